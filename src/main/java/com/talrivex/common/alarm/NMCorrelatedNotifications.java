/*
 * Holds a list of NMCorrelatedNotification objects read from an XML fragment or element and
 * written back as XML text. Each child element of the root becomes one notification through its
 * Element constructor. toString wraps each notification's text in a correlatedNotification
 * element. The copy constructor copies every notification through its copy constructor.
 */
package com.talrivex.common.alarm;

import com.talrivex.utility.xml.XMLUtilities;

import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

public  class NMCorrelatedNotifications extends NMAlarmBasetype {

    LinkedList correlatedNotifications;

    public NMCorrelatedNotifications() {
        correlatedNotifications = new LinkedList();
    }

    public NMCorrelatedNotifications(NMCorrelatedNotifications another) {
        correlatedNotifications = new LinkedList();
        // Deep copy; every entry must be an NMCorrelatedNotification or the cast throws
        // ClassCastException.
        for (int i = 0;i<another.getCorrelatedNotifications().size();i++)
        {
            this.correlatedNotifications.add(new NMCorrelatedNotification((NMCorrelatedNotification)another.getCorrelatedNotifications().get(i)));
        }
    }

    public NMCorrelatedNotifications(String str) {
        this();
        // The wrapper root lets several sibling elements parse together; a null parse result
        // leaves the list empty.
        Element e = XMLUtilities.getElement("<correlatedNotifications>" + str + "</correlatedNotifications>");
        if (e != null)
            initConfig(e);
    }

    public NMCorrelatedNotifications(Element correlatedNotifications) {
        this();
        initConfig(correlatedNotifications);
    }

    /**
     * The caller's list is kept by reference and is not copied.
     */
    public NMCorrelatedNotifications(LinkedList correlatedNotifications) {
        this.correlatedNotifications = correlatedNotifications;
    }

    public boolean initConfig(Element correlatedNotifications)
    {
        // Child tag names are not checked, and entries are appended, so a second initConfig call
        // adds duplicates.
        List atts = correlatedNotifications.getChildren();
        for (int i = 0;i<atts.size();i++)
        {
            Element att = (Element)atts.get(i);
            this.correlatedNotifications.add(new NMCorrelatedNotification(att));
        }
        return true;
    }

    public LinkedList getCorrelatedNotifications() {
        return this.correlatedNotifications;
    }

    public void setCorrelatedNotifications(LinkedList correlatedNotifications) {
        this.correlatedNotifications = correlatedNotifications;
    }

    public String toString() {
        StringBuffer xml = new StringBuffer();
        for (int i = 0;i<correlatedNotifications.size();i++)
        {
            xml.append("<correlatedNotification>");
            // Each entry writes its id identifiers followed by its sourceObjectInst element.
            xml.append(correlatedNotifications.get(i));
            xml.append("</correlatedNotification>");
        }
        return xml.toString();
    }
}

/*
 * Represents one correlated notification: a list of identifiers plus the object instance they came
 * from. initConfig reads each id child as a long into an NMIDSpecificIdentifier, and reads an
 * optional sourceObjectInst child's text into an NMObjectInstance. toString writes each
 * identifier's own text, followed by the source instance inside a sourceObjectInst element. The
 * copy constructor rebuilds each identifier according to its concrete type.
 */
package com.talrivex.common.alarm;

import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

public  class NMCorrelatedNotification extends NMAlarmBasetype {

    /**
     * Holds NMIDSpecificIdentifier or NMOISpecificIdentifier entries. It is initialised at the
     * declaration, so every constructor starts with an empty list.
     */
    private LinkedList correlatedNotifications=new LinkedList();

    private NMObjectInstance sourceObjectInst;

    public NMCorrelatedNotification() {
    }

    public NMCorrelatedNotification(NMCorrelatedNotification another) {
        // The source must have a non-null sourceObjectInst, because the NMObjectInstance copy
        // constructor calls getRDN on it.
        this.sourceObjectInst=new NMObjectInstance(another.getSourceObjectInst());
        for(int i=0;i<another.getCorrelatedNotifications().size();i++)
         {
              // Entries that are neither identifier type are not copied.
              if(another.getCorrelatedNotifications().get(i) instanceof NMIDSpecificIdentifier)
                this.correlatedNotifications.add(new NMIDSpecificIdentifier((NMIDSpecificIdentifier)another.getCorrelatedNotifications().get(i)));
              else  if(another.getCorrelatedNotifications().get(i) instanceof NMOISpecificIdentifier)
                this.correlatedNotifications.add(new NMOISpecificIdentifier((NMOISpecificIdentifier)another.getCorrelatedNotifications().get(i)));
         }
    }

    public NMCorrelatedNotification(Element node) {
        this();
        initConfig(node);
    }

    public boolean initConfig(Element node){
        Element e = null;
        List ids=node.getChildren("id");
        for(int i=0;i<ids.size();i++)
        {
            // The text is not trimmed, so " 42" or non-numeric text throws NumberFormatException
            // and aborts construction.
            correlatedNotifications.add(new NMIDSpecificIdentifier(Long.parseLong(((Element)ids.get(i)).getText())));
        }
        // The child is optional; without it, sourceObjectInst stays as it was (null for a new
        // object).
        if ((e = node.getChild("sourceObjectInst")) != null)
        {
            this.sourceObjectInst=new NMObjectInstance(e.getText());
        }
        return true;
    }

    public LinkedList getCorrelatedNotifications(){
        return this.correlatedNotifications;
    }

    public void setCorrelatedNotifications(LinkedList correlatedNotifications){
        this.correlatedNotifications =correlatedNotifications;
    }

    public NMObjectInstance getSourceObjectInst(){
        return this.sourceObjectInst;
    }

    public void setSourceObjectInst(NMObjectInstance sourceObjectInst){
        this.sourceObjectInst =sourceObjectInst;
    }
    public String toString(){
        StringBuffer str=new StringBuffer();
        for(int i=0;i<correlatedNotifications.size();i++)
        {
            str.append(correlatedNotifications.get(i));
        }
        // A null sourceObjectInst is written as the text null between the tags.
        str.append("<sourceObjectInst>" + this.sourceObjectInst + "</sourceObjectInst>");
        return str.toString();
    }
}

/*
 * Keeps an ordered list of NMAdditionalInformation items and converts it to and from XML. toString
 * wraps each item in an additionalInformation element with no outer element; the String
 * constructor adds an additionalInformations root and passes it to initConfig, so toString output
 * can be parsed back.
 */
package com.talrivex.common.alarm;

import com.talrivex.utility.xml.XMLUtilities;

import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

public class NMAdditionalInformations extends NMAlarmBasetype {
	
	LinkedList additionalInformations;
	public NMAdditionalInformations() {
		additionalInformations = new LinkedList();
	}

	/**
	 * Deep copy: each item, which must be an NMAdditionalInformation, is duplicated through its
	 * copy constructor.
	 */
	public NMAdditionalInformations(NMAdditionalInformations other) {
		additionalInformations = new LinkedList();
		for (int i= 0; i < other.getAdditionalInformations().size(); i++) {
			this.additionalInformations.add(new NMAdditionalInformation((NMAdditionalInformation)other.getAdditionalInformations().get(i)));			
		}
	}
    
	public NMAdditionalInformations(String node) {
		this();
		// If no element comes back, the list stays empty.
		Element e = XMLUtilities.getElement("<additionalInformations>"+node+"</additionalInformations>");
		if(e != null) {			
			this.initConfig(e);
		}
	}	

	public NMAdditionalInformations(Element node) {
		this();
		this.initConfig(node);
	}
	
	/**
	 * Every child element becomes an item, whatever its name, and is appended after existing
	 * items.
	 */
	public boolean initConfig(Element node) {
		List atts = node.getChildren();
		for(int i=0; i<atts.size(); i++) {
			Element att = (Element)atts.get(i);
			this.additionalInformations.add(new NMAdditionalInformation(att));
		}
		
		return true;
	}
	
    public NMAdditionalInformations(LinkedList additionalInformations)
    {
        // Stores the given list itself, so later changes to it show in this object.
        this.additionalInformations = additionalInformations;
    }

    public LinkedList getAdditionalInformations()
    {
        return this.additionalInformations;
    }
    
    public void setAdditionalInformations(LinkedList additionalInformations)
    {
        this.additionalInformations = additionalInformations;
    }
    
	public String toString()
	{
		StringBuffer xml = new StringBuffer();		
		for (int i = 0; i < this.additionalInformations.size(); i++) {
			xml.append("<additionalInformation>");
			xml.append(this.additionalInformations.get(i));
			xml.append("</additionalInformation>");
		}
		return xml.toString();
	}
}

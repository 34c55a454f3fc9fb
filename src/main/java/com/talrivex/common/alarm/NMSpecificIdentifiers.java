/*
 * Holds an ordered list of specific identifiers for an alarm, filled from an XML element, an XML
 * fragment string, another instance or a caller's list. initConfig adds an NMIDSpecificIdentifier
 * from an id child and an NMOISpecificIdentifier from an oi child.
 */
package com.talrivex.common.alarm;

import com.talrivex.utility.xml.XMLUtilities;

import java.util.LinkedList;

import org.jdom.Element;

public class NMSpecificIdentifiers extends NMAlarmBasetype {
	LinkedList specificIdentifiers;

	public NMSpecificIdentifiers() {
		specificIdentifiers = new LinkedList();
	}

	public NMSpecificIdentifiers(NMSpecificIdentifiers identifiers) {
		this();
		// Copies each element through its own copy constructor; elements of any other class are
		// left out of the copy.
		for (int i =0;i< identifiers.getSpecificIdentifiers().size(); i++) {
			if(identifiers.getSpecificIdentifiers().get(i) instanceof NMIDSpecificIdentifier){
				specificIdentifiers.add(new NMIDSpecificIdentifier((NMIDSpecificIdentifier)identifiers.getSpecificIdentifiers().get(i)));
			}else if (identifiers.getSpecificIdentifiers().get(i) instanceof NMOISpecificIdentifier){
				specificIdentifiers.add(new NMOISpecificIdentifier((NMOISpecificIdentifier)identifiers.getSpecificIdentifiers().get(i)));
			}
		}
	}

	public NMSpecificIdentifiers(String identifiers) {
		this();
		
		// The fragment is wrapped in a root element so it can hold several sibling children; a
		// null parse result leaves the list empty.
		Element node = XMLUtilities.getElement("<specificIdentifiers>"+identifiers+"</specificIdentifiers>");
		if(node!=null)
			initConfig(node);
	}
	public NMSpecificIdentifiers(Element specificIdentifiers) {
		this();
		initConfig(specificIdentifiers);
	}

	/**
	 * @function 由XML config配置初始化对象
	 * @param specificIdentifiers
	 *            XML config对象
	 * @return boolean true:成功 false:失败
	 */
	public boolean initConfig(Element specificIdentifiers) {
		Element e = null;
		// getChild returns only the first id child, parsed with Integer.parseInt, which throws on
		// non-numeric text; the id entry is always added before the oi entry.
		if((e =specificIdentifiers.getChild("id"))!=null){
			this.specificIdentifiers.add(new NMIDSpecificIdentifier(Integer.parseInt(e.getText())));
		}
		if((e =specificIdentifiers.getChild("oi"))!=null){
			this.specificIdentifiers.add(new NMOISpecificIdentifier(e.getText()));
		}
		return true;
	}

	public NMSpecificIdentifiers(LinkedList identifiers) {
		// Uses the given list itself, so later changes made through either reference are shared.
		this.specificIdentifiers = identifiers;
	}

	public LinkedList getSpecificIdentifiers() {
		return specificIdentifiers;
	}

	public void setSpecificIdentifiers(LinkedList specificIdentifiers) {
		this.specificIdentifiers = specificIdentifiers;
	}

	public String toString() {
		StringBuffer xml = new StringBuffer();
		for (int i = 0; i < specificIdentifiers.size(); i++) {
			xml.append(specificIdentifiers.get(i));
		}
		return xml.toString();
	}
}

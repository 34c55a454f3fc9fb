/*
 * Holds an ordered list of NMThresholdInformation entries. The String constructor wraps a fragment
 * in a root element and initConfig turns each child element into one entry, while toString emits
 * each entry inside a thresholdInformation element, which that constructor reads back.
 */
package com.talrivex.common.alarm;

import com.talrivex.utility.xml.XMLUtilities;

import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

public class NMThresholdInformations extends NMAlarmBasetype {
	LinkedList thresholdInformations;

	public NMThresholdInformations() {
		thresholdInformations = new LinkedList();
	}

	public NMThresholdInformations(NMThresholdInformations thresholdInfo) {
		this();
		for (int i =0;i< thresholdInfo.getThresholdInformations().size(); i++) {
			// Deep-copies each entry; an element that is not an NMThresholdInformation throws
			// ClassCastException.
			thresholdInformations.add(new NMThresholdInformation((NMThresholdInformation)thresholdInfo.getThresholdInformations().get(i)));
		}
	}

	public NMThresholdInformations(String thresholdInfo) {
		this();
		
		Element node = XMLUtilities.getElement("<thresholdInformations>" + thresholdInfo + "</thresholdInformations>");
		// A null parse result leaves the list empty.
		if(node!=null)
			initConfig(node);
	}
	public NMThresholdInformations(Element thresholdInformations) {
		this();
		initConfig(thresholdInformations);
	}

	/**
	 * @function 由XML config配置初始化对象
	 * @param thresholdInformations
	 *            XML config对象
	 * @return boolean true:成功 false:失败
	 */
	public boolean initConfig(Element thresholdInformations) {
		// Every child becomes an entry whatever its element name; an element with no children adds
		// nothing.
		List thr = thresholdInformations.getChildren();
		for(int i=0;i<thr.size();i++){
			Element att = (Element)thr.get(i);
			this.thresholdInformations.add(new NMThresholdInformation(att));
		}
		return true;
	}

	public NMThresholdInformations(LinkedList thresholdInformations) {
		// Shares the caller's list instead of copying it.
		this.thresholdInformations = thresholdInformations;
	}

	public LinkedList getThresholdInformations() {
		return thresholdInformations;
	}

	public void setThresholdInformations(LinkedList thresholdInformations) {
		this.thresholdInformations = thresholdInformations;
	}

	public String toString() {
		StringBuffer xml = new StringBuffer();
		for (int i = 0; i < thresholdInformations.size(); i++) {
			xml.append("<thresholdInformation>");
			xml.append(thresholdInformations.get(i));
			xml.append("</thresholdInformation>");
		}
		return xml.toString();
	}
}

/*
 * Holds a numeric alarm ID as an NMSpecificIdentifier, set by constructor, copy or an XML
 * element's trimmed text, and printed back as an <id> element.
 */
package com.talrivex.common.alarm;

import org.jdom.Element;

/**
 * 以告警ID标识的关联通知
 */
public class NMIDSpecificIdentifier extends NMSpecificIdentifier {

	private long id;

	public NMIDSpecificIdentifier(long id) {
		this.id = id;
	}

	public NMIDSpecificIdentifier(NMIDSpecificIdentifier other) {
		this.id = other.id;
	}

	public boolean initConfig(Element node) {
		// Non-numeric text throws NumberFormatException here instead of returning false.
		this.id = Long.parseLong(node.getTextTrim());
		return true;
	}

	public String toString() {
		return "<id>" + id + "</id>";
	}
}

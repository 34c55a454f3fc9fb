/*
 * Holds an alarm's trend as one byte, with named values 0, 1 and 2 and NoChange as the default. It
 * can be built from a byte, copied from another instance or read from an XML element's text, and
 * toString prints the number.
 */
package com.talrivex.common.alarm;

import org.jdom.Element;

public class NMTrendIndication extends NMAlarmBasetype {

	public static final byte LessSevere = 0;
	/** 严重级没有改变. */
	public static final byte NoChange = 1;
	/** 严重级正在升高. */
	public static final byte MoreSevere = 2;
	/** 告警的趋势 */
	private byte indication;

	public NMTrendIndication() {
		this(NoChange);
	}

	public NMTrendIndication(byte indication) {
		this.indication = indication;
	}
	
	public NMTrendIndication(NMTrendIndication indication) {
		this.indication = indication.getIndication();
	}
	
	/**
	 * Starts at NoChange and then overwrites it from the element text.
	 */
	public NMTrendIndication(Element indication){
		this();
		initConfig(indication);
	}
	

	public byte getIndication() {
		return indication;
	}

	public void setIndication(byte indication) {
		this.indication = indication;
	}
	@Override
	public String toString(){
		return String.valueOf(indication);
	}

	@Override
	public boolean initConfig(Element node) {
		// Non-numeric text makes parseByte throw, so this method never returns false.
		this.indication = Byte.parseByte(node.getText());
		return true;
	}

}

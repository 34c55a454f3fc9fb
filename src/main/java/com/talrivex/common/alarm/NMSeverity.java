/*
 * Wraps one byte alarm severity and orders severities by urgency: a smaller non-zero code is more
 * severe (Critical 1 above Major 2 above Warning 4), and Indeterminate 0 ranks below every code
 * from 1 to 6. Equality and hashCode use only the byte, and initConfig reads it from XML element
 * text.
 */
package com.talrivex.common.alarm;

import org.jdom.Element;

public class NMSeverity extends NMAlarmBasetype implements Comparable {
	public static final byte UNKNOWN_SEVERITY = -1;
	public static final byte NO_ALARM_SEVERITY = 10;
	public static final byte Indeterminate = 0;
	public static final byte LOWEST_SEVERITY = 0;
	public static final byte Critical = 1;
	public static final byte HIGHEST_SEVERITY = 1;
	public static final byte Major = 2;
	public static final byte Minor = 3;
	public static final byte Warning = 4;
	public static final byte Cleard = 5;
	public static final byte Event = 6;
	public static final byte MAX_SEVERITY = 6;
	// Indeterminate is ranked below every other severity when comparing
	private static final byte INDETERMINATE_CORRESPONDING_SEVERITY = MAX_SEVERITY
			+ 1;
	private byte severity;

	public NMSeverity() {
		this(Indeterminate);
	}

	public NMSeverity(byte severity) {
		this.severity = severity;
	}

	public NMSeverity(NMSeverity severity) {
		this.severity = severity.getSeverity();
	}
	
	public NMSeverity(Element node) {
		initConfig(node);
	}

	public boolean equals(Object obj) {
		if (false == (obj instanceof NMSeverity)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		NMSeverity svrity = (NMSeverity) obj;
		if (svrity.severity == this.severity) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		return severity;
	}

	/**
	 * Returns a positive value when svrty1 is more severe: compare(1,2) is 2-1 = 1. Indeterminate
	 * is mapped to 7 first, so compare(0,4) is 4-7 = -3 and compare(4,0) is 7-4 = 3.
	 */
	public static byte compare(byte svrty1, byte svrty2) {
		if (svrty1 == svrty2) {
			return 0;
		} else if (svrty1 == Indeterminate) {
			return (byte) (svrty2 - INDETERMINATE_CORRESPONDING_SEVERITY);
		} else if (svrty2 == Indeterminate) {
			return (byte) (INDETERMINATE_CORRESPONDING_SEVERITY - svrty1);
		} else {
			return (byte) (svrty2 - svrty1);
		}
	}

	public int compareTo(Object obj) {
		if (false == (obj instanceof NMSeverity)) {
			// Any argument that is not an NMSeverity, null included, throws instead of returning
			// an ordering.
			throw new RuntimeException(
					"parameter obj is not instance of NMSeverity");
		}
		if (this == obj) {
			return 0;
		}
		NMSeverity svrity = (NMSeverity) obj;
		return compare(this.severity, svrity.severity);
	}

	public byte getSeverity() {
		return severity;
	}

	public void setSeverity(byte svrty) {
		this.severity = svrty;
	}

	public String toString() {
		return String.valueOf(severity);
	}

	public boolean initConfig(Element node) {
		// Byte.parseByte throws NumberFormatException on non-numeric text or on values outside
		// -128..127.
		severity = Byte.parseByte(node.getText());
		return true;
	}

}

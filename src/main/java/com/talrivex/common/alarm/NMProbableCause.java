/*
 * Wraps one short probable-cause code for an alarm and resolves it to a description and an
 * NMEventType category through the static table in NMProbableCauseInfo. The code is the row index
 * into that table, so the constants here must keep the same order as its rows. The code can come
 * from a constructor, the setter, or XML element text via initConfig, and toString writes it back
 * as bare digits. Nothing checks the range when a code is stored, so an out-of-range value fails
 * only when a lookup indexes the table.
 */
package com.talrivex.common.alarm;

import org.jdom.Element;

public class NMProbableCause extends NMAlarmBasetype {
	/**
	 * Each constant is a row index into NMProbableCauseInfo.contents; for example lossOfSignal =
	 * 29 selects the row about no data being present on a circuit, with category Communications.
	 */
	public static final short indeterminate = 0;
	public static final short adapterError = 1;
	public static final short applicationSubsystemFailure = 2;
	public static final short bandwidthReduced = 3;
	public static final short callEstablishmentError = 4;
	public static final short communicationsProtocolError = 5;
	public static final short communicationsSubsystemFailure = 6;
	public static final short configurationOrCustomizationError = 7;
	public static final short congestion = 8;
	public static final short corruptData = 9;
	public static final short cpuCyclesLimitExceeded = 10;
	public static final short datasetOrModemError = 11;
	public static final short degradedSignal = 12;
	public static final short dTE_DCEInterfaceError = 13;
	public static final short enclosureDoorOpen = 14;
	public static final short equipmentMalfunction = 15;
	public static final short excessiveVibration = 16;
	public static final short fileError = 17;
	public static final short fireDetected = 18;
	public static final short floodDetected = 19;
	public static final short framingError = 20;
	public static final short heatingOrVentilationOrCoolingSystemProblem = 21;
	public static final short humidityUnacceptable = 22;
	public static final short inputOutputDeviceError = 23;
	public static final short inputDeviceError = 24;
	public static final short lANError = 25;
	public static final short leakDetected = 26;
	public static final short localNodeTransmissionError = 27;
	public static final short lossOfFrame = 28;
	public static final short lossOfSignal = 29;
	public static final short materialSupplyExhausted = 30;
	public static final short multiplexerProblem = 31;
	public static final short outOfMemory = 32;
	public static final short outputDeviceError = 33;
	public static final short performanceDegraded = 34;
	public static final short powerProblem = 35;
	public static final short pressureUnacceptable = 36;
	public static final short processorProblem = 37;
	public static final short pumpFailure = 38;
	public static final short queueSizeExceeded = 39;
	public static final short receiveFailure = 40;
	public static final short receiverFailure = 41;
	public static final short remoteNodeTransmissionError = 42;
	public static final short resourceAtOrNearingCapacity = 43;
	public static final short responseTimeExcessive = 44;
	public static final short retransmissionRateExcessive = 45;
	public static final short sofwareError = 46;
	public static final short sofwareProgramAbnormallyTerminated = 47;
	public static final short softwareProgramError = 48;
	public static final short storageCapacityProblem = 49;
	public static final short temperatureUnacceptable = 50;
	public static final short thresholdCrossed = 51;
	public static final short timingProblem = 52;
	public static final short toxicLeakDetected = 53;
	public static final short transmitFailure = 54;
	public static final short transmitterFailure = 55;
	public static final short underlyingResourceUnavailable = 56;
	public static final short versionMismatch = 57;
	private short probableCause;

	/**
	 * Leaves probableCause at its default 0, which is the indeterminate code.
	 */
	public NMProbableCause() {
	}

	/**
 * 方法描述： 构造函数
 */
	public NMProbableCause(short pc) {
		this.probableCause = pc;
	}

	public NMProbableCause(NMProbableCause other) {
		this.probableCause = other.getProbableCause();
	}

	public NMProbableCause(Element node) {
		initConfig(node);
	}

	/**
	 * @function 由XML config配置初始化对象
	 * @param node
	 *            XML config对象
	 * @return boolean true:成功 false:失败
	 */
	public boolean initConfig(Element node) {
		// Short.parseShort takes the element text as is, so non-numeric text, surrounding
		// whitespace or a value outside -32768..32767 throws NumberFormatException instead of
		// returning false; a successful parse always returns true.
		probableCause = Short.parseShort(node.getText());
		return true;
	}

	public short getProbableCause() {
		return probableCause;
	}

	public void setProbableCause(short pc) {
		this.probableCause = pc;
	}

	public NMEventType getEventType() {
		return getEventType(this);
	}

	public static NMEventType getEventType(NMProbableCause pc) {
		System.out.println(pc.getProbableCause());
		System.out.flush();
		// Column 1 of the row holds the NMEventType; the short code is widened to an int index, so
		// a negative code or one above 57 throws ArrayIndexOutOfBoundsException, and the returned
		// object is the one stored in the table, not a copy.
		return (NMEventType)NMProbableCauseInfo.getContents()[pc.getProbableCause()][1];
	}

	public String getDescription() {
		return getDescription(this);
	}

	public static String getDescription(NMProbableCause pc) {
		// Column 0 holds the description, e.g. code 3 gives the sentence about reduced
		// transmission bandwidth.
		return (String)NMProbableCauseInfo.getContents()[pc.getProbableCause()][0];
	}

	public String toString() {
		return String.valueOf(probableCause);
	}
}

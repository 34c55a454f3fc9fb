package com.talrivex.common.alarm;

public class NMProbableCauseInfo {
	// each row: { description, event type }, indexed by probable cause code
	static final Object contents[][] = {
		{ "Indeterminate", new NMEventType((short) 6) },
		{ "Adapter error;", new NMEventType((short) 1) },
		{
			"A failure in an application subsystem has occurred (an application subsystem may "
					+ "include software to support the Session, Presentation or Application layers);",
			new NMEventType((short) 3) },
		{ "The available transmission bandwidth has decreased;",
				new NMEventType((short) 5) },
		{ "An error occurred while attempting to establish a connection;",
				new NMEventType((short) 2) },
		{ "A communication protocol has been violated;",
				new NMEventType((short) 2) },
		{
			"A failure in a subsystem that supports communications over telecommunications "
					+ "links, these may be implemented via leased telephone lines, by X.25 networks,"
					+ "token-ring LAN, or otherwise;",
			new NMEventType((short) 2) },
		{
			"A system or device generation or customization parameter has been specified "
					+ "incorrectly, or is inconsistent with the actual configuration;",
			new NMEventType((short) 3) },
		{ "A system or network component has reached its capacity or is approaching it;",
				new NMEventType((short) 5) },
		{ "An error has caused data to be incorrect and thus unreliable;",
				new NMEventType((short) 3) },
		{
			"A Central Processing Unit has issued an unacceptable number of instructions to "
					+ "accomplish a task;",
			new NMEventType((short) 3) },
		{ "An internal error has occurred on a dataset or modem;",
				new NMEventType((short) 1) },
		{ "The quality or reliability of transmitted data has decreased;",
				new NMEventType((short) 2) },
		{
			"A problem in a DTE-DCE interface, which includes the interface between the DTE "
					+ "and DCE, any protocol used to communicate between the DTE and DCE and information "
					+ "provided by the DCE about the circuit;",
			new NMEventType((short) 2) },
		{ "Enclosure door open;", new NMEventType((short) 4) },
		{
			"An internal machine error has occurred for which no more specific Probable cause has "
					+ "been identified;",
			new NMEventType((short) 1) },
		{ "Vibratory or seismic limits have been exceeded;",
				new NMEventType((short) 4) },
		{
			"The format of a file (or set of files) is incorrect and thus cannot be used "
					+ "reliably in processing;",
			new NMEventType((short) 3) },
		{ "Fire detected;", new NMEventType((short) 4) },
		{ "Flood detected;", new NMEventType((short) 4) },
		{
			"An error in the information that delimits the bit groups within a continuous stream "
					+ "of bits;",
			new NMEventType((short) 2) },
		{ "Heating/ventilation/cooling system problem;",
				new NMEventType((short) 4) },
		{ "The humidity is not within acceptable limits;",
				new NMEventType((short) 4) },
		{ "An error has occurred on the I/O device;",
				new NMEventType((short) 1) },
		{ "An error has occurred on the input device;",
				new NMEventType((short) 1) },
		{ "An error has been detected on a local area network;",
				new NMEventType((short) 2) },
		{ "A leakage of (non-toxic) fluid or gas has been detected;",
				new NMEventType((short) 4) },
		{
			"An error occurred on a communications channel between the local node and an adjacent node;",
			new NMEventType((short) 2) },
		{
			"An inability to locate the information that delimits the bit grouping within "
					+ "a continuous stream of bits;",
			new NMEventType((short) 2) },
		{
			"An error condition in which no data is present on a communications circuit or channel;",
			new NMEventType((short) 2) },
		{
			"A supply of needed material has been exhausted;",
			new NMEventType((short) 4) },
		{
			"An error has occurred while multiplexing communications signals;",
			new NMEventType((short) 1) },
		{
			"There is no program-addressable storage available;",
			new NMEventType((short) 3) },
		{ "An error has occurred on the output device;",
				new NMEventType((short) 1) },
		{
			"Service agreements or service limits are outside of acceptable limits;",
			new NMEventType((short) 5) },
		{
			"There is a problem with the power supply for one or more resources;",
			new NMEventType((short) 1) },
		{ "A fluid or gas pressure is not within acceptable limits;",
				new NMEventType((short) 4) },
		{
			"An internal machine error has occurred on a Central Processing Unit;",
			new NMEventType((short) 1) },
		{
			"Failure of mechanism that transports a fluid by inducing pressure differentials within the"
					+ " fluid;",
			new NMEventType((short) 4) },
		{
			"The number of items to be processed (configurable or not) has exceeded the maximum allowable;",
			new NMEventType((short) 5) },
		{ "Receive failure;", new NMEventType((short) 1) },
		{
			"Receiver failure;", new NMEventType((short) 1) },
		{
			"An error occurred on a communication channel beyond the adjacent node;",
			new NMEventType((short) 2) },
		{
			"The usage of a resource is at or nearing the maximum allowable capacity;",
			new NMEventType((short) 5) },
		{
			"The elapsed time between the end of an inquiry and beginning of the answer to "
					+ "that inquiry is outside of acceptable limits;",
			new NMEventType((short) 5) },
		{
			"The number of repeat transmissions is outside of acceptable limits;",
			new NMEventType((short) 5) },
		{ "A software error has occurred for which no more specific Probable cause "
				+ "can be identified;",
				new NMEventType((short) 3) },
		{
			"A software program has abnormally terminated due to some unrecoverable error condition;",
			new NMEventType((short) 3) },
		{
			"An error has occurred within a software program that has caused incorrect results;",
			new NMEventType((short) 3) },
		{
			"A storage device has very little or no space available to store additional data;",
			new NMEventType((short) 3) },
		{ "A temperature is not within acceptable limits;",
				new NMEventType((short) 4) },
		{ "A limit (configurable or not) has been exceeded;",
				new NMEventType((short) 5) },
		{
			"A process that requires timed execution and/or coordination cannot complete, or has "
					+ "completed but cannot be considered reliable;",
			new NMEventType((short) 1) },
		{ "A leakage of toxic fluid or gas has been detected;",
				new NMEventType((short) 4) },
		{ "Transmit failure;", new NMEventType((short) 1) },
		{ "Transmitter failure;", new NMEventType((short) 1) },
		{
			"An entity upon which the reporting object depends has become unavailable;",
			new NMEventType((short) 3) },
		{ "There is a conflict in the functionality of versions of two or more communicating entities which "
				+ "may affect any processing involving those entities.",
				new NMEventType((short) 3) } };

	/**
	 * @return 返回 contents。
	 */
	public static Object[][] getContents() {
		return contents;
	}
}

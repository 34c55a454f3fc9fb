/*
 * Holds the fixed lookup table that NMProbableCause indexes by its numeric code to get a
 * description and an event-type category. Each row is a two-element Object array: column 0 is a
 * String description, and column 1 is an NMEventType built from one of the category constants
 * Indeterminate, Equipment, ProcessingError, QualityofService, Communications or Environmental.
 * The table has 58 rows, indices 0 through 57, in the same order as the constants declared in
 * NMProbableCause, so inserting, removing or reordering a row moves every later code onto the
 * wrong description and category. Callers cast each column to the type they expect.
 */
package com.talrivex.common.alarm;

/**
 * All state is static: each row's NMEventType object is created once when the class initializes
 * and is then shared by every lookup of that code. Worked example: NMProbableCause.congestion is
 * 8, and row 8 says a component has reached or is approaching its capacity, with category
 * QualityofService; equipmentMalfunction is 15, whose row describes an internal machine error with
 * category Equipment. A new cause needs a row appended here and, in NMProbableCause, a constant
 * equal to the new row index, which is 58 for the next one.
 */
public class NMProbableCauseInfo {
	// each row: { description, event type }, indexed by probable cause code
	static final Object contents[][] = {
		{ "Indeterminate", new NMEventType(NMEventType.Indeterminate) },
		{ "Adapter error;", new NMEventType(NMEventType.Equipment) },
		{
			"A failure in an application subsystem has occurred (an application subsystem may "
					+ "include software to support the Session, Presentation or Application layers);",
			new NMEventType(NMEventType.ProcessingError) },
		{ "The available transmission bandwidth has decreased;",
				new NMEventType(NMEventType.QualityofService) },
		{ "An error occurred while attempting to establish a connection;",
				new NMEventType(NMEventType.Communications) },
		{ "A communication protocol has been violated;",
				new NMEventType(NMEventType.Communications) },
		{
			"A failure in a subsystem that supports communications over telecommunications "
					+ "links, these may be implemented via leased telephone lines, by X.25 networks,"
					+ "token-ring LAN, or otherwise;",
			new NMEventType(NMEventType.Communications) },
		{
			"A system or device generation or customization parameter has been specified "
					+ "incorrectly, or is inconsistent with the actual configuration;",
			new NMEventType(NMEventType.ProcessingError) },
		{ "A system or network component has reached its capacity or is approaching it;",
				new NMEventType(NMEventType.QualityofService) },
		{ "An error has caused data to be incorrect and thus unreliable;",
				new NMEventType(NMEventType.ProcessingError) },
		{
			"A Central Processing Unit has issued an unacceptable number of instructions to "
					+ "accomplish a task;",
			new NMEventType(NMEventType.ProcessingError) },
		{ "An internal error has occurred on a dataset or modem;",
				new NMEventType(NMEventType.Equipment) },
		{ "The quality or reliability of transmitted data has decreased;",
				new NMEventType(NMEventType.Communications) },
		{
			"A problem in a DTE-DCE interface, which includes the interface between the DTE "
					+ "and DCE, any protocol used to communicate between the DTE and DCE and information "
					+ "provided by the DCE about the circuit;",
			new NMEventType(NMEventType.Communications) },
		{ "Enclosure door open;", new NMEventType(NMEventType.Environmental) },
		{
			"An internal machine error has occurred for which no more specific Probable cause has "
					+ "been identified;",
			new NMEventType(NMEventType.Equipment) },
		{ "Vibratory or seismic limits have been exceeded;",
				new NMEventType(NMEventType.Environmental) },
		{
			"The format of a file (or set of files) is incorrect and thus cannot be used "
					+ "reliably in processing;",
			new NMEventType(NMEventType.ProcessingError) },
		{ "Fire detected;", new NMEventType(NMEventType.Environmental) },
		{ "Flood detected;", new NMEventType(NMEventType.Environmental) },
		{
			"An error in the information that delimits the bit groups within a continuous stream "
					+ "of bits;",
			new NMEventType(NMEventType.Communications) },
		{ "Heating/ventilation/cooling system problem;",
				new NMEventType(NMEventType.Environmental) },
		{ "The humidity is not within acceptable limits;",
				new NMEventType(NMEventType.Environmental) },
		{ "An error has occurred on the I/O device;",
				new NMEventType(NMEventType.Equipment) },
		{ "An error has occurred on the input device;",
				new NMEventType(NMEventType.Equipment) },
		{ "An error has been detected on a local area network;",
				new NMEventType(NMEventType.Communications) },
		{ "A leakage of (non-toxic) fluid or gas has been detected;",
				new NMEventType(NMEventType.Environmental) },
		{
			"An error occurred on a communications channel between the local node and an adjacent node;",
			new NMEventType(NMEventType.Communications) },
		{
			"An inability to locate the information that delimits the bit grouping within "
					+ "a continuous stream of bits;",
			new NMEventType(NMEventType.Communications) },
		{
			"An error condition in which no data is present on a communications circuit or channel;",
			new NMEventType(NMEventType.Communications) },
		{
			"A supply of needed material has been exhausted;",
			new NMEventType(NMEventType.Environmental) },
		{
			"An error has occurred while multiplexing communications signals;",
			new NMEventType(NMEventType.Equipment) },
		{
			"There is no program-addressable storage available;",
			new NMEventType(NMEventType.ProcessingError) },
		{ "An error has occurred on the output device;",
				new NMEventType(NMEventType.Equipment) },
		{
			"Service agreements or service limits are outside of acceptable limits;",
			new NMEventType(NMEventType.QualityofService) },
		{
			"There is a problem with the power supply for one or more resources;",
			new NMEventType(NMEventType.Equipment) },
		{ "A fluid or gas pressure is not within acceptable limits;",
				new NMEventType(NMEventType.Environmental) },
		{
			"An internal machine error has occurred on a Central Processing Unit;",
			new NMEventType(NMEventType.Equipment) },
		{
			"Failure of mechanism that transports a fluid by inducing pressure differentials within the"
					+ " fluid;",
			new NMEventType(NMEventType.Environmental) },
		{
			"The number of items to be processed (configurable or not) has exceeded the maximum allowable;",
			new NMEventType(NMEventType.QualityofService) },
		{ "Receive failure;", new NMEventType(NMEventType.Equipment) },
		{
			"Receiver failure;", new NMEventType(NMEventType.Equipment) },
		{
			"An error occurred on a communication channel beyond the adjacent node;",
			new NMEventType(NMEventType.Communications) },
		{
			"The usage of a resource is at or nearing the maximum allowable capacity;",
			new NMEventType(NMEventType.QualityofService) },
		{
			"The elapsed time between the end of an inquiry and beginning of the answer to "
					+ "that inquiry is outside of acceptable limits;",
			new NMEventType(NMEventType.QualityofService) },
		{
			"The number of repeat transmissions is outside of acceptable limits;",
			new NMEventType(NMEventType.QualityofService) },
		{ "A software error has occurred for which no more specific Probable cause "
				+ "can be identified;",
				new NMEventType(NMEventType.ProcessingError) },
		{
			"A software program has abnormally terminated due to some unrecoverable error condition;",
			new NMEventType(NMEventType.ProcessingError) },
		{
			"An error has occurred within a software program that has caused incorrect results;",
			new NMEventType(NMEventType.ProcessingError) },
		{
			"A storage device has very little or no space available to store additional data;",
			new NMEventType(NMEventType.ProcessingError) },
		{ "A temperature is not within acceptable limits;",
				new NMEventType(NMEventType.Environmental) },
		{ "A limit (configurable or not) has been exceeded;",
				new NMEventType(NMEventType.QualityofService) },
		{
			"A process that requires timed execution and/or coordination cannot complete, or has "
					+ "completed but cannot be considered reliable;",
			new NMEventType(NMEventType.Equipment) },
		{ "A leakage of toxic fluid or gas has been detected;",
				new NMEventType(NMEventType.Environmental) },
		{ "Transmit failure;", new NMEventType(NMEventType.Equipment) },
		{ "Transmitter failure;", new NMEventType(NMEventType.Equipment) },
		{
			"An entity upon which the reporting object depends has become unavailable;",
			new NMEventType(NMEventType.ProcessingError) },
		{ "There is a conflict in the functionality of versions of two or more communicating entities which "
				+ "may affect any processing involving those entities.",
				new NMEventType(NMEventType.ProcessingError) } };

	/**
	 * @return 返回 contents。
	 */
	public static Object[][] getContents() {
		// Returns the table array itself, not a copy, so any change a caller makes to a row or its
		// entries is seen by every later NMProbableCause lookup. A code outside 0..57 throws
		// ArrayIndexOutOfBoundsException when used as an index; row 0 is the Indeterminate entry
		// with category Indeterminate.
		return contents;
	}
}

/*
 * Checks value classes of the alarm model: probable-cause descriptions and event types, severity
 * ordering, and object instance parsing in both the new and the old class. It also checks DataType
 * conversions between names, codes, strings and objects, and the NMTools date helpers.
 */
package com.talrivex.common.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrivex.common.DataType;
import com.talrivex.utility.xml.XMLUtilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class NMValuesTest {

	@Test
	public void probableCauseDescriptionAndEventType() {
		// A cause code maps to a description and to an event type. A cause built with no code
		// gives the indeterminate type.
		NMProbableCause los = new NMProbableCause(NMProbableCause.lossOfSignal);
		assertTrue(los.getDescription().startsWith("An error condition in which no data is present"));
		assertEquals(NMEventType.Communications, los.getEventType().getType());
		// Element text 18 gives the fire description and the environmental type; the static
		// getEventType agrees with the instance method.
		NMProbableCause fire = new NMProbableCause(XMLUtilities.getElement("<probableCause>18</probableCause>"));
		assertEquals("Fire detected;", fire.getDescription());
		assertEquals(NMEventType.Environmental, NMProbableCause.getEventType(fire).getType());
		assertEquals(NMEventType.Indeterminate, new NMProbableCause().getEventType().getType());
	}

	@Test
	public void severityOrderPutsIndeterminateLowest() {
		List list = new ArrayList();
		// The expected ascending order puts Indeterminate lowest, then Event, Cleard, Warning,
		// Minor, Major and Critical. The list is built reversed and then shuffled, so only the
		// sort can produce this order.
		byte[] order = { NMSeverity.Indeterminate, NMSeverity.Event, NMSeverity.Cleard, NMSeverity.Warning,
				NMSeverity.Minor, NMSeverity.Major, NMSeverity.Critical };
		for (int i = order.length - 1; i >= 0; i--) {
			list.add(new NMSeverity(order[i]));
		}
		Collections.shuffle(list);
		Collections.sort(list);
		for (int i = 0; i < order.length; i++) {
			assertEquals(order[i], ((NMSeverity) list.get(i)).getSeverity());
		}
		// compare takes raw severity bytes and follows the same order as compareTo.
		assertTrue(NMSeverity.compare(NMSeverity.Indeterminate, NMSeverity.Event) < 0);
		assertTrue(NMSeverity.compare(NMSeverity.Event, NMSeverity.Indeterminate) > 0);
		assertTrue(NMSeverity.compare(NMSeverity.Critical, NMSeverity.Major) > 0);
		assertEquals(0, NMSeverity.compare(NMSeverity.Minor, NMSeverity.Minor));
		// Equality and hashing go by the severity value: the parsed element 2 equals Major, and a
		// HashSet finds an equal new instance.
		assertEquals(new NMSeverity(NMSeverity.Major), new NMSeverity(XMLUtilities.getElement("<s>2</s>")));
		assertTrue(new HashSet(list).contains(new NMSeverity(NMSeverity.Minor)));
	}

	@Test(expected = RuntimeException.class)
	public void severityComparedWithOtherTypeFails() {
		// compareTo against an object that is not a severity throws a RuntimeException rather than
		// returning a value.
		new NMSeverity().compareTo("1");
	}

	@Test
	public void objectInstanceNames() {
		// The new class keeps everything after port= as the port value, so 1/2/3 survives.
		NMObjectInstance oi = new NMObjectInstance("/subnet=S1/ne=OLT-7/port=1/2/3");
		assertEquals("1/2/3", oi.getRDN().get("port"));
		assertEquals("/subnet=S1/ne=OLT-7/port=1/2/3", oi.toString());
		assertEquals("/ne=N9", new NMObjectInstance(XMLUtilities.getElement("<MOI>/ne=N9</MOI>")).toString());

		// The older class cuts the port value at the next slash and drops /2/3. Its setRdn appends
		// a further name to the path, and its copy constructor keeps that name.
		com.talrivex.common.NMObjectInstance old = new com.talrivex.common.NMObjectInstance("/subnet=S1/ne=OLT-7/port=1/2/3");
		assertEquals("1", old.getRDN().get("port"));
		assertEquals("/subnet=S1/ne=OLT-7/port=1", old.toString());
		old.setRdn("/slot=4");
		assertEquals("/subnet=S1/ne=OLT-7/port=1/slot=4", new com.talrivex.common.NMObjectInstance(old).getRdn());
	}

	@Test
	public void dataTypes() throws Exception {
		// Type names match case-insensitively, as with Long and DOUBLE, and getTypeName gives the
		// lowercase name.
		assertEquals(DataType.LONG, DataType.getTypeCode("Long"));
		assertEquals("double", DataType.getTypeName(DataType.getTypeCode("DOUBLE")));
		assertEquals(new Integer(5), DataType.getObjectByDataType("int", "5"));
		assertEquals(Boolean.TRUE, DataType.getObjectByDataType("boolean", "true"));
		// Date strings use the yyyy-MM-dd HH:mm:ss form both when parsed and when written back.
		Date date = (Date) DataType.getObjectByDataType("date", "2026-12-01 08:30:00");
		assertEquals(DataType.DATE, DataType.getObjectDataType(date));
		assertEquals("2026-12-01 08:30:00", DataType.getStringByObject(date));
		assertEquals("2.5", DataType.getStringByObject(DataType.getObjectByDataType("float", "2.5")));
		assertEquals(DataType.SHORT, DataType.getObjectDataType(DataType.getObjectByDataType("short", "3")));
	}

	@Test
	public void unknownDataType() {
		// An unknown name gives UNSUPPORTED and a null object, and an unknown code gives the name
		// unsupported. An object of an unhandled class, such as a List, also gives UNSUPPORTED.
		assertEquals(DataType.UNSUPPORTED, DataType.getTypeCode("decimal"));
		assertNull(DataType.getObjectByDataType("decimal", "1"));
		assertEquals("unsupported", DataType.getTypeName(42));
		assertEquals(DataType.UNSUPPORTED, DataType.getObjectDataType(Arrays.asList("x")));
	}

	@Test
	public void dateHelpers() throws Exception {
		Date date = NMTools.getDatebystring("2026-12-01 08:30:05");
		assertEquals("2026-12-01 08:30:05", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
		// The text null and an incomplete date both give null rather than an exception.
		assertNull(NMTools.getDatebystring("null"));
		assertNull(NMTools.getDatebystring("2026-1"));
		Date later = new Date(date.getTime() + 60000);
		// The result is true when the gap is at least the given number of seconds: dates one
		// minute apart give true for 60 and false for 61.
		assertTrue(NMTools.compareDate(date, later, 60));
		assertFalse(NMTools.compareDate(date, later, 61));
	}
}

/*
 * Tests NMAlarm parsing, XML round trips, deep copying, building an alarm from an exception, and
 * the raw-data deletion hook. Most alarms are read from the /alarm.xml test resource through
 * readAlarm, which NMToolsTest also uses. The expected values in the asserts are the ones that
 * resource holds, so a change to the resource needs matching changes here.
 */
package com.talrivex.common.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talrivex.adapter.database.alarm.IDataSource;
import com.talrivex.inms.common.adapter.RawDataValue;
import com.talrivex.utility.xml.XMLUtilities;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.jdom.Element;
import org.junit.Test;

public class NMAlarmTest {

	/**
	 * The \A delimiter makes next() return the whole resource, which is parsed into an element and
	 * then into an NMAlarm.
	 */
	static NMAlarm readAlarm() {
		InputStream in = NMAlarmTest.class.getResourceAsStream("/alarm.xml");
		String xml = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		return new NMAlarm(XMLUtilities.getElement(xml));
	}

	@Test
	public void alarmXmlRoundTrip() {
		NMAlarm alarm = readAlarm();
		// This object instance class keeps the port value 1/2/3 whole, unlike the older class of
		// the same name checked in NMValuesTest.
		assertEquals("/subnet=SN-North/ne=OLT-7/port=1/2/3", alarm.getManageredObjectInstance().toString());
		assertEquals("-31.5", alarm.getMonitoredAttributes().getAttributes().get("rxPower"));
		assertEquals(2, alarm.getOrigSeverity().getSeverity());
		assertTrue(alarm.getIsAcked() && alarm.getBackedUpStatus());
		// Child lists hold untyped entries, so each entry is cast to its element class before it
		// is read.
		NMThresholdInformation threshold = (NMThresholdInformation) alarm.getThresholdInfo().getThresholdInformations().get(0);
		assertEquals(-28.0, threshold.getThresholdLevel().doubleValue(), 0);
		NMCorrelatedNotification correlated = (NMCorrelatedNotification) alarm.getCorrelatedNotifications().getCorrelatedNotifications().get(0);
		assertEquals(2, correlated.getCorrelatedNotifications().size());
		assertEquals("/subnet=SN-North/ne=OLT-6", correlated.getSourceObjectInst().toString());
		NMAttributeValueChangeDefinition change = (NMAttributeValueChangeDefinition) alarm.getStateChangeDefinition().getAttributeValueChangeDefinitions().get(0);
		assertEquals("down", change.getNewAttributeValue());
		NMAdditionalInformation info = (NMAdditionalInformation) alarm.getAdditionalInfomation().getAdditionalInformations().get(0);
		assertEquals("Room 3", info.getInformation());

		// The text holds <, & and >, so the round trip below also shows these are escaped on
		// writing and restored on reading.
		alarm.setAdditionalText("rx < -30 & tx > 2");
		String xml = alarm.toString();
		// Correlated ids are written as repeated id elements before sourceObjectInst, with no
		// spacing between tags.
		assertTrue(xml, xml.contains("<correlatedNotification><id>501</id><id>502</id><sourceObjectInst>"));
		// toString gives the alarm's child elements with no enclosing element, so the text is
		// wrapped in an alarm element before parsing again; equal output afterwards means no field
		// was lost.
		NMAlarm again = new NMAlarm(XMLUtilities.getElement("<alarm>" + xml + "</alarm>"));
		assertEquals(xml, again.toString());
		assertEquals("rx < -30 & tx > 2", again.getAdditionalText());
		String thresholds = alarm.getThresholdInfo().toString();
		// A threshold list can also be rebuilt from its own string form.
		assertEquals(thresholds, new NMThresholdInformations(thresholds).toString());

		// toElement wraps the alarm in a ReportResult element whose alarm child parses back to the
		// same text.
		Element report = alarm.toElement();
		assertEquals("ReportResult", report.getName());
		assertEquals(xml, new NMAlarm(report.getChild("alarm")).toString());
	}

	@Test
	public void copyIsDeep() {
		NMAlarm alarm = readAlarm();
		// A threshold, an additional-information entry, a route hop and a key are added before
		// copying, so the copy constructor is checked on values beyond what the XML held.
		alarm.getThresholdInfo().getThresholdInformations().add(new NMThresholdInformation());
		alarm.getAdditionalInfomation().getAdditionalInformations().add(new NMAdditionalInformation());
		alarm.getRoute().add("ems1");
		alarm.setAlarmKey("K-1");
		NMAlarm copy = new NMAlarm(alarm);
		assertEquals(alarm.toString(), copy.toString());
		assertEquals(alarm.getRoute(), copy.getRoute());
		assertEquals("K-1", copy.getAlarmKey());
		assertEquals(alarm.getSpecificProblems(), copy.getSpecificProblems());
		assertEquals(alarm.getThresholdInfo().toString(), copy.getThresholdInfo().toString());
		assertEquals(alarm.getCorrelatedNotifications().toString(), copy.getCorrelatedNotifications().toString());
		assertEquals(alarm.getAdditionalInfomation().toString(), copy.getAdditionalInfomation().toString());
		assertEquals(alarm.getEventTime(), copy.getEventTime());

		// Each change below touches only the copy. The asserts after it show that the original's
		// object instance, threshold list, correlated ids and probable cause are unchanged, so the
		// copy shares none of these objects. The size 2 is the resource's one threshold plus the
		// one added before copying.
		copy.getManageredObjectInstance().getRDN().put("slot", "9");
		copy.getThresholdInfo().getThresholdInformations().clear();
		((NMCorrelatedNotification) copy.getCorrelatedNotifications().getCorrelatedNotifications().get(0)).getCorrelatedNotifications().clear();
		copy.getProbableCause().setProbableCause((short) 1);
		assertEquals("/subnet=SN-North/ne=OLT-7/port=1/2/3", alarm.getManageredObjectInstance().toString());
		assertEquals(2, alarm.getThresholdInfo().getThresholdInformations().size());
		assertTrue(alarm.getCorrelatedNotifications().toString().contains("<id>501</id>"));
		assertEquals(29, alarm.getProbableCause().getProbableCause());
	}

	@Test
	public void exceptionBecomesAlarm() {
		// The additional text is the exception's toString; the cause is softwareProgramError, the
		// type is processing error and the severity is indeterminate.
		NMAlarm alarm = NMAlarm.exceptionToAlarm(new IllegalStateException("link down"));
		assertEquals("java.lang.IllegalStateException: link down", alarm.getAdditionalText());
		assertEquals(NMProbableCause.softwareProgramError, alarm.getProbableCause().getProbableCause());
		assertEquals(NMEventType.ProcessingError, alarm.getEventType().getType());
		assertEquals(NMSeverity.Indeterminate, alarm.getPerceivedSeverity().getSeverity());
	}

	@Test
	public void deleteSrcAlarmHandsOnlyDeletableRawData() {
		// The anonymous source records each call as the raw data followed by the object state, so
		// two entries mean exactly one call.
		final List calls = new ArrayList();
		IDataSource source = new IDataSource() {
			public void addDelRawData(RawDataValue rawData, NMEnum objectState) {
				calls.add(rawData);
				calls.add(objectState);
			}
		};
		RawDataValue raw = new RawDataValue();
		NMAlarm alarm = new NMAlarm();
		alarm.setDataSource(source);
		alarm.setRawDataValue(raw);
		// Without the delete flag, nothing is passed to the source.
		NMAlarm.deleteSrcAlarm(alarm, NMEnum.DELETE);
		assertTrue(calls.isEmpty());

		alarm.setDeleteFlag(NMAlarm.DELETE_YES);
		alarm.setRawDataValue(null);
		// With the flag set but no raw data, and with a null alarm, there is still no call.
		NMAlarm.deleteSrcAlarm(alarm, NMEnum.DELETE);
		NMAlarm.deleteSrcAlarm(null, NMEnum.DELETE);
		assertTrue(calls.isEmpty());

		alarm.setRawDataValue(raw);
		// Only the flag together with raw data reaches the source, which gets the same raw data
		// object and state that were given.
		NMAlarm.deleteSrcAlarm(alarm, NMEnum.DELETE);
		assertEquals(2, calls.size());
		assertSame(raw, calls.get(0));
		assertSame(NMEnum.DELETE, calls.get(1));
	}
}

/*
 * Tests ProblemCause's text forms: the semicolon-separated object string, the comma-separated
 * status string chosen by state, and the CORBA StructuredEvent form. Each test starts from
 * PC_STRING or a variant of it.
 */
package com.talrivex.common.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrivex.utility.Md5;

import java.util.Date;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.StructuredEvent;

public class ProblemCauseTest {

	/**
	 * PCSelectorTest parses the same values, and there each field is named by its selector
	 * variable; null marks a field with no value.
	 */
	static final String PC_STRING = "7;70;2;5;17;OpticalPort;/subnet=SN-North/ne=OLT-7;29;LOS on port;2;1796939567000;1;null;3;null;TT-9;Circuit;/circuit=C-77;true;false;true;NMS-East;";

	@Test
	public void textForms() {
		ProblemCause pc = new ProblemCause(PC_STRING);
		assertEquals(PC_STRING, pc.toPcObjString());
		// The encoding argument does not change the parsed result for this text.
		assertEquals(PC_STRING, new ProblemCause(PC_STRING, "GBK").toPcObjString());
		assertEquals("SN-North", pc.getNMObjectInstance().getRDN().get("subnet"));
		// The object instance id is the MD5 of the object instance text.
		assertEquals(Md5.getMD5("/subnet=SN-North/ne=OLT-7"), pc.getMOIID());
		assertTrue(new ProblemCause(PC_STRING.replace("LOS on port", "光口信号丢失")).toString().contains(",光口信号丢失,"));
		// State 1 gives the new| form: fields are comma-separated, in a different order from the
		// object string, and null fields are written empty.
		assertEquals("new|7,70,2,17,29,LOS on port,2,1796939567000,1,,3,,TT-9,OpticalPort,/subnet=SN-North/ne=OLT-7,/circuit=C-77,true,false,true,NMS-East,",
				pc.toString());

		pc.setstate((byte) 2);
		pc.setdischargedTime(new Date(1796939999000L));
		// State 2 gives the discharge| form with the id, the discharge time as date and time, the
		// object instance and the logic instance; state 0 gives error.
		assertTrue(pc.toString(), pc.toString().matches("discharge\\|7,\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,/subnet=SN-North/ne=OLT-7,/circuit=C-77,"));
		pc.setstate((byte) 0);
		assertEquals("error", pc.toString());
	}

	@Test
	public void emptyFieldsReadAsNull() {
		// Empty fields read as null and are written back as null. The missing trailing flags
		// default to false and the system name to null.
		ProblemCause pc = new ProblemCause("8;80;;0;17;Port;/ne=N1;;sp;1;1796939567000;1;null;0;null;null;null;null;");
		assertNull(pc.getEventType());
		assertNull(pc.getproblemCause());
		assertNull(pc.getLogicMoi());
		assertEquals("8;80;null;0;17;Port;/ne=N1;null;sp;1;1796939567000;1;null;0;null;null;null;null;false;false;false;null;",
				pc.toPcObjString());
		String noTicket = PC_STRING.replace("TT-9", "");
		// With an empty ticket field, both constructors still agree.
		assertEquals(new ProblemCause(noTicket).toPcObjString(), new ProblemCause(noTicket, "GBK").toPcObjString());
	}

	@Test
	public void corbaRoundTrip() {
		ORB orb = ORB.init(new String[0], null);
		ProblemCause pc = new ProblemCause(PC_STRING);
		pc.setdischargedTime(new Date(1796939999000L));
		StructuredEvent event = pc.toStruct(orb);
		assertEquals("pc", event.header.fixed_header.event_type.type_name);
		// There are 22 filterable fields, one per field of the object string. getPcStruct reads
		// them back to the same text and recomputes the 32-character MD5 id.
		assertEquals(22, event.filterable_data.length);
		ProblemCause back = ProblemCause.getPcStruct(event);
		assertEquals(pc.toPcObjString(), back.toPcObjString());
		assertEquals(32, back.getMOIID().length());

		// An event named other is not read and gives null, and toStruct gives null for an empty
		// problem cause.
		event.header.fixed_header.event_name = "other";
		assertNull(ProblemCause.getPcStruct(event));
		assertNull(new ProblemCause().toStruct(orb));
	}
}

/*
 * Tests PCSelector, where setCondition compiles a condition expression and check evaluates it
 * against a problem cause. pc() builds problem causes whose times all equal pcId seconds and whose
 * relate state is pcId - 4. As a result, MATCHING (id 7) and OTHER (id 8) differ in every variable
 * the conditions use.
 */
package com.talrivex.common.alarm.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talrivex.common.alarm.NMObjectInstance;
import com.talrivex.common.alarm.ProblemCause;

import java.util.Date;

import org.junit.Test;

public class PCSelectorTest {

	/**
	 * The object instance is replaced after parsing, so the moi variable sees this text rather
	 * than the one in the string.
	 */
	private static ProblemCause pc(String text, String moi) {
		ProblemCause pc = new ProblemCause(text);
		pc.setNMObjectInstance(new NMObjectInstance(moi));
		// Id 7 gives 7000 ms and relate state 3; id 8 gives 8000 ms and relate state 4.
		Date time = new Date(pc.getpcId() * 1000);
		pc.setdischargedTime(time);
		pc.setownedTime(time);
		pc.setManClearTime(time);
		pc.setRelateState((byte) (pc.getpcId() - 4));
		return pc;
	}

	private static final ProblemCause MATCHING = pc(
			"7;70;2;5;17;OpticalPort;/subnet=SN-North/ne=OLT-7;29;LOS on port;2;1796939567000;1;null;3;null;TT-9;Circuit;/circuit=C-77;true;false;true;NMS-East;",
			"/SubNet=SN-North/ne=OLT-7");
	private static final ProblemCause OTHER = pc(
			"8;80;3;6;18;Port;/ne=OLT-1;28;LOF;4;1796939567000;2;null;4;null;TT-1;Link;/link=L-1;false;false;false;NMS-West;",
			"/ne=OLT-1");

	private static boolean check(String condition, ProblemCause pc) throws PCSelectionException {
		PCSelector selector = new PCSelector();
		selector.setCondition(condition);
		return selector.check(pc);
	}

	@Test
	public void selectsByCondition() throws Exception {
		// getSubnet reads the subnet name from the object instance, which here is written with
		// SubNet in mixed case.
		String condition = "getSubnet(moi) == \"SN-North\" && severity == 2";
		assertTrue(check(condition, MATCHING));
		assertFalse(check(condition, OTHER));

		PCSelector selector = new PCSelector();
		selector.setCondition("ttId == \"TT-9\"");
		assertTrue(selector.check(MATCHING));
		try {
			// An empty ProblemCause has no ticket, so evaluating ttId throws PCSelectionException
			// instead of returning false.
			selector.check(new ProblemCause());
			fail("ttId of the PC before");
		} catch (PCSelectionException e) {
		}
		// A number literal with a decimal point becomes a Double, and any other becomes a Long.
		assertEquals(new Double(2.5), new DelicateNumberFactory().createNumber("2.5"));
		assertEquals(new Long(3), new DelicateNumberFactory().createNumber("3"));
	}

	@Test
	public void everyVariableAndFunction() throws Exception {
		// Each condition must hold for MATCHING and fail for OTHER. Numbers compare by value
		// across types, and string(pcId) gives 7.0. boolean() gives 1 for true. contains([28.5,
		// 29], …) matches cause 29 but not 28. checkBit with [1, 2, 3] holds for 7, binary 111,
		// and not for 8, binary 1000.
		String[] conditions = {
				"pcId == 7 && currAlmId == 70 && eventType == 2 && mocId == 5 && devType == 17",
				"probableCause == 29 && severity == 2 && state == 1 && ownedBy == 3 && relateState == 3",
				"moc == \"OpticalPort\" && moi == \"/SubNet=SN-North/ne=OLT-7\" && logicMoc == \"Circuit\"",
				"logicMoi == \"/circuit=C-77\" && nmsName == \"NMS-East\" && ttId == \"TT-9\" && specificProblem == \"LOS on port\"",
				"moiId == \"" + MATCHING.getMOIID() + "\"",
				"disTime == ownedTime && manClearTime == disTime && lastUpdateTime != disTime && pcId < 8",
				"getSubnet(moi) == \"SN-North\"",
				"contains([28.5, 29], probableCause)",
				"int(\"2\") == eventType",
				"byte(\"2\") == severity",
				"boolean(ttId == \"TT-9\") == 1",
				"double(\"17.0\") == devType",
				"float(\"70\") == currAlmId",
				"long(\"5\") == mocId",
				"short(\"3\") == ownedBy",
				"string(pcId) == \"7.0\"",
				"checkBit(pcId, [1, 2, 3])" };
		for (int i = 0; i < conditions.length; i++) {
			assertTrue(conditions[i], check(conditions[i], MATCHING));
			assertFalse(conditions[i], check(conditions[i], OTHER));
		}
		// getSubnet gives an empty string when the instance has no subnet part.
		assertTrue(check("getSubnet(moi) == \"\"", OTHER));
	}

	@Test
	public void badConditionsRaise() throws Exception {
		try {
			// Each case below raises PCSelectionException: a null condition, a check with no
			// condition set, a syntax error, an unknown variable, checkBit without a list or with
			// bit 0, and contains on a non-list.
			new PCSelector().setCondition(null);
			fail("null condition");
		} catch (PCSelectionException e) {
		}
		try {
			new PCSelector().check(MATCHING);
			fail("no condition");
		} catch (PCSelectionException e) {
		}
		String[] conditions = { "pcId ==", "unknownVariable == 1", "checkBit(pcId, 3)", "checkBit(pcId, [0])", "contains(1, 1)" };
		for (int i = 0; i < conditions.length; i++) {
			try {
				check(conditions[i], MATCHING);
				fail(conditions[i]);
			} catch (PCSelectionException e) {
			}
		}
		try {
			check("getSubnet(5) == \"\"", MATCHING);
			fail("getSubnet of a number");
		} catch (PCSelectionException e) {
			// The message names the function and the argument type it expects.
			assertTrue(e.getMessage(), e.getMessage().contains("getSubnet() function expect an String parameter"));
		}
		String[] converters = { "int", "byte", "boolean", "double", "float", "long", "short", "string" };
		for (int i = 0; i < converters.length; i++) {
			try {
				// Each converter rejects a list argument with a message that contains its name
				// followed by " ()".
				check(converters[i] + "([1]) == 1", MATCHING);
				fail(converters[i]);
			} catch (PCSelectionException e) {
				assertTrue(e.getMessage(), e.getMessage().contains(converters[i] + " ()"));
			}
		}
	}
}

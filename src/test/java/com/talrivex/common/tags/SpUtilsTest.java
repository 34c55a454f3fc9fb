/*
 * Tests how specific-problem text splits into the real problem and the tagged parts after the
 * @#~BEGIN marker. Each tagged value sits between a tag name ending in A and the same name ending
 * in Z.
 */
package com.talrivex.common.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrivex.common.alarm.NMAlarm;

import org.junit.Test;

public class SpUtilsTest {

	@Test
	public void alarmSpecificProblemsSplitIntoTags() {
		NMAlarm alarm = new NMAlarm();
		alarm.setSpecificProblems("LOS@#~BEGIN@#ADDTAside A@#ADDTZ@#EMSSNA 8812 @#EMSSNZ@#ADDDAd1@#ADDDZ");
		// Setting the text reorders the tags to EMSSN, ADDT, ADDD and trims spaces from the EMSSN
		// value but not from the ADDT value.
		assertEquals("LOS@#~BEGIN@#EMSSNA8812@#EMSSNZ@#ADDTAside A@#ADDTZ@#ADDDAd1@#ADDDZ", alarm.getSpecificProblems());
		assertEquals("LOS", alarm.getRealSpecificProblems());
		assertEquals("8812", alarm.getEmssn());
		assertEquals("side A", SpUtils.getADDT(alarm.getSpOtherInfo()));
		assertEquals("d1", SpUtils.getADDD(alarm.getSpOtherInfo()));
		assertTrue(SpUtils.hasEmsSn(alarm.getSpOtherInfo()));
	}

	@Test
	public void spWithoutOtherPart() {
		// Without the marker the other part is the text null, and adjustSP appends the marker
		// followed by null.
		assertEquals("null", SpUtils.getOtherInfoFromOrgSp("LOS"));
		assertEquals("LOS@#~BEGINnull", SpUtils.adjustSP("LOS"));
		assertFalse(SpUtils.hasEmsSn("null"));
		// 结束标签在开始标签之前: 不取值
		assertEquals("", SpUtils.getEMSSN("@#EMSSNZ1@#EMSSNA"));
		assertEquals("@#ADDTAx@#ADDTZ", SpUtils.adjustSpOtherInfo("@#ADDTAx@#ADDTZ"));
	}
}

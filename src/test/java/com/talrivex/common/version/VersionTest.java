/*
 * Runs each version and main class through reflection with System.out captured, and checks the
 * program name and version text they print. It also checks that an unknown option is refused.
 */
package com.talrivex.common.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VersionTest {

	/**
	 * System.out is restored in finally, so a failing main does not leave later tests writing into
	 * the buffer.
	 */
	private static String run(Class mainClass, String[] args) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			mainClass.getMethod("main", new Class[] { String[].class }).invoke(null, new Object[] { args });
		} finally {
			System.setOut(old);
		}
		return buf.toString("UTF-8");
	}

	@Test
	public void versionCommandsPrintTheirVersion() throws Exception {
		// Version prints its text even with no arguments, while Version_bak prints nothing without
		// -v.
		String out = run(Version.class, new String[0]);
		assertTrue(out, out.contains("inms-common") && out.contains("V2.6.0.0-SNAPSHOT"));
		out = run(com.talrivex.common.Version.class, new String[] { "-v" });
		assertTrue(out, out.contains("旧告警适配程序-告警事件模型定义包") && out.contains("v2.5.7.13-final"));
		out = run(Main.class, new String[0]);
		assertTrue(out, out.contains("V2.6.0.0-SNAPSHOT") && out.trim().endsWith("此为API包."));
		out = run(com.talrivex.common.Main.class, new String[0]);
		assertTrue(out, out.contains("综合网管-接口组") && out.trim().endsWith("此为API包."));
		out = run(Version_bak.class, new String[] { "-v" });
		assertTrue(out, out.contains("公共包(inms-common.jar)") && out.contains("2.5.7.13 Beta1"));
	}

	@Test
	public void unknownOptionIsRefusedAndBakNeedsV() throws Exception {
		String out = run(Version.class, new String[] { "-x" });
		// An unknown option prints a message naming it and -v, with no version text.
		assertTrue(out, out.contains("-x") && out.contains("-v") && !out.contains("V2.6.0.0-SNAPSHOT"));
		assertEquals("", run(Version_bak.class, new String[0]));
	}
}

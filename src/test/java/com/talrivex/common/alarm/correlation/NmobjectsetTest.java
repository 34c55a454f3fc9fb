/*
 * Tests Nmobjectset in three areas. One is named lists of objects. Another is rule classes loaded
 * by name, either singly or from a file, and run in order. The last is the delayed and dispatched
 * problem cause stores, with the watcher thread that drains expired entries. CountRule and
 * StopRule are the test rules, and StopRule clears the run flag to halt the rules after it.
 */
package com.talrivex.common.alarm.correlation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talrivex.common.alarm.ProblemCause;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class NmobjectsetTest {

	/** 统计告警个数的规则 */
	public static class CountRule extends AbstractRule {
		/**
		 * Stores the given set in the inherited memSet field, which execute reads.
		 */
		public void getmemSet(Nmobjectset memSet) {
			this.memSet = memSet;
		}

		public int execute() {
			// Returns how many objects sit under the name alarm, which is 2 in the tests below.
			return memSet.objectsize("alarm");
		}
	}

	/** 执行后不再执行后续规则 */
	public static class StopRule extends CountRule {
		public int execute() {
			// Clearing the flag makes executeAllRules skip every rule after this one.
			memSet.setruleExe(false);
			return 100;
		}
	}

	private static ProblemCause pc(long id) {
		ProblemCause pc = new ProblemCause();
		pc.setpcId(id);
		return pc;
	}

	@Test
	public void objectsAndRules() throws Exception {
		Nmobjectset set = new Nmobjectset();
		set.append("alarm", "a1");
		set.append("alarm", "a2");
		set.append("alarm", "a3");
		// discard with an object removes only that entry, so a3 moves to index 1.
		set.discard("alarm", "a2");
		assertEquals(2, set.objectsize("alarm"));
		assertEquals("a3", set.getObjects("alarm").get(1));

		assertTrue(set.appendRules(CountRule.class.getName()));
		assertEquals(2, set.executeAllRules());
		File rules = File.createTempFile("rules", ".txt");
		rules.deleteOnExit();
		FileWriter out = new FileWriter(rules);
		out.write(CountRule.class.getName() + "\n" + StopRule.class.getName() + "\n" + CountRule.class.getName() + "\n");
		out.close();
		assertTrue(set.parseFileName(rules.getPath()));
		// The rule from appendRules stays, and the file adds three more: the two CountRules before
		// StopRule give 2 + 2, StopRule gives 100, and the CountRule after it does not run.
		assertEquals(2 + 2 + 100, set.executeAllRules());
		assertFalse(set.getruleExe());
		// executeRule by class name runs a single rule: 100 for StopRule and 0 for an unknown
		// name. loadRule followed by executeRule() runs the loaded rule.
		assertEquals(100, set.executeRule(StopRule.class.getName()));
		assertEquals(0, set.executeRule("NoSuchRule"));
		assertTrue(set.loadRule(CountRule.class.getName()));
		assertEquals(2, set.executeRule());

		// discard with only a name drops the whole list, so getObjects gives null and objectsize
		// gives 0.
		set.discard("alarm");
		assertNull(set.getObjects("alarm"));
		assertEquals(0, set.objectsize("alarm"));
	}

	@Test
	public void unknownRulesAreRefused() throws Exception {
		Nmobjectset set = new Nmobjectset();
		// An unknown class name, a rules file with any unknown line, and a missing file all give
		// false.
		assertFalse(set.appendRules("com.example.NoSuchRule"));
		assertFalse(set.loadRule(String.class.getName() + "X"));
		File rules = File.createTempFile("rules", ".txt");
		rules.deleteOnExit();
		FileWriter out = new FileWriter(rules);
		out.write(CountRule.class.getName() + "\ncom.example.NoSuchRule\n");
		out.close();
		assertFalse(set.parseFileName(rules.getPath()));
		assertFalse(set.parseFileName(rules.getPath() + ".missing"));
	}

	@Test(timeout = 10000)
	public void watcherDropsExpiredPCs() throws Exception {
		Nmobjectset set = new Nmobjectset();
		// This entry is already expired. The loop waits until the watcher removes it and
		// nextInterval reports Long.MAX_VALUE, and the timeout fails the test if that never
		// happens.
		set.delayPC(pc(3), -1);
		Thread watcher = set.new DelayedPCWatcher();
		watcher.setDaemon(true);
		watcher.start();
		while (set.nextInterval() != Long.MAX_VALUE) {
			Thread.sleep(10);
		}
	}

	@Test
	public void delayedAndDispatchedPCs() {
		Nmobjectset set = new Nmobjectset();
		// Long.MAX_VALUE means nothing is delayed, and a negative interval means an entry is
		// already due.
		assertEquals(Long.MAX_VALUE, set.nextInterval());
		ProblemCause later = pc(1);
		ProblemCause expired = pc(2);
		set.delayPC(later, 100);
		set.delayPC(expired, -1);
		assertTrue(set.nextInterval() < 0);
		// Only the expired entry comes back, and only once. The interval left for delay 100 is
		// above 90000.
		assertSame(expired, set.nextExpiredPC());
		assertNull(set.nextExpiredPC());
		assertTrue(set.nextInterval() > 90000);
		// fetchDelayedPC takes an entry out by id; id 2 was already taken as expired.
		assertNull(set.fetchDelayedPC(2));
		assertSame(later, set.fetchDelayedPC(1));
		assertEquals(Long.MAX_VALUE, set.nextInterval());
		for (int i = 10; i < 30; i++) {
			set.delayPC(pc(i), -1);
		}
		int expiredCount = 0;
		// All 20 expired entries come out one at a time before null.
		while (set.nextExpiredPC() != null) {
			expiredCount++;
		}
		assertEquals(20, expiredCount);

		set.addDispatchedPC(later);
		assertTrue(set.hasDispatched(1));
		assertFalse(set.hasDispatched(2));
		assertSame(later, set.getDispatchedPC(1));
		assertEquals(1, set.getDispatchedPC().size());
		try {
			// A null dispatched entry is refused with IllegalArgumentException; reaching the
			// assert fails the test.
			set.addDispatchedPC(null);
			assertTrue(false);
		} catch (IllegalArgumentException e) {
		}
	}
}

/*
 * Tests NMTools against three things: an in-memory HSQLDB database built from the bundled schema
 * script, an embedded ActiveMQ broker, and database settings read from jkdb.<name>.url and .user
 * system properties. count opens its own JDBC connection to the same in-memory database name, so
 * it sees what NMTools wrote.
 */
package com.talrivex.common.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrivex.utility.database.JkDbDataSource;
import com.talrivex.utility.jms.JkJmsSource;

import jakarta.jms.Connection;
import jakarta.jms.MessageConsumer;
import jakarta.jms.MessageProducer;
import jakarta.jms.Queue;
import jakarta.jms.Session;
import jakarta.jms.TextMessage;

import java.io.InputStream;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Scanner;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

public class NMToolsTest {

	/**
	 * The query must yield at least one row, because the result of next() is not checked before
	 * getInt.
	 */
	private static int count(String sql) throws Exception {
		ResultSet rs = DriverManager.getConnection("jdbc:hsqldb:mem:nmtools", "SA", "").createStatement().executeQuery(sql);
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void storeAlarmsGetsTheirProblemCause() throws Exception {
		// initDB() with no name reads the default setting, so these properties must be set before
		// the call.
		System.setProperty("jkdb.default.url", "jdbc:hsqldb:mem:nmtools");
		System.setProperty("jkdb.default.user", "SA");
		JkDbDataSource db = NMTools.initDB();
		InputStream in = NMTools.class.getResourceAsStream("/alarmdb-hsqldb.sql");
		// Uses the same blank-line split of the schema script as the example program.
		String[] schema = new Scanner(in, "UTF-8").useDelimiter("\\A").next().split(";\\s*(\\n\\s*\\n|\\z)");
		for (int i = 0; i < schema.length; i++) {
			db.execute(schema[i], 0);
		}

		NMAlarm alarm = NMAlarmTest.readAlarm();
		// Storing the same alarm twice reuses one problem cause and only advances its current
		// alarm id. An alarm on another object instance gets a problem cause of its own.
		ProblemCause first = NMTools.insert_getPc(alarm, db);
		ProblemCause second = NMTools.insert_getPc(alarm, db);
		NMAlarm other = NMAlarmTest.readAlarm();
		other.setManageredObjectInstance(new NMObjectInstance("/subnet=SN-South/ne=OLT-1"));
		// The third alarm has no state change definitions, so the count of attributeId 7 rows
		// below finds only the two from the first alarm's stores.
		other.setStateChangeDefinition(null);
		ProblemCause third = NMTools.insert_getPc(other, db);

		assertEquals(first.getpcId(), second.getpcId());
		assertTrue(second.getcurAlarmId() > first.getcurAlarmId());
		assertTrue(third.getpcId() != first.getpcId());
		assertEquals(1, first.getstate());
		assertNotNull(first.getlastUpdateTime());
		assertNull(first.getdischargedTime());
		assertEquals("/subnet=SN-South/ne=OLT-1", third.getNMObjectInstance().toString());
		assertEquals(29, third.getproblemCause().getProbableCause());
		// Three stored alarms give three alarm rows, and the problem cause row keeps the latest
		// alarm id.
		assertEquals(3, count("SELECT COUNT(*) FROM TALARM"));
		assertEquals(second.getcurAlarmId(), count("SELECT CUR_ALARM_ID FROM TPROBLEM_CAUSE WHERE PC_ID = " + first.getpcId()));
		assertEquals(2, count("SELECT COUNT(*) FROM TSTATE_CHANGE_DEFINITIONS WHERE ADDITIONAL_INFO LIKE '%<attributeId>7</attributeId>%'"));
		// Additional information is stored for all three alarms, including the one without state
		// changes.
		assertEquals(3, count("SELECT COUNT(*) FROM TADDITIONAL_INFO WHERE ADDITIONAL_INFO LIKE '%Room 3%'"));
	}

	@Test
	public void missingOrWrongSettingGivesNoDatabase() {
		// An unknown setting name and a URL with no matching JDBC driver both give null rather
		// than an exception.
		assertNull(NMTools.initDB("nosuchnode"));
		System.setProperty("jkdb.broken.url", "jdbc:nosuchdriver:alarm");
		System.setProperty("jkdb.broken.user", "SA");
		assertNull(NMTools.initDB("broken"));
	}

	@Test
	public void commitAndRollbackJms() throws Exception {
		Connection conn = new ActiveMQConnectionFactory("vm://nmtools?broker.persistent=false").createConnection();
		conn.start();
		try {
			// Messages sent on this transacted session reach the consumer only after a commit made
			// through JkJmsSource.
			Session session = conn.createSession(true, Session.SESSION_TRANSACTED);
			Queue queue = session.createQueue("alarm");
			MessageProducer producer = session.createProducer(queue);
			MessageConsumer consumer = conn.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(queue);
			JkJmsSource jms = new JkJmsSource(session);

			producer.send(session.createTextMessage("committed"));
			assertTrue(NMTools.commitJms(jms));
			assertEquals("committed", ((TextMessage) consumer.receive(5000)).getText());

			producer.send(session.createTextMessage("rolled back"));
			assertTrue(NMTools.rollbackJms(jms));
			// A rolled-back message never arrives; the test waits 500 ms for it.
			assertNull(consumer.receive(500));

			// Once the session is closed, commit and rollback both report false.
			session.close();
			assertFalse(NMTools.commitJms(jms));
			assertFalse(NMTools.rollbackJms(jms));
		} finally {
			conn.close();
		}
	}
}

/*
 * Static helpers for storing network alarms: they open a database source, insert one NMAlarm
 * through the stored procedure p_insert_alarm and turn its output parameters into a ProblemCause,
 * commit or roll back JMS work, and parse and compare dates. insert_getPc formats the event time
 * as yyyy-MM-dd HH:mm:ss, and getDatebystring reads the procedure's returned date strings back by
 * the same fixed character positions. After a successful insert, the state change definition and
 * additional information are written as separate rows keyed by the alarm id the procedure
 * returned.
 */
package com.talrivex.common.alarm;

import com.talrivex.utility.Md5;
import com.talrivex.utility.corba.JkJmsException;
import com.talrivex.utility.database.JkDbDataSource;
import com.talrivex.utility.database.JkDbException;
import com.talrivex.utility.jms.JkJmsSource;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class NMTools {

	public NMTools() {
	}

	/**
	 * Returns null instead of throwing when the source cannot be opened, so callers must check for
	 * null before use.
	 */
	public static JkDbDataSource initDB() {
		try {
			return new JkDbDataSource();
		} catch (JkDbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same as initDB() but passes the node name to the data source constructor, with the same
	 * null-on-failure result.
	 */
	public static JkDbDataSource initDB(String node) {
		try {
			return new JkDbDataSource(node);
		} catch (JkDbException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns a ProblemCause only when the procedure reports result code 1, and null for any other
	 * code or any exception.
	 */
	public static ProblemCause insert_getPc(NMAlarm alarmunit,
			JkDbDataSource dbSource) {

		CallableStatement cstmt = null;
		ProblemCause pc = null;
		try {
			String insql = "{call p_insert_alarm(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
			cstmt = dbSource.getCallableStmt(insql);
			// Positions 1 to 9 are outputs, read after execute as current alarm id, result code,
			// pc id, last update time, state, discharged time, owner, owned time and the value
			// given to setttId; positions 10 to 31 are inputs.
			cstmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			cstmt.registerOutParameter(2, java.sql.Types.NUMERIC);
			cstmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(5, java.sql.Types.NUMERIC);
			cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(7, java.sql.Types.NUMERIC);
			cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(9, java.sql.Types.NUMERIC);

			cstmt.setInt(10, alarmunit.getEventType().getType());
			cstmt.setInt(11, alarmunit.getNeType());
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			String evttime = formatter.format(alarmunit.getEventTime());
			cstmt.setString(12, evttime);
			System.out.println(evttime);
			cstmt.setString(13, alarmunit.getManageredObjectClass());
			cstmt.setString(14, alarmunit.getManageredObjectInstance()
					.toString());
			// Positions 15 to 17 always receive the fixed values "null", 0 and 0.
			cstmt.setString(15, "null");
			cstmt.setInt(16, 0);
			cstmt.setLong(17, 0);

			// set the probable cause
			if (alarmunit.getProbableCause() == null) {
				// Absent fields are sent as zero or as the literal text "null" rather than SQL
				// NULL.
				cstmt.setShort(18, (short)0);
			} else {
				cstmt.setShort(18, alarmunit.getProbableCause()
						.getProbableCause());
			}

			// set the specific problem
			if (alarmunit.getSpecificProblems() == null) {
				cstmt.setString(19, "null");
			} else {
				cstmt.setString(19, alarmunit.getSpecificProblems());

			}
			cstmt
					.setByte(20, alarmunit.getPerceivedSeverity().getSeverity());

			// set the trend indication
			if (alarmunit.getTrendIndication() == null) {
				cstmt.setInt(21, 0);
			} else {
				cstmt.setByte(21, alarmunit.getTrendIndication().getIndication());

			}
			// whether has back up object
			if (alarmunit.getBackedUpStatus()) {
				cstmt.setInt(22, 1); // for getBackUpObject
			} else {
				cstmt.setInt(22, 0); // for getBackUpObject
			}
			// set the back up object instance
			if (alarmunit.getBackUpObject() == null) {
				cstmt.setString(23, "null");
			} else {
				cstmt.setString(23, alarmunit.getBackUpObject().toString());
			}
			// set the threshold information
			if (alarmunit.getThresholdInfo() == null) {
				cstmt.setString(24, "null");
			} else {
				cstmt.setString(24, alarmunit.getThresholdInfo().toString());

			}
			// set the monitored attributes
			if (alarmunit.getMonitoredAttributes() == null) {
				cstmt.setString(25, "null");
			} else {
				cstmt.setString(25, alarmunit.getMonitoredAttributes()
						.toString());
			}
			// set the proposed repair actions
			if (alarmunit.getProposedRepairActions() == null) {
				cstmt.setString(26, "null");
			} else {
				cstmt.setString(26, alarmunit.getProposedRepairActions()
						.toString());
			}
			// set the correlated notifications
			if (alarmunit.getCorrelatedNotifications() == null) {
				cstmt.setString(27, "null");
			} else {
				cstmt.setString(27, alarmunit.getCorrelatedNotifications()
						.toString());
			}
			// whether has StateChangeDefinition
			if (alarmunit.getStateChangeDefinition() == null
					|| alarmunit.getStateChangeDefinition().toString().length() == 0) {
				// Positions 28 and 30 flag whether the follow-up rows below will be written; an
				// empty toString counts as absent, which is the same test applied after the
				// insert.
				cstmt.setInt(28, 0);
			} else {
				cstmt.setInt(28, 1);
			}
			// set the additional text
			if (alarmunit.getAdditionalText() == null) {
				cstmt.setString(29, "null");
			} else {
				cstmt.setString(29, alarmunit.getAdditionalText());
			}
			// whether has additional infomation
			if (alarmunit.getAdditionalInfomation() == null
					|| alarmunit.getAdditionalInfomation().toString().length() == 0) {
				cstmt.setInt(30, 0);
			} else {
				cstmt.setInt(30, 1);
			}
			// The MD5 of the object instance string is passed as the last input.
			cstmt.setString(31, Md5.getMD5(alarmunit.getManageredObjectInstance().toString()));

			cstmt.execute();

			// get data return
            System.out.println(cstmt.getString(1));
			int suc = cstmt.getInt(2);
			System.out.println("the return is" + suc);
            System.out.println(cstmt.getString(3));
            System.out.println(cstmt.getString(4));
            System.out.println(cstmt.getString(5));
            System.out.println(cstmt.getString(6));
            System.out.println(cstmt.getString(7));
            System.out.println(cstmt.getString(8));
            System.out.println(cstmt.getString(9));

			if (suc == 1) {
				pc = new ProblemCause();
				pc.setpcId(cstmt.getLong(3));
				pc.setcurAlarmId(cstmt.getLong(1));
				// Numeric outputs are narrowed to byte and short to match the ProblemCause
				// setters.
				pc.setstate(cstmt.getByte(5));
				pc.setownedBy(cstmt.getShort(7));
				pc.setttId(cstmt.getString(9));
				// A date output of "null" becomes a null Date through getDatebystring.
				pc.setlastUpdateTime(getDatebystring(cstmt.getString(4)));
				pc.setdischargedTime(getDatebystring(cstmt.getString(6)));
				pc.setownedTime(getDatebystring(cstmt.getString(8)));
				pc.setEventType(alarmunit.getEventType());
				pc.setneType(alarmunit.getNeType());
				pc.setManageredObjectClass(alarmunit.getManageredObjectClass());
				pc.setproblemCause(alarmunit.getProbableCause());
				pc.setspecificProblems(alarmunit.getSpecificProblems());
				pc.setperceivedSverity(alarmunit.getPerceivedSeverity());
				pc.setNMObjectInstance(alarmunit.getManageredObjectInstance());
				// The callable statement is closed before the plain inserts run; the close in
				// finally then has no effect because closing a closed JDBC statement is a no-op.
				cstmt.close();
				String sSql = "";
				// single quotes are doubled so the text stays inside the SQL literal
				if (alarmunit.getStateChangeDefinition() != null
						&& alarmunit.getStateChangeDefinition().toString()
								.length() > 0) {
					// The row is keyed by output 1, the alarm id created by the procedure.
					sSql = "INSERT INTO TSTATE_CHANGE_DEFINITIONS(ALARM_ID,ADDITIONAL_INFO) VALUES ("
							+ pc.getcurAlarmId()
							+ ","
							+ "'"
							+ alarmunit.getStateChangeDefinition().toString().replace("'", "''")
							+ "')";
					dbSource.execute(sSql, 0);
				}
				if (alarmunit.getAdditionalInfomation() != null
						&& alarmunit.getAdditionalInfomation().toString()
								.length() > 0) {
					sSql = "INSERT INTO TADDITIONAL_INFO(ALARM_ID,ADDITIONAL_INFO) VALUES ("
							+ pc.getcurAlarmId()
							+ ","
							+ "'"
							+ alarmunit.getAdditionalInfomation().toString().replace("'", "''")
							+ "')";
					dbSource.execute(sSql, 0);
				}
				return pc;
			} else {
				cstmt.close();
				return null;
			}

		} catch (SQLException ex) {
			System.out.println("\n*****Exception*******\n");
			if (ex != null) {
				System.out.println("sqlstate:" + ex.getSQLState());
				System.out.println("Message:" + ex.getMessage());
				System.out.println("Vendor:" + ex.getErrorCode());
				System.out.println("");
			}
			return null;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} finally {
			try {
				if (cstmt != null)
					cstmt.close();
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * 提交JMS消息
	 * 
	 * @param jmsSource
	 * @return true on success
	 */
	public static boolean commitJms(JkJmsSource jmsSource) {
		// True commits the pending JMS work; rollbackJms uses the same call with false.
		try {
			jmsSource.commitWork(true);
			return true;
		} catch (JkJmsException e) {
			return false;
		}

	}

	/**
	 * 回滚JMS消息
	 * 
	 * @param jmsSource
	 * @return true on success
	 */
	public static boolean rollbackJms(JkJmsSource jmsSource) {
		try {
			jmsSource.commitWork(false);
			return true;
		} catch (JkJmsException e) {
			return false;
		}

	}

	/**
	 * Returns null for the text "null" or for any string too short or non-numeric at the fixed
	 * positions; a null argument throws from equals.
	 */
	public static java.util.Date getDatebystring(String dateStr) {
		if (dateStr.equals("null")) {
			return null;
		}
		// The calendar starts at the current time, and set leaves the millisecond field unchanged.
		GregorianCalendar cOne = new GregorianCalendar();
		try {
			// yyyy-MM-dd HH:mm:ss
			cOne
					.set(Integer.parseInt(dateStr.substring(0, 4)), Integer
							.parseInt(dateStr.substring(5, 7)) - 1, Integer
							.parseInt(dateStr.substring(8, 10)), Integer
							.parseInt(dateStr.substring(11, 13)), Integer
							.parseInt(dateStr.substring(14, 16)), Integer
							.parseInt(dateStr.substring(17, 19)));
			return cOne.getTime();
		} catch (Exception ee) {
			return null;
		}

	}

	/**
	 * True when dat2 is at least the given number of seconds after dat1; for example, with seconds
	 * 60, a gap of 60000 ms gives true and a gap of 59999 ms gives false.
	 */
	public static boolean compareDate(java.util.Date dat1,
			java.util.Date dat2, int seconds) {
		// The product seconds * 1000 is computed as an int, so seconds must not exceed 2147483 to
		// keep it positive.
		if ((dat2.getTime() - dat1.getTime()) >= seconds * 1000)
			return true;
		else
			return false;
	}

}

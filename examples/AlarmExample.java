/*
 * Reads the alarm XML file named by the first argument and prints it with its probable cause. It
 * then builds an in-memory HSQLDB alarm store from the bundled schema script and stores the alarm
 * to get its problem cause. Last, it tests the second argument as a selector condition on that
 * problem cause. The properties must be set before NMTools.initDB(), and the schema must run
 * before insert_getPc.
 */
import com.talrivex.common.alarm.NMAlarm;
import com.talrivex.common.alarm.NMTools;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.common.alarm.selector.PCSelectionException;
import com.talrivex.common.alarm.selector.PCSelector;
import com.talrivex.utility.database.JkDbDataSource;
import com.talrivex.utility.xml.XMLUtilities;

import java.io.File;
import java.util.Scanner;

import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * 示例: 读入告警XML, 存入告警库(内存HSQLDB)得到问题单, 用条件表达式筛选问题单.
 * 用法: AlarmExample 告警XML文件 条件表达式
 */
public class AlarmExample {

	public static void main(String[] args) throws Exception {
		Scanner in = new Scanner(new File(args[0]), "UTF-8");
		String xml = in.useDelimiter("\\A").next();
		in.close();
		NMAlarm alarm = new NMAlarm(XMLUtilities.getElement(xml));
		System.out.println(new XMLOutputter(Format.getPrettyFormat()).outputString(alarm.toElement()));
		System.out.println("可能原因: " + alarm.getProbableCause().getDescription());

		// 由随包的表结构建库, 并让 NMTools.initDB() 指向它
		System.setProperty("jkdb.default.url", "jdbc:hsqldb:mem:alarmdb");
		System.setProperty("jkdb.default.user", "SA");
		JkDbDataSource db = NMTools.initDB();
		Scanner schema = new Scanner(NMTools.class.getResourceAsStream("/alarmdb-hsqldb.sql"), "UTF-8");
		// Statements end at a semicolon followed by a blank line or by the end of input.
		String[] statements = schema.useDelimiter("\\A").next().split(";\\s*(\\n\\s*\\n|\\z)");
		schema.close();
		for (int i = 0; i < statements.length; i++) {
			db.execute(statements[i], 0);
		}

		ProblemCause pc = NMTools.insert_getPc(alarm, db);
		System.out.println("问题单: " + pc.toPcObjString());
		PCSelector selector = new PCSelector();
		try {
			selector.setCondition(args[1]);
			System.out.println("条件 " + args[1] + " : " + (selector.check(pc) ? "符合" : "不符合"));
		} catch (PCSelectionException e) {
			System.out.println("条件 " + args[1] + " : " + e.getMessage());
		}
	}
}

/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.database 中的 JkDbDataSource,
 * 按节点名从系统属性 jkdb.<节点>.url / .user / .password 取JDBC连接参数,
 * 无节点名时用节点 default.
 */
package com.talrivex.utility.database;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class JkDbDataSource {

	public static final String DEFAULT_NODE = "default";

	private Connection conn;

	public JkDbDataSource() throws JkDbException {
		this(DEFAULT_NODE);
	}

	public JkDbDataSource(String node) throws JkDbException {
		String url = System.getProperty("jkdb." + node + ".url");
		String user = System.getProperty("jkdb." + node + ".user");
		if (url == null || user == null) {
			throw new JkDbException("数据库节点[" + node + "]未配置: jkdb." + node + ".url / jkdb." + node + ".user");
		}
		try {
			conn = DriverManager.getConnection(url, user, System.getProperty("jkdb." + node + ".password", ""));
		} catch (SQLException e) {
			throw new JkDbException("数据库节点[" + node + "]连接失败: " + e.getMessage());
		}
	}

	public CallableStatement getCallableStmt(String sql) throws SQLException {
		return conn.prepareCall(sql);
	}

	/**
	 * 执行SQL
	 * @param sql
	 * @param timeout 超时秒数, 0为不限
	 * @return 更新的记录数
	 */
	public int execute(String sql, int timeout) throws SQLException {
		Statement stmt = conn.createStatement();
		try {
			stmt.setQueryTimeout(timeout);
			stmt.execute(sql);
			return stmt.getUpdateCount();
		} finally {
			stmt.close();
		}
	}
}

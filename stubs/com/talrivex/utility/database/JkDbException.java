/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.database 中的 JkDbException.
 */
package com.talrivex.utility.database;

public class JkDbException extends Exception {

	public JkDbException(String msg) {
		super(msg);
	}
}

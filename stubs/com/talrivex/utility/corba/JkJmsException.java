/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.corba 中的 JkJmsException.
 */
package com.talrivex.utility.corba;

public class JkJmsException extends Exception {

	public JkJmsException(String msg) {
		super(msg);
	}
}

/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.jms 中的 JkJmsSource,
 * 包装一个事务型JMS会话.
 */
package com.talrivex.utility.jms;

import com.talrivex.utility.corba.JkJmsException;

import jakarta.jms.JMSException;
import jakarta.jms.Session;

public class JkJmsSource {

	private Session session;

	public JkJmsSource(Session session) {
		this.session = session;
	}

	/**
	 * 结束当前事务
	 * @param commit true:提交 false:回滚
	 */
	public void commitWork(boolean commit) throws JkJmsException {
		try {
			if (commit) {
				session.commit();
			} else {
				session.rollback();
			}
		} catch (JMSException e) {
			throw new JkJmsException(e.toString());
		}
	}
}

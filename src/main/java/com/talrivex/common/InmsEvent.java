/*
 * Value object describing an event: an integer event type, defaulting to 0, a text error message,
 * and the JDOM element holding the event record. Fields can be set through the constructors, the
 * setters, or directly, since sErrorMessage and eleRecord are public.
 */
package com.talrivex.common;

import org.jdom.Element;

public class InmsEvent {
	/**
	 * 事件类型：启动成功等
	 */
	int EventType = 0;
	public int getEventType() {
		return EventType;
	}

	public void setEventType(int eventType) {
		EventType = eventType;
	}

	public String getSErrorMessage() {
		return sErrorMessage;
	}

	public void setSErrorMessage(String errorMessage) {
		sErrorMessage = errorMessage;
	}

	/**
	 * 错误详细信息：文字信息
	 */
	public String sErrorMessage;
	
	/**
	 * 事件内容(event)记录未指定原纪录
	 */
	public Element eleRecord;
	
	public InmsEvent(Element eleRecord) {
		this.eleRecord = eleRecord;
	}
	
	/**
	 * 默认构造函数
	 */
	public InmsEvent()
	{
		
	}
	
	public InmsEvent(int iEventType, String sErrorMessage, Element eleRecord) {
		this.EventType = iEventType;
		this.sErrorMessage = sErrorMessage;
		this.eleRecord = eleRecord;
	}
	
	/**
	 * 获取事件内容
	 * @return 记录
	 */
	public Element getEleRecord() {
		return eleRecord;
	}
	
	public void setEleRecord(Element eleRecord) {
		this.eleRecord = eleRecord;
	}
	
}

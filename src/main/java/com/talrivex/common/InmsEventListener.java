/*
 * Callback receiving ordinary events, alarms and exceptions from a source.
 */
package com.talrivex.common;

import com.talrivex.common.alarm.NMAlarm;

public interface InmsEventListener {
	public void onEvent(InmsEvent event); 
	public void onAlarm(NMAlarm alarm);
	public void onException(Exception e);
}

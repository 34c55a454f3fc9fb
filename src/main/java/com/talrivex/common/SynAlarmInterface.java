package com.talrivex.common;

public interface SynAlarmInterface {
	public String synEmsAlarm(long begin, long end);
	
	public String synNeAlarm(long begin, long end, String neName);
	
	public String setSynEmsPeriod(int intervalMsec);
}

package com.talrivex.common;

public interface SynAlarmInterface {
	public String synEmsAlarm(long beigin, long end);
	
	public String synNeAlarm(long beigin, long end, String neName);
	
	public String setSynEmsPeriod(int intervalMsec);
}

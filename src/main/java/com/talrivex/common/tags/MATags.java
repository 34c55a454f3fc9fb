package com.talrivex.common.tags;

/**
 * 瓶颈数据标签
 */
public class MATags 
{

	/**
	 * 告警插入时间
	 */
	public static final String ALM_INSERT_TIME = "ALM_INSERT_TIME";	

	/**
	 * OTA发生时间
	 */
	public static final String OTA_OCCUR_TIME = "OTA_OCCUR_TIME";	
	
	/**
	 * 此网管告警ID在账单系统中的ID
	 */
	public static final String AGENT_ALM_ID = "AGENT_ALM_ID";
	
	/**
	 * 告警对应设备所属域
	 */
	public static final String DD_DOMAINID = "DD_DOMAINID";
	/**
	 * 告警对应设备名称
	 */
	public static final String DD_NE_NAME = "DD_NE_NAME";

}

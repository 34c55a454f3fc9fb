package com.talrivex.common.alarm;

/**
 * 采集数据的对象状态: 增加或者删除
 */
public enum NMEnum {
	/** 增加 */
	ADD,
	/** 删除 */
	DELETE
}

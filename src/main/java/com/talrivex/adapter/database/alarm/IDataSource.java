/*
 * Contract for handling collected raw data, adding or deleting it according to the given object
 * state.
 */
package com.talrivex.adapter.database.alarm;

import com.talrivex.common.alarm.NMEnum;
import com.talrivex.inms.common.adapter.RawDataValue;

public interface IDataSource {
	/**
	 * 处理采取到的数据（增加或者删除）
	 * @param rawData
	 * @param objectState
	 */
	public void addDelRawData(RawDataValue rawData, NMEnum objectState);
}

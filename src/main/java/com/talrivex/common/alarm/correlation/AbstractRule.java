/*
 * Base class for correlation rules. Nmobjectset passes itself to getmemSet before each execute
 * call, and sums or returns the count that execute gives back.
 */
package com.talrivex.common.alarm.correlation;

public abstract class AbstractRule {
	//memSet中包含各个规则所需要的告警对象数据集合
	protected Nmobjectset memSet = null;
	public AbstractRule(){
	}

	public AbstractRule(Nmobjectset memset){
		memSet = memset;
	}

	public abstract  void getmemSet(Nmobjectset memSet);
	/**
	 *对输入告警事件进行处理，若规则条件满足就对事件进行相关操作（比如加入
	 *到告警事件集合中）
	 */
	public abstract  int execute();

}

/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility 中的 LinkedHashMap,
 * 建立在 java.util.LinkedHashMap 之上, 保持插入顺序.
 */
package com.talrivex.utility;

import java.util.Map;

public class LinkedHashMap extends java.util.LinkedHashMap {

	public LinkedHashMap() {
		super();
	}

	public LinkedHashMap(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public LinkedHashMap(Map map) {
		super(map);
	}
}

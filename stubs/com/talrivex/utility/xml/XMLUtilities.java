/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.xml 中的 XMLUtilities,
 * 用 JDOM 解析XML字符串.
 */
package com.talrivex.utility.xml;

import java.io.StringReader;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class XMLUtilities {

	/**
	 * 解析XML字符串
	 * @param xml
	 * @return 根元素, XML不合法时返回null
	 */
	public static Element getElement(String xml) {
		try {
			return new SAXBuilder().build(new StringReader(xml)).getRootElement();
		} catch (Exception e) {
			return null;
		}
	}
}

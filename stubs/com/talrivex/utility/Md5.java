/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility 中的 Md5,
 * 由 JDK 的 MessageDigest 计算字符串(UTF-8)的MD5, 返回32位小写十六进制串.
 */
package com.talrivex.utility;

import java.security.MessageDigest;

public class Md5 {

	public static String getMD5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuffer hex = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				hex.append(Integer.toHexString((digest[i] & 0xFF) | 0x100).substring(1));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e.toString());
		}
	}
}

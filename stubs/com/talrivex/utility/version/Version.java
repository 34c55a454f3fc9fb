/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.version 中的旧版本信息类 Version.
 */
package com.talrivex.utility.version;

public class Version {

	private String name;
	private String version;
	private String date;
	private String author;

	public Version(String name, String version, String date, String author) {
		this.name = name;
		this.version = version;
		this.date = date;
		this.author = author;
	}

	/**
	 * 参数中有 -v 时打印版本信息
	 */
	public static boolean isPrintVersionInfo(String[] args) {
		for (int i = 0; args != null && i < args.length; i++) {
			if ("-v".equals(args[i])) {
				return true;
			}
		}
		return false;
	}

	public String toString() {
		return name + " 版本:" + version + " 发布时间:" + date + " 作者:" + author;
	}
}

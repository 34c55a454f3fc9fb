/*
 * 替代类(stub): 代替外部连接器包 com.catt.pub.connector.version 中的 BaseVersion,
 * 子类在静态块中设置程序信息并登记版本记录, show/getPrint 输出这些信息.
 */
package com.catt.pub.connector.version;

import com.catt.pub.connector.bean.VersionBean;

import java.util.ArrayList;
import java.util.List;

public class BaseVersion {

	protected static String procName = "";
	protected static String projectNote = "";
	protected static String teamName = "";
	protected static String cmd = "";
	// 默认数据源ID
	protected static String defDataSourceId = "";
	// 手工运维脚本
	protected static String supportScriptName = "";
	// 脚本编码
	protected static String scriptCharset = "";

	private static List versions = new ArrayList();

	protected static void addVersion(VersionBean vb) {
		versions.add(vb);
	}

	/**
	 * @return 程序名称, 说明, 开发组, 启动命令及各版本记录
	 */
	public String getPrint() {
		StringBuffer buf = new StringBuffer();
		buf.append("程序名称: ").append(procName).append("\n");
		buf.append("程序说明: ").append(projectNote).append("\n");
		buf.append("开发组: ").append(teamName).append("\n");
		buf.append("启动命令: ").append(cmd).append("\n");
		for (int i = 0; i < versions.size(); i++) {
			VersionBean vb = (VersionBean) versions.get(i);
			buf.append("版本: ").append(vb.getVer());
			buf.append("  发布时间: ").append(vb.getReleaseTime());
			buf.append("  作者: ").append(vb.getAuthor()).append("\n");
			buf.append("修改内容: ").append(vb.getLastModifyContent()).append("\n");
		}
		return buf.toString();
	}

	/**
	 * -v 打印版本信息, 其它参数提示不支持
	 */
	public void show(String[] args) {
		for (int i = 0; i < args.length; i++) {
			if ("-v".equals(args[i])) {
				System.out.println(getPrint());
			} else {
				System.out.println("不支持的参数: " + args[i] + ", 可用参数: -v (打印版本信息)");
			}
		}
	}
}

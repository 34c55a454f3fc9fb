/*
 * Fills BaseVersion's static fields and adds one VersionBean record in a static initializer. main
 * passes its arguments to show, and uses -v when none are given.
 */
package com.talrivex.common.version;

import com.catt.pub.connector.bean.VersionBean;
import com.catt.pub.connector.version.BaseVersion;

public class Version extends BaseVersion {

	public Version() {	}

	static {

		procName = "inms-common";
		projectNote = "旧告警适配程序-告警事件模型定义包";
		teamName = "综合网管-接口组";
		cmd = "start.bat/start.sh";

		// 默认数据源ID.
		defDataSourceId = "";

		// 手工运维脚本
		supportScriptName = "";
		// 脚本编码.
		scriptCharset = "GBK";

		VersionBean vb = new VersionBean();
		vb.setAuthor("张三");
		vb.setVer("V2.6.0.0-SNAPSHOT");
		vb.setReleaseTime("2015-08-21 18:00:00");
		vb.setLastModifyContent("1、新建-Maven版改造。\r\n2、新增IDataSource接口, 避免与DBAdapter/Agent包代码相互引用。\r\n");
		addVersion(vb);

		
		
	}

	/**
	 * @param args
	 * 运行参数, 为空时默认为 -v.
	 */
	public static void main(String[] args) {

		// A null or empty array is replaced, so show always gets at least one option.
		if (args == null || args.length <= 0)
			args = new String[] { "-v" };

		new Version().show(args);

	}

}

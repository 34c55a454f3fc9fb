/*
 * A static block fills the inherited project fields and registers one version record when the
 * class loads, so the instance main creates already holds them when show runs.
 */
package com.talrivex.common;

import com.catt.pub.connector.bean.VersionBean;
import com.catt.pub.connector.version.BaseVersion;

/**
 * 
 * 文件名称 : Version.java<br>
 * 功能说明 : 项目版本类<br>
 *
 */
public class Version extends BaseVersion{
	static {
		procName			= "inms-common";
		projectNote			= "旧告警适配程序-告警事件模型定义包";
		teamName			= "综合网管-接口组";
		cmd					= "start.bat/start.sh";
		defDataSourceId		= "";
		supportScriptName	= "";
		scriptCharset		= "GBK";
		
        VersionBean vb = new VersionBean();
        vb.setAuthor("张三");
        vb.setVer("v2.5.7.13-final");
        vb.setReleaseTime("2015-08-22 18:00:00");
        vb.setLastModifyContent("1、最终版-封版停更。");
        addVersion(vb);
    }
    
    public static void main(String[] args) {
        // A null or empty argument list is replaced by the single flag -v before show.
        if(args == null || args.length <= 0) {
        	args = new String[]{"-v"};
        }
        new Version().show(args);
    }
}

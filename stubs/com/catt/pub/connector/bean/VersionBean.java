/*
 * 替代类(stub): 代替外部连接器包 com.catt.pub.connector.bean 中的 VersionBean (一条版本记录).
 */
package com.catt.pub.connector.bean;

public class VersionBean {

	private String author;
	private String ver;
	private String releaseTime;
	private String lastModifyContent;

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getLastModifyContent() {
		return lastModifyContent;
	}

	public void setLastModifyContent(String lastModifyContent) {
		this.lastModifyContent = lastModifyContent;
	}
}

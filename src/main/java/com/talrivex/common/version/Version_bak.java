/*
 * Prints a fixed version description only when the utility Version class says the arguments ask
 * for version output.
 */
package com.talrivex.common.version;

@Deprecated
public class Version_bak {

	public static void main(String[] args) {

		if (com.talrivex.utility.version.Version.isPrintVersionInfo(args)) {

			com.talrivex.utility.version.Version version = new com.talrivex.utility.version.Version("公共包(inms-common.jar)", "2.5.7.13 Beta1",
					"2014-09-18 18:00:00", "张三");

			System.out.println(version);

		}
	}

}

/*
 * Prints the version summary and then a note that this is an API package.
 */
package com.talrivex.common.version;

public class Main {

	public static void main(String[] args) {

		System.out.println(new Version().getPrint());
		System.out.println("此为API包.");
	}

}

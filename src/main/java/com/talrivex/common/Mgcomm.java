/*
 * Lifecycle contract with status, start, restart, stop and shutdown operations.
 */
package com.talrivex.common;

public interface Mgcomm {
	public String status();
	
	public void start();

	public void restart();
	
	public void stop();
	
	public void shutdown();
}

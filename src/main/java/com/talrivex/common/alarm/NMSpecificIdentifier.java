/*
 * Abstract alarm base type with no state; its copy constructor copies nothing.
 */
package com.talrivex.common.alarm;

public abstract class NMSpecificIdentifier extends NMAlarmBasetype {
	public NMSpecificIdentifier(){}
	public NMSpecificIdentifier(NMSpecificIdentifier identifier){}
}

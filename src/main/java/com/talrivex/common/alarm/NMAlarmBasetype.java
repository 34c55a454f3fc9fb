package com.talrivex.common.alarm;

import com.talrivex.common.NMBaseInterface;

import java.io.Serializable;

/**
 * The superclass of all alarm basetypes.
 */
public abstract class NMAlarmBasetype implements Serializable, NMBaseInterface, Cloneable
{
    
}

package com.talrivex.common.alarm.correlation;

import com.talrivex.common.alarm.ProblemCause;

/**
 * <p>
 *
 * Helper class to help making a delayed dispatching process of ProblemCause
 * </p>
 *
 */
public class PCAndMillisecondPair {
    private ProblemCause _pc;
    private long _millis;
    /**
     * millis is the absolute expiry time used as the delayedPC key. pc must not be null.
     */
    public PCAndMillisecondPair(ProblemCause pc,long millis){
    	if(null == pc){
    		throw new IllegalArgumentException("parameter pc should not be null");
    	}
    	_pc = pc;
    	_millis = millis;
    }
    public ProblemCause getPC(){return _pc;}
    public long getMillisecond(){return _millis;}
}

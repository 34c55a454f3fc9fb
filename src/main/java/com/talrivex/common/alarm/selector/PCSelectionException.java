/*
 * Checked error PCSelector raises for null or unset conditions and JEP failures.
 */
package com.talrivex.common.alarm.selector;

public class PCSelectionException  extends Exception {
    public PCSelectionException(String msg){
        super(msg);
    }
}

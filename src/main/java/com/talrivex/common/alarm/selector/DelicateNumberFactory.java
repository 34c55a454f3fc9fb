/*
 * Number factory that keeps integral literals as Long and the rest as Double: "3" gives Long 3,
 * while "3.5" and "1e3" give Double.
 */
package com.talrivex.common.alarm.selector;

import org.nfunk.jep.type.DoubleNumberFactory;

public class DelicateNumberFactory extends DoubleNumberFactory{
    public Object createNumber(String text){
        Double d = new Double(text);
        try{
            Long l = new Long(text);
            if(l.doubleValue() == d.doubleValue()){
                return l;
            }
        }catch(NumberFormatException e){
            // 小数或指数形式按Double
        }
        return d;
    }
}

package com.talrivex.common.alarm.selector;

import org.nfunk.jep.type.DoubleNumberFactory;

public class DelicateNumberFactory extends DoubleNumberFactory{
    public Object createNumber(String text){
        Double d = new Double(text);
        Long l = new Long(text);
        if(l.doubleValue() == d.doubleValue()){
            return l;
        }
        return d;
    }
}

/*
 * JEP function long(x): pops one argument and pushes it as a Long, parsing Strings and converting
 * Numbers; any other type raises ParseException.
 */
package com.talrivex.common.alarm.selector;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * converts a String/Number parameter to a Long
 *
 */
public class LongValue extends PostfixMathCommand{
    public LongValue(){
        numberOfParameters = 1;
    }

    public void run(Stack inStack)
            throws ParseException{
        checkStack(inStack);
        Object value = inStack.pop();
        if(value instanceof String){
            inStack.push(new Long((String)value));
        }else if(value instanceof Number){
            // A Double such as 2.5 truncates to 2, whereas the String "2.5" throws
            // NumberFormatException.
            inStack.push(new Long(((Number)value).longValue()));
        }else{
            throw new ParseException("Invalid parameter type.long ()"
                                     +" function expect an String/Number parameter");
        }
    }

}

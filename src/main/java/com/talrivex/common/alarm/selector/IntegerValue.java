/*
 * JEP function int(x): pops one argument and pushes it as an Integer, parsing Strings and
 * converting Numbers; any other type raises ParseException.
 */
package com.talrivex.common.alarm.selector;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * converts a String/Number parameter to an Integer
 *
 */
public class IntegerValue extends PostfixMathCommand{
    public IntegerValue(){
        numberOfParameters = 1;
    }

    public void run(Stack inStack)
            throws ParseException{
        checkStack(inStack);
        Object value = inStack.pop();
        if(value instanceof String){
            inStack.push(new Integer((String)value));
        }else if(value instanceof Number){
            // Fractions truncate toward zero, so 3.9 gives 3, but Strings must be plain integers
            // and "3.9" throws NumberFormatException.
            inStack.push(new Integer(((Number)value).intValue()));
        }else{
            throw new ParseException("Invalid parameter type.int ()"
                                     +" function expect an String/Number parameter");
        }
    }

}

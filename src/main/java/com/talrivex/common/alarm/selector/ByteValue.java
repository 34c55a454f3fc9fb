/*
 * JEP function byte(x): pops one argument and pushes it as a Byte, parsing Strings in decimal and
 * narrowing Numbers; any other type raises ParseException.
 */
package com.talrivex.common.alarm.selector;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * converts a String/Number parameter to a Byte
 *
 */
public class ByteValue extends PostfixMathCommand{
    public ByteValue(){
        numberOfParameters = 1;
    }

    public void run(Stack inStack)
            throws ParseException{
        checkStack(inStack);
        Object value = inStack.pop();
        if(value instanceof String){
            inStack.push(new Byte((String)value));
        }else if(value instanceof Number){
            // Narrowing keeps the low 8 bits, so 200 becomes -56, while the String "200" is out of
            // range and throws NumberFormatException.
            inStack.push(new Byte(((Number)value).byteValue()));
        }else{
            throw new ParseException("Invalid parameter type. byte ()"
                                     +" function expect an String/Number parameter");
        }
    }

}

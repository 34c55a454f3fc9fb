/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.exp 中的 StringValueFunction,
 * JEP函数 string(), 写法同 com.talrivex.common.alarm.selector.IntegerValue.
 */
package com.talrivex.utility.exp;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * converts a String/Number parameter to a String
 *
 */
public class StringValueFunction extends PostfixMathCommand{
    public StringValueFunction(){
        numberOfParameters = 1;
    }

    public void run(Stack inStack)
            throws ParseException{
        checkStack(inStack);
        Object value = inStack.pop();
        if(value instanceof String){
            inStack.push(value);
        }else if(value instanceof Number){
            inStack.push(value.toString());
        }else{
            throw new ParseException("Invalid parameter type.string ()"
                                     +" function expect an String/Number parameter");
        }
    }

}

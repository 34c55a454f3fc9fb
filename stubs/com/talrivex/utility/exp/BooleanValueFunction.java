/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.exp 中的 BooleanValueFunction,
 * JEP函数 boolean(), 写法同 com.talrivex.common.alarm.selector.IntegerValue.
 */
package com.talrivex.utility.exp;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * converts a String/Number parameter to a Boolean
 *
 */
public class BooleanValueFunction extends PostfixMathCommand{
    public BooleanValueFunction(){
        numberOfParameters = 1;
    }

    public void run(Stack inStack)
            throws ParseException{
        checkStack(inStack);
        Object value = inStack.pop();
        if(value instanceof String){
            inStack.push(Boolean.valueOf((String)value));
        }else if(value instanceof Number){
            inStack.push(Boolean.valueOf(((Number)value).doubleValue() != 0));
        }else{
            throw new ParseException("Invalid parameter type.boolean ()"
                                     +" function expect an String/Number parameter");
        }
    }

}

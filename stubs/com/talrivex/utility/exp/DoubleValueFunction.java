/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.exp 中的 DoubleValueFunction,
 * JEP函数 double(), 写法同 com.talrivex.common.alarm.selector.IntegerValue.
 */
package com.talrivex.utility.exp;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * converts a String/Number parameter to a Double
 *
 */
public class DoubleValueFunction extends PostfixMathCommand{
    public DoubleValueFunction(){
        numberOfParameters = 1;
    }

    public void run(Stack inStack)
            throws ParseException{
        checkStack(inStack);
        Object value = inStack.pop();
        if(value instanceof String){
            inStack.push(new Double((String)value));
        }else if(value instanceof Number){
            inStack.push(new Double(((Number)value).doubleValue()));
        }else{
            throw new ParseException("Invalid parameter type.double ()"
                                     +" function expect an String/Number parameter");
        }
    }

}

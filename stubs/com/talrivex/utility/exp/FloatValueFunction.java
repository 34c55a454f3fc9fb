/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.exp 中的 FloatValueFunction,
 * JEP函数 float(), 写法同 com.talrivex.common.alarm.selector.IntegerValue.
 */
package com.talrivex.utility.exp;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * converts a String/Number parameter to a Float
 *
 */
public class FloatValueFunction extends PostfixMathCommand{
    public FloatValueFunction(){
        numberOfParameters = 1;
    }

    public void run(Stack inStack)
            throws ParseException{
        checkStack(inStack);
        Object value = inStack.pop();
        if(value instanceof String){
            inStack.push(new Float((String)value));
        }else if(value instanceof Number){
            inStack.push(new Float(((Number)value).floatValue()));
        }else{
            throw new ParseException("Invalid parameter type.float ()"
                                     +" function expect an String/Number parameter");
        }
    }

}

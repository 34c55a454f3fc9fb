/*
 * 替代类(stub): 代替外部工具包 com.talrivex.utility.exp 中的 ShortValueFunction,
 * JEP函数 short(), 写法同 com.talrivex.common.alarm.selector.IntegerValue.
 */
package com.talrivex.utility.exp;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * converts a String/Number parameter to a Short
 *
 */
public class ShortValueFunction extends PostfixMathCommand{
    public ShortValueFunction(){
        numberOfParameters = 1;
    }

    public void run(Stack inStack)
            throws ParseException{
        checkStack(inStack);
        Object value = inStack.pop();
        if(value instanceof String){
            inStack.push(new Short((String)value));
        }else if(value instanceof Number){
            inStack.push(new Short(((Number)value).shortValue()));
        }else{
            throw new ParseException("Invalid parameter type.short ()"
                                     +" function expect an String/Number parameter");
        }
    }

}

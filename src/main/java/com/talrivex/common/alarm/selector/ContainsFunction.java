/*
 * JEP function contains(vector, item): pushes 1 when the Vector first argument holds an element
 * equal to the second, else 0; a first argument that is not a Vector raises ParseException.
 */
package com.talrivex.common.alarm.selector;

import java.util.Stack;
import java.util.Vector;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

public class ContainsFunction extends PostfixMathCommand{
    public ContainsFunction(){
        numberOfParameters = 2;
    }

    /**
     * @see PostfixMathCommandI#run(Stack)
     */
    public void run(Stack inStack) throws ParseException {
        checkStack(inStack);// check the stack
        Object arg2 = inStack.pop();
        Object arg1 = inStack.pop();
        if(arg1 instanceof Vector){
            Vector vector = (Vector)arg1;
            vector.contains(arg2);
            // Vector.contains compares with equals, so the type matters: a Long 3 does not equal a
            // Double 3.0.
            if(vector.contains(arg2)){
                inStack.push(new Double(1));
            }else{
                inStack.push(new Double(0));
            }
        }else{
            throw new ParseException("Invalid parameter type."
                                     +"getSubnet() function expect an String parameter");
        }
    }
}

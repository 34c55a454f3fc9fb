/*
 * JEP function checkBit(value, indexes): pushes 1 when every 1-based bit position in the Vector
 * indexes is set in value, else 0.
 */
package com.talrivex.common.alarm.selector;

import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * 检查在指定的位置上数字是否为1
 *
 */
public class CheckBit extends PostfixMathCommand{
    public CheckBit(){
        numberOfParameters=2;
    }

    /**
     * @see PostfixMathCommandI#run(Stack)
     */
    public void run(Stack inStack) throws ParseException {
        boolean result = true;
        checkStack(inStack);// check the stack
        // Arguments come off the stack in reverse, so the Vector second parameter is popped first;
        // value must be a Double.
        Object indexes = inStack.pop();
        Object value = inStack.pop();
        long d = ((Double)value).longValue();
        if(indexes instanceof Vector){
            Vector vector = (Vector)indexes;
            Iterator it = vector.iterator();
            try{
	            while(it.hasNext()){
	                // Stops at the first clear bit, and an empty Vector yields 1. With value 5
	                // (binary 101), [1,3] gives 1 and [2] gives 0.
	                if(!this.checkBit(d,((Number)it.next()).intValue())){
	                    result = false;
	                    break;
	                }
	            }
	            inStack.push(result?new Double(1):new Double(0));
            }catch(RuntimeException re){
                // Also reached when an element is not a Number, since that ClassCastException is a
                // RuntimeException too.
                throw new ParseException("there is a non-positive index");
            }
        }else{
            throw new ParseException("Invalid parameter type. "
                    +" checkBit() expect a vector as the second parameter");
        }

    }

    private boolean checkBit(long d,int index){
        // Positions start at 1 for the lowest bit; the decrement turns them into shift counts and
        // rejects 0 or less.
        if(--index<0){
            throw new IllegalArgumentException();
        }
        return (d&(1L<<index)) == (1L<<index);
    }

}

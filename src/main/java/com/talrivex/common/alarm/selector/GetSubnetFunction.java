/*
 * JEP function that takes one String object instance, parses its RDN through NMObjectInstance, and
 * pushes the value of the subnet key, or "" when absent.
 */
package com.talrivex.common.alarm.selector;

import com.talrivex.common.alarm.NMObjectInstance;

import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * 取对象实例串中 subnet 项的值, 没有时为""
 *
 */
public class GetSubnetFunction extends PostfixMathCommand{
    public GetSubnetFunction(){
        // checkStack compares the stack against this count, so exactly one argument is required.
        numberOfParameters = 1;
    }

    public void run(Stack inStack) throws ParseException {
        checkStack(inStack);// check the stack
        Object oi = inStack.pop();
        if(!(oi instanceof String)){
            throw new ParseException("Invalid parameter type."
                                     +"getSubnet() function expect an String parameter");
        }
        String subnet = "";
        Iterator it = new NMObjectInstance((String)oi).getRDN().entrySet().iterator();
        while(it.hasNext()){
            Map.Entry e = (Map.Entry)it.next();
            // Matching ignores case, so "Subnet" also matches; break keeps the first match found.
            if("subnet".equalsIgnoreCase((String)e.getKey())){
                subnet = (String)e.getValue();
                break;
            }
        }
        // One popped, one pushed, so the stack depth is unchanged.
        inStack.push(subnet);
    }
}

/*
 * Contract for objects that configure themselves from a JDOM element.
 */
package com.talrivex.common;

import org.jdom.Element;

public interface NMBaseInterface {
    public boolean initConfig(Element node);
    
}

/*
 * Lifecycle and identity contract for an event source: it is configured from an XML element,
 * started, stopped or restarted, reports status, and sends events to a registered listener.
 */
package com.talrivex.common;

import org.jdom.Element;

public interface EventSource {
    public void initHandle(Element eleConfig);
    
    public void startHandle();
    
    public void stopHandle();
    
    public String status();
    
    public void restartHandle();
    
    public String name();
    
    public void setESName(String name);
    
    public int type();
    public void setType(int type);
    
    public void setEventListener(InmsEventListener eventListener);
}

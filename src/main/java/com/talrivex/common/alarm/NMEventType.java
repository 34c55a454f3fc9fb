/*
 * Wraps a short event category code; the named codes run from 1 (Equipment) to 7 (Normalevent),
 * and there is one shared preset instance per code. Its text form is the bare number, which
 * NMEvent writes and reads inside its eventType element. The presets are ordinary mutable objects,
 * so calling setType on one changes it for every holder.
 */
package com.talrivex.common.alarm;

import org.jdom.Element;

public  class NMEventType extends NMAlarmBasetype {
    public static final short Equipment=1;
    public static final short Communications=2;
    public static final short ProcessingError=3;
    public static final short Environmental=4;
    public static final short QualityofService=5;
    public static final short Indeterminate=6;
    public static final short Normalevent=7;
    public static final NMEventType EVENT_TYPE_EQUIPMENT = new NMEventType(Equipment);
    public static final NMEventType EVENT_TYPE_COMMUNICATIONS = new NMEventType(Communications);
    public static final NMEventType EVENT_TYPE_PROCESS_ERROR = new NMEventType(ProcessingError);
    public static final NMEventType EVENT_TYPE_ENVIROMENTAL = new NMEventType(Environmental);
    public static final NMEventType EVENT_TYPE_QOS = new NMEventType(QualityofService);
    public static final NMEventType EVENT_TYPE_INDETERMINATE = new NMEventType(Indeterminate);
    public static final NMEventType EVENT_TYPE_NORMAL_EVENT = new NMEventType(Normalevent);
    private short typeId;

    /**
     * Defaults to Equipment (1), whereas the NMEvent no-arg constructor uses Normalevent (7).
     */
    public NMEventType() {
        this(Equipment);
    }

    public NMEventType(short typeId) {
        this.typeId = typeId;
    }

    public NMEventType(NMEventType type){
        this.typeId=type.getType();
    }

    /**
     * The element text must be a plain short; getText is not trimmed, so surrounding whitespace
     * throws NumberFormatException.
     */
    public NMEventType(Element node){
        initConfig(node);
    }

    public short getType(){
        return this.typeId;
    }

    public void setType(short typeId){
            this.typeId =typeId;
        }

    /**
     * For example, code 3 gives "3".
     */
    public String toString(){
        return String.valueOf(this.typeId);
    }

    public boolean initConfig(Element node)
    {
        this.typeId=Short.parseShort(node.getText());
        return true;
    }

}

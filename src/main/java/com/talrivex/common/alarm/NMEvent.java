/*
 * Carries one network event: type, subtype, time, NE type, MOC id, managed object class, managed
 * object instance, monitored attributes and a route list. initConfig reads each known child
 * element, named by the public constants, only when it is present, and leaves defaults in place
 * otherwise. toString always writes the five scalar fields and writes the three object fields only
 * when they are non-null. The route list is carried in memory and by the copy constructor; neither
 * initConfig nor toString reads or writes it.
 */
package com.talrivex.common.alarm;

import com.talrivex.common.NMBaseInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public  class NMEvent implements NMBaseInterface {

    /**
     * These constants are the tag names used by both initConfig and toString, so changing one
     * changes the XML that is read and the XML that is written.
     */
    public static final String EVENT_TYPE = "eventType";

    public static final String EVENT_TIME = "eventTime";

    public static final String NE_TYPE = "neType";

    public static final String MOI = "MOI";

    public static final String MOC = "MOC";

    public static final String MONITORED_ATTRIBUTES = "monitoredAttributes";
    public static final String NMocId = "NMocId";
    public static final String SUB_EVENT_TYPE = "subEventType";

    /**
     * The numeric fields stay 0 unless they are set or read from XML.
     */
    protected int mocid;
    protected NMEventType eventType;
    protected short subEventType;
    protected int neType;
    protected Date eventTime;
    protected String manageredObjectClass;
    protected NMObjectInstance manageredObjectInstance;
    protected NMAttributes monitoredAttributes;
    protected LinkedList route;
    /**
     * Used by initConfig to parse eventTime; toString formats with its own instance of the same
     * pattern. The pattern has no zone, so both directions use the JVM default time zone.
     */
    protected SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * Defaults are the current time and event type Normalevent (7).
     */
    public NMEvent() {
        this("Event", new Date(),new NMEventType(NMEventType.Normalevent),0);
    }

    public NMEvent(String type) {
        this(type, new Date(),new NMEventType(NMEventType.Normalevent),0);
    }

    public NMEvent(String type, Date eventTime) {
        this(type, eventTime,new NMEventType(NMEventType.Normalevent),0);
    }

    public NMEvent(String type, Date eventTime, NMEventType eventType) {
        this(type, eventTime, eventType,0);
    }

    /**
     * Every other constructor ends here. It sets only the time, the type and an empty route; all
     * other fields keep their defaults of 0 or null.
     */
    public NMEvent(String type, Date eventTime, NMEventType eventType,long seq) {
        this.eventTime = eventTime;
        this.eventType = eventType;
        route=new LinkedList();
    }


    /**
     * Starts from the defaults (now, Normalevent) and then overrides them with whatever children
     * the element contains.
     */
    public NMEvent(Element event) {
        this();
        initConfig(event);
    }

    public NMEvent(NMEvent event) {
        // Requires a non-null event time and event type: the time is cloned and the type is copied
        // through NMEventType's copy constructor.
        this("Event", (Date) event.getEventTime().clone(), new NMEventType(event.getEventType()));
        this.neType = event.neType;
        this.mocid = event.mocid;
        this.subEventType = event.subEventType;
        if (event.getRoute() != null)
            this.route = new LinkedList(event.getRoute());
        if (event.manageredObjectClass != null)
            this.manageredObjectClass = new String(event.manageredObjectClass);
        if (event.getManageredObjectInstance() != null)
            this.manageredObjectInstance = new NMObjectInstance(event.getManageredObjectInstance());
        if (event.getMonitoredAttributes() != null)
            this.monitoredAttributes = new NMAttributes(event.getMonitoredAttributes());
    }


    public boolean initConfig(Element event)
    {
        Element e = null;
        // A missing or blank element keeps the current value; text that is not a number throws
        // NumberFormatException.
        if ((e = event.getChild(EVENT_TYPE)) != null && (e.getTextTrim() != null && !e.getTextTrim().trim().equals("")))
            this.setEventType(new NMEventType (Short.parseShort(e.getTextTrim())));
        if ((e = event.getChild(SUB_EVENT_TYPE)) != null && (e.getTextTrim() != null && !e.getTextTrim().trim().equals("")))
                    this.setSubEventType(Short.parseShort(e.getTextTrim()));
        if ((e = event.getChild(EVENT_TIME)) != null)
        {
            try
            {
                // Text that does not match the yyyy-MM-dd HH:mm:ss pattern, including empty text,
                // sets the time to now instead of failing.
                this.setEventTime(dateFormat.parse(e.getTextTrim()));
            }
            catch(Exception ex){this.setEventTime(new Date());}

        }
        if ((e = event.getChild(NE_TYPE)) != null && (e.getTextTrim() != null && !e.getTextTrim().trim().equals("")))
            this.setNeType(Integer.parseInt(e.getTextTrim()));

        // Unlike the numeric fields, an empty MOC element is stored as an empty string rather than
        // skipped.
        if ((e = event.getChild(MOC)) != null)
            this.setManageredObjectClass(e.getTextTrim());
        if ((e = event.getChild(NMocId)) != null&& (e.getTextTrim() != null && !e.getTextTrim().trim().equals("")))
                            this.setMocid(Integer.parseInt(e.getTextTrim()));

        // The MOI text is slash-separated name=value pairs, parsed by NMObjectInstance.
        if ((e = event.getChild(MOI)) != null)
            this.setManageredObjectInstance(new NMObjectInstance(e.getTextTrim()));
        if ((e = event.getChild(MONITORED_ATTRIBUTES)) != null)
            this.setMonitoredAttributes(new NMAttributes(e));

        // Always returns true; parse failures show up only as thrown exceptions.
        return true;
    }

    public void setEventType(NMEventType eventType){
            this.eventType =eventType;
        }

    public NMEventType getEventType(){
        return this.eventType;
    }
    public void setSubEventType(short subEventType)
    {this.subEventType=subEventType;}
    public short getSubEventType(){return this.subEventType;}

    public void setNeType(int neType){
            this.neType =neType;
        }

    public int getNeType(){
        return this.neType;
    }

    public void setEventTime(Date eventTime){
        this.eventTime =eventTime;
    }

    public Date getEventTime(){
        return this.eventTime;
    }

    public void setManageredObjectClass(String manageredObjectClass){
            this.manageredObjectClass =manageredObjectClass;
        }

    public String getManageredObjectClass(){
        return this.manageredObjectClass;
    }
    public void setMocid(int mocid){
            this.mocid=mocid;
        }
    public int getMocid(){return this.mocid;}
    public void setManageredObjectInstance(NMObjectInstance manageredObjectInstance){
        this.manageredObjectInstance =manageredObjectInstance;
    }

    public NMObjectInstance getManageredObjectInstance(){
        return this.manageredObjectInstance;
    }

    public void setMonitoredAttributes(NMAttributes monitoredAttributes){
            this.monitoredAttributes =monitoredAttributes;
        }

    public NMAttributes getMonitoredAttributes(){
        return this.monitoredAttributes;
    }
    public void setRoute(LinkedList route){this.route=route;}
    public LinkedList getRoute(){return this.route;}

    public String toString() {
        SimpleDateFormat sdf = new SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss");
        XMLOutputter out = new XMLOutputter(); // 文本中的 & < > 按XML转义
        StringBuffer xml = new StringBuffer();
        xml.append("<" + EVENT_TYPE + ">");
        // NMEventType.toString yields just the numeric code, for example 7, which initConfig
        // parses back with Short.parseShort.
        xml.append(this.eventType);
        xml.append("</" + EVENT_TYPE + ">");
        xml.append("<" + SUB_EVENT_TYPE + ">");
        xml.append(this.subEventType);
        xml.append("</" + SUB_EVENT_TYPE + ">");
        xml.append("<" + EVENT_TIME + ">");
        // Written in the same pattern that initConfig parses, so the time survives a
        // write-and-read cycle at one-second precision.
        xml.append(sdf.format(this.eventTime));
        xml.append("</" + EVENT_TIME + ">");
        xml.append("<" + NE_TYPE + ">");
        xml.append(this.neType);
        xml.append("</" + NE_TYPE + ">");
        xml.append("<" + NMocId + ">");
        xml.append(this.mocid);
        xml.append("</" + NMocId + ">");
        // The class and instance text are escaped here; monitoredAttributes is appended raw
        // because NMAttributes.toString already escapes its values.
        if (manageredObjectClass != null) {
                            xml.append("<" + MOC + ">");
                            xml.append(out.escapeElementEntities(manageredObjectClass));
                            xml.append("</" + MOC + ">");
                    }
        if(manageredObjectInstance != null) {
                  xml.append("<" + MOI + ">");
                  // Writes the instance as /name=value/... text, which the MOI branch of
                  // initConfig parses back into pairs.
                  xml.append(out.escapeElementEntities(manageredObjectInstance.toString()));
                  xml.append("</" + MOI + ">");
          }
        if(monitoredAttributes != null) {
                      xml.append("<" + MONITORED_ATTRIBUTES + ">");
                      xml.append(monitoredAttributes);
                      xml.append("</" + MONITORED_ATTRIBUTES + ">");

              }
        return  xml.toString();
    }
}

package com.talrivex.common.alarm;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * The NMAttributeValueChangeDefinition Class defines the attribute value change
 * information.
 * 
 */

public class NMAttributeValueChangeDefinition extends NMAlarmBasetype
{
    /**
     * Stays 0 when no constructor or element sets it.
     */
    private long attributeId;
    
    private Object newAttributeValue;
    
    private Object oldAttributeValue;
    
    public NMAttributeValueChangeDefinition()
    {
    }
    
    /**
     * Constructs a NMAttributeValueChangeDefinition Object and initializes
     * it with the specified NMAttributeValueChangeDefinition Object.
     * 
     * @param avcDefinition
     *            the avcDefinition to initialize the new NMAttributeValueChangeDefinition
     *            Object with copy attributes.
     */
    public NMAttributeValueChangeDefinition(NMAttributeValueChangeDefinition avcDefinition)
    {
        // Both values are copied as their toString text, so a copy holds Strings even if the
        // source held other types. For example, an Integer 5 becomes "5".
        attributeId = avcDefinition.attributeId;
        newAttributeValue = avcDefinition.getNewAttributeValue() == null ? null
                : new String(avcDefinition.getNewAttributeValue().toString());
        oldAttributeValue = avcDefinition.getOldAttributeValue() == null ? null
                : new String(avcDefinition.getOldAttributeValue().toString());
    }
    
    /**
     * Constructs a NMAttributeValueChangeDefinition Object from XML Element.
     * 
     * @param node
     *            the XML Element used to initialize the new
     *            NMAttributeValueChangeDefinition.
     */
    public NMAttributeValueChangeDefinition(Element node)
    {
        this();
        initConfig(node);
    }
    
    /**
     * Children missing from the element leave the current values unchanged, and the method always
     * returns true. getText is not trimmed, so attributeId text with surrounding whitespace, or
     * non-numeric text, throws NumberFormatException. The two values are kept as untrimmed
     * Strings.
     */
    public boolean initConfig(Element node)
    {
        Element tmpconf = null;
        if ((tmpconf = node.getChild("attributeId")) != null)
        {
            attributeId = Long.parseLong(tmpconf.getText());
        }
        
        if ((tmpconf = node.getChild("newAttributeValue")) != null)
        {
            newAttributeValue = tmpconf.getText();
        }
        
        if ((tmpconf = node.getChild("oldAttributeValue")) != null)
        {
            oldAttributeValue = tmpconf.getText();
        }
        return true;
    }
    
    /**
     * Constructs a NMAttributeValueChangeDefinition Object and sets
     * attributeId to the specified value.
     * 
     * @param attId
     *            the attributeId
     */
    public NMAttributeValueChangeDefinition(long attId)
    {
        attributeId = attId;
    }
    
    /**
     * Constructs a NMAttributeValueChangeDefinition Object and sets
     * attributeId and newAttributeValue to the specified values.
     * 
     * @param attId
     *            the attributeId
     * @param avalue
     *            the new value of the attribute
     */
    public NMAttributeValueChangeDefinition(long attId, Object avalue)
    {
        attributeId = attId;
        newAttributeValue = avalue;
    }
    
    /**
     * Constructs a NMAttributeValueChangeDefinition Object and sets
     * attributeId, newAttributeValue and oldAttributeValue to the specified
     * values.
     * 
     * @param attId
     *            the attributeId
     * @param navalue
     *            the new value of the changing attribute.
     * @param oavalue
     *            the old value of the changing attribute.
     */
    public NMAttributeValueChangeDefinition(long attId, Object navalue, Object oavalue)
    {
        attributeId = attId;
        newAttributeValue = navalue;
        oldAttributeValue = oavalue;
    }
    
    /**
     * Returns the current setting of attributeId of the MO that attribute related.
     * 
     * @return the current setting of attributeId
     * @see #setAttributesuteId
     */
    public long getAttributeId()
    {
        return attributeId;
    }
    
    /**
     * Sets the attributeId to the specified value.
     * 
     * @param attributesId
     *            the new attributeId to this object.
     * @see #getAttributeId
     */
    public void setAttributesuteId(long attributesId)
    {
        this.attributeId = attributesId;
    }
    
    /**
     * Returns the new attribute value, which is included in a generated alarm or
     * event report.
     * 
     * @return the object.
     * @see #setNewAttributeValue
     */
    public Object getNewAttributeValue()
    {
        return newAttributeValue;
    }
    
    /**
     * Sets the new attribute value, which is included in a generated alarm or event
     * report.
     * 
     * @param nvalue
     *            the new value of this object
     * @see #getNewAttributeValue
     */
    public void setNewAttributeValue(Object nvalue)
    {
        this.newAttributeValue = nvalue;
    }
    
    /**
     * Returns the old attribute value, which is included in a generated alarm or
     * event report.
     * 
     * @return the object.
     * @see #setOldAttributeValue
     */
    public Object getOldAttributeValue()
    {
        return oldAttributeValue;
    }
    
    /**
     * Sets the old attribute value, which is included in a generated alarm or event
     * report.
     * 
     * @param ovalue
     *            the old value of this object
     * @see #getOldAttributeValue
     */
    public void setOldAttributeValue(Object ovalue)
    {
        this.oldAttributeValue = ovalue;
    }

    /**
     * attributeId is always written, as 0 when never set. Values are written as escaped toString
     * text, so reading this back through initConfig yields Strings, not the original types.
     */
    public String toString() {
        StringBuffer str = new StringBuffer();
        XMLOutputter out = new XMLOutputter();
        str.append("<attributeId>" + attributeId + "</attributeId>");
        // 值为null时不写, 读回时仍为null
        if (newAttributeValue != null)
            str.append("<newAttributeValue>" + out.escapeElementEntities(newAttributeValue.toString()) + "</newAttributeValue>");
        if (oldAttributeValue != null)
            str.append("<oldAttributeValue>" + out.escapeElementEntities(oldAttributeValue.toString()) + "</oldAttributeValue>");
        return str.toString();
    }
    
}

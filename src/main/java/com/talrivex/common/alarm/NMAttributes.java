/*
 * Stores named attributes as a table from name to text value. initConfig fills the table from an
 * XML element, using each child's tag name as the key and its text as the value. toString writes
 * one element per entry, with the value escaped. The copy constructor copies the string form of
 * each key and value into a new table. Output follows Hashtable enumeration order, not the order
 * of the source document.
 */
package com.talrivex.common.alarm;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public  class NMAttributes extends NMAlarmBasetype {

    Hashtable attributes; //key--attribute name; value--attribute value

    public NMAttributes() {
        // Capacity 5 with load factor 5.0 sets the rehash threshold at 5 × 5.0 = 25 entries.
        attributes=new Hashtable(5,5.0f);
    }

    public NMAttributes(NMAttributes other)
    {
        this();
        Enumeration keys = other.getAttributes().keys();
        if (keys.hasMoreElements())
        {
            Object key, value;
            while (keys.hasMoreElements())
            {
                key = keys.nextElement();
                value = other.getAttributes().get(key);
                // Keys and values are converted to strings, so a non-String value put in through
                // setAttributes arrives in the copy as its toString.
                attributes.put(new String(key.toString()), new String(value.toString()));
            }
        }
    }

    public NMAttributes(Element attributes) {
        this();
        initConfig(attributes);
    }

    public boolean initConfig(Element attributes){
        List atts=attributes.getChildren();
        for(int i=0;i<atts.size();i++)
        {
            Element att=(Element)atts.get(i);
            // If child names repeat, the later child's text overwrites the earlier one under the
            // same key.
            this.attributes.put(att.getName(),att.getText());
        }
        return true;
    }

    public NMAttributes(Hashtable attributes){
        this.attributes=attributes;
    }

    public Hashtable getAttributes(){
        return this.attributes;
    }

    public void setAttributes(Hashtable attributes){
        this.attributes =attributes;
    }
    public String toString(){
        StringBuffer xml = new StringBuffer();
        XMLOutputter out = new XMLOutputter();
        Enumeration keys = attributes.keys();
        Object key, value;
        if (keys.hasMoreElements())
        {

            while (keys.hasMoreElements())
            {
                key = keys.nextElement();
                value = attributes.get(key);
                // Only the value is escaped; the key is used as the tag name as it stands.
                xml.append("<" + key + ">" + out.escapeElementEntities(value.toString()) + "</" +  key  + ">");
            }
        }
        return xml.toString();
    }
}

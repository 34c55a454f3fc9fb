/*
 * Holds an ordered list of NMAttributeValueChangeDefinition objects that can be built from an XML
 * fragment or element and written back as XML text. The String constructor wraps the fragment in a
 * root element, parses it with XMLUtilities.getElement, and passes the result to initConfig.
 * initConfig turns each child element into one definition. toString wraps each definition's own
 * text in an attributeValueChangeDefinition element. The copy constructor builds a new definition
 * for each entry, so the two lists do not share entries.
 */
package com.talrivex.common.alarm;

import com.talrivex.utility.xml.XMLUtilities;

import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

public  class NMAttributeValueChangeDefinitions extends NMAlarmBasetype {
    /**
     * Raw list whose entries are expected to be NMAttributeValueChangeDefinition, because the copy
     * constructor casts every element to that type.
     */
    LinkedList attributeValueChangeDefinitions;

    public NMAttributeValueChangeDefinitions() {
        attributeValueChangeDefinitions=new LinkedList();
    }

    public NMAttributeValueChangeDefinitions(NMAttributeValueChangeDefinitions another) {
        attributeValueChangeDefinitions=new LinkedList();
        // Deep copy: an entry of any other type makes the cast throw ClassCastException.
        for(int i=0;i<another.getAttributeValueChangeDefinitions().size();i++)
            this.attributeValueChangeDefinitions.add(new NMAttributeValueChangeDefinition((NMAttributeValueChangeDefinition)another.getAttributeValueChangeDefinitions().get(i)));
    }

    public NMAttributeValueChangeDefinitions(String stateChangeDefinitions) {
        this();
        // The root wrapper lets a fragment of several sibling elements parse as one element; if
        // getElement returns null, the list stays empty.
        Element nd = XMLUtilities.getElement("<stateChangeDefinitions>" +stateChangeDefinitions + "</stateChangeDefinitions>");
        if(nd!=null)
            initConfig(nd);
    }

    public NMAttributeValueChangeDefinitions(Element stateChangeDefinitions) {
        this();
        initConfig(stateChangeDefinitions);
    }

    public boolean initConfig(Element node)
    {
        // Every child becomes a definition whatever its tag name, and entries are appended, so
        // calling initConfig twice duplicates them.
        List atts=node.getChildren();
        for(int i=0;i<atts.size();i++)
        {
            Element att=(Element)atts.get(i);
            this.attributeValueChangeDefinitions.add(new NMAttributeValueChangeDefinition(att));
        }
        return true;
    }

    /**
     * The list is stored by reference, so later changes by the caller show up here.
     */
    public NMAttributeValueChangeDefinitions(LinkedList attributeValueChangeDefinitions) {
    this.attributeValueChangeDefinitions=attributeValueChangeDefinitions;
    }

    public LinkedList getAttributeValueChangeDefinitions(){
    return this.attributeValueChangeDefinitions;
    }

    public void setAttributeValueChangeDefinitions(LinkedList attributeValueChangeDefinitions){
        this.attributeValueChangeDefinitions =attributeValueChangeDefinitions;
    }
    public String toString(){
        int i = 0;
        StringBuffer xml = new StringBuffer();
        for(i = 0;i<attributeValueChangeDefinitions.size();i++)
        {
            xml.append("<attributeValueChangeDefinition>");
            xml.append(attributeValueChangeDefinitions.get(i));
            xml.append("</attributeValueChangeDefinition>");
        }
        return xml.toString();
    }
}

/*
 * Holds one additional-information item of an alarm: an identifier, a significance flag defaulting
 * to false, and an information value. initConfig reads identifier, significance and information
 * child elements, and toString writes those same three elements as a fragment with no wrapping
 * element, which NMAdditionalInformations wraps and parses back.
 */
package com.talrivex.common.alarm;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * 在告警描述中，NMAdditionalInformation是一个匿名结构，具体描述待定。
 */
public class NMAdditionalInformation extends NMAlarmBasetype
{
    private String identifier;

    private boolean significance = false;

    private Object information; //待定

    public NMAdditionalInformation()
    {

    }

    public NMAdditionalInformation(NMAdditionalInformation other)
    {
        this.identifier = other.identifier;
        // The information value is copied as its toString text, so a non-String value comes back
        // as a String.
        this.information = other.information == null ? null : new String(other.information.toString());
        this.significance = other.significance;
    }

	public NMAdditionalInformation(Element element) {
		initConfig(element);
	}
    
	/**
	 * Only child elements that are present overwrite fields, so missing ones keep their current or
	 * default values; Boolean.valueOf turns any text other than "true", ignoring case, into false.
	 */
	public boolean initConfig(Element element) {
		Element e;
		if((e=element.getChild("identifier")) != null)
			this.identifier = e.getText();
		if((e=element.getChild("significance")) != null)
			this.significance = Boolean.valueOf(e.getText());
		if((e=element.getChild("information")) != null)
			this.information = e.getText();
		
		return true;
	}

    public NMAdditionalInformation(String identifier, Object information)
    {
        this.identifier = identifier;
        this.information = information;
    }

    public NMAdditionalInformation(String identifier, Object information,
            boolean significance)
    {
        this.identifier = identifier;
        this.information = information;
        this.significance = significance;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    public boolean isSignificance()
    {
        return significance;
    }

    public void setSignificance(boolean significance)
    {
        this.significance = significance;
    }

    public Object getInformation()
    {
        return information;
    }

    public void setInformation(String information)
    {
        this.information = information;
    }
    
    public String toString() {
        StringBuffer str = new StringBuffer();
        XMLOutputter out = new XMLOutputter();
        // String.valueOf writes a null identifier or information as the text "null"; entity
        // escaping keeps characters like < and & from breaking the fragment.
        str.append("<identifier>"+out.escapeElementEntities(String.valueOf(identifier))+"</identifier>");
        str.append("<significance>"+significance+"</significance>");
        str.append("<information>"+out.escapeElementEntities(String.valueOf(information))+"</information>");
        return str.toString();
    }
}

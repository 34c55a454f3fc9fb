/*
 * Identifies an object by an ordered map of key/value pairs, read from and written as text like
 * "/ne=A/port=3"; the string setters and the String and Element constructors parse into the map,
 * and toString rebuilds the text.
 */
package com.talrivex.common;

import com.talrivex.common.alarm.NMAlarmBasetype;
import com.talrivex.utility.LinkedHashMap;

import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import org.jdom.Element;

public class NMObjectInstance extends NMAlarmBasetype {
	private LinkedHashMap RDN; //键值对

	private String _moc = null;

	public NMObjectInstance() {
		this.RDN = new LinkedHashMap(5, 5.0F);
	}
	
	public NMObjectInstance(NMObjectInstance otherOi) {
		this.RDN = new LinkedHashMap(otherOi.getRDN());
	}
	
	public NMObjectInstance(String rdn) {
		this.RDN = new LinkedHashMap();
		setRDN(rdn);
	}

	public NMObjectInstance(Element rdn) {
		this();
		this.initConfig(rdn);
	}
	
	public LinkedHashMap getRDN() {
		return RDN;
	}

	public void setRDN(LinkedHashMap rdn) {
		RDN = rdn;
	}
	
	public String getRdn() {
		return this.toString();
	}

	public void setRdn(String rdn) {
		StringTokenizer st = new StringTokenizer(rdn, "/");
		while(st.hasMoreTokens()) {
			String pair = st.nextToken();
			int i = pair.indexOf('=');
			if(i > 0) {
				this.RDN.put(pair.substring(0, i), pair.substring(i+1));
			}
		}
	}
	
	/**
	 * Splits on '/' and then at the first '=' of each piece, so "/ne=A/port=3" adds ne→A and
	 * port→3; pieces with no key before an '=' are skipped, and the map is added to, not cleared.
	 */
	public void setRDN(String rdn) {
		StringTokenizer st = new StringTokenizer(rdn, "/");
		while(st.hasMoreTokens()) {
			String pair = st.nextToken();
			int i = pair.indexOf('=');
			if(i > 0) {
				this.RDN.put(pair.substring(0, i), pair.substring(i+1));
			}
		}
	}

	/**
	 * An empty map gives an empty string; a null one gives "/".
	 */
	public String toString() {
		if(RDN == null)
			return "/";
		StringBuffer buf = new StringBuffer();
		Iterator i = RDN.entrySet().iterator();
		while (i.hasNext()) {
			buf.append("/");
			Map.Entry e = (Map.Entry) i.next();
			Object key = e.getKey();
			Object value = e.getValue();
			buf.append((key == this ? "(this Map)" : key) + "="
					+ (value == this ? "(this Map)" : value));
		}

		return buf.toString();
	}

	public boolean initConfig(Element node) {
		setRDN(node.getText());
		return true;
	}

}

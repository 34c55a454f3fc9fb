/*
 * Represents a managed object instance as name-to-value pairs held in the project's LinkedHashMap.
 * It parses them from slash-separated text such as a=1/c=2 and writes them back as /name=value
 * pairs in the map's iteration order. setRDN(String) and setRdn share the same tokenizing logic,
 * and toString rebuilds text that the parser reads back to the same pairs.
 */
package com.talrivex.common.alarm;

import com.talrivex.utility.LinkedHashMap;

import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import org.jdom.Element;

public  class NMObjectInstance extends NMAlarmBasetype {

    private LinkedHashMap RDN;
    private String _moc=null;

    public NMObjectInstance() {
        RDN=new LinkedHashMap(5,5.0f);
    }

    public NMObjectInstance(NMObjectInstance otherOi) {

        // otherOi must be non-null; its map is passed to the map's copy constructor.
        RDN = new LinkedHashMap(otherOi.getRDN());
    }

    public NMObjectInstance(String rdn) {
        RDN = new LinkedHashMap();
        // Pairs are added to a fresh map; parsing rules are described at setRDN(String).
        this.setRDN(rdn);
    }

    public NMObjectInstance(Element rdn) {
        this();
        initConfig(rdn);
    }

    public LinkedHashMap getRDN() {
        return this.RDN;
    }

    public void setRDN(LinkedHashMap RDN) {
        this.RDN = RDN;
    }

    /**
     * Returns exactly the toString text, for example /a=1/c=2.
     */
    public String getRdn() {
        return toString();
    }

    /**
     * Duplicates setRDN(String) line for line, so a change to either parser must be made in both.
     */
    public void setRdn(String rdn) {
        StringTokenizer st = new StringTokenizer(rdn, "/");
        String pair;
        String name = "";
        String value = "";
        int i;

        while (st.hasMoreTokens())
        {
            pair = st.nextToken();
            if ((i = pair.indexOf('=')) > 0) // name=value
            {
                if (name != "")
                {
                    RDN.put(name, value);
                    name = "";
                    value = "";
                }
                name = pair.substring(0, i);
                value = pair.substring(i + 1);
            }
            else // token without '=' continues the previous value
            {
                if (name != "")
                {
                    value += "/" + pair;
                }
            }
        }
        if (name != "")
        {
           RDN.put(name, value);
           name = "";
           value = "";
       }
    }

    /**
     * Tokens with '=' start a new pair and tokens without it are appended to the current value.
     * Example: a=1/b/c=2 gives tokens a=1, b and c=2; b extends the value to 1/b, and c=2 flushes
     * a=1/b, so the map gets a→1/b and c→2. StringTokenizer skips empty tokens, so a leading slash
     * produces nothing.
     */
    public void setRDN(String rdn) {
        StringTokenizer st = new StringTokenizer(rdn, "/");
        String pair;
        String name = "";
        String value = "";
        int i;

        while (st.hasMoreTokens())
        {
            pair = st.nextToken();
            // indexOf must be greater than 0: a token such as =x has no name and is treated as a
            // continuation.
            if ((i = pair.indexOf('=')) > 0) // name=value
            {
                // The reference comparison works here because name is either the literal "" or a
                // non-empty substring taken with i > 0.
                if (name != "")
                {
                    // The pending pair is stored only when the next name arrives, so a value can
                    // keep growing across continuation tokens.
                    RDN.put(name, value);
                    name = "";
                    value = "";
                }
                name = pair.substring(0, i);
                value = pair.substring(i + 1);
            }
            else // token without '=' continues the previous value
            {
                // A continuation token seen before any name, as in x/a=1, is dropped.
                if (name != "")
                {
                    value += "/" + pair;
                }
            }
        }
        // Flushes the last pair, which no later name triggers.
        if (name != "")
        {
           RDN.put(name, value);
           name = "";
           value = "";
       }
    }

    public String toString() {
        // A null map prints "/", while an empty map prints an empty string.
        if (RDN == null)
            return "/";
        StringBuffer buf = new StringBuffer();
        for (Iterator i = RDN.entrySet().iterator(); i.hasNext();)
        {
            // Each entry gives /name=value, so a→1/b and c→2 become /a=1/b/c=2, which setRDN
            // parses back to the same two pairs.
            buf.append("/");
            Map.Entry e = (Map.Entry)i.next();
            Object key = e.getKey();
            Object value = e.getValue();
            buf.append((key == this ? "(this Map)" : key)
                     + "=" + (value == this ? "(this Map)" : value));
        }
        return buf.toString();
    }

    public boolean initConfig(Element node)
    {
      // The element text is not trimmed, so surrounding whitespace becomes part of the first name
      // or the last value.
      this.setRDN(node.getText());
       return true;
    }

}

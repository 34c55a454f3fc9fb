/*
 * Identifies a correlated notification by object instance and writes it as an oi element holding
 * the instance's slash-separated name=value text. An Element is read through NMObjectInstance,
 * which parses the element's text.
 */
package com.talrivex.common.alarm;

import org.jdom.Element;

public  class NMOISpecificIdentifier extends NMSpecificIdentifier {

    private NMObjectInstance oi;

    /**
     * Leaves oi null; toString then throws NullPointerException until setOi is called.
     */
    public NMOISpecificIdentifier() {
    }

    public NMOISpecificIdentifier(NMOISpecificIdentifier other) {
        // Copies the name/value map through NMObjectInstance's copy constructor, so other.getOi()
        // must be non-null.
        this.oi = new NMObjectInstance(other.getOi());
    }

    public NMOISpecificIdentifier(NMObjectInstance oi) {
        this.oi = oi;
    }

    public NMOISpecificIdentifier(String oi) {
        this.oi = new NMObjectInstance(oi);
    }

    public NMOISpecificIdentifier(Element node) {
        initConfig(node);
    }

    public NMObjectInstance getOi() {
        return this.oi;
    }

    public void setOi(NMObjectInstance oi) {
        this.oi = oi;
    }

    public String toString() {
        return "<oi>" + oi.toString() + "</oi>";
    }

    public boolean initConfig(Element node) {
        this.oi = new NMObjectInstance(node);
        return true;
    }
}

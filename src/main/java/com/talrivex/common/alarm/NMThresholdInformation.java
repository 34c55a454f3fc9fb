/*
 * Records one threshold crossing: which threshold triggered, the observed value, the threshold
 * level and the time the threshold was armed. Values are read from child elements of an XML
 * element, and toString writes them back as the same child elements without a wrapper, using one
 * date pattern in both directions so armTime round-trips to the second.
 */
package com.talrivex.common.alarm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jdom.Element;

public class NMThresholdInformation extends NMAlarmBasetype {
    private Object triggeredThreshold;

	private Number observedValue;

	private Number thresholdLevel;

	private java.util.Date armTime;
    
    /**
     * This pattern parses armTime in initConfig and also formats it in toString.
     */
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public NMThresholdInformation() {
	}

	public NMThresholdInformation(Element thresholdInfo) {
		initConfig(thresholdInfo);
	}

	public NMThresholdInformation(NMThresholdInformation thresholdInfo) {
        armTime = thresholdInfo.getArmTime() == null ? null : (java.util.Date)thresholdInfo.getArmTime().clone();
        // Both numbers are copied as Double whatever their original Number type, and
        // triggeredThreshold is copied as its toString text, so the copy matches the source in
        // value only.
        thresholdLevel = thresholdInfo.getThresholdLevel() == null ? null : new Double(thresholdInfo.getThresholdLevel().doubleValue());
        observedValue = thresholdInfo.getObservedValue() == null ? null : new Double(thresholdInfo.getObservedValue().doubleValue());
        triggeredThreshold = thresholdInfo.getTriggeredThreshold() == null ? null : new String(thresholdInfo.getTriggeredThreshold().toString());
	}

    
	/**
	 * @function 由XML config配置初始化对象
	 * @param thresholdInfo
	 *            XML config对象
	 * @return boolean true:成功 false:失败
	 */
	public boolean initConfig(Element thresholdInfo) {
		Element e = null;
		if((e = thresholdInfo.getChild("triggeredThreshold"))!=null){
			this.triggeredThreshold = e.getText();
		}
		if((e = thresholdInfo.getChild("observedValue"))!=null){
			// new Double(text) throws NumberFormatException for non-numeric text; only armTime has
			// a fallback.
			this.observedValue = new Double(e.getText());
		}
		if((e = thresholdInfo.getChild("thresholdLevel"))!=null){
			this.thresholdLevel = new Double(e.getText());
		}
		if((e = thresholdInfo.getChild("armTime"))!=null){
			try{
				this.armTime = df.parse(e.getText());				
			}catch(Exception ex){
				// unparsable time falls back to now
				this.armTime = new java.util.Date();
			}
		}
		return true;
	}    
    
	public Object getTriggeredThreshold() {
		return triggeredThreshold;
	}

	public void setTriggeredThreshold(Object value) {
		this.triggeredThreshold = value;
	}

	public Number getObservedValue() {
		return observedValue;
	}

	public void setObservedValue(Number obsValue) {
		this.observedValue = obsValue;
	}

	public Number getThresholdLevel() {
		return this.thresholdLevel;
	}

	public void setThresholdLevel(Number thrLevel) {
		this.thresholdLevel = thrLevel;
	}

	public java.util.Date getArmTime() {
		return armTime;
	}

	public void setArmTime(java.util.Date armTime) {
		this.armTime = armTime;
	}

	public String toString() {
		StringBuffer str = new StringBuffer();
		// triggeredThreshold is written even when it is null, giving the text null, which
		// initConfig reads back as the string "null".
		str.append("<triggeredThreshold>"+this.triggeredThreshold+"</triggeredThreshold>");
		// 没有的数值和时间不写, 读回时仍为null
		if (this.observedValue != null)
			str.append("<observedValue>"+this.observedValue+"</observedValue>");
		if (this.thresholdLevel != null)
			str.append("<thresholdLevel>"+this.thresholdLevel+"</thresholdLevel>");
		if (this.armTime != null)
			str.append("<armTime>"+df.format(this.armTime)+"</armTime>");
		return str.toString();
	}
}

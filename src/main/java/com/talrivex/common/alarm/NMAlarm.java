package com.talrivex.common.alarm;

import com.talrivex.adapter.database.alarm.IDataSource;
import com.talrivex.common.tags.SpUtils;
import com.talrivex.inms.common.adapter.RawDataValue;
import com.talrivex.utility.xml.XMLUtilities;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Alarm notification built on NMEvent. initConfig reads it from a JDOM element, and toString
 * writes it back as an XML fragment using the same element names. Raw data can be queued for
 * deletion through deleteSrcAlarm.
 */
public class NMAlarm extends NMEvent
{
    
    public static final String NOTIFICATION_IDENTITIER = "notificationIdentitier";
    public static final String PROBABLE_CAUSE = "probableCause";
    public static final String SPECIFIC_PROBLEMS = "specificProblems";
    
    public static final String PERCEIVED_SEVERITY = "perceivedSeverity";
    
    public static final String TREND_INDICATION = "trendIndication";
    
    public static final String BACKED_UP_STATUS = "backedUpStatus";
    
    public static final String BACKED_UP_OBJECT = "backUpObject";
    
    public static final String THRESHOLD_INFO = "thresholdInformations";
    
    public static final String PROPOSES_REPAIR_ACTIONS = "proposedRepairActions";
    
    public static final String CORRELATED_NOTIFICATIONS = "correlatedNotifications";
    
    public static final String STATE_CHANGE_DEFINITIONS = "stateChangeDefinitions";
    
    public static final String ADDITIONAL_TEXT = "additionalText";
    
    public static final String ADDITIONAL_INFO = "additionalInfomations";
    
    // tl1告警名字
    public static final String LMOC = "LMOC";
    
    // tl1告警位置
    public static final String LMOI = "LMOI";
    
    public static final String NMS_NAME = "nmsname";
    
    public static final String SHORT_NAME = "shortname";
    
    public static final String ORIG_SEVERITY = "origSeverity";
    
    public static final String ISACKED = "isAcked";
    
    public static final String EMS_TIME = "emsTime";
    
    public static final String NE_TIME = "neTime";
    
    // 删除的常量定义
    public static final int DELETE_YES = 1;
    public static final int DELETE_NOT = 2;
    
    /**
     * 告警管理系统
     */
    protected String shortname = "null";
    
    /**
     * 设备类型 alcatel TL1
     */
    protected String nmsname;
    
    /**
     * TL1 告警名字
     */
    protected String logicMoc;
    
    /**
     * 逻辑告警位置
     */
    protected NMObjectInstance LogicMoi;
    
    /**
     * TL1告警级别
     */
    protected NMSeverity origSeverity;
    
    /**
     * Defaults to empty. toString always writes this element and renders a null value as the text
     * "null".
     */
    protected String notificationIdentitier = "";
    
    protected NMProbableCause probableCause;
    
    protected String orgSpecificProblems;
    
    protected String realSp;
    
    protected String spOtherInfo;
    
    protected String emssn;
    
    protected String domainid;
    
    protected Long agentAlmId;
    
    protected String alarmKey;
    
    protected NMSeverity perceivedSeverity;
    
    protected NMTrendIndication trendIndication;
    
    protected boolean backedUpStatus;
    
    protected NMObjectInstance backUpObject;
    
    protected NMThresholdInformations thresholdInfo;
    
    protected String proposedRepairActions;
    
    protected NMCorrelatedNotifications correlatedNotifications;
    
    protected NMAttributeValueChangeDefinitions stateChangeDefinition;
    
    protected String additionalText;
    
    protected NMAdditionalInformations additionalInfomation;
    
    protected boolean isAcked = false;
    
    private RawDataValue rawDataValue;
    
    /**
     * Defaults to not deleted, so deleteSrcAlarm does nothing until setDeleteFlag(DELETE_YES) is
     * called.
     */
    private int deleteFlag = DELETE_NOT;
    
    private IDataSource dataSource;
    
    /**
     * Field initializers run after the NMEvent constructor returns, so both times start as
     * whatever eventTime holds at that point. initConfig and the copy constructor overwrite them
     * later.
     */
    private Date emsTime = eventTime; // ems收到告警的时间
    
    private Date neTime = eventTime; // 设备上报告警的时间
    
    private String almInsertTime;
    
    /**
     * Defaults: name "Alarm", the current time, a new NMEventType and sequence 0.
     */
    public NMAlarm()
    {
        this("Alarm", new Date(), new NMEventType(), 0l);
    }
    
    public NMAlarm(String name)
    {
        this(name, new Date(), new NMEventType(), 0l);
    }
    
    public NMAlarm(String name, Date eventtime)
    {
        this(name, eventtime, new NMEventType(), 0l);
    }
    
    public NMAlarm(String name, Date eventtime, NMEventType eventtype)
    {
        this(name, eventtime, eventtype, 0l);
    }
    
    public NMAlarm(String name, Date eventtime, NMEventType eventtype, long eventseq)
    {
        super(name, eventtime, eventtype, eventseq);
    }
    
    /**
     * copy
     */
    public NMAlarm(NMAlarm ev)
    {
        // Value objects are duplicated through their copy constructors, while rawDataValue,
        // dataSource, agentAlmId and the plain strings are shared with the source. deleteSrcAlarm
        // on a copy therefore passes the same raw data and data source as on the source.
        super(ev);
        this.notificationIdentitier = ev.getNotificationIdentitier();
        if (ev.getProbableCause() != null)
        {
            this.probableCause = new NMProbableCause(ev.getProbableCause());
        }
        // realSp, spOtherInfo and emssn are recomputed from the source's specific problems rather
        // than copied, so values put on the source through their own setters are lost. When the
        // source has no specific problems, all four fields stay null.
        if (ev.getSpecificProblems() != null)
        {
            this.orgSpecificProblems = SpUtils.adjustSP(new String(ev.getSpecificProblems()));
            this.realSp = SpUtils.getReadSpFromOrgSp(this.orgSpecificProblems);
            this.spOtherInfo = SpUtils.getOtherInfoFromOrgSp(this.orgSpecificProblems);
            this.emssn = SpUtils.getEMSSN(this.spOtherInfo);
        }
        
        if (ev.getPerceivedSeverity() != null)
        {
            this.perceivedSeverity = new NMSeverity(ev.getPerceivedSeverity());
        }
        if (ev.getTrendIndication() != null)
        {
            this.trendIndication = new NMTrendIndication(ev.getTrendIndication());
        }
        this.backedUpStatus = ev.getBackedUpStatus();
        if (ev.getBackUpObject() != null)
        {
            this.backUpObject = new NMObjectInstance(ev.getBackUpObject());
        }
        if (ev.getThresholdInfo() != null)
        {
            this.thresholdInfo = new NMThresholdInformations(ev.getThresholdInfo());
        }
        if (ev.getProposedRepairActions() != null)
        {
            this.proposedRepairActions = new String(ev.getProposedRepairActions());
        }
        if (ev.getCorrelatedNotifications() != null)
        {
            this.correlatedNotifications = new NMCorrelatedNotifications(ev.getCorrelatedNotifications());
        }
        if (ev.getStateChangeDefinition() != null)
        {
            this.stateChangeDefinition = new NMAttributeValueChangeDefinitions(ev.getStateChangeDefinition());
        }
        if (ev.getAdditionalText() != null)
        {
            this.additionalText = new String(ev.getAdditionalText());
        }
        if (ev.getAdditionalInfomation() != null)
        {
            this.additionalInfomation = new NMAdditionalInformations(ev.getAdditionalInfomation());
        }
        this.isAcked = ev.getIsAcked();
        if (ev.getOrigSeverity() != null)
        {
            this.origSeverity = new NMSeverity(ev.getOrigSeverity());
        }
        this.logicMoc = ev.getLogicMoc();
        if (ev.getLogicMoi() != null)
        {
            this.LogicMoi = new NMObjectInstance(ev.getLogicMoi());
        }
        this.nmsname = ev.getNmsname();
        this.shortname = ev.getShortname();
        this.domainid = ev.getDomainid();
        this.agentAlmId = ev.getAgentAlmId();
        this.alarmKey = ev.getAlarmKey();
        this.rawDataValue = ev.getRawDataValue();
        this.deleteFlag = ev.getDeleteFlag();
        this.dataSource = ev.getDataSource();
        this.almInsertTime = ev.getAlmInsertTime();
        
        if (ev.getEmsTime() != null)
            this.emsTime = ev.getEmsTime();
        else
            this.emsTime = this.eventTime;
        if (ev.getNeTime() != null)
            this.neTime = ev.getNeTime();
        else
            this.neTime = this.eventTime;
    }
    
    /**
     * The boolean from initConfig is dropped. If the NMEvent part rejects the element, the alarm
     * keeps its defaults and no error is raised.
     */
    public NMAlarm(org.jdom.Element configuration)
    {
        this();
        initConfig(configuration);
    }
    
    public boolean initConfig(Element configuration)
    {
        // When the base event fields are rejected, no alarm field is read and nothing here
        // changes.
        if (!super.initConfig(configuration))
        {
            return false;
        }
        Element tmpConfig = null;
        
        // Blank text is ignored, so the empty default survives.
        if ((tmpConfig = configuration.getChild(NMAlarm.NOTIFICATION_IDENTITIER)) != null && tmpConfig.getTextTrim() != null
                && !tmpConfig.getTextTrim().trim().equals(""))
            setNotificationIdentitier(tmpConfig.getTextTrim());
        
        // Non-numeric text throws NumberFormatException out of initConfig. Fields read before it
        // stay set and later ones are not read. Trend indication below behaves the same way for
        // non-blank text.
        if ((tmpConfig = configuration.getChild(NMAlarm.PROBABLE_CAUSE)) != null && tmpConfig.getTextTrim() != null
                && !tmpConfig.getTextTrim().trim().equals(""))
            setProbableCause(new NMProbableCause(Short.parseShort(tmpConfig.getTextTrim())));
        
        // Unlike the fields above, an empty element is still passed on, so the SpUtils derivation
        // runs on empty text.
        if ((tmpConfig = configuration.getChild(NMAlarm.SPECIFIC_PROBLEMS)) != null)
            setSpecificProblems(tmpConfig.getTextTrim());
        
        if ((tmpConfig = configuration.getChild(NMAlarm.LMOC)) != null)
            setLogicMoc(tmpConfig.getTextTrim());
        
        if ((tmpConfig = configuration.getChild(NMAlarm.LMOI)) != null)
            setLogicMoi(new NMObjectInstance(tmpConfig.getTextTrim()));
        
        if ((tmpConfig = configuration.getChild(NMAlarm.NMS_NAME)) != null)
            setNmsname(tmpConfig.getTextTrim());
        
        if ((tmpConfig = configuration.getChild(NMAlarm.SHORT_NAME)) != null)
            setShortname(tmpConfig.getTextTrim());
        
        // Whenever this point is reached, origSeverity gets a value: a missing or unparsable one
        // becomes UNKNOWN_SEVERITY.
        if ((tmpConfig = configuration.getChild(NMAlarm.ORIG_SEVERITY)) != null)
        {
            byte origlevel = NMSeverity.UNKNOWN_SEVERITY;
            try
            {
                origlevel = Byte.parseByte(tmpConfig.getTextTrim());
            }
            catch (Exception e)
            {
                origlevel = NMSeverity.UNKNOWN_SEVERITY;
            }
            setOrigSeverity(new NMSeverity(origlevel));
        }
        else
        {
            setOrigSeverity(new NMSeverity(NMSeverity.UNKNOWN_SEVERITY));
        }
        
        // There is no blank check here, so an empty perceivedSeverity element throws
        // NumberFormatException, unlike origSeverity above.
        if ((tmpConfig = configuration.getChild(NMAlarm.PERCEIVED_SEVERITY)) != null)
            setPerceivedSeverity(new NMSeverity(Byte.parseByte(tmpConfig.getTextTrim())));
        
        if ((tmpConfig = configuration.getChild(NMAlarm.TREND_INDICATION)) != null && tmpConfig.getTextTrim() != null
                && !tmpConfig.getTextTrim().trim().equals(""))
            setTrendIndication(new NMTrendIndication(Byte.parseByte(tmpConfig.getTextTrim())));
        
        // Boolean.valueOf yields true only for "true" in any letter case; any other non-blank text
        // sets false. The same holds for isAcked below.
        if ((tmpConfig = configuration.getChild(NMAlarm.BACKED_UP_STATUS)) != null && tmpConfig.getTextTrim() != null
                && !tmpConfig.getTextTrim().trim().equals(""))
            setBackedUpStatus(Boolean.valueOf(tmpConfig.getTextTrim()).booleanValue());
        
        if ((tmpConfig = configuration.getChild(NMAlarm.ISACKED)) != null && tmpConfig.getTextTrim() != null && !"".equals(tmpConfig.getTextTrim()))
            setIsAcked(Boolean.valueOf(tmpConfig.getTextTrim()).booleanValue());
        
        // Read even when backedUpStatus is false; toString writes it only when the status is true.
        if ((tmpConfig = configuration.getChild(NMAlarm.BACKED_UP_OBJECT)) != null)
            setBackUpObject(new NMObjectInstance(tmpConfig.getTextTrim()));
        
        if ((tmpConfig = configuration.getChild(NMAlarm.THRESHOLD_INFO)) != null)
            setThresholdInfo(new NMThresholdInformations(tmpConfig));
        
        if ((tmpConfig = configuration.getChild(NMAlarm.PROPOSES_REPAIR_ACTIONS)) != null)
            setProposedRepairActions(tmpConfig.getTextTrim());
        
        if ((tmpConfig = configuration.getChild(NMAlarm.CORRELATED_NOTIFICATIONS)) != null)
            setCorrelatedNotifications(new NMCorrelatedNotifications(tmpConfig));
        
        if ((tmpConfig = configuration.getChild(NMAlarm.STATE_CHANGE_DEFINITIONS)) != null)
            setStateChangeDefinition(new NMAttributeValueChangeDefinitions(tmpConfig));
        
        if ((tmpConfig = configuration.getChild(NMAlarm.ADDITIONAL_TEXT)) != null)
            setAdditionalText(tmpConfig.getTextTrim());
        
        if ((tmpConfig = configuration.getChild(NMAlarm.ADDITIONAL_INFO)) != null)
            setAdditionalInfomation(new NMAdditionalInformations(tmpConfig));
        
        // A missing or unparsable time falls back to the event time, so both times are replaced on
        // every call that gets this far. dateFormat comes from NMEvent, while toString writes
        // yyyy-MM-dd HH:mm:ss. Reading that output back keeps the written time only if the two
        // patterns agree; otherwise the event time is used.
        if ((tmpConfig = configuration.getChild(NMAlarm.EMS_TIME)) != null)
        {
            try
            {
                setEmsTime(dateFormat.parse(tmpConfig.getTextTrim()));
            }
            catch (Exception e)
            {
                setEmsTime(getEventTime());
            }
        }
        else
            setEmsTime(getEventTime());
        
        if ((tmpConfig = configuration.getChild(NMAlarm.NE_TIME)) != null)
        {
            try
            {
                setNeTime(dateFormat.parse(tmpConfig.getTextTrim()));
            }
            catch (Exception e)
            {
                setNeTime(getEventTime());
            }
        }
        else
            setNeTime(getEventTime());
        
        return true;
    }
    
    /**
     * Indicates an identifier, which shall be included by the AT in any other
     * Notification related to this problem.
     * 
     * @param notificationIdentitier
     *            the notification identifier of this notification.
     */
    public void setNotificationIdentitier(String notificationIdentitier)
    {
        this.notificationIdentitier = notificationIdentitier;
    }
    
    /**
     * Returns the current notification identifier setting.
     * 
     * @return the value of the notification identifier.
     * @see #setNotificationIdentitier
     */
    public String getNotificationIdentitier()
    {
        return notificationIdentitier;
    }
    
    /**
     * Sets the probable cause.
     * 
     * @param probableCause
     *            the probable cause of this problem.
     * @see #getProbableCause
     */
    public void setProbableCause(NMProbableCause probableCause)
    {
        this.probableCause = probableCause;
    }
    
    /**
     * Returns the current state of the probable cause.
     * 
     * @return the probable cause of this problem.
     * @see #setProbableCause
     */
    public NMProbableCause getProbableCause()
    {
        return probableCause;
    }
    
    /**
     * Indicates a particular identifier associated with the detected problem.
     * 
     * @param orgSpecificProblems
     *            the "Specific Problems" of this problem.
     */
    public void setSpecificProblems(String orgSpecificProblems)
    {
        // Order matters: realSp and spOtherInfo derive from the adjusted value, and emssn derives
        // from spOtherInfo. Each call replaces anything set through setRealSpecificProblems,
        // setSpOtherInfo or setEmssn.
        this.orgSpecificProblems = SpUtils.adjustSP(orgSpecificProblems);
        this.realSp = SpUtils.getReadSpFromOrgSp(this.orgSpecificProblems);
        this.spOtherInfo = SpUtils.getOtherInfoFromOrgSp(this.orgSpecificProblems);
        this.emssn = SpUtils.getEMSSN(this.spOtherInfo);
    }
    
    /**
     * Returns the value specific problem.
     * 
     * @return the value of the specific problem.
     * @see #setSpecificProblems
     */
    public String getSpecificProblems()
    {
        // Returns the adjusted text, not the raw value passed to setSpecificProblems.
        return orgSpecificProblems;
    }
    
    public String getRealSpecificProblems()
    {
        return realSp;
    }
    
    /**
     * Does not change the specific problems and is overwritten by the next setSpecificProblems
     * call.
     */
    public void setRealSpecificProblems(String realSp)
    {
        this.realSp = realSp;
    }
    
    public String getSpOtherInfo()
    {
        return spOtherInfo;
    }
    
    public void setSpOtherInfo(String spOtherInfo)
    {
        this.spOtherInfo = spOtherInfo;
    }
    
    public String getEmssn()
    {
        return emssn;
    }
    
    public void setEmssn(String emssn)
    {
        this.emssn = emssn;
    }
    
    /**
     * Provides the current perceived severity of the managed device, which may
     * indicate how service is affected. This parameter's value considers the
     * "Current Perceived Severity" of any other stage. This parameter contains
     * one of the following: "Critical" -a fault has occurred "Major" -a fault
     * has occurred "Minor" -a fault has occurred "Warning" -a fault may occur
     * "Cleared" -the previous error condition has been repaired
     * "Indeterminate" -the state is not known "Informational" -to provide
     * information
     * 
     * @param perceivedSeverity
     *            the perceived severity of this problem.
     * @see #getPerceivedSeverity
     */
    public void setPerceivedSeverity(NMSeverity perceivedSeverity)
    {
        this.perceivedSeverity = perceivedSeverity;
    }
    
    /**
     * Provides the current perceived severity of the managed device, which may
     * indicate how service is affected. This parameter's value considers the
     * "Current Perceived Severity" of any other stage. This parameter contains
     * one of the following: "Critical" -a fault has occurred "Major" -a fault
     * has occurred "Minor" -a fault has occurred "Warning" -a fault may occur
     * "Cleared" -the previous error condition has been repaired
     * "Indeterminate" -the state is not known "Informational" -to provide
     * information
     * 
     * @return the value of the perceived severity.
     * @see #setPerceivedSeverity
     */
    public NMSeverity getPerceivedSeverity()
    {
        return perceivedSeverity;
    }
    
    /**
     * Indicates the current trend, which may indicate how quality service is
     * changing. This parameter's value takes into account the "Current Trend
     * Indication" of any other stage.
     * 
     * @param trendIndication
     *            the trend indication of this problem.
     * @see #getTrendIndication
     */
    public void setTrendIndication(NMTrendIndication trendIndication)
    {
        this.trendIndication = trendIndication;
    }
    
    /**
     * Indicates the current trend, which may indicate how quality service is
     * changing. This parameter's value takes into account the "Current Trend
     * Indication" of any other stage.
     * 
     * @return the trend indication of this problem.
     * @see #setTrendIndication
     */
    public NMTrendIndication getTrendIndication()
    {
        return trendIndication;
    }
    
    /**
     * Indicates whether the alarmed object has been backed up.
     * 
     * @param backedUpStatus
     *            the state of backedUpStatus.
     * @see #getBackedUpStatus
     */
    public void setBackedUpStatus(boolean backedUpStatus)
    {
        this.backedUpStatus = backedUpStatus;
    }
    
    /**
     * Indicates whether the alarmed object has been backed up.
     * 
     * @return the value of this status.
     * @see #setBackedUpStatus
     */
    public boolean getBackedUpStatus()
    {
        return backedUpStatus;
    }
    
    /**
     * Identifies the object that should be taken into service (or is already
     * into service) when a problem has been signalled. If "Backed Up Status" is
     * set to "TRUE" then the "Backed Up Object" should identify an object of
     * higher granularity than the one that is already into service. If "Backed
     * Up Status" is set to "FALSE" this attribute is invalid and shall be
     * ignored.
     * 
     * @param backUpObject
     *            the backUpObject of this notification.
     */
    public void setBackUpObject(NMObjectInstance backUpObject)
    {
        this.backUpObject = backUpObject;
    }
    
    /**
     * Identifies the object that should be taken into service (or is already
     * into service) when a problem has been signalled. If "Backed Up Status" is
     * set to "TRUE" then the "Backed Up Object" should identify an object of
     * higher granularity than the one that is already into service. If "Backed
     * Up Status" is set to "FALSE" this attribute is invalid and shall be
     * ignored.
     * 
     * @return the value of backUpObject.
     * @see #setBackUpObject
     */
    public NMObjectInstance getBackUpObject()
    {
        return backUpObject;
    }
    
    /**
     * Contains the threshold information in case of quality of service
     * problems.
     * 
     * @param thresholdInfo
     *            the threshholdInfo of this notification.
     * @see #getThresholdInfo
     */
    public void setThresholdInfo(NMThresholdInformations thresholdInfo)
    {
        this.thresholdInfo = thresholdInfo;
    }
    
    /**
     * Contains the threshold information in case of quality of service
     * problems.
     * 
     * @return the value of threshold informations.
     * @see #setThresholdInfo
     */
    public NMThresholdInformations getThresholdInfo()
    {
        return thresholdInfo;
    }
    
    /**
     * Contains a description of repair actions which are taken automatically
     * and or proposed to the operator (for example: redundancy mechanism
     * activity).
     * 
     * @param proposedRepairActions
     *            the proposed repair actions of this notification.
     * @see #getProposedRepairActions
     */
    public void setProposedRepairActions(String proposedRepairActions)
    {
        this.proposedRepairActions = proposedRepairActions;
    }
    
    /**
     * Contains a description of repair actions which are taken automatically
     * and or proposed to the operator (for example: redundancy mechanism
     * activity).
     * 
     * @return the value of the proposedRpairactions.
     * @see #setProposedRepairActions
     */
    public String getProposedRepairActions()
    {
        return proposedRepairActions;
    }
    
    /**
     * Identifies other notifications which are related to this notification.
     * This information is filled only after an inference has occurred, i.e. one
     * or more other notifications have arrived; otherwise it is set to "NULL".
     * After an inference, this parameter contains a list of one or more
     * Notification Identifier(s) related to this notification.
     * 
     * @param correlatedNotifications
     *            the correlated information list of this notification.
     * @see #getCorrelatedNotifications
     */
    public void setCorrelatedNotifications(NMCorrelatedNotifications correlatedNotifications)
    {
        this.correlatedNotifications = correlatedNotifications;
    }
    
    /**
     * Identifies other notifications which are related to this notification.
     * This information is filled only after an inference has occurred, i.e. one
     * or more other notifications have arrived; otherwise it is set to "NULL".
     * After an inference, this parameter contains a list of one or more
     * Notification Identifier(s) related to this notification.
     * 
     * @return the value of the correlated notification.
     * @see #setCorrelatedNotifications
     */
    public NMCorrelatedNotifications getCorrelatedNotifications()
    {
        return correlatedNotifications;
    }
    
    /**
     * Specifies special state(s) of the managed object which contains one or
     * more attribute value change records or is NULL. Each attribute value
     * change record gives details about the special state change attribute, the
     * new (resulting) value of the attribute and the identifier of the last
     * (previous) notification includes an attribute value change containing the
     * special state changes. The "State Change Definition" parameter shall be
     * included in the same notification as the special state change attribute.
     * 
     * @param stateChangeDefinition
     *            ths information list of this notification.
     * @see #getStateChangeDefinition
     */
    public void setStateChangeDefinition(NMAttributeValueChangeDefinitions stateChangeDefinition)
    {
        this.stateChangeDefinition = stateChangeDefinition;
    }
    
    /**
     * Specifies special state(s) of the managed object which contains one or
     * more attribute value change records or is NULL. Each attribute value
     * change record gives details about the special state change attribute, the
     * new (resulting) value of the attribute and the identifier of the last
     * (previous) notification includes an attribute value change containing the
     * special state changes. The "State Change Definition" parameter shall be
     * included in the same notification as the special state change attribute.
     * 
     * @return the value of the "State Change definition".
     * @see #setStateChangeDefinition
     */
    public NMAttributeValueChangeDefinitions getStateChangeDefinition()
    {
        return stateChangeDefinition;
    }
    
    /**
     * Provides a free formatted text giving additional information to the
     * operator. This text, included by the device manufacturer, must not be
     * used for implementing additional attributes or conditional information!
     * It could be diagnostic information.
     * 
     * @param additionalText
     *            the information text of this notification.
     * @see #getAdditionalText
     */
    public void setAdditionalText(String additionalText)
    {
        this.additionalText = additionalText;
    }
    
    /**
     * Provides a free formatted text giving additional information to the
     * operator. This text, included by the device manufacturer, must not be
     * used for implementing additional attributes or conditional information!
     * It could be diagnostic information.
     * 
     * @return the string of the additional text.
     * @see #setAdditionalText
     */
    public String getAdditionalText()
    {
        return additionalText;
    }
    
    /**
     * Provides a list of additional information to the operator. This
     * information specific for the vendor is presented as additional text.
     * 
     * @param additionalInfomation
     *            the information list of this notification.
     * @see #getAdditionalInfomation
     */
    public void setAdditionalInfomation(NMAdditionalInformations additionalInfomation)
    {
        this.additionalInfomation = additionalInfomation;
    }
    
    public void setLogicMoc(String logicMoc)
    {
        this.logicMoc = logicMoc;
    }
    
    public void setLogicMoi(NMObjectInstance moi)
    {
        this.LogicMoi = moi;
    }
    
    /**
     * Provides a list of additional information to the operator. This
     * information specific for the vendor is presented as additional text.
     * 
     * @return the value of the additional informations.
     * @see #setAdditionalInfomation
     */
    public NMAdditionalInformations getAdditionalInfomation()
    {
        return additionalInfomation;
    }
    
    public String getLogicMoc()
    {
        return logicMoc;
    }
    
    public NMObjectInstance getLogicMoi()
    {
        return LogicMoi;
    }
    
    public String getNmsname()
    {
        return nmsname;
    }
    
    public void setNmsname(String nmsname)
    {
        this.nmsname = nmsname;
    }
    
    public String getShortname()
    {
        return shortname;
    }
    
    public void setShortname(String shortname)
    {
        this.shortname = shortname;
    }
    
    public void setOrigSeverity(NMSeverity origSeverity)
    {
        this.origSeverity = origSeverity;
    }
    
    public NMSeverity getOrigSeverity()
    {
        return origSeverity;
    }
    
    public boolean getIsAcked()
    {
        return isAcked;
    }
    
    public void setIsAcked(boolean isAcked)
    {
        this.isAcked = isAcked;
    }
    
    /**
     * Keeps only e.toString(); the stack trace is not recorded. A null argument throws
     * NullPointerException.
     */
    public static NMAlarm exceptionToAlarm(Exception e)
    {
        NMAlarm a = new NMAlarm("Alarm");
        a.setProbableCause(new NMProbableCause(NMProbableCause.softwareProgramError));
        a.setEventType(new NMEventType(NMEventType.ProcessingError));
        a.setAdditionalText(e.toString());
        a.setPerceivedSeverity(new NMSeverity(NMSeverity.Indeterminate));
        return a;
    }
    
    /**
     * @see java.lang.Object#toString()
     * @return string
     */
    public String toString()
    {
        // Produces sibling elements with no root, starting with the NMEvent part. The element
        // names are the constants initConfig reads, so renaming one breaks reading the text back.
        // A local SimpleDateFormat keeps that non-thread-safe class out of shared state. Times
        // keep whole seconds only, in the JVM default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        XMLOutputter out = new XMLOutputter(); // 文本中的 & < > 按XML转义
        
        StringBuffer xml = new StringBuffer(super.toString());
        xml.append("<" + NMAlarm.NOTIFICATION_IDENTITIER + ">");
        xml.append(out.escapeElementEntities(String.valueOf(notificationIdentitier)));
        xml.append("</" + NMAlarm.NOTIFICATION_IDENTITIER + ">");
        
        // Value objects such as causes, severities and the list types are appended unescaped,
        // because their toString supplies element content or nested markup. Free-text fields are
        // escaped.
        if (probableCause != null)
        {
            xml.append("<" + NMAlarm.PROBABLE_CAUSE + ">");
            xml.append(probableCause);
            xml.append("</" + NMAlarm.PROBABLE_CAUSE + ">");
        }
        
        if (orgSpecificProblems != null)
        {
            xml.append("<" + NMAlarm.SPECIFIC_PROBLEMS + ">");
            xml.append(out.escapeElementEntities(orgSpecificProblems));
            xml.append("</" + NMAlarm.SPECIFIC_PROBLEMS + ">");
        }
        
        if (logicMoc != null)
        {
            xml.append("<" + NMAlarm.LMOC + ">");
            xml.append(out.escapeElementEntities(logicMoc));
            xml.append("</" + NMAlarm.LMOC + ">");
        }
        if (LogicMoi != null)
        {
            xml.append("<" + NMAlarm.LMOI + ">");
            xml.append(out.escapeElementEntities(LogicMoi.toString()));
            xml.append("</" + NMAlarm.LMOI + ">");
        }
        if (nmsname != null)
        {
            xml.append("<" + NMAlarm.NMS_NAME + ">");
            xml.append(out.escapeElementEntities(nmsname));
            xml.append("</" + NMAlarm.NMS_NAME + ">");
        }
        
        if (origSeverity != null)
        {
            xml.append("<" + NMAlarm.ORIG_SEVERITY + ">");
            xml.append(origSeverity);
            xml.append("</" + NMAlarm.ORIG_SEVERITY + ">");
        }
        if (shortname != null)
        {
            xml.append("<" + NMAlarm.SHORT_NAME + ">");
            xml.append(out.escapeElementEntities(shortname));
            xml.append("</" + NMAlarm.SHORT_NAME + ">");
        }
        if (perceivedSeverity != null)
        {
            xml.append("<" + NMAlarm.PERCEIVED_SEVERITY + ">");
            xml.append(perceivedSeverity);
            xml.append("</" + NMAlarm.PERCEIVED_SEVERITY + ">");
        }
        
        if (trendIndication != null)
        {
            xml.append("<" + NMAlarm.TREND_INDICATION + ">");
            xml.append(trendIndication);
            xml.append("</" + NMAlarm.TREND_INDICATION + ">");
        }
        
        // backedUpStatus and isAcked are always written, as false by default.
        xml.append("<" + NMAlarm.BACKED_UP_STATUS + ">");
        xml.append(backedUpStatus);
        xml.append("</" + NMAlarm.BACKED_UP_STATUS + ">");
        
        // Written only when the status is true; a null backUpObject then appears as the text
        // "null".
        if (backedUpStatus)
        {
            xml.append("<" + NMAlarm.BACKED_UP_OBJECT + ">");
            xml.append(out.escapeElementEntities(String.valueOf(backUpObject)));
            xml.append("</" + NMAlarm.BACKED_UP_OBJECT + ">");
        }
        
        xml.append("<" + NMAlarm.ISACKED + ">");
        xml.append(isAcked);
        xml.append("</" + NMAlarm.ISACKED + ">");
        
        if (thresholdInfo != null)
        {
            xml.append("<" + NMAlarm.THRESHOLD_INFO + ">");
            xml.append(thresholdInfo);
            xml.append("</" + NMAlarm.THRESHOLD_INFO + ">");
        }
        
        if (proposedRepairActions != null)
        {
            xml.append("<" + NMAlarm.PROPOSES_REPAIR_ACTIONS + ">");
            xml.append(out.escapeElementEntities(proposedRepairActions));
            xml.append("</" + NMAlarm.PROPOSES_REPAIR_ACTIONS + ">");
        }
        if (correlatedNotifications != null)
        {
            xml.append("<" + NMAlarm.CORRELATED_NOTIFICATIONS + ">");
            xml.append(correlatedNotifications);
            xml.append("</" + NMAlarm.CORRELATED_NOTIFICATIONS + ">");
        }
        
        if (stateChangeDefinition != null)
        {
            xml.append("<" + NMAlarm.STATE_CHANGE_DEFINITIONS + ">");
            xml.append(stateChangeDefinition);
            xml.append("</" + NMAlarm.STATE_CHANGE_DEFINITIONS + ">");
        }
        
        if (additionalText != null)
        {
            xml.append("<" + NMAlarm.ADDITIONAL_TEXT + ">");
            xml.append(out.escapeElementEntities(additionalText));
            xml.append("</" + NMAlarm.ADDITIONAL_TEXT + ">");
        }
        if (additionalInfomation != null)
        {
            xml.append("<" + NMAlarm.ADDITIONAL_INFO + ">");
            xml.append(additionalInfomation);
            xml.append("</" + NMAlarm.ADDITIONAL_INFO + ">");
        }
        
        // A time set to null through its setter is left out here, and initConfig then restores the
        // event time when this text is read back.
        if (emsTime != null)
        {
            xml.append("<" + NMAlarm.EMS_TIME + ">");
            xml.append(sdf.format(emsTime));
            xml.append("</" + NMAlarm.EMS_TIME + ">");
        }
        
        if (neTime != null)
        {
            xml.append("<" + NMAlarm.NE_TIME + ">");
            xml.append(sdf.format(neTime));
            xml.append("</" + NMAlarm.NE_TIME + ">");
        }
        return xml.toString();
    }
    
    /**
     * Wraps the XML of this alarm into a ReportResult element.
     * 
     * @return the ReportResult element
     */
    public Element toElement()
    {
        // The toString fragment has no single root element, so it is wrapped in alarm and
        // ReportResult before being parsed.
        String tmpstr = "<ReportResult sReportName=\"\" sAppName=\"alarm\" "
                + " sType=\"alarm\" sReportFile=\"\">\n" + "  <alarm>\n" + this.toString() + "\n" + "</alarm>\n" + "</ReportResult>";
        return XMLUtilities.getElement(tmpstr);
    }
    
    // 判断是否删除
    private boolean isDeleted()
    {
        boolean result = false;
        if (deleteFlag == DELETE_YES)
            result = true;
        return result;
    }
    
    // 删除源告警
    private void deleteAlarm(NMEnum nmEnum)
    {
        // Acts only when the alarm is marked deleted and raw data is present. dataSource must be
        // set in that case, or a NullPointerException follows.
        if (isDeleted() && rawDataValue != null)
            dataSource.addDelRawData(rawDataValue, nmEnum);
    }
    
    /**
     * A null alarm is ignored.
     */
    public static void deleteSrcAlarm(NMAlarm nmAlarm, NMEnum nmEnum)
    {
        if (nmAlarm != null)
            nmAlarm.deleteAlarm(nmEnum);
    }
    
    public RawDataValue getRawDataValue()
    {
        return rawDataValue;
    }
    
    public void setRawDataValue(RawDataValue rawDataValue)
    {
        this.rawDataValue = rawDataValue;
    }
    
    public int getDeleteFlag()
    {
        return deleteFlag;
    }
    
    /**
     * No range check; only DELETE_YES has an effect in deleteAlarm.
     */
    public void setDeleteFlag(int deleteFlag)
    {
        this.deleteFlag = deleteFlag;
    }
    
    public IDataSource getDataSource()
    {
        return dataSource;
    }
    
    public void setDataSource(IDataSource dataSource)
    {
        this.dataSource = dataSource;
    }
    
    public Date getEmsTime()
    {
        return emsTime;
    }
    
    public void setEmsTime(Date emsTime)
    {
        this.emsTime = emsTime;
    }
    
    public Date getNeTime()
    {
        return neTime;
    }
    
    public void setNeTime(Date neTime)
    {
        this.neTime = neTime;
    }
    
    public String getAlmInsertTime()
    {
        return almInsertTime;
    }
    
    public void setAlmInsertTime(String almInsertTime)
    {
        this.almInsertTime = almInsertTime;
    }
    
    public Long getAgentAlmId()
    {
        return agentAlmId;
    }
    
    public void setAgentAlmId(Long agentAlmId)
    {
        this.agentAlmId = agentAlmId;
    }
    
    public String getDomainid()
    {
        return domainid;
    }
    
    public void setDomainid(String domainid)
    {
        this.domainid = domainid;
    }
    
    public String getAlarmKey()
    {
        return alarmKey;
    }
    
    public void setAlarmKey(String alarmKey)
    {
        this.alarmKey = alarmKey;
    }
}

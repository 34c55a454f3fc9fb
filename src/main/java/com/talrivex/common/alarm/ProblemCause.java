/*
 * ProblemCause holds one problem record raised from an alarm: identifiers, the managed object and
 * its logical resource, cause, severity, times, and the ack, attention and ownership flags. It
 * travels in three encodings. The first is a semicolon-separated 22-column string, written by
 * toPcObjString and parsed by the constructors. The second is a CORBA notification
 * StructuredEvent, built by toStruct and read back by getPcStruct, with its 22 filterable
 * properties in the same fixed order. The third is a tagged comma-separated text from toString,
 * whose layout depends on state. Setting the managed object instance also recomputes _moiId from
 * that instance's text through Md5.getMD5.
 */
package com.talrivex.common.alarm;

import com.talrivex.utility.Md5;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

/**
 * 问题单
 * 
 */
public class ProblemCause implements Serializable
{

	public NMAlarm alm; // 告警信息 暂不需要
	protected long pcId;
	protected long curAlarmId; // 当前告警标识，对应告警唯一标识
	protected NMEventType EventType;
	
	/**
	 * Only setNMObjectInstance assigns this, so it stays in step with manageredObjectInstance as
	 * long as that setter is used; it is null until then.
	 */
	private String _moiId = null;

	protected int neType; // 网元类型
	protected String manageredObjectClass;// 被管对象类
	/**
	 * toStruct always sends mocid, even when it is 0, and a "null" column in the parsed string
	 * leaves it at 0.
	 */
	protected int mocid; // 管理类型id

	protected NMObjectInstance manageredObjectInstance; // 受影响对象的逻辑地址。
	protected NMProbableCause probableCause; // 可能的故障原因
	protected String specificProblems; // 告警描述
	protected NMSeverity perceivedSverity;// 告警级别
	protected java.util.Date lastUpdateTime;//最新的时间
	protected String nmsname; //nms名称
	//保存网管清除的时间
	protected Date manClearTime;
	

	/**
	 * toString only knows 1 (new) and 2 (discharged) and returns "error" for anything else; the
	 * string form writes it as a byte, the event form as a short.
	 */
	protected byte state;// 状态
	protected boolean isAttention;//船舰告警时置为TRUE 问题单关闭时置为FALSE
	protected boolean isOwned; //是否被认领 pc挂起时表示已被卖给工单
	protected boolean isAcked; // 是否已被确认
	protected java.util.Date dischargedTime;//派遣问题单时间
	protected short ownedBy;//认领人
	protected java.util.Date ownedTime;//认领时间
	protected String ttId;//工单接口组成：wser.wordOrder.formID
	protected String logicMoc;   //对应逻辑资源类型
	protected NMObjectInstance LogicMoi;//对应逻辑资源实例
	/**
	 * The relate id, _ttState, relateState and _owner never appear in toPcObjString, toString or
	 * toStruct, so they are lost on the string and event paths.
	 */
	private long _xcrelateId;  //门户告警关联问题单ID
	

	public long getpcId() {
		return pcId;
	}

	public void setpcId(long pcid) {
		this.pcId = pcid;
	}

	/**
	 * Returns the digest computed in setNMObjectInstance, or null if no instance has been set on
	 * this object.
	 */
	public String getMOIID()
	{
	    return _moiId;
	}
	public long getcurAlarmId() {
		return curAlarmId;
	}

	public void setcurAlarmId(long curalarmid) {
		this.curAlarmId = curalarmid;
	}

	public NMEventType getEventType() {
		return EventType;
	}

	public void setEventType(NMEventType eventtype) {
		this.EventType = eventtype;
	}

	public int getneType() {
		return neType;
	}
 
	public void setneType(int netype) {
		this.neType = netype; 
	}
 
	public void setMocid(int mocid) {
		this.mocid = mocid;
	}
 
	public int getMocid() {
		return this.mocid;
	}
 
	 
	public void setIsAttention(boolean IsAttention) {
		this.isAttention = IsAttention;
	}
	
	public boolean getIsAttention() {
		return isAttention;
	}
	
	public void setIsOwned(boolean IsOwned) {
		this.isOwned = IsOwned;
	}
	
	/**
	 * @return the manClearTime
	 */
	public java.util.Date getManClearTime() {
		return manClearTime;
	}

	/**
	 * @param time the ClearTime to set
	 */
	public void setManClearTime(java.util.Date time) {
		this.manClearTime = time;
	}

	public boolean getIsOwned() {
		return isOwned;
	}
	
	public boolean getAcked() {
		return isAcked;
	}

	public void setAcked(boolean acked) {
		this.isAcked = acked;
	}	
	
 
	   public void setManageredObjectClass(String manageredObjectClass) {
			this.manageredObjectClass = manageredObjectClass ;
		}
		
		public String getManageredObjectClass() {
			 return manageredObjectClass;
		}	
	 
	/**
	 * nmo must not be null, because nmo.toString() is called to compute the id and would throw
	 * NullPointerException; each call recomputes _moiId.
	 */
	public void setNMObjectInstance(NMObjectInstance nmo) {
		this.manageredObjectInstance = nmo;
		this._moiId = Md5.getMD5(nmo.toString());
	} 

	public NMObjectInstance getNMObjectInstance() {
		return manageredObjectInstance;
	}  

	public NMProbableCause getproblemCause() {
		return this.probableCause;
	}

	public void setproblemCause(NMProbableCause problemcause) {
		this.probableCause = problemcause;
	}

	public void setspecificProblems(String specificproblems) {
		this.specificProblems = specificproblems;
	}

	public String getspecificProblems() {
		return specificProblems;
	}
 
	public NMSeverity getperceivedSverity() {
		return perceivedSverity;
	}

	public void setperceivedSverity(NMSeverity perceivedsverity) {
		this.perceivedSverity = perceivedsverity;
	}

	public java.util.Date getlastUpdateTime() {
		return lastUpdateTime;
	}

	public void setlastUpdateTime(java.util.Date lastupdatetime) {
		this.lastUpdateTime = lastupdatetime;
	} 
 
	public byte getstate() {
		return state;
	}

	public void setstate(byte state) {
		this.state = state;
	}

	 
	public java.util.Date getdischargedTime() {
		return dischargedTime;
	}

	public void setdischargedTime(java.util.Date dischargedtime) {
		this.dischargedTime = dischargedtime;
	} 
	
	public short getownedBy() {
		return ownedBy;
	}

	public void setownedBy(short ownedby) {
		this.ownedBy = ownedby;
	}
 
	public java.util.Date  getownedTime() {
		return ownedTime;
	}

	public void setownedTime(java.util.Date ownedtime) {
		this.ownedTime= ownedtime;
	}
 
	
	/**
	 * @ return the ttId
	 */ 
	public String getttId()
	{
		return ttId;
	}
	
	/*
	 * @return the logicMoc
	 */
	public String getLogicMoc() {
		return logicMoc;
	}

	/**
	 * @return the logicMoi
	 */
	public NMObjectInstance getLogicMoi() {
		return LogicMoi;
	}
 
	/**
	 * @param ttid the ttId to set
	 */
	public void setttId(String ttid) {
		this.ttId = ttid;
	}
	
	/**
	 * @param logicMoc the logicMoc to set
	 */
	public void setLogicMoc(String logicMoc) {
		this.logicMoc = logicMoc;
	}

	/**
	 * @param logicMoi the logicMoi to set
	 */
	public void setLogicMoi(NMObjectInstance LogicMoi) {
		this.LogicMoi = LogicMoi;
	} 
	
	public String getNmsname() {
	    return nmsname;
	  }

	  public void setNmsname(String nmsname) {
	    this.nmsname = nmsname;
	  }
	 

 	//构造
	public ProblemCause() {

	}

	public ProblemCause(String pcstring) {
		// StringTokenizer skips empty tokens, so "null" is inserted between adjacent semicolons to
		// keep column positions: "5;7;;0" becomes "5;7;null;0" and yields four tokens instead of
		// three, which would shift every later column.
		pcstring = pcstring.replaceAll(";(?=;)", ";null");
		StringTokenizer st = new StringTokenizer(pcstring, ";");
		LinkedList clum = new LinkedList();
		while (st.hasMoreTokens()) {
			clum.add(st.nextToken());
		}
		// Columns 0, 1, 4, 9, 10 and 11 are parsed without a "null" check, so a missing value
		// there throws NumberFormatException out of the constructor, and fewer than 18 columns
		// throws IndexOutOfBoundsException.
		pcId = Long.parseLong((String) clum.get(0));
		curAlarmId = Long.parseLong((String) clum.get(1));
		if (!"null".equals(clum.get(2))) {
			EventType = new NMEventType(Short
					.parseShort((String) clum.get(2)));
		}
		if(!"null".equals(clum.get(3))) {
			mocid = Integer.parseInt((String) clum.get(3));
		}
				
		neType = Integer.parseInt((String) clum.get(4));
		manageredObjectClass = (String) clum.get(5);
		setNMObjectInstance(new NMObjectInstance((String) clum.get(6)));
		if (!"null".equals(clum.get(7))) {
			probableCause = new NMProbableCause(Short
					.parseShort((String) clum.get(7)));
		}
	 	
		specificProblems = (String) clum.get(8);
		perceivedSverity = new NMSeverity(Byte.parseByte((String) clum.get(9)));

		lastUpdateTime = new Date(Long.parseLong((String) clum.get(10)));
		state = Byte.parseByte((String) clum.get(11));

		if (!clum.get(12).equals("null")) {
			dischargedTime = new Date(Long
					.parseLong((String) clum.get(12)));
		}
		// toPcObjString always writes ownedBy as a number, so this column is normally parseable.
		if (!clum.get(13).equals("")) {
			ownedBy = Short.parseShort((String) clum.get(13));
		}
		if (!clum.get(14).equals("null")) {
			ownedTime = new Date(Long.parseLong((String) clum
					.get(14)));
		}
		// Taken as text: a null ttId written by toPcObjString comes back as the literal string
		// "null", and the same holds for columns 5, 8 and 21.
		ttId = (String) clum.get(15);
		
		if(!clum.get(16).equals("null"))
		{
					logicMoc=(String)clum.get(16);
		}
		if(!clum.get(17).equals("null"))
		{
				LogicMoi=new NMObjectInstance((String) clum.get(17));
		}
		
		//是否已被确认
		if (clum.size() > 18)
		{
			isAcked = Boolean.valueOf((String) clum.get(18));
		}
		//船舰告警时置为TRUE 问题单关闭时置为FALSE
        if (clum.size() > 19)
        {
            isAttention = Boolean.valueOf((String) clum.get(19));
        }
        //是否被工单认领
        if (clum.size() > 20)
        {
            isOwned = Boolean.valueOf((String) clum.get(20));
        }
		//nms名称
	    if (clum.size() > 21) 
	    {
	      nmsname = (String) clum.get(21);
	    }
	    
	}
	
	
	/**
	 * Reads the same column layout as the one-argument constructor, but columns 18 to 21 are read
	 * without a size check, so a string with fewer than 22 columns throws
	 * IndexOutOfBoundsException.
	 */
	public ProblemCause(String pcstring,String charset) {
		pcstring = pcstring.replaceAll(";(?=;)", ";null");
		StringTokenizer st = new StringTokenizer(pcstring, ";");
		LinkedList clum = new LinkedList();
		while (st.hasMoreTokens()) {
			clum.add(st.nextToken());
		}
		pcId = Long.parseLong((String) clum.get(0));
		curAlarmId = Long.parseLong((String) clum.get(1));
		if (!"null".equals(clum.get(2))) {
			EventType = new NMEventType(Short
					.parseShort((String) clum.get(2)));
		}
		if(!"null".equals(clum.get(3))) {
			mocid = Integer.parseInt((String) clum.get(3));
		}
				
		neType = Integer.parseInt((String) clum.get(4));
		manageredObjectClass = (String) clum.get(5);
		setNMObjectInstance(new NMObjectInstance((String) clum.get(6)));
		if (!"null".equals(clum.get(7))) {
			probableCause = new NMProbableCause(Short
					.parseShort((String) clum.get(7)));
		}
	 	
		specificProblems = (String) clum.get(8);
		perceivedSverity = new NMSeverity(Byte.parseByte((String) clum.get(9)));
 		lastUpdateTime = new Date(Long.parseLong((String) clum.get(10)));
		state = Byte.parseByte((String) clum.get(11));

		if (!clum.get(12).equals("null")) {
			// Writes the raw column to standard output before parsing it.
			System.out.println("c11="+clum.get(12));
			dischargedTime = new Date(Long
					.parseLong((String) clum.get(12)));
		}
		if (!clum.get(13).equals("")) {
			ownedBy = Short.parseShort((String) clum.get(13));
		}
		if (!clum.get(14).equals("null")) {
			ownedTime = new Date(Long.parseLong((String) clum
					.get(14)));
		}
		if(!clum.get(15).equals(""))
		{
			ttId = (String) clum.get(15);
		}
		if(!clum.get(16).equals("null"))
		{
			logicMoc=(String)clum.get(16);
		}
		if(!clum.get(17).equals("null"))
		{
			LogicMoi=new NMObjectInstance((String) clum.get(17));
		}
		
		// Same Boolean.valueOf rule as above: any text other than "true" in any case sets the flag
		// false.
		isAcked = Boolean.valueOf((String) clum.get(18));
		//船舰告警时置为TRUE 问题单关闭时置为FALSE
	    isAttention = Boolean.valueOf((String) clum.get(19));
	    //是否被工单认领 用于挂起标识 以便工单关闭时处理该问题单
	    isOwned = Boolean.valueOf((String) clum.get(20));
	                                            //nms名称
	    nmsname= (String) clum.get(21); 
	   
	}
	
	/**
	 * Builds a display line whose layout depends on state. With state 1 it gives "new|" followed
	 * by 19 comma-terminated values, with the times shown as epoch milliseconds for lastUpdateTime
	 * but as Date.toString text for dischargedTime and ownedTime. With state 2 it gives
	 * "discharge|pcId,yyyy-MM-dd HH:mm:ss,moi,logicMoi,". If any exception occurs while building,
	 * it is printed and the empty string is returned.
	 */
	public String toString()
	{
		String szReturn = "";
		try {
			
			if(state == 1)
			{
				// Absent objects print as an empty value, but ttId has no guard and prints as
				// "null" when unset.
				szReturn = "new|"+pcId +","+curAlarmId+","+(EventType != null ? EventType.toString():"")
				+","+neType+","+(probableCause != null ? probableCause.toString():"")+","+(specificProblems != null ? specificProblems:"")
				+ "," + (perceivedSverity != null ? perceivedSverity.toString() : "")
				+ "," + (lastUpdateTime != null ? lastUpdateTime.getTime()+"" : "")
				+ "," + state	
				+ "," + (dischargedTime != null ? dischargedTime+"" : "")
				+ "," + ownedBy
				+ "," + (ownedTime != null ? getownedTime()+"" : "")
				+ "," + ttId
				+ "," + (manageredObjectClass != null ? manageredObjectClass : "")
				+ "," + (manageredObjectInstance != null ? manageredObjectInstance.toString() : "")
				+ "," + (LogicMoi != null ? LogicMoi.toString() : "")
				+ "," + isAcked
				+ "," + isAttention
				+ "," + isOwned
				+ "," + (nmsname != null ? nmsname : "")+",";
				
				
			}
			else if (state==2)//回单时 只当有问题单被置为0x02时去掉问题单相关信息
			{
				// A new SimpleDateFormat is created per call, so no formatter is shared between
				// threads.
				szReturn =  "discharge|"+pcId+","+(dischargedTime != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dischargedTime) : "") 
				+","+(manageredObjectInstance != null ? manageredObjectInstance.toString() : "")
				+","+(LogicMoi != null ? LogicMoi.toString() : "")
				+",";
			}
			else
			{
				szReturn = "error";
			}

			
			
		}
		catch(Exception e)
		{
			System.out.println(e);
		}
		
		
		
		
		
		return szReturn;
		
	}
	
	/**
	 * Writes the 22 columns the constructors parse, each followed by ';', in constructor order.
	 * Absent EventType, probableCause, dischargedTime, ownedTime, logicMoc and LogicMoi are
	 * written as "null". Null strings such as ttId or nmsname also print as "null" through
	 * concatenation. manageredObjectInstance, perceivedSverity and lastUpdateTime must be set,
	 * otherwise NullPointerException is thrown. Example: pcId 5, curAlarmId 9, no event type,
	 * mocid 0 gives "5;9;null;0;...".
	 */
	public String toPcObjString()
	{
		// For both logic fields the condition reduces to a null check, since "".equals(null) and
		// "".equals on an NMObjectInstance are false.
		return (pcId + ";" + curAlarmId + ";"
				+ (EventType != null ? EventType.getType()+"" : "null") + ";" + mocid + ";"
				+ neType + ";" + manageredObjectClass + ";" + manageredObjectInstance.toString() + ";"
				+ (probableCause != null ? probableCause.getProbableCause()+"" : "null") + ";" + specificProblems + ";"
				+ perceivedSverity.getSeverity() + ";" + lastUpdateTime.getTime() +";"+ state + ";"
				+ (dischargedTime != null ? dischargedTime.getTime()+"" : "null") + ";" + ownedBy + ";"
				+ (ownedTime != null ? getownedTime().getTime()+"" : "null") + ";" + ttId +";"
				+ ((logicMoc==null && !"".equals(logicMoc)) ? "null" :logicMoc) + ";"
				+ ((LogicMoi==null && !"".equals(LogicMoi)) ? "null" : LogicMoi.toString()) + ";"
				+ isAcked + ";"
				+ isAttention + ";"
				+ isOwned + ";"
				+ nmsname +";");
	}
	/**
	 * Wraps the record in a StructuredEvent with fixed header "inms", domain "alarm", type "pc",
	 * and 22 filterable properties in toPcObjString column order. It returns null if pcId or
	 * curAlarmId is not positive, or if manageredObjectInstance, specificProblems or
	 * lastUpdateTime is null. It also returns null on any exception, after printing the stack
	 * trace. Optional values get placeholders: 0 for shorts and times, "null" for strings.
	 */
	public StructuredEvent toStruct(ORB orb) {

		try {
			StructuredEvent structed = new StructuredEvent();
			FixedEventHeader fixedheader = new FixedEventHeader();
			fixedheader.event_name = "inms";
			fixedheader.event_type = new EventType();
			fixedheader.event_type.domain_name = "alarm";
			fixedheader.event_type.type_name = "pc";
			Property[] variableHeader = new Property[1];
			// The variable header holds the constant string "counter"; getPcStruct does not look
			// at it.
			variableHeader[0] = new Property("counter", orb.create_any());
			variableHeader[0].value.insert_string("counter");
			EventHeader eheader = new EventHeader(fixedheader, variableHeader);
			structed.header = eheader;
		 
			
			// getPcStruct reads these by index, not by name, so each slot must keep its position.
			Property[] pcprops = new Property[22];

			Property prop;

			if (pcId > 0) {
				prop = new Property();
				prop.name = "pcId";
				prop.value = orb.create_any();
				prop.value.insert_longlong(pcId);
				pcprops[0] = prop;
			} else {
				return null;
			}

			if (curAlarmId > 0) {
				prop = new Property();
				prop.name = "curAlarmId";
				prop.value = orb.create_any();
				prop.value.insert_longlong(curAlarmId);
				pcprops[1] = prop;
			} else {
				return null;
			}

			if (EventType != null) {
				prop = new Property();
				prop.name = "EventType";
				prop.value = orb.create_any();
				prop.value.insert_short(EventType.getType());
				pcprops[2] = prop;
			} else {
				prop = new Property();
				prop.name = "EventType";
				prop.value = orb.create_any();
				prop.value.insert_short((short)0);
				pcprops[2] = prop;
			}
			
			//mocid 可以为0值，
		
				prop = new Property();
				prop.name = "mocid";
				prop.value = orb.create_any();
				// CORBA long is 32 bits, matching the Java int of mocid and neType.
				prop.value.insert_long(mocid);
				pcprops[3] = prop;
		 
 
			prop = new Property();
			prop.name = "neType";
			prop.value = orb.create_any();
			prop.value.insert_long(neType);
			pcprops[4] = prop;

			if (manageredObjectClass != null) {
				prop = new Property();
				prop.name = "manageredObjectClass";
				prop.value = orb.create_any();
				// The text is encoded to GB2312 bytes, and those bytes are decoded as ISO-8859-1,
				// which maps each byte to one char from 0 to 255. A two-byte GB2312 character thus
				// travels as two chars, and getPcStruct reverses this to restore it.
				prop.value.insert_string(new String(manageredObjectClass
						.getBytes("GB2312"), "ISO-8859-1"));
				pcprops[5] = prop;
			} else {
				prop = new Property();
				prop.name = "manageredObjectClass";
				prop.value = orb.create_any();
				prop.value.insert_string("null");
				pcprops[5] = prop;
			}

			if (manageredObjectInstance != null) {
				prop = new Property();
				prop.name = "manageredObjectInstance";
				prop.value = orb.create_any();
				prop.value.insert_string(new String(manageredObjectInstance
						.toString().getBytes("GB2312"), "ISO-8859-1"));
				pcprops[6] = prop;
			} else {
				return null;
			}

			if (probableCause != null) {
				prop = new Property();
				prop.name = "probableCause";
				prop.value = orb.create_any();
				prop.value.insert_short(probableCause.getProbableCause());
				pcprops[7] = prop;
			} else {
				prop = new Property();
				prop.name = "probableCause";
				prop.value = orb.create_any();
				prop.value.insert_short((short)0);
				pcprops[7] = prop;
			}

			if (specificProblems != null) {
				prop = new Property();
				prop.name = "specificProblems";
				prop.value = orb.create_any();
				prop.value.insert_string(new String(specificProblems
						.getBytes("GB2312"), "ISO-8859-1"));
				pcprops[8] = prop;
			} else {
				return null;
			}

			if (perceivedSverity != null) {
				prop = new Property();
				prop.name = "perceivedSverity";
				prop.value = orb.create_any();
				// Severity is sent as a short; getPcStruct casts it back to byte.
				prop.value.insert_short(perceivedSverity.getSeverity());
				pcprops[9] = prop;
			} else {
				prop = new Property();
				prop.name = "perceivedSverity";
				prop.value = orb.create_any();
				prop.value.insert_short((short) 0);
				pcprops[9] = prop;
			}

			if (lastUpdateTime != null) {
				prop = new Property();
				prop.name = "lastUpdateTime";
				prop.value = orb.create_any();
				prop.value.insert_longlong(lastUpdateTime.getTime());
				pcprops[10] = prop;

			} else {
				return null;
			}

			prop = new Property();
			prop.name = "state";
			prop.value = orb.create_any();
			prop.value.insert_short(state);
			pcprops[11] = prop;
			
			if (dischargedTime != null) {
				prop = new Property();
				prop.name = "dischargedTime";
				prop.value = orb.create_any();
				prop.value.insert_longlong(dischargedTime.getTime());
				pcprops[12] = prop;

			} else {
				prop = new Property();
				prop.name = "dischargedTime";
				prop.value = orb.create_any();
				prop.value.insert_longlong(0);
				pcprops[12] = prop;
			}
			
			prop = new Property();
			prop.name = "ownedBy";
			prop.value = orb.create_any();
			prop.value.insert_short(ownedBy);
			pcprops[13] = prop;
			
			if (ownedTime != null) {
				prop = new Property();
				prop.name = "ownedTime";
				prop.value = orb.create_any();
				prop.value.insert_longlong(ownedTime.getTime());
				pcprops[14] = prop;

			} else {
				prop = new Property();
				prop.name = "ownedTime";
				prop.value = orb.create_any();
				prop.value.insert_longlong(0);
				pcprops[14] = prop;
			}
			
			prop = new Property();
			prop.name = "ttId";
			prop.value = orb.create_any();
			
			if(ttId !=null)
			{
				// ttId is sent without the GB2312 re-encoding, and getPcStruct reads it back the
				// same way.
				prop.value.insert_string(ttId);
			}
			else
			{
				prop.value.insert_string("null");
			}
			pcprops[15] = prop;
			
			if (logicMoc != null) {
				prop = new Property();
				prop.name = "logicMoc";
				prop.value = orb.create_any();
				prop.value.insert_string(new String(logicMoc.getBytes("GB2312"), "ISO-8859-1"));
				pcprops[16] = prop;

			} else {
				prop = new Property();
				prop.name = "logicMoc";
				prop.value = orb.create_any();
				prop.value.insert_string("null");
				pcprops[16] = prop;
			}
			
			
			if (LogicMoi != null) {
				prop = new Property();
				prop.name = "LogicMoi";
				prop.value = orb.create_any();
				prop.value.insert_string(new String(LogicMoi.toString().getBytes("GB2312"), "ISO-8859-1"));
				pcprops[17] = prop;

			} else {
				prop = new Property();
				prop.name = "LogicMoi";
				prop.value = orb.create_any();
				prop.value.insert_string("null");
				pcprops[17] = prop;
			}
			
			
			prop = new Property();
			prop.name = "isAcked";
			prop.value = orb.create_any();
			prop.value.insert_boolean(isAcked);
			pcprops[18] = prop;
			
			//船舰告警时置为TRUE 问题单关闭时置为FALSE
			prop = new Property();
			prop.name = "isAttention";
			prop.value = orb.create_any();
			prop.value.insert_boolean(isAttention);
			pcprops[19] = prop;

			//是否被工单认领
			prop = new Property();
			prop.name = "isOwned";
			prop.value = orb.create_any();
			prop.value.insert_boolean(isOwned);
			pcprops[20] = prop;

			if (nmsname != null) {
				prop = new Property();
				prop.name = "nmsname";
				prop.value = orb.create_any();
				prop.value.insert_string(new String(nmsname.getBytes("GB2312"), "ISO-8859-1"));
				pcprops[21] = prop;

			} else {
				prop = new Property();
				prop.name = "nmsname";
				prop.value = orb.create_any();
				prop.value.insert_string("null");
				pcprops[21] = prop;
			}

			structed.filterable_data = pcprops;

			structed.remainder_of_body = orb.create_any();
			// The body repeats the record as toPcObjString text. A null perceivedSverity, accepted
			// above with placeholder 0, still makes toPcObjString throw here, so the method then
			// returns null. getPcStruct ignores this body.
			structed.remainder_of_body.insert_string(new String(toPcObjString()
					.getBytes("GB2312"), "ISO-8859-1"));

			return structed;

		} catch (Exception e) {
			e.printStackTrace();
		}
		 
		return null;
	}

	/**
	 * Rebuilds a record from an event made by toStruct. It returns null if the header names
	 * differ, the property count is not exactly 22, or any extraction fails, including a null
	 * event or an Any of the wrong type. Placeholders are mapped back as follows: zero times leave
	 * the dates null and "null" strings become null. EventType and probableCause come back as
	 * objects holding 0, not null.
	 */
	public static ProblemCause getPcStruct(StructuredEvent structed) {
		try {
			if (!structed.header.fixed_header.event_name.equals("inms"))
				return null;
			if (!structed.header.fixed_header.event_type.domain_name
					.equals("alarm") || !structed.header.fixed_header.event_type.type_name
					.equals("pc"))
				return null;

			ProblemCause pc = new ProblemCause();
			 
			if (structed.filterable_data.length != 22)
				return null;

			pc.setpcId(structed.filterable_data[0].value.extract_longlong());
			pc.setcurAlarmId(structed.filterable_data[1].value
					.extract_longlong());
			pc.setEventType(new NMEventType(
					structed.filterable_data[2].value.extract_short()));
			pc.setMocid(structed.filterable_data[3].value.extract_long());
			pc.setneType(structed.filterable_data[4].value.extract_long());
			pc.setManageredObjectClass(new String(
					structed.filterable_data[5].value.extract_string().getBytes(
							"ISO-8859-1"), "GB2312"));
			pc.setNMObjectInstance(new NMObjectInstance(new String(
					structed.filterable_data[6].value.extract_string()
							.getBytes("ISO-8859-1"), "GB2312")));
			pc
					.setproblemCause(new NMProbableCause(
							structed.filterable_data[7].value.extract_short()));
			pc.setspecificProblems(new String(
					structed.filterable_data[8].value.extract_string().getBytes(
							"ISO-8859-1"), "GB2312"));
			pc
					.setperceivedSverity(new NMSeverity(
							(byte) structed.filterable_data[9].value
									.extract_short()));
			pc.setlastUpdateTime(new Date(
					structed.filterable_data[10].value.extract_longlong()));
			pc.setstate((byte) (structed.filterable_data[11].value
					.extract_short()));
			// A zero from the toStruct placeholder leaves dischargedTime null instead of setting
			// it to the epoch.
			if(structed.filterable_data[12].value.extract_longlong()!=0)
			{
				pc.setdischargedTime(new Date(
						structed.filterable_data[12].value.extract_longlong()));
			}
			pc.setownedBy(structed.filterable_data[13].value.extract_short());
			
			if(structed.filterable_data[14].value.extract_longlong()!=0)
			{
				pc.setownedTime(new Date(
						structed.filterable_data[14].value.extract_longlong()));	
			}
			pc.setttId(structed.filterable_data[15].value.extract_string());
			pc.setLogicMoc(new String(
					structed.filterable_data[16].value.extract_string().getBytes(
							"ISO-8859-1"), "GB2312"));
			String logicMoi = new String(
					structed.filterable_data[17].value.extract_string().getBytes(
							"ISO-8859-1"), "GB2312");
			// "null" is turned into null before construction, so no NMObjectInstance is built from
			// the placeholder text.
			pc.setLogicMoi("null".equals(logicMoi) ? null : new NMObjectInstance(logicMoi));
			pc.setAcked(structed.filterable_data[18].value.extract_boolean());
			//船舰告警时置为TRUE 问题单关闭时置为FALSE
            pc.setIsAttention(structed.filterable_data[19].value.extract_boolean());
            //是否被工单认领
            pc.setIsOwned(structed.filterable_data[20].value.extract_boolean());
            pc.setNmsname(new String(
                structed.filterable_data[21].value.extract_string().getBytes(
                    "ISO-8859-1"), "GB2312"));
			// toStruct 以"null"代替空值, 读回时还原为null
			if ("null".equals(pc.getManageredObjectClass())) pc.setManageredObjectClass(null);
			// specificProblems needs no mapping back, because toStruct returns null instead of
			// sending it empty.
			if ("null".equals(pc.getttId())) pc.setttId(null);
			if ("null".equals(pc.getLogicMoc())) pc.setLogicMoc(null);
			if ("null".equals(pc.getNmsname())) pc.setNmsname(null);
			return pc;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
		 
	}
	
	
  //begin 门户告警关联问题单专用
	
	//门户告警id  非持久属性
	public void setXCRelateId(long id) {
		this._xcrelateId = id;
	}
	
	public long getXCRelateId() {

		return this._xcrelateId;
	}
	
	
	//工单受理状态  非持久属性
	public byte _ttState;  // 0:ACTIVE  1:CLOSD
	
	/**
	 * Stores the byte as given with no range check; the field is public, so it can also be set
	 * directly.
	 */
	public void setTTState(byte state) {

        this._ttState = state;
    }
	
	public byte getTTState() {
		return this._ttState;
	}
	
	//关联状态  非持久属性
	private byte relateState;
	
	public void setRelateState(byte state) {
		this.relateState = state;
	}
	
	public byte getRelateState() {
		return this.relateState;
	}
	
	/**
	 * A String owner held only in memory, separate from the short ownedBy that the encodings
	 * carry.
	 */
	private String _owner = null;

	public void setOwner(String owner)
	{
		this._owner = owner;
	}
	
	public String getOwner()
	{
		return this._owner;
	}

	// end 门户告警关联问题单专用
	

}

/*
 * Defines the marker strings that split an alarm's specific-problem text. OTHERBEGIN separates the
 * original text from an extra section, and each field in that section sits between a matching A
 * (start) and Z (end) marker.
 */
package com.talrivex.common.tags;

/**
 * 告警附加信息标签
 */
public class SpTags 
{

	/**
	 * 分隔符
	 */
	public static final String OTHERBEGIN = "@#~BEGIN";
	
	/**
	 * AEND侧网管别名
	 */
	public static final String MANAGENETA = "@#MNETA";
	/**
	 * ZEND侧网管别名
	 */
	public static final String MANAGENETZ = "@#MNETZ";
	
	/**
	 * AEND侧主子网
	 */
	public static final String MANAGESUBNETA = "@#MSNETA";
	/**
	 * ZEND侧主子网
	 */
	public static final String MANAGESUBNETZ = "@#MSNETZ";
	
	/**
	 * AEND侧带宽
	 */
	public static final String BADNWIDTHA = "@#BWA";
	/**
	 * ZEND侧带宽
	 */
	public static final String BADNWIDTHZ = "@#BWZ";
	
	/**
	 * AEND侧服务附属信息
	 */
	public static final String ADDINTIONALTEXTA = "@#ADDTA";
	/**
	 * ZEND侧服务附属信息
	 */
	public static final String ADDINTIONALTEXTZ = "@#ADDTZ";
	
	/**
	 * AEND侧的三个扩展字段
	 */
	public static final String EXT_AA = "@#EXTAA";
	/**
	 * Each EXT pair follows the same start/end pattern as the pairs above, with the A marker
	 * opening the field and the Z marker closing it.
	 */
	public static final String EXT_AZ = "@#EXTAZ";	
	public static final String EXT_BA = "@#EXTBA";
	public static final String EXT_BZ = "@#EXTBZ";	
	public static final String EXT_CA = "@#EXTCA";
	public static final String EXT_CZ = "@#EXTCZ";	
	
	/**
	 * 原告警告警对象的扩展信息中的TS与TODAT字段
	 */
	public static final String TIMESLOTA = "@#TSA";
	public static final String TIMESLOTZ = "@#TSZ";	
	
		
	/**
	 * 原告警的 EMSSN HAL
	 */
	public static final String EMSSNA = "@#EMSSNA";
	/**
	 * SpUtils.getEMSSN reads the text between EMSSNA and EMSSNZ, and adjustSpOtherInfo moves that
	 * whole bracketed block to the front of the extra section.
	 */
	public static final String EMSSNZ = "@#EMSSNZ";
	
	/**
	 * 原告警的 ADDD HAL
	 */
	public static final String ADDDA = "@#ADDDA";
	public static final String ADDDZ = "@#ADDDZ";
	
}

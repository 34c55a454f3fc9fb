/*
 * Splits an alarm's specific-problem string at SpTags.OTHERBEGIN into original text and an extra
 * section, and reads tagged values out of that section. It also rebuilds the string with the EMSSN
 * block moved to the front of the extra section. adjustSP(String) splits the string, runs
 * adjustSpOtherInfo, and then joins the parts again with the separator. Every method is static and
 * keeps no state.
 */
package com.talrivex.common.tags;

/**
 * 告警相关特殊处理工具类
 */
public class SpUtils
{

	/**
	 * 新老SP 界面显示化整改：将（EMSSN）项加入到（其它）中
	 * 
	 * @param orgSpecificProblems
	 * @return
	 */
	public static String adjustSP(String orgSpecificProblems)
	{
		String realSp = SpUtils.getReadSpFromOrgSp(orgSpecificProblems);
		// With no separator the extra section is the literal "null", so the rebuilt string still
		// gains OTHERBEGIN followed by "null".
		String spOtherInfo = SpUtils.getOtherInfoFromOrgSp(orgSpecificProblems);
		
		return adjustSP(realSp, spOtherInfo);    
	}
	
	/**
	 * 新老SP 界面显示化整改：将（EMSSN）项加入到（其它）中
	 * 
	 * @param realSp 原始真实内容显示sp
	 * @param spOtherInfo 其它
	 * @return
	 */
	public static String adjustSP(String realSp,String spOtherInfo)
	{
	    // 新老SP 界面显示化整改：将原始真实内容显示sp和其它缝合到告警的sp
	    return realSp + SpTags.OTHERBEGIN + adjustSpOtherInfo(spOtherInfo);    
	}

	/**
	 * 将EMS告警中的EMSSN数据调整为可以与HAL中相同
	 * @param spOtherInfo
	 * @return
	 */
	public static String adjustSpOtherInfo(String spOtherInfo)
	{
		String rstOtherInfo = spOtherInfo;
		
		// EMSSN整改处理
		String emsSn = getEMSSN(spOtherInfo);
		// getTagValue returns "" rather than null, and a literal "null" in any case counts as
		// absent; either way the section is returned unchanged.
		if(emsSn==null || "".equals(emsSn.trim()) || "null".equalsIgnoreCase(emsSn))
		{  // 无需处理
		}
		else
		{
			// A non-empty emsSn means both markers were found with the start before the end, so
			// both substrings below get valid indexes.
			int emsBgnIdx = spOtherInfo.indexOf(SpTags.EMSSNA);
			int emsEndIdx = spOtherInfo.indexOf(SpTags.EMSSNZ);
			
			emsSn = SpTags.EMSSNA + emsSn + SpTags.EMSSNZ;
			
			// Example: "X@#EMSSNA 12 @#EMSSNZY" yields "@#EMSSNA12@#EMSSNZXY", because the value
			// comes back trimmed.
			rstOtherInfo = emsSn +  spOtherInfo.substring(0,emsBgnIdx) + 
			          spOtherInfo.substring(emsEndIdx + (SpTags.EMSSNZ).length());
		}

		return rstOtherInfo;
	}
	
	/**
	 * 取出SP中分隔符之前的原始内容，无分隔符时返回整个SP
	 * @param orgSpecificProblems
	 * @return
	 */
	public static String getReadSpFromOrgSp(String orgSpecificProblems)
	{
		// 原始内容区域
		String realSp = orgSpecificProblems;
		// A null argument throws NullPointerException here.
		int otherBeginPos = orgSpecificProblems.indexOf(SpTags.OTHERBEGIN);
		if(otherBeginPos != -1)
		{
			realSp = orgSpecificProblems.substring(0,otherBeginPos);
		}
		
		return realSp;
	}
	
	/**
	 * 取出SP中分隔符之后的其它内容，无分隔符时返回"null"
	 * @param orgSpecificProblems
	 * @return
	 */
	public static String getOtherInfoFromOrgSp(String orgSpecificProblems)
	{
		// 其它内容附加告警SP
		String spOtherInfo = "null";
		int otherBeginPos = orgSpecificProblems.indexOf(SpTags.OTHERBEGIN);
		if(otherBeginPos != -1)
		{
			// Only the first separator splits the string, so any later separators stay inside the
			// extra section.
			spOtherInfo = orgSpecificProblems.substring(otherBeginPos+SpTags.OTHERBEGIN.length());
		}
		
		return spOtherInfo;
	}
	
    public static String getADDT(String spOtherInfo)
	{
		return getTagValue(spOtherInfo,SpTags.ADDINTIONALTEXTA,SpTags.ADDINTIONALTEXTZ);
	}
	
	public static String getEMSSN(String spOtherInfo)
	{
		return getTagValue(spOtherInfo,SpTags.EMSSNA,SpTags.EMSSNZ);
	}
	
	public static String getADDD(String spOtherInfo)
	{
		return getTagValue(spOtherInfo,SpTags.ADDDA,SpTags.ADDDZ);
	}
	
	/**
	 * 获得相应内容的TAG
	 * @param spOtherInfo 其它附件
	 * @param bgnTag  标签开头
	 * @param endTag  标签结尾
	 * @return
	 */
	public static String getTagValue(String spOtherInfo,String bgnTag,String endTag)
	{
        String value = "";
        if(spOtherInfo==null || "".equals(spOtherInfo))
        {
        	return value;
        }
        
        // Only the first occurrence of each tag counts, so if the end tag comes before the start
        // tag the result is "".
        int bgnIdx = spOtherInfo.indexOf(bgnTag);
        int endIdx = spOtherInfo.indexOf(endTag);
        
        if(bgnIdx>=0 && endIdx>=0 && bgnIdx<endIdx)
        {
        	value = spOtherInfo.substring(bgnIdx + bgnTag.length(),endIdx);
        }    
        
        return value.trim();
	}
	
	/**
	 * 当前告警是否附带emsSn值
	 * @param spOtherInfo
	 * @return
	 */
	public static boolean hasEmsSn(String spOtherInfo)
	{
		boolean result = false;
		
		String emsSn = getEMSSN(spOtherInfo);
		// Uses the same absence rule as adjustSpOtherInfo, so an empty or "null" value gives
		// false.
		if(emsSn==null || "".equals(emsSn.trim()) || "null".equalsIgnoreCase(emsSn))
		{
        	return result;
		}
		
		result = true;
        return result;
	}
	
}

/*
 * Holds alarm objects grouped by class name, a list of rule instances built by reflection, and a
 * time-ordered queue of ProblemCause objects whose handling is postponed. Rules are loaded by
 * class name, either one per call or from a text file with one name per line, and run in load
 * order. Before each run a rule receives this object through getmemSet, so it can read and change
 * the groups and stop later rules with setruleExe(false). Delayed PCs sit in two maps that must
 * stay in step, one keyed by expiry millisecond and one by pcId, and every method touching them
 * locks this object. A separate map records PCs already dispatched.
 */
package com.talrivex.common.alarm.correlation;

import com.talrivex.common.alarm.ProblemCause;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

public class Nmobjectset{
	/**
	 * Maps each class name to a LinkedList of the objects appended under it; a name is present
	 * only while its list exists.
	 */
	private Hashtable context;
	private Hashtable preClass;
	/**
	 * RuleI entries in the order they were added; executeAllRules and executeRule(String) walk it
	 * from the front.
	 */
	private LinkedList ruleSet;
	/**
	 * The rule most recently loaded, added or run; executeRule() runs whatever this holds.
	 */
	private AbstractRule curRule;
	/**
	 * A rule clears this to stop executeAllRules; each executeAllRules call resets it to true
	 * first.
	 */
	private boolean  ruleExe = true;

    /**
     * What nextInterval returns when no PC is delayed, the largest possible wait.
     */
    private static final long MAX_SLEEP_INTERVAL = Long.MAX_VALUE;

	/**
	 * Pairs the class name a rule was loaded under with its instance; executeRule(String) matches
	 * on the name.
	 */
	private class RuleI{
		public String ruleName;
		public AbstractRule ruleIns;
		public RuleI(String ruleName, AbstractRule ruleIns){
			this.ruleName = ruleName;
			this.ruleIns = ruleIns;
		}
	}

	public Nmobjectset(){
		context = new Hashtable();
		ruleSet = new LinkedList();
	}

	public void setruleExe(boolean ruleExe){
		this.ruleExe = ruleExe;
	}

	public boolean getruleExe(){
		return ruleExe;
	}

	public void append(Object unit){
	}

	public void append(String classname, Object unit){
		//查找context是否存在指定的classname表示的对象
		//没有则在context中加入以classname指示的列表然后把unit加入
	    //有则把unit加入到列表中
		if(context.containsKey(classname)){
			((LinkedList)context.get(classname)).add(unit);
		}else{
		    // First object for this name: create its list so later appends and getObjects find it.
		    LinkedList ltmp = new LinkedList();
		    ltmp.add(unit);
		    context.put(classname,ltmp);
	    }
	}

    public Object[] getObjectsbyname(String classname){
	    return new Object[2];
    }

	public LinkedList getObjects(String classname) {
		//查找context是否存在指定的classname表示的对象
		//没有则返回null
	    //有则返回classname指示的列表
		if (context.containsKey(classname)) {
			// Returns the stored list itself, so changes made by the caller show in context.
			return (LinkedList)context.get(classname);
		}else	return null;
	}

	public int objectsize(String objectname){
		if(context.containsKey(objectname)){
			return ((LinkedList)context.get(objectname)).size();
		}else{
			// Unknown names count as empty rather than failing.
			return 0;
		}
	}

	public int executeAllRules() {
		int num = 0;
		/**ruleExe为false即不再执行后续规则
		*/
		setruleExe(true);
		//依次取规则集中的规则执行
		for (int i = 0; i < ruleSet.size() && ruleExe; i++) {
			// Each rule gets this set just before it executes, so it sees objects appended or
			// discarded by earlier rules in the same pass.
			curRule = ((RuleI) (ruleSet.get(i))).ruleIns;
			curRule.getmemSet(this);
			// Results are summed: three rules returning 1, 0 and 2 give 3.
			num += curRule.execute();
			if(!ruleExe) break; //某规则将ruleExe置为false时，后面的规则不必执行
		}
		return num;
    }

	public boolean loadRule(String rulesName){
		//按规则类名装载规则，不加入规则集

		Class rule = null;
		try{
			// Any failure to find or build the class is printed and reported as false, and curRule
			// then keeps its previous rule.
			rule = Class.forName(rulesName);
		}
		catch(ClassNotFoundException e){
			e.printStackTrace();
			return false;
		}
		try{
			curRule = (AbstractRule) rule.newInstance();
		}catch(InstantiationException ee){
			ee.printStackTrace();
			return false;
		}catch(IllegalAccessException eee){
			eee.printStackTrace();
			return false;
		}
		return true;

	};

	/**
	 * Runs curRule, so loadRule, appendRules or an earlier run must have set it; otherwise curRule
	 * is null and the call throws NullPointerException.
	 */
	public int executeRule(){
		//执行当前规则
		curRule.getmemSet(this);
		return curRule.execute();
	};

	public int executeRule(String rule){
	//执行规则库中由规则名为rule指定的规则
		for (int i = 0; i < ruleSet.size(); i++) {
			// Matches when the given name ends with the stored one: a stored x.y.R matches x.y.R
			// but not R alone. The first match in ruleSet runs, and 0 means none matched.
			if (rule.endsWith(((RuleI) (ruleSet.get(i))).ruleName)) {
				curRule = ((RuleI) (ruleSet.get(i))).ruleIns;
				curRule.getmemSet(this);
				return curRule.execute();
			}
		}
		return 0;
	};

	public boolean appendRules(String rulesName){
		Class rule = null;
		try{
			rule = Class.forName(rulesName);
		}catch(ClassNotFoundException e){
			e.printStackTrace();
			return false;
		}
		try{
			curRule = (AbstractRule) rule.newInstance();
		}catch(InstantiationException ee){
			ee.printStackTrace();
			return false;
		}catch(IllegalAccessException eee){
			eee.printStackTrace();
			return false;
	    }
	    // Stored under the name exactly as given, which is what executeRule(String) later matches
	    // against.
	    ruleSet.add(new RuleI(rulesName,curRule));
	    return true;
	};

	public boolean insertRules(){return true;};

	public boolean removeRule(String rulename){return true;};

	public boolean removeAllRules(){ return true;};

	public void discard(Object unit){};

	/**
	 * classname must already have a list, otherwise the lookup yields null and the call throws
	 * NullPointerException; LinkedList.remove drops only the first equal element.
	 */
	public void discard(String classname, Object unit){
		((LinkedList)context.get(classname)).remove(unit);
	};

	public void discard(String classname){
		//context中移出指定对象的事件链表
	    LinkedList ltmp = (LinkedList)context.get(classname);
		// The list is emptied before removal, so a caller still holding it from getObjects sees it
		// empty too.
		ltmp.clear();
		context.remove(classname);
	}

    /**
     * Reads one fully qualified rule class name per line, trimmed, skipping blank lines, and
     * appends each to ruleSet in file order. At the first class that can't be found or built it
     * returns false, and rules added from earlier lines stay.
     */
    public boolean parseFileName(String rulesfile){//解析规则文件内容
	    Class rule = null;
	    FileInputStream fis = null;
	    InputStreamReader in = null;
	    BufferedReader dis = null;
	    File inputFile = null;
	    try{
		    inputFile = new File(rulesfile);
		    fis = new FileInputStream(inputFile);
		    in = new InputStreamReader(fis);
		    dis = new BufferedReader(in);
		    String line;
		    while ((line = dis.readLine()) != null) {
			    if ((line = line.trim()).length() == 0) continue; // 空行跳过
			    try{
				    rule = Class.forName(line);
			    }
			    catch(ClassNotFoundException e){
				    e.printStackTrace();
				    return false;
			    }
			    try {
				    curRule = (AbstractRule) rule.newInstance();
				    ruleSet.add(new RuleI(line,curRule));
			    } catch (InstantiationException ee) {
				    ee.printStackTrace();
				    return false;
			    } catch (IllegalAccessException eee) {
				    eee.printStackTrace();
				    return false;
			    }
		    }
		    fis.close();
	    } catch (FileNotFoundException e) {
		    System.err.println("FileStreamRead:" + e);
		    return false;
	    }catch(IOException e){
		    System.err.println("FileStreamRead:" + e);
		    return false;
	    }finally{
		    try{
			    // Reached on every exit, including the early false returns inside the loop.
			    if (fis != null) fis.close();
		    }catch(IOException e){
		    }
	    }
	    return true;

    }

    /**
     * Background purger of expired delayed PCs; being a Thread, its run loop works only once
     * start() is called on it.
     */
    private DelayedPCWatcher delayer = new DelayedPCWatcher();
	/**
	 * 将一个PC记录为延迟处理的PC，到期时间为当前时刻加上delayedSeconds*1000毫秒
	 *
	 * @param pc
	 * @param delayedSeconds pc被延迟处理的时长，乘以1000后按毫秒计
	 */
	public synchronized void delayPC(ProblemCause pc,int delayedSeconds){
		// The 1000L makes the product long, so large delays don't overflow int: 3,000,000 seconds
		// gives 3,000,000,000 ms, beyond int range.
		long time = System.currentTimeMillis() + delayedSeconds*1000L;
		while (delayedPC.containsKey(new Long(time))) time++; // 到期时间相同时顺延1毫秒, 不覆盖已有的PC
		Long expiredTime = new Long(time);
		PCAndMillisecondPair item = new PCAndMillisecondPair(pc,time);
		// Both maps get the same pair object, so an entry found in either leads to its partner in
		// the other.
		delayedPC.put(expiredTime, item);
		Long id = new Long(pc.getpcId());
		idxOfDelayedPC.put(id, item);
		if(time<this.nextInterval()){
		}
	}

	/**
	 * 根据问题pc的id从延迟处理集合中取出这个问题pc
	 * @param pcId
	 * @return null：意味着此问题pc不在延迟处理集合中
	 * 调用此方法意味着这个pc被移出了延后处理集合
	 */
	public synchronized ProblemCause fetchDelayedPC(long pcId){
		Long id = new Long(pcId);
		PCAndMillisecondPair item = (PCAndMillisecondPair)idxOfDelayedPC.get(id);
		if(null == item){
			return null;
		}
		ProblemCause pc = item.getPC();
		long expireMillis = item.getMillisecond();
		if(this.nextInterval() == expireMillis){
		}
		idxOfDelayedPC.remove(id);
		// The key comes from the stored pair, which is the expiry delayPC chose after any
		// one-millisecond shifts.
		delayedPC.remove(new Long(item.getMillisecond()));
		return pc;
	}

    /**
     * 返回从当前时刻算起下面一个delayed PC到期的剩余时间（毫秒),当delayed PC已经到期，
     * 返回负数值
     * @return long
     */
    public synchronized long nextInterval(){
    	// TreeMap keeps Long keys ascending, so firstKey is the earliest expiry. If it is now+1500
    	// the result is 1500; if it passed 200 ms ago the result is -200.
    	Long nextExpiredTime = delayedPC.isEmpty() ? null : (Long)delayedPC.firstKey();
    	if(null != nextExpiredTime){
    		return nextExpiredTime.longValue()-System.currentTimeMillis();
    	}else{
    		return MAX_SLEEP_INTERVAL;
    	}
    }

    /**
     * 取得当前时刻已经到期的PC对象。结果取回后，pc对象将从延迟处理队列中移出，不
     * 需要重新处理。如果无法返回PC则返回null
     * @return ProblemCause
     */
    public synchronized ProblemCause nextExpiredPC(){
    	Long expiredTime = delayedPC.isEmpty() ? null : (Long)delayedPC.firstKey();
    	// Only the earliest entry is looked at, and one due exactly now counts as expired. Each
    	// call returns at most one PC, so draining all due PCs takes calls until null comes back.
    	if(expiredTime == null || expiredTime.longValue()>System.currentTimeMillis()){
    		return null;
    	}else{
    		PCAndMillisecondPair item = (PCAndMillisecondPair)delayedPC.get(expiredTime);
    		ProblemCause pc = item.getPC();
    		delayedPC.remove(expiredTime);
    		Long pcId = new Long(pc.getpcId());
    		idxOfDelayedPC.remove(pcId);
    		return pc;
    	}
    }

    /**
     * 取得已处理完毕的问题PC集合，以pcId为键
     * @return HashMap
     */
    public HashMap getDispatchedPC(){
    	// Returns the stored map keyed by pcId itself, not a copy.
    	return dispatchedPC;
    }

    /**
     * 将一个问题pc记录为已处理完毕
     * @param pc
     */
    public void addDispatchedPC(ProblemCause pc){
    	if(null == pc){
    		throw new IllegalArgumentException("parameter pc should not be null!");
    	}
    	// A later PC with the same pcId replaces the earlier one.
    	dispatchedPC.put(new Long(pc.getpcId()),pc);
    }

    /**
     * 判别一个告警事件是否已经被处理过
     * @param pcId long
     * @return boolean
     */
    public boolean hasDispatched(long pcId){
    	boolean result = false;
    	Long id = new Long(pcId);
    	if(dispatchedPC.containsKey(id)){
    		result = true;
    	}
        return result;
    }

     /**
     * 取得那些已经被默认规则处理完毕的问题PC
     * @param pcId long
     * @return ProblemCause
     */
    public ProblemCause getDispatchedPC(long pcId){
    	ProblemCause result = null;
    	Long id = new Long(pcId);
    	// null when that id was never recorded as dispatched.
    	result = (ProblemCause)dispatchedPC.get(id);
        return result;
    }

    /**
     * 需要被延迟处理的问题PC将被按照他们的延迟期满的到期时间记录在中
     */
    private TreeMap delayedPC = new TreeMap();
    /**
     * pcId to the same pair stored in delayedPC, for lookup and removal by id.
     */
    private HashMap idxOfDelayedPC = new HashMap();
    /**
     * pcId to the ProblemCause recorded through addDispatchedPC.
     */
    private HashMap dispatchedPC = new HashMap();

    //removes expired entries from delayedPC and idxOfDelayedPC
    public class DelayedPCWatcher extends Thread{

    	@Override
    	public void run(){
    		// Loops without pause or exit, taking the outer object's lock each round.
    		while(true){
    			Long currTime = new Long(System.currentTimeMillis());
				synchronized(Nmobjectset.this){ // 与delayPC等方法互斥
					// headMap holds keys strictly before now and is a view, so it.remove deletes
					// from delayedPC itself; the matching pcId entry is removed too so both maps
					// stay in step.
					Map subMap = delayedPC.headMap(currTime);
					Iterator it = subMap.keySet().iterator();
					while(it.hasNext()){
						Long expireTime = (Long)it.next();
						PCAndMillisecondPair pair = (PCAndMillisecondPair)delayedPC.get(expireTime);
						it.remove();
						idxOfDelayedPC.remove(new Long(pair.getPC().getpcId()));
					}
				}
    		}
    	}
    }
}

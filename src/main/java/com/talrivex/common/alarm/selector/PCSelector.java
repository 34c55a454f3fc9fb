/*
 * Decides whether a ProblemCause matches a JEP condition expression. The constructor registers
 * standard functions plus conversion, bit and membership functions on one parser, and setCondition
 * stores the text. Each check binds the PC's fields as variables, parses the condition and
 * evaluates it, and succeeds only on a result of exactly 1. setCondition and check lock the
 * instance because both use the condition and the parser's symbol table.
 */
package com.talrivex.common.alarm.selector;

import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.exp.BooleanValueFunction;
import com.talrivex.utility.exp.DoubleValueFunction;
import com.talrivex.utility.exp.FloatValueFunction;
import com.talrivex.utility.exp.ShortValueFunction;
import com.talrivex.utility.exp.StringValueFunction;

import org.nfunk.jep.JEP;

/**
 * 用JEP条件表达式筛选问题PC
 *
 */
public class PCSelector {
    /**
     * Variable names under which assign binds PC fields; conditions refer to PC data only through
     * these names.
     */
    private static String PC_ID_VARIABLE_NAME = "pcId";
    private static String TT_STATE_VARIABLE_NAME = "ttState";
    private static String CURRENT_ALARM_ID_VARIABLE_NAME = "currAlmId";
    private static String DISCHARGE_TIME_VARIABLE_NAME = "disTime";
    private static String EVENT_TYPE_VARIABLE_NAME = "eventType";
    private static String IS_ACKED_VARIABLE_NAME = "isAcked";
    private static String IS_ATTENTION_VARIABLE_NAME = "isAttention";
    private static String LAST_UPDATE_TIME_VARIABLE_NAME = "lastUpdateTime";
    private static String LOGIC_MOC_VARIABLE_NAME = "logicMoc";
    private static String LOGIC_MOI_VARIABLE_NAME = "logicMoi";
    private static String MANAGED_OBJECT_CLASS_VARIABLE_NAME = "moc";
    private static String MANAGED_OBJECT_INSTANCE_VARIABLE_NAME = "moi";
    private static String MAN_CLEAR_TIME_VARIABLE_NAME = "manClearTime";
    private static String MOC_ID_VARIABLE_NAME = "mocId";
    private static String DEVICE_TYPE_VARIABLE_NAME = "devType";
    private static String NMS_NAME_VARIABLE_NAME = "nmsName";
    private static String OWNER_VARIABLE_NAME = "ownedBy";
    private static String OWNED_TIME_VARIABLE_NAME = "ownedTime";
    private static String SEVERITY_VARIABLE_NAME = "severity";
    private static String PROBABLE_CAUSE_VARIABLE_NAME = "probableCause";
    private static String SPECIFIC_PROBLEM_VARIABLE_NAME = "specificProblem";
    private static String STATE_VARIABLE_NAME = "state";
    private static String TT_ID_VARIABLE_NAME = "ttId";
    private static String MOI_ID_VARIABLE_NAME = "moiId";
    private static String RELATE_STATE_VARIABLE_NAME = "relateState";

    private String condition = null;
    /**
     * Shared by every check call, and its symbol table is rebuilt per PC, so use by more than one
     * thread has to go through the synchronized methods.
     */
    JEP myParser  = new JEP();

    public PCSelector(){
        myParser.addStandardFunctions();
        // These names are what expressions call; contains and checkBit expect a Vector argument.
        myParser.addFunction("getSubnet", new GetSubnetFunction());
        myParser.addFunction("contains", new ContainsFunction());
        myParser.addFunction("int",new IntegerValue());
        myParser.addFunction("byte",new ByteValue());
        myParser.addFunction("boolean",new BooleanValueFunction());
        myParser.addFunction("double",new DoubleValueFunction());
        myParser.addFunction("float",new FloatValueFunction());
        myParser.addFunction("long",new LongValue());
        myParser.addFunction("short",new ShortValueFunction());
        myParser.addFunction("string",new StringValueFunction());
        myParser.addFunction("checkBit",new CheckBit());
        myParser.addStandardFunctions();
    }

    /**
     * 设置一个条件表达式，它符合JEP的语法，已注册的函数和符号，常量都可以被使用，
     * 表达式的最终结果必须为1才意味着检查成功
     *
     * @param expression String
     * @throws PCSelectionException 如果参数expression为null
     */
    public synchronized void setCondition(String expression)throws PCSelectionException{
        // Only null is rejected here; syntax errors surface at the first check.
        if(expression==null){
            throw new PCSelectionException("parameter expression should not be null!");
        }
        this.condition = expression;
    }

    /**
     * 返回当前的条件表达式，如果此PCSelector尚没有条件表达式，返回null.
     * @return String
     */
    public String getCondition(){
        // null until setCondition has succeeded once.
        return this.condition;
    }
    /**
     * 验证所传入的PC是否满足预定义的条件表达式
     * @param pc 要检查的PC
     * @return boolean true：条件满足包含此pc；false：条件不满足
     */
    public synchronized boolean check(ProblemCause pc)throws PCSelectionException{
        if(this.condition==null){
            throw new PCSelectionException("this PCSelector has not be configured!");
        }
	    // Variables are bound before parsing, so the parse sees the table that assign just rebuilt
	    // for this PC.
	    this.assign(pc);
        // The text is parsed again on every call, so a new condition takes effect at the next
        // check.
        myParser.parseExpression(condition);
        if (myParser.hasError()) {
            throw new PCSelectionException("表达式解析时出错:"+myParser.getErrorInfo());
        }
        double result = myParser.getValue();
        if (myParser.hasError()) {
            throw new PCSelectionException("计算表达式时出错:"+myParser.getErrorInfo());
        }else{
	        // Only exactly 1.0 matches; 0, 2 or 0.999 all count as no match.
	        return result==1;
        }
    }

    /**
     * Binds each PC field under its constant name; optional fields that are null are skipped,
     * which leaves that name unbound for this PC.
     */
    private void assign(ProblemCause pc){
        myParser.initSymTab(); // 清掉上一个PC的变量, 本PC为null的项不再沿用旧值
        // pcId, currAlmId, mocId, devType, ownedBy and relateState are bound without a null test.
        myParser.addVariable(this.PC_ID_VARIABLE_NAME,pc.getpcId());
        myParser.addVariable(this.CURRENT_ALARM_ID_VARIABLE_NAME,pc.getcurAlarmId());
        if(pc.getdischargedTime()!=null){
	    myParser.addVariable(this.DISCHARGE_TIME_VARIABLE_NAME,pc.getdischargedTime());
        }
        if(pc.getEventType()!=null){
	    // Enum-like fields are bound through their code getters (getType, getSeverity,
	    // getProbableCause), not as the objects themselves.
	    myParser.addVariable(this.EVENT_TYPE_VARIABLE_NAME,pc.getEventType().getType());
        }
        if(pc.getlastUpdateTime()!=null){
	    myParser.addVariable(this.LAST_UPDATE_TIME_VARIABLE_NAME,pc.getlastUpdateTime());
        }
        if(pc.getLogicMoc()!=null){
	    myParser.addVariable(this.LOGIC_MOC_VARIABLE_NAME,pc.getLogicMoc());
        }
        if(pc.getLogicMoi()!=null){
	    // Object instances are bound as their toString text, so conditions compare them as
	    // strings.
	    myParser.addVariable(this.LOGIC_MOI_VARIABLE_NAME,pc.getLogicMoi().toString());
        }
        if(pc.getManageredObjectClass()!=null){
	    myParser.addVariable(this.MANAGED_OBJECT_CLASS_VARIABLE_NAME,pc.getManageredObjectClass());
        }
        if(pc.getNMObjectInstance()!=null){
	    myParser.addVariable(this.MANAGED_OBJECT_INSTANCE_VARIABLE_NAME,pc.getNMObjectInstance().toString());
        }
        if(pc.getManClearTime()!=null){
	    myParser.addVariable(this.MAN_CLEAR_TIME_VARIABLE_NAME,pc.getManClearTime());
        }
        myParser.addVariable(this.MOC_ID_VARIABLE_NAME,pc.getMocid());
        myParser.addVariable(this.DEVICE_TYPE_VARIABLE_NAME,pc.getneType());
        if(pc.getNmsname()!=null){
	    myParser.addVariable(this.NMS_NAME_VARIABLE_NAME,pc.getNmsname());
        }
        myParser.addVariable(this.OWNER_VARIABLE_NAME,pc.getownedBy());
        if(pc.getownedTime()!=null){
	    myParser.addVariable(this.OWNED_TIME_VARIABLE_NAME,pc.getownedTime());
        }
        if(pc.getperceivedSverity()!=null){
	    myParser.addVariable(this.SEVERITY_VARIABLE_NAME,pc.getperceivedSverity().getSeverity());
        }
        if(pc.getproblemCause()!=null){
	    myParser.addVariable(this.PROBABLE_CAUSE_VARIABLE_NAME,pc.getproblemCause().getProbableCause());
        }
        if(pc.getspecificProblems()!=null){
	    myParser.addVariable(this.SPECIFIC_PROBLEM_VARIABLE_NAME,pc.getspecificProblems());
        }
        // state is bound as a Byte, which byte(), int() and long() accept as a Number.
        myParser.addVariable(this.STATE_VARIABLE_NAME,new Byte(pc.getstate()));
        if(pc.getttId()!=null){
	    myParser.addVariable(this.TT_ID_VARIABLE_NAME,pc.getttId());
        }
        if(pc.getMOIID()!=null){
	    myParser.addVariable(this.MOI_ID_VARIABLE_NAME,pc.getMOIID());
        }
        myParser.addVariable(this.RELATE_STATE_VARIABLE_NAME,pc.getRelateState());
    }
}

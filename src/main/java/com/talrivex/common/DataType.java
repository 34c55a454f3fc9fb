/*
 * Maps between a small set of integer type codes, their lower-case names, Java wrapper objects and
 * their string forms. getTypeCode and getTypeName convert between names and codes,
 * getObjectDataType classifies a live object, and getObjectByDataType and getStringByObject
 * convert a value to and from text. Both text conversions use the same yyyy-MM-dd HH:mm:ss pattern
 * for dates, so a date written by one can be parsed by the other, losing anything below a second.
 * Unknown names, codes or objects fall back to code 0, the name "unsupported", or a null result.
 */
package com.talrivex.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataType {
    static public final int  UNSUPPORTED = 0;
    static public final int  STRING = 1;
    static public final int  INT = 2;
    static public final int  FLOAT = 3;
    static public final int  BOOLEAN = 4;
    static public final int  BYTE = 5;
    static public final int  SHORT = 6;
    static public final int  LONG = 7;
    static public final int  DOUBLE = 8;
    static public final int  DATE = 9;
    
    /**
     * Equals the highest defined code (DATE), so the defined codes run from 0 to 9.
     */
    static public final int  maxCode = 9;
    
    /**
     * Matches without regard to case by upper-casing the input, so "Int" and "INT" both give 2;
     * any other name gives UNSUPPORTED, and a null name throws NullPointerException from
     * toUpperCase.
     */
    static public int getTypeCode(String typeName){
        int result = UNSUPPORTED;     //Unsupported
        if(typeName.toUpperCase().equals("STRING"))
            result = STRING;
        else if(typeName.toUpperCase().equals("INT"))
            result = INT;
        else if(typeName.toUpperCase().equals("FLOAT"))
            result = FLOAT;
        else if(typeName.toUpperCase().equals("BOOLEAN"))
            result = BOOLEAN;
        else if(typeName.toUpperCase().equals("BYTE"))
            result = BYTE;
        else if(typeName.toUpperCase().equals("SHORT"))
            result = SHORT;
        else if(typeName.toUpperCase().equals("LONG"))
            result = LONG;
        else if(typeName.toUpperCase().equals("DOUBLE"))
            result = DOUBLE;
        else if(typeName.toUpperCase().equals("DATE"))
            result = DATE;
        
        return result;
    }
    
    /**
     * Inverse of getTypeCode but always lower case: getTypeCode("Double") gives 8 and
     * getTypeName(8) gives "double"; codes outside 0 to 9 fall to "unsupported".
     */
    static public String getTypeName(int typeCode){
        String typeName = "";
        switch(typeCode){
        case UNSUPPORTED:
            typeName = "unsupported";
            break;
        case STRING:
            typeName = "string";
            break;
        case INT:
            typeName = "int";
            break;
        case FLOAT:
            typeName = "float";
            break;
        case BOOLEAN:
            typeName = "boolean";
            break;
        case BYTE:
            typeName = "byte";
            break;
        case SHORT:
            typeName = "short";
            break;
        case LONG:
            typeName = "long";
            break;
        case DOUBLE:
            typeName = "double";
            break;
        case DATE:
            typeName = "date";
            break;
        default:
            typeName = "unsupported";
        }
        return typeName;
    }
    
    /**
     * Classifies by runtime class; a null object or any unlisted class matches no branch and
     * yields UNSUPPORTED, and subclasses of Date count as DATE.
     */
    static public int getObjectDataType(Object object){
        int objectDataType = DataType.UNSUPPORTED; //Unsupported
        if(object instanceof String)
            objectDataType = DataType.STRING;
        else if(object instanceof Integer)
            objectDataType = DataType.INT;
        else if(object instanceof Byte)
            objectDataType = DataType.BYTE;
        else if(object instanceof Short)
            objectDataType = DataType.SHORT;
        else if(object instanceof Long)
            objectDataType = DataType.LONG;
        else if(object instanceof Float)
            objectDataType = DataType.FLOAT;
        else if(object instanceof Double)
            objectDataType = DataType.DOUBLE;
        else if(object instanceof Boolean)
            objectDataType = DataType.BOOLEAN;
        else if(object instanceof Date)
            objectDataType = DataType.DATE;
        return objectDataType;
    }
    
    /**
     * Resolves the name through getTypeCode, then parses the text with the matching valueOf, so
     * ("int", "42") gives Integer 42. An unknown name prints a message and returns null, number
     * text that does not parse throws NumberFormatException, and Boolean.valueOf turns any text
     * but "true", ignoring case, into false.
     */
    static public Object getObjectByDataType(String dataType, String value){
        Object object = null;
        int type = DataType.getTypeCode(dataType);
        switch(type){
        case UNSUPPORTED:
            System.out.println("Unsupported DataType:" + dataType);
            break;
        case STRING:
            object = new String(value);
            break;
        case INT:
            object = Integer.valueOf(value);
            break;
        case FLOAT:
            object = Float.valueOf(value);
            break;
        case BOOLEAN:
            object = Boolean.valueOf(value);
            break;
        case BYTE:
            object = Byte.valueOf(value);
            break;
        case SHORT:
            object = Short.valueOf(value);
            break;
        case LONG:
            object = Long.valueOf(value);
            break;
        case DOUBLE:
            object = Double.valueOf(value);
            break;
        case DATE:
            try{
                // A new formatter is built on each call; a parse failure is only printed, so the
                // method returns null instead of throwing.
                object = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(value);
            }catch(Exception e){
                e.printStackTrace();
            }
            break;
        default:
            System.out.println("Unsupported DataType:" + dataType);
        }
        return object;
    }

    /**
     * Listed types use their own toString, a Date uses the same pattern getObjectByDataType
     * parses, and anything else uses toString; a null object reaches the last branch and throws
     * NullPointerException.
     */
    static public String getStringByObject(Object object){
        String result = "";
        
        if(object instanceof String)
            result = (String)object;
        else if(object instanceof Integer)
            result = ((Integer)object).toString();
        else if(object instanceof Byte)
            result = ((Byte)object).toString();
        else if(object instanceof Short)
            result = ((Short)object).toString();
        else if(object instanceof Long)
            result = ((Long)object).toString();
        else if(object instanceof Float)
            result = ((Float)object).toString();
        else if(object instanceof Double)
            result = ((Double)object).toString();
        else if(object instanceof Boolean)
            result = ((Boolean)object).toString();
        else if(object instanceof Date){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            result = sdf.format((Date)object);
        }else
            result = object.toString();
        return result;
    }
}

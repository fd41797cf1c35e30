/*
 * Represents one typed name/value attribute attached to a request, and converts its value to and
 * from the column form of a persistence Record. getTypeHolder and getValueHolder write the type
 * name and a string value, with dates stored as epoch milliseconds. buildValue reads the type and
 * one of three value columns from a row and parses the text back into an object of that type. Byte
 * arrays and CLOB values skip the string column. They are read through getValueHolderByteArray and
 * getValueHolderAsCharArray instead.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.Date;

import org.eclipse.persistence.sessions.Record;

public class RequestTemplateAttribute
    implements Serializable
{

    private String name;
    private TYPE type;

    private Object value;
    private Long key;
    private Long requestKey;
    private Request request;
    public static final String DATE_TYPE = "Date";

    /**
     * The constant names are the stored type text, because buildValue looks them up with
     * TYPE.valueOf; "Date" must match exactly.
     */
    public static enum TYPE
    {
        Byte,
        Double,
        Integer,
        String,
        Short,
        Long,
        Date,
        Boolean,
        ByteArray,
        Clob;
    }


    public RequestTemplateAttribute()
    {
    }

    public void setKey(Long key)
    {
        this.key = key;
    }

    public RequestTemplateAttribute(String name, TYPE type, Object value)
    {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public TYPE getType()
    {
        return type;
    }

    public void setType(TYPE type)
    {
        this.type = type;
    }

    public Object getValue()
    {
        return value;
    }

    public void setValue(Object value)
    {
        this.value = value;
    }

    public String getTypeHolder()
    {
        if(type != null)
            return type.toString();
        else
            return null;
    }

    /**
     * A Date value becomes its epoch milliseconds, so a Date 1000 ms after the epoch gives "1000".
     * ByteArray and Clob give null because they use separate columns. Any other type uses
     * toString, which buildValue parses back. With type Date, a value that is not a Date throws
     * ClassCastException.
     */
    public String getValueHolder()
    {
        if(type == null || value == null)
            return null;
        if(type.equals(TYPE.Date))
        {
            long time = ((Date)value).getTime();
            return String.valueOf(time);
        }
        if(type.equals(TYPE.ByteArray) || type.equals(TYPE.Clob))
        {
            return null;
        } else
        {
            return value.toString();
        }
    }

    /**
     * Sets this.type from the row as a side effect but does not store the parsed value; the caller
     * receives it. Type text that names no constant makes valueOf throw IllegalArgumentException.
     */
    public Object buildValue(Record row)
    {
        Object typeObject = row.get("RTA_ATTR_TYPE");
        if(typeObject == null)
            return null;
        String valueHolder;
        type = TYPE.valueOf((String)typeObject);
        if(type.equals(TYPE.ByteArray))
        {
            Object val = row.get("RTA_ATTR_VALUE_BLOB");
            return val;
        }
        if(type.equals(TYPE.Clob))
        {
            Object val = row.get("RTA_ATTR_VALUE_CLOB");
            // A CLOB read as a String is turned into a char[] so it matches the cast in
            // getValueHolderAsCharArray. Any other object is returned unchanged.
            if(val instanceof String)
                return ((String)val).toCharArray();
            else
                return val;
        }
        // A missing value column yields null, even though type has already been set from the row.
        Object valueObject = row.get("RTA_ATTR_VALUE");
        if(valueObject == null)
            return null;
        valueHolder = (String)valueObject;
        Object value = null;
        // Parses the stored text. For example, Integer "42" gives 42, and Date "1000" gives the
        // instant 1000 ms after the epoch. Boolean yields true only for "true" in any case.
        // Malformed numbers throw NumberFormatException.
        switch(type)
        {
        case Byte:
            value = new Byte(valueHolder);
            break;

        case Double:
            value = new Double(valueHolder);
            break;

        case Integer:
            value = new Integer(valueHolder);
            break;

        case String:
            value = valueHolder;
            break;

        case Short:
            value = new Short(valueHolder);
            break;

        case Long:
            value = new Long(valueHolder);
            break;

        case Boolean:
            value = new Boolean(valueHolder);
            break;

        case Date:
            value = new Date(Long.parseLong(valueHolder));
            break;
        }
        return value;
    }

    public Request getRequest()
    {
        return request;
    }

    public void setRequest(Request request)
    {
        this.request = request;
    }

    public char[] getValueHolderAsCharArray()
    {
        if(type == null || value == null)
            return null;
        if(type.equals(TYPE.Clob))
            return (char[])value;
        else
            return null;
    }

    /**
     * The value must be a boxed Byte[]; any other array type fails the cast with
     * ClassCastException.
     */
    public Byte[] getValueHolderByteArray()
    {
        if(type == null || value == null)
            return null;
        if(type.equals(TYPE.ByteArray))
            return (Byte[])value;
        else
            return null;
    }
}

/*
 * Stores one named, typed entry of a Context. The constructor copies a ContextAware's value into
 * the column for its type and records a type code in valuetype. getType maps that code back, and
 * getValue returns the column it selects.
 */
package oracle.iam.platform.context.dao;

import java.sql.Timestamp;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;

import org.w3c.dom.Document;

public class ContextValue
{
	public String id;
	
    public Context ctx;
	
	public String name;
	
	public String stringVal;
	
	public Timestamp dateVal;
	
	public byte[] binaryval;
	
	public long numaricval;
	
	public String largeStringval;
	
	public String valuetype;
	
	public String classname;
	
	
	public String getName()
	{
		return name;
	}
	
	public ContextValue()
	{
		
	}
	
	public ContextValue(String name,ContextAware ctxaware)
	{
		this.name= name;
		this.classname = ctxaware.getClass().getName();
		// Codes are STRING 0, DATE 1, CLOB 2 and INTEGER 4; CLOB is serialized to XML from wrap,
		// DATE uses wrap directly, and any other type leaves valuetype null.
		switch (ctxaware.getType())
		{
			case STRING:
				this.stringVal = (String) ctxaware.getObjectValue();
				valuetype="0";
				break;
			case INTEGER:
				// Unboxing throws NullPointerException if getObjectValue returns null.
				this.numaricval = (Long) ctxaware.getObjectValue();
				valuetype="4";
				break;
			case CLOB:
				Document doc = (Document) ctxaware.wrap();
				this.largeStringval  = ContextManager.toXMLString(doc);
				valuetype="2";
				break;
			case DATE:
				this.dateVal = (Timestamp) ctxaware.wrap();
				valuetype="1";
				break;
		}
		
	}
	
	@Override
	public String toString()
	{
		// Only stringVal is shown, so a DATE entry prints as name=null.
		return name+"="+stringVal;
	}
	
	public Object getValue()
	{
		switch(getType())
		{
		case STRING:
			return this.stringVal;
		case INTEGER:
			return this.numaricval;
		case CLOB:
			return this.largeStringval;
		case DATE:
			return this.dateVal;
		default:
			return this.stringVal;
		}
	}
	
	public String getString()
	{
		return this.stringVal;
	}
	
	public long getNumber()
	{
		return this.numaricval;
	}
	
	public String getlargeStringval()
	{
		return this.largeStringval;
	}
	
	public Context getContext()
	{
		return this.ctx;
	}
	
	public String getClassName()
	{
		return classname;
	}
	
	public ContextAware.Type getType()
	{
		// Null, 0 and any unknown code all give STRING, so getValue then returns stringVal.
		if (valuetype == null || valuetype.equals("0"))
		{
			return ContextAware.Type.STRING;
		}
		else if (valuetype.equals("4"))
		{
			return ContextAware.Type.INTEGER;
		}
		else if (valuetype.equals("2"))
		{
			return ContextAware.Type.CLOB;
		}
		else if (valuetype.equals("1"))
		{
			return ContextAware.Type.DATE;
		}
		return ContextAware.Type.STRING;
			
	}
	
}

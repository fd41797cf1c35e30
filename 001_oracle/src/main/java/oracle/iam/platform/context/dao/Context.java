/*
 * Holds a stored context record: key, type, subtype, timestamps, an optional parent and a list of
 * ContextValue entries. add links each value back to its owner and then appends it, and
 * pushContext builds a new Context whose parent is this one.
 */
package oracle.iam.platform.context.dao;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.persistence.indirection.IndirectList;

public class Context
{
	public Long id;
	
    public Context parent;
	
	public Timestamp createdOn;
    
	public Timestamp modifiedOn;
    
	/**
	 * Starts as an empty list, so add, getValues and getKeys work on a new instance; getValues
	 * hands out this same list.
	 */
	public IndirectList values = new IndirectList();
	    
	public String contextKey;
	
	public String contextType;
	
	public String contextSubType;
	
	public void setContextKey(String contextKey)
	{
		this.contextKey = contextKey;
	}
	
	public String getContextKey()
	{
		return contextKey;
	}
	
	public void setContextType(String contextType)
	{
		this.contextType = contextType;
	}
	
	public String getContextType()
	{
		return contextType;
	}

	public String getContextSubType() {
		return contextSubType;
	}

	public void setContextSubType(String contextSubType) {
		this.contextSubType = contextSubType;
	}
	
	public Context()
	{  
		createdOn = new java.sql.Timestamp(new Date().getTime());
	}
	
	public void add(ContextValue contextValue)
	{ 
    	// The back-reference makes the value's getContext return this owner; names are not checked
    	// for duplicates.
    	contextValue.ctx = this;
		getValues().add(contextValue);
	}  
	
	
	public List getValues()
	{
		return values;
	}
	public List getKeys()
	{
		 List keys = new ArrayList(values.size());
		 for (Iterator it=values.iterator();it.hasNext();)
		 {
			 ContextValue ctx = (ContextValue) it.next();
			 keys.add(ctx.getName());
		 }
		return keys;
	}
	
	Context pushContext()
	{
		Context ctx = new Context();
		Context parent = get(); 
		ctx.setParentContext(parent);
		return ctx;
	}
	
	private Context get()
	{
		return this;
	}
	
	public void setParentContext(Context parentContext)
	{
		this.parent = parentContext;
	}
	public Context getParentContext()
	{
		return parent;
	}
	
	// Stamps the current time on every read
	public java.sql.Timestamp getModifiedOn() {
		// Any value stored through setModifiedOn is overwritten here, so it is never returned.
		modifiedOn = new java.sql.Timestamp(new java.util.Date().getTime());
		return modifiedOn;
	}

	public void setModifiedOn(java.sql.Timestamp modifiedOn) {
		this.modifiedOn = modifiedOn;
	}
	
}

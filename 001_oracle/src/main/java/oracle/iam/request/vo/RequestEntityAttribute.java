/*
 * Represents one named, typed attribute of a request entity, holding either a single value or,
 * when multiValued is set, a list of values, plus an optional action, row key and parent/child
 * links. Values move between two forms: the typed Java objects callers use, and a storage form of
 * text, blob and character data. getValueHolder, getTypeHolder and getActionHolder produce the
 * storage form, and buildValue turns a persistence Record back into a typed value. For lists,
 * setValues keeps the caller's list and also builds internal lists in storage form, and getValues
 * rebuilds the typed list from those internal lists when it is absent. isValueValid and
 * isLengthValid check either the single value or every list element, depending on multiValued.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;
import org.eclipse.persistence.sessions.Record;

public class RequestEntityAttribute implements Serializable{
	
	/**
	 * Equals TYPE.Date.toString(), the text that getTypeHolder produces for date attributes.
	 */
	public static final String DATE_TYPE = "Date";
	
	/**
	 * The constant names double as stored text: getTypeHolder writes them with toString and
	 * buildValue reads them back with TYPE.valueOf, so renaming a constant changes what is stored
	 * and what can be read back.
	 */
	public enum TYPE{
    	Byte,
    	Double,
    	Integer,
    	String,
    	Short,
    	Long,
    	Date,
    	Boolean,
    	ByteArray,
    	Clob
   	}; 
   	
   	/**
   	 * Stored as text through getActionHolder and read back by setActionHolder with ACTION.valueOf,
   	 * so stored text must match these names exactly.
   	 */
   	public enum ACTION{
   		Add,
   		Modify,
   		Delete
    }; 
	
    private String name;    
    /**
     * Used when multiValued is false; isValueValid expects its Java class to match type, for
     * example Integer for TYPE.Integer.
     */
    private Serializable value;
    /**
     * Returned by getValueHolder in place of the value when an MLS String attribute holds a Map.
     */
    private String defaultMLSValue;
    private Map mlsMap;
    private TYPE type;
    /**
     * When true, buildValue and constructValues keep numeric, Boolean and Date text as String
     * instead of parsing it, and isValueValid accepts char[] for String attributes.
     */
    private boolean masked;
    private boolean mls = false;
    private boolean multiValued = false;
    private Long dataKey;
    private String rowKey;	
    private ACTION action;
    /**
     * These three links are held in persistence ValueHolderInterface wrappers and are created in
     * the no-argument constructor, so the getters and setters never find a null holder.
     */
    private ValueHolderInterface entity;
    private Boolean hasChild = false;
	private ValueHolderInterface childAttributes;
    private ValueHolderInterface parentAttribute;
    /**
     * The typed list callers see; setValues derives internalValues or internalBlobValues from it,
     * and getValues rebuilds it from them when it is null.
     */
    private List<Serializable> values;
    /**
     * Storage form of non-blob list values: Date elements become millisecond strings, and other
     * types share the caller's list itself.
     */
    private List<Serializable> internalValues;
    private List<byte[]> internalBlobValues;
    
    /**
     * The child holder starts with an empty ArrayList so addEntityAttribute can append without a
     * null check; the entity and parent holders start empty.
     */
    public RequestEntityAttribute() {
    	this.entity = new ValueHolder();
        this.childAttributes = new ValueHolder(new ArrayList());
        this.parentAttribute = new ValueHolder();
    }
    
    public void setDataKey(Long dataKey) {
    	this.dataKey = dataKey;
    }
    
    public boolean hasChild() {
        return hasChild;
    }
    
    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }
    
    public List<RequestEntityAttribute> getChildAttributes() {
        return (List<RequestEntityAttribute>)this.childAttributes.getValue();
    }
    
    /**
     * Sets hasChild even when the list is empty, and does not set the parent link on the given
     * elements, unlike addEntityAttribute.
     */
    public void setChildAttributes(List<RequestEntityAttribute> entityAttributes) {
        this.childAttributes.setValue(entityAttributes);
        this.hasChild = true;
        
    }   
        
    /**
     * Clears the child's parent link even if it was not in the list, and leaves hasChild true even
     * when the last child is removed.
     */
    public void removeEntityAttribute(RequestEntityAttribute attribute) {
    	getChildAttributes().remove(attribute);
    	attribute.setParentAttribute(null);
    }
    
    /**
     * Links both directions, adding the child to this list and pointing it back at this attribute,
     * and marks this attribute as having children.
     */
    public void addEntityAttribute(RequestEntityAttribute attribute) {
    	getChildAttributes().add(attribute);
        attribute.setParentAttribute(this);
        this.hasChild = true;
    }
    
    
    public RequestEntityAttribute(String name, Serializable value, TYPE type) {
    	this();
        this.name = name;
        this.value = value;
        this.type = type;
    }
    
    /**
     * type is assigned before setValues because setValues picks the internal storage form by type;
     * a null type would leave the list unconverted.
     */
    public RequestEntityAttribute(String name, List<Serializable> values, TYPE type, ACTION action) {
    	this();
        this.name = name;
        this.type = type;
        setValues(values);
        this.multiValued = true;
        this.action = action;
    }    
    
    public RequestEntityAttribute(String name, Serializable value, TYPE type, ACTION action, String rowKey) {
    	this();
        this.name = name;
        this.value = value;
        this.type = type;
        this.action = action;
        this.rowKey = rowKey;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String attrName) {
        this.name = attrName;
    }
    
    public Serializable getValue() {
        return this.value;
    }

    public void setValue(Serializable attrValue) {
        this.value = attrValue;
    } 
    
    public TYPE getType() {
        return type;
    }

    public void setType(TYPE attrType) {
        this.type = attrType;
    }       
    
    public String getTypeHolder() {
        if(type != null) {
            return type.toString();
        }
        else return null;
    }
    
    /**
     * Builds the text stored for a single value. A Date becomes its epoch milliseconds (a Date
     * 1500 ms after the epoch gives "1500"), a char[] becomes a String, and an MLS Map gives
     * defaultMLSValue. ByteArray and Clob give null because their data is read through
     * getValueHolderByteArray and getValueHolderAsCharArray. Anything else uses toString.
     */
    public String getValueHolder() {
        if(type != null && value != null) {
            if(type.equals(TYPE.Date)) {
            	long time = ((Date)value).getTime();
            	return String.valueOf(time);
            }
            else if (type.equals(TYPE.String) && value instanceof char[]) {
           		return new String((char[])value);
            }
            else if (type.equals(TYPE.String) && mls && value instanceof Map) {
            	return defaultMLSValue;
            }
            else if (type.equals(TYPE.ByteArray) || type.equals(TYPE.Clob)) {
            	return null;
            }
            else return value.toString();
        }
        else return null;
    }
    
    /**
     * Reverses getValueHolder for a database row and sets this.type from ENTITY_FIELD_TYPE as a
     * side effect. A null type or null ENTITY_FIELD_VALUE yields null. ByteArray returns the blob
     * column as read, and Clob turns String data into char[]. Other types parse the text; for
     * example, Date "1500" becomes new Date(1500). Unparsable numbers throw NumberFormatException,
     * and Boolean gives false for any text other than "true" in any case.
     */
    public Object buildValue(Record row) {
    	Object typeObject = row.get("ENTITY_FIELD_TYPE");
        if(typeObject == null)
            return null;
        else type = TYPE.valueOf((String)typeObject);
        
        if(type.equals(TYPE.ByteArray)){        	
        	Object val = row.get("ENTITY_FIELD_VALUE_BLOB");
        	return val;
        }
        else if(type.equals(TYPE.Clob)) {
        	Object val = row.get("RED_ENTITY_FIELD_VALUE_CLOB");
        	if (val instanceof String) {
        		return ((String)val).toCharArray();
        	}
        	return val;
        }
        
        Object valueObject = row.get("ENTITY_FIELD_VALUE");
        if(valueObject == null)
            return null;
        
        String valueHolder = (String)valueObject;
        Object value = null;
        
        switch (type) {
            case Byte:
            	// Masked attributes keep their stored text instead of a parsed number, and the
            	// same applies to each branch below except String.
            	if (masked) {
            		value = valueHolder;
            	}
            	else {
                    value = new Byte(valueHolder);
                }
                break;
            case Double:
            	if (masked) {
            		value = valueHolder;
            	}
            	else {
                    value = new Double(valueHolder);
                }
                break;
            case Integer:
            	if (masked) {
            		value = valueHolder;
            	}
            	else {
                    value = new Integer(valueHolder);
                }
                break;
            case String:
                value = valueHolder;         
                break;      
            case Short:
            	if (masked) {
            		value = valueHolder;
            	}
            	else {
                    value = new Short(valueHolder);
                }
                break;
            case Long:
            	if (masked) {
            		value = valueHolder;
            	}
            	else {
                    value = new Long(valueHolder);
                }
                break;
            case Boolean:
            	if (masked) {
            		value = valueHolder;
            	}
            	else {
                    value = new Boolean(valueHolder);
                }
                break;    
            case Date:
            	if (masked) {
            		value = valueHolder;
            	}
            	else {
                    value = new Date(Long.parseLong(valueHolder));
                }
                break;                 
        }
        return value;
    }
    
    /**
     * A byte[] is boxed into a new Byte[] via convertToByteArray; a Byte[] is returned as held.
     * Any other type, or a null value, gives null.
     */
    public Byte[] getValueHolderByteArray() {
        if(this.type != null && this.value != null) {
            if(type.equals(TYPE.ByteArray)) {
                if(value instanceof Byte[])
                    return (Byte[])this.value;
                else return convertToByteArray((byte[])this.value);
            }
            else return null;
        }
        else return null;
    }
    
    /**
     * For Clob the value must already be a char[], as buildValue produces from String column data,
     * or the cast fails.
     */
    public char[] getValueHolderAsCharArray() {
        if(this.type != null && this.value != null) {
            if(type.equals(TYPE.Clob)) {
                return (char[])this.value;
            }
            else return null;
        }
        else return null;
    }
    
    public RequestEntity getEntity() {
        return (RequestEntity)entity.getValue();
    }
    
    public void setEntity(RequestEntity entity) {
        this.entity.setValue(entity);
    }
    
    public RequestEntityAttribute getParentAttribute() {
        return (RequestEntityAttribute)parentAttribute.getValue();
    }
    
    public void setParentAttribute(RequestEntityAttribute parentAttribute) {
        this.parentAttribute.setValue(parentAttribute);
    }
    
    public String getRowKey() {
        return this.rowKey;
    }
        
    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }
    
    public ACTION getAction() {
        return this.action;
    }
    
    public void setAction(ACTION action) {
        this.action = action;
    }
    
    public String getActionHolder() {
        if(action != null) {
            return action.toString();
        }
        else return null;
    }

    /**
     * A null argument leaves the current action unchanged; unknown text throws
     * IllegalArgumentException from ACTION.valueOf.
     */
    public void setActionHolder(String action) {
        if(action != null) {
            this.action = ACTION.valueOf(action);
        }
    }   
    
    /**
     * For multi-valued attributes it reads the values field directly rather than getValues, and
     * stops at the first invalid element; an empty list counts as valid.
     */
    public boolean isValueValid() {    	
    	boolean valid = true;
    	if (multiValued) {
    		for (Serializable value : values) {
    			valid = isValueValid(value);
    			if (!valid) {
    				break;
    			}
    		}
    	}
    	else {
    		valid = isValueValid(value);
    	}
    	return valid;
    }
    
    /**
     * A null value is valid. First an exact class match for type is required, where String also
     * accepts a Map when mls is set and char[] when masked. If no match is found, String text is
     * accepted when it parses as the declared type: with TYPE.Integer, "42" passes and "4.2"
     * fails. Byte, Date, ByteArray and Clob never accept text.
     */
    private boolean isValueValid(Serializable value) {
    	if(value == null) {
            return true;                
        }
    	
    	boolean valid = false;
    	
        switch (type) {
            case Byte:
                if(value instanceof Byte) {
                	valid = true;
                }
                break;
            case Double:
                if(value instanceof Double) {
                	valid = true;
                }
                break;
            case Integer:
                if(value instanceof Integer) {
                	valid = true;
                }
                break;              
            case String:
                if(value instanceof String || (mls && value instanceof Map)
                	|| (isMasked() && value instanceof char[])) {
                	valid = true;
                }
                break;      
            case Short:
                if(value instanceof Short) {
                	valid = true;
                }
                break;
            case Long:
                if(value instanceof Long) {
                	valid = true;
                }
                break;
            case Boolean:
                if(value instanceof Boolean) {
                	valid = true ;
                }
                break;
            case Date:
                if(value instanceof Date) {
                	valid = true;
                }
                break;
            case ByteArray:
                if(value instanceof Byte[]) {
                	valid = true;
                }
                else if(value instanceof byte[]){
                	valid = true;
                }
                break;
            case Clob:
                if(value instanceof char[]) {
                	valid = true;
                }
                break;
              
        }      
        
        if(!valid) {
            if(!(value instanceof String)) {
                return false;
            }
            
            String strValue = (String)value;
            boolean found = false;
            try {
            	// Parse results are discarded; the parse only checks format, and a
            	// NumberFormatException leaves found false.
            	if (type.equals(RequestEntityAttribute.TYPE.Integer)) {
            		Integer.parseInt(strValue);
            		found = true;
            	}
            	else if (type.equals(RequestEntityAttribute.TYPE.Double)) {
            		Double.parseDouble(strValue);
            		found = true;
            	}
            	else if (type.equals(RequestEntityAttribute.TYPE.Short)) {
            		Short.parseShort(strValue);
            		found = true;
            	}
            	else if (type.equals(RequestEntityAttribute.TYPE.Long)) {
            		Long.parseLong(strValue);
            		found = true;
            	}
            	else if (type.equals(RequestEntityAttribute.TYPE.Boolean)) {
            		// single-valued boolean text is normalised into the stored value
            		if((strValue.equalsIgnoreCase("true") || strValue.equalsIgnoreCase("false"))) {
            			if (!multiValued) {
                            if (strValue.equalsIgnoreCase("true")) {									
                                this.value = true;
                            }
                            else if (strValue.equalsIgnoreCase("false")) {
                                this.value = false;
                            }
                        }
            			found = true;
                    }
                    else if((strValue.equalsIgnoreCase("1") || strValue.equalsIgnoreCase("0"))) {
                    	if (!multiValued) {
                            if (strValue.equalsIgnoreCase("1")) {									
                                this.value = true;
                            }
                            else if (strValue.equalsIgnoreCase("0")) {
                                this.value = false;
                            }
                        }
                    	found = true;
                    }
            	}
            }
            catch(NumberFormatException nfe) {
            	
            }
            valid = found; 
        }
        return valid;
    }
    
    public boolean isLengthValid(int maxLength) {
    	boolean valid = true;
    	if (multiValued) {
    		for (Serializable value : values) {
    			valid = isLengthValid(maxLength, value);
    			if (!valid) {
    				break;
    			}
    		}
    	}
    	else {
    		valid = isLengthValid(maxLength, value);
    	}
    	return valid;
    }
    
    /**
     * Null values and Date or Boolean attributes always pass. Length is the byte count for
     * ByteArray and the longest non-null entry's text for an MLS Map, which starts at -1 so an
     * empty map passes. For char[] it is the array length, and otherwise it is the toString
     * length. With maxLength 5, "hello" passes, while "hello!" and Integer 123456 fail.
     */
    private boolean isLengthValid(int maxLength, Serializable value) {
    	if(value != null && !type.equals(TYPE.Date) && !type.equals(TYPE.Boolean)) {
    		int attrLength = -1;
        	if(type.equals(TYPE.ByteArray)) {
                if(value instanceof Byte[]) {
                	Byte[] val = (Byte[])value;
                	attrLength = val.length;
                }
                else {
                	byte[] val = (byte[])value;
                	attrLength = val.length;
                }
            }
            else if(type.equals(TYPE.String) && mls && value instanceof Map) {
            	Iterator it = ((Map)value).values().iterator();
            	while(it.hasNext()) {
            		Object objVal = it.next();
            		if (objVal != null && objVal.toString().length() > attrLength) {
            			attrLength = objVal.toString().length();
            		}
            	}
            }
            else if (value instanceof char[]) {
            	attrLength = ((char[])value).length;
            }
            else {
            	attrLength = value.toString().length();
            }
        	
            if(attrLength <= maxLength) {
                return true;
            }
            else return false;
    	}
    	else return true;
    }
        
    public boolean isMasked() {
		return masked;
	}

	public void setMasked(boolean masked) {
		this.masked = masked;
	}
	
	public boolean isMLS() {
		return mls;
	}

	public void setMLS(boolean mls) {
		this.mls = mls;
	}
	
	public String getDefaultMLSValue() {
		return defaultMLSValue;
	}

	public void setDefaultMLSValue(String value) {
		this.defaultMLSValue = value;
	}

	public Map getMlsMap() {
		return this.mlsMap;
	}
	
	public void setMlsMap(Map value) {
		this.mlsMap = value;
	}
    
	/**
	 * Null clears the list and both internal forms. Otherwise the internal form is chosen by the
	 * current type: ByteArray elements become byte[], unboxing any Byte[], and Date elements
	 * become epoch-millisecond strings. Other types reuse the same list object. Calling setType
	 * afterwards does not rebuild the internal form.
	 */
	public void setValues(List<Serializable> values) {
		if (values == null) {
			this.values = null;
			this.internalBlobValues = null;
			this.internalValues = null;
			return;
		}
		this.values = values;
		
		if (type != null && type == TYPE.ByteArray) {
			this.internalBlobValues = new ArrayList<byte[]>(values.size());
			for (Serializable value : values) {
				if (value instanceof Byte[]) {
					this.internalBlobValues.add(convertTobyteArray((Byte[])value));
				}
				else {
					this.internalBlobValues.add((byte[])value);
				}
			}
		}
		else if (type == TYPE.Date) {
			this.internalValues = new ArrayList<Serializable>(values.size());
			for (Serializable value : values) {
				long time = ((Date)value).getTime();
				this.internalValues.add(String.valueOf(time));
			}
		}
		else {
			this.internalValues = values;
		}
		
	}
	
	private byte[] convertTobyteArray(Byte[] barr) {
    	byte[] arr = new byte[barr.length];
    	
    	for (int i = 0; i < barr.length; ++i) {
    	    arr[i] = barr[i];
    	}
    	return arr;
    }

	/**
	 * Rebuilds only for multi-valued attributes whose values is null while an internal list is
	 * present, then caches the result so later calls return the same list.
	 */
	public List<Serializable> getValues() {		
		if (multiValued && this.values == null) {
			if (type != null && type == TYPE.ByteArray && this.internalBlobValues != null) {
				constructBlobValues();				
			}
			else if (this.internalValues != null) {
				constructValues();
			}
		}
		return values;
	}


    /**
     * Boxes each stored byte[] into a Byte[], the form getValueHolderByteArray also returns.
     */
    private void constructBlobValues() {
		this.values = new ArrayList<Serializable>(internalBlobValues.size());
		for (byte[] blobValue : internalBlobValues) {
			this.values.add(convertToByteArray(blobValue));
		}		
	}    
    
    private Byte[] convertToByteArray(byte[] arr) {
    	Byte[] barr = new Byte[arr.length];
    	
    	for (int i = 0; i < arr.length; ++i) {
    		barr[i] = arr[i];
    	}
    	return barr;
    }

	/**
	 * Parses each stored element's text by type in the same way buildValue does; for example, Date
	 * "1500" becomes new Date(1500). Masked attributes keep the text.
	 */
	private void constructValues() {
		this.values = new ArrayList<Serializable>(internalValues.size());
		for (Serializable internalValue : internalValues)  {
			String stringValue =  internalValue.toString();
			Serializable value = null;
			
			switch (type) {
				case Byte:
		        	if (masked) {
		        		value = stringValue;
		        	}
		        	else {
		                value = new Byte(stringValue);
		            }
		            break;
		        case Double:
		        	if (masked) {
		        		value = stringValue;
		        	}
		        	else {
		                value = new Double(stringValue);
		            }
		            break;
		        case Integer:
		        	if (masked) {
		        		value = stringValue;
		        	}
		        	else {
		                value = new Integer(stringValue);
		            }
		            break;
		        case String:
		            value = stringValue;         
		            break;      
		        case Short:
		        	if (masked) {
		        		value = stringValue;
		        	}
		        	else {
		                value = new Short(stringValue);
		            }
		            break;
		        case Long:
		        	if (masked) {
		        		value = stringValue;
		        	}
		        	else {
		                value = new Long(stringValue);
		            }
		            break;
		        case Boolean:
		        	if (masked) {
		        		value = stringValue;
		        	}
		        	else {
		                value = new Boolean(stringValue);
		            }
		            break;    
		        case Date:
		        	if (masked) {
		        		value = stringValue;
		        	}
		        	else {
		                value = new Date(Long.parseLong(stringValue));
		            }
		            break;                 
			}
			// ByteArray and Clob have no case above, so their elements produce null and are left
			// out of the rebuilt list.
			if (value != null) {
				values.add(value);				
			}
		}
	}

	/**
	 * Chooses whether validation uses values or value, and whether getValues may rebuild values
	 * from internal storage.
	 */
	public void setMultiValued(boolean multiValued) {
	    this.multiValued = multiValued;
	}

	public boolean isMultiValued() {
		return this.multiValued;
	}
	
}

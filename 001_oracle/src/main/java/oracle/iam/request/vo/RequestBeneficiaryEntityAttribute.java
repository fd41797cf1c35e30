/*
 * One typed value of a beneficiary entity attribute, with conversion to and from string storage
 * and checks on the value. TYPE names the Java class the value should have. getTypeHolder,
 * getValueHolder and getActionHolder turn type, value and action into strings, and buildValue
 * reads them back from a database Record. Attributes form a tree through parent and child
 * ValueHolders, with hasChild kept in step by setChildAttributes and addEntityAttribute. The
 * masked and mls flags change how values are parsed, checked and measured.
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

/**
* This class represents the details of a request entity attribute.
*
*/
public class RequestBeneficiaryEntityAttribute implements Serializable {

    public static final String DATE_TYPE = "Date";
    private String name;
    /**
     * Expected to match type, for example a Long for TYPE.Long; isValueValid also accepts a String
     * that parses as that type.
     */
    private java.io.Serializable value;
    private String defaultMLSValue;
    /**
     * When value is non-null, isValueValid and isLengthValid need type to be set, since they
     * switch on it or call equals on it.
     */
    private TYPE type;
    private boolean masked;

    /**
     * getTypeHolder stores the constant's name and buildValue reads it back with TYPE.valueOf, so
     * a stored type string must be one of these names exactly.
     */
    public static enum TYPE {
        Byte, Double, Integer, String, Short, Long, Date, Boolean, ByteArray
    };

    /**
     * setActionHolder uses ACTION.valueOf, so only the exact names Add, Modify and Delete are
     * accepted; any other string throws IllegalArgumentException.
     */
    public static enum ACTION {
        Add, Modify, Delete
    };

    private boolean mls = false;

    /**
     * Only stored and returned here; the MLS checks in getValueHolder, isValueValid and
     * isLengthValid look at value as a Map, not at mlsMap.
     */
    private Map mlsMap;
    private Long dataKey;
    private String rowKey;
    private ACTION action;
    private ValueHolderInterface entity;
    private Boolean hasChild = false;
    private ValueHolderInterface childAttributes;
    private ValueHolderInterface parentAttribute;


    /**
     * The child holder starts with an empty list, so addEntityAttribute and getChildAttributes
     * work without a prior setChildAttributes. The other constructors call this one to get the
     * holders.
     */
    public RequestBeneficiaryEntityAttribute() {
        this.entity = new ValueHolder();
        this.childAttributes = new ValueHolder(new ArrayList());
        this.parentAttribute = new ValueHolder();
    }

    public void setDataKey(Long dataKey) {
        this.dataKey = dataKey;
    }

    /**
     * Returns the flag, not a check of the list; removeEntityAttribute does not lower it.
     */
    public boolean hasChild() {
        return this.hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public List<RequestBeneficiaryEntityAttribute> getChildAttributes() {
        return (List<RequestBeneficiaryEntityAttribute>)this.childAttributes.getValue();
    }

     /**
      * hasChild is recomputed here: true only for a non-null, non-empty list.
      */
     public void setChildAttributes(List<RequestBeneficiaryEntityAttribute> entityAttributes) {

        this.childAttributes.setValue(entityAttributes);

        if (entityAttributes != null && entityAttributes.size() != 0) {
            this.hasChild = true;
        }
        else {
            this.hasChild = false;
        }
    }


    // Getter and Setter methods for Bi-direction relationship.

    public void removeEntityAttribute(RequestBeneficiaryEntityAttribute attribute) {
        // Clears the child's parent link too, but leaves hasChild as it was; a later
        // setChildAttributes call resets it from the list size.
        this.getChildAttributes().remove(attribute);
        attribute.setParentAttribute(null);
       
    }

    /**
     * Keeps both sides in step: the child gets this as its parent and hasChild becomes true. The
     * child list must be non-null, so this throws after setChildAttributes(null).
     */
    public void addEntityAttribute(RequestBeneficiaryEntityAttribute attribute) {
        this.getChildAttributes().add(attribute);
        attribute.setParentAttribute(this);
        this.hasChild = true;
    }


    public RequestBeneficiaryEntityAttribute(String name, 
                                             java.io.Serializable value, 
                                             TYPE type) {
        this();
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public RequestBeneficiaryEntityAttribute(String name, 
                                             java.io.Serializable value, 
                                             TYPE type, 
                                             ACTION action, 
                                             String rowKey) {
        this();
        this.name = name;
        this.value = value;
        this.type = type;
        this.action = action;
        this.rowKey = rowKey;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String attrName) {
        this.name = attrName;
    }

    public java.io.Serializable getValue() {
        return this.value;
    }

    public void setValue(java.io.Serializable attrValue) {
        this.value = attrValue;
    }

    public TYPE getType() {
        return this.type;
    }

    public void setType(TYPE attrType) {
        this.type = attrType;
    }

    public String getTypeHolder() {

        if (this.type == null) {
            return null;
        } else {
            return this.type.toString();
        }
    }

    /**
     * Date becomes its epoch milliseconds as text, for example Date(1000) gives "1000", which
     * buildValue parses back. A char[] String becomes a new String, an MLS map gives
     * defaultMLSValue, and ByteArray gives null because its bytes are read through
     * getValueHolderByteArray. All other types use toString.
     */
    public String getValueHolder() {
        if (this.type != null && this.value != null) {
            if (this.type.equals(TYPE.Date)) {
                long time = ((java.util.Date)value).getTime();
                return String.valueOf(time);
            }  else if (this.type.equals(TYPE.String) && this.value instanceof char[]) {
                return new String((char[])value);
            } else if (this.type.equals(TYPE.String) && this.mls && this.value instanceof Map) {
                return this.defaultMLSValue;
            } else if (!this.type.equals(TYPE.ByteArray)) {
                return this.value.toString();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reads the type column first and overwrites this.type with it; a null type column makes the
     * result null and leaves type unchanged.
     */
    public Object buildValue(Record row) {
        //object type check
        Object typeObject = row.get("RBED_ENTITY_FIELD_TYPE");
        if (typeObject == null) {
            return null;
        } else {
            this.type = TYPE.valueOf((String)typeObject);
        }
        //object byte check
        if (this.type.equals(TYPE.ByteArray)) {
            // ByteArray values come from the blob column and are returned as read.
            Object val = row.get("RBED_ENTITY_FIELD_VALUE_BLOB");
            return val;
        } else {
            Object valueObject = row.get("RBED_ENTITY_FIELD_VALUE");


            if (valueObject == null) {
                return null;
            }

            String valueHolder = (String)row.get("RBED_ENTITY_FIELD_VALUE");

            Object value = null;

            // There is no ByteArray case because that type returned earlier.
            switch (this.type) {
            case Byte:
                // When masked, every numeric, boolean and date value stays the raw stored string:
                // "42" under Integer gives the String "42" when masked and Integer 42 when not.
                // Unmasked text that does not parse throws NumberFormatException.
                if (masked) {
                    value = valueHolder;
                } else {
                    value = new Byte(valueHolder);
                }
                break;
            case Double:
                if (masked) {
                    value = valueHolder;
                } else {
                    value = new Double(valueHolder);
                }
                break;
            case Integer:
                if (masked) {
                    value = valueHolder;
                } else {
                    value = new Integer(valueHolder);
                }
                break;
            case String:
                value = valueHolder;
                break;
            case Short:
                if (masked) {
                    value = valueHolder;
                } else {
                    value = new Short(valueHolder);
                }
                break;
            case Long:
                if (masked) {
                    value = valueHolder;
                } else {
                    value = new Long(valueHolder);
                }
                break;
            case Boolean:
                if (masked) {
                    value = valueHolder;
                } else {
                    value = new Boolean(valueHolder);
                }
                break;
            case Date:
                if (masked) {
                    value = valueHolder;
                } else {
                    // Inverse of getValueHolder: "1000" gives a Date 1000 ms after the epoch.
                    value = new Date(Long.parseLong(valueHolder));
                }
                break;
            }

            return value;
        }
    }

    /**
     * Returns the value only for TYPE.ByteArray; the value must then be a Byte[] or the cast
     * throws ClassCastException.
     */
    public Byte[] getValueHolderByteArray() {
        if (this.type != null && this.value != null) {
            if (this.type.equals(TYPE.ByteArray)) {
                return (Byte[])this.value;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The owning entity comes from the holder; setEntity does not add this attribute to the
     * entity's data list.
     */
    public RequestBeneficiaryEntity getEntity() {
        return (RequestBeneficiaryEntity)this.entity.getValue();
    }

    public void setEntity(RequestBeneficiaryEntity entity) {
        this.entity.setValue(entity);
    }

    public RequestBeneficiaryEntityAttribute getParentAttribute() {
        return (RequestBeneficiaryEntityAttribute)this.parentAttribute.getValue();
    }

    public void setParentAttribute(RequestBeneficiaryEntityAttribute parentAttribute) {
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
        if (this.action != null) {
            return this.action.toString();
        } else {
            return null;
        }
    }

    /**
     * A null argument is ignored and the current action stays.
     */
    public void setActionHolder(String action) {
        if (action != null) {
            this.action = ACTION.valueOf(action);
        }
    }

    /**
     * A null value counts as valid for any type, even when type is null.
     */
    public boolean isValueValid() {


        if (this.value == null) {
            return true;
        }

        boolean valid = false;
        switch (this.type) {
        case Byte:
            if (this.value instanceof Byte) {
                valid = true;
            }
            break;
        case Double:
            if (this.value instanceof Double) {
                valid = true;
            }
            break;
        case Integer:
            if (this.value instanceof Integer) {
                valid = true;
            }
            break;
        // A String type also accepts a Map when mls is set and a char[] when masked.
        case String:
            if ((this.value instanceof String) ||
                (mls && this.value instanceof Map) ||
                (isMasked() && this.value instanceof char[])) {
                valid = true;
            }
            break;
        case Short:
            if (this.value instanceof Short) {
                valid = true;
            }
            break;
        case Long:
            if (this.value instanceof Long) {
                valid = true;
            }
            break;
        case Boolean:
            if (this.value instanceof Boolean) {
                valid = true;
            }
            break;
        case Date:
            if (this.value instanceof Date) {
                valid = true;
            }
            break;
        case ByteArray:
            if (this.value instanceof Byte[]) {
                valid = true;
            }
            break;

        }

        // a string value is also accepted when it parses as the declared type
        if (!valid && this.value instanceof String) {
            String strValue = (String)this.value;
            // Example: type Integer with value "12" parses, so it is valid; "12.5" throws, the
            // exception is swallowed and found stays false. Boolean accepts only "true" or "false"
            // in any case. Byte, Date and ByteArray strings never pass this fallback.
            boolean found = false;
            try {
                if (this.type.equals(TYPE.Integer)) {
                    Integer.parseInt(strValue);
                    found = true;
                } else if (this.type.equals(TYPE.Double)) {
                    Double.parseDouble(strValue);
                    found = true;
                } else if (this.type.equals(TYPE.Short)) {
                    Short.parseShort(strValue);
                    found = true;
                } else if (this.type.equals(TYPE.Long)) {
                    Long.parseLong(strValue);
                    found = true;
                } else if (this.type.equals(TYPE.Boolean)) {
                    if (strValue.equalsIgnoreCase("true") || strValue.equalsIgnoreCase("false")) {
                        found = true;
                    }
                }
            } catch (NumberFormatException ex) {
                ;
            }
            valid = found;
        }

        return valid;
    }

    /**
     * Null values and Date and Boolean types always pass. Otherwise the length is worked out by
     * type and compared with maxLength inclusively.
     */
    public boolean isLengthValid(int maxLength) {
        if (this.value == null || this.type.equals(TYPE.Date) || this.type.equals(TYPE.Boolean)) {
            return true;
        } else {
            int attrLength = -1;
            if (this.type.equals(TYPE.ByteArray)) {
                Byte[] val = (Byte[])this.value;
                attrLength = val.length;
            } else if (this.type.equals(TYPE.String) && this.mls && this.value instanceof Map) {
                // the longest localized value decides
                Iterator it = ((Map)this.value).values().iterator();
                // Example: {"en":"abc","fr":"abcde"} with maxLength 4 gives a length of 5 and
                // fails. A map of only null values leaves the length at -1, which passes for any
                // maxLength of -1 or more.
                while (it.hasNext()) {
                    Object objVal = it.next();
                    if (objVal != null) {
                        if (objVal.toString().length() > attrLength) {
                            attrLength = objVal.toString().length();
                        }
                    } 
                }
            } else if (this.value instanceof char[]) {
                attrLength = ((char[])this.value).length;
            } else {
                // Other values are measured by their text, for example Long 12345 gives a length
                // of 5.
                attrLength = this.value.toString().length();
            }
            if (attrLength <= maxLength) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Read by buildValue, which then keeps stored text unparsed, and by isValueValid, which then
     * accepts char[] for String.
     */
    public boolean isMasked() {
        return this.masked;
    }

    public void setMasked(boolean masked) {
        this.masked = masked;
    }

    /**
     * Enables Map values for the String type in getValueHolder, isValueValid and isLengthValid.
     */
    public boolean isMLS() {
        return this.mls;
    }

    public void setMLS(boolean mls) {
        this.mls = mls;
    }

    /**
     * The string getValueHolder returns in place of an MLS map value.
     */
    public String getDefaultMLSValue() {
        return this.defaultMLSValue;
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

}

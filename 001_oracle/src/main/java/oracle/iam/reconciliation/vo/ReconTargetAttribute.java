/*
 * Carries one reconciliation target attribute: its name, its declared datatype and a value stored
 * in the field that matches that type, plus keys, failure text and an encryption flag. The
 * three-argument constructor routes the value by the first letter of the type: S goes to
 * stringVal, D to dateVal as a Timestamp, N to numericVal as a Double, and anything else to
 * stringVal. Attributes can form a parent/child tree. addTadParentKey appends a child to this
 * object's collection and points the child's parent holder back at this object, and
 * removeTadParentKey undoes both links. The parent reference is kept in an EclipseLink
 * ValueHolderInterface and is read through getValue.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

@SuppressWarnings("serial")
public class ReconTargetAttribute implements Serializable {

	/**
	 * Only this constructor creates the parent holder and the child list; the three-argument
	 * constructor leaves both null.
	 */
	public ReconTargetAttribute()
	{
		this.tadParentKey = new ValueHolder();
		this.tadParentKeyCollection = new ArrayList();
	}

	public ReconTargetAttribute(String name, Object val, String type)
	{
		tadName = name;
		tadDatatype = type;
		encrypted = false;

		// With a null type or a null value, no value field is set and only the name and datatype
		// are kept.
		if (type != null && val != null)
		{
			// Only the first character matters, so "String" and "STR" both go to stringVal; an
			// empty type string makes charAt throw StringIndexOutOfBoundsException.
			switch ((type.charAt(0)))
			{
				case 's':
				case 'S':
					stringVal = val.toString();
					break;
				case 'd':
				case 'D':
					// A java.util.Date that is not a Timestamp fails this cast and is rebuilt from
					// its millisecond time; a value of any other class throws ClassCastException
					// from the second cast.
					try
					{
						dateVal = (java.sql.Timestamp) val;
					}
					catch (ClassCastException cce)
					{
						java.util.Date dt = (java.util.Date) val;
						dateVal = new java.sql.Timestamp(dt.getTime());
					}
					break;
				case 'n':
				case 'N':
					// A BigDecimal is converted to double and a Double is kept as is. Anything
					// else is parsed from its string form, so Integer 42 becomes 42.0, and
					// non-numeric text throws NumberFormatException.
					if (val instanceof BigDecimal)
					{
						numericVal = new Double(((BigDecimal) val).doubleValue());
					}
					else if (val instanceof Double)
					{
						numericVal = (Double) val;
					}
					else
					{
						numericVal = new Double(String.valueOf(val));
					}
					break;
				default:
					stringVal = val.toString();
					break;
			}
		}
	}

	/**
	 * Inserts at index and shifts later children; List.add throws IndexOutOfBoundsException if
	 * index is larger than the current size.
	 */
	public void addTadParentKey(int index, ReconTargetAttribute aReconTargetAttribute)
	{
		tadParentKeyCollection.add(index, aReconTargetAttribute);
		aReconTargetAttribute.setTadParentKey(this);
	}

	public void addTadParentKey(ReconTargetAttribute aReconTargetAttribute)
	{
		tadParentKeyCollection.add(aReconTargetAttribute);
		aReconTargetAttribute.setTadParentKey(this);
	}

	public String getAllData()
	{
		return allData;
	}

	public java.sql.Timestamp getDateVal()
	{
		return dateVal;
	}

	public String getFaliureReason()
	{
		return faliureReason;
	}

	public Double getNumericVal()
	{
		return numericVal;
	}

	public Double getReKey()
	{
		return reKey;
	}

	public String getStringVal()
	{
		return stringVal;
	}

	public String getTadDatatype()
	{
		return tadDatatype;
	}

	public Double getTadKey()
	{
		return tadKey;
	}

	public String getTadName()
	{
		return tadName;
	}

	public ReconTargetAttribute getTadParentKey()
	{
		return (ReconTargetAttribute) tadParentKey.getValue();
	}

	public List<ReconTargetAttribute> getTadParentKeyCollection()
	{
		return tadParentKeyCollection;
	}

	/**
	 * Clears the child's parent link even when the child was not in this collection.
	 */
	public void removeTadParentKey(ReconTargetAttribute aReconTargetAttribute)
	{
		tadParentKeyCollection.remove(aReconTargetAttribute);
		aReconTargetAttribute.setTadParentKey(null);
	}

	public void setAllData(String allData)
	{
		this.allData = allData;
	}

	public void setDateVal(java.sql.Timestamp dateVal)
	{
		this.dateVal = dateVal;
	}

	public void setFaliureReason(String faliureReason)
	{
		this.faliureReason = faliureReason;
	}

	public void setNumericVal(Double numericVal)
	{
		this.numericVal = numericVal;
	}

	public void setReKey(Double reKey)
	{
		this.reKey = reKey;
	}

	public void setStringVal(String stringVal)
	{
		this.stringVal = stringVal;
	}

	public void setTadDatatype(String tadDatatype)
	{
		this.tadDatatype = tadDatatype;
	}

	public void setTadKey(Double tadKey)
	{
		this.tadKey = tadKey;
	}

	public void setTadName(String tadName)
	{
		this.tadName = tadName;
	}

	public void setTadParentKey(ReconTargetAttribute tadParentKey)
	{
		this.tadParentKey.setValue(tadParentKey);
	}

	/**
	 * Stores the caller's list itself, so later addTadParentKey and removeTadParentKey calls
	 * change that list.
	 */
	public void setTadParentKeyCollection(List<ReconTargetAttribute> tadParentKeyCollection)
	{
		this.tadParentKeyCollection = tadParentKeyCollection;
	}

	public void setOimMappedFieldDescription(String oimMappedFieldDescription)
	{
		this.oimMappedFieldDescription = oimMappedFieldDescription;
	}

	public String getOimMappedFieldDescription()
	{
		return this.oimMappedFieldDescription;
	}

	public void setEncrypted(boolean encrypted)
	{
		this.encrypted = encrypted;
	}

	public boolean isEncrypted()
	{
		return this.encrypted;
	}

	public void setEmDataType(String EmDataType)
	{
		this.EmDataType = EmDataType;
	}

	public String getEmDataType()
	{
		return this.EmDataType;
	}

	private static final long	serialVersionUID	= 6711525717446212484L;
	private List				tadParentKeyCollection;
	private ValueHolderInterface
								tadParentKey;
	private Double				tadKey;
	private Double				reKey;
	private String				tadName;
	private String				tadDatatype;
	private String				stringVal;
	private Double				numericVal;
	private java.sql.Timestamp	dateVal;
	private String				allData;
	private String				faliureReason;
	private String				oimMappedFieldDescription;
	private boolean				encrypted;
	private String				EmDataType;
}

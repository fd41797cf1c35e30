package oracle.iam.configservice.vo;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.iam.configservice.api.Constants;

/**
 * Basic Attribute Definition model object.
 */
public class AttributeDefinition implements Serializable, Comparable, Cloneable{
	
	
	private String m_name; // name
	private String m_backendName; // backend name
	private Serializable m_defaultValue; // default value
	private String m_category; // category
	private String m_displayName;
	private String m_description;
	private String m_encryption;
	private String m_type; // type
	private String m_backendType; // backend type
	private String m_displayType; // display type or UI Widget types
	private String m_entityType; // used if displayType is 'entity'
	private String m_summAttrs; // used if displayType is 'entity'
	private String m_lookupCode; // the lookup code associated with the attribute
	private String m_lookupQuery; // the name of the pre-defined query that represents a lookup
	private String m_lookupQueryDisplayColumn; // the column name in the query that renders the drop-down display
	private String m_lookupQuerySaveColumn; // the column name in the query that holds the database value
	private Map<String, String> m_possibleValues = new LinkedHashMap<String, String>(); // possible value
	private Integer m_maxSize; // max size
	private boolean m_bulkUpdatable; // bulk updatable
	private boolean m_multiValued; // multi valued
	private boolean m_readOnly; // read only
	private boolean m_required; // required
	private boolean m_backendRequired; // required in backend
	private boolean m_searchable; // search-able
	private boolean m_userSearchable=true; // search-able for end user
	private boolean m_systemControlled; // system controlled
	private boolean m_customAttribute; // custom attribute
	private boolean m_MLS; // MLS
	private boolean m_visible=true; // global setting for visibility
	private boolean m_multiRepresented; // multi represented
	private String m_ldapName;
    private boolean m_certifiable;
	
    public AttributeDefinition() {
		
	}
	

	public AttributeDefinition(String name) {
		m_name = name;
	}

	/**
	 * Set the name.
	 * 
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.m_name = name;
	}

	/**
	 * Return the name.
	 * 
	 * @return name
	 */
	public String getName() {
		return this.m_name;
	}

	/**
	 * Return the display name.
	 * 
	 * @return displayName
	 */
	public String getDisplayName() {
		// Each call overwrites the cached display name, so the value seen by toString is whichever
		// lookup ran last.
		this.m_displayName = m_name;
		try {
			// A null backend name throws here and is swallowed, leaving the plain name; a missing
			// file or key returns null, handled below.
			this.m_displayName = this.getCustomProperty("global.udf."+m_backendName.toLowerCase());
		} catch (Exception ex) {
			// do nothing
		}
		// Falls back to the name when the custom file has no entry for this attribute.
		return this.m_displayName == null?m_name:this.m_displayName;
	}
	/**
	 * Resolution order is custom properties file, then the bundle key, then the raw name; a bundle
	 * miss or null bundle also falls back to the name.
	 */
	public String getDisplayName(ResourceBundle bundle) {
		this.m_displayName = null;
		// Bundle keys are the name with spaces turned to underscores and lower-cased, e.g. "First
		// Name" becomes "first_name"; a null name throws here, outside any catch.
		String name = this.m_name.replaceAll(" ", "_").toLowerCase();
		try {
			this.m_displayName = this.getCustomProperty("global.udf."+m_backendName.toLowerCase());
		} catch (Exception ex) {
			// do nothing
		}
		if (this.m_displayName == null) {
			try {
				this.m_displayName = bundle.getString(name);
			} catch (Exception ex) {
				this.m_displayName = m_name;
			}
		}
		
		return this.m_displayName;
	}

	/**
	 * Return the backend name.
	 * 
	 * @return backendName
	 */
	public String getBackendName() {
		return this.m_backendName;
	}

	/**
	 * Set the backend name.
	 * 
	 * @param backendName name to set for the backend
	 */
	public void setBackendName(String backendName) {
		this.m_backendName = backendName;
	}
	
	/**
	 * Return the type.
	 * 
	 * @return type
	 */
	public String getType() {
		return this.m_type;
	}

	/**
	 * Set the type.
	 * 
	 * @param type type to set
	 */
	public void setType(String type) {
		this.m_type = type;
	}
	/**
	 * Return the backend type.
	 * 
	 * @return backendType
	 */
	public String getBackendType() {
		return this.m_backendType;
	}

	/**
	 * Set the backend type.
	 * 
	 * @param type type to set for backend
	 */
	public void setBackendType(String type) {
		this.m_backendType = type;
	}
	/**
	 * Return the display type.
	 * 
	 * @return displayType
	 */
	public String getDisplayType() {
		return this.m_displayType;
	}
	
	/**
	 * Set display type
	 * 
	 * @param type type to set
	 */
	public void setDisplayType(String type) {
		this.m_displayType = type;
	}

	/**
	 * Set entity type
	 * 
	 * @param etype entity object name
	 */
	public void setEntityType(String etype) {
		// can only be set if the display type is entity
		if (this.getDisplayType()!=null && this.getDisplayType().equals("ENTITY")) {
			this.m_entityType = etype;
		}
	}

	/**
	 * Returns entity type
	 * 
	 * @return  entity object name
	 */
	public String getEntityType() {
		return this.m_entityType;
	}
	/**
	 * Set summary attributes separated by comma (,).
	 * 
	 * @param attrStr entity attributes string separated by comma (that constitute summary attributes in child forms)
	 */
	public void setSummaryAttrs(String attrStr) {
		// can only be set if the display type is entity
		if (this.getDisplayType()!=null && this.getDisplayType().equals("ENTITY")) {
			this.m_summAttrs = attrStr;
		}
	}
	/**
	 * Set summary attributes.
	 * 
	 * @param attrs
	 *            attributes (a set string) that constitute summary attributes
	 *            in child forms
	 */
	public void setSummaryAttrs(Set<String> attrs) {
		// can only be set if the display type is entity
		if (this.getDisplayType() != null
				&& this.getDisplayType().equals("ENTITY") && attrs!=null && attrs.size()>0) {
			// Order follows the set's iteration order, so a HashSet gives no fixed order in the
			// stored string.
			StringBuilder sb = new StringBuilder();
			for (String attr: attrs) {
				sb.append(attr+",");
			}
			// Drops the trailing comma; the size check above keeps this from running on an empty
			// builder.
			sb.deleteCharAt(sb.length()-1);
			this.m_summAttrs = sb.toString();
		}
	}

	/**
	 * Returns the set of summary attribute names.
	 * 
	 * @return Set<String> attribute names that constitute summary attributes in a child form
	 */
	public Set<String> getSummaryAttrs() {
		// Never returns null: an unset value gives an empty, modifiable set.
		if (this.m_summAttrs == null) { 
			return new HashSet<String>();
		}
		// Duplicates collapse in the set; "a,,b" yields an empty-string entry, and trailing empty
		// pieces are dropped by split.
		String[] attrs = this.m_summAttrs.split(",");
		return new HashSet<String>(Arrays.asList(attrs));
	}

	/**
	 * Returns the set of summary attribute names separated by comma.
	 * 
	 * @return String of attribute names that constitute summary attributes
	 */
	public String getSummaryAttrsStr() {
		return this.m_summAttrs;
	}

	/**
	 * Return the description.
	 * 
	 * @return description
	 */
	public String getDescription() {
		return this.m_description;
	}
	/**
	 * Set the description.
	 * 
	 * @param desc
	 *            the attribute description
	 */
	public void setDescription(String desc) {
		this.m_description = desc;
	}
	/**
	 * Return the required attribute.
	 * 
	 * @return required attribute
	 */
	public boolean isRequired() {
		return this.m_required;
	}
	
	/**
	 * Set the required value.
	 * 
	 * @param required true if required, false otherwise
	 */
	public void setRequired(boolean required) {
		this.m_required = required;
	}
	
	/**
	 * Return the required attribute in the backend for provisioning
	 * 
	 * @return required attribute
	 */
	public boolean isBackendRequired() {
		return this.m_backendRequired;
	}
	
	/**
	 * Set the backend required value.
	 * 
	 * @param required true if required, false otherwise
	 */
	public void setBackendRequired(boolean required) {
		this.m_backendRequired = required;
	}
	/**
	 * Return the searchable attribute.
	 * 
	 * @return searchable
	 */
	public boolean isSearchable() {
		return this.m_searchable;
	}
	
	/**
	 * Set the searchable value.
	 * 
	 * @param searchable true if searchable, false otherwise
	 */
	public void setSearchable(boolean searchable) {
		this.m_searchable = searchable;
	}
	/**
	 * Return the user searchable attribute.
	 * 
	 * @return userSearchable flag
	 */
	public boolean isUserSearchable() {
		return this.m_userSearchable;
	}
	
	
	/**
	 * Set the user searchable value.
	 * 
	 * @param searchable true if user searchable, false otherwise
	 */
	public void setUserSearchable(boolean searchable) {
		this.m_userSearchable = searchable;
	}
	
	/**
	 * Return the default value.
	 * 
	 * @return default value
	 */
	public Object getDefaultValue() {
		return this.m_defaultValue;
	}
	
	/**
	 * Set the default value.
	 * 
	 * @param defaultValue default value to set
	 */
	public void setDefaultValue(Object defaultValue) {
		// Throws ClassCastException if the value is not Serializable, keeping the object
		// serializable as a whole.
		this.m_defaultValue = (Serializable)defaultValue;
	}

	/**
	 * Set the default value.
	 * 
	 * @param defaultValue default value to set
	 */
	public void setDefaultValue(String defaultValue) {
		this.m_defaultValue = defaultValue;
	}
	
	public String getCategory() {
		return this.m_category;
	}
	
	public void setCategory(String category) {
		this.m_category = category;
	}

	/**
	 * Return the bulk updatable attribute.
	 * 
	 * @return bulk updatable
	 */
	public boolean isBulkUpdatable() {
		return this.m_bulkUpdatable;
	}

	/**
	 * Set the bulk updatable value.
	 * 
	 * @param bulkUpdatable
	 *            value
	 */
	public void setBulkUpdatable(boolean bulkUpdatable) {
		this.m_bulkUpdatable = bulkUpdatable;
	}

	/**
	 * Return the read-only attribute.
	 * 
	 * @return read-only
	 */
	public boolean isReadOnly() {
		return this.m_readOnly;
	}

	/**
	 * Set the read-only value
	 * 
	 * @param readOnly
	 *            value
	 */
	public void setReadOnly(boolean readOnly) {
		this.m_readOnly = readOnly;
	}

	/**
	 * Return the multivalued attribute.
	 * 
	 * @return multi-valued
	 */
	public boolean isMultiValued() {
		return this.m_multiValued;
	}

	/**
	 * Set the multi-valued value
	 * 
	 * @param multiValued
	 *            value
	 */
	public void setMultiValued(boolean multiValued) {
		this.m_multiValued = multiValued;
	}

	/**
	 * Return the system controlled attribute.
	 * 
	 * @return system controlled
	 */
	public boolean isSystemControlled() {
		return this.m_systemControlled;
	}

	/**
	 * Set the system controlled value
	 * 
	 * @param systemControlled value
	 */
	public void setSystemControlled(boolean systemControlled) {
		this.m_systemControlled = systemControlled;
	}
	
	/**
	 * Returns the attribute encryption type if any
	 * 
	 * @return encryption type
	 */
	public String getEncryption() {
		
		return this.m_encryption;
		  
	}
	
	/**
	 * Sets the attribute encryption type
	 * 
	 * @param encryption type
	 */
	public void setEncryption(String encryption) {
		// Anything other than the ENCRYPT constant, including null or another case, is stored as
		// CLEAR.
		if(Constants.Encryption.ENCRYPT.toString().equals(encryption))m_encryption = encryption; 
		else m_encryption = Constants.Encryption.CLEAR.toString();
	}

	/**
	 * Sets the attribute encryption type
	 * 
	 * @param encryption type
	 */
	public void setEncryption(Constants.Encryption encryption) {
		// Throws NullPointerException on a null argument rather than defaulting to CLEAR.
		this.m_encryption = encryption.toString();
	}
	/**
	 * Returns the max size
	 * 
	 * @return max size
	 */
	public Integer getMaxSize() {
		return this.m_maxSize;
	}

	/**
	 * Sets the max size.
	 * 
	 * @param size max size to set
	 */
	public void setMaxSize(Integer size) {
		this.m_maxSize = size;
	}

	/**
	 * Returns the possible values
	 * 
	 * @return possible values
	 */
	public Map<String, String> getPossibleValues() {
		// Returns the live map, so callers' changes alter this definition directly.
		return this.m_possibleValues;
	}

	/**
	 * Returns the lookup code
	 * 
	 * @return lookup code
	 */
	public String getLookupCode() {
		return this.m_lookupCode;
	}

   /**
    * Sets the lookup code
    * 
    * @param lookupCode code to use for the lookup definition
    */
	public void setLookupCode(String lookupCode) {
		this.m_lookupCode = lookupCode;
	}
	/**
	 * Sets the lookup code and the possible values. This will override
	 * any previously set values.
	 * 
	 * @param valueCode value code
	 * @param values possible values
	 */
	public void setPossibleValues(String valueCode, Map<String, String> values) {
		this.m_lookupCode = valueCode;
		// Copies the caller's map so later changes to it do not leak in; null becomes an empty
		// map, and insertion order is kept.
		this.m_possibleValues = values==null?new LinkedHashMap<String, String>():new LinkedHashMap<String, String>(values);
	}
	
	/**
	 * Returns the pre-defined query that acts like a lookup
	 * 
	 * @return pre-defined query
	 */
	public String getLookupQuery() {
		return this.m_lookupQuery;
	}

	/**
	 * Sets the pre-defined query that acts like a lookup
	 * 
	 * @param query the query to set
	 */
	public void setLookupQuery(String query) {
		this.m_lookupQuery = query;
	}

	/**
	 * Gets the column name in the query to use for the dropdown display
	 * 
	 * @return column name for display in the dropdown
	 */
	public String getLookupQueryDisplayColumn() {
		return this.m_lookupQueryDisplayColumn;
	}
	
	/**
	 * Sets the column name in the query to use for the dropdown display
	 * 
	 * @param queryDisplayColumn the name of the column in a query to display as a dropdown
	 */
	public void setLookupQueryDisplayColumn(String queryDisplayColumn) {
		this.m_lookupQueryDisplayColumn = queryDisplayColumn;
	}

	/**
	 * Gets the column name in the query to use for saving
	 * 
	 * @return column name holding the saved value
	 */
	public String getLookupQuerySaveColumn() {
		return this.m_lookupQuerySaveColumn;
	}
	
	/**
	 * Sets the column name in the query to use for saving the dropdown
	 * 
	 * @param querySaveColumn the name of the column in a query to represent the saved value for a dropdown
	 */
	public void setLookupQuerySaveColumn(String querySaveColumn) {
		this.m_lookupQuerySaveColumn = querySaveColumn;
	}
	/**
	 * Returns true if custom attribute, false otherwise
	 * 
	 * @return custom attribute
	 */
	public boolean isCustomAttribute() {
		return this.m_customAttribute;
	}
	
	/**
	 * Sets the custom attribute
	 * 
	 * @param custom custom attribute flag
	 */
	public void setCustomAttribute(boolean custom) {
		this.m_customAttribute = custom;
	}
	
	/**
	 * Returns true if multi lingual, false otherwise
	 * 
	 * @return multi lingual flag
	 */
	public boolean isMLS() {
		return this.m_MLS;
	}
	
	/**
	 * Sets the multi lingual
	 * 
	 * @param multilingual multi lingual
	 */
	public void setMLS(boolean multilingual) {
		this.m_MLS = multilingual;
	}

	/**
	 * Returns true if the attribute is visible by default, false otherwise
	 * 
	 * @return visible flag
	 */
	public boolean isVisible() {
		return m_visible;
	}
	
	/**
	 * Sets the visible flag for the attribute
	 * 
	 * @param visible  true if visible by default, false otherwise
	 */
	public void setVisible(boolean visible) {
		m_visible = visible;
	}
		
	/**
	 * Returns the object string representation.
	 * 
	 * @return string representation
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("name: "+this.m_name).append("\n");
		sb.append("backendName: "+this.m_backendName).append("\n");
		sb.append("ldapName: "+ this.m_ldapName).append("\n");
		sb.append("category: "+this.m_category).append("\n");
		sb.append("defaultValue: "+this.m_defaultValue).append("\n");
		sb.append("multilingual: "+this.m_MLS).append("\n");
		sb.append("description: "+this.m_description).append("\n");
		sb.append("diplayName: "+this.m_displayName).append("\n");
		sb.append("encryption: "+this.m_encryption).append("\n");
		sb.append("visible: "+this.m_visible).append("\n");
		sb.append("possibleValueCode: "+this.m_lookupCode).append("\n");
		sb.append("possibleValues: "+this.m_possibleValues).append("\n");
		sb.append("maxSize: "+this.m_maxSize).append("\n");
		sb.append("type: "+this.m_type).append("\n");
		sb.append("backendType: "+this.m_backendType).append("\n");
		sb.append("displayType: "+this.m_displayType).append("\n");
		sb.append("bulkUpdatable: "+this.m_bulkUpdatable).append("\n");
		sb.append("multiValued: "+this.m_multiValued).append("\n");
		sb.append("readOnly: "+this.m_readOnly).append("\n");
		sb.append("required: "+this.m_required).append("\n");
		sb.append("backendRequired: "+this.m_backendRequired).append("\n");
		sb.append("searchable: "+this.m_searchable).append("\n");
		sb.append("userSearchable: "+this.m_userSearchable).append("\n");
		sb.append("systemControlled: "+this.m_systemControlled).append("\n");
		sb.append("customAttribute: "+this.m_customAttribute).append("\n");
		sb.append("lookupQuery: "+this.m_lookupQuery).append("\n");
		sb.append("lookupQueryDisplayColumn: "+this.m_lookupQueryDisplayColumn).append("\n");
		sb.append("lookupQuerySaveColumn: "+this.m_lookupQuerySaveColumn).append("\n");
        sb.append("certifiable: "+this.m_certifiable).append("\n");
        
		sb.append("entity-type: "+this.m_entityType).append("\n");
		sb.append("summary-attrs: "+this.m_summAttrs).append("\n");
		
		return sb.toString();
	}
	/**
	 * Implementation of Comparable interface. 
	 * Compares two attributes based on the display name.
	 * 
	 * @param ob1
	 */
	@Override
	public int compareTo(Object ob1) {
		// Orders by the locale-independent display name, which reads the custom properties file on
		// both sides of every comparison; a non-AttributeDefinition argument throws
		// ClassCastException.
		return (getDisplayName()).compareTo(((AttributeDefinition)ob1).getDisplayName());
	}

	/**
	 * Looks up a key symbol for any custom value in the customResources property file. 
	 * 
	 * @param key Key value in '.property' file.
	 * @return String custom property value
	 * @throws Exception
	 */
    private String getCustomProperty(String key) throws Exception{
    	// Reads the language-only file first and tries language_country only when that is absent;
    	// returns null when neither exists or the key is missing.
    	String value = null;
        String xlhome =
            System.getProperty("XL.HomeDir");
        String msFileSep = System.getProperty("file.separator");

        //Check for Locale dependent file presence..
        String baseName =
            xlhome + msFileSep + "customResources" +
            msFileSep + "customResources_" + Locale.getDefault().getLanguage()+".properties";

        File f = new File(baseName);
        if (!f.exists())
        {
            f = new File(xlhome + msFileSep + "customResources" + msFileSep +
                         "customResources_" +
                         Locale.getDefault().getLanguage() + "_" +
                         Locale.getDefault().getCountry() + ".properties");
        }

        if (f.exists())
        {
            // If load throws, the stream is not closed and the exception reaches the callers,
            // which swallow it.
            FileInputStream input = new FileInputStream(f);
            Properties props = new Properties();
            props.load(input);
            value = props.getProperty(key);

            if ( input != null ) input.close();
        }
        return value;
    }
    /**
     * Clones this attribute object
     * 
     * @return the cloned attribute object
     */
	@Override
	public Object clone() throws CloneNotSupportedException {
		AttributeDefinition cloned = null;
		// Shallow copy: the clone shares the same possible-values map and default value object as
		// this one.
		cloned = (AttributeDefinition) super.clone();
		return cloned;
	}
	/**
	 * Returns the multi represented flag for the attribute.
	 * 
	 * @return multi represented flag 
	 */
    public boolean isMultiRepresented() {
        return m_multiRepresented;
    }
    /**
     * Sets the multi represented flag for the attribute
     * 
     * @param multiRepresented  multi represented flag
     */
    public void setMultiRepresented(boolean multiRepresented) {
        this.m_multiRepresented = multiRepresented;
    }
    /**
     * Sets the ldap name for the attribute
     * 
     * @param ldapName  ldap name
     */
    public void setLdapName(String ldapName) {
        this.m_ldapName = ldapName;
    }

    public String getLdapName() {
        return m_ldapName;
    }
	/**
	 * Sets the certifiable flag for the attribute
	 * 
	 * @param certifiable  true if certifiable
	 */
    public void setCertifiable(boolean certifiable) {
        this.m_certifiable = certifiable;
    }
    /**
     * Returns the certifiable flag for the attribute
     * 	 
     * @return true if certifiable
     */
    public boolean isCertifiable() {
        return this.m_certifiable;
    }
}

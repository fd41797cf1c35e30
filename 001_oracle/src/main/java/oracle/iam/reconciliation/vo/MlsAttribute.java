/*
 * Holds one attribute name and a map from locale keys to localized values, plus optional
 * reconciliation and oim column names, as a Serializable value object. Values are stored and read
 * per locale through that map. The object either creates the map empty or takes it from the caller
 * by reference.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * MlsAttribute - used to store MLS capable localization(MLS) specific values of attribute,
 * representing an OIM or custom attribute.
 *
 * Consists of AttributeName and its MLS-related Values specific to following information type
 *  -Locale
 *  -Reconciliation Column Name
 *  -OIM Column Name
 *
 */
public class MlsAttribute implements Serializable{
    private static final long serialVersionUID = 8708613827610193935L;
	private HashMap<String, Object> localeValues;
    private String emAttribName;
    
    private String reconColumnName;
    private String oimColumnName;
    
    public MlsAttribute() {
        this.emAttribName = "";
        this.localeValues = new HashMap<String, Object>();
    }

    public MlsAttribute(String name) {
        this.emAttribName = name;
        this.localeValues = new HashMap<String, Object>();
    }

    /**
     * The caller's map is kept as is, not copied, and may be null.
     */
    public MlsAttribute(String emAttribName, HashMap<String, Object> locVals) {
        this.emAttribName = emAttribName;
        this.localeValues = locVals;
    }
    
    public MlsAttribute(String reconColName, String oimColName, String emAttibuteName) {
        // Delegates with a null map, so getMlsValue, setMlsValue and toString throw
        // NullPointerException until setLocaleValues supplies one.
        this(emAttibuteName, null);
        this.reconColumnName = reconColName;
        this.oimColumnName = oimColName;
    }

    /**
     * Returns null when no value is stored for loc.
     */
    public Object getMlsValue(String loc) {
        return localeValues.get(loc);
    }

    public void setMlsValue(String loc, String value) {
        this.localeValues.put(loc, value);
    }

    public void setAttributeName(String AttributeName) {
        this.emAttribName = AttributeName;
    }

    public String getAttributeName() {
        return emAttribName;
    }
    
    public String getReconColumnName() {
        return reconColumnName;
    }

    public String getOimColumnName() {
        return oimColumnName;
    }
    
    public void setLocaleValues(HashMap<String, Object> LocaleValues) {
        this.localeValues = LocaleValues;
    }

    public HashMap<String, Object> getLocaleValues() {
        return localeValues;
    }

    @Override
    public String toString() {
        // Example: name 'Title' with {en=Manager} gives 'Title:{en=Manager}'.
        return this.emAttribName + ":" + this.localeValues.toString();
    }

	/**
	 * Reads the same field as getAttributeName.
	 */
	public String getEmAttribName() {
		return emAttribName;
	}

}

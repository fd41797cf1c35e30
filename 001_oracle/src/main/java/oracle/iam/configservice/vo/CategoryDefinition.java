package oracle.iam.configservice.vo;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Basic Category model object.
 */
public class CategoryDefinition implements Serializable {
	
	/**
	 * Key for bundle and custom lookups is derived from this name, so a null name fails in the
	 * display-name methods.
	 */
	private String m_name; // name
	private String m_displayName; // display name
	private List<String> m_attrs; // list of attributes
	
	
	public CategoryDefinition() {
		m_attrs = new ArrayList<String>();
		
	}

	public CategoryDefinition(String name) {
		m_attrs = new ArrayList<String>();
		this.m_name = name;
	}

	/**
	 * Return the category name.
	 * 
	 * @return name
	 */
	public String getName() {
		return this.m_name;
	}
	
	/**
	 * Return the category display name.
	 * 
	 * @return displayName
	 */
	public String getDisplayName() {
		// Lookup key here is "global.udf." plus the normalized name, and getCustomProperty
		// reads that key as is, so the file key read is "global.udf.<name>".
		m_displayName = m_name;
		String name = m_name.replaceAll(" ", "_").toLowerCase();
		try {
			this.m_displayName = this.getCustomProperty("global.udf."+name);
		} catch (Exception ex) {
			// do nothing
		}
		return this.m_displayName == null?m_name:this.m_displayName;
	}
	
	/**
	 * Return the category display name for a give language.
	 * 
	 * @param bundle resource bundle
	 * @return category display name
	 */
	public String getDisplayName(ResourceBundle bundle) {
		// Tries the custom file, then the bundle by the normalized name, then the raw name; a
		// bundle miss or null bundle falls back to the name.
		m_displayName = null;
		String name = m_name.replaceAll(" ", "_").toLowerCase();
		try {
			this.m_displayName = this.getCustomProperty("global.udf."+name);
		} catch (Exception ex) {
			// do nothing
		}
		if (m_displayName == null) {
			try {
				this.m_displayName = bundle.getString(name);
			} catch (Exception ex) {
				this.m_displayName = m_name;
			}
		}
		 
		return this.m_displayName;
	}
	
	/**
	 * Returns the list of attribute names attached to this category
	 * 
	 * @return attribute names
	 */
	public List<String> getAttributes() {
		// Returns the live list, so callers' changes alter this category.
		return this.m_attrs;
	}
	
	/**
	 * Sets the attributes for this category
	 * 
	 * @param attributes attributes for this category
	 */
	public void setAttributes(List<String> attributes) {
		// Clears before copying so the list is replaced, not merged; a null argument throws after
		// the clear, leaving the list empty.
		m_attrs.clear();
		m_attrs.addAll(attributes);
	}
	
	/**
	 * Adds an attribute for this category
	 * 
	 * @param attributeName attribute to add
	 */
	public void addAttribute(String attributeName) {
		m_attrs.add(attributeName);
	}
	
    /**
     * Looks up a key symbol for any custom value in the customResources property file.
     * 
     * @param key Key value in '.property' file.
     * @return String custom property value
     * @throws Exception
     */
    private String getCustomProperty(String key) throws Exception{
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
            // Uses the key exactly as the caller passed it.
            String customKey = key;
            FileInputStream input = new FileInputStream(f);
            Properties props = new Properties();
            props.load(input);
            value = props.getProperty(customKey);

            if ( input != null ) input.close();
        }
        return value;
    }
}

/*
 * Holds a connector's configuration properties by name, in the order they were supplied. Names and
 * metadata are read through ConfigurationProperty, and only the values change, through
 * setPropertyValue.
 */
package oracle.iam.connectors.icfintg.vo;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class ConfigurationProperties implements Serializable{
	private static final long serialVersionUID = 1L;
	private final LinkedHashMap<String, ConfigurationProperty> properties;
	
	private ConfigurationProperties(LinkedHashMap<String, ConfigurationProperty> properties) {this.properties = properties;}
	
	/**
	 * Create a new instance of the object
	 */
	public static ConfigurationProperties newInstance(LinkedHashMap<String, ConfigurationProperty> properties) {
		// The map is copied, so later puts or removes on the caller's map don't change this key
		// set. The property objects are shared, though, so a value changed here also shows in the
		// caller's map.
		return new ConfigurationProperties(new LinkedHashMap<String, ConfigurationProperty>(properties));
	}

    public List<String> getPropertyNames() {
    	// Takes a snapshot of the keys in insertion order and returns it read-only.
    	List<String> names = new ArrayList<String>(this.properties.keySet());
    	return Collections.unmodifiableList(names);
    }
    
    public ConfigurationProperty getProperty(String name) {
        return this.properties.get(name);
    }

    public void setPropertyValue(String name, Object value) {
        ConfigurationProperty property = this.properties.get(name);
        if (property == null) {
            // Doubled quotes are MessageFormat's escape for one quote, so the name host gives:
            // Property 'host' does not exist.
            final String TMPL = "Property ''{0}'' does not exist.";
            final String MSG = MessageFormat.format(TMPL, name);
            throw new IllegalArgumentException(MSG);
        }
        property.setValue(value);
    }
}

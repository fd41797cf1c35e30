/*
 * Describes one configuration setting: its name, expected type, display name, help text, and
 * required and confidential flags. All of these are fixed at creation. The value can be replaced
 * later through setValue, and ConfigurationProperties routes value updates to these objects by
 * name.
 */
package oracle.iam.connectors.icfintg.vo;

import java.io.Serializable;

public final class ConfigurationProperty implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private final String name;
	private final Class<?> type;
	/**
	 * The value is the only mutable field, and nothing compares it to type. It must be
	 * serializable for this object to serialize.
	 */
	private Object value;
	private final String  displayName;
	private final String  helpMessage;
	private final boolean required;
	private final boolean confidential;
	
	private ConfigurationProperty(final String name, final Class<?> type, final Object value, final String displayName, final String helpMessage, final boolean required, final boolean confidential) {
		this.name			=	name;
		this.type			=	type;
		this.value			=	value;
		this.displayName	=	displayName;
		this.helpMessage	=	helpMessage;
		this.required		=	required;
		this.confidential	=	confidential;
	}

	/**
	 * Create a new instance of the object
	 */
	public static ConfigurationProperty newInstance(final String name, final Class<?> type, final Object value, final String  displayName, final String helpMessage, final boolean required, final boolean confidential) {
		return new ConfigurationProperty(name, type, value, displayName, helpMessage, required, confidential);
	}	
	
    public String getName() {return this.name;}
    
    public Class<?> getType() {return this.type;}
 
    /**
     * Replaces the value in place, so every holder of this instance, such as a
     * ConfigurationProperties map, sees the change.
     */
    public void setValue(Object value) {this.value = value;}
    public Object getValue() {return this.value;}
    
    public String  getDisplayName() {return this.displayName;}
    
    public String getHelpMessage() {return this.helpMessage;}

    public boolean isRequired() {return this.required;}
    
    public boolean isConfidential() {return this.confidential;}
}

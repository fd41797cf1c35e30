package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * View Object to represent a process's action. Generally represented in a UI.
 * 
 */
@XmlEnum
public enum Action {
	
	// Entity level actions
    @XmlEnumValue("Establish Link")
    link("Establish Link"),
    
    @XmlEnumValue("None")
    none("None"),
    
    @XmlEnumValue("Create Role")
    createRole("Create Role"),
    
    @XmlEnumValue("Create User")
    createUser("Create User"),
    
    @XmlEnumValue("Create Organization")
    createOrganization("Create Organization"),
    
    /**
     * Unlike the other labels this one is upper case; the lenient lookup in enumOf still finds it
     * in any case.
     */
    @XmlEnumValue("CREATE ROLE MEMBER")
    createRoleUser("CREATE ROLE MEMBER"),
    
    @XmlEnumValue("CREATE ROLE HIERARCHY")
    createRoleRole("CREATE ROLE HIERARCHY"),

    // Assign to App Instance Admin process action
    @XmlEnumValue("Assign To Administrator With Least Load")
    assignToAdminWithLeastLoad("Assign To Administrator With Least Load"),

    // Assign to App Instance Prov To Authorizer process actions
    @XmlEnumValue("Assign To Authorizer With Least Load")
    assignToAuthWithLeastLoad("Assign To Authorizer With Least Load"),
    @XmlEnumValue("Assign To Authorizer With Highest Priority")
    assignToAuthWithHighestPriority("Assign To Authorizer With Highest Priority"),

    // Assign to application instance owner process actions 
    @XmlEnumValue("Assign To Group")  
    assignToGroup("Assign To Group"),
    @XmlEnumValue("Assign To User")  
    assignToUser("Assign To User");

    /**
     * Action string.
     */
    private String action;
    
    /**
     * Forces with the value.
     * 
     * @param action the action value
     */
    Action(String action) {
    	// The label is both the XML value and the string toString returns, so changing it changes
    	// how enumOf looks actions up.
    	this.action = action;
    }  
    
    /**
     * String of Action.
     * 
     * @return action the action string
     */
    public String toString() {
    	return action;
    }
    
    /**
     * Returns Action corresponding to the label.
     * @param <b>name</b><i> String</i><br>
     * name of Action.
     * 
     * @return action Action corresponding to the label
     */    
    public static Action enumOf(String name) {
        //try exact comparison on first pass
        for(Action val : values()) {
            // The first pass matches the exact label, so a null name falls through here without
            // matching anything.
            if (val.toString().equals(name))
                    return val;
        }
        //null label means caller has a problem not this method.
        if (null == name)
        	throw new IllegalArgumentException("Null Action");
        //attempt one that ignores white space and case.
        final String str = name.replaceAll("\\s", "");
        // The second pass ignores whitespace and case, so "createuser" and "Create User" both
        // resolve to createUser.
        for(Action val : values()) {
            if (str.equalsIgnoreCase(val.toString().replaceAll("\\s", "")))
                    return val;
        }
        // No label matched even after normalizing, so the unknown name is reported as given.
        throw new IllegalArgumentException(name);
    }    
}

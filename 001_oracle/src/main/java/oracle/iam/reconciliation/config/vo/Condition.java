package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Enumerates the conditions in a rule.
 * 
 */
public enum Condition {

    /**
     * Each XML value equals the label toString returns, so both must be changed together.
     */
    @XmlEnumValue("No Matches Found")
    noMatch("No Matches Found"), 
    @XmlEnumValue("One Entity Match Found")
    singleMatch("One Entity Match Found"), 
    @XmlEnumValue("Multiple Entity Matches Found")
    multipleMatch("Multiple Entity Matches Found"),   
    @XmlEnumValue("One Process Match Found")
    oneProcessMatch("One Process Match Found"), 
    @XmlEnumValue("Multiple Process Matches Found")
    multipleProcessMatch("Multiple Process Matches Found"); 

    /**
     * Condition text.
     */
    private String condition;
    
    /**
     * Forces with the value.
     * 
     * @param condition the condition value
     */
    Condition(String condition) {
    	this.condition = condition;
    }  
    
    /**
     * Returns String equivalent of the Condition.
     * 
     * @return String equivalent of the Condition.
     */
    public String toString() {
    	return condition;
    }
    
    /**
     * Returns Condition corresponding to the Condition text.
     * @param <b>name</b><i> String</i><br>
     * name of Condition.
     * 
     * @return Condition enum corresponding to the text.
     */
    public static Condition enumOf(String name) {
        //try exact comparison on first pass
        for(Condition val : values()) {
            // The first pass is an exact label match; a null name matches nothing and falls
            // through to the null check.
            if (val.toString().equals(name))
                    return val;
        }
        //null label means caller has a problem not this method.
        if (null == name)
        	throw new IllegalArgumentException("Null Condition");
        //attempt one that ignores white space and case.
        final String str = name.replaceAll("\\s", "");
        for(Condition val : values()) {
            // The second pass ignores whitespace and case, so "nomatchesfound" resolves to
            // noMatch.
            if (str.equalsIgnoreCase(val.toString().replaceAll("\\s", "")))
                    return val;
        }
        // No condition matched even after normalizing, so the unknown name is reported as given.
        throw new IllegalArgumentException(name);
    }
    
}

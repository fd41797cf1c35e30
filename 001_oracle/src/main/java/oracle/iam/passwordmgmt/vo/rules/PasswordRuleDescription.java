/*
 * Describes one password rule as a resource bundle key plus a placeholder value, and produces its
 * localized text through Localizer into displayValue. A complex rule carries a fixed list of
 * component descriptions, built when setComplex is called and localized recursively along with the
 * parent. Equality compares key and placeholder, while hashing uses the key alone.
 */
package oracle.iam.passwordmgmt.vo.rules;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.iam.passwordmgmt.vo.Localizer;
import oracle.iam.passwordmgmt.vo.ResourceBundleKeys;

/**
 * This class holds the value object(s) for describing an individual password rule. A password rule is like {P1,V1} where P1 is the parameter, V1 is the value for parameter P1.
   The description for the password rule is contained in DisplayValue member of this class.
 *
 */


public class PasswordRuleDescription implements Serializable {

    
    private String resourceBundleKey;

    private String placeHolderValue;
    /**
     * Null until localize is called. It is not part of equals or hashCode.
     */
    private String displayValue;

    /**
     * Changed only by setComplex, which also builds componentRuleDescriptions, so the list exists
     * whenever this is true.
     */
    private boolean isComplex;

    private List<PasswordRuleDescription> componentRuleDescriptions;

    public PasswordRuleDescription(String resourceBundleKey, String placeHolderValue) {
        this.resourceBundleKey = resourceBundleKey;
        this.placeHolderValue = placeHolderValue;
    }

    public String getResourceBundleKey() {
        return resourceBundleKey;
    }

    public String getPlaceHolderValue() {
        return this.placeHolderValue;
    }

    public void localize(Locale locale) {
       
        displayValue=Localizer.localize(resourceBundleKey, placeHolderValue, locale);
        // Components are localized with the same locale as the parent.
        if (isComplex) {
            for (PasswordRuleDescription componentRuleDescription : componentRuleDescriptions) {
                componentRuleDescription.localize(locale);
            }
        }
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public boolean isComplex() {
        return isComplex;
    }

    /**
     * Rebuilds the component list on every call, even when passed false, so any earlier component
     * objects and their display values are replaced.
     */
    public void setComplex(boolean isComplex) {
        this.isComplex = isComplex;
        createComponentRuleDescriptionsForComplexRule();
    }

    private void createComponentRuleDescriptionsForComplexRule() {
        componentRuleDescriptions = new ArrayList<PasswordRuleDescription>();
        // The three components are fixed: a minimum length of 6, the three-of-five character
        // categories rule and the no-user-attributes rule. The last two have null placeholders.
        componentRuleDescriptions.add(new PasswordRuleDescription(ResourceBundleKeys.DESCRIPTION_MIN_LENGTH_RULE, "6"));
        componentRuleDescriptions.add(new PasswordRuleDescription(ResourceBundleKeys.DESCRIPTION_COMPLEX_RULE_SHOULD_CONTAIN_CHARS_FROM_THREE_OUT_OF_FIVE_CHAR_CATEGORIES, null));
        componentRuleDescriptions.add(new PasswordRuleDescription(ResourceBundleKeys.DESCRIPTION_COMPLEX_RULE_USER_ATTRS_NOT_ALLOWED, null));
    }
    
    /**
     * Returns null if setComplex was never called.
     */
    public List<PasswordRuleDescription> getComponentRuleDescriptions() {
        return componentRuleDescriptions;
    }
    
    @Override
    public boolean equals(Object obj){
       if(obj!=null && (obj instanceof PasswordRuleDescription)){
           PasswordRuleDescription other=(PasswordRuleDescription)obj;
           // Placeholders match when both are the same reference, including both null, or when
           // they are equal strings.
           return this.resourceBundleKey.equals(other.getResourceBundleKey())&&(this.placeHolderValue==other.getPlaceHolderValue() || (this.placeHolderValue!=null && this.placeHolderValue.equals(other.getPlaceHolderValue())));
       }
       return false;
    }
    
    @Override
    public int hashCode(){
    // Uses only the key, which stays consistent with equals because equal descriptions always
    // share a key.
    return resourceBundleKey == null ? 0 : resourceBundleKey.hashCode();
    }
    
    @Override
    public String toString(){
        return "resourceBundleKey:"+this.resourceBundleKey+",placeHolderValue:"+this.placeHolderValue;
    }
}

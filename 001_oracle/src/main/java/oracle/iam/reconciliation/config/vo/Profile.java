package oracle.iam.reconciliation.config.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * View Object to represent a User Profile Configuration.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
@XmlType(propOrder = {"matchingRule", "form", "actionRules"})
public class Profile implements Serializable {

    /* Qualified Namespace for profile configuration.
     */
    public static final String namespace = "http://www.oracle.com/oracle/iam/reconciliation/config";
    
    /**
     * The profile name.
     */
    @XmlAttribute(required = true)
    private String name;
    
    /**
     * The resource type.
     */
    @XmlAttribute(required = true)
    private ResourceType resourceType;
    
    /**
     * Specifies the maximum number of rows processed by a process task per invocation
     * regardless of the number of rows present in the matched table.
     */
    @XmlAttribute(required = false)
    private Long batchSize;
    
    /**
     * Enables/disables audit to user's action/trust matrix.
     */
    @XmlAttribute(required = false)
    private Boolean auditEnabled;

    /**
     * Indicates the change type.
     */
    @XmlAttribute(required = false)
    private ChangeType changeType;

    /**
     * Defines the actions to take when rules are evaluated against reconciled data.
     */
    @XmlElement(required = true)
    protected ActionRules actionRules;

    /**
     * The profile's matching rule.
     */
    @XmlElement(required = false)
    private String matchingRule;
    
    /**
     * The OIM Owner of the Resource.
     */
    @XmlAttribute(required = false)
    private ResourceType ownerType;
    
    /**
     * Transient attribute.
     */
    @XmlAttribute(required = false)
    private Boolean configure;

    /**
     * The form.
     */
    @XmlElement(required = true)
    protected Form form;

    /**
     * Profile is active or not.
     */
    @XmlAttribute(required = false)
    private Boolean active;
    
    /**
     * Default Constructor.
     */
    Profile() {
    }
    
    /**
     * Constructor with values.
     * 
     * @param name the profile name
     * @param resourceType the resource type
     * @param form the form
     * @param actionRules the action rules
     */
    public Profile(String name, 
                   ResourceType resourceType, Form form, ActionRules actionRules) {
        this(name, resourceType, form, actionRules, null);
    }
    
    /**
     * Constructor with all values.
     * 
     * @param name the profile name
     * @param resourceType the resource type
     * @param form the form
     * @param actionRules the action rules
     * @param ownerType the owner type
     */
    public Profile(String name, 
                   ResourceType resourceType, Form form, ActionRules actionRules, 
                   ResourceType ownerType) {
        // Runs the default constructor first, then sets the fields.
        this();
        this.name = name;
        this.ownerType = ownerType;
        this.resourceType = resourceType;

        //transient attribute, tell the XML reader/writer to always configure 
        //the metadata for this unless explicitly asked not to.
        this.configure = true;
        
        this.form = form;
        this.actionRules = actionRules;
    }
    
    /**
     * Gets the profile name.
     * 
     * @return name the name
     */
    public String getName() {
        return name;
    }
    
    /**
     * Gets the batch size.
     * 
     * @return the records to be processed per task invocation
     */
    public Long getBatchSize() {
        return batchSize;
    }
    
    /**
     * Gets the Action Rules.
     * 
     * @return the rules
     */
    public ActionRules getActionRules() {
        return actionRules;
    }
    
    /**
     * Whether the audit data track when the rule is applied is enabled.
     * 
     * @return the auditEnabled
     */
    public boolean isAuditEnabled() {
        // An unset audit flag reads as false.
        return null == auditEnabled ? false : auditEnabled;
    }
    
    /**
     * Gets the form.
     * 
     * @return the form
     */
    public Form getForm() {
        return form;
    }
    
    /**
     * Gets the matching rule.
     * 
     * @return the matching rule.
     */
    public String getMatchingRule() {
        return matchingRule;
    }
    
    /**
     * Get the Change Type.
     * 
     * @return the changeType
     */
    public ChangeType getChangeType() {
        return changeType;
    }

    
    /**
     * Sets the change type.
     * 
     * @param changeType the change type
     */
    public void setChangeType(ChangeType changeType) {
        this.changeType = changeType;
    }

    
    /**
     * @param batchSize the batchSize to set
     */
    public void setBatchSize(Long batchSize) {
        this.batchSize = batchSize;
    }

    
    /**
     * @param auditEnabled the auditEnabled to set
     */
    public void setAuditEnabled(Boolean auditEnabled) {
        this.auditEnabled = auditEnabled;
    }

    /**
     * @param matchingRule the matchingRule to set
     */
    public void setMatchingRule(String matchingRule) {
        this.matchingRule = matchingRule;
    }

    
    /**
     * @return the ownerType
     */
    public ResourceType getOwnerType() {
        return ownerType;
    }

    
    /**
     * @return the resourceType
     */
    public ResourceType getResourceType() {
        return resourceType;
    }
        
    /**
     * Whether the profile should be configured or not.
     * 
     * @return true if the entry has to be configured, false otherwise
     */
    public boolean shouldConfigure() {
        // An unset configure flag reads as false, but the value constructors set it to true.
        return null == this.configure ? false : this.configure;
    }
    
    /**
     * Configure the profile.
     * 
     * @param shouldConfigure true if the entry has to be configured, false otherwise
     */
    public void setConfigure(boolean shouldConfigure) {
        // False is stored as null so that the attribute is left out of the XML; shouldConfigure
        // then reads it back as false.
        this.configure = shouldConfigure ? true : null;
    }
    

    /**
     * The profile active or not, by default it is active.
     * 
     * @return the active
     */
    public boolean isActive() {
        // An unset active flag means the profile is active.
        return null == this.active ? true : active;
    }

    
    /**
     * @param active the active to set
     */
    public void setActive(Boolean active) {
        // True is stored as null, since active is the default; a null argument throws
        // NullPointerException on unboxing.
        this.active = active ? null : false;
    }

    /**
     * @param form the form to set
     */
    public void setForm(Form form) {
        this.form = form;
    }

    /**
     * @param actionRules the actionRules to set
     */
    public void setActionRules(ActionRules actionRules) {
        this.actionRules = actionRules;
    }
}

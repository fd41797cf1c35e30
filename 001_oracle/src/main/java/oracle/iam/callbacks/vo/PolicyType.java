package oracle.iam.callbacks.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="policyName" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="entityType" type="{http://www.oracle.com/schema/oim/callback_config}entityTypeEnum"/>
 *         &lt;element name="operation" type="{http://www.oracle.com/schema/oim/callback_config}operationTypeEnum"/>
 *         &lt;element name="description" type="{http://www.oracle.com/schema/oim/callback_config}localeSpecificString"/>
 *         &lt;element name="constraintAttribute" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="constraintAttributeValue" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="invokeOnChange" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="callbackOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="callbackTenantGUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://www.oracle.com/schema/oim/callback_config}callbackFilter" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.oracle.com/schema/oim/callback_config}responseAttributes"/>
 *         &lt;element name="targetIDAttribute" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="roleIDAttribute" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://www.oracle.com/schema/oim/callback_config}allowCreateCallbacks"/>
 *         &lt;element name="tenantGUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="provisioningSteps" type="{http://www.oracle.com/schema/oim/callback_config}provisioningStepsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "policyName",
    "entityType",
    "operation",
    "description",
    "constraintAttribute",
    "constraintAttributeValue",
    "invokeOnChange",
    "callbackOnly",
    "callbackTenantGUID",
    "callbackFilter",
    "responseAttributes",
    "targetIDAttribute",
    "roleIDAttribute",
    "allowCreateCallbacks",
    "tenantGUID",
    "provisioningSteps"
})
public class PolicyType
	implements Serializable{

    // Together these three required fields form the lookup key in CallbackConfiguration; entity
    // and operation are matched ignoring case.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String policyName;
    @XmlElement(required = true)
    protected String entityType;
    @XmlElement(required = true)
    protected String operation;
    protected LocaleSpecificString description;
    protected String constraintAttribute;
    @XmlSchemaType(name = "anyURI")
    protected String constraintAttributeValue;
    protected List<String> invokeOnChange;
    // The default of false applies only during unmarshalling; a PolicyType built in code has null
    // here.
    @XmlElement(defaultValue = "false")
    protected Boolean callbackOnly;
    protected String callbackTenantGUID;
    protected List<FilterAttribute> callbackFilter;
    protected ResponseAttributes responseAttributes;
    protected String targetIDAttribute;
    protected String roleIDAttribute;
    
    // The default of "DIRECT" applies only during unmarshalling; otherwise the value stays null.
    @XmlElement(defaultValue = "DIRECT")
    protected String allowCreateCallbacks;
    protected String tenantGUID;
    // May be null; CallbackConfiguration.toString dereferences it without a check.
    protected StepsType provisioningSteps;

    /**
     * Gets the value of the policyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Sets the value of the policyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyName(String value) {
        this.policyName = value;
    }

    /**
     * Gets the value of the entityType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityType(String value) {
        this.entityType = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link LocaleSpecificString }
     *     
     */
    public LocaleSpecificString getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocaleSpecificString }
     *     
     */
    public void setDescription(LocaleSpecificString value) {
        this.description = value;
    }

    /**
     * Gets the value of the constraintAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConstraintAttribute() {
        return constraintAttribute;
    }

    /**
     * Sets the value of the constraintAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConstraintAttribute(String value) {
        this.constraintAttribute = value;
    }

    /**
     * Gets the value of the constraintAttributeValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConstraintAttributeValue() {
        return constraintAttributeValue;
    }

    /**
     * Sets the value of the constraintAttributeValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConstraintAttributeValue(String value) {
        this.constraintAttributeValue = value;
    }

    /**
     * Gets the value of the invokeOnChange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the invokeOnChange property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInvokeOnChange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getInvokeOnChange() {
        // Created lazily; case is kept here and upper-casing happens in ApplicableCallbacks.
        if (invokeOnChange == null) {
            invokeOnChange = new ArrayList<String>();
        }
        return this.invokeOnChange;
    }

    /**
     * Gets the value of the callbackOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCallbackOnly() {
        return callbackOnly;
    }

    /**
     * Sets the value of the callbackOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCallbackOnly(Boolean value) {
        this.callbackOnly = value;
    }

    /**
     * Gets the value of the callbackTenantGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCallbackTenantGUID() {
        return callbackTenantGUID;
    }

    /**
     * Sets the value of the callbackTenantGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCallbackTenantGUID(String value) {
        this.callbackTenantGUID = value;
    }

    /**
     * Gets the value of the callbackFilter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the callbackFilter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCallbackFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FilterAttribute }
     * 
     * 
     */
    public List<FilterAttribute> getCallbackFilter() {
        if (callbackFilter == null) {
            callbackFilter = new ArrayList<FilterAttribute>();
        }
        return this.callbackFilter;
    }

    /**
     * Gets the value of the responseAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseAttributes }
     *     
     */
    public ResponseAttributes getResponseAttributes() {
        return responseAttributes;
    }

    /**
     * Sets the value of the responseAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseAttributes }
     *     
     */
    public void setResponseAttributes(ResponseAttributes value) {
        this.responseAttributes = value;
    }

    /**
     * Gets the value of the targetIDAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetIDAttribute() {
        return targetIDAttribute;
    }

    /**
     * Sets the value of the targetIDAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetIDAttribute(String value) {
        this.targetIDAttribute = value;
    }

    /**
     * Gets the value of the roleIDAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleIDAttribute() {
        return roleIDAttribute;
    }

    /**
     * Sets the value of the roleIDAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoleIDAttribute(String value) {
        this.roleIDAttribute = value;
    }

    /**
     * Gets the value of the allowCreateCallbacks property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAllowCreateCallbacks() {
        return allowCreateCallbacks;
    }

    /**
     * Sets the value of the allowCreateCallbacks property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAllowCreateCallbacks(String value) {
        this.allowCreateCallbacks = value;
    }

    /**
     * Gets the value of the tenantGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantGUID() {
        return tenantGUID;
    }

    /**
     * Sets the value of the tenantGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantGUID(String value) {
        this.tenantGUID = value;
    }

    /**
     * Gets the value of the provisioningSteps property.
     * 
     * @return
     *     possible object is
     *     {@link StepsType }
     *     
     */
    public StepsType getProvisioningSteps() {
        return provisioningSteps;
    }

    /**
     * Sets the value of the provisioningSteps property.
     * 
     * @param value
     *     allowed object is
     *     {@link StepsType }
     *     
     */
    public void setProvisioningSteps(StepsType value) {
        this.provisioningSteps = value;
    }

}

package oracle.iam.reconciliation.config.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * View Object to represent a Form. Represented in a Profile.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"matchingRule", "targetAttribute", "form", "generatedAttribute"})
public class Form extends AbstractTargetAttribute {

    /**
     * The target attributes bound in this form. 
     */
    @XmlElementWrapper(name="targetAttributes", required = true)
    @XmlElement(required = true)
    protected TargetAttribute[] targetAttribute;

    /**
     * The child forms. 
     */
    @XmlElement(required = false)
    private Form[] form;
    
    /**
     * Matching Rule. 
     */
    @XmlElement(required = true)
    private String matchingRule;
    
    /**
     * Staging Table. 
     */
    @XmlAttribute(required = true)
    private String stagingTableName;
    
    /**
     * OIM Table. 
     */
    @XmlAttribute(required = true)
    private String oimTableName;

    /**
     * The generated attributes. These are the derived target attributes
     * that are not configured explicitly.
     */
    @XmlElementWrapper(name="generatedAttributes")
    @XmlElement(required = false)
    protected TargetAttribute[] generatedAttribute;
    
    /**
     * MLS Staging Table. 
     */
    @XmlAttribute(required = false)
    private String mlsStagingTable;
    
    /**
     * MLS OIM Table. 
     */
    @XmlAttribute(required = false)
    private String mlsOimTable;


    Form() {
    }

    /**
     * Constructor with name, table names, matching rule and target attributes.
     * 
     * @param name the name
     * @param stagingTableName the staging table name
     * @param oimTableName the OIM table name
     * @param matchingRule the matching rule
     * @param targetAttribs the target attributes
     */
    public Form(String name, String stagingTableName, String oimTableName, 
                String matchingRule, TargetAttribute[] targetAttribs) {
        
        this(name, stagingTableName,  
             oimTableName, null, null, matchingRule, targetAttribs);
    }

    /**
     * Constructor with name, table names, mls table names, matching rule and target attributes.
     * 
     * @param name the name
     * @param stagingTableName the staging table name
     * @param oimTableName the OIM table name
     * @param mlsStagingTable the mls staging table name
     * @param mlsOimTable the mls OIM table name
     * @param matchingRule the matching rule
     * @param targetAttribs the target attributes
     */
    public Form(String name, String stagingTableName, String oimTableName, 
                String mlsStagingTable, String mlsOimTable, 
                String matchingRule, TargetAttribute[] targetAttribs) {
        
        this.name = name;
        this.stagingTableName = stagingTableName;
        this.matchingRule = matchingRule;
        this.targetAttribute = targetAttribs;
        this.oimTableName = oimTableName;
        this.mlsStagingTable = mlsStagingTable;
        this.mlsOimTable = mlsOimTable;
    }

    /**
     * Returns the target attributes.
     * 
     * @return the target attributes
     */
    public TargetAttribute[] getTargetAttributes() {
        return targetAttribute;
    }
    
    /**
     * Sets the target attributes.
     * 
     * @param targetAttribute the target attributes to set
     */
    public void setTargetAttributes(TargetAttribute[] targetAttribute) {
        this.targetAttribute = targetAttribute;
    }

    /**
     * Gets the matching rule.
     * 
     * @return the matchingRule
     */
    public String getMatchingRule() {
        return matchingRule;
    }

    /**
     * Sets the matching rule.
     * 
     * @param matchingRule the matchingRule to set
     */
    public void setMatchingRule(String matchingRule) {
        this.matchingRule = matchingRule;
    }

    /**
     * Gets the staging table name.
     * 
     * @return the stagingTableName
     */
    public String getStagingTableName() {
        // Throws NullPointerException if the staging table name is unset; the other table getters
        // return null instead.
        return stagingTableName.toUpperCase();
    }

    /**
     * Sets the generated attributes.
     * 
     * @param generatedAttribute the generated attributes to set
     */
    public void setGeneratedAttribute(TargetAttribute[] generatedAttribute) {
        this.generatedAttribute = generatedAttribute;
    }

    /**
     * Returns the generated attributes, building the default set when none are configured.
     * 
     * @param parentForm the parent form, or null for a top level form
     * @param isMls whether the form is multi language
     * @return the generated attributes
     */
    public TargetAttribute[] getGeneratedAttribute(Form parentForm, boolean isMls) {
        // Explicitly configured generated attributes take precedence over the defaults built
        // below.
        if (null != this.generatedAttribute) {
            return this.generatedAttribute;
        }
        
        TargetAttribute[] selfGeneratedAttribute = null;
        // The array is filled from the back, counting down to index 0. Top level: 3 slots, or 4
        // when MLS.
        int count = (isMls ? 4 : 3);
        if (null == parentForm) {
            selfGeneratedAttribute = new TargetAttribute[count];
        }
        else {
            // A child form gets 2 extra slots, for the parent key and the status; for example a
            // child MLS form has 6.
            count = count + 2;
            selfGeneratedAttribute = new TargetAttribute[count];
            --count;
            // The foreign key is named after the parent's upper-cased staging table, e.g. a parent
            // table "ACCT" gives "ACCT_KEY".
            String foreignKey = parentForm.getStagingTableName() + "_KEY";
            StagingField genStgFld = 
                new StagingField(foreignKey, Type.Number, 19);
            selfGeneratedAttribute[count] = new 
                TargetAttribute(foreignKey, Type.Number, false, false, 
                                false, genStgFld);
            selfGeneratedAttribute[count].setParentRef(true);
        
            --count;
            genStgFld = 
                new StagingField("RECON_ATTR_STATUS", Type.String, 256);
            selfGeneratedAttribute[count] = new 
                TargetAttribute("RECON_ATTR_STATUS", Type.String, false, 
                                false, false, genStgFld);
        }

        if (isMls) {
            // The locale slot sits just before the change log slot and exists only for MLS forms.
            --count;
            StagingField genStgFld = 
                new StagingField("MLS_LOCALE_CODE", Type.String, 256);
            selfGeneratedAttribute[count] = new 
                TargetAttribute("locale_code", Type.String, false, false, 
                                false, genStgFld);
        }

        --count;
        StagingField genStgFld = 
            new StagingField("RECON_CHGLOGATTR_IDXLST", Type.String, 1000);
        selfGeneratedAttribute[count] = new 
            TargetAttribute("RECON_CHGLOGATTR_IDXLST", Type.String, false,
                            false, false, genStgFld);

        // re_key is the only generated staging field created as indexed.
        --count;
        genStgFld = new 
            StagingField("re_key", Type.Number, 19, null, true);
        selfGeneratedAttribute[count] = new 
            TargetAttribute("re_key", Type.Number, false, false, false, 
                            genStgFld);
        
        // RECON_TABLE_KEY always ends in slot 0 and is marked as the primary key.
        --count;
        genStgFld = 
            new StagingField("RECON_TABLE_KEY", Type.Number, 19, null, false);
        selfGeneratedAttribute[count] = new 
            TargetAttribute("RECON_TABLE_KEY", Type.Number, false, false, 
                            false, genStgFld);
        selfGeneratedAttribute[count].setPrimary(true);

        // The defaults are rebuilt on every call and are never stored in the form.
        return selfGeneratedAttribute;
    }
    /**
     * Gets the child forms.
     * 
     * @return the form
     */
    public Form[] getForm() {
        return this.form;
    }

    /**
     * Sets the child form.
     * 
     * @param form the form to set
     */
    public void setForm(Form[] form) {
        this.form = form;
    }

    /**
     * @return the oimTableName
     */
    public String getOimTableName() {
        // Table names are returned upper-cased, and null is passed through.
        return null != this.oimTableName ? this.oimTableName.toUpperCase() : null;
    }

    /**
     * @return the mlsStagingTable
     */
    public String getMlsStagingTable() {
        return null != mlsStagingTable ? mlsStagingTable.toUpperCase() : null;
    }

    /**
     * @return the mlsStagingTable attributes
     */
    public TargetAttribute[] getMlsTargetAttributes() {
        ArrayList<TargetAttribute> mlsAttribs = 
            new ArrayList<TargetAttribute>(0);
        // Throws NullPointerException when the target attributes are unset; it returns an empty
        // array when none are MLS.
        for (TargetAttribute ta : targetAttribute) {
            if (ta.isMls()) {
                mlsAttribs.add(ta);
            }
        }
        
        return mlsAttribs.toArray(new TargetAttribute[0]);
    }

    /**
     * Sets the mls staging and OIM table names
     * 
     * @param mlsStagingTable the mls staging table
     * @param mlsOimTable the mls OIM table
     */
    public void setMlsTables(String mlsStagingTable, String mlsOimTable) {
        this.mlsStagingTable = mlsStagingTable;
        this.mlsOimTable = mlsOimTable;
    }

    /**
     * @return the mlsOimTable
     */
    public String getMlsOimTable() {
        return null != this.mlsOimTable ? this.mlsOimTable.toUpperCase() : null;
    }    
    
    /**
     * Returns all mapped attributes.
     * 
     * @return all mapped attributes
     */
    public List<TargetAttribute> getMappedAttributes() {
        
        List<TargetAttribute> mappedTargetAttribs = 
            new ArrayList<TargetAttribute>();
        
        // Throws NullPointerException when the target attributes are unset; the returned list is
        // newly built on each call.
        for (TargetAttribute ta : this.targetAttribute) {
            if (ta.isMapped()) {
                mappedTargetAttribs.add(ta);
            }
        }
        
        return mappedTargetAttribs;
    }     
}

/*
 * Describes one attribute as a serializable bean extending AbstractRiskAwareEntity: its label, a
 * set of Boolean flags, a maximum length, a parent number and the category it belongs to. Each
 * member only stores or returns its field, so every flag reads null until set rather than false.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;

import oracle.iam.oimcommon.vo.base.AbstractRiskAwareEntity;

/**
 * attribute definition VO
 */
public class AttributeDefinition extends AbstractRiskAwareEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String label;
    /**
     * All flags are boxed Booleans, so each is... getter may return null; test with
     * Boolean.TRUE.equals(...) instead of unboxing.
     */
    private Boolean mandatory;
    private Boolean managed;
    private Boolean certifiable;
    private Boolean auditable;
    private Boolean minable;
    private Boolean multiValued;
    private Integer maxLength;
    /**
     * A number, not an object reference; nothing here resolves it to another definition.
     */
    private Integer parent;

    /**
     * Back-reference to the owning category; setting it does not add this definition to that
     * category's attributes list.
     */
    private AttributeCategory attributeCategory;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public Boolean isManaged() {
        return managed;
    }

    public void setManaged(Boolean managed) {
        this.managed = managed;
    }

    public Boolean isCertifiable() {
        return certifiable;
    }

    public void setCertifiable(Boolean certifiable) {
        this.certifiable = certifiable;
    }

    public Boolean isAuditable() {
        return auditable;
    }

    public void setAuditable(Boolean auditable) {
        this.auditable = auditable;
    }

    public Boolean isMinable() {
        return minable;
    }

    public void setMinable(Boolean minable) {
        this.minable = minable;
    }

    public Boolean isMultiValued() {
        return multiValued;
    }

    public void setMultiValued(Boolean multiValued) {
        this.multiValued = multiValued;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public Integer getParent() {
        return parent;
    }

    public void setParent(Integer parent) {
        this.parent = parent;
    }

    public AttributeCategory getAttributeCategory() {
        return attributeCategory;
    }

    public void setAttributeCategory(AttributeCategory attributeCategory) {
        this.attributeCategory = attributeCategory;
    }
}

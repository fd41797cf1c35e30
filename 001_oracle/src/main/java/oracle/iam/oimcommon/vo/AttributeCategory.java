/*
 * Groups attribute definitions under a named, ordered category, as a serializable bean extending
 * AbstractRiskAwareEntity. The attributes list and each AttributeDefinition's own category
 * reference are set separately and nothing here keeps them in step, so callers must set both
 * sides.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.List;

import oracle.iam.oimcommon.vo.base.AbstractRiskAwareEntity;

/**
 * attribute category VO
 */
public class AttributeCategory extends AbstractRiskAwareEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryName;
    /**
     * Boxed flag: isCategoryGroup returns null until set, and unboxing that null throws
     * NullPointerException.
     */
    private Boolean categoryGroup;
    private Integer categoryOrder;

    private List<AttributeDefinition> attributes;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Boolean isCategoryGroup() {
        return categoryGroup;
    }

    public void setCategoryGroup(Boolean categoryGroup) {
        this.categoryGroup = categoryGroup;
    }

    public Integer getCategoryOrder() {
        return categoryOrder;
    }

    public void setCategoryOrder(Integer categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public List<AttributeDefinition> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeDefinition> attributes) {
        this.attributes = attributes;
    }

}

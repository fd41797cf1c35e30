package oracle.iam.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list of cache categories.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CacheCategoriesConfig", propOrder = {
    "cacheCategoryConfig"
})
public class CacheCategoriesConfig {

    @XmlElement
    protected List<CacheCategoryConfig> cacheCategoryConfig;

    /**
     * Returns the live list, created empty on first use; add to it to add cacheCategoryConfig elements.
     */
    public List<CacheCategoryConfig> getCacheCategoryConfig() {
        // Created on first use so both a new object and a document without entries give a list
        // callers can add to; never returns null.
        if (cacheCategoryConfig == null) {
            cacheCategoryConfig = new ArrayList<CacheCategoryConfig>();
        }
        return this.cacheCategoryConfig;
    }
}

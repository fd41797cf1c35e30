package oracle.iam.callbacks.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for localeSpecificString complex type: a text given as the element's content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "localeSpecificString", propOrder = {
    "value"
})
public class LocaleSpecificString
	implements Serializable{

    // @XmlValue maps the field to the element's text content rather than to a child element or an
    // attribute.
    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The text itself, so that configuration dumps show it.
     */
    @Override
    public String toString() {
        // Null when no value was set.
        return value;
    }
}

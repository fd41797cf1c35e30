package oracle.iam.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extra properties handed to the database driver with each connection.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionProperties", propOrder = {
    "property"
})
public class ConnectionProperties {

    @XmlElement
    protected List<Property> property;

    /**
     * Returns the live list, created empty on first use; add to it to add property elements.
     */
    public List<Property> getProperty() {
        // Created on first use so callers can always add to the returned list; an empty list
        // writes no property element.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }
}

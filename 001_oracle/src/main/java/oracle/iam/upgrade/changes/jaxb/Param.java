/*
 * Holds one name/value pair of a changed entity for JAXB. JAXB binds the two required child
 * elements straight to the fields, name before value. Only getters exist, so the values come in
 * through unmarshalling.
 */
package oracle.iam.upgrade.changes.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A name/value pair of a changed entity, such as release=11.1.2 or taskName=... .
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "value"
})
@XmlRootElement(name = "param")
public class Param {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}

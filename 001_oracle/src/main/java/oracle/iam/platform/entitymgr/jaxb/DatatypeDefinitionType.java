package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A data type: its name, the class that holds its values and the base type they are stored as.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "datatype-definition-type", propOrder = {
})
public class DatatypeDefinitionType {

    // All three elements are required; the empty propOrder lets them come in any order.
    @XmlElement(required = true)
    protected String name;
    // Named clazz because class is a Java keyword; the XML element is still named class.
    @XmlElement(name = "class", required = true)
    protected String clazz;
    @XmlElement(name = "base-type", required = true)
    protected String baseType;
}

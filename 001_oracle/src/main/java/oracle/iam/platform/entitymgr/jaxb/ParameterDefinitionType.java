package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Declares a parameter of a repository or provider: its name (an XML attribute), type, whether it
 * must be given and whether it takes several values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameter-definition-type", propOrder = {
})
public class ParameterDefinitionType {

    @XmlElement(required = true)
    protected String type;
    // A primitive, so an absent element reads as false.
    protected boolean required;
    @XmlElement(name = "multi-valued")
    protected Boolean multiValued;
    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
}

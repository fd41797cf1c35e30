package oracle.iam.request.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The methodology-params element of an approval: the parameters handed to its approval
 * methodology, each a name with an expression.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "methodology-param", propOrder = {
    "parameter"
})
public class MethodologyParam implements Serializable {

    // JAXB needs a no-argument constructor.
    public MethodologyParam() {
    }

    @XmlElement(name = "parameter")
    protected List<Parameter> parameter;

    /**
     * The live list of parameters, created on first access.
     */
    public List<Parameter> getParameter() {
        // The list is created lazily, and changes to it change this object. With no setter,
        // callers and JAXB add parameters through this list, and an absent element reads back as
        // an empty list.
        if (parameter == null) {
            parameter = new ArrayList<Parameter>();
        }
        return this.parameter;
    }
}

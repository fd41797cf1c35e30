/*
 * Maps one entity XML element through JAXB field access: a list of param elements followed by
 * operation and name strings, the element order that propOrder fixes when marshalling.
 */
package oracle.iam.upgrade.changes.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "param",
    "operation",
    "name"
})
@XmlRootElement(name = "entity")
public class Entity {

    @XmlElement(required = true)
    protected List<Param> param;
    @XmlElement(required = true)
    protected String operation;
    @XmlElement(required = true)
    protected String name;

    // Creates the list on first call, so this never returns null; changes made to the returned
    // list change this entity, and there is no setter for it.
    public List<Param> getParam() {
        if (param == null) {
            param = new ArrayList<Param>();
        }
        return this.param;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}

/*
 * Binds the approval element of a request model. It has a required methodology-params child and
 * two required attributes, name and methodology. A generated schema types both attributes as
 * anySimpleType, but Java reads them as plain strings.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * This Class is used in {@link RequestModel}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approval", propOrder = {
    "methodologyParams"
})
public class Approval implements Serializable{


	public Approval(){
		
	}
	
    // This is the only child element, so propOrder lists just this field; attributes never appear
    // in propOrder.
    @XmlElement(name = "methodology-params", required = true)
    protected MethodologyParam methodologyParams;
    // These attributes have no explicit name, so the XML attribute names are the field names, name
    // and methodology.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String name;
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String methodology;

    public MethodologyParam getMethodologyParams() {
        return methodologyParams;
    }

    public void setMethodologyParams(MethodologyParam value) {
        this.methodologyParams = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getMethodology() {
        return methodology;
    }

    public void setMethodology(String value) {
        this.methodology = value;
    }
}

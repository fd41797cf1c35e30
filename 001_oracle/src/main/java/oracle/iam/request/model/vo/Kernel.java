/*
 * Pairs an entity with an operation as two required string attributes; it is the step kind an
 * execution unit lists after its java steps. Both values are stored as given, with no check
 * against known entities or operations.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kernel")
public class Kernel implements Serializable {


	public Kernel(){
		
	}
    @XmlAttribute(required = true)
    protected String entity;
    @XmlAttribute(required = true)
    protected String operation;

    public String getEntity() {
        return entity;
    }

    public void setEntity(String value) {
        this.entity = value;
    }
    public String getOperation() {
        return operation;
    }
    public void setOperation(String value) {
        this.operation = value;
    }
}

/*
 * Wraps the repeated execution-unit elements of a request model; that list is its only content.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This Class is used in {@link RequestModel}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "execution", propOrder = {
    "executionUnit"
})
public class Execution implements Serializable{


	public Execution(){
		super();
	}
    @XmlElement(name = "execution-unit")
    protected List<ExecutionUnit> executionUnit;


    // Creates the list on the first call and then returns that same live list, never null. With no
    // setter, callers add or remove units through it, and an execution with no units yields an
    // empty list.
    public List<ExecutionUnit> getExecutionUnit() {
        if (executionUnit == null) {
            executionUnit = new ArrayList<ExecutionUnit>();
        }
        return this.executionUnit;
    }
}

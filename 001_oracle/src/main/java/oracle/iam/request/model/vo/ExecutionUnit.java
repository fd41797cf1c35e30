/*
 * Describes one execution unit: any number of java elements followed by any number of kernel
 * elements, plus a required name and a numeric order attribute. Both lists are created lazily and
 * returned live, so they are filled by adding to the getter's result.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * This Class is used in {@link Execution}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "execution-unit", propOrder = {
    "java",
    "kernel"
})
public class ExecutionUnit implements Serializable {

	public ExecutionUnit(){
		
	}
    // These fields have no annotation, but field access still binds them as repeated elements
    // named after the fields, java and kernel.
    protected List<Java> java;
    protected List<Kernel> kernel;
    @XmlAttribute(required = true)
    protected String name;
    // Stored as a BigInteger, so any integer written in the XML fits. This class does not sort
    // units by it.
    @XmlAttribute(required = true)
    protected BigInteger order;


    public List<Java> getJava() {
        if (java == null) {
            java = new ArrayList<Java>();
        }
        return this.java;
    }


    public List<Kernel> getKernel() {
        if (kernel == null) {
            kernel = new ArrayList<Kernel>();
        }
        return this.kernel;
    }


    public String getName() {
        return name;
    }


    public void setName(String value) {
        this.name = value;
    }


    public BigInteger getOrder() {
        return order;
    }


    public void setOrder(BigInteger value) {
        this.order = value;
    }
}

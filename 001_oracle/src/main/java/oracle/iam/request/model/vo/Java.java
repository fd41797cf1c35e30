/*
 * Names a Java class and method through two required string attributes, classname and method. It
 * is one of the two step kinds an execution unit lists. Nothing here resolves or invokes them.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "java")
public class Java implements Serializable{
	
	public Java(){
		
	}
    
    @XmlAttribute(required = true)
    protected String classname;
    @XmlAttribute(required = true)
    protected String method;

    public String getClassname() {
        return classname;
    }
    public void setClassname(String value) {
        this.classname = value;
    }
    public String getMethod() {
        return method;
    }
    public void setMethod(String value) {
        this.method = value;
    }
}

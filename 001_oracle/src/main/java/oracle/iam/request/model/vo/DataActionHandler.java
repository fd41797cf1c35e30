/*
 * Names a handler class for the post-submission step of a request model. classname is a required
 * string attribute and name is an optional one; this class stores both without loading or checking
 * any class.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "data-action-handler")
public class DataActionHandler implements Serializable {

	public DataActionHandler() {
		
	}
    /**
     * Unlike classname, this attribute is optional, so it is null after unmarshalling when the XML
     * omits it.
     */
    @XmlAttribute
    protected String name;
    @XmlAttribute(required = true)
    protected String classname;

    public String getName() {
        return name;
    }
    public void setName(String value) {
        this.name = value;
    }
    public String getClassname() {
        return classname;
    }
    public void setClassname(String value) {
        this.classname = value;
    }
}

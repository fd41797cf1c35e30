/*
 * Holds the required plugin-class-name attribute of a request model's orchestration element, a
 * string naming a class. The hyphenated XML name differs from the field, so it is given
 * explicitly.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * This Class is used in {@link RequestModel}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "orchestration")
public class Orchestration implements Serializable{

	public Orchestration(){
		
	}
    @XmlAttribute(name = "plugin-class-name", required = true)
    protected String pluginClassName;

    public String getPluginClassName() {
        return pluginClassName;
    }

    public void setPluginClassName(String value) {
        this.pluginClassName = value;
    }

}

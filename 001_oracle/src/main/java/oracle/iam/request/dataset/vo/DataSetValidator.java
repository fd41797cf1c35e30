package oracle.iam.request.dataset.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The data validator plugin of a request data set, by its class name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "data-set-validator")
public class DataSetValidator implements Serializable {

    /**
     * Marshalled as the classname attribute, named after the field; required in the generated
     * schema.
     */
    @XmlAttribute(required = true)
    protected String classname;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String value) {
        this.classname = value;
    }
}

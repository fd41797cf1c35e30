package oracle.iam.request.payload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the ObjectDetails of the approval payload: the type of the requested resource
 * and the roles that authorize and administer it.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObjectDetails", propOrder = {
    "type",
    "authorizer",
    "administrator"
})
public class ObjectDetails {

    // Field access maps the capitalized XML elements Type, Authorizer and Administrator to these
    // fields. propOrder fixes that order in the payload.
    @XmlElement(name = "Type")
    protected String type;
    @XmlElement(name = "Authorizer")
    protected String authorizer;
    @XmlElement(name = "Administrator")
    protected String administrator;

    // These are plain accessors; JAXB does not go through them, and no value is checked.
    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getAuthorizer() {
        return authorizer;
    }

    public void setAuthorizer(String value) {
        this.authorizer = value;
    }

    public String getAdministrator() {
        return administrator;
    }

    public void setAdministrator(String value) {
        this.administrator = value;
    }

}

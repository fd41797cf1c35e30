/* Stand-in for the security configuration file's service instance reference (outside code no
 * registry serves, mapped with JAXB): a context's use of a service instance. */
package oracle.security.jps.v11_1.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;

@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceInstanceRefType {

    /** The ServiceInstanceType whose name the file gives. */
    @XmlAttribute(required = true)
    @XmlIDREF
    private Object ref;

    public Object getRef() {
        return ref;
    }

    public void setRef(Object ref) {
        this.ref = ref;
    }
}

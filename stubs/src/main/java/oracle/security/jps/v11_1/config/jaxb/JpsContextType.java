/* Stand-in for the security configuration file's context (outside code no registry serves,
 * mapped with JAXB): a named set of service instances. */
package oracle.security.jps.v11_1.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class JpsContextType {

    @XmlAttribute(required = true)
    private String name;

    private List<ServiceInstanceRefType> serviceInstanceRef;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The live list; add to it. */
    public List<ServiceInstanceRefType> getServiceInstanceRef() {
        if (serviceInstanceRef == null) {
            serviceInstanceRef = new ArrayList<ServiceInstanceRefType>();
        }
        return serviceInstanceRef;
    }
}

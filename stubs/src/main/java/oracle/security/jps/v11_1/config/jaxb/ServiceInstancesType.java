/* Stand-in for the security configuration file's list of service instances (outside code no
 * registry serves, mapped with JAXB). */
package oracle.security.jps.v11_1.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceInstancesType {

    private List<ServiceInstanceType> serviceInstance;

    /** The live list; add to it. */
    public List<ServiceInstanceType> getServiceInstance() {
        if (serviceInstance == null) {
            serviceInstance = new ArrayList<ServiceInstanceType>();
        }
        return serviceInstance;
    }
}

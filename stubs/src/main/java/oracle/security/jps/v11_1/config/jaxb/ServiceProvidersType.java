/* Stand-in for the security configuration file's list of service providers (outside code no
 * registry serves, mapped with JAXB). */
package oracle.security.jps.v11_1.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceProvidersType {

    private List<ServiceProviderType> serviceProvider;

    /** The live list; add to it. */
    public List<ServiceProviderType> getServiceProvider() {
        if (serviceProvider == null) {
            serviceProvider = new ArrayList<ServiceProviderType>();
        }
        return serviceProvider;
    }
}

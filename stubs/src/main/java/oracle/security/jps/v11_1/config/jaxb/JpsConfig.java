/* Stand-in for the security configuration file (outside code no registry serves, mapped with
 * JAXB): service providers, service instances and the contexts that use them. */
package oracle.security.jps.v11_1.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * For example:
 * <pre>
 * &lt;jpsConfig&gt;
 *   &lt;serviceProviders&gt;
 *     &lt;serviceProvider name="credstore.provider" type="CREDENTIAL_STORE" class="..."/&gt;
 *   &lt;/serviceProviders&gt;
 *   &lt;serviceInstances&gt;
 *     &lt;serviceInstance name="credstore" provider="credstore.provider" location="."/&gt;
 *   &lt;/serviceInstances&gt;
 *   &lt;jpsContexts default="default"&gt;
 *     &lt;jpsContext name="default"&gt;&lt;serviceInstanceRef ref="credstore"/&gt;&lt;/jpsContext&gt;
 *   &lt;/jpsContexts&gt;
 * &lt;/jpsConfig&gt;
 * </pre>
 */
@XmlRootElement(name = "jpsConfig")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "serviceProviders", "serviceInstances", "jpsContexts" })
public class JpsConfig {

    private ServiceProvidersType serviceProviders = new ServiceProvidersType();

    private ServiceInstancesType serviceInstances;

    private JpsContextsType jpsContexts = new JpsContextsType();

    public ServiceProvidersType getServiceProviders() {
        return serviceProviders;
    }

    public ServiceInstancesType getServiceInstances() {
        return serviceInstances;
    }

    public void setServiceInstances(ServiceInstancesType serviceInstances) {
        this.serviceInstances = serviceInstances;
    }

    public JpsContextsType getJpsContexts() {
        return jpsContexts;
    }
}

/* Stand-in for the security configuration file's service types (outside code no registry
 * serves, mapped with JAXB): what kind of store a service provider offers. */
package oracle.security.jps.v11_1.config.jaxb;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum ServiceType {
    CREDENTIAL_STORE,
    POLICY_STORE
}

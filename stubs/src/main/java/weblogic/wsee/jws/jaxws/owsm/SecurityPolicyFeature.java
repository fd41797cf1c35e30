/* Stand-in for the application server's web-service security policy feature (outside code no
 * registry serves): a JAX-WS feature naming the message-security policy a client port uses. */
package weblogic.wsee.jws.jaxws.owsm;

import javax.xml.ws.WebServiceFeature;

public class SecurityPolicyFeature extends WebServiceFeature {

    public static final String ID = "weblogic.wsee.jws.jaxws.owsm.SecurityPolicyFeature";

    private final String policyURI;

    public SecurityPolicyFeature(String policyURI) {
        this.policyURI = policyURI;
        this.enabled = true;
    }

    @Override
    public String getID() {
        return ID;
    }

    public String getPolicyURI() {
        return policyURI;
    }
}

/* Stand-in for the composite management API's composite (outside code no registry serves): a
 * composite deployed on the stand-in process engine, or a plain approval process (any service). */
package oracle.soa.management.facade;

import com.collaxa.cube.engine.CubeDeployment;
import com.collaxa.cube.engine.CubeEngine;

public class Composite {

    private final CubeEngine engine;
    private final CubeDeployment deployment;
    private final String compositeDN;
    private final String approver;

    Composite(CubeEngine engine, CubeDeployment deployment) {
        this.engine = engine;
        this.deployment = deployment;
        this.compositeDN = deployment.getCompositeDN();
        this.approver = null;
    }

    /** A plain approval process of that name, whose tasks go to the approver. */
    Composite(CubeEngine engine, String compositeDN, String approver) {
        this.engine = engine;
        this.deployment = null;
        this.compositeDN = compositeDN;
        this.approver = approver;
    }

    /** A service of the composite: a partner link through which its process is started. */
    public Service getService(String serviceName) throws Exception {
        if (deployment == null) {
            return new Service(engine, compositeDN, serviceName, approver);
        }
        if (!deployment.hasService(serviceName)) {
            throw new Exception("Composite " + compositeDN + " has no service " + serviceName);
        }
        return new Service(engine, compositeDN, serviceName, null);
    }
}

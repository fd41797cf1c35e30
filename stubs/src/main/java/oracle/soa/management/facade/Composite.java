/* Stand-in for the composite management API's composite (outside code no registry serves): a
 * composite deployed on the stand-in process engine. */
package oracle.soa.management.facade;

import com.collaxa.cube.engine.CubeDeployment;
import com.collaxa.cube.engine.CubeEngine;

public class Composite {

    private final CubeEngine engine;
    private final CubeDeployment deployment;

    Composite(CubeEngine engine, CubeDeployment deployment) {
        this.engine = engine;
        this.deployment = deployment;
    }

    /** A service of the composite: a partner link through which its process is started. */
    public Service getService(String serviceName) throws Exception {
        if (!deployment.hasService(serviceName)) {
            throw new Exception("Composite " + deployment.getCompositeDN() + " has no service " + serviceName);
        }
        return new Service(engine, deployment.getCompositeDN(), serviceName);
    }
}

/* Stand-in for the composite management API's locator (outside code no registry serves): finds
 * the composites deployed on the stand-in process engine and their components; a composite that
 * is not deployed is a plain approval process whose tasks go to the user the locator logged in as. */
package oracle.soa.management.facade;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;

import oracle.soa.management.util.ComponentFilter;

import com.collaxa.cube.engine.CubeDeployment;
import com.collaxa.cube.engine.CubeEngine;

public class Locator {

    private final Context context;
    private final CubeEngine engine;

    Locator(Context context, CubeEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    /**
     * @param compositeDN the composite's partition, name and revision, as "default/Name!1.0"
     */
    public Composite lookupComposite(String compositeDN) throws Exception {
        CubeDeployment deployment = engine.getDeployment(compositeDN);
        if (deployment == null) {
            Object user = context.getEnvironment().get(Context.SECURITY_PRINCIPAL);
            return new Composite(engine, compositeDN, user == null ? null : user.toString());
        }
        return new Composite(engine, deployment);
    }

    /** The process ("bpel") and human task ("workflow") components of the deployed composites that the filter takes. */
    public List<Component> getComponents(ComponentFilter filter) {
        List<Component> components = new ArrayList<Component>();
        for (CubeDeployment deployment : engine.getDeployments()) {
            if (filter.getCompositeDN() != null && !filter.getCompositeDN().equals(deployment.getCompositeDN())) {
                continue;
            }
            if (filter.getEngineType() == null || "bpel".equals(filter.getEngineType())) {
                components.add(new Component(deployment.getCompositeDN(), deployment.getProcessName()));
            }
            if (filter.getEngineType() == null || "workflow".equals(filter.getEngineType())) {
                for (Map.Entry<String, String> task : deployment.getTaskDefinitions().entrySet()) {
                    components.add(new Component(deployment.getCompositeDN(), task.getKey()));
                }
            }
        }
        return components;
    }

    public void close() throws NamingException {
        context.close();
    }
}

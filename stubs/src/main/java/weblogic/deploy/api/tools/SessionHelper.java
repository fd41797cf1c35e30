/* Stand-in for the application server's deployment session helper (outside code no registry
 * serves): connects to a server's deployment service through the deployment factories
 * registered with the standard DeploymentFactoryManager. */
package weblogic.deploy.api.tools;

import javax.enterprise.deploy.shared.factories.DeploymentFactoryManager;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.exceptions.DeploymentManagerCreationException;

import weblogic.deploy.api.spi.WebLogicDeploymentManager;

public class SessionHelper {

    private SessionHelper() {
    }

    /**
     * Asks the registered deployment factories for a manager of "protocol://host:port"; fails
     * when none handles that address or the one found cannot deploy with options.
     */
    public static WebLogicDeploymentManager getDeploymentManager(String protocol, String host, String port,
                                                                 String user, String password)
        throws DeploymentManagerCreationException {
        String uri = protocol + "://" + host + ":" + port;
        DeploymentManager manager = DeploymentFactoryManager.getInstance().getDeploymentManager(uri, user, password);
        if (!(manager instanceof WebLogicDeploymentManager)) {
            throw new DeploymentManagerCreationException("The deployment service at " + uri
                + " does not take deployment options");
        }
        return (WebLogicDeploymentManager) manager;
    }
}

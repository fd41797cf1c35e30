/* Stand-in for the application server's deployment manager (outside code no registry serves):
 * the standard deployment manager plus deploying an archive with deployment options. */
package weblogic.deploy.api.spi;

import java.io.File;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.exceptions.TargetException;
import javax.enterprise.deploy.spi.status.ProgressObject;

public interface WebLogicDeploymentManager extends DeploymentManager {

    /** Deploys the archive (with an optional plan) to the targets under the options' name. */
    ProgressObject deploy(Target[] targets, File archive, File plan, DeploymentOptions options)
        throws TargetException;
}

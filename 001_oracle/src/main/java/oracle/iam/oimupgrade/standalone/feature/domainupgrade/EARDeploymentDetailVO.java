/*
 * Holds the name, deployed path, target and status of one EAR deployment as plain strings, set
 * through the constructor or the setters.
 */
package oracle.iam.oimupgrade.standalone.feature.domainupgrade;

public class EARDeploymentDetailVO {
    
    private String name; //Deployment name
    private String deployedPath; //Deployed path
    private String deploymentTarget; //Deployment target
    private String status;    // Deployment status
    
    public EARDeploymentDetailVO(String name, String deployedPath, String deploymentTarget,
                                 String status) {
        this.name = name;
        this.deployedPath = deployedPath;
        this.deploymentTarget = deploymentTarget;
        this.status = status;
    }
    
    /**
     * Leaves all four fields null until the setters are called.
     */
    public EARDeploymentDetailVO() {
        
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDeployedPath(String deployedPath) {
        this.deployedPath = deployedPath;
    }

    public String getDeployedPath() {
        return deployedPath;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The value stored here is the same string the target getter returns; it is not checked or
     * changed.
     */
    public void setDeploymentTarget(String targetServer) {
        this.deploymentTarget = targetServer;
    }

    public String getDeploymentTarget() {
        return deploymentTarget;
    }
}

package oracle.iam.connectors.icfintg.vo;

/**
 * This class is implemented as a singleton.
 */
public final class LocalDeploymentHost extends DeploymentHost{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Created eagerly when the class loads; deserialization can still produce other instances, so
	 * compare by type, not identity.
	 */
	private static final LocalDeploymentHost INSTANCE = new LocalDeploymentHost();
	
	private LocalDeploymentHost() {}
	
	/**
	 * Get the instance of the LocalDeploymentHost bean
	 */
	public static LocalDeploymentHost getInstance() {
		return INSTANCE;
	}
}

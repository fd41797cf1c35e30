/*
 * A DeploymentHost that names a connector server by a numeric key and a name, both fixed at
 * creation. A ConnectorBundle can hold it as its host.
 */
package oracle.iam.connectors.icfintg.vo;

public final class ConnectorServerDeploymentHost extends DeploymentHost{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is a primitive long, so it is never null. newInstance makes no checks, so zero or a
	 * negative value is stored like any other.
	 */
	private final long connectorServerKey;
	private final String connectorServerName;
	
	private ConnectorServerDeploymentHost(final long connectorServerKey, final String connectorServerName) {
		this.connectorServerKey		=	connectorServerKey;
		this.connectorServerName	=	connectorServerName;
	}
	
	/**
	 * Create a new instance of the object
	 */
	public static ConnectorServerDeploymentHost newInstance(final long connectorServerKey, final String connectorServerName) {
		return new ConnectorServerDeploymentHost(connectorServerKey, connectorServerName);
	}

	public long getConnectorServerKey() {return this.connectorServerKey;}

	public String getConnectorServerName() {return this.connectorServerName;}
}

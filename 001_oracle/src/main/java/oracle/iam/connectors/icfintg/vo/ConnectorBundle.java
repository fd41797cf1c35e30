/*
 * Groups a connector's identity (ConnectorKey), its configuration (ConfigurationProperties) and
 * its host (a DeploymentHost subclass). All three references are fixed at creation, but the
 * configuration object stays mutable through setPropertyValue.
 */
package oracle.iam.connectors.icfintg.vo;

import java.io.Serializable;

public final class ConnectorBundle implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private final ConnectorKey connectorKey;
	private final ConfigurationProperties configurationProperties;
	private final DeploymentHost deploymentHost;
	
	private ConnectorBundle(final ConnectorKey connectorKey, final ConfigurationProperties configurationProperties, final DeploymentHost deploymentHost) {
		this.connectorKey				=	connectorKey;
		this.configurationProperties	=	configurationProperties;
		this.deploymentHost				=	deploymentHost;
	}

	/**
	 * Create a new instance of the object
	 */
	public static ConnectorBundle newInstance(final ConnectorKey connectorKey, final ConfigurationProperties configurationProperties, final DeploymentHost deploymentHost) {
		// Stores the arguments as given, with no null checks or copies, so later changes to the
		// ConfigurationProperties passed in show in this bundle.
		return new ConnectorBundle(connectorKey, configurationProperties, deploymentHost);
	}	
	
	public ConnectorKey getConnectorKey(){return this.connectorKey;}

	public ConfigurationProperties getConfigurationProperties() {return this.configurationProperties;}

	public DeploymentHost getDeploymentHost() {return this.deploymentHost;}
}

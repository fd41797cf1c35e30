/*
 * An abstract serializable base type for the host that a ConnectorBundle holds.
 */
package oracle.iam.connectors.icfintg.vo;

import java.io.Serializable;

public abstract class DeploymentHost implements Serializable{
	private static final long serialVersionUID = 1L;
}

/*
 * Names a connector by bundle name, bundle version and connector name, all immutable strings set
 * at creation.
 */
package oracle.iam.connectors.icfintg.vo;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so two keys with the same three strings are distinct to
 * equals and in hash-based collections.
 */
public final class ConnectorKey implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private final String bundleName;
	private final String bundleVersion;
	private final String connectorName;
	
	private ConnectorKey(final String bundleName, final String bundleVersion, final String connectorName) {
		this.bundleName		=	bundleName;
		this.bundleVersion	=	bundleVersion;
		this.connectorName	=	connectorName;
	}
	
	/**
	 * Create a new instance of the object
	 */
	public static ConnectorKey newInstance(final String bundleName, final String bundleVersion, final String connectorName) {
		return new ConnectorKey(bundleName, bundleVersion, connectorName);
	}

	public String getBundleName() {return this.bundleName;}

	public String getBundleVersion() {return this.bundleVersion;}

	public String getConnectorName() {return this.connectorName;}
}

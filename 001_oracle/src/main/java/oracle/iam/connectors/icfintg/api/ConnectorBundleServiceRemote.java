/*
 * Marks the extended bean interface as the EJB remote view.
 */
package oracle.iam.connectors.icfintg.api;

import javax.ejb.Remote;

@Remote
public abstract interface ConnectorBundleServiceRemote
  extends ConnectorBundleServiceExtended
{}

/*
 * Exposes the extended install contract as an EJB remote business interface.
 */
package oracle.iam.connectormgmt.api;

import javax.ejb.Remote;

@Remote
public abstract interface ConnectorMgmtServiceRemote extends ConnectorMgmtServiceExtended
{
}

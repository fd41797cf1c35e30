/*
 * Exposes the context-carrying extended metadata API as a remote EJB interface.
 */
package oracle.iam.catalog.api;

import javax.ejb.Remote;

@Remote
public abstract interface MetaDataDefinitionManagerRemote extends MetaDataDefinitionManagerExtended
{
}

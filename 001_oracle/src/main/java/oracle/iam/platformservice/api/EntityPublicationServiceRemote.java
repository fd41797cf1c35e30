/*
 * Marks the context-carrying entity publication operations as an EJB remote interface.
 */
package oracle.iam.platformservice.api;

import javax.ejb.Remote;

@Remote
public abstract interface EntityPublicationServiceRemote extends EntityPublicationServiceExtended
{
}

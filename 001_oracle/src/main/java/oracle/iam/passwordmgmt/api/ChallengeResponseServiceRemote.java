/*
 * Marks the context-string contract as an EJB remote interface and adds no methods.
 */
package oracle.iam.passwordmgmt.api;

import javax.ejb.Remote;

@Remote
public abstract interface ChallengeResponseServiceRemote extends ChallengeResponseServiceExtended
{
}

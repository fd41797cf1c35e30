/*
 * Marks the context-carrying failed-task operations as an EJB remote interface.
 */
package oracle.iam.platformservice.api;

import javax.ejb.Remote;

@Remote
public abstract interface FailedTaskManagerRemote extends FailedTaskManagerExtended
{
}

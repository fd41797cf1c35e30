/*
 * Marks the context-taking scheduler operations as an EJB remote interface, adding no methods.
 */
package oracle.iam.scheduler.api;

import javax.ejb.Remote;

@Remote
public abstract interface SchedulerServiceRemote extends SchedulerServiceExtended
{
}

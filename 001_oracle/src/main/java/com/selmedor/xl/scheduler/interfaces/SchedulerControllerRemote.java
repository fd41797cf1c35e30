/*
 * Exposes the extended scheduler controller operations as a remote EJB business interface.
 */
package com.selmedor.xl.scheduler.interfaces;

import javax.ejb.Remote;

@Remote
public interface SchedulerControllerRemote extends SchedulerControllerExtended {
}

/*
 * Marks the context-taking kernel operations as a remote EJB business interface.
 */
package com.selmedor.xl.systemverification.api;

import javax.ejb.Remote;

@Remote
public interface DDKernelServiceRemote extends DDKernelServiceExtended {
}

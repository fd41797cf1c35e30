/*
 * Exposes tcSVRExtended as an EJB remote business interface, adding no methods.
 */
package com.selmedor.xl.ejb.interfaces;

import javax.ejb.Remote;

@Remote
public interface tcSVRRemote extends tcSVRExtended {
}

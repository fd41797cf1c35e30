/*
 * Marks the extended contract as an EJB remote interface, adding no methods.
 */
package oracle.iam.templatefeature.api;

import javax.ejb.Remote;

@Remote
public interface templatefeatureServiceRemote extends templatefeatureServiceExtended {
}

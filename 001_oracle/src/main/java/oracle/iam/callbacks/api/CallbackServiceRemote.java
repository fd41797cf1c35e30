/*
 * Remote EJB view of CallbackServiceExtended; it adds no methods.
 */
package oracle.iam.callbacks.api;

import javax.ejb.Remote;

@Remote
public interface CallbackServiceRemote extends CallbackServiceExtended {
}

/*
 * Marks the extended contract as an EJB remote business interface and adds no methods.
 */
package oracle.iam.provisioning.api;

import javax.ejb.Remote;

@Remote
public interface ApplicationInstanceServiceRemote extends ApplicationInstanceServiceExtended {

}

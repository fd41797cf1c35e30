/*
 * Remote business interface adding no methods; the JNDI lookups name it.
 */
package oracle.iam.platformservice.api;

import javax.ejb.Remote;

@Remote
public interface ClientLoginSessionServiceRemote extends oracle.iam.platformservice.api.ClientLoginSessionServiceExtended {

}

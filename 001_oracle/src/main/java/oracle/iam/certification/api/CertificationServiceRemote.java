/*
 * Exposes every extended certification operation as an EJB remote interface, adding none.
 */
package oracle.iam.certification.api;

import javax.ejb.Remote;

@Remote
public interface CertificationServiceRemote extends CertificationServiceExtended {

}

/*
 * Exposes the context-taking operations as an EJB remote business interface, adding no methods.
 */
package oracle.iam.grc.sod.api;

import javax.ejb.Remote;

@Remote
public interface SILServiceRemote extends SILServiceExtended {
}

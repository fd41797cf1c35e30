/*
 * Marks tcPropertyOperationsIntfExtended as an EJB remote business interface and adds no members.
 */
package Thor.API.Operations;

import javax.ejb.Remote;

@Remote
public interface tcPropertyOperationsIntfRemote extends Thor.API.Operations.tcPropertyOperationsIntfExtended {

}

/*
 * Marks the extended operation as an EJB remote business interface.
 */
package oracle.iam.api;

import javax.ejb.Remote;

@Remote
public interface OIMServiceRemote extends OIMServiceExtended{
    
}

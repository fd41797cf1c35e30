/*
 * Marks the extended request profile operations as the EJB remote business interface.
 */
package oracle.iam.requestprofile.api;

import javax.ejb.Remote;

@Remote
public abstract interface RequestProfileServiceRemote
  extends RequestProfileServiceExtended
{}

package oracle.iam.selfservice.uself.uselfmgmt.api;

import javax.ejb.Remote;

/**
 * Remote Class for accessing UnauthenticatedUselfmgmt EJB.
 */
@Remote
public interface UnauthenticatedSelfServiceRemote extends UnauthenticatedSelfServiceExtended{}

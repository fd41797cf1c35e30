package oracle.iam.request.api;

import javax.ejb.Remote;

/**
 * Remote view of RequestTemplateServiceExtended that the delegate looks up. It adds no methods.
 */
@Remote
public interface RequestTemplateServiceRemote extends RequestTemplateServiceExtended {
//This is the remote interface exposed to clients.
}

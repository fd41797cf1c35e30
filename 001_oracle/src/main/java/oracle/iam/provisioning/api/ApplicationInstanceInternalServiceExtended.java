/*
 * Declares the context-carrying form of the three form lookups. Each method takes the same keys as
 * its counterpart in ApplicationInstanceInternalService plus a trailing string security context,
 * which the delegate produces with ContextManager.wrapContext. The x suffix keeps these methods
 * apart from the plain ones. The remote interface extends this one, and the delegate holds its
 * JNDI reference as this type.
 */
package oracle.iam.provisioning.api;

import java.util.ArrayList;

import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.FormInfo;

public interface ApplicationInstanceInternalServiceExtended {
    FormInfo findParentFormDetailsForObjectx(String objectKey,
                                             String oimSecurityContext) throws ObjectNotFoundException,
                                                                 AccessDeniedException,
                                                                 GenericAppInstanceServiceException;

    ArrayList findChildFormsx(String formKey,
                              String oimSecurityContext) throws FormNotFoundException,
                                                  AccessDeniedException,
                                                  GenericAppInstanceServiceException;

    FormInfo getFormInfox(String formKey, String appInstKey,
                          String oimSecurityContext) throws FormNotFoundException,
                                              AccessDeniedException,
                                              GenericAppInstanceServiceException;
}

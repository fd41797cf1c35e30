package oracle.iam.provisioning.api;

import java.util.ArrayList;

import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.FormInfo;

/**
 * Mirror of ApplicationInstanceInternalService used over the remote boundary. Each method takes
 * one more trailing String, which the delegate fills with the result of
 * ContextManager.wrapContext. That value may be null.
 */
public interface ApplicationInstanceInternalServiceExtended {
    FormInfo findParentFormDetailsForObjectx(String str,
                                             String str1) throws ObjectNotFoundException,
                                                                 AccessDeniedException,
                                                                 GenericAppInstanceServiceException;

    ArrayList findChildFormsx(String str,
                              String str1) throws FormNotFoundException,
                                                  AccessDeniedException,
                                                  GenericAppInstanceServiceException;

    FormInfo getFormInfox(String str, String str1,
                          String str2) throws FormNotFoundException,
                                              AccessDeniedException,
                                              GenericAppInstanceServiceException;
}

/*
 * Declares the internal form lookups of the application instance service: the parent form details
 * for an object key, the child forms of a form key, and the form info for a form key within an
 * application instance. All keys are passed as strings. Each lookup may fail with a not-found,
 * access-denied or generic service exception. ApplicationInstanceInternalServiceDelegate
 * implements it by forwarding to the context-carrying x-suffixed methods.
 */
package oracle.iam.provisioning.api;

import java.util.ArrayList;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.FormInfo;

@Service
public interface ApplicationInstanceInternalService {
    FormInfo findParentFormDetailsForObject(String objectKey) throws ObjectNotFoundException,
                                                                     AccessDeniedException,
                                                                     GenericAppInstanceServiceException;

    ArrayList<FormInfo> findChildForms(String formKey) throws FormNotFoundException,
                                                              AccessDeniedException,
                                                              GenericAppInstanceServiceException;

    FormInfo getFormInfo(String formKey,
                         String appInstKey) throws FormNotFoundException,
                                                   AccessDeniedException,
                                                   GenericAppInstanceServiceException;

}

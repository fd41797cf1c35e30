/*
 * Mirrors each request profile operation with an added trailing String parameter that carries the
 * caller's wrapped context. The delegate calls these "x" methods on the EJB in place of the plain
 * interface, so the caller's context reaches the server with each call. Return and exception types
 * match the plain operations one for one.
 */
package oracle.iam.requestprofile.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.requestprofile.exception.RequestProfileServiceException;
import oracle.iam.requestprofile.vo.RequestProfile;
import oracle.iam.requestprofile.vo.RequestProfileEntity;

public abstract interface RequestProfileServiceExtended
{
  public abstract RequestProfile createRequestProfilex(RequestProfile requestProfile, String wrappedContext)
    throws RequestProfileServiceException;
  
  /**
   * Takes raw Set, Map and List types, so element types are not checked at compile time across
   * this boundary.
   */
  public abstract List searchRequestProfilesx(String propertyName, Set attributeNames, Map requestParameters, String wrappedContext)
    throws RequestProfileServiceException;
  
  public abstract RequestProfile modifyRequestProfilex(RequestProfile requestProfile, String wrappedContext)
    throws RequestProfileServiceException;
  
  public abstract void deleteRequestProfilex(RequestProfile requestProfile, String wrappedContext)
    throws RequestProfileServiceException;
  
  public abstract RequestProfile getRequestProfilex(String requestProfileId, String wrappedContext)
    throws RequestProfileServiceException;
  
  public abstract RequestProfile deleteEntitiesFromRequestProfilesx(RequestProfileEntity requestProfileEntity, String wrappedContext)
    throws RequestProfileServiceException;
}

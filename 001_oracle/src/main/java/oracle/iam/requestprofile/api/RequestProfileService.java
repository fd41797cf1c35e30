/*
 * Declares the client-side contract for request profiles: create, search, modify, delete, fetch by
 * identifier, and removal of entities from profiles. Every operation reports failure through the
 * checked RequestProfileServiceException.
 */
package oracle.iam.requestprofile.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.annotations.Service;
import oracle.iam.requestprofile.exception.RequestProfileServiceException;
import oracle.iam.requestprofile.vo.RequestProfile;
import oracle.iam.requestprofile.vo.RequestProfileEntity;

@Service
public abstract interface RequestProfileService
{
  public abstract RequestProfile createRequestProfile(RequestProfile requestProfile)
    throws RequestProfileServiceException;
  
  /**
   * Searches with a property name, a set of attribute names and a string-to-string parameter map,
   * and returns the matching profiles as a list.
   */
  public abstract List<RequestProfile> searchRequestProfiles(String propertyName, Set<String> attributeNames, Map<String, String> requestParameters)
    throws RequestProfileServiceException;
  
  public abstract RequestProfile modifyRequestProfile(RequestProfile requestProfile)
    throws RequestProfileServiceException;
  
  public abstract void deleteRequestProfile(RequestProfile requestProfile)
    throws RequestProfileServiceException;
  
  public abstract RequestProfile getRequestProfile(String requestProfileId)
    throws RequestProfileServiceException;
  
  /**
   * Unlike deleteRequestProfile, this removal returns a RequestProfile instead of nothing.
   */
  public abstract RequestProfile deleteEntitiesFromRequestProfiles(RequestProfileEntity requestProfileEntity)
    throws RequestProfileServiceException;
}

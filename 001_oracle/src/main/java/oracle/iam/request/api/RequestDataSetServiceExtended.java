/*
 * Service contract for request data sets in which every operation takes an extra trailing
 * clientContext string, the wrapped context that RequestDataSetServiceDelegate passes along. Its
 * four methods match the delegate's four operations one for one, under x-suffixed names.
 */
package oracle.iam.request.api;

import java.util.List;

import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;

public abstract interface RequestDataSetServiceExtended
{
  public abstract List getRequestDataSetsx(OIMType requestEntityType, String requestKey, String clientContext)
    throws RequestServiceException;

  public abstract void updateRequestDataSetx(RequestDataSet requestDataSet, String clientContext)
    throws RequestServiceException;

  public abstract void deleteRequestDataSetx(String dataSetName, String requestKey, String clientContext)
    throws RequestServiceException;

  public abstract void createRequestDataSetx(RequestDataSet requestDataSet, String clientContext)
    throws RequestServiceException;
}

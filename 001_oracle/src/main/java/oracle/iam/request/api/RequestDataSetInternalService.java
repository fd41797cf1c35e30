/*
 * Declares one operation that updates a request data set inside a caller-supplied MDSSession; the
 * Service annotation marks it local.
 */
package oracle.iam.request.api;

import oracle.iam.platform.annotations.Service;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.mds.core.MDSSession;

@Service(local = true)
public interface RequestDataSetInternalService
{
    public void updateRequestDataSet(RequestDataSet dataSet, MDSSession session) throws RequestServiceException;
}

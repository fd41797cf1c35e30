/*
 * Supplies a pre-population value for a request field: prepopulate ignores the request data and
 * always returns the fixed string "Part-Time".
 */
package oracle.iam.selfservice.uself.uselfmgmt.plugins;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.PrePopulationAdapter;
import oracle.iam.request.vo.RequestData;

public class RolePrepopulateAdapter implements PrePopulationAdapter
{
    public RolePrepopulateAdapter()
    {
    }

    
    public String prepopulate(RequestData requestData)
										        throws RequestServiceException 
    {
    		String role="Part-Time";
    		return role;

    }
    
}

package oracle.iam.request.plugins;

import oracle.iam.request.vo.RequestData;

/**
* Plugin interface for populating additional payload fields
*/
public interface RequestPayloadFieldGenerator {
    
    /**
     * Populates additional payload fields
     * @param requestData RequestData object
     * @param process Process payload object to populate
     */
    public void populateAdditionalPayloadFields(RequestData requestData, oracle.iam.request.payload.Process process);

}

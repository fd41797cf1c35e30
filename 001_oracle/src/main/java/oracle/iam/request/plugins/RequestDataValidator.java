package oracle.iam.request.plugins;

import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.vo.RequestData;

/**
* Defines a plugin interface for validation of data
*/
public interface RequestDataValidator {
    
    /**
     * Validates the request data
     * @param data RequestData class object
     * @throws InvalidRequestDataException Exception is thrown if the request data is invalid
     */
    public void validate(RequestData data) throws InvalidRequestDataException;
}

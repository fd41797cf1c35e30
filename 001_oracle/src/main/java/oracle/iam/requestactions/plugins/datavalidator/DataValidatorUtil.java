/*
 * Builds an InvalidRequestDataException from the localized text for an error code, filled with its
 * error data and then passed through PluginUtil.getErrorMessage; the code and data themselves are
 * not set on the exception.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

public class DataValidatorUtil
{
    static InvalidRequestDataException createInvalidRequestDataException(String errorCode, Object[] errorData)
    {
        String message = LRB.DEFAULT.getString(errorCode, errorData);
        message = PluginUtil.getErrorMessage(message, errorCode, errorData);
        return new InvalidRequestDataException(message);
    }
}

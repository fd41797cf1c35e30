package oracle.iam.platformservice.exception;

import java.util.Map;

/**
 * An interface which provides contract to store and extract error code and parameters. An
 * implementation of a service layer exception should implement this interface and
 * provide a generic handling mechanism for exceptions. The service layer should generate
 * an exception implementing this interface in the event of a failure.
 * The onus is on the layer that sends the generated error codes to localize the error message and 
 * replace any parameters in the generated error message. 
 * All error messages returned by the service layer will contain only the error codes and the 
 * parameters for each.
 */
public interface OIMGenericExceptionIntf {

	/**
	 * This is an internal method. This is used to set a map of all parameters passed
	 * which can be used to construct the full error message. The onus is on the layer
	 * that sends the generated exception to localize the error message and replace any
	 * parameters in the generated error message.
	 *
	 * @param params Map containing the error parameters.
	 */
	void setParameterMap(Map<String, String> params);

	/**
	 * This is an internal method. This is used to get a map of all parameters passed
	 * which can be used to construct the full error message. The onus is on the layer
	 * that sends the generated exception to localize the error message and replace any
	 * parameters in the generated error message.
	 *
	 * @return Map containing the error parameters.
	 */
	Map<String, String> getParameterMap();

    /**
     * This is an internal method. This is used to store the array of parameters passed which
     * can be used to construct the full error message. The onus is on the layer that sends
     * the generated error codes to localize the error message and replace any parameters in
     * the generated error message. The parameters for the error message are sent using
     * the <code>{N}</code> notation where N is an integer, such as <code>{0}</code>, <code>{1}</code> etc.
     * and so on and the number of parameters equals the number of items in the <code>params</code>
     * array.
     *
     * @param params The array of parameters passed
     */
    void setParameters(String [] params);

    /**
     * This is an internal method. This is used to get retrieve the array of parameters passed which
     * can be used to construct the full error message.
     *
     * @return  The array of parameters passed
     */
    String [] getParameters();

    /**
     * This is an internal method. This is used to store the error code for the generated error.
     * The IAM error code is internally mapped to the user facing error message and will be used
     * externally to retrieve the localized error message. The onus is on the layer that sends
     * the generated error codes to localize the error message and replace any parameters in
     * the generated error message
     * <p>
     * The error code is used to correspond this error with a predefined error message in an error
     * message resource bundle, instead of showing a generic message for all error codes.
     *
     * @param error The error code
     */
    void setErrorCode(String error);

    /**
     * This is an internal method. This is used to retrieve the error code for the generated error.
     * The IAM error code is internally mapped to the user facing error message and will be used
     * externally to retrieve the localized error message. The onus is on the layer receiving
     * the generated error codes to localize the error message and replace any parameters in the
     * generated error message.
     *
     * @return The error code
     */
    String getErrorCode();
}

package oracle.iam.platformservice.utils;

import Thor.API.Exceptions.tcAPIException;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.MissingResourceException;
import java.util.regex.Pattern;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.OIMMessageResourcesUtil;
import oracle.iam.platformservice.exception.OIMGenericExceptionIntf;

/**
 * A utility class which is used to handle generating user facing error messages from service
 * layer exceptions. The service layer can throw exceptions which implement the interface
 * {@link oracle.iam.platformservice.exception.OIMGenericExceptionIntf}
 *
 * This class provides support for looking up the error code corresponding to the exception thrown,
 * passing in parameters for substitution and localizing the same. It provides generic methods
 * to have a single point of handling of exceptions to avoid this boilerplate code everywhere.
 *
 * Any internal exceptions can be copied to the IAM exceptions by using this utility.
 * Please refer the corresponding method's documentation for greater detail regarding how it works.
 */
public class ExceptionHandlingUtility {

	/**
	 * Both default keys live in DEFAULT_LOCALIZED_MESSAGE_BUNDLE; the first expects the error code
	 * as argument {0}.
	 */
	private static final String DEFAULT_LOCALIZED_MESSAGE_KEY = "genericuierror.message.error";
	private static final String DEFAULT_LOCALIZED_MESSAGE_KEY_NO_ERRORCODE = "genericuierror.message.error.noerrorcode";
	private static final String DEFAULT_LOCALIZED_MESSAGE_BUNDLE = "xlWebAdmin";
	/**
	 * Last-resort text used when neither default key resolves.
	 */
	private static String DEFAULT_LOCALIZED_MESSAGE_VALUE = "System Error";
	private static final String ERROR_MESSAGE_SEPARATOR_ONE = ":";
	private static final String ERROR_MESSAGE_SEPARATOR_TWO = "::";
	private static final String ERROR_PARAMS_SEPARATOR = ",";

	/**
	 * An internal convenience method which loads the default message for the current locale. This
	 * generic method is intended to handle unknown exceptions and in the event a known exception
	 * is directly thrown at a call site with no identifier. This method exists to differentiate
	 * such an error from the other errors generated.
	 *
	 * @param errorCode The error code which is passed as a parameter to the message. The error code generated
	 *                  is in this message.
	 * @return The default localized message for the current locale.
	 */
	private static String loadDefaultMessage(String errorCode) {
		// The no-error-code key is chosen for a null code, so the user does not see an empty code
		// slot.
		try {
			String message = null;
			if (errorCode != null) {
				message = OIMMessageResourcesUtil.getMessage(ContextManager.getResolvedLocale(),
						DEFAULT_LOCALIZED_MESSAGE_BUNDLE, DEFAULT_LOCALIZED_MESSAGE_KEY);
			} else {
				message = OIMMessageResourcesUtil.getMessage(ContextManager.getResolvedLocale(),
						DEFAULT_LOCALIZED_MESSAGE_BUNDLE, DEFAULT_LOCALIZED_MESSAGE_KEY_NO_ERRORCODE);
			}

			if (message != null) {
				message = format(message, errorCode);
				return message;
			}
		} catch (MissingResourceException e) {
			return DEFAULT_LOCALIZED_MESSAGE_VALUE;
		}
		return DEFAULT_LOCALIZED_MESSAGE_VALUE;
	}

    /**
     * Convenience method to retrieve an error message corresponding to an exception and
     * return it. This gives the ability to get error messages from various resource bundles.
     * This method will be used to retrieve the message from the first resource bundle containing
     * this error and ignore the rest.
     * <p>
     *
     * @param resourceBundleNames A list of the resource bundle id's to look into.
     * @param e The exception thrown.
     * @param params Any parameters that need to be filled in to the error message.
     * @return The generated error message.
     */
    public static String getMessage(List<String> resourceBundleNames, Exception e, Object... params) {

        String message = null;

        // Bundles are tried in list order. A message that still contains the error code is treated
        // as the default fallback, so the next bundle is tried. An empty list returns null.
        for (String bundle : resourceBundleNames) {

            message = getMessage(e, bundle, params);

            if (e instanceof OIMGenericExceptionIntf) {
                String errorCode = ((OIMGenericExceptionIntf) e).getErrorCode();
                // The error code is spliced into a regex without quoting, so regex characters in a
                // code change the match.
                if (!message.matches(".*"+errorCode+".*")) {
                    //A message without the error code was resolved from this bundle, so stop looking.
                    break;
                }
            }

        }

        return message;
    }

	/**
	 * Convenience method to retrieve an error message corresponding to an exception and
	 * return it. This method will be used to retrieve the message from the the resource bundle
	 * containing the key.
	 * <p>
	 *
	 * @param e The exception thrown.
	 * @param params Any parameters that need to be filled in to the error message.
	 * @param resourcebundleName The name of the resource bundle in which the message is present
	 * @return The generated error message.
	 */
	public static String getMessage(Exception e, String resourcebundleName, Object... params) {
		if (e == null) {
			return loadDefaultMessage(null);
		}
		String errorCode = null;
		try {
			// tcAPIException messages are looked up by code across all bundles ("*"), and the
			// caller's params fill the placeholders.
			if (e instanceof tcAPIException) {
				tcAPIException tcAPIExcp = (tcAPIException) e;
				errorCode = tcAPIExcp.getErrorCode();
				if (errorCode != null) {
					HashMap valueMap = OIMMessageResourcesUtil.getResult(ContextManager.getResolvedLocale(), errorCode,
							"*");
					if (valueMap != null) {
						String message = (String) valueMap.get(errorCode);
						if (message != null) {
							message = format(message, params);
							return message;
						}
					}
				}
				// With no error code, the exception's own localized message is returned unchanged
				// and may be null.
				return errorCode != null ? loadDefaultMessage(errorCode) : e.getLocalizedMessage();
			} else if (e instanceof OIMGenericExceptionIntf) {
				errorCode = ((OIMGenericExceptionIntf) e).getErrorCode();
				// A named bundle is searched only for that bundle. If the key is not there, the
				// all-bundles search in the else branch is skipped and the default message is
				// used.
				if (errorCode != null && resourcebundleName != null) {
					String message = OIMMessageResourcesUtil.getMessage(ContextManager.getResolvedLocale(), resourcebundleName, errorCode);
					if (message != null) {
						// Arguments come from the exception's parameters, not from the params
						// passed in.
						message = format(message, (Object[]) ((OIMGenericExceptionIntf) e).getParameters());
						return message;
					}
				} else if (errorCode != null) {
					HashMap valueMap = OIMMessageResourcesUtil.getResult(ContextManager.getResolvedLocale(), errorCode,
							"*");
					if (valueMap != null) {
						String message = (String) valueMap.get(errorCode);
						if (message != null) {
							message = format(message, (Object[]) ((OIMGenericExceptionIntf) e).getParameters());
							return message;
						}
					}
				}
				return loadDefaultMessage(errorCode);
			} else {
				// Any other exception type is parsed as an "IAM-nnnnnnn:bundle:args" string. A
				// null message falls through to the default with no code.
				String message = e.getLocalizedMessage();
				if (message != null) {
					return extractErrorMessage(message);
				}
			}
		} catch (MissingResourceException mre) {
			return loadDefaultMessage(errorCode);
		}
		return loadDefaultMessage(errorCode);
	}

	/**
	 * Convenience method to retrieve an error message corresponding to an exception and
	 * return it. This method can be used to generate error messages and has provision for
	 * adding parameters to the error message. The error message is localized and this method
	 * requires that there is a localized error message corresponding to the error code being
	 * retrieved from the exception.
	 *
	 * @param e The exception thrown.
	 * @param params Any parameters that need to be filled in to the error message.
	 * @return The generated error message.
	 */
	public static String getMessage(Exception e, Object... params) {
        return getMessage(e, null, params);
	}

	/**
	 * A generic method to extract a readable error message from an exception with the error
	 * code and retrieve the corresponding message from the key. The error corresponding
	 * to the error code is stored in a bundle and after extracting the parameters,
	 * the message is localized and retrieved. Thus, a user readable message is provided
	 * to the user in the event of a failure.
	 * <p>
	 * The locale used is the resolved locale of the current context.
	 *
	 * @param message The exception message.
	 * @return The generated error message.
	 */
	public static String extractErrorMessage(String message) {
		String separator = null;
		// The "::" test must come first, because a "::" message also matches the single-colon
		// pattern.
		if (Pattern.matches("IAM-[0-9]{7}::.*", message)) {
			separator = ERROR_MESSAGE_SEPARATOR_TWO;
		} else if (Pattern.matches("IAM-[0-9]{7}:.*", message)) {
			separator = ERROR_MESSAGE_SEPARATOR_ONE;
		} else {
			return loadDefaultMessage(null);
		}
		String errorCode = null;
		try {
			// Example: "IAM-1234567:myBundle:a,b" splits into code, bundle name, and "a,b", which
			// becomes arguments {0}=a and {1}=b. Any colon after the third part is dropped.
			String contents[] = message.split(separator);
			if (contents.length >= 2) {
				errorCode = contents[0];
				String resBundleName = contents[1];
				message = OIMMessageResourcesUtil.getMessage(ContextManager.getResolvedLocale(), resBundleName, errorCode);
				if (message != null) {
					if (contents.length > 2) {
						String[] args = contents[2].split(ERROR_PARAMS_SEPARATOR);
						message = format(message, (Object[]) args);
					} else {
						message = format(message);
					}
					return message;
				}
			}
		} catch (MissingResourceException mre) {
			return loadDefaultMessage(errorCode);
		}
		return loadDefaultMessage(errorCode);
	}

	/**
	 * Copies the error code and the error parameters from the message of an internal exception
	 * to an IAM exception.
	 *
	 * @param e1 The internal exception thrown
	 * @param e2 The IAM exception
	 * @return The IAM exception with the copied error code and parameters
	 */
	public static OIMGenericExceptionIntf copyErrorCodeAndData(Throwable e1, OIMGenericExceptionIntf e2) {
		// A null message throws NullPointerException. With no colon, the error code and parameters
		// are both set to null.
		String message = e1.getMessage();
		String error[] = message.split(ExceptionHandlingUtility.ERROR_MESSAGE_SEPARATOR_ONE);
		String errorCode = null;
		String[] errorData = null;
		if (error.length > 1) {
			errorCode = error[0];
			// Example: "IAM-1:x:p1:p2" gives code "IAM-1" and parameters [p1, p2]. The second part
			// is skipped as the bundle name.
			if (error.length > 2) {
				errorData = new String[error.length - 2];
				for (int i = 2; i < error.length; i++) {
					errorData[i - 2] = error[i];
				}
			}
		}
		e2.setErrorCode(errorCode);
		e2.setParameters(errorData);
		return e2;
	}

	private static  String format(String pattern, Object... arguments) {

		if (pattern == null) {
			return null;
		}
		StringBuffer newString = new StringBuffer(pattern);

		// With no arguments, each single quote is doubled so MessageFormat prints it literally
		// instead of starting a quoted section. For example, "don't" becomes "don''t".
		if(arguments == null || arguments.length == 0) {

			int quoteIndex = 0;

			while (quoteIndex < newString.length()) {
				quoteIndex = newString.toString().indexOf('\'', quoteIndex);

				if (quoteIndex != -1) {
					newString.insert(quoteIndex, '\'');
					// Skips past both quotes so the quote just inserted is not doubled again.
					quoteIndex += 2;
				} else {
					break;
				}
			}

		}

		pattern = newString.toString();

		MessageFormat messageFormat = new MessageFormat(
				pattern, ContextManager.getResolvedLocale());

		return messageFormat.format(arguments,
					new StringBuffer(), null).toString();

	}

	public static String extractErrorCode(String message, String defaultCode){

		if(message ==null || message.trim().equalsIgnoreCase("")){
			return defaultCode;
		}

		String[] contents;

		// Only the first segment is returned; messages not starting with "IAM-" plus seven digits
		// get defaultCode.
		if (Pattern.matches("IAM-[0-9]{7}:.*", message)) {
			contents = message.split(":");
			return contents[0];
		} else {
			return defaultCode;
		}


	}

	public static String [] extractErrorParameters(String message){
		String [] params = null;

		if(message ==null || message.trim().equalsIgnoreCase("")){
			return params;
		}

		// Segment 1 is skipped as the bundle name, so parameters start at segment 2. Null is
		// returned when there are none.
		String[] contents = message.split(":");

		if (Pattern.matches("IAM-[0-9]{7}:.*", message)) {
			if (contents.length > 2) {
				params = new String[contents.length-2];
				for (int i = 2; i < contents.length; i++) {
					params[i - 2] = contents[i];
				}
			}
		}

		return params;
	}
}

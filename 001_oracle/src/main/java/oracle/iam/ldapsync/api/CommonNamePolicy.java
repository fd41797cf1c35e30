package oracle.iam.ldapsync.api;

import java.util.Locale;
import java.util.Map;

import oracle.iam.ldapsync.exception.CommonNameGenerationException;

/**
 * This interface is to be implemented by custom policies for generating and validating a value for the common name
 * attribute of a user.
 */
public interface CommonNamePolicy {

    /**
     * API for validating Common Name with the Common Name policy implementation.
     *
     * @param usrCN    value for the common name from individual to be matched against
     * @param usrAttrs Map containing the user attribute map, containing attributes of the user / individual to be used for CommonName generation / validation
     * @return a boolean indicating whether the common name value passed matches the policy or not
     */
    boolean isCommonNameValid(String usrCN, Map<String, Object> usrAttrs);

    /**
     * API for generating Common Name as per policy.
     *
     * @param usrAttrs Map containing the attributes of the user / individual to be used for CommonName generation
     * @return a String containing the generated common name
     */
    String getCommonNameFromPolicy(Map<String, Object> usrAttrs) throws CommonNameGenerationException;

    /**
     * Returns a String containing the description for the Common Name Policy implementation, so that the users of this
     * custom policy can differentiate.
     *
     * @param locale the locale of the description
     * @return String description
     */
    String getDescription(Locale locale);
}

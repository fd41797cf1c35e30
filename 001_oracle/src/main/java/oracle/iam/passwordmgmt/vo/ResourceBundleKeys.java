/*
 * Holds the string constants used as lookup keys into the xlWebAdmin resource bundle for password
 * policy text: one key per kind of rule, which describes that rule, plus header keys for a policy
 * description and for a list of violations. PasswordRuleDescription stores such a key with a
 * placeholder value, and Translator.translate fetches the bundle text for the key and formats it
 * with that value.
 */
package oracle.iam.passwordmgmt.vo;

/**
 * This class will have definition of all the keys which are used as keys for resource bundle (xlWebAdmin) used in this service
 */


public abstract class ResourceBundleKeys {

  //Description keys also start with IAM-

    public static final String DESCRIPTION_ALLOWED_CHARS_RULE = "IAM-3053040";
    /**
     * Key for a complex rule as a whole. PasswordRuleDescription.setComplex adds its parts as
     * components under the minimum length key and the two COMPLEX_RULE keys below.
     */
    public static final String DESCRIPTION_COMPLEX_PASSWORD_RULE = "IAM-3053041";
    public static final String DESCRIPTION_DISALLOWED_CHARS_RULE = "IAM-3053042";
    public static final String DESCRIPTION_DISALLOWED_SUBSTRINGS_RULE = "IAM-3053043";
    public static final String DESCRIPTION_MAX_REPEATED_CHARS_RULE = "IAM-3053044";
    public static final String DESCRIPTION_MAX_SPECIAL_CHARS_RULE = "IAM-3053045";
    public static final String DESCRIPTION_MIN_ALPHABETS_RULE = "IAM-3053046";
    public static final String DESCRIPTION_MIN_ALPHANUMERALS_RULE = "IAM-3053047";
    public static final String DESCRIPTION_MIN_LOWERCASE_RULE = "IAM-3053048";
    public static final String DESCRIPTION_MIN_NUMERALS_RULE = "IAM-3053049";
    public static final String DESCRIPTION_MIN_SPECIAL_CHARS_RULE = "IAM-3053050";
    public static final String DESCRIPTION_MIN_UNIQUE_CHARS_RULE = "IAM-3053051";
    public static final String DESCRIPTION_MIN_UPPERCASE_RULE = "IAM-3053052";
    public static final String DESCRIPTION_REQUIRED_CHARS_RULE = "IAM-3053053";
    public static final String DESCRIPTION_START_WITH_ALPHABET_RULE = "IAM-3053054";
    public static final String DESCRIPTION_MAX_LENGTH_RULE = "IAM-3053055";
    /**
     * Also used for the first component of a complex rule, with the placeholder value 6.
     */
    public static final String DESCRIPTION_MIN_LENGTH_RULE = "IAM-3053056";
    public static final String DESCRIPTION_MIN_UNICODE_CHARS_RULE = "IAM-3053057";
    public static final String DESCRIPTION_MAX_UNICODE_CHARS_RULE = "IAM-3053058";
    public static final String DESCRIPTION_DISALLOW_FIRSTNAME_RULE = "IAM-3053059";
    public static final String DESCRIPTION_DISALLOW_LASTNAME_RULE = "IAM-3053060";
    public static final String DESCRIPTION_DISALLOW_USERID_RULE = "IAM-3053061";
    public static final String PASSWORDPOLICY_DESCRIPTION_HEADER = "IAM-3053062";
    public static final String DESCRIPTION_DICTIONARY_RULE="IAM-3053063";
    public static final String DESCRIPTION_DISALLOW_LAST_N_PASSWORDS_RULE="IAM-3053064";
    /**
     * These two component keys of a complex rule are created by PasswordRuleDescription with a
     * null placeholder value.
     */
    public static final String DESCRIPTION_COMPLEX_RULE_SHOULD_CONTAIN_CHARS_FROM_THREE_OUT_OF_FIVE_CHAR_CATEGORIES="IAM-3053065";
    public static final String DESCRIPTION_COMPLEX_RULE_USER_ATTRS_NOT_ALLOWED="IAM-3053066";
   
    public static final String PASSWORDPOLICY_VIOLATION_HEADER = "IAM-3053067";
}

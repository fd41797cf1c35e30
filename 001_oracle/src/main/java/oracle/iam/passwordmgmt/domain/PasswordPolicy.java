/*
 * Holds nullable policy settings and turns them into rules on demand. getPasswordRules builds a
 * fresh list from the current settings on each call, and both getDescription and validate call it,
 * so a setting affects descriptions and validation only if getPasswordRules maps it. For numbers
 * null means unset; for flags null counts as false. id, name, shortDesc, priority, minimum
 * password age, expiry days and warning days produce no rule here and are only carried for
 * callers. Character lists are stored as strings and handed out as new ordered sets.
 */
package oracle.iam.passwordmgmt.domain;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import oracle.iam.passwordmgmt.domain.rules.CharacterCountRule;
import oracle.iam.passwordmgmt.domain.rules.CharacterCountRule.Category;
import oracle.iam.passwordmgmt.domain.rules.CharacterListRule;
import oracle.iam.passwordmgmt.domain.rules.ComplexPasswordRule;
import oracle.iam.passwordmgmt.domain.rules.DictionaryRule;
import oracle.iam.passwordmgmt.domain.rules.DisallowedSubstringsRule;
import oracle.iam.passwordmgmt.domain.rules.HistoryRule;
import oracle.iam.passwordmgmt.domain.rules.LengthRule;
import oracle.iam.passwordmgmt.domain.rules.MaxRepeatedCharactersRule;
import oracle.iam.passwordmgmt.domain.rules.PasswordRule;
import oracle.iam.passwordmgmt.domain.rules.StartsWithAlphabetRule;
import oracle.iam.passwordmgmt.domain.rules.UniqueCharactersRule;
import oracle.iam.passwordmgmt.domain.rules.UserAttributeRule;
import oracle.iam.passwordmgmt.domain.rules.UserAttributeRule.Attribute;
import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.PasswordPolicyViolationsDescription;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * A stored password policy. Each limit that is set becomes one rule; character lists are stored
 * as plain strings of characters, substrings as one comma-joined string.
 */
public class PasswordPolicy {

    /**
     * The policy used when none applies: it has no rules.
     */
    public static final PasswordPolicy NULL_PASSWORD_POLICY = new PasswordPolicy();

    private String id;
    private String name;
    private String shortDesc;
    /**
     * Read and written only through its accessors; no rule uses it.
     */
    private Integer priority;
    /**
     * Null means no length rule. Any non-null value, 0 included, adds one.
     */
    private Integer minLength;
    private Integer maxLength;
    private Integer minAlphabets;
    private Integer minNumerals;
    private Integer minAlphaNumerals;
    private Integer minSpecialChars;
    /**
     * Pairs with minSpecialChars: both map to Category.SPECIAL, one as a minimum and one as a
     * maximum.
     */
    private Integer maxSpecialChars;
    private Integer minUpperCase;
    private Integer minLowerCase;
    private Integer minUniqueChars;
    private Integer maxRepeatedChars;
    private Integer minUnicodeChars;
    private Integer maxUnicodeChars;
    /**
     * Flags are stored as three-state Booleans; isTrue treats null as false.
     */
    private Boolean startsWithAlphabet;
    private Boolean firstNameDisallowed;
    private Boolean lastNameDisallowed;
    private Boolean userIdDisallowed;
    private Boolean complexPolicy;
    /**
     * None of these three day counts produces a rule in getPasswordRules.
     */
    private Integer minPasswordAgeInDays;
    private Integer passwordExpiresAfterInDays;
    private Integer passwordWarningAfterInDays;
    /**
     * Becomes a HistoryRule only when it is above zero.
     */
    private Integer numPasswordsInHistory;
    /**
     * A DictionaryRule is added only when this is non-empty. The delimiter is passed on as stored,
     * null included.
     */
    private String dictionaryLocation;
    private String dictionaryDelimiter;
    /**
     * Raw strings of characters; repeated characters collapse when read through the set getters.
     */
    private String requiredChars;
    private String allowedChars;
    private String disallowedChars;
    /**
     * A comma-joined string, split apart by getDisallowedSubstrings.
     */
    private String disallowedSubstrings;

    /**
     * The rules of the policy, in no particular order.
     */
    public List<PasswordRule> getPasswordRules() {
        // A new list on every call, so a caller can change it without affecting the policy.
        List<PasswordRule> rules = new ArrayList<PasswordRule>();
        // Each bound gets its own LengthRule; the flag marks a minimum (true) or a maximum
        // (false).
        if (minLength != null)
            rules.add(new LengthRule(minLength, true));
        if (maxLength != null)
            rules.add(new LengthRule(maxLength, false));
        // addCountRule skips null counts, so only the limits that are set become rules.
        addCountRule(rules, Category.ALPHABETS, minAlphabets, true);
        addCountRule(rules, Category.NUMERALS, minNumerals, true);
        addCountRule(rules, Category.ALPHANUMERALS, minAlphaNumerals, true);
        addCountRule(rules, Category.SPECIAL, minSpecialChars, true);
        // With minSpecialChars 1 and maxSpecialChars 3 the list gets two SPECIAL rules, (1, true)
        // and (3, false).
        addCountRule(rules, Category.SPECIAL, maxSpecialChars, false);
        addCountRule(rules, Category.UPPER_CASE, minUpperCase, true);
        addCountRule(rules, Category.LOWER_CASE, minLowerCase, true);
        addCountRule(rules, Category.UNICODE, minUnicodeChars, true);
        addCountRule(rules, Category.UNICODE, maxUnicodeChars, false);
        if (minUniqueChars != null)
            rules.add(new UniqueCharactersRule(minUniqueChars));
        if (maxRepeatedChars != null)
            rules.add(new MaxRepeatedCharactersRule(maxRepeatedChars));
        // A flag adds a rule only when it is true; null and false both skip it.
        if (isTrue(startsWithAlphabet))
            rules.add(new StartsWithAlphabetRule());
        if (isTrue(firstNameDisallowed))
            rules.add(new UserAttributeRule(Attribute.FIRST_NAME));
        if (isTrue(lastNameDisallowed))
            rules.add(new UserAttributeRule(Attribute.LAST_NAME));
        if (isTrue(userIdDisallowed))
            rules.add(new UserAttributeRule(Attribute.USER_ID));
        if (isTrue(complexPolicy))
            rules.add(new ComplexPasswordRule());
        // Each get...Chars call builds a new set, so here the set is built twice. A null or empty
        // string adds no rule.
        if (!getRequiredChars().isEmpty())
            rules.add(new CharacterListRule(CharacterListRule.Kind.REQUIRED, getRequiredChars()));
        if (!getAllowedChars().isEmpty())
            rules.add(new CharacterListRule(CharacterListRule.Kind.ALLOWED, getAllowedChars()));
        if (!getDisallowedChars().isEmpty())
            rules.add(new CharacterListRule(CharacterListRule.Kind.DISALLOWED, getDisallowedChars()));
        // A string of only commas, such as ",,", yields no substrings and so no rule.
        if (!getDisallowedSubstrings().isEmpty())
            rules.add(new DisallowedSubstringsRule(getDisallowedSubstrings()));
        if (dictionaryLocation != null && dictionaryLocation.length() > 0)
            rules.add(new DictionaryRule(dictionaryLocation, dictionaryDelimiter));
        // Uses containsHistoryRule, so a HistoryRule is in the list exactly when that method
        // returns true.
        if (containsHistoryRule())
            rules.add(new HistoryRule(numPasswordsInHistory));
        return rules;
    }

    private static void addCountRule(List<PasswordRule> rules, Category category, Integer count, boolean minimum) {
        if (count != null)
            rules.add(new CharacterCountRule(category, count, minimum));
    }

    private static boolean isTrue(Boolean flag) {
        return flag != null && flag.booleanValue();
    }

    /**
     * True when the policy keeps a password history.
     */
    public boolean containsHistoryRule() {
        // Null, 0 and negative counts all give false; 3 gives true.
        return numPasswordsInHistory != null && numPasswordsInHistory > 0;
    }

    /**
     * The description of every rule of the policy.
     */
    public PasswordPolicyDescription getDescription() {
        List<PasswordRuleDescription> descriptions = new ArrayList<PasswordRuleDescription>();
        // Descriptions follow the order of the freshly built rule list, so they always match the
        // current settings.
        for (PasswordRule rule : getPasswordRules()) {
            descriptions.add(rule.getDescription());
        }
        return new PasswordPolicyDescription(descriptions);
    }

    /**
     * Checks the password against every rule.
     *
     * @return the descriptions of the rules it breaks, none when it is valid
     */
    public PasswordPolicyViolationsDescription validate(char[] password, UserInfo userInfo, Locale locale) {
        List<PasswordRuleDescription> violations = new ArrayList<PasswordRuleDescription>();
        // Every rule is checked without stopping at the first failure, so all broken rules are
        // reported together.
        for (PasswordRule rule : getPasswordRules()) {
            if (!rule.validate(password, userInfo))
                violations.add(rule.getDescription());
        }
        PasswordPolicyViolationsDescription description = new PasswordPolicyViolationsDescription(violations);
        // A null locale leaves the description unlocalized.
        if (locale != null)
            description.localize(locale);
        return description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public Integer getMinAlphabets() {
        return minAlphabets;
    }

    public void setMinAlphabets(Integer minAlphabets) {
        this.minAlphabets = minAlphabets;
    }

    public Integer getMinNumerals() {
        return minNumerals;
    }

    public void setMinNumerals(Integer minNumerals) {
        this.minNumerals = minNumerals;
    }

    public Integer getMinAlphaNumerals() {
        return minAlphaNumerals;
    }

    public void setMinAlphaNumerals(Integer minAlphaNumerals) {
        this.minAlphaNumerals = minAlphaNumerals;
    }

    public Integer getMinSpecialChars() {
        return minSpecialChars;
    }

    public void setMinSpecialChars(Integer minSpecialChars) {
        this.minSpecialChars = minSpecialChars;
    }

    public Integer getMaxSpecialChars() {
        return maxSpecialChars;
    }

    public void setMaxSpecialChars(Integer maxSpecialChars) {
        this.maxSpecialChars = maxSpecialChars;
    }

    public Integer getMinUpperCase() {
        return minUpperCase;
    }

    public void setMinUpperCase(Integer minUpperCase) {
        this.minUpperCase = minUpperCase;
    }

    public Integer getMinLowerCase() {
        return minLowerCase;
    }

    public void setMinLowerCase(Integer minLowerCase) {
        this.minLowerCase = minLowerCase;
    }

    public Integer getMinUniqueChars() {
        return minUniqueChars;
    }

    public void setMinUniqueChars(Integer minUniqueChars) {
        this.minUniqueChars = minUniqueChars;
    }

    public Integer getMaxRepeatedChars() {
        return maxRepeatedChars;
    }

    public void setMaxRepeatedChars(Integer maxRepeatedChars) {
        this.maxRepeatedChars = maxRepeatedChars;
    }

    public Integer getMinUnicodeChars() {
        return minUnicodeChars;
    }

    public void setMinUnicodeChars(Integer minUnicodeChars) {
        this.minUnicodeChars = minUnicodeChars;
    }

    public Integer getMaxUnicodeChars() {
        return maxUnicodeChars;
    }

    public void setMaxUnicodeChars(Integer maxUnicodeChars) {
        this.maxUnicodeChars = maxUnicodeChars;
    }

    public Boolean isStartsWithAlphabet() {
        return startsWithAlphabet;
    }

    public void setStartsWithAlphabet(Boolean startsWithAlphabet) {
        this.startsWithAlphabet = startsWithAlphabet;
    }

    public Boolean isFirstNameDisallowed() {
        return firstNameDisallowed;
    }

    public void setFirstNameDisallowed(Boolean firstNameDisallowed) {
        this.firstNameDisallowed = firstNameDisallowed;
    }

    public Boolean isLastNameDisallowed() {
        return lastNameDisallowed;
    }

    public void setLastNameDisallowed(Boolean lastNameDisallowed) {
        this.lastNameDisallowed = lastNameDisallowed;
    }

    public Boolean isUserIdDisallowed() {
        return userIdDisallowed;
    }

    public void setUserIdDisallowed(Boolean userIdDisallowed) {
        this.userIdDisallowed = userIdDisallowed;
    }

    public Boolean isComplexPolicy() {
        return complexPolicy;
    }

    public void setComplexPolicy(Boolean complexPolicy) {
        this.complexPolicy = complexPolicy;
    }

    public Integer getMinPasswordAgeInDays() {
        return minPasswordAgeInDays;
    }

    public void setMinPasswordAgeInDays(Integer minPasswordAgeInDays) {
        this.minPasswordAgeInDays = minPasswordAgeInDays;
    }

    public Integer getPasswordExpiresAfterInDays() {
        return passwordExpiresAfterInDays;
    }

    public void setPasswordExpiresAfterInDays(Integer passwordExpiresAfterInDays) {
        this.passwordExpiresAfterInDays = passwordExpiresAfterInDays;
    }

    public Integer getPasswordWarningAfterInDays() {
        return passwordWarningAfterInDays;
    }

    public void setPasswordWarningAfterInDays(Integer passwordWarningAfterInDays) {
        this.passwordWarningAfterInDays = passwordWarningAfterInDays;
    }

    public Integer getNumPasswordsInHistory() {
        return numPasswordsInHistory;
    }

    public void setNumPasswordsInHistory(Integer numPasswordsInHistory) {
        this.numPasswordsInHistory = numPasswordsInHistory;
    }

    public String getDictionaryLocation() {
        return dictionaryLocation;
    }

    public void setDictionaryLocation(String dictionaryLocation) {
        this.dictionaryLocation = dictionaryLocation;
    }

    public String getDictionaryDelimiter() {
        return dictionaryDelimiter;
    }

    /**
     * This setter has an AsString suffix that its getter lacks; it is the only setter for the
     * delimiter.
     */
    public void setDictionaryDelimiterAsString(String dictionaryDelimiter) {
        this.dictionaryDelimiter = dictionaryDelimiter;
    }

    /**
     * Returns a new set on each call, so changing it does not change the policy.
     */
    public Set<Character> getRequiredChars() {
        return toCharacterSet(requiredChars);
    }

    public String getRequiredCharsAsString() {
        return requiredChars;
    }

    public void setRequiredCharsAsString(String requiredChars) {
        this.requiredChars = requiredChars;
    }

    public Set<Character> getAllowedChars() {
        return toCharacterSet(allowedChars);
    }

    public String getAllowedCharsAsString() {
        return allowedChars;
    }

    public void setAllowedCharsAsString(String allowedChars) {
        this.allowedChars = allowedChars;
    }

    public Set<Character> getDisallowedChars() {
        return toCharacterSet(disallowedChars);
    }

    public String getDisallowedCharsAsString() {
        return disallowedChars;
    }

    public void setDisallowedCharsAsString(String disallowedChars) {
        this.disallowedChars = disallowedChars;
    }

    /**
     * The substrings of the comma-joined string, empty ones left out.
     */
    public Set<String> getDisallowedSubstrings() {
        // LinkedHashSet keeps first-seen order and drops duplicates. split(",") drops trailing
        // empty pieces and the length check drops the others. Entries are not trimmed, so "abc,
        // abc,,xyz" gives abc, " abc" and xyz.
        Set<String> substrings = new LinkedHashSet<String>();
        // A null field gives an empty set, and so no rule.
        if (disallowedSubstrings != null) {
            for (String substring : disallowedSubstrings.split(",")) {
                if (substring.length() > 0)
                    substrings.add(substring);
            }
        }
        return substrings;
    }

    public void setDisallowedSubstringsAsString(String disallowedSubstrings) {
        this.disallowedSubstrings = disallowedSubstrings;
    }

    /**
     * The characters of the string in their order; a LinkedHashSet, as the value object expects.
     */
    private static Set<Character> toCharacterSet(String chars) {
        LinkedHashSet<Character> characters = new LinkedHashSet<Character>();
        if (chars != null) {
            // toCharArray yields UTF-16 units, so a character outside the Basic Multilingual Plane
            // becomes two entries. Repeats collapse, so "aab" gives a and b.
            for (char character : chars.toCharArray())
                characters.add(character);
        }
        return characters;
    }
}

/*
 * Carries the settings of one password policy as plain properties with no logic between them: each
 * setter stores the value it is given, and each getter returns it unchanged. Limits and day counts
 * are boxed Integers and two switches are boxed Booleans, so each can be left null, apart from
 * zero or false. The three name and user id flags are primitive and read false until set.
 */
package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Value object of a password policy, as callers of the password management service see it.
 */
public class PasswordPolicyInfo implements Serializable {

    private String id;
    private String name;
    private String shortDesc;
    /**
     * Stored as given; this class neither compares policies by priority nor checks that it is
     * positive or unique.
     */
    private Integer priority;
    /**
     * The length and count limits are independent fields: nothing here checks that a minimum is at
     * most its maximum or that counts are non-negative, so minLength 12 with maxLength 8, or
     * minSpecialChars 3 with maxSpecialChars 1, is kept just as set.
     */
    private Integer minLength;
    private Integer maxLength;
    private Integer minAlphabets;
    private Integer minNumerals;
    private Integer minAlphaNumerals;
    private Integer minSpecialChars;
    private Integer maxSpecialChars;
    private Integer minUpperCase;
    private Integer minLowerCase;
    private Integer minUniqueChars;
    private Integer maxRepeatedChars;
    private Integer minUnicodeChars;
    private Integer maxUnicodeChars;
    /**
     * Boxed like complexPolicy, so an unset value reads as null; unboxing it, as an if condition
     * or a boolean assignment does, throws NullPointerException when it was never set.
     */
    private Boolean startsWithAlphabet;
    /**
     * Primitive flags, so a new object reports false for all three until set.
     */
    private boolean firstNameDisallowed;
    private boolean lastNameDisallowed;
    private boolean userIdDisallowed;
    private Boolean complexPolicy;
    /**
     * Minimum age, expiry and warning are separate day counts; no relation between them, such as
     * the warning falling before expiry, is enforced here.
     */
    private Integer minPasswordAgeInDays;
    private Integer passwordExpiresAfterInDays;
    private Integer passwordWarningAfterInDays;
    private Integer numPasswordsInHistory;
    /**
     * The location is kept only as text; this class neither opens nor checks it.
     */
    private String dictionaryLocation;
    /**
     * A primitive char, so before it is set it holds the char value zero rather than null.
     */
    private char dictionaryDelimiter;
    /**
     * Any Set may hold the required characters, while the allowed and disallowed sets must be
     * LinkedHashSets, which keep characters in the order they were added.
     */
    private Set<Character> requiredChars;
    private LinkedHashSet<Character> allowedChars;
    private LinkedHashSet<Character> disallowedChars;
    /**
     * Substrings are stored as given, with no change of case.
     */
    private Set<String> disallowedSubstrings;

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

    public Boolean getStartsWithAlphabet() {
        return startsWithAlphabet;
    }

    public void setStartsWithAlphabet(Boolean startsWithAlphabet) {
        this.startsWithAlphabet = startsWithAlphabet;
    }

    public boolean isFirstNameDisallowed() {
        return firstNameDisallowed;
    }

    public void setFirstNameDisallowed(boolean firstNameDisallowed) {
        this.firstNameDisallowed = firstNameDisallowed;
    }

    public boolean isLastNameDisallowed() {
        return lastNameDisallowed;
    }

    public void setLastNameDisallowed(boolean lastNameDisallowed) {
        this.lastNameDisallowed = lastNameDisallowed;
    }

    public boolean isUserIdDisallowed() {
        return userIdDisallowed;
    }

    public void setUserIdDisallowed(boolean userIdDisallowed) {
        this.userIdDisallowed = userIdDisallowed;
    }

    public Boolean getComplexPolicy() {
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

    public char getDictionaryDelimiter() {
        return dictionaryDelimiter;
    }

    public void setDictionaryDelimiter(char dictionaryDelimiter) {
        this.dictionaryDelimiter = dictionaryDelimiter;
    }

    /**
     * Returns the stored set itself rather than a copy, so a caller that adds to it changes this
     * policy too; the other set getters behave the same way.
     */
    public Set<Character> getRequiredChars() {
        return requiredChars;
    }

    /**
     * Keeps the caller's set by reference, null included, so later changes the caller makes to it
     * show through this object.
     */
    public void setRequiredChars(Set<Character> requiredChars) {
        this.requiredChars = requiredChars;
    }

    /**
     * Insertion order survives here, so a caller iterating the allowed characters sees them in the
     * order they were added.
     */
    public LinkedHashSet<Character> getAllowedChars() {
        return allowedChars;
    }

    public void setAllowedChars(LinkedHashSet<Character> allowedChars) {
        this.allowedChars = allowedChars;
    }

    public LinkedHashSet<Character> getDisallowedChars() {
        return disallowedChars;
    }

    public void setDisallowedChars(LinkedHashSet<Character> disallowedChars) {
        this.disallowedChars = disallowedChars;
    }

    public Set<String> getDisallowedSubstrings() {
        return disallowedSubstrings;
    }

    public void setDisallowedSubstrings(Set<String> disallowedSubstrings) {
        this.disallowedSubstrings = disallowedSubstrings;
    }
}

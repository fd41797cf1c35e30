/*
 * Each test fills a PasswordPolicyInfo through info(), maps it with Utils.mapPasswordPolicyVOtoDAO
 * and passes the result to Utils.validatePolicy, which either returns quietly or throws
 * InconsistentPasswordRulesException carrying one OIMError per broken limit. An accepted policy
 * then validates passwords for a UserInfo. The helpers violations and codes reduce results to
 * plain strings, in the order the code reports them, so whole lists can be compared at once.
 */
package oracle.iam.passwordmgmt.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import oracle.iam.exception.OIMError;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.eventhandlers.base.PasswordValidationHandler;
import oracle.iam.passwordmgmt.exception.InconsistentPasswordRulesException;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.passwordmgmt.vo.PasswordPolicyViolationsDescription;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

import org.junit.jupiter.api.Test;

/**
 * A policy as an administrator enters it (value object mapped by Utils), checked for consistent
 * limits by Utils.validatePolicy, then judging passwords; the refusal text as the validation
 * handler composes it.
 */
class PasswordPolicyValidationTest {

    @Test
    void policyEnteredByAnAdministratorRefusesPasswordsBreakingItsRules() {
        PasswordPolicyInfo info = info();
        info.setMinLength(8);
        info.setMaxLength(16);
        info.setMinAlphabets(2);
        info.setMinUpperCase(1);
        info.setMinLowerCase(1);
        info.setMinNumerals(1);
        info.setMinSpecialChars(1);
        info.setFirstNameDisallowed(true);
        PasswordPolicy policy = Utils.mapPasswordPolicyVOtoDAO(info);
        // Returning without an exception is what lets the policy go on to judge passwords; the
        // other two tests show the throwing case.
        Utils.validatePolicy(policy, false);

        UserInfo user = new UserInfo("1");
        user.setFirstName("Alice");
        // Nine characters, including uppercase S, lowercase letters, the digits 1 and 2 and the
        // special #, with no first name inside, so every limit is met and the list is empty.
        assertEquals(List.of(), violations(policy.validate("Secret#12".toCharArray(), user, null)));
        // The two lowercase letters meet the alphabet minimum of 2 and the lowercase minimum of 1
        // but break four rules, each reported with its limit: the length minimum 8, then the three
        // minimums of 1 it lacks (uppercase, digit, special).
        assertEquals(List.of("IAM-3053056 8", "IAM-3053049 1", "IAM-3053050 1", "IAM-3053052 1"),
                violations(policy.validate("ab".toCharArray(), user, null)));

        // Every count is met (length 10, four uppercase, two lowercase, three digits, one
        // special), so the only refusal is the first name, found despite its case being swapped.
        PasswordPolicyViolationsDescription firstName = policy.validate("aLICE#123x".toCharArray(), user, null);
        assertEquals(List.of("IAM-3053059 null"), violations(firstName));
        // The anonymous subclass calls the handler's getValidationErrorMessage on the result; the
        // expected text is the header followed by each rule's display value and a newline.
        String message = new PasswordValidationHandler() {
            String message() {
                return getValidationErrorMessage(firstName);
            }
        }.message();
        assertEquals(firstName.getHeaderDisplayValue()
                + firstName.getPasswordRulesDescription().get(0).getDisplayValue() + "\n", message);
    }

    @Test
    void limitsLeavingNoRoomBelowTheMaximumLengthAreRefused() {
        PasswordPolicyInfo info = info();
        info.setMaxLength(8);
        info.setMinAlphabets(3);
        info.setMinNumerals(2);
        info.setMinSpecialChars(2);
        info.setMinUnicodeChars(1);
        // Minimums of 3 + 2 + 2 + 1 add up to 8, equal to the maximum length 8, and equal is
        // already refused.
        InconsistentPasswordRulesException e = assertThrows(InconsistentPasswordRulesException.class,
                () -> Utils.validatePolicy(Utils.mapPasswordPolicyVOtoDAO(info), false));
        assertEquals(List.of("IAM-3053076"), codes(e));
        // The error carries the two compared numbers, both 8 here.
        assertArrayEquals(new Serializable[] { 8, 8 }, e.getErrors().get(0).getErrorData());
        assertTrue(e.getMessage().contains(e.getErrors().get(0).getErrorMessage()), e.getMessage());
    }

    @Test
    void everyBrokenLimitIsReportedInOneRefusal() {
        PasswordPolicyInfo info = info();
        info.setAllowedChars(new LinkedHashSet<Character>(List.of('a', 'b', 'X', 'Y')));
        info.setMinNumerals(1);
        info.setNumPasswordsInHistory(25);
        info.setMinLength(8);
        info.setMaxLength(8);
        info.setMinUpperCase(2);
        info.setMinLowerCase(3);
        info.setMinAlphabets(4);
        info.setPasswordWarningAfterInDays(14);
        InconsistentPasswordRulesException e = assertThrows(InconsistentPasswordRulesException.class,
                () -> Utils.validatePolicy(Utils.mapPasswordPolicyVOtoDAO(info), false));
        // no digit allowed, history over 24, min not below max, 2 + 3 not the alphabets' 4, warning without expiry
        assertEquals(List.of("IAM-3053007", "IAM-3053013", "IAM-3053014", "IAM-3053026", "IAM-3053028"), codes(e));
    }

    /** A value object with the character lists and substrings left empty, as an entry form gives them. */
    private static PasswordPolicyInfo info() {
        PasswordPolicyInfo info = new PasswordPolicyInfo();
        info.setName("Test Policy");
        info.setRequiredChars(new HashSet<Character>());
        info.setAllowedChars(new LinkedHashSet<Character>());
        info.setDisallowedChars(new LinkedHashSet<Character>());
        info.setDisallowedSubstrings(new HashSet<String>());
        return info;
    }

    /**
     * A rule with no placeholder appears as "KEY null", since string concatenation turns a null
     * into "null", as in the first-name case.
     */
    private static List<String> violations(PasswordPolicyViolationsDescription description) {
        List<String> keys = new ArrayList<String>();
        for (PasswordRuleDescription rule : description.getPasswordRulesDescription()) {
            keys.add(rule.getResourceBundleKey() + " " + rule.getPlaceHolderValue());
        }
        return keys;
    }

    private static List<String> codes(InconsistentPasswordRulesException e) {
        List<String> codes = new ArrayList<String>();
        for (OIMError error : e.getErrors()) {
            codes.add(error.getErrorCode());
        }
        return codes;
    }
}

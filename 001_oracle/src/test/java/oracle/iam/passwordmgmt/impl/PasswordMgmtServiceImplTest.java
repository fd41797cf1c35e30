/*
 * Tests the password policy and challenge-response services through remote clients. Each test
 * creates a policy and installs it as the user resource object's policy through userPolicy. In its
 * finally block each test reinstalls the key userPolicy returned and deletes its policy, so later
 * tests see the previous state. The first test reads, validates, searches and updates the policy
 * for the administrator, then sets and reads his challenge answers. The second checks that
 * creation, changes and self-service resets refuse weak and recent passwords, polling the history
 * table through awaitHistory because history is written after each call returns.
 */
package oracle.iam.passwordmgmt.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserManagerResult;
import oracle.iam.passwordmgmt.api.ChallengeResponseService;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.domain.determination.Resource;
import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.passwordmgmt.exception.InconsistentPasswordRulesException;
import oracle.iam.passwordmgmt.exception.NoSuchPasswordPolicyException;
import oracle.iam.passwordmgmt.vo.Challenge;
import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.selfservice.exception.PasswordPolicyException;
import oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A remote client creates a password policy, makes it the users' one (the user resource object's
 * policy), reads it for the administrator and checks passwords against it; then answers the
 * system's challenge questions for itself and reads them back.
 */
public class PasswordMgmtServiceImplTest {

    /**
     * Both tests derive their policy names from this one, and the search below expects exactly one
     * policy of this name.
     */
    private static final String POLICY = "PasswordMgmtServiceImplTest policy";
    /** Three of the questions a new domain offers (PCQ.NO_OF_QUES asks for three answers). */
    private static final String Q1 = "What was the name of your first pet?";
    private static final String Q2 = "In which town were you born?";
    private static final String Q3 = "What is your favourite book?";

    @Test
    void administratorsPolicyAndChallengesThroughARemoteClient() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        PasswordMgmtService passwords = client.getService(PasswordMgmtService.class);
        PasswordPolicyInfo info = new PasswordPolicyInfo();
        info.setName(POLICY);
        // Five settings, and the description below lists five rule entries whose placeholder
        // values are these limits: 1, 1, 20, 6 and none.
        info.setMinLength(6);
        info.setMaxLength(20);
        info.setMinNumerals(1);
        info.setMinUpperCase(1);
        info.setUserIdDisallowed(true);
        PasswordPolicyInfo created = passwords.create(info);
        // Installs the new policy and keeps the previous key for the finally block.
        String before = userPolicy(client, created.getId());
        try {
            PasswordPolicyDescription description = passwords.getApplicablePasswordPolicyDescription("xelsysadm", Locale.ENGLISH);
            // rules() sorts the "key value" strings, so the comparison does not depend on the
            // order the service returns them.
            assertEquals(List.of("IAM-3053049 1", "IAM-3053052 1", "IAM-3053055 20", "IAM-3053056 6", "IAM-3053061 null"),
                         rules(description));
            assertNotNull(description.getHeaderDisplayValue());

            // Secret#12 has 9 characters, the digits 1 and 2, the capital S, and no trace of the
            // login, so it breaks no rule.
            ValidationResult valid = passwords.validatePasswordAgainstPolicy("Secret#12".toCharArray(), "xelsysadm", Locale.ENGLISH);
            assertTrue(valid.isPasswordValid());
            assertEquals(POLICY, valid.getPasswordPolicyInfo().getName());
            // xelsysadm breaks three rules: no digit, no capital letter, and it is the user id
            // even though the login is passed in upper case; its 9 characters fit 6 to 20, so only
            // three entries remain.
            ValidationResult invalid = passwords.validatePasswordAgainstPolicy("xelsysadm".toCharArray(), "XELSYSADM", null);
            assertFalse(invalid.isPasswordValid());
            assertEquals(List.of("IAM-3053049 1", "IAM-3053052 1", "IAM-3053061 null"), rules(invalid.getPolicyViolationsDescription()));
            assertTrue(invalid.getValidationErrorMessage().contains("IAM-3053061"), invalid.getValidationErrorMessage());

            assertEquals(1, passwords.search(new SearchCriteria("name", POLICY, SearchCriteria.Operator.EQUAL)).size());
            info.setMinLength(8);
            // update reuses the info object, so only the raised minimum differs from the stored
            // policy.
            passwords.update(info);
            assertEquals(Integer.valueOf(8), passwords.getDetails(POLICY).getMinLength());
            // a policy whose limits leave no room, one that does not exist
            info.setMinLength(20);
            assertThrows(InconsistentPasswordRulesException.class, () -> passwords.update(info));
            assertThrows(NoSuchPasswordPolicyException.class,
                         () -> passwords.getApplicablePasswordPolicyDescription("xelsysadm", POLICY + " none"));

            ChallengeResponseService challenges = client.getService(ChallengeResponseService.class);
            // containsAll because the domain may offer more questions than these three.
            assertTrue(challenges.getChallenges(null).containsAll(Set.of(new Challenge(Q1), new Challenge(Q2),
                                                                          new Challenge(Q3))));
            Map<String, String> responses = Map.of(Q1, "Rex", Q2, "Springfield", Q3, "Dune");
            challenges.setChallengeResponsesForLoggedInUser(Set.of(answer(Q1, "Rex"), answer(Q2, "Springfield"),
                                                                   answer(Q3, "Dune")));
            Set<Challenge> own = challenges.getChallengesForLoggedInUser(null);
            assertEquals(3, own.size());
            for (Challenge c : own) {
                assertEquals(responses.get(c.getQuestion()), c.getResponse());
                // The bundle key is the question with spaces turned into hyphens, e.g. Q2 gives
                // global.Lookup.WebClient.Questions.In-which-town-were-you-born?
                assertEquals("global.Lookup.WebClient.Questions." + c.getQuestion().replace(' ', '-'), c.getResourceBundleKey());
            }
            Set<Challenge> asked = challenges.getChallengesForUser("xelsysadm", Locale.ENGLISH);
            // The named user's challenges equal the logged-in user's own ones yet carry no
            // response, so Challenge equality ignores the response.
            assertEquals(new HashSet<Challenge>(own), asked);
            assertNull(asked.iterator().next().getResponse());
            // a question the system does not ask
            assertThrows(ChallengeResponseException.class, () -> challenges.setChallengeResponsesForLoggedInUser(
                    Set.of(answer(Q1, "Rex"), answer(Q2, "Springfield"), answer("no such question", "x"))));
        } finally {
            // Restores the earlier policy before deleting this one, so the user resource object
            // never points at a deleted policy.
            userPolicy(client, before);
            passwords.delete(POLICY);
            client.logout();
        }
    }

    /**
     * With a policy on the user resource object that keeps the last passwords, a weak and a reused
     * password are refused when a user is created, when his password is changed and when he resets
     * a forgotten one; a good one is taken.
     */
    @Test
    void usersPolicyRefusesWeakAndReusedPasswords() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        PasswordMgmtService passwords = client.getService(PasswordMgmtService.class);
        PasswordPolicyInfo info = new PasswordPolicyInfo();
        info.setName(POLICY + " history");
        // Minimum 8 characters, one digit, and the last three passwords kept in history.
        info.setMinLength(8);
        info.setMinNumerals(1);
        info.setNumPasswordsInHistory(3);
        // Creating the policy and installing it happen in one step; the previous key is kept for
        // the finally block.
        String before = userPolicy(client, passwords.create(info).getId());
        try {
            UserManager users = client.getService(UserManager.class);
            String login = "PWDPOLICY" + System.nanoTime();
            // weak has 4 characters and no digit.
            assertThrows(ValidationFailedException.class, () -> users.create(user(login, "weak")));
            String key = users.create(user(login, "First-Pass1")).getEntityId();
            // The next checks rely on the first password already being in the history.
            awaitHistory(key, 1);
            ValidationFailedException weak = assertThrows(ValidationFailedException.class,
                                                          () -> users.changePassword(key, "weak".toCharArray(), false, true));
            // The message carries the minimum-length rule with 8 as its bracketed value.
            assertTrue(weak.getMessage().contains("IAM-3053056 [8]"), weak.getMessage());
            // a bulk modify reports the rules for each user refused
            UserManagerResult bulk = users.modify(new ArrayList<String>(List.of(key)),
                                                  new HashMap<String, Object>(Map.of("usr_password", "weak")), true);
            assertTrue(bulk.getFailedResults().get(key).contains("IAM-3053056 [8]"), bulk.getFailedResults().get(key));
            // First-Pass1 fits the rules but is in the history, so reusing it is refused.
            assertThrows(ValidationFailedException.class,
                         () -> users.changePassword(key, "First-Pass1".toCharArray(), false, true));
            users.changePassword(key, "Second-Pass2".toCharArray(), false, true);
            // Waiting here makes the user's own login below run after Second-Pass2 is recorded.
            awaitHistory(key, 2);
            // the user's own change without validation is checked all the same; an administrator's
            // sets a password the policy refuses, kept in the history too
            OIMClient own = new OIMClient(TestServer.env());
            own.login(login, "Second-Pass2".toCharArray());
            // weak1 has a digit but only 5 characters.
            assertThrows(ValidationFailedException.class,
                         () -> own.getService(UserManager.class).changePassword(key, "weak1".toCharArray(), false, false));
            own.logout();
            // The administrator's change without validation sets weak1 anyway, and it becomes the
            // third history entry.
            users.changePassword(key, "weak1".toCharArray(), false, false);
            // awaitHistory returns the count it last read, so this asserts exactly three entries,
            // not at least three.
            assertEquals(3, awaitHistory(key, 3));

            UnauthenticatedSelfService anonymous = new OIMClient(TestServer.env()).getService(UnauthenticatedSelfService.class);
            HashMap<String, Object> answers = new HashMap<String, Object>(Map.of(Q1, "Rex", Q2, "Springfield", Q3, "Dune"));
            // Sets the user's answers using his current password weak1; the same map then answers
            // the reset questions.
            anonymous.setChallengeValues(login, "weak1".toCharArray(), answers);
            assertThrows(PasswordPolicyException.class, () -> anonymous.resetPassword(login, answers, "weak".toCharArray()));
            // Second-Pass2 is among the last three passwords (First-Pass1, Second-Pass2, weak1),
            // so the reset refuses it.
            assertThrows(PasswordPolicyException.class,
                         () -> anonymous.resetPassword(login, answers, "Second-Pass2".toCharArray()));
            // Third-Pass3 has 11 characters, a digit, and is not in the history, so the reset
            // takes it.
            assertTrue(anonymous.resetPassword(login, answers, "Third-Pass3".toCharArray()));
            // Logging in with the new password confirms the reset took effect.
            new OIMClient(TestServer.env()).login(login, "Third-Pass3".toCharArray());
        } finally {
            userPolicy(client, before);
            passwords.delete(POLICY + " history");
            client.logout();
        }
    }

    /**
     * The history handler is a post-process handler, which the kernel runs after the call returns:
     * waits for the user's history to hold the entries, answers the entries it holds.
     */
    public static int awaitHistory(String userKey, int entries) throws InterruptedException {
        // Reads the history table straight from the operational data source, bypassing the
        // services.
        JdbcTemplate jdbc = new JdbcTemplate(Platform.getOperationalDS());
        int held = 0;
        // Up to 100 reads with a 100 ms sleep between them, about ten seconds in all; since i <
        // 100 is tested first, no read follows the last sleep, and the last count read is returned
        // whether or not it reached the target.
        for (int i = 0; i < 100 && (held = jdbc.queryForObject("SELECT COUNT(*) FROM PWD_HISTORY WHERE USR_KEY = ?",
                Integer.class, userKey).intValue()) < entries; i++) {
            Thread.sleep(100);
        }
        return held;
    }

    /**
     * The password goes in as an ordinary attribute under usr_password, so the policy is applied
     * when the user is created.
     */
    private static User user(String login, String password) {
        HashMap<String, Object> attrs = new HashMap<String, Object>();
        attrs.put("User Login", login);
        attrs.put("First Name", "Pat");
        attrs.put("Last Name", "Policy");
        attrs.put("usr_password", password);
        return new User(null, attrs);
    }

    /**
     * Flattens each rule to "bundle key placeholder value", e.g. "IAM-3053056 6", so whole
     * descriptions can be compared as lists.
     */
    private static List<String> rules(PasswordPolicyDescription description) {
        List<String> rules = new ArrayList<String>();
        for (PasswordRuleDescription rule : description.getPasswordRulesDescription()) {
            rules.add(rule.getResourceBundleKey() + " " + rule.getPlaceHolderValue());
        }
        // A null comparator sorts by the strings' natural order.
        rules.sort(null);
        return rules;
    }

    private static Challenge answer(String question, String response) {
        Challenge challenge = new Challenge(question);
        challenge.setResponse(response);
        return challenge;
    }

    /**
     * Makes the policy of the key the users' one (the user resource object's, set through the
     * legacy object operations); answers the policy key it had.
     */
    static String userPolicy(OIMClient client, String policyKey) throws Exception {
        tcObjectOperationsIntf objects = client.getService(tcObjectOperationsIntf.class);
        // goToRow(0) takes the first match and relies on the user resource object being found.
        tcResultSet found = objects.findObjects(Map.of("Objects.Name", Resource.OIM_RESOURCE));
        found.goToRow(0);
        String before = found.getStringValue("Password Policies.Key");
        HashMap<String, String> change = new HashMap<String, String>();
        // A null or empty key clears the policy, which lets the finally blocks restore a state
        // that had no policy, since the previous key may be null or empty.
        change.put("Password Policies.Key", policyKey == null || policyKey.length() == 0 ? null : policyKey);
        // The change is applied by the object's key, read from the same row as the previous policy
        // key.
        objects.updateResourceObject(found.getLongValue("Objects.Key"), change);
        return before;
    }
}

package oracle.iam.passwordmgmt.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcDuplicateLookupCodeException;
import Thor.API.Operations.tcLookupOperationsIntf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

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

import org.junit.jupiter.api.Test;

/**
 * A remote client creates a password policy, makes it the users' one (the user resource object's
 * policy), reads it for the administrator and checks passwords against it; then answers the
 * system's challenge questions for itself and reads them back.
 */
public class PasswordMgmtServiceImplTest {

    private static final String POLICY = "PasswordMgmtServiceImplTest policy";
    private static final String Q1 = "PasswordMgmtServiceImplTest first pet";
    private static final String Q2 = "PasswordMgmtServiceImplTest birth town";
    /** Answered by userPolicy when it had to add the user resource object. */
    private static final Object ADDED = new Object();

    @Test
    void administratorsPolicyAndChallengesThroughARemoteClient() throws Exception {
        TestServer.start();
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        PasswordMgmtService passwords = client.getService(PasswordMgmtService.class);
        PasswordPolicyInfo info = new PasswordPolicyInfo();
        info.setName(POLICY);
        info.setMinLength(6);
        info.setMaxLength(20);
        info.setMinNumerals(1);
        info.setMinUpperCase(1);
        info.setUserIdDisallowed(true);
        PasswordPolicyInfo created = passwords.create(info);
        Object before = userPolicy(created.getId());
        try {
            PasswordPolicyDescription description = passwords.getApplicablePasswordPolicyDescription("xelsysadm", Locale.ENGLISH);
            assertEquals(List.of("IAM-3053049 1", "IAM-3053052 1", "IAM-3053055 20", "IAM-3053056 6", "IAM-3053061 null"),
                         rules(description));
            assertNotNull(description.getHeaderDisplayValue());

            ValidationResult valid = passwords.validatePasswordAgainstPolicy("Secret#12".toCharArray(), "xelsysadm", Locale.ENGLISH);
            assertTrue(valid.isPasswordValid());
            assertEquals(POLICY, valid.getPasswordPolicyInfo().getName());
            ValidationResult invalid = passwords.validatePasswordAgainstPolicy("xelsysadm".toCharArray(), "XELSYSADM", null);
            assertFalse(invalid.isPasswordValid());
            assertEquals(List.of("IAM-3053049 1", "IAM-3053052 1", "IAM-3053061 null"), rules(invalid.getPolicyViolationsDescription()));
            assertTrue(invalid.getValidationErrorMessage().contains("IAM-3053061"), invalid.getValidationErrorMessage());

            assertEquals(1, passwords.search(new SearchCriteria("name", POLICY, SearchCriteria.Operator.EQUAL)).size());
            info.setMinLength(8);
            passwords.update(info);
            assertEquals(Integer.valueOf(8), passwords.getDetails(POLICY).getMinLength());
            // a policy whose limits leave no room, one that does not exist
            info.setMinLength(20);
            assertThrows(InconsistentPasswordRulesException.class, () -> passwords.update(info));
            assertThrows(NoSuchPasswordPolicyException.class,
                         () -> passwords.getApplicablePasswordPolicyDescription("xelsysadm", POLICY + " none"));

            ChallengeResponseService challenges = client.getService(ChallengeResponseService.class);
            addQuestions();
            assertTrue(challenges.getChallenges(null).containsAll(Set.of(new Challenge(Q1), new Challenge(Q2))));
            challenges.setChallengeResponsesForLoggedInUser(Set.of(answer(Q1, "Rex"), answer(Q2, "Springfield")));
            Set<Challenge> own = challenges.getChallengesForLoggedInUser(null);
            assertEquals(2, own.size());
            for (Challenge c : own) {
                assertEquals(c.getQuestion().equals(Q1) ? "Rex" : "Springfield", c.getResponse());
                assertEquals("global.Lookup.WebClient.Questions." + c.getQuestion().replace(' ', '-'), c.getResourceBundleKey());
            }
            Set<Challenge> asked = challenges.getChallengesForUser("xelsysadm", Locale.ENGLISH);
            assertEquals(new HashSet<Challenge>(own), asked);
            assertNull(asked.iterator().next().getResponse());
            // a question the system does not ask
            assertThrows(ChallengeResponseException.class, () -> challenges.setChallengeResponsesForLoggedInUser(
                    Set.of(answer(Q1, "Rex"), answer("no such question", "x"))));
        } finally {
            userPolicy(before);
            if (before == ADDED) {
                try (Connection c = Platform.getOperationalDS().getConnection();
                     PreparedStatement s = c.prepareStatement("delete from obj where obj_name=?")) {
                    s.setString(1, Resource.OIM_RESOURCE);
                    s.executeUpdate();
                }
            }
            passwords.delete(POLICY);
            client.logout();
        }
    }

    private static List<String> rules(PasswordPolicyDescription description) {
        List<String> rules = new ArrayList<String>();
        for (PasswordRuleDescription rule : description.getPasswordRulesDescription()) {
            rules.add(rule.getResourceBundleKey() + " " + rule.getPlaceHolderValue());
        }
        rules.sort(null);
        return rules;
    }

    private static Challenge answer(String question, String response) {
        Challenge challenge = new Challenge(question);
        challenge.setResponse(response);
        return challenge;
    }

    private static void addQuestions() throws Exception {
        tcLookupOperationsIntf lookups = Platform.getService(tcLookupOperationsIntf.class);
        try {
            lookups.addLookupCode("Lookup.WebClient.Questions");
        } catch (tcDuplicateLookupCodeException e) {
            // another test's questions are there already
        }
        lookups.addLookupValue("Lookup.WebClient.Questions", Q1, Q1, null, null);
        lookups.addLookupValue("Lookup.WebClient.Questions", Q2, Q2, null, null);
    }

    /**
     * Makes the policy of the key the user resource object's one (the object is added when
     * missing); answers the policy key it had, or ADDED.
     */
    private static Object userPolicy(Object policyKey) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection()) {
            Object before = null;
            try (PreparedStatement s = c.prepareStatement("select pwr_key from obj where obj_name=?")) {
                s.setString(1, Resource.OIM_RESOURCE);
                ResultSet rs = s.executeQuery();
                if (rs.next()) {
                    before = rs.getObject(1);
                } else {
                    before = ADDED;
                    try (PreparedStatement i = c.prepareStatement(
                            "insert into obj (obj_key, obj_name) select nvl(max(obj_key), 0) + 1, ? from obj")) {
                        i.setString(1, Resource.OIM_RESOURCE);
                        i.executeUpdate();
                    }
                }
            }
            try (PreparedStatement u = c.prepareStatement("update obj set pwr_key=? where obj_name=?")) {
                u.setObject(1, policyKey == ADDED ? null : policyKey);
                u.setString(2, Resource.OIM_RESOURCE);
                u.executeUpdate();
            }
            return before;
        }
    }
}

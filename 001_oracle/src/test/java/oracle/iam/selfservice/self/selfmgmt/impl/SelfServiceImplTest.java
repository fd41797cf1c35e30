/*
 * Drives one user through the self-service APIs against the test server. An admin client creates
 * the user and a direct report. A client logged in as that user then reads and edits his profile,
 * sets challenge answers and changes his password. Fresh clients without a login then reset the
 * password and log in again. The steps share one login and three passwords, so their order
 * matters: the password change needs the first password still valid, and the reset needs the
 * answers stored earlier.
 */
package oracle.iam.selfservice.self.selfmgmt.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.login.LoginException;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.selfservice.exception.ChangePasswordException;
import oracle.iam.selfservice.exception.PasswordIncorrectException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfService;
import oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService;

import org.junit.jupiter.api.Test;

/**
 * A user logged in as a remote client reads and changes his profile, sees his direct report,
 * answers challenge questions and changes his password; then, without a login, he resets the forgotten password with his
 * answers and logs in with the new one.
 */
public class SelfServiceImplTest {

    /** Three of the questions a new domain offers (PCQ.NO_OF_QUES asks for three answers). */
    private static final String Q1 = "What was the name of your first school?";
    private static final String Q2 = "In which town were you born?";
    private static final String Q3 = "What is your favourite book?";

    @Test
    void signedInUserAndForgottenPassword() throws Exception {
        // The millisecond suffix gives a new login on each run, so creation does not clash with
        // users from earlier runs; the direct report reuses it with a D suffix.
        String login = "SELFSVC" + System.currentTimeMillis();
        OIMClient admin = TestServer.admin();
        HashMap<String, Object> attrs = new HashMap<String, Object>();
        attrs.put("User Login", login);
        attrs.put("First Name", "Self");
        attrs.put("Last Name", "Service");
        attrs.put("usr_password", "Start#Pass12");
        String selfKey = admin.getService(UserManager.class).create(new User(null, attrs)).getEntityId();
        // The report points at the first user through usr_manager_key, which takes that user's
        // entity id as a Long; it gets no password since it never logs in here.
        HashMap<String, Object> direct = new HashMap<String, Object>(Map.of("User Login", login + "D", "First Name", "Direct",
                                                                            "Last Name", "Report", "usr_manager_key", Long.valueOf(selfKey)));
        admin.getService(UserManager.class).create(new User(null, direct));
        admin.logout();

        OIMClient client = new OIMClient(TestServer.env());
        client.login(login, "Start#Pass12".toCharArray());
        AuthenticatedSelfService self = client.getService(AuthenticatedSelfService.class);
        assertEquals("Self", self.getProfileDetails(Set.of("First Name")).getAttribute("First Name"));
        HashMap<String, Object> change = new HashMap<String, Object>();
        change.put("Last Name", "Changed");
        assertEquals("Changed", self.modifyProfileDetails(change).get("Last Name"));
        HashMap<String, Object> status = new HashMap<String, Object>();
        status.put("Status", "Disabled");
        // Status may not be changed through self-service: the call must raise
        // AccessDeniedException.
        assertThrows(AccessDeniedException.class, () -> self.modifyProfileDetails(status));
        // Exactly one login, the report created above, must come back.
        assertEquals(List.of(login + "D"), self.getMyDirects(Set.of("User Login"), null).stream().map(User::getLogin).toList());

        assertTrue(Arrays.asList(self.getSystemChallengeQuestions()).containsAll(List.of(Q1, Q2, Q3)));
        self.setChallengeValues(Map.of(Q1, "Oakwood", Q2, "Green", Q3, "Dune"));
        assertEquals(Map.of(Q1, "Oakwood", Q2, "Green", Q3, "Dune"), self.getChallengeValuesForSelf());
        // A wrong current password must fail and leave Start#Pass12 in force, or the next line
        // could not change it.
        assertThrows(ChangePasswordException.class, () -> self.changePassword(
                "Wrong#Pass1".toCharArray(), "Next#Pass34".toCharArray(), "Next#Pass34".toCharArray()));
        self.changePassword("Start#Pass12".toCharArray(), "Next#Pass34".toCharArray(), "Next#Pass34".toCharArray());
        client.logout();

        UnauthenticatedSelfService anonymous = new OIMClient(TestServer.env()).getService(UnauthenticatedSelfService.class);
        // The lookup gets the login lower-cased, so it must not depend on case; the set comparison
        // ignores the order the questions come back in.
        assertEquals(Set.of(Q1, Q2, Q3), Set.of(anonymous.getChallengeQuestions(login.toLowerCase())));
        // One wrong answer of three is enough to refuse the reset.
        assertThrows(PasswordIncorrectException.class, () -> anonymous.resetPassword(login,
                new HashMap<String, Object>(Map.of(Q1, "Oakwood", Q2, "Red", Q3, "Dune")), "Reset#Pass56".toCharArray()));
        assertTrue(anonymous.resetPassword(login, new HashMap<String, Object>(Map.of(Q1, "Oakwood", Q2, "Green", Q3, "Dune")),
                                           "Reset#Pass56".toCharArray()));
        assertThrows(UserAccountInvalidException.class, () -> anonymous.getChallengeQuestions(login + "NONE"));
        OIMClient again = new OIMClient(TestServer.env());
        // After the reset, the password set by changePassword no longer logs in; only the reset
        // one does.
        assertThrows(LoginException.class, () -> again.login(login, "Next#Pass34".toCharArray()));
        again.login(login, "Reset#Pass56".toCharArray());
        again.logout();
    }
}

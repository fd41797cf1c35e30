package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcPasswordIncorrectException;
import Thor.API.Exceptions.tcUserAccountInvalidException;
import Thor.API.Operations.tcUnauthenticatedOperationsIntf;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A client without a login sets a user's challenge answers with his password, reads his
 * questions, is refused a password reset with a wrong answer and resets it with the right ones;
 * the new password is the one the user can log in with.
 */
public class tcUnauthenticatedOperationsBeanTest {

    /** Three of the questions a new domain offers (PCQ.NO_OF_QUES asks for three answers). */
    private static final String Q1 = "What is the name of the street you grew up in?";
    private static final String Q2 = "What was the make of your first car?";
    private static final String Q3 = "What was the name of your first pet?";

    @Test
    void forgottenPasswordIsResetWithTheRightAnswers() throws Exception {
        String login = "UNAUTHOPS" + System.nanoTime();
        OIMClient admin = TestServer.admin();
        HashMap<String, Object> attrs = new HashMap<String, Object>();
        attrs.put("User Login", login);
        attrs.put("First Name", "Una");
        attrs.put("Last Name", "Thenticated");
        attrs.put("usr_password", "Start#Pass12");
        // The user is created with the start password. The admin logs out before the calls below,
        // which run without a login.
        admin.getService(UserManager.class).create(new User(null, attrs));
        admin.logout();

        // This client is never logged in.
        tcUnauthenticatedOperationsIntf ops = new OIMClient(TestServer.env()).getService(tcUnauthenticatedOperationsIntf.class);
        // The answers are a mutable copy of the immutable map.
        Map<String, String> answers = new HashMap<String, String>(Map.of(Q1, "Elm", Q2, "Beetle", Q3, "Rex"));
        // A wrong password refuses the answers with a "PWD.INCORRECT" message.
        tcPasswordIncorrectException wrong = assertThrows(tcPasswordIncorrectException.class,
                () -> ops.setChallengeValuesForUser(login, "Wrong#Pass12", answers));
        assertTrue(wrong.getMessage().startsWith("PWD.INCORRECT"), wrong.getMessage());
        ops.setChallengeValuesForUser(login, "Start#Pass12", answers);
        // The questions are compared as sets, so their order does not matter.
        assertEquals(Set.of(Q1, Q2, Q3), Set.of(ops.getChallengeValuesForUser(login)));
        // An unknown login is refused.
        assertThrows(tcUserAccountInvalidException.class, () -> ops.getChallengeValuesForUser(login + "NONE"));

        assertThrows(tcPasswordIncorrectException.class, () -> ops.resetForgottenPassword(login,
                new HashMap<String, String>(Map.of(Q1, "Elm", Q2, "Golf", Q3, "Rex")), "Reset#Pass56"));
        assertTrue(ops.resetForgottenPassword(login, answers, "Reset#Pass56"));
        // The old password no longer gives 0. The new one does.
        assertEquals(1029, ops.canUserLogin(login, "Start#Pass12"));
        assertEquals(0, ops.canUserLogin(login, "Reset#Pass56"));
        // The login throws if the reset password is not the one in force.
        new OIMClient(TestServer.env()).login(login, "Reset#Pass56".toCharArray());
    }
}

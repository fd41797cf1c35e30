package oracle.iam.request.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.request.api.UnauthenticatedRequestService;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService;

import org.junit.jupiter.api.Test;

/**
 * Without a login, a remote client registers a user through the unauthenticated request service
 * (auto approved and carried out), after a request of his with a question that is no system
 * question was refused without making him; through the self-service
 * without challenge answers he is refused; the models that require a login are refused to it, for
 * reading and for requests.
 */
public class UnauthenticatedRequestServiceImplTest {

    @Test
    void selfRegistrationRequestsCreateUsers() throws Exception {
        TestServer.start();
        // The upper-case base-36 suffix keeps each run's logins distinct.
        String suffix = Long.toString(System.nanoTime(), 36).toUpperCase();
        // This client never logs in, so every call through it is unauthenticated.
        OIMClient anonymous = new OIMClient(TestServer.env());
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("User Login", "SELFREG" + suffix);
        user.put("First Name", "Sally");
        user.put("Last Name", "Registered");
        // a new domain asks a self-registration for the challenge answers
        assertEquals("IAM-2040711", assertThrows(InvalidRequestDataException.class, () -> anonymous
            .getService(UnauthenticatedSelfService.class).submitRegistrationRequest(user, null, null, null)).getErrorCode());

        UnauthenticatedRequestService requests = anonymous.getService(UnauthenticatedRequestService.class);
        // The self-registration model must not require a login, or the anonymous requests below
        // would be refused for that reason instead.
        assertFalse(requests.getModel("Self-Register User").isLoginRequired());
        // the registration is the user's own: refused with a question that is no system question
        assertTrue(assertThrows(InvalidRequestDataException.class, () -> requests.submitRequest(
            answered("SELFREQ" + suffix, "What is your shoe size?"))).getMessage().contains("IAM-2040718"));
        // The same login succeeds after the refusal above, which holds only if that refused
        // request left no user behind. It completes at once because the request is auto approved
        // and carried out.
        String requested = requests.submitRequest(answered("SELFREQ" + suffix, "What is your favourite book?"));
        assertEquals(RequestStage.STAGE_COMPLETED, requests.getRequestStatusSummary(requested)[0].getRequestStatus());
        // Create User requires a login, so an anonymous client may not even read it.
        assertThrows(RequestServiceException.class, () -> requests.getModel("Create User"));
        // The CREATE operation is likewise refused without a login, so no NOREQ user may appear.
        assertThrows(RequestServiceException.class, () -> requests.submitRequest(userRequest("NOREQ" + suffix, "CREATE")));

        OIMClient admin = new OIMClient(TestServer.env());
        admin.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            UserManager users = admin.getService(UserManager.class);
            Set<String> attrs = Collections.singleton("Last Name");
            // The registration without answers was refused, so no such user exists and the lookup
            // throws.
            assertThrows(Exception.class, () -> users.getDetails("User Login", "SELFREG" + suffix, attrs));
            // "Requested" is the last name userRequest sets, so this user came from the request
            // service, not from the self-service map.
            assertEquals("Requested", users.getDetails("User Login", "SELFREQ" + suffix, attrs).getAttribute("Last Name"));
            assertThrows(Exception.class, () -> users.getDetails("User Login", "NOREQ" + suffix, attrs));
        } finally {
            admin.logout();
        }
    }

    /**
     * One User entity with fixed first and last names; the operation picks the model, SELFREGISTER
     * or CREATE.
     */
    private static RequestData userRequest(String login, String operation) {
        RequestEntity entity = new RequestEntity();
        entity.setEntityType("User");
        entity.setOperation(operation);
        entity.getEntityData().add(new RequestEntityAttribute("User Login", login, RequestEntityAttribute.TYPE.String));
        entity.getEntityData().add(new RequestEntityAttribute("First Name", "Rob", RequestEntityAttribute.TYPE.String));
        entity.getEntityData().add(new RequestEntityAttribute("Last Name", "Requested", RequestEntityAttribute.TYPE.String));
        RequestData data = new RequestData();
        data.setTargetEntities(new ArrayList<RequestEntity>(Collections.singletonList(entity)));
        return data;
    }

    /** A self-registration request with answers to two of the new domain's questions and to the one given. */
    private static RequestData answered(String login, String question) {
        RequestData data = userRequest(login, "SELFREGISTER");
        // Map.of rejects duplicate keys, so the given question must differ from the two fixed
        // ones.
        Map<String, String> answers = Map.of("What was the name of your first pet?", "Rex",
                                             "In which town were you born?", "Leeds", question, "Emma");
        for (Map.Entry<String, String> answer : answers.entrySet()) {
            // Each answer is a parent attribute with no value, whose two children carry the
            // question and the answer.
            RequestEntityAttribute pair = new RequestEntityAttribute("Challenge Questions Answers", null,
                                                                     RequestEntityAttribute.TYPE.String);
            pair.setChildAttributes(new ArrayList<RequestEntityAttribute>(List.of(
                new RequestEntityAttribute("Questions", answer.getKey(), RequestEntityAttribute.TYPE.String),
                new RequestEntityAttribute("Answers", answer.getValue(), RequestEntityAttribute.TYPE.String))));
            // Appended to the single entity that userRequest made.
            data.getTargetEntities().get(0).getEntityData().add(pair);
        }
        return data;
    }

    /**
     * A self-registration with too few challenge answers is refused; one with answers makes an active user whose
     * answers reset his password.
     */
    @Test
    void selfRegistrationWithAnswers() throws Exception {
        TestServer.start();
        // three of the questions a new domain offers (PCQ.NO_OF_QUES asks for three answers)
        String q1 = "What was the name of your first pet?";
        String q2 = "In which town were you born?";
        String q3 = "What is your favourite book?";
        String login = "SELFQA" + Long.toString(System.nanoTime(), 36).toUpperCase();
        OIMClient anonymous = new OIMClient(TestServer.env());
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("User Login", login);
        user.put("First Name", "Quincy");
        user.put("Last Name", "Answers");
        UnauthenticatedSelfService self = anonymous.getService(UnauthenticatedSelfService.class);
        // one answer of three is refused at submission and leaves no user: the login stays free
        assertEquals("IAM-2040714", assertThrows(InvalidRequestDataException.class,
            () -> self.submitRegistrationRequest(user, null, null, Map.of(q1, "Rex"))).getErrorCode());
        // Three answers meet the required count, so the request is accepted and carried out.
        String registered = self.submitRegistrationRequest(user, null, null, Map.of(q1, "Rex", q2, "Leeds", q3, "Emma"));
        assertEquals(RequestStage.STAGE_COMPLETED, anonymous.getService(UnauthenticatedRequestService.class)
            .getRequestStatusSummary(registered)[0].getRequestStatus());

        OIMClient admin = new OIMClient(TestServer.env());
        admin.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            assertEquals("Active", admin.getService(UserManager.class).getDetails("User Login", login, null).getStatus());
        } finally {
            admin.logout();
        }
        // Compared as sets because the question order is not fixed; Set.of would also throw if the
        // returned array held a question twice.
        assertEquals(Set.of(q1, q2, q3), Set.of(self.getChallengeQuestions(login)));
        // The copy turns the Map<String, String> into the HashMap<String, Object> that the call
        // takes.
        assertTrue(self.resetPassword(login, new HashMap<String, Object>(Map.of(q1, "Rex", q2, "Leeds", q3, "Emma")),
                                      "Reg#Pass123".toCharArray()));
        // Logging in with the new password shows that the reset took effect.
        new OIMClient(TestServer.env()).login(login, "Reg#Pass123".toCharArray());
    }
}

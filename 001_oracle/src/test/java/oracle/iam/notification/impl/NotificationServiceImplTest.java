/*
 * Drives the notification service end to end against a local HTTP endpoint that captures what the
 * messaging provider posts. The test stores a provider document in the metadata store pointing at
 * that endpoint, creates a user and an end-date template, sends the event and checks the rendered
 * mail. It then covers an unknown provider and template, stale timestamps on modify, search and
 * delete. Last, an unauthenticated client asks twice for the forgotten user name to check where
 * the sender address comes from. The finally block restores the sender setting and the
 * administrator's e-mail, logs out, disables the provider document and stops the endpoint.
 */
package oracle.iam.notification.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.notification.api.NotificationService;
import oracle.iam.notification.exception.ProviderNotFoundException;
import oracle.iam.notification.exception.TemplateAlreadyExistsException;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.vo.LocalTemplate;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.notification.vo.NotificationTemplate;
import oracle.iam.notification.vo.SearchResult;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService;
import oracle.mds.core.MDSSession;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * A remote client makes a template for the user end-date event, looks it up and sends the event
 * for a user; the messaging provider delivers the rendered mail to its endpoint. A client without a
 * login asks for the user name of the user's e-mail address and gets it by mail from the server's
 * sender setting, else from the system administrator.
 */
public class NotificationServiceImplTest {

    @Test
    void templateIsMadeAndAnEventDelivered() throws Exception {
        TestServer.start();
        // the messaging endpoint the provider posts to, and the provider in the metadata store
        List<String> received = Collections.synchronizedList(new ArrayList<String>());
        // Port 0 lets the system pick a free port, read back below to build the provider URL; a
        // backlog of 0 takes the system default.
        HttpServer endpoint = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The handler runs on the HTTP server's own thread while the test reads the list, which is
        // why the list is synchronized.
        endpoint.createContext("/messaging", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                received.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // A length of -1 means no response body; closing ends the exchange so the provider's
            // post returns.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        endpoint.start();
        // A per-run provider id keeps each run's document separate from those of earlier runs.
        String provider = "TestMessaging" + System.nanoTime();
        String providerDoc = "/metadata/iam-features-notification/" + provider + ".xml";
        // The enabled property comes first on purpose: the cleanup disables the first property
        // element it finds.
        String beans = "<beans xmlns=\"http://www.springframework.org/schema/beans\"><bean id=\"" + provider +
            "\" class=\"oracle.iam.notification.provider.UMSEmailServiceProvider\"><property name=\"enabled\" value=\"true\"/>" +
            "<property name=\"ws_url\" value=\"http://localhost:" + endpoint.getAddress().getPort() + "/messaging\"/></bean></beans>";
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // The document uses the beans namespace, and the cleanup finds elements by local name
        // across namespaces, which needs a namespace-aware parse.
        factory.setNamespaceAware(true);
        MDSSession mds = Platform.getMDSInstance().createSession(null, null);
        mds.createMetadataObject(providerDoc, factory.newDocumentBuilder().parse(
            new ByteArrayInputStream(beans.getBytes(StandardCharsets.UTF_8))));
        // Flushing writes the new document to the store so the server can read the provider from
        // it.
        mds.flushChanges();

        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        try {
            String login = "ntest" + System.nanoTime();
            User user = new User(null);
            user.setLogin(login);
            user.setFirstName("Nora");
            user.setLastName("Tester");
            user.setEmail(login + "@example.com");
            String userKey = client.getService(UserManager.class).create(user).getEntityId();

            NotificationService service = client.getService(NotificationService.class);
            // The event and the new provider must both be listed before the template and the send
            // rely on them.
            assertTrue(service.getEventList().contains("UserEndDate"));
            assertTrue(service.getListedNotificationProviders().contains(provider));

            String name = "EndDateTest" + System.nanoTime();
            NotificationTemplate template = new NotificationTemplate();
            template.setTemplatename(name);
            template.setEventname("UserEndDate");
            LocalTemplate text = new LocalTemplate();
            // $-prefixed names are placeholders filled from the user when the event is sent, e.g.
            // $First_Name becomes Nora.
            text.setSubject("Account of $First_Name ends");
            text.setLongmessage("Dear $First_Name $Last_Name, your account $User_Login ends.");
            text.setContenttype("text/plain");
            template.addLocaltemplate("en_US", text);
            long id = service.addTemplate(template);
            // Adding the same template name a second time is refused.
            assertThrows(TemplateAlreadyExistsException.class, () -> service.addTemplate(template));

            NotificationTemplate found = service.lookupTemplate(name, Locale.US);
            // The id is a Long on the looked-up template and a long from addTemplate, hence the
            // unboxing.
            assertEquals(id, found.getId().longValue());
            assertEquals("UserEndDate", found.getEventname());
            assertEquals("Account of $First_Name ends", found.getLocaltemplateCollection().get("en_US").getSubject());

            NotificationEvent event = new NotificationEvent();
            event.setTemplateName(name);
            // The user is named twice: by login as recipient and by key under usr_key in the
            // parameters.
            event.setUserIds(new String[] { login });
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("usr_key", userKey);
            event.setParams(params);
            // The captured post is read straight after notify returns, with no wait, so delivery
            // is expected within the call.
            assertTrue(service.notify(event, provider));
            assertEquals(1, received.size());
            String mail = received.get(0);
            assertTrue(mail.contains("To: " + login + "@example.com"), mail);
            // With no sender setting yet, the From line carries the user's own address.
            assertTrue(mail.contains("From: " + login + "@example.com"), mail);
            assertTrue(mail.contains("Subject: Account of Nora ends"), mail);
            // $User_Login renders in upper case, so a login such as ntest123 appears as NTEST123.
            assertTrue(mail.contains("Dear Nora Tester, your account " + login.toUpperCase() + " ends."), mail);

            // a provider that is not defined, a template that does not exist
            assertThrows(ProviderNotFoundException.class, () -> service.notify(event, provider + "x"));
            // The provider check above still used the valid template name; only now is the
            // template name broken, for the template check.
            event.setTemplateName(name + "x");
            assertThrows(TemplateNotFoundException.class, () -> service.notify(event));

            // changes are made on the state the caller read only
            HashMap<String, Object> change = new HashMap<String, Object>();
            change.put("subject", "Account of $First_Name ends soon");
            // A last-updated time one second older than the one read counts as stale and is
            // refused; the exact timestamp from the lookup is accepted on the next line.
            assertThrows(StaleDataException.class, () -> service.modifyTemplate(id, change, Locale.US,
                new Date(found.getLastupdated().getTime() - 1000)));
            service.modifyTemplate(name, change, Locale.US, found.getLastupdated());
            // The change made by name is read back by id, covering both lookup forms.
            NotificationTemplate changed = service.lookupTemplate(id, Locale.US);
            assertEquals("Account of $First_Name ends soon", changed.getLocaltemplateCollection().get("en_US").getSubject());
            List<SearchResult> hits = service.search(new SearchCriteria("TEMPLATENAME", name, SearchCriteria.Operator.EQUAL),
                                                     null, null);
            assertEquals(1, hits.size());
            assertEquals("UserEndDate", hits.get(0).getEventname());

            // Delete needs the timestamp from after the modify, since the modify moved it on.
            service.deleteTemplate(id, changed.getLastupdated());
            assertThrows(TemplateNotFoundException.class, () -> service.lookupTemplate(id, null));

            // the forgotten user name, without a login: the template a new domain holds; the mail
            // comes from the server's sender setting, else from the system administrator
            Platform.getConfiguration().getNotificationConfig().setEmailSender("sender" + login + "@example.com");
            // A client that never logs in; the empty map adds no further values to the request.
            UnauthenticatedSelfService self = new OIMClient(TestServer.env()).getService(UnauthenticatedSelfService.class);
            self.notifyForgottenUsername(login + "@example.com", new HashMap<String, Serializable>());
            // Indexes into received assume no other post reached this endpoint in between.
            assertEquals(2, received.size());
            assertTrue(received.get(1).contains("Your user name: " + login.toUpperCase()), received.get(1));
            assertTrue(received.get(1).contains("From: sender" + login + "@example.com"), received.get(1));
            // Clearing the sender makes the mail fall back to the system administrator's address,
            // which is set next.
            Platform.getConfiguration().getNotificationConfig().setEmailSender(null);
            User admin = new User(null);
            admin.setEmail("admin" + login + "@example.com");
            client.getService(UserManager.class).modify("User Login", "XELSYSADM", admin);
            self.notifyForgottenUsername(login + "@example.com", new HashMap<String, Serializable>());
            assertTrue(received.get(2).contains("From: admin" + login + "@example.com"), received.get(2));
        } finally {
            Platform.getConfiguration().getNotificationConfig().setEmailSender(null);
            // singletonMap accepts a null value, so Email maps to null and clears the
            // administrator's address; the map is copied into a mutable HashMap.
            client.getService(UserManager.class).modify("User Login", "XELSYSADM", new User(null, new HashMap<String, Object>(
                Collections.singletonMap("Email", null))));
            client.logout();
            // the provider is switched off again (the stand-in store cannot delete a document of a
            // folder the class path also serves)
            Element enabled = (Element)mds.getMutableMO(mds.getMOReference(providerDoc)).getDocument()
                .getElementsByTagNameNS("*", "property").item(0);
            // Per the order in the beans document, the first property element is enabled; turning
            // it off keeps the provider from being used later.
            enabled.setAttribute("value", "false");
            mds.flushChanges();
            // A delay of 0 stops the endpoint without waiting for open exchanges.
            endpoint.stop(0);
        }
    }
}

/*
 * Queries the User entity through the platform EntityManager, which is fetched once after the
 * server starts and shared through the static em. Tests find the administrator by login with an
 * unpaged and a paged search, read it back by id, and check that an unknown search attribute is
 * refused. A last test looks up a relation on a second thread while the main thread keeps
 * signalling metadata changes to a separate EntityManagerConfigImpl.
 */
package oracle.iam.platform.entitymgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.impl.EntityManagerConfigImpl;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.DomainSetup;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The User entity of the entity manager, over the USR table of the test domain.
 */
public class EntityManagerTest {

    /**
     * Set once in startServer and read by every test in the class.
     */
    private static EntityManager em;

    @BeforeAll
    static void startServer() throws Exception {
        TestServer.start();
        em = Platform.getService(EntityManager.class);
    }

    @Test
    void administratorIsFoundByLoginAndRead() throws Exception {
        SearchCriteria byLogin = new SearchCriteria(AttributeName.USER_LOGIN.getId(), DomainSetup.ADMIN_USER,
                SearchCriteria.Operator.EQUAL);
        Set<String> attrs = new HashSet<String>(Arrays.asList(AttributeName.USER_LOGIN.getId(),
                AttributeName.STATUS.getId()));
        // Asks for the login and the status only, with 1 and -1 as the range arguments; the paged
        // test passes 1 and 1 instead.
        List<Entity> users = em.findEntities("User", byLogin, attrs, 1, -1, null, null);
        assertEquals(1, users.size());
        assertEquals("Active", users.get(0).getAttribute(AttributeName.STATUS.getId()));

        // The id found by the search is used to read three attributes of the same user.
        Entity admin = em.findEntity("User", users.get(0).getID(), new HashSet<String>(Arrays.asList(
                AttributeName.USER_LOGIN.getId(), AttributeName.LASTNAME.getId(), AttributeName.USER_KEY.getId())));
        assertEquals(DomainSetup.ADMIN_USER, admin.getAttribute(AttributeName.USER_LOGIN.getId()));
        assertEquals("Administrator", admin.getAttribute(AttributeName.LASTNAME.getId()));
        // USER_KEY comes back as a Long equal to the parsed id; for example, id "1" gives 1L.
        assertEquals(Long.valueOf(users.get(0).getID()), admin.getAttribute(AttributeName.USER_KEY.getId()));
        // The metadata lists the email attribute even though no search asked for it.
        assertTrue(em.getEntityMetadata("User").getAttributes().containsKey(AttributeName.EMAIL.getId()));
    }

    @Test
    void pagedSearchFindsAdministrator() throws Exception {
        SearchCriteria byLogin = new SearchCriteria(AttributeName.USER_LOGIN.getId(), DomainSetup.ADMIN_USER,
                SearchCriteria.Operator.EQUAL);
        List<Entity> users = em.findEntities("User", byLogin,
                new HashSet<String>(Arrays.asList(AttributeName.USER_LOGIN.getId())), 1, 1, null, null);
        assertEquals(1, users.size());
        assertEquals(DomainSetup.ADMIN_USER, users.get(0).getAttribute(AttributeName.USER_LOGIN.getId()));
    }

    @Test
    void unknownSearchAttributeIsRefused() {
        // "Shoe Size" is no attribute of User, so the search fails with UnknownAttributeException
        // and does not return an empty list.
        SearchCriteria byShoeSize = new SearchCriteria("Shoe Size", "42", SearchCriteria.Operator.EQUAL);
        assertThrows(UnknownAttributeException.class,
                () -> em.findEntities("User", byShoeSize, new HashSet<String>(), 1, -1, null, null));
    }

    @Test
    void lookupsDuringReloadFindKnownRelation() throws Exception {
        // A fresh config instance is used, so its reloads do not touch the one the running server
        // uses.
        EntityManagerConfigImpl config = new EntityManagerConfigImpl();
        AtomicBoolean reloading = new AtomicBoolean(true);
        AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
        // The reader keeps looking up RoleUser until reloading is cleared or a failure is
        // recorded, and stores any Throwable so the main thread can assert on it.
        Thread reader = new Thread(() -> {
            while (reloading.get() && failure.get() == null) {
                try {
                    config.getRelationDefinition("RoleUser");
                } catch (Throwable t) {
                    failure.set(t);
                }
            }
        });
        reader.start();
        try {
            // Twenty rounds of change callback plus repository read, stopping early once the
            // reader has failed.
            for (int i = 0; i < 20 && failure.get() == null; i++) {
                config.metadataObjectChanged(null, null);
                config.getRepository("OIM");
            }
        } finally {
            // Clearing the flag and joining in finally stops the reader even when the loop throws.
            reloading.set(false);
            reader.join();
        }
        // Null means no RoleUser lookup threw while reloads ran.
        assertNull(failure.get());
    }
}

/*
 * Runs the whole life of a custom User attribute through ConfigManager, after checking the backend
 * names of built-in user, role and role category attributes. It adds a category and an attribute
 * in it, writes and reads a value through the entity manager, updates the attribute and deletes
 * both again, then checks that a plain user can read but not change configuration. The category
 * must exist before the attribute names it, and must be empty before it can be deleted.
 */
package oracle.iam.configservice.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.iam.configservice.api.ConfigManager;
import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.exception.AccessDeniedException;
import oracle.iam.configservice.exception.DeleteCategoryException;
import oracle.iam.configservice.exception.DeleteSystemAttributeException;
import oracle.iam.configservice.exception.DuplicateCategoryException;
import oracle.iam.configservice.exception.NoSuchAttributeException;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.configservice.vo.CategoryDefinition;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.junit.jupiter.api.Test;

/**
 * A remote client reads the configuration of users, roles and role categories, adds a category
 * and a custom attribute to the User entity, changes and removes them again; the entity manager
 * stores values of the new attribute.
 */
public class ConfigManagerImplTest {

    @Test
    void attributesAndCategoriesOfUsers() throws Exception {
        // The suffix is the nanosecond time modulo 100000, at most five digits, and it reappears
        // in the derived backend column name checked below.
        String suffix = Long.toString(System.nanoTime() % 100000);
        String category = "Cfg Test " + suffix;
        String name = "Cfg Badge " + suffix;
        OIMClient client = TestServer.admin();
        try {
            ConfigManager cfg = client.getService(ConfigManager.class);
            // Display names map to backend columns: User Login to USR_LOGIN, and a lookup on the
            // BACKEND_NAME property with lowercase usr_email finds Email.
            assertTrue(cfg.getAttributes(Constants.Entity.USER).containsKey("User Login"));
            assertEquals("USR_LOGIN", cfg.getAttribute(Constants.Entity.USER, "User Login").getBackendName());
            assertTrue(cfg.getAttributes(Constants.Entity.USER, Constants.Properties.BACKEND_NAME, "usr_email")
                    .containsKey("Email"));
            assertEquals("UGP_NAME", cfg.getAttribute(Constants.Entity.ROLE, "Role Name").getBackendName());
            assertTrue(cfg.getAttributes(Constants.Entity.ROLE).containsKey("Role Category Key"));
            assertEquals("ROLE_CATEGORY_NAME",
                    cfg.getAttribute(Constants.Entity.ROLE_CATEGORY, "Role Category Name").getBackendName());

            cfg.addCategory(Constants.Entity.USER, new CategoryDefinition(category));
            // Adding a category with the same name again is refused.
            assertThrows(DuplicateCategoryException.class,
                    () -> cfg.addCategory(Constants.Entity.USER, new CategoryDefinition(category)));

            AttributeDefinition ad = new AttributeDefinition(name);
            ad.setDisplayType("TEXT");
            ad.setCategory(category);
            ad.setMaxSize(20);
            ad.setSearchable(true);
            // The backend name is derived from the display name, uppercased with underscores for
            // spaces and prefixed USR_UDF_; e.g. Cfg Badge 42170 becomes USR_UDF_CFG_BADGE_42170.
            cfg.addAttribute(Constants.Entity.USER, ad);
            AttributeDefinition added = cfg.getAttribute(Constants.Entity.USER, name);
            assertEquals("USR_UDF_CFG_BADGE_" + suffix, added.getBackendName());
            assertEquals(Integer.valueOf(20), added.getMaxSize());
            assertTrue(added.isCustomAttribute());
            // The category now lists exactly the new attribute.
            assertEquals(Collections.singletonList(name), cfg.getCategory(Constants.Entity.USER, category).getAttributes());

            // the entity manager stores and reads the new attribute
            EntityManager em = Platform.getService(EntityManager.class);
            // Finds XELSYSADM by login and takes the first result's usr_key as the user to write
            // the new attribute on.
            List<Entity> admins = em.findEntities("User", new SearchCriteria("User Login", "XELSYSADM",
                    SearchCriteria.Operator.EQUAL), null, 0, 1, null, null);
            String key = String.valueOf(admins.get(0).getAttribute("usr_key"));
            HashMap<String, Object> values = new HashMap<String, Object>();
            values.put(name, "B-" + suffix);
            // The value is written under the attribute's display name and read back by the same
            // name.
            em.modifyEntity("User", key, values);
            assertEquals("B-" + suffix, em.findEntity("User", key, Collections.singleton(name)).getAttribute(name));

            added.setDescription("badge number");
            added.setMaxSize(40);
            // The update carries the new description and changes max size from 20 to 40, both of
            // which a fresh read shows.
            cfg.updateAttribute(Constants.Entity.USER, added);
            AttributeDefinition updated = cfg.getAttribute(Constants.Entity.USER, name);
            assertEquals("badge number", updated.getDescription());
            assertEquals(Integer.valueOf(40), updated.getMaxSize());

            // system attributes stay; a category that holds attributes stays
            assertThrows(DeleteSystemAttributeException.class, () -> cfg.deleteAttribute(Constants.Entity.USER, "User Login"));
            assertThrows(DeleteCategoryException.class, () -> cfg.deleteCategory(Constants.Entity.USER, category));

            // Deleting the attribute first empties the category, so its deletion then succeeds and
            // the lookup returns null.
            cfg.deleteAttribute(Constants.Entity.USER, name);
            assertThrows(NoSuchAttributeException.class, () -> cfg.getAttribute(Constants.Entity.USER, name));
            cfg.deleteCategory(Constants.Entity.USER, category);
            assertNull(cfg.getCategory(Constants.Entity.USER, category));

            // a user who is no administrator may read the configuration but not change it
            client.getService(UserManager.class).changePassword(TestServer.user(client, "cfgplain" + suffix, "Cfg", "Plain"),
                    "Cfg-Plain-1".toCharArray(), false, false);
            OIMClient plainClient = new OIMClient(TestServer.env());
            plainClient.login("cfgplain" + suffix, "Cfg-Plain-1".toCharArray());
            try {
                ConfigManager plainCfg = plainClient.getService(ConfigManager.class);
                assertTrue(plainCfg.getAttributes(Constants.Entity.USER).containsKey("User Login"));
                // Reading works for the plain user, but adding a category is denied.
                assertThrows(AccessDeniedException.class,
                        () -> plainCfg.addCategory(Constants.Entity.USER, new CategoryDefinition(category)));
            } finally {
                // The plain client is logged out in its own finally, before the outer one logs out
                // the administrator.
                plainClient.logout();
            }
        } finally {
            client.logout();
        }
    }
}

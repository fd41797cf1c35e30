/*
 * Tests the request template service against a running server through remote clients from
 * TestServer. The first test takes one template through its whole life under an administrator
 * session. It creates the template, looks it up four ways, changes it, grants it to a new role and
 * revokes it, then deletes it. The second test uses an administrator session to create a template
 * and a user, logs out, and signs in again as that user to check that two calls are refused with
 * one error code while a model lookup succeeds. Every template gets a single "Role" entity type
 * from the template helper, and each client is logged out in a finally block.
 */
package oracle.iam.request.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.api.RequestTemplateService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.template.vo.EntityType;
import oracle.iam.request.template.vo.EntityTypes;
import oracle.iam.request.template.vo.RequestTemplateData;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

import org.junit.jupiter.api.Test;

/**
 * A remote administrator creates a template of the role model, finds it by name, model and entity
 * type, changes it (a change from stale data is refused), grants it to a role and revokes it, and
 * deletes it (while granted, it is no longer among the names of a caller without the role); a template of a model that does not exist is refused.
 * A user who is no system administrator may neither create nor search templates, but reads the
 * model of a template open to him through the request service.
 */
public class RequestTemplateServiceImplTest {

    @Test
    void templatesAreCreatedFoundChangedGrantedAndDeleted() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            // A base-36 nanoTime suffix keeps names apart across runs against the same server; for
            // example, a nanoTime of 35 gives "Tmplz".
            String name = "Tmpl" + Long.toString(System.nanoTime(), 36);
            RequestTemplateService templates = client.getService(RequestTemplateService.class);
            RequestTemplate created = templates.createTemplate(template(name, "Assign Roles"));
            assertEquals("Assign Roles", templates.getTemplate(name).getModelName());
            assertTrue(templates.getTemplateNames("Assign Roles").contains(name));
            RequestTemplateSearchCriteria criteria = new RequestTemplateSearchCriteria();
            criteria.addCondition("templateName", name, RequestTemplateSearchCriteria.Operator.EQUAL);
            // The EQUAL condition on a freshly made name must match exactly one template; the
            // second argument is passed as null.
            assertEquals(1, templates.searchTemplates(criteria, null).size());
            // The helper declares only the "Role" entity type, so the template is listed under
            // Role but not under User.
            assertTrue(names(templates.getTemplates("Role", "Role")).contains(name));
            assertFalse(names(templates.getTemplates("User", null)).contains(name));

            created.setDescription("changed");
            // modifyTemplate hands back the updated object, while created still holds the state
            // from before the change, so sending created again must be refused.
            RequestTemplate changed = templates.modifyTemplate(created);
            assertEquals("changed", templates.getTemplate(name).getDescription());
            assertThrows(Exception.class, () -> templates.modifyTemplate(created));

            // The cast picks the String constructor with a null key, so the entity id comes from
            // the server through create.
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, name + " role");
            String roleKey = client.getService(RoleManager.class).create(role).getEntityId();
            // Grant, lookup and revoke all use the id of the object returned by the change.
            templates.grantTemplateToRoles(changed.getId(), Collections.singletonList(roleKey));
            List<Role> granted = templates.getGrantedRolesWithTemplate(changed.getId());
            assertEquals(roleKey, granted.get(0).getEntityId());
            // The admin session lacks the newly made role, so once the template is granted to it,
            // the template drops out of this caller's names.
            assertFalse(templates.getTemplateNames("Assign Roles").contains(name), "granted to a role the caller lacks");
            templates.revokeTemplateFromRoles(changed.getId(), Collections.singletonList(roleKey));
            // After the revoke, no role holds the template, which the delete below relies on.
            assertTrue(templates.getGrantedRolesWithTemplate(changed.getId()).isEmpty());

            // Timestamp(0) does not match the template's last-updated time, so the delete is
            // refused, and the timestamp carried by changed then lets it through.
            assertThrows(Exception.class, () -> templates.deleteTemplate(changed.getId(), new Timestamp(0)));
            templates.deleteTemplate(changed.getId(), changed.getLastUpdatedTimestamp());
            assertThrows(RequestServiceException.class, () -> templates.getTemplate(name));
            // The name is free again after the delete, so the refusal here comes from the model
            // name.
            assertThrows(RequestServiceException.class, () -> templates.createTemplate(template(name, "No Such Model")));
        } finally {
            client.logout();
        }
    }

    @Test
    void aUserWithoutTheRightNeitherCreatesNorSearchesTemplates() throws Exception {
        // One suffix ties together the template name, the user login and the later sign-in.
        String suffix = Long.toString(System.nanoTime(), 36);
        OIMClient admin = TestServer.admin();
        try {
            // This template is never granted to a role, which keeps it readable by the plain user
            // below.
            admin.getService(RequestTemplateService.class).createTemplate(template("Open" + suffix, "Assign Roles"));
            // Map.of gives an unmodifiable map, so a HashMap copy of the login, names and password
            // is passed to the User.
            admin.getService(UserManager.class).create(new User(null, new HashMap<String, Object>(Map.of("User Login",
                "rtuser" + suffix, "First Name", "Tia", "Last Name", "Templater", "usr_password", "Tmpl#Pass12"))));
        } finally {
            // The admin session ends before the plain user signs in.
            admin.logout();
        }
        OIMClient client = new OIMClient(TestServer.env());
        client.login("rtuser" + suffix, "Tmpl#Pass12".toCharArray());
        try {
            RequestTemplateService templates = client.getService(RequestTemplateService.class);
            // assertThrows returns the exception, so its error code can be compared; create and
            // search must both yield the same code.
            assertEquals("IAM-2050709", assertThrows(RequestServiceException.class,
                () -> templates.createTemplate(template("Tmpl" + suffix, "Assign Roles"))).getErrorCode());
            assertEquals("IAM-2050709", assertThrows(RequestServiceException.class,
                () -> templates.searchTemplates(new RequestTemplateSearchCriteria(), null)).getErrorCode());
            // The user may not search templates, yet RequestService still resolves the model of
            // the open template by its name.
            assertEquals("Assign Roles",
                client.getService(RequestService.class).getModelForTemplate("Open" + suffix).getName());
        } finally {
            client.logout();
        }
    }

    /**
     * Builds an unsaved template whose data carries the same name and one "Role" entity type, with
     * a description derived from the name.
     */
    private static RequestTemplate template(String name, String model) throws Exception {
        EntityType type = new EntityType();
        type.setName("Role");
        EntityTypes types = new EntityTypes();
        types.getEntityType().add(type);
        RequestTemplateData data = new RequestTemplateData();
        data.setName(name);
        data.setEntityTypes(types);
        RequestTemplate template = new RequestTemplate();
        template.setTemplateName(name);
        template.setModelName(model);
        template.setDescription("roles of " + name);
        template.setRequestTemplateData(data);
        return template;
    }

    /**
     * Collects template names into a set so that membership checks ignore order and duplicates.
     */
    private static Set<String> names(List<RequestTemplate> list) {
        Set<String> names = new HashSet<String>();
        for (RequestTemplate template : list) {
            names.add(template.getTemplateName());
        }
        return names;
    }
}

/*
 * Attaches a lookup query to the User attribute Email by editing its attached metadata in place,
 * then calls LookupQueryService remotely to read the query's parts and run it. The query depends
 * on the form field Form Data.USR_LOGIN, so that value is passed as form data and no other
 * dependent values are needed. The previous properties entry is restored in finally, so the shared
 * entity definition is left as it was.
 */
package oracle.iam.platformservice.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.configservice.api.Constants.Properties;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platformservice.api.LookupQueryService;

import org.junit.jupiter.api.Test;

/**
 * A remote client runs the lookup query of a User attribute that depends on a form field.
 */
public class LookupQueryServiceImplTest {

    /**
     * Written between dollar signs in the query to mark a value supplied at run time.
     */
    private static final String DEPENDENT = "Form Data.USR_LOGIN";

    @Test
    void lookupQueryOfAnAttributeIsRun() throws Exception {
        TestServer.start();
        Map<String, Map<String, String>> metadata = Platform.getService(EntityManager.class)
                .getEntityDefinition("User").getAttributeDefinition("Email").getAttachedMetadata();
        Map<String, String> properties = new HashMap<String, String>();
        // Stored URL-encoded in UTF-8. Applying UPPER to both sides makes the match ignore the
        // case of the form value.
        properties.put(Properties.LOOKUP_QUERY.getValue(), URLEncoder.encode(
                "select USR_LOGIN, USR_KEY from USR where UPPER(USR_LOGIN) = UPPER($" + DEPENDENT + "$)", "UTF-8"));
        properties.put(Properties.LOOKUP_QUERY_DISPLAY_COLUMN.getValue(), "USR_LOGIN");
        properties.put(Properties.LOOKUP_QUERY_SAVE_COLUMN.getValue(), "USR_KEY");
        // put returns the previous properties map, or null if there was none; it is kept for the
        // restore in finally.
        Map<String, String> before = metadata.put("properties", properties);
        OIMClient client = TestServer.admin();
        try {
            LookupQueryService service = client.getService(LookupQueryService.class);
            Map<String, List<String>> elements = service.getQueryElements("User", "Email");
            // The dependency parsed from the query, and the display column taken from the
            // properties.
            assertEquals(Collections.singletonList(DEPENDENT), elements.get(LookupQueryServiceImpl.DEPENDENT_ATTRIBUTES));
            assertEquals(Collections.singletonList("USR_LOGIN"), elements.get(LookupQueryServiceImpl.DISPLAY_FIELD));

            // With null form data the result is empty, because the only dependent attribute is
            // form data.
            Map<String, Object> values = service.getDependantAttrValuesExceptFormData("User", "Email", null);
            assertTrue(values.isEmpty(), values.toString());
            Map<String, Object> formData = Collections.singletonMap(DEPENDENT, "xelsysadm");
            // Form data xelsysadm fills the placeholder, and the criterion USR_LOGIN begins with
            // XELSYS narrows the rows; exactly one row is expected.
            List<Map<String, Object>> rows = service.getResults("User", "Email", Collections.singletonList(
                    new SearchCriteria("USR_LOGIN", "XELSYS", SearchCriteria.Operator.BEGINS_WITH)), formData, values);
            assertEquals(1, rows.size());
            // Uppercased, so the stored case of the login does not matter.
            assertEquals("XELSYSADM", String.valueOf(rows.get(0).get("USR_LOGIN")).toUpperCase());
            // Two columns: the two the query selects.
            assertEquals(2, rows.get(0).size());

            // an attribute without a lookup query
            RuntimeException noQuery = assertThrows(RuntimeException.class, () -> service.getQueryElements("User",
                    "First Name"));
            // First Name has no lookup query, so the message is expected to start with
            // IAM-1070050.
            assertTrue(noQuery.getMessage().startsWith("IAM-1070050"), noQuery.getMessage());
        } finally {
            client.logout();
            // Null means the definition had no properties entry, so it is removed rather than set
            // to null.
            if (before == null) {
                metadata.remove("properties");
            } else {
                metadata.put("properties", before);
            }
        }
    }
}

/*
 * Drives one long scenario through a remote admin client, with each step reusing items, keys and
 * definitions fetched by earlier steps, so the order of the steps matters. Two fresh roles are
 * created and harvested into the catalog. One item is read, found by tag, edited and given a value
 * in a new user-defined metadata column. The second item is deleted and added back, and a CSV seed
 * then sets the first item's audit objectives. The client is logged out in the finally block
 * whether or not an assertion or call fails.
 */
package oracle.iam.catalog.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.iam.catalog.api.CatalogService;
import oracle.iam.catalog.api.MetaDataDefinitionManager;
import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.harvest.api.HarvestCatalog;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.MetaData;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Mode;
import oracle.iam.catalog.vo.Result;
import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.vo.RiskConfiguration;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.utils.vo.OIMType;

import org.junit.jupiter.api.Test;

/**
 * A remote client harvests roles into the catalog, reads an item's details, edits it at the
 * default risk, gives it the value of a new metadata column, deletes and adds an item by hand.
 */
public class CatalogServiceImplTest {

    @Test
    void rolesAreHarvestedAndEnriched() throws Exception {
        // The nanoTime suffix keeps role names, and so the tag searched for later, distinct
        // between runs against the same server.
        String word = "catrole" + System.nanoTime();
        OIMClient client = TestServer.admin();
        long roleKey = addRole(client, word, "Catalog " + word);
        // This second role exists only for the delete and re-add steps, so the first role's item
        // stays intact for the later checks.
        long otherKey = addRole(client, word + "b", "Other " + word);
        try {
            // An incremental harvest from the epoch date, Date(0), takes in roles created at any
            // time, including the two just added; only the first result's status is checked.
            List<Result> harvested = client.getService(HarvestCatalog.class).harvestCatalogData(Mode.Incremental,
                    new java.util.Date(0L), OIMType.Role);
            assertTrue(harvested.get(0).isStatusFlag(), harvested.get(0).getMessage());

            CatalogService service = client.getService(CatalogService.class);
            // The role's key, turned into a String, serves as the catalog entity key.
            Catalog item = service.getCatalogItemDetails(null, String.valueOf(roleKey), OIMType.Role, null);
            assertEquals("Role", item.getCategoryName());
            // The tags are asserted to contain the bare name, and the tag string itself is the
            // failure message.
            assertTrue(item.getTags().contains(word), item.getTags());
            CatalogSearchResult found = service.search(new CatalogSearchCriteria(CatalogSearchCriteria.Argument.TAG,
                    word, CatalogSearchCriteria.Operator.EQUAL), 1, 10, null, null);
            // The match is on entity key rather than catalog id, since the search may return other
            // items with the same tag.
            assertTrue(found.getCatalogs().stream().anyMatch(c -> String.valueOf(roleKey).equals(c.getEntityKey())));

            // edited at the default risk (0), the item takes the default risk of roles of the server's risk settings
            RiskConfiguration risks = new RiskConfiguration();
            // A fresh RiskConfiguration with only the default role risk set is saved for the whole
            // server, so the edit below has a known default to fall back to.
            risks.setDefaultRoleRiskLevel(RiskConfiguration.RISK_LEVEL_MEDIUM);
            client.getService(CertificationAdministrationService.class).saveRiskConfiguration(risks);
            item.setItemRisk(0);
            Result edited = service.updateCatalogItems(item);
            assertTrue(edited.isStatusFlag(), edited.getMessage());
            assertEquals(RiskConfiguration.RISK_LEVEL_MEDIUM,
                    service.getCatalogItemDetails(null, String.valueOf(roleKey), OIMType.Role, null).getItemRisk());
            // an approver that names no user is refused
            Catalog unknownApprover = service.getCatalogItemDetails(null, String.valueOf(roleKey), OIMType.Role, null);
            unknownApprover.setApproverUser("999999999");
            // The error code is read from the exception that assertThrows returns, so a
            // CatalogException with a different code still fails the test.
            assertEquals("IAM-7130213",
                    assertThrows(CatalogException.class, () -> service.updateCatalogItems(unknownApprover)).getErrorCode());

            // a searchable user defined column, set on the item, makes its value a tag
            MetaDataDefinitionManager definitions = client.getService(MetaDataDefinitionManager.class);
            // Base 36 keeps the column name short; for example, a nanoTime of 1295 gives "CAT_ZZ".
            String column = "CAT_" + Long.toString(System.nanoTime(), 36).toUpperCase();
            MetaDataDefinition definition = new MetaDataDefinition();
            definition.setDbColumnName(column);
            definition.setSearchable(true);
            definition.setSortable(false);
            definition.setCertifiable(true);
            assertTrue(definitions.addMetadata(definition).isStatusFlag());
            // Adding the same column a second time must throw.
            assertThrows(CatalogException.class, () -> definitions.addMetadata(definition));
            // a change naming the column and its display name only keeps the column's other settings
            MetaDataDefinition renamed = new MetaDataDefinition();
            renamed.setDbColumnName(column);
            renamed.setDisplayName("Cost Centre");
            assertTrue(definitions.updateMetadata(renamed).isStatusFlag());
            // The definition is read back through the catalog service, so it shows what was stored
            // rather than the objects sent.
            MetaDataDefinition stored = service.getMetaDataDefinition(column).get(0);
            assertTrue(stored.isUdf() && stored.isSearchable() && stored.isCertifiable());
            assertEquals("Cost Centre", stored.getDisplayName());

            MetaData value = new MetaData();
            value.setMetaDataDefinition(stored);
            value.setValue("cc" + word);
            // The metadata list on the item fetched earlier is replaced by this single value
            // before the update.
            item.setMetadata(Collections.singletonList(value));
            Result enriched = service.updateCatalogMetadataValues(Collections.singletonList(item));
            assertTrue(enriched.isStatusFlag(), enriched.getMessage());
            boolean listed = false;
            for (MetaData data : service.getCatalogDetailsAsMetadata(item.getId(), null, null, null)) {
                // The OR accumulates across entries, so listed becomes true if any entry pairs the
                // new column with the expected value.
                listed |= column.equals(data.getMetaDataDefinition().getDbColumnName()) && ("cc" + word).equals(data.getValue());
            }
            assertTrue(listed);

            // deleting marks the item deleted; adding an item of the same entity again is refused
            // until then
            Catalog other = service.getCatalogItemDetails(null, String.valueOf(otherKey), OIMType.Role, null);
            // The entity is still in the catalog at this point, so adding it again is refused.
            assertThrows(CatalogException.class, () -> service.addCatalogItems(other));
            Result deleted = service.deleteCatalogItems(Collections.singletonList(other), false).get(0);
            assertTrue(deleted.isStatusFlag(), deleted.getMessage());
            // After deletion, a lookup of the item by its entity key throws instead of returning
            // it.
            assertThrows(CatalogException.class,
                    () -> service.getCatalogItemDetails(null, String.valueOf(otherKey), OIMType.Role, null));
            Result added = service.addCatalogItems(other);
            assertTrue(added.isStatusFlag(), added.getMessage());
            // The key in the add result must equal the id the lookup now returns for the entity.
            assertEquals(added.getKey(), service.getCatalogItemDetails(null, String.valueOf(otherKey), OIMType.Role,
                    null).getId().longValue());

            assertTrue(definitions.deleteMetadata(stored).isStatusFlag());
            assertTrue(service.getMetaDataDefinition(column).isEmpty());
            // The TAGS definition cannot be deleted, unlike the user-defined column removed just
            // above.
            assertThrows(CatalogException.class, () -> definitions.deleteMetadata(service.getMetaDataDefinition("TAGS").get(0)));
            assertFalse(definitions.getCollectionOfSortingColumnForCatalog().isEmpty());

            // a seed row that leaves the id empty names its item by entity key and type
            Path seed = Files.createTempFile("catalog", ".csv");
            // With roleKey 42, the data row reads ",42,Role,seededcatrole…", leaving CATALOG_ID
            // empty so the item is found by key and type.
            Files.write(seed, Arrays.asList("CATALOG_ID,ENTITY_KEY,ENTITY_TYPE,AUDIT_OBJECTIVE",
                    "," + roleKey + ",Role,seeded" + word));
            Result seeded = client.getService(HarvestCatalog.class).seedCatalogMetadata(Mode.Metadata, seed.toString());
            // The temp file is removed before the status assert, so a failed status does not leave
            // it behind.
            Files.delete(seed);
            assertTrue(seeded.isStatusFlag(), seeded.getMessage());
            assertEquals("seeded" + word, service.getCatalogItemDetails(null, String.valueOf(roleKey), OIMType.Role,
                    null).getAuditObjectives());

        } finally {
            client.logout();
        }
    }

    private static long addRole(OIMClient client, String name, String displayName) throws Exception {
        // The cast picks the String constructor overload for the null argument.
        Role role = new Role((String) null);
        role.setAttribute(RoleManagerConstants.ROLE_NAME, name);
        role.setAttribute(RoleManagerConstants.ROLE_DISPLAY_NAME, displayName);
        role.setAttribute(RoleManagerConstants.ROLE_DESCRIPTION, "test role");
        // The created entity id is parsed as a long, which throws if it is not numeric.
        return Long.parseLong(client.getService(RoleManager.class).create(role).getEntityId());
    }
}

package oracle.iam.requestactions.approval.util;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.catalog.api.CatalogService;
import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.MetaData;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.requestactions.impl.RequestactionsLogger;

/**
 * Helpers for reading catalog metadata of an entity.
 */
public final class CatalogMetaDataUtil {

    /**
     * Returns Exclusion AttributeSet list, which will not listed in metadata
     * @return set of catalog column names to skip
     */
    public static Set<String> getCatalogMetaDetaExclusionSet() {
        // Initial capacity 14 matches the number of names added below.
        Set<String> exclusionAttributeSet = new HashSet<String>(14);
        exclusionAttributeSet.add("CATALOG_ID"); //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("ENTITY_KEY"); //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("PARENT_ENTITY_KEY"); //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("IS_REQUESTABLE"); //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("IS_DELETED"); //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("USER_DEFINED_TAGS");  //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("TAGS");  //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("APPROVER_USER");  //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("CATALOG_CREATEBY"); //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("CATALOG_CREATE");  //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("CATALOG_UPDATE");  //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("CATALOG_UPDATEBY");  //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("ENTITY_TYPE");  //System Attribute for catalog table//$NON-NLS-1$
        exclusionAttributeSet.add("PARENT_ENTITY_TYPE");  //System Attribute for catalog table//$NON-NLS-1$
        return exclusionAttributeSet;
    }

    /**
     * Copies the catalog metadata values of the entity into the given map,
     * skipping the excluded system attributes.
     * 
     * @param entityKey
     * @param catalogMetaDataMap
     * @param oimType
     */
    public static void setCatalogMetaDataAttribute(String entityKey,
                                                   Map<String, String> catalogMetaDataMap,
                                                   OIMType oimType) {
        // Null or empty key leaves the map unchanged without calling the catalog service.
        if (entityKey == null || "".equals(entityKey)) { //$NON-NLS-1$
            return;
        }
        CatalogService catalogService = Platform.getService(CatalogService.class);
        List<MetaData> catalogMetadataList = null;
        try {
            catalogMetadataList =
                    catalogService.getCatalogDetailsAsMetadata(null, entityKey,
                                                               oimType,
                                                               null);
        } catch (CatalogException e) {
            Object[] params =
            { entityKey, e.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE, "IAM-2040752",
                                            params);
        } catch (NumberFormatException e) {
            Object[] params =
            { entityKey, e.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE, "IAM-2040752",
                                            params);
        }
        if (catalogMetadataList == null || catalogMetadataList.isEmpty()) {
            return;
        }
        Set<String> exclusionAttributeSet = getCatalogMetaDetaExclusionSet();
        for (MetaData metaData : catalogMetadataList) {
            // Entries without a definition or with an excluded column name are skipped, so system
            // columns never reach the map.
            if (metaData.getMetaDataDefinition() == null ||
                exclusionAttributeSet.contains(metaData.getMetaDataDefinition().getDbColumnName())) {
                continue;
            }
            catalogMetaDataMap.put(metaData.getMetaDataDefinition().getDbColumnName(),
                                   metaData.getValue());
        }
    }

}

/*
 * Answers provisioning lookups for request pages and approval policies. The resource, lookup and
 * IT resource queries each get a tc*Operations service from Platform and run one query returning a
 * tcResultSet. They flatten it with toMap (key column to value column) or column (one column's
 * values), then close the service in a finally block. Each flattening runs inside the try, so all
 * rows are read before the close. Methods that declare RequestServiceException wrap any failure in
 * it. Others log a warning through PluginSupport.LOGGER and answer an empty collection or null.
 * Application instances, entitlements and catalog metadata are read through their own provisioning
 * and catalog services. The class keeps no state besides its column-name constants.
 */
package oracle.iam.requestactions.plugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import oracle.iam.catalog.api.CatalogService;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.RequestProvHelper;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestEntity;

/**
 * The provisioning lookups of the request pages and approval policies: resources (objects),
 * lookups, IT resources, application instances and entitlements, read through the provisioning
 * services and the resource (object) API.
 */
public class RequestProvHelperImpl implements RequestProvHelper {

    /**
     * These are the result-set column names used to read rows; the object name and type columns
     * also serve as filter keys for findObjects.
     */
    private static final String OBJ_KEY = "Objects.Key";
    private static final String OBJ_NAME = "Objects.Name";
    private static final String OBJ_TYPE = "Objects.Type";
    private static final String USR_KEY = "Users.Key";
    private static final String ITRES_KEY = "IT Resources.Key";
    private static final String ITRES_NAME = "IT Resources.Name";
    private static final String LOOKUP_CODE = "Lookup Definition.Lookup Code Information.Code Key";
    private static final String LOOKUP_DECODE = "Lookup Definition.Lookup Code Information.Decode";

    /**
     * The caller's criteria are copied, so the resource type is added without changing their map;
     * a given type replaces any type already in the criteria. The answer is resource names by key.
     */
    public Map<String, String> getResources(long[] beneficiaryKeys, String orchestrationKey, String resourceType,
                                            Map<String, Object> mapCriteria) throws RequestServiceException {
        Map<String, Object> filter = new HashMap<String, Object>();
        if (mapCriteria != null) {
            filter.putAll(mapCriteria);
        }
        if (resourceType != null) {
            filter.put(OBJ_TYPE, resourceType);
        }
        return findObjects(filter);
    }

    /**
     * A null search string fetches every value of the lookup; the answer maps each code key to its
     * decode.
     */
    public Map<String, String> getLookupCodeValues(String lookupCode, Map<String, String> searchString)
        throws RequestServiceException {
        tcLookupOperationsIntf lookups = Platform.getService(tcLookupOperationsIntf.class);
        try {
            tcResultSet rs = searchString == null ? lookups.getLookupValues(lookupCode) :
                             lookups.getLookupValues(lookupCode, searchString);
            return toMap(rs, LOOKUP_CODE, LOOKUP_DECODE);
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        } finally {
            close(lookups);
        }
    }

    /**
     * A null parameter map is passed on as an empty map; the answer maps IT resource keys to their
     * names.
     */
    public Map<String, String> getITResourceInstances(Map<String, String> params) throws RequestServiceException {
        tcITResourceInstanceOperationsIntf itResources = Platform.getService(tcITResourceInstanceOperationsIntf.class);
        try {
            return toMap(itResources.findITResourceInstances(params == null ? new HashMap<String, String>() : params),
                         ITRES_KEY, ITRES_NAME);
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        } finally {
            close(itResources);
        }
    }

    /**
     * Each key is queried on its own, and a key that matches no resource adds nothing; the
     * LinkedHashMap keeps the order of the given keys.
     */
    public Map<String, String> getResourceDescriptiveData(List<String> resourceKeys) throws RequestServiceException {
        Map<String, String> names = new LinkedHashMap<String, String>();
        for (String key : resourceKeys) {
            names.putAll(findObjects(objectKeyFilter(key)));
        }
        return names;
    }

    /**
     * Adds to every user the resources the given resources depend on, as further target entities.
     */
    public List<Beneficiary> getResourceDependencies(List<String> keys, List<Beneficiary> users)
        throws RequestServiceException {
        // Collecting into a set merges a dependency shared by several of the given resources into
        // one entry.
        Set<String> dependencies = new HashSet<String>();
        tcObjectOperationsIntf objects = Platform.getService(tcObjectOperationsIntf.class);
        try {
            for (String key : keys) {
                dependencies.addAll(column(objects.getDependencies(Long.parseLong(key)), OBJ_KEY));
            }
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        } finally {
            // The service is closed before the loop below, which opens its own services through
            // getResourceName.
            close(objects);
        }
        // Removing the requested keys keeps a resource from being added as its own dependency. For
        // example, with keys [10, 20], where 10 depends on 20 and 30, the set {20, 30} becomes
        // {30}.
        dependencies.removeAll(keys);
        for (Beneficiary user : users) {
            // A user with no target list gets an empty one, so dependencies can be appended to it.
            if (user.getTargetEntities() == null) {
                user.setTargetEntities(new ArrayList<RequestBeneficiaryEntity>());
            }
            // Keys the user already targets are skipped, so running this again adds no duplicates.
            Set<String> present = new HashSet<String>();
            for (RequestBeneficiaryEntity entity : user.getTargetEntities()) {
                present.add(entity.getEntityKey());
            }
            for (String dependency : dependencies) {
                if (!present.contains(dependency)) {
                    RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity();
                    entity.setEntityType(RequestConstants.RESOURCE);
                    entity.setEntityKey(dependency);
                    // The subtype is null when the name lookup fails, because getResourceName logs
                    // the failure and answers null.
                    entity.setEntitySubType(getResourceName(dependency));
                    user.getTargetEntities().add(entity);
                }
            }
        }
        return users;
    }

    /**
     * The users that hold the given resource, as beneficiaries.
     */
    public List<Beneficiary> getBeneficiariesForEntity(String entityName, long entityKey,
                                                       Map<String, Object> mapCriteria) throws RequestServiceException {
        List<Beneficiary> beneficiaries = new ArrayList<Beneficiary>();
        tcObjectOperationsIntf objects = Platform.getService(tcObjectOperationsIntf.class);
        try {
            // Each user-key row of the associated-users result becomes one user beneficiary, in
            // row order; null criteria are passed on as an empty map.
            for (String userKey : column(objects.getAssociatedUsers(entityKey, mapCriteria == null ?
                                                                               new HashMap<String, Object>() : mapCriteria),
                                         USR_KEY)) {
                beneficiaries.add(new Beneficiary(Beneficiary.USER_BENEFICIARY, userKey));
            }
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        } finally {
            close(objects);
        }
        return beneficiaries;
    }

    /**
     * For each user, the resources that can be provisioned to it (of the given name, when one is
     * given), as target entities; by user key.
     */
    public Map<String, List<RequestEntity>> getEntitiesForSelection(long[] keys, List<String> emptyList,
                                                                    String resourceName, Set<String> saAttrNames,
                                                                    Map<String, Object> mapCriteria)
        throws RequestServiceException {
        // Every requested user gets an entry, possibly an empty list, keyed by the decimal string
        // of its key. A key repeated in the array replaces its earlier list.
        Map<String, List<RequestEntity>> selection = new HashMap<String, List<RequestEntity>>();
        Map<String, Object> filter = new HashMap<String, Object>();
        if (mapCriteria != null) {
            filter.putAll(mapCriteria);
        }
        if (resourceName != null) {
            filter.put(OBJ_NAME, resourceName);
        }
        tcObjectOperationsIntf objects = Platform.getService(tcObjectOperationsIntf.class);
        try {
            for (long key : keys) {
                // Because toMap keys by object key, two rows for the same resource yield a single
                // target entity.
                Map<String, String> provisionable = toMap(objects.findProvisionableObjectsForUser(key, filter), OBJ_KEY,
                                                          OBJ_NAME);
                List<RequestEntity> entities = new ArrayList<RequestEntity>();
                for (Map.Entry<String, String> object : provisionable.entrySet()) {
                    RequestEntity entity = new RequestEntity();
                    entity.setEntityType(RequestConstants.RESOURCE);
                    entity.setEntityKey(object.getKey());
                    entity.setEntitySubType(object.getValue());
                    entities.add(entity);
                }
                selection.put(String.valueOf(key), entities);
            }
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        } finally {
            close(objects);
        }
        return selection;
    }

    /**
     * Those of the given resources that can be provisioned to the user.
     */
    public List<String> getAllowedResources(String userLogin, String[] resKeys, Map<String, Object> mapCriteria) {
        // Any failure here, such as an unknown login, a non-numeric key or a failed query, is only
        // logged, and the answer is then empty.
        List<String> allowed = new ArrayList<String>();
        tcObjectOperationsIntf objects = Platform.getService(tcObjectOperationsIntf.class);
        try {
            long userKey = Long.parseLong(RequestUtil.getInstance().getUserKey(userLogin));
            List<String> provisionable =
                column(objects.findProvisionableObjectsForUser(userKey, mapCriteria == null ? new HashMap<String, Object>() :
                                                                      mapCriteria), OBJ_KEY);
            // The result keeps the order of resKeys and repeats a key that appears there twice;
            // List.contains compares the key strings exactly.
            for (String key : resKeys) {
                if (provisionable.contains(key)) {
                    allowed.add(key);
                }
            }
        } catch (Exception e) {
            PluginSupport.LOGGER.log(java.util.logging.Level.WARNING, e.getMessage(), e);
        } finally {
            close(objects);
        }
        return allowed;
    }

    public RequestEntity getEntityDetails(RequestEntity entity, String resourceName) throws RequestServiceException {
        // A given name is used without a lookup; otherwise the name is looked up, and the subtype
        // may become null if no resource matches.
        entity.setEntitySubType(resourceName != null ? resourceName : getResourceName(entity.getEntityKey()));
        return entity;
    }

    public RequestBeneficiaryEntity getBeneficiaryEntityDetails(RequestBeneficiaryEntity entity)
        throws RequestServiceException {
        // Application instances are named by their instance name, falling back to the key itself;
        // every other entity type is named as a resource.
        if (RequestConstants.APPLICATION_INSTANCE.equals(entity.getEntityType())) {
            entity.setEntitySubType(getAppInstanceNameOrKey(entity.getEntityKey()));
        } else {
            entity.setEntitySubType(getResourceName(entity.getEntityKey()));
        }
        return entity;
    }

    public String getResourceName(String resourceKey) {
        try {
            // This answers null when no resource has this key or when the query fails.
            return findObjects(objectKeyFilter(resourceKey)).get(resourceKey);
        } catch (RequestServiceException e) {
            PluginSupport.LOGGER.log(java.util.logging.Level.WARNING, e.getMessage(), e);
            return null;
        }
    }

    public Set<String> getResourceKeys(String userKey) {
        tcUserOperationsIntf users = Platform.getService(tcUserOperationsIntf.class);
        try {
            // Duplicate rows collapse in the set; a failure is logged and answers an empty set.
            return new HashSet<String>(column(users.getObjects(Long.parseLong(userKey)), OBJ_KEY));
        } catch (Exception e) {
            PluginSupport.LOGGER.log(java.util.logging.Level.WARNING, e.getMessage(), e);
            return new HashSet<String>();
        } finally {
            close(users);
        }
    }

    /**
     * The attributes of the resource, by column name.
     */
    public Map<String, String> getResourceAttr(String resourceKey) {
        Map<String, String> attributes = new HashMap<String, String>();
        tcObjectOperationsIntf objects = Platform.getService(tcObjectOperationsIntf.class);
        try {
            // Only the first matching row is read, copying every one of its columns by name; no
            // match or a failure leaves the map empty.
            tcResultSet rs = objects.findObjects(objectKeyFilter(resourceKey));
            if (rs.getRowCount() > 0) {
                rs.goToRow(0);
                for (String columnName : rs.getColumnNames()) {
                    attributes.put(columnName, rs.getStringValue(columnName));
                }
            }
        } catch (Exception e) {
            PluginSupport.LOGGER.log(java.util.logging.Level.WARNING, e.getMessage(), e);
        } finally {
            close(objects);
        }
        return attributes;
    }

    /**
     * The answer maps resource keys to names for one object type, or is empty when the query
     * fails.
     */
    public Map<String, String> getObjKeyAndName(String objectType) {
        Map<String, Object> filter = new HashMap<String, Object>();
        filter.put(OBJ_TYPE, objectType);
        try {
            return findObjects(filter);
        } catch (RequestServiceException e) {
            PluginSupport.LOGGER.log(java.util.logging.Level.WARNING, e.getMessage(), e);
            return new HashMap<String, String>();
        }
    }

    /**
     * The names of the resources that match the pattern ('*' for any characters).
     */
    public List<String> lookUpResource(String resourcePattern, String orchestration) {
        Map<String, Object> filter = new HashMap<String, Object>();
        // The pattern is passed on as the name filter; only the names come back, in result order.
        filter.put(OBJ_NAME, resourcePattern);
        try {
            return new ArrayList<String>(findObjects(filter).values());
        } catch (RequestServiceException e) {
            PluginSupport.LOGGER.log(java.util.logging.Level.WARNING, e.getMessage(), e);
            return new ArrayList<String>();
        }
    }

    public List<String> lookUpResourceTypes() {
        tcObjectOperationsIntf objects = Platform.getService(tcObjectOperationsIntf.class);
        try {
            // The array is copied into an ArrayList because Arrays.asList alone gives a fixed-size
            // list.
            return new ArrayList<String>(Arrays.asList(objects.getObjectTypes()));
        } catch (Exception e) {
            PluginSupport.LOGGER.log(java.util.logging.Level.WARNING, e.getMessage(), e);
            return new ArrayList<String>();
        } finally {
            close(objects);
        }
    }

    /**
     * The application instances of the given resource (object key), or of the given name when the
     * argument is not a key; names by key.
     */
    public Map<String, String> getAppInstanceKeyAndName(String objKey) throws Exception {
        // An all-digit argument is searched as an object key, and anything else as an instance
        // name. For example, "42" matches instances of resource 42, while "AD User" matches by
        // name. A name made only of digits is therefore treated as a key.
        SearchCriteria criteria = isKey(objKey) ?
                                  new SearchCriteria(ApplicationInstance.OBJ_KEY, Long.valueOf(objKey),
                                                     SearchCriteria.Operator.EQUAL) :
                                  new SearchCriteria(ApplicationInstance.APPINST_NAME, objKey,
                                                     SearchCriteria.Operator.EQUAL);
        Map<String, String> names = new LinkedHashMap<String, String>();
        for (ApplicationInstance instance : Platform.getService(ApplicationInstanceService.class).findApplicationInstance(criteria,
                                                                                                                          null)) {
            names.put(String.valueOf(instance.getApplicationInstanceKey()), instance.getApplicationInstanceName());
        }
        return names;
    }

    public String getAppInstanceName(String appKey) throws Exception {
        return Platform.getService(ApplicationInstanceService.class).findApplicationInstanceByKey(Long.parseLong(appKey)).getApplicationInstanceName();
    }

    /**
     * The attributes of the catalog metadata definitions: display name by database column.
     */
    public Map<String, String> getCatalogMetaDataDefinitionAttribute() throws Exception {
        Map<String, String> attributes = new LinkedHashMap<String, String>();
        // Null is passed as the search argument; a later definition with the same database column
        // replaces the earlier display name.
        for (MetaDataDefinition definition : Platform.getService(CatalogService.class).getMetaDataDefinition(null)) {
            attributes.put(definition.getDbColumnName(), definition.getDisplayName());
        }
        return attributes;
    }

    /**
     * The application instances of the entitlement: those of its resource and IT resource.
     */
    public Set<String> getApplicationInstanceKeys(String entitlementKey) {
        Set<String> keys = new HashSet<String>();
        try {
            // The instances must match both the entitlement's resource key and its IT resource key
            // (AND). Any failure is logged and leaves the set empty.
            Entitlement entitlement =
                Platform.getService(EntitlementService.class).findEntitlement(Long.parseLong(entitlementKey));
            SearchCriteria criteria =
                new SearchCriteria(new SearchCriteria(ApplicationInstance.OBJ_KEY, entitlement.getObjectKey(),
                                                      SearchCriteria.Operator.EQUAL),
                                   new SearchCriteria(ApplicationInstance.ITRES_KEY, entitlement.getItResourceKey(),
                                                      SearchCriteria.Operator.EQUAL), SearchCriteria.Operator.AND);
            for (ApplicationInstance instance : Platform.getService(ApplicationInstanceService.class).findApplicationInstance(criteria,
                                                                                                                              null)) {
                keys.add(String.valueOf(instance.getApplicationInstanceKey()));
            }
        } catch (Exception e) {
            PluginSupport.LOGGER.log(java.util.logging.Level.WARNING, e.getMessage(), e);
        }
        return keys;
    }

    public List<String> getApplicationInstanceKeysForAccounts(List<String> accountKeys) throws RequestServiceException {
        List<String> keys = new ArrayList<String>();
        try {
            // Non-numeric keys fail in toLongs and are wrapped like service errors.
            for (Account account : Platform.getService(ProvisioningService.class).getAccountDetails(toLongs(accountKeys))) {
                String key = String.valueOf(account.getAppInstance().getApplicationInstanceKey());
                // Instances are listed once each, in the order of their first account;
                // List.contains makes this check linear in the keys found so far.
                if (!keys.contains(key)) {
                    keys.add(key);
                }
            }
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
        return keys;
    }

    /**
     * The keys of the entitlements of the given entitlement instances.
     */
    public List<String> getEntitlementKeysForInstances(List<String> entitlementKeys) throws RequestServiceException {
        List<String> keys = new ArrayList<String>();
        try {
            for (EntitlementInstance instance : Platform.getService(ProvisioningService.class).getEntitlementInstances(toLongs(entitlementKeys))) {
                // Unlike the account variant above, repeats are kept: two instances of one
                // entitlement give its key twice.
                keys.add(String.valueOf(instance.getEntitlement().getEntitlementKey()));
            }
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
        return keys;
    }

    /**
     * Display names of the application instances of the given comma-separated keys, by key.
     */
    public Map<String, String> getAppInstanceKeyAndDisplayName(String keys) throws Exception {
        Map<String, String> names = new LinkedHashMap<String, String>();
        // Segments are trimmed, so "5, 7" gives keys "5" and "7". Trailing commas are dropped by
        // split, but "5,,7" yields an empty segment whose parse throws NumberFormatException out
        // of this method.
        for (String key : keys.split(",")) {
            names.put(key.trim(), getAppInstanceDisplayName(key.trim()));
        }
        return names;
    }

    public String getAppInstanceDisplayName(String key) throws Exception {
        return Platform.getService(ApplicationInstanceService.class).findApplicationInstanceByKey(Long.parseLong(key)).getDisplayName();
    }

    public String getEntitlementDisplayName(String key) throws Exception {
        return Platform.getService(EntitlementService.class).findEntitlement(Long.parseLong(key)).getDisplayName();
    }

    /**
     * Any lookup failure answers the key itself, so the caller always sets a non-null subtype.
     */
    private String getAppInstanceNameOrKey(String key) {
        try {
            return getAppInstanceName(key);
        } catch (Exception e) {
            return key;
        }
    }

    private static Map<String, Object> objectKeyFilter(String key) {
        Map<String, Object> filter = new HashMap<String, Object>();
        filter.put(OBJ_KEY, key);
        return filter;
    }

    /**
     * The names of the resources that pass the filter, by key.
     */
    private static Map<String, String> findObjects(Map<String, Object> filter) throws RequestServiceException {
        // This is the shared resource query behind the name lookups; all failures, including a bad
        // filter, become RequestServiceException.
        tcObjectOperationsIntf objects = Platform.getService(tcObjectOperationsIntf.class);
        try {
            return toMap(objects.findObjects(filter), OBJ_KEY, OBJ_NAME);
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        } finally {
            close(objects);
        }
    }

    /**
     * Rows are read in order. A repeated key keeps its first position in the LinkedHashMap but
     * takes the later row's value; an empty result gives an empty map.
     */
    private static Map<String, String> toMap(tcResultSet rs, String keyColumn, String valueColumn) throws Exception {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (int i = 0; i < rs.getRowCount(); i++) {
            rs.goToRow(i);
            map.put(rs.getStringValue(keyColumn), rs.getStringValue(valueColumn));
        }
        return map;
    }

    /**
     * Values come back in row order, with duplicates kept.
     */
    private static List<String> column(tcResultSet rs, String column) throws Exception {
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < rs.getRowCount(); i++) {
            rs.goToRow(i);
            values.add(rs.getStringValue(column));
        }
        return values;
    }

    /**
     * Each key must parse as a long, or NumberFormatException is thrown; an empty list gives an
     * empty array.
     */
    private static long[] toLongs(List<String> keys) {
        long[] values = new long[keys.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = Long.parseLong(keys.get(i));
        }
        return values;
    }

    private static boolean isKey(String value) {
        // The key must consist of one or more ASCII digits, so null and "" are not keys. A digit
        // string beyond the long range still passes here and fails later in Long.valueOf.
        return value != null && value.matches("\\d+");
    }

    private static void close(tcUtilityOperationsIntf service) {
        // The guard skips the close when no service object was obtained.
        if (service != null) {
            service.close();
        }
    }
}

/*
 * Reads and writes certification rows for application instances, their accounts and their account
 * attribute values, mostly through native SQL on the JPA EntityManager and, for two inserts,
 * through a Spring JdbcTemplate. The listing and count methods pick a base query by whether a task
 * UID is given and fill resolve maps. DaoUtils then turns a filter map or a SearchCriteria into
 * extra clauses plus collected bind values, and the methods wrap that text in an outer select for
 * catalog filters, sorting and counting, paging results with first-result and max-results. The
 * update methods bind values by position into fixed SQL or into IN lists split into groups of
 * 1000. Most lookups come in pairs: a deprecated form taking a plain Map of filters and a newer
 * form taking a SearchCriteria.
 */
package oracle.iam.certification.dao.jpa;

import static oracle.iam.certification.vo.ApplicationInstanceCertificationFilters.CERT_ID;
import static oracle.iam.certification.vo.ApplicationInstanceCertificationFilters.PARENT_ENTITY_ID;
import static oracle.iam.certification.vo.ApplicationInstanceCertificationFilters.TASK_UID;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.ApplicationInstanceCertificationDao;
import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCApplicationInstance;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.utils.ListBatcher;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Keeps no instance state of its own. Each method asks the base class for its EntityManager or
 * JdbcTemplate at call time, so everything a call builds lives in locals, and calls share only
 * what is in the database.
 */
public class JpaApplicationInstanceCertificationDaoImpl extends BaseJpaDao implements
        ApplicationInstanceCertificationDao {
    /**
     * SQL prefix that ends in "where entity_id in ", so a caller must append a parenthesised
     * placeholder list. The first placeholder is the comments value and the ids follow it.
     */
    public static final String QUERY_UPDATE_APPLICATION_INSTANCE_COMMENTS =
        new StringBuilder()
                .append("update certd_app_inst").append("\n")
                .append("set comments = ? ").append("\n")
                .append("where entity_id in ")
                .toString();

    /**
     * Lists application instances of one certification from a loose filter map. The text is built
     * in two passes of DaoUtils.getParamStr, an inner query and then an outer wrapper for catalog
     * filters, and one result mapping turns each row into an IDCApplicationInstance.
     */
    @Deprecated
    @Override
    @SuppressWarnings({"unchecked", "deprecated"})
    public List<IDCApplicationInstance> getIDCApplicationInstancesByCertification(Long certificationId, String taskUid,
        PaginationContext paginationContext, Map<String, Object> params,
        boolean excludeReassignedLineItems) {
        // The certification id is a predefined condition, so it is added to the inner query
        // whatever the caller's filters contain.
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        preDefinedResolveMap.put("certificationId", new QueryParam("certificationId",
                " AND CERTD_APP_INST.CERT_ID = "));
        Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        preDefinedMap.put("certificationId", certificationId);

        // The catalog UDF filters travel inside the same params map under a fixed key; the
        // unchecked cast fails at run time if that entry holds something other than a Map.
        Map<String, Object> udfMap = (Map<String, Object>) params.get("_catalog_udf_map");


        Map<String, QueryParam>  paramResolveMap = new HashMap<String, QueryParam>();
        String queryString = DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION;
        // This clause only survives when taskUid is null, because the task branch below replaces
        // queryString with a different base and re-adds its own reassigned check against
        // cert_task_action.action.
        if(excludeReassignedLineItems){
            queryString += " and ( certd_app_inst.certified is null or certd_app_inst.certified <> "
                            + CertificationConstants.LINE_ITEM_REASSIGNED + " ) ";
        }

        if(taskUid != null){
            // The task UID is written into the caller's params map, so that map carries the entry
            // after the call returns. The task filter entries then resolve it from there.
            params.put("taskUid", taskUid);
            queryString = DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION_BY_TASKUID;
            if(excludeReassignedLineItems){
                queryString += " and ( cert_task_action.action is null or cert_task_action.action <> "
                     + CertificationConstants.LINE_ITEM_REASSIGNED + " ) ";
            }
            // In task mode the filter keys resolve against the task-aware column map, which
            // matches the joined base query chosen just above.
            paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_FILTER_MAP_BY_TASK_UID);
        }
        else{
            paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_FILTER_MAP);
        }
        // sortResolveMap is still empty when the inner pass runs and is filled only later, so sort
        // entries can take effect only in the outer pass.
        final Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
        final List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        StringBuilder totQuery  = new StringBuilder();
        StringBuilder query;
        query = new StringBuilder();
        // The returned count is kept as anyAttrs and handed to getNativeQuery later, which needs
        // it to bind the values produced for that pass.
        int anyAttrs = DaoUtils.getParamStr(queryString, preDefinedMap,
                preDefinedResolveMap, params, paramResolveMap,
                sortResolveMap, resolvedQueryMap, query);
        totQuery.append(query.toString());

        // Appends the catalog UDF conditions, taken from the filter map, to the inner text before
        // the wrapper is added. appendUDFParam comes from the base class.
        totQuery = appendUDFParam(totQuery,udfMap);

        // Sorting is set up only when a sort attribute is present. Its name and order are put into
        // params so the outer getParamStr pass can resolve them through the two sort maps.
        if(paginationContext != null && paginationContext.getSortAttribute() != null){
            params.put("sortAttribute", paginationContext.getSortAttribute());
            params.put("sortOrder", paginationContext.getSortOrder());
            sortResolveMap.putAll(DaoQueries.IDC_ENDPOINT_SORT_FILTER_MAP);
            //add the sorts from the catalog_info
            sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
        }

        // Wrapping the inner text lets catalog filter columns and sorts apply to the derived
        // result set. WHERE 1=1 gives every later clause a place to start with AND.
        final String fullQuery = "select * from ( " + totQuery.toString() + " ) WHERE 1=1 ";
        final EntityManager em = this.getEntityManager();
        StringBuilder filterableFullQuery = new StringBuilder();
        // The outer pass has no predefined conditions and only the catalog info filter map. It
        // keeps adding to the same resolvedQueryMap, so values from both passes end up in one
        // list.
        DaoUtils.getParamStr(fullQuery, null,
                null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP,
                sortResolveMap, resolvedQueryMap, filterableFullQuery);

        // The named result mapping decides which columns become the IDCApplicationInstance in
        // element 0 of each row.
        final Query q = DaoUtils.getNativeQuery(
                em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs,"idcApplicationInstance-with-certification-status", null);
        // With a null context the query is not limited, so every matching row is loaded. Otherwise
        // rowsToSkip and rowsToFetch, for example 20 and 10, return rows 21 to 30.
        if (paginationContext != null) {
            q.setFirstResult(paginationContext.getRowsToSkip());
            q.setMaxResults(paginationContext.getRowsToFetch());
        }
        final List<Object[]> list = q.getResultList();
        final List<IDCApplicationInstance> appList = new ArrayList<IDCApplicationInstance>();

        // Each row comes back as an Object array; only element 0, the mapped instance, is kept,
        // and any other mapped columns are dropped.
        for(Object[] o : list) {
            IDCApplicationInstance a = (IDCApplicationInstance)o[0];
            appList.add(a);
        }
        return appList;
    }


    /**
     * SearchCriteria form of the listing. Every value, the certification id included, goes into
     * resolvedQueryMap as a "?" binding, so nothing from the caller's filters is pasted into the
     * SQL text.
     */
    @SuppressWarnings({"unchecked", "deprecated"})
    @Override
    public List<IDCApplicationInstance> getIDCApplicationInstancesByCertification(Long certificationId, String taskUid,
        PaginationContext paginationContext, final SearchCriteria searchCriteria, Map<String, Object> udfMap, boolean excludeReassignedLineItems) {

        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        // The predefined clause carries its own "?" placeholder. getQueryString pairs it with the
        // value stored under the same key in preDefinedMap.
        preDefinedResolveMap.put(CERT_ID.getId(), new QueryParam(CERT_ID.getId()," AND CERTD_APP_INST.CERT_ID = ? "));
        Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        preDefinedMap.put(CERT_ID.getId(), certificationId);

        Map<String, QueryParam>  paramResolveMap = new HashMap<String, QueryParam>();
        String queryString = DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION;

        if(excludeReassignedLineItems){
            queryString += " and ( certd_app_inst.certified is null or certd_app_inst.certified <> "
                            + CertificationConstants.LINE_ITEM_REASSIGNED + " ) ";
        }

        // Unlike the map-based overload, the task UID becomes a predefined bound condition here,
        // so no caller-owned map is changed.
        if(taskUid != null){
            preDefinedResolveMap.put(TASK_UID.getId(), new QueryParam(TASK_UID.getId(), " AND CERT_TASK_ACTION.TASK_UID = ? "));
            preDefinedMap.put(TASK_UID.getId(), taskUid);
            queryString = DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION_BY_TASKUID;
            if(excludeReassignedLineItems){
                queryString += " and ( cert_task_action.action is null or cert_task_action.action <> "
                     + CertificationConstants.LINE_ITEM_REASSIGNED + " ) ";
            }
            paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_SEARCH_CRITERIA_MAP_BY_TASK_UID);
        } else{
            paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_SEARCH_CRITERIA_MAP);
        }
        final Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
        final List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        // One call adds predefined conditions, SearchCriteria conditions and catalog UDF
        // conditions (through CATALOG_UDF_COLUMN_MAP) and collects their values, in text order,
        // into resolvedQueryMap.
        queryString = DaoUtils.getQueryString(queryString, preDefinedMap, preDefinedResolveMap, searchCriteria, paramResolveMap, resolvedQueryMap, udfMap,DaoQueries.CATALOG_UDF_COLUMN_MAP);
        if(paginationContext != null && paginationContext.getSortAttribute() != null){
            sortResolveMap.putAll(DaoQueries.IDC_ENDPOINT_SORT_FILTER_MAP);
            //add the sorts from the catalog_info
            sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
            // The sort clause is appended to the inner text before wrapping, and only when a sort
            // attribute is set; with no context or no attribute the database decides row order.
            String sortClause = DaoUtils.getSortClause(paginationContext.getSortAttribute(), paginationContext.getSortOrder(), sortResolveMap);
            queryString += sortClause;
        }
        queryString = "select * from ( " + queryString + " ) WHERE 1=1 ";
        final EntityManager em = this.getEntityManager();
        // Params is null and anyAttrs is 0 because every value to bind is already in
        // resolvedQueryMap.
        final Query q = DaoUtils.getNativeQuery(
                em, queryString, resolvedQueryMap, null, 0,
                "idcApplicationInstance-with-certification-status", null);
        if (paginationContext != null) {
            q.setFirstResult(paginationContext.getRowsToSkip());
            q.setMaxResults(paginationContext.getRowsToFetch());
        }

        final List<Object[]> list = q.getResultList();
        final List<IDCApplicationInstance> appList = new ArrayList<IDCApplicationInstance>();
        // Guards against a null or empty result so the method always returns a list, empty when
        // nothing matched.
        if (list != null && !list.isEmpty()) {
            for(Object[] o : list) {
                IDCApplicationInstance a = (IDCApplicationInstance) o[0];
                appList.add(a);
            }
        }
        return appList;
    }

    /**
     * Counts the rows the map-based listing would return for the same filters. It builds the same
     * inner query and the same catalog filter wrapper but passes no sort maps, since order does
     * not change a count.
     */
    @Deprecated
    @Override
    public Long getFilteredApplicationInstanceCountByCertification(Long certificationId, String taskUid,
        Map<String, Object> params, boolean excludeReassignedLineItems) throws DataAccessException {
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        preDefinedResolveMap.put("certificationId", new QueryParam("certificationId",
                " AND CERTD_APP_INST.CERT_ID = "));
        Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        preDefinedMap.put("certificationId", certificationId);

        Map<String, QueryParam>  paramResolveMap = new HashMap<String, QueryParam>();
        String queryString = DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION;
        if(excludeReassignedLineItems){
            queryString += " and ( certd_app_inst.certified is null or certd_app_inst.certified <> "
                            + CertificationConstants.LINE_ITEM_REASSIGNED + " ) ";
        }

        // As in the listing, this puts the task UID into the caller's params map and replaces the
        // base query, which drops the certd_app_inst reassigned clause added above.
        if(taskUid != null){
            params.put("taskUid", taskUid);
            queryString = DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION_BY_TASKUID;
            if(excludeReassignedLineItems){
                queryString += " and ( cert_task_action.action is null or cert_task_action.action <> "
                     + CertificationConstants.LINE_ITEM_REASSIGNED + " ) ";
            }
            paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_FILTER_MAP_BY_TASK_UID);
        }
        else{
            paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_FILTER_MAP);
        }
        final List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        StringBuilder totQuery  = new StringBuilder();
        StringBuilder query;
        query = new StringBuilder();
        // A null sort map here keeps any sortAttribute or sortOrder entries in params from adding
        // ORDER BY to the inner text.
        int anyAttrs = DaoUtils.getParamStr(queryString, preDefinedMap,
                preDefinedResolveMap, params, paramResolveMap,
                null, resolvedQueryMap, query);
        totQuery.append(query.toString());

        // Counting over the wrapped query keeps the inner text identical to the listing, so
        // filters give the same number of rows in both.
        final String fullQuery = "select count(*) from ( " + totQuery.toString() + " ) WHERE 1=1 ";


        final EntityManager em = this.getEntityManager();
        //apply the catalog info filters to the outer query as well
        StringBuilder filterableFullQuery = new StringBuilder();
        DaoUtils.getParamStr(fullQuery, null,
                null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP,
                null, resolvedQueryMap, filterableFullQuery);

        // The result mapping name is null, so the single count column comes back raw and
        // DaoUtils.getLongFromResultList turns the list into a Long.
        final Query q = DaoUtils.getNativeQuery(
                em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs,null, null);

        return DaoUtils.getLongFromResultList(q.getResultList());
    }

    /**
     * SearchCriteria form of the count. It builds the same inner query as the listing, wraps it in
     * count(*), then adds the catalog filters to the outer select.
     */
    @Override
    public Long getFilteredApplicationInstanceCountByCertification(Long certificationId, String taskUid,
        SearchCriteria searchCriteria, boolean excludeReassignedLineItems) throws DataAccessException {
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        preDefinedResolveMap.put(CERT_ID.getId(), new QueryParam(CERT_ID.getId()," AND CERTD_APP_INST.CERT_ID = ? "));
        Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        preDefinedMap.put(CERT_ID.getId(), certificationId);

        Map<String, QueryParam>  paramResolveMap = new HashMap<String, QueryParam>();
        String queryString = DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION;
        if(excludeReassignedLineItems){
            queryString += " and ( certd_app_inst.certified is null or certd_app_inst.certified <> "
                            + CertificationConstants.LINE_ITEM_REASSIGNED + " ) ";
        }

        if(taskUid != null){
            preDefinedResolveMap.put(TASK_UID.getId(), new QueryParam(TASK_UID.getId(), " AND CERT_TASK_ACTION.TASK_UID = ? "));
            preDefinedMap.put(TASK_UID.getId(), taskUid);
            queryString = DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION_BY_TASKUID;
            if(excludeReassignedLineItems){
                queryString += " and ( cert_task_action.action is null or cert_task_action.action <> "
                     + CertificationConstants.LINE_ITEM_REASSIGNED + " ) ";
            }
            paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_SEARCH_CRITERIA_MAP_BY_TASK_UID);
        }
        else{
            paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_SEARCH_CRITERIA_MAP);
        }
        final List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        // No UDF map is given to the inner pass here, unlike the listing; the catalog UDF column
        // map is passed only to the outer catalog filter pass below.
        queryString = DaoUtils.getQueryString(queryString, preDefinedMap, preDefinedResolveMap, searchCriteria, paramResolveMap, resolvedQueryMap, null, null);
        queryString = "select count(*) from ( " + queryString + " ) WHERE 1=1 ";

        // Both predefined maps are cleared before the catalog filter pass so the certification and
        // task conditions are not added a second time to the outer query. That pass starts from "
        // " and only appends conditions, adding their values to the same resolvedQueryMap after
        // the inner ones.
        preDefinedMap.clear();
        preDefinedResolveMap.clear();
        // processing the catalog info filters
        String catalogFilterString = DaoUtils.getQueryString(" ", preDefinedMap, preDefinedResolveMap, searchCriteria,
                DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP_NEW, resolvedQueryMap, null, DaoQueries.CATALOG_UDF_COLUMN_MAP);
        queryString += catalogFilterString;

        final EntityManager em = this.getEntityManager();

        final Query q = DaoUtils.getNativeQuery(
                em, queryString, resolvedQueryMap, null, 0, null, null);

        return DaoUtils.getLongFromResultList(q.getResultList());
    }


    // Getting the list of attribute, attribute values and accounts
    @Deprecated
    @Override
    @SuppressWarnings({"unchecked", "deprecated"})
    public List<IDCAccountAttributeWrapper> getIDCAccountAttributesFlatByCertificationAndEndPoint(Long certificationId, String taskUid,
        Long applicationInstanceEntityId, Long parentAttributeId,
        PaginationContext context, Map<String, Object> filters
    ) {
        // Lists accounts and account attribute values under one application instance as one flat
        // list. It builds an account query and an attribute query, joins them with UNION, wraps
        // the union for catalog filters, and marks each wrapper as ACCOUNT or
        // ACCOUNT_ATTRIBUTE_VALUE from a type column.
        boolean gather = false;
        final List<IDCAccountAttributeWrapper> retList = new LinkedList<IDCAccountAttributeWrapper>();
        //Top level query
        StringBuilder totQuery  = new StringBuilder();
        StringBuilder query = null;
        final List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        final Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        final Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        final Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        final Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
        // catalog map
        Map<String, Object> udfMap = (Map<String, Object>) filters.get("_catalog_udf_map");


        //Account part
        query = new StringBuilder();
        // The same resolve maps are reused for both halves, so each half clears and refills them.
        // Without the clear, account-only keys would leak into the attribute half.
        paramResolveMap.clear();
        paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
        // ANY_ATTRIBUTE is removed from the user attribute filters for both halves, so that filter
        // key does not resolve against these queries.
        paramResolveMap.remove("ANY_ATTRIBUTE");
        paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP);
        preDefinedResolveMap.clear();
        // Predefined conditions come from a map built for the account half. The values are bound
        // by the keys parentEntityId and certificationId, with taskUid added when a task is given.
        preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_APP_INSTANCE_ACCOUNT_MAP);
        preDefinedMap.clear();
        preDefinedMap.put("parentEntityId", applicationInstanceEntityId);
        preDefinedMap.put("certificationId", certificationId);

        String accountQueryString = DaoQueries.GET_IDCACCOUNTS_FLAT_BY_ENDPOINT;
        if(taskUid != null){
            preDefinedMap.put("taskUid", taskUid);
            accountQueryString = DaoQueries.GET_IDCACCOUNTS_FLAT_BY_ENDPOINT_AND_TASK_UID;
        }
        // Sort entries are still absent here, so the halves are built without ORDER BY; a sort is
        // added only once, after the UNION.
        int anyAttrs = DaoUtils.getParamStr(accountQueryString,
                preDefinedMap, preDefinedResolveMap, filters,
                paramResolveMap,
                sortResolveMap, resolvedQueryMap,
                query);
        totQuery.append(query.toString());

        // UDF conditions are appended to each half separately, since the two halves are separate
        // selects.
        totQuery = appendUDFParam(totQuery,udfMap);


        // UNION needs both halves to return the same number of columns in matching order, and it
        // also drops rows that are duplicated across or within the halves.
        totQuery.append(" UNION ");

        // Now the other part
        query = new StringBuilder();
        paramResolveMap.clear();
        paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
        paramResolveMap.remove("ANY_ATTRIBUTE");
        // Attribute filter keys resolve against the attribute column map, while the user attribute
        // filters stay the same as in the account half.
        paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP);
        preDefinedResolveMap.clear();
        preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_APP_INSTANCE_ACCOUNT_ATTR_MAP);
        preDefinedMap.clear();
        preDefinedMap.put("certificationId", certificationId);
        preDefinedMap.put("parentEntityId", applicationInstanceEntityId);
        String attributeQueryString = DaoQueries.GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT;
        if(taskUid != null){
            preDefinedMap.put("taskUid", taskUid);
            attributeQueryString = DaoQueries.GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT_AND_TASK_UID;
        }
        // The attribute half's attribute count is added to the account half's, because
        // getNativeQuery later binds the values of both halves in one pass.
        anyAttrs += DaoUtils.getParamStr(attributeQueryString,
                preDefinedMap, preDefinedResolveMap, filters,
                paramResolveMap,
                sortResolveMap, resolvedQueryMap,
                query);

        totQuery.append(query.toString());

        totQuery = appendUDFParam(totQuery,udfMap);

        // The sort attribute and order are written into the caller's filters map for appendSort
        // and the outer pass to read. When no sort is requested, gather is set instead.
        if(context != null && context.getSortAttribute() != null){
            filters.put("sortAttribute", context.getSortAttribute());
            filters.put("sortOrder", context.getSortOrder());
            sortResolveMap.putAll(DaoQueries.IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT_SORT_MAP);
            //add the sorts from the catalog_info
            sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
        } else{
            //if no sort, then gather up
            gather = true;
        }

  // appendSort receives the whole union text and the filter map, and its result replaces totQuery.
  // The sort map is empty when gather is true.
  totQuery =  DaoUtils.appendSort(totQuery.toString(),filters, sortResolveMap);

        // The outer select lists its columns by name and adds ROWNUM as a generated ID column;
        // these names must exist in both union halves and match what the
        // IDCAccountAttributeWrapper mapping reads.
        final String fullQuery = " select ROWNUM as ID , ATTRIBUTE_VALUE_ID, ATTRIBUTE_ID, ATTRIBUTE_VALUE, DEFINITION, SHORT_DESCRIPTION, ATTRIBUTE_NAME, ATTRIBUTE_LABEL, ACCOUNT_ID, NAME, USER_KEY, FIRST_NAME, LAST_NAME, USER_LOGIN, LAST_CERT_RISK, PROV_MECH_RISK, ITEM_RISK, SUMMARY_RISK, LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH, OPEN_SOD_VIOLATIONS, CERTIFIED, CERTIFIED_BY, CERTIFICATION_DATE,STATUS_END_DATE, USER_ID, COMMENTS, ENDPOINT_NAME, ENDPOINT_ID, NAMESPACE_NAME, AUDIT_OBJECTIVE, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, CATEGORY, DESCRIPTION, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME,DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DATA_OWNER, DATA_OWNER_DISPLAY_NAME, DATA_OWNER_LOGIN, RESOURCE_TYPE, RESULT_TYPE, LAST_CERT_RISK, PROV_MECH_RISK, ENTITY_ID, PARENT_ENTITY_ID, LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID  FROM ( " + totQuery.toString() + " ) WHERE 1=1 ";


        // process filters.
        final EntityManager em = this.getEntityManager();

        StringBuilder filterableFullQuery = new StringBuilder();
        // Catalog info filters are applied to the outer select here, reusing the same
        // resolvedQueryMap, so their values come after those of both halves.
        DaoUtils.getParamStr(fullQuery, null,
                null, filters, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP,
                sortResolveMap, resolvedQueryMap, filterableFullQuery);
        // With no requested sort, ordering by user login, account id, entity type and attribute
        // name keeps each user's account row and its attribute rows next to each other across
        // pages.
        if(gather){
            filterableFullQuery.append(" order by user_login, account_id , entity_type, attribute_name ");
        }
        final Query q = DaoUtils.getNativeQuery(
                em, filterableFullQuery.toString(), resolvedQueryMap, filters, anyAttrs, "IDCAccountAttributeWrapper", null);

        // called with pagination
        if (context != null) {
            q.setFirstResult(context.getRowsToSkip());
            q.setMaxResults(context.getRowsToFetch());
        }

        final List<Object[]> list = q.getResultList();
        // Each row holds the mapped wrapper in element 0 and a numeric type in element 1. The
        // BigDecimal cast would throw if the driver returned another number type.
        if (list != null && list.size() > 0) {
         for(Object[] o : list) {
             IDCAccountAttributeWrapper w = (IDCAccountAttributeWrapper) o[0];
             retList.add(w);
             // A type of 2 marks the row as ACCOUNT, and every other value marks it as
             // ACCOUNT_ATTRIBUTE_VALUE. So a row with type 2 becomes an account entry, and a row
             // with type 1 becomes an attribute value.
             Integer type = ((BigDecimal)o[1]).intValue();
                 if (type.intValue() == 2) {
                     w.setEntityType(CertificationConstants.EntityType.ACCOUNT);
                 } else {
                     w.setEntityType(CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE);
                 }
             }
         }


     return retList;
    }

    // Getting the list of attribute, attribute values and accounts
    @SuppressWarnings({"unchecked", "deprecated"})
    @Override
    public List<IDCAccountAttributeWrapper> getIDCAccountAttributesFlatByCertificationAndEndPoint(Long certificationId, String taskUid,
        Long applicationInstanceEntityId, Long parentAttributeId,
        PaginationContext context, final SearchCriteria searchCriteria, Map<String, Object> udfMap) {
        // SearchCriteria form of the flat account and attribute listing. It builds the same UNION
        // of two halves but gets each half's text and bound values from getQueryString, then
        // applies sort or gather order after the outer catalog filters.
        boolean gather = false;
        final List<IDCAccountAttributeWrapper> retList = new LinkedList<IDCAccountAttributeWrapper>();
        //Top level query
        StringBuilder totQuery  = new StringBuilder();
        StringBuilder query = null;
        final List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        final Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        final Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        final Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        final Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

        //Account part
        query = new StringBuilder();
        paramResolveMap.clear();
        // The _NEW variants of the resolve maps are used here; they work with SearchCriteria
        // through getQueryString and are not interchangeable with the map-based ones above.
        paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP_NEW);
        paramResolveMap.remove("ANY_ATTRIBUTE");
        paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP_NEW);
        preDefinedResolveMap.clear();
        preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_APP_INSTANCE_ACCOUNT_MAP);
        preDefinedMap.clear();
        // The predefined values use the filter ids from ApplicationInstanceCertificationFilters
        // rather than plain strings, so they must match the keys in the predefined resolve maps.
        preDefinedMap.put(PARENT_ENTITY_ID.getId(), applicationInstanceEntityId);
        preDefinedMap.put(CERT_ID.getId(), certificationId);

        String accountQueryString = DaoQueries.GET_IDCACCOUNTS_FLAT_BY_ENDPOINT;
        if(taskUid != null){
            preDefinedMap.put(TASK_UID.getId(), taskUid);
            accountQueryString = DaoQueries.GET_IDCACCOUNTS_FLAT_BY_ENDPOINT_AND_TASK_UID;
        }
        // The UDF conditions are included by getQueryString for each half through udfMap and
        // CATALOG_UDF_COLUMN_MAP, in place of a separate appendUDFParam step.
        String str = DaoUtils.getQueryString(accountQueryString,
                preDefinedMap, preDefinedResolveMap, searchCriteria,
                paramResolveMap, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);
        totQuery.append(str);


        totQuery.append(" UNION ");

        // Now the other part
        query = new StringBuilder();
        paramResolveMap.clear();
        paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP_NEW);
        paramResolveMap.remove("ANY_ATTRIBUTE");
        paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP_NEW);
        preDefinedResolveMap.clear();
        preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_APP_INSTANCE_ACCOUNT_ATTR_MAP);
        preDefinedMap.clear();
        preDefinedMap.put(PARENT_ENTITY_ID.getId(), applicationInstanceEntityId);
        preDefinedMap.put(CERT_ID.getId(), certificationId);
        String attributeQueryString = DaoQueries.GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT;
        if(taskUid != null){
            preDefinedMap.put(TASK_UID.getId(), taskUid);
            attributeQueryString = DaoQueries.GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT_AND_TASK_UID;
        }
        str = DaoUtils.getQueryString(attributeQueryString,
                preDefinedMap, preDefinedResolveMap, searchCriteria,
                paramResolveMap, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);

         // A newline separates UNION from the second half's text; the values for that half are
         // appended to resolvedQueryMap after the first half's.
         totQuery.append("\n"+str);

        // The sort maps are filled only to resolve the attribute in the later getSortClause call;
        // no sort text is added to the halves.
        if(context != null && context.getSortAttribute() != null){
            sortResolveMap.putAll(DaoQueries.IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT_SORT_MAP);
            //add the sorts from the catalog_info
            sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
        } else{
            //if no sort, then gather up
            gather = true;
        }

        // This column list also includes PROV_BY, which the map-based overload does not select, so
        // both halves here and the result mapping must provide it.
        String fullQuery = " select ROWNUM as ID , ATTRIBUTE_VALUE_ID, ATTRIBUTE_ID, ATTRIBUTE_VALUE, DEFINITION, SHORT_DESCRIPTION, ATTRIBUTE_NAME, ATTRIBUTE_LABEL, ACCOUNT_ID, NAME, USER_KEY, FIRST_NAME, LAST_NAME, USER_LOGIN, LAST_CERT_RISK, PROV_MECH_RISK, ITEM_RISK, SUMMARY_RISK, LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH,PROV_BY,OPEN_SOD_VIOLATIONS, CERTIFIED, CERTIFIED_BY, CERTIFICATION_DATE,STATUS_END_DATE, USER_ID, COMMENTS, ENDPOINT_NAME, ENDPOINT_ID, NAMESPACE_NAME, AUDIT_OBJECTIVE, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, CATEGORY, DESCRIPTION, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME,DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DATA_OWNER, DATA_OWNER_DISPLAY_NAME, DATA_OWNER_LOGIN, RESOURCE_TYPE, RESULT_TYPE, LAST_CERT_RISK, PROV_MECH_RISK, ENTITY_ID, PARENT_ENTITY_ID, LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID  FROM ( " + totQuery.toString() + " ) WHERE 1=1 ";

        // Cleared so that the outer catalog pass adds only catalog conditions and does not repeat
        // the certification, parent entity or task conditions.
        preDefinedMap.clear();
        preDefinedResolveMap.clear();
        // processing the catalog info filters
        str = DaoUtils.getQueryString(" ", preDefinedMap, preDefinedResolveMap, searchCriteria,
                DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP_NEW, resolvedQueryMap, null, null);
        fullQuery += str;
        // The ORDER BY goes after the catalog conditions because it must end the statement. When
        // gather is false the sort attribute is known to be set, so the else branch always adds
        // the clause.
        if(gather){
            fullQuery += " order by user_login, account_id , entity_type, attribute_name ";
        }
        else if(context != null && context.getSortAttribute() != null){
            String sortClause = DaoUtils.getSortClause(context.getSortAttribute(), context.getSortOrder(), sortResolveMap);
            fullQuery += sortClause;
        }
        final EntityManager em = this.getEntityManager();
        // All values are bound from resolvedQueryMap, in order: first half, second half, then the
        // outer catalog filters.
        final Query q = DaoUtils.getNativeQuery(
                em, fullQuery, resolvedQueryMap, null, 0, "IDCAccountAttributeWrapper", null);

        // called with pagination
        if (context != null) {
            q.setFirstResult(context.getRowsToSkip());
            q.setMaxResults(context.getRowsToFetch());
        }

        final List<Object[]> list = q.getResultList();
        if (list != null && list.size() > 0) {
         for(Object[] o : list) {
             IDCAccountAttributeWrapper w = (IDCAccountAttributeWrapper) o[0];
             retList.add(w);
             // Same type mapping as the map-based form: 2 becomes ACCOUNT, and any other value
             // becomes ACCOUNT_ATTRIBUTE_VALUE.
             Integer type = ((BigDecimal)o[1]).intValue();
                 if (type.intValue() == 2) {
                     w.setEntityType(CertificationConstants.EntityType.ACCOUNT);
                 } else {
                     w.setEntityType(CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE);
                 }
             }
         }


     return retList;
    }

    /**
     * Counts the account rows under one application instance. It uses a dedicated count query with
     * the same account-half resolve maps as the flat listing, then appends the catalog filters
     * straight to that text, so the count query must end where further AND clauses can follow.
     */
    @Override
    public Long getApplicationInstanceAccountCount(final Long certificationId, final String taskUid, final Long applicationInstanceEntityId, final Long parentAttributeId, final SearchCriteria searchCriteria) {

        StringBuilder totQuery  = new StringBuilder();
        final List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        final Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        final Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        final Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();


        //Account part
        paramResolveMap.clear();
        paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP_NEW);
        paramResolveMap.remove("ANY_ATTRIBUTE");
        paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP_NEW);
        preDefinedResolveMap.clear();
        preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_APP_INSTANCE_ACCOUNT_MAP);
        preDefinedMap.clear();
        preDefinedMap.put(PARENT_ENTITY_ID.getId(), applicationInstanceEntityId);
        preDefinedMap.put(CERT_ID.getId(), certificationId);

        // The task form of the count query is chosen when taskUid is set, and the task UID is
        // bound as an extra predefined value.
        String queryString = DaoQueries.QUERY_GET_ACCOUNT_COUNT_BY_APPLICATION_INSTANCE;
        if(taskUid != null){
            preDefinedMap.put(TASK_UID.getId(), taskUid);
            queryString = DaoQueries.QUERY_GET_ACCOUNT_COUNT_BY_APPLICATION_INSTANCE_AND_TASK_UID;
        }
        String str = DaoUtils.getQueryString(queryString, preDefinedMap, preDefinedResolveMap, searchCriteria, paramResolveMap, resolvedQueryMap, null, null);
        totQuery.append(str);

        // Clearing stops the certification and parent entity conditions from being appended a
        // second time by the catalog filter pass.
        preDefinedMap.clear();
        preDefinedResolveMap.clear();
        // processing the catalog info filters
        str = DaoUtils.getQueryString(" ", preDefinedMap, preDefinedResolveMap, searchCriteria,
                DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP_NEW, resolvedQueryMap, null, null);
        totQuery.append(str);

        final Query q = DaoUtils.getNativeQuery(
                this.getEntityManager(), totQuery.toString(), resolvedQueryMap, null, 0, null, null);
        // getSingleResult returns one value, which is read as a BigDecimal; a missing row makes
        // JPA throw, and another number type would fail the cast.
        return ((BigDecimal)q.getSingleResult()).longValue();
    }


    /**
     * Counts the account attribute value rows under one application instance, the same way the
     * account count does but with the attribute-half resolve maps and the attribute count queries.
     */
    @Override
    public Long getApplicationInstanceAccountAttributeValueCount(final Long certificationId, final String taskUid, final Long applicationInstanceEntityId, final Long parentAttributeId, final SearchCriteria searchCriteria) {

        StringBuilder totQuery  = new StringBuilder();
        final List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        final Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        final Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        final Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();

        // Account attribute part
        paramResolveMap.clear();
        paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP_NEW);
        paramResolveMap.remove("ANY_ATTRIBUTE");
        paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP_NEW);
        preDefinedResolveMap.clear();
        preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_APP_INSTANCE_ACCOUNT_ATTR_MAP);
        preDefinedMap.clear();
        preDefinedMap.put(PARENT_ENTITY_ID.getId(), applicationInstanceEntityId);
        preDefinedMap.put(CERT_ID.getId(), certificationId);
        String queryString = DaoQueries.QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_APPLICATION_INSTANCE;
        if(taskUid != null){
            preDefinedMap.put(TASK_UID.getId(), taskUid);
            queryString = DaoQueries.QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_APPLICATION_INSTANCE_AND_TASK_UID;
        }
        String str = DaoUtils.getQueryString(queryString, preDefinedMap, preDefinedResolveMap, searchCriteria, paramResolveMap, resolvedQueryMap, null, null);
        totQuery.append(str);

        preDefinedMap.clear();
        preDefinedResolveMap.clear();

        // Catalog filter conditions go straight onto the count text with no wrapper, adding their
        // values after the inner ones in resolvedQueryMap.
        str = DaoUtils.getQueryString(" ", preDefinedMap, preDefinedResolveMap, searchCriteria,
                DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP_NEW, resolvedQueryMap, null, null);
        totQuery.append(str);


        final Query q = DaoUtils.getNativeQuery(
                this.getEntityManager(), totQuery.toString(), resolvedQueryMap, null, 0, null, null);

        return ((BigDecimal)q.getSingleResult()).longValue();


    }

    /**
     * Sets the same comment on many application instance rows, splitting the ids into IN lists of
     * at most 1000 and running one UPDATE per group.
     */
    @Override
    public void updateApplicationInstanceCertificationComments(final Long certificationId, final Set<Long> applicationEntityIds,
        final String comments) {
        // Groups are filled in iteration order. For 2500 ids the groups hold 1000, 1000 and 500,
        // and an empty set creates no group and runs no update.
        final int limit = 1000;
        final List<List<Long>> batches = new ArrayList<List<Long>>();
        List<Long> batch = null;
        for(Long id : applicationEntityIds) {
            // A new group starts on the first id and whenever the current one already holds limit
            // ids.
            if(batch == null || batch.size() >= limit) {
                batch = new ArrayList<Long>();
                batches.add(batch);
            }
            batch.add(id);
        }
        //update the comments batch by batch
        for(final List<Long> appInstanceEntityIdList : batches) {
            final Map<String, Object> params = new HashMap();
            params.put("comments", comments);
            // Position 0 holds the comment for the SET placeholder, and positions 1 to n hold the
            // ids for the IN list; a group of 3 ids gives an array of 4.
            final Object[] predefinedParams = new Object[appInstanceEntityIdList.size() + 1];
            predefinedParams[0] = comments;
            String sql = new StringBuilder()
            .append(QUERY_UPDATE_APPLICATION_INSTANCE_COMMENTS)
            .append(" ( ")
            .append(DaoUtils.getQuestionMarks(appInstanceEntityIdList))
            .append(" ) ")
            .toString();

            // The ids shift by one because slot 0 is the comment. For example, predefinedParams[1]
            // takes the first id in the group.
            for(int i = 1; i < predefinedParams.length; i++) {
                predefinedParams[i] = appInstanceEntityIdList.get(i - 1);
            }
            final Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), sql,
                    predefinedParams, params, null, null, null, null);
            // Each group runs as its own UPDATE, so a failure partway stops with earlier groups
            // already run in the current transaction.
            query.executeUpdate();
        }
    }

    /**
     * Loads one certification application instance row by entity id. Without a task, the decision
     * columns come from CERTD_APP_INST; with a task UID, they come from that task's
     * cert_task_action row, aliased to the same names so one result mapping reads both shapes.
     */
    @Override
    public IDCApplicationInstance getIDCertApplicationInstance(final Long entityId, final String taskUid) throws DataAccessException {
        String queryString = new StringBuilder()
        .append(" select").append("\n")
        .append("CERTD_APP_INST.CERT_ID,").append("\n")
        .append("CERTD_APP_INST.ENDPOINT_ID as ID,").append("\n")
        .append("CERTD_APP_INST.ENTITY_ID,").append("\n")
        .append("CERTD_APP_INST.CERTIFIED_BY,").append("\n")
        .toString();
        Object[] fixedParams = null;
        // The shared select list ends with a comma, so both branches must begin with a column and
        // end with FROM and WHERE.
        if(taskUid == null){
            queryString += new StringBuilder()
            .append("CERTD_APP_INST.CERTIFICATION_DATE,").append("\n")
            .append("CERTD_APP_INST.COMMENTS,").append("\n")
            .append("CERTD_APP_INST.LAST_ACTION,").append("\n")
            .append("CERTD_APP_INST.CERTIFIED,").append("\n")
            .append("CERTD_APP_INST.LAST_REVIEWER_ID,").append("\n")
            .append("CERTD_APP_INST.LAST_REVIEWER_TASK_UID").append("\n")
            .append("from").append("\n")
            .append("CERTD_APP_INST").append("\n")
            .append("WHERE CERTD_APP_INST.entity_id = ?")
            .toString();
            fixedParams = new Object[1];
            fixedParams[0] = entityId;
        } else{
            // In task mode the action column fills both LAST_ACTION and CERTIFIED, and the join
            // keeps only task action rows whose entity type is APPLICATION_INSTANCE.
            queryString += new StringBuilder()
            .append("cert_task_action.action_date as CERTIFICATION_DATE,").append("\n")
            .append("cert_task_action.action_comments as COMMENTS,").append("\n")
            .append("cert_task_action.action as LAST_ACTION,").append("\n")
            .append("cert_task_action.action as CERTIFIED,").append("\n")
            .append("cert_task_action.reviewer_id as LAST_REVIEWER_ID,").append("\n")
            .append("cert_task_action.task_uid as LAST_REVIEWER_TASK_UID").append("\n")
            .append("from").append("\n")
            .append("CERTD_APP_INST").append("\n")
            .append("join cert_task_action on CERTD_APP_INST.entity_id = cert_task_action.entity_id").append("\n")
            .append("and cert_task_action.entity_type = ").append(CertificationConstants.EntityType.APPLICATION_INSTANCE.key()).append("\n")
            .append("WHERE CERTD_APP_INST.entity_id = ? and cert_task_action.task_uid = ?")
            .toString();
            fixedParams = new Object[2];
            fixedParams[0] = entityId;
            fixedParams[1] = taskUid;
        }

        // Fixed parameters bind by position: the entity id, then the task UID when one is given.
        final Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), queryString, fixedParams, null, null, null, "idcApplicationInstance-with-certification-status", null);
        // JPA getSingleResult throws when no row matches or when more than one does, for example
        // when several task actions share the entity and task UID.
        final Object o = query.getSingleResult();

        // Depending on the mapping, the result is either the mapped object or an array holding it
        // in element 0, and both forms are handled; anything else returns null.
        if (o instanceof Object[]) {
            return (IDCApplicationInstance)((Object[])o)[0];
        } else if (o instanceof IDCApplicationInstance) {
            return (IDCApplicationInstance)o;
        }
        return null;
    }

    /**
     * Marks every still-undecided account row of this certification as certified, for accounts
     * whose endpoint equals the IAM endpoint of this application instance. Rows that already have
     * a CERTIFIED value keep it.
     */
    @Override
    public void certifyRemainingApplicationInstanceAccounts(IDCApplicationInstance applicationInstance) {
        final String queryString =
        "UPDATE CERTD_USER_ACCT" + "\n" +
        "        SET CERTIFIED = ?, COMMENTS = ?, CERTIFICATION_DATE =? , " + "\n" +
        "        CERTIFIED_BY = ?"+ "\n" +
        "        WHERE" + "\n" +
        "        CERT_ID = ? " + "\n" +
        "        AND" + "\n" +
        "        CERTIFIED IS NULL AND" + "\n" +
        "        ACCOUNT_ID IN (" + "\n" +
        "        SELECT CERTS_ACCOUNT.ID FROM" + "\n" +
        "        CERTS_ACCOUNT" + "\n" +
        "        WHERE" + "\n" +
        "        CERTS_ACCOUNT.ENDPOINT_ID = " +
        "        (select certs_app_inst.iam_endpoint_id from certs_app_inst where id = ?)" + "\n" +
        ")";

        Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        final Object[] predefinedParams = new Object[6];
        // The literal 1 is written into CERTIFIED for every matched row.
        predefinedParams[0] = 1;
        predefinedParams[1] = applicationInstance.getCertificationComments();
        predefinedParams[2] = applicationInstance.getCertificationDate();
        predefinedParams[3] = applicationInstance.getCertifiedBy();
        predefinedParams[4] = applicationInstance.getCertificationId();
        // The instance id selects the certs_app_inst row whose iam_endpoint_id picks the accounts,
        // while getCertificationId limits CERTD_USER_ACCT to this certification.
        predefinedParams[5] = applicationInstance.getId();

        final Map<String, Object> params = new HashMap<String, Object>();
        final Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), queryString,
                    predefinedParams, params, paramResolveMap, null, null, null);
        query.executeUpdate();
    }

    /**
     * Same as the account form, but for the account entitlement assignment rows of accounts on
     * this application instance's endpoint. Only rows with CERTIFIED null are changed.
     */
    @Override
    public void certifyRemainingApplicationInstanceAccountAttributes(IDCApplicationInstance applicationInstance) {
        final String queryString =
            "UPDATE CERTD_ACCT_ENT_ASGN" + "\n" +
            "        SET CERTIFIED = ? , COMMENTS = ? , CERTIFICATION_DATE = ?," +
            "        CERTIFIED_BY= ? " + "\n" +
            "        WHERE" + "\n" +
            "        CERT_ID = ? " + "\n" +
            "         AND" + "\n" +
            "        CERTIFIED IS NULL AND" + "\n" +
            "         CERTD_ACCT_ENT_ASGN.ACCOUNT_ID IN" + "\n" +
            "        (SELECT CERTS_ACCOUNT.ID FROM" + "\n" +
            "        CERTS_ACCOUNT" + "\n" +
            "        WHERE" + "\n" +
            "        CERTS_ACCOUNT.ENDPOINT_ID = " +
            "        (select certs_app_inst.iam_endpoint_id from certs_app_inst where id = ?)" + "\n" +
            ")";

        Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        final Object[] predefinedParams = new Object[6];
        // Parameters bind in this order: certified flag 1, comments, date, certifier,
        // certification id and the certs_app_inst id used to find the endpoint.
        predefinedParams[0] = 1;
        predefinedParams[1] = applicationInstance.getCertificationComments();
        predefinedParams[2] = applicationInstance.getCertificationDate();
        predefinedParams[3] = applicationInstance.getCertifiedBy();
        predefinedParams[4] = applicationInstance.getCertificationId();
        predefinedParams[5] = applicationInstance.getId();

        final Map<String, Object> params = new HashMap<String, Object>();
        final Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), queryString,
                    predefinedParams, params, paramResolveMap, null, null, null);
        query.executeUpdate();
    }

    /**
     * Runs the named update certifyApplicationInstance. The six positional parameters must match
     * that query's placeholder order, with the entity id last as the row key.
     */
    @Override
    public void certifyApplicationInstance(IDCApplicationInstance idcApplicationInstance) {
        final Query query = this.getEntityManager().createNamedQuery("certifyApplicationInstance");
        query.setParameter(1, idcApplicationInstance.getCertified());
        query.setParameter(2, idcApplicationInstance.getLastAction());
        query.setParameter(3, idcApplicationInstance.getCertificationComments());
        query.setParameter(4, idcApplicationInstance.getCertifiedBy());
        query.setParameter(5, idcApplicationInstance.getCertificationDate());
        query.setParameter(6, idcApplicationInstance.getEntityId());
        query.executeUpdate();
    }

    /**
     * Writes one action, comment and date onto the task action rows of this task for every account
     * row whose parent is this application instance. The entity type key is part of the SQL text.
     */
    @Override
    public void updateApplicationInstanceAccountTaskAction(final IDCApplicationInstance applicationInstance, boolean certifyRemainingItems) {
        String queryString =
          "update cert_task_action" + "\n" +
          "set action = ?," + "\n" +
          "action_comments = ?, " + "\n" +
          "action_date =?" + "\n" +
          "where task_uid = ? and entity_id in ( select entity_id \n from certd_user_acct \n where parent_entity_id = ? )"
          + " and entity_type = " + CertificationConstants.EntityType.ACCOUNT.key();
        // When certifyRemainingItems is true, only task action rows with no action yet are
        // changed, so earlier decisions are kept.
        if(certifyRemainingItems){
            queryString += " \n" + " and action is null\n";
        }
        // The task UID comes from getLastReviewerTaskUid and the parent from getEntityId; the five
        // values follow the placeholder order in the text.
        final Object[] predefinedParams = new Object[5];
        predefinedParams[0] = applicationInstance.getLastAction();
        predefinedParams[1] = applicationInstance.getCertificationComments();
        predefinedParams[2] = applicationInstance.getCertificationDate();
        predefinedParams[3] = applicationInstance.getLastReviewerTaskUid();
        predefinedParams[4] = applicationInstance.getEntityId();
        final Query query = DaoUtils.prepareQueryWithParams(
                this.getEntityManager(), queryString,
                predefinedParams, null, null, null, null, null);
        query.executeUpdate();
    }

    /**
     * Same as the account form, but for account entitlement assignment rows under this application
     * instance, matched by ACCOUNT_ATTRIBUTE_VALUE entity type.
     */
    @Override
    public void updateApplicationInstanceAccountAttributeTaskAction(IDCApplicationInstance applicationInstance, boolean certifyRemainingItems) {
        String queryString =
        "update cert_task_action" + "\n" +
        "set action = ?," + "\n" +
        "action_comments = ?, " + "\n" +
        "action_date =?" + "\n" +
        "where task_uid = ? and entity_id in ( select entity_id \n from certd_acct_ent_asgn \n where parent_entity_id = ? )"
        + " and entity_type= " + CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE.key();
        if(certifyRemainingItems){
            queryString += " \n" + " and action is null\n";
        }
        final Object[] predefinedParams = new Object[5];
        predefinedParams[0] = applicationInstance.getLastAction();
        predefinedParams[1] = applicationInstance.getCertificationComments();
        predefinedParams[2] = applicationInstance.getCertificationDate();
        predefinedParams[3] = applicationInstance.getLastReviewerTaskUid();
        predefinedParams[4] = applicationInstance.getEntityId();
        final Query query = DaoUtils.prepareQueryWithParams(
                this.getEntityManager(), queryString,
                predefinedParams, null, null, null, null, null);
        query.executeUpdate();
    }

    /**
     * Collects the entity ids of every instance matching the filters by calling the map-based
     * listing in pages of 1000. The filters map is passed straight through, so it may gain the
     * entries that method writes, such as taskUid.
     */
    @Override
    public List<Long> getApplicationInstanceEntityIdsByFilter(Long certificationId, String taskUid,
            Map<String, Object> filters) {
        final List<Long> result = new ArrayList<Long>();
        final int rowsToFetch = 1000;
        // No sort attribute is set, so the listing gets no requested order between pages.
        final PaginationContext paginationContext = new PaginationContext();
        paginationContext.setRowsToSkip(0);
        paginationContext.setRowsToFetch(rowsToFetch);

        List<IDCApplicationInstance> applicationInstanceBatch = null;
        do {
            applicationInstanceBatch = this.getIDCApplicationInstancesByCertification(
                    certificationId, taskUid, paginationContext, filters, false);
            if(applicationInstanceBatch != null) {
                for(IDCApplicationInstance applicationInstance : applicationInstanceBatch) {
                    result.add(applicationInstance.getEntityId());
                }
            }
            // The loop moves on by 1000 rows and stops once a page returns fewer than 1000. For
            // 2300 matches it reads 1000, 1000 and 300 rows; for exactly 2000 it needs a third
            // call that returns none.
            paginationContext.setRowsToSkip(paginationContext.getRowsToSkip() + 1000);
        } while(applicationInstanceBatch != null && applicationInstanceBatch.size() == 1000);
        return result;
    }

    /**
     * Returns the entity ids of account rows under one parent entity. Without a task it filters by
     * parent and certification id; with a task UID it joins that task's ACCOUNT task action rows
     * and filters by parent and task UID.
     */
    @Override
    public Set<Long> getAccountEntityIdsByParent(Long certificationId, String taskUid,
            Long parentEntityId) {
        String queryString =
        "SELECT CERTD_USER_ACCT.ENTITY_ID" + "\n" +
        "FROM CERTD_USER_ACCT" + "\n";
        Object[] fixedParams = null;
        if(taskUid == null){
            queryString += "WHERE CERTD_USER_ACCT.PARENT_ENTITY_ID = ? AND CERTD_USER_ACCT.CERT_ID = ?";
            fixedParams = new Object[2];
            fixedParams[0] = parentEntityId;
            fixedParams[1] = certificationId;
        }
        else{
            // In task mode the bound values are the parent entity id and the task UID, and
            // certificationId is not used.
            queryString += new StringBuilder()
            .append("join cert_task_action on CERTD_USER_ACCT.entity_id = cert_task_action.entity_id").append("\n")
            .append("and cert_task_action.entity_type = ").append(CertificationConstants.EntityType.ACCOUNT.key()).append("\n")
            .append("WHERE CERTD_USER_ACCT.PARENT_ENTITY_ID = ? and cert_task_action.task_uid = ?")
            .toString();
            fixedParams = new Object[2];
            fixedParams[0] = parentEntityId;
            fixedParams[1] = taskUid;
        }

        final Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), queryString, fixedParams, null, null, null, null, null);
        // The ids are put into a HashSet, so a repeated id from the join appears once and the
        // returned order is not defined.
        return new HashSet<Long>(DaoUtils.getListOfLongFromResultList(query.getResultList()));
    }

    /**
     * Same as the account lookup but over CERTD_ACCT_ENT_ASGN rows, joined to task action rows of
     * ACCOUNT_ATTRIBUTE_VALUE type when a task UID is given.
     */
    @Override
    public Set<Long> getAccountAttributeEntityIdsByParent(Long certificationId, String taskUid,
            Long parentEntityId) {
        String queryString =
        "SELECT CERTD_ACCT_ENT_ASGN.ENTITY_ID" + "\n" +
        "FROM CERTD_ACCT_ENT_ASGN" + "\n";
        Object[] fixedParams = null;
        if(taskUid == null){
            queryString += "WHERE CERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID = ? AND CERTD_ACCT_ENT_ASGN.CERT_ID = ?";
            fixedParams = new Object[2];
            fixedParams[0] = parentEntityId;
            fixedParams[1] = certificationId;
        }
        else{
            queryString += new StringBuilder()
            .append("join cert_task_action on CERTD_ACCT_ENT_ASGN.entity_id = cert_task_action.entity_id").append("\n")
            .append("and cert_task_action.entity_type = ").append(CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE.key()).append("\n")
            .append("WHERE CERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID = ? and cert_task_action.task_uid = ?")
            .toString();
            fixedParams = new Object[2];
            fixedParams[0] = parentEntityId;
            fixedParams[1] = taskUid;
        }

        final Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), queryString, fixedParams, null, null, null, null, null);
        return new HashSet<Long>(DaoUtils.getListOfLongFromResultList(query.getResultList()));
    }

    /**
     * Loads application instances by name, querying the names in groups of at most 1000 and
     * appending each group's results in group order. An empty list returns an empty list without
     * querying.
     */
    @Override
    public List<IDCApplicationInstance> getIDCApplicationInstances(
            List<String> applicationInstanceNames) throws DataAccessException {

        final List<IDCApplicationInstance> applicationInstances = new ArrayList<IDCApplicationInstance>();
        int count = 0;
        int batchNum = 0;
        final int limit = 1000;
        final List<List<String>> batches = new ArrayList<List<String>>();
        for(String applicationInstanceName : applicationInstanceNames) {
            // A group is created lazily when the first name for a new batchNum arrives, so no
            // empty trailing group is created.
            if(batchNum >= batches.size()) {
                batches.add(new ArrayList<String>());
            }
            List<String> batch = batches.get(batchNum);
            batch.add(applicationInstanceName);
            count++;
            // After every 1000th name the index moves on. For 2500 names the groups hold 1000,
            // 1000 and 500; for exactly 1000 names only one group exists.
            if(count % limit == 0) {
                batchNum++;
            }
        }
        for(List<String> batch : batches) {
            // DaoUtils builds the query for one group; the results are added in group order, with
            // no sorting or duplicate removal across groups.
            final Query q = DaoUtils.getIDCApplicationInstancesByNames(this.getEntityManager(), batch);
            applicationInstances.addAll(q.getResultList());
        }

        return applicationInstances;
    }

    /**
     * Inserts each application instance through the named query insertIDCApplicationInstance, one
     * execution per element. A null list does nothing.
     */
    @Deprecated
    @Override
    public void insertIDCApplicationInstances(
            List<IDCApplicationInstance> applicationInstances) throws DataAccessException {
        // Insert the application instance information into the entity tables
        if (applicationInstances != null) {
            for (IDCApplicationInstance ai : applicationInstances) {
                final Query query = this.getEntityManager().createNamedQuery(
                        "insertIDCApplicationInstance");
                // The IAM application instance id is bound twice, at 2 and 12. Slot 11 is a typed
                // null timestamp so the provider knows the column type, and the two dates are
                // bound as TIMESTAMP.
                query.setParameter(1, ai.getId())
                  .setParameter(2, ai.getIamApplicationInstanceId())
                  .setParameter(3, ai.getName())
                  .setParameter(4, ai.getNamespaceName())
                  .setParameter(5, ai.getEntityDescription())
                  .setParameter(6, ai.getCreateUser())
                  .setParameter(7, ai.getCreateDate(), TemporalType.TIMESTAMP)
                  .setParameter(8, ai.getUpdateUser())
                  .setParameter(9, ai.getUpdateDate(), TemporalType.TIMESTAMP)
                  .setParameter(10, ai.getItemRisk())
                  .setParameter(11, (Date) null, TemporalType.TIMESTAMP)
                  .setParameter(12, ai.getIamApplicationInstanceId())
                  .setParameter(13, ai.getAuditObjective())
                  .setParameter(14, ai.getEntityDisplayName())
                  .setParameter(15, ai.getEntityType())
                  .setParameter(16, ai.getCategory())
                  .setParameter(17, ai.getDataOwner());
                query.executeUpdate();
            }
        }

    }

    /**
     * JDBC form of the application instance insert: one JdbcTemplate update per element, with the
     * columns listed in the statement. A null list does nothing.
     */
    @Override
    public void insertIDCApplicationInstancesJDBC(
            List<IDCApplicationInstance> applicationInstances) throws DataAccessException {
        if (applicationInstances != null) {
            // The 17 placeholders follow the column list in order, so the argument list below must
            // keep the same order.
            String queryString =
            "INSERT INTO CERTS_APP_INST" + "\n" +
            "            (" + "\n" +
            "                ID, IAM_ENDPOINT_ID, ENDPOINT_NAME, NAMESPACE_NAME, DESCRIPTION," + "\n" +
            "                CREATEUSER, CREATEDATE, UPDATEUSER, UPDATEDATE, ITEM_RISK, " + "\n" +
            "                RISK_UPDATE_DATE, NAMESPACE_ID, AUDIT_OBJECTIVE, ENTITY_DISPLAY_NAME, ENTITY_TYPE, " + "\n" +
            "                CATEGORY, DATA_OWNER" + "\n" +
            "            ) " + "\n" +
            "            VALUES "  + "\n"+
            "            (" + "\n" +
            "                ?, ?, ?, ?, ?," + "\n" +
            "                ?, ?, ?, ?, ?," + "\n" +
            "                ?, ?, ?, ?, ?," + "\n" +
            "                ?, ?" + "\n" +
            "            )";

            JdbcTemplate jdbcTemplate = getJdbcTemplate();
            for (IDCApplicationInstance ai : applicationInstances) {
                // getIamApplicationInstanceId fills both IAM_ENDPOINT_ID and NAMESPACE_ID, and
                // RISK_UPDATE_DATE is always written as null.
                jdbcTemplate.update(queryString, ai.getId(), ai.getIamApplicationInstanceId(), ai.getName(), ai.getNamespaceName(),
                    ai.getEntityDescription(), ai.getCreateUser(), ai.getCreateDate(), ai.getUpdateUser(),
                    ai.getUpdateDate(), ai.getItemRisk(), null, ai.getIamApplicationInstanceId(), ai.getAuditObjective(),
                    ai.getEntityDisplayName(), ai.getEntityType(), ai.getCategory(), ai.getDataOwner());
            }
        }
    }

    /**
     * Inserts certification application instance rows through the named query
     * insertIDCCertApplicationInstance, one execution per element, binding ten values from each
     * element by position.
     */
    @Deprecated
    @Override
    public void insertIDCCertApplicationInstances(
            List<IDCApplicationInstance> applicationInstances) {
        // Insert CertApplication Instance for the certification task
        if (applicationInstances != null) {
            for (IDCApplicationInstance idcApplicationInstance : applicationInstances) {
                final Query query = this.getEntityManager().createNamedQuery(
                        "insertIDCCertApplicationInstance").setParameter(1,
                        idcApplicationInstance.getCertificationId()).setParameter(
                        2, idcApplicationInstance.getId()).setParameter(3,
                        idcApplicationInstance.getCertifiedBy()).setParameter(4,
                        idcApplicationInstance.getCertificationDate()).setParameter(
                        5, idcApplicationInstance.getCertified()).setParameter(6,
                        idcApplicationInstance.getCertificationComments()).setParameter(7,
                        idcApplicationInstance.getEntityId()).setParameter(
                        8, idcApplicationInstance.getLastAction()).setParameter(9,
                        idcApplicationInstance.getLastReviewerId()).setParameter(
                        10, idcApplicationInstance.getLastReviewerTaskUid());
                query.executeUpdate();
            }
        }
    }

    /**
     * JDBC form of the certification application instance insert: one update per element into
     * CERTD_APP_INST. A null list does nothing.
     */
    @Override
    public void insertIDCCertApplicationInstancesJDBC(
            List<IDCApplicationInstance> applicationInstances) {
        // Insert CertApplication Instance for the certification task
        if (applicationInstances != null) {
            String queryString =
            "INSERT INTO CERTD_APP_INST" + "\n" +
            "           (" + "\n" +
            "               CERT_ID, ENDPOINT_ID, CERTIFIED_BY, CERTIFICATION_DATE, CERTIFIED," + "\n" +
            "               COMMENTS, " + "\n" +
            "               ENTITY_ID,LAST_ACTION,LAST_REVIEWER_ID,LAST_REVIEWER_TASK_UID" + "\n" +
            "           ) " + "\n" +
            "           VALUES "  + "\n"+
            "           (" + "\n" +
            "               ?, ?, ?, ?, ?," + "\n" +
            "               ?," + "\n" +
            "               ?, ?, ?, ?" + "\n" +
            "           )";

            JdbcTemplate jdbcTemplate = getJdbcTemplate();

            for (IDCApplicationInstance idcApplicationInstance : applicationInstances) {

                // Arguments follow the column order: certification id, endpoint id, certifier,
                // date, certified, comments, entity id, last action, reviewer id and reviewer task
                // UID.
                jdbcTemplate.update(queryString, idcApplicationInstance.getCertificationId(),
                    idcApplicationInstance.getId(),
                    idcApplicationInstance.getCertifiedBy(),
                    idcApplicationInstance.getCertificationDate(),
                    idcApplicationInstance.getCertified(),
                    idcApplicationInstance.getCertificationComments(),
                    idcApplicationInstance.getEntityId(),
                    idcApplicationInstance.getLastAction(),
                    idcApplicationInstance.getLastReviewerId(),
                    idcApplicationInstance.getLastReviewerTaskUid());
            }
        }
    }

    /**
     * Stamps the task UID and reviewer on three levels of one certification by running three named
     * updates in turn: application instance rows, then account rows, then account attribute rows,
     * all with the same three bound values.
     */
    @Override
    public void updateCertApplicationInstanceTaskInformation(
            Long certificationId, String taskUid, Long reviewerId)
            throws DataAccessException {

        Query query = this.getEntityManager().createNamedQuery("updateCertApplicationInstanceTaskInformation");
        query.setParameter(1, taskUid);
        query.setParameter(2, reviewerId);
        query.setParameter(3, certificationId);
        query.executeUpdate();

        query = this.getEntityManager().createNamedQuery("updateUserCertUserAccountTaskInformation");
        query.setParameter(1, taskUid);
        query.setParameter(2, reviewerId);
        query.setParameter(3, certificationId);
        query.executeUpdate();

        query = this.getEntityManager().createNamedQuery("updateUserCertUserAccountAttrsTaskInformation");
        query.setParameter(1, taskUid);
        query.setParameter(2, reviewerId);
        query.setParameter(3, certificationId);
        query.executeUpdate();
    }

    /**
     * Runs three named statements for one certification, in order: initialize the application
     * instance task, then insert task actions for account assignments, then for entitlement
     * assignments.
     */
    @Override
    public void initializeApplicationInstanceCertTask(Long certificationId) throws DataAccessException {
        Query query = this.getEntityManager().createNamedQuery("initializeApplicationInstanceCertTask");
        query.setParameter(1, certificationId);
        query.executeUpdate();
        query = this.getEntityManager().createNamedQuery("insertTaskActionsForApplicationInstanceAccountAssignments");
        query.setParameter(1, certificationId);
        query.executeUpdate();
        query = this.getEntityManager().createNamedQuery("insertTaskActionsForApplicationInstanceEntitlementAssignments");
        query.setParameter(1, certificationId);
        query.executeUpdate();
    }

    /**
     * Writes one action, comment and date to many CERTD_APP_INST rows by entity id, using IN lists
     * of at most 1000 ids.
     */
    @Override
    public void updateApplicationInstanceTaskInfoForEntities(final Integer action,
            final String comments, final Date actionDate, final List<Long> entityIds) throws DataAccessException {
        final String queryString = new StringBuilder()
        .append("UPDATE CERTD_APP_INST").append("\n")
        .append("SET CERTIFIED = ?,").append("\n")
        .append("LAST_ACTION = ?,").append("\n")
        .append("COMMENTS = ?,").append("\n")
        .append("CERTIFICATION_DATE = ?").append("\n")
        .append("WHERE ENTITY_ID IN ")
        .toString();

        // ListBatcher hands out the ids in groups sized by its second argument. Each pass takes
        // the current group with getValues and advances with next.
        ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, 1000);

        while(batcher.hasValues()) {
            final List<Long> userIdList = batcher.getValues();
            // The first four slots hold the SET values, with action twice because it fills both
            // CERTIFIED and LAST_ACTION; the ids follow from slot 4.
            final Object[] predefinedParams = new Object[userIdList.size() + 4];
            predefinedParams[0] = action;
            predefinedParams[1] = action;

            predefinedParams[2] = comments;
            predefinedParams[3] = actionDate;

            final String sql = queryString + new StringBuilder().append(" ( ")
            .append(DaoUtils.getQuestionMarks(userIdList)).append(" ) ")
            .toString();
            // The ids shift by four, so for a group of 3 ids the array has 7 slots and slot 4
            // holds the first id.
            for(int i = 4; i < predefinedParams.length; i++) {
                predefinedParams[i] = userIdList.get(i - 4);
            }
            final Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), sql, predefinedParams, null, null, null, null, null);
            query.executeUpdate();
            // next is called only after the update, so the group just handled is not skipped.
            batcher.next();
        }
    }

    /**
     * Loads one CERTD_APP_INST row by entity id for the certification status mapping. CERTIFIED is
     * selected both as LAST_ACTION and as CERTIFIED, and comments and date are not selected.
     */
    @SuppressWarnings("deprecation")
    @Override
    public IDCApplicationInstance getIDCCertApplicationInstanceByEntityId(Long entityId) throws DataAccessException {

        final String queryString =
        "SELECT" + "\n" +
        "CERT_ID," + "\n" +
        "ENDPOINT_ID AS ID," + "\n" +
        "ENTITY_ID," + "\n" +
        "CERTIFIED AS LAST_ACTION," + "\n" +
        "CERTIFIED AS CERTIFIED," + "\n" +
        "LAST_REVIEWER_ID," + "\n" +
        "LAST_REVIEWER_TASK_UID" + "\n" +
        "FROM" + "\n" +
        "CERTD_APP_INST" + "\n" +
        "WHERE ENTITY_ID = ? ";
        Object[] fixedParams = new Object[1];
        fixedParams[0] = entityId;

        final Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), queryString, fixedParams, null, null, null, "idcApplicationInstance-with-certification-status", null);
        // JPA getSingleResult throws when no row or more than one row matches. The result is then
        // read either as an array holding the instance in element 0 or as the instance itself.
        final Object o = query.getSingleResult();

        if (o instanceof Object[]) {
            return (IDCApplicationInstance)((Object[])o)[0];
        } else if (o instanceof IDCApplicationInstance) {
            return (IDCApplicationInstance)o;
        }


        return null;

    }

    /**
     * Copies one application instance row from one certification and entity to another through a
     * named query, setting the given certified and last action values. Parameters are bound new
     * ids first, then the original certification, app instance id and original entity id.
     */
    @Override
    public void copyIDCApplicationInstance(Long origCertId, Long newCertId, Long origEntityId, Long newEntityId, Integer certified, Integer lastAction, Long appInstId) throws DataAccessException {

        final Query query = this.getEntityManager().createNamedQuery("copyIDCApplicationInstance").setParameter(1,
                newCertId).setParameter(2,
                newEntityId).setParameter(3, certified).setParameter(4,
                lastAction).setParameter(5, origCertId).setParameter(6,
                appInstId).setParameter(7, origEntityId);
        query.executeUpdate();
    }

    /**
     * Copies the account rows under the original parent entity and certification to the new parent
     * and certification through a named query, binding the new ids first.
     */
    @Override
    public void copyIDCApplicationInstanceAccount(Long origCertId, Long newCertId, Long origParentEntityId, Long newParentEntityId) throws DataAccessException {

        final Query query = this.getEntityManager().createNamedQuery("copyUserAccountByAppInst").setParameter(1,
                newCertId).setParameter(2, newParentEntityId).setParameter(3, origCertId)
                .setParameter(4, origParentEntityId);
        query.executeUpdate();

    }

    /**
     * Copies the account attribute rows under the original parent and certification to the new
     * ones, with the same parameter order as the account copy.
     */
    @Override
    public void copyIDCApplicationInstanceAccountAttr(Long origCertId, Long newCertId, Long origParentEntityId, Long newParentEntityId) {

        final Query query = this.getEntityManager().createNamedQuery("copyIDCUserAccountAttrByAppInst").setParameter(1,
                newCertId).setParameter(2, newParentEntityId).setParameter(3, origCertId)
                .setParameter(4, origParentEntityId);
        query.executeUpdate();

    }

    /**
     * Writes the latest decision onto each entity's own decision table, one UPDATE per entity. An
     * empty set runs nothing.
     */
    @Override
    public void updateDecisionTables(Set<CertificationEntity> entitiesToUpdate) throws DataAccessException {

        for (CertificationEntity e : entitiesToUpdate) {
            CertificationConstants.EntityType t = e.getEntityType();
            // The table name comes from the entity type, so one set can update several tables,
            // with one statement per entity.
            String queryString =
                new StringBuilder().append(" update ").append(
                        t.decisionTableName()).append(" \n ").append(
                        " set certified = ?, last_action = ?, \n")
                        .append(" last_reviewer_id = ? ,\n").append(
                        " last_reviewer_task_uid = ? \n ").append(
                        " where entity_id = ? \n").toString();
            Object[] fixedParams = new Object[5];
            // getLastAction fills both the certified and last_action columns, so both hold the
            // same value afterwards.
            fixedParams[0] = e.getLastAction();
            fixedParams[1] = e.getLastAction();
            fixedParams[2] = e.getLastReviewerId();
            fixedParams[3] = e.getLastReviewerTaskUid();
            fixedParams[4] = e.getEntityId();
            Query query = DaoUtils.prepareQueryWithParams(
                    this.getEntityManager(),
                    queryString, fixedParams, null, null, null, null, null);
            query.executeUpdate();
        }
    }

	/**
	 * Looks up the assignment id for an account in a certification through a named query. JPA
	 * throws if there is no row or if there are several, and the BigDecimal cast throws if another
	 * type comes back.
	 */
	@Override
	public Long getAssignedAccountByAcctId(final Long certificationId,
			final Long accountId) {
		final Query query = this.getEntityManager()
				.createNamedQuery("getAcctAsgnIdByAccountId")
				.setParameter(1, certificationId).setParameter(2, accountId);
		return ((BigDecimal) query.getSingleResult()).longValue();
	}

	/**
	 * Looks up the application instance id for an endpoint in a certification through a named
	 * query, read as a BigDecimal and returned as a Long.
	 */
	@Override
	public Long getAppInstIdByEndPointId(final Long certificationId,
			final Long endpointId) {
		final Query query = this.getEntityManager()
				.createNamedQuery("getAppInstIdByEndPointId")
				.setParameter(1, certificationId).setParameter(2, endpointId);
		return ((BigDecimal) query.getSingleResult()).longValue();
	}
}

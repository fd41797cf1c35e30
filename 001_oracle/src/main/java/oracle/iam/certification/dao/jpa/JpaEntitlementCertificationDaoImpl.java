/*
 * Reads and writes the entitlement-definition side of a certification: one decision row per
 * entitlement in certd_ent_defn, one row per user assignment of that entitlement in
 * certds_ent_asgn, and per-task rows in cert_task_action. List and count methods share two SQL
 * templates. Each builds an inner query with the certification, the optional task uid and the
 * resolved filters. It wraps that in an outer select for catalog filters, then binds the collected
 * parameters through a native query, with paging where a context is given. Write methods run
 * parameterized updates or inserts, and large id sets are split into batches with one placeholder
 * per id. The deprecated overloads do the same work from a loose parameter map instead of a
 * SearchCriteria.
 */
package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.EntitlementCertificationDao;
import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationTaskAction;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.utils.ListBatcher;
import oracle.iam.oimcommon.vo.AttributeDefinition;
import oracle.iam.oimcommon.vo.Resource;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.dao.DataAccessException;

/**
 * Implements CertificationConstants, so constants such as STATE_PHASE_1, REVIEWER_TYPE_PRIMARY,
 * LINE_ITEM_REASSIGNED and EntityType are used here without qualification; getEntityManager()
 * comes from BaseJpaDao.
 */
public class JpaEntitlementCertificationDaoImpl extends BaseJpaDao implements EntitlementCertificationDao, CertificationConstants 
{
    /**
     * Base select for entitlement rows when no task uid is given. It joins the entitlement
     * snapshot (certs_ent_defn) to its decision row (certd_ent_defn) by attr_val_id, and to sdc
     * and app_instance for labels. It left-joins usr on the data owner and the catalog UDF rows of
     * the entitlement-definition type. The certifier_user_* aliases read the same usr row as the
     * data-owner columns. The trailing "where 1=1" lets every caller append " and ..." clauses
     * without checking whether a condition already exists.
     */
    private String QUERY_GET_ENTITLEMENT_DEF_BY_BATCH =
        new StringBuilder( )
        .append( "select distinct certs_ent_defn.*, \n" )
        .append("certs_ent_defn.attr_value as entity_name, \n" )
        .append( "certs_ent_defn.entity_description as description, \n" )
        .append("certd_ent_defn.cert_id,\n" )
        .append("certd_ent_defn.entity_id,\n" )
        .append("certd_ent_defn.glossary_def,\n" )
        .append("certd_ent_defn.short_description,\n" )
        .append("certd_ent_defn.comments as cert_comments, \n" )
        .append("certd_ent_defn.belongs_to_me,\n" )
        .append("certd_ent_defn.tech_description, \n" )
        .append("certd_ent_defn.status_end_date,\n" )
        .append("certd_ent_defn.belongs_to_me as certified,\n" )
        .append(" certd_ent_defn.certification_date,\n" )
        .append("certd_ent_defn.last_action, \n" )
        .append("certd_ent_defn.last_reviewer_id, \n" )
        .append("certd_ent_defn.last_reviewer_task_uid,\n" )
        .append("certd_ent_defn.high_privileged,\n" )
        .append(" certd_ent_defn.certified_by,\n" )
        .append(" app_instance.app_instance_display_name as app_display,\n" )
        .append(" sdc.sdc_label as sdc_label,\n" )
        .append(" usr.usr_display_name as data_owner_display_name,\n" )
        .append(" usr.usr_login as data_owner_login,\n" )
        .append(" certs_ent_defn.data_owner as data_owner_id, \n" )
        .append("usr.usr_display_name as certifier_user_display_name, \n" )
        .append("usr.usr_login as certifier_user_login \n" )
        .append("from certs_ent_defn \n" )
        .append("join certd_ent_defn on certs_ent_defn.id = certd_ent_defn.attr_val_id\n" )
        .append("join sdc on sdc.sdc_key = certs_ent_defn.attribute_id \n" )
        .append("join app_instance on app_instance.app_instance_key = certs_ent_defn.endpoint_id\n" )
        .append("left join usr on usr.usr_key = certs_ent_defn.data_owner\n" )
        .append("left join certs_catalog_udf on certs_catalog_udf.idc_entity_key = certs_ent_defn.id and \n" )
        .append("certs_catalog_udf.entity_type = ").append( EntityType.ENTITLEMENT_DEFINITION.key( ) ).append(" \n" )        
        .append( "where 1=1" )
    .toString( );
    
    
    /**
     * Task-scoped variant of the base select. It has the same joins plus cert_task_action on
     * entity_id and the entitlement-definition type, and the decision-state columns (certified,
     * belongs_to_me, last_action, reviewer, task uid, comments, date) are read from the task
     * action instead of certd_ent_defn. The string itself does not restrict the task uid; callers
     * add that condition through the predefined taskUid resolver, so each entity yields one row
     * per matching task action.
     */
    private String QUERY_GET_ENTITLEMENT_DEF_BY_BATCH_AND_TASKUID =
        new StringBuilder( )
        .append( "select distinct certs_ent_defn.*, \n" )
        .append( "certs_ent_defn.attr_value as entity_name, \n" )
        .append( "certs_ent_defn.entity_description as description, \n" )
        .append( "certd_ent_defn.cert_id,\n" )
        .append( "certd_ent_defn.entity_id,\n" )
        .append( "certd_ent_defn.glossary_def,\n" )
        .append( "certd_ent_defn.short_description,\n" )
        .append( "cert_task_action.action_comments as cert_comments, \n" )
        .append( "cert_task_action.action as belongs_to_me,\n" )
        .append( "certd_ent_defn.tech_description, \n" )
        .append( "certd_ent_defn.status_end_date,\n" )
        .append( "cert_task_action.action as certified,\n " )
        .append( "cert_task_action.action_date certification_date,\n" )
        .append( "cert_task_action.action as last_action, \n" )
        .append( "cert_task_action.reviewer_id as last_reviewer_id, \n" )
        .append( "cert_task_action.task_uid as last_reviewer_task_uid,\n" )
        .append("certd_ent_defn.high_privileged,\n ")
        .append("certd_ent_defn.certified_by,\n " )
        .append("app_instance.app_instance_display_name as app_display,\n ")
        .append("sdc.sdc_label as sdc_label,\n ")
        .append("usr.usr_display_name as data_owner_display_name,\n ")
        .append("usr.usr_login as data_owner_login,\n ")
        .append("certs_ent_defn.data_owner as data_owner_id, \n")
        .append("usr.usr_display_name as certifier_user_display_name, \n")
        .append("usr.usr_login as certifier_user_login \n")
        .append("from \n")
        .append("certs_ent_defn \n" )
        .append( "join certd_ent_defn on certs_ent_defn.id = certd_ent_defn.attr_val_id\n" )
        .append( "join cert_task_action on certd_ent_defn.entity_id = cert_task_action.entity_id and \n" )
        .append( "cert_task_action.entity_type =" )
        .append(EntityType.ENTITLEMENT_DEFINITION.key( )).append(" \n")
        .append("join sdc on sdc.sdc_key = certs_ent_defn.attribute_id \n")
        .append("join app_instance on app_instance.app_instance_key = certs_ent_defn.endpoint_id\n")
        .append("left join usr on usr.usr_key = certs_ent_defn.data_owner\n")
        .append("left join certs_catalog_udf on certs_catalog_udf.idc_entity_key = certs_ent_defn.id and \n")
        .append("certs_catalog_udf.entity_type = ").append( EntityType.ENTITLEMENT_DEFINITION.key( ) ).append(" \n")
        .append( "where 1=1" )
        .toString( );
    
    /**
     * Prefix of the comment update without its id list; a parenthesized placeholder list must be
     * appended after "in" before it can run, as updateDeicisonTableComments does with its own copy
     * of this text.
     */
    public static final String QUERY_UPDATE_ENTITLEMENT_CERT_COMMENTS = " update\n" +
                                                                        " certd_ent_defn set comments = ? \n" +
                                                                        " where entity_id in \n";
    
    /**
     * Stamps every decision row of one certification, in both the entitlement table and the
     * user-assignment table, with the reviewer task uid and reviewer id. The two updates run one
     * after the other, and each uses the same three bound values.
     */
    @Override
    public void updateDecisionTablesWithTaskUid( Long certId, String taskUid, Long reviewerId )
    {
        // The parameter array below must follow the placeholder order of
        // getDecisionTableUpdateQuery: task uid, then reviewer id, then certification id.
        String queryString = getDecisionTableUpdateQuery( "certd_ent_defn");
        
        Query query = DaoUtils.prepareQueryWithParams( getEntityManager( ),
                    queryString, new Object[]{ taskUid, reviewerId, certId}, null, null, null,null, null);
        query.executeUpdate( );
            
        // The same update is repeated for the entitlement-assignment rows so that child decisions
        // carry the same reviewer as their entitlements.
        queryString = getDecisionTableUpdateQuery( "certds_ent_asgn");
        
        query = DaoUtils.prepareQueryWithParams( getEntityManager( ),
                    queryString, new Object[]{ taskUid, reviewerId, certId}, null, null, null, null, null );
        query.executeUpdate( );
    }
    
    /**
     * Builds "update <table> set last_reviewer_task_uid = ?, last_reviewer_id = ? where cert_id =
     * ?". The table name is concatenated rather than bound, so it may only be one of the fixed
     * names passed by callers in this class.
     */
    private String getDecisionTableUpdateQuery( String tableToUpdate )
    {
        StringBuilder queryBuilder = new StringBuilder( ); 
        queryBuilder.append( " update " ).append( tableToUpdate ).append(" \n" )
        .append(" set last_reviewer_task_uid = ?, \n")
        .append(" last_reviewer_id = ? where cert_id = ?");
        
        return queryBuilder.toString( );
    }
    
    /**
     * Seeds cert_task_action for a certification by copying the current decision state. First it
     * inserts one row per certd_ent_defn row, with the entitlement-definition type. Then it
     * inserts one per certds_ent_asgn row, with the entitlement-definition-user type and its
     * parent link. Each new row is given phase 1 and the primary reviewer type.
     */
    @Override
    public void initializeEntitlementCertificationTask( Long certificationId )
    {
        // certificationId is appended into the SQL text rather than bound. The copied columns map
        // last_reviewer_task_uid to task_uid, last_reviewer_id to reviewer_id, belongs_to_me to
        // action and certification_date to action_date.
        String queryString = 
                new StringBuilder( )
                .append( "insert into cert_task_action\n" )
                .append( " (entity_id,entity_type,cert_state,task_uid,\n" )
                .append( "reviewer_id,reviewer_type,action,action_date)\n" )
                .append( " select entity_id,\n" )
                .append( EntityType.ENTITLEMENT_DEFINITION.key()).append( " as entity_type,\n")
                .append( STATE_PHASE_1 ).append( " as cert_state,\n" )
                .append( " last_reviewer_task_uid as task_uid,\n" )
                .append( " last_reviewer_id as reviewer_id,\n" )
                .append( REVIEWER_TYPE_PRIMARY ).append( " as reviewer_type,\n" )
                .append( " belongs_to_me as action,\n" )
                .append( " certification_date as action_date\n" )
                .append( " from certd_ent_defn \n" )
                .append( " where cert_id = " ).append( certificationId ).append("\n" )
                .toString( );

        // No parameters are bound because every value is already literal in the statement; all the
        // trailing nulls are passed as such.
        Query q = DaoUtils.prepareQueryWithParams( getEntityManager( ),
                    queryString, null, null, null, null,null,null );
        q.executeUpdate( );
        
        // The child insert differs from the one above: it takes action from the certified column
        // and also copies parent_entity_id. Its parent_entity_type is fixed to the
        // entitlement-definition key, which ties each user assignment back to its entitlement's
        // task row.
        queryString = getTaskActionInsertQuery( "certds_ent_asgn", EntityType.ENTITLEMENT_DEFINITION_USER.key(), certificationId );
        q = DaoUtils.prepareQueryWithParams( getEntityManager( ),
                    queryString, null, null, null, null, null,null );
        q.executeUpdate( );
    }
    
    /**
     * Builds the insert-select for child task actions. entityType and certId are written into the
     * text, and the source table must have entity_id, last_reviewer_task_uid, last_reviewer_id,
     * certified and parent_entity_id columns. No action_date is copied here, unlike the parent
     * insert.
     */
    private String getTaskActionInsertQuery( String tableName , Integer entityType, Long certId )
    {
        String queryString = 
                    new StringBuilder( )
                    .append( "insert into cert_task_action\n" )
                    .append( " (entity_id,entity_type,cert_state, task_uid,reviewer_id,reviewer_type,action, parent_entity_id,parent_entity_type)\n" )
                    .append( " select entity_id,\n" )
                    .append(entityType).append( " as entity_type,\n" )
                    .append( STATE_PHASE_1 ).append( " as cert_state,\n" )
                    .append( " last_reviewer_task_uid as task_uid,\n" )
                    .append( " last_reviewer_id as reviewer_id,\n" )
                    .append( REVIEWER_TYPE_PRIMARY ).append( " as reviewer_type,\n" )
                    .append( " certified as action,").append( " parent_entity_id," )
                    .append( EntityType.ENTITLEMENT_DEFINITION.key()).append( " as parent_entity_type\n")
                    .append( " from " ).append(tableName).append("\n" )
                    .append(" where cert_id = ").append( certId ).append("\n")
                    .toString( );
        return queryString;
    }
    
    /**
     * Legacy list query driven by a parameter map. It reads "certificationId" and "taskUid" from
     * params, and it also writes "sortAttribute" and "sortOrder" into that same caller map when
     * the context carries a sort. Rows come back as Object arrays from the
     * "epAttrValWithCertStatusOther" mapping and are turned into entitlement values with their
     * endpoint and attribute label filled in.
     */
    @SuppressWarnings("unchecked")
    @Override
    @Deprecated
    public List<IDCEndPointAttributeValue> getIDCEntitlementsByBatch ( PaginationContext context
                                                                      ,Map<String,Object> params
                                                                      ,Map<String, Object> udfMap
                                                                      ,boolean excludeReassignedLineItems
                                                                )
    {
        // The predefined resolvers are copied into a fresh map because a taskUid entry may be
        // added below and the shared DaoQueries map must not change.
        Map<String,QueryParam> preDefinedResolveMap = new HashMap<String,QueryParam>( );
        preDefinedResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PREDEF_MAP) ;
        Map<String,Object> preDefinedMap = new HashMap<String,Object>( );
        preDefinedMap.put( "certificationId", params.get( "certificationId"));                                             
        Map<String,QueryParam> paramResolveMap = new HashMap<String,QueryParam>( );
        String queryString = this.QUERY_GET_ENTITLEMENT_DEF_BY_BATCH;
        // Drops line items already marked LINE_ITEM_REASSIGNED while keeping rows with no decision
        // yet; the "is null" branch is needed because "<>" alone excludes nulls in SQL.
        if(excludeReassignedLineItems)
        {
           queryString = queryString + " and ( certd_ent_defn.belongs_to_me is null or certd_ent_defn.belongs_to_me <> "+LINE_ITEM_REASSIGNED+" ) ";   
        }
        // When a task uid is present, the task-scoped template is used, the task uid condition is
        // registered as a predefined parameter, and the reassigned filter is applied to
        // cert_task_action.action instead of the decision table.
        if(params.get( "taskUid") != null)
        {
            QueryParam taskUidParam = new QueryParam("taskUid", " and cert_task_action.task_uid = ");
            preDefinedResolveMap.put( "taskUid" ,taskUidParam);
            preDefinedMap.put( "taskUid", params.get( "taskUid"));
            // This assignment replaces queryString, so from here the task branch works on the
            // task-action template and adds its own reassigned clause below.
            queryString =this. QUERY_GET_ENTITLEMENT_DEF_BY_BATCH_AND_TASKUID;
            if(excludeReassignedLineItems)
            {
               queryString = queryString + " and ( cert_task_action.action is null or cert_task_action.action <> "+LINE_ITEM_REASSIGNED+" ) ";   
            }
            paramResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PARAM_RESOLV_MAP_BY_TASK_UID) ;
        }
        else
        {
            paramResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PARAM_RESOLV_MAP) ;
        }
        Map<String,QueryParam> sortResolveMap = new HashMap<String,QueryParam>( );
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>( );
        StringBuilder totQuery = new StringBuilder( );
        StringBuilder query = new StringBuilder( );             
        // First pass: getParamStr writes the inner query into "query" and records bound parameters
        // in resolvedQueryMap. Its int result is kept in anyAttrs and passed on to getNativeQuery
        // unchanged.
        int anyAttrs = DaoUtils.getParamStr( queryString
                                           , preDefinedMap
                                           , preDefinedResolveMap
                                           , params
                                           , paramResolveMap
                                           , sortResolveMap
                                           , resolvedQueryMap
                                           , query );
        // UDF conditions from udfMap are appended to the inner query before it is wrapped, so they
        // can use the certs_catalog_udf join, which is only in scope inside.
        totQuery.append( query.toString( ) );
        totQuery = appendUDFParam( totQuery, udfMap );
        // Wrapping lets the outer catalog filters and the sort refer to the inner column aliases,
        // such as entity_name or app_display, as plain columns of the derived table.
        String fullQuery =  "select * from ( " + totQuery.toString( ) + " ) WHERE 1=1 ";
        // The sort resolvers are filled only after the first pass, so the first getParamStr call
        // gets an empty sort map and the sort is resolved against the wrapped query in the second
        // pass.
        if ( context != null && context.getSortAttribute( ) != null )
        {
            params.put( "sortAttribute", context.getSortAttribute( ) );
            params.put( "sortOrder", context.getSortOrder( ) );
            sortResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_SORT_RESOLV_MAP );
            sortResolveMap.putAll( DaoQueries.CATALOG_INFO_SORT_PARAM_MAP );
        }        
        EntityManager em = getEntityManager( );    
        StringBuilder filterableFullQuery = new StringBuilder( );
        // Second pass over the wrapped query with the catalog filter map. It reuses the same
        // resolvedQueryMap and the same params, and its return value is not used.
        DaoUtils.getParamStr( fullQuery
                            , null
                            , null   
                            , params
                            , DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP
                            , sortResolveMap
                            , resolvedQueryMap
                            , filterableFullQuery );        
        // anyAttrs from the first pass is passed here together with the combined resolvedQueryMap
        // and the raw params.
        Query q = DaoUtils.getNativeQuery(em
                                     , filterableFullQuery.toString( )
                                     , resolvedQueryMap
                                     , params
                                     , anyAttrs
                                     , "epAttrValWithCertStatusOther"
                                     , null);
        // server pagination
        if ( context != null )
        {
            // Paging is applied by JPA on the final query, after all filters and the sort, so rows
            // skipped and fetched count rows of the outer select.
            q.setFirstResult( context.getRowsToSkip( ) );
            q.setMaxResults( context.getRowsToFetch( ) );
        }
        // Each row is an Object array: index 0 is the mapped entitlement value, 1 the application
        // instance display name, 2 the sdc label, in that order as the casts below require.
        List<Object[]> list = q.getResultList( );
        List<IDCEndPointAttributeValue> l = new LinkedList<IDCEndPointAttributeValue>( );
        for ( Object[] row : list )
        {
            // Rows whose mapped entity is null are dropped, so the returned list can be shorter
            // than the page size even before the last page.
            IDCEndPointAttributeValue v = ( IDCEndPointAttributeValue ) row[ 0 ];
            // The display name and label are carried only in new Resource and AttributeDefinition
            // holders; no other fields of those objects are set.
            if ( v != null )
            {
                String appInstanceDisplay = ( String ) row[ 1 ];
                String sdcLabel = ( String ) row[ 2 ];
                AttributeDefinition def = new AttributeDefinition( );
                def.setLabel( sdcLabel ); 
                Resource appInstance = new Resource( );
                appInstance.setName( appInstanceDisplay );
                v.setEndPoint( appInstance );
                v.setAttribute( def );
                l.add( v );
            }
        }
        return l;
    }
    
    /**
     * Current list query for the entitlements of a certification, optionally limited to one
     * reviewer task. It filters through SearchCriteria and the UDF map, sorts the inner query,
     * applies catalog filters on the wrapped result and pages. It returns the same row shape and
     * post-processing as the legacy overload.
     */
    @Override
    public List<IDCEndPointAttributeValue> getIDCEntitlementsByBatch( Long certificationId
                                                                    , String taskUid
                                                                    , SearchCriteria sc
                                                                    , boolean excludeReassignedLineItems
                                                                    , Map<String, Object> udfMap
                                                                    , PaginationContext context
                                                                    ) throws DataAccessException
    {
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>( );
        preDefinedResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PREDEF_MAP_NEW );
        Map<String, Object> preDefinedMap = new HashMap<String, Object>( );
        preDefinedMap.put( "certificationId", certificationId );

        Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>( );
        String queryString;
        
        // With a task uid, both the task uid predefined resolver and the task-scoped template are
        // used, and reassigned items are filtered on cert_task_action.action.
        if ( taskUid != null )
        {             
            preDefinedResolveMap.putAll( DaoQueries.EP_ATTR_VALS_TASKUID_PREDEF_MAP_NEW );
            preDefinedMap.put( "taskUid", taskUid );
            queryString = this.QUERY_GET_ENTITLEMENT_DEF_BY_BATCH_AND_TASKUID;
            
            if ( excludeReassignedLineItems )
            {
                queryString = queryString + " and ( cert_task_action.action is null or cert_task_action.action <> " + LINE_ITEM_REASSIGNED + " ) ";
            }
            
            paramResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PARAM_RESOLVE_MAP_BY_TASK_UID_NEW );
        }
        else
        {
            queryString = this.QUERY_GET_ENTITLEMENT_DEF_BY_BATCH;
            paramResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PARAM_RESOLVE_MAP_NEW );
        }
        
        // This check runs in both branches, so with a task uid and the flag set the query also
        // excludes rows whose certd_ent_defn.belongs_to_me is reassigned, in addition to the
        // task-action clause added above.
        if ( excludeReassignedLineItems )
        {
           queryString = queryString + " and ( certd_ent_defn.belongs_to_me is null or certd_ent_defn.belongs_to_me <> " + LINE_ITEM_REASSIGNED + " ) ";   
        }
        
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>( );
        // Resolves predefined values, search criteria and UDF conditions into the inner query; the
        // resolved bind values go into resolvedQueryMap for getNativeQuery.
        queryString = DaoUtils.getQueryString( queryString, preDefinedMap, preDefinedResolveMap, sc, paramResolveMap, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP );
        
        Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>( );
        // The sort resolvers here combine the entitlement sort map with the catalog filter map, so
        // catalog columns can be sort keys too. The clause is appended to the inner query before
        // wrapping.
        if ( context != null && context.getSortAttribute( ) != null )
        {
            sortResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_SORT_RESOLVE_MAP_NEW );
            sortResolveMap.putAll( DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP_NEW );
            String sortClause = DaoUtils.getSortClause( context.getSortAttribute( ), context.getSortOrder( ), sortResolveMap );
            queryString = queryString + sortClause;
        }
        
        // The outer select exposes the inner aliases so the catalog filters below can be expressed
        // against them.
        queryString =  "select * from ( " + queryString + " ) WHERE 1=1 ";
        // Both predefined maps are emptied so the second getQueryString call gets no certification
        // or task uid values; those conditions stay in the inner query only.
        preDefinedMap.clear( );
        preDefinedResolveMap.clear( );
        // Builds only the outer catalog filter text, starting from a single space, with the same
        // criteria and UDF map but the filter map meant for the wrapped columns. It reuses
        // resolvedQueryMap, so parameters from both calls reach getNativeQuery.
        String catalogFilterStr = DaoUtils.getQueryString( " ", preDefinedMap, preDefinedResolveMap, sc,
                DaoQueries.EP_ATTR_VALS_FILTER_PARAM_MAP_NEW, resolvedQueryMap, udfMap,
                DaoQueries.CATALOG_UDF_COLUMN_MAP );
        queryString = queryString + catalogFilterStr;
                
        // Params is null and the int argument is 0 here, unlike the legacy path; every bind value
        // must therefore already be in resolvedQueryMap.
        @SuppressWarnings( "unchecked" )
        Query q = DaoUtils.getNativeQuery( getEntityManager( ), queryString, resolvedQueryMap, null, 0, "epAttrValWithCertStatusOther", null );
                
        // server pagination
        if ( context != null )
        {
            // Paging applies to the whole wrapped query. For example, rowsToSkip 50 with
            // rowsToFetch 25 returns rows 51 to 75 of the sorted, filtered result.
            q.setFirstResult( context.getRowsToSkip( ) );
            q.setMaxResults( context.getRowsToFetch( ) );
        }
        
        List<Object[]> list = q.getResultList( );
        List<IDCEndPointAttributeValue> l = new LinkedList<IDCEndPointAttributeValue>( );
        for ( Object[] row : list )
        {
            // Same row layout as the legacy method: entity at 0, application display name at 1,
            // sdc label at 2, and rows with a null entity are skipped.
            IDCEndPointAttributeValue v = ( IDCEndPointAttributeValue ) row[ 0 ];
            if ( v != null )
            {
                String appInstanceDisplay = ( String ) row[ 1 ];
                String sdcLabel = ( String ) row[ 2 ];
                AttributeDefinition def = new AttributeDefinition( );
                def.setLabel( sdcLabel ); 
                Resource appInstance = new Resource( );
                appInstance.setName( appInstanceDisplay );
                v.setEndPoint( appInstance );
                v.setAttribute( def );
                l.add( v );
            }
        }
        
        return l;
    }
    
    /**
     * Counts the rows the current list query would return for the same arguments. It builds the
     * same inner query and outer catalog filter but adds no sort and no paging.
     */
    @Override
    public Long getEntitlementCount( Long certificationId
                                   , String taskUid
                                   , SearchCriteria sc
                                   , boolean excludeReassignedLineItems
                                   , Map<String, Object> udfMap )
    {
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>( );
        preDefinedResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PREDEF_MAP_NEW );
        Map<String, Object> preDefinedMap = new HashMap<String, Object>( );
        preDefinedMap.put( "certificationId", certificationId );

        Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>( );
        String queryString;
        
        if ( taskUid != null )
        {
            preDefinedResolveMap.putAll( DaoQueries.EP_ATTR_VALS_TASKUID_PREDEF_MAP_NEW );
            preDefinedMap.put( "taskUid", taskUid );
            queryString = this.QUERY_GET_ENTITLEMENT_DEF_BY_BATCH_AND_TASKUID;
            
            if ( excludeReassignedLineItems )
            {
                queryString = queryString + " and ( cert_task_action.action is null or cert_task_action.action <> " + LINE_ITEM_REASSIGNED + " ) ";
            }
            
            paramResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PARAM_RESOLVE_MAP_BY_TASK_UID_NEW );
        }
        else
        {
            queryString = this.QUERY_GET_ENTITLEMENT_DEF_BY_BATCH;
            paramResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PARAM_RESOLVE_MAP_NEW );
        }
        
        if ( excludeReassignedLineItems )
        {
           queryString = queryString + " and ( certd_ent_defn.belongs_to_me is null or certd_ent_defn.belongs_to_me <> " + LINE_ITEM_REASSIGNED + " ) ";   
        }
        
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>( );
        // The udfMap is applied to the inner query here, as in the list query, and is also used by
        // the outer catalog filter.
        queryString = DaoUtils.getQueryString( queryString, preDefinedMap, preDefinedResolveMap, sc, paramResolveMap, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP );
        // The count reads cert_id from the derived table. Every inner row carries
        // certd_ent_defn.cert_id, so this counts rows with a certification id rather than distinct
        // entitlements.
        queryString = "select count(cert_id) from ( " + queryString + " ) WHERE 1=1";
        preDefinedMap.clear( );
        preDefinedResolveMap.clear( );
        // As in the list query, the predefined maps were just cleared so only the catalog filters
        // are added to the outer query.
        String catalogFilterStr = DaoUtils.getQueryString( " ", preDefinedMap, preDefinedResolveMap, sc, DaoQueries.EP_ATTR_VALS_FILTER_PARAM_MAP_NEW, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP );
        queryString = queryString + catalogFilterStr;
        Query q = DaoUtils.getNativeQuery( getEntityManager( ), queryString, resolvedQueryMap, null, 0, null, null );
        // getSingleResult must return a BigDecimal for this cast to succeed; a native count
        // returned as another numeric type would throw ClassCastException here.
        return ( ( BigDecimal ) q.getSingleResult() ).longValue( );        
    }
    
    /**
     * Legacy count matching the legacy list overload. It reads "certificationId" and "taskUid"
     * from params and builds the inner and outer queries the same way, with an empty sort map, so
     * no ordering is ever added.
     */
    @Override
    @Deprecated
    public Long getEntitlementCount( Map<String, Object> params
                                   , Map<String, Object> udfMap
                                   , boolean excludeReassignedLineItems
                                  )
    {        
        Map<String,QueryParam> preDefinedResolveMap = new HashMap<String,QueryParam>( );
        preDefinedResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PREDEF_MAP) ;
        Map<String,Object> preDefinedMap = new HashMap<String,Object>( );
        preDefinedMap.put( "certificationId", params.get( "certificationId"));                                             
        Map<String,QueryParam> paramResolveMap = new HashMap<String,QueryParam>( );
        String queryString = this.QUERY_GET_ENTITLEMENT_DEF_BY_BATCH;
        if(excludeReassignedLineItems)
        {
           queryString = queryString + " and ( certd_ent_defn.belongs_to_me is null or certd_ent_defn.belongs_to_me <> "+LINE_ITEM_REASSIGNED+" ) ";   
        }
        if(params.get( "taskUid") != null)
        {
            QueryParam taskUidParam = new QueryParam("taskUid", " and cert_task_action.task_uid = ");
            preDefinedResolveMap.put( "taskUid" ,taskUidParam);
            preDefinedMap.put( "taskUid", params.get( "taskUid"));
            queryString =this. QUERY_GET_ENTITLEMENT_DEF_BY_BATCH_AND_TASKUID;
            if(excludeReassignedLineItems)
            {
               queryString = queryString + " and ( cert_task_action.action is null or cert_task_action.action <> "+LINE_ITEM_REASSIGNED+" ) ";   
            }
            paramResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PARAM_RESOLV_MAP_BY_TASK_UID) ;
        }
        else
        {
            paramResolveMap.putAll( DaoQueries.EP_ATTR_VALS_CERT_PARAM_RESOLV_MAP) ;
        }
        Map<String,QueryParam> sortResolveMap = new HashMap<String,QueryParam>( );
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>( );
        StringBuilder totQuery = new StringBuilder( ); 
        StringBuilder query = new StringBuilder( );             
        int anyAttrs = DaoUtils.getParamStr( queryString
                                           , preDefinedMap
                                           , preDefinedResolveMap
                                           , params
                                           , paramResolveMap
                                           , sortResolveMap
                                           , resolvedQueryMap
                                           , query );
        totQuery.append( query.toString( ) );
        totQuery = appendUDFParam( totQuery, udfMap );
        // The inner query, with UDF conditions, is wrapped in a count over cert_id so the outer
        // catalog filters apply before counting.
        String fullQuery =  "select count(cert_id) from ( \n" + totQuery.toString( ) + " \n) where 1=1 ";        
        EntityManager em = getEntityManager( );    
        StringBuilder filterableFullQuery = new StringBuilder( );
        // The second pass adds catalog filters to the count query, using the same params and
        // resolvedQueryMap as the inner query.
        DaoUtils.getParamStr( fullQuery
                            , null
                            , null   
                            , params
                            , DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP
                            , sortResolveMap
                            , resolvedQueryMap
                            , filterableFullQuery );        
        Query q = DaoUtils.getNativeQuery(em
                                     , filterableFullQuery.toString( )
                                     , resolvedQueryMap
                                     , params
                                     , anyAttrs
                                     , null
                                     , null);
        
        // The count is read from the result list through DaoUtils rather than by casting
        // getSingleResult as the newer overload does.
        return DaoUtils.getLongFromResultList(q.getResultList( ));
    }
    
    /**
     * Writes a reviewer's decision onto one entitlement decision row chosen by entity id.
     * getBelongsToMe() supplies both last_action and belongs_to_me, so after this update the two
     * columns hold the same value.
     */
    @Override
    public void certifyEntitlement( IDCEndPointAttributeValue value )
    {
        String queryString = "update certd_ent_defn\n" +
                             "set comments = ?, \n"+
                             "last_action = ?,\n" +
                             "belongs_to_me = ?, \n"+
                             "certified_by = ?,\n" +
                             "certification_date = ?, \n"+
                             "status_end_date = ?\n"+
                             "where\n" +
                             "entity_id = ?";
        
        // The array order must match the placeholders: comments, last_action, belongs_to_me,
        // certified_by, certification_date, status_end_date, entity_id.
        Query query = DaoUtils.prepareQueryWithParams( getEntityManager( )
                                                      , queryString
                                                      , new Object[]{ value.getCertificationComments( ) 
                                                                    , value.getBelongsToMe( )
                                                                    , value.getBelongsToMe( )
                                                                    , value.getCertifiedBy( )
                                                                    , value.getCertificationDate( )
                                                                    , value.getStatusEndDate( )
                                                                    , value.getEntityId( )}
                                                    , null
                                                    , null, null, null, null );
        query.executeUpdate( );                
    }
    
    /**
     * Copies one decision onto every user assignment under an entitlement, matching rows whose
     * parent_entity_id equals the value's entity id. getCertified() fills both last_action and
     * certified.
     */
    @Override
    public void certifyAllEntitlementUsers( IDCEndPointAttributeValue value, boolean certifyRemaining )
    {
        String queryString = "update certds_ent_asgn\n" +
                             "set comments = ?, \n"+
                             "last_action = ?,\n" +
                             "certified = ?, \n"+
                             "certified_by = ?,\n" +
                             "certification_date = ?, \n"+
                             "status_end_date = ?\n"+
                             "where\n" +
                             "parent_entity_id = ?";
        
        // With certifyRemaining, only assignments still undecided (certified is null) are changed,
        // so individual decisions already made are kept.
        if(certifyRemaining)
        {
            queryString = queryString + " and certified is null ";
        }
        // The placeholder order is the same as in certifyEntitlement, with getCertified() in place
        // of getBelongsToMe().
        Query query = DaoUtils.prepareQueryWithParams( getEntityManager( )
                                                      , queryString
                                                      , new Object[]{ value.getCertificationComments( ) 
                                                                    , value.getCertified( )
                                                                    , value.getCertified( )
                                                                    , value.getCertifiedBy( )
                                                                    , value.getCertificationDate( )
                                                                    , value.getStatusEndDate( )
                                                                    , value.getEntityId( )}
                                                    , null
                                                    , null, null, null, null );
        query.executeUpdate( );
    }
    
    
    /**
     * Loads one entitlement value through a named query with positional parameters: 1 is the
     * certification id, 2 the entity id.
     */
    @Override
    public IDCEndPointAttributeValue getIDCEndPointAttributeValueByEntityId( Long certificationId, Long attributeValueEntityId ) throws DataAccessException
    {
        EntityManager em = getEntityManager( );
        Query q = em.createNamedQuery( "getIDCEndPointAttributeValueByEntityId" );
        q.setParameter( 1, certificationId );
        q.setParameter( 2, attributeValueEntityId );
        DaoUtils.setQueryHints( q );
        // The result is passed through DaoUtils.cloneIDCEndPointAttributeValue before it is
        // returned. getSingleResult throws when no row or more than one row matches.
        return DaoUtils.cloneIDCEndPointAttributeValue( ( IDCEndPointAttributeValue ) q.getSingleResult( ) );
    }
    
    
    /**
     * Lists the user assignments under one entitlement of a certification, optionally within one
     * reviewer task. It filters by SearchCriteria, the user attribute filters and UDFs, then
     * appends catalog filters, the sort and paging to the same query without wrapping it.
     */
    @Override
    public List<IDCEndPointUser> getIDCEndPointUsersByParam( Long certificationId
                                                           , String taskUid
                                                           , Long attributeValueEntityId
                                                           , SearchCriteria sc
                                                           , Map<String, Object> udfMap
                                                           , PaginationContext context ) throws DataAccessException
    {
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>( );
        preDefinedResolveMap.putAll( DaoQueries.EP_USER_PREDEF_MAP_NEW );
        Map<String, Object> preDefinedMap = new HashMap<String, Object>( );
        preDefinedMap.put( "certificationId", certificationId );
        preDefinedMap.put( "attributeValueEntityId", attributeValueEntityId );
        Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>( );
        paramResolveMap.putAll( DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP_NEW );
        // ANY_ATTRIBUTE is removed from the copied user filter map, so that key cannot be resolved
        // as a filter here.
        paramResolveMap.remove( "ANY_ATTRIBUTE" );
        // The endpoint-user resolvers are added after the user attribute filters, so on a shared
        // key the endpoint-user resolver replaces the attribute filter.
        paramResolveMap.putAll( DaoQueries.EP_USER_PARAM_RESOLVE_MAP_NEW );
        
        String queryString;
        // With a task uid, the shared task-scoped user query from DaoQueries is used and the task
        // uid is added as a predefined value; otherwise the inline query reads decisions straight
        // from certds_ent_asgn.
        if ( taskUid != null )
        {
            preDefinedMap.put( "taskUid", taskUid );
            queryString = DaoQueries.QUERY_EP_USERS_BY_PARAM_AND_TASK_UID;
        }
        else
        {
            queryString = "SELECT   certs_user.*,\n" +
                          "  certds_ent_asgn.attr_value_id,\n" +
                          "  certds_ent_asgn.cert_id,\n" +
                          "  certds_ent_asgn.user_id,\n" +
                          "  certds_ent_asgn.account_id,\n" +
                          "  certds_ent_asgn.attribute_id,\n" +
                          "  certds_ent_asgn.certified,\n" +
                          "  certds_ent_asgn.certified_by,\n" +
                          "  certds_ent_asgn.comments AS certification_comments,\n" +
                          "  certds_ent_asgn.certification_date,\n" +
                          "  certds_ent_asgn.remediation_status,\n" +
                          "  certds_ent_asgn.remediation_date,\n" +
                          "  certds_ent_asgn.remediation_comments,\n" +
                          "  certds_ent_asgn.status_end_date,\n" + 
                          "  certds_ent_asgn.item_risk,\n" + 
                          "  certds_ent_asgn.summary_risk,\n" + 
                          "  certds_ent_asgn.provisioned_by_mech,\n" + 
                          "  certds_ent_asgn.prov_by,\n" + 
                          "  certds_ent_asgn.last_certification_decision,\n" + 
                          "  certds_ent_asgn.open_sod_violation,\n" +
                          "  usr.usr_login                AS iam_user_login,\n" +
                          "  usr.usr_display_name         AS iam_user_display_name,\n" +
                          "  certs_account.last_cert_risk AS last_cert_risk,\n" +
                          "  certs_account.prov_mech_risk AS prov_mech_risk,\n" +
                          "  certds_ent_asgn.last_action,\n" +
                          "  certds_ent_asgn.last_reviewer_id,\n" +
                          "  certds_ent_asgn.last_reviewer_task_uid,\n" +
                          "  certds_ent_asgn.entity_id,\n" +
                          "  certds_ent_asgn.parent_entity_id\n" +
                          "FROM certs_user\n" +
                          "JOIN certds_ent_asgn\n" +
                          "ON certds_ent_asgn.user_id = certs_user.ID\n" +
                          "JOIN usr\n" +
                          "ON usr.usr_key = certs_user.iam_user_id\n" +
                          "JOIN certs_account\n" +
                          "ON certds_ent_asgn.account_id = certs_account.ID\n" +
                          "WHERE 1                       =1 ";
        }
        
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>( );
        // The first pass adds certification, entitlement, optional task uid and search conditions
        // directly after the "WHERE 1 =1" of the chosen query.
        queryString = DaoUtils.getQueryString( queryString, preDefinedMap, preDefinedResolveMap, sc, paramResolveMap, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP );
        preDefinedMap.clear( );
        preDefinedResolveMap.clear( );
        // Catalog filters are appended to the same query text, not to a wrapping select. The
        // predefined maps were just cleared so the certification and entitlement conditions are
        // not added twice.
        String catalogFilterStr = DaoUtils.getQueryString( " ", preDefinedMap, preDefinedResolveMap, sc, DaoQueries.EP_USER_VALS_FILTER_PARAM_MAP_NEW, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP );
        queryString = queryString + catalogFilterStr;
        Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>( );
        
        // The sort clause is appended last, after every filter, so it ends the statement as ORDER
        // BY must.
        if ( context != null && context.getSortAttribute() != null )
        {
            sortResolveMap.putAll( DaoQueries.EP_USER_SORT_RESOLVE_MAP_NEW );
            String sortClause = DaoUtils.getSortClause( context.getSortAttribute( ), context.getSortOrder( ), sortResolveMap );
            queryString = queryString + sortClause;
        }
        
        // Rows are mapped through "epUsersValCerts", and params is null, so every bind value must
        // already be in resolvedQueryMap.
        @SuppressWarnings( "unchecked" )
        Query q = DaoUtils.getNativeQuery( getEntityManager( ), queryString, resolvedQueryMap, null, 0, "epUsersValCerts", null);
        
        // server pagination
        if ( context != null )
        {
            q.setFirstResult( context.getRowsToSkip( ) );
            q.setMaxResults( context.getRowsToFetch( ) );
        }
        
        // The mapped list is returned as is, with no post-processing, unlike the entitlement list.
        return q.getResultList( );
    }
    
    /**
     * Legacy user list driven by a parameter map. It writes "sortAttribute" and "sortOrder" into
     * the caller's params when a sort is requested and resolves everything in one getParamStr
     * pass, with no separate catalog filter step.
     */
    @SuppressWarnings( "unchecked" )
    @Override
    @Deprecated
    public List<IDCEndPointUser> getIDCEndPointUsersByParam( Long certId
                                                           , String taskUid
                                                           , Long attributeValueEntityId
                                                           , PaginationContext context
                                                           , Map<String,Object> params 
                                                           ) throws DataAccessException
    {
        StringBuilder totQuery = new StringBuilder( );
        StringBuilder query = new StringBuilder( );
        Map<String,Object> preDefinedMap = new HashMap<String,Object>( );
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>( );
        Map<String,QueryParam> paramResolveMap = new HashMap<String,QueryParam>( );
        paramResolveMap.putAll( DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP) ;
        paramResolveMap.remove( "ANY_ATTRIBUTE" );
        // As in the newer overload, ANY_ATTRIBUTE is removed and the endpoint-user resolvers are
        // layered over the attribute filters.
        paramResolveMap.putAll( DaoQueries.EP_USER_PARAM_RESOLV_MAP) ;
        Map<String,QueryParam> preDefinedResolveMap = new HashMap<String,QueryParam>( );        
        Map<String,QueryParam> sortResolveMap = new HashMap<String,QueryParam>( );        
        preDefinedMap.put("certificationId",certId);
        preDefinedMap.put("attributeValueEntityId",attributeValueEntityId);
        String queryString = 
                    new StringBuilder( )
                    .append( "SELECT   certs_user.*,\n" )
                    .append( "  certds_ent_asgn.attr_value_id,\n" )
                    .append( "  certds_ent_asgn.cert_id,\n" )
                    .append( "  certds_ent_asgn.user_id,\n" )
                    .append( "  certds_ent_asgn.account_id,\n" )
                    .append( "  certds_ent_asgn.attribute_id,\n" )
                    .append( "  certds_ent_asgn.certified,\n" )
                    .append( "  certds_ent_asgn.certified_by,\n" )
                    .append( "  certds_ent_asgn.comments AS certification_comments,\n" )
                    .append( "  certds_ent_asgn.certification_date,\n" )
                    .append( "  certds_ent_asgn.remediation_status,\n" )
                    .append( "  certds_ent_asgn.remediation_date,\n" )
                    .append( "  certds_ent_asgn.remediation_comments,\n" )
                    .append( "  certds_ent_asgn.status_end_date,\n" )
                    .append( "  certds_ent_asgn.item_risk,\n" )
                    .append( "  certds_ent_asgn.summary_risk,\n" )
                    .append( "  certds_ent_asgn.provisioned_by_mech,\n" )
                    .append( "  certds_ent_asgn.prov_by,\n" )
                    .append( "  certds_ent_asgn.last_certification_decision,\n" )
                    .append( "  certds_ent_asgn.open_sod_violation,\n" )
                    .append( "  usr.usr_login                AS iam_user_login,\n" )
                    .append( "  usr.usr_display_name         AS iam_user_display_name,\n" )
                    .append( "  certs_account.last_cert_risk AS last_cert_risk,\n" )
                    .append( "  certs_account.prov_mech_risk AS prov_mech_risk,\n" )
                    .append( "  certds_ent_asgn.last_action,\n" )
                    .append( "  certds_ent_asgn.last_reviewer_id,\n" )
                    .append( "  certds_ent_asgn.last_reviewer_task_uid,\n" )
                    .append( "  certds_ent_asgn.entity_id,\n" )
                    .append( "  certds_ent_asgn.parent_entity_id\n" )
                    .append( "FROM certs_user\n" )
                    .append( "JOIN certds_ent_asgn\n" )
                    .append( "ON certds_ent_asgn.user_id = certs_user.ID\n" )
                    .append( "JOIN usr\n" )
                    .append( "ON usr.usr_key = certs_user.iam_user_id\n" )
                    .append( "JOIN certs_account\n" )
                    .append( "ON certds_ent_asgn.account_id = certs_account.ID\n" )
                    .append( "WHERE 1                       =1 ")
                    .toString( );
        // With a task uid, the inline query built above is replaced by the shared task-scoped
        // query, and the task uid is added to the predefined values.
        if(taskUid!= null)
        {
                queryString = DaoQueries.QUERY_EP_USERS_BY_PARAM_AND_TASK_UID;
                preDefinedMap.put("taskUid",taskUid);
        }
        preDefinedResolveMap.putAll( DaoQueries.EP_USER_PREDEF_MAP) ;
        // Sorting is handed to getParamStr through params and the sort resolver map rather than
        // appended as a clause here.
        if ( context != null && context.getSortAttribute( ) != null )
        {
            params.put( "sortAttribute", context.getSortAttribute( ) );
            params.put( "sortOrder", context.getSortOrder( ) );
            sortResolveMap.putAll( DaoQueries.EP_USER_SORT_RESOLV_MAP );
        } 
            
        // One pass builds the whole query, with predefined values, filters and sort, into "query".
        // The int it returns is passed on to getNativeQuery.
        int anyAttrs = DaoUtils.getParamStr( queryString
                                           , preDefinedMap
                                           , preDefinedResolveMap
                                           , params
                                           , paramResolveMap
                                           , sortResolveMap
                                           , resolvedQueryMap
                                           , query );
        totQuery.append( query.toString( ) );         
        EntityManager em = getEntityManager( );        
        // params and anyAttrs are passed through here; the newer overload passes null and 0
        // instead.
        Query q = DaoUtils.getNativeQuery(em, totQuery.toString( ), resolvedQueryMap, params, anyAttrs,"epUsersValCerts",null);
        // server pagination
        if ( context != null )
        {
            q.setFirstResult( context.getRowsToSkip( ) );
            q.setMaxResults( context.getRowsToFetch( ) );
        }
        return q.getResultList( );
    }
    
    /**
     * Loads one endpoint user through a named query, binding the account entity id as positional
     * parameter 1. It throws when no row or several rows match, and returns the result without
     * cloning.
     */
    @Override
    public IDCEndPointUser getEndPointUserByEntityId( Long endPointUserAccountEntityId ) throws DataAccessException
    {
        EntityManager em = getEntityManager( );
        Query q = em.createNamedQuery( "getEndPointUserByEntityId" );
        q.setParameter( 1, endPointUserAccountEntityId );
        DaoUtils.setQueryHints( q );
        return ( IDCEndPointUser ) q.getSingleResult( );
    }
    
    /**
     * Saves a user-assignment decision through a named query with seven positional parameters,
     * bound in the order the named statement expects: certified, comments, certification date,
     * certified by, status end date, last action and, last, the entity id in its where clause.
     */
    @Override
    public void certifyEndPointUserByEntityId( IDCEndPointUser idcEndPointUser ) throws DataAccessException
    {
        EntityManager em = getEntityManager( );
        Query q = em.createNamedQuery( "certifyEndPointUserByEntityId" );
        q.setParameter( 1, idcEndPointUser.getCertified( ) );
        q.setParameter( 2, idcEndPointUser.getCertificationComments( ) );
        // The dates are bound with TemporalType.TIMESTAMP so the time of day is sent along with
        // the date.
        q.setParameter( 3, idcEndPointUser.getCertificationDate( ), TemporalType.TIMESTAMP );
        q.setParameter( 4, idcEndPointUser.getCertifiedBy( ) );
        q.setParameter( 5, idcEndPointUser.getStatusEndDate( ),TemporalType.TIMESTAMP );
        q.setParameter( 6, idcEndPointUser.getLastAction( ) );
        q.setParameter( 7, idcEndPointUser.getEntityId( ) );
        q.executeUpdate( );
    }
    
    /**
     * Reads the current decision state of one entitlement straight from certd_ent_defn, outside
     * any task. attr_val_id is aliased to id so the mapping fills the entity's id field.
     */
    @Override
    public IDCEndPointAttributeValue getCurrentEntitlementByEntityId( Long entityId )
    {
        String queryString = "select\n" +
                             "certd_ent_defn.cert_id,\n" +
                             "certd_ent_defn.attr_val_id as id,\n" +
                             "certd_ent_defn.entity_id,\n" +
                             "certd_ent_defn.last_action,\n" +
                             "certd_ent_defn.last_reviewer_id,\n" +
                             "certd_ent_defn.last_reviewer_task_uid\n" +
                             "from\n" +
                             "certd_ent_defn\n" +
                             "where\n" +
                             "entity_id = ? ";
        
        // Only the decision-state columns are selected. The "entitlementWithCertStatus" mapping
        // must accept this reduced column set. Zero or several rows with this entity entityId throw.
        Query query = DaoUtils.prepareQueryWithParams( getEntityManager( ), 
                                                       queryString, 
                                                       new Object[]{ entityId }, 
                                                       null, 
                                                       null, null, 
                                                       "entitlementWithCertStatus", 
                                                       null );
        // JPA's getSingleResult throws NoResultException or NonUniqueResultException in the cases
        // the note above describes.
        return ( IDCEndPointAttributeValue ) query.getSingleResult( );
    }
    
    /**
     * Reads one entitlement's decision as recorded for a given task: last_action, last_reviewer_id
     * and last_reviewer_task_uid come from the matching cert_task_action row rather than from
     * certd_ent_defn.
     */
    @Override
    public IDCEndPointAttributeValue getCurrentEntitlement( Long entityId, String taskUid )
    {
        // Positional parameters bind the entity id first and the task uid second, matching the
        // array below. The entity filter is applied to cert_task_action.entity_id, which the join
        // keeps equal to the decision row's entity_id.
        String queryString = 
                new StringBuilder( )
                .append( "select\n" )
                .append( "certd_ent_defn.cert_id,\n" )
                .append( "certd_ent_defn.attr_val_id as id,\n" )
                .append( "certd_ent_defn.entity_id,\n" )
                .append( "cert_task_action.action as last_action,\n" )
                .append( "cert_task_action.reviewer_id as last_reviewer_id,\n" )
                .append( "cert_task_action.task_uid as last_reviewer_task_uid\n" )
                .append( "from\n" )
                .append( "certd_ent_defn\n" )
                .append( "join cert_task_action on certd_ent_defn.entity_id = cert_task_Action.entity_id \n and cert_task_action.entity_type = " )
                .append( EntityType.ENTITLEMENT_DEFINITION.key( )).append( "\n" )
                .append( " and cert_task_action.entity_id = ? and cert_task_action.task_uid = ?" )
                .toString( );


        Query query = DaoUtils.prepareQueryWithParams( getEntityManager( )
                                                     , queryString
                                                     , new Object[]{ entityId, taskUid }
                                                     , null
                                                     , null
                                                     , null
                                                     , "entitlementWithCertStatus"
                                                     , null
                                                     );
        return ( IDCEndPointAttributeValue ) query.getSingleResult( );
    }

    /**
     * Copies a parent task action's decision to its child task actions. Children are matched by
     * parent_entity_id, parent_entity_type and task_uid, so only rows of the same reviewer task
     * change.
     */
    @Override
    public void updateChildTaskActions( CertificationTaskAction action, boolean certifyRemainingItems )
    {
        String queryString = 
                "update cert_task_action\n" +
                "set action_comments = ?, \n" +
                "action = ?,\n" +
                "action_date = ?, \n"+
                "action_status_end_date = ?\n" +
                "where\n" +
                "parent_entity_id = ? and parent_entity_type = ? and task_uid = ? ";
                
        // With certifyRemainingItems, children that already have an action are kept, and only
        // undecided ones take the parent's decision.
        if(certifyRemainingItems)
        {
            queryString = queryString + " and action is null ";
        }                
        
        // The parent's entity id and type key fill the parent columns; a null entity type is bound
        // as null, and "parent_entity_type = null" matches no rows in SQL.
        Query query = DaoUtils.prepareQueryWithParams( getEntityManager( ), queryString,
                                                       new Object[]{ action.getActionComments(), action.getAction(),
                                                                     action.getActionDate(), action.getStatusEndDate(),
                                                                     action.getEntityId(), (action.getEntityType( ) != null) ? Integer.valueOf( action.getEntityType().key() ) : null,
                                                                     action.getTaskUid()},  null,
                                                       null, null, null, null );        
        query.executeUpdate( );
    }

    /**
     * Sets the same comment on many entitlement decision rows, one update per batch of ids from
     * ListBatcher, so each statement's IN list is bounded by the batch size.
     */
    @Override
    public void updateDeicisonTableComments( Set<Long> entityIds, String comments )
    {
        // The loop takes each batch with getValues(), runs its update, then calls next(); an empty
        // set runs no statement.
        ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, 1000);
        while(batcher.hasValues())
        {
            List<Long> entitlementIdBatch = batcher.getValues( );            
            Map<String,Object> params = new HashMap<String,Object>( );
            // The array holds the comment first and then one slot per id. For a batch of 3 ids it
            // has length 4: [comments, id0, id1, id2].
            Object[] predefinedParams = new Object[entitlementIdBatch.size( ) + 1];
            predefinedParams[0] = comments;
            String sql = " update\n" + 
                         " certd_ent_defn set comments = ? \n" +
                         " where entity_id in \n" +
                         " ( " + DaoUtils.getQuestionMarks( entitlementIdBatch ) + " ) ";
            // entity ids follow the comments parameter
            for ( int i = 1; i < predefinedParams.length; i++ )
            {
                // The index shifts by one because slot 0 holds the comment; i = 1 takes batch
                // element 0, and the last slot takes the last id.
                predefinedParams[ i ] = entitlementIdBatch.get( i - 1 );
            }
            // The placeholder list from getQuestionMarks must have one marker per id in the batch
            // so that the markers line up with the array.
            Query query = DaoUtils.prepareQueryWithParams( getEntityManager( ), sql, predefinedParams, 
                                                           params, null, null, null, null );
            query.executeUpdate( );
            batcher.next( );
        }        
    }

    /**
     * Sets the action comment on the task actions of many entitlements within one task. Like the
     * method above it uses one update per batch, but it restricts rows to the
     * entitlement-definition type and the given task uid.
     */
    @Override
    public void updateEntitlementTaskCommentsByEntityIdsAndTaskId( Set<Long> entityIds, String taskUid, String comments )
    {
        ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, 1000);
        // The fixed part of the statement ends in "entity_id in ", and each batch appends its own
        // parenthesized placeholder list.
        String queryString = 
                        new StringBuilder( )
                        .append( " update cert_task_action \n" )
                        .append( " set action_comments = ?\n" )
                        .append( " where entity_type = " ).append( EntityType.ENTITLEMENT_DEFINITION.key( ) ).append( "\n" )
                        .append( " and task_uid = ?\n" )
                        .append( " and entity_id in " )
                        .toString( );

        while(batcher.hasValues())
        {
            List<Long> entitlementIdBatch = batcher.getValues( );            
            Map<String,Object> params = new HashMap<String,Object>( );
            // Two leading slots hold comments and task uid in placeholder order, so a batch of 3
            // ids gives an array of 5.
            Object[] predefinedParams = new Object[entitlementIdBatch.size( ) + 2];
            predefinedParams[0] = comments;
            predefinedParams[1] = taskUid;
            String sql = queryString +
                         " ( " + DaoUtils.getQuestionMarks( entitlementIdBatch ) + " ) ";
                         
            // The offset is 2 because the ids come after the comment and the task uid: i = 2 takes
            // batch element 0.
            for ( int i = 2; i < predefinedParams.length; i++ )
            {
                predefinedParams[ i ] = entitlementIdBatch.get( i - 2 );
            }
            Query query = DaoUtils.prepareQueryWithParams( getEntityManager( ), sql, predefinedParams, 
                                                           params, null, null, null, null );
            query.executeUpdate( );
            batcher.next( );
        }
    }

    /**
     * Records one decision on many entitlement decision rows. action fills both belongs_to_me and
     * last_action, then comments and date, with the ids batched into IN lists.
     */
    @Override
    public void updateEntitlementActions( Integer action, String comments, Date actionDate, List<Long> entityIds )
    {
        String queryString = 
                        " update certd_ent_defn \n" +
                        " set belongs_to_me = ?, \n" +
                        " last_action = ?, \n" +
                        " comments = ?,\n" +
                        " certification_date = ? \n" +
                        " where entity_id in ";
         
        ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, 1000);
        while(batcher.hasValues())
        {
            List<Long> entitlementIdBatch = batcher.getValues( );            
            Map<String,Object> params = new HashMap<String,Object>( );
            // The four leading slots follow the placeholder order: belongs_to_me, last_action,
            // comments, certification_date. A batch of 1000 ids gives an array of 1004.
            Object[] predefinedParams = new Object[entitlementIdBatch.size( ) + 4];
            predefinedParams[0] = action;
            predefinedParams[1] = action;
            predefinedParams[2] = comments;
            predefinedParams[3] = actionDate;
            String sql = queryString +
                         " ( " + DaoUtils.getQuestionMarks( entitlementIdBatch ) + " ) ";
                         
            // Starting at 4 skips the fixed values; slot i holds batch element i - 4.
            for ( int i = 4; i < predefinedParams.length; i++ )
            {
                predefinedParams[ i ] = entitlementIdBatch.get( i - 4 );
            }
            Query query = DaoUtils.prepareQueryWithParams( getEntityManager( ), sql, predefinedParams, 
                                                           params, null, null, null, null );
            query.executeUpdate( );
            batcher.next( );
        }
    }

    /**
     * Same batched decision update as updateEntitlementActions but on certds_ent_asgn, keyed by
     * parent_entity_id. Every user assignment under each listed entitlement takes the decision.
     */
    @Override
    public void updateEntitlementUserActions( Integer action, String comments, Date actionDate, List<Long> entityIds )
    {
        // Here the decision column is certified rather than belongs_to_me; otherwise the
        // placeholder layout is the same as in the entitlement update.
        String queryString = 
            " update certds_ent_asgn \n" +
            " set certified = ?, \n" +
            " last_action = ?, \n" +
            " comments = ?,\n" +
            " certification_date = ? \n" +
            " where parent_entity_id in ";
     
        ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, 1000);
        while(batcher.hasValues())
        {
            List<Long> entitlementIdBatch = batcher.getValues( );            
            Map<String,Object> params = new HashMap<String,Object>( );
            // Layout: action for certified, action for last_action, comments, date, then the
            // parent entitlement ids.
            Object[] predefinedParams = new Object[entitlementIdBatch.size( ) + 4];
            predefinedParams[0] = action;
            predefinedParams[1] = action;
            predefinedParams[2] = comments;
            predefinedParams[3] = actionDate;
            String sql = queryString +
                         " ( " + DaoUtils.getQuestionMarks( entitlementIdBatch ) + " ) ";
                     
            for ( int i = 4; i < predefinedParams.length; i++ )
            {
                predefinedParams[ i ] = entitlementIdBatch.get( i - 4 );
            }
            Query query = DaoUtils.prepareQueryWithParams( getEntityManager( ), sql, predefinedParams, 
                                                           params, null, null, null, null );
            query.executeUpdate( );
            batcher.next( );
        }
    }
    
    
    /**
     * Copies an entitlement decision row from one certification to another through a named query,
     * setting new ids and the given certified and last action values.
     */
    @Override
    public void copyIDCEndPointAttributeValue( Long origCertId
                                             , Long newCertId
                                             , Long origEntDefnEid
                                             , Long newEntDefEid
                                             , Integer certified
                                             , Integer lastAction )
    {
        // Positional order: new certification id, new entitlement entity id, certified, last
        // action, then the original certification id and original entity id that select the source
        // row.
        Query query = getEntityManager( ).createNamedQuery( "copyIDCEndPointAttributeValue" )
            .setParameter( 1, newCertId )
            .setParameter( 2, newEntDefEid )
            .setParameter( 3, certified )
            .setParameter( 4, lastAction )
            .setParameter( 5, origCertId )
            .setParameter( 6, origEntDefnEid );
        query.executeUpdate( );
    }
    
    /**
     * Copies the user assignments under one entitlement into a new certification through a named
     * query, moving them under the new entitlement entity id.
     */
    @Override
    public void copyIDCEndPointUsers(Long origCertId,
                                     Long newCertId,
                                     Long origEntDefnEid,
                                     Long newEntDefEid)
    {
        // The new ids bind to parameters 1 and 2, and the original certification and entity ids
        // that pick the source rows bind to 3 and 4.
        Query query = getEntityManager( ).createNamedQuery( "copyIDCEndPointUsers" )
            .setParameter( 1, newCertId )
            .setParameter( 2, newEntDefEid )
            .setParameter( 3, origCertId )
            .setParameter( 4, origEntDefnEid );
        query.executeUpdate( );
    }
    
    /**
     * Saves the last decision of each given entity, running one update per entity. The table comes
     * from the entity type and the decision column from getDecisionColumnName, so entitlements and
     * user assignments can be mixed in one set.
     */
    @Override
    public void updateDecisionTables( Set<CertificationEntity> entitiesToUpdate )
    {
        for(CertificationEntity e : entitiesToUpdate)
        {
            // The table and column names are concatenated into the SQL text, so they must come
            // from the entity type and not from user input.
            String tableToUpdate = e.getEntityType().decisionTableName();
            // lastAction is bound to both the decision column and last_action below, so the two
            // stay equal after the update.
            String decisionColumn = getDecisionColumnName( e.getEntityType( ) );
            String queryString = 
                            new StringBuilder( )
                            .append( " update " ).append( tableToUpdate ).append( " \n " )
                            .append( " set " ).append(decisionColumn).append( " = ?, \n")
                            .append( " last_action = ?, \n" )
                            .append( " last_reviewer_id = ? ,\n" )
                            .append( " last_reviewer_task_uid = ? \n " )
                            .append( " where entity_id = ? \n" )
                            .toString( );
            
            // The placeholder order is decision column, last_action, last_reviewer_id,
            // last_reviewer_task_uid, entity_id.
            Query query = DaoUtils.prepareQueryWithParams( getEntityManager( ),
                            queryString, new Object[] {
                                                        e.getLastAction(),e.getLastAction(),e.getLastReviewerId(),e.getLastReviewerTaskUid(), e.getEntityId()} 
                                                        , null, null, null, null, null);
            query.executeUpdate( );
        }
    }

    /**
     * Maps an entity type to its decision column: belongs_to_me for entitlement definitions,
     * certified for entitlement-definition users. Any other type returns an empty string.
     */
    private String getDecisionColumnName( EntityType entityType )
    {
        String decisionColumn = "";
        // The returned names carry surrounding spaces, so they can be concatenated straight after
        // "set".
        switch(entityType)
        {
            case ENTITLEMENT_DEFINITION:
                decisionColumn = " belongs_to_me ";
                break;
            case ENTITLEMENT_DEFINITION_USER:
                decisionColumn = " certified ";
                break;
            default:
                break;
        }
        return decisionColumn;
    }
}

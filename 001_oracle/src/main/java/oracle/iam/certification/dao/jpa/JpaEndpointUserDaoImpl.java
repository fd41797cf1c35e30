/*
 * Reads and writes the rows that assign end point users to attribute values within a
 * certification, kept in CERTDS_ENT_ASGN and joined to CERTS_USER and related tables. Most writes
 * bind fields of a value object to JPA named queries by position. One insert goes through Spring's
 * JdbcTemplate, and the remediation update goes through DaoUtils.prepareQueryWithParams. The list
 * reads pass a base SELECT, a map of predefined values and maps of resolvers to
 * DaoUtils.getParamStr, which fills a StringBuilder, a resolved parameter list and a params map.
 * DaoUtils.getNativeQuery then turns these into a query, passing the name epUsersValCerts, and
 * some reads page that query from a PaginationContext.
 */
package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.EndpointUserDao;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * JPA DAO implementation of IDC end point user data object.
 *
 */
public class JpaEndpointUserDaoImpl extends BaseJpaDao implements EndpointUserDao {

    /**
     * Method to insert an IDCEndPointUser instance into end point assignment object table.
     *
     * @param idcEndPointUser IDCEndPointUser instance to be inserted.
     */

    @Override
    @Deprecated
    public void insertIDCEndPointUser(IDCEndPointUser idcEndPointUser) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        // Binds the fields of idcEndPointUser to the 19 positional parameters of the named query
        // insertIDCEndPointUser. The numbering must stay in step with the query's placeholders,
        // because a shift would store values in the wrong columns.
        Query q = em.createNamedQuery("insertIDCEndPointUser");
        q.setParameter(1, idcEndPointUser.getAttributeValueId());
        q.setParameter(2, idcEndPointUser.getCertificationId());
        // getId() is bound in the position where the JDBC insert below writes USER_ID, so the id
        // of this value object is the user's id.
        q.setParameter(3, idcEndPointUser.getId());
        q.setParameter(4, idcEndPointUser.getAccountId());
        q.setParameter(5, idcEndPointUser.getAttributeId());
        q.setParameter(6, idcEndPointUser.getCertified());
        q.setParameter(7, idcEndPointUser.getCertificationComments());
        // Dates are bound with TemporalType.TIMESTAMP so the time of day is kept as well as the
        // date; the remediation date is bound the same way.
        q.setParameter(8, idcEndPointUser.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter(9, idcEndPointUser.getRemediationStatus());
        q.setParameter(10, idcEndPointUser.getRemediationDate(), TemporalType.TIMESTAMP);
        q.setParameter(11, idcEndPointUser.getRemediationComments());
        q.setParameter(12, idcEndPointUser.getItemRisk());
        q.setParameter(13, idcEndPointUser.getSummaryRisk());
        q.setParameter(14, idcEndPointUser.getOpenSodViolations());
        q.setParameter(15, idcEndPointUser.getProvisioningMethod());
        q.setParameter(16, idcEndPointUser.getProvisionedBy());
        q.setParameter(17, idcEndPointUser.getLastCertificationDecision());
        q.setParameter(18, idcEndPointUser.getEntityId());
        q.setParameter(19, idcEndPointUser.getParentEntityId());

        // The row count from executeUpdate is dropped, so a caller gets no sign of how many rows
        // were inserted.
        q.executeUpdate();
    }

    /**
     * Inserts one assignment row through JdbcTemplate instead of JPA, writing the same 19 columns
     * as the named-query insert above. A null argument is ignored and nothing is written.
     */
    @Override
    public void insertIDCEndPointUserJDBC(IDCEndPointUser idcEndPointUser) throws DataAccessException {

        if (null != idcEndPointUser) {

            // The column list has 19 names and the VALUES clause has 19 placeholders, 16 on the
            // first line and 3 on the second. Adding a column means adding a placeholder and an
            // array element in the same position.
            String queryString = "INSERT INTO CERTDS_ENT_ASGN\n" +
                                 "            (\n" +
                                 "              ATTR_VALUE_ID, CERT_ID, USER_ID, ACCOUNT_ID, ATTRIBUTE_ID, CERTIFIED, \n" +
                                 "              COMMENTS, CERTIFICATION_DATE, REMEDIATION_STATUS, REMEDIATION_DATE,\n" +
                                 "              REMEDIATION_COMMENTS, ITEM_RISK, SUMMARY_RISK,\n" +
                                 "              OPEN_SOD_VIOLATION, PROVISIONED_BY_MECH, PROV_BY, LAST_CERTIFICATION_DECISION,\n" +
                                 "              ENTITY_ID,PARENT_ENTITY_ID\n" +
                                 "            )\n" +
                                 "            VALUES\n" +
                                 "            (\n" +
                                 "                ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,\n" +
                                 "                ?,?,?\n" +
                                 "            )";

            JdbcTemplate jdbcTemplate = this.getJdbcTemplate();

            // The array follows the column order: attribute value id, certification id, user id,
            // account id, and so on through entity id and parent entity id. No SQL types are
            // given, so JdbcTemplate derives each type from the Java object passed.
            jdbcTemplate.update(queryString, new Object[] { idcEndPointUser.getAttributeValueId(),

                                                            idcEndPointUser.getCertificationId(),

                                                            idcEndPointUser.getId(), idcEndPointUser.getAccountId(),
                                                            idcEndPointUser.getAttributeId(),

                                                            idcEndPointUser.getCertified(),
                                                            idcEndPointUser.getCertificationComments(),
                                                            idcEndPointUser.getCertificationDate(),

                                                            idcEndPointUser.getRemediationStatus(),

                                                            idcEndPointUser.getRemediationDate(),
                                                            idcEndPointUser.getRemediationComments(),

                                                            idcEndPointUser.getItemRisk(),
                                                            idcEndPointUser.getSummaryRisk(),

                                                            idcEndPointUser.getOpenSodViolations(),

                                                            idcEndPointUser.getProvisioningMethod(),
                                                            idcEndPointUser.getProvisionedBy(),
                                                            idcEndPointUser.getLastCertificationDecision(), idcEndPointUser.getEntityId(),
                                                            idcEndPointUser.getParentEntityId() });
        }
    }

    /**
     * Inserts each element with insertIDCEndPointUserJDBC, one statement per element in list
     * order. A null list does nothing, and null elements are skipped by the single-row method. If
     * one insert throws, the loop stops and later elements are not attempted.
     */
    @Override
    public void insertIDCEndPointAttributeValueUsers(List<IDCEndPointUser> idcEndPointUsers) throws DataAccessException {

        if (null != idcEndPointUsers) {

            for (IDCEndPointUser u : idcEndPointUsers) {
                this.insertIDCEndPointUserJDBC(u);
            }

        }
    }

    /**
     * Lists the users assigned to one attribute value in one certification, optionally narrowed by
     * a certified value. The result is sorted by last name and paged by context.
     */
    @Override
    public List<IDCEndPointUser> getIDCEndPointUsers(Long certId, Long attributeValueId, Integer certified,
                                                     PaginationContext context) throws DataAccessException {

        // query receives the SQL built by getParamStr, and resolvedQueryMap and params receive the
        // values it resolves, which getNativeQuery then binds. paramResolveMap and sortResolveMap
        // are passed empty in this method.
        StringBuilder query = new StringBuilder();
        Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
        Map<String, Object> params = new HashMap<String, Object>();

        // Both keys are put even when their values are null.
        preDefinedMap.put("certificationId", certId);
        preDefinedMap.put("attributeValueId", attributeValueId);

        // certified is added only when given, so a null argument puts no certified key into the
        // predefined values.
        if (null != certified) {
            preDefinedMap.put("certified", certified);
        }

        // The shared resolver constant is copied into a map owned by this call rather than handed
        // to getParamStr itself.
        preDefinedResolveMap.putAll(DaoQueries.EP_USER_VAL_ATTR_PREDEF_MAP);

        // The base SELECT joins assignment rows to CERTS_USER on user id and renames the comments
        // column to certification_comments. It ends inside its WHERE clause, ready for getParamStr
        // to extend.
        String qString = "SELECT certs_user.*,certds_ent_asgn.attr_value_id, " + "certds_ent_asgn.cert_id, " +
                         "certds_ent_asgn.user_id," + "certds_ent_asgn.account_id, " + "certds_ent_asgn.attribute_id," +
                         "certds_ent_asgn.certified, " + "certds_ent_asgn.certified_by," +
                         "certds_ent_asgn.comments as certification_comments," +
                         "certds_ent_asgn.certification_date," + "certds_ent_asgn.remediation_status, " +
                         "certds_ent_asgn.remediation_date," + "certds_ent_asgn.remediation_comments," +
                         "certds_ent_asgn.status_end_date," + "certds_ent_asgn.item_risk," +
                         "certds_ent_asgn.summary_risk," + "certds_ent_asgn.provisioned_by_mech," +
                         "certds_ent_asgn.last_certification_decision," + "certds_ent_asgn.open_sod_violation," +
                         "certds_ent_asgn.last_reviewer_id " + "FROM certds_ent_asgn, certs_user " +
                         "WHERE certds_ent_asgn.user_id = certs_user.id " + "";

        // The int returned by getParamStr is passed on unchanged to getNativeQuery.
        int anyAttrs =
            DaoUtils.getParamStr(qString, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap,
                                 resolvedQueryMap, query);

        // ORDER BY is appended after getParamStr has filled query, so it follows every condition
        // that call added. Rows with equal last names have no further ordering, so their order
        // across pages is left to the database.
        query.append(" ORDER BY CERTS_USER.LASTNAME");

        EntityManager em = this.getEntityManager();
        Query q = DaoUtils.getNativeQuery(em, query.toString(), resolvedQueryMap, params, anyAttrs, "epUsersValCerts", null);

        // A null context fetches every matching row. Otherwise rowsToSkip becomes the offset and
        // rowsToFetch the page size; for example, skip 40 and fetch 20 returns rows 41 to 60 of
        // the ordered result.
        if (null != context) {
            q.setFirstResult(context.getRowsToSkip());
            q.setMaxResults(context.getRowsToFetch());
        }


        // The raw list from getResultList is returned as List<IDCEndPointUser> through an
        // unchecked conversion.
        return q.getResultList();

    }

    /**
     * Works like getIDCEndPointUsers, but passes iamAttributeValueId as the predefined key in
     * place of attributeValueId and adds CERTS_ENT_DEFN to the join. It has no certified filter,
     * no ORDER BY and no paging.
     */
    @Override
    public List<IDCEndPointUser> getIDCEndPointUsersByIamAttributeValueId(Long certId, Long iamAttributeValueId) throws DataAccessException {

        StringBuilder query = new StringBuilder();
        Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
        Map<String, Object> params = new HashMap<String, Object>();

        preDefinedMap.put("certificationId", certId);
        preDefinedMap.put("iamAttributeValueId", iamAttributeValueId);

        preDefinedResolveMap.putAll(DaoQueries.EP_USER_VAL_ATTR_PREDEF_MAP);

        // CERTS_ENT_DEFN is joined on CERTDS_ENT_ASGN.ATTR_VALUE_ID = CERTS_ENT_DEFN.ID, which
        // puts its columns in reach of conditions built from the iamAttributeValueId entry.
        String qString = "SELECT   CERTS_USER.*,\n" + "  CERTDS_ENT_ASGN.ATTR_VALUE_ID,\n" +
                         "  CERTDS_ENT_ASGN.CERT_ID,\n" + "  CERTDS_ENT_ASGN.USER_ID,\n" +
                         "  CERTDS_ENT_ASGN.ACCOUNT_ID,\n" + "  CERTDS_ENT_ASGN.ATTRIBUTE_ID,\n" +
                         "  CERTDS_ENT_ASGN.CERTIFIED,\n" + "  CERTDS_ENT_ASGN.CERTIFIED_BY,\n" +
                         "  CERTDS_ENT_ASGN.COMMENTS AS CERTIFICATION_COMMENTS,\n" +
                         "  CERTDS_ENT_ASGN.CERTIFICATION_DATE,\n" + "  CERTDS_ENT_ASGN.REMEDIATION_STATUS,\n" +
                         "  CERTDS_ENT_ASGN.REMEDIATION_DATE,\n" + "  CERTDS_ENT_ASGN.REMEDIATION_COMMENTS,\n" +
                         "  CERTDS_ENT_ASGN.STATUS_END_DATE,\n" + "  CERTDS_ENT_ASGN.ITEM_RISK,\n" +
                         "  CERTDS_ENT_ASGN.SUMMARY_RISK,\n" + "  CERTDS_ENT_ASGN.PROVISIONED_BY_MECH,\n" +
                         "  CERTDS_ENT_ASGN.LAST_CERTIFICATION_DECISION,\n" + "  CERTDS_ENT_ASGN.OPEN_SOD_VIOLATION,\n" +
                         "  CERTDS_ENT_ASGN.LAST_REVIEWER_ID\n" + "FROM \n" + "CERTDS_ENT_ASGN,\n" +
                         "CERTS_ENT_DEFN,\n" + "CERTS_USER\n" + "WHERE \n" +
                         "CERTDS_ENT_ASGN.ATTR_VALUE_ID = CERTS_ENT_DEFN.ID AND\n" +
                         "CERTDS_ENT_ASGN.USER_ID = CERTS_USER.ID " + "";

        int anyAttrs =
            DaoUtils.getParamStr(qString, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap,
                                 resolvedQueryMap, query);

        EntityManager em = this.getEntityManager();
        // No setFirstResult or setMaxResults is applied, so every matching row is loaded at once.
        Query q = DaoUtils.getNativeQuery(em, query.toString(), resolvedQueryMap, params, anyAttrs, "epUsersValCerts", null);


        return q.getResultList();

    }

    /**
     * Searches assignment rows joined to users, IAM usr rows and accounts, narrowed by the
     * caller's params and optionally sorted and paged through context.
     */
    @Override
    @Deprecated
    public List<IDCEndPointUser> getIDCEndPointUsersByParam(Long certId, Long attributeValueId, PaginationContext context,
                                                            Map<String, Object> params) throws DataAccessException {

        StringBuilder totQuery = new StringBuilder();
        StringBuilder query = new StringBuilder();
        Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        // Filter resolvers are assembled in order. The user attribute filters come first, without
        // their ANY_ATTRIBUTE entry. EP_USER_PARAM_RESOLV_MAP follows, and its entries replace any
        // earlier resolver with the same key, because putAll overwrites.
        paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
        paramResolveMap.remove("ANY_ATTRIBUTE");
        paramResolveMap.putAll(DaoQueries.EP_USER_PARAM_RESOLV_MAP);
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

        preDefinedMap.put("certificationId", certId);
        preDefinedMap.put("attributeValueId", attributeValueId);

        preDefinedResolveMap.putAll(DaoQueries.EP_USER_PREDEF_MAP);

        // All joins are inner joins, so an assignment whose user has no usr row, or whose account
        // has no certs_account row, is left out. WHERE 1 = 1 is always true, so the statement is
        // complete even when nothing is appended.
        String qString = "SELECT   certs_user.*,\n" + "  certds_ent_asgn.attr_value_id,\n" +
                         "  certds_ent_asgn.cert_id,\n" + "  certds_ent_asgn.user_id,\n" +
                         "  certds_ent_asgn.account_id,\n" + "  certds_ent_asgn.attribute_id,\n" +
                         "  certds_ent_asgn.certified,\n" + "  certds_ent_asgn.certified_by,\n" +
                         "  certds_ent_asgn.comments AS certification_comments,\n" +
                         "  certds_ent_asgn.certification_date,\n" + "  certds_ent_asgn.remediation_status,\n" +
                         "  certds_ent_asgn.remediation_date,\n" + "  certds_ent_asgn.remediation_comments,\n" +
                         "  certds_ent_asgn.status_end_date,\n" + "  certds_ent_asgn.item_risk,\n" +
                         "  certds_ent_asgn.summary_risk,\n" + "  certds_ent_asgn.provisioned_by_mech,\n" +
                         "  certds_ent_asgn.prov_by,\n" + "  certds_ent_asgn.last_certification_decision,\n" +
                         "  certds_ent_asgn.open_sod_violation,\n" + "  usr.usr_login                AS iam_user_login,\n" +
                         "  usr.usr_display_name         AS iam_user_display_name,\n" +
                         "  certs_account.last_cert_risk AS last_cert_risk,\n" +
                         "  certs_account.prov_mech_risk AS prov_mech_risk,\n" +
                         "  certds_ent_asgn.last_action,\n" + "  certds_ent_asgn.last_reviewer_id,\n" +
                         "  certds_ent_asgn.last_reviewer_task_uid,\n" + "  certds_ent_asgn.entity_id,\n" +
                         "  certds_ent_asgn.parent_entity_id\n" + "FROM certs_user\n" +
                         "JOIN certds_ent_asgn\n" + "ON certds_ent_asgn.user_id = certs_user.ID\n" + "JOIN usr\n" +
                         "ON usr.usr_key = certs_user.iam_user_id\n" + "JOIN certs_account\n" +
                         "ON certds_ent_asgn.account_id = certs_account.ID\n" + "WHERE 1                       =1 " + "";

        // Sorting is set up only when a sort attribute is given, and sortOrder is copied as is,
        // even if it is null. It is set up before getParamStr, which writes the order by clause.
        if (null != context && null != context.getSortAttribute()) {
            // params must not be null when a sort attribute is given, since entries are put into
            // it and a null map throws NullPointerException here.
            params.put("sortAttribute", context.getSortAttribute());
            params.put("sortOrder", context.getSortOrder());

            sortResolveMap.putAll(DaoQueries.EP_USER_SORT_RESOLV_MAP);

        }

        // The caller's params map is written into: getParamStr, and the sort keys above, add
        // entries to the same map object.
        int anyAttrs =
            DaoUtils.getParamStr(qString, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap,
                                 resolvedQueryMap, query);

        // totQuery holds a copy of the built SQL and adds nothing to it.
        totQuery.append(query.toString());

        EntityManager em = this.getEntityManager();
        Query q =
            DaoUtils.getNativeQuery(em, totQuery.toString(), resolvedQueryMap, params, anyAttrs, "epUsersValCerts", null);

        // Paging applies after any sort set up above, and a null context returns all rows.
        if (null != context) {
            q.setFirstResult(context.getRowsToSkip());
            q.setMaxResults(context.getRowsToFetch());
        }


        return q.getResultList();

    }

    /**
     * Counts rows through the named query getAttributeValueUserCount, binding the certification id
     * first and the attribute value id second.
     */
    @Override
    public Long getAttributeValueUsersCount(Long certificationId, Long attributeValueId) throws DataAccessException {
        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("getAttributeValueUserCount");
        q.setParameter(1, certificationId);
        q.setParameter(2, attributeValueId);

        // The count arrives as BigDecimal and is narrowed to long. getSingleResult throws
        // NoResultException for no row and NonUniqueResultException for several.
        return ((BigDecimal)q.getSingleResult()).longValue();
    }

    /**
     * Looks up the certified status of one assignment row, identified by certification, attribute
     * value, user and account ids.
     */
    @Override
    public Integer getEndPointUserStatus(IDCEndPointUser idcEndPointUser) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("getEndPointUserStatus");
        q.setParameter(1, idcEndPointUser.getCertificationId());
        q.setParameter(2, idcEndPointUser.getAttributeValueId());
        q.setParameter(3, idcEndPointUser.getId());
        q.setParameter(4, idcEndPointUser.getAccountId());

        // A missing row gives an empty list here instead of the NoResultException that
        // getSingleResult would throw.
        List list =
            q.getResultList(); //here do not use single and caught no entity found exception



        // Only the first row is read. For example, [BigDecimal 3] returns 3. An empty list, or a
        // first value that is SQL NULL or not a BigDecimal, returns null.
        if(list != null && list.size()>0){
            if(list.get(0) instanceof BigDecimal)
                return ((BigDecimal)list.get(0)).intValue();
        else return null;
        }
        else
            return null;
    }


    /**
     * Writes a certification decision onto one assignment row. Parameters 1 to 5 are the new
     * values (certified flag, comments, date, certifier and status end date), and parameters 6 to
     * 9 are the key.
     */
    @Override
    public void certifyEndPointUser(IDCEndPointUser idcEndPointUser) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("certifyEndPointUser");
        q.setParameter(1, idcEndPointUser.getCertified());
        q.setParameter(2, idcEndPointUser.getCertificationComments());
        q.setParameter(3, idcEndPointUser.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter(4, idcEndPointUser.getCertifiedBy());
        q.setParameter(5, idcEndPointUser.getStatusEndDate(), TemporalType.TIMESTAMP);
        q.setParameter(6, idcEndPointUser.getCertificationId());
        q.setParameter(7, idcEndPointUser.getAttributeValueId());
        // getId() supplies the user id, matching how the inserts store it.
        q.setParameter(8, idcEndPointUser.getId());
        q.setParameter(9, idcEndPointUser.getAccountId());

        q.executeUpdate();

    }

    /**
     * Applies the same five certification values to the assignment rows selected by certification
     * id and attribute value id, rather than to a single user.
     */
    @Override
    public void certifyEndPointAttributeValueUsers(IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("certifyEndPointUsersByAttributeValue");
        q.setParameter(1, idcEndPointAttributeValue.getCertified());
        q.setParameter(2, idcEndPointAttributeValue.getCertificationComments());
        q.setParameter(3, idcEndPointAttributeValue.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter(4, idcEndPointAttributeValue.getCertifiedBy());
        q.setParameter(5, idcEndPointAttributeValue.getStatusEndDate(), TemporalType.TIMESTAMP);
        q.setParameter(6, idcEndPointAttributeValue.getCertificationId());
        // getId() of the attribute value object is bound as the attribute value id.
        q.setParameter(7, idcEndPointAttributeValue.getId());

        q.executeUpdate();

    }

    /**
     * Binds exactly the same values as certifyEndPointAttributeValueUsers; only the named query
     * differs, so which rows count as remaining is set by
     * certifyRemainingEndPointUsersByAttributeValue.
     */
    @Override
    public void certifyRemainingEndPointAttributeValueUsers(IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException {

        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("certifyRemainingEndPointUsersByAttributeValue");
        q.setParameter(1, idcEndPointAttributeValue.getCertified());
        q.setParameter(2, idcEndPointAttributeValue.getCertificationComments());
        q.setParameter(3, idcEndPointAttributeValue.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter(4, idcEndPointAttributeValue.getCertifiedBy());
        q.setParameter(5, idcEndPointAttributeValue.getStatusEndDate(), TemporalType.TIMESTAMP);
        q.setParameter(6, idcEndPointAttributeValue.getCertificationId());
        q.setParameter(7, idcEndPointAttributeValue.getId());

        q.executeUpdate();


    }

    /**
     * Stores a remediation request id on one assignment row, located by certification, attribute
     * value, user and account ids.
     */
    @Override
    public void updateEndPointUserRemediationRequest(String remediationRequestId, Long certId, Long attributeValueId,
                                                     Long userId, Long accountId) throws DataAccessException {

        // The array order must match the placeholders in qStr: the request id for the SET clause,
        // then cert_id, attr_value_id, user_id and account_id.
        Object[] predefinedParams = new Object[5];
        predefinedParams[0] = remediationRequestId;
        predefinedParams[1] = certId;
        predefinedParams[2] = attributeValueId;
        predefinedParams[3] = userId ;
        predefinedParams[4] = accountId ;

        // The params map is passed empty, so every value reaches the query through
        // predefinedParams.
        Map<String, Object> params = new HashMap<String, Object>();
        
        String qStr = "update certds_ent_asgn \n" + "set remediation_req_id = ? where\n" +
                                          "cert_id = ? and attr_value_id = ? and \n" +
                                          "user_id = ? and account_id = ? ";
        
        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), qStr,
             predefinedParams, params, null, null, null, null);
                                                      
        // The updated-row count is dropped, so a key that matches no row raises no error.
        query.executeUpdate();
    }

    /**
     * Returns the rows of the named query getBatchIDCEndPointUsers for one certification and
     * attribute value.
     */
    @Override
    public List<IDCEndPointUser> getBatchIDCEndPointUsers(Long certId, Long attributeValueId) throws DataAccessException {

        EntityManager em = this.getEntityManager();
        Query q = em.createNamedQuery("getBatchIDCEndPointUsers");
        // The named query takes the attribute value id first and the certification id second, the
        // reverse of this method's argument order.
        q.setParameter(1, attributeValueId);
        q.setParameter(2, certId);

        // DaoUtils.setQueryHints is applied before the query runs, so the hints it sets affect
        // this read.
        DaoUtils.setQueryHints(q);


        return q.getResultList();
    }

    /**
     * Returns one assignment key for a user and attribute value pair; the certification id plays
     * no part in the lookup.
     */
    @Override
    public Long getEntAssignmentKeyByUserIdAttrValId(Long userKey, Long attrValId) {
        EntityManager em = this.getEntityManager();

        Query q = em.createNamedQuery("getEntAssignmentKeyByUserIdAttrValId");
        q.setParameter(1, userKey);
        q.setParameter(2, attrValId);

        // getSingleResult throws if the pair matches no row or several, and the BigDecimal result
        // is narrowed to long.
        return ((BigDecimal)q.getSingleResult()).longValue();
    }
}

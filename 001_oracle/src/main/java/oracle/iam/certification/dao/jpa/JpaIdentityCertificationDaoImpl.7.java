package oracle.iam.certification.dao.jpa;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.IdentityCertificationDao;
import oracle.iam.certification.dao.XmlEncoding;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IDCUserRole;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;
import org.springframework.util.StringUtils;

/**
 * JPA-based identity certification DAO: looks up users, roles and their
 * certification state, updates comments and remediation requests, and builds risk counts.
 */
public class JpaIdentityCertificationDaoImpl  extends BaseJpaDao  implements IdentityCertificationDao, XmlEncoding {


    /**
     * Lists the users of a certification with their certification state. The certification id is
     * bound positionally. Other entries in the params map are turned into extra filters through
     * paramResolverMap.
     */
    @Override
    public List<IDCUser> getIDCUsersByCertification(final Long certificationId, final Integer worksForMe, final PaginationContext context) throws DataAccessException{
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("certificationId", certificationId);
        params.put("worksForMe", worksForMe);

        Object[] predefinedParams = new Object[1];
        predefinedParams[0] = params.get("certificationId");

        Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
        // When both attribute filter maps define the same key, the entry from
        // ID_CERT_USER_ATTRIBUTE_FILTER_MAP wins, because it is added last.
        paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
        paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);

        // Sorting and paging apply only when a context is given. Without one, every matching row
        // is returned in database order.
        if (context != null) {
            params.put("sortAttribute", context.getSortAttribute());
            params.put("sortOrder", context.getSortOrder());
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    "SELECT\n        CERTS_USER.*, CERTD_USER.CERT_ID, CERTD_USER.CERTIFIED_BY,CERTD_USER.CERTIFICATION_DATE,\n        CERTD_USER.COMMENTS AS CERT_COMMENTS, CERTD_USER.WORKS_FOR_ME, CERTD_USER.REPORTS_TO, CERTD_USER.LAST_REVIEWER_ID\n        FROM\n        CERTS_USER, CERTD_USER\n        WHERE\n        CERTS_USER.ID = CERTD_USER.USER_ID AND\n        CERTD_USER.CERT_ID = ?",
                    predefinedParams,
                    params,
                    paramResolverMap,
                    DaoQueries.ID_CERT_USER_SORT_FILTER_MAP,
                    "idcUser-with-certification-status",
                    null);
            // Paging is applied after sort and filters are set up, so rowsToSkip counts rows of
            // the filtered, sorted result.
            query.setFirstResult(context.getRowsToSkip());
            query.setMaxResults(context.getRowsToFetch());
            List<IDCUser> list = getIDCUserList(query.getResultList());
            return list;
        } else {
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    "SELECT\n        CERTS_USER.*, CERTD_USER.CERT_ID, CERTD_USER.CERTIFIED_BY,CERTD_USER.CERTIFICATION_DATE,\n        CERTD_USER.COMMENTS AS CERT_COMMENTS, CERTD_USER.WORKS_FOR_ME, CERTD_USER.REPORTS_TO, CERTD_USER.LAST_REVIEWER_ID\n        FROM\n        CERTS_USER, CERTD_USER\n        WHERE\n        CERTS_USER.ID = CERTD_USER.USER_ID AND\n        CERTD_USER.CERT_ID = ?",
                    predefinedParams,
                    params,
                    paramResolverMap,
                    null,
                    "idcUser-with-certification-status",
                    null);
            List<IDCUser> list = getIDCUserList(query.getResultList());
            return list;
        }

    }

    /**
     * Array order must match placeholder order: the SET value first, then cert, user and role ids
     * in the WHERE clause.
     */
    @Override
    public void updateUserRoleComments(final IDCRole role) throws  DataAccessException{

        Object[] predefinedParams = new Object[4];
        predefinedParams[0] = role.getCertificationComments();
        predefinedParams[1] = role.getCertificationId();
        predefinedParams[2] = role.getUserId();
        predefinedParams[3] = role.getId();
        Map<String, Object> params = new HashMap<String, Object>();
        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "UPDATE CERTDS_USER_ROLE_ASGN\n        SET COMMENTS=?\n        WHERE\n        CERT_ID=? AND USER_ID=? AND ROLE_ID=?",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();
    }


    /**
     * Counts role assignments of the user that still have no decision, meaning certified is null.
     * A user with none gives the count zero.
     */
    @Override
    public Long getNonVerifiedRolesByUser(Long certificationId, Long userId)  {

        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = certificationId;
        predefinedParams[1] = userId;
        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "select\n        count(role_id)\n        from\n        certds_user_role_asgn\n        where\n        cert_id = ? and\n        user_id = ? and\n        certified is null",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);

        return DaoUtils.getLongFromResultList(query.getResultList());
    }

    @Override
    public Long getNonVerifiedAccountsByUser(Long certificationId, Long userId)  {

        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = certificationId;
        predefinedParams[1] = userId;
        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "select\n        count(account_id)\n        from\n        certd_user_acct\n        where\n        cert_id = ? and\n        user_id = ? and\n        certified is null",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);

        return DaoUtils.getLongFromResultList(query.getResultList());
    }

    /**
     * Only attribute rows whose parent_id is 0 are counted, so child entries under an attribute do
     * not add to the total.
     */
    @Override
    public Long getNonVerifiedAccountAttributesByUser(Long certificationId, Long userId)  {

        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = certificationId;
        predefinedParams[1] = userId;
        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "select\n        count(account_attribute_id)\n        from\n        certd_acct_ent_asgn inner join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id =\n        certs_acct_ent_asgn.id\n        where\n        certd_acct_ent_asgn.cert_id = ? and\n        certd_acct_ent_asgn.user_id = ? and\n        certs_acct_ent_asgn.parent_id = 0 and\n        certd_acct_ent_asgn.certified is null",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);

        return DaoUtils.getLongFromResultList(query.getResultList());
    }

    /**
     * The same map supplies the two positional ids and any role filters resolved through
     * IDC_USER_ROLE_FILTER_MAP.
     */
    @Override
    public List<Long> getRoleIdsByUserIdAndFilter(Map<String, Object> params) throws DataAccessException {

        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = params.get("certificationId");
        predefinedParams[1] = params.get("userId");

        Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
        paramResolverMap.putAll(DaoQueries.IDC_USER_ROLE_FILTER_MAP);

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                                                      "select\n        certs_role.id\n        from\n        certs_role, certds_user_role_asgn \n        where \n        certs_role.id = certds_user_role_asgn.role_id and \n        certds_user_role_asgn.cert_id = ? and \n        certds_user_role_asgn.user_id = ?",
                                                      predefinedParams,
                                                      params,
                                                      paramResolverMap,
                                                      null,
                                                      null,
                                                      null);

        List<Long> list = DaoUtils.getListOfLongFromResultList(query.getResultList());
        return list;

    }

    /**
     * The caller's map is changed in place: roleName is rewritten to SQL wildcard form, and
     * sortAttribute and sortOrder are added when paginating. A null map is replaced by an empty
     * one, which leaves both id placeholders bound to null.
     */
    @Override
    public List<IDCUserRole> getBatchIDCUserRolesByUser(final PaginationContext paginationContext, final Map<String, Object> params) throws DataAccessException {
        Map<String, Object> parameters = params;
        if (parameters == null)
        {
            parameters = new HashMap<String, Object>();
        }

        // Only a non-null roleName is rewritten. A value that is not a String throws
        // ClassCastException here.
        if (parameters.get("roleName") != null) {
            parameters.put("roleName", normalizeSearchFilter((String) parameters.get("roleName")));
        }

        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = parameters.get("certificationId");
        predefinedParams[1] = parameters.get("userId");

        Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
        paramResolverMap.putAll(DaoQueries.IDC_USER_ROLE_FILTER_MAP);

        if (paginationContext != null) {
            parameters.put("sortAttribute", paginationContext.getSortAttribute());
            parameters.put("sortOrder", paginationContext.getSortOrder());

            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    "select\n        certs_role.*, certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,CERTDS_USER_ROLE_ASGN.STATUS_END_DATE,\n        certds_user_role_asgn.certified,certds_user_role_asgn.remediation_status,certds_user_role_asgn.remediation_date,\n        certds_user_role_asgn.comments as cert_comments, certds_user_role_asgn.certification_date,\n        certds_user_role_asgn.certified_by,\n        certds_user_role_asgn.remediation_comments,\n        certds_user_role_asgn.summary_risk, certds_user_role_asgn.open_sod_violation, certds_user_role_asgn.last_certification_decision,\n        certds_user_role_asgn.provisioned_by_mech, certds_user_role_asgn.prov_by, certds_user_role_asgn.ura_item_risk,\n        certds_user_role_asgn.last_reviewer_id\n        from\n        certs_role, certds_user_role_asgn\n        where\n        certs_role.id = certds_user_role_asgn.role_id and\n        certds_user_role_asgn.cert_id = ? and\n        certds_user_role_asgn.user_id = ?\n",
                    predefinedParams,
                    parameters,
                    paramResolverMap,
                    DaoQueries.IDC_USER_ROLE_SORT_FILTER_MAP,
                    "idcUserRole-with-certification-status",
                    null);
            query.setFirstResult(paginationContext.getRowsToSkip());
            query.setMaxResults(paginationContext.getRowsToFetch());
            List<IDCUserRole> list = query.getResultList();
            return list;
        }
        else {
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    "select\n        certs_role.*, certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,CERTDS_USER_ROLE_ASGN.STATUS_END_DATE,\n        certds_user_role_asgn.certified,certds_user_role_asgn.remediation_status,certds_user_role_asgn.remediation_date,\n        certds_user_role_asgn.comments as cert_comments, certds_user_role_asgn.certification_date,\n        certds_user_role_asgn.certified_by,\n        certds_user_role_asgn.remediation_comments,\n        certds_user_role_asgn.summary_risk, certds_user_role_asgn.open_sod_violation, certds_user_role_asgn.last_certification_decision,\n        certds_user_role_asgn.provisioned_by_mech, certds_user_role_asgn.prov_by, certds_user_role_asgn.ura_item_risk,\n        certds_user_role_asgn.last_reviewer_id\n        from\n        certs_role, certds_user_role_asgn\n        where\n        certs_role.id = certds_user_role_asgn.role_id and\n        certds_user_role_asgn.cert_id = ? and\n        certds_user_role_asgn.user_id = ?\n",
                    predefinedParams,
                    parameters,
                    paramResolverMap,
                    null,
                    "idcUserRole-with-certification-status",
                    null);
            List<IDCUserRole> list = query.getResultList();
            return list;

        }

    }

    /**
     * Turns user-style wildcards into SQL LIKE wildcards. For example, "adm*" becomes "adm%".
     * Other characters, including "%" and "_", pass through unchanged.
     */
    private String normalizeSearchFilter(final String searchFilter) {
        return StringUtils.replace(searchFilter, "*", "%");
    }

    /**
     * Draws the next value from the CERT_CERTS_SEQ sequence. Each call consumes a value even if
     * the id is never used. Oracle returns the number as BigDecimal, hence the cast.
     */
    @Override
    public Long findNextCertificationId() throws DataAccessException {
        EntityManager em = getEntityManager();
        Query sq = em.createNativeQuery("SELECT CERT_CERTS_SEQ.NEXTVAL FROM DUAL");
        BigDecimal seq = (BigDecimal) sq.getSingleResult();
        return seq.longValue();
    }

    @Override
    public String whoami() {
        return "JDOE";
    }

    /**
     * Without a pagination context the batch method returns all of the user's roles in the
     * certification, unsorted.
     */
    @Override
    public List<IDCUserRole> getIDCUserRolesByUser(Long certificationId, Long userId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("certificationId", certificationId);
        params.put("userId", userId);

        return getBatchIDCUserRolesByUser(null, params);
    }

    /**
     * Looks up users by username in batches of at most 1000 bind values, the Oracle limit on
     * expressions in an IN list. For example, 2500 names run as three queries of 1000, 1000 and
     * 500.
     */
    @Override
    public List<IDCUser> getIDCUsers(List<String> userNames) throws DataAccessException {
        List<IDCUser> users = new ArrayList<IDCUser>();
        int count = 0;
        int batchNum = 0;
        final int limit = 1000;
        List<List<String>> batches = new ArrayList<List<String>>();
        for (String username : userNames) {
            // A new batch is opened only when a name arrives for it. An exact multiple of 1000
            // leaves no empty trailing batch, and an empty input runs no query and returns an
            // empty list.
            if (batchNum >= batches.size()) {
                batches.add(new ArrayList<String>());
            }
            List<String> batch = batches.get(batchNum);
            batch.add(username);
            count++;
            if (count % limit == 0) {
                batchNum++;
            }
        }
        // Each batch is queried on its own, so a name repeated across batches returns its row once
        // per batch. Results are in batch order, not input order.
        for (List<String> batch : batches) {
            Map<String, Object> params = new HashMap<String, Object>();
            Object[] predefinedParams = new Object[batch.size()];
            String sql =
                    "SELECT * FROM CERTS_USER \n" +
                            "       WHERE USERNAME IN  ( " +
                            DaoUtils.getQuestionMarks(batch) +
                            " ) ";
            for (int i = 0; i < predefinedParams.length; i++) {
                predefinedParams[i] = batch.get(i);
            }
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    sql,
                    predefinedParams,
                    params,
                    null,
                    null,
                    "idcUser",
                    null);
            List<IDCUser> usersByBatch = (List<IDCUser>) query.getResultList();
            users.addAll(usersByBatch);
        }
        return users;
    }


    @Override
    public List<IDCRole> getIDCRoles(List<String> roleNames) throws DataAccessException {
        List<IDCRole> roles = new ArrayList<IDCRole>();
        int count = 0;
        int batchNum = 0;
        final int limit = 1000;
        List<List<String>> batches = new ArrayList<List<String>>();
        for (String roleName : roleNames) {
            if (batchNum >= batches.size()) {
                batches.add(new ArrayList<String>());
            }
            List<String> batch = batches.get(batchNum);
            batch.add(roleName);
            count++;
            if (count % limit == 0) {
                batchNum++;
            }
        }
        for (List<String> batch : batches) {
            Map<String, Object> params = new HashMap<String, Object>();
            Object[] predefinedParams = new Object[batch.size()];
            String sql =
                    "SELECT * FROM CERTS_ROLE \n" +
                            "       WHERE ROLENAME IN  ( " +
                            DaoUtils.getQuestionMarks(batch) +
                            " ) ";
            for (int i = 0; i < predefinedParams.length; i++) {
                predefinedParams[i] = batch.get(i);
            }
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                    sql,
                    predefinedParams,
                    params,
                    null,
                    null,
                    "idcRole",
                    null);
            List rolesByBatch = query.getResultList();
            roles.addAll(rolesByBatch);
        }
        return roles;
    }

    /**
     * Returns the task UID for the detail table that matches the certification type. Any other
     * type code returns null without touching the database.
     */
    @Override
    public String getCertificationTaskUID(Long certificationId, int certType) throws DataAccessException {
        String queryToExecute = null;

        // certification type codes: user, role, application instance, entitlement
        if (3 == certType) {
            queryToExecute = "select\n        distinct task_uid\n        from\n        certd_user\n        where\n        cert_id = ? \n";
        } else if (12 == certType) {
            queryToExecute = "select\n        distinct task_uid\n        from\n        certd_role\n        where\n        cert_id = ? \n";
        } else if (16 == certType) {
            queryToExecute = "select\n        distinct task_uid\n        from\n        certd_app_inst\n        where\n        cert_id = ? \n";
        } else if (32 == certType) {
            queryToExecute = "select\n        distinct task_uid\n        from\n        certd_ent_defn\n        where\n        cert_id = ? \n";
        }
        // The query selects distinct task_uid values. Which one is returned when several exist is
        // decided by getStringFromResultList.
        if (queryToExecute != null) {
            Object[] predefinedParams = new Object[1];
            predefinedParams[0] = certificationId;
            Map<String, Object> params = new HashMap<String, Object>();
            Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), queryToExecute, predefinedParams,  params,    null, null, null, null);

            return DaoUtils.getStringFromResultList(query.getResultList());
        }
        return null;
    }

    /**
     * The named query takes positional parameters 1 and 2 in this order: certification id, then
     * IAM user id.
     */
    @Override
    public Long getIdcUserIdForIamId(final Long certificationId, final Long iamUserId) {
        final Query query = this.getEntityManager().createNamedQuery("getIDCUserId");
        query.setParameter(1, certificationId);
        query.setParameter(2, iamUserId);
        return DaoUtils.getLongFromResultList(query.getResultList());
    }

    /**
     * Sets the decision on every account row of the certification for all users, not one user. The
     * certification date is the time of this call.
     */
    @Override
    public void certifyAllEndPointAccounts(final Long certificationId,
                                           final Integer certified,
                                           final String comments,
            final String certifiedBy) {

        Object[] predefinedParams = new Object[5];

        predefinedParams[0] = certified;
        predefinedParams[1] = comments;
        predefinedParams[2] = new Date();
        predefinedParams[3] = certifiedBy;
        predefinedParams[4] = certificationId;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "UPDATE CERTD_USER_ACCT\n        SET CERTIFIED = ?, COMMENTS = ?, CERTIFICATION_DATE =? , \n        CERTIFIED_BY = ?\n        WHERE\n        CERT_ID = ? ",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();
    }

    /**
     * Like certifyAllEndPointAccounts, but for every account attribute row of the certification,
     * including those with a non-zero parent_id.
     */
    @Override
    public void certifyAllEndPointAccountAttributes(final Long certificationId,
                                                    final Integer certified,
                                                    final String comments,
                                                    final String certifiedBy){


        Object[] predefinedParams = new Object[5];

        predefinedParams[0] = certified;
        predefinedParams[1] = comments;
        predefinedParams[2] = new Date();
        predefinedParams[3] = certifiedBy;
        predefinedParams[4] = certificationId;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "UPDATE CERTD_ACCT_ENT_ASGN\n        SET CERTIFIED = ? , COMMENTS = ? , CERTIFICATION_DATE = ?,        CERTIFIED_BY= ? \n        WHERE\n        CERT_ID = ? ",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();

    }

    /**
     * Array order follows the statement: the request id for SET, then cert, role and user ids.
     * Swapping the role and user ids would silently match a different row or none.
     */
    @Override
    public void updateRemediatonRequestForCertUserRole(Long certId,Long roleId,Long userId,String remediationRequestId) throws DataAccessException {

        Object[] predefinedParams = new Object[4];

        predefinedParams[0] = remediationRequestId;
        predefinedParams[1] = certId;
        predefinedParams[2] = roleId;
        predefinedParams[3] = userId;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "update certds_user_role_asgn\nset remediation_req_id = ? where cert_id = ?  and role_id = ?  and user_id = ? \n",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();


    }

    /**
     * Order is request id, cert id, account id, user id, matching the placeholders in the
     * statement.
     */
    @Override
    public void updateRemediatonRequestForCertUserAccount(Long certId, Long accountId, Long userId, String remediationRequestId) throws DataAccessException {
        Object[] predefinedParams = new Object[4];

        predefinedParams[0] = remediationRequestId;
        predefinedParams[1] = certId;
        predefinedParams[2] = accountId;
        predefinedParams[3] = userId;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "update certd_user_acct\nset remediation_req_id = ? where cert_id = ?  and account_id = ?  and user_id = ? \n",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();

    }

    /**
     * Five placeholders: the request id, then cert, account, attribute and user ids in statement
     * order.
     */
    @Override
    public void updateRemediatonRequestForCertUserAcctAttribute(Long certId,Long accountId,Long attributeId,Long userId, String remediationRequestId)  throws DataAccessException {
        Object[] predefinedParams = new Object[5];

        predefinedParams[0] = remediationRequestId;
        predefinedParams[1] = certId;
        predefinedParams[2] = accountId;
        predefinedParams[3] = attributeId;
        predefinedParams[4] = userId;
        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "update certd_acct_ent_asgn\nset remediation_req_id = ? where cert_id = ?  and account_id = ?  and account_attribute_id = ? and user_id = ? \n",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);
        query.executeUpdate();


    }

    /**
     * Builds, for one user in one certification, a map from object kind ("roleRiskCount",
     * "accountRiskCount" or "entitlementRiskCount") to a map from risk level to the number of
     * items at that level. For example, two roles at level 3 and one at level 1 give
     * {"roleRiskCount" -> {3 -> 2, 1 -> 1}}.
     */
    @Override
    public Map<String,Map<Integer,Integer>> getRiskCountMap(Long certId, Long userId) {
        // The query is a union of three selects, each with its own cert_id and user_id
        // placeholders. The same pair is therefore bound three times, in select order.
        Object[] predefinedParams = new Object[6];

        predefinedParams[0] = certId;
        predefinedParams[1] = userId;
        predefinedParams[2] = certId;
        predefinedParams[3] = userId;
        predefinedParams[4] = certId;
        predefinedParams[5] = userId;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "select 'roleRiskCount' obj ,summary_risk , count(*)\nfrom certds_user_role_asgn\nwhere cert_id=? and user_id=?\ngroup by summary_risk\nunion\nselect 'accountRiskCount',acc.summary_risk,count(*) \nfrom certd_user_acct uacc join certs_account acc on uacc.account_id=acc.id\nwhere uacc.cert_id=? and user_id=?\ngroup by acc.summary_risk\nunion\nselect 'entitlementRiskCount',accatt.summary_risk,count(*)\nfrom certd_acct_ent_asgn uatt join certs_acct_ent_asgn accatt on accatt.ID = uatt.account_attribute_id\nwhere uatt.cert_id=? and user_id=?\ngroup by accatt.summary_risk",
                predefinedParams,
                params,
                null,
                null,
                null,
                null);

        List resultList = query.getResultList();

        Map<String,Map<Integer,Integer>> riskCountMaps = new HashMap<String, Map<Integer, Integer>>();
        for(Object obj:resultList){

            Object[] record = (Object[]) obj;
            // The first column is the literal label from the union branch, so rows from different
            // branches never merge under UNION's duplicate removal.
            Map<Integer,Integer> riskCountMap = riskCountMaps.get(record[0].toString());

            String objectRisk = record[0]!=null?record[0].toString():"unknown";
            // A null summary_risk is counted under level 0. If a group with level 0 also exists,
            // the later row replaces the earlier count for that key.
            Integer riskLevel = record[1]!=null?new Integer(record[1].toString()):0;
            Integer objectRiskCount = record[2]!=null?new Integer(record[2].toString()):0;

            // The inner map is created lazily on the first row of each kind. Kinds with no rows
            // are absent from the result rather than mapped to an empty map.
            if(riskCountMap==null){
                riskCountMap = new HashMap<Integer, Integer>();
                riskCountMaps.put(objectRisk,riskCountMap);
            }

            riskCountMap.put(riskLevel,objectRiskCount);

        }

        return riskCountMaps;

    }

    /**
     * Users with a matching account decision, or with a matching attribute decision. UNION removes
     * users that appear in both, and the cert id and decision are bound once per branch.
     */
    @Override
    public List<IDCUser> getIDCUsersByAccountStatus(Long certId, Integer certified) throws DataAccessException {

        Object[] predefinedParams = new Object[4];
        predefinedParams[0] = certId;
        predefinedParams[1] = certified;
        predefinedParams[2] = certId;
        predefinedParams[3] = certified;

        Map<String, Object> params = new HashMap<String, Object>();

        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(),
                "select distinct certs_user.* from certs_user, certd_user_acct where\ncerts_user.id = certd_user_acct.user_id and certd_user_acct.cert_id = ? and certd_user_acct.certified = ? \nunion\nselect distinct certs_user.* from certs_user, certd_acct_ent_asgn where\ncerts_user.id = certd_acct_ent_asgn.user_id and certd_acct_ent_asgn.cert_id = ? and certd_acct_ent_asgn.certified = ?\n",
                predefinedParams,
                params,
                null,
                null,
                "idcUser",
                null);
        return query.getResultList();
    }
}

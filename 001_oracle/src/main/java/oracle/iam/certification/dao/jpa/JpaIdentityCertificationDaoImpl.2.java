package oracle.iam.certification.dao.jpa;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.IdentityCertificationDao;
import oracle.iam.certification.dao.XmlEncoding;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;

/**
 * JPA data access for identity certifications. Updates and simple lookups use named queries with
 * positional parameters. Filtered lists and counts build native SQL through DaoUtils from base
 * query text and the filter maps in DaoQueries.
 */
public class JpaIdentityCertificationDaoImpl extends BaseJpaDao implements IdentityCertificationDao, XmlEncoding {

    @Override
    public void certifyUserAccounts(IDCUser user, Integer certified, Date statusEndDate) throws DataAccessException {
        EntityManager em = getEntityManager();
        // Positional parameters 1 to 8 must follow the placeholder order of the named query.
        // Parameters 7 and 8 take the certification id and the user id.
        Query q = em.createNamedQuery("certifyUserAccounts");
        q.setParameter(1, certified);
        q.setParameter(2, user.getCertificationComments());
        // TIMESTAMP keeps the time of day, not only the date.
        q.setParameter(3, user.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter(4, user.getCertifiedBy());
        q.setParameter(5, statusEndDate, TemporalType.TIMESTAMP);
        // A non-null certified value marks the rows complete. A null value puts them back to the
        // new state.
        if (certified != null)
            q.setParameter(6, IdentityCertification.STATE_COMPLETE);
        else
            q.setParameter(6, IdentityCertification.STATE_NEW);
        q.setParameter(7, user.getCertificationId());
        q.setParameter(8, user.getId());
        q.executeUpdate();
    }

    @Override
    public void certifyRemainingUserAccounts(IDCUser user) throws DataAccessException {
        EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("certifyRemainingUserAccounts");
        // Remaining accounts are always certified with 1, a null status end date and the complete
        // state.
        q.setParameter(1, Integer.valueOf(1));
        q.setParameter(2, user.getCertificationComments());
        q.setParameter(3, user.getCertificationDate(), TemporalType.TIMESTAMP);
        q.setParameter(4, user.getCertifiedBy());
        q.setParameter(5, null);
        q.setParameter(6, IdentityCertification.STATE_COMPLETE);
        q.setParameter(7, user.getCertificationId());
        q.setParameter(8, user.getId());
        q.executeUpdate();
    }

    @Override
    public void certifyCertUsersAccounts(Long certId, Integer certified, Date statusEndDate, String comments, Date date,
            String certifiedBy) throws DataAccessException {
      //TODO:STUB
    }

    @Override
    public Map<?, ?> getUserAccountsStatus(IDCUser user) throws DataAccessException {
        // TODO Stub
        return null;
    }

    @Override
    public void certifyCertUsersRoles(Long certId, Integer certified, String comments, Date date, String certifiedBy)
            throws DataAccessException {
        // TODO Stub
    }

    @Override
    public Map<?, ?> getUserRolesStatus(IDCUser user) throws DataAccessException {
        // TODO Stub
        return null;
    }

    @Override
    public List<IdentityCertification> findAll() throws DataAccessException {
    //TODO: STUB
      return null;
    }

    /**
     * {@inheritDoc}
     */


    @Override
    public List<IdentityCertification> findIncompleteCertifications(List<Long> ids) throws DataAccessException {
    //TODO: STUB
      return null;
    }


      /**
       * {@inheritDoc}
       */
      @SuppressWarnings("unchecked")
      @Override
      public List<Long> getEndPointIdsByCertification(Long certificationId) throws DataAccessException {
          Query query = getEntityManager().createNamedQuery("getEndPointIdsByCertification");

          query.setParameter(1, certificationId);
          List<Long> resultList = DaoUtils.getListOfLongFromResultList(query.getResultList());
          return resultList;
      }

      @Override
      public Long getEndPointCountByCertification(Long certificationId) throws DataAccessException {
          //TODO:STUB
        return null;
      }

      @SuppressWarnings({ "deprecation"})
      @Override
      public Long getFilteredEndPointCountByCertification(Long certificationId, Map<String, Object> params)
              throws DataAccessException {
          // Setup parameter map
          Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
          // The predefined filter appends " AND CERTD_APP_INST.CERT_ID = " with its value taken
          // from params.
          preDefinedResolveMap.put("certificationId",
                  new QueryParam("certificationId", " AND CERTD_APP_INST.CERT_ID = "));
          Map<String, Object> preDefinedMap = new HashMap<String, Object>();
          // params must not be null here.
          preDefinedMap.put("certificationId", params.get("certificationId"));

          // Setup Parameter Map for Attribute Filters
          Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
          paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_FILTER_MAP);
          List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();

          // Build the query.
          StringBuilder totQuery = new StringBuilder();
          StringBuilder query = new StringBuilder();
          // resolvedQueryMap collects the parameters resolved by both getParamStr calls.
          // getNativeQuery then uses it, together with the returned anyAttrs, to build the query.
          int anyAttrs = DaoUtils.getParamStr(DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION, preDefinedMap,
                  preDefinedResolveMap, params, paramResolveMap, null, resolvedQueryMap, query);
          totQuery.append(query.toString());

          // NATIVE
          String fullQuery = "select count(*) from ( " + totQuery.toString() + " ) WHERE 1=1 ";
          EntityManager em = getEntityManager();
          StringBuilder filterableFullQuery = new StringBuilder();
          DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, null,
                  resolvedQueryMap, filterableFullQuery);
          Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs,
                  null, null);
          Long result = DaoUtils.getLongFromResultList(q.getResultList());
          return result;
      }

      @SuppressWarnings("unchecked")
      @Override
      public List<Long> getFilteredEndPointIdsByCertification(Long certificationId, Map<String, Object> params)
              throws DataAccessException {
          // A null params is replaced by a new map so the put below works. A non-null caller map
          // is changed in place.
          if (params == null)
              params = new HashMap<>();

          // A certificationId already in params is kept. The single ? placeholder below is always
          // bound to the method argument.
          if (params.get("certificationId") == null)
              params.put("certificationId", certificationId);
          Object[] predefinedParams = new Object[1];
          predefinedParams[0] = certificationId;
          //Get the native query
          Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
                  "SELECT\n" +
                  "        CERTS_APP_INST.IAM_ENDPOINT_ID\n" +
                  "        FROM\n" +
                  "        CERTS_APP_INST, CERTD_APP_INST\n" +
                  "        WHERE\n" +
                  "        CERTS_APP_INST.ID = CERTD_APP_INST.ENDPOINT_ID AND\n" +
                  "        CERTD_APP_INST.CERT_ID = ? ",
                  predefinedParams, params, DaoQueries.IDC_ENDPOINT_FILTER_MAP, null, null, null);

          final List<Long> result = DaoUtils.getListOfLongFromResultList(query.getResultList());
          return result;
      }


      @Override
      public List<IDCRoleUser> loadRoleMembers(PaginationContext context, Map<String, Object> params) {
        //TODO: STUB
        return null;
      }

      @Override
      public List<IDCEndPointAttributeValue> loadDataOwnerValues(Long certificationId, PaginationContext context) {
        //TODO: STUB
        return null;
      }

      @Override
      public List<IDCEndPointAttributeValue> loadMyAttributeValues(Long certificationId, PaginationContext context) {
        //TODO: STUB
        return null;
      }



      @Override
      public List<IDCEndPointAttributeValue> loadMyAttributeValues(Long certificationId, PaginationContext context,
              Integer status, Integer completion, Integer highPrivileged) {
          //TODO: STUB
        return null;
      }

      @Override
      public Long getDataOwnerValueCount(Long certificationId) throws DataAccessException {
          //TODO: STUB
        return null;
      }

      @Override
      public Long getTotalRoleMembers(Long certId, Long roleId) throws DataAccessException {
          //TODO: STUB
        return null;
      }


      @Override
      public Long getMyAttributeValueCount(Long certificationId) throws DataAccessException {
          //TODO: STUB
        return null;
      }


      @Override
      public Long getMyAttributeValueCount(Long certId, Integer status, Integer completion, Integer highPrivileged)
              throws DataAccessException {
          //TODO: STUB
        return null;
      }


      @SuppressWarnings("unchecked")
      @Override
      public List<IDCAccountAttribute> getIDCAccountAttributesByAccount(Long accountId) throws DataAccessException {
          final Query query = getEntityManager().createNamedQuery("getIDCAccountAttributesByAccount");
          query.setParameter(1, accountId);
          // Query hints are set before execution so that they take effect.
          DaoUtils.setQueryHints(query);
          final List<IDCAccountAttribute> resultList = query.getResultList();
          return DaoUtils.cloneAccountAttributes(resultList);
      }

      /**
       * {@inheritDoc}
       */
      @SuppressWarnings("unchecked")
      @Override
      public List<IDCAccountAttribute> getIDCAccountAttributesByCertification(Long certificationId, Long accountId)
              throws DataAccessException {
          final Query query = getEntityManager().createNamedQuery("getIDCAccountAttributesByCertification");
          query.setParameter(1, certificationId);
          query.setParameter(2, accountId);
          DaoUtils.setQueryHints(query);
          final List<IDCAccountAttribute> resultList = query.getResultList();
          final List<IDCAccountAttribute> accounts = DaoUtils.cloneAccountAttributes(resultList);
          return accounts;
      }

      @Override
      public List<IDCAccountAttribute> getIDCAccountAttributesByCertificationAndParentAttributes(Long certificationId,
              Long accountId, Long parentAttributeId, PaginationContext context) throws DataAccessException {
          final Query query = getEntityManager().createNamedQuery("getIDCAccountAttributesByCertificationAndParentAttribute");
          query.setParameter(1, certificationId);
          query.setParameter(2, accountId);
          query.setParameter(3, parentAttributeId);

          DaoUtils.setQueryHints(query);

          // Without a context, all matching rows are returned.
          if (context != null) {
              query.setFirstResult(context.getRowsToSkip());
              query.setMaxResults(context.getRowsToFetch());
          }
          @SuppressWarnings("unchecked")
          final List<IDCAccountAttribute> resultList = query.getResultList();
          return DaoUtils.cloneAccountAttributes(resultList);
      }

      @Override
      public List<IDCAccountAttribute> getIDCAccountAttributesByCertificationAndParentAttributes(Long certificationId,
              Long accountId, Long parentAttributeId, PaginationContext context, String attrName, String attrValue,
              Integer summaryRisk, Integer itemRisk, Boolean polViolation, Integer lastAttestation, Integer provMethod)
              throws DataAccessException {
          //TODO: STUB
        return null;
      }

      @SuppressWarnings("unchecked")
      @Override
      public List<IDCAccountAttributeWrapper> getIDCAccountAttributesFlatByCertificationAndEndPoint(Long certificationId,
              Long endPointId, Long parentAttributeId, PaginationContext context, Map<String, Object> params)
              throws DataAccessException {
          boolean gather = false;
          final List<IDCAccountAttributeWrapper> retList = new LinkedList<IDCAccountAttributeWrapper>();
          // UNION TWO QUERIES TOGETHER...
          // certs_accounts and certs_acct_ent_asgn to flatten the "tree"
          StringBuilder totQuery = new StringBuilder();
          // Both halves of the UNION share resolvedQueryMap, and anyAttrs is summed over them. The
          // account half must be built before the attribute half, and the outer filter is built
          // last.
          StringBuilder query = new StringBuilder();
          List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
          Map<String, Object> preDefinedMap = new HashMap<String, Object>();
          Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
          // Setup Predefined Attribute map
          Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
          Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

          query = new StringBuilder();
          paramResolveMap.clear();
          paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
          // ANY_ATTRIBUTE is removed from the filter map for both halves of the union.
          paramResolveMap.remove("ANY_ATTRIBUTE");

          paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP);
          preDefinedResolveMap.clear();
          preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_APP_INSTANCE_ACCOUNT_MAP);
          preDefinedMap.clear();
          preDefinedMap.put("endPointId", endPointId);
          preDefinedMap.put("certificationId", certificationId);

          // Return a merge of accts and account_attributes
          int anyAttrs = DaoUtils.getParamStr(DaoQueries.GET_IDCACCOUNTS_FLAT_BY_ENDPOINT, preDefinedMap,
                  preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
          totQuery.append(query.toString());

          // UNION below...
          totQuery.append(" UNION ");
          query = new StringBuilder();
          paramResolveMap.clear();

          paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
          paramResolveMap.remove("ANY_ATTRIBUTE");
          paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP);
          preDefinedResolveMap.clear();
          preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_APP_INSTANCE_ACCOUNT_ATTR_MAP);
          preDefinedMap.clear();
          // The attribute half predefines only certificationId. Its endpoint and parent
          // restriction is appended as literal SQL below.
          preDefinedMap.put("certificationId", certificationId);

          anyAttrs += DaoUtils.getParamStr(DaoQueries.GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT, preDefinedMap,
                  preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
          totQuery.append(query.toString());
          // This text continues the WHERE clause of the second query, so that query must end
          // inside a WHERE clause for the leading "and" to be valid. The three Long values are
          // written into the SQL text, not bound, so they add no entries to resolvedQueryMap.
          totQuery.append(" and\n" + "        certs_acct_ent_asgn.parent_id = " + parentAttributeId + " and\n" +
              "        certs_acct_ent_asgn.account_id in\n" + "        (select\n" + "        certs_account.id\n" +
                  "        from\n" + "        certs_account, certd_user_acct\n" + "        where\n" +
                  "        certs_account.id = certd_user_acct.account_id and\n" +
                  "        certd_user_acct.cert_id = " + certificationId + " and\n" +
                  "        certs_account.endpoint_id = " + endPointId + "\n" + "        )");

          // ADD SORTING ON THE UNION.
          if (context != null && context.getSortAttribute() != null) {
              params.put("sortAttribute", context.getSortAttribute());
              params.put("sortOrder", context.getSortOrder());

              sortResolveMap.putAll(DaoQueries.IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT_SORT_MAP);
              sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
          } else {
              gather = true;
          }
          totQuery = DaoUtils.appendSort(totQuery.toString(), params, sortResolveMap);

          // NATIVE
          String fullQuery =
                  " select ROWNUM as ID , ATTRIBUTE_VALUE_ID, ATTRIBUTE_ID, ATTRIBUTE_VALUE, "
                          + "DEFINITION, SHORT_DESCRIPTION, ATTRIBUTE_NAME, ATTRIBUTE_LABEL, ACCOUNT_ID, NAME, USER_KEY, FIRST_NAME, LAST_NAME, USER_LOGIN, LAST_CERT_RISK, PROV_MECH_RISK, "
                          + "ITEM_RISK, SUMMARY_RISK, LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH, OPEN_SOD_VIOLATIONS, CERTIFIED, CERTIFIED_BY, CERTIFICATION_DATE,STATUS_END_DATE,"
                          + " USER_ID, COMMENTS, ENDPOINT_NAME, ENDPOINT_ID, NAMESPACE_NAME, AUDIT_OBJECTIVE, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, CATEGORY, DESCRIPTION, "
                          + "DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME,"
                          + "DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DATA_OWNER, DATA_OWNER_DISPLAY_NAME, DATA_OWNER_LOGIN, RESOURCE_TYPE, RESULT_TYPE, LAST_CERT_RISK, PROV_MECH_RISK "
                          + "FROM ( " + totQuery.toString() + " ) WHERE 1=1 ";
          EntityManager em = getEntityManager();
          StringBuilder filterableFullQuery = new StringBuilder();
          DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap,
                  resolvedQueryMap, filterableFullQuery);
          Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs,
                  "IDCAccountAttributeWrapper", null);

          // Paging applies to the flattened union rows before regrouping. A page can therefore
          // hold an account row without its attributes, or attributes without their account row.
          if (context != null) {
              q.setFirstResult(context.getRowsToSkip());
              q.setMaxResults(context.getRowsToFetch());
          }

          final List<IDCAccountAttributeWrapper> accounts = new LinkedList<IDCAccountAttributeWrapper>();
          final Map<Long, List<IDCAccountAttributeWrapper>> attrs = new HashMap<Long, List<IDCAccountAttributeWrapper>>();
          IDCAccountAttributeWrapper w = null;
          final List<Object[]> list = q.getResultList();
          if (gather)
          {
              for (final Object[] row : list) {
                  w = (IDCAccountAttributeWrapper) row[0];
                  // Each row is an Object[] with the mapped wrapper at index 0 and a numeric row
                  // type at index 1. Type 2 marks an account row; any other value is treated as an
                  // attribute row.
                  final Integer type = ((BigDecimal) row[1]).intValue();
                  if (type.intValue() == 2) {
                      // ACCT and NOT ATTR
                      accounts.add(w);
                      // Give every account an entry, even one with no attribute rows on this page.
                      // The output loop below then never gets null from attrs.get for an account.
                      if (!attrs.containsKey(w.getAccountId()))
                          attrs.put(w.getAccountId(), new LinkedList<IDCAccountAttributeWrapper>());
                  } else {
                      // add to attr map list for acctid
                      final Long key = w.getAccountId();
                      final List<IDCAccountAttributeWrapper> aList = attrs.get(key);
                      if (aList != null) {
                          aList.add(w);
                      } else {
                          final LinkedList<IDCAccountAttributeWrapper> newList = new LinkedList<IDCAccountAttributeWrapper>();
                          newList.add(w);
                          attrs.put(w.getAccountId(), newList);
                      }

                  }
              }
              // Output order puts each account right after its predecessor, followed by its
              // attributes in result order. Attribute groups left in attrs (no account row in the
              // result) are appended after all accounts, in HashMap iteration order.
              if (accounts.size() > 0) {
                  for (final IDCAccountAttributeWrapper acct : accounts) {
                      retList.add(acct);
                      final List<IDCAccountAttributeWrapper> aList = attrs.get(acct.getAccountId());
                      for (final IDCAccountAttributeWrapper attribute : aList) {
                          retList.add(attribute);
                      }
                      attrs.remove(acct.getAccountId());
                  }
                  // attributes whose account row is not in the result
                  if (attrs.keySet() != null) {
                      for (final Long accountId : attrs.keySet())
                          retList.addAll(attrs.get(accountId));
                  }
              } else {
                  // With no account rows at all, the rows are returned in the order received.
                  for (final Object[] row : list) {
                      w = (IDCAccountAttributeWrapper) row[0];
                      retList.add(w);
                  }
              }

          } else {
              // With an explicit sort, the SQL order is kept and no regrouping is done.
              for (final Object[] row : list) {
                  w = (IDCAccountAttributeWrapper) row[0];
                  retList.add(w);
              }
          }
          return retList;
      }

      @Override
      public Long getEndPointAccountCount(Map<String, Object> params) throws DataAccessException {

          // Get the native query
          Object[] predefinedParams = new Object[2];
          predefinedParams[0] = params.get("certificationId");
          predefinedParams[1] = params.get("endPointId");
          final Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), "SELECT\n"
                  + "        count(CERTS_ACCOUNT.id)\n" + "        FROM\n"
                  + "        CERTS_ACCOUNT, CERTS_USER, CERTD_USER_ACCT\n" + "        WHERE\n"
                  + "        CERTD_USER_ACCT.USER_ID = CERTS_USER.ID AND\n"
                  + "        CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n"
                  + "        CERTD_USER_ACCT.CERT_ID = ? AND\n" +
                  "        CERTS_ACCOUNT.ENDPOINT_ID = ?",
                  predefinedParams, params, DaoQueries.IDC_ACCOUNT_RESOLV_MAP, null, null, null);
          Long accountCount = DaoUtils.getLongFromResultList(query.getResultList());
          return accountCount;
      }

      @Override
      public Long getEndPointAccountAttributeValueCount(Map<String, Object> params) throws DataAccessException {
          // Get the native query
          Object[] predefinedParams = new Object[4];
          predefinedParams[0] = params.get("certificationId");
          predefinedParams[1] = params.get("parentAttributeId");
          predefinedParams[2] = params.get("certificationId");
          predefinedParams[3] = params.get("endPointId");
          final Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
                  "select\n" + "        count(CERTS_ACCT_ENT_ASGN.id)\n" + "        FROM\n"
                          + "        CERTS_ACCT_ENT_ASGN, CERTD_ACCT_ENT_ASGN, CERTS_USER, CERTS_ACCOUNT, SDC \n"
                          + "        WHERE\n"
                          + "        SDC.SDC_KEY = certs_acct_ent_asgn.ATTRIBUTE_ID AND " +
                                  "        CERTS_ACCT_ENT_ASGN.ID = CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID AND\n" +
                          "        CERTD_ACCT_ENT_ASGN.CERT_ID = ? AND\n"
                          + "        CERTS_ACCT_ENT_ASGN.PARENT_ID = ? AND\n"
                          + "        CERTD_ACCT_ENT_ASGN.USER_ID = CERTS_USER.ID AND\n"
                          + "        CERTS_ACCT_ENT_ASGN.ACCOUNT_ID = CERTS_ACCOUNT.ID AND\n"
                          + "        CERTS_ACCT_ENT_ASGN.ACCOUNT_ID IN\n"
                          + "        (SELECT\n" + "        CERTS_ACCOUNT.ID\n" + "        FROM\n"
                          + "        CERTS_ACCOUNT, CERTD_USER_ACCT\n" + "        WHERE\n"
                          + "        CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n"
                          + "        CERTD_USER_ACCT.CERT_ID = ? AND \n" +
                          "        CERTS_ACCOUNT.ENDPOINT_ID = ? \n" + "        )",
                  predefinedParams, params, DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP, null, null, null);
          Long attributeCount = DaoUtils.getLongFromResultList(query.getResultList());
          return attributeCount;
      }
      @Override
      public Long getIDCAccountAttributesCountByCertificationAndParentAttributes(Long certificationId, Long accountId,
              Long parentAttributeId) throws DataAccessException {
        //TODO:STUB
        return null;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public IDCAccount getIDCAccountByUser(Long certId, Long userId, Long accountId) throws DataAccessException {
          final EntityManager em = getEntityManager();
          final Query q = em.createNamedQuery("getIDCAccountByUser");
          q.setParameter(1, certId);
          q.setParameter(2, userId);
          q.setParameter(3, accountId);

          DaoUtils.setQueryHints(q);
          // getSingleResult throws when no row or more than one row matches.
          return (IDCAccount) q.getSingleResult();
      }

      @SuppressWarnings({ "unchecked", "rawtypes" })
      @Override
      public List<IDCAccount> getIDCAccounts(List<String> accountNames) throws DataAccessException {

          List<IDCAccount> accounts = new ArrayList<IDCAccount>();

          // Partition the accounts into batches
          int count = 0;
          int batchNum = 0;
          List<List<String>> batches = new ArrayList<List<String>>();
          for (String accountName : accountNames) {
              if (batchNum >= batches.size()) {
                  batches.add(new ArrayList());
              }
              List<String> batch = batches.get(batchNum);
              batch.add(accountName);

              count++;
              if (count % batchSize == 0) {
                  batchNum++;
              }
          }

          // Select the accounts by account name in batches
          for (List<String> batch : batches) {
              Query q = DaoUtils.getIDCAccountsByAccountNames(getEntityManager(), batch);
              accounts.addAll(q.getResultList());
          }
          return DaoUtils.cloneIDCAccounts(accounts);
      }
}

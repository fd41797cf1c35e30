/*
 * Writes and reads endpoint attribute values and their certification decisions, using
 * CERTS_ENT_DEFN for one row per value and CERTD_ENT_DEFN for the link from a certification to
 * that value. Inserts come in two forms: a named JPA query and a JdbcTemplate statement that bind
 * the same values in the same order. Reads go through DaoUtils, which builds native SQL from a
 * base select plus parameter maps and hands back a Query. The filtered count and the paged batch
 * read share one base select and the same filter maps, so they describe the same rows only while
 * both are edited together. Certification decisions are written back through a named update.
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

import oracle.iam.certification.dao.EndpointAttrValDao;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.vo.AttributeDefinition;
import oracle.iam.oimcommon.vo.Resource;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Holds no fields of its own; each method fetches the EntityManager or JdbcTemplate through
 * inherited getters, so nothing is shared between calls except the database.
 */
public class JpaEndpointAttrValDaoImpl extends BaseJpaDao implements EndpointAttrValDao
{

   @Deprecated
   @Override
   public void insertIDCEndPointAttributeValue(IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException
   {
      EntityManager em = getEntityManager();
      Query q = em.createNamedQuery("insertIDCEndPointAttributeValue");
      q.setParameter(1, idcEndPointAttributeValue.getId());
      q.setParameter(2, idcEndPointAttributeValue.getAttributeId());
      q.setParameter(3, idcEndPointAttributeValue.getEndPointId());
      q.setParameter(4, idcEndPointAttributeValue.getNamespaceId());
      q.setParameter(5, idcEndPointAttributeValue.getValue());
      q.setParameter(6, idcEndPointAttributeValue.getIamAttributeValueId());

      // TemporalType.TIMESTAMP keeps the time of day on the two date parameters instead of only
      // the calendar date.
      q.setParameter(7, idcEndPointAttributeValue.getCertificationDate(), TemporalType.TIMESTAMP);
      q.setParameter(8, idcEndPointAttributeValue.getCreateUser());
      q.setParameter(9, idcEndPointAttributeValue.getUpdateDate(), TemporalType.TIMESTAMP);
      q.setParameter(10, idcEndPointAttributeValue.getUpdateUser());
      q.setParameter(11, idcEndPointAttributeValue.getItemRisk());
      q.setParameter(12, idcEndPointAttributeValue.getAuditObjective());
      q.setParameter(13, idcEndPointAttributeValue.getGlossaryDefinition());
      q.setParameter(14, idcEndPointAttributeValue.getGlossaryShortDescription());

      q.setParameter(15, idcEndPointAttributeValue.getEntityType());
      q.setParameter(16, idcEndPointAttributeValue.getCategory());
      q.setParameter(17, idcEndPointAttributeValue.getDataOwner());

      // JPA's executeUpdate throws TransactionRequiredException when no transaction is active, so
      // callers must run inside one; the returned row count is discarded.
      q.executeUpdate();
   }

   @Override
   public void insertIDCEndPointAttributeValueJDBC(IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException
   {

      // A null value writes nothing and raises no exception.
      if (idcEndPointAttributeValue != null)
      {
         // Seventeen placeholders matched by position to the array below. The certification date
         // is written to CREATEDATE, the glossary definition to ENTITY_DISPLAY_NAME and the
         // glossary short description to ENTITY_DESCRIPTION, so adding a column means changing
         // both lists in step.
         String queryString = "INSERT INTO CERTS_ENT_DEFN\n" + "        \t  (\n" + "        \t\tID, ATTRIBUTE_ID, ENDPOINT_ID, NAMESPACE_ID, ATTR_VALUE, \n"
               + "                        IAM_ATTR_VAL_ID, CREATEDATE, CREATEUSER, UPDATEDATE, UPDATEUSER, \n"
               + "                        ITEM_RISK, AUDIT_OBJECTIVE, ENTITY_DISPLAY_NAME, ENTITY_DESCRIPTION, ENTITY_TYPE, \n"
               + "                        CATEGORY, DATA_OWNER\n" + "        \t   )\n" + "        \t   VALUES\n" + "        \t   (\n"
               + "        \t\t\t?,?,?,?,?,\n" + "                                ?,?,?,?,?,\n"
               + "                                ?,?,?,?,?,\n" + "                                ?,?\n" + "        \t   )";

         JdbcTemplate jdbcTemplate = getJdbcTemplate();
         // JdbcTemplate turns any SQLException into Spring's DataAccessException, matching the
         // throws clause; the update count it returns is ignored.
         jdbcTemplate.update(queryString,
               new Object[] {
                     idcEndPointAttributeValue.getId(), idcEndPointAttributeValue.getAttributeId(), idcEndPointAttributeValue.getEndPointId(),
                     idcEndPointAttributeValue.getNamespaceId(), idcEndPointAttributeValue.getValue(), idcEndPointAttributeValue.getIamAttributeValueId(),
                     idcEndPointAttributeValue.getCertificationDate(), idcEndPointAttributeValue.getCreateUser(), idcEndPointAttributeValue.getUpdateDate(),
                     idcEndPointAttributeValue.getUpdateUser(), idcEndPointAttributeValue.getItemRisk(), idcEndPointAttributeValue.getAuditObjective(),
                     idcEndPointAttributeValue.getGlossaryDefinition(), idcEndPointAttributeValue.getGlossaryShortDescription(),
                     idcEndPointAttributeValue.getEntityType(), idcEndPointAttributeValue.getCategory(), idcEndPointAttributeValue.getDataOwner() });
      }
   }

   @Deprecated
   @Override
   public void insertIDCertEndPointAttributeValues(List<IDCEndPointAttributeValue> idcEndPointAttributeValues) throws DataAccessException
   {

      // A null list writes nothing, and an empty list also writes nothing because the loop body
      // never runs.
      if (idcEndPointAttributeValues != null)
      {
         EntityManager em = getEntityManager();
         // One Query object is reused for every element; each pass sets all thirteen parameters
         // again before executing, so no value carries over from the previous element.
         Query q = em.createNamedQuery("insertIDCertAttributeValues");
         for (IDCEndPointAttributeValue val : idcEndPointAttributeValues)
         {
            q.setParameter(1, val.getCertificationId());
            q.setParameter(2, val.getId());
            q.setParameter(3, val.getBelongsToMe());
            q.setParameter(4, val.getCertificationDate(), TemporalType.TIMESTAMP);
            q.setParameter(5, val.getCertified());
            q.setParameter(6, val.getCertificationComments());
            q.setParameter(7, val.getGlossaryDefinition());
            q.setParameter(8, val.getTechnicalDescription());
            q.setParameter(9, val.getHighPrivileged());

            q.setParameter(10, val.getGlossaryShortDescription());
            q.setParameter(11, val.getEntityId());
            q.setParameter(12, val.getBelongsToMe());
            q.setParameter(13, val.getCertifiedBy());

            // Each element is a separate round trip. A failure part way through leaves the earlier
            // rows written unless the surrounding transaction rolls back.
            q.executeUpdate();
         }
      }
   }

   @Override
   public void insertIDCertEndPointAttributeValuesJDBC(List<IDCEndPointAttributeValue> idcEndPointAttributeValues) throws DataAccessException
   {

      if (idcEndPointAttributeValues != null)
      {
         // Thirteen placeholders matched by position to the array below. val.getId() fills
         // ATTR_VAL_ID, which is the column the read queries join to CERTS_ENT_DEFN.ID.
         String queryString = "INSERT INTO CERTD_ENT_DEFN\n" + "              (\n"
               + "                 CERT_ID, ATTR_VAL_ID, BELONGS_TO_ME, CERTIFICATION_DATE, CERTIFIED,\n"
               + "                 COMMENTS, GLOSSARY_DEF, TECH_DESCRIPTION, HIGH_PRIVILEGED, \n"
               + "                 SHORT_DESCRIPTION,ENTITY_ID,LAST_ACTION,CERTIFIED_BY\n" + "              )\n"
               + "              VALUES\n" + "              (\n" + "                ?,?,?,?,?,?,?,?,?,?,?,?,?\n"
               + "              )";

         JdbcTemplate jdbcTemplate = getJdbcTemplate();
         // Statements run one per element rather than as a JDBC batch, so n values cost n round
         // trips.
         for (IDCEndPointAttributeValue val : idcEndPointAttributeValues)
         {
            jdbcTemplate.update(
                  queryString,
                  new Object[] {
                        val.getCertificationId(), val.getId(), val.getBelongsToMe(), val.getCertificationDate(), val.getCertified(), val.getCertificationComments(),
                        val.getGlossaryDefinition(), val.getTechnicalDescription(), val.getHighPrivileged(), val.getGlossaryShortDescription(), val.getEntityId(),
                        val.getBelongsToMe(), val.getCertifiedBy() });
         }
      }
   }

   @Override
   public List<IDCEndPointAttributeValue> getIDCEndPointAttributeValues() throws DataAccessException
   {
      EntityManager em = getEntityManager();
      // Returns every row the named query yields, with no certification filter. Unlike the
      // certification lookups, the result list is returned without being cloned.
      Query q = em.createNamedQuery("getAllIDCEndPointAttributeValues");
      DaoUtils.setQueryHints(q);
      return q.getResultList();
   }

   @Override
   public List<IDCEndPointAttributeValue> getIDCEndPointAttributeValues(Long certId) throws DataAccessException
   {

      // The StringBuilder and the list are filled by DaoUtils.getParamStr. The finished SQL is
      // read from query, and resolvedQueryMap carries the bindings on to getNativeQuery.
      StringBuilder query = new StringBuilder();
      Map<String, Object> preDefinedMap = new HashMap<>();
      List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<>();
      Map<String, QueryParam> paramResolveMap = new HashMap<>();
      Map<String, QueryParam> preDefinedResolveMap = new HashMap<>();
      Map<String, QueryParam> sortResolveMap = new HashMap<>();
      Map<String, Object> params = new HashMap<>();

      // Only the certification id constrains the result. params and paramResolveMap stay empty, so
      // no caller filters or sorting apply.
      preDefinedMap.put("certificationId", certId);

      preDefinedResolveMap.putAll(DaoQueries.EP_ATTR_VALS_CERT_PREDEF_MAP);
      // The int result is not inspected here; it is passed straight to getNativeQuery.
      int anyAttrs = DaoUtils.getParamStr(
            "SELECT CERTS_ENT_DEFN.*,CERTD_ENT_DEFN.CERT_ID,CERTD_ENT_DEFN.GLOSSARY_DEF,CERTD_ENT_DEFN.SHORT_DESCRIPTION,CERTD_ENT_DEFN.COMMENTS AS CERT_COMMENTS,CERTD_ENT_DEFN.BELONGS_TO_ME,CERTD_ENT_DEFN.TECH_DESCRIPTION,CERTD_ENT_DEFN.STATUS_END_DATE,CERTD_ENT_DEFN.CERTIFIED,CERTD_ENT_DEFN.CERTIFICATION_DATE,CERTD_ENT_DEFN.HIGH_PRIVILEGED,CERTD_ENT_DEFN.CERTIFIED_BY, USR.USR_DISPLAY_NAME AS DATA_OWNER_DISPLAY_NAME, USR.USR_LOGIN AS DATA_OWNER_LOGIN, CERTS_ENT_DEFN.DATA_OWNER AS DATA_OWNER_ID FROM CERTS_ENT_DEFN, CERTD_ENT_DEFN,SDC,USR WHERE CERTS_ENT_DEFN.ID = CERTD_ENT_DEFN.ATTR_VAL_ID AND SDC.SDC_KEY = CERTS_ENT_DEFN.ATTRIBUTE_ID AND USR.USR_KEY = CERTS_ENT_DEFN.DATA_OWNER ",
            preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);

      EntityManager em = getEntityManager();
      Query q = DaoUtils.getNativeQuery(em, query.toString(), resolvedQueryMap, params, anyAttrs, "attrValCert", null);

      // Returns copies made by cloneIDCEndPointAttributeValueList rather than the query's own
      // result objects.
      return DaoUtils.cloneIDCEndPointAttributeValueList(q.getResultList());
   }

   @Override
   public Long getFilteredEndPointAttributeValueCountByCertification(Long certId, Map<String, Object> params) throws DataAccessException
   {
      Map<String, QueryParam> preDefinedResolveMap = new HashMap<>();
      preDefinedResolveMap.putAll(DaoQueries.EP_ATTR_VALS_CERT_PREDEF_MAP);
      Map<String, Object> preDefinedMap = new HashMap<>();
      preDefinedMap.put("certificationId", certId);
      Map<String, QueryParam> paramResolveMap = new HashMap<>();
      paramResolveMap.putAll(DaoQueries.EP_ATTR_VALS_CERT_PARAM_RESOLV_MAP);
      List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<>();
      StringBuilder totQuery = new StringBuilder();
      StringBuilder query = new StringBuilder();
      // Caller params are resolved against EP_ATTR_VALS_CERT_PARAM_RESOLV_MAP in this first pass.
      // The sort map is null because ordering cannot change a count.
      int anyAttrs = DaoUtils.getParamStr(
            "SELECT CERTS_ENT_DEFN.*, CERTS_ENT_DEFN.ATTR_VALUE AS ENTITY_NAME, CERTS_ENT_DEFN.ENTITY_DESCRIPTION AS DESCRIPTION, CERTD_ENT_DEFN.CERT_ID,CERTD_ENT_DEFN.GLOSSARY_DEF,CERTD_ENT_DEFN.SHORT_DESCRIPTION,CERTD_ENT_DEFN.COMMENTS AS CERT_COMMENTS, CERTD_ENT_DEFN.BELONGS_TO_ME,CERTD_ENT_DEFN.TECH_DESCRIPTION, CERTD_ENT_DEFN.STATUS_END_DATE,CERTD_ENT_DEFN.CERTIFIED, CERTD_ENT_DEFN.CERTIFICATION_DATE,CERTD_ENT_DEFN.HIGH_PRIVILEGED, CERTD_ENT_DEFN.CERTIFIED_BY, APP_INSTANCE.APP_INSTANCE_DISPLAY_NAME AS APP_DISPLAY, SDC.SDC_LABEL AS SDC_LABEL, USR.USR_DISPLAY_NAME AS DATA_OWNER_DISPLAY_NAME, USR.USR_LOGIN AS DATA_OWNER_LOGIN, CERTS_ENT_DEFN.DATA_OWNER AS DATA_OWNER_ID, USR.USR_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME, USR.USR_LOGIN AS CERTIFIER_USER_LOGIN FROM CERTS_ENT_DEFN, CERTD_ENT_DEFN, SDC, APP_INSTANCE, USR WHERE CERTS_ENT_DEFN.ID = CERTD_ENT_DEFN.ATTR_VAL_ID AND SDC.SDC_KEY = CERTS_ENT_DEFN.ATTRIBUTE_ID AND APP_INSTANCE.APP_INSTANCE_KEY = CERTS_ENT_DEFN.ENDPOINT_ID AND USR.USR_KEY = CERTS_ENT_DEFN.DATA_OWNER ",
            preDefinedMap, preDefinedResolveMap, params, paramResolveMap, null, resolvedQueryMap, query);
      totQuery.append(query.toString());
      // WHERE 1=1 is always true and gives the second pass a clause to append AND conditions to.
      // Because the wrapper selects from the inner query, those conditions can only see the inner
      // query's output columns, such as the aliases ENTITY_NAME, APP_DISPLAY and SDC_LABEL.
      String fullQuery = "select count(*) from ( " + totQuery.toString() + " ) WHERE 1=1 ";
      EntityManager em = getEntityManager();
      StringBuilder filterableFullQuery = new StringBuilder();
      // resolvedQueryMap is reused, so the bindings from the first pass travel into the final
      // query together with those of this pass. The returned int is dropped.
      DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, null, resolvedQueryMap, filterableFullQuery);
      Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs, null, null);
      // The cast requires count(*) to come back from the native query as a BigDecimal; any other
      // numeric type would throw ClassCastException.
      return ((BigDecimal) q.getSingleResult()).longValue();
   }

   @SuppressWarnings("unchecked")
   @Override
   public List<IDCEndPointAttributeValue> getBatchIDCEndPointAttributeValues(Long certId, PaginationContext context, Map<String, Object> params) throws DataAccessException
   {
      Map<String, QueryParam> preDefinedResolveMap = new HashMap<>();
      preDefinedResolveMap.putAll(DaoQueries.EP_ATTR_VALS_CERT_PREDEF_MAP);

      Map<String, Object> preDefinedMap = new HashMap<>();
      // The certification id is taken from certId, as in the count query.
      preDefinedMap.put("certificationId", certId);

      Map<String, QueryParam> paramResolveMap = new HashMap<>();
      paramResolveMap.putAll(DaoQueries.EP_ATTR_VALS_CERT_PARAM_RESOLV_MAP);

      Map<String, QueryParam> sortResolveMap = new HashMap<>();

      List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<>();
      StringBuilder totQuery = new StringBuilder();
      StringBuilder query = new StringBuilder();
      int anyAttrs = DaoUtils.getParamStr(
            "SELECT CERTS_ENT_DEFN.*, CERTS_ENT_DEFN.ATTR_VALUE AS ENTITY_NAME, CERTS_ENT_DEFN.ENTITY_DESCRIPTION AS DESCRIPTION, CERTD_ENT_DEFN.CERT_ID,CERTD_ENT_DEFN.GLOSSARY_DEF,CERTD_ENT_DEFN.SHORT_DESCRIPTION,CERTD_ENT_DEFN.COMMENTS AS CERT_COMMENTS, CERTD_ENT_DEFN.BELONGS_TO_ME,CERTD_ENT_DEFN.TECH_DESCRIPTION, CERTD_ENT_DEFN.STATUS_END_DATE,CERTD_ENT_DEFN.CERTIFIED, CERTD_ENT_DEFN.CERTIFICATION_DATE,CERTD_ENT_DEFN.HIGH_PRIVILEGED, CERTD_ENT_DEFN.CERTIFIED_BY, APP_INSTANCE.APP_INSTANCE_DISPLAY_NAME AS APP_DISPLAY, SDC.SDC_LABEL AS SDC_LABEL, USR.USR_DISPLAY_NAME AS DATA_OWNER_DISPLAY_NAME, USR.USR_LOGIN AS DATA_OWNER_LOGIN, CERTS_ENT_DEFN.DATA_OWNER AS DATA_OWNER_ID, USR.USR_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME, USR.USR_LOGIN AS CERTIFIER_USER_LOGIN FROM CERTS_ENT_DEFN, CERTD_ENT_DEFN, SDC, APP_INSTANCE, USR WHERE CERTS_ENT_DEFN.ID = CERTD_ENT_DEFN.ATTR_VAL_ID AND SDC.SDC_KEY = CERTS_ENT_DEFN.ATTRIBUTE_ID AND APP_INSTANCE.APP_INSTANCE_KEY = CERTS_ENT_DEFN.ENDPOINT_ID AND USR.USR_KEY = CERTS_ENT_DEFN.DATA_OWNER ",
            preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
      totQuery.append(query.toString());
      // select * over the wrapped query keeps every inner column, including the aliases, for the
      // result mapping. Filters and ordering are added to this outer query in the second pass.
      String fullQuery = "select * from ( " + totQuery.toString() + " ) WHERE 1=1 ";

      // Sorting applies only when a sort attribute is given. The sort order is copied as it is, so
      // a null order is still put into params.
      if (context != null && context.getSortAttribute() != null)
      {
         params.put("sortAttribute", context.getSortAttribute());
         params.put("sortOrder", context.getSortOrder());
         // The second putAll wins for any key present in both maps.
         sortResolveMap.putAll(DaoQueries.EP_ATTR_VALS_CERT_SORT_RESOLV_MAP);
         sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
      }

      EntityManager em = getEntityManager();
      StringBuilder filterableFullQuery = new StringBuilder();
      // sortResolveMap was still empty during the first pass, so any ordering comes only from this
      // pass and applies to the outer query.
      DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap, resolvedQueryMap, filterableFullQuery);

      Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs, "epAttrValWithCertStatusOther", null);

      // A null context returns all matching rows with no paging.
      if (context != null)
      {
         // Paging counts rows of the filtered, sorted outer query. For example, rowsToSkip 20 and
         // rowsToFetch 10 return rows 21 to 30.
         q.setFirstResult(context.getRowsToSkip());
         q.setMaxResults(context.getRowsToFetch());
      }
      @SuppressWarnings("unchecked")
      List<Object[]> list = q.getResultList();

      // Each row holds the value, the application display name, the attribute label and optionally the risk level
      List<IDCEndPointAttributeValue> l = new LinkedList<IDCEndPointAttributeValue>();
      for (Object[] row : list)
      {
         // The cast requires the mapping to place an IDCEndPointAttributeValue in the first slot;
         // anything else throws ClassCastException.
         IDCEndPointAttributeValue v = (IDCEndPointAttributeValue) row[0];
         String appInstanceDisplay = (String) row[1];
         String sdcLabel = (String) row[2];
         // When a risk column is present it replaces the item risk read from the table. intValue
         // drops any fraction, so 2.7 becomes 2.
         if (row.length == 4)
         {
            BigDecimal riskLevel = (BigDecimal) row[3];
            v.setItemRisk(riskLevel.intValue());
         }
         // The attribute and endpoint are new objects that carry only the label and display name,
         // not full records.
         AttributeDefinition def = new AttributeDefinition();
         def.setLabel(sdcLabel);
         Resource appInstance = new Resource();
         appInstance.setName(appInstanceDisplay);
         v.setEndPoint(appInstance);
         v.setAttribute(def);
         l.add(v);
      }
      return l;
   }

   @Override
   public IDCEndPointAttributeValue getIDCEndPointAttributeValue(Long certificationId, Long attributeValueID) throws DataAccessException
   {
      EntityManager em = getEntityManager();
      // getSingleResult throws NoResultException when the pair matches nothing and
      // NonUniqueResultException when it matches more than one, so exactly one row is expected.
      Query q = em.createNamedQuery("getIDCEndPointAttributeValueByCertification");
      q.setParameter(1, certificationId);
      q.setParameter(2, attributeValueID);
      DaoUtils.setQueryHints(q);
      return DaoUtils.cloneIDCEndPointAttributeValue((IDCEndPointAttributeValue) q.getSingleResult());
   }

   @Override
   public void certifyEndPointAttributeValue(IDCEndPointAttributeValue val) throws DataAccessException
   {
      EntityManager em = getEntityManager();
      // Parameters 1 to 6 carry the new decision values, and 7 and 8 carry the certification id
      // and attribute value id that select the row. The update count is ignored, so a missing row
      // causes no change and no error.
      Query q = em.createNamedQuery("certifyEndPointAttributeValue");
      q.setParameter(1, val.getCertificationComments());
      q.setParameter(2, val.getCertified());
      q.setParameter(3, val.getBelongsToMe());
      q.setParameter(4, val.getCertifiedBy());
      q.setParameter(5, val.getCertificationDate(), TemporalType.TIMESTAMP);
      q.setParameter(6, val.getStatusEndDate(), TemporalType.TIMESTAMP);
      q.setParameter(7, val.getCertificationId());
      q.setParameter(8, val.getId());
      q.executeUpdate();
   }

   @Override
   public Integer getEndPointAttributeValueStatus(IDCEndPointAttributeValue val) throws DataAccessException
   {
      EntityManager em = getEntityManager();
      Query q = em.createNamedQuery("getEndPointAttributeValueStatus");
      q.setParameter(1, val.getCertificationId());
      q.setParameter(2, val.getId());
      DaoUtils.setQueryHints(q);
      // Only the first row is read. An empty result and a first value that is not a BigDecimal
      // both yield null, so callers cannot tell them apart.
      List list = q.getResultList();
      if ((list != null) && (list.size() > 0))
      {
         if (list.get(0) instanceof BigDecimal)
         {
            return ((BigDecimal) list.get(0)).intValue();
         }
         else
         {
            return null;
         }
      }
      return null;
   }

   @Override
   @SuppressWarnings("unchecked")
   public List<Long> getEndpointAttributeValueIdsByCertifiedStatus(Long certificationId, Integer certified) throws DataAccessException
   {
      // The array order must match the two ? markers in queryString: certification id first, then
      // the certified flag. params stays empty.
      Object[] predefinedParams = new Object[] {

            certificationId, certified };

      Map<String, Object> params = new HashMap<String, Object>();

      final EntityManager em = getEntityManager();
      // distinct collapses repeated assignments so each attribute value id appears once.
      final String queryString = "select distinct attr_value_id\n" + " from certds_ent_asgn\n" + " where cert_id = ? and certified = ?\n";

      Query query = DaoUtils.prepareQueryWithParams(em, queryString, predefinedParams, params, null, null, null, null);

      // Converts the raw result rows into Long ids through DaoUtils.
      return DaoUtils.getListOfLongFromResultList(query.getResultList());
   }

   @SuppressWarnings("unchecked")
   @Override
   public Long getEntitlementAssignmentKey(Long entListKey, Long userKey, Long accountKey) throws DataAccessException
   {
      // Bound in order to ent_list_key, usr_key and oiu_key in the query below.
      Object[] predefinedParams = new Object[] {

            entListKey, userKey, accountKey };

      Map<String, Object> params = new HashMap<String, Object>();

      final EntityManager em = getEntityManager();
      final String queryString = "select ent_assign_key\n" + " from ent_assign\n" + " where ent_list_key = ? and usr_key = ? and oiu_key = ? ";

      Query query = DaoUtils.prepareQueryWithParams(em, queryString, predefinedParams, params, null, null, null, null);

      // Only the first row is used. No match gives null, and so does a key that is not returned as
      // a BigDecimal.
      List list = query.getResultList();
      if ((list != null) && (list.size() > 0))
      {
         if (list.get(0) instanceof BigDecimal)
         {
            return ((BigDecimal) list.get(0)).longValue();
         }
         else
         {
            return null;
         }
      }
      return null;
   }

}

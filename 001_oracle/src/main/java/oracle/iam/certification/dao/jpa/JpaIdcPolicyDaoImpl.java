/*
 * Persists and queries certification policies (CERTS_POLICY) and their attribute definitions
 * (CERTS_POL_ENT_DEFN), plus the per-certification decision rows kept in CERTD_ROLE_POLICY and
 * CERTD_POL_ENT_DEFN. Inserts come in two forms: one named JPA native query per item, or Spring
 * JdbcTemplate batches built from fixed INSERT strings. Lookups, counts and certification updates
 * write SQL with positional ? markers and hand it, with a parameter array in marker order, to
 * DaoUtils.prepareQueryWithParams. The filtered counts instead let DaoUtils.getParamStr add
 * predefined and caller filter conditions and collect their bind values, which
 * DaoUtils.getNativeQuery then runs.
 */
package oracle.iam.certification.dao.jpa;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.IdcPolicyDao;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.oimcommon.utils.ListBatcher;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Declares no fields of its own; each method takes the EntityManager or JdbcTemplate from
 * BaseJpaDao at call time and keeps nothing between calls.
 */
public class JpaIdcPolicyDaoImpl extends BaseJpaDao implements IdcPolicyDao {

	@Override
	public List<IDCPolicy> getIDCPolicies(List<String> policyNames) throws DataAccessException {
		return Collections.emptyList();
	}

	@Override
	public void insertIDCPolicies(List<IDCPolicy> policies) throws DataAccessException {
		// Runs one native insert per policy through the named query insertIDCPolicy, so N policies
		// mean N executeUpdate calls. A null list throws NullPointerException at the loop, and
		// every policy needs a non-null getResource(), since parameters 3 and 4 read its type id
		// and id. Parameters 1 to 13 carry the same fields in the same order as the column list in
		// insertIDCPoliciesJDBC.
		for (IDCPolicy p : policies) {
			Query query = getEntityManager().createNamedQuery("insertIDCPolicy")
					.setParameter(1, p.getId())
					.setParameter(2, p.getIamPolicyId())
					.setParameter(3, p.getResource().getResourceTypeId())
					.setParameter(4, p.getResource().getId())
					.setParameter(5, p.getName())
					.setParameter(6, p.getDescription())
					.setParameter(7, p.getComments())
					.setParameter(8, p.getCreateUser())
					.setParameter(9, p.getCreateDate(), TemporalType.TIMESTAMP)
					.setParameter(10, p.getItemRisk())
					.setParameter(11, p.getSummaryRisk())
					.setParameter(12, p.getLastCertificationDecision())
					.setParameter(13, p.getAppInstanceSnapshotId());
			// Each row is written as soon as it is reached, so an exception part way through
			// leaves the earlier rows in place unless the enclosing transaction rolls them back.
			query.executeUpdate();
		}
		
	}

	@Override
	public void insertIDCPoliciesJDBC(final List<IDCPolicy> policies) throws DataAccessException {
		// The column order here fixes the index used by each setter below: NAMESPACE_ID takes the
		// resource type id and ENDPOINT_ID takes the resource id, so reordering either list means
		// renumbering the other.
		final String qStr = "INSERT INTO CERTS_POLICY    (ID, IAM_POLICY_ID, NAMESPACE_ID, ENDPOINT_ID,    POLICY_NAME, DESCRIPTION, COMMENTS, CREATE_USER,    CREATE_DATE,ITEM_RISK,SUMMARY_RISK,LAST_CERTIFICATION_DECISION,CERTS_APP_INST_ID) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
		JdbcTemplate jTemplate = getJdbcTemplate();
		// A null or empty list returns without touching the database, whereas insertIDCPolicies
		// fails on null.
		if (policies != null && !policies.isEmpty()) {
			// ListBatcher hands the list out in chunks sized by JDBC_BATCH_SIZE, and each chunk
			// becomes one JdbcTemplate.batchUpdate call, so the size of each JDBC batch stays
			// bounded however long the input is.
			ListBatcher<IDCPolicy> batcher = new ListBatcher<IDCPolicy>(policies, JDBC_BATCH_SIZE);
			while (batcher.hasValues()) {
				// policyBatch is final so the anonymous setter can read it; getBatchSize and
				// setValues both index into this chunk, not into the full list.
				final List<IDCPolicy> policyBatch = batcher.getValues();
				jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter(){
					// Spring calls this once per row with i running from 0 to getBatchSize() - 1.
					// Numeric fields go through setObject with Types.NUMERIC so that a null boxed
					// value binds as SQL NULL.
					public void setValues(PreparedStatement ps, int i) throws SQLException {
						IDCPolicy p = policyBatch.get(i);
						ps.setObject(1, p.getId(), Types.NUMERIC);
						ps.setObject(2, p.getIamPolicyId(), Types.NUMERIC);
						ps.setObject(3, p.getResource().getResourceTypeId(), Types.NUMERIC);
						ps.setObject(4, p.getResource().getId(), Types.NUMERIC);
						ps.setString(5, p.getName());
						ps.setString(6, p.getDescription());
						ps.setString(7, p.getComments());
						ps.setString(8, p.getCreateUser());
						ps.setDate(9, getSQLDate(p.getCreateDate()));
						ps.setObject(10, p.getItemRisk(), Types.NUMERIC);
						ps.setObject(11, p.getSummaryRisk(), Types.NUMERIC);
						ps.setObject(12, p.getLastCertificationDecision(), Types.NUMERIC);
						ps.setObject(13, p.getAppInstanceSnapshotId(), Types.NUMERIC);
					}
					public int getBatchSize() {
						return policyBatch.size();
					} });			
				// Moves on to the following chunk once this one has been sent; the while test ends
				// the loop when ListBatcher reports no values left.
				batcher.next();
			}			
		}
	}
	
	@Override
	public void insertIDCPolicyAttributes(List<IDCPolicyAttribute> policyAttributes) throws DataAccessException {
		// Follows the same per-row pattern as insertIDCPolicies, using the named query
		// insertIDCPolicyAttribute with 17 positional parameters. A null list throws at the loop
		// and an empty one does nothing. Parameter 7 is bound as TIMESTAMP, which keeps the time
		// of day from getUpdateDate.
		for (IDCPolicyAttribute p: policyAttributes) {
			Query query = getEntityManager().createNamedQuery("insertIDCPolicyAttribute")
					.setParameter(1, p.getId())
					.setParameter(2, p.getParentId())
					.setParameter(3, p.getPolicyId())
					.setParameter(4, p.getAttributeId())
					.setParameter(5, p.getAttributeValue())
					.setParameter(6, Boolean.valueOf(p.getHighPrivileged()))
					.setParameter(7, p.getUpdateDate(), TemporalType.TIMESTAMP)
					.setParameter(8, p.getItemRisk())
					.setParameter(9, p.getSummaryRisk())
					.setParameter(10, p.getLastCertificationDecision())
					.setParameter(11, p.getIamAttributeValueId())
					.setParameter(12, p.getGlossaryDefinition())
					.setParameter(13, p.getGlossaryShortDescription())
					.setParameter(14, p.getAuditObjective())
					.setParameter(15, p.getEntityType())
					.setParameter(16, p.getCategory())
					.setParameter(17, p.getDataOwner());
			query.executeUpdate();
		}		
	}

	@Override
	public void insertIDCPolicyAttributesJDBC(final List<IDCPolicyAttribute> policyAttributes) throws DataAccessException {
		// Seventeen columns match seventeen markers, and the setter indexes below follow this
		// column order; for example HIGH_PRIVILEGED is 6 and DATA_OWNER is 17.
		final String qStr = "INSERT INTO CERTS_POL_ENT_DEFN    (ID, PARENT_ID, POLICY_ID, ATTRIBUTE_ID,    ATTRIBUTE_VALUE, HIGH_PRIVILEGED,UPDATE_DATE,ITEM_RISK,    SUMMARY_RISK,LAST_CERTIFICATION_DECISION,IAM_ATTR_VAL_ID, GLOSSARY_DEF, SHORT_DESCRIPTION,    AUDIT_OBJECTIVE,ENTITY_TYPE,CATEGORY,DATA_OWNER) VALUES ( ?, ?, ?, ?,  ?, ?, ?, ?,  ?, ?, ?, ?, ?,  ?, ?, ?, ? )";
		JdbcTemplate jTemplate = getJdbcTemplate();
		// Null or empty input returns without a database call; otherwise the chunks are sent one
		// batchUpdate at a time, as in insertIDCPoliciesJDBC.
		if (policyAttributes != null && !policyAttributes.isEmpty()) {
			ListBatcher<IDCPolicyAttribute> batcher = new ListBatcher<IDCPolicyAttribute>(policyAttributes, JDBC_BATCH_SIZE);
			while (batcher.hasValues()) {
				final List<IDCPolicyAttribute> policyAttributeBatch = batcher.getValues();
				jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter(){
					// i indexes only the current chunk. Nullable numeric fields use setObject with
					// Types.NUMERIC so that nulls bind as SQL NULL.
					public void setValues(PreparedStatement ps, int i) throws SQLException {
						IDCPolicyAttribute p = policyAttributeBatch.get(i);
						ps.setObject(1, p.getId(), Types.NUMERIC);
						ps.setObject(2, p.getParentId(), Types.NUMERIC);
						ps.setObject(3, p.getPolicyId(), Types.NUMERIC);
						ps.setObject(4, p.getAttributeId(), Types.NUMERIC);
						ps.setString(5, p.getAttributeValue());
						ps.setObject(6, Boolean.valueOf(p.getHighPrivileged()), Types.NUMERIC);
						ps.setObject(7, getSQLDate(p.getUpdateDate()));
						ps.setObject(8, p.getItemRisk(), Types.NUMERIC);
						ps.setObject(9, p.getSummaryRisk(), Types.NUMERIC);
						ps.setObject(10, p.getLastCertificationDecision(), Types.NUMERIC);
						ps.setObject(11, p.getIamAttributeValueId(), Types.NUMERIC);
						ps.setString(12, p.getGlossaryDefinition());
						ps.setString(13, p.getGlossaryShortDescription());
						ps.setString(14, p.getAuditObjective());
						ps.setString(15, p.getEntityType());
						ps.setString(16, p.getCategory());
						ps.setObject(17, p.getDataOwner(), Types.NUMERIC);
					}
					public int getBatchSize() {
						return policyAttributeBatch.size();
					} });			
				// Advances only after the batch has been sent, so each pass writes the chunk it
				// read.
				batcher.next();
			}			
		}
		
	}

	@Override
	public List<IDCPolicy> getIDCPoliciesByRole(Long certificationId, Long roleId) throws DataAccessException {
		// The array follows the order of the ? markers: the certification id binds to cert_id and
		// the role id binds to role_id.
		Object[] predefinedParams = new Object[]{certificationId, roleId};
		// Joins each policy to its decision row for this role and certification.
		// certd_role_policy.comments is aliased cert_comments because certs_policy.* already
		// returns a COMMENTS column. The name "IDCPolicy" is passed along with the SQL.
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(),
				"select\n" +
				"certs_policy.*, certd_role_policy.role_id, certd_role_policy.cert_id,\n" +
				"certd_role_policy.certified, certd_role_policy.comments as cert_comments,\n" +
				"certd_role_policy.certified_by, certification_date,\n" + 
				"certd_role_policy.remediation_status,certd_role_policy.remediation_date,\n" +
				"certd_role_policy.remediation_comments, certd_role_policy.status_end_date,\n" +
				"certd_role_policy.isrequired,\n" +
				"certd_role_policy.last_reviewer_id\n" +
				"from\n" +
				"certs_policy, certd_role_policy\n" +
				"where\n" +
				"certs_policy.id = certd_role_policy.policy_id and\n" +
				"certd_role_policy.cert_id = ? and\n" + 
				"certd_role_policy.role_id = ?", 
				predefinedParams, null, null, null, "IDCPolicy", null);
		return q.getResultList();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IDCPolicyAttribute> getIDCPolicyAttributesByPolicy(Long policyId) throws DataAccessException {
		return Collections.EMPTY_LIST;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Long getFilteredRolePolicyCount(Map<String, Object> params) throws DataAccessException {
		// params must hold these keys as Long values, or the cast throws ClassCastException; a
		// missing key gives null, and that null is still placed in preDefinedMap below.
		Long certificationId = (Long)params.get("certificationId");
		Long roleId = (Long)params.get("roleId");
		StringBuilder query = new StringBuilder();
		// getParamStr adds bind values to resolvedQueryMap in the order it writes markers into
		// query, and getNativeQuery reads them back from the same list, so the two must travel
		// together.
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();		
		// Predefined values resolve through FLAT_PREDEF_POLICY_MAP and caller filters through
		// IDC_POLICY_FILTER_MAP; sortResolveMap is passed empty because only a count is wanted.
		preDefinedMap.put("roleId", roleId); preDefinedMap.put("certificationId", certificationId);
		paramResolveMap.putAll(DaoQueries.IDC_POLICY_FILTER_MAP);
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_POLICY_MAP);
		// Counts decision rows per policy. The inner joins to svr, svd and app_instance drop any
		// policy whose endpoint or namespace has no match. The soft-delete test drops policies of
		// soft-deleted app instances, and a NULL flag also fails != '1'. For example, 10 decision
		// rows with 2 on a soft-deleted instance count as 8 before any filter. getParamStr writes
		// the finished SQL into query and returns the int that is handed on to getNativeQuery.
		int anyAttrs = DaoUtils.getParamStr(
				"select\n" +
				"count(certd_role_policy.policy_id)\n" + 
				"from\n" +
				"certs_policy\n" +
				"join certd_role_policy on certs_policy.id = certd_role_policy.policy_id\n" +
				"join svr on certs_policy.endpoint_id = svr.svr_key \n"+
				"join svd on svr.svd_key = svd.svd_key \n"+
				"join app_instance on certs_policy.endpoint_id = app_instance.itresource_key and\n"+
				"certs_policy.namespace_id = app_instance.object_key and \n"+
				"app_instance.app_instance_is_soft_delete !='1'\n", preDefinedMap, preDefinedResolveMap,
				params, paramResolveMap, sortResolveMap, resolvedQueryMap, query); 
		StringBuilder compositeQuery = new StringBuilder();
		compositeQuery.append(query.toString());
		EntityManager em = getEntityManager();
		Query q = DaoUtils.getNativeQuery(em, compositeQuery.toString(), resolvedQueryMap, params, anyAttrs, null, null);
		List list = q.getResultList();
		// count(...) yields a single row, which getLongFromResultList turns into a Long.
		return DaoUtils.getLongFromResultList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Long getFilteredPolicyAttributeCount(Map<String, Object> params) throws DataAccessException {
		Long certificationId = (Long)params.get("certificationId");
		Long roleId = (Long)params.get("roleId");
		StringBuilder query = new StringBuilder();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();		
		preDefinedMap.put("roleId", roleId); preDefinedMap.put("certificationId", certificationId);
		// The attribute filter and predefined maps make filters resolve against attribute columns
		// instead of policy columns.
		paramResolveMap.putAll(DaoQueries.IDC_POLICY_ATTRIBUTE_FILTER_MAP);
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_POLICY_ATTRIBUTE_MAP);
		// Counts only top-level attribute definitions (parent_id = 0), and counts one per joined
		// decision row, so an attribute with three decision rows counts three times. The usr join
		// is a left join, so attributes with no data owner still count. The trailing 1=1 gives any
		// appended condition a predicate to follow.
		int anyAttrs = DaoUtils.getParamStr(
				"select\n" +
				"count(certs_pol_ent_defn.id) \n" + 
				"from\n" +
				"certs_pol_ent_defn\n" +
				"join sdc on sdc.sdc_key = certs_pol_ent_defn.attribute_id\n" +
				"join certd_pol_ent_defn on certs_pol_ent_defn.id = certd_pol_ent_defn.policy_attribute_id\n" +
				"join certs_policy on certs_pol_ent_defn.policy_id = certs_policy.id\n" +
				"join svr on certs_policy.endpoint_id = svr.svr_key \n"+
				"join svd on svr.svd_key = svd.svd_key \n"+
				"join app_instance on certs_policy.endpoint_id = app_instance.itresource_key and\n"+
				"certs_policy.namespace_id = app_instance.object_key and\n"+
				"app_instance.app_instance_is_soft_delete !='1'\n" +
				"left join usr on usr.usr_key=certs_pol_ent_defn.data_owner\n" +
				"where certs_pol_ent_defn.parent_id = 0 and 1=1\n",
				preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
		StringBuilder compositeQuery = new StringBuilder();
		compositeQuery.append(query.toString());
		EntityManager em = getEntityManager();
		Query q = DaoUtils.getNativeQuery(em, compositeQuery.toString(), resolvedQueryMap, params, anyAttrs, null, null);
		List list = q.getResultList();
		return DaoUtils.getLongFromResultList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void certifyRemainingRolePolicies(IDCRole role, Date statusEndDate) {
		// The array follows the marker order: status, comments, date, certifier and end date feed
		// the SET list, then the certification id and role id feed the WHERE clause.
		Object[] predefinedParams = new Object[]{CertificationConstants.STATUS_CERTIFIED, role.getCertificationComments(),
			role.getCertificationDate(), role.getCertifiedBy(), statusEndDate, role.getCertificationId(), role.getId()};
		// Only rows whose certified value is still null are touched, so decisions already recorded
		// stay as they are. For example, a role with 5 policy rows, 2 of them decided, gets 3 rows
		// set to STATUS_CERTIFIED with the role's comments, date and certifier.
		Query query = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"update certd_role_policy\n" +
				"set certified = ? , comments = ? , \n" +
				"certification_date = ?,\n" +
				"certified_by= ? , \n" +
				"status_end_date = ? \n" +
				"where cert_id = ? and role_id= ? and certified is null ", 
				predefinedParams, null, null, null, null, null);
		query.executeUpdate();
	}

	@Override
	public void certifyRemainingRolePoliciesAttributes(IDCRole role, Date statusEndDate) {
		Object[] predefinedParams = new Object[]{CertificationConstants.STATUS_CERTIFIED, role.getCertificationComments(),
			role.getCertificationDate(), role.getCertifiedBy(), statusEndDate, role.getCertificationId(), role.getId()};
		// Applies the same update to the role's attribute decision rows in certd_pol_ent_defn,
		// again leaving alone rows whose certified value is already set; the parameter array is
		// built as in certifyRemainingRolePolicies.
		Query query = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"update certd_pol_ent_defn\n" +
				"set certified = ? , comments = ? , \n" +
				"certification_date = ?,\n" +
				"certified_by= ? , \n" +
				"status_end_date = ? \n" +
				"where cert_id = ? and role_id= ? and certified is null ", 
				predefinedParams, null, null, null, null, null);
		query.executeUpdate();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Long countAllCertifiedRolePolicies(IDCRole role) {
		// Only the certification id is bound, so this counts decided policy rows across every role
		// in the certification; nothing else is taken from the role.
		Object[] predefinedParams = new Object[]{role.getCertificationId()};
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"select count(*) \n" + 
				"from certd_role_policy \n" +
				"where cert_id= ? and certified is not null", 
				predefinedParams, null, null, null, null, null);
		List list = q.getResultList();
		return DaoUtils.getLongFromResultList(list);
	}

	@Override
	public Long countAllCertifiedPolicyAttributes(IDCRole role) {
		// Works like countAllCertifiedRolePolicies but over attribute decision rows; any non-null
		// certified value counts, whatever status it holds.
		Object[] predefinedParams = new Object[]{role.getCertificationId()};
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"select count(*) \n" + 
				"from certd_pol_ent_defn \n" +
				"where cert_id= ? and certified is not null", 
				predefinedParams, null, null, null, null, null);
		List list = q.getResultList();
		return DaoUtils.getLongFromResultList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Long countCertifiedRolePolicies(IDCRole role) {
		// Narrows the count to one role. For example, 4 policy rows for the role, 1 of them still
		// null, gives 3.
		Object[] predefinedParams = new Object[]{role.getCertificationId(), role.getId()};
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"select count(*) \n" + 
				"from certd_role_policy \n" +
				"where cert_id= ? and role_id= ? and certified is not null", 
				predefinedParams, null, null, null, null, null);
		List list = q.getResultList();
		return DaoUtils.getLongFromResultList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Long countCertifiedRolePolicyAttributes(IDCRole role) {
		// Counts decided attribute rows for one role in the certification, across all of that
		// role's policies.
		Object[] predefinedParams = new Object[]{role.getCertificationId(), role.getId()};
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"select count(*) \n" + 
				"from certd_pol_ent_defn \n" +
				"where cert_id= ? and role_id= ? and certified is not null", 
				predefinedParams, null, null, null, null, null);
		List list = q.getResultList();
		return DaoUtils.getLongFromResultList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer getRolePolicyStatus(IDCPolicy policy) throws DataAccessException {
		// Picks one decision row by certification, role and policy id, all read from the policy
		// object, so getCertificationId and getRoleId must be set on it as well as getId.
		Object[] predefinedParams = new Object[]{policy.getCertificationId(), policy.getRoleId(), policy.getId()};
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(),
				"select certd_role_policy.certified\n" +
				"from certd_role_policy\n" +
				"where cert_id = ? and role_id= ?  and policy_id= ? ", 
				predefinedParams, null, null, null, null, null);
		List list = q.getResultList();
		return DaoUtils.getIntegerFromResultList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer getRolePolicyAttributeStatus(IDCPolicyAttribute pa) throws DataAccessException {
		// The attribute's own id is matched against policy_attribute_id, and its certification and
		// role ids must be set.
		Object[] predefinedParams = new Object[]{pa.getCertificationId(), pa.getRoleId(), pa.getId()};
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(),
				"select certd_pol_ent_defn.certified\n" +
				"from certd_pol_ent_defn\n" +
				"where cert_id = ? and role_id= ? and policy_attribute_id= ? \n", 
				predefinedParams, null, null, null, null, null);
		List list = q.getResultList();
		return DaoUtils.getIntegerFromResultList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void updateRolePolicyAttributeStatus(IDCPolicyAttribute pa) throws DataAccessException {
		// The order is new status, comments, date, certifier and end date, then the three keys.
		// Unlike the bulk updates, this one overwrites certified whatever its current value.
		Object[] predefinedParams = new Object[]{pa.getCertified(), pa.getCertificationComments(), pa.getCertificationDate(), 
				pa.getCertifiedBy(), pa.getStatusEndDate(), pa.getCertificationId(), pa.getRoleId(), pa.getId()};
		Query query = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"update certd_pol_ent_defn\n" +
				"        set certified = ? , comments = ? , \n" +
				"        certification_date = ?,\n" +
				"certified_by= ? , \n" +
				"        status_end_date = ? \n" +
				"        where cert_id = ? and role_id= ? and policy_attribute_id= ?", 
				predefinedParams, null, null, null, null, null);
		query.executeUpdate();
	}

	@Override
	public Long countNonCertifiedPolicyAttributes(Long certificationId, Long roleId, Long policyId) throws DataAccessException {
		// Counts undecided attribute rows under one policy for one role; 0 means every such row
		// has a decision.
		Object[] predefinedParams = new Object[]{certificationId, roleId, policyId};
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"select count(*) \n" + 
				"from certd_pol_ent_defn \n" +
				"where cert_id= ? and role_id= ? and policy_id = ? and certified is null", 
				predefinedParams, null, null, null, null, null);
		List list = q.getResultList();
		return DaoUtils.getLongFromResultList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Long countNonCertifiedPolicies(Long certificationId, Integer roleStatus) {
		// certificationId binds to certd_role.cert_id and roleStatus binds to
		// certd_role.certified, both inside the join condition.
		Object[] predefinedParams = new Object[]{certificationId, roleStatus};
		// Counts undecided policy rows whose role, in the same certification, has the given
		// status. For example, role A with status s and 2 undecided policies, plus role B with
		// another status and 5 undecided, gives 2 for s.
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"select count(certd_role_policy.cert_id)\n" +
				"from certd_role_policy\n" +
				"join certd_role on certd_role_policy.role_id = certd_role.role_id\n" +
				"and certd_role.cert_id = certd_role_policy.cert_id and certd_role.cert_id = ?\n" +
				"and certd_role.certified = ?\n" +
				"where certd_role_policy.certified is null", 
				predefinedParams, null, null, null, null, null);
		List list = q.getResultList();
		return DaoUtils.getLongFromResultList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Long countNonCertifiedPolicyAttributes(Long certificationId, Integer roleStatus) {
		// Has the same shape for attribute rows; the join matches both role and certification, so
		// rows of roles with another status drop out.
		Object[] predefinedParams = new Object[]{certificationId, roleStatus};
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"select count(certd_pol_ent_defn.cert_id)\n" +
				"from certd_pol_ent_defn\n" +
				"join certd_role on certd_pol_ent_defn.role_id = certd_role.role_id\n" +
				"and certd_pol_ent_defn.cert_id = certd_role.cert_id and certd_role.cert_id = ?\n" +
				"and certd_role.certified = ?\n" +
				"where certd_pol_ent_defn.certified is null", 
				predefinedParams, null, null, null, null, null);
		List list = q.getResultList();
		return DaoUtils.getLongFromResultList(list);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IDCPolicyAttribute> getIDCPolicyAttributesByCertification(Long certificationId, Long roleId, Long policyId) throws DataAccessException {
		Object[] predefinedParams = new Object[]{certificationId, roleId, policyId};
		// Implicit joins pick the attribute definition, its sdc entry (name and label aliased
		// attribute_name and attribute_label) and its decision row for the given certification,
		// role and policy; "IDCPolicyAttribute" is passed with the SQL.
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(), 
				"select\n" +
				"sdc.sdc_name as attribute_name, \n" +
				"sdc.sdc_label as attribute_label," +
				"certs_pol_ent_defn.*, \n" +
				"certd_pol_ent_defn.*\n" +
				"from\n" +
				"certs_pol_ent_defn, sdc, certd_pol_ent_defn\n" +
				"where\n" +
				"sdc.sdc_key = certs_pol_ent_defn.attribute_id and\n" +
				"certs_pol_ent_defn.id = certd_pol_ent_defn.policy_attribute_id and\n" +
				"certd_pol_ent_defn.cert_id = ? and\n" +
				"certd_pol_ent_defn.role_id = ? and\n" +
				"certd_pol_ent_defn.policy_id = ?", 
				predefinedParams, null, null, null, "IDCPolicyAttribute", null);
		return q.getResultList();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Long getFilteredRoleEntitlementCount(Map<String, Object> params) throws DataAccessException {
		Long certificationId = (Long)params.get("certificationId");
		Long roleId = (Long)params.get("roleId");
		StringBuilder query = new StringBuilder();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		// preDefinedMap and resolvedQueryMap are shared by all three getParamStr passes below, so
		// the bind values build up in the order the markers appear in the final SQL.
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		preDefinedMap.put("roleId", roleId); preDefinedMap.put("certificationId", certificationId);
		paramResolveMap.putAll(DaoQueries.IDC_POLICY_FILTER_MAP);
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_POLICY_MAP);
		// The first half uses the policy batch query with the policy filter and predefined maps;
		// the sort map is null because only a count is wanted.
		int anyAttrs = DaoUtils.getParamStr(
				DaoQueries.QUERY_GET_IDC_ROLE_POLICY_BATCH, preDefinedMap, preDefinedResolveMap,
				params, paramResolveMap, null, resolvedQueryMap, query); 
		StringBuilder compositeQuery = new StringBuilder();
		compositeQuery.append(query.toString());
		// union removes duplicate rows within and across the two halves, so the outer count sees
		// distinct rows only.
		compositeQuery.append("\n union \n");
		// Clearing and refilling both resolve maps makes the second half resolve filters against
		// attribute columns, while its bind values are appended after those of the policy half.
		paramResolveMap.clear();
		paramResolveMap.putAll(DaoQueries.IDC_POLICY_ATTRIBUTE_FILTER_MAP);
		preDefinedResolveMap.clear();
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_POLICY_ATTRIBUTE_MAP);
		// A fresh builder keeps the attribute SQL apart from the policy SQL already copied into
		// compositeQuery.
		query = new StringBuilder();
		anyAttrs = DaoUtils.getParamStr(
				DaoQueries.QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH, preDefinedMap, preDefinedResolveMap,
				params, paramResolveMap, null, resolvedQueryMap, query);
		compositeQuery.append(query.toString());
		// Wraps the union in a count(rownum) over the derived table; the trailing 1=1 gives the
		// next pass's catalog filter conditions a predicate to follow.
		String finalQuery = 
			"select count(rownum) \n" +
			"from (\n" + compositeQuery.toString() + ")\n" +
			"where 1=1 ";
		// compositeQuery is reused as the output of a third pass, which resolves only caller
		// filters through CATALOG_INFO_FILTER_PARAM_MAP and adds their values after the earlier
		// ones.
		compositeQuery = new StringBuilder();
		DaoUtils.getParamStr(finalQuery, null, null, params,
				DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, null, resolvedQueryMap, compositeQuery);
		EntityManager em = getEntityManager();
		// Runs the final SQL with every bind value collected across the three passes.
		Query q = DaoUtils.getNativeQuery(em, compositeQuery.toString(), resolvedQueryMap, params, anyAttrs, null, null);
		List list = q.getResultList();
		return DaoUtils.getLongFromResultList(list);
	}

	@Override
	public List<IDCPolicy> getIDCPoliciesByRoleAndStatus(Map<String, Object> params) throws DataAccessException {
		// Values come straight from params; a missing key binds null, and cert_id = null matches
		// no row.
		Object[] predefinedParams = new Object[]{params.get("certificationId"), params.get("roleId")};
		Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
		// The SQL is the same as in getIDCPoliciesByRole; the call differs only in passing the
		// caller's params and this resolver map, from which DaoUtils adds extra filters.
		paramResolverMap.putAll(DaoQueries.IDC_ROLE_POLICY_FILTER_MAP);
		Query q = DaoUtils.prepareQueryWithParams(
				getEntityManager(),
				"select\n" +
				"certs_policy.*, certd_role_policy.role_id, certd_role_policy.cert_id,\n" +
				"certd_role_policy.certified, certd_role_policy.comments as cert_comments,\n" +
				"certd_role_policy.certified_by, certification_date,\n" + 
				"certd_role_policy.remediation_status,certd_role_policy.remediation_date,\n" +
				"certd_role_policy.remediation_comments, certd_role_policy.status_end_date,\n" +
				"certd_role_policy.isrequired,\n" +
				"certd_role_policy.last_reviewer_id\n" +
				"from\n" +
				"certs_policy, certd_role_policy\n" +
				"where\n" +
				"certs_policy.id = certd_role_policy.policy_id and\n" +
				"certd_role_policy.cert_id = ? and\n" + 
				"certd_role_policy.role_id = ?", 
				predefinedParams, params, paramResolverMap, null, "IDCPolicy", null);
		return q.getResultList();
	}


}

package oracle.iam.certification.dao.jpa;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Map;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.IdentityCertificationDao;
import oracle.iam.certification.dao.XmlEncoding;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCEndPoint;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IDCUserAccount;
import oracle.iam.certification.vo.IDCUserAccountAttribute;
import oracle.iam.certification.vo.IDCUserRole;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.utils.ListBatcher;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Data access for certification users, accounts, endpoints, roles and their
 * attributes, using JPA named queries and JDBC batches.
 */
public class JpaIdentityCertificationDaoImpl extends BaseJpaDao implements IdentityCertificationDao, XmlEncoding {

	@Override
	public List<Long> getEndPointIdsByCertification(Long certificationId, Map<String, Object> params)
			throws DataAccessException {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public IDCUser getIDCUserByCertificationAndIAMUserId(Long certificationId, Long iamUserId)
			throws DataAccessException {
		// Each result row is an Object[] whose first element is the IDCUser. Only the first row is
		// used, and null is returned when the query finds no rows.
		Query query = getEntityManager().createNamedQuery("getIDCUserByCertificationAndIAMUserId");
		query.setParameter(1, certificationId);
		query.setParameter(2, iamUserId);
		// Hints must be set before getResultList so that they take effect for this execution.
		DaoUtils.setQueryHints(query);
		IDCUser idcUser = null;
		@SuppressWarnings("unchecked")
		List list = query.getResultList();
		if (list != null && list.size() > 0) {
			Object[] objs = (Object[]) list.get(0);
			idcUser = (IDCUser) objs[0];
		}
		return idcUser;
	}

	@Override
	public List<IDCUser> getIDCUsersByCertification(Long certificationId, Integer worksForMe,
			PaginationContext paginationContext, String userAttribute, String userAttributeValue, Long resourceTypeId,
			Long attributeId) throws DataAccessException {

		return null;
	}

	@Override
	public List<String> getIDCUserAttributeValues(Long certId, String attribute) throws DataAccessException {
		return null;
	}

	@Override
	public Long getWFMUserCountByCertification(Long certificationId, Integer worksForMe) {

		return null;

	}

	@Override
	public Long getWFMUserCountByCertification(Long certificationId, Integer worksForMe, String userAttribute,
			String userAttributeValue, Long resourceTypeId, Long attributeId) {

		return null;
	}

	@Override
	public void insertIDCAccountAttributes(List<IDCAccountAttribute> accountAttributes) throws DataAccessException {

		if (accountAttributes != null) {

			for (IDCAccountAttribute attr : accountAttributes) {

				Query query = getEntityManager().createNamedQuery("insertIDCAccountAttribute")
						.setParameter(1, attr.getId()).setParameter(2, attr.getParentId())
						.setParameter(3, attr.getAccountId()).setParameter(4, attr.getAttributeId())
						.setParameter(5, attr.getAttributeValue()).setParameter(6, attr.getIamAttributeValueId())
						.setParameter(7, attr.getUpdateDate())
						.setParameter(8, Boolean.valueOf(attr.getHighPrivileged()))
						.setParameter(9, attr.getItemRisk()).setParameter(10, attr.getSummaryRisk())
						.setParameter(11, attr.getLastCertificationDecision())
						.setParameter(12, attr.getOpenSodViolations()).setParameter(13, attr.getProvisioningMethod())
						.setParameter(14, attr.getProvisionedBy()).setParameter(15, attr.getAccessPolicyName())
						.setParameter(16, attr.getRequesterLogin()).setParameter(17, attr.getRequestKey())
						.setParameter(18, attr.getRequestDate()).setParameter(19, attr.getGlossaryShortDescription())
						.setParameter(20, attr.getGlossaryDefinition()).setParameter(21, attr.getAuditObjective())
						.setParameter(22, attr.getDataOwner()).setParameter(23, attr.getCategory())
						.setParameter(24, attr.getEntityType()).setParameter(25, attr.getLastCertRisk())
						.setParameter(26, attr.getProvMechRisk()).setParameter(27, attr.getEntitlementDefinitionId());

				query.executeUpdate();
			}

		}

	}

	@Override
	public void insertIDCAccountAttributesJDBC(List<IDCAccountAttribute> accountAttributes)
			throws DataAccessException {

		if (accountAttributes == null) {
			return;
		}

		// 27 columns and 27 placeholders (10 + 10 + 7). The numbered setters below bind in this
		// column order, so a column added or moved here has to be matched in setValues.
		String qStr = "INSERT INTO CERTS_ACCT_ENT_ASGN"
				+ "(ID, PARENT_ID, ACCOUNT_ID," + "ATTRIBUTE_ID, ATTRIBUTE_VALUE,IAM_ATTR_VAL_ID, UPDATEDATE, HIGH_PRIVILEGED,"
				+ "ITEM_RISK,SUMMARY_RISK,LAST_CERTIFICATION_DECISION,OPEN_SOD_VIOLATION, "
				+ "PROVISIONED_BY_MECH, PROV_BY,ACCESS_POLICY_NAME, REQUESTER_LOGIN,"
				+ "REQUEST_KEY, REQUEST_DATE,SHORT_DESCRIPTION, GLOSSARY_DEF,"
				+ "AUDIT_OBJECTIVE, DATA_OWNER, CATEGORY, ENTITY_TYPE,"
				+ "LAST_CERT_RISK, PROV_MECH_RISK, ENT_DEFN_ID "
				+ ")VALUES  (?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?)";

		final JdbcTemplate jTemplate = getJdbcTemplate();
		if (accountAttributes == null || accountAttributes.isEmpty()) 
		return;

		// The list is written in chunks of batchSize, with one JDBC batchUpdate per chunk, rather
		// than one statement per element.
		ListBatcher<IDCAccountAttribute> batcher = new ListBatcher<IDCAccountAttribute>(accountAttributes, batchSize);

		while (batcher.hasValues()) {
			// The chunk is held in a final local so the anonymous setter below can read it for the
			// whole batchUpdate call.
			final List<IDCAccountAttribute> accountAttributeBatch = batcher.getValues();
			jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {

				@Override
				public void setValues(PreparedStatement ps, int i) throws SQLException {

					// i runs from 0 to getBatchSize() - 1, so it indexes the current chunk, not
					// the full list.
					IDCAccountAttribute attr = accountAttributeBatch.get(i);

					ps.setObject(1, attr.getId(), Types.NUMERIC);
					ps.setObject(2, attr.getParentId(), Types.NUMERIC);
					ps.setObject(3, attr.getAccountId(), Types.NUMERIC);
					ps.setObject(4, attr.getAttributeId(), Types.NUMERIC);
					ps.setString(5, attr.getAttributeValue());
					ps.setObject(6, attr.getIamAttributeValueId(), Types.NUMERIC);
					ps.setDate(7, getSQLDate(attr.getUpdateDate()));
					ps.setObject(8, Boolean.valueOf(attr.getHighPrivileged()), Types.NUMERIC);
					ps.setObject(9, attr.getItemRisk(), Types.NUMERIC);
					ps.setObject(10, attr.getSummaryRisk(), Types.NUMERIC);
					ps.setObject(11, attr.getLastCertificationDecision(), Types.NUMERIC);
					ps.setObject(12, attr.getOpenSodViolations(), Types.NUMERIC);
					// PROVISIONED_BY_MECH takes the provisioning method.
					ps.setObject(13, attr.getProvisioningMethod(), Types.NUMERIC);
					ps.setObject(14, attr.getProvisionedBy(), Types.NUMERIC);
					ps.setString(15, attr.getAccessPolicyName());
					ps.setString(16, attr.getRequesterLogin());
					ps.setObject(17, attr.getRequestKey(), Types.NUMERIC);
					ps.setDate(18, getSQLDate(attr.getRequestDate()));
					// SHORT_DESCRIPTION and GLOSSARY_DEF take the glossary text.
					ps.setString(19, attr.getGlossaryShortDescription());
					ps.setString(20, attr.getGlossaryDefinition());
					ps.setString(21, attr.getAuditObjective());
					ps.setObject(22, attr.getDataOwner(), Types.NUMERIC);
					ps.setString(23, attr.getCategory());
					ps.setString(24, attr.getEntityType());
					ps.setObject(25, attr.getLastCertRisk(), Types.NUMERIC);
					ps.setObject(26, attr.getProvMechRisk(), Types.NUMERIC);
					// ENT_DEFN_ID takes the entitlement definition id.
					ps.setObject(27, attr.getEntitlementDefinitionId(), Types.NUMERIC);

				}

				@Override
				public int getBatchSize() {
					// Must equal the chunk length, because setValues is called once for each index
					// below this value.
					return accountAttributeBatch.size();
				}

			});
			// Moves on to the next chunk. The loop ends when hasValues reports no values left.
			batcher.next();

		}

	}

	@Override
	public void insertIDCUserAccounts(List<IDCAccount> accounts) throws DataAccessException {
		if (accounts != null) {
			for (IDCAccount acct : accounts) {
				// A fresh IDCUserAccount wraps each incoming account. The account is set before
				// any getter is read, because every bound value comes from this wrapper.
				IDCUserAccount account = new IDCUserAccount();
				account.setIDCAccount(acct);
				// Each row takes its own value from CERTD_USER_ACCT_SEQ, which means one sequence
				// call per account.
				account.setEntityId(seqDao.getNextSequenceId("CERTD_USER_ACCT_SEQ"));
				Query query = getEntityManager().createNamedQuery("insertIDCUserAccount")
						.setParameter(1, account.getCertificationId()).setParameter(2, account.getUserId())
						.setParameter(3, account.getId()).setParameter(4, account.getCertified())
						.setParameter(5, account.getCertificationComments())
						.setParameter(6, account.getCertificationDate()).setParameter(7, account.getState())
						.setParameter(8, account.getCertifiedBy()).setParameter(9, account.getEntityId())
						.setParameter(10, account.getLastAction()).setParameter(11, account.getLastReviewerId())
						.setParameter(12, account.getLastReviewerTaskUid());
				// One statement runs per account. A null list does nothing, and so does an empty
				// one.
				query.executeUpdate();
			}
		}
	}

	@Override
	public void insertIDCAccounts(List<IDCAccount> accounts) throws DataAccessException {

		if (accounts != null) {

			for (IDCAccount account : accounts) {

				// Parameter positions must follow the order of the named query "insertIDCAccount".
				// Dates are bound as TIMESTAMP so that the time of day is kept.
				Query query = getEntityManager().createNamedQuery("insertIDCAccount").setParameter(1, account.getId())
						.setParameter(2, account.getIamAccountId()).setParameter(3, account.getItemRisk())
						.setParameter(4, account.getSummaryRisk()).setParameter(5, account.getOpenSodViolations())
						.setParameter(6, account.getLastCertificationDecision())
						.setParameter(7, account.getProvisioningMethod()).setParameter(8, account.getProvisionedBy())
						.setParameter(9, account.getAccessPolicyName()).setParameter(10, account.getRequesterLogin())
						.setParameter(11, account.getRequestKey())
						.setParameter(12, account.getRequestDate(), TemporalType.TIMESTAMP)
						.setParameter(13, account.getName()).setParameter(14, account.getDescription())
						.setParameter(15, account.getDomain()).setParameter(16, account.getComments())
						.setParameter(17, account.isSuspended()).setParameter(18, account.isLocked())
						.setParameter(19, account.getCreateUser()).setParameter(20, account.getUpdateUser())
						.setParameter(21, account.getCreateDate(), TemporalType.TIMESTAMP)
						.setParameter(22, account.getUpdateDate(), TemporalType.TIMESTAMP).setParameter(23, null)
						.setParameter(24, account.getAppInstanceDisplayName())
						.setParameter(25, account.getAppInstanceId()).setParameter(26, account.getAuditObjective())
						.setParameter(27, account.getCategory()).setParameter(28, account.getDataOwner())
						.setParameter(29, account.getEntityDisplayName()).setParameter(30, account.getEntityType())
						.setParameter(31, account.getLastCertRisk()).setParameter(32, account.getProvMechRisk())
						.setParameter(33, account.getItResourceTypeId())
						.setParameter(34, account.getItResourceTypeName())
						.setParameter(35, account.getAppInstanceSnapshotId());

				// One statement runs per account. Null or empty input writes nothing.
				query.executeUpdate();

			}

		}

	}

	@Override
	public void insertIDCAccountsJDBC(List<IDCAccount> accounts) throws DataAccessException {

		if (accounts == null) {
			return;
		}

		// 35 columns and 35 placeholders (10 + 10 + 10 + 5), matched one for one by the numbered
		// setters below.
		String qStr = "INSERT INTO CERTS_ACCOUNT" + "(ID, IAM_ACCOUNT_ID, ITEM_RISK, SUMMARY_RISK, "
				+ "OPEN_SOD_VIOLATION, LAST_CERTIFICATION_DECISION,"
				+ "PROVISIONED_BY_MECH, PROV_BY, ACCESS_POLICY_NAME, " + "REQUESTER_LOGIN, REQUEST_KEY, REQUEST_DATE,"
				+ "ACCOUNT_NAME, DESCRIPTION, DOMAIN, COMMENTS, SUSPENDED, ACCOUNT_LOCKED, "
				+ "CREATEUSER, UPDATEUSER,CREATEDATE, UPDATEDATE, "
				+ "ACCOUNTTYPE_ID,ENDPOINT_NAME, ENDPOINT_ID, AUDIT_OBJECTIVE, CATEGORY,"
				+ "DATA_OWNER, ENTITY_DISPLAY_NAME, ENTITY_TYPE, LAST_CERT_RISK, PROV_MECH_RISK,"
				+ "NAMESPACEKEY, NAMESPACE_NAME," + "CERTS_APP_INST_ID" + ")VALUES "
				+ "(?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?)";

		final JdbcTemplate jTemplate = getJdbcTemplate();

		if (accounts == null || accounts.isEmpty()) 
		return;

		// Accounts are written in chunks of batchSize, with one batchUpdate per chunk.
		ListBatcher<IDCAccount> batcher = new ListBatcher<IDCAccount>(accounts, batchSize);

		while (batcher.hasValues()) {
			// This final local is what the anonymous setter reads, so each batchUpdate binds only
			// this chunk.
			final List<IDCAccount> accountBatch = batcher.getValues();

			jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {

				@Override
				public void setValues(PreparedStatement ps, int i) throws SQLException {

					// i is an index into the current chunk, running from 0 to accountBatch.size()
					// - 1.
					IDCAccount account = accountBatch.get(i);

					ps.setObject(1, account.getId(), Types.NUMERIC);
					ps.setObject(2, account.getIamAccountId(), Types.NUMERIC);
					ps.setObject(3, account.getItemRisk(), Types.NUMERIC);
					ps.setObject(4, account.getSummaryRisk(), Types.NUMERIC);
					ps.setObject(5, account.getOpenSodViolations(), Types.NUMERIC);
					ps.setObject(6, account.getLastCertificationDecision(), Types.NUMERIC);
					ps.setObject(7, account.getProvisioningMethod(), Types.NUMERIC);
					ps.setObject(8, account.getProvisionedBy(), Types.NUMERIC);
					ps.setString(9, account.getAccessPolicyName());
					ps.setString(10, account.getRequesterLogin());
					ps.setObject(11, account.getRequestKey(), Types.NUMERIC);
					ps.setDate(12, getSQLDate(account.getRequestDate()));
					// ACCOUNT_NAME takes the account name.
					ps.setString(13, account.getName());
					ps.setString(14, account.getDescription());
					ps.setString(15, account.getDomain());
					ps.setString(16, account.getComments());
					ps.setObject(17, account.isSuspended(), Types.NUMERIC);
					ps.setObject(18, account.isLocked(), Types.NUMERIC);
					ps.setString(19, account.getCreateUser());
					ps.setString(20, account.getUpdateUser());
					ps.setDate(21, getSQLDate(account.getCreateDate()));
					ps.setDate(22, getSQLDate(account.getUpdateDate()));
					// ACCOUNTTYPE_ID is always written as NULL, just as position 23 is in
					// insertIDCAccounts.
					ps.setNull(23, Types.NUMERIC);
					// ENDPOINT_NAME and ENDPOINT_ID take the application instance display name and
					// id.
					ps.setString(24, account.getAppInstanceDisplayName());
					ps.setObject(25, account.getAppInstanceId(), Types.NUMERIC);
					ps.setString(26, account.getAuditObjective());
					ps.setString(27, account.getCategory());
					ps.setObject(28, account.getDataOwner(), Types.NUMERIC);
					ps.setString(29, account.getEntityDisplayName());
					ps.setString(30, account.getEntityType());
					ps.setObject(31, account.getLastCertRisk(), Types.NUMERIC);
					ps.setObject(32, account.getProvMechRisk(), Types.NUMERIC);
					// NAMESPACEKEY and NAMESPACE_NAME take the IT resource type id and name.
					ps.setObject(33, account.getItResourceTypeId(), Types.NUMERIC);
					ps.setString(34, account.getItResourceTypeName());
					// CERTS_APP_INST_ID takes the application instance snapshot id.
					ps.setObject(35, account.getAppInstanceSnapshotId(), Types.NUMERIC);
				}

				@Override
				public int getBatchSize() {
					// Must equal the chunk length, because setValues is called for each index
					// below it.
					return accountBatch.size();
				}

			});
			// Advances to the next chunk so the loop can reach its end.
			batcher.next();
		}

	}

	@Override
	public void insertIDCCertRoles(List<IDCRole> roles) throws DataAccessException {

	}

	@Override
	public void insertIDCCertUsers(List<IDCUser> users) throws DataAccessException {
		if (users != null) {
			for (IDCUser idcUser : users) {
				// The named query is "insertIDCertUser". It binds the certification id first and
				// the user id second.
				Query query = getEntityManager().createNamedQuery("insertIDCertUser")
						.setParameter(1, idcUser.getCertificationId()).setParameter(2, idcUser.getId())
						.setParameter(3, idcUser.getCertificationComments())
						.setParameter(4, idcUser.getWorksForMe()).setParameter(5, idcUser.getReportsToUserId());

				// One statement runs per user. A null list is skipped.
				query.executeUpdate();
			}

		}

	}

	@Override
	public void insertIDCCertEndPoints(List<IDCEndPoint> endPoints) throws DataAccessException {

		if (endPoints != null) {

			for (IDCEndPoint ep : endPoints) {

				// A separate query is created for each endpoint, so parameters never carry over
				// from one row to the next.
				Query query = getEntityManager().createNamedQuery("insertIDCertEndPoint");

				// The certification date is bound as TIMESTAMP so that the time of day is kept.
				query.setParameter(1, ep.getCertificationId()).setParameter(2, ep.getId())
						.setParameter(3, ep.getCertifiedBy())
						.setParameter(4, ep.getCertificationDate(), TemporalType.TIMESTAMP)
						.setParameter(5, ep.getCertified()).setParameter(6, ep.getCertificationComments());

				query.executeUpdate();
			}

		}

	}

	@Override
	public void insertIDCPolicies(List<IDCPolicy> policies) throws DataAccessException {

	}

	@Override
	public void insertIDCPolicyAttributes(List<IDCPolicyAttribute> policyAttributes) throws DataAccessException {

	}

	@Override
	public void insertIDCRoleMembers(List<IDCUser> users) throws DataAccessException {
	}

	@Override
	public void insertIDCRolePolicies(List<IDCPolicy> policies) throws DataAccessException {
	}

	@Override
	public void insertIDCRolePolicyAttributes(List<IDCPolicyAttribute> policyAttributes) throws DataAccessException {
	}

	@Override
	public void insertIDCRoles(List<IDCUserRole> roles) throws DataAccessException {
		if (roles != null) {

			// Each IDCUserRole is written through its IDCRole type, so only the role columns are
			// bound here.
			for (IDCRole idcRole : roles) {

				Query query = getEntityManager().createNamedQuery("insertIDCRole").setParameter(1, idcRole.getId())
						.setParameter(2, idcRole.getIamRoleId()).setParameter(3, idcRole.getRoleName())
						.setParameter(4, idcRole.getRoleDescription()).setParameter(5, idcRole.getRoleComments())
						.setParameter(6, idcRole.getDepartment())
						.setParameter(7, idcRole.getStartDate(), TemporalType.TIMESTAMP)
						.setParameter(8, idcRole.getEndDate(), TemporalType.TIMESTAMP)
						.setParameter(9, idcRole.getJobCode()).setParameter(10, idcRole.getServiceDeskTicketNumber())
						.setParameter(11, idcRole.getItemRisk()).setParameter(12, idcRole.getBusinessApprover())
						.setParameter(13, idcRole.getTechnicalApprover())
						.setParameter(14, idcRole.getUserAssociationBusinessApprover())
						.setParameter(15, idcRole.getUserAssociationTechnicalApprover())
						.setParameter(16, idcRole.getCreateUser()).setParameter(17, idcRole.getUpdateUser())
						.setParameter(18, idcRole.getCreateDate(), TemporalType.TIMESTAMP)
						.setParameter(19, idcRole.getUpdateDate(), TemporalType.TIMESTAMP)
						.setParameter(20, idcRole.getAuditObjective());

				// One statement runs per role. A null list does nothing.
				query.executeUpdate();

			}

		}
	}

	@Override
	public void insertIDCUserAccountAttributes(List<IDCAccountAttribute> accountAttributes)
			throws DataAccessException {
		if (accountAttributes != null) {

			for (IDCAccountAttribute a : accountAttributes) {

				// A fresh IDCUserAccountAttribute wraps each incoming attribute. The attribute is
				// set first, because the bound values are read from this wrapper.
				IDCUserAccountAttribute attr = new IDCUserAccountAttribute();
				attr.setIDCAccountAttribute(a);
				// Each row takes its own value from CERTD_ACCT_ENT_ASGN_SEQ.
				attr.setEntityId(seqDao.getNextSequenceId("CERTD_ACCT_ENT_ASGN_SEQ"));

				Query query = getEntityManager().createNamedQuery("insertIDCUserAccountAttribute")
						.setParameter(1, attr.getCertificationId()).setParameter(2, attr.getUserId())
						.setParameter(3, attr.getAccountId()).setParameter(4, attr.getId())
						.setParameter(5, attr.getCertified()).setParameter(6, attr.getCertificationComments())
						.setParameter(7, attr.getCertifiedBy()).setParameter(8, attr.getChangedSinceLast())
						.setParameter(9, attr.getCertificationDate()).setParameter(10, attr.getEntityId())
						.setParameter(11, attr.getLastAction()).setParameter(12, attr.getLastReviewerId())
						.setParameter(13, attr.getLastReviewerTaskUid());

				// One statement runs per attribute. A null list does nothing.
				query.executeUpdate();
			}
		}

	}

	@Override
	public void insertIDCUserRoles(List<IDCUserRole> roles) throws DataAccessException {
		if (roles != null) {
			for (IDCUserRole idcUserRole : roles) {
				// The sequence value is stored on the caller's own IDCUserRole, so the objects in
				// the list carry their new entity ids after this call.
				idcUserRole.setEntityId(seqDao.getNextSequenceId("CERTDS_USER_ROLE_ASGN_SEQ"));
				Query query = getEntityManager().createNamedQuery("insertIDCUserRole")
						.setParameter(1, idcUserRole.getCertificationId()).setParameter(2, idcUserRole.getUserId())
						.setParameter(3, idcUserRole.getId()).setParameter(4, idcUserRole.getCertified())
						.setParameter(5, idcUserRole.getCertificationComments())
						.setParameter(6, idcUserRole.getCertificationDate())
						.setParameter(7, idcUserRole.getSummaryRisk())
						.setParameter(8, idcUserRole.getOpenSodViolations())
						.setParameter(9, idcUserRole.getLastCertificationDecision())
						.setParameter(10, idcUserRole.getProvisioningMethod())
						.setParameter(11, idcUserRole.getRequesterLogin())
						.setParameter(12, idcUserRole.getRequestKey())
						.setParameter(13, idcUserRole.getRequestDate(), TemporalType.TIMESTAMP)
						.setParameter(14, idcUserRole.getUserRoleItemRisk())
						.setParameter(15, idcUserRole.getLastCertRisk())
						.setParameter(16, idcUserRole.getProvMechRisk())
						.setParameter(17, idcUserRole.getEntityId())
						.setParameter(18, idcUserRole.getLastAction())
						.setParameter(19, idcUserRole.getLastReviewerId())
						.setParameter(20, idcUserRole.getLastReviewerTaskUid());
				// One statement runs per role assignment. A null list is skipped.
				query.executeUpdate();
			}
		}

	}

}

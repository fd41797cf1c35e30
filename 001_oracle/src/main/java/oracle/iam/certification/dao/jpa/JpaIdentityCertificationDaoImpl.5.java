package oracle.iam.certification.dao.jpa;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.IdentityCertificationDao;
import oracle.iam.certification.dao.XmlEncoding;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCEndPoint;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCMetaInfo;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.oimcommon.utils.ListBatcher;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * DAO for certification data. Inserts run through named queries with positional parameters, and
 * users can also be written through a batched JDBC path.
 */
public class JpaIdentityCertificationDaoImpl extends BaseJpaDao implements IdentityCertificationDao, XmlEncoding {

  @Override
  public void insertIDCUsers(final List<IDCUser> users) throws DataAccessException {
    // A null list is ignored and an empty list loops zero times, so neither reaches the database.
    if (users != null) {
      for (IDCUser idcUser : users) {
        // Positions 1 to 70 must follow the parameter order of the "insertIDCUser" named query.
        // Renumbering one value means shifting every later index too. Only positions 27, 28 and 30
        // are bound as TIMESTAMP; the other dates carry no temporal type here. A null identity
        // status throws NullPointerException at position 68, and that happens before this user is
        // inserted.
        Query query =
            getEntityManager().createNamedQuery("insertIDCUser").setParameter(1, idcUser.getId())
                .setParameter(2, idcUser.getIamUserId()).setParameter(3, idcUser.getSummaryRisk())
                .setParameter(4, idcUser.getRoleSummaryRisk())
                .setParameter(5, idcUser.getAccountSummaryRisk())
                .setParameter(6, idcUser.getEntitlementSummaryRisk())
                .setParameter(7, idcUser.getUserName()).setParameter(8, idcUser.getFirstName())
                .setParameter(9, idcUser.getLastName()).setParameter(10, idcUser.getMiddleName())
                .setParameter(11, idcUser.getStreet()).setParameter(12, idcUser.getCity())
                .setParameter(13, idcUser.getStateOrProvince())
                .setParameter(14, idcUser.getZipOrPostalCode())
                .setParameter(15, idcUser.getCountryOrRegion()).setParameter(16, idcUser.getFax())
                .setParameter(17, idcUser.getPhone()).setParameter(18, idcUser.getExtension())
                .setParameter(19, idcUser.getComments())
                .setParameter(20, idcUser.getSuspendedDate())
                .setParameter(21, idcUser.getUserData()).setParameter(22, idcUser.getStartDate())
                .setParameter(23, idcUser.getEndDate()).setParameter(24, idcUser.getEmployeeId())
                .setParameter(25, idcUser.getEmployeeType())
                .setParameter(26, idcUser.getCreateUser())
                .setParameter(27, idcUser.getCreateDate(), TemporalType.TIMESTAMP)
                .setParameter(28, idcUser.getUpdateDate(), TemporalType.TIMESTAMP)
                .setParameter(29, idcUser.getServiceDeskTicketNumber())
                .setParameter(30, idcUser.getDeletedDate(), TemporalType.TIMESTAMP)
                .setParameter(31, idcUser.getCustomProperty1())
                .setParameter(32, idcUser.getCustomProperty2())
                .setParameter(33, idcUser.getCustomProperty3())
                .setParameter(34, idcUser.getCustomProperty4())
                .setParameter(35, idcUser.getCustomProperty5())
                .setParameter(36, idcUser.getCustomProperty6())
                .setParameter(37, idcUser.getCustomProperty7())
                .setParameter(38, idcUser.getCustomProperty8())
                .setParameter(39, idcUser.getCustomProperty9())
                .setParameter(40, idcUser.getCustomProperty10())
                .setParameter(41, idcUser.getCustomProperty11())
                .setParameter(42, idcUser.getCustomProperty12())
                .setParameter(43, idcUser.getCustomProperty13())
                .setParameter(44, idcUser.getCustomProperty14())
                .setParameter(45, idcUser.getCustomProperty15())
                .setParameter(46, idcUser.getCustomProperty16())
                .setParameter(47, idcUser.getCustomProperty17())
                .setParameter(48, idcUser.getCustomProperty18())
                .setParameter(49, idcUser.getCustomProperty19())
                .setParameter(50, idcUser.getCustomProperty20())
                .setParameter(51, idcUser.getUpdateUser()).setParameter(52, idcUser.getMobile())
                .setParameter(53, idcUser.getPager()).setParameter(54, idcUser.getTitle())
                .setParameter(55, idcUser.getPrimaryEmail())
                .setParameter(56, idcUser.getSecondaryEmail())
                .setParameter(57, idcUser.getOfficeName())
                .setParameter(58, idcUser.getDescription()).setParameter(59, idcUser.getManager())
                .setParameter(60, idcUser.getBusinessApprover())
                .setParameter(61, idcUser.getTechnicalApprover())
                .setParameter(62, idcUser.getDelegate()).setParameter(63, idcUser.getJobCodes())
                .setParameter(64, idcUser.getLocation())
                .setParameter(65, idcUser.getOrganizationName())
                .setParameter(66, idcUser.getDepartment())
                .setParameter(67, idcUser.getGenerationQualifier())
                .setParameter(68, idcUser.getIdentityStatus().toString())
                .setParameter(69, idcUser.getCommonName())
                .setParameter(70, idcUser.getAccountLocked());
        // Each user is a separate executeUpdate with no batching. If a later user fails, the
        // earlier ones have already been sent. Whether they stay depends on the enclosing
        // transaction.
        query.executeUpdate();
      }
    }
  }

  /**
   * Writes the same 70 user columns straight into certs_user through JdbcTemplate. Users are sent
   * in batches rather than one statement per row.
   */
  @Override
  public void insertIDCUsersJDBC(final List<IDCUser> users) throws DataAccessException {
    // Only a null list returns here. An empty list is handled by the size check further down.
    if (users == null) {
      return;
    }

    // The column list fixes the parameter indexes used in setValues. There are 70 columns and 70
    // placeholders, laid out as 7 rows of 10. Adding a column needs a name here, one more
    // placeholder and a matching set call at the next index.
    final String qStr =
        "insert into certs_user (id, iam_user_id, summary_risk, role_summary_risk,"
            + "account_summary_risk, entitlement_summary_risk,"
            + "userName, firstName, lastName, middleName, street, city,"
            + "stateOrProvince, zipOrPostalCode, countryOrRegion, fax, phone, extension,"
            + "comments, suspendedDate, userData, startDate, endDate, employeeId,"
            + "employeeType, createUser, createDate, updateDate, serviceDeskTicketNumber, deleteddate,"
            + "customProperty1, customProperty2, "
            + " customProperty3, customProperty4, customProperty5,"
            + "customProperty6, "
            + " customProperty7, "
            + " customProperty8, customProperty9, customProperty10,"
            + "customProperty11, customProperty12, "
            + " customProperty13, customProperty14, customProperty15,"
            + "customProperty16, "
            + " customProperty17, "
            + " customProperty18, customProperty19, customProperty20,"
            + "updateUser, mobile, pager, title, primaryEmail, secondaryEmail, officeName, description,"
            + "manager, businessApprover, technicalApprover, delegate, jobCodes, user_location,"
            + "organization_name, department, generation_qualifier, id_status, common_name, account_locked)"
            + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    JdbcTemplate jTemplate = getJdbcTemplate();
    if (users != null && !users.isEmpty()) {
      // Each chunk returned by the batcher becomes one JDBC batch. Its size is governed by
      // batchSize.
      ListBatcher batcher = new ListBatcher(users, batchSize);
      while (batcher.hasValues()) {
        // Declared final so the anonymous setter can read it. It holds the current chunk only
        // until batcher.next() moves on.
        final List<IDCUser> userBatch = batcher.getValues();
        // batchUpdate calls setValues for every index from 0 to getBatchSize() - 1 and runs the
        // batch before returning. That is why advancing the batcher afterwards does not disturb
        // the values being bound.
        jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {
          @Override
          public void setValues(final PreparedStatement ps, final int i) throws SQLException {
            IDCUser idcUser = userBatch.get(i);
            // Numeric fields are bound with setObject and an explicit NUMERIC type. This way a
            // null wrapper value becomes a SQL NULL instead of needing a primitive.
            ps.setObject(1, idcUser.getId(), java.sql.Types.NUMERIC);
            ps.setObject(2, idcUser.getIamUserId(), java.sql.Types.NUMERIC);
            ps.setObject(3, idcUser.getSummaryRisk(), java.sql.Types.NUMERIC);
            ps.setObject(4, idcUser.getRoleSummaryRisk(), java.sql.Types.NUMERIC);
            ps.setObject(5, idcUser.getAccountSummaryRisk(), java.sql.Types.NUMERIC);
            ps.setObject(6, idcUser.getEntitlementSummaryRisk(), java.sql.Types.NUMERIC);
            ps.setString(7, idcUser.getUserName());
            ps.setString(8, idcUser.getFirstName());
            ps.setString(9, idcUser.getLastName());
            ps.setString(10, idcUser.getMiddleName());
            ps.setString(11, idcUser.getStreet());
            ps.setString(12, idcUser.getCity());
            ps.setString(13, idcUser.getStateOrProvince());
            ps.setString(14, idcUser.getZipOrPostalCode());
            ps.setString(15, idcUser.getCountryOrRegion());
            ps.setString(16, idcUser.getFax());
            ps.setString(17, idcUser.getPhone());
            ps.setString(18, idcUser.getExtension());
            ps.setString(19, idcUser.getComments());
            // Dates in this path go through setDate after getSQLDate. In insertIDCUsers, positions
            // 27, 28 and 30 are bound as TIMESTAMP instead. Keep this in mind if both paths must
            // store the same values.
            ps.setDate(20, getSQLDate(idcUser.getSuspendedDate()));
            ps.setString(21, idcUser.getUserData());
            ps.setDate(22, getSQLDate(idcUser.getStartDate()));
            ps.setDate(23, getSQLDate(idcUser.getEndDate()));
            ps.setString(24, idcUser.getEmployeeId());
            ps.setString(25, idcUser.getEmployeeType());
            ps.setString(26, idcUser.getCreateUser());
            ps.setDate(27, getSQLDate(idcUser.getCreateDate()));
            ps.setDate(28, getSQLDate(idcUser.getUpdateDate()));
            ps.setString(29, idcUser.getServiceDeskTicketNumber());
            ps.setDate(30, getSQLDate(idcUser.getDeletedDate()));
            ps.setString(31, idcUser.getCustomProperty1());
            ps.setString(32, idcUser.getCustomProperty2());
            ps.setString(33, idcUser.getCustomProperty3());
            ps.setString(34, idcUser.getCustomProperty4());
            ps.setString(35, idcUser.getCustomProperty5());
            ps.setString(36, idcUser.getCustomProperty6());
            ps.setString(37, idcUser.getCustomProperty7());
            ps.setString(38, idcUser.getCustomProperty8());
            ps.setString(39, idcUser.getCustomProperty9());
            ps.setString(40, idcUser.getCustomProperty10());
            ps.setString(41, idcUser.getCustomProperty11());
            ps.setString(42, idcUser.getCustomProperty12());
            ps.setString(43, idcUser.getCustomProperty13());
            ps.setString(44, idcUser.getCustomProperty14());
            ps.setString(45, idcUser.getCustomProperty15());
            ps.setString(46, idcUser.getCustomProperty16());
            ps.setString(47, idcUser.getCustomProperty17());
            ps.setString(48, idcUser.getCustomProperty18());
            ps.setString(49, idcUser.getCustomProperty19());
            ps.setString(50, idcUser.getCustomProperty20());
            ps.setString(51, idcUser.getUpdateUser());
            ps.setString(52, idcUser.getMobile());
            ps.setString(53, idcUser.getPager());
            ps.setString(54, idcUser.getTitle());
            ps.setString(55, idcUser.getPrimaryEmail());
            ps.setString(56, idcUser.getSecondaryEmail());
            ps.setString(57, idcUser.getOfficeName());
            ps.setString(58, idcUser.getDescription());
            ps.setString(59, idcUser.getManager());
            ps.setString(60, idcUser.getBusinessApprover());
            ps.setString(61, idcUser.getTechnicalApprover());
            ps.setString(62, idcUser.getDelegate());
            ps.setString(63, idcUser.getJobCodes());
            ps.setString(64, idcUser.getLocation());
            ps.setString(65, idcUser.getOrganizationName());
            ps.setString(66, idcUser.getDepartment());
            ps.setString(67, idcUser.getGenerationQualifier());
            // The identity status must not be null here. toString() on null throws
            // NullPointerException, and that aborts the whole batchUpdate call for this chunk.
            ps.setString(68, idcUser.getIdentityStatus().toString());
            ps.setString(69, idcUser.getCommonName());
            // Bound as VARCHAR whatever its Java type, so a null value becomes a NULL of character
            // type.
            ps.setObject(70, idcUser.getAccountLocked(), java.sql.Types.VARCHAR);
          }

          @Override
          public int getBatchSize() {
            // Reports the chunk's own size, so a final chunk smaller than batchSize is sent
            // without extra rows.
            return userBatch.size();
          }
        });
        // Advance only after the chunk has been written. If batchUpdate throws, the exception
        // propagates and later chunks are never sent. Chunks already executed stay subject to the
        // enclosing transaction.
        batcher.next();
      }
    }
  }

  @Override
  public void insertIDCEndPoints(final List<IDCEndPoint> endPoints) throws DataAccessException {
    // A null list is ignored, and each endpoint is inserted with its own executeUpdate.
    if (endPoints != null) {
      for (IDCEndPoint ep : endPoints) {
        Query query = getEntityManager().createNamedQuery("insertIDCEndPoint");
        // Positions 2 and 12 both bind getIamEndPointId(), because the named query expects that
        // value twice. Keep both if the parameters are renumbered. Positions 7, 9 and 11 are bound
        // as TIMESTAMP.
        query.setParameter(1, ep.getId()).setParameter(2, ep.getIamEndPointId())
            .setParameter(3, ep.getName()).setParameter(4, ep.getNamespaceName())
            .setParameter(5, ep.getEntityDescription()).setParameter(6, ep.getCreatedBy())
            .setParameter(7, ep.getCreateDate(), TemporalType.TIMESTAMP)
            .setParameter(8, ep.getUpdatedBy())
            .setParameter(9, ep.getUpdateDate(), TemporalType.TIMESTAMP)
            .setParameter(10, ep.getItemRisk())
            .setParameter(11, ep.getRiskUpdateDate(), TemporalType.TIMESTAMP)
            .setParameter(12, ep.getIamEndPointId()).setParameter(13, ep.getAuditObjective())
            .setParameter(14, ep.getEntityDisplayName()).setParameter(15, ep.getEntityType())
            .setParameter(16, ep.getCategory()).setParameter(17, ep.getDataOwner());
        query.executeUpdate();
      }
    }
  }

  @Override
  public void updateAccountAttributeComments(IDCAccountAttribute idcAccountAttribute)
      throws DataAccessException {

  }

  @Override
  public void updateAccountComments(IDCAccount idcAccount) throws DataAccessException {

  }

  @Override
  public void updatePolicyAttributeComments(IDCPolicyAttribute idcPolicyAttribute)
      throws DataAccessException {

  }

  @Override
  public void updateRoleComments(IDCRole idcRole) throws DataAccessException {

  }

  @Override
  public void updateRolePolicyComments(IDCPolicy idcPolicy) throws DataAccessException {

  }

  @Override
  public void updateUserComments(IDCUser idcUser) throws DataAccessException {

  }

  @Override
  public void updateCertificationTaskUID(final Long certId, final String taskUID,
      final int certType) throws DataAccessException {
    // The certification type code selects which certification table gets the task UID.
    String namedQuery = "";
    if (3 == certType) {
      namedQuery = "updateIDCCertUserTaskUID";
    } else if (12 == certType) {
      namedQuery = "updateIDCCertRolesTaskUID";
    } else if (16 == certType) {
      namedQuery = "updateIDCCertEndPointTaskUID";
    } else if (32 == certType) {
      namedQuery = "updateIDCCertAttributeValuesTaskUID";
    }

    // Parameter 1 is the task UID and parameter 2 the certification id. Every one of the four
    // named queries must take them in that order.
    Query query =
        getEntityManager().createNamedQuery(namedQuery).setParameter(1, taskUID)
            .setParameter(2, certId);
    query.executeUpdate();
  }

  @Override
  public List<IdentityCertification> findCertificationsByIds(final List<Long> ids)
      throws DataAccessException {
    return null;
  }

  @Override
  public void updateUserRoleRemediationStatus(IDCRole role) throws DataAccessException {

  }

  @Override
  public void updateRolePolicyAttributeRemediationStatus(IDCPolicyAttribute pa)
      throws DataAccessException {

  }

  @Override
  public void updateRoleRemediationStatus(IDCRole role) throws DataAccessException {

  }

  @Override
  public void updateRolePolicyRemediationStatus(IDCPolicy policy) throws DataAccessException {

  }

  @Override
  public void updateUserAccountAttributeRemediationStatus(IDCAccountAttribute aa)
      throws DataAccessException {

  }

  @Override
  public void updateUserAccountRemediationStatus(IDCAccount account) throws DataAccessException {

  }

  @Override
  public void updateAllUserAccountAttributesRemediationStatus(IDCAccount account)
      throws DataAccessException {

  }

  @Override
  public List<Long> getUserCertificationsByIAMRoleId(final Long iamRoleId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public List<Long> getRoleEntitlementCertificationsByIAMRoleId(final Long iamRoleId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public void updateAllRolePolicyAttributesRemediationStatus(IDCPolicy policy)
      throws DataAccessException {

  }

  @Override
  public List<Long> getCertificationsByAccountIdAndState(final Long iamAccountId,
      final Integer certificationState, final Integer remediationStatus)
      throws DataAccessException {

    return null;
  }

  @Override
  public List<IDCAccount> getIDCAccountsByIamAccountIdAndRemediationStatus(
      final Long iamAccountId, final Integer remediationStatus) throws DataAccessException {

    return null;
  }

  @Override
  public List<IDCAccountAttribute> getIDCAccountAttributesByCertificationAndRemediationStatus(
      final Long certificationId, final Long accountId, Long userId, final Integer remediationStatus)
      throws DataAccessException {
    return null;
  }

  @Override
  public List<IDCAccount> getIDCAccountsByCertificationIdAndRemediationStatus(
      final Long certificationId, final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalPolicyAttributesInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalMembersInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalAccountsInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalRolesInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalPoliciesInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalRoleMembersInRemediationStatus(Long certificationId, Long roleId,
      Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalRolePoliciesInRemediationStatus(Long certificationId, Long roleId,
      Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalUserRolesInRemediationStatus(final Long certificationId,
      final Integer remediationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalPolicyAttributesInCertificationStatus(final Long certificationId,
      final Integer certificationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalMembersInCertificationStatus(final Long certificationId,
      final Integer certificationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalAccountsInCertificationStatus(final Long certificationId,
      final Integer certificationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalRolesInCertificationStatus(final Long certificationId,
      final Boolean certificationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalPoliciesInCertificationStatus(final Long certificationId, final Integer status)
      throws DataAccessException {
    return null;
  }

  @Override
  public Long getTotalUserRolesInCertificationStatus(final Long certificationId,
      final Boolean certificationStatus) throws DataAccessException {
    return null;
  }

  @Override
  public List<Long> getBatchIDCEndPointAttributeValueIds(final Long certId, final Map<String, Object> params)
      throws DataAccessException {
    return null;
  }

  @Override
  public List<Long> getIDCEndPointAttributeValueIdsByWFM(final Long certId, final Integer belongsToMe)
      throws DataAccessException {
    return null;
  }

  @Override
  public List<String> getIDCEndpointUserAttributeValues(final Long certId,
      final Long attributeValueId, final String attribute) throws DataAccessException {
    return null;
  }

  @Override
  public void updateIDCEndPointAttributeValue(
      IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException {

  }

  @Override
  public void updateIDCEndPointUser(IDCEndPointUser idcEndPointUser) throws DataAccessException {


  }

  @Override
  public void certifyAllEndPointAttributeValues(final Long certificationId,
      final Integer belongsToMe, final Date statusEndDate, final Date certificationDate,
      final String certifiedBy, final String certificationComments) throws DataAccessException {

  }

  public Integer getEndPointAttributeValueStatus(IDCEndPointAttributeValue idcEndPointAttributeValue)
      throws DataAccessException  {

    return null;
  }

  public void certifyEndPointAttributeValueUsers(final IDCEndPointAttributeValue idcEndPointAttributeValue)
      throws DataAccessException {

  }

  public void certifyRemainingEndPointAttributeValueUsers(
      final IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException {

  }

  @Override
  public void certifyAllAttributeValueUsers(final Long certificationId,
      final Integer certificationStatus, final Date statusEndDate, final String comments,
      final Date certificationDate, final String certifiedBy, Integer belongsToMe) throws DataAccessException {

  }

  @Override
  public Map<?, ?> getEndPointAttributeValueUsersStatus(
      final IDCEndPointAttributeValue idcEndPointAttributeValue) throws DataAccessException {
    return null;
  }

  @Override
  public IDCAccount getIDCAccount(final Long accountId) throws DataAccessException {
    // Looks up a single IDC account by its id through a named query.
    final EntityManager em = getEntityManager();
    final Query q = em.createNamedQuery("getIDCAccountById");
    q.setParameter(1, accountId);
    // Hints are applied before execution because they only affect queries run after they are set.
    DaoUtils.setQueryHints(q);
    // Per JPA, getSingleResult throws NoResultException when no row matches and
    // NonUniqueResultException when more than one does. The cast assumes "getIDCAccountById" is
    // mapped to IDCAccount.
    return (IDCAccount) q.getSingleResult();
  }

  @Override
  public void updateEndPointUserComments(IDCEndPointUser idcEndPointUser)
      throws DataAccessException {


  }

  @Override
  public IDCMetaInfo getAccountMetaInfo(Long accountId) throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getAccountAttributeValueMetaInfo(Long attributeValueId) throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getPolicyAttributeValueMetaInfo(Long attributeValueID)
      throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getPolicyMetaInfo(Long policyId) throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getUserRoleMetaInfo(Long roleId) throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getResourceMetaInfo(Long resourceId) throws DataAccessException {
    return null;
  }

  @Override
  public IDCMetaInfo getCertificationRoleMetaInfo(final Long roleId) throws DataAccessException {
    return null;
  }



}

/*
 * Stores and reads role-certification data: role snapshots (CERTS_ROLE), each certification's
 * decision per role (CERTD_ROLE), role member assignments (CERTDS_USER_ROLE_ASGN), role policies
 * (CERTD_ROLE_POLICY) and policy attributes (CERTD_POL_ENT_DEFN). Each of the five inserts has two
 * forms. One runs a named JPA query once per item through the entity manager. The other binds the
 * same getters into an explicit INSERT sent through JdbcTemplate in batches. Reads build native
 * SQL and pass it, with positional values and filter maps taken from the caller's params, to
 * DaoUtils, which also turns single-value results into Long or Integer. The certify methods update
 * decision columns keyed by certification id and role id, and the count and status methods read
 * them back.
 */
package oracle.iam.certification.dao.jpa;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.IdcRoleDao;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.utils.ListBatcher;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Declares no fields, so all state lives in the database or in what the supertypes supply.
 * getEntityManager(), getJdbcTemplate(), getSQLDate(), JDBC_BATCH_SIZE and batchSize are not
 * declared here and come from the supertypes. The JPA methods and the JDBC methods can both be
 * used for the same tables, and each pair writes matching column sets.
 */
public class JpaIdcRoleDaoImpl extends BaseJpaDao implements IdcRoleDao{

    /**
     * Runs no query: every input, including null or an empty list, gets the shared immutable empty
     * list, so callers must not add to the result.
     */
    @Override
    public List<IDCRoleUser> getIDCRoleUsers(List<String> userNames) throws DataAccessException {
        return Collections.emptyList();
    }

    /**
     * Inserts role snapshots one statement per role through the named query insertIDCRole.
     */
    @Override
    public void insertIDCRoles(List<IDCRole> roles) throws DataAccessException {
        // A null list counts as nothing to insert, and an empty list runs the loop zero times, so
        // neither touches the entity manager.
        if (roles != null) {
            for (IDCRole idcRole : roles) {
                // Binds 26 positional values in a fixed order that must line up with the
                // placeholders of insertIDCRole, so adding a column means changing both. The four
                // dates (start, end, create, update) are bound with TemporalType.TIMESTAMP, so
                // their time of day is passed to the query. The JDBC variant below binds the same
                // dates through getSQLDate and setDate instead.
                Query query = 
                    getEntityManager().createNamedQuery("insertIDCRole").setParameter(1, idcRole.getId()).setParameter(2,
                                                                                                                    idcRole.getIamRoleId()).setParameter(3,
                                                                                                                                                         idcRole.getRoleName()).setParameter(4,
                                                                                                                                                                                             idcRole.getRoleDescription()).setParameter(5,
                                                                                                                                                                                                                                        idcRole.getRoleComments()).setParameter(6,
                                                                                                                                                                                                                                                                                idcRole.getDepartment()).setParameter(7,
                                                                                                                                                                                                                                                                                                               idcRole.getStartDate(),
                                                                                                                                                                                                                                                                                                               TemporalType.TIMESTAMP).setParameter(8,
                                                                                                                                                                                                                                                                                                                                                    idcRole.getEndDate(),
                                                                                                                                                                                                                                                                                                                                                    TemporalType.TIMESTAMP).setParameter(9,
                                                                                                                                                                                                                                                                                                                                                                                         idcRole.getJobCode()).setParameter(10,
                                                                                                                                                                                                                                                                                                                                                                                                                            idcRole.getServiceDeskTicketNumber()).setParameter(11,
                                                                                                                                                                                                                                                                                                                                                                                                                                                               idcRole.getItemRisk()).setParameter(12,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                   idcRole.getBusinessApprover()).setParameter(13,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                               idcRole.getTechnicalApprover()).setParameter(14,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            idcRole.getUserAssociationBusinessApprover()).setParameter(15,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       idcRole.getUserAssociationTechnicalApprover()).setParameter(16,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                   idcRole.getCreateUser()).setParameter(17,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       idcRole.getUpdateUser()).setParameter(18,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                           idcRole.getCreateDate(),
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                           TemporalType.TIMESTAMP).setParameter(19,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                idcRole.getUpdateDate(),
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                TemporalType.TIMESTAMP).setParameter(20,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                     idcRole.getAuditObjective()).setParameter(21,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                 idcRole.getEntityDisplayName()).setParameter(22,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                      idcRole.getEntityType()).setParameter(23,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        idcRole.getCategory()).setParameter(24,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                           idcRole.getDataOwner()).setParameter(25,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             idcRole.getDataLevel()).setParameter(26,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                               idcRole.getRoleCategoryName());
                // Runs inside the loop, so 500 roles mean 500 separate statements. An exception on
                // one role ends the loop, and the roles after it are not sent.
                query.executeUpdate();
            }
        }
    }

    /**
     * Writes the same 26 role fields as insertIDCRoles, but as a literal INSERT sent through
     * JdbcTemplate in batches instead of one statement per role.
     */
    @Override
    public void insertIDCRolesJDBC(final List<IDCRole> roles) throws DataAccessException {
        // Returns at once on a null list, before the SQL text is built or the template is fetched.
        if (roles == null) {
            return;
        }
        // The column list and the VALUES clause both have 26 entries. Each setter index below
        // refers to the column at the same position, for example 11 is item_risk, 14 is
        // USERASSOCIATIONBUAPPROVER and 24 is data_owner, so any reordering must change both the
        // text and the indexes.
        String qStr = 
            "INSERT INTO CERTS_ROLE   (ID, IAM_ROLE_ID, roleName, roleDescription, roleComments,   department, startDate, endDate, jobCode, serviceDeskTicketNumber,   item_risk, businessApprover, technicalApprover, USERASSOCIATIONBUAPPROVER, USERASSOCIATIONTECHAPPROVER,   createUser, updateUser, createDate, updateDate, AUDIT_OBJECTIVE,   entity_display_name,entity_type,category,data_owner, data_level, role_category_name)" + 
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,        ?, ?, ?, ?, ?, ?)";
        // One JdbcTemplate serves every batch sent by this call.
        final JdbcTemplate jTemplate = getJdbcTemplate();
        // An empty list is skipped here, so no batcher is built and no statement reaches the
        // database.
        if (roles != null && !roles.isEmpty()) {
            // The batcher is built with JDBC_BATCH_SIZE. Each value list it hands out below is
            // sent as a single batchUpdate.
            ListBatcher<IDCRole> batcher = new ListBatcher<>(roles, JDBC_BATCH_SIZE);
            while (batcher.hasValues()) {
                // The current slice is held in a final local so the anonymous setter can read it.
                // setValues and getBatchSize both use this same slice, so the index i always
                // refers to a row of it.
                final List<IDCRole> roleBatch = batcher.getValues();
                // Spring's batchUpdate asks getBatchSize() for the row count, then calls
                // setValues(ps, i) for i from 0 to that count minus one, adding each filled row to
                // one JDBC batch.
                jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {
                                      public void setValues(PreparedStatement ps, int i) throws SQLException {
                                          IDCRole idcRole = roleBatch.get(i);
                                          // setObject with Types.NUMERIC binds a null wrapper
                                          // value as SQL NULL, which setLong could not take. Every
                                          // numeric column in these JDBC setters uses the same
                                          // pattern, so a missing id, risk or owner writes NULL
                                          // rather than failing while the statement is being
                                          // filled.
                                          ps.setObject(1, idcRole.getId(), Types.NUMERIC);
                                          ps.setObject(2, idcRole.getIamRoleId(), Types.NUMERIC);
                                          ps.setString(3, idcRole.getRoleName());
                                          ps.setString(4, idcRole.getRoleDescription());
                                          ps.setString(5, idcRole.getRoleComments());
                                          ps.setString(6, idcRole.getDepartment());

                                          // Dates go through getSQLDate and setDate rather than a
                                          // timestamp bind, so the value getSQLDate returns
                                          // decides what part of the date and time the column
                                          // receives.
                                          ps.setDate(7, getSQLDate(idcRole.getStartDate()));
                                          ps.setDate(8, getSQLDate(idcRole.getEndDate()));
                                          ps.setString(9, idcRole.getJobCode());
                                          ps.setString(10, idcRole.getServiceDeskTicketNumber());
                                          // item_risk is numeric, so a role without a risk value
                                          // is stored as NULL rather than zero.
                                          ps.setObject(11, idcRole.getItemRisk(), Types.NUMERIC);
                                          ps.setString(12, idcRole.getBusinessApprover());
                                          ps.setString(13, idcRole.getTechnicalApprover());
                                          ps.setString(14, idcRole.getUserAssociationBusinessApprover());
                                          ps.setString(15, idcRole.getUserAssociationTechnicalApprover());
                                          ps.setString(16, idcRole.getCreateUser());
                                          ps.setString(17, idcRole.getUpdateUser());
                                          ps.setDate(18, getSQLDate(idcRole.getCreateDate()));
                                          ps.setDate(19, getSQLDate(idcRole.getUpdateDate()));
                                          ps.setString(20, idcRole.getAuditObjective());

                                          ps.setString(21, idcRole.getEntityDisplayName());
                                          ps.setString(22, idcRole.getEntityType());
                                          ps.setString(23, idcRole.getCategory());
                                          // data_owner and data_level are bound as NUMERIC like
                                          // the ids. getIDCRolesByBatch later joins data_owner to
                                          // usr.usr_key to look up the owner's login and display
                                          // name.
                                          ps.setObject(24, idcRole.getDataOwner(),Types.NUMERIC);
                                          ps.setObject(25, idcRole.getDataLevel(),Types.NUMERIC);
                                          ps.setString(26, idcRole.getRoleCategoryName());
                                      }
                                     
                                      // Must equal the slice length. A larger value would make
                                      // setValues index past the end of roleBatch, and a smaller
                                      // one would leave rows of the slice unsent.
                                      public int getBatchSize() {
                                          return roleBatch.size();
                                      }
                                      
                });
                // The batcher moves to its next slice only after the current one has been sent,
                // and the loop ends once hasValues() reports false. If batchUpdate throws, the
                // loop stops and later slices are never sent.
                batcher.next();
            }
        }

    }

    /**
     * Runs no query: any certification and role id pair, including nulls, yields the immutable
     * empty list.
     */
    @Override
    public List<IDCRoleUser> getIDCRoleUsersByRole(Long certificationId, Long roleId) throws DataAccessException {
        return Collections.emptyList();
    }

    /**
     * Inserts one CERTD_ROLE row per role, one statement at a time, through the named query
     * insertCertRole.
     */
    @Override
    public void insertCertificationRoles(List<IDCRole> roles) throws DataAccessException {
        // Null means nothing to insert; an empty list simply runs no statements.
        if (roles != null) {
            for (IDCRole idcRole : roles) {
                // Eight positional values in this order: certification id, role id
                // (idcRole.getId()), certifier, certification date bound as TIMESTAMP, certified
                // status, comments, entity id and last action. They must match the placeholders of
                // insertCertRole.
                Query query = 
                    getEntityManager().createNamedQuery("insertCertRole").setParameter(1, idcRole.getCertificationId()).setParameter(2,
                                                                                                                                    idcRole.getId()).setParameter(3,
                                                                                                                                                                  idcRole.getCertifiedBy()).setParameter(4,
                                                                                                                                                                                                         idcRole.getCertificationDate(),
                                                                                                                                                                                                         TemporalType.TIMESTAMP).setParameter(5,
                                                                                                                                                                                                                                              idcRole.getCertified()).setParameter(6,
                                                                                                                                                                                                                                                                                   idcRole.getCertificationComments()).setParameter(7,
                                                                                                                                                                                                                                                                                                                                    idcRole.getEntityId()).setParameter(8,
                                                                                                                                                                                                                                                                                                                                                                        idcRole.getLastAction());
                // Runs once per role, so an exception on one role leaves the roles after it
                // unsent.
                query.executeUpdate();
            }
        }
    }

    /**
     * Batched JDBC form of insertCertificationRoles, writing the same eight fields into
     * CERTD_ROLE.
     */
    @Override
    public void insertCertificationRolesJDBC(final List<IDCRole> roles) throws DataAccessException {
         // Only a non-null list enters, and the inner test also skips an empty one, so neither
         // case fetches a template or builds a batcher.
         if (roles != null) {
      // The eight columns follow the order of the JPA variant's parameters: certificationId goes
      // to CERT_ID and idcRole.getId() to ROLE_ID, so the role row written by insertIDCRolesJDBC
      // is referenced by the same id.
      String qStr = 
      "INSERT INTO CERTD_ROLE    (CERT_ID, ROLE_ID, CERTIFIED_BY,    CERTIFICATION_DATE, CERTIFIED, COMMENTS,ENTITY_ID,LAST_ACTION) " + 
      "VALUES ( ?, ?, ?,         ?, ?, ?, ?,?)";
      final JdbcTemplate jTemplate = getJdbcTemplate();
        
      if (roles != null && !roles.isEmpty()) { 
        // Uses JDBC_BATCH_SIZE, the same as the role-snapshot insert. Each value list the batcher
        // hands out becomes one batchUpdate.
        ListBatcher<IDCRole> batcher = new ListBatcher<>(roles, JDBC_BATCH_SIZE);
        
        while (batcher.hasValues()) {
        final List<IDCRole> roleBatch = batcher.getValues();
      
        // Each slice is sent as its own JDBC batch, with setValues filling row i of the slice and
        // getBatchSize reporting the slice length.
        jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() { 
        public void setValues(PreparedStatement ps, int i) throws SQLException {
                  IDCRole idcRole = roleBatch.get(i);
        ps.setObject(1, idcRole.getCertificationId(),Types.NUMERIC);
        ps.setObject(2, idcRole.getId(),Types.NUMERIC);
        ps.setString(3, idcRole.getCertifiedBy());
       
        // The certification date is bound through getSQLDate and setDate, while the JPA variant
        // binds it as a TIMESTAMP.
        ps.setDate(4, getSQLDate(idcRole.getCertificationDate()));
        // CERTIFIED and LAST_ACTION are bound as NUMERIC, so a role whose status or last action is
        // null writes SQL NULL into those columns.
        ps.setObject(5, idcRole.getCertified(),Types.NUMERIC);
        ps.setString(6, idcRole.getCertificationComments());
        ps.setObject(7, idcRole.getEntityId(),Types.NUMERIC);
        ps.setObject(8, idcRole.getLastAction(),Types.NUMERIC);
                                      }
                                     
        // Returns the slice length so Spring calls setValues exactly once for each role of this
        // slice.
        public int getBatchSize() {
        return roleBatch.size();
                                      }
        });
        // Moves to the next slice only after this one has been sent; an exception in batchUpdate
        // ends the method before later slices go out.
        batcher.next();
      }
      } 
      }
    }

    /**
     * Runs no query and returns the immutable empty list for any ids.
     */
    @Override
    public List<IDCRoleUser> getIDCUsersByRole(Long certificationId, Long roleId) throws DataAccessException {
        return Collections.emptyList();
    }

    /**
     * Inserts role member assignments one statement per member through the named query
     * insertIDCRoleMember.
     */
    @Override
    public void insertIDCRoleMembers(List<IDCRoleUser> roleMembers) throws DataAccessException {
        // A null list is treated as empty.
        if (roleMembers != null) {
            for (IDCRoleUser user : roleMembers) {
                // Fifteen values. The user's own id (user.getId()) sits between the certification
                // id and the role id, and only the certification date is bound as TIMESTAMP; the
                // rest pass as plain values. The order must match insertIDCRoleMember's
                // placeholders.
                Query query = 
                    getEntityManager().createNamedQuery("insertIDCRoleMember").setParameter(1, user.getCertificationId()).setParameter(2,
                                                                                                                                      user.getId()).setParameter(3,
                                                                                                                                                                 user.getRoleId()).setParameter(4,
                                                                                                                                                                                                user.getCertified()).setParameter(5,
                                                                                                                                                                                                                                  user.getCertificationComments()).setParameter(6,
                                                                                                                                                                                                                                                                                user.getCertificationDate(),
                                                                                                                                                                                                                                                                                TemporalType.TIMESTAMP).setParameter(7,
                                                                                                                                                                                                                                                                                                                     user.getSummaryRisk()).setParameter(8,
                                                                                                                                                                                                                                                                                                                                                         user.getLastCertificationDecision()).setParameter(9,
                                                                                                                                                                                                                                                                                                                                                                                                           user.getProvisioningMethod()).setParameter(10,
                                                                                                                                                                                                                                                                                                                                                                                                                                                      user.getProvisionedBy()).setParameter(11,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            user.getOpenSodViolations()).setParameter(12,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                      user.getLastCertRisk()).setParameter(13,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                           user.getProvMechRisk()).setParameter(14,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        user.getEntityId()).setParameter(15,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        user.getParentEntityId());
                // Runs per member, so N members mean N statements, and a failure stops the rest of
                // the list.
                query.executeUpdate();
                
            }
        }
    }

    /**
     * Batched JDBC form of insertIDCRoleMembers, writing the same fifteen fields into
     * CERTDS_USER_ROLE_ASGN.
     */
    @Override
    public void insertIDCRoleMembersJDBC(final List<IDCRoleUser> roleMembers) throws DataAccessException {
        // Only a null list is filtered out here. Unlike the role inserts, an empty list still
        // reaches the batcher.
        if (roleMembers != null) {
            // USER_ID receives the member's own id at position 2. PROVISIONED_BY_MECH and PROV_BY
            // receive getProvisioningMethod() and getProvisionedBy() at 9 and 10. Every column
            // except COMMENTS and CERTIFICATION_DATE is bound as NUMERIC.
            String qStr = 
                "INSERT INTO CERTDS_USER_ROLE_ASGN    (CERT_ID, USER_ID, ROLE_ID,    CERTIFIED, COMMENTS, CERTIFICATION_DATE,    SUMMARY_RISK,LAST_CERTIFICATION_DECISION,PROVISIONED_BY_MECH,PROV_BY,    OPEN_SOD_VIOLATION, LAST_CERT_RISK, PROV_MECH_RISK,ENTITY_ID,PARENT_ENTITY_ID) " + 
                "VALUES ( ? , ?, ?,          ? , ?, ?,          ? , ?, ?, ?,          ?, ?, ?, ?, ?)";
            final JdbcTemplate jTemplate = getJdbcTemplate();
            // Slices by the inherited batchSize, whereas the role, certification-role and
            // policy-attribute inserts use JDBC_BATCH_SIZE.
            ListBatcher<IDCRoleUser> batcher = new ListBatcher<>(roleMembers, batchSize);
            while (batcher.hasValues()) {
                final List<IDCRoleUser> roleBatch = batcher.getValues();
                // Each slice becomes one JDBC batch. The anonymous setter reads only roleBatch, so
                // it always works on the slice taken in this loop pass.
                jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {
                                      public void setValues(PreparedStatement ps, int i) throws SQLException {
                                          IDCRoleUser idcUserRole = roleBatch.get(i);
                                          ps.setObject(1, idcUserRole.getCertificationId(),Types.NUMERIC);
                                          ps.setObject(2, idcUserRole.getId(),Types.NUMERIC);
                                          ps.setObject(3, idcUserRole.getRoleId(),Types.NUMERIC);
                                          ps.setObject(4, idcUserRole.getCertified(),Types.NUMERIC);
                                          ps.setString(5, idcUserRole.getCertificationComments());
                                          // The certification date goes through getSQLDate and
                                          // setDate, like the other JDBC inserts.
                                          ps.setDate(6, getSQLDate(idcUserRole.getCertificationDate()));
                                          ps.setObject(7, idcUserRole.getSummaryRisk(),Types.NUMERIC);
                                          ps.setObject(8, idcUserRole.getLastCertificationDecision(),Types.NUMERIC);
                                          ps.setObject(9, idcUserRole.getProvisioningMethod(),Types.NUMERIC);
                                          ps.setObject(10, idcUserRole.getProvisionedBy(),Types.NUMERIC);
                                          ps.setObject(11, idcUserRole.getOpenSodViolations(),Types.NUMERIC);
                                          ps.setObject(12, idcUserRole.getLastCertRisk(),Types.NUMERIC);
                                          ps.setObject(13, idcUserRole.getProvMechRisk(),Types.NUMERIC);
                                          ps.setObject(14, idcUserRole.getEntityId(),Types.NUMERIC);
                                          ps.setObject(15, idcUserRole.getParentEntityId(),Types.NUMERIC);
                                          
                                      }

                                      // Returns the slice length, which bounds the index Spring
                                      // passes to setValues.
                                      public int getBatchSize() {
                                          return roleBatch.size();
                                        }
                                  });
                // Moves to the next slice after a successful send; an exception leaves the rest
                // unsent.
                batcher.next();
                    }
                 }
    }

    /**
     * Inserts role policies one statement per policy through the named query insertIDCRolePolicy.
     * The list must be non-null, because it is iterated without a guard.
     */
    @Override
    public void insertIDCRolePolicies(List<IDCPolicy> rolePolicies) throws DataAccessException {
        for(IDCPolicy p : rolePolicies){
            // Nine values in this order: certification id, role id, the policy's own id,
            // certified, comments, certification date as TIMESTAMP, required flag, entity id and
            // parent entity id. The order must match insertIDCRolePolicy.
            Query query = getEntityManager().createNamedQuery("insertIDCRolePolicy").setParameter(1, p.getCertificationId()).setParameter(2,
                                                                                                                               p.getRoleId()).setParameter(3,
                                                                                                                                                           p.getId()).setParameter(4,
                                                                                                                                                                                   p.getCertified()).setParameter(5,
                                                                                                                                                                                                                  p.getCertificationComments()).setParameter(6,
                                                                                                                                                                                                                                                             p.getCertificationDate(),
                                                                                                                                                                                                                                                             TemporalType.TIMESTAMP).setParameter(7,
                                                                                                                                                                                                                                                                                                  p.getRequired()).setParameter(8,
                                                                                                                                                                                                                                                                                                                                p.getEntityId()).setParameter(9,
                                                                                                                                                                                                                                                                                                                                                              p.getParentEntityId());
            
            
            // One statement per policy, so a failure on one policy stops the loop before the
            // policies after it.
            query.executeUpdate();
        }
    }

    /**
     * Batched JDBC form of insertIDCRolePolicies for CERTD_ROLE_POLICY.
     */
    @Override
    public void insertIDCRolePoliciesJDBC(final List<IDCPolicy> rolePolicies) throws DataAccessException {
        // Columns follow the JPA variant's order. POLICY_ID receives p.getId() at position 3, and
        // ISREQUIRED receives getRequired() at position 7.
        String qStr = 
            "INSERT INTO CERTD_ROLE_POLICY   (CERT_ID, ROLE_ID, POLICY_ID, CERTIFIED,   COMMENTS, CERTIFICATION_DATE, ISREQUIRED,ENTITY_ID,PARENT_ENTITY_ID) " + 
            "VALUES ( ? , ?, ?, ?,         ? , ?, ? ,?, ?)";
        final JdbcTemplate jTemplate = getJdbcTemplate();
        // A null or empty list skips everything after the SQL text and the template lookup.
        if (rolePolicies != null && !rolePolicies.isEmpty()) {
            // Slices by batchSize, like the member insert.
            ListBatcher<IDCPolicy> batcher = new ListBatcher<>(rolePolicies, batchSize);
            while (batcher.hasValues()) {
                final List<IDCPolicy> rolePoliciesBatch = batcher.getValues();
                jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {
                                      public void setValues(PreparedStatement ps, int i) throws SQLException {
                                              IDCPolicy p = rolePoliciesBatch.get(i);
                                              ps.setObject(1, p.getCertificationId(),Types.NUMERIC);
                                              ps.setObject(2, p.getRoleId(),Types.NUMERIC);
                                              ps.setObject(3, p.getId(),Types.NUMERIC);
                                              ps.setObject(4, p.getCertified(),Types.NUMERIC);
                                              ps.setString(5, p.getCertificationComments());
                                              // The certification date is bound with setDate
                                              // through getSQLDate; the other eight values are
                                              // numeric or text.
                                              ps.setDate(6, getSQLDate(p.getCertificationDate()));
                                              ps.setObject(7, p.getRequired(),Types.NUMERIC);
                                              ps.setObject(8, p.getEntityId(),Types.NUMERIC);
                                              ps.setObject(9, p.getParentEntityId(),Types.NUMERIC);
                                      }

                                      // Returns the length of the current slice, so setValues is
                                      // called once per policy of the slice.
                                      public int getBatchSize() {
                                            return rolePoliciesBatch.size();
                                      }


                                  });

                // Moves to the next slice once the current batch has been sent.
                batcher.next();
            }
        }

    }

    /**
     * Inserts policy attributes one statement per attribute through insertIDCRolePolicyAttribute.
     * The list must be non-null, because it is iterated directly.
     */
    @Override
    public void insertIDCRolePolicyAttributes(List<IDCPolicyAttribute> certifiableAttributes) throws DataAccessException {
        for(IDCPolicyAttribute p : certifiableAttributes){
            // Ten values: certification, role and policy ids, then the attribute's own id
            // (p.getId()), certified, comments, the changed-since-last flag, the certification
            // date as TIMESTAMP, entity id and parent entity id.
            Query query = getEntityManager().createNamedQuery("insertIDCRolePolicyAttribute").setParameter(1, p.getCertificationId()).setParameter(2,
                                                                                                                               p.getRoleId()).setParameter(3,
                                                                                                                                                           p.getPolicyId()).setParameter(4,
                                                                                                                                                                                   p.getId()).setParameter(5,
                                                                                                                                                                                                                  p.getCertified()).setParameter(6,
                                                                                                                                                                                                                                                             p.getCertificationComments()).setParameter(7,
                                                                                                                                                                                                                                                                                                                  p.getChangedSinceLast()).setParameter(8,
                                                                                                                                                                                                                                                                                                                                                        p.getCertificationDate(),
                                                                                                                                                                                                                                                                                                                                                        TemporalType.TIMESTAMP).setParameter(9,
                                                                                                                                                                                                                                                                                                                                                                                             p.getEntityId()).setParameter(10,
                                                                                                                                                                                                                                                                                                                                                                                                                           p.getParentEntityId());
            
            
            // Runs once per attribute, so a failure leaves later attributes uninserted.
            query.executeUpdate();
        }
    }

    /**
     * Batched JDBC form of insertIDCRolePolicyAttributes for CERTD_POL_ENT_DEFN.
     */
    @Override
    public void insertIDCRolePolicyAttributesJDBC(final List<IDCPolicyAttribute> certifiableAttributes) throws DataAccessException {
        // POLICY_ATTRIBUTE_ID takes p.getId() at position 4, and CHANGED_SINCE_LAST comes before
        // CERTIFICATION_DATE, in the same order as the JPA variant.
        String qStr = 
            "INSERT INTO CERTD_POL_ENT_DEFN    (CERT_ID, ROLE_ID, POLICY_ID, POLICY_ATTRIBUTE_ID,    CERTIFIED, COMMENTS, CHANGED_SINCE_LAST, CERTIFICATION_DATE,ENTITY_ID,PARENT_ENTITY_ID) " + 
            "VALUES ( ? , ?, ?, ?,          ? , ?, ?, ? ,?,?)";
        final JdbcTemplate jTemplate = getJdbcTemplate();
        // Null and empty lists are skipped before a batcher is built.
        if (certifiableAttributes != null && !certifiableAttributes.isEmpty()) { 
        // Slices by JDBC_BATCH_SIZE, like the role inserts.
        ListBatcher<IDCPolicyAttribute> batcher = new ListBatcher<>(certifiableAttributes, JDBC_BATCH_SIZE);
      
        while (batcher.hasValues()) {
            final List<IDCPolicyAttribute> certifiableAttributesBatch = batcher.getValues(); 
            // Each slice is sent as one batchUpdate, with the setter reading only that slice.
            jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {
                                  public void setValues(PreparedStatement ps, int i) throws SQLException {
                                      IDCPolicyAttribute p = certifiableAttributesBatch.get(i);
                                      ps.setObject(1, p.getCertificationId(),Types.NUMERIC);
                                      ps.setObject(2, p.getRoleId(),Types.NUMERIC);
                                      ps.setObject(3, p.getPolicyId(),Types.NUMERIC);
                                      ps.setObject(4, p.getId(),Types.NUMERIC);
                                      ps.setObject(5, p.getCertified(),Types.NUMERIC);
                                      ps.setString(6, p.getCertificationComments());
                                      ps.setObject(7, p.getChangedSinceLast(),Types.NUMERIC);
                                      // Unlike the other JDBC date columns, this one uses
                                      // setObject with no SQL type, so the driver picks the type
                                      // from the value getSQLDate returns.
                                      ps.setObject(8, getSQLDate(p.getCertificationDate()));
                                      ps.setObject(9, p.getEntityId(),Types.NUMERIC);
                                      ps.setObject(10, p.getParentEntityId(),Types.NUMERIC);
                                }
                                      
                              // Returns the slice length so Spring fills exactly that many rows.
                              public int getBatchSize() {
                                           return certifiableAttributesBatch.size(); 
                                    }
                              });

          // Moves on only after the batch has been sent.
          batcher.next();
        }
        } 
    }

    /**
     * Looks up role snapshots by exact role name, in chunks of at most 1000 names with one native
     * query per chunk, and joins the results in chunk order. roleNames must be non-null. An empty
     * list builds no chunks and returns an empty list without running a query.
     */
    @Override
    public List<IDCRole> getIDCRoles(List<String> roleNames) throws DataAccessException {
        List<IDCRole> roles = new ArrayList<IDCRole>();
        int count = 0;
        int batchnum = 0;
        // Upper bound on names per IN list; each chunk becomes one query.
        int limit = 1000;
        List<List<String>> batches = new ArrayList<List<String>>();
        for (String roleName : roleNames) {
            // A chunk is created only when a name arrives for it, so an exact multiple of the
            // limit never leaves an empty trailing chunk. For example, 2000 names give chunks of
            // 1000 and 1000, and 2500 give 1000, 1000 and 500.
            if (batchnum >= batches.size()) {
                batches.add(new ArrayList<String>());
            }
            List<String> batch = batches.get(batchnum);
            batch.add(roleName);
            count++;
            // count is the running total of names seen, so batchnum steps after the 1000th, 2000th
            // and so on, and the next name then opens a new chunk.
            if (count % limit == 0) {
                batchnum++;
            }
        }
        for (List<String> batch : batches) {
            // A fresh, empty params map for each chunk, so no extra filters are supplied and only
            // the role names restrict the rows.
            Map<String, Object> params = new HashMap<String, Object>();
            Object[] predefinedParams = new Object[batch.size()];
            // The IN-list placeholders come from DaoUtils.getQuestionMarks(batch), and the loop
            // below fills predefinedParams in the chunk's order, so every name is bound as a value
            // instead of being spliced into the SQL.
            String sql = "SELECT * FROM CERTS_ROLE \n" + "       WHERE ROLENAME IN  ( " + DaoUtils.getQuestionMarks(batch) + " ) ";
            for (int i = 0; i < predefinedParams.length; i++) {
                predefinedParams[i] = batch.get(i);
            }
            // Rows are mapped through the "idcRole" result mapping, so each result element is used
            // as an IDCRole.
            Query query = 
                DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, params, null, null, "idcRole", 
                                                null);
            // If a name occurs twice in the input and the two copies fall into different chunks,
            // the matching row comes back once per chunk. Inside one chunk, the IN test returns it
            // only once.
            List rolesByBatch = query.getResultList();
            roles.addAll(rolesByBatch);
        }
        // Results follow chunk order, but the SQL has no ORDER BY, so the order within a chunk is
        // whatever the database returns, not the input order.
        return roles;
    }

    /**
     * Runs no query and returns the immutable empty list for any certification id.
     */
    @Override
    public List<IDCRole> getIDCRolesByCertification(Long certificationId) throws DataAccessException {
        return Collections.emptyList();
    }

    /**
     * Finds the role snapshot that belongs to a given certification and carries the given IAM role
     * id.
     */
    @Override
    public IDCRole getIDCRoleByCertificationAndIAMRoleId(Long certificationId,
                                                         Long iamRoleId) throws DataAccessException {
        // The certification id fills the first ? and the IAM role id the second, matching their
        // order in the WHERE clause.
        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = certificationId;
        predefinedParams[1] = iamRoleId;
        // Joining through certd_role keeps only snapshots linked to this certification, since
        // certd_role.role_id points at certs_role.id.
        String queryString =
            " select certs_role.* from \n certs_role \n join certd_role on certs_role.id = certd_role.role_id \n where certd_role.cert_id = ?  and certs_role.iam_role_id = ?\n";
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null, null, null,
                                            "idcRole", null);
        List<IDCRole> list = query.getResultList();
        IDCRole role = null;
        // Returns the first row, or null when nothing matches. With several matches the others are
        // dropped, and because the SQL has no ORDER BY, which row comes first is up to the
        // database.
        if ((list != null) && (list.size() > 0)) {
            role = list.get(0);
        }
        return role;
    }

    /**
     * Returns one page of a certification's roles together with their decision columns and
     * data-owner names. The SQL is built in two passes: an inner select filtered by certification
     * id and role attribute filters, then an outer select over it that applies catalog filters and
     * sorting. The page window is set on the finished query.
     */
    @Override
    public List<IDCRole> getIDCRolesByBatch(Map<String, Object> params,
                                            PaginationContext context) throws DataAccessException {
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        // Registers certificationId with the clause text " AND certd_role.cert_id = ", which
        // DaoUtils.getParamStr receives as the predefined resolve map for the inner query.
        QueryParam certificationIdsQueryParam =
            new QueryParam("certificationId", " AND certd_role.cert_id = ");
        preDefinedResolveMap.put("certificationId", certificationIdsQueryParam);
        Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        // params must be non-null. A missing certificationId simply puts null into the predefined
        // map.
        Object certificationId = params.get("certificationId");
        preDefinedMap.put("certificationId", certificationId);
        Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        // Copied into a fresh local map, which is passed to the inner pass for the role attribute
        // filters.
        paramResolveMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP);
        // At the inner getParamStr call this map is still empty; it is filled further down, so
        // sort entries can only reach the outer pass, where the column aliases exist.
        Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
        // The same list is passed to both getParamStr calls and then to getNativeQuery, so
        // whatever each pass records in it reaches the final query.
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        StringBuilder totQuery = new StringBuilder();
        StringBuilder query = new StringBuilder();
        // The inner text ends in "where 1=1" so every appended condition can start with AND. usr
        // is left-joined, so roles without a data owner still appear, with null owner login and
        // display name. The int returned here is forwarded to getNativeQuery as anyAttrs.
        int anyAttrs =
            DaoUtils.getParamStr("select\n" + "distinct certs_role.*,\n" +
                                 "certd_role.role_id, certd_role.cert_id, certd_role.certified,\n" +
                                 "certd_role.comments as cert_comments, certd_role.certified_by, certd_role.certification_date,\n" +
                                 "certd_role.remediation_status, certd_role.remediation_date, certd_role.remediation_comments,\n" +
                                 "usr.usr_login as data_owner_login,\n" +
                                 "usr.usr_display_name as data_owner_display_name, \n" +
                                 "usr.usr_login as certifier_user_login,\n" +
                                 "usr.usr_display_name as certifier_user_display_name, \n" +
                                 "certs_role.rolename as entity_name, \n" +
                                 "certs_role.roledescription as description \n" + "from\n" + "certs_role\n" +
                                 "join certd_role on certs_role.id = certd_role.role_id \n" +
                                 "left join usr on certs_role.data_owner=usr.usr_key\n" + "where 1=1",
                                 preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap,
                                 resolvedQueryMap, query);
        totQuery.append(query.toString());
        // Wraps the inner query so the outer filters and sort can refer to its column aliases such
        // as entity_name. "WHERE 1=1" again gives appended conditions a fixed start.
        String fullQuery = "select * from ( " + totQuery.toString() + " ) WHERE 1=1 ";
        if (context != null) {
            if (context.getSortAttribute() != null) {
                // The inner query exposes the role name as entity_name, so a "roleName" sort in
                // any letter case is rewritten to "entityName". This writes back into the caller's
                // context object.
                if (context.getSortAttribute().equalsIgnoreCase("roleName")) {
                    context.setSortAttribute("entityName");
                }
                // Sort attribute and order are stored in the caller's params map, so the map is
                // changed by this call, and later use of the same map sees these two keys.
                params.put("sortAttribute", context.getSortAttribute());
                params.put("sortOrder", context.getSortOrder());
                // IDC_SORT_RESOLV_MAP is copied in first and CATALOG_INFO_SORT_PARAM_MAP second,
                // so on a shared key the catalog entry wins.
                sortResolveMap.putAll(DaoQueries.IDC_SORT_RESOLV_MAP);
                sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
            }
        }

        EntityManager em = getEntityManager();
        StringBuilder filterableFullQuery = new StringBuilder();
        // Outer pass: no predefined values, the catalog filter map, and the now-filled sort map.
        // Its SQL is written into filterableFullQuery.
        DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap,
                             resolvedQueryMap, filterableFullQuery);
        // Rows are mapped with "idcRole-with-certification-status" rather than the plain "idcRole"
        // mapping used by the name lookups, and the inner select supplies the certd_role and usr
        // columns alongside certs_role.
        Query q =
            DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs, "idcRole-with-certification-status",
                                    null);
        // With no context the whole filtered result is returned. With one, rows are skipped and
        // capped: for example, rowsToSkip 50 and rowsToFetch 25 yield rows 51 to 75 of the result.
        if (context != null) {
            q.setFirstResult(context.getRowsToSkip());
            q.setMaxResults(context.getRowsToFetch());
        }
        return q.getResultList();
    }

    /**
     * Counts a certification's roles that pass the same filters as getIDCRolesByBatch. The inner
     * SQL is a copy of the one there, so if one changes without the other, this count stops
     * matching the rows that method lists.
     */
    @Override
    public Long getFilteredRoleCountByCertification(Map<String, Object> params) throws DataAccessException {
        Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
        QueryParam certificationIdsQueryParam =
            new QueryParam("certificationId", " AND certd_role.cert_id = ");
        preDefinedResolveMap.put("certificationId", certificationIdsQueryParam);
        Map<String, Object> preDefinedMap = new HashMap<String, Object>();
        Object certificationId = params.get("certificationId");
        preDefinedMap.put("certificationId", certificationId);
        // The attribute filter map is copied just as in getIDCRolesByBatch, but no sort map is
        // built, because ordering does not change a count.
        Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
        paramResolveMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP);
        List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
        StringBuilder totQuery = new StringBuilder();
        StringBuilder query = new StringBuilder();
        int anyAttrs =
            DaoUtils.getParamStr("select\n" + "distinct certs_role.*,\n" +
                                 "certd_role.role_id, certd_role.cert_id, certd_role.certified,\n" +
                                 "certd_role.comments as cert_comments, certd_role.certified_by, certd_role.certification_date,\n" +
                                 "certd_role.remediation_status, certd_role.remediation_date, certd_role.remediation_comments,\n" +
                                 "usr.usr_login as data_owner_login,\n" +
                                 "usr.usr_display_name as data_owner_display_name, \n" +
                                 "usr.usr_login as certifier_user_login,\n" +
                                 "usr.usr_display_name as certifier_user_display_name, \n" +
                                 "certs_role.rolename as entity_name, \n" +
                                 "certs_role.roledescription as description \n" + "from\n" + "certs_role\n" +
                                 "join certd_role on certs_role.id = certd_role.role_id \n" +
                                 "left join usr on certs_role.data_owner=usr.usr_key\n" + "where 1=1",
                                 preDefinedMap, preDefinedResolveMap, params, 
                                 paramResolveMap, null,
                                 resolvedQueryMap, query);
        totQuery.append(query.toString());
        // Counts distinct role_id over the inner rows. The inner DISTINCT works on whole rows, so
        // counting role_id is what gives one count per role.
        String fullQuery = "select count (distinct (role_id)) from ( " + totQuery.toString() + " ) WHERE 1=1 ";

        EntityManager em = getEntityManager();
        StringBuilder filterableFullQuery = new StringBuilder();
        // The outer pass gets the catalog filter map and a null sort map, so no ORDER BY is needed
        // around the count.
        DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, null,
                             resolvedQueryMap, filterableFullQuery);
        Query q =
            DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs, null, null);
        List list = q.getResultList();
        return DaoUtils.getLongFromResultList(list);
    }

    /**
     * Counts a role's member assignments in one certification after the user attribute filters and
     * role-user filters taken from params.
     */
    @Override
    public Long getFilteredRoleMemberCount(Map<String, Object> params) throws DataAccessException {
        // Certification id and role id fill the two ? in that order, matching the WHERE clause.
        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = params.get("certificationId");
        predefinedParams[1] = params.get("roleId");
        // Building a new map from IDC_USER_ATTRIBUTE_FILTER_MAP means the remove below changes
        // only this local copy, not the shared DaoQueries map seen by other callers.
        Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
        paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
        // ANY_ATTRIBUTE is removed before IDC_ROLE_USER_ATTRIBUTE_FILTER_MAP is merged, so only
        // the user map's entry is dropped. An ANY_ATTRIBUTE entry in the role-user map would
        // survive.
        paramResolverMap.remove("ANY_ATTRIBUTE");
        paramResolverMap.putAll(DaoQueries.IDC_ROLE_USER_ATTRIBUTE_FILTER_MAP);
        // certs_user and certds_user_role_asgn are joined on user id, so assignments whose user
        // has no certs_user row are not counted.
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "select\n" + "count(certds_user_role_asgn.cert_id)" +
                                            "from\n" + "certs_user, certds_user_role_asgn\n" + "where\n" +
                                            "certs_user.id = certds_user_role_asgn.user_id and\n" +
                                            "certds_user_role_asgn.cert_id = ? and\n" +
                                            "certds_user_role_asgn.role_id = ? ", predefinedParams, params,
                                            paramResolverMap, null, null, null);
        List list = query.getResultList();
        return DaoUtils.getLongFromResultList(list);

    }

    /**
     * Returns the ids of a certification's roles that pass the role attribute filters in params.
     * The certification test sits in the join condition, which for this inner join works the same
     * as a WHERE test.
     */
    @Override
    public List<Long> getRoleIdsByCertificationAndFilter(Map<String, Object> params) throws DataAccessException {
        Object[] predefinedParams = new Object[1];
        predefinedParams[0] = params.get("certificationId");
        Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
        paramResolverMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP);
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(), "select\n" + "distinct certs_role.id\n" + "from\n" +
                                            "certs_role\n" +
                                            "join certd_role on certs_role.id = certd_role.role_id and\n" +
                                            "certd_role.cert_id= ? ", predefinedParams, params, paramResolverMap, null,
                                            null, null);
        // DISTINCT keeps each role id once even if the join or filters produce several rows for
        // it.
        List list = query.getResultList();
        return DaoUtils.getListOfLongFromResultList(list);
    }

    /**
     * Reads the certified value of a single certd_role row. role must be non-null, with its
     * certification id and id set. What an absent row or a null column becomes is decided by
     * DaoUtils.getIntegerFromResultList.
     */
    @Override
    public Integer getRoleStatus(IDCRole role) {
        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = role.getCertificationId();
        predefinedParams[1] = role.getId();
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "select certd_role.certified\n" + "from certd_role\n" +
                                            "where cert_id = ? and role_id= ? \n", predefinedParams, null, null, null,
                                            null, null);
        List list = query.getResultList();
        return DaoUtils.getIntegerFromResultList(list);
    }

    /**
     * Writes the role's own decision fields onto its certd_role row. Members, policies and policy
     * attributes are left alone; each has its own certify method.
     */
    @Override
    public void certifyRole(IDCRole role) {
        // Six values in placeholder order: the four SET values (certified, comments, date,
        // certifier), then cert_id and role_id as keys.
        Object[] predefinedParams = new Object[6];
        predefinedParams[0] = role.getCertified();
        predefinedParams[1] = role.getCertificationComments();
        // The date is passed as a plain Date with no TemporalType, and its binding is left to
        // DaoUtils.
        predefinedParams[2] = role.getCertificationDate();
        predefinedParams[3] = role.getCertifiedBy();
        predefinedParams[4] = role.getCertificationId();
        predefinedParams[5] = role.getId();
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "update certd_role\n" + "set certified = ? , comments = ? ,certification_date = ?,\n" +
                                            "certified_by= ? \n" + "where cert_id = ?  and role_id= ? \n",
                                            predefinedParams, null, null, null, null, null);
        // Updates every row matching both keys. If none match, nothing changes and no error is
        // raised, because the returned row count is not checked.
        query.executeUpdate();
    }

    /**
     * Applies one decision to every policy row of the role in this certification. The new status
     * comes from the certified argument, while comments, date, certifier and status end date are
     * taken from role.
     */
    @Override
    public void certifyRolePolicies(IDCRole role, Integer certified, Date statusEndDate) {
        // Seven values in placeholder order: five SET values, then cert_id and role_id.
        Object[] predefinedParams = new Object[7];
        predefinedParams[0] = certified;
        predefinedParams[1] = role.getCertificationComments();
        predefinedParams[2] = role.getCertificationDate();
        predefinedParams[3] = role.getCertifiedBy();
        predefinedParams[4] = role.getStatusEndDate();
        predefinedParams[5] = role.getCertificationId();
        predefinedParams[6] = role.getId();
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "update certd_role_policy\n" +
                                            "        set certified = ? , comments = ? , \n" +
                                            "        certification_date = ?,\n" + "certified_by= ? , \n" +
                                            "        status_end_date = ? \n" +
                                            "        where cert_id = ? and role_id= ?", predefinedParams, null, null,
                                            null, null, null);
        query.executeUpdate();
    }

    /**
     * Same update shape as certifyRolePolicies, applied to every certd_pol_ent_defn row with this
     * certification and role, across all of the role's policies.
     */
    @Override
    public void certifyRolePolicyAttributes(IDCRole role, Integer certified, Date statusEndDate) {
        // Seven values in placeholder order: status, comments, date, certifier, status end date,
        // then the two keys.
        Object[] predefinedParams = new Object[7];
        predefinedParams[0] = certified;
        predefinedParams[1] = role.getCertificationComments();
        predefinedParams[2] = role.getCertificationDate();
        predefinedParams[3] = role.getCertifiedBy();
        predefinedParams[4] = role.getStatusEndDate();
        predefinedParams[5] = role.getCertificationId();
        predefinedParams[6] = role.getId();
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "update certd_pol_ent_defn\n" +
                                            "        set certified = ? , comments = ? , \n" +
                                            "        certification_date = ?,\n" + "certified_by= ? , \n" +
                                            "        status_end_date = ? \n" +
                                            "        where cert_id = ? and role_id= ?", predefinedParams, null, null,
                                            null, null, null);
        query.executeUpdate();
    }

    /**
     * Overwrites the decision on every member assignment of the role, including ones already
     * decided, using the certified argument and the role's comments, date and certifier.
     * certifyRemainingRoleMembers is the variant that leaves decided rows unchanged.
     */
    @Override
    public void certifyRoleMembers(IDCRole role, Integer certified) {
        // Six values: four SET values, then cert_id and role_id.
        Object[] predefinedParams = new Object[6];
        predefinedParams[0] = certified;
        predefinedParams[1] = role.getCertificationComments();
        predefinedParams[2] = role.getCertificationDate();
        predefinedParams[3] = role.getCertifiedBy();
        predefinedParams[4] = role.getCertificationId();
        predefinedParams[5] = role.getId();
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "update certds_user_role_asgn\n" +
                                            "set certified = ? , comments = ? ,certification_date = ?,\n" +
                                            "certified_by= ? \n" + "where cert_id = ?  and role_id= ? \n",
                                            predefinedParams, null, null, null, null, null);
        query.executeUpdate();
    }

    /**
     * Marks as certified only those member rows of the role whose certified column is still null,
     * stamping them with the role's comments, date and certifier. Rows with an earlier decision
     * keep it.
     */
    @Override
    public void certifyRemainingRoleMembers(IDCRole role, Date statusEndDate, Long selfCertifierId) {
        Object[] predefinedParams = new Object[6];
        // The status is always STATUS_CERTIFIED rather than a value taken from role.
        predefinedParams[0] = CertificationConstants.STATUS_CERTIFIED;
        predefinedParams[1] = role.getCertificationComments();
        predefinedParams[2] = role.getCertificationDate();
        predefinedParams[3] = role.getCertifiedBy();
        predefinedParams[4] = role.getCertificationId();
        predefinedParams[5] = role.getId();
        // The self-certifier id is put into params only when it is non-null.
        // SELF_CERTIFIER_ID_ROLE_PARAM_MAP is passed as the resolver either way, so with a null id
        // that resolver finds no value in params.
        Map<String, Object> params = new HashMap<String, Object>();
        if (selfCertifierId != null) {
            params.put("selfCertifierId", selfCertifierId);
        }
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "update certds_user_role_asgn\n" +
                                            "set certified = ? , comments = ? ,certification_date = ?,\n" +
                                            "certified_by= ? \n" +
                                            "where cert_id = ?  and role_id= ? and certified is null\n",
                                            predefinedParams, params, DaoQueries.SELF_CERTIFIER_ID_ROLE_PARAM_MAP, null,
                                            null, null);
        query.executeUpdate();
    }

    /**
     * Counts decided member assignments across every role of the role's certification. Only
     * role.getCertificationId() is read, so role.getId() has no effect.
     */
    @Override
    public Long countAllCertifiedMembers(IDCRole role) {
        Object[] predefinedParams = new Object[1];
        predefinedParams[0] = role.getCertificationId();
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "select\n" + "count(certds_user_role_asgn.cert_id)" + "from\n" +
                                            "certs_user, certds_user_role_asgn\n" + "where\n" +
                                            "certs_user.id = certds_user_role_asgn.user_id and\n" +
                                            "certds_user_role_asgn.cert_id = ? and certified is not null",
                                            predefinedParams, null, null, null, null, null);
        List list = query.getResultList();
        return DaoUtils.getLongFromResultList(list);
    }

    /**
     * Like countAllCertifiedMembers but also keyed by role id. Both count only assignments whose
     * user exists in certs_user and whose certified column is not null.
     */
    @Override
    public Long countCertifiedRoleMembers(IDCRole role) {
        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = role.getCertificationId();
        predefinedParams[1] = role.getId();
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "select\n" + "count(certds_user_role_asgn.cert_id)" + "from\n" +
                                            "certs_user, certds_user_role_asgn\n" + "where\n" +
                                            "certs_user.id = certds_user_role_asgn.user_id and\n" +
                                            "certds_user_role_asgn.cert_id = ? and\n" +
                                            "certds_user_role_asgn.role_id = ? and certified is not null",
                                            predefinedParams, null, null, null, null, null);
        List list = query.getResultList();
        return DaoUtils.getLongFromResultList(list);
    }

    /**
     * Returns the ids of the role's members in one certification that pass the filters. The
     * resolver map is set up the same way as in getFilteredRoleMemberCount, so the list length
     * equals that count when no user has two assignment rows for the pair.
     */
    @Override
    public List<Long> getRoleMemberIdsByFilter(Map<String, Object> params) {
        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = params.get("certificationId");
        predefinedParams[1] = params.get("roleId");
        Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
        // The shared user filter map is copied, so removing ANY_ATTRIBUTE below leaves the
        // DaoQueries map untouched.
        paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
        paramResolverMap.remove("ANY_ATTRIBUTE");
        paramResolverMap.putAll(DaoQueries.IDC_ROLE_USER_ATTRIBUTE_FILTER_MAP);
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(), "select\n" + "distinct (certs_user.id)" + "from\n" +
                                            "certs_user, certds_user_role_asgn\n" + "where\n" +
                                            "certs_user.id = certds_user_role_asgn.user_id and\n" +
                                            "certds_user_role_asgn.cert_id = ? and\n" +
                                            "certds_user_role_asgn.role_id = ? ", predefinedParams, params,
                                            paramResolverMap, null, null, null);
        List list = query.getResultList();
        return DaoUtils.getListOfLongFromResultList(list);
    }

    /**
     * Reads one member's decision. The certification id, the member's role id and the member's own
     * id (as user_id) are bound in that order to the three placeholders.
     */
    @Override
    public Integer getRoleMemberStatus(IDCRoleUser member) {
        Object[] predefinedParams = new Object[3];
        predefinedParams[0] = member.getCertificationId();
        predefinedParams[1] = member.getRoleId();
        predefinedParams[2] = member.getId();
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "select certds_user_role_asgn.certified\n" +
                                            "from certds_user_role_asgn\n" +
                                            "where cert_id = ? and role_id= ? and user_id=? \n", predefinedParams, null,
                                            null, null, null, null);
        List list = query.getResultList();
        return DaoUtils.getIntegerFromResultList(list);
    }

    /**
     * Counts undecided member assignments in those roles of one certification whose role decision
     * equals roleStatus. Joining on both role_id and cert_id pairs each assignment with its own
     * certification's role row. A null roleStatus makes "certified = ?" unknown in SQL, so the
     * count is then zero.
     */
    @Override
    public Long countNonCertifiedMembers(Long certificationId, Integer roleStatus) {
        Object[] predefinedParams = new Object[2];
        predefinedParams[0] = certificationId;
        // The certification id and role status fill the two ? in the ON clause in that order. For
        // this inner join, they filter rows just as WHERE conditions would.
        predefinedParams[1] = roleStatus;
        Query query =
            DaoUtils.prepareQueryWithParams(getEntityManager(),
                                            "select count(certds_user_role_asgn.cert_id) \n" +
                                            "from certds_user_role_asgn \n" +
                                            "join certd_role on certds_user_role_asgn.role_id = certd_role.role_id \n" +
                                            "and certds_user_role_asgn.cert_id = certd_role.cert_id and certd_role.cert_id = ?\n" +
                                            "and certd_role.certified = ? \n" +
                                            "where certds_user_role_asgn.certified is null", predefinedParams, null,
                                            null, null, null, null);
        List list = query.getResultList();
        return DaoUtils.getLongFromResultList(list);

    }


}

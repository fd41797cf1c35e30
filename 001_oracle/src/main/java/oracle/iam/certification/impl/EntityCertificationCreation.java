/*
 * Builds role, application instance and entitlement value certifications from a certification
 * definition's arguments. Each public entry point packs the arguments into a Settings, gathers the
 * item keys (given directly, from organization publications or membership, or from what the
 * selected users hold) and passes them to one worker per kind. Each worker groups the items by
 * reviewer through reviewers, reads each item through SQL on the operational data source, and
 * writes one certification row per reviewer group. It then writes the item, user and child
 * snapshot rows and calls assign last, which starts the review task and stamps it on the rows
 * already written. Write and task failures are logged and rethrown as
 * CertificationEngineException, which stops the groups not yet processed.
 */
package oracle.iam.certification.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.certification.exception.CertificationEngineException;
import oracle.iam.certification.soa.CertificationTaskService;
import oracle.iam.certification.soa.CertificationTaskServiceImpl;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.CertificationCreationContext;
import oracle.iam.certification.vo.IDCApplicationInstance;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.TotalPhases;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.EntityPublicationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Creation of role, application instance and entitlement (data owner) certifications from a
 * definition's settings, as the certification creation job asks for them; the certification
 * administration service inherits these methods as its interface's.
 * <p>
 * As a user certification holds its users, these hold a snapshot of what they certify: a role
 * certification its roles with their members and policies; an application instance certification
 * the instances with the accounts of the certified users and the accounts' entitlements; an
 * entitlement certification the entitlement values with the users holding them. The main reviewer
 * is a user, or the owner of each item (CERTIFIER_TYPE_ROLE_OWNER: the role's owner;
 * CERTIFIER_TYPE_APP_INSTANCE_OWNER, CERTIFIER_TYPE_DATA_OWNER: the certifier of the item in the
 * catalog), which makes one certification per owner. Each certification is assigned to its
 * reviewer as one review task, started as the certification process on the process engine.
 * Items that cannot be read or have no reviewer are reported in the context and left out; with no
 * item left, no certification is made.
 */
public class EntityCertificationCreation {

    /**
     * Passed as the source class in every log call of this class.
     */
    private static final String CLASSNAME = EntityCertificationCreation.class.getName();

    /**
     * Writes the certification rows and their task, task action and history rows; entityStore
     * below writes the snapshot rows of items, users and their children.
     */
    private final CertificationStore certificationStore = new CertificationStore();
    private final EntityCertificationStore entityStore = new EntityCertificationStore();
    /**
     * Bound to the operational data source when the object is built; every snapshot, owner and key
     * lookup in this class queries through it.
     */
    private final JdbcTemplate jdbc = new JdbcTemplate(Platform.getOperationalDS());
    /**
     * Stays null until getEntityTaskService first needs it, then one instance serves every later
     * assign call on this object.
     */
    private CertificationTaskService entityTaskService;

    public EntityCertificationCreation() {
    }

    /* Role certifications */

    public void createRoleCertificationsBySelectedRoles(String certificationName, Long mainReviewerId,
                                                        List<Long> roleIds, Boolean incremental,
                                                        Date incrementalBaseDate,
                                                        Boolean incrementalWithPreviousStatus,
                                                        Date certificationPeriod, Date certificationEndDate,
                                                        IDCConfiguration configuration, String certificationCreator,
                                                        CertificationCreationContext context)
        throws CertificationEngineException {
        // A selected-roles certification has no organization, so the worker gets null for both
        // business unit fields.
        Settings settings = new Settings(certificationName, incremental, incrementalBaseDate,
                                         incrementalWithPreviousStatus, certificationPeriod, certificationEndDate,
                                         configuration, certificationCreator);
        // Duplicate and null role ids are dropped here, so a role listed twice is certified once.
        createRoleCertifications(settings, mainReviewerId, distinct(roleIds), null, null, context);
    }

    /** One certification per organization, of the roles published to it. */
    public void createRoleCertificationsByOrganizations(String certificationName, Long mainReviewerId,
                                                        List<Long> organizationIds, Boolean incremental,
                                                        Date incrementalBaseDate,
                                                        Boolean incrementalWithPreviousStatus,
                                                        Date certificationPeriod, Date certificationEndDate,
                                                        IDCConfiguration configuration, String certificationCreator,
                                                        CertificationCreationContext context)
        throws CertificationEngineException {
        Settings settings = new Settings(certificationName, incremental, incrementalBaseDate,
                                         incrementalWithPreviousStatus, certificationPeriod, certificationEndDate,
                                         configuration, certificationCreator);
        // Each organization is handled on its own. A failure listing one organization's
        // publications is reported and skipped, but a failure inside createRoleCertifications
        // throws and stops the organizations after it.
        for (Long organizationId : distinct(organizationIds)) {
            List<Long> roleIds = new ArrayList<Long>();
            try {
                // Every publication of a role in the organization's scope gives one role key. A
                // role published twice ends up once, because distinct runs on the list below.
                for (EntityPublication publication : Platform.getService(EntityPublicationService.class)
                         .listEntityPublicationsInScope(PolicyConstants.Resources.ROLE, String.valueOf(organizationId),
                                                        null)) {
                    roleIds.add(publication.getEntityIdAsLong());
                }
            } catch (Exception e) {
                // The message joins the organization key and the failure text. For example,
                // organization 12 gives "12: " followed by the exception message.
                context.addMessage(String.valueOf(organizationId) + ": " + e.getMessage());
                continue;
            }
            // The organization key and its looked-up name become the business unit of every
            // certification made for it. If the name lookup fails, the name is null but the
            // certification is still made.
            createRoleCertifications(settings, mainReviewerId, distinct(roleIds), organizationId,
                                     organizationName(organizationId), context);
        }
    }

    private void createRoleCertifications(Settings settings, Long mainReviewerId, List<Long> roleIds,
                                          Long organizationId, String organizationName,
                                          CertificationCreationContext context) throws CertificationEngineException {
        // The reviewer groups keep the order in which reviewers first appear. Role keys whose
        // owner cannot be found are reported there and appear in no group.
        Map<Long, List<Long>> byReviewer = reviewers(mainReviewerId, CertificationConstants.CERTIFIER_TYPE_ROLE_OWNER,
                                                     roleIds, context);
        for (Map.Entry<Long, List<Long>> reviewing : byReviewer.entrySet()) {
            // The reviewer is read before any snapshot. If the reviewer cannot be read, an
            // exception is thrown instead of a report, and creation stops for this and every later
            // group.
            User reviewer = reviewer(reviewing.getKey());
            List<IDCRole> roles = new ArrayList<IDCRole>();
            for (Long roleId : reviewing.getValue()) {
                IDCRole role = roleSnapshot(roleId);
                // A missing role is reported by its key alone and left out of the certification.
                // The other roles of the same reviewer are still certified.
                if (role == null) {
                    context.addMessage(String.valueOf(roleId));
                } else {
                    roles.add(role);
                }
            }
            // When every role of this reviewer is missing, the message is logged with the
            // certification name and no certification row is written for the group.
            if (roles.isEmpty()) {
                __.LOGGER.logp(Level.INFO, CLASSNAME, "createRoleCertifications", "IAM-8010004",
                               new Object[] { settings.name });
                continue;
            }
            // The certification row must exist first, because every snapshot row below is written
            // under its id.
            IdentityCertification certification = insertCertification(settings, CertificationConstants.TYPE_ROLE,
                                                                       reviewing.getKey(), organizationId,
                                                                       organizationName);
            // Maps a user key to the id of that user's snapshot row in this certification, so a
            // member of several roles is snapshotted once. A new map is made per certification.
            Map<Long, Long> snapshots = new HashMap<Long, Long>();
            // Collects the entity id of each role as it stands after its insert. These ids become
            // the task actions written by assign.
            List<Long> lineItems = new ArrayList<Long>();
            try {
                for (IDCRole role : roles) {
                    entityStore.insertRole(certification.getId(), role);
                    lineItems.add(role.getEntityId());
                    // Members are read from USG by the role key in ascending user key order. The
                    // member list therefore comes from the database at creation time, not from the
                    // snapshot.
                    for (Long userKey : keys("SELECT USR_KEY FROM USG WHERE UGP_KEY = ? ORDER BY USR_KEY",
                                             role.getIamRoleId())) {
                        IDCRoleUser member = new IDCRoleUser();
                        // A member whose user record cannot be read is reported by snapshot and
                        // gets no member row. The role itself stays in the certification.
                        if (snapshot(userKey, member, snapshots, context)) {
                            entityStore.insertRoleMember(certification.getId(), role, member);
                        }
                    }
                    for (Long policyKey : keys("SELECT POL_KEY FROM POG WHERE UGP_KEY = ? ORDER BY POL_KEY",
                                               role.getIamRoleId())) {
                        // A policy row carries only the policy key, set as both its id and its IAM
                        // id. No other policy attributes are read.
                        IDCPolicy policy = new IDCPolicy();
                        policy.setId(policyKey);
                        policy.setIamPolicyId(policyKey);
                        entityStore.insertRolePolicy(certification.getId(), role, policy);
                    }
                }
            } catch (Exception e) {
                // Any failure while writing this group's rows is logged and rethrown under the
                // certification name. Later reviewer groups are then not created.
                throw engineFailure("createRoleCertifications", settings.name, e);
            }
            // Runs only after all rows are written, because assign stamps the reviewer and task on
            // every row of the certification.
            assign(certification, reviewer, lineItems, EntityType.ROLE, CertificationConstants.CERTIFICATION_TYPE_ROLE);
        }
    }

    /** The role as it is now, or null when it cannot be read. */
    private IDCRole roleSnapshot(Long roleKey) {
        // The left outer join still reads a role with no category, or a category key that matches
        // nothing, giving a null category name.
        List<Map<String, Object>> rows = jdbc.queryForList(
            "SELECT U.UGP_NAME, U.UGP_DISPLAY_NAME, U.UGP_DESCRIPTION, U.UGP_OWNER_KEY, C.ROLE_CATEGORY_NAME FROM UGP U"
            + " LEFT OUTER JOIN ROLE_CATEGORY C ON C.ROLE_CATEGORY_KEY = U.UGP_ROLE_CATEGORY_KEY WHERE U.UGP_KEY = ?",
            roleKey);
        // An unknown role key yields no row, so the caller reports it instead of failing.
        if (rows.isEmpty()) {
            return null;
        }
        Map<String, Object> row = rows.get(0);
        IDCRole role = new IDCRole();
        role.setIamRoleId(roleKey);
        role.setRoleName((String) row.get("UGP_NAME"));
        role.setRoleDescription((String) row.get("UGP_DESCRIPTION"));
        role.setEntityDisplayName((String) row.get("UGP_DISPLAY_NAME"));
        role.setRoleCategoryName((String) row.get("ROLE_CATEGORY_NAME"));
        // The owner key column comes back as whatever Number the driver returns, so it is widened
        // to Long. A null owner stays null.
        role.setDataOwner(row.get("UGP_OWNER_KEY") == null ? null : Long.valueOf(((Number) row.get("UGP_OWNER_KEY"))
                                                                                 .longValue()));
        role.setEntityType(CertificationConstants.CERTIFICATION_TYPE_ROLE);
        // Snapshot rows are stamped with the user running the creation and the current time, not
        // with the definition's creator.
        role.setCreateUser(ContextManager.getOIMUser());
        role.setCreateDate(new Date());
        return role;
    }

    /* Application instance certifications */

    public void createApplicationCertificationsBySelectedUsers(String certificationName, Long mainReviewerId,
                                                               List<Long> userIds, List<Long> applicationInstanceIds,
                                                               Boolean incremental, Date incrementalBaseDate,
                                                               Boolean incrementalWithPreviousStatus,
                                                               Date certificationPeriod, Date certificationEndDate,
                                                               IDCConfiguration configuration,
                                                               CertificationCreationContext context)
        throws CertificationEngineException {
        // Passes a null creator. insertCertification then stamps the certification with the
        // current OIM user.
        createApplicationCertificationsBySelectedUsers(certificationName, mainReviewerId, userIds,
                                                       applicationInstanceIds, incremental, incrementalBaseDate,
                                                       incrementalWithPreviousStatus, certificationPeriod,
                                                       certificationEndDate, configuration, null, context);
    }

    /** The accounts of the users in the application instances (in all of theirs when none are given). */
    public void createApplicationCertificationsBySelectedUsers(String certificationName, Long mainReviewerId,
                                                               List<Long> userIds, List<Long> applicationInstanceIds,
                                                               Boolean incremental, Date incrementalBaseDate,
                                                               Boolean incrementalWithPreviousStatus,
                                                               Date certificationPeriod, Date certificationEndDate,
                                                               IDCConfiguration configuration,
                                                               String certificationCreator,
                                                               CertificationCreationContext context)
        throws CertificationEngineException {
        Settings settings = new Settings(certificationName, incremental, incrementalBaseDate,
                                         incrementalWithPreviousStatus, certificationPeriod, certificationEndDate,
                                         configuration, certificationCreator);
        // The user ids are made distinct here. The application instance ids are made distinct in
        // the worker, which also decides what an empty list means.
        createApplicationCertifications(settings, mainReviewerId, distinct(userIds), applicationInstanceIds, null, null,
                                        context);
    }

    public void createApplicationCertificationsByBusinessUnits(String certificationName, Long mainReviewerId,
                                                               List<Long> organizationIds,
                                                               List<Long> applicationInstanceIds, Boolean incremental,
                                                               Date incrementalBaseDate,
                                                               Boolean incrementalWithPreviousStatus,
                                                               Date certificationPeriod, Date certificationEndDate,
                                                               IDCConfiguration configuration,
                                                               String certificationCreator,
                                                               CertificationCreationContext context)
        throws CertificationEngineException {
        // A null user set means every member of each organization is taken, with no filter.
        createApplicationCertificationsByBusinessUnits(certificationName, mainReviewerId, organizationIds,
                                                       applicationInstanceIds, incremental, incrementalBaseDate,
                                                       incrementalWithPreviousStatus, certificationPeriod,
                                                       certificationEndDate, configuration, certificationCreator, null,
                                                       context);
    }

    /** One certification per organization, of its users' accounts (of the given users only, when a set is given). */
    public void createApplicationCertificationsByBusinessUnits(String certificationName, Long mainReviewerId,
                                                               List<Long> organizationIds,
                                                               List<Long> applicationInstanceIds, Boolean incremental,
                                                               Date incrementalBaseDate,
                                                               Boolean incrementalWithPreviousStatus,
                                                               Date certificationPeriod, Date certificationEndDate,
                                                               IDCConfiguration configuration,
                                                               String certificationCreator, Set<Long> userIds,
                                                               CertificationCreationContext context)
        throws CertificationEngineException {
        Settings settings = new Settings(certificationName, incremental, incrementalBaseDate,
                                         incrementalWithPreviousStatus, certificationPeriod, certificationEndDate,
                                         configuration, certificationCreator);
        for (Long organizationId : distinct(organizationIds)) {
            List<Long> members = new ArrayList<Long>();
            try {
                Set<String> attributes = new HashSet<String>();
                // Only the user key attribute is requested, because only the key of each member is
                // used.
                attributes.add(UserManagerConstants.AttributeName.USER_KEY.getId());
                for (User user : Platform.getService(UserManager.class).search(new SearchCriteria(
                         UserManagerConstants.AttributeName.USER_ORGANIZATION.getId(), organizationId,
                         SearchCriteria.Operator.EQUAL), attributes, null)) {
                    // The user id comes back as a string and is parsed as the user key.
                    Long key = Long.valueOf(user.getId());
                    // With a user set, only members in it are kept. For example, organization
                    // members 1, 2 and 3 with set {2, 9} leave [2]; an empty set leaves no
                    // members.
                    if (userIds == null || userIds.contains(key)) {
                        members.add(key);
                    }
                }
            } catch (Exception e) {
                // A failed member search is reported as organization key and message, and the next
                // organization is tried.
                context.addMessage(String.valueOf(organizationId) + ": " + e.getMessage());
                continue;
            }
            // An organization with no kept members still reaches the worker. The worker then finds
            // no accounts and makes no certification for it.
            createApplicationCertifications(settings, mainReviewerId, members, applicationInstanceIds, organizationId,
                                            organizationName(organizationId), context);
        }
    }

    private void createApplicationCertifications(Settings settings, Long mainReviewerId, List<Long> userIds,
                                                 List<Long> applicationInstanceIds, Long organizationId,
                                                 String organizationName, CertificationCreationContext context)
        throws CertificationEngineException {
        List<Long> instanceIds = distinct(applicationInstanceIds);
        // With no instances given, the instances are every one in which any of the users holds an
        // account. For example, user 1 in instances 4 and 6 and user 2 in 6 give [4, 6], in
        // first-seen order.
        if (instanceIds.isEmpty()) {
            Set<Long> held = new LinkedHashSet<Long>();
            for (Long userKey : userIds) {
                held.addAll(keys("SELECT DISTINCT APP_INSTANCE_KEY FROM OIU WHERE USR_KEY = ?"
                                 + " AND APP_INSTANCE_KEY IS NOT NULL ORDER BY APP_INSTANCE_KEY", userKey));
            }
            instanceIds = new ArrayList<Long>(held);
        }
        // Instances without a catalog certifier are reported there when the definition asks for
        // owners as reviewers.
        Map<Long, List<Long>> byReviewer = reviewers(mainReviewerId, CertificationConstants.CERTIFIER_TYPE_APP_INSTANCE_OWNER,
                                                     instanceIds, context);
        for (Map.Entry<Long, List<Long>> reviewing : byReviewer.entrySet()) {
            User reviewer = reviewer(reviewing.getKey());
            // Keeps instances in key order, so the rows are inserted in the order the reviewer's
            // items were listed. Each instance maps to its accounts as pairs of user key and
            // account key.
            Map<IDCApplicationInstance, List<Long[]>> instances = new LinkedHashMap<IDCApplicationInstance, List<Long[]>>();
            for (Long instanceKey : reviewing.getValue()) {
                IDCApplicationInstance instance = instanceSnapshot(instanceKey);
                if (instance == null) {
                    context.addMessage(String.valueOf(instanceKey));
                    continue;
                }
                List<Long[]> accounts = new ArrayList<Long[]>();
                // Every account each user holds in this instance becomes a pair of user key and
                // account key.
                for (Long userKey : userIds) {
                    for (Long accountKey : keys("SELECT OIU_KEY FROM OIU WHERE APP_INSTANCE_KEY = ? AND USR_KEY = ?"
                                                + " ORDER BY OIU_KEY", instanceKey, userKey)) {
                        accounts.add(new Long[] { userKey, accountKey });
                    }
                }
                // An instance where none of the users holds an account is dropped silently,
                // without a context message.
                if (!accounts.isEmpty()) {
                    instances.put(instance, accounts);
                }
            }
            if (instances.isEmpty()) {
                __.LOGGER.logp(Level.INFO, CLASSNAME, "createApplicationCertifications", "IAM-8010004",
                               new Object[] { settings.name });
                continue;
            }
            // The certification row takes the endpoint entitlement type, while the task below is
            // started with the application instance type name.
            IdentityCertification certification = insertCertification(
                settings, CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT, reviewing.getKey(), organizationId,
                organizationName);
            Map<Long, Long> snapshots = new HashMap<Long, Long>();
            List<Long> lineItems = new ArrayList<Long>();
            try {
                for (Map.Entry<IDCApplicationInstance, List<Long[]>> instance : instances.entrySet()) {
                    entityStore.insertApplicationInstance(certification.getId(), instance.getKey());
                    lineItems.add(instance.getKey().getEntityId());
                    for (Long[] account : instance.getValue()) {
                        IDCUser owner = new IDCUser();
                        // An account whose owner cannot be read is skipped with its entitlements.
                        // The owner is reported once per attempt by snapshot.
                        if (!snapshot(account[0], owner, snapshots, context)) {
                            continue;
                        }
                        // The returned id is the account's snapshot row, which becomes the parent
                        // of each of that account's entitlement rows below.
                        Long accountEntityId = entityStore.insertAccount(certification.getId(), owner.getId(), account[1],
                                                                         instance.getKey().getEntityId());
                        // Each entitlement assignment of the account gets its own row, read from
                        // ENT_ASSIGN by account key in assignment key order.
                        for (Long assignmentKey : keys("SELECT ENT_ASSIGN_KEY FROM ENT_ASSIGN WHERE OIU_KEY = ?"
                                                       + " ORDER BY ENT_ASSIGN_KEY", account[1])) {
                            entityStore.insertAccountEntitlement(certification.getId(), owner.getId(), account[1],
                                                                 assignmentKey, accountEntityId);
                        }
                    }
                }
            } catch (Exception e) {
                throw engineFailure("createApplicationCertifications", settings.name, e);
            }
            assign(certification, reviewer, lineItems, EntityType.APPLICATION_INSTANCE,
                   CertificationConstants.CERTIFICATION_TYPE_APP_INSTANCE);
        }
    }

    /** The application instance as it is now, or null when it cannot be read. */
    private IDCApplicationInstance instanceSnapshot(Long instanceKey) {
        // An unknown instance key yields no rows, so the caller reports it and moves on to the
        // next instance.
        List<Map<String, Object>> rows = jdbc.queryForList(
            "SELECT APP_INSTANCE_NAME, APP_INSTANCE_DISPLAY_NAME, APP_INSTANCE_DESCRIPTION FROM APP_INSTANCE"
            + " WHERE APP_INSTANCE_KEY = ?", instanceKey);
        if (rows.isEmpty()) {
            return null;
        }
        IDCApplicationInstance instance = new IDCApplicationInstance();
        instance.setIamApplicationInstanceId(instanceKey);
        instance.setName((String) rows.get(0).get("APP_INSTANCE_NAME"));
        instance.setEntityDisplayName((String) rows.get(0).get("APP_INSTANCE_DISPLAY_NAME"));
        instance.setEntityDescription((String) rows.get(0).get("APP_INSTANCE_DESCRIPTION"));
        instance.setEntityType(CertificationConstants.CERTIFICATION_TYPE_APP_INSTANCE);
        instance.setCreateUser(ContextManager.getOIMUser());
        instance.setCreateDate(new Date());
        return instance;
    }

    /* Entitlement (data owner) certifications */

    /**
     * One data owner certification for the given entitlement values, or for the given users'
     * values when no values are given (of those users' assignments only, then).
     */
    public void createDataOwnerCertification(String certificationName, Long mainReviewerId, Date certificationPeriod,
                                             Date certificationEndDate, Boolean incremental, Date incrementalBaseDate,
                                             Boolean incrementalWithPreviousStatus,
                                             List<IDCEndPointAttributeValue> attributeValues, List<Long> userIds,
                                             IDCConfiguration configuration, String certificationCreator,
                                             CertificationCreationContext context)
        throws CertificationEngineException {
        // Only a positive user key is accepted, so this single-certification form never groups by
        // owner. Zero, negative or null fail under the certification name before anything is read.
        if (mainReviewerId == null || mainReviewerId.longValue() <= 0) {
            throw new CertificationEngineException(certificationName);
        }
        // The user ids are passed as the selected holders. They are used only when no entitlement
        // values are given.
        createDataOwnerCertifications(certificationName, mainReviewerId, certificationPeriod, certificationEndDate,
                                      incremental, incrementalBaseDate, incrementalWithPreviousStatus, attributeValues,
                                      userIds, configuration, certificationCreator, context);
    }

    public void createDataOwnerCertifications(String certificationName, Long mainReviewerId, Date certificationPeriod,
                                              Date certificationEndDate, Boolean incremental, Date incrementalBaseDate,
                                              Boolean incrementalWithPreviousStatus,
                                              List<IDCEndPointAttributeValue> attributeValues,
                                              IDCConfiguration configuration, String certificationCreator,
                                              CertificationCreationContext context)
        throws CertificationEngineException {
        // With null selected ids and no values given, no value is found and no certification is
        // made.
        createDataOwnerCertifications(certificationName, mainReviewerId, certificationPeriod, certificationEndDate,
                                      incremental, incrementalBaseDate, incrementalWithPreviousStatus, attributeValues,
                                      null, configuration, certificationCreator, context);
    }

    /**
     * One certification per reviewer of the given entitlement values, or of the values of the
     * selected users when no values are given (of those users' assignments only, then).
     */
    public void createDataOwnerCertifications(String certificationName, Long mainReviewerId, Date certificationPeriod,
                                              Date certificationEndDate, Boolean incremental, Date incrementalBaseDate,
                                              Boolean incrementalWithPreviousStatus,
                                              List<IDCEndPointAttributeValue> attributeValues, List<Long> selectedIds,
                                              IDCConfiguration configuration, String certificationCreator,
                                              CertificationCreationContext context)
        throws CertificationEngineException {
        Settings settings = new Settings(certificationName, incremental, incrementalBaseDate,
                                         incrementalWithPreviousStatus, certificationPeriod, certificationEndDate,
                                         configuration, certificationCreator);
        // Given values and values found through users are merged in first-seen order, so a value
        // given twice is certified once.
        Set<Long> values = new LinkedHashSet<Long>();
        Set<Long> holders = null;
        // When values are given, holders stays null, which later lets every holder of each value
        // into the certification.
        if (attributeValues != null && !attributeValues.isEmpty()) {
            for (IDCEndPointAttributeValue value : attributeValues) {
                values.add(value.getIamAttributeValueId());
            }
        } else {
            // Holder mode: users 5 and 6, where 5 holds values 10 and 11 and 6 holds 11, give
            // values {10, 11}. Only users 5 and 6 are listed under them.
            holders = new LinkedHashSet<Long>(distinct(selectedIds));
            for (Long userKey : holders) {
                values.addAll(keys("SELECT DISTINCT ENT_LIST_KEY FROM ENT_ASSIGN WHERE USR_KEY = ? ORDER BY ENT_LIST_KEY",
                                   userKey));
            }
        }
        // Values without a catalog certifier are reported there when owners are the reviewers.
        Map<Long, List<Long>> byReviewer = reviewers(mainReviewerId, CertificationConstants.CERTIFIER_TYPE_DATA_OWNER,
                                                     new ArrayList<Long>(values), context);
        for (Map.Entry<Long, List<Long>> reviewing : byReviewer.entrySet()) {
            User reviewer = reviewer(reviewing.getKey());
            List<IDCEndPointAttributeValue> snapshots = new ArrayList<IDCEndPointAttributeValue>();
            for (Long valueKey : reviewing.getValue()) {
                IDCEndPointAttributeValue value = valueSnapshot(valueKey);
                if (value == null) {
                    context.addMessage(String.valueOf(valueKey));
                } else {
                    snapshots.add(value);
                }
            }
            if (snapshots.isEmpty()) {
                __.LOGGER.logp(Level.INFO, CLASSNAME, "createDataOwnerCertifications", "IAM-8010004",
                               new Object[] { settings.name });
                continue;
            }
            IdentityCertification certification = insertCertification(settings, CertificationConstants.TYPE_DATA_OWNER,
                                                                       reviewing.getKey(), null, null);
            // Maps a user key to that user's snapshot row id within this certification only, so a
            // user holding several values is snapshotted once.
            Map<Long, Long> users = new HashMap<Long, Long>();
            List<Long> lineItems = new ArrayList<Long>();
            try {
                for (IDCEndPointAttributeValue value : snapshots) {
                    entityStore.insertEntitlement(certification.getId(), value);
                    lineItems.add(value.getEntityId());
                    // Each assignment of the value is read in assignment key order. A user holding
                    // the value through two accounts gets two rows that share one user snapshot.
                    for (Map<String, Object> assignment : jdbc.queryForList(
                             "SELECT USR_KEY, OIU_KEY FROM ENT_ASSIGN WHERE ENT_LIST_KEY = ? ORDER BY ENT_ASSIGN_KEY",
                             value.getIamAttributeValueId())) {
                        Long userKey = Long.valueOf(((Number) assignment.get("USR_KEY")).longValue());
                        // In holder mode, assignments of users outside the selection are skipped.
                        // For example, value 11 also held by user 9 lists only users 5 and 6.
                        if (holders != null && !holders.contains(userKey)) {
                            continue;
                        }
                        IDCEndPointUser holder = new IDCEndPointUser();
                        if (snapshot(userKey, holder, users, context)) {
                            // An assignment with no account key gets a null account id instead of
                            // failing.
                            Object account = assignment.get("OIU_KEY");
                            holder.setAccountId(account == null ? null : Long.valueOf(((Number) account).longValue()));
                            entityStore.insertEndPointUser(certification.getId(), value, holder);
                        }
                    }
                }
            } catch (Exception e) {
                throw engineFailure("createDataOwnerCertifications", settings.name, e);
            }
            assign(certification, reviewer, lineItems, EntityType.ENTITLEMENT_DEFINITION,
                   CertificationConstants.CERTIFICATION_TYPE_ENTITLEMENT);
        }
    }

    /** The entitlement value as it is now, or null when it cannot be read. */
    private IDCEndPointAttributeValue valueSnapshot(Long valueKey) {
        // A given value whose IAM id is null is treated as missing without a query, so the caller
        // reports it.
        List<Map<String, Object>> rows = valueKey == null ? new ArrayList<Map<String, Object>>() : jdbc.queryForList(
            "SELECT ENT_VALUE, ENT_DISPLAY_NAME, ENT_DESCRIPTION FROM ENT_LIST WHERE ENT_LIST_KEY = ?", valueKey);
        if (rows.isEmpty()) {
            return null;
        }
        IDCEndPointAttributeValue value = new IDCEndPointAttributeValue();
        value.setIamAttributeValueId(valueKey);
        value.setValue((String) rows.get(0).get("ENT_VALUE"));
        // the snapshot insert keeps these as the value's display name and description
        value.setGlossaryDefinition((String) rows.get(0).get("ENT_DISPLAY_NAME"));
        value.setGlossaryShortDescription((String) rows.get(0).get("ENT_DESCRIPTION"));
        value.setEntityType(CertificationConstants.CERTIFICATION_TYPE_ENTITLEMENT);
        value.setCreateUser(ContextManager.getOIMUser());
        value.setCreateDate(new Date());
        return value;
    }

    /* Reviewers, certifications and their tasks */

    /**
     * The items by their reviewer: the main reviewer, or the owner of each item when the main
     * reviewer is the items' owner type (a role's owner; the certifier of an application instance
     * or entitlement in the catalog, a user key or login); items without an owner are reported.
     */
    private Map<Long, List<Long>> reviewers(Long mainReviewerId, Long ownerType, List<Long> itemIds,
                                            CertificationCreationContext context)
        throws CertificationEngineException {
        // Insertion order keeps reviewers in the order of their first item, so certifications are
        // created in that order.
        Map<Long, List<Long>> byReviewer = new LinkedHashMap<Long, List<Long>>();
        // Any positive main reviewer takes all items in one group; for example, reviewer 42 with
        // items [7, 8] gives {42: [7, 8]}. An empty item list gives an empty map, so no
        // certification is made.
        if (mainReviewerId != null && mainReviewerId.longValue() > 0) {
            if (!itemIds.isEmpty()) {
                byReviewer.put(mainReviewerId, itemIds);
            }
            return byReviewer;
        }
        // A non-positive or null main reviewer must equal the owner type the caller asks for.
        // Otherwise the call fails with the reviewer value as the message.
        if (!ownerType.equals(mainReviewerId)) {
            throw new CertificationEngineException(String.valueOf(mainReviewerId));
        }
        // The entity type sought in the catalog: entitlement rows for data owner reviews,
        // application instance rows for the instance owner type.
        String catalogType = CertificationConstants.CERTIFIER_TYPE_DATA_OWNER.equals(ownerType) ? "Entitlement"
            : "ApplicationInstance";
        for (Long itemId : itemIds) {
            // Role owners come from the role row. The other kinds take the certifier user of the
            // item's catalog row that is not marked deleted.
            List<Object> owners = CertificationConstants.CERTIFIER_TYPE_ROLE_OWNER.equals(ownerType)
                ? jdbc.queryForList("SELECT UGP_OWNER_KEY FROM UGP WHERE UGP_KEY = ?", Object.class, itemId)
                : jdbc.queryForList("SELECT CERTIFIER_USER FROM CATALOG WHERE ENTITY_KEY = ? AND ENTITY_TYPE = ?"
                                    + " AND IS_DELETED = 0", Object.class, itemId, catalogType);
            // Only the first owner row is used. Its value is read as a user key or a login, and a
            // value naming no user counts as no owner.
            Long owner = owners.isEmpty() || owners.get(0) == null ? null : userKey(String.valueOf(owners.get(0)));
            if (owner == null) {
                context.addMessage(String.valueOf(itemId));
                continue;
            }
            // Items are grouped under their owner in order; for example, items 7 and 9 owned by
            // user 100 and item 8 by user 200 give {100: [7, 9], 200: [8]}.
            if (!byReviewer.containsKey(owner)) {
                byReviewer.put(owner, new ArrayList<Long>());
            }
            byReviewer.get(owner).add(itemId);
        }
        return byReviewer;
    }

    /** The user key named by a key or a login, or null when there is no such user. */
    private static Long userKey(String keyOrLogin) {
        try {
            // The value is first looked up as a user key. If that fails, it is looked up as a
            // login, and null comes back only when both lookups fail.
            return Long.valueOf(Platform.getService(UserManager.class).getDetails(keyOrLogin, null, false).getId());
        } catch (Exception e) {
            try {
                return Long.valueOf(Platform.getService(UserManager.class).getDetails(
                    UserManagerConstants.AttributeName.USER_LOGIN.getId(), keyOrLogin, null).getId());
            } catch (Exception notALogin) {
                return null;
            }
        }
    }

    /**
     * Unlike items, a reviewer who cannot be read is an error. Creation of every remaining
     * certification in the call stops there.
     */
    private static User reviewer(Long userKey) throws CertificationEngineException {
        User reviewer = user(userKey);
        if (reviewer == null) {
            throw new CertificationEngineException(String.valueOf(userKey));
        }
        return reviewer;
    }

    /** The certification's settings as the definition gives them. */
    private static final class Settings {
        /**
         * Also the subject of every CertificationEngineException raised while creating, and of the
         * log entry written when a reviewer group has nothing left.
         */
        private final String name;
        private final Boolean incremental;
        private final Date incrementalBaseDate;
        private final Boolean incrementalWithPreviousStatus;
        private final Date period;
        private final Date endDate;
        private final IDCConfiguration configuration;
        private final String creator;

        private Settings(String name, Boolean incremental, Date incrementalBaseDate,
                         Boolean incrementalWithPreviousStatus, Date period, Date endDate,
                         IDCConfiguration configuration, String creator) {
            this.name = name;
            this.incremental = incremental;
            this.incrementalBaseDate = incrementalBaseDate;
            this.incrementalWithPreviousStatus = incrementalWithPreviousStatus;
            this.period = period;
            this.endDate = endDate;
            this.configuration = configuration;
            this.creator = creator;
        }
    }

    /**
     * Builds the certification row for one reviewer group and returns the stored certification.
     * The caller uses its id for every snapshot row and task that follows.
     */
    private IdentityCertification insertCertification(Settings settings, int type, Long reviewerId,
                                                      Long organizationId, String organizationName)
        throws CertificationEngineException {
        Date now = new Date();
        IdentityCertification certification = new IdentityCertification();
        certification.setName(settings.name);
        certification.setType(type);
        // Without a period from the definition, the certification takes the creation time.
        certification.setPeriod(settings.period != null ? settings.period : now);
        certification.setEndDate(settings.endDate);
        certification.setBusinessUnitId(organizationId);
        certification.setBusinessUnitName(organizationName);
        // A null flag from the definition is stored as false, here and for the previous-status
        // flag below.
        certification.setIncremental(Boolean.TRUE.equals(settings.incremental));
        certification.setIncrementalBaseDate(settings.incrementalBaseDate);
        certification.setIncrementalWithPreviousStatus(Boolean.TRUE.equals(settings.incrementalWithPreviousStatus));
        // The certifier carries only the reviewer's key; nothing else about the reviewer is stored
        // on the row.
        oracle.iam.oimcommon.vo.User certifier = new oracle.iam.oimcommon.vo.User();
        certifier.setId(reviewerId);
        certification.setCertifier(certifier);
        certification.setConfiguration(settings.configuration);
        // The definition's creator is used when given. Otherwise the current OIM user is used, as
        // the overloads with no creator argument rely on.
        certification.setCreateUser(settings.creator != null ? settings.creator : ContextManager.getOIMUser());
        certification.setCreateDate(now);
        // Every certification starts in progress, in its first phase, as a one-phase
        // certification.
        certification.setState(CertificationConstants.STATE_IN_PROGRESS);
        certification.setCertificationState(CertificationConstants.STATE_PHASE_1);
        certification.setTotalPhases(TotalPhases.ONE_PHASE);
        try {
            return certificationStore.insertCertification(certification);
        } catch (Exception e) {
            throw engineFailure("insertCertification", settings.name, e);
        }
    }

    /**
     * Starts the review task of the certification on the process engine for the reviewer and
     * records it (on every row, the line items' task actions, and the generation in the history).
     */
    private void assign(IdentityCertification certification, User reviewer, List<Long> lineItems, EntityType type,
                        String typeName) throws CertificationEngineException {
        String taskUid;
        try {
            // The process engine gets the reviewer's login, not the key, and returns the task uid.
            // Every record written below is keyed by that uid, so this call must come first.
            taskUid = getEntityTaskService().assignCertification(reviewer.getLogin(), certification.getName(),
                                                                 certification.getId(), typeName,
                                                                 certification.getBusinessUnitName());
        } catch (Exception e) {
            throw engineFailure("assign", certification.getName(), e);
        }
        Long reviewerId = Long.valueOf(reviewer.getId());
        // The task row takes the certification's end date as its due date.
        certificationStore.insertTask(certification, reviewerId, taskUid, certification.getEndDate());
        // Stamps the reviewer and task on every snapshot row of the certification. This is why
        // assign runs only after all rows are written.
        entityStore.assignRows(certification.getId(), reviewerId, taskUid);
        // Writes one task action per collected line item, of the given entity type, for the
        // reviewer.
        certificationStore.insertTaskActions(taskUid, lineItems, type, reviewerId);
        // Records the generation in the certification's history. It names no line items, and the
        // empty list stands for none.
        certificationStore.recordAction(certification, null, null, reviewerId, taskUid,
                                        CertificationConstants.ACTION_HISTORY_EVENT_GENERATE_SCHEDULED, null,
                                        new ArrayList<Long>());
    }

    /* Users */

    /**
     * Fills the item with the user's attributes and writes its snapshot once per certification
     * (the snapshots by user key); false, with the user reported, when the user cannot be read.
     */
    private boolean snapshot(Long userKey, IDCUser item, Map<Long, Long> snapshots,
                             CertificationCreationContext context) {
        // A user that cannot be read is reported by key and gives false. The caller then writes no
        // row that would point to that user.
        User user = user(userKey);
        if (user == null) {
            context.addMessage(String.valueOf(userKey));
            return false;
        }
        item.setIamUserId(userKey);
        fill(item, user);
        // A user already snapshotted in this certification reuses the earlier row id. For example,
        // a member of three roles gets one snapshot row and three member rows.
        if (snapshots.containsKey(userKey)) {
            item.setId(snapshots.get(userKey));
        } else {
            // The id left on the item after the insert is remembered, so later items for the same
            // user point to this row.
            entityStore.insertUserSnapshot(item);
            snapshots.put(userKey, item.getId());
        }
        return true;
    }

    /** Fills the item with the user's attributes as they are now. */
    static void fill(IDCUser item, User user) {
        item.setUserName(user.getLogin());
        item.setFirstName(user.getFirstName());
        item.setLastName(user.getLastName());
        item.setPrimaryEmail(user.getEmail());
        item.setEmployeeType(user.getEmployeeType());
        // The organization name is looked up by the user's organization key. It stays null when
        // the user has no organization or the lookup fails.
        item.setOrganizationName(organizationName(user.getOrganizationKey() == null ? null
                                                  : Long.valueOf(user.getOrganizationKey())));
        item.setManager(user.getManagerKey());
        // Only the exact active status counts as active. Any other status, including null, is
        // stored as inactive.
        item.setIdentityStatus(UserManagerConstants.AttributeValues.USER_STATUS_ACTIVE.getId().equals(
            user.getStatus()) ? oracle.iam.oimcommon.vo.User.UserStatus.Active :
                               oracle.iam.oimcommon.vo.User.UserStatus.Inactive);
        item.setCreateUser(ContextManager.getOIMUser());
        item.setCreateDate(new Date());
    }

    private static User user(Long userKey) {
        try {
            // Any failure, including an unknown key, is logged as a warning and gives null.
            // Callers decide whether that is reported or fatal.
            return Platform.getService(UserManager.class).getDetails(String.valueOf(userKey), null, false);
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "user", "IAM-8010005", e);
            return null;
        }
    }

    /** The name of the organization, or null when it has none or cannot be read. */
    static String organizationName(Long organizationKey) {
        // A null key gives null without calling the organization service.
        if (organizationKey == null) {
            return null;
        }
        try {
            // Reads the organization's name attribute. A failure is logged and gives null, so a
            // certification can carry a business unit key without a name.
            return (String) Platform.getService(OrganizationManager.class).getDetails(
                String.valueOf(organizationKey), null, false).getAttribute(
                OrganizationManagerConstants.AttributeName.ORG_NAME.getId());
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "organizationName", "IAM-8010006", e);
            return null;
        }
    }

    /* Helpers */

    private List<Long> keys(String sql, Object... arguments) {
        // Every value of the single selected column is widened to Long, whatever numeric type the
        // driver returns. An empty result gives an empty list.
        List<Long> keys = new ArrayList<Long>();
        for (Number key : jdbc.queryForList(sql, Number.class, arguments)) {
            keys.add(Long.valueOf(key.longValue()));
        }
        return keys;
    }

    /**
     * Keeps the first occurrence of each id and drops nulls; for example, [3, null, 3, 5] gives
     * [3, 5]. A null list gives an empty list, never null.
     */
    private static List<Long> distinct(List<Long> ids) {
        List<Long> distinct = new ArrayList<Long>();
        if (ids != null) {
            for (Long id : new LinkedHashSet<Long>(ids)) {
                if (id != null) {
                    distinct.add(id);
                }
            }
        }
        return distinct;
    }

    /**
     * Logs the cause as a warning and returns the exception for the caller to throw. The exception
     * carries only the subject, so the cause is seen only in the log.
     */
    private static CertificationEngineException engineFailure(String method, String subject, Exception cause) {
        __.LOGGER.logp(Level.WARNING, CLASSNAME, method, "IAM-8010008", cause);
        return new CertificationEngineException(subject);
    }

    private CertificationTaskService getEntityTaskService() {
        // Created on first use, so an object that never assigns a certification never builds the
        // task service.
        if (entityTaskService == null) {
            entityTaskService = new CertificationTaskServiceImpl();
        }
        return entityTaskService;
    }
}

/*
 * Manages administrator roles and the memberships that assign them to users within an organization
 * scope, reading and writing them through the EclipseLink session obtained from Platform. Reads
 * run directly against that session, while each write runs inside an OIMTransactionManager
 * callback with required propagation and joins the session's active unit of work when one exists.
 * Membership changes follow a fixed order: validation and authorization checks against the
 * supplied membership and, for update and remove, the stored one; then the transactional change
 * with an audit record; then, as applicable, the legacy role grant or revoke, a refresh of
 * hierarchical memberships, and clearing of the user's subject cache. Writes go through
 * AdminRoleMembershipWithoutHierarchy, and AdminRoleMembership is read only when a caller asks for
 * the role hierarchy. Access and validation failures surface as SuperRuntimeException built by
 * getException with an IAM error code.
 */
package oracle.iam.platform.authopss.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AdminRoleService;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.api.PolicyConstants.Actions;
import oracle.iam.platform.authopss.api.ScopeObligation;
import oracle.iam.platform.authopss.resources.LRB;
import oracle.iam.platform.authopss.util.AuditHandler;
import oracle.iam.platform.authopss.util.AuthOpssUtils;
import oracle.iam.platform.authopss.util.AuthorizationServiceUtil;
import oracle.iam.platform.authopss.util.CustomQueryHelper;
import oracle.iam.platform.authopss.util.StackTraceFilter;
import oracle.iam.platform.authopss.vo.AdminRole;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;
import oracle.iam.platform.authopss.vo.AdminRoleMembershipWithoutHierarchy;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.entityresolver.IExternalEntity;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

/*
 * This is service implementation of AdminRole Service
 * 
 */
public class AdminRoleServiceImpl implements AdminRoleService, Serializable {

    private static final long serialVersionUID = 1L;

    public AdminRoleServiceImpl() {
        super();
    }


    /**
     * Reads every AdminRole row through the shared session with no filter and no authorization
     * check.
     */
    @Override
    public List<AdminRole> getAdminRoles() {
        __.LOGGER.entering(this.getClass().getName(), "getAdminRoles");
        Session session = Platform.getToplinkSession();
        
        List<AdminRole> adminRoles = session.readAllObjects(AdminRole.class);        
        
        return adminRoles;
    }
    /*
     * @see oracle.iam.platform.authopss.api.AdminRoleService#getScopedAdminRoles()
     * 
     * @return List
     */

    @Override
    public List<AdminRole> getScopedAdminRoles() {
        __.LOGGER.entering(this.getClass().getName(), "getScopedAdminRoles");
        Session session = Platform.getToplinkSession();
        
        ExpressionBuilder builder = new ExpressionBuilder();
        // Selects roles whose scoped attribute is true; validate accepts such roles in any active
        // organization.
        Expression scopedRoles = builder.get("scoped").equal(true);
        
        List<AdminRole> adminRoles = session.readAllObjects(AdminRole.class, scopedRoles);        
        
        return adminRoles;
    }
    /*
     * @see oracle.iam.platform.authopss.api.AdminRoleService#getGlobalAdminRoles()
     * 
     * @return List
     */

    @Override
    public List<AdminRole> getGlobalAdminRoles() {
        __.LOGGER.entering(this.getClass().getName(), "getGlobalAdminRoles");
        Session session = Platform.getToplinkSession();
        
        ExpressionBuilder builder = new ExpressionBuilder();
        // The complement of getScopedAdminRoles: global roles, which validate accepts only for
        // memberships at the top organization.
        Expression globalRoles = builder.get("scoped").equal(false);
        
        List<AdminRole> adminRoles = session.readAllObjects(AdminRole.class, globalRoles);        
        
        return adminRoles;
    }
    /*
     * @see oracle.iam.platform.authopss.api.AdminRoleService#getAdminRole(String roleName)
     * 
     * @return AdminRole
     */

    @Override
    public AdminRole getAdminRole(String roleName) {
        __.LOGGER.entering(this.getClass().getName(),
                             "getAdminRole (roleName:" + roleName + ")");
        Session session = Platform.getToplinkSession();
        
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression namedRole = builder.get("roleName").equal(roleName);
        
        // readObject returns the first matching role, or null when no role has this name, so
        // callers must handle null.
        AdminRole adminRole = (AdminRole) session.readObject(AdminRole.class, namedRole);
        
        return adminRole;
    }

    /**
     * Same lookup as getAdminRole but keyed on roleId; validate calls it with the membership's
     * admin role id converted to a string.
     */
    @Override
    public AdminRole getAdminRoleForID(String roleId) {
        __.LOGGER.entering(this.getClass().getName(),
                             "getAdminRoleForID (roleId:" + roleId + ")");

        Session session = Platform.getToplinkSession();
        
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression namedRole = builder.get("roleId").equal(roleId);
        
        AdminRole adminRole = (AdminRole) session.readObject(AdminRole.class, namedRole);
        
        return adminRole;
    }
    /*
     * @see oracle.iam.platform.authopss.api.AdminRoleService#addAdminRole(AdminRole 
     * adminRole) */
    @Override
    public AdminRole addAdminRole(final AdminRole adminRole) {        
        __.LOGGER.entering(this.getClass().getName(),
                             "addAdminRole (adminRole:" + adminRole + ")");
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        // Required propagation makes the callback join a transaction already open on this thread,
        // or start one if there is none.
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);
            
        return txManager.execute(new OIMTransactionCallback<AdminRole>() {
            @Override
            public AdminRole process(TransactionStatus txStatus) throws Throwable {
                try {
                    Session session = Platform.getToplinkSession();
                    UnitOfWork work = getUnitOfWork(session);
                    // registerNewObject returns the unit-of-work clone of the role, and that
                    // clone, not the argument, is what the caller gets back.
                    AdminRole clonedObject = (AdminRole) work.registerNewObject(adminRole);
                    return clonedObject;
                } catch (Exception e) {
                    // Marking rollback-only before rethrowing keeps the surrounding transaction
                    // from committing; the caller receives a SuperRuntimeException with code
                    // IAM-1011035 and the role name as error data.
                    txStatus.setRollbackOnly();
                    String errMsg = LRB.DEFAULT.getString("IAM-1011035", adminRole.getRoleName());
                    __.LOGGER.log(Level.SEVERE, errMsg, e);
                    throw getException(errMsg, "IAM-1011035", new Serializable[] { adminRole.getRoleName()}, e);
                }
            }
        });
    }


    /*
     * @see oracle.iam.platform.authopss.api.AdminRoleService#removeAdminRole(AdminRole 
     * adminRole)
     */
    @Override
    public boolean removeAdminRole(final AdminRole adminRole) {
        // Unlike addAdminRole, failures here are logged and reported as false instead of thrown,
        // and no authorization check or audit is made.
        __.LOGGER.entering(this.getClass().getName(),
                              "removeAdminRole (adminRole:" + adminRole + ")");
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);

        Boolean b = txManager.execute(new OIMTransactionCallback<Boolean>() {
            @Override
            public Boolean process(TransactionStatus txStatus) throws Throwable {
                try {
                    Session session = Platform.getToplinkSession();
                    UnitOfWork work = getUnitOfWork(session);

                    // create an expression for a read query
                    ExpressionBuilder builder = new ExpressionBuilder();
                    Expression whereExpression = builder.get("roleId").equal(adminRole.getRoleId());

                    List<AdminRole> dbObjects =
                        work.readAllObjects(AdminRole.class, whereExpression);

                    // Every role with the given id is deleted; when none matches, deleteAllObjects
                    // receives an empty list and the method still returns true.
                    work.deleteAllObjects(dbObjects);

                    return Boolean.TRUE;

                } catch (Exception e) {
                    txStatus.setRollbackOnly();
                    __.LOGGER.log(Level.SEVERE, e.getLocalizedMessage(), e);
                    return Boolean.FALSE;
                }
            }
        });

        return b;
    }


    /**
     * Reuses the unit of work already active on the session so that changes made here join earlier
     * changes in the same transaction; a new one is acquired only when none is active.
     */
    private static UnitOfWork getUnitOfWork(Session session) {
        UnitOfWork work = session.getActiveUnitOfWork();
        if (work == null) {
            work = session.acquireUnitOfWork();
        }
        return work;
    }

    /*
     * @see oracle.iam.platform.authopss.api.AdminRoleService#addAdminRoleMembership(AdminRoleMembership 
     * adminRoleMembership)
     */
    @Override
    public AdminRoleMembership addAdminRoleMembership(final AdminRoleMembership membership) {
        log("addAdminRoleMembership", membership);
        // validate and hasAccess each either return true or throw, so an invalid or unauthorized
        // membership reaches the caller as a SuperRuntimeException, not as a null return.
        boolean isValidMembership = validate(membership);
        if (!isValidMembership || !hasAccess(membership, PolicyConstants.OrganizationActions.ADD_ADMIN)) {
            return null;
        }
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);

        AdminRoleMembership arm = txManager.execute(new OIMTransactionCallback<AdminRoleMembership>() {
            @Override
            public AdminRoleMembership process(TransactionStatus txStatus) throws Throwable {
                AdminRoleMembership currentPersistedEntity = null;
                try {
                    Session session = Platform.getToplinkSession();
                    UnitOfWork work = getUnitOfWork(session);
                    // With copyOnlyWhenBaseType true, copyData passes an
                    // AdminRoleMembershipWithoutHierarchy through unchanged and converts any other
                    // subtype into one, so the registered object is always of the class mapped
                    // without hierarchy; registerObject returns its unit-of-work clone.
                    currentPersistedEntity = (AdminRoleMembershipWithoutHierarchy) work.registerObject(copyData(membership, null, true));
                    return currentPersistedEntity;
                } catch (Exception e) {
                    txStatus.setRollbackOnly();
                    String errMsg = LRB.DEFAULT.getString("IAM-1011036", membership.getAdminRoleId());
                    __.LOGGER.log(Level.SEVERE, errMsg, e);
                    throw getException(errMsg, "IAM-1011036", new Serializable[] { membership.getAdminRoleId()}, e);
                }

            }
        });


        // For old roles, grant the role associated to end user
        if (arm != null && AuthOpssUtils.legacyRoleHandlingRequired(arm)) {
            // Reached only after the callback returned without throwing, so the legacy role is
            // granted only once the membership has been registered.
            AuthOpssUtils.grantRole(membership.getUserId(),
                              AuthOpssUtils.getLegacyRoleNameForNewRole(membership.getAdminRole()));
        }
        AuthorizationServiceUtil.clearSubjectCacheForUser(membership);

        __.LOGGER.log(Level.SEVERE, "ARM Id for audit ="+ arm.getRoleMembershipId());
        // Audit receives a null transaction status here, after the callback has finished, whereas
        // the remove and update paths audit inside their callbacks with the live status.
        AuditHandler.audit(null, arm, AuditHandler.Action.CREATE);

        return arm;
    }


    @Override
    public boolean removeAdminRoleMembership(final AdminRoleMembership membership) {
        log("removeAdminRoleMembership", membership);
        // Delete rights are checked twice: first on the user and organization named in the
        // caller's object, then on those in the stored membership with the same id.
        if (!hasAccess(membership, PolicyConstants.OrganizationActions.DELETE_ADMIN)) {
            return false;
        }
        if (!hasAccessToPersistedMembership(membership, PolicyConstants.OrganizationActions.DELETE_ADMIN)) {
            return false;
        }
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);

        Boolean isDeleteSuccessful = txManager.execute(new OIMTransactionCallback<Boolean>() {
            @Override
            public Boolean process(TransactionStatus txStatus) throws Throwable {
                try {
                    Session session = Platform.getToplinkSession();
                    UnitOfWork work = getUnitOfWork(session);

                    // create an expression for a read query
                    ExpressionBuilder builder = new ExpressionBuilder();
                    // The lookup uses the membership id alone, ignoring the other fields the
                    // caller supplied.
                    Expression whereExpression = builder.get("roleMembershipId").equal(membership.getRoleMembershipId());

                    List<AdminRoleMembership> dbObjects =
                        work.readAllObjects(AdminRoleMembershipWithoutHierarchy.class, whereExpression);

                   // An id with no stored row returns false without deleting or auditing, and no
                   // exception is thrown.
                   if (dbObjects == null || dbObjects.isEmpty()) {
                       return Boolean.FALSE;
                   }

                    work.deleteAllObjects(dbObjects);
                    if (dbObjects != null && !dbObjects.isEmpty()) {
                        for (AdminRoleMembership arm : dbObjects) {
                            // One DELETE audit record is written for each removed row, inside the
                            // callback using its transaction status.
                            AuditHandler.audit(txStatus, arm, AuditHandler.Action.DELETE);
                        }
                    }
                    return Boolean.TRUE;
                } catch (Exception e) {
                    txStatus.setRollbackOnly();
                    // The warning names the membership id, while the rethrown exception carries
                    // only the generic code IAM-1011049 with no error data.
                    __.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-1011037", membership.getRoleMembershipId()), e);
                   throw getException(LRB.DEFAULT.getString("IAM-1011049"), "IAM-1011049", (Serializable[]) null, e);
                }
            }

        });

        // For old roles, revoke the role associated to end user
        if (isDeleteSuccessful && AuthOpssUtils.legacyRoleHandlingRequired(membership)) {
            // The decision to revoke and the role to revoke both come from the caller's membership
            // object, not from the deleted row.
            AuthOpssUtils.revokeRole(membership.getUserId(),
                                                 AuthOpssUtils.getLegacyRoleNameForNewRole(membership.getAdminRole()));
        }

        // Refresh the objects required for returning updated list of members, if isDeleteSuccessful is true
        if (isDeleteSuccessful) {
            // The refresh runs only after a successful delete, whereas the subject cache below is
            // cleared either way.
            refreshObjects(membership);
        }
        AuthorizationServiceUtil.clearSubjectCacheForUser(membership);
        return isDeleteSuccessful;
    }
    /*
     * @param userId
     * @param roleName
     * @param scopeId
     * @param includeHierarchy
     * @param paramsMap
     * @return List
     * @see oracle.iam.platform.authopss.api.AdminRoleService#listUsersMembership(String userId, 
     * String roleName, String scopeId, boolean includeHierarchy, Map paramsMap
     * )
     */
    @Override
    public List<AdminRoleMembership> listUsersMembership(String userId, String roleName,
                                                                String scopeId, boolean includeHierarchy, Map<String, Object> paramsMap) {
        log("listUsersMembership", userId, roleName, scopeId, paramsMap);
        // hasAccessForUser returns true or throws, so a caller without VIEW_ADMIN_USER on the user
        // gets an exception rather than the empty list.
        if (!hasAccessForUser(userId, PolicyConstants.UserActions.VIEW_ADMIN_USER)) {
            return Collections.emptyList();
        }
        // scopeId must be null or a decimal number; Long.valueOf throws NumberFormatException for
        // a value such as "12a".
        Long scopeIdAsLong = (scopeId != null ? Long.valueOf(scopeId) : null);
        return getUsersMembership(userId, roleName, scopeIdAsLong, includeHierarchy, paramsMap);
    }

    @Override
    public List<AdminRoleMembership> listUsersMembershipInternal(String userId, String roleName,
                                                                 String scopeId, boolean includeHierarchy) {

        // Same query as listUsersMembership, but with no access check, no logging and no extra
        // query parameters.
        Long scopeIdAsLong = (scopeId != null ? Long.valueOf(scopeId) : null);
        return getUsersMembership(userId, roleName, scopeIdAsLong, includeHierarchy, null);
    }

    /**
     * Builds the filter step by step: userId always, then role name and root scope only when they
     * are given. For userId "u1", roleName null and scopeId 7 the filter is userId = "u1" AND
     * rootScopeIdAsLong = 7.
     */
    private List<AdminRoleMembership> getUsersMembership(String userId, String roleName,
                                                         Long scopeId, boolean includeHierarchy, Map<String, Object> paramsMap) {
        Session session = Platform.getToplinkSession();

        ExpressionBuilder builder = new ExpressionBuilder();
        Expression whereExpression = builder.get("userId").equal(userId);

        if (roleName != null) {
            whereExpression = whereExpression.and(builder.get("adminRole").get("roleName").equal(roleName));
        }

        if (scopeId != null) {
            whereExpression =
                    whereExpression.and(builder.get("rootScopeIdAsLong").equal(scopeId));
        }

        ReadAllQuery query = null;
        // includeHierarchy only chooses which mapped class is read: AdminRoleMembership when true,
        // AdminRoleMembershipWithoutHierarchy when false, with the same filter either way.
        if (includeHierarchy) {
            query = new ReadAllQuery(AdminRoleMembership.class, whereExpression);
        } else {
            query = new ReadAllQuery(AdminRoleMembershipWithoutHierarchy.class, whereExpression);
        }

        // Add the additional params specified by the caller
        query = AuthOpssUtils.massageQueryWithAdditionalParams(query, paramsMap);

        // The query executed is the one returned by massageQueryWithAdditionalParams, which
        // receives a null paramsMap on the internal path.
        return ((List<AdminRoleMembership>) session.executeQuery(query));
    }
     /**
     * @param scopeId - id of the scope (organization) whose memberships are listed
     * @param roleName  - can be null
     * @param includeHierarchy - whether to include the hierarchy of roles and their ancestors.
     * @param paramsMap - additional query params specified by the caller
     * @return List<AdminRoleMembership>
     */
    @Override
    public List<AdminRoleMembership> listMembershipsInScope(String scopeId, String roleName, boolean includeHierarchy, Map<String, Object> paramsMap) {
        log("listMembershipsInScope", null, roleName, scopeId, null);

        // check the view access on the organization; if not allowed, an exception is thrown
        AuthorizationResult result = searchAccessForOrg(scopeId, PolicyConstants.OrganizationActions.VIEW_ADMIN);
        // searchAccessForOrg returns null when authorization is not required and throws when
        // VIEW_ADMIN is denied, so result is either null or an allowed result.
        List<String> validOrgIds = null;
        // Restrict to the organizations named in the scope obligation, if any
        if (result != null) {
            // When the allowed result carries an organization scope obligation, its values list
            // the organizations whose memberships the caller may see.
            ScopeObligation scopeObligation = (ScopeObligation) result.getObligation(PolicyConstants.Obligations.ORGANIZATION_SCOPE.getId());
            validOrgIds = (scopeObligation != null ? scopeObligation.getValues() : null);
        }

        Long scopeIdAsLong = (scopeId != null ? Long.valueOf(scopeId) : null);
        Session session = Platform.getToplinkSession();

        ExpressionBuilder builder = new ExpressionBuilder();
        Expression whereExpression = builder.get("rootScopeIdAsLong").equal(scopeIdAsLong);
        // An absent or empty obligation list adds no restriction; otherwise the root scope must
        // both equal scopeId and appear in the list. With scopeId "5", values ["5", "9"] return
        // the rows of organization 5, while values ["9"] return none.
        if (validOrgIds != null && !validOrgIds.isEmpty()) {
            whereExpression = whereExpression.and(builder.get("rootScopeIdAsLong").in(validOrgIds));
        }

        if (roleName != null) {
            whereExpression = whereExpression.and(builder.get("adminRole").get("roleName").equal(roleName));
        }

        ReadAllQuery query = null;
        if (includeHierarchy) {
            query = new ReadAllQuery(AdminRoleMembership.class, whereExpression);
        } else {
            query = new ReadAllQuery(AdminRoleMembershipWithoutHierarchy.class, whereExpression);
        }

        // Add the additional params specified by the caller
        query = AuthOpssUtils.massageQueryWithAdditionalParams(query, paramsMap);

        return ((List<AdminRoleMembership>) session.executeQuery(query));
    }

    /*
     * @param roleMembership
     * @return boolean
     * @see oracle.iam.platform.authopss.api.AdminRoleService#updateRoleMemberships(
     * AdminRoleMembership roleMembership)
     */
    @Override
    public boolean updateRoleMemberships(final AdminRoleMembership roleMembership) {
        log("updateRoleMemberships", roleMembership);
        // A null membership returns false before any access check, whereas addAdminRoleMembership
        // throws for null.
        if (roleMembership == null) {
            return false;
        }
        if (!hasAccess(roleMembership, PolicyConstants.OrganizationActions.MODIFY_ADMIN)) {
            return false;
        }
        // As in removeAdminRoleMembership, modify rights must hold for both the supplied values
        // and the stored membership.
        if (!hasAccessToPersistedMembership(roleMembership, PolicyConstants.OrganizationActions.MODIFY_ADMIN)) {
            return false;
        }
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);

        Boolean b = txManager.execute(new OIMTransactionCallback<Boolean>() {
            @Override
            public Boolean process(TransactionStatus txStatus) throws Throwable {
                try {
                    Session session = Platform.getToplinkSession();
                    UnitOfWork work = getUnitOfWork(session);

                    // create an expression for a read query
                    ExpressionBuilder builder = new ExpressionBuilder();
                    Expression whereExpression = builder.get("roleMembershipId").equal(roleMembership.getRoleMembershipId());

                    // The stored row is read through the unit of work, so the edits that copyData
                    // makes to this clone are the changes the transaction writes.
                    AdminRoleMembershipWithoutHierarchy clonedEntity = (AdminRoleMembershipWithoutHierarchy) work.readObject(AdminRoleMembershipWithoutHierarchy.class, whereExpression);
                    if (clonedEntity == null) {
                        __.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-1011038", roleMembership.getAdminRoleId()));
                        throw getException(LRB.DEFAULT.getString("IAM-10110450"), "IAM-1011050", (Serializable[]) null, (Throwable) null);
                    }

                    // With copyOnlyWhenBaseType false, copyData writes all six fields from
                    // roleMembership onto the clone, including its id and admin role.
                    copyData(roleMembership, clonedEntity, false);
                    // The admin role just copied from the caller's object is registered as
                    // existing, and the clone is pointed at the registered copy, so the unit of
                    // work references its own instance of the role.
                    AdminRole clonedAdminRole = (AdminRole) work.registerExistingObject(clonedEntity.getAdminRole());
                    clonedEntity.setAdminRole(clonedAdminRole);
                    // The UPDATE audit sees the clone after the copy, so it records the new
                    // values.
                    AuditHandler.audit(txStatus, clonedEntity, AuditHandler.Action.UPDATE);
                } catch (Exception e) {
                    txStatus.setRollbackOnly();
                    __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-1011039", roleMembership.getAdminRoleId()), e);
                    throw getException(LRB.DEFAULT.getString("IAM-1011051"), "IAM-1011051", (Serializable[]) null, (Throwable) e);
                }

                // TRUE is the only value the callback returns; every failure inside it throws
                // instead.
                return Boolean.TRUE;
            }
        });

        //Refresh the parent relationship of memberships
        refreshObjects(roleMembership);

        // Reached only when the callback did not throw; the hierarchical memberships were
        // refreshed just above, before the subject cache is cleared.
        AuthorizationServiceUtil.clearSubjectCacheForUser(roleMembership);

        return b;

    }


    /*
     * @param userId
     * @param roleNames
     * @return List
     * @see oracle.iam.platform.authopss.api.AdminRoleService#
     * listMembershipsForUserByRoleName(String userId, List roleNames
     * )
     */
    @Override
    public List<AdminRoleMembership> listMembershipsForUserByRoleName(String userId, List<String> roleNames) {
        Session session = null;
        log("listMembershipsForUserByRoleName", userId, roleNames);
        // Like listUsersMembership, this either passes or throws on denial, so the empty list is
        // returned only through the check's false result.
        if (!hasAccessForUser(userId, PolicyConstants.UserActions.VIEW_ADMIN_USER)) {
            return Collections.emptyList();
        }
        session = Platform.getToplinkSession();

        ExpressionBuilder builder = new ExpressionBuilder();
        // Matches the user's memberships whose role name is in roleNames, always read without
        // hierarchy and without caller-supplied query parameters.
        Expression whereExpression =
            builder.get("userId").equal(userId).and(builder.get("adminRole").get("roleName").in(roleNames));

        ReadAllQuery query = new ReadAllQuery(AdminRoleMembershipWithoutHierarchy.class, whereExpression);
        return ((List<AdminRoleMembership>) session.executeQuery(query));
    }

    /**
     * Copies the six membership fields into a without-hierarchy entity, either creating one or
     * filling destEntity in place.
     */
    private AdminRoleMembershipWithoutHierarchy copyData(AdminRoleMembership srcEntity,   AdminRoleMembershipWithoutHierarchy destEntity, boolean copyOnlyWhenBaseType) {
        // With the flag set, a source that is already AdminRoleMembershipWithoutHierarchy is
        // returned itself rather than copied, and destEntity is ignored.
        if (copyOnlyWhenBaseType && srcEntity instanceof AdminRoleMembershipWithoutHierarchy) { return (AdminRoleMembershipWithoutHierarchy)srcEntity; }
        // A null destination gets a fresh AdminRoleMembershipWithoutHierarchy; a non-null one is
        // overwritten in place and returned.
        if (destEntity == null) {
            destEntity = new AdminRoleMembershipWithoutHierarchy();
        }
        destEntity.setRoleMembershipId(srcEntity.getRoleMembershipId());
        destEntity.setAdminRole(srcEntity.getAdminRole());
        destEntity.setScopeId(srcEntity.getScopeId());
        destEntity.setRootScopeId(srcEntity.getRootScopeId());
        destEntity.setUserId(srcEntity.getUserId());
        destEntity.setHierarchicalScope(srcEntity.isHierarchicalScope());
        return destEntity;
    }

/**
 * Refreshes the cached memberships (with hierarchy) that have the
 * role membership id of the given object, so the object graphs are updated.
 */
    private void refreshObjects(AdminRoleMembership arm) {
        Session session = Platform.getToplinkSession();
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression whereExpression = builder.get("roleMembershipId").equal(arm.getRoleMembershipId());
        // Reading through AdminRoleMembership uses the mapping with hierarchy, and refreshObject
        // reloads each match from the database, so changes written through the without-hierarchy
        // class show up in these objects.
        Vector<AdminRoleMembership> armWithHierarchy = session.readAllObjects(AdminRoleMembership.class, whereExpression);
        for (AdminRoleMembership roleMembership : armWithHierarchy) {
            session.refreshObject(roleMembership);
        }
    }

    /**
     * Returns list of admin roles for a user 
     * @param userId - user Id for which the list is applicable
     * @param paramsMap  - params map for specifying attributes required in the result set. 
     * @return  list of admin role objects
     */
    @Override
    public List<AdminRole> getAdminRolesForUser(String userId, Map<String, Object> paramsMap) {
        // No authorization check is made here, unlike the membership listing methods.
        log("getAdminRolesForUser", userId, null, null, paramsMap);
        Session session = Platform.getToplinkSession();

        ReadAllQuery query = CustomQueryHelper.GET_ADMIN_ROLES_FOR_USER.getQuery();
        query = AuthOpssUtils.massageQueryWithAdditionalParams(query, paramsMap);
        // The list holds exactly one value, userId, which is passed as the argument of the
        // predefined GET_ADMIN_ROLES_FOR_USER query.
        List<String> args = new ArrayList<String>(1);
        args.add(userId);

        return ((List<AdminRole>) session.executeQuery(query, args));
    }

    /**
     * @param scopeId - if it is the top organization, all admin roles (global and scoped)
     *                  are returned; otherwise only the scoped admin roles.
     * @return  list of admin role objects
     */
    @Override
    public List<AdminRole> getAdminRoles(String scopeId) {
        log("getAdminRoles", null, null, scopeId, null);
        // Long.valueOf throws on a null or non-numeric scopeId. For the top organization's id
        // every role, global and scoped, is returned; for any other id only scoped roles are
        // returned, matching the rule validate enforces for new memberships.
        if (AuthOpssUtils.areEqual(AuthOpssUtils.getTopOrgId(), Long.valueOf(scopeId), false)) {
            return getAdminRoles();
        } else {
            return getScopedAdminRoles();
        }
    } 
    
    /**
     * Returns true or throws: a null membership, an organization whose status is not ACTIVE, or a
     * global role assigned anywhere but the top organization each raise a SuperRuntimeException
     * with its own code.
     */
    private boolean validate(AdminRoleMembership membership) {
        if (membership == null) {
            throw getException(LRB.DEFAULT.getString("IAM-1011040"), "IAM-1011040", (Serializable[])null, (Throwable)null);
        }
        // The status comparison ignores case, and a null status is rejected as well, since
        // equalsIgnoreCase(null) is false.
        String orgStatus = AuthOpssUtils.getOrgStatus(membership.getScopeId());
        if (!IExternalEntity.Status.ACTIVE.toString().equalsIgnoreCase(orgStatus)) {
            String orgName = AuthOpssUtils.getOrgName(membership.getScopeId());
            String errMsg = LRB.DEFAULT.getString("IAM-1011029", orgName, orgStatus);
            __.LOGGER.log(Level.WARNING, errMsg + "AdminRoleMembership=" + membership);
            throw getException(errMsg, "IAM-1011029", new Serializable[] { orgName, orgStatus}, null);
        }
        
        AdminRole adminRole = getAdminRoleForID(String.valueOf(membership.getAdminRoleId()));
        // Only non-scoped roles are restricted; a scoped role passes for any organization that is
        // active.
        if (!adminRole.isScoped()) {
            Long topOrgId = AuthOpssUtils.getTopOrgId();
            if (!AuthOpssUtils.areEqual(topOrgId, membership.getScopeIdAsLong(), false)) {
                String orgName = AuthOpssUtils.getOrgName(membership.getScopeId());
                String errMsg = LRB.DEFAULT.getString("IAM-1011041", adminRole.getRoleDisplayName(), orgName);
                __.LOGGER.log(Level.WARNING, errMsg + "AdminRoleMembership=" + membership);
                throw getException(errMsg, "IAM-1011041", new Serializable[] { adminRole.getRoleDisplayName(), orgName}, null);
            }
        }
        
        return true;
    }

    /**
     * Both checks must allow: the beneficiary form of the action on the member user, and the
     * action itself on the membership's organization. The method never returns false; a denial is
     * logged with the subject id and scope id, then thrown with the current user and organization
     * name.
     */
    private boolean hasAccess(AdminRoleMembership arm, Actions action) {
        if (!isAuthorizationRequired()) { return true; }
        // The subject is the user id stored in the calling context's preferences under the user
        // details key, read afresh on each check.
        String subjectId = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        AuthorizationService auth = Platform.getService(AuthorizationService.class);
        AuthorizationResult resultUser = auth.hasAccess(subjectId, PolicyConstants.Resources.USER, arm.getUserId(), 
            AuthorizationServiceUtil.getBeneficiaryAction(action));
        AuthorizationResult resultOrganization = auth.hasAccess(subjectId, PolicyConstants.Resources.ORGANIZATION, arm.getScopeId(), action);

        if (resultUser.isAllowed() && resultOrganization.isAllowed()) { return true; }
        __.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-1011043", subjectId, action.getId(), arm.getScopeId()) + " AdminRoleMembership =" + arm);
        String orgName = AuthOpssUtils.getOrgName(arm.getScopeId());
        throw getException(LRB.DEFAULT.getString("IAM-1011043", AuthOpssUtils.getCurrentUser(), action.getId(), orgName), "IAM-1011043",
            new Serializable[] { AuthOpssUtils.getCurrentUser(), action.getId(), orgName}, null);
    }

    /**
     * Reads the stored membership by id and repeats hasAccess on its values.
     */
    private boolean hasAccessToPersistedMembership(AdminRoleMembership arm, Actions action) {
        if (!isAuthorizationRequired()) { return true; }
        Session session = Platform.getToplinkSession();
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression whereExpression = builder.get("roleMembershipId").equal(arm.getRoleMembershipId());
        AdminRoleMembership persisted = (AdminRoleMembership) session.readObject(AdminRoleMembershipWithoutHierarchy.class, whereExpression);
        // With no stored row, only the earlier check on the supplied values applies.
        if (persisted == null) { return true; }
        return hasAccess(persisted, action);
    }

    /**
     * Returns null when authorization is not required and the allowed result otherwise; a denial
     * throws IAM-1011042, so callers never receive a denied result.
     */
    private AuthorizationResult searchAccessForUser(String userId, Actions action) {
        if (!isAuthorizationRequired()) { return null; }
        String subjectId = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        AuthorizationService auth = Platform.getService(AuthorizationService.class);
        AuthorizationResult result = auth.hasAccess(subjectId, PolicyConstants.Resources.USER, userId, action);
        if (result.isAllowed()) {
            return result;
        }
        String errMsg = LRB.DEFAULT.getString("IAM-1011042", subjectId, action.getId());
        __.LOGGER.log(Level.WARNING, errMsg + " .userId =" + userId);
        throw getException(errMsg, "IAM-1011042", new Serializable[] { AuthOpssUtils.getCurrentUser(), action.getId()}, null);
    }
    
    /**
     * Same contract as searchAccessForUser, but checked against the organization resource, and the
     * warning logs the org id.
     */
    private AuthorizationResult searchAccessForOrg(String orgId, Actions action) {
        if (!isAuthorizationRequired()) { return null; }

        String subjectId = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        AuthorizationService auth = Platform.getService(AuthorizationService.class);
        AuthorizationResult result = auth.hasAccess(subjectId, PolicyConstants.Resources.ORGANIZATION, orgId, action);
        if (result.isAllowed()) {
            return result;
        }
        String errMsg = LRB.DEFAULT.getString("IAM-1011042", subjectId, action.getId());
        __.LOGGER.log(Level.WARNING, errMsg + " .orgId =" + orgId);
        throw getException(errMsg, "IAM-1011042", new Serializable[] { AuthOpssUtils.getCurrentUser(), action.getId()}, null);
    }

    private boolean hasAccessForUser(String userId, Actions action) {
        if (!isAuthorizationRequired()) { return true; }
        AuthorizationResult result = searchAccessForUser(userId, action);
        // result is never null here, because searchAccessForUser returns null only when
        // authorization is not required, and that case already returned true above.
        return result.isAllowed();
    }
    
    /**
     * The log helpers build the message and the filtered call trace only when INFO is enabled,
     * which avoids the stack walk otherwise.
     */
    private static void log(String methodName, AdminRoleMembership arm) {
        if (__.LOGGER.isLoggable(Level.INFO)) {
            __.LOGGER.log(Level.INFO, methodName + ":: -> AdminRoleMembership :" + arm);
            __.LOGGER.log(Level.INFO, methodName + ":: Call trace -> " + new StackTraceFilter().getFilteredStackTrace());
        }
    }

    /**
     * Callers pass null for arguments that do not apply, and these print as null in the message.
     */
    private static void log(String methodName, String userId, String roleName, String scopeId, Map<String, Object> paramsMap) {
        if (__.LOGGER.isLoggable(Level.INFO)) {
            __.LOGGER.log(Level.INFO, methodName + ":: -> userId :" + userId + ", roleName :" + roleName 
                                        + ", scopeId:" + scopeId + ", additional params :" + paramsMap);
            __.LOGGER.log(Level.INFO, methodName + ":: Call trace -> " + new StackTraceFilter().getFilteredStackTrace());
        }
    }
    private static void log(String methodName, String userId, List<String> roleNames) {
        if (__.LOGGER.isLoggable(Level.INFO)) {
            __.LOGGER.log(Level.INFO, methodName + ":: -> userId :" + userId + ", roleNames :" + roleNames);
            __.LOGGER.log(Level.INFO, methodName + ":: Call trace -> " + new StackTraceFilter().getFilteredStackTrace());
        }
    }

    /**
     * Returns true here, so every private access check runs; an override returning false would
     * make the hasAccess helpers return true and the search helpers return null without consulting
     * AuthorizationService.
     */
    @Override
    public boolean isAuthorizationRequired() {
        return true;
    }

    /**
     * Builds the exception but does not throw it, so call sites write throw getException(...); th
     * becomes the cause, and error data is attached only when params is non-null.
     */
    private SuperRuntimeException getException(String errMsg, String errCode, Serializable[] params, Throwable th) {
        SuperRuntimeException sre = new SuperRuntimeException(errMsg, th);
        sre.setErrorCode(errCode);
        if (params != null) {
            sre.setErrorData(params);
        }
        return sre;
    }
}

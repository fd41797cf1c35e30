/*
 * Keeps entity-to-organization publications as EclipseLink objects and answers queries over them.
 * Each of the add, remove and update methods first runs checkAccess (for add only while
 * doAuthCheck is true), then passes a callback to execute, which works on the TopLink session's
 * active unit of work inside a transaction. Writes find existing rows through find, and add also
 * pulls in dependent publications from getDependents. Read methods build an Expression (often
 * through entityExpression) and pass it to read, which applies the caller's extra parameters and
 * enriches the rows through the external resolvers. lookupClass picks the persistent class queried
 * or created for each entity type.
 */
package oracle.iam.platform.authopss.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.EntityPublicationService;
import oracle.iam.platform.authopss.api.IDependentDataProvider;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.exception.EntityPublicationException;
import oracle.iam.platform.authopss.util.AuthOpssUtils;
import oracle.iam.platform.authopss.util.EntityDefinitionHelper;
import oracle.iam.platform.authopss.vo.EntityDefinition;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.authopss.vo.EntityPublicationSearchCriteria;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.entityresolver.IExternalEntityResolver;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

/**
 * Publications of entities (roles, application instances, entitlements) to organizations, kept
 * as the persistent publication objects of the entity type. Publishing an entity also publishes
 * its dependent entities (the entitlements of an application instance) to the same organization;
 * removing it removes theirs when asked to. When authorization is required, the acting user must
 * be allowed to see each entity being published.
 */
public class EntityPublicationServiceImpl implements EntityPublicationService, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Attribute names of the persistent publication class, used by ExpressionBuilder.get in every
     * query built here.
     */
    private static final String ENTITY_TYPE = "entityType";
    private static final String ENTITY_ID = "entityIdAsLong";
    private static final String EXT_ENTITY_ID = "extEntityId";
    private static final String SCOPE_ID = "scopeIdAsLong";
    private static final String HIERARCHICAL = "hierarchicalScope";

    public EntityPublicationServiceImpl() {
        super();
    }

    /**
     * Because this returns true, each add, remove and update call runs checkAccess, except an add
     * made with doAuthCheck false.
     */
    public boolean isAuthorizationRequired() {
        return true;
    }

    public List<EntityPublication> addEntityPublications(List<EntityPublication> publications) {
        return addEntityPublications(publications, true);
    }

    /**
     * The access check runs before the transaction starts, so a denial throws
     * AccessDeniedException before anything is registered. Resolvers are fetched once and reused
     * for every add in the loop.
     */
    public List<EntityPublication> addEntityPublications(final List<EntityPublication> publications, boolean doAuthCheck) {
        __.LOGGER.entering(this.getClass().getName(), "addEntityPublications");
        if (doAuthCheck && isAuthorizationRequired()) {
            checkAccess(publications);
        }
        final List<IExternalEntityResolver> resolvers = AuthOpssUtils.getExternalResolvers();
        List<EntityPublication> added = execute(new OIMTransactionCallback<List<EntityPublication>>() {
            @Override
            public List<EntityPublication> process(TransactionStatus txStatus) throws Throwable {
                UnitOfWork uow = Platform.getToplinkSession().getActiveUnitOfWork();
                List<EntityPublication> result = new ArrayList<EntityPublication>();
                for (EntityPublication publication : publications) {
                    // A null return means the publication was already stored, so it is left out of
                    // the returned list.
                    EntityPublication registered = add(uow, publication, resolvers);
                    if (registered != null) {
                        result.add(registered);
                    }
                    // Passing false rethrows a failing provider lookup here, unlike removal.
                    // Dependents that already exist are only logged at FINE and are never part of
                    // the result.
                    for (EntityPublication dependent : getDependents(publication, false)) {
                        if (add(uow, dependent, resolvers) == null) {
                            __.LOGGER.log(Level.FINE, "IAM-1011052", dependent);
                        }
                    }
                }
                return result;
            }
        });
        return added;
    }

    /**
     * Registers a new publication; one that already exists (same entity, type and scope) is not
     * added again.
     *
     * @return the registered publication, or null if it existed.
     */
    private EntityPublication add(UnitOfWork uow, EntityPublication publication, List<IExternalEntityResolver> resolvers) {
        Resources type = publication.getEntityTypeAsEnum();
        // Type, scope and entity id are all required; any missing one throws
        // EntityPublicationException.
        if (type == null || publication.getScopeIdAsLong() == null || publication.getEntityId() == null) {
            throw new EntityPublicationException(publication.toString(), publication);
        }
        // Duplicates are detected by entity, type and scope through the same unit of work, so a
        // second add of the same publication returns null.
        if (!find(uow, type, publication.getEntityId(), publication.getScopeId()).isEmpty()) {
            return null;
        }
        // A fresh instance of the type's lookup class is registered instead of the caller's
        // object, so a caller-supplied subclass or state is never persisted directly.
        EntityPublication copy = newPublication(type);
        copy.setEntityId(publication.getEntityId());
        copy.setEntityType(type.getId());
        // Conversion happens only when the id was kept as an external id after setEntityId; the
        // resolvers then supply the numeric id.
        if (resolvers != null && copy.getExtEntityId() != null) {
            copy.setEntityIdAsLong(AuthOpssUtils.convertEntityIdToLong(publication.getEntityId(), type, resolvers));
        }
        copy.setScopeIdAsLong(publication.getScopeIdAsLong());
        copy.setHierarchicalScope(publication.isHierarchicalScope());
        // registerNewObject returns the unit-of-work clone, which is inserted when the transaction
        // commits.
        return (EntityPublication) uow.registerNewObject(copy);
    }

    public boolean removeEntityPublications(List<EntityPublication> publications) {
        return removeEntityPublications(publications, true);
    }

    /**
     * @param callSynch whether the publications of the dependent entities to the same scopes are
     * removed too.
     */
    public boolean removeEntityPublications(final List<EntityPublication> publications, final boolean callSynch) {
        // Unlike add, removal offers no way to skip the access check.
        __.LOGGER.entering(this.getClass().getName(), "removeEntityPublications");
        if (isAuthorizationRequired()) {
            checkAccess(publications);
        }
        Boolean removed = execute(new OIMTransactionCallback<Boolean>() {
            @Override
            public Boolean process(TransactionStatus txStatus) throws Throwable {
                UnitOfWork uow = Platform.getToplinkSession().getActiveUnitOfWork();
                boolean any = false;
                for (EntityPublication publication : publications) {
                    List<EntityPublication> toDelete = new ArrayList<EntityPublication>();
                    toDelete.add(publication);
                    if (callSynch) {
                        // With true, a failing provider lookup yields no dependents, so removal
                        // goes on for the entity itself.
                        toDelete.addAll(getDependents(publication, true));
                    }
                    for (EntityPublication p : toDelete) {
                        // find adds a scope condition only for a non-null scope id. A publication
                        // without a scope therefore deletes the entity's publications in every
                        // scope.
                        for (EntityPublication stored : find(uow, p.getEntityTypeAsEnum(), p.getEntityId(), p.getScopeId())) {
                            uow.deleteObject(stored);
                            any = true;
                        }
                    }
                }
                // False only when no stored publication matched any input.
                return any;
            }
        });
        return removed.booleanValue();
    }

    /**
     * Sets the hierarchy flag of the stored publications of the same entity, type and scope.
     */
    public boolean updateEntityPublications(final List<EntityPublication> publications) {
        __.LOGGER.entering(this.getClass().getName(), "updateEntityPublications");
        if (isAuthorizationRequired()) {
            checkAccess(publications);
        }
        Boolean updated = execute(new OIMTransactionCallback<Boolean>() {
            @Override
            public Boolean process(TransactionStatus txStatus) throws Throwable {
                UnitOfWork uow = Platform.getToplinkSession().getActiveUnitOfWork();
                boolean any = false;
                for (EntityPublication publication : publications) {
                    // Inputs are matched by entity, type and scope; any input without a stored
                    // match throws EntityPublicationException inside the transaction.
                    List<EntityPublication> stored = find(uow, publication.getEntityTypeAsEnum(), publication.getEntityId(),
                                                          publication.getScopeId());
                    if (stored.isEmpty()) {
                        throw new EntityPublicationException(publication.toString(), publication);
                    }
                    for (EntityPublication p : stored) {
                        // The change is made on the registered working clone because the unit of
                        // work writes only changes it tracks on its clones.
                        EntityPublication clone = (EntityPublication) uow.registerObject(p);
                        clone.setHierarchicalScope(publication.isHierarchicalScope());
                        any = true;
                    }
                }
                return any;
            }
        });
        return updated.booleanValue();
    }

    public List<EntityPublication> listEntityPublications(Resources entityType, String entityId, Map<String, Object> params) {
        // Reads go through the shared session, not a unit of work, and include every scope.
        ExpressionBuilder builder = new ExpressionBuilder();
        return read(entityType, entityExpression(builder, entityType, entityId), params);
    }

    public List<EntityPublication> listEntityPublicationsInScope(Resources entityType, String scopeId, Map<String, Object> params) {
        ExpressionBuilder builder = new ExpressionBuilder();
        // Long.valueOf throws NumberFormatException for a non-numeric scope id.
        Expression exp = builder.get(ENTITY_TYPE).equal(entityType.getId())
            .and(builder.get(SCOPE_ID).equal(Long.valueOf(scopeId)));
        return read(entityType, exp, params);
    }

    public List<EntityPublication> listEntityPublicationInScope(Resources entityType, String scopeId, String entityId,
            boolean includeHierarchy, Map<String, Object> params) {
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression exp = entityExpression(builder, entityType, entityId)
            .and(builder.get(SCOPE_ID).equal(Long.valueOf(scopeId)));
        // When false, only non-hierarchical publications match; when true, both kinds match.
        if (!includeHierarchy) {
            exp = exp.and(builder.get(HIERARCHICAL).equal(false));
        }
        return read(entityType, exp, params);
    }

    public List<EntityPublication> listEntityPublicationsInternal(Resources scopeType, String scopeId) {
        return listEntityPublicationsInScope(scopeType, scopeId, null);
    }

    /**
     * Publications matching each field set in the criteria.
     */
    public List<EntityPublication> search(EntityPublicationSearchCriteria criteria, Map<String, Object> params) {
        // Only the entity type is required below; every other criterion narrows the query only
        // when it is set.
        criteria.isValid();
        Resources type = criteria.getEntityType();
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression exp = builder.get(ENTITY_TYPE).equal(type.getId());
        if (criteria.getEntityId() != null) {
            // An entity id replaces the expression built so far. Nothing is lost, because
            // entityExpression rebuilds the type condition. It also takes precedence over
            // entityIdAsLong.
            exp = entityExpression(builder, type, criteria.getEntityId());
        } else if (criteria.getEntityIdAsLong() != null) {
            exp = exp.and(builder.get(ENTITY_ID).equal(criteria.getEntityIdAsLong()));
        }
        if (criteria.getScopeId() != null) {
            exp = exp.and(builder.get(SCOPE_ID).equal(Long.valueOf(criteria.getScopeId())));
        }
        // A false flag adds no condition, so both hierarchical and plain publications are
        // returned.
        if (criteria.isHierarchicalScope()) {
            exp = exp.and(builder.get(HIERARCHICAL).equal(true));
        }
        // Each name criterion is ANDed as an exact match; null values are skipped by the helper
        // below.
        exp = and(builder, exp, "scopeName", criteria.getScopeName());
        exp = and(builder, exp, "scopeType", criteria.getScopeType());
        exp = and(builder, exp, "roleName", criteria.getRoleName());
        exp = and(builder, exp, "roleCategoryName", criteria.getRoleCategoryName());
        exp = and(builder, exp, "appInstanceName", criteria.getAppInstanceName());
        exp = and(builder, exp, "appInstanceDisplayName", criteria.getAppInstanceDisplayName());
        exp = and(builder, exp, "appInstanceType", criteria.getAppInstanceType());
        exp = and(builder, exp, "entitlementDisplayName", criteria.getEntitlementDisplayName());
        return read(type, exp, params);
    }

    private static Expression and(ExpressionBuilder builder, Expression exp, String attribute, String value) {
        return (value == null) ? exp : exp.and(builder.get(attribute).equal(value));
    }

    /**
     * Publishes the entities to the scope, the scope's sub-organizations included.
     */
    public boolean autoPublish(String scopeId, List<String> targetIds, Resources targetType) {
        // Each target becomes a hierarchical publication to the scope. Authorization is skipped,
        // and the result is always true; failures surface as exceptions from
        // addEntityPublications.
        List<EntityPublication> publications = new ArrayList<EntityPublication>();
        for (String targetId : targetIds) {
            publications.add(new EntityPublication(targetId, targetType, scopeId, true));
        }
        addEntityPublications(publications, false);
        return true;
    }

    /**
     * Reads the publications of the scope again from the database.
     */
    public void refreshObject(String scopeId, Resources scopeType) {
        Session session = Platform.getToplinkSession();
        // The scope type is passed as the entity type of the lookup, and each object read is then
        // refreshed from the database.
        for (EntityPublication publication : listEntityPublicationsInScope(scopeType, scopeId, null)) {
            session.refreshObject(publication);
        }
    }

    /**
     * The publications of the dependent entities of a published entity, to the same scope.
     *
     * @param all whether a failing provider is ignored (when removing) rather than failing.
     */
    private List<EntityPublication> getDependents(EntityPublication publication, boolean all) {
        // For example, a publication to scope 5 whose provider returns {"7","9"} yields two
        // publications of the provider's dependent type, each to scope 5 with the same hierarchy
        // flag.
        List<EntityPublication> dependents = new ArrayList<EntityPublication>();
        IDependentDataProvider provider;
        try {
            provider = AuthOpssUtils.getDependentDataProvider(publication.getEntityTypeAsEnum());
        } catch (SuperRuntimeException e) {
            if (all) {
                return dependents;
            }
            throw e;
        }
        // An entity type with no provider has no dependents.
        if (provider == null) {
            return dependents;
        }
        Set<String> ids = provider.getDependentData(publication.getEntityId());
        // A null set from the provider is treated as empty.
        if (ids != null) {
            for (String id : ids) {
                dependents.add(new EntityPublication(id, provider.getDependentEntityType(), publication.getScopeIdAsLong(),
                                                     publication.isHierarchicalScope()));
            }
        }
        return dependents;
    }

    /**
     * The acting user must be allowed to see each entity.
     */
    private void checkAccess(List<EntityPublication> publications) {
        // The acting user is the key stored in the context's user details. Each entity needs
        // VIEW_SEARCH_ENTITY, and the first denial throws, so the remaining publications go
        // unchecked.
        String userKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        AuthorizationService authorizationService = Platform.getService(AuthorizationService.class);
        for (EntityPublication publication : publications) {
            AuthorizationResult result = authorizationService.hasAccess(userKey, publication.getEntityTypeAsEnum(),
                publication.getEntityId(), PolicyConstants.CommonActions.VIEW_SEARCH_ENTITY);
            if (!result.isAllowed()) {
                throw new AccessDeniedException(userKey + " " + publication.getEntityType() + " " + publication.getEntityId());
            }
        }
    }

    private Expression entityExpression(ExpressionBuilder builder, Resources type, String entityId) {
        Expression exp = builder.get(ENTITY_TYPE).equal(type.getId());
        // The probe lets EntityPublication's own setter decide whether the id is numeric. If it
        // yields a long, the query compares the numeric column; otherwise it compares the external
        // id string.
        EntityPublication probe = new EntityPublication();
        probe.setEntityId(entityId);
        if (probe.getEntityIdAsLong() != null) {
            return exp.and(builder.get(ENTITY_ID).equal(probe.getEntityIdAsLong()));
        }
        return exp.and(builder.get(EXT_ENTITY_ID).equal(entityId));
    }

    /**
     * Runs on whatever session it is given (the unit of work in the write paths), so the returned
     * objects belong to that session and can be deleted or registered there. No extra parameters
     * or enrichment are applied.
     */
    private List<EntityPublication> find(Session session, Resources type, String entityId, String scopeId) {
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression exp = entityExpression(builder, type, entityId);
        if (scopeId != null) {
            exp = exp.and(builder.get(SCOPE_ID).equal(Long.valueOf(scopeId)));
        }
        ReadAllQuery query = new ReadAllQuery(lookupClass(type), exp);
        return toList(session.executeQuery(query));
    }

    @SuppressWarnings("unchecked")
    private List<EntityPublication> read(Resources type, Expression exp, Map<String, Object> params) {
        ReadAllQuery query = new ReadAllQuery(lookupClass(type), exp);
        AuthOpssUtils.massageQueryWithAdditionalParams(query, params);
        List<EntityPublication> publications = toList(Platform.getToplinkSession().executeQuery(query));
        return AuthOpssUtils.enrich(publications, AuthOpssUtils.getExternalResolvers());
    }

    @SuppressWarnings("unchecked")
    private static List<EntityPublication> toList(Object result) {
        List<EntityPublication> list = new ArrayList<EntityPublication>();
        if (result instanceof Vector) {
            list.addAll((Vector<EntityPublication>) result);
        }
        return list;
    }

    private static Class<?> lookupClass(Resources type) {
        // Entity types without a registered definition fall back to the base publication class.
        EntityDefinition definition = EntityDefinitionHelper.locate(type);
        return (definition == null) ? EntityPublication.class : definition.getLookupClass();
    }

    private static EntityPublication newPublication(Resources type) {
        try {
            // The lookup class needs a no-argument constructor; a reflective failure is wrapped in
            // SuperRuntimeException.
            return (EntityPublication) lookupClass(type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new SuperRuntimeException(e);
        }
    }

    private <T> T execute(OIMTransactionCallback<T> callback) {
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        // With PROPAGATION_REQUIRED, a call made inside an existing transaction joins it, and one
        // made outside starts a new transaction.
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);
        return txManager.<T>execute(callback);
    }
}

package oracle.iam.requestprofile.impl;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.kernel.vo.ToplinkOrchestration;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.tx.OIMTransactionResult;
import oracle.iam.requestprofile.api.RequestProfileService;
import oracle.iam.requestprofile.exception.RequestProfileServiceException;
import oracle.iam.requestprofile.resources.LRB;
import oracle.iam.requestprofile.util.RequestProfileUtil;
import oracle.iam.requestprofile.vo.RequestProfile;
import oracle.iam.requestprofile.vo.RequestProfileConstants;
import oracle.iam.requestprofile.vo.RequestProfileEntity;
import oracle.iam.requestprofile.vo.RequestProfileEntityAttribute;

import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.mappings.DatabaseMapping;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

/**
 * The request profile service: named sets of entities (users, organizations, applications ...) with
 * the operation and attribute values a request on each of them takes. Profiles are kept through
 * the platform's EclipseLink session (META-INF/oim-orm.xml); create, modify and delete run as
 * orchestrations of {@link RequestProfile} on the kernel, whose handlers
 * (metadata/iam-features-requestprofile/EventHandlers.xml) check that the name is unique and write
 * the profile. Masked attribute values are stored encrypted and handed back to the caller in clear.
 * Every call checks the logged-in user's access to the request profile resource.
 */
public class RequestProfileServiceImpl implements RequestProfileService {

    /**
     * The operation names given to the kernel with each orchestration.
     */
    static final String CREATE = "CREATE";
    static final String MODIFY = "MODIFY";
    static final String DELETE = "DELETE";
    /** The orchestration parameters that the handlers read. */
    static final String PROFILE_PARAMETER = "requestProfile";
    /**
     * Delete passes only the key, under this name. Create and modify pass the whole profile under
     * PROFILE_PARAMETER.
     */
    static final String KEY_PARAMETER = "profileKey";
    /** The name under which searches return a profile's entities. */
    static final String ENTITIES = "entities";

    /** The keys a search takes (those of {@link RequestProfileConstants}) and the fields they name. */
    private static final Map<String, String> FIELDS = new LinkedHashMap<String, String>();
    static {
        FIELDS.put(RequestProfileConstants.PROFILE_NAME, "profileName");
        FIELDS.put(RequestProfileConstants.PROFILE_DESCRIPTION, "description");
        FIELDS.put(RequestProfileConstants.PROFILE_KEY, "profileKey");
        FIELDS.put(RequestProfileConstants.CREATED_BY, "createdBy");
        FIELDS.put(RequestProfileConstants.CREATED_ON, "createdOn");
        FIELDS.put(RequestProfileConstants.UPDATED_BY, "updatedBy");
        FIELDS.put(RequestProfileConstants.UPDATED_ON, "updatedOn");
        FIELDS.put(ENTITIES, ENTITIES);
    }

    /** The changes to request profiles that are authorized one by one. */
    enum Action implements PolicyConstants.Actions {
        /**
         * The action ids are named in the authorization error together with the user key.
         */
        CREATE_PROFILE("CreateRequestProfile"),
        MODIFY_PROFILE("ModifyRequestProfile"),
        DELETE_PROFILE("DeleteRequestProfile");

        private final String id;

        Action(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Adds the profile with its entities and their attributes; its name must be valid and unused.
     * Returns the stored profile with its key.
     */
    public RequestProfile createRequestProfile(RequestProfile requestProfile) throws RequestProfileServiceException {
        // Authorization and the name check run before the orchestration, so a refused call starts
        // nothing.
        authorize(Action.CREATE_PROFILE);
        checkName(requestProfile);
        Orchestration orchestration = new Orchestration(CREATE, true, new ToplinkOrchestration(RequestProfile.class));
        orchestration.addParameter(PROFILE_PARAMETER, requestProfile);
        RequestProfile created = (RequestProfile) orchestrate(orchestration);
        // Read back so the caller gets the stored state, with its key and with masked values in
        // clear.
        return existing(created.getProfileKey());
    }

    /**
     * The profiles whose property propertyName (a key of {@link RequestProfileConstants}) matches
     * the value that requestParameters holds under the same key: '*' stands for any text, text is
     * compared ignoring case, the key as a number (the dates only order the results). Without
     * propertyName, or without a value for it, every profile is returned. requestParameters may also
     * give the rows (SEARCH_STARTROW, SEARCH_ENDROW: from 1, both included) and the order
     * (SEARCH_SORTBY, a property key, by name when not given; SEARCH_SORTORDER, ascending unless it
     * begins with "desc"). When attributeNames names properties (or "entities"), only those and the
     * key are filled in.
     */
    public List<RequestProfile> searchRequestProfiles(String propertyName, Set<String> attributeNames,
                                                      Map<String, String> requestParameters)
            throws RequestProfileServiceException {
        authorize(PolicyConstants.CommonActions.VIEW_SEARCH_ENTITY);
        // A null map is read as no parameters: every profile, sorted by name.
        Map<String, String> parameters = requestParameters == null ? Collections.<String, String>emptyMap()
                : requestParameters;
        ExpressionBuilder builder = new ExpressionBuilder();
        ReadAllQuery query = new ReadAllQuery(RequestProfile.class, builder);
        // A criterion is applied only when the property is given and has a value.
        if (propertyName != null && parameters.get(propertyName) != null) {
            query.setSelectionCriteria(criterion(builder, propertyName, parameters.get(propertyName)));
        }
        String sortBy = parameters.get(RequestProfileConstants.SEARCH_SORTBY);
        // An unknown sort key raises IAM-2090009.
        Expression order = builder.get(sortBy == null ? "profileName" : simpleField(sortBy));
        String sortOrder = parameters.get(RequestProfileConstants.SEARCH_SORTORDER);
        query.addOrdering(sortOrder != null && sortOrder.toLowerCase().startsWith("desc") ? order.descending()
                : order.ascending());
        // The key as a second ordering gives profiles of equal sort value a fixed order, so pages
        // neither overlap nor skip.
        query.addOrdering(builder.get("profileKey").ascending());
        // Rows count from 1 and include both ends. START 11 and END 20 give setFirstResult(10) and
        // setMaxRows(20), and so rows 11 to 20, because max rows counts from the first row of the
        // whole result. A missing END (-1), or one before START, sets no upper bound.
        int start = row(parameters.get(RequestProfileConstants.SEARCH_STARTROW), 1);
        int end = row(parameters.get(RequestProfileConstants.SEARCH_ENDROW), -1);
        if (start > 1) {
            query.setFirstResult(start - 1);
        }
        if (end >= start) {
            query.setMaxRows(end);
        }

        UnitOfWork uow = Platform.getToplinkSession().acquireUnitOfWork();
        try {
            List<RequestProfile> profiles = new ArrayList<RequestProfile>();
            for (Object found : (List<?>) uow.executeQuery(query)) {
                RequestProfile profile = (RequestProfile) found;
                detach(profile);
                // A null or empty attribute set returns the whole profile.
                profiles.add(attributeNames == null || attributeNames.isEmpty() ? profile
                        : select(uow, profile, attributeNames));
            }
            return profiles;
        } finally {
            // The unit of work is only read from and is released without a commit, so the
            // decrypted values are never written back.
            uow.release();
        }
    }

    /**
     * Writes the given profile over the stored one of the same key: its name and description, and
     * its entities (matched by entity id) with their attributes (matched by key); stored entities
     * and attributes that the given profile no longer holds are removed.
     */
    public RequestProfile modifyRequestProfile(RequestProfile requestProfile) throws RequestProfileServiceException {
        authorize(Action.MODIFY_PROFILE);
        // A missing profile is reported as not found before the name is checked.
        Long key = existingKey(requestProfile);
        checkName(requestProfile);
        Orchestration orchestration = new Orchestration(MODIFY, true,
                new ToplinkOrchestration(RequestProfile.class, key.toString()));
        orchestration.addParameter(PROFILE_PARAMETER, requestProfile);
        orchestrate(orchestration);
        return existing(key);
    }

    /** Removes the profile of the given key with its entities and their attributes. */
    public void deleteRequestProfile(RequestProfile requestProfile) throws RequestProfileServiceException {
        authorize(Action.DELETE_PROFILE);
        Long key = existingKey(requestProfile);
        Orchestration orchestration = new Orchestration(DELETE, true,
                new ToplinkOrchestration(RequestProfile.class, key.toString()));
        orchestration.addParameter(KEY_PARAMETER, key);
        orchestrate(orchestration);
    }

    /** The stored profile of the key given as text. */
    public RequestProfile getRequestProfile(String requestProfileId) throws RequestProfileServiceException {
        authorize(PolicyConstants.CommonActions.VIEW_SEARCH_ENTITY);
        Long key;
        try {
            // A non-numeric id is reported as not found rather than as a number format error.
            key = Long.valueOf(requestProfileId);
        } catch (NumberFormatException e) {
            throw notFound(requestProfileId);
        }
        return existing(key);
    }

    /**
     * Removes from the profile that the given entity belongs to ({@link RequestProfileEntity#getRequestProfile})
     * every entity with the given entity's id (ignoring case) and, when it has one, its type.
     */
    public RequestProfile deleteEntitiesFromRequestProfiles(final RequestProfileEntity requestProfileEntity)
            throws RequestProfileServiceException {
        authorize(Action.MODIFY_PROFILE);
        // The profile must be stored; otherwise IAM-2090007 is raised. The entity id check comes
        // only after that.
        final Long key = existingKey(requestProfileEntity.getRequestProfile());
        if (requestProfileEntity.getEntityID() == null) {
            throw new RequestProfileServiceException("IAM-2090008", LRB.DEFAULT.getString("IAM-2090008"), null);
        }
        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        // Runs in a transaction of its own, so the removal commits or fails apart from any
        // transaction of the caller.
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        OIMTransactionResult result = txManager.oimExecute(new OIMTransactionCallback<Object>() {
            public Object process(TransactionStatus txStatus) throws Throwable {
                // The active unit of work of that transaction, so the removal is written when it
                // commits.
                UnitOfWork uow = Platform.getToplinkSession().getActiveUnitOfWork();
                RequestProfile stored = (RequestProfile) uow.readObject(RequestProfile.class,
                        new ExpressionBuilder().get("profileKey").equal(key));
                boolean removed = false;
                for (Iterator<RequestProfileEntity> it = stored.getEntities().iterator(); it.hasNext();) {
                    RequestProfileEntity entity = it.next();
                    // Ids are matched ignoring case. With no type on the given entity, every
                    // entity of that id goes whatever its type. For example, id "jdoe" with no
                    // type removes entries "JDOE" of any type.
                    if (requestProfileEntity.getEntityID().equalsIgnoreCase(entity.getEntityID())
                            && (requestProfileEntity.getEntityType() == null
                                || requestProfileEntity.getEntityType().equalsIgnoreCase(entity.getEntityType()))) {
                        it.remove();
                        removed = true;
                    }
                }
                // The update stamp is set only when something was removed. Otherwise the profile
                // is left as it was.
                if (removed) {
                    stored.setUpdatedBy(RequestProfileUtil.getInstance().getLoggedInUserKey());
                    stored.setUpdatedOn(new Timestamp(System.currentTimeMillis()));
                }
                return null;
            }
        });
        // A failure inside the transaction comes back in the result and is raised here as
        // IAM-2090006.
        if (result.getException() != null) {
            throw failed(result.getException());
        }
        return existing(key);
    }

    private static void authorize(PolicyConstants.Actions action) throws RequestProfileServiceException {
        // The error carries the user key and the action id as message parameters.
        if (!RequestProfileUtil.getInstance().checkAuthorization(action)) {
            String user = RequestProfileUtil.getInstance().getLoggedInUserKey();
            throw new RequestProfileServiceException("IAM-2090003", LRB.DEFAULT.getString("IAM-2090003", user,
                    action.getId()), new Serializable[] { user, action.getId() });
        }
    }

    /** A profile needs a name without the characters {@link RequestProfileUtil#hasSpecialCharacters} refuses. */
    private static void checkName(RequestProfile profile) throws RequestProfileServiceException {
        String name = profile.getProfileName();
        // A null name is refused. The name is trimmed only for this check; the profile is not
        // changed here.
        if (name == null || RequestProfileUtil.getInstance().hasSpecialCharacters(name.trim())) {
            throw new RequestProfileServiceException("IAM-2090004", LRB.DEFAULT.getString("IAM-2090004", name),
                    new Serializable[] { name });
        }
    }

    /** Runs the orchestration and answers its action's result; a refusal or failure is raised. */
    private static Object orchestrate(Orchestration orchestration) throws RequestProfileServiceException {
        OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
        OrchestrationResult result;
        try {
            result = engine.orchestrate(orchestration);
        } catch (ValidationFailedException e) {
            RequestProfile profile = (RequestProfile) orchestration.getParameters().get(PROFILE_PARAMETER);
            String name = profile == null ? null : profile.getProfileName();
            throw new RequestProfileServiceException(LRB.DEFAULT.getString("IAM-2090005", name), e);
        } catch (RuntimeException e) {
            throw failed(e);
        }
        // The engine may return normally yet record a failure for the process, so that is checked
        // as well.
        Throwable failure = engine.getFailureReason(result.getProcessId());
        if (failure != null) {
            throw failed(failure);
        }
        return result.getResult();
    }

    private static RequestProfileServiceException failed(Throwable cause) {
        RequestProfileLogger.LOGGER.log(Level.SEVERE, "IAM-2090006", cause);
        return new RequestProfileServiceException(LRB.DEFAULT.getString("IAM-2090006", cause.getMessage()),
                cause instanceof Exception ? (Exception) cause : new RuntimeException(cause));
    }

    private static RequestProfileServiceException notFound(Object key) {
        return new RequestProfileServiceException("IAM-2090007", LRB.DEFAULT.getString("IAM-2090007", key),
                new Serializable[] { String.valueOf(key) });
    }

    /** The key of the given profile, which must be stored. */
    private static Long existingKey(RequestProfile profile) throws RequestProfileServiceException {
        if (profile == null || profile.getProfileKey() == null) {
            throw notFound(null);
        }
        // Reading the profile back proves it is stored. A missing one raises IAM-2090007.
        return existing(profile.getProfileKey()).getProfileKey();
    }

    /** The stored profile of the key, read apart from the session's cache and detached from it. */
    private static RequestProfile existing(Long key) throws RequestProfileServiceException {
        UnitOfWork uow = Platform.getToplinkSession().acquireUnitOfWork();
        try {
            RequestProfile profile = (RequestProfile) uow.readObject(RequestProfile.class,
                    new ExpressionBuilder().get("profileKey").equal(key));
            if (profile == null) {
                throw notFound(key);
            }
            detach(profile);
            return profile;
        } finally {
            uow.release();
        }
    }

    /**
     * Reads every reference the profile's objects hold, so they travel with it, and puts the masked
     * values back in clear; done on the unit of work's copies, which are never written.
     */
    private static void detach(RequestProfile profile) {
        // The getters' results are dropped on purpose. Calling them loads the value holders (see
        // RequestProfileDescriptorCustomizer) before the unit of work is released. Only two levels
        // are walked: the attributes and their direct children.
        for (RequestProfileEntity entity : profile.getEntities()) {
            entity.getRequestProfile();
            for (RequestProfileEntityAttribute attribute : entity.getAttributes()) {
                attribute.getProfileEntity();
                reveal(attribute);
                for (RequestProfileEntityAttribute child : attribute.getChildAttributes()) {
                    child.getParentEntityAttribute();
                    reveal(child);
                }
            }
        }
    }

    private static void reveal(RequestProfileEntityAttribute attribute) {
        // isMasked may return null, and only TRUE decrypts.
        if (Boolean.TRUE.equals(attribute.isMasked())) {
            RequestProfileUtil.getInstance().decryptAttribute(attribute);
        }
    }

    /** The criterion of a search: the key is compared as a number, other properties as text. */
    private static Expression criterion(ExpressionBuilder builder, String property, String value)
            throws RequestProfileServiceException {
        String field = simpleField(property);
        // The key must match exactly after trimming; for example, " 42 " finds key 42. Text that
        // is not a number raises IAM-2090009 naming the value.
        if ("profileKey".equals(field)) {
            try {
                return builder.get(field).equal(Long.valueOf(value.trim()));
            } catch (NumberFormatException e) {
                throw invalidProperty(value);
            }
        }
        // The dates can order results but cannot be searched by.
        if ("createdOn".equals(field) || "updatedOn".equals(field)) {
            throw invalidProperty(property);
        }
        // A '*' becomes the SQL wildcard '%', so "HR*" matches "hr team". In that LIKE form any
        // '%' or '_' in the value also act as wildcards. Without a '*' the value must equal the
        // field, ignoring case.
        return value.indexOf('*') >= 0 ? builder.get(field).likeIgnoreCase(value.replace('*', '%'))
                : builder.get(field).equalsIgnoreCase(value);
    }

    /** The field that a property key names; the entities are not a property searched or sorted by. */
    private static String simpleField(String property) throws RequestProfileServiceException {
        String field = FIELDS.get(property);
        if (field == null || ENTITIES.equals(field)) {
            throw invalidProperty(property);
        }
        return field;
    }

    private static RequestProfileServiceException invalidProperty(String property) {
        return new RequestProfileServiceException("IAM-2090009", LRB.DEFAULT.getString("IAM-2090009", property),
                new Serializable[] { property });
    }

    private static int row(String value, int otherwise) throws RequestProfileServiceException {
        // A missing or blank value takes the default.
        if (value == null || value.trim().length() == 0) {
            return otherwise;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw invalidProperty(value);
        }
    }

    /** A profile holding the key and the named properties of the given one. */
    private static RequestProfile select(Session session, RequestProfile profile, Set<String> attributeNames)
            throws RequestProfileServiceException {
        // Values are copied through the descriptor's mappings, so any listed field is set without
        // a setter for each property.
        ClassDescriptor descriptor = session.getDescriptor(RequestProfile.class);
        RequestProfile selected = new RequestProfile();
        // Unless "entities" is selected, the entities stay an empty list rather than null.
        selected.setEntities(new ArrayList<RequestProfileEntity>());
        List<String> fields = new ArrayList<String>();
        fields.add("profileKey");
        // An unknown name raises IAM-2090009 before anything is copied. Naming the key again only
        // copies it twice.
        for (String name : attributeNames) {
            String field = FIELDS.get(name);
            if (field == null) {
                throw invalidProperty(name);
            }
            fields.add(field);
        }
        for (String field : fields) {
            DatabaseMapping mapping = descriptor.getMappingForAttributeName(field);
            mapping.setAttributeValueInObject(selected, mapping.getAttributeValueFromObject(profile));
        }
        return selected;
    }
}

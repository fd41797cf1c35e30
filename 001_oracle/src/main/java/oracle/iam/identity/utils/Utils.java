package oracle.iam.identity.utils;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.configservice.api.ConfigManager;
import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.utils.OrganizationManagerUtils;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.OIMEnv;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.selfservice.utils.Constants.SecurityOptionsSystemProperties;

/**
 * Helpers shared by the user, role and organization managers and their handlers: the data
 * provider mode, the logged-in user, orchestration building, exception building and a few
 * system property reads.
 */
public class Utils {

    /**
     * Source class name in the logp calls.
     */
    private static final String CLASS_NAME = Utils.class.getName();

    /**
     * Put between the tenant name and a name made unique within the tenant.
     */
    private static final String MT_SEPARATOR = ":";

    /**
     * System property holding the pattern e-mail addresses must match as a whole.
     */
    public static final String EMAIL_VALIDATION_PATTERN_PTY = "OIM.EmailValidationPattern";

    /**
     * Used when EMAIL_VALIDATION_PATTERN_PTY is not set: a local part, "@" and a dotted domain.
     */
    public static final String DEFAULT_EMAIL_VALIDATION_PATTERN =
        "[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*@[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)+";

    /**
     * Context value a request sets while its operations run; it holds the request key.
     */
    private static final String REQUEST_DATA = "requestData";

    private static final String REQUEST_KEY = "requestKey";

    /**
     * Provider parameter of an entity listing, separated by ":", the labels of the attributes of
     * other entities its searches accept.
     */
    private static final String FOREIGN_SEARCH_COLUMN_LABEL = "foreign_search_column_label";

    public static boolean isLDAPDataProvider() {
        return OIMEnv.isLDAPDataProvider();
    }

    public static boolean isDBDataProvider() {
        return OIMEnv.isDBDataProvider();
    }

    public static boolean isMTFriendly() {
        return OIMEnv.isMTFriendly();
    }

    /**
     * The name is kept as spelled; it returns ":", so tenant "t1" and name "bob" join as "t1:bob".
     */
    public static String mtSeperator() {
        return MT_SEPARATOR;
    }

    /**
     * Returns the name of the tenant with the given id, read from a role of that tenant, or null
     * when no role carries the id.
     */
    public static String getTenantName(String tenantId) {
        // A null id returns at once, without a search.
        if (tenantId == null) {
            return null;
        }
        Set<String> retAttrs = new HashSet<String>();
        retAttrs.add(RoleManagerConstants.ROLE_TNAME);
        SearchCriteria criteria = new SearchCriteria(RoleManagerConstants.ROLE_TID, tenantId, SearchCriteria.Operator.EQUAL);
        try {
            // At most one role is asked for. If that role has no tenant name, the result is null.
            List<Entity> roles = getEntityManager().findEntities(RoleManagerConstants.ROLE_ENTITY_NAME, criteria, retAttrs, 1, 1, null, null);
            for (Entity role : roles) {
                Object name = role.getAttribute(RoleManagerConstants.ROLE_TNAME);
                if (name != null) {
                    return name.toString();
                }
            }
        } catch (Exception e) {
            // Search failures become the unchecked SuperRuntimeException.
            throw new SuperRuntimeException(e);
        }
        return null;
    }

    /**
     * Turns a key that need not be numeric into a long. The same key always gives the same
     * value, but the key cannot be read back from it.
     */
    public static long generateHash(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // A null value throws NullPointerException, which is wrapped in SuperRuntimeException.
            byte[] bytes = digest.digest(value.getBytes(StandardCharsets.UTF_8));
            long hash = 0;
            // The first 8 digest bytes are read big-endian; bytes 00 00 00 00 00 00 01 02 give
            // 258. With the top bit cleared only 63 bits remain, so different keys can give the
            // same value.
            for (int i = 0; i < 8; i++) {
                hash = (hash << 8) | (bytes[i] & 0xff);
            }
            // Kept positive, as keys are.
            return hash & Long.MAX_VALUE;
        } catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }

    /**
     * Checks that a user or organization exists and returns its key. With byName the value is the
     * user login or organization name, otherwise the key.
     */
    public static String getEntityId(String entityType, String value, boolean byName)
        throws NoSuchUserException, UserLookupException, NoSuchOrganizationException, OrganizationManagerException {
        // Only "User" and the organization entity name are accepted; any other type throws
        // IllegalArgumentException naming the type.
        if ("User".equals(entityType)) {
            // the key attribute is asked for: a lookup of no attributes finds no user
            Set<String> keyAttr = new HashSet<String>();
            keyAttr.add(UserManagerConstants.AttributeName.USER_KEY.getId());
            return UserMgrUtil.findUser(value, keyAttr, byName).getEntityId();
        }
        if (OrganizationManagerConstants.ORGANIZATION_ENTITY.equals(entityType)) {
            return OrganizationManagerUtils.getOrgKey(value, !byName);
        }
        throw new IllegalArgumentException(entityType);
    }

    /**
     * Builds a user from the entity: each requested attribute is copied, and the user key is set
     * to the given key.
     */
    public static User getUser(String userKey, Entity entity, Set<String> retAttrs) {
        // The User ID comes from the entity. USER_KEY is set last, so userKey wins over any copied
        // USER_KEY value.
        User user = new User(entity.getID());
        // A null retAttrs copies no attributes; only the key is set.
        if (retAttrs != null) {
            for (String key : retAttrs) {
                user.setAttribute(key, entity.getAttribute(key));
            }
        }
        user.setAttribute(UserManagerConstants.AttributeName.USER_KEY.getId(), userKey);
        return user;
    }

    /**
     * Returns the attribute definitions of the entity type ("User", "Role", ...) by name.
     */
    public static Map<String, AttributeDefinition> getEntityAttrsDef(String entityType) {
        try {
            ConfigManager configManager = Platform.getService(ConfigManager.class);
            // Upper-cased to match the enum name, for example "User" becomes USER. An unknown type
            // throws IllegalArgumentException, wrapped in SuperRuntimeException.
            return configManager.getAttributes(Constants.Entity.valueOf(entityType.toUpperCase()));
        } catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }

    /**
     * Adds to attrs the labels of the attributes of other entities that searches of the entity
     * type accept.
     */
    public static void insertForeignSearchAttrs(Set<String> attrs, String entityType) {
        try {
            EntityMetadata metadata = getEntityManager().getEntityMetadata(entityType);
            Map<String, List<String>> params = metadata.getProviderParameters();
            // With no provider parameters or no label entry, attrs is left unchanged.
            List<String> labels = params == null ? null : params.get(FOREIGN_SEARCH_COLUMN_LABEL);
            if (labels == null) {
                return;
            }
            for (String label : labels) {
                // One entry may hold several labels joined by ":"; empty pieces are dropped, so
                // "a::b" adds a and b.
                for (String name : label.split(":")) {
                    if (name.length() > 0) {
                        attrs.add(name);
                    }
                }
            }
        } catch (NoSuchEntityException e) {
            __.LOGGER.logp(Level.FINE, CLASS_NAME, "insertForeignSearchAttrs", e.getMessage(), e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Logged-in user

    public static String getLoggedUser() {
        return ContextManager.getOIMUser();
    }

    public static String getLoggedUserKey() {
        return (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
    }

    public static String getLoggedUserHashKey() {
        return (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.HASHKEY.getKey());
    }

    /**
     * The id the data provider knows the logged-in user by: the DN with the LDAP provider, the
     * user key otherwise.
     */
    public static String getProviderLoggedUserKey() {
        // With LDAP the DN is returned, so callers must not treat the result as a numeric key.
        if (isLDAPDataProvider()) {
            return (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.DN.getKey());
        }
        return getLoggedUserKey();
    }

    // ---------------------------------------------------------------------------------------
    // System properties

    /**
     * Returns the value of the system property, or null when it is not set or cannot be read.
     */
    public static String getSystemProperty(String propertyName) {
        try {
            SystemConfigurationService scs = Platform.getService(SystemConfigurationService.class);
            // Any failure, including a null property from the service, is logged at FINE and read
            // as unset.
            return scs.getSystemProperty(propertyName).getPtyValue();
        } catch (Exception e) {
            __.LOGGER.logp(Level.FINE, CLASS_NAME, "getSystemProperty", propertyName, e);
            return null;
        }
    }

    /**
     * Whether e-mail addresses must be unique among users.
     */
    public static boolean validateEmail() {
        // Only "true", in any case, turns the check on; an unset or unreadable property means off.
        return Boolean.parseBoolean(getSystemProperty(SecurityOptionsSystemProperties.EMAIL_UNIQUE_CHECK.getId()));
    }

    public static String getEmailValidationPattern() {
        String pattern = getSystemProperty(EMAIL_VALIDATION_PATTERN_PTY);
        // A blank or whitespace-only value also falls back to the default.
        if (pattern == null || pattern.trim().length() == 0) {
            pattern = DEFAULT_EMAIL_VALIDATION_PATTERN;
        }
        return pattern;
    }

    /**
     * A request puts its key in the context while its operations run; request data without a key
     * is not carried out yet. Data being submitted brings no request data to the context and is
     * not in the approval stage: its validators check it fully (a self-registration's challenge
     * answers).
     */
    public static boolean isRequestInApprovalStage() {
        Object requestData = ContextManager.getValue(REQUEST_DATA);
        // Absent or non-Map request data means not in the approval stage.
        if (requestData instanceof Map) {
            Object requestKey = ((Map<?, ?>) requestData).get(REQUEST_KEY);
            // The key may come wrapped in ContextAware; the inner value decides.
            if (requestKey instanceof ContextAware) {
                requestKey = ((ContextAware) requestKey).getObjectValue();
            }
            // A null or empty key means the request exists but is not carried out yet.
            return requestKey == null || requestKey.toString().length() == 0;
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------
    // Orchestrations

    public static Orchestration getOrchestration(String type, String operation, boolean mode) {
        // Without a key the orchestration targets the type; the keyed overload targets one entity.
        return new Orchestration(operation, mode, new EntityOrchestration(type));
    }

    public static Orchestration getOrchestration(String key, String type, String operation, boolean mode) {
        return new Orchestration(operation, mode, new EntityOrchestration(type, key));
    }

    public static Orchestration getOrchestration(String type, String operation, Map<String, Object> args, boolean mode) {
        Orchestration orchestration = getOrchestration(type, operation, mode);
        // Null args leaves the orchestration without parameters.
        addParameters(orchestration, args);
        return orchestration;
    }

    public static Orchestration getOrchestration(String key, String type, String operation, Map<String, Object> args,
                                                 boolean mode) {
        Orchestration orchestration = getOrchestration(key, type, operation, mode);
        addParameters(orchestration, args);
        return orchestration;
    }

    /**
     * Adds each argument as an orchestration parameter; the values must be Serializable.
     */
    public static void addParameters(Orchestration orchestration, Map<String, Object> args) {
        if (args == null) {
            return;
        }
        for (Map.Entry<String, Object> arg : args.entrySet()) {
            // A non-Serializable value throws ClassCastException partway through, after earlier
            // arguments were already added.
            orchestration.addParameter(arg.getKey(), (Serializable) arg.getValue());
        }
    }

    public static BulkOrchestration getBulkOrchestration(String type, String operation, boolean mode) {
        return new BulkOrchestration(operation, mode, new EntityOrchestration(type));
    }

    public static BulkOrchestration getBulkOrchestration(Set<String> keys, String type, String operation, boolean mode) {
        // Keys go in the set's iteration order; the bulk parameter maps must match that count.
        return new BulkOrchestration(operation, mode, new EntityOrchestration(type, keys.toArray(new String[keys.size()])));
    }

    public static BulkOrchestration getBulkOrchestration(Set<String> keys, String type, String operation,
                                                         Map<String, Object> args, boolean mode) {
        BulkOrchestration orchestration = getBulkOrchestration(keys, type, operation, mode);
        addParameters(orchestration, keys, args);
        return orchestration;
    }

    /**
     * Gives every key its own parameter map, each holding the same arguments, in the order of the
     * keys.
     */
    @SuppressWarnings("unchecked")
    public static void addParameters(BulkOrchestration orchestration, Set<String> keys, Map<String, Object> args) {
        // Maps line up with keys by index only. Each record gets its own map, though the values
        // themselves are shared.
        HashMap<String, Serializable>[] params = new HashMap[keys.size()];
        for (int i = 0; i < params.length; i++) {
            params[i] = new HashMap<String, Serializable>();
            if (args != null) {
                for (Map.Entry<String, Object> arg : args.entrySet()) {
                    params[i].put(arg.getKey(), (Serializable) arg.getValue());
                }
            }
        }
        orchestration.setBulkParameters(params);
    }

    /**
     * Returns the orchestration's own parameter map, not a copy.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static HashMap<String, Object> getParameters(AbstractGenericOrchestration orchestration) {
        return (HashMap) orchestration.<Serializable>getParameters();
    }

    /**
     * Returns the orchestration's own parameter maps, one per record.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static HashMap<String, Object>[] getParameters(BulkOrchestration orchestration) {
        return (HashMap[]) orchestration.<Serializable>getBulkParameters();
    }

    // ---------------------------------------------------------------------------------------
    // Exceptions

    /**
     * The message is the bundle text for errCode, formatted with errData, in the form
     * code:message:data.
     */
    public static EventFailedException createEventFailedException(Throwable cause, String eventName, String errCode,
                                                                  Object[] errData) {
        String message = getErrorMessage(errCode, errData);
        EventFailedException efe = new EventFailedException(errCode, message, null, eventName, cause);
        // Error data is set only when present, so a null errData leaves the default.
        if (errData != null) {
            efe.setErrorData(errData);
        }
        return efe;
    }

    public static ValidationFailedException createValidationFailedException(Throwable cause, String errCode,
                                                                            Object[] errData) {
        String message = getErrorMessage(errCode, errData);
        ValidationFailedException vfe;
        // The cause-less constructor is used when there is no cause.
        if (cause != null) {
            vfe = new ValidationFailedException(message, cause);
        } else {
            vfe = new ValidationFailedException(message);
        }
        vfe.setErrorCode(errCode);
        if (errData != null) {
            vfe.setErrorData(errData);
        }
        return vfe;
    }

    /**
     * With data the bundle text is formatted with it. Code "E1", text "bad" and data {"a"} then
     * give "E1:bad:a".
     */
    private static String getErrorMessage(String errCode, Object[] errData) {
        String message;
        if (errData != null) {
            message = LRB.DEFAULT.getString(errCode, errData);
        } else {
            message = LRB.DEFAULT.getString(errCode);
        }
        // Fully qualified because this class has a getErrorMessage of its own.
        return oracle.iam.identity.usermgmt.utils.UserManagerUtils.getErrorMessage(message, errCode, errData);
    }

    private static EntityManager getEntityManager() {
        return Platform.getService(EntityManager.class);
    }
}

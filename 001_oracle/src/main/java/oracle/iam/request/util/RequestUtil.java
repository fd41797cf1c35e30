/*
 * Keeps no state besides constants, so one shared instance serves all callers. Names and keys of
 * users, organizations, roles, role categories and application instances are read through the
 * platform's manager services, and failures reach callers as RequestServiceException. Two lookups
 * fall back instead of throwing: the user display name falls back to the key, and the user details
 * to null. Search criteria trees are turned recursively into EclipseLink expressions over a single
 * builder. All encryption and decryption goes through CryptoUtil under one key alias, so values
 * encrypted here are read back with the same alias.
 */
package oracle.iam.request.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Pattern;

import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.rolemgmt.api.RoleCategoryManager;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.crypto.CryptoException;
import oracle.iam.platform.utils.crypto.CryptoUtil;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestContext;
import oracle.iam.request.vo.RequestEntityAttribute;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;

/**
 * Helpers of the request code: names and keys of users, organizations and roles, search
 * criteria as query expressions, encryption of masked request values.
 */
public class RequestUtil {

    /** The key that masked request values and request contexts are encrypted with. */
    private static final String KEY_ALIAS = "DBSecretKey";

    /** The entry of a multi-language value map that holds the value of the default locale. */
    private static final String MLS_BASE = "base";

    /** Characters a request template name may not contain. */
    private static final Pattern SPECIAL_CHARACTERS = Pattern.compile("[<>\"'%;()&+\\\\/*?|#=]");

    /**
     * Created eagerly when the class loads; there are no mutable fields, so sharing it across
     * threads needs no locking.
     */
    private static final RequestUtil INSTANCE = new RequestUtil();

    /**
     * Private so that getInstance is the only way to reach the helper.
     */
    private RequestUtil() {
    }

    public static RequestUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The query expression of the search criteria, over the attributes of the queried class;
     * null for no criteria. The criteria carry their joins (built with the conjunction
     * operator). A value with '*' in an EQUAL or NOT_EQUAL comparison is a pattern.
     */
    public Expression getToplinkExpr(SearchCriteria criteria, SearchCriteria.Operator conjunction,
                                     String searchName) throws RequestServiceException {
        // No criteria yields a null expression, not an empty one, so callers must handle null.
        if (criteria == null) {
            return null;
        }
        // One builder serves the whole criteria tree, so every leaf's attribute path starts from
        // the same queried object.
        return toExpression(new ExpressionBuilder(), criteria, searchName);
    }

    private Expression toExpression(ExpressionBuilder builder, SearchCriteria criteria,
                                    String searchName) throws RequestServiceException {
        // AND and OR recurse into both arguments, which must themselves be SearchCriteria or the
        // cast fails. For example, A AND (B OR C) becomes a.and(b.or(c)).
        SearchCriteria.Operator operator = criteria.getOperator();
        if (operator == SearchCriteria.Operator.AND || operator == SearchCriteria.Operator.OR) {
            Expression left = toExpression(builder, (SearchCriteria)criteria.getFirstArgument(), searchName);
            Expression right = toExpression(builder, (SearchCriteria)criteria.getSecondArgument(), searchName);
            return operator == SearchCriteria.Operator.AND ? left.and(right) : left.or(right);
        }
        // NOT negates only the first argument; the second is not read.
        if (operator == SearchCriteria.Operator.NOT) {
            return toExpression(builder, (SearchCriteria)criteria.getFirstArgument(), searchName).not();
        }
        // A leaf's first argument is an attribute path split on dots. For example,
        // "request.requestStatus" becomes builder.get("request").get("requestStatus").
        Expression attribute = builder;
        for (String part : String.valueOf(criteria.getFirstArgument()).split("\\.")) {
            attribute = attribute.get(part);
        }
        // Only String values can carry wildcards; other values such as numbers or dates are
        // compared as they are.
        Object value = criteria.getSecondArgument();
        String text = value instanceof String ? (String)value : null;
        switch (operator) {
        // A null value turns into IS NULL rather than a comparison with null. A text such as
        // "jo*n*" becomes LIKE "jo%n%"; text without '*' is an exact equality.
        case EQUAL:
            if (value == null) {
                return attribute.isNull();
            }
            return text != null && text.indexOf('*') >= 0 ? attribute.like(text.replace('*', '%')) :
                   attribute.equal(value);
        // Mirrors EQUAL: a null value gives NOT NULL, and text with '*' becomes NOT LIKE with each
        // '*' replaced by '%'.
        case NOT_EQUAL:
            if (value == null) {
                return attribute.notNull();
            }
            return text != null && text.indexOf('*') >= 0 ? attribute.notLike(text.replace('*', '%')) :
                   attribute.notEqual(value);
        // The ordering comparisons pass the value through unchanged, so its type must suit the
        // mapped attribute.
        case GREATER_THAN:
            return attribute.greaterThan(value);
        case GREATER_EQUAL:
            return attribute.greaterThanEqual(value);
        case LESS_THAN:
            return attribute.lessThan(value);
        case LESS_EQUAL:
            return attribute.lessThanEqual(value);
        // The text becomes a LIKE pattern. For example, BEGINS_WITH "ad" gives LIKE "ad%", and
        // CONTAINS "ad" gives LIKE "%ad%".
        case BEGINS_WITH:
            return attribute.like(text + "%");
        case ENDS_WITH:
            return attribute.like("%" + text);
        case CONTAINS:
            return attribute.like("%" + text + "%");
        case DOES_NOT_BEGIN_WITH:
            return attribute.notLike(text + "%");
        case DOES_NOT_END_WITH:
            return attribute.notLike("%" + text);
        case DOES_NOT_CONTAIN:
            return attribute.notLike("%" + text + "%");
        // IN expects the value to be a Collection; any other type fails the cast.
        case IN:
            return attribute.in((Collection)value);
        // Any operator not handled above is logged at SEVERE with the operator and the search
        // name, then raised as IAM-2050105 with the same parameters.
        default:
            Serializable[] params = { String.valueOf(operator), searchName };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050105", params);
            throw new RequestServiceException("IAM-2050105", LRB.DEFAULT.getString("IAM-2050105", params), params);
        }
    }

    /**
     * Whether the name holds characters that are not allowed in names of request objects.
     */
    public boolean hasSpecialCharacters(String name) {
        // A null name counts as having none. find() matches anywhere in the name, so "a/b" is true
        // because of the single '/'.
        return name != null && SPECIAL_CHARACTERS.matcher(name).find();
    }

    /**
     * Whether a user beneficiary of the request is to be provisioned only later: its
     * provisioning date is after now.
     */
    public boolean isBeneficiaryProvisioningDateInFuture(Request request) throws RequestServiceException {
        // A null beneficiary list gives false, and so does an empty one, since the loop never
        // runs.
        List<Beneficiary> beneficiaries = request.getBeneficiaries();
        if (beneficiaries == null) {
            return false;
        }
        String attribute = UserManagerConstants.AttributeName.PROVISIONINGDATE.getId();
        // Users whose entity has no provisioning date are provisioned at once.
        try {
            // The User entity definition is checked first. When it has no provisioning date
            // attribute, the method returns false without reading any user.
            if (Platform.getService(EntityManager.class).getEntityDefinition(RequestConstants.USER)
                .getAttributeDefinition(attribute) == null) {
                return false;
            }
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
        // Only the provisioning date is fetched for each user, not the full record.
        Set<String> returnAttributes = new HashSet<String>();
        returnAttributes.add(attribute);
        // The current time is taken once, so every beneficiary is compared against the same
        // instant.
        Date now = new Date();
        for (Beneficiary beneficiary : beneficiaries) {
            // Beneficiaries that are not users, and users without a key, are skipped.
            if (!Beneficiary.USER_BENEFICIARY.equals(beneficiary.getBeneficiaryType()) ||
                beneficiary.getBeneficiaryKey() == null) {
                continue;
            }
            try {
                User user = Platform.getService(UserManager.class).getDetails(beneficiary.getBeneficiaryKey(),
                                                                              returnAttributes, false);
                Object date = user.getAttribute(attribute);
                // Returns at the first future date. A missing or non-Date value counts as not in
                // the future. A failure to read any one user aborts the whole check with an
                // exception instead of skipping that user.
                if (date instanceof Date && ((Date)date).after(now)) {
                    return true;
                }
            } catch (Exception e) {
                throw new RequestServiceException(e.getMessage(), e);
            }
        }
        return false;
    }

    /**
     * The display name of the user (its value for the default locale), or the key when the user
     * cannot be read.
     */
    public String getUserDisplayName(String userKey) {
        // The display name may come back as a multi-language map, in which case its "base" entry
        // is used.
        Object displayName = getUserAttribute(userKey, UserManagerConstants.AttributeName.DISPLAYNAME.getId());
        if (displayName instanceof Map) {
            displayName = getDefaultMLSValue((Map)displayName);
        }
        // Falls back to the key when the user could not be read or the map has no base entry.
        // Because of this, the method never throws.
        return displayName != null ? displayName.toString() : userKey;
    }

    public String getUserLogin(String userKey) throws RequestServiceException {
        try {
            Set<String> returnAttributes = new HashSet<String>();
            returnAttributes.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());
            User user = Platform.getService(UserManager.class).getDetails(userKey, returnAttributes, false);
            // The login is cast to String as stored. A user without a login gives null.
            return (String)user.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN.getId());
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
    }

    public String getUserKey(String userLogin) throws RequestServiceException {
        try {
            Set<String> returnAttributes = new HashSet<String>();
            returnAttributes.add(UserManagerConstants.AttributeName.USER_KEY.getId());
            // The lookup is by the login attribute, not by the key, and the user's entity id is
            // returned as the key.
            User user =
                Platform.getService(UserManager.class).getDetails(UserManagerConstants.AttributeName.USER_LOGIN.getId(),
                                                                  userLogin, returnAttributes);
            return user.getEntityId();
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
    }

    /**
     * All attributes of the user, or null when the user cannot be read.
     */
    public Entity getUserDetails(String userKey) {
        try {
            EntityManager entityManager = Platform.getService(EntityManager.class);
            // Every attribute name in the User definition is requested, so the returned entity
            // holds all of them.
            Set<String> attributes = entityManager.getEntityDefinition("User").getAttributeNames();
            return entityManager.findEntity("User", userKey, attributes);
        } catch (Exception e) {
            // Unlike the name and key lookups, a failure here is logged at WARNING and the method
            // returns null instead of throwing.
            RequestLogger.LOGGER.log(Level.WARNING, e.getMessage(), e);
            return null;
        }
    }

    public String getOrganizationName(String orgKey) throws RequestServiceException {
        try {
            String name = OrganizationManagerConstants.AttributeName.ORG_NAME.getId();
            Set<String> returnAttributes = new HashSet<String>();
            returnAttributes.add(name);
            Organization org = Platform.getService(OrganizationManager.class).getDetails(orgKey, returnAttributes, false);
            return (String)org.getAttribute(name);
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
    }

    public String getOrganizationKey(String orgName) throws RequestServiceException {
        try {
            Organization org =
                Platform.getService(OrganizationManager.class).getDetails(OrganizationManagerConstants.AttributeName.ORG_NAME.getId(),
                                                                          orgName, null);
            return org.getEntityId();
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
    }

    public String getRoleName(String roleKey) throws RequestServiceException {
        try {
            Set<String> returnAttributes = new HashSet<String>();
            returnAttributes.add(RoleManagerConstants.ROLE_NAME);
            Role role = Platform.getService(RoleManager.class).getDetails(roleKey, returnAttributes);
            return (String)role.getAttribute(RoleManagerConstants.ROLE_NAME);
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
    }

    /**
     * The keys of the roles of the given name (one in each namespace that has it).
     */
    public List<String> getRoleKeys(String roleName) throws RequestServiceException {
        // Stays empty when the search finds nothing or returns null.
        List<String> keys = new ArrayList<String>();
        try {
            Set<String> returnAttributes = new HashSet<String>();
            returnAttributes.add(RoleManagerConstants.ROLE_KEY);
            List<Role> roles =
                Platform.getService(RoleManager.class).search(new SearchCriteria(RoleManagerConstants.ROLE_NAME, roleName,
                                                                                 SearchCriteria.Operator.EQUAL),
                                                              returnAttributes, null);
            if (roles != null) {
                for (Role role : roles) {
                    // Each key is turned into text with String.valueOf, whatever type it is stored
                    // as.
                    keys.add(String.valueOf(role.getAttribute(RoleManagerConstants.ROLE_KEY)));
                }
            }
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
        return keys;
    }

    public String getRoleCategoryName(Object roleCategoryKey) throws RequestServiceException {
        // Null when no category has that key.
        RoleCategory category = findRoleCategory(RoleManagerConstants.ROLE_CATEGORY_KEY, roleCategoryKey);
        return category == null ? null : (String)category.getAttribute(RoleManagerConstants.ROLE_CATEGORY_NAME);
    }

    public String getRoleCategoryKey(Object roleCategoryName) throws RequestServiceException {
        // Null when no category has that name; otherwise the category's entity id is returned.
        RoleCategory category = findRoleCategory(RoleManagerConstants.ROLE_CATEGORY_NAME, roleCategoryName);
        return category == null ? null : category.getEntityId();
    }

    private RoleCategory findRoleCategory(String attribute, Object value) throws RequestServiceException {
        try {
            List<RoleCategory> categories =
                Platform.getService(RoleCategoryManager.class).search(new SearchCriteria(attribute, value,
                                                                                         SearchCriteria.Operator.EQUAL),
                                                                      null, null);
            // When several categories match, the first one returned by the search is taken.
            return categories == null || categories.isEmpty() ? null : categories.get(0);
        } catch (Exception e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
    }

    /**
     * The name of the target entity of a beneficiary (a role, organization, user or application
     * instance); the key for other entity types.
     */
    public String getBeneficiaryEntityName(String entityType, String entityKey) throws RequestServiceException {
        // Dispatches on the entity type. A user entity yields its display name, which falls back
        // to the key rather than failing. An application instance key must parse as a long; a
        // NumberFormatException is wrapped like any other failure.
        if (RequestConstants.ROLE.equals(entityType)) {
            return getRoleName(entityKey);
        } else if (RequestConstants.ORGANIZATION.equals(entityType)) {
            return getOrganizationName(entityKey);
        } else if (RequestConstants.USER.equals(entityType)) {
            return getUserDisplayName(entityKey);
        } else if (RequestConstants.APPLICATION_INSTANCE.equals(entityType)) {
            try {
                return Platform.getService(ApplicationInstanceService.class)
                    .findApplicationInstanceByKey(Long.parseLong(entityKey)).getApplicationInstanceName();
            } catch (Exception e) {
                throw new RequestServiceException(e.getMessage(), e);
            }
        }
        return entityKey;
    }

    /**
     * The name of the request model for the given entity type and operation, or null when no model
     * is for them.
     */
    public String getRequestType(String entityType, String operation) throws RequestServiceException {
        // Scans every model name and returns the first model, in the repository's order, whose
        // entity type and operation both match ignoring case. For example, "role" with "ASSIGN"
        // matches a model with "Role" and "assign". A null entity type or operation always gives
        // null.
        RequestRepository repository = RequestRepository.getInstance();
        for (String modelName : repository.getAllModelNames()) {
            RequestModel model = repository.getRequestModel(modelName);
            if (model != null && entityType != null && entityType.equalsIgnoreCase(model.getEntityType()) &&
                operation != null && operation.equalsIgnoreCase(model.getOperation())) {
                return model.getName();
            }
        }
        return null;
    }

    /**
     * The value of a multi-language value map for the default locale.
     */
    public static String getDefaultMLSValue(Map mlsValues) {
        // A null map or a missing "base" entry gives null; any other value is returned as its
        // toString().
        Object value = mlsValues == null ? null : mlsValues.get(MLS_BASE);
        return value == null ? null : value.toString();
    }

    /**
     * Replaces the value of a masked beneficiary attribute by its encrypted form.
     */
    public void encryptAttribute(RequestBeneficiaryEntityAttribute attribute) throws RequestServiceException {
        // A null value is left as it is. Any other value is encrypted as its toString(), so
        // non-text values end up stored as encrypted text.
        if (attribute.getValue() != null) {
            attribute.setValue(encrypt(attribute.getValue().toString()));
        }
    }

    /**
     * Replaces the value of a masked entity attribute by its encrypted form.
     */
    public void encryptAttribute(RequestEntityAttribute attribute) throws RequestServiceException {
        // Same rule as for beneficiary attributes: only non-null values are encrypted, as their
        // toString().
        if (attribute.getValue() != null) {
            attribute.setValue(encrypt(attribute.getValue().toString()));
        }
    }

    /**
     * Replaces each value of a masked multi-valued entity attribute by its encrypted form.
     */
    public void encryptMultiValuedAttribute(RequestEntityAttribute attribute) throws RequestServiceException {
        // A null list is left untouched. Otherwise a new list replaces the old one, with the same
        // size and order and with nulls kept. For example, [a, null, b] becomes [enc(a), null,
        // enc(b)].
        List<Serializable> values = attribute.getValues();
        if (values != null) {
            List<Serializable> encrypted = new ArrayList<Serializable>();
            for (Serializable value : values) {
                encrypted.add(value == null ? null : encrypt(value.toString()));
            }
            attribute.setValues(encrypted);
        }
    }

    /**
     * The request context with its request, user and role decrypted, as the request pages hand
     * them out encrypted.
     */
    public RequestContext decryptRequestContext(RequestContext context) throws RequestServiceException {
        // Only these three fields are set on a new context, and the given context is not changed.
        RequestContext decrypted = new RequestContext();
        decrypted.setRequestId(decrypt(context.getRequestId()));
        decrypted.setLoginUserId(decrypt(context.getLoginUserId()));
        decrypted.setLoginUserRole(decrypt(context.getLoginUserRole()));
        return decrypted;
    }

    /**
     * Callers check for null before calling this. Crypto failures are wrapped with their message.
     */
    private String encrypt(String text) throws RequestServiceException {
        try {
            return CryptoUtil.encrypt(text, KEY_ALIAS);
        } catch (CryptoException e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
    }

    /**
     * Null passes through unchanged, so unset context fields stay null after decryption.
     */
    private String decrypt(String text) throws RequestServiceException {
        if (text == null) {
            return null;
        }
        try {
            return CryptoUtil.decrypt(text, KEY_ALIAS);
        } catch (CryptoException e) {
            throw new RequestServiceException(e.getMessage(), e);
        }
    }

    /**
     * Any failure yields null and is logged only at FINE; getUserDisplayName then falls back to
     * the key.
     */
    private Object getUserAttribute(String userKey, String attribute) {
        try {
            Set<String> returnAttributes = new HashSet<String>();
            returnAttributes.add(attribute);
            return Platform.getService(UserManager.class).getDetails(userKey, returnAttributes, false).getAttribute(attribute);
        } catch (Exception e) {
            RequestLogger.LOGGER.log(Level.FINE, e.getMessage(), e);
            return null;
        }
    }
}

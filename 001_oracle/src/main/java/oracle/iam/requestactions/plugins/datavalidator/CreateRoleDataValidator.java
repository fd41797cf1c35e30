/*
 * Rejects a create-role request whose role name is already taken. validate reads the role name,
 * tenant id and namespace from the target entities through three helpers. It builds the role's
 * unique name from them, searches existing roles on it, and fails with IAM-2040450 when a returned
 * role has exactly the requested name. Each helper throws with an empty message when there are no
 * target entities, so getRoleName, called first, is the one that fires. A request with no role
 * name passes unchecked.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleManagerInternal;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.utils.Utils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.OIMEnv;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

/**
 * The Class CreateRoleDataValidator validates the role target data entered in the create role request
 */
public class CreateRoleDataValidator implements RequestDataValidator {
    /**
     * Role name attribute id: matched case-insensitively in request data, and the search attribute
     * when LDAP is the data provider.
     */
    private static final String ROLE_NAME = RoleManagerConstants.RoleAttributeName.NAME.getId();

    /**
     * Unique-name attribute id, searched on when LDAP is not the data provider.
     */
    private static final String ROLE_UNIQUE_NAME = RoleManagerConstants.RoleAttributeName.UNIQUE_NAME.getId();

    /**
     * Validates the role target data before create request is created.
     * 
     * @param requesterData
     *            role create request data
     * @throws InvalidRequestDataException
     */
    @Override
    public void validate(RequestData requesterData) throws InvalidRequestDataException {
        RoleManagerInternal roleManager = Platform.getService(RoleManagerInternal.class);
        String roleName = getRoleName(requesterData.getTargetEntities());
        String tenantId = getTenantId(requesterData.getTargetEntities());
        Object namespace = getNamespace(requesterData.getTargetEntities());

        if (roleName != null) {
            String roleUniqueName = null;

            // In multi-tenant mode the tenant name, resolved from the request's tenant id, goes
            // into the unique name, and a failure there becomes an InvalidRequestDataException
            // with its message. Otherwise only name and namespace are used.
            if (Utils.isMTFriendly()) {
                String tenantName = Utils.getTenantName(tenantId);
                try {
                    roleUniqueName = RoleManagerUtils.getRoleNameUnique(roleName, namespace, tenantName);
                } catch (Exception e) {
                    throw new InvalidRequestDataException(e.getMessage());
                }
            } else {
                roleUniqueName = RoleManagerUtils.getRoleNameUnique(roleName, namespace);
            }

            // Under the LDAP data provider the plain name attribute is compared with the built
            // unique name.
            String roleUniqueAttrName = OIMEnv.isLDAPDataProvider() ? ROLE_NAME : ROLE_UNIQUE_NAME;
            SearchCriteria criteria = new SearchCriteria(roleUniqueAttrName, roleUniqueName, SearchCriteria.Operator.EQUAL);
            List<Role> roles = null;
            try {
                // A search failure is wrapped as InvalidRequestDataException with the original as
                // cause.
                roles = roleManager.search(criteria, null, null);
            } catch (Exception e) {
                throw new InvalidRequestDataException(e);
            }

            // A returned role fails the request only when its name equals the requested one
            // exactly, case included; other results are ignored. The thrown error carries code
            // IAM-2040450 and the role name as data.
            for (Role role : roles) {
                if (String.valueOf(roleName).equals(role.getName())) {
                    String[] errorData = new String[] {roleName};
                    String message = LRB.DEFAULT.getString("IAM-2040450", errorData);
                    __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", message);
                    message = PluginUtil.getErrorMessage(message, "IAM-2040450", errorData);
                    InvalidRequestDataException irde = new InvalidRequestDataException(message);
                    irde.setErrorCode("IAM-2040450");
                    irde.setErrorData(errorData);
                    throw irde;
                }
            }
        }
    }

    /**
     * Gets the role name.
     * 
     * @param targetEntities
     *            the target entities
     * @return the role name
     * @throws InvalidRequestDataException
     */
    private String getRoleName(List<RequestEntity> targetEntities) throws InvalidRequestDataException {
        if ((targetEntities == null) || (targetEntities.size() == 0)) {
            throw new InvalidRequestDataException("");
        }

        String roleName = null;
        List<RequestEntityAttribute> entityAttributes = null;

        // Entities are scanned in list order and the first attribute matching ROLE_NAME, ignoring
        // case, wins; null when none matches.
        for (RequestEntity targetEntity : targetEntities) {
            entityAttributes = targetEntity.getEntityData();
            for (RequestEntityAttribute entityAttribute : entityAttributes) {
                if (entityAttribute.getName().equalsIgnoreCase(ROLE_NAME)) {
                    roleName = (String) entityAttribute.getValue();
                    return roleName;
                }
            }
        }

        return roleName;
    }

    /**
     * Gets the tenant id.
     * 
     * @param targetEntities
     *            the target entities
     * @return the tenant id
     * @throws InvalidRequestDataException
     */
    private String getTenantId(List<RequestEntity> targetEntities) throws InvalidRequestDataException {
        if ((targetEntities == null) || (targetEntities.size() == 0)) {
            throw new InvalidRequestDataException("");
        }

        String tenantId = null;
        List<RequestEntityAttribute> entityAttributes = null;

        // Same first-match scan as getRoleName, on the tenant id attribute.
        for (RequestEntity targetEntity : targetEntities) {
            entityAttributes = targetEntity.getEntityData();
            for (RequestEntityAttribute entityAttribute : entityAttributes) {
                if (entityAttribute.getName().equalsIgnoreCase(RoleManagerConstants.RoleAttributeName.TID.getId())) {
                    tenantId = (String) entityAttribute.getValue();
                    return tenantId;
                }
            }
        }

        return tenantId;
    }

    /**
     * Gets the namespace.
     * 
     * @param targetEntities
     *            the target entities
     * @return the namespace
     * @throws InvalidRequestDataException
     */
    private Object getNamespace(List<RequestEntity> targetEntities) throws InvalidRequestDataException {
        if ((targetEntities == null) || (targetEntities.size() == 0)) {
            throw new InvalidRequestDataException("");
        }

        List<RequestEntityAttribute> entityAttributes = null;

        // Unlike the other helpers, every attribute of every entity is collected. A name repeated
        // across entities keeps the last value, and the combined map decides the namespace.
        HashMap<String, Object> roleAttributes = new HashMap<String, Object>();

        for (RequestEntity targetEntity : targetEntities) {
            entityAttributes = targetEntity.getEntityData();
            for (RequestEntityAttribute entityAttribute : entityAttributes) {
                roleAttributes.put(entityAttribute.getName(), entityAttribute.getValue());
            }
        }

        return RoleManagerUtils.getRoleNamespace(roleAttributes);
    }

}

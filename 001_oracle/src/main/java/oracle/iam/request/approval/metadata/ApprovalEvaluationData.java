/*
 * Gathers the data that approval policies are evaluated against for one request: the request
 * itself, requester and beneficiary user attributes, new and existing target entity values, and
 * resource, catalog and application instance maps. setRequest must run first, because
 * setRequesterData, setBeneficiaryData and getEntitySubtype all read the stored request. User
 * attributes come from the entity manager plus the user's role memberships. New target values are
 * filtered through the request data set so that only plain single attributes are kept. Each map
 * starts empty, so a step that is skipped or fails softly leaves its map empty rather than null.
 */
package oracle.iam.request.approval.metadata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.ApprovalServiceException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

/**
 * This class contains metadata used in request based approval methodology and operation based approval methodology
 *
 */

public class ApprovalEvaluationData {
    /**
     * Keyed by the data set's attribute reference, not by the request attribute name, and filled
     * only by the setTargetEntityNewData overloads; repeated calls add to and overwrite entries in
     * this same map.
     */
    private Map<String, Object> targetEntityNewData = new HashMap<String, Object>();
    /**
     * Replaced wholesale by setTargetEntityExistingData, which stores the caller's map reference
     * rather than copying its entries.
     */
    private Map<String, Object> targetEntityExistingData = new HashMap<String, Object>();
    private Map<String, Object> beneficiaryData = new HashMap<String, Object>();
    private Map<String, String> resourceData = new HashMap<String, String>();
    /**
     * Holds either the looked-up requester's user attributes, or, for a request without a
     * requester key, raw values from the request's first target entity keyed by request attribute
     * name.
     */
    private Map<String, Object> requesterData = new HashMap<String, Object>();
    /**
     * Null until setRequest succeeds; getRequestData returns it, and the requester and beneficiary
     * setters dereference it directly.
     */
    private Request request;
    private Map<String, String> catalogMetaData = new HashMap<String, String>();
    private Map<String, String> appInstanceData = new HashMap<String, String>();

    public ApprovalEvaluationData() {

    }

    /**
     * Used to get the request data
     * @return the request details
     * @throws ApprovalServiceException
     */
    public Request getRequestData() throws ApprovalServiceException {
        return request;
    }

    /**
     * Used to set the request details
     * @param reqkey request key for the new request which is submitted
     * @throws ApprovalServiceException
     */
    public void setRequest(long reqkey) throws ApprovalServiceException {

        try {
            // On a lookup failure the error is logged as severe and rethrown wrapped, so the
            // stored request keeps its previous value.
            this.request = RequestRepository.getInstance().getRequest(reqkey);
        } catch (RequestServiceException rsex) {
            Serializable[] params = { "request", "Request Level" };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050507", params);
            throw new ApprovalServiceException("IAM-2050507", LRB.DEFAULT.getString("IAM-2050507", params), params,
                    rsex);
        }
    }

    /**
     * Used to set Requester data
     * @throws ApprovalServiceException
     */
    public void setRequesterData() throws ApprovalServiceException {
        String requesterkey = this.request.getRequesterKey();
        // With a requester key, the requester's single-valued user attributes and role keys
        // replace the whole map.
        if (requesterkey != null) {
            this.requesterData = getUserAttributes(requesterkey);
        } else {
            // Without a requester key the requester is treated as a self-registering user, so
            // their values are read from the first target entity of the request instead of from a
            // stored user.
            try {
                RequestLogger.LOGGER
                        .log(Level.INFO,
                                "There exists no requester key in request. Loading requester data as Self-Register User...");
                RequestService reqservice = Platform.getService(RequestService.class);
                RequestModel model = reqservice.getModel(this.request.getRequestModelName());
                String entitytype = model.getEntityType();
                RequestDataSet reqdataset = reqservice.getRequestDataSet(model.getName(), entitytype);
                RequestEngine reqengine = RequestEngine.getfeatureEngine();
                for (RequestEntityAttribute curreqentityattr : this.request.getTargetEntities()
                        .get(0).getEntityData()) {
                    AttributeReference attrref = reqengine.getAttributeReference(curreqentityattr.getName(), reqdataset);
                    // Request attributes with no matching reference in the data set are ignored.
                    if (attrref != null) {
                        List<AttributeReference> child = attrref.getAttributeReference();
                        boolean ismls = attrref.isMls() == null ? false : attrref.isMls();
                        boolean ismasked = attrref.isMasked() == null ? false : attrref.isMasked();
                        boolean issystemtype = attrref.isSystemType() == null ? false : attrref.isSystemType();
                        boolean isMultiValued = attrref.isMultiValued();
                        // An attribute is copied only when it has no child references and is not
                        // masked, MLS, system type or multi-valued, with a null flag counting as
                        // false; for example a masked password attribute is dropped while a plain
                        // first name attribute is kept.
                        if ((child.size() <= 0) && !ismasked && !ismls && !issystemtype && !isMultiValued) {
                            this.requesterData.put(curreqentityattr.getName(), curreqentityattr.getValue());
                        }
                    }
                }
            } catch (RequestServiceException rsex) {
                Serializable[] params = { "request model", "Operation Level" };
                RequestLogger.LOGGER.log(Level.WARNING, "IAM-2050507", params);
            }
        }

    }

    /**
     * Used to set target entity data
     * @param entity target entity 
     * @param reqdataset reques dataset associated with the request model
     * @throws ApprovalServiceException
     */
    public void setTargetEntityNewData(RequestBeneficiaryEntity entity, RequestDataSet reqdataset)
            throws ApprovalServiceException {
        RequestEngine reqengine = RequestEngine.getfeatureEngine();
        // Uses the same filter as the RequestEntity overload, except that CLOB-typed attributes
        // are excluded here in place of multi-valued ones.
        for (RequestBeneficiaryEntityAttribute curreqentityattr : entity.getEntityData()) {
            AttributeReference attrref = reqengine.getAttributeReference(curreqentityattr.getName(), reqdataset);
            if (attrref != null) {
                List<AttributeReference> child = attrref.getAttributeReference();
                boolean ismls = attrref.isMls() == null ? false : attrref.isMls();
                boolean ismasked = attrref.isMasked() == null ? false : attrref.isMasked();
                boolean issystemtype = attrref.isSystemType() == null ? false : attrref.isSystemType();
                boolean isClobType = (attrref.getType().equalsIgnoreCase("clob"));
                if ((child.size() <= 0) && !ismasked && !ismls && !issystemtype && !isClobType) {
                    this.targetEntityNewData.put(attrref.getAttrRef(), curreqentityattr.getValue());
                }
            }
        }
    }

    /**
     * Used to set target entity data
     * @param entity target entity 
     * @param reqdataset reques dataset associated with the request model
     * @throws ApprovalServiceException
     */
    public void setTargetEntityNewData(RequestEntity entity, RequestDataSet reqdataset)
            throws ApprovalServiceException {
        RequestEngine reqengine = RequestEngine.getfeatureEngine();
        for (RequestEntityAttribute curreqentityattr : entity.getEntityData()) {
            AttributeReference attrref = reqengine.getAttributeReference(curreqentityattr.getName(), reqdataset);
            if (attrref != null) {
                List<AttributeReference> child = attrref.getAttributeReference();

                boolean ismls = attrref.isMls() == null ? false : attrref.isMls();
                boolean ismasked = attrref.isMasked() == null ? false : attrref.isMasked();
                boolean issystemtype = attrref.isSystemType() == null ? false : attrref.isSystemType();
                boolean isMultiValued = attrref.isMultiValued();
                // Values are stored under the data set's attribute reference, so two request
                // attributes that map to the same reference leave only the later value.
                if ((child.size() <= 0) && !ismasked && !ismls && !issystemtype && !isMultiValued) {
                    this.targetEntityNewData.put(attrref.getAttrRef(), curreqentityattr.getValue());
                }
            }
        }
    }

    /**
     * Used to set existing target entity data
     * @param entityexistingdata existing target entity data 
     * @throws ApprovalServiceException
     */
    public void setTargetEntityExistingData(Map<String, Object> entityexistingdata) throws ApprovalServiceException {
        // Replaces any earlier map instead of merging into it; later changes the caller makes to
        // its map are seen here too.
        this.targetEntityExistingData = entityexistingdata;
    }

    /**
     * Used to set beneficiary data
     * @throws ApprovalServiceException
     */
    public void setBeneficiaryData() throws ApprovalServiceException {
        // Only the first beneficiary is consulted; without a beneficiary key the map keeps its
        // previous contents, empty unless set earlier.
        String beneficiarykey = this.request.getBeneficiaries().get(0).getBeneficiaryKey();
        if (beneficiarykey != null) {
            this.beneficiaryData = getUserAttributes(beneficiarykey);
        } else {
            RequestLogger.LOGGER.log(Level.INFO,
                    "There exists no beneficiary key in request. Skipping beneficiary data search...");
        }

    }

    /**
     * Used to get user attributes when user key is passed
     * @param userKey user key
     * @return user attributes
     * @throws ApprovalServiceException
     */
    public Map<String, Object> getUserAttributes(String userKey) throws ApprovalServiceException {
        EntityManager em = Platform.getService(EntityManager.class);
        Map<String, Object> userAttributes = new HashMap<String, Object>();
        try {
            // Every attribute named in the User entity definition is requested, so the result
            // follows whatever attributes that definition declares.
            EntityDefinition userEntityDefinition = em.getEntityDefinition("User");

            Set<String> retAttributes = userEntityDefinition.getAttributeNames();
            Entity userEntity = em.findEntity("User", userKey, retAttributes);

            for (String retAttribute : retAttributes) {
                // Multi-valued attributes are skipped, so the map holds only single values apart
                // from the role key list added below.
                if (!userEntityDefinition.getAttributeDefinition(retAttribute).isMultiValued()) {
                    userAttributes.put(retAttribute, userEntity.getAttribute(retAttribute));
                }
            }

            RoleManager roleManager = Platform.getService(RoleManager.class);

            List<Role> roles = roleManager.getUserMemberships(userKey, true);

            List<String> roleKeys = new ArrayList<String>();
            if (roles != null) {
                for (Role role : roles) {
                    String roleKey = (String) role.getAttributes().get(RoleManagerConstants.ROLE_KEY);
                    roleKeys.add(roleKey);
                }
            }
            // Role keys are added after the user attributes under ROLE_KEY, so they replace any
            // user attribute of that name; a null membership list yields an empty list rather than
            // no entry.
            userAttributes.put(RoleManagerConstants.ROLE_KEY, roleKeys);

            return userAttributes;
        } catch (Exception e) {
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050514", userKey);
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", e);
            throw new ApprovalServiceException("IAM-2050514", LRB.DEFAULT.getString("IAM-2050514", userKey),
                    new Serializable[] { userKey }, e);
        }
    }

    /**
     * Returns resource name. Currently the entity sub type of the first beneficiary target entity is passed as resource name.
     * @throws ApprovalServiceException
     */
    public String getResourceName() throws ApprovalServiceException {
        return getEntitySubtype();
    }

    /**
     * @return the resourceData
     */
    public Map<String, String> getResourceData() {
        return resourceData;
    }

    /**
     * @param resourceData the resourceData to set
     */
    public void setResourceData(Map<String, String> resourceData) {
        // Stores the caller's map reference, not a copy.
        this.resourceData = resourceData;
    }

    /**
     * Returns application instance data
     */
    public Map<String, String> getAppInstanceData() {
        return appInstanceData;
    }

    /**
     * Returns entity sub type
     */
    public String getEntitySubtype() {
        // Walks request, first beneficiary, first target entity; a null at any step returns null,
        // for example a request whose first beneficiary has no target entity list.
        String entitySubType = null;
        if (request != null) {
            List<Beneficiary> beneficiarylist = request.getBeneficiaries();
            if (beneficiarylist != null) {
                Beneficiary beneficiary = beneficiarylist.get(0);
                if (beneficiary != null) {
                    List<RequestBeneficiaryEntity> entitylist = beneficiary.getTargetEntities();
                    if (entitylist != null) {
                        RequestBeneficiaryEntity entity = entitylist.get(0);
                        if (entity != null) {
                            entitySubType = entity.getEntitySubType();
                        }
                    }
                }
            }
        }
        return entitySubType;
    }

    /**
     * Returns catalog data
     */
    public Map<String, String> getCatalogMetaData() {
        return catalogMetaData;
    }

}

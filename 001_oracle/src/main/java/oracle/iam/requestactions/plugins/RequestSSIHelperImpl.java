/*
 * Answers the request framework's helper queries: who can be a beneficiary, which users can be
 * picked for a user-management request, one user's details, which roles to offer, and a user's
 * custom attribute values. Each public method switches on a type or model-name string, gets the
 * manager it needs from Platform.getService, runs a search, and copies the results into request
 * value objects. The class keeps no instance state, so calls need no order. A name that matches no
 * branch yields an empty list, map or entity. Checked service exceptions are logged through
 * __.LOGGER and rethrown as RequestServiceException, with the message code as prefix and the LRB
 * text after it.
 */
package oracle.iam.requestactions.plugins;

import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.NoSuchEntityException;
import oracle.iam.configservice.internal.api.ConfigManagerInternal;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.exception.UserMembershipException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.RequestSSIHelper;
import oracle.iam.request.template.vo.EntityType;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.requestactions.resources.LRB;

/**
 * Supplies beneficiaries, selectable entities, entity details, roles and
 * user UDF attributes to the request framework.
 */
public class RequestSSIHelperImpl  implements RequestSSIHelper {

    /**
     * Model names are matched with String.equals, exact and case-sensitive, so a template whose
     * model name differs in case or spacing falls through every branch and gets an empty result.
     */
    private static String ASSIGN_ROLES = "Assign Roles";
    private static String SELF_ASSIGN_ROLES = "Self Assign Roles";
    private static String REMOVE_FROM_ROLES = "Remove from Roles";
    private static String SELF_REMOVE_FROM_ROLES = "Self Remove Roles";
    private static String USER_MODIFY_PROFILE = "Modify User Profile";
    private static String SELF_MODIFY_PROFILE = "Modify Self Profile";
    private static String ENABLE_USER = "Enable User";
    private static String DISABLE_USER = "Disable User";
    private static String DELETE_USER = "Delete User";

    /**
     * Returns the beneficiaries matching the search criteria: active users
     * (limited by XL.IDADMIN_STOP_COUNT) or organizations, depending on the
     * beneficiary type.
     */

    @Override
    public List<Beneficiary> getBeneficiaries(String beneficiaryType,
                                              SearchCriteria criteria,
                                              Set<String> retAttrs,
                                              HashMap<String, Object> configParams)
        throws RequestServiceException {
        // Stays empty and is returned as is when beneficiaryType is neither "User" nor
        // "Organization"; a null beneficiaryType throws NullPointerException at the first equals.
        List<Beneficiary> beneficiaries = new ArrayList<Beneficiary>();
        Beneficiary beneficary = null;
        try {
            if (beneficiaryType.equals("User")) {
                UserManager usrImpl =
                    Platform.getService(UserManager.class);
                // Fallback row limit, kept when the system property lookup throws; that exception
                // is logged and the search still runs.
                String readLimit = "300";
                SystemConfigurationService scs =
                    Platform.getService(SystemConfigurationService.class);
                String propValue = "";
                try {
                    SystemProperty prop =
                        scs.getSystemProperty("XL.IDADMIN_STOP_COUNT");
                    // Whatever value is read here must parse as an int at the ENDROW step; if it
                    // does not, NumberFormatException leaves the method, since none of the catch
                    // blocks below handle it.
                    readLimit = prop.getPtyValue();
                } catch (SystemConfigurationServiceException e) {
                    __.LOGGER.log(Level.SEVERE,getClass().getName(),e.getMessage());
                    
                }
                // A null map is replaced, but a map from the caller is written into directly, and
                // the four keys set below overwrite any paging or sort values the caller gave.
                if (configParams == null) {
                    configParams = new HashMap<String, Object>();
                }
                // The user search is paged from row 0 up to readLimit and sorted by display name
                // in ascending order; with the fallback the window is 0 to 300.
                configParams.put("STARTROW", 0);
                configParams.put("ENDROW", Integer.parseInt(readLimit));

                configParams.put("SORTEDBY",
                                 UserManagerConstants.AttributeName.DISPLAYNAME.getId());
                configParams.put("SORTORDER", Searchable.SortOrder.ASCENDING);

                // ANDing the caller's criteria with Status = Active means disabled or other
                // non-active users are never offered as beneficiaries.
                SearchCriteria isActive =
                    new SearchCriteria("Status", "Active", SearchCriteria.Operator.EQUAL);

                SearchCriteria newSearchCriteria =
                    new SearchCriteria(criteria, isActive, SearchCriteria.Operator.AND);

                List<User> users =
                    usrImpl.search(newSearchCriteria, retAttrs, configParams);
                // Each user becomes one Beneficiary keyed by its entity id, typed "User" and
                // carrying the attribute map the search returned for the requested attributes.
                for (int i = 0; i < users.size(); i++) {
                    User user = users.get(i);
                    beneficary = new Beneficiary();
                    beneficary.setBeneficiaryKey(user.getEntityId());
                    beneficary.setBeneficiaryType("User");
                    Map res = user.getAttributes();
                    beneficary.setAttributes(user.getAttributes());

                    beneficiaries.add(beneficary);
                }
            }
            // search organizations
            else if (beneficiaryType.equals("Organization")) {
                // The organization search gets the caller's criteria and configParams unchanged:
                // no status filter, row limit or sort is added, and a null configParams is passed
                // on as null.
                OrganizationManager ogrImpl =
                    Platform.getService(OrganizationManager.class);
                List<Organization> orgs =
                    ogrImpl.search(criteria, retAttrs, configParams);
                for (int i = 0; i < orgs.size(); i++) {
                    Organization org = orgs.get(i);
                    beneficary = new Beneficiary();
                    beneficary.setBeneficiaryKey(org.getEntityId());
                    beneficary.setBeneficiaryType("Organization");
                    beneficary.setAttributes(org.getAttributes());
                    beneficiaries.add(beneficary);
                }
            }
            return beneficiaries;
        } catch (AccessDeniedException e) {
            Object p [] ={e.getMessage()};
            __.LOGGER.log(Level.SEVERE, "IAM-2040049", p);
            
            throw new RequestServiceException("IAM-2040049:" + LRB.DEFAULT.getString("IAM-2040049", p),e);
        }catch (OrganizationManagerException e) {
           
            throw new RequestServiceException("IAM-2040050:" + LRB.DEFAULT.getString("IAM-2040050"),e);
        } catch (UserSearchException e) {
            Object p1 [] ={e.getMessage()};
            __.LOGGER.log(Level.SEVERE, "IAM-2040069", p1);
            
            throw new RequestServiceException("IAM-2040069:" +
                                              LRB.DEFAULT.getString("IAM-2040069"),e);
            
        }
    }

    /**
     * 
     * Returns the users offered for selection in a request:
     * Modify User Profile :- active users matching the criteria, limited to the requested attributes.
     * Delete User :- all users matching the criteria, limited to the requested attributes.
     * Enable User :- disabled users matching the criteria.
     * Disable User :- active users matching the criteria.
     * 
     */
        @Override
        public List<RequestEntity> getEntitiesForSelection(String modelName, Set<String> retAttrs, SearchCriteria criteria) throws RequestServiceException {
            // Returned empty for any model name other than the four user models handled below.
            List<RequestEntity> requestEntities = new ArrayList<RequestEntity>();
            RequestEntity entity = null;
            RequestService reqService = Platform.getService(RequestService.class);
            // Modify User Profile narrows the search to active users; Delete User searches with
            // the caller's criteria alone, so users in any status are offered.
            if(modelName.equals(USER_MODIFY_PROFILE) || modelName.equals(DELETE_USER)){
                try {
                    UserManager usrImpl =
                        Platform.getService(UserManager.class);
                    SearchCriteria searchCriteria ;
                    if(modelName.equals(USER_MODIFY_PROFILE)) {
                        SearchCriteria isActive =
                            new SearchCriteria("Status", 
                                               "Active", 
                                               SearchCriteria.Operator.EQUAL);

                        searchCriteria = 
                                new SearchCriteria(criteria, isActive, SearchCriteria.Operator.AND);
                    } else {
                        searchCriteria = criteria;
                    }
                    // No config parameters are passed, so this search sets no paging or sort here.
                    List<User> users =
                        usrImpl.search(searchCriteria, retAttrs, null);
                    for (int i = 0; i < users.size(); i++) {
                        entity = new RequestEntity();
                        RequestEntityAttribute attribute = null;
                        List<RequestEntityAttribute> attributesList = new ArrayList<RequestEntityAttribute>();
                        User user = users.get(i);
                        entity.setEntityKey(user.getEntityId());
                        entity.setEntityType("User");
                        Set set = user.getAttributes().entrySet();
                        Iterator iter = set.iterator();
                        while (iter.hasNext()) {
                            java.util.Map.Entry entry = (java.util.Map.Entry)iter.next();
                            // Only attributes whose key is in retAttrs are kept, so retAttrs must
                            // not be null once a user is found.
                            if(!retAttrs.contains(entry.getKey()))
                                continue;
                            attribute = new RequestEntityAttribute();
                            // Attributes with a null value are left out entirely, and each value
                            // is sent as its toString form, so a Date becomes its string text.
                            if(entry.getValue() != null){                                   
                                attribute.setName(entry.getKey().toString());
                                attribute.setValue(entry.getValue().toString());
                                attributesList.add(attribute);
                            }
                        }
                        entity.setEntityData(attributesList);
                        requestEntities.add(entity);
                    }
                } catch (AccessDeniedException e) {
                    Object p [] ={e.getMessage()};
                    __.LOGGER.log(Level.SEVERE,"IAM-2040049", p);
                    
                    throw new RequestServiceException("IAM-2040049:" +
                                                      LRB.DEFAULT.getString("IAM-2040049", p),e);
                   
                } catch (UserSearchException e) {
                    Object p1 [] ={e.getMessage()};
                    __.LOGGER.log(Level.SEVERE,"IAM-2040069", p1);
                    
                    throw new RequestServiceException("IAM-2040069:" +
                                                      LRB.DEFAULT.getString("IAM-2040069"),e); 
                }
                
            } else if(modelName.equals(ENABLE_USER) || modelName.equals(DISABLE_USER)) {
                try {
                    UserManager usrImpl =
                        Platform.getService(UserManager.class);
                    SearchCriteria operationCriteria;
                    // The status filter is the opposite of the action: enabling is offered only
                    // for Disabled users, disabling only for Active ones.
                    if(modelName.equals(ENABLE_USER)) {
                        operationCriteria =
                                new SearchCriteria("Status", 
                                                   "Disabled", 
                                                   SearchCriteria.Operator.EQUAL);
                    } else {
                        operationCriteria =
                                new SearchCriteria("Status", 
                                                   "Active", 
                                                   SearchCriteria.Operator.EQUAL);
                    }
                    SearchCriteria searchCriteria;
                    // The operation's status filter is ANDed with the caller's criteria, so the
                    // caller can narrow the list but cannot reach users in the other status.
                    searchCriteria = 
                            new SearchCriteria(operationCriteria, criteria, SearchCriteria.Operator.AND);
                    List<User> users =
                        usrImpl.search(searchCriteria, retAttrs, null);
                    for (int i = 0; i < users.size(); i++) {
                        entity = new RequestEntity();
                        RequestEntityAttribute attribute = null;
                        List<RequestEntityAttribute> attributesList = new ArrayList<RequestEntityAttribute>();
                        User user = users.get(i);
                        entity.setEntityKey(user.getEntityId());
                        entity.setEntityType("User");
                        Set set = user.getAttributes().entrySet();
                        Iterator iter = set.iterator();
                        // Unlike the modify/delete branch, this loop does not filter by retAttrs:
                        // every non-null attribute the search returned is copied, with its value
                        // as a string.
                        while (iter.hasNext()) {
                            java.util.Map.Entry entry = (java.util.Map.Entry)iter.next();
                            attribute = new RequestEntityAttribute();
                            if(entry.getValue() != null){
                                attribute.setName(entry.getKey().toString());
                                attribute.setValue(entry.getValue().toString());
                                attributesList.add(attribute);
                            }
                        }
                        entity.setEntityData(attributesList);
                        requestEntities.add(entity);
                    }
                } catch (AccessDeniedException e) {
                    Object p [] ={e.getMessage()};
                    __.LOGGER.log(Level.SEVERE,"IAM-2040049", p);
                    
                    throw new RequestServiceException("IAM-2040049:" +
                                                      LRB.DEFAULT.getString("IAM-2040049", p),e );
                    
                } catch (UserSearchException e) {
                    Object p1 [] ={e.getMessage()};
                    __.LOGGER.log(Level.SEVERE,"IAM-2040069", p1);
                    
                    throw new RequestServiceException("IAM-2040069:" +
                                                      LRB.DEFAULT.getString("IAM-2040069"), e);
                }
            }
        return requestEntities;   
    }
    /**
     * 
     * Returns the attributes of the given user for the profile modification models,
     * restricted to the attributes referenced by the model's request data set.
     * 
     */
    @Override
    public RequestEntity getEntityDetails(RequestEntity requestEntity , String modelName) throws RequestServiceException {
        // Returned with no key and no data when the model is not one of the two profile models or
        // when no user has the given key.
        RequestEntity entity = new RequestEntity();
        RequestEntityAttribute attribute = null;
        RequestEntityAttribute childAttribute = null;
        List<RequestEntityAttribute> attributesList = null;
        tcResultSet tableData = null;
        if(modelName.equals(USER_MODIFY_PROFILE) || modelName.equals(SELF_MODIFY_PROFILE)) {
            try{
                Set<String> retAttr = new HashSet<String>();
                UserManager usrImpl = Platform.getService(UserManager.class);
                RequestService requestServiceImpl =
                    Platform.getService(RequestService.class);
                // The model's request data set for this entity type lists the attribute
                // references, and those names become the exact set of user attributes fetched.
                RequestDataSet reqDS = requestServiceImpl.getRequestDataSet(modelName,
                                                                            requestEntity.getEntityType());
                List<AttributeReference> attributeReferenceList =
                    reqDS.getAttributeReference();
                for (AttributeReference attrRefType :
                     attributeReferenceList) {
                    retAttr.add(attrRefType.getAttrRef());
                }
                // Looks the user up by usr_key equal to the entity key and uses only the first
                // match.
                SearchCriteria criteria =
                    new SearchCriteria("usr_key", requestEntity.getEntityKey(),
                                       SearchCriteria.Operator.EQUAL);
                List<User> users =usrImpl.search(criteria, retAttr, null);
                if(users.size() > 0) {
                    attributesList = new ArrayList<RequestEntityAttribute>();
                    User user = users.get(0);
                    entity.setEntityKey(user.getEntityId());
                    entity.setEntityType("User");
                    Set set = user.getAttributes().entrySet();
                    Iterator iter = set.iterator();
                    while (iter.hasNext()) {
                        java.util.Map.Entry entry = (java.util.Map.Entry)iter.next();
                        // The key is skipped in any letter case because it is already set as the
                        // entity key.
                        if(entry.getKey().toString().equalsIgnoreCase("usr_key"))
                            continue;
                        attribute = new RequestEntityAttribute();
                        if(entry.getValue() != null){
                            attribute.setName(entry.getKey().toString());
                            // The user-type attribute is turned into a boolean: true only when its
                            // value equals the end-user-administrator id, false for any other
                            // non-null value.
                            if(UserManagerConstants.AttributeName.USERTYPE.getId().equals(entry.getKey())) {
                                if(UserManagerConstants.AttributeValues.USER_TYPE_END_USER_ADMIN.getId().equals(entry.getValue())) {
                                    attribute.setValue(true);
                                } else {
                                    attribute.setValue(false);
                                }
                            } else if(entry.getValue() instanceof Date){
                                attribute.setValue((Date)entry.getValue());
                            } else {
                                attribute.setValue(entry.getValue().toString());
                            }
                            attributesList.add(attribute);
                        } else {
                            // A null value still produces an attribute with its name and a null
                            // value, so each fetched attribute except usr_key appears in the
                            // entity data.
                            attribute.setName(entry.getKey().toString());
                            attribute.setValue(null);
                            attributesList.add(attribute);
                        }
                    }
                    entity.setEntityData(attributesList);
                }
            } catch (AccessDeniedException e) {
                Object p [] ={e.getMessage()};
                __.LOGGER.log(Level.SEVERE,"IAM-2040049", p);
                
                throw new RequestServiceException("IAM-2040049:" +
                                                  LRB.DEFAULT.getString("IAM-2040049", p), e);
                
            } catch (UserSearchException e) {
                Object p1 [] ={e.getMessage()};
                __.LOGGER.log(Level.SEVERE,"IAM-2040069", p1);
                throw new RequestServiceException("IAM-2040069:" + LRB.DEFAULT.getString("IAM-2040069"),e);
                
            }
        }
        return entity;
    }

    /**
     * Returns the roles (key to display name) common to all given beneficiaries.
     * Assign Roles :- Returns the roles which are unassigned 
     * Remove from Roles :- Returns the roles which are assigned
     */

    @Override
    public Map<String, String> getRoles(long[] beneficiaryKeys, RequestTemplate template,
                                        SearchCriteria criteria) throws RequestServiceException {
        // Stays empty for models other than the assign and remove role models.
        Map<String, String> roles = new HashMap<String, String>();
        RequestService reqService = Platform.getService(RequestService.class);
        String modelName = template.getModelName();
        // The template must have request template data and an entity-type holder; the chained
        // calls throw NullPointerException if either is null.
        List<EntityType> entityTypes = template.getRequestTemplateData().getEntityTypes().getEntityType();

        if (modelName.equals(ASSIGN_ROLES) || modelName.equals(SELF_ASSIGN_ROLES)) {
                // memberList holds the running intersection of role keys over the beneficiaries
                // seen so far, members is scratch space for the next intersection, and map keeps
                // key-to-display-name for every role seen, including roles later dropped.
                List<String> memberList = new ArrayList<String>();
                List<String> members = new ArrayList<String>();
                Map<String, String> map = new HashMap<String, String>();
            try {
            RoleManager roleManager =
                Platform.getService(RoleManager.class);
            // Example of the intersection: beneficiary A lacks r1, r2, r3 and B lacks r2, r3, r4;
            // after A memberList is [r1, r2, r3]; for B only r2 and r3 are in memberList, so
            // memberList becomes [r2, r3], and r4 is never added.
            for(long beneficiaryKey : beneficiaryKeys){
            List<Role> unassignedRoles =
                        (ArrayList)roleManager.getUnassignedUserMemberships(String.valueOf(beneficiaryKey), criteria,
                                                                            null, null);
                    for (int index = 0; index < unassignedRoles.size(); index++) {
                        Role role = unassignedRoles.get(index);
                        // memberList can be empty here only on the first beneficiary, because the
                        // loop breaks once the intersection is empty; in that case all of that
                        // user's unassigned roles are taken.
                        if (memberList.size() != 0) {
                            if (memberList.contains(role.getEntityId())) {
                                members.add(role.getEntityId());
                            }
                        } else {
                            members.add(role.getEntityId());
                        }
                        // The display name attribute is cast straight to String here, whereas the
                        // removal branch converts it with RoleManagerUtils.getStringValue.
                        map.put(role.getEntityId(),
                                                   (String)role.getAttribute(RoleManagerConstants.ROLE_DISPLAY_NAME));
                    }
                    memberList.clear();
                memberList.addAll(members);
                    members.clear();
                    // Once no role is shared, the remaining beneficiaries are not queried and the
                    // result is empty; an empty beneficiaryKeys array also leaves memberList empty
                    // and gives an empty map.
                    if (memberList.isEmpty()) break;
                }
                // Turns the template's entity types into a filter unless the list is empty or its
                // first entry is named "Role" in any case; in those cases every common role is
                // returned. The first entry's name must not be null.
                boolean hasEntityTypes =
                        (entityTypes != null && entityTypes.size() > 0 && !entityTypes.get(0).getName().equalsIgnoreCase("Role") ? true :
                         false);
                for (int index = 0; index < memberList.size(); index++) {
                if (hasEntityTypes) {
                    for (EntityType entityType : entityTypes) {
                        String entityKey = entityType.getName();
                        String roleKey = memberList.get(index);
                        if (entityKey != null && roleKey != null) {
                            // In the assign branch, a role is kept when an entity type's name
                            // equals the role key, ignoring case.
                            if (roleKey.equalsIgnoreCase(entityKey)) {
                                roles.put(roleKey, map.get(roleKey));
                            }
                        }
                    }
                } else {
                    roles.put(memberList.get(index), map.get(memberList.get(index)));
                }
            }
            } catch (AccessDeniedException e) {
                Object p [] ={e.getMessage()};
                __.LOGGER.log(Level.SEVERE,"IAM-2040055", p);
                
                throw new RequestServiceException("IAM-2040055:" + LRB.DEFAULT.getString("IAM-2040055", p),e);
                
            } catch (UserMembershipException e) {
                Object p [] ={e.getMessage()};
                __.LOGGER.log(Level.SEVERE, "IAM-2040055", p);
                
                throw new RequestServiceException("IAM-2040055:" + LRB.DEFAULT.getString("IAM-2040055", p),e);
                
            }
        } else if(modelName.equals(REMOVE_FROM_ROLES) || modelName.equals(SELF_REMOVE_FROM_ROLES)) {
            List<String> memberList = new ArrayList<String>();
            List<String> members = new ArrayList<String>();
            Map<String, String> map = new HashMap<String, String>();
            try {
                RoleManager roleManager = Platform.getService(RoleManager.class);
                for(long beneficiaryKey : beneficiaryKeys ){
                    List<Role> assignedRoles =
                    roleManager.getUserMemberships(String.valueOf(beneficiaryKey), criteria, null, null, false);
                    for (int index = 0; index < assignedRoles.size(); index++) {
                        Role role = assignedRoles.get(index);
                        // Same intersection as for assignment: an empty list can only mean the
                        // first beneficiary, whose roles are taken whole, since the loop stops
                        // once the intersection is empty.
                        if (memberList.size() != 0) {
                            if (memberList.contains(role.getEntityId()))
                                members.add(role.getEntityId());
                        } else {
                            members.add(role.getEntityId());
                        }
                        // Display names are converted with RoleManagerUtils.getStringValue rather
                        // than a direct cast.
                        map.put(role.getEntityId(),
                                RoleManagerUtils.getStringValue(role.getAttribute(RoleManagerConstants.ROLE_DISPLAY_NAME)));
                    }
                    memberList.clear();
                    memberList.addAll(members);
                    members.clear();    
                    if (memberList.isEmpty()) break;
                }
                // Same rule as in the assign branch: the template's entity types filter the result
                // only if the list is non-empty and its first name is not "Role".
                boolean hasEntityTypes = (entityTypes != null && entityTypes.size() > 0 && !(entityTypes.get(0).getName().equalsIgnoreCase("Role")) ? true: false);
                for (int index = 0; index < memberList.size(); index++){
                    if (hasEntityTypes) {
                        for (EntityType entityType : entityTypes) {
                            // Here the entity type name is matched, ignoring case, against the
                            // role's display name from map, not its key; a role whose display name
                            // is null matches no entity type.
                            if (entityType.getName().equalsIgnoreCase(map.get(memberList.get(index)))) {
                                roles.put(memberList.get(index), map.get(memberList.get(index)));
                            }
                        }
                    } else {
                        roles.put(memberList.get(index), map.get(memberList.get(index)));
                    }
                }
            } catch (AccessDeniedException e) {
                // Removal failures use code IAM-2040056; assignment failures use IAM-2040055.
                Object p [] ={e.getMessage()};
                __.LOGGER.log(Level.SEVERE,"IAM-2040056", p);
                throw new RequestServiceException("IAM-2040056:" + LRB.DEFAULT.getString("IAM-2040056", p),e );
            } catch (UserMembershipException e) {
                Object p [] ={e.getMessage()};
                __.LOGGER.log(Level.SEVERE, "IAM-2040056", p);
                throw new RequestServiceException("IAM-2040056:" +
                                                  LRB.DEFAULT.getString("IAM-2040056", p), e);
                
            }
        }
        return roles;
    }

    /* (non-Javadoc)
     * @see oracle.iam.request.plugins.RequestSSIHelper#getUserUDFattributes(java.lang.String)
     */
    @Override
    public Map<String,String> getUserUDFattributes(String userKey) throws RequestServiceException{
        // Maps custom attribute name to its value as a string.
        Map<String,String> attUDF = new HashMap<String,String>();;

        // get User Details
        RequestUtil requestUtil =
            RequestUtil.getInstance();

        // When no user is found the method returns null rather than an empty map, so callers must
        // check for null.
        Entity user = requestUtil.getUserDetails(userKey);
        if (user == null) {
            return null;
        }

        // get list of attributes from config manager

        ConfigManagerInternal configMgr =
            Platform.getService(ConfigManagerInternal.class);
        Map<String,AttributeDefinition> attrs ;

        try {
            // Fetches the definition of each user attribute from the configuration manager; all
            // three configuration exceptions are logged and rethrown under the same code,
            // IAM-2040601.
            attrs =
                    configMgr.getAttributes(Constants.Entity.USER);
        } catch (NoSuchEntityException e) {
            __.LOGGER.log(Level.SEVERE,"IAM-2040601", e.getMessage());
            
            throw new RequestServiceException("IAM-2040601:" +
                                              LRB.DEFAULT.getString("IAM-2040601", e.getMessage()),e);
           
        } catch (oracle.iam.configservice.exception.AccessDeniedException e) {
            __.LOGGER.log(Level.SEVERE,"IAM-2040601", e.getMessage());
            
            throw new RequestServiceException("IAM-2040601:" +
                                              LRB.DEFAULT.getString("IAM-2040601", e.getMessage()),e);
           
        } catch (ConfigManagerException e) {
            __.LOGGER.log(Level.SEVERE,"IAM-2040601", e.getMessage());
           
            throw new RequestServiceException("IAM-2040601:" +
                                              LRB.DEFAULT.getString("IAM-2040601", e.getMessage()),e);
            
        }

        // for all the attributes
        String attrName = null;

        // Only custom attributes whose display type passes isPayloadAcceptableType are copied;
        // system attributes and other display types are skipped.
        for (String attr : attrs.keySet()) {
            attrName = attr;
            AttributeDefinition ad = attrs.get(attrName);

            // get the attributes & values for the payload
            if (ad.isCustomAttribute() &&
                isPayloadAcceptableType(ad)) { // if UDF

                // checkbox values are stored as "1" when checked
                if (ad.getDisplayType().equalsIgnoreCase(Constants.DisplayType.CHECKBOX.name())) {
                    // Any value other than "1", including a missing or null value, becomes
                    // "false", so every checked-type custom attribute appears in the map.
                    if (user.getAttribute(ad.getName()) != null
                            && user.getAttribute(ad.getName()).toString().equals("1"))
                        attUDF.put(ad.getName(), "true");
                    else
                        attUDF.put(ad.getName(), "false");

                } else {
                    // Other types are left out when null and otherwise stored with toString, so a
                    // date-only value is put in as its Date text.
                    if (user.getAttribute(ad.getName())!=null) {
                        attUDF.put(ad.getName(),
                                   user.getAttribute(ad.getName()).toString());
                    }
                }
            } // udf's
        } // for all user attributes
        return attUDF;
    }

    /**
     * Tells whether the attribute's display type is one that is put into the payload.
     */
    private boolean isPayloadAcceptableType(AttributeDefinition ad) {
        // The display type is compared, ignoring case, with the names of five enum constants:
        // TEXT, NUMBER, CHECKBOX, DOUBLE and DATE_ONLY. Any other display type is excluded, and a
        // null display type throws NullPointerException.
        if (ad.getDisplayType().equalsIgnoreCase(Constants.DisplayType.TEXT.name()) ||
            ad.getDisplayType().equalsIgnoreCase(Constants.DisplayType.NUMBER.name()) ||
            ad.getDisplayType().equalsIgnoreCase(Constants.DisplayType.CHECKBOX.name()) ||
            ad.getDisplayType().equalsIgnoreCase(Constants.DisplayType.DOUBLE.name()) ||
            ad.getDisplayType().equalsIgnoreCase(Constants.DisplayType.DATE_ONLY.name())) {
            return true;
        }
        return false;
    }
}

package oracle.iam.passwordmgmt.domain.determination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.internal.api.OrganizationManagerInternal;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.utils.Utils;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.repository.DBPasswordPolicyRepository;
import oracle.iam.passwordmgmt.domain.repository.PasswordPolicyAssignmentsDBRepository;
import oracle.iam.passwordmgmt.domain.repository.PasswordPolicyAssignmentsRepository;
import oracle.iam.passwordmgmt.domain.repository.PasswordPolicyRepository;
import oracle.iam.passwordmgmt.domain.repository.ResourceDBRepository;
import oracle.iam.passwordmgmt.domain.repository.ResourceRepository;
import oracle.iam.passwordmgmt.exception.NoSuchPasswordPolicyException;
import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.passwordmgmt.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.rules.domain.Rule;
import oracle.iam.rules.domain.repository.DBRuleRepository;
import oracle.iam.rules.domain.repository.RuleRepository;

/** Determines the password policy to apply to an entity from the set of all policies.
 **/
public class PasswordPolicyDeterminer {

  private ResourceRepository resourceRepository = new ResourceDBRepository();

  private PasswordPolicyAssignmentsRepository passwordPolicyAssignmentsRepository = new PasswordPolicyAssignmentsDBRepository();

  private PasswordPolicyRepository passwordPolicyRepository = new DBPasswordPolicyRepository();

  private RuleRepository ruleRepository = new DBRuleRepository();

  private Map<String, String> userAttributeMapping;

  private EntityManager entityMgr;

  /**
   * Service to query org details
   */
  private OrganizationManagerInternal orgService;
  
  private static boolean isDBRespository = Utils.isDBDataProvider();

  /**
   * CONSTRUCTOR
   * Loads and saves the attribute mapping of the User entity metadata.
   */
  public PasswordPolicyDeterminer () {
    super();
    this.entityMgr = Platform.getService(EntityManager.class);

    EntityMetadata userEntityMetadata = null;
    try {
      userEntityMetadata =
        entityMgr.getEntityMetadata("User");
      this.userAttributeMapping = userEntityMetadata.getAttributeMap();
    }
    catch (NoSuchEntityException e) {
      throw new RuntimeException(
        "Initialization of PasswordPolicyDeterminer failed. " +
        "Unable to get User Entity Metadata", e);
    }
    
    this.orgService = Platform.
      getService(OrganizationManagerInternal.class);
  }


  /** Determines the password policy for a user from its organization memberships. If none found
   * falls back to the policies assigned to the default resource; without a user key the system
   * default policy is used.
   * @param entityAttributes - attributes of the entity 
   * @return the password policy applicable for the user
   *
   **/
  public PasswordPolicy determine(Map<String,Object> entityAttributes) {
    final Object userId =
      entityAttributes.get(UserManagerConstants.AttributeName.USER_KEY
                                                              .getId());
    List<Organization> memberOrgs = new ArrayList<>();
    PasswordPolicy passwordPolicy = null;
    try {
      if (null != userId) {
        memberOrgs = this.getMemberOrgs(userId.toString());
        passwordPolicy = this.evaluateOrgBasedPolicy(memberOrgs);
        if (passwordPolicy == null) {
          if(!isDBRespository) {
            passwordPolicy = PasswordPolicy.NULL_PASSWORD_POLICY;
            NoSuchPasswordPolicyException exception = new NoSuchPasswordPolicyException(LRB.DEFAULT.getString("IAM-3053072")); 
            exception.setErrorCode("IAM-3053072");
            throw exception;
          }
          // set default password-policy
         passwordPolicy = this.determine(Resource.OIM_RESOURCE, entityAttributes);
        }
      } 
      else {  //if root user is being created /modified
         passwordPolicy = this.determineSystemDefaultPolicy();
      }
    }
    catch (Exception e) {
      PasswordMgmtLogger.LOGGER.log(Level.SEVERE,
                                    "Password Policy Determination failed for user "+userId,
                                    e);
      passwordPolicy = PasswordPolicy.NULL_PASSWORD_POLICY;
    }
    return passwordPolicy;
  }
  
  /**
   * Picks the first assignment, in sorted priority order, whose rule matches the mapped
   * attributes. An empty or null assignment list, or no matching rule, yields NULL_PASSWORD_POLICY
   * instead of null.
   */
  public PasswordPolicy determine(String resourceName, Map<String,Object> entityAttributes) {
      Map<String,Object> mappedAttributes = getMappedAttributes(entityAttributes);
      List<PasswordPolicyAssignment> passwordPolicyAssignments = passwordPolicyAssignmentsRepository.getPasswordPolicyAssigments(resourceRepository.findResource(resourceName));
      if (passwordPolicyAssignments == null || passwordPolicyAssignments.size() == 0) {
          return PasswordPolicy.NULL_PASSWORD_POLICY; 
      }
      // Sorting modifies the list returned by the repository in place and relies on the natural
      // ordering of PasswordPolicyAssignment; order matters because the first match wins.
      sortByPriority(passwordPolicyAssignments);
      for (PasswordPolicyAssignment passwordPolicyAssignment : passwordPolicyAssignments) {
        if(isApplicable(passwordPolicyAssignment,mappedAttributes)) {
          return passwordPolicyRepository.find(passwordPolicyAssignment.getPasswordPolicyID());
        }
      }
      return PasswordPolicy.NULL_PASSWORD_POLICY;
  }

  /**
   * determines the system policy: the top org policy if one is set, otherwise the
   * policy assigned to the default resource.
   * Used if the root user is modified/created.
   * @return the system default password policy
   */
  public PasswordPolicy determineSystemDefaultPolicy() {
    PasswordPolicy defaultPolicy = null;
    defaultPolicy = this.getTopOrgPasswordPolicy();
    if (null == defaultPolicy) {
      // no policy is defined in top org
      if(!isDBRespository) {
        defaultPolicy = PasswordPolicy.NULL_PASSWORD_POLICY;
        NoSuchPasswordPolicyException exception = new NoSuchPasswordPolicyException(LRB.DEFAULT.getString("IAM-3053072")); 
        exception.setErrorCode("IAM-3053072");
        throw exception;
      }
      // An empty attribute map means no user key, so no role lookup happens and only rules
      // matching empty input apply.
      defaultPolicy = this.determine(Resource.OIM_RESOURCE, new HashMap<String, Object>());
    }
    return defaultPolicy;
  }
  
  /**
   * Top org is the default organization with name "Top" 
   *  (even in an multi-org environment).
   * @return Org-level-password policy if applied otherwise null
   */
  private PasswordPolicy getTopOrgPasswordPolicy() {
    PasswordPolicy topOrgPasswordPolicy = null;
    // Looks up by name ("Top", isOrgName=true). getOrganizationDetails swallows errors and can
    // return null, in which case the next line throws a NullPointerException.
    Organization topOrg = this.getOrganizationDetails("Top", true);
    final Object passwordPolicyKey =
      topOrg.getAttribute(OrganizationManagerConstants.AttributeName
                                                      .ORG_PASSWORD_POLICY_KEY
                                                      .getId());
    if (passwordPolicyKey != null) {
      topOrgPasswordPolicy =
          passwordPolicyRepository.find(passwordPolicyKey.toString());
    }
    return topOrgPasswordPolicy;
  }
  
  /**
   * Keys are renamed through the User metadata mapping when a mapping exists, then lowercased, so
   * rules are matched against lowercase column-style names. If two input keys map to the same
   * lowercase name, the later one iterated overwrites the earlier.
   */
  private Map<String,Object> getMappedAttributes(Map<String,Object> entityAttributes) {
    Map<String,Object> mappedAttributes = new HashMap<String,Object>();
    Set<String> attrNames = entityAttributes.keySet();
    for(String attrName : attrNames) {
      String mappedAttrName = attrName;   
      if(userAttributeMapping.get(attrName) != null) {
        mappedAttrName = this.userAttributeMapping.get(attrName);
      }
      mappedAttributes.put(mappedAttrName.toLowerCase(),entityAttributes.get(attrName));
    }
    try {
      // If the usr_key attribute is in the list of attributes to be copied to mappedAttributes
      // then we need to find roles to which the user belongs and add role names to mappedAttributes.
      // This will be used in the determination of password policies.
      Object usrKey = mappedAttributes.get("usr_key");
      if (usrKey != null) {
        List<String> roles = findUserRoleMemberships(usrKey);
        // Uses the non-short-circuit &, so a null roles list would throw here;
        // findUserRoleMemberships never returns null.
        if (roles != null & !roles.isEmpty()) {
        	// Stored as a List of role names rather than a single value; when there are no roles
        	// the key is left absent instead of set to an empty list.
        	mappedAttributes.put("ugp_name", roles);
        }
      }
      return mappedAttributes;
    }
    catch (Exception e) {
      // Throw an exception so that the caller can deal properly.
      throw new RuntimeException("PasswordPolicyDeterminer.getMappedAttributes: Unable to get User Roles",
                                 e);
    }
  }

  /**
   * Finds the list of roles the user with the given userKey is a member of.
   * Used in constructing the parameters for password policy determination.
   * @param userKey
   * @return List of role names the user is a member of
   * @throws Exception
   */
  private List<String> findUserRoleMemberships(Object userKey) throws Exception {
    List<String> roles=new ArrayList<>();
    EntityManager mgr=Platform.getService(EntityManager.class);
    // A missing user entity gives an empty list rather than an error; role grants with no name are
    // skipped.
    Entity userEntity=mgr.findEntity("User", String.valueOf(userKey));
    if (userEntity != null) {
      List<Entity> membershipRoles=RoleManagerUtils.getRoleGrants(userEntity, mgr, false);
      for (Entity entity : membershipRoles) {
        String roleKey=RoleManagerUtils.getRoleName(entity);
        if (roleKey != null) {
          roles.add(roleKey);
        }
      }
    }
    return roles;
  }
  
  private void sortByPriority (List<PasswordPolicyAssignment> passwordPolicyAssignments) {
    Collections.sort(passwordPolicyAssignments);
  }

  private boolean isApplicable (PasswordPolicyAssignment passwordPolicyAssignment,
                                Map<String,Object> entityAttributes) {
    // Assumes every assignment's rule exists; a null rule throws a NullPointerException when
    // matches is called.
    Rule rule = ruleRepository.findRule(passwordPolicyAssignment.getRuleID());
    return rule.matches(entityAttributes);
  }
  
  /**
   * The setters replace the database repositories created at construction, so lookups can be
   * redirected to other implementations.
   */
  public void setPasswordPolicyAssignmentsRepository (PasswordPolicyAssignmentsRepository passwordPolicyAssignmentsRepository) {
    this.passwordPolicyAssignmentsRepository = passwordPolicyAssignmentsRepository;
  }

  public void setResourceRepository (ResourceRepository resourceRepository) {
    this.resourceRepository = resourceRepository;
  }

  public void setRuleRepository (RuleRepository ruleRepository) {
    this.ruleRepository = ruleRepository;
  }

  public void setPasswordPolicyRepository (PasswordPolicyRepository passwordPolicyRepository) {
    this.passwordPolicyRepository = passwordPolicyRepository;
  }



  
  /**
   * Gets the organizations (user is a direct member) for this user
   * @param userKey
   * @return list of organizations 
   * @throws Exception
   */
  private List<Organization> getMemberOrgs(String userKey) throws Exception {
    Set<String> retAttrs = new HashSet<String>(2);
    retAttrs.add(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());
    retAttrs.add(OrganizationManagerConstants.AttributeName
                                            .ORG_PASSWORD_POLICY_KEY.getId());
    return this.orgService.getUserMemberships(userKey, retAttrs, null, null);
  }

  /**
   *
   * @param memberOrgs
   * @return password policy given the member organizations or top org polciy if member orgs not available
   * @throws Exception
   */
  private PasswordPolicy
                      evaluateOrgBasedPolicy (final List<Organization> memberOrgs)
                                                           throws Exception {
    PasswordPolicy passwordPolicy = null;
    // Decision order: with no memberships, the Top policy is used; with one org, its own policy,
    // if set, wins before any walk up the hierarchy; with several orgs, the hierarchy is always
    // walked.
    if (memberOrgs.isEmpty()) {
      passwordPolicy = this.getTopOrgPasswordPolicy();
    }
    else if (memberOrgs.size() == 1) {
      final Organization org = memberOrgs.get(0);
      final Object policyKey =
        org.getAttribute(OrganizationManagerConstants.AttributeName
                                                    .ORG_PASSWORD_POLICY_KEY
                                                    .getId());
      if (policyKey != null) {
        passwordPolicy =
          this.passwordPolicyRepository.find(policyKey.toString());
      }
      else {
        passwordPolicy = this.evaluatePolicyForOrgHierarchy(memberOrgs);
      }
    }
    else {
      passwordPolicy = this.evaluatePolicyForOrgHierarchy(memberOrgs);
    }
    return passwordPolicy;
  }

  /**
   *
   * @param memberOrgs
   * @return password policy applicable if hierarchical org review required
   * @throws Exception
   */
  private PasswordPolicy evaluatePolicyForOrgHierarchy (
    List<Organization> memberOrgs) throws Exception {
    // get the org id of the member organizations
    final List<String> memberOrgIDs = new ArrayList<>(memberOrgs.size());
    for (Organization memberOrg : memberOrgs) {
      memberOrgIDs.add(memberOrg.getEntityId());
    }
    //get Org hierarchy and corresponding policies if any
    final List<Organization> orgHierarchy = this.getOrgHierarchy(memberOrgIDs);
    final Map<String, Object> parentMap = new HashMap<>();
    final Map<String, Object> policyMap = new HashMap<>();
    final Map<String, String> orgnameMap = new HashMap<>();

    for (Organization org : orgHierarchy) {
      parentMap.put(org.getEntityId(), org.getAttribute(OrganizationManagerConstants
                                                                   .AttributeName
                                                                   .ORG_PARENT_KEY
                                                                   .getId()));
      policyMap.put(org.getEntityId(), org.getAttribute(OrganizationManagerConstants
                                                        .AttributeName
                                                        .ORG_PASSWORD_POLICY_KEY
                                                        .getId()));
      orgnameMap.put(org.getEntityId(), org.getAttribute(OrganizationManagerConstants
                                                         .AttributeName
                                                         .ORG_NAME
                                                         .getId()).toString());
    }
    //filter same branch orgs
    this.filterSameBranchOrgs(memberOrgIDs,parentMap);
    String finalPolicy = null;
    if(memberOrgIDs.size() > 1) {
      finalPolicy = this.evaluatePrioritizedPolicyForMultiOrg(memberOrgIDs,parentMap,policyMap,orgnameMap);
    }
    else {
      // Reached when one member remains after filtering; with no members, get(0) would throw.
      finalPolicy = this.getApplicablePolicy(memberOrgIDs.get(0), parentMap, policyMap,orgnameMap);
    }
    if(finalPolicy == null) {
      return this.getTopOrgPasswordPolicy();
    }
    // A null result falls back to the Top org policy.
    return this.passwordPolicyRepository.find(finalPolicy);
  }

  /**
   * determine prioritized policy from each level of multiorg hierarchy
   * @param memberOrgIDs
   * @param parentMap
   * @param policyMap
   * @param orgNameMap
   * @return prioritised policy
   */
  private String evaluatePrioritizedPolicyForMultiOrg(List<String> memberOrgIDs, Map<String, Object> parentMap, Map<String, Object> policyMap,
                                                      Map<String, String> orgNameMap) {
    String finalPolicy = null;
    // -1 means no policy has been chosen yet, and policies with priority -1 are ignored. A lower
    // number wins: given priorities 3 and 1, the policy with 1 is chosen; on a tie the member seen
    // first keeps the policy.
    int finalPriotity = -1;
    for(String member: memberOrgIDs) {
      final String policyId = this.getApplicablePolicy(member,parentMap,policyMap,orgNameMap);
      if(policyId != null) {
        PasswordPolicy pwdPolicy = this.passwordPolicyRepository.find(policyId);
        int priority = pwdPolicy.getPriority();
        if(priority != -1) {
          if(finalPriotity == -1 || priority < finalPriotity) {
            finalPolicy = policyId;
            finalPriotity = priority;
          }
        }
      }
    }
    return finalPolicy;
  }

  /**
   * determine policy for individual org node using recursive parent traversal if policy null else
   * applies same policy
   * @param member
   * @param parentMap
   * @param policyMap
   * @param orgNameMap
   * @return password policy id
   */
  private String getApplicablePolicy(String member, Map<String,Object> parentMap, Map<String,Object> policyMap,
                                     Map<String,String> orgNameMap) {
    // The walk stops at Top and returns null, so the Top policy is applied by the caller's
    // fallback and never competes in the multi-org priority comparison. A cycle in parentMap would
    // recurse until the stack overflows.
    if (member == null || "Top".equals(orgNameMap.get(member))) {
        return null;
    }
    Object policyID = policyMap.get(member);
    if (policyID != null) {
      return policyID.toString();
    }
    Object memberParent = parentMap.get(member);
    if (memberParent != null) {
      return this.getApplicablePolicy(memberParent.toString(), parentMap, policyMap,orgNameMap);
    }
    return null;
  }

  /**
   * gets organization chain for member organization ids(if any)
   * @param memberOrgIDs
   * @return organization chain
   * @throws Exception
   */
  private List<Organization> getOrgHierarchy (final List<String> memberOrgIDs) throws Exception {
    List<Organization> orgChain = new ArrayList<>();
    for (String orgId : memberOrgIDs) {
      final List<String> orgChainForOrg =
        this.orgService.getOrganizationChainForOrg(orgId);
      for (String orgChainId : orgChainForOrg) {
          final Organization org =
            this.getOrganizationDetails(orgChainId, false);
          orgChain.add(org);
      }
      // The chain may not include the org itself; in that case the org is added so its own policy
      // and parent are known.
      if(!orgChainForOrg.contains(orgId)) {
        final Organization org =
          this.getOrganizationDetails(orgId, false);
        orgChain.add(org);
      }
    }
    return orgChain;
  }
  private void filterSameBranchOrgs(List<String> members,Map<String,Object> parentMap) {
    if(members.size() > 1) {
      Iterator<String> memberItr = members.iterator();
      // The list is changed through the iterator to avoid a ConcurrentModificationException.
      // Children are found across the whole chain, not just among members, so any member with a
      // child org in the chain is dropped.
      while(memberItr.hasNext()) {
        String member = memberItr.next();
        if(member != null) {
          List<String> children = this.findChildren(member,parentMap);
          if(!children.isEmpty()) {
            memberItr.remove();
          }
        }
      }
    }
  }

  /**
   *
   * @param parentID
   * @param parentMap
   * @return org children nodes
   */
  private List<String> findChildren(String parentID, Map<String, Object> parentMap) {
    List<String> children = new ArrayList<>();
    for (Map.Entry<String, Object> keys : parentMap.entrySet()) {
      if(keys.getValue() != null) {
        if (keys.getValue().toString().equals(parentID.toString())) {
          children.add(keys.getKey());
        }
      }
    }
    return children;
  }

  private Organization getOrganizationDetails(String orgId, boolean isOrgName) {
    Organization org = null;
    final Set<String> retAttrs = new HashSet<String>(4);
    retAttrs.add(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());
    retAttrs.add(OrganizationManagerConstants.AttributeName.ORG_PASSWORD_POLICY_KEY.getId());
    retAttrs.add(OrganizationManagerConstants.AttributeName.ORG_PARENT_KEY.getId());
    retAttrs.add(OrganizationManagerConstants.AttributeName.ORG_NAME.getId());
    // Any lookup failure gives null; callers must handle a null org.
    try {
      org = this.orgService.getDetails(orgId, retAttrs, isOrgName);
    }
    catch (Exception e) { //Ignore
    }
    return org;
  }
 }

/*
 * Decides whether a user may perform an action on a resource, or on a pairing of a beneficiary
 * with a target entity, by building OpenAZ PEP requests and turning their decisions into
 * AuthorizationResultImpl objects. Each public check first returns an allow result at once when
 * AuthorizationServiceUtil reports the subject as a system administrator. Otherwise it resolves a
 * JAAS Subject, gathers a security-admin scope map and sends one request per resource. Most checks
 * route through callPEPAPI, which formats the resource string and wraps any failure in
 * AccessDeniedException; the envMap variants build their requests directly. Relationship and bulk
 * checks chain several requests and stop at the first denial, recording who was denied on what.
 */
package oracle.iam.platform.authopss.impl;

import com.bea.security.RuntimeAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.util.logging.Level.FINER;
import static java.util.logging.Level.FINEST;
import static java.util.logging.Level.INFO;
import static java.util.logging.Level.SEVERE;

import javax.security.auth.Subject;

import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationResult.DenyResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.api.PolicyConstants.Actions;
import oracle.iam.platform.authopss.api.PolicyConstants.CommonActions;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.api.PolicyConstants.UserActions;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.util.AuthorizationResultUtil;
import oracle.iam.platform.authopss.util.AuthorizationServiceUtil;
import oracle.iam.platform.authopss.util.PDPServiceUtil;
import oracle.iam.platform.authopss.util.StackTraceFilter;
import oracle.iam.platform.authopss.vo.Obligation;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.context.ContextManager.ContextTypes;
import oracle.security.jps.openaz.pep.PepRequestFactoryImpl;

import static oracle.iam.platform.authopss.api.PolicyConstants.DenialReason.BENEFICIARY_ON_TARGET_ENTITY;
import static oracle.iam.platform.authopss.api.PolicyConstants.DenialReason.REQUESTOR_ON_BENEFICIARY;
import static oracle.iam.platform.authopss.api.PolicyConstants.DenialReason.REQUESTOR_ON_TARGET_ENTITY;

import org.openliberty.openaz.azapi.constants.PepRequestQueryType;
import org.openliberty.openaz.azapi.pep.PepRequestFactory;
import org.openliberty.openaz.azapi.pep.PepResponse;

/**
 * This class provides different implementation of authorization service of 
 * Oracle Identity Manager provided APIs.
 * 
 *
 */
public class AuthorizationServiceImpl implements AuthorizationService {
    /**
     * Factory for both single-decision and query requests, obtained once per instance when the
     * object is built and reused by every check on it.
     */
    private PepRequestFactory pepFactory = PepRequestFactoryImpl.getPepRequestFactory();
    /**
     * Static, so all instances share it: it is null until a constructor runs, and each constructor
     * reassigns it from PDPServiceUtil. Every resource string built below begins with this value
     * and a slash, so checks on any instance use the name stored by the latest constructor.
     */
    private static String APPLICATION_NAME = null;
    
    /**
     * Creating an instance has the side effect of resetting the shared application name before any
     * resource string can be formed with it.
     */
    public AuthorizationServiceImpl() {
        super();
        APPLICATION_NAME = PDPServiceUtil.getOIMApplicationName();
        __.LOGGER.log(FINEST, "IAM-1011003");
    }

    /**
     * Calls the PEP API 
     * @param subjectId Control user login    
     * @param subject Subject of call
     * @param securityAdminScopeMap Scope for request
     * @param resourceId Resource id against which call is made
     * @param resourceType Resource type          
     * @param actionId Action against which check is made         
     * @return Permission decision
     * @throws AccessDeniedException
     */
    private PepResponse callPEPAPI(String subjectId, Subject subject, Map<String, Object> securityAdminScopeMap,
        String resourceId, PolicyConstants.Resources resourceType, PolicyConstants.Actions actionId) throws AccessDeniedException {
            // The filtered stack trace is built and passed to the logger on every call, with no
            // isLoggable guard around it.
            __.LOGGER.log(INFO, new StackTraceFilter().getFilteredStackTrace());
        __.LOGGER.log(FINER, "IAM-1011004", "callPEPAPI");
        PepResponse response;
        try {
            // With an id the request names one instance; for example application "App", type
            // internal id "User" and id "42" give "App/User/42".
            if (resourceId != null && !resourceId.isEmpty()) {
                String resourceString = null;
                resourceString = APPLICATION_NAME + '/' + 
                                 resourceType.getInternalId() +
                                  '/' + resourceId;
                Map<String, Object> envMap = new HashMap<String, Object>();
                // Target-entity attributes go in first and the scope map second, so on a key
                // present in both the scope map's value wins; a fresh map is filled, leaving both
                // sources as they were.
                envMap.putAll(AuthorizationServiceUtil.getSecurityTargetEntityMap(subjectId, resourceId, 
                                                                                  resourceType));
                envMap.putAll(securityAdminScopeMap);

                __.LOGGER.log(INFO, "EnvMap passed to PEP-API: " + envMap);

                response =
                    pepFactory.newPepRequest(subject, actionId.getId(), resourceString, envMap).decide();
            } else {
                // Without an id the check is type level: the internal id is repeated, giving
                // "App/User/User" for the same example, and no target-entity attributes are added.
                String resourceString = null;
                resourceString = APPLICATION_NAME + '/' + 
                                 resourceType.getInternalId() + '/' +
                                 resourceType.getInternalId();
                __.LOGGER.log(INFO, "EnvMap passed to PEP-API: " + securityAdminScopeMap);
                // In this branch the caller's scope map itself is handed to the request rather
                // than a merged copy.
                response =
                    pepFactory.newPepRequest(subject, actionId.getId(), resourceString, securityAdminScopeMap).decide();
            }
        } catch (Exception e) {
            // Any failure, including a runtime exception while building the map or inside
            // decide(), is logged and rethrown as AccessDeniedException, so callers see a single
            // checked exception type.
            __.LOGGER.log(SEVERE, "IAM-1011000", e);
            throw new AccessDeniedException(e);
        }
        __.LOGGER.log(FINER, "IAM-1011005", "callPEPAPI");
        return response;
    }

    @Override
    public AuthorizationResult hasAccess(String subjectId, Resources resourceType, 
                                         Actions action) throws AccessDeniedException {
        // Type-level form: passing a null resource id makes callPEPAPI build the "App/Type/Type"
        // resource string.
        return hasAccess(subjectId, resourceType, null, action);
    }

    @Override
    public AuthorizationResult hasAccess(String subjectId, Resources resourceType, String resourceId, 
                                         Actions actionId) throws AccessDeniedException {
        // System administrators are allowed before any logging or PEP call, so their checks leave
        // no decision log line.
        if (AuthorizationServiceUtil.subjectHasSysAdminRole(subjectId)) {
          return AuthorizationResultImpl.ALLOW;
        }

        if (__.LOGGER.isLoggable(INFO)) {
            __.LOGGER.log(INFO, "IAM-1011001", new String[] { subjectId, resourceId, resourceType.getInternalId(), actionId.getId() });
        }
        
        AuthorizationResult authResult =  AuthorizationResultImpl.DENY;
        try {
            Subject subject;
            // In a certification context the Subject is resolved with the resource type and id as
            // well; in every other context only the subject id is used.
            if (ContextTypes.CERTIFICATION == ContextManager.getContextType()) {
              subject = AuthorizationServiceUtil.getSubjectInCertificationContext(subjectId,
                    resourceType, resourceId);
            } else {
              subject = AuthorizationServiceUtil.getSubject(subjectId);
            }
            
            // The scope map is computed for this subject and resource type, and callPEPAPI merges
            // it with the target-entity attributes.
            PepResponse response = callPEPAPI(subjectId, subject, 
                                              AuthorizationServiceUtil.getSecurityAdminScopeMap(subjectId,
                                                                                                resourceType), 
                                              resourceId, resourceType, actionId);
            List<String> obligationIds = new ArrayList<String>();
            Map<String, Obligation> obligationAttributes = new HashMap<String, Obligation>();
            boolean allowed = false;

            // The empty obligation map and id list go to readBasicResponse with the response; its
            // boolean becomes the decision and the same containers are handed to the result.
            allowed = 
                    AuthorizationResultUtil.readBasicResponse(response, obligationAttributes, obligationIds);

            authResult = new AuthorizationResultImpl(allowed, obligationAttributes, obligationIds);
        }
        catch (Exception e) {
            // An AccessDeniedException thrown by callPEPAPI is caught here too, logged a second
            // time and wrapped once more.
            __.LOGGER.log(SEVERE, "IAM-1011000", e);
            throw new AccessDeniedException(e);
        }

        __.LOGGER.log(INFO, "IAM-1011002", authResult.isAllowed());
        return authResult;
    }

    @Override
    public AuthorizationResult hasAccessRelationship(String subjectId, Resources beneficiaryType, 
                                                    String beneficiaryId, Resources targetEntityType, 
                                                    String targetEntityId, Actions targetAction) throws AccessDeniedException 
    {
        
        // Both roles are looked up first: the beneficiary's decides whether the
        // beneficiary-on-target check runs, the subject's decides the later shortcut.
        boolean isSubjectSysAdmin = AuthorizationServiceUtil.subjectHasSysAdminRole(subjectId);
        boolean isBeneficiarySysAdmin = AuthorizationServiceUtil.subjectHasSysAdminRole(beneficiaryId);
        // Only when subject and beneficiary are both system administrators is the result allowed
        // with no PEP call; a system-administrator subject alone still passes through the
        // beneficiary check below.
        if (isSubjectSysAdmin && isBeneficiarySysAdmin) {
           return AuthorizationResultImpl.ALLOW;
        }
        
        if (__.LOGGER.isLoggable(INFO)) {
            __.LOGGER.log(INFO, "IAM-1011011", new String[] { subjectId, beneficiaryType.getInternalId(), 
                                                              beneficiaryId, targetEntityType.getInternalId(), 
                                                              targetEntityId });
        }
        
        AuthorizationResult authResult;
        
        // The beneficiary action is derived from the target action, and the beneficiary check is
        // needed only when that derived action is a UserActions value flagged for it.
        Actions actionBeneficiary = AuthorizationServiceUtil.getBeneficiaryAction(targetAction);
        boolean isCheckRequiredForAction = isBeneficiaryChecksReqd(actionBeneficiary);
        
        try {
          // check if beneficiaryId is on targetEntity.  
          if (!isBeneficiarySysAdmin && isCheckRequiredForAction) {
              // The beneficiary itself must be able to view or search the target entity, judged
              // under the beneficiary's own Subject and its scope map for the target type; a
              // denial returns at once with BENEFICIARY_ON_TARGET_ENTITY and a DenyResult naming
              // the beneficiary.
              Map<String, Object> envBeneficiary = AuthorizationServiceUtil.getSecurityAdminScopeMap(beneficiaryId, 
                                                                                            targetEntityType);
              Subject subjectBeneficiary = AuthorizationServiceUtil.getSubject(beneficiaryId);
              PepResponse responseBeneficiaryForTarget =
                  callPEPAPI(beneficiaryId, subjectBeneficiary, envBeneficiary, targetEntityId, targetEntityType,
                             CommonActions.VIEW_SEARCH_ENTITY);
              if (!(responseBeneficiaryForTarget.allowed())) {
                  DenyResult denyRes = new DenyResult(beneficiaryId, CommonActions.VIEW_SEARCH_ENTITY, 
                                                      targetEntityType,
                                                      targetEntityId);
                  authResult = new AuthorizationResultImpl(false, BENEFICIARY_ON_TARGET_ENTITY, denyRes);
                  return authResult;
              }
          }        
  
          // Reached only after the beneficiary check passed or was skipped, so a
          // system-administrator subject is allowed here without any request of its own.
          if (isSubjectSysAdmin)
            return AuthorizationResultImpl.ALLOW;
          
          Map<String, Object> env = AuthorizationServiceUtil.getSecurityAdminScopeMap(subjectId, beneficiaryType);
          Subject subject = AuthorizationServiceUtil.getSubject(subjectId);
          // Both requests are always sent, subject on beneficiary with the derived action and
          // subject on target with the original action, even when the first is denied; the scope
          // map is recomputed for each resource type.
          PepResponse responseBeneficiary =
              callPEPAPI(subjectId, subject, env, beneficiaryId, beneficiaryType, actionBeneficiary);
          env = AuthorizationServiceUtil.getSecurityAdminScopeMap(subjectId, targetEntityType);
          PepResponse responseTarget =
              callPEPAPI(subjectId, subject, env, targetEntityId, targetEntityType, targetAction);
  
          // Example: beneficiary allowed and target denied gives REQUESTOR_ON_TARGET_ENTITY; a
          // denied beneficiary gives REQUESTOR_ON_BENEFICIARY whatever the target answer, because
          // that branch is tested first.
          if (responseBeneficiary.allowed() && responseTarget.allowed()) {
              List<String> obligationIds = new ArrayList<String>();
              Map<String, Obligation> obligationAttributes = new HashMap<String, Obligation>();
              boolean allowed = false;
  
              // Obligations from both responses collect in the same map and list, target first and
              // beneficiary second, and allowed ends as the value read from the beneficiary
              // response.
              allowed =
                      AuthorizationResultUtil.readBasicResponse(responseTarget, obligationAttributes, 
                                                                obligationIds);
              allowed =
                      AuthorizationResultUtil.readBasicResponse(responseBeneficiary, obligationAttributes, 
                                                                obligationIds);
              // The merged obligation map is passed with the subject and beneficiary ids to
              // updateApprovalObligationRelationShip before the result is built from it.
              AuthorizationResultUtil.updateApprovalObligationRelationShip(subjectId, beneficiaryId, 
                                                                           obligationAttributes);
              authResult = new AuthorizationResultImpl(allowed, obligationAttributes, obligationIds);
          }
          else if (!(responseBeneficiary.allowed())) {
              // Requestor denied on beneficiary
              DenyResult denyRes =
                  new DenyResult(subjectId, actionBeneficiary, beneficiaryType, beneficiaryId);
              authResult = new AuthorizationResultImpl(false, REQUESTOR_ON_BENEFICIARY, denyRes);
          }
          else {
              // Requestor denied on target entity
              DenyResult denyRes = new DenyResult(subjectId, targetAction, targetEntityType, targetEntityId);
              authResult = new AuthorizationResultImpl(false, REQUESTOR_ON_TARGET_ENTITY, denyRes);
          }
        }
        catch (Exception e) {
            __.LOGGER.log(SEVERE, "IAM-1011000", e);
            throw new AccessDeniedException(e);
        }

        __.LOGGER.log(INFO, "IAM-1011002", authResult.isAllowed());
        return authResult;
    }

    /**
     * Method to decide whether additional checks needs to be performed on beneficiary.
     * Only if action is a user action and its checkReqd flag is true, 
     * additional checks will have to be performed on beneficiary
     * @param actionBeneficiary action associated with beneficiary
     * @return true/false whether additional check is to be performed or not
     */
    private boolean isBeneficiaryChecksReqd(Actions actionBeneficiary) {
        // instanceof is false for null, so a null action and any action that is not a UserActions
        // both return false and skip the beneficiary check.
        if ((actionBeneficiary != null) && (actionBeneficiary instanceof UserActions))
            return ((UserActions)actionBeneficiary).isBeneficiaryCheckdReqd();
        return false;
    }

    @Override
    public List<String> allowedActions(String subjectId, Resources resource) throws AccessDeniedException
    {
        // The candidate actions are those the resource type itself declares.
        Actions[] allActions = resource.getActions();
        List<String> allowedActions = new ArrayList<String>();
        
        // A system administrator gets every declared action id, in declared order, without a PEP
        // query.
        if (AuthorizationServiceUtil.subjectHasSysAdminRole(subjectId)) {
          for (Actions action : allActions) {
            allowedActions.add(action.getId());
          }
          return allowedActions;
        }
          
        // The declared actions become a CSV for the query scope; when it is null the actions
        // clause is left out.
        String actionsCSV = AuthorizationServiceUtil.convertActionListCSV(allActions);

        if (__.LOGGER.isLoggable(INFO)) {
            __.LOGGER.log(INFO, "IAM-1011001", new String[] { subjectId, null, resource.getInternalId(), null });
        }
        
        List<String> actions = new ArrayList<String>();
        try {
            Subject subject = AuthorizationServiceUtil.getSubject(subjectId);
            Map<String, Object> subjectSecuritScopeMap = AuthorizationServiceUtil.getSecurityAdminScopeMap(subjectId, resource);
            String resourceType = resource.getInternalId();
            
            // Example: application "App" and type "User" produce "resource = App/User/User,
            // actions = " plus the CSV, then ", searchscope=immediate"; without a CSV the middle
            // clause is absent.
            String scopeString =  "resource = " + APPLICATION_NAME + '/' +
                                resourceType + '/' + resourceType;
        
            if (actionsCSV != null)
                scopeString = scopeString +  ", actions = " + actionsCSV;
            
            scopeString = scopeString + ", searchscope=immediate";
            
            // A query request rather than a single decision: with RETURN_ONLY_ALLOWED_RESULTS the
            // response's action list holds the permitted actions, and each entry is cast to
            // RuntimeAction to read its name, so an entry of another type throws
            // ClassCastException, wrapped below.
            PepResponse response = pepFactory.newQueryPepRequest(subject, subjectSecuritScopeMap, scopeString,
                                                                 PepRequestQueryType.RETURN_ONLY_ALLOWED_RESULTS).decide();
            List runTimeAction = (List)response.getAction(); // return permission action lists 
            for(int i=0; i<runTimeAction.size(); i++) // Checking each permission. 
            {
                RuntimeAction aAct=(RuntimeAction) runTimeAction.get(i);
                actions.add(aAct.getAction());
            }    
        }
        catch (Exception e) {
            __.LOGGER.log(SEVERE, "IAM-1011000", e);
            throw new AccessDeniedException(e);
        }

        // In this branch the names come from the PEP's RuntimeAction entries, whereas the
        // system-administrator branch returns the ids of the declared enum actions.
        __.LOGGER.log(INFO, "IAM-1011002", actions);
        return actions;
    }

  @Override
  public AuthorizationResult bulkHasAccessRelationship(String subjectId, Resources beneficiaryType,
                                                       List<String> beneficiaryIds, Resources targetEntityType,
                                                       List<String> targetEntityIds,
                                                       Actions targetAction,
                                                       boolean performBeneficiaryCheck)
      throws AccessDeniedException {
    
    // Only the subject's role is checked first; a system-administrator subject still has its
    // beneficiaries checked when the action requires it.
    boolean isSubjectSysAdmin = AuthorizationServiceUtil.subjectHasSysAdminRole(subjectId);
    
    if (__.LOGGER.isLoggable(INFO)) {
        __.LOGGER.log(INFO, "IAM-1011011", 
                      new String[] { subjectId, beneficiaryType.getInternalId(), 
                                     AuthorizationServiceUtil.convertListToString(beneficiaryIds),
                                     targetEntityType.getInternalId(), 
                                     AuthorizationServiceUtil.convertListToString(targetEntityIds) });
    }
    Actions actionBeneficiary = AuthorizationServiceUtil.getBeneficiaryAction(targetAction);
    boolean isCheckRequiredForAction = isBeneficiaryChecksReqd(actionBeneficiary);    
    
    // allowed and the obligation map and list are shared by every PEP call in this method, so
    // obligations accumulate across all beneficiaries and targets that pass.
    boolean allowed = false;
    
    List<String> obligationIds = new ArrayList<String>();
    Map<String, Obligation> obligationAttributes = new HashMap<String, Obligation>();
    AuthorizationResult authResult;
    
    try {
      // The Subject is resolved once for every request here, with no certification-context
      // variant.
      Subject subject = AuthorizationServiceUtil.getSubject(subjectId);
      
      // check if each beneficiaryId is on listed targetEntityId.  
      if (isCheckRequiredForAction && performBeneficiaryCheck) {
           // Runs only when the derived action needs it and performBeneficiaryCheck is true; each
           // beneficiary is checked against all targets through bulkHasAccess with view/search,
           // which itself allows a system-administrator beneficiary, and the first denial returns
           // that call's DenyResult under BENEFICIARY_ON_TARGET_ENTITY.
           for (String beneficiaryId : beneficiaryIds) {
             AuthorizationResult authRes = bulkHasAccess(beneficiaryId, targetEntityType, targetEntityIds, CommonActions
               .VIEW_SEARCH_ENTITY);
      
             if (!authRes.isAllowed()) {
                 authResult = 
                         new AuthorizationResultImpl(false, BENEFICIARY_ON_TARGET_ENTITY, 
                                                     authRes.getDenyResult());
                 return authResult;
             }
           }
      }
      if (isSubjectSysAdmin)
        return AuthorizationResultImpl.ALLOW;
      
      // One scope map per resource type is computed and reused for every id in the following loop.
      Map<String, Object> env = AuthorizationServiceUtil.getSecurityAdminScopeMap(subjectId, beneficiaryType);
      PepResponse responseBeneficiary;
      // The first beneficiary the subject is denied on ends the method with
      // REQUESTOR_ON_BENEFICIARY, so later beneficiaries and all targets go unchecked.
      for (String beneficiaryId : beneficiaryIds) {
          responseBeneficiary = 
                  callPEPAPI(subjectId, subject, env, beneficiaryId, beneficiaryType, actionBeneficiary);
          allowed =
                  AuthorizationResultUtil.readBasicResponse(responseBeneficiary, obligationAttributes, 
                                                            obligationIds);
          if (!allowed) {
              DenyResult denyRes =
                  new DenyResult(subjectId, actionBeneficiary, beneficiaryType, beneficiaryId);
              authResult = new AuthorizationResultImpl(false, REQUESTOR_ON_BENEFICIARY, denyRes);

              return authResult;
          }        
      }
      
      env = AuthorizationServiceUtil.getSecurityAdminScopeMap(subjectId, targetEntityType);
      PepResponse responseTarget;
      // Targets are checked the same way with the original action, and the first denial returns
      // REQUESTOR_ON_TARGET_ENTITY.
      for (String targetEntityId : targetEntityIds) {
          responseTarget =
                  callPEPAPI(subjectId, subject, env, targetEntityId, targetEntityType, targetAction);
          allowed =
                  AuthorizationResultUtil.readBasicResponse(responseTarget, obligationAttributes, obligationIds);
          if (!allowed) {
              DenyResult denyRes = new DenyResult(subjectId, targetAction, targetEntityType, targetEntityId);
              authResult = new AuthorizationResultImpl(false, REQUESTOR_ON_TARGET_ENTITY, denyRes);
              return authResult;
          }        
      }
      
      // allowed holds the last call's answer, so with both lists empty no request is made and the
      // result is a denial with empty obligations; beneficiaries ["b1"] and targets ["t1","t2"]
      // all allowed instead yield an allow carrying obligations from three responses.
      authResult = new AuthorizationResultImpl(allowed, obligationAttributes, obligationIds);
    }
    catch (Exception e) {
        __.LOGGER.log(SEVERE, "IAM-1011000", e);
        throw new AccessDeniedException(e);
    }

    __.LOGGER.log(INFO, "IAM-1011002", authResult.isAllowed());
    return authResult;
  }
  
    @Override
    public AuthorizationResult bulkHasAccess(String subjectId, Resources resourceType, List<String> resourceIds, Actions actionId) throws AccessDeniedException {
        // System administrators are allowed before any logging, Subject lookup or request.
        if (AuthorizationServiceUtil.subjectHasSysAdminRole(subjectId)) {
          return AuthorizationResultImpl.ALLOW;
        }

        if (__.LOGGER.isLoggable(INFO)) {
            __.LOGGER.log(INFO, "IAM-1011012", new String[] { "bulkHasAccess", subjectId, AuthorizationServiceUtil.convertListToString(resourceIds), resourceType.getInternalId(), actionId.getId() });
        }
        
        AuthorizationResult authResult = AuthorizationResultImpl.DENY;
        boolean allowed = false;
        List<String> obligationIds = new ArrayList<String>();
        Map<String, Obligation> obligationAttributes = new HashMap<String, Obligation>();
        try {
            Subject subject = AuthorizationServiceUtil.getSubject(subjectId);
            
            // The scope map is computed once for the resource type and reused for every id.
            Map<String, Object> subjectEnvMap = AuthorizationServiceUtil.getSecurityAdminScopeMap(subjectId, resourceType);
            PepResponse response;
            // Example: ids ["a","b"] where "a" is allowed and "b" denied returns a denial whose
            // DenyResult names "b", with a null denial reason; obligations gathered for "a" are
            // dropped, and the early return skips the final decision log.
            for (String resourceId : resourceIds) {
                response = 
                        callPEPAPI(subjectId, subject, subjectEnvMap, resourceId, resourceType, actionId);
                allowed =
                        AuthorizationResultUtil.readBasicResponse(response, obligationAttributes, obligationIds);
                if (!allowed) {
                    DenyResult denyRes = new DenyResult(subjectId, actionId, resourceType, resourceId);
                    return new AuthorizationResultImpl(false, null, denyRes);
                }
            }
            // With an empty id list the loop never runs and allowed stays false, so the result is
            // a denial with no DenyResult.
            authResult = new AuthorizationResultImpl(allowed, obligationAttributes, obligationIds);
        }
        catch (Exception e) {
          __.LOGGER.log(SEVERE, "IAM-1011000", e);
          throw new AccessDeniedException(e);
        }

        __.LOGGER.log(INFO, "IAM-1011002", authResult.isAllowed());
        return authResult;
    }

  @Override
  public AuthorizationResult hasAccess(String subjectId, Resources resourceType, String resourceId,
                                       Actions actionId, Map<String, Object> envMap) throws AccessDeniedException
  {
      if (AuthorizationServiceUtil.subjectHasSysAdminRole(subjectId)) {
          return AuthorizationResultImpl.ALLOW;
      }
      // A null or empty envMap falls back to the four-argument check, including its
      // certification-context handling of the Subject.
      if (envMap == null || envMap.isEmpty()) {
          return hasAccess(subjectId, resourceType, resourceId, actionId);
      }
      if (__.LOGGER.isLoggable(INFO)) {
          // Unlike callPEPAPI, this method logs the stack trace only when INFO is enabled.
          __.LOGGER.log(INFO, new StackTraceFilter().getFilteredStackTrace());
          __.LOGGER.log(INFO, "IAM-1011001", new String[] { subjectId, resourceId + envMap, resourceType.getInternalId(), actionId.getId() });
      }
      
      AuthorizationResult authResult = AuthorizationResultImpl.DENY;
      List<String> obligationIds = new ArrayList<String>();
      Map<String, Obligation> obligationAttributes = new HashMap<String, Obligation>();
      try {
          // The Subject is resolved from the subject id alone, without consulting the
          // certification context.
          Subject subject = AuthorizationServiceUtil.getSubject(subjectId);
          // The caller's envMap is changed in place: hierarchy attributes first, then the scope
          // map, whose values replace the caller's on equal keys; the caller still sees these
          // entries after return.
          AuthorizationServiceUtil.updateEnvMapWithTopHierarchy(subjectId, resourceId, resourceType, envMap);
          envMap.putAll(AuthorizationServiceUtil.getSecurityAdminScopeMap(subjectId, resourceType));
          String resourceString = null;
          // With an id the resource string names that instance; without one, RESOURCE_TARGET_OBJ
          // is set to the type's internal id in the caller's map and the type-level string is
          // used.
          if (resourceId != null && !resourceId.isEmpty()) {
              resourceString = APPLICATION_NAME + '/' + resourceType.getInternalId() +
                  '/' + resourceId;
          }
          else {
              envMap.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_TARGET_OBJ.getId(), 
                         resourceType.getInternalId());
              resourceString = APPLICATION_NAME + '/' + 
                               resourceType.getInternalId() + '/' +
                resourceType.getInternalId();
          }
          __.LOGGER.log(INFO, "EnvMap passed to PEP-API: " + envMap);
          // The request is built directly instead of through callPEPAPI, so no
          // getSecurityTargetEntityMap attributes are added, and failures are wrapped only once,
          // by the catch below.
          PepResponse response =
              pepFactory.newPepRequest(subject, actionId.getId(), resourceString, envMap).decide();

          boolean allowed =
              AuthorizationResultUtil.readBasicResponse(response, obligationAttributes, obligationIds);
          authResult = new AuthorizationResultImpl(allowed, obligationAttributes, obligationIds);
      }
      catch (Exception e) {
          __.LOGGER.log(SEVERE, "IAM-1011000", e);
          throw new AccessDeniedException(e);
      }

      __.LOGGER.log(INFO, "IAM-1011002", authResult.isAllowed());

      return authResult;
  }


  @Override
    public AuthorizationResult bulkHasAccess(String subjectId,
                                             Resources resourceType,
                                             List<String> resourceIds,
                                             Actions actionId,
                                             Map<String, Object> envMap) throws AccessDeniedException {
        // System administrators are allowed before the envMap is looked at.
        if (AuthorizationServiceUtil.subjectHasSysAdminRole(subjectId)) {
            return AuthorizationResultImpl.ALLOW;
        }
        
        // A null or empty envMap falls back to the four-argument bulk check, which treats an empty
        // id list differently from this method.
        if (envMap == null || envMap.isEmpty()) {
              return bulkHasAccess(subjectId, resourceType, resourceIds, actionId);
        }        
        
        // This stack trace is logged with no isLoggable guard, while the message after it is
        // guarded.
        __.LOGGER.log(INFO, new StackTraceFilter().getFilteredStackTrace());
            
        if ((__.LOGGER.isLoggable(INFO))) {
            __.LOGGER.log(INFO, "IAM-1011001", new String[] { subjectId, AuthorizationServiceUtil.convertListToString(resourceIds) + envMap, resourceType.getInternalId(), actionId.getId() });
        }
        
        AuthorizationResult authResult = AuthorizationResultImpl.DENY;
        boolean allowed = false;
        List<String> obligationIds = new ArrayList<String>();
        Map<String, Obligation> obligationAttributes = new HashMap<String, Obligation>();
        try {
            Subject subject = AuthorizationServiceUtil.getSubject(subjectId);
              
            Map<String, Object> subjectSecurityMap = AuthorizationServiceUtil.getSecurityAdminScopeMap(subjectId, resourceType);
            // The scope map is merged into the caller's envMap once, in place, with its values
            // winning on equal keys.
            envMap.putAll(subjectSecurityMap);
            if (resourceIds != null && !resourceIds.isEmpty()) {
                PepResponse response;
                
                for (String resourceId : resourceIds) {
                    // Each id works on a fresh copy, so the hierarchy attributes and the
                    // RESOURCE_TARGET_OBJ entry for one id never carry into the next, and the
                    // caller's map never receives per-id entries.
                    Map<String, Object> envMapCombined = new HashMap<String, Object>();
                    envMapCombined.putAll(envMap);
                    AuthorizationServiceUtil.updateEnvMapWithTopHierarchy(subjectId, resourceId, resourceType, envMapCombined);
                    envMapCombined.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_TARGET_OBJ.getId(), resourceId);
                    String resourceString =  APPLICATION_NAME + '/' +
                                        resourceType.getInternalId() +
                                        '/' + resourceId;

                    __.LOGGER.log(INFO, "EnvMap passed to PEP-API: " + envMapCombined);

                    response =
                        pepFactory.newPepRequest(subject, actionId.getId(), resourceString, envMapCombined).decide();
                                            
                    allowed =
                            AuthorizationResultUtil.readBasicResponse(response, obligationAttributes, obligationIds);
                    // The first denied id ends the loop with a null denial reason and a DenyResult
                    // naming that id, discarding obligations gathered so far.
                    if (!allowed) {
                        DenyResult denyRes = new DenyResult(subjectId, actionId, resourceType, resourceId);
                        return new AuthorizationResultImpl(false, null, denyRes);
                    }
                }
            }
            else {
                // With a null or empty id list one type-level decision is made instead of the
                // denial the four-argument form gives, and RESOURCE_TARGET_OBJ is written into the
                // caller's map with the type's internal id.
                envMap.put(PolicyConstants.ResourceSecurityAttributes.RESOURCE_TARGET_OBJ.getId(), resourceType.getInternalId());
                String resourceString =  APPLICATION_NAME + '/' +
                                    resourceType.getInternalId() + '/' + 
                                    resourceType.getInternalId();
                
                __.LOGGER.log(INFO, "EnvMap passed to PEP-API: " + envMap);

                PepResponse response =
                pepFactory.newPepRequest(subject, actionId.getId(), resourceString, envMap).decide();
                allowed =
                        AuthorizationResultUtil.readBasicResponse(response, obligationAttributes, obligationIds);    
            }
            // allowed is either the last per-id decision, always true when reached after the loop,
            // or the single type-level decision.
            authResult = new AuthorizationResultImpl(allowed, obligationAttributes, obligationIds);
        }
        catch (Exception e) {
          __.LOGGER.log(SEVERE, "IAM-1011000", e);
          throw new AccessDeniedException(e);
        }
        
        __.LOGGER.log(INFO, "IAM-1011002", authResult.isAllowed());

        return authResult;
    }

  @Override
  public AuthorizationResult hasAccess(String subjectId, Resources resourceType, String resourceId,
                                       OperationContext opContext) 
          throws AccessDeniedException
  {
    if (AuthorizationServiceUtil.subjectHasSysAdminRole(subjectId)) {
           return AuthorizationResultImpl.ALLOW;
    }
    if ((__.LOGGER.isLoggable(INFO))) {
        // This form always checks the view/search action, so the logged action id is fixed.
        __.LOGGER.log(INFO, "IAM-1011001", new String[] { subjectId, resourceId, resourceType.getInternalId(), CommonActions.VIEW_SEARCH_ENTITY.getId() });
    }
    
    AuthorizationResult authResult = AuthorizationResultImpl.DENY;
    try {
        Subject subject;
        // The certification-specific Subject is used only when opContext is null and the context
        // type is CERTIFICATION; a non-null opContext inside certification, or a null one outside
        // it, goes to getSubject with the opContext as given.
        if (null != opContext || 
            ContextTypes.CERTIFICATION != ContextManager.getContextType()) {
            subject = 
                    AuthorizationServiceUtil.getSubject(subjectId, resourceType, 
                                                        resourceId, opContext);
        } else {
            subject = AuthorizationServiceUtil.getSubjectInCertificationContext(subjectId, 
                                                                                resourceType, 
                                                                                resourceId);
        }
        // The view/search request goes through callPEPAPI with the subject's scope map for this
        // type, so a null or empty resourceId gives a type-level check.
        PepResponse response = callPEPAPI(subjectId, subject, 
                                          AuthorizationServiceUtil.getSecurityAdminScopeMap(subjectId, resourceType), 
                                          resourceId, resourceType, CommonActions.VIEW_SEARCH_ENTITY);
        List<String> obligationIds = new ArrayList<String>();
        Map<String, Obligation> obligationAttributes = new HashMap<String, Obligation>();
        boolean allowed = false;

        allowed = 
                AuthorizationResultUtil.readBasicResponse(response, obligationAttributes, obligationIds);

        authResult = new AuthorizationResultImpl(allowed, obligationAttributes, obligationIds);
    }
    catch (Exception e) {
        __.LOGGER.log(SEVERE, "IAM-1011000", e);
        throw new AccessDeniedException(e);
    }

    __.LOGGER.log(INFO, "IAM-1011002", authResult.isAllowed());
    return authResult;

    
  }
}

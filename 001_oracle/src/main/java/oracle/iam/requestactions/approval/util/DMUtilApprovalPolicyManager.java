/*
 * Wraps the approval policy service so that callers work with readable entity names while stored
 * policies hold entity keys. Searching fetches policies and decodes in place: the scope key
 * becomes a scope name, each rule element's key value gets a resolved name, and the rule tree is
 * marshalled back into the policy's rule string. Saving runs the other way: updatePolicyEntityKeys
 * turns scope and rule names back into keys, rewrites the rule string, then calls modify. Lookups
 * go through a static request utility, a static provisioning helper and a plugin fetched from the
 * registry. The shared instance comes from getInstance, but the public constructor also builds new
 * instances.
 */
package oracle.iam.requestactions.approval.util;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.request.api.ApprovalPolicyService;
import oracle.iam.request.approval.vo.ApprovalRule;
import oracle.iam.request.approval.vo.Element;
import oracle.iam.request.approval.vo.Rule;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.plugins.ApprovalPolicyUIHelper;
import oracle.iam.request.plugins.RequestProvHelper;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.ApprovalPolicySearchCriteria;
import oracle.iam.requestactions.impl.RequestactionsLogger;
import oracle.iam.requestactions.plugins.RequestProvHelperImpl;

/**
 * This class acts as a wrapper class for ApprovalPolicyService.
 */
public class  DMUtilApprovalPolicyManager {

    /**
     * stores the approval policy service instance;
     */
    private ApprovalPolicyService appolsrvc;

    /**
     * stores the approval policy uihelper plugin instance;
     */
    private ApprovalPolicyUIHelper poluiPlugin = null;


    /**
     * Used together with the ApprovalPolicyUIHelper interface name to fetch the plugin instance
     * from the registry in the resource name and key lookups.
     */
    private static String polUIPluginName = "oracle.iam.requestactions.plugins.ui.ApprovalPolicyUIHelperImpl";

    /**
     * Static, but reassigned by every constructor call, so each new instance refreshes the utility
     * that all instances share.
     */
    private static RequestUtil reqUtil = null;

    /**
     * stores the approval policy service manager instance;
     */
    private static DMUtilApprovalPolicyManager instance;

    /**
     * Created once when the class loads; serves the application instance name and key lookups.
     */
    private static RequestProvHelper requestProvHelper = new RequestProvHelperImpl();

    /**
     * singleton instance for the approval policy service manager.
     */
    public static DMUtilApprovalPolicyManager getInstance() {

        // When no instance is stored yet, one is built under the class lock and stored; otherwise
        // the stored object is returned.
        if (instance == null) {
            synchronized (DMUtilApprovalPolicyManager.class) {

                instance = new DMUtilApprovalPolicyManager();
            }
        }
        return instance;
    }

    /**
     * constructor; initializes the approval policy service and the request
     * utility.
     */
    public DMUtilApprovalPolicyManager() {

        // Every search and modify call in this class goes through this platform service.
        appolsrvc = Platform.getService(ApprovalPolicyService.class);
        reqUtil = RequestUtil.getInstance();
    }

    /**
     * searches the approval policies based on the policyName.
     */
    public List<ApprovalPolicy> search(String name)
    throws ApprovalPolicyServiceException {

        ApprovalPolicySearchCriteria searchCriteria = new ApprovalPolicySearchCriteria();

        // A non-null name without '*' is matched exactly, for example "Finance Policy" uses EQUAL.
        // A name containing '*', or a null name, uses CONTAIN, and the value is passed on
        // unchanged, for example "Fin*".
        if (name != null && !name.contains("*")) {

            searchCriteria
            .setConditionClause(
                    "policyName",
                    name,
                    ApprovalPolicySearchCriteria.ConditionOperator.EQUAL);

        }

        else {

            searchCriteria
            .setConditionClause(
                    "policyName",
                    name,
                    ApprovalPolicySearchCriteria.ConditionOperator.CONTAIN);

        }
        // Each returned policy is mutated in place below, so callers receive the decoded,
        // name-based form.
        List<ApprovalPolicy> policyList = appolsrvc.search(searchCriteria);

        for (ApprovalPolicy currPolicy : policyList) {

            // The scope name is only replaced when a scope key exists; otherwise it keeps whatever
            // the service returned.
            if (currPolicy.getApprovalScope() != null) {

                currPolicy.setScopeName(getDecodedScopeName(currPolicy));
            }
            // Runs for every policy and needs a non-null approval rule object; it overwrites the
            // policy's stored rule string with the re-marshalled, decoded tree.
            decodeApprovalRule(currPolicy);
        }
        return policyList;

    }

    /**
     * creates approval policy.
     */
    public String createApprovalPolicy(ApprovalPolicy policy)
    throws ApprovalPolicyServiceException {
        return appolsrvc.createApprovalPolicy(policy);
    }

    /**
     * modifies approval policy.
     */
    public boolean modifyApprovalPolicy(ApprovalPolicy dmPolicy)
    throws ApprovalPolicyServiceException {
        // Stays false when the argument is null or no stored policy has that exact name.
        boolean modified = false;

        if (dmPolicy != null) {

            // The stored policy is the object sent to the service, so the name acts as the lookup
            // key and is not itself copied.
            ApprovalPolicy policy = getApprovalPolicy(dmPolicy.getPolicyName());

            if (policy != null) {

                // The values below are copied as given, with no name-to-key encoding; fields not
                // listed keep their stored values.
                policy.setDescription(dmPolicy.getDescription());

                policy.setModelName(dmPolicy.getModelName());

                policy.setPolicyLevel(dmPolicy.getPolicyLevel());

                policy.setScopeType(dmPolicy.getScopeType());

                policy.setApprovalScope(dmPolicy.getApprovalScope());

                policy.setScopeName(dmPolicy.getScopeName());

                policy.setApprovalProcess(dmPolicy.getApprovalProcess());

                policy.setPriority(dmPolicy.getPriority());

                policy.setRuleName(dmPolicy.getRuleName());

                policy.setRuleCriteria(dmPolicy.getRuleCriteria());

                policy.setApprovalRules(dmPolicy.getApprovalRules());

            }

            if (policy != null) {
                // Returns the service's own success flag.
                modified = appolsrvc.modifyApprovalPolicy(policy);
            }
        }
        return modified;
    }

    /**
     * update the entity keys in the policy before saving it.
     */

    boolean updatePolicyEntityKeys(ApprovalPolicy policy)
    throws ApprovalPolicyServiceException {
        // Returns false for a null policy without calling the service.
        boolean success = false;

        if (policy != null) {

            // The scope is re-encoded only when a non-empty scope name is present; otherwise the
            // existing approval scope is kept.
            if (policy.getScopeName() != null
                    && !policy.getScopeName().equals("")) {

                // getEncodedScope can return null, for example for a policy that is not at
                // operation level, and that null then replaces the approval scope.
                policy.setApprovalScope(getEncodedScope(policy));
            }

            // Must run before the modify call so that the saved rule string carries keys; a failed
            // user or organization lookup throws here and the modify call is skipped.
            encodeApprovalRule(policy);

            success = appolsrvc.modifyApprovalPolicy(policy);
        }
        return success;

    }

    /**
     * function to encode the names in the rule criteria and substitute it with
     * corresponding object keys.
     */
    private void encodeApprovalRule(ApprovalPolicy policy)
    throws ApprovalPolicyServiceException {

        // encodeRule mutates the object tree in place; only after that is the tree marshalled into
        // the policy's string form.
        ApprovalRule approvalRule = policy.getApprovalRule();
        Rule toprule = approvalRule.getRule();
        encodeRule(toprule);
        policy.setApprovalRules(getStringBasedApprovalRule(approvalRule));
    }

    /**
     * function to recursively encode all the elements in a given rule.
     */
    private void encodeRule(Rule rule) throws ApprovalPolicyServiceException {

        String attrname = null;
        Element element = null;
        String resolvedValue = null;
        // Visits the direct entries in order and recurses into nested rules, so every element at
        // any depth is handled.
        for (Iterator iterator = rule.getElementAndRule().iterator(); iterator
        .hasNext();) {

            // Each entry is expected to be either an Element or a nested Rule; the else branch
            // casts anything else to Rule.
            Object currrule = (Serializable) iterator.next();

            if (currrule instanceof Element) {

                element = (Element) currrule;
                attrname = element.getAttribute();
                resolvedValue = element.getResolvedValue();

                // The attribute must be non-null. These three attributes hold user keys, so the
                // user's login name held in the resolved value is turned back into a key.
                if (attrname.equals("usr_manager_key")
                        || attrname.equals(RoleManagerConstants.ROLE_OWNER_KEY)
                        || attrname.equals("requesterKey")) {

                    // If the lookup fails, the failure is logged and thrown, and nothing is saved.
                    element.setValue(getUserKey(resolvedValue));
                }

                else if (element.getAttribute().equals("act_key")) {

                    // Organization lookups throw on failure, just as user lookups do.
                    element.setValue(getOrgKey(resolvedValue));
                }

                else if (element.getAttribute().equals(
                        RoleManagerConstants.ROLE_CATEGORY_KEY)) {

                    // Role category and role lookups log the failure and return null instead, so a
                    // failed lookup quietly stores null as the element's value.
                    element
                    .setValue(getRoleCategoryKey(resolvedValue));
                }

                else if (element.getAttribute().equals(
                        RoleManagerConstants.ROLE_KEY)) {

                    element.setValue(getRoleKey(resolvedValue));
                }

            }

            else {

                Rule subrule = (Rule) currrule;
                // Recursion depth equals the nesting depth of the rule criteria.
                encodeRule(subrule);
            }

        }

    }

    /**
     * function to return encoded scope.
     */
    private String getEncodedScope(ApprovalPolicy policy)
    throws ApprovalPolicyServiceException {

        // Stays null unless the scope name is non-empty, the level is "Operation Level" and the
        // scope type matches one of the four types below.
        String tempScope = null;
        String scopeName = policy.getScopeName();

        if (scopeName != null && !scopeName.equals("")) {

            // getPolicyLevel must not be null here, and the same holds for getScopeType below.
            if (policy.getPolicyLevel().equals("Operation Level")) {

                // Compares int values, so equal numbers match even when they are different Integer
                // objects.
                if (policy.getScopeType().intValue() == ApprovalPolicy.ORGANIZATION_SCOPETYPE.intValue()) {

                    // Only the organization branch can throw; the resource, role and application
                    // instance lookups return null on failure.
                    tempScope = getOrgKey(scopeName);

                } else if (policy.getScopeType().intValue() == ApprovalPolicy.RESOURCE_SCOPETYPE.intValue()) {

                    tempScope = getResourceKey(scopeName);

                } else if (policy.getScopeType().intValue() == ApprovalPolicy.ROLE_SCOPETYPE.intValue()) {

                    tempScope = getRoleKey(scopeName);

                } else if (policy.getScopeType().intValue() == ApprovalPolicy.APP_INSTANCE_SCOPETYPE.intValue()) {

                    tempScope = getApplicationInstanceKey(scopeName);

                }

            }
        }
        return tempScope;
    }

    /**
     * function to resolve the object keys in the rule criteria into names and
     * store the stringified version of the ApprovalRule.
     */
    private void decodeApprovalRule(ApprovalPolicy policy)
    throws ApprovalPolicyServiceException {

        // Mirror of encodeApprovalRule: it fills resolved names from key values, then overwrites
        // the rule string with the marshalled tree.
        ApprovalRule approvalRule = policy.getApprovalRule();
        Rule topRule = approvalRule.getRule();
        decodeRule(topRule);
        policy.setApprovalRules(getStringBasedApprovalRule(approvalRule));
    }

    /**
     * function to recursively decode all the elements in a given rule.
     */
    private void decodeRule(Rule rule) {

        String attrname = null;
        Element element = null;
        for (Iterator iterator = rule.getElementAndRule().iterator(); iterator
        .hasNext();) {

            Object currrule = (Serializable) iterator.next();

            if (currrule instanceof Element) {

                element = (Element) currrule;
                attrname = element.getAttribute();

                // Uses the same attribute sets as encodeRule, so a key decoded here into
                // resolvedValue is what encoding turns back into a key on save.
                if (attrname.equals("usr_manager_key")
                        || attrname.equals(RoleManagerConstants.ROLE_OWNER_KEY)
                        || attrname.equals("requesterKey")) {

                    // On lookup failure the resolved value becomes null rather than an error.
                    element.setResolvedValue(getUserLoginId(element.getValue()));

                }

                else if (element.getAttribute().equals("act_key")) {

                    element.setResolvedValue(getOrgName(element.getValue()));

                }

                else if (element.getAttribute().equals(
                        RoleManagerConstants.ROLE_CATEGORY_KEY)) {

                    element.setResolvedValue(getRoleCategoryName(element
                            .getValue()));

                }

                else if (element.getAttribute().equals(
                        RoleManagerConstants.ROLE_KEY)) {

                    element.setResolvedValue(getRoleName(element.getValue()));

                }

            }

            else {

                Rule subrule = (Rule) currrule;
                decodeRule(subrule);
            }
        }
    }

    /**
     * function to convert the encoded scope into the decoded scope.
     */
    private String getDecodedScopeName(ApprovalPolicy policy) {

        // Returns null for any other level or for an unmatched scope type; all four lookups log
        // and return null on failure.
        String scopeName = null;

        if (policy.getPolicyLevel().equals("Operation Level")) {

            if (policy.getScopeType().intValue() == ApprovalPolicy.ORGANIZATION_SCOPETYPE.intValue()) {

                scopeName = getOrgName(policy.getApprovalScope());

            } else if (policy.getScopeType().intValue() == ApprovalPolicy.RESOURCE_SCOPETYPE.intValue()) {

                scopeName = getResourceName(policy.getApprovalScope());

            } else if (policy.getScopeType().intValue() == ApprovalPolicy.ROLE_SCOPETYPE.intValue()) {

                scopeName = getRoleName(policy.getApprovalScope());

            } else if (policy.getScopeType().intValue() == ApprovalPolicy.APP_INSTANCE_SCOPETYPE.intValue()) {

                scopeName = getApplicationInstanceName(policy.getApprovalScope());

            }

        }
        return scopeName;
    }

    //The following are the wrapper methods for looking up entity names and keys

    /**
     * function to return user login id from the user key.
     */
    public String getUserLoginId(String userKey) {

        // All lookup wrappers below log a SEVERE message with the input and the error text, then
        // return null instead of throwing, except the user and organization key lookups of the
        // encoding, which throw.
        String loginId = null;
        try {
            loginId = reqUtil.getUserLogin(userKey);
        }
        catch (Exception ex) {
            // The message parameters are the input key and the error text.
            Object[] params = { userKey, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040700", params);
        }
        return loginId;
    }

    /**
     * function to return user key from the user id.
     */
    public String getUserKey(String loginId)
    throws ApprovalPolicyServiceException {

        String userkey = null;
        try {
            userkey = reqUtil.getUserKey(loginId);
        }
        catch (Exception ex) {
            Object[] params = { loginId, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040705", params);
            // Wrapping the cause lets encodeRule propagate the failure up to
            // updatePolicyEntityKeys.
            throw new ApprovalPolicyServiceException(ex);
        }
        return userkey;
    }

    /**
     * function to return org name from org key.
     */
    private String getOrgName(String orgkey) {

        String orgname = null;
        try {
            orgname = reqUtil.getOrganizationName(orgkey);
        }
        catch (Exception ex) {
            Object[] params = { orgkey, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040701", params);
        }
        return orgname;
    }

    /**
     * function to return org key from org name.
     */
    private String getOrgKey(String orgname)
    throws ApprovalPolicyServiceException {

        String orgkey = null;
        try {
            orgkey = reqUtil.getOrganizationKey(orgname);
        }
        catch (Exception ex) {
            Object[] params = { orgname, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040706", params);
            throw new ApprovalPolicyServiceException(ex);
        }
        return orgkey;
    }

    /**
     * function to return role name from role key.
     */
    private String getRoleName(String grpkey) {

        String roleName = null;
        try {
            roleName = reqUtil.getRoleName(grpkey);
        }
        catch (Exception ex) {
            Object[] params = { grpkey, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040702", params);
        }
        return roleName;
    }

    /**
     * function to return role key from role name.
     */
    private String getRoleKey(String rolename) {

        // Starts as an empty list so that, if the lookup throws, the loop below runs zero times
        // and null is returned.
        List<String> rolekeys = new ArrayList<String>();
        String rolekey = null;
        try {
            rolekeys = reqUtil.getRoleKeys(rolename);
        }
        catch (Exception ex) {
            Object[] params = { rolename, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040707", params);
        }
        // Keeps the last key in list order; for example ["12", "15"] yields "15", and an empty
        // list yields null.
        for (String key : rolekeys) {
            rolekey = key;
        }
        return rolekey;
    }

    /**
     * function to return application_instance name from application_instance key.
     */
    private String getApplicationInstanceName(String applicationInstanceKey) {

        String applicationInstanceName = null;
        try {
            applicationInstanceName = requestProvHelper.getAppInstanceName(applicationInstanceKey);
        }
        catch (Exception ex) {
            Object[] params = { applicationInstanceKey, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040719", params);
        }
        return applicationInstanceName;
    }

    /**
     * function to return application_instance key from application_instance name.
     */
    private String getApplicationInstanceKey(String applicationInstanceNm) {

        String applicationInstanceKey = null;
        // Stays null if the lookup throws; the guard below handles that case.
        Map<String,String> appInstanceKeyAndNmMap = null;
        try {
            appInstanceKeyAndNmMap = requestProvHelper.getAppInstanceKeyAndName(applicationInstanceNm);
        }
        catch (Exception ex) {
            Object[] params = { applicationInstanceNm, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040720", params);
        }
        // getting first key from map
        if(appInstanceKeyAndNmMap!=null && !appInstanceKeyAndNmMap.isEmpty()){
            // Takes the first entry in the map's iteration order, for example {"7" -> "HR App"}
            // yields "7"; a null or empty map yields null.
            for(Map.Entry<String, String> entry:appInstanceKeyAndNmMap.entrySet())
             {
                applicationInstanceKey=entry.getKey();
                break;
             }
         }
        return applicationInstanceKey;
    }
    /**
     * function to return resource name for the given resource key.
     */
    private String getResourceName(String objkey) {

        String objName = null;
        try {
            // The plugin is fetched from the registry on each call and stored in the instance
            // field, replacing any earlier reference.
            PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
            poluiPlugin = (ApprovalPolicyUIHelper) pluginRegistry
            .getPluginInstance(ApprovalPolicyUIHelper.class.getName(),
                    polUIPluginName);
            objName = poluiPlugin.getResourceName(objkey);
        }
        catch (Exception ex) {
            Object[] params = { objkey, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040704", params);
        }
        return objName;
    }

    /**
     * function to return resource key from object name.
     */
    private String getResourceKey(String objname) {

        // An empty default set means a failed lookup falls through the loop and returns null.
        Set<String> objkeys = new HashSet<String>();
        String objkey = null;
        try {

            PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
            poluiPlugin = (ApprovalPolicyUIHelper) pluginRegistry
            .getPluginInstance(ApprovalPolicyUIHelper.class.getName(),
                    polUIPluginName);
            objkeys = poluiPlugin.getResourceKeys(objname);
        }
        catch (Exception ex) {
            Object[] params = { objname, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040709", params);
        }
        // Keeps the last key in the set's iteration order.
        for (String key : objkeys) {
            objkey = key;
        }
        return objkey;
    }

    /**
     * function to return role category name from role category key.
     */
    private String getRoleCategoryName(Object roleCategorykey) {

        String categoryName = null;
        try {
            // The key is passed on as an Object, just as the element value is handed over.
            categoryName = reqUtil.getRoleCategoryName(roleCategorykey);
        }
        catch (Exception ex) {
            Object[] params = { roleCategorykey, ex.getMessage() };
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040703", params);
        }
        return categoryName;
    }

    /**
     * function to return role category key from category name.
     */
    private String getRoleCategoryKey(Object roleCategoryName) {

        String categoryKey = null;
        try {
            categoryKey = reqUtil.getRoleCategoryKey(roleCategoryName);
        }
        catch (Exception ex) {
            Object[] params = { roleCategoryName, ex.getMessage() };
            // Logs the same message id as the category name lookup.
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                    "IAM-2040703", params);
        }
        return categoryKey;
    }

    /**
     * function to convert the object version of ApprovalRule to the
     * stringified version.
     */
    private String getStringBasedApprovalRule(ApprovalRule approvalRule)
    throws ApprovalPolicyServiceException {

        try {

            // A new JAXB context for the approval value-object package is built on each call.
            ByteArrayOutputStream outStr = new ByteArrayOutputStream();
            JAXBContext jaxbContext = JAXBContext
            .newInstance("oracle.iam.request.approval.vo");
            Marshaller marshaller = jaxbContext.createMarshaller();
            // The marshaller writes UTF-8 and the bytes are decoded with the same charset, so
            // non-ASCII names keep their characters in the string.
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

            marshaller.marshal(approvalRule, outStr);
            return outStr.toString("UTF-8");

        } catch (JAXBException jaxex) {

            // Both failure types are wrapped in the service exception, which then reaches search,
            // updatePolicyEntityKeys or their callers.
            throw new ApprovalPolicyServiceException(jaxex);

        } catch (UnsupportedEncodingException e) {

            throw new ApprovalPolicyServiceException(e);

        }
    }

    /**
     * function to return the approval policy from the given policy name.
     */
    ApprovalPolicy getApprovalPolicy(String name)
    throws ApprovalPolicyServiceException {

        ApprovalPolicySearchCriteria searchCriteria = new ApprovalPolicySearchCriteria();
        // Exact match only; wildcards get no special handling here.
        searchCriteria
        .setConditionClause(
                "policyName",
                name,
                ApprovalPolicySearchCriteria.ConditionOperator.EQUAL);

        List<ApprovalPolicy> policyList = appolsrvc.search(searchCriteria);

        // Returns the first match, and null when the service returns a null or empty list.
        if (policyList != null && !policyList.isEmpty()) {
            return policyList.get(0);
        }

        return null;
    }

}

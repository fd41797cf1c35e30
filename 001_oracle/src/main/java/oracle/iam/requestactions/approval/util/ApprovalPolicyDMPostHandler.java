/*
 * Updates approval policies after a Deployment Manager import. For each imported instance tagged
 * ApprovalPolicy, it reads the new scopeName, approvalRules and priority values from the
 * instance's attribute map, loads the stored policy by the instance's display value, sets those
 * three fields and calls updatePolicyEntityKeys. The single-instance postImport and preImport do
 * nothing. Failures for one policy are logged and the loop continues, while a failure outside the
 * per-policy block ends processing.
 */
package oracle.iam.requestactions.approval.util;

import com.selmedor.xl.ddm.engine.repository.intf.AttributeDataInstanceIntf;
import com.selmedor.xl.ddm.engine.repository.intf.DMImportOperation;
import com.selmedor.xl.ddm.engine.repository.intf.ICache;
import com.selmedor.xl.ddm.engine.repository.intf.SchemaInstanceIntf;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.requestactions.impl.RequestactionsLogger;

import org.w3c.dom.Document;

/**
 * Post-import handler for approval policies imported through the DM API.
 */
public class ApprovalPolicyDMPostHandler implements DMImportOperation {
    
    /**
     * One shared manager instance, taken from getInstance, is used for both loading and updating
     * policies.
     */
    DMUtilApprovalPolicyManager dmUtilMgr = DMUtilApprovalPolicyManager.getInstance();
    
    public ApprovalPolicyDMPostHandler() {
        super();
    }

    /**
     * No per-instance handling; all work happens in the list-based overload.
     */
    @Override
    public void postImport(SchemaInstanceIntf instance, ICache cache) {
    }

    /**
     * Reads the scope name, approval rules and priority of each imported
     * ApprovalPolicy from the dm file, sets them on the stored policy and
     * updates its entity keys.
     * @param instances
     * @param cache
     * @param document
     */
    @Override
    public void postImport(List<SchemaInstanceIntf> instances, ICache cache, Document document) {
        
        try {
            Iterator<SchemaInstanceIntf> it = instances.iterator();
            while (it.hasNext())
            {
                SchemaInstanceIntf instance = it.next();
                // The tag match ignores case; instances with any other tag are skipped silently.
                if ("ApprovalPolicy".equalsIgnoreCase(instance.getMetaData().getXmlTag()) ) //$NON-NLS-1$
                {
                    // The display value is used as the policy name for the lookup and in error
                    // logs.
                    String policyName = instance.getDisplayValue();
                    
                    // These start as null and are always passed to the setters. An attribute that
                    // is absent, or whose new value is null, therefore sets the stored field to
                    // null; for example, an import without priority clears the priority.
                    String scopeName = null;
                    String approvalRules = null;
                    Long priority = null;
                    
                    Map<String, AttributeDataInstanceIntf> dmAttrValues = instance.getAttributeValueMap();
                    try {
                        if ( dmAttrValues != null )
                        {
                            AttributeDataInstanceIntf dmScopeValue = dmAttrValues.get("scopeName"); //$NON-NLS-1$
                            AttributeDataInstanceIntf dmRuleValue = dmAttrValues.get("approvalRules"); //$NON-NLS-1$
                            AttributeDataInstanceIntf dmPriorityValue = dmAttrValues.get("priority"); //$NON-NLS-1$
                                
                            if ( dmScopeValue != null )
                            {
                                Object value = dmScopeValue.getNewValue();
                                if ( value != null )
                                    scopeName = value.toString();                                                        
                            }
                            
                            if ( dmRuleValue != null )
                            {
                                Object value = dmRuleValue.getNewValue();
                                if ( value != null )
                                    approvalRules = value.toString();                                                        
                            }
                                
                            if ( dmPriorityValue != null )
                            {
                                // The value is cast directly to Long. Any other type throws
                                // ClassCastException, which the inner catch logs, and that policy
                                // is left unupdated.
                                priority = (Long)dmPriorityValue.getNewValue();
                            }
                        }
                        
                        // The policy is loaded by name, so the three values read from the file
                        // replace its current values before the entity keys are refreshed.
                        ApprovalPolicy appPolicy = dmUtilMgr.getApprovalPolicy(policyName);
                        appPolicy.setScopeName(scopeName);
                        appPolicy.setApprovalRules(approvalRules);
                        appPolicy.setPriority(priority);
                        
                        dmUtilMgr.updatePolicyEntityKeys(appPolicy);
                    /*
                     * A failure for one policy is logged and the remaining policies are still processed
                     */
                    } catch (Exception ex) {
                        // Logs the policy name with the error message, then moves on to the next
                        // instance.
                        Object[] params = {policyName, ex.getMessage()};
                        RequestactionsLogger.LOGGER.log(Level.SEVERE,
                                                  "IAM-2040751", params);
                    }                    
                }                
            }
        } catch (Exception ex) {
            // Reached when the iteration or the tag lookup fails, which stops processing of any
            // remaining instances.
            Object[] params = {ex.getMessage()};
            RequestactionsLogger.LOGGER.log(Level.SEVERE,
                                      "IAM-2040710", params);            
        }
    }

    /**
     * No action is needed before import.
     */
    @Override
    public void preImport(SchemaInstanceIntf instance, ICache cache) {
    }
}

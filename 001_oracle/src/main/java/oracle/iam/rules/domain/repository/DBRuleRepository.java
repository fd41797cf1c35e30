/*
 * Loads a Rule by its ID through the persistence session and builds its elements from the stored
 * element rows. Default rules come back without any elements loaded. For other rules, each row
 * becomes an AtomicRuleElement in elementIndex order, and values whose attribute name contains
 * "key" are replaced by numeric keys. Those keys are looked up by name through the organization or
 * user manager service. A failed lookup is logged, and the value then becomes null.
 */
package oracle.iam.rules.domain.repository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.internal.api.OrganizationManagerInternal;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.vo.Identity;
import oracle.iam.passwordmgmt.domain.rules.RuleNotFoundException;
import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.platform.Platform;
import oracle.iam.rules.domain.AtomicRuleElement;
import oracle.iam.rules.domain.Rule;
import oracle.iam.rules.domain.RuleElement;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.sessions.Session;

public class DBRuleRepository implements RuleRepository {
	
	@Override
	public Rule findRule(String ruleID) throws RuleNotFoundException {
	    ReadObjectQuery query = new ReadObjectQuery(Rule.class);
	    // Matches on Rule's own ruleID field.
	    query.setSelectionCriteria(new ExpressionBuilder().get("ruleID").equal(ruleID));
	    Object result = getToplinkSession().executeQuery(query);
	    
	    if (result == null) {
	        // Rule IDs with no stored row are reported by this exception rather than by a null
	        // return.
	        throw new RuleNotFoundException("There is no Rule with ruleID=" + ruleID);
	    }
	    
	    Rule rule = (Rule) result;
	    
	    // A default rule matches everything anyway, so its element rows are not read.
	    if (rule.isDefault()) {
	        return rule;
	    }
	    
	    List<RuleElement> ruleElements = new ArrayList<RuleElement>();
	    List<RuleElementEntry> ruleElementEntries = getRuleElementEntries(ruleID);
	    for (RuleElementEntry ruleElementEntry : ruleElementEntries) {
	        // The AtomicRuleElement constructor lower-cases each attribute name, so "ACT_KEY"
	        // becomes "act_key" before the key check.
	        ruleElements.add(new AtomicRuleElement(ruleElementEntry.getAttributeName(), ruleElementEntry.getComparisonOperator(), ruleElementEntry.getAttributeValue()));
	    }
	    // The converted elements are appended to the elements the loaded rule already holds.
	    rule.setRuleElements(convertAttrValuesInRuleElementsBasedOnKeys(ruleElements));
	    
	    return rule;
	}

	/*
     * Gets the RuleElementEntry objects corresponding to a certain ruleID
     */
    private List<RuleElementEntry> getRuleElementEntries(String ruleID) {
        ReadAllQuery query = new ReadAllQuery(RuleElementEntry.class);
        // The field here is RuleElementEntry's ruleId, spelled differently from Rule's ruleID.
        query.setSelectionCriteria(new ExpressionBuilder().get("ruleId").equal(ruleID));
        // Ascending elementIndex fixes the order of the children, and with it the short-circuit
        // order in Rule.matches.
        query.addAscendingOrdering("elementIndex");
        
        return (List<RuleElementEntry>) getToplinkSession().executeQuery(query);
        
    }
    
    /*
     * Modifies the attribute value for the rule elements based on key
     */
    private List<RuleElement> convertAttrValuesInRuleElementsBasedOnKeys(List<RuleElement> ruleElements) {
        for (RuleElement ruleElement : ruleElements) {
            // Nested rules are skipped, and only atomic elements are converted. The list built by
            // findRule holds only atomic elements.
            if (ruleElement instanceof Rule) {
                continue;
            }
            
            AtomicRuleElement atomicRuleElement = (AtomicRuleElement) ruleElement;
            if (isRuleElementBasedOnKey(atomicRuleElement)) {
                convertAttributeValue(atomicRuleElement);
            }
        }
        
        return ruleElements;
    }

    /*
     * Modifies the attribute value for an atomic rule element
     */
    private void convertAttributeValue(AtomicRuleElement atomicRuleElement) {
        String convertedAttrValue = getKeyCorrespondingToAttrValue(atomicRuleElement);
        // The value may be set to null when a lookup fails. After that the element never matches
        // EQUALS and always matches NOT_EQUALS whenever the attribute is present.
        atomicRuleElement.setAttributeValue(convertedAttrValue);
    }
    
    /*
     * Returns key to be used for an attribute value
     */
    private String getKeyCorrespondingToAttrValue(AtomicRuleElement atomicRuleElement) {
        String attributeValue = atomicRuleElement.getAttributeValue();
        
        // The stored value is taken as an organization name here and as a user ID in the next
        // check.
        if (atomicRuleElement.getAttributeName().equalsIgnoreCase("ACT_KEY")) {
            return getOrganizationKey(attributeValue);
        }
        
        if (atomicRuleElement.getAttributeName().equalsIgnoreCase("USR_MANAGER_KEY")) {
            return getUserKey(attributeValue);
        }
        
        // Names that contain "key" but are neither of these two keep their stored value.
        return attributeValue;
    }

    /*
     * Returns the user key for a userID
     */
    private String getUserKey(String userID) {
        UserManagerInternal usrMgr = Platform.getService(UserManagerInternal.class);

        HashSet<String> returnAttrs = new HashSet<String>();
        // Only the user key attribute is requested.
        returnAttrs.add(UserManagerConstants.AttributeName.USER_KEY.getId());

        Identity identity = null;
        try {
            identity = usrMgr.getDetails(userID, returnAttrs, true);
        } catch (Exception e) {
            // A lookup failure is logged as a warning instead of being thrown, and the method then
            // returns null.
            PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Could not get the user details", e);
        }
        
        if (identity != null) {
            // The Long key is turned into a decimal string, so AtomicRuleElement compares it with
            // toString of the entity's value. For example, 1001L becomes "1001".
            return ((Long) identity.getAttribute(UserManagerConstants.AttributeName.USER_KEY.getId())).toString();
        }
        else return null;
    }

    /*
     * Returns the organisation key for an organisation name
     */
    private String getOrganizationKey(String organizationName) {
        OrganizationManagerInternal orgManager = Platform.getService(OrganizationManagerInternal.class);
        HashSet<String> returnAttrs =  new HashSet<String>();
        returnAttrs.add(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());
     
        Organization organization = null;
        try {
            // Failures here are logged as a warning, and the method returns null.
            organization = orgManager.getDetails(organizationName, returnAttrs, true);
        } catch (Exception e) {
            PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Could not get the details of the organisation", e);
        }
        
        if (organization != null) {
            return ((Long) organization.getAttribute(OrganizationManagerConstants.AttributeName.ID_FIELD.getId())).toString();
        }
        else return null;
    }

    /*
     *  When comparing for executing a rule, the value stored in the database is not used as the attribute
     *  value but rather another corresponding value: e.g. the user key corresponding to a user name.
     *  This method returns true if the value used for comparison is in a different format.
     */
    private boolean isRuleElementBasedOnKey(AtomicRuleElement atomicRuleElement) {
        String attributeName = atomicRuleElement.getAttributeName();
        
        // The contains check is case-sensitive, but names are already lower-case, so
        // "USR_MANAGER_KEY" passes as "usr_manager_key".
        return attributeName != null && attributeName.contains("key");
    }
    
    /**
     * Protected, so a subclass can supply a different Session.
     */
    protected Session getToplinkSession() {
        return Platform.getToplinkSession();
    }
}

/*
 * Looks up users, organizations and roles through the platform identity services and copies the
 * results into the reconciliation value objects User, Organization and Role. Users are found by
 * key, or by login while skipping deleted users; organizations are found by name and roles by key.
 * The user and organization lookups log and return null on a miss or on any exception. The role
 * lookup always returns a Role, filled in only when details were found. A helper turns an
 * attribute value, including a locale map, into a string.
 */
package oracle.iam.reconciliation.utils;

import static oracle.iam.reconciliation.utils.__.LOGGER;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.LocaleOperationException;
import oracle.iam.platform.utils.LocaleUtil;
import oracle.iam.reconciliation.vo.Organization;
import oracle.iam.reconciliation.vo.Role;
import oracle.iam.reconciliation.vo.User;

public class EventUtils {	

	public static User getUserByKey(long usrKey) {
		UserManager usrSvc = Platform.getService(UserManager.class);
		// Only these five attributes are requested. Each attribute name the service returns is
		// then copied onto the new User.
		Set<String> retAttrs = new HashSet<String>();
		retAttrs.add("usr_key");
		retAttrs.add("First Name");
		retAttrs.add("Last Name");
		retAttrs.add("User Login");
		retAttrs.add("Display Name");
		
		try {
			oracle.iam.identity.usermgmt.vo.User IDusr = usrSvc.getDetails("usr_key", usrKey, retAttrs);
			
			if(IDusr == null){
				LOGGER.log(Level.INFO, "IAM-5012041", new Object[]{usrKey});
				return null;
			}
			
			LOGGER.log(Level.FINER, "IAM-5012045", new Object[]{usrKey});
						
			User usr = new User(IDusr.getEntityId());
			
			HashMap<String, Object> attrs = IDusr.getAttributes();
			Set attrNames = IDusr.getAttributeNames();
			Iterator iter = attrNames.iterator();
			while(iter.hasNext()){
				String attrName = (String)iter.next();
				usr.setAttribute(attrName, attrs.get(attrName));
			}
			
			return usr;
			
		} catch (Exception e) {
			// Every failure, including a service error, is logged and turned into null, so callers
			// cannot tell a failure from a missing user.
			LOGGER.log(Level.WARNING,"IAM-5010000", e);
			return null;
		}
	}
	
	public static User getUserByLoginId(String LoginID) {
		UserManager usrSvc = Platform.getService(UserManager.class);
		SearchCriteria crit1 =  new SearchCriteria("User Login", LoginID, SearchCriteria.Operator.EQUAL);
		// The status filter excludes deleted users, so a login that belongs only to deleted
		// accounts yields null.
		SearchCriteria crit2 =  new SearchCriteria(UserManagerConstants.AttributeName.STATUS.getId(), UserManagerConstants.AttributeValues.USER_STATUS_DELETED.getId(), SearchCriteria.Operator.NOT_EQUAL);
		SearchCriteria filter =  new SearchCriteria(crit1, crit2, SearchCriteria.Operator.AND);
		
		Set<String> retAttrs = new HashSet<String>();
		retAttrs.add("usr_key");
		retAttrs.add("First Name");
		retAttrs.add("Last Name");
		retAttrs.add("User Login");
		retAttrs.add("Display Name");
		
		try {
			
			List<oracle.iam.identity.usermgmt.vo.User> usrList = usrSvc.search(filter, retAttrs, null); 
			
			// Zero matches and more than one match are both treated as not found.
			if(usrList == null || usrList.size() != 1){
				LOGGER.log(Level.INFO, "IAM-5012041", new Object[]{LoginID});
				return null;
			}
			
			LOGGER.log(Level.FINER, "IAM-5012045", new Object[]{LoginID});
						
			oracle.iam.identity.usermgmt.vo.User entity = usrList.get(0);
			User usr = new User(entity.getEntityId());
			
			HashMap<String, Object> attrs = entity.getAttributes();
			Set attrNames = entity.getAttributeNames();
			Iterator iter = attrNames.iterator();
			while(iter.hasNext()){
				String attrName = (String)iter.next();
				usr.setAttribute(attrName, attrs.get(attrName));
			}
			
			return usr;
			
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "IAM-5010000", e);
			return null;
		}
		
	}
	
	public static Organization getOrgByOrgName(String OrgName) {
		OrganizationManager orgMgmt = Platform.getService(OrganizationManager.class);
		SearchCriteria filter =  new SearchCriteria("Organization Name", OrgName, SearchCriteria.Operator.EQUAL);
		try {
			
			// Null is passed for the return attributes. The Organization is built with its no-arg
			// constructor and filled from every attribute the result carries.
			List<oracle.iam.identity.orgmgmt.vo.Organization> orgList = orgMgmt.search(filter, null, null);
			
			// As with the login lookup, the name must match exactly one organization.
			if(orgList == null || orgList.size() != 1){
				LOGGER.log(Level.INFO, "IAM-5012041", new Object[]{OrgName});
				return null;
			}
			
			LOGGER.log(Level.FINER, "IAM-5012045", new Object[]{OrgName});
						
			oracle.iam.identity.orgmgmt.vo.Organization entity = orgList.get(0);
			Organization org = new Organization();
			
			HashMap<String, Object> attrs = entity.getAttributes();
			Set attrNames = entity.getAttributeNames();
			Iterator iter = attrNames.iterator();
			while(iter.hasNext()){
				String attrName = (String)iter.next();
				org.setAttribute(attrName, attrs.get(attrName));
			}
			
			return org;
			
		} catch (Exception e) {
			LOGGER.log(Level.WARNING,"IAM-5010000", e);
			return null;
		}
	}
	
	public static Role getRoleByKey(long RoleKey){
		RoleManager m_roleManager = Platform.getService(RoleManager.class);
		HashSet<String> returnAttrs = new HashSet<String>();
		// Set all return attributes
		returnAttrs.add(RoleManagerConstants.ROLE_DESCRIPTION);
		returnAttrs.add(RoleManagerConstants.ROLE_LDAP_DN);
		returnAttrs.add(RoleManagerConstants.ROLE_LDAP_GUID);
		returnAttrs.add(RoleManagerConstants.ROLE_NAME);
		returnAttrs.add(RoleManagerConstants.ROLE_DISPLAY_NAME);
		returnAttrs.add(RoleManagerConstants.ROLE_NAMESPACE);
		
		// Created before the lookup, so a failed or empty lookup still returns a Role holding just
		// the key.
		Role ReconRole = new Role(RoleKey);
		
		oracle.iam.identity.rolemgmt.vo.Role role = null;
		try {
			// The numeric key is passed as its string form.
			role = m_roleManager.getDetails(String.valueOf(RoleKey), returnAttrs);
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "IAM-5010000", e);
			return ReconRole;
		} 
		if(role!=null){
			ReconRole.setDescr((String) role.getAttribute(RoleManagerConstants.ROLE_DESCRIPTION));		
			ReconRole.setLdapDN((String) role.getAttribute(RoleManagerConstants.ROLE_LDAP_DN));		
			ReconRole.setGUID((String) role.getAttribute(RoleManagerConstants.ROLE_LDAP_GUID));		
			ReconRole.setName((String) role.getAttribute(RoleManagerConstants.ROLE_NAME));		
			// The display name is stored as the HashMap the service returns, without conversion.
			// getStringValue reads the default-locale entry from such a map.
			ReconRole.setDisplayName((HashMap) (role.getAttribute(RoleManagerConstants.ROLE_DISPLAY_NAME)));		
			ReconRole.setNameSpace((String) role.getAttribute(RoleManagerConstants.ROLE_NAMESPACE));	
		}
		return ReconRole;
	}

	/**
	 * Returns null for null. For a map, returns the entry for the default locale code, or null if
	 * that lookup fails or finds no entry. For anything else, returns toString().
	 */
	public static String getStringValue(Object object) {
		String val = null;
		if(object == null)
			val = null;
		else if(object instanceof Map<?,?>){
			HashMap<String, String> mlsMap = (HashMap<String, String>)object;
			try {
				val = mlsMap.get(LocaleUtil.getDefaultLocaleCode());
			} catch (LocaleOperationException e) {
				LOGGER.log(Level.WARNING,"IAM-5010000", e);
			}
		}else
			val = object.toString();
		return val;
	}
}

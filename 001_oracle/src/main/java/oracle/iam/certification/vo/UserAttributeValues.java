/*
 * Wraps a map of cached user attribute values and exposes them through typed getters. The
 * constructor sorts each non-null value into one of five maps by its runtime type. Each named
 * getter passes a fixed key to the matching typed lookup. A getter finds a value only when both
 * its key and its type match what the source map held. There are no setters, so the maps are
 * filled once in the constructor and only read afterwards.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable works because the five maps hold only String, Integer, Long, Date and Boolean
 * values, all of which are serializable.
 */
public class UserAttributeValues implements Serializable { 

	/**
	 * Holds every value that was not a Date, Integer, Long or Boolean, kept as its toString()
	 * text; for example, a Short 3 is stored here as "3".
	 */
	private HashMap <String,String> stringAttrs;
	/**
	 * Each of these maps holds only values whose runtime type matched its class in the
	 * constructor, and a key lands in at most one of the five maps.
	 */
	private HashMap <String, Integer> integerAttrs;
	private HashMap <String, Long> longAttrs;
	private HashMap <String,Date> dateAttrs;
	private HashMap <String,Boolean> booleanAttrs;
	
	/**
	 * Sorts the entries of cachedValues by type. A null map leaves all five maps empty, and every
	 * getter then returns its absent value: null, or -1 for the Integer and Long lookups.
	 */
	public UserAttributeValues(Map<String,Object> cachedValues) {
		stringAttrs = new HashMap<String,String>();
		integerAttrs = new HashMap<String, Integer>();
		longAttrs = new HashMap<String, Long>();
		dateAttrs = new HashMap<String, Date>();
		booleanAttrs = new HashMap<String,Boolean>();
		
		if (cachedValues != null) {
			for (String key : cachedValues.keySet()) {
				Object obj = cachedValues.get(key);
				// Entries with a null value are dropped, so they read the same as keys that were
				// never present.
				if (obj != null) {
					// Date is tested first, and instanceof also matches its subclasses such as
					// java.sql.Timestamp. The object itself is stored, not a copy.
					if (obj instanceof java.util.Date) {
						dateAttrs.put(key, (java.util.Date) obj);
					}
					else if (obj instanceof Integer) {
						integerAttrs.put(key, (Integer)obj);
					} 
					else if (obj instanceof Long) {
						longAttrs.put(key, (Long)obj);
					} 
					else if (obj instanceof Boolean) {
						booleanAttrs.put(key, (Boolean)obj);
					} 
					else {
						// This is the fallback for every other type: a String is stored as is, and
						// a BigDecimal 12 becomes "12". After that, getIntegerAttribute on that
						// key returns -1, because the value sits only in the string map.
						stringAttrs.put(key, obj.toString());
					}
				}  
			}
		} 
	}
	
	/**
	 * Returns null for a null name, and for a key with no string value, including keys whose value
	 * was sorted into another map.
	 */
	public String getStringAttribute(String attrName) {
		String val = null;
		if (attrName != null) {
			val = stringAttrs.get(attrName);
		}  	return val; 
	}
	
	/**
	 * Unlike the String, Date and Boolean lookups, a missing Integer yields -1 rather than null,
	 * so a stored -1 and an absent key give the same result. The map is read twice: once for the
	 * test and once for the returned value.
	 */
	public Integer getIntegerAttribute(String attrName) {
		return (attrName != null) && integerAttrs.get(attrName) != null ? 
				integerAttrs.get(attrName) : -1;
	}
	
	/**
	 * Follows the same rule for Long: an absent key or a null name gives -1L. For example,
	 * getManager() returns -1L when the source map held no Long under its key.
	 */
	public Long getLongAttribute(String attrName) {
		return (attrName != null) && longAttrs.get(attrName) != null ? 
				longAttrs.get(attrName) : -1L; 
	}
	
	/**
	 * Returns null when the key is absent, so a caller that unboxes the result to boolean gets a
	 * NullPointerException for a missing attribute.
	 */
	public Boolean getBooleanAttribute(String attrName) {
		Boolean val = null;
		if (attrName != null) {
			val = booleanAttrs.get(attrName);  
		}
		return val;
	}
	
	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes what later
	 * calls return.
	 */
	public Date getDateAttribute(String attrName) {
		if (attrName != null) {
			return dateAttrs.get(attrName);
		}
		else {
			return null;
		}
	}
	
	
	
  /*************** Methods to read user attributes */	
	
	private static final String AccessibilityMode = "Accessibility Mode";
	/**
	 * These keys must match the keys of the map passed to the constructor exactly, since HashMap
	 * lookups are case- and space-sensitive. Most are display labels, and a few use column-style
	 * names.
	 */
	private static final String AccountSummaryRisk = "Account Summary Risk";
	private static final String AutomaticallyDeleteOn = "Automatically Delete On";
	private static final String ColorContrast = "Color Contrast";
	private static final String CommonName = "Common Name";
	private static final String CommonNameGenerated = "Common Name Generated";
	private static final String Country = "Country";
	private static final String Currency = "Currency";
	private static final String DateFormat = "Date Format";
	private static final String DepartmentNumber = "Department Number";
	
	/**
	 * Both dates are found only when the source held a Date under these column-style keys; text
	 * dates land in the string map and read here as null.
	 */
	private static final String DeprovisioningDate = "usr_deprovisioning_date";
	private static final String ProvisioningDate = "usr_provisioning_date";
	private static final String Description = "Description";
	private static final String DisplayName = "Display Name";
	private static final String Email = "Email";
	private static final String EmbeddedHelp = "Embedded Help";
	private static final String EmployeeNumber = "Employee Number";
	private static final String EndDate = "End Date";
	private static final String EntitlementSummaryRisk = "Entitlement Summary Risk";
	private static final String FALanguage = "FA Language";
	private static final String FATerritory = "FA Territory";
	private static final String Fax = "Fax";
	private static final String FirstName = "First Name";
	private static final String FontSize = "Font Size";
	private static final String FullName = "Full Name";
	private static final String GenerationalQualifier = "Generation Qualifier";
	private static final String HasHighRiskEntitlement = "Has High Risk Entitlement";
	private static final String HasHighRiskLastCert = "Has High Risk Last Cert";
	private static final String HasHighRiskOpenSod = "Has High Risk Open Sod";
	private static final String HasHighRiskProvMeth = "Has High Risk Prov Meth";
	private static final String HasHighRiskResource = "Has High Risk Resource";
	private static final String HasHighRiskRole = "Has High Risk Role";
	private static final String HireDate = "Hire Date";
	private static final String HomePhone = "Home Phone";
	private static final String HomePostalAddress = "Home Postal Address";
	private static final String IdentityStatus = "Status";
	private static final String Initials = "Initials";
	private static final String JobCode = "Job Code";
	private static final String LastName = "Last Name";
	private static final String LdapDN = "LDAP DN";
	private static final String LdapGUID = "LDAP GUID";
	private static final String LdapOrganization = "LDAP Organization";
	private static final String LdapOrganizationUnit = "LDAP Organization Unit";
	private static final String Locale = "usr_locale";
	private static final String LocalityName = "Locality Name";
	private static final String LockedOn = "Locked On";
	/**
	 * getManager reads this key from the Long map, so a manager key delivered as an Integer or a
	 * String reads as -1L.
	 */
	private static final String Manager = "usr_manager_key";
	private static final String ManuallyLocked = "Manually Locked";
	private static final String MiddleName = "Middle Name";
	private static final String Mobile = "Mobile";
	private static final String NumberFormat = "Number Format";
	private static final String OfficeName = "Office Name";
	/**
	 * getOrganization reads this key from the Long map, so only a Long value under it is found.
	 */
	private static final String Organization = "act_key";
	private static final String POBox = "PO Box";
	private static final String Pager = "Pager";
	private static final String PasswordGenerated = "Password Generated";
	private static final String PostalAddress = "Postal Address";
	private static final String PostalCode = "Postal Code";
	private static final String RiskUpdateDate = "Risk Update Date";
	private static final String RoleSummaryRisk = "Role Summary Risk";
	private static final String StartDate= "Start Date";
	private static final String State = "State";
	private static final String Street = "Street";
	private static final String SummaryRisk = "Summary Risk";
	private static final String TelephoneNumber = "Telephone Number";
	private static final String TimeFormat = "Time Format";
	private static final String Timezone = "usr_timezone";
	private static final String Title = "Title";
	private static final String UserLogin = "User Login";
	private static final String UserNamePreferredLanguage = "User Name Preferred Language";
	private static final String UserType = "Role";
	
	public String getAccessibilityMode() {
		return getStringAttribute(AccessibilityMode);
	}
	
	public Integer getAccountSummaryRisk() {
		return  getIntegerAttribute(AccountSummaryRisk); 
	}
	
	public Date getAutomaticallyDeleteOn() {
		return getDateAttribute(AutomaticallyDeleteOn); 
	}
	
	public String getColorContrast() {
		return getStringAttribute(ColorContrast); 
	}
	
	public String getCommonName() {
		return getStringAttribute(CommonName); 
	}
	
	/**
	 * This is the only getter in this group that reads the boolean map.
	 */
	public Boolean getCommonNameGenerated() {
		return getBooleanAttribute(CommonNameGenerated); 
	}
	
	public String getCountry() {
		return getStringAttribute(Country); 
	}
	
	public String getCurrency() {
		return getStringAttribute(Currency);  
	}
	
	public String getDateFormat() {
		return getStringAttribute(DateFormat); 
	}
	
	public String getDepartmentNumber() {
		return getStringAttribute(DepartmentNumber); 
	}
	
	public Date getDeprovisioningDate() {
		return getDateAttribute(DeprovisioningDate); 
	}
	
	public String getDescription() {
		return getStringAttribute(Description); 
	}
	
	public String getDisplayName() {
		return getStringAttribute(DisplayName); 
	}
	
	public String getEmail() {
		return getStringAttribute(Email); 
	}
	
	public String getEmbeddedHelp() {
		return getStringAttribute(EmbeddedHelp); 
	}
	
	public String getEmployeeNumber() {
		return getStringAttribute(EmployeeNumber);  
	}
	
	public Date getEndDate() {
		return getDateAttribute(EndDate); 
	}
	
	public Integer getEntitlementSummaryRisk() {
		return getIntegerAttribute(EntitlementSummaryRisk);
	}
	
	public String getFALanguage() {
		return getStringAttribute(FALanguage); 
	}
	
	public String getFATerritory() {
		return getStringAttribute(FATerritory); 
	}
	
	public String getFax() {
		return getStringAttribute(Fax); 
	}
	
	public String getFirstName() {
		return getStringAttribute(FirstName); 
	}
	
	public String getFontSize() {
		return getStringAttribute(FontSize);
	}
	
	public String getFullName() {
		return getStringAttribute(FullName);  
	}
	
	public String getGenerationalQualifier() {
		return getStringAttribute(GenerationalQualifier);  
	}
	
	/**
	 * The HasHighRisk getters read the string map, so they return text only when the source value
	 * was not a Boolean. A Boolean source value sits in booleanAttrs and reads here as null.
	 */
	public String getHasHighRiskEntitlement() {
		return getStringAttribute(HasHighRiskEntitlement);  
	}
	
	public String getHasHighRiskLastCert() {
		return getStringAttribute(HasHighRiskLastCert); 
	}
	
	public String getHasHighRiskOpenSod() {
		return getStringAttribute(HasHighRiskOpenSod); 
	}
	
	public String getHasHighRiskProvMeth() {
		return getStringAttribute(HasHighRiskProvMeth);  
	}
	
	public String getHasHighRiskResource() {
		return getStringAttribute(HasHighRiskResource); 
	}
	
	public String getHasHighRiskRole() {
		return getStringAttribute(HasHighRiskRole); 
	}
	
	public Date getHireDate() {
		return getDateAttribute(HireDate); 
	}
	
	public String getHomePhone() {
		return getStringAttribute(HomePhone); 
	}
	
	public String getHomePostalAddress() {
		return getStringAttribute(HomePostalAddress); 
	}
	
	public String getIdentityStatus() {
		return getStringAttribute(IdentityStatus); 
	}
	
	public String getInitials() {
		return getStringAttribute(Initials);  
	}
	
	public String getJobCode() {
		return getStringAttribute(JobCode); 
	}
	
	public String getLastName() {
		return getStringAttribute(LastName); 
	}
	
	public String getLdapDN() {
		return getStringAttribute(LdapDN); 
	}
	
	public String getLdapGUID() {
		return getStringAttribute(LdapGUID);  
	}
	
	/**
	 * Reads through the Integer map, so a Long value under this key returns -1.
	 */
	public Integer getLdapOrganization() {
		return getIntegerAttribute(LdapOrganization); 
	}
	
	public String getLdapOrganizationUnit() {
		return getStringAttribute(LdapOrganizationUnit); 
	}
	
	public String getLocale() {
		return getStringAttribute(Locale);  
	}
	
	public String getLocalityName() {
		return getStringAttribute(LocalityName); 
	}
	
	public Date getLockedOn() {
		return getDateAttribute(LockedOn); 
	}
	
	public Long getManager() {
		return getLongAttribute(Manager); 
	}
	
	/**
	 * Reads the string map, so a Boolean source value under this key reads here as null.
	 */
	public String getManuallyLocked() {
		return getStringAttribute(ManuallyLocked);  
	}
	
	public String getMiddleName() {
		return getStringAttribute(MiddleName); 
	}
	
	public String getMobile() {
		return getStringAttribute(Mobile);  
	}
	
	public String getNumberFormat() {
		return getStringAttribute(NumberFormat);
	}
	
	public String getOfficeName() {
		return getStringAttribute(OfficeName);  
	}
	
	public Long getOrganization() {
		return getLongAttribute(Organization);  
	}
	
	public String getPOBox() {
		return getStringAttribute(POBox);
	}
	
	public String getPager() {
		return getStringAttribute(Pager);  
	}
	
	public String getPasswordGenerated() {
		return getStringAttribute(PasswordGenerated); 
	}
	
	public String  getPostalAddress() {
		return getStringAttribute(PostalAddress);  
	}
	
	public String getPostalCode() {
		return getStringAttribute(PostalCode);
	}
	
	public Date getProvisioningDate() {
		return getDateAttribute(ProvisioningDate); 
	}
	
	public Date getRiskUpdateDate() {
		return getDateAttribute(RiskUpdateDate); 
	}
	
	public Integer getRoleSummaryRisk() {
		return getIntegerAttribute(RoleSummaryRisk); 
	}
	
	public Date getStartDate() {
		return getDateAttribute(StartDate);  
	}
	
	public String getState() {
		return getStringAttribute(State); 
	}
	
	public String getStreet() {
		return getStringAttribute(Street); 
	}
	
	public Integer getSummaryRisk() {
		return getIntegerAttribute(SummaryRisk); 
	}
	
	public String getTelephoneNumber() {
		return getStringAttribute(TelephoneNumber);  
	}
	
	public String getTimeFormat() {
		return getStringAttribute(TimeFormat); 
	}
	
	public String getTimezone() {
		return getStringAttribute(Timezone); 
	}
	
	public String getTitle() {
		return getStringAttribute(Title); 
	}
	
	public String getUserLogin() {
		return getStringAttribute(UserLogin);
	}
	
	public String getUserNamePreferredLanguage() {
		return getStringAttribute(UserNamePreferredLanguage); 
	}
	
	
	/******** User table columns ********************/
	
	private static final String UsrChangePwdAtNextLogon = "usr_change_pwd_at_next_logon";
	/**
	 * These keys are read by the getters below. The timestamp keys are found only as Date values,
	 * and the creator, updater, key and counter entries only as Long values.
	 */
	private static final String UsrCreate = "usr_create";
	private static final String UsrCreateBy = "usr_createby";
	private static final String UsrCreated = "usr_created";
	private static final String UsrDataLevel = "usr_data_level";
	private static final String UsrDeprovisionedDate = "usr_deprovisioned_date";
	private static final String UsrDisabled = "usr_disabled";
	private static final String UsrKey = "usr_key";
	private static final String UsrLocked = "usr_locked";
	private static final String UsrLoginAttemptsCtr = "usr_login_attempts_ctr";
	private static final String UsrPassword = "usr_password";
	private static final String UsrPolicyUpdate = "usr_policy_update";
	private static final String UsrProvisionedDate = "usr_provisioned_date";
	private static final String UsrPwdCantChange = "usr_pwd_cant_change";
	private static final String UsrPwdExpireDate = "usr_pwd_expire_date";
	private static final String UsrPwdExpired = "usr_pwd_expired";
	private static final String UsrPwdMinAgeDate = "usr_pwd_min_age_date";
	private static final String UsrPwdMustChange = "usr_pwd_must_change";
	private static final String UsrPwdNeverExpires = "usr_pwd_never_expires";
	private static final String UsrPwdResetAttemptsCtr = "usr_pwd_reset_attempts_ctr";
	private static final String UsrPwdWarnDate = "usr_pwd_warn_date";
	private static final String UsrPwdWarned = "usr_pwd_warned";
	private static final String UsrUpdate = "usr_update";
	private static final String UsrUpdateBy = "usr_updateby";
	
	
	/**
	 * Looks up the "Role" key in the string map.
	 */
	public String getUserType() {
		return getStringAttribute(UserType);
	}
	
	public String getUsrChangePwdAtNextLogon() {
		return getStringAttribute(UsrChangePwdAtNextLogon);  
	}
	
	public Date getUsrCreate() {
		return getDateAttribute(UsrCreate); 
	}
	
	public Long getUsrCreateBy() {
		return getLongAttribute(UsrCreateBy);
	}
	
	public Date getUsrCreated() {
		return getDateAttribute(UsrCreated); 
	}
	
	public String getUsrDataLevel() {
		return getStringAttribute(UsrDataLevel);  
	}
	
	public Date getUsrDeprovisionedDate() {
		return getDateAttribute(UsrDeprovisionedDate); 
	}
	
	public String getUsrDisabled() {
		return getStringAttribute(UsrDisabled); 
	}
	
	/**
	 * Returns -1L when no Long is stored under the key.
	 */
	public Long getUsrKey() {
		return getLongAttribute(UsrKey);
	}
	
	public String getUsrLocked() {
		return getStringAttribute(UsrLocked); 
	}
	
	/**
	 * A missing counter reads as -1L, not 0, so callers that add to it must check for that value
	 * first.
	 */
	public Long getUsrLoginAttemptsCtr() {
		return getLongAttribute(UsrLoginAttemptsCtr); 
	}
	
	/**
	 * Returns the text held under this key in whatever form the source map gave it, or null if it
	 * was not stored as text.
	 */
	public String getUsrPassword() {
		return getStringAttribute(UsrPassword); 
	}
	
	public String getUsrPolicyUpdate() {
		return getStringAttribute(UsrPolicyUpdate);  
	}
	
	public Date getUsrProvisionedDate() {
		return getDateAttribute(UsrProvisionedDate);  
	}
	
	public String getUsrPwdCantChange() {
		return getStringAttribute(UsrPwdCantChange);  
	}
	
	public Date getUsrPwdExpireDate() {
		return getDateAttribute(UsrPwdExpireDate); 
	}
	
	public String getUsrPwdExpired() {
		return getStringAttribute(UsrPwdExpired); 
	}
	
	public Date getUsrPwdMinAgeDate() {
		return getDateAttribute(UsrPwdMinAgeDate); 
	}
	
	public String getUsrPwdMustChange() {
		return getStringAttribute(UsrPwdMustChange); 
	}
	
	public String getUsrPwdNeverExpires() {
		return getStringAttribute(UsrPwdNeverExpires); 
	}
	
	public Long getUsrPwdResetAttemptsCtr() {
		return getLongAttribute(UsrPwdResetAttemptsCtr);  
	}
	
	public Date getUsrPwdWarnDate() {
		return getDateAttribute(UsrPwdWarnDate); 
	}
	
	public String getUsrPwdWarned() {
		return getStringAttribute(UsrPwdWarned);
	}
	
	public Date getUsrUpdate() {
		return getDateAttribute(UsrUpdate);  
	}
	
	public Long getUsrUpdateBy() {
		return getLongAttribute(UsrUpdateBy);  
	}
	
	/**
	 * Like the other string getters, this reads the string map and returns null when the key is
	 * missing or holds a non-text value.
	 */
	private static final String XellerateType = "Xellerate Type";
	public String getXellerateType() {
		return getStringAttribute(XellerateType); 
	}
	
}

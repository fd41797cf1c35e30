package oracle.iam.identity.usermgmt.vo;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import oracle.iam.configservice.api.LocaleUtil;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.vo.Identity;

/**
 * The Class User is a convenience class representing a User (alternate to Identity).
 */
public class User implements Identity {

    private static final long serialVersionUID = 2L;

    /**
     * Every typed getter and setter below reads and writes this one map, under the ids from
     * AttributeName, so values given through setAttribute and through a typed setter share
     * storage.
     */
    private HashMap<String, Object> m_userAttrs = new HashMap<String, Object>();

    private String entityId;

    /**
     * Constructor that only requires the entityId.
     * 
     * @param entityId
     */
    public User(String entityId) {
        this.entityId = entityId;
    }

    /**
     * Constructor that requires the entityId and a Map of attribute name/value pairs (k/v).
     * 
     * @param entityId
     * @param attrs
     */
    public User(String entityId, HashMap<String, Object> attrs) {
        this.entityId = entityId;
        // Unlike the Proxy constructor, a null attrs gives an empty user here.
        if (attrs != null) {
            for (String key : attrs.keySet()) {
                this.m_userAttrs.put(key, attrs.get(key));
            }
        }
    }

    /**
     * Sets an attribute name/value pair. A null val is stored as a null value.
     * 
     */
    @Override
    public void setAttribute(String attr, Object val) {
        if (attr == null) {
            return;
        }
        // The key is kept with a null value, the same as in Proxy.setAttribute.
        if (val == null) {
            this.m_userAttrs.remove(attr);
        }
        this.m_userAttrs.put(attr, val);
    }

    /**
     * Gets a value for the provided attribute name.
     * 
     * @param attr
     * @return - Object - attribute value (may need casting)
     */
    @Override
    public Object getAttribute(String attr) {
        if (attr == null) {
            return null;
        }
        return this.m_userAttrs.get(attr);
    }

    /**
     * Returns the unique entityId for this user.
     * 
     * @return entityId
     */
    @Override
    public String getEntityId() {
        return this.entityId;
    }

    /**
     * Returns a Map of all attribute name/value pairs (k/v) for this user.
     * 
     * @return HashMap
     */
    @Override
    public HashMap<String, Object> getAttributes() {
        // Returns the live map, so callers can add values of any type; the casting getters below
        // can then throw ClassCastException.
        return this.m_userAttrs;
    }

    /**
     * Returns the set of attribute names for this user.
     * 
     * @return - Set<String>
     */
    @Override
    public Set getAttributeNames() {
        return this.m_userAttrs.keySet();
    }

    // self-defined operations

    /**
     * Gets the entityId for this user.
     * 
     * @return entityId
     */
    public String getId() {
        return this.getEntityId();
    }

    /**
     * Gets the login for this user.
     * 
     * @return login
     */
    public String getLogin() {
        return (String) this.m_userAttrs.get(AttributeName.USER_LOGIN.getId());
    }

    /**
     * Sets the login for this user.
     * 
     * @param login
     */
    public void setLogin(String login) {
        this.m_userAttrs.put(AttributeName.USER_LOGIN.getId(), login);
    }

    /**
     * Gets organization key associated with this user.
     * 
     * @return String
     */
    public String getOrganizationKey() {
        // The organization key may be held as a Long (setOrganizationKey stores one) or as a
        // String; both come back as text, for example 42L gives "42".
        if (this.m_userAttrs.get(AttributeName.USER_ORGANIZATION.getId()) instanceof Long) {
            return ((Long) this.m_userAttrs.get(AttributeName.USER_ORGANIZATION.getId())).toString();
        }
        else {
            return (String) this.m_userAttrs.get(AttributeName.USER_ORGANIZATION.getId());
        }
    }

    /**
     * Sets the organization for this user.
     * 
     * @param orgKey
     */
    public void setOrganizationKey(String orgKey) {
        // Stored as a Long; a null or non-numeric orgKey throws NumberFormatException before the
        // map changes.
        this.m_userAttrs.put(AttributeName.USER_ORGANIZATION.getId(), Long.parseLong(orgKey));
    }

    /**
     * Gets the first name for this user.
     * 
     * @return first name
     */
    public String getFirstName() {
        return (String) this.m_userAttrs.get(AttributeName.FIRSTNAME.getId());
    }

    /**
     * Sets the first name for this user.
     * 
     * @param firstName
     */
    public void setFirstName(String firstName) {
        this.m_userAttrs.put(AttributeName.FIRSTNAME.getId(), firstName);
    }

    /**
     * Gets the last name for this user.
     * 
     * @return last name
     */
    public String getLastName() {
        return (String) this.m_userAttrs.get(AttributeName.LASTNAME.getId());
    }

    /**
     * Sets the last name for this user.
     * 
     * @param lastName
     */
    public void setLastName(String lastName) {
        this.m_userAttrs.put(AttributeName.LASTNAME.getId(), lastName);
    }

    /**
     * Gets the middle name for this user.
     * 
     * @return middle name
     */
    public String getMiddleName() {
        return (String) this.m_userAttrs.get(AttributeName.MIDDLENAME.getId());
    }

    /**
     * Sets the middle name for this user.
     * 
     * @param middleName
     */
    public void setMiddleName(String middleName) {
        this.m_userAttrs.put(AttributeName.MIDDLENAME.getId(), middleName);
    }

    /**
     * Gets the display name for this user.
     * 
     * @return display name
     */
    public String getDisplayName() {
        // Goes through LocaleUtil because the stored display name need not be a plain String,
        // unlike the other name getters.
        return LocaleUtil.getStringValue(this.m_userAttrs.get(AttributeName.DISPLAYNAME.getId()));
    }

    /**
     * Sets the display name for this user.
     * 
     * @param displayName
     */
    public void setDisplayName(String displayName) {
        this.m_userAttrs.put(AttributeName.DISPLAYNAME.getId(), displayName);
    }

    /**
     * Gets the common name for this user.
     * 
     * @return common name
     */
    public String getCommonName() {
        return (String) this.m_userAttrs.get(AttributeName.COMMONNAME.getId());
    }

    /**
     * Sets the common name for this user.
     * 
     * @param commonName
     */
    public void setCommonName(String commonName) {
        this.m_userAttrs.put(AttributeName.COMMONNAME.getId(), commonName);
    }

    /**
     * Gets the start date for this user.
     * 
     * @return start date
     */
    public Date getStartDate() {
        return (Date) this.m_userAttrs.get(AttributeName.ACCOUNT_START_DATE.getId());
    }

    /**
     * Sets the start date for this user.
     * 
     * @param startDate
     */
    public void setStartDate(Date startDate) {
        this.m_userAttrs.put(AttributeName.ACCOUNT_START_DATE.getId(), startDate);
    }

    /**
     * Gets the end date for this user.
     * 
     * @return end date
     */
    public Date getEndDate() {
        return (Date) this.m_userAttrs.get(AttributeName.ACCOUNT_END_DATE.getId());
    }

    /**
     * Sets the end date for this user.
     * 
     * @param endDate
     */
    public void setEndDate(Date endDate) {
        this.m_userAttrs.put(AttributeName.ACCOUNT_END_DATE.getId(), endDate);
    }

    /**
     * Gets the provisioning date for this user.
     * 
     * @return provisioning date
     */
    public Date getProvisioningDate() {
        return (Date) this.m_userAttrs.get(AttributeName.PROVISIONINGDATE.getId());
    }

    /**
     * Sets the provisioning date for this user.
     * 
     * @param provisioningDate
     */
    public void setProvisioningDate(Date provisioningDate) {
        this.m_userAttrs.put(AttributeName.PROVISIONINGDATE.getId(), provisioningDate);
    }

    /**
     * Gets the de-provisioning date for this user.
     * 
     * @return de-provisioning date
     */
    public Date getDeprovisioningDate() {
        return (Date) this.m_userAttrs.get(AttributeName.DEPROVISIONINGDATE.getId());
    }

    /**
     * Sets the de-provisioning date for this user.
     * 
     * @param deprovisioningDate
     */
    public void setDeprovisioningDate(Date deprovisioningDate) {
        this.m_userAttrs.put(AttributeName.DEPROVISIONINGDATE.getId(), deprovisioningDate);
    }

    /**
     * Gets the provisioned date for this user.
     * 
     * @return provisioned date
     */
    public Date getProvisionedDate() {
        return (Date) this.m_userAttrs.get(AttributeName.PROVISIONEDDATE.getId());
    }

    /**
     * Sets the provisioned date for this user.
     * 
     * @param provisionedDate
     */
    public void setProvisionedDate(Date provisionedDate) {
        this.m_userAttrs.put(AttributeName.PROVISIONEDDATE.getId(), provisionedDate);
    }

    /**
     * Gets the de-provisioned date for this user.
     * 
     * @return de-provisioned date
     */
    public Date getDeprovisionedDate() {
        return (Date) this.m_userAttrs.get(AttributeName.DEPROVISIONEDDATE.getId());
    }

    /**
     * Sets the de-provisioned date for this user.
     * 
     * @param deprovisionedDate
     */
    public void setDeprovisionedDate(Date deprovisionedDate) {
        this.m_userAttrs.put(AttributeName.DEPROVISIONEDDATE.getId(), deprovisionedDate);
    }

    /**
     * Gets whether policy update is enabled for this user.
     * 
     * @return whether policy update is enabled
     */
    public String getPolicyUpdateEnabled() {
        return (String) this.m_userAttrs.get(AttributeName.USR_POLICY_UPDATE.getId());
    }

    /**
     * Sets whether policy update is enabled for this user.
     * 
     * @param policyUpdateEnabled
     */
    public void setPolicyUpdateEnabled(String policyUpdateEnabled) {
        this.m_userAttrs.put(AttributeName.USR_POLICY_UPDATE.getId(), policyUpdateEnabled);
    }

    /**
     * Gets the status for this user.
     * 
     * @return status
     */
    public String getStatus() {
        return (String) this.m_userAttrs.get(AttributeName.STATUS.getId());
    }

    /**
     * Sets the status for this user.
     * 
     * @param status
     */
    public void setStatus(String status) {
        this.m_userAttrs.put(AttributeName.STATUS.getId(), status);
    }

    /**
     * Gets the account status for this user.
     * 
     * @return user account status
     */
    public String getAccountStatus() {
        return (String) this.m_userAttrs.get(AttributeName.ACCOUNT_STATUS.getId());
    }

    /**
     * Sets the account status for this user.
     * 
     * @param accountStatus
     */
    public void setAccountStatus(String accountStatus) {
        this.m_userAttrs.put(AttributeName.ACCOUNT_STATUS.getId(), accountStatus);
    }

    /**
     * Gets whether the user has been disabled.
     * 
     * @return String
     */
    public String getUserDisabled() {
        return (String) this.m_userAttrs.get(AttributeName.IS_USER_DISABLED.getId());
    }

    /**
     * Sets whether the user is disabled.
     * 
     * @param userDisabled
     */
    public void setUserDisabled(String userDisabled) {
        this.m_userAttrs.put(AttributeName.IS_USER_DISABLED.getId(), userDisabled);
    }

    /**
     * Get the email for this user.
     * 
     * @return email
     */
    public String getEmail() {
        return (String) this.m_userAttrs.get(AttributeName.EMAIL.getId());
    }

    /**
     * Set the email for this user.
     * 
     * @param email
     */
    public void setEmail(String email) {
        this.m_userAttrs.put(AttributeName.EMAIL.getId(), email);
    }

    /**
     * Gets the automatically delete on date for this user.
     * 
     * @return automatically deleted on date
     */
    public Date getAutomaticallyDeleteDate() {
        return (Date) this.m_userAttrs.get(AttributeName.AUTOMATICALLY_DELETED_ON.getId());
    }

    /**
     * Gets the account locked on date for this user.
     * 
     * @return account locked on date
     */
    public Date getAccountLockedDate() {
        return (Date) this.m_userAttrs.get(AttributeName.ACCOUNT_LOCKED_ON.getId());
    }

    /**
     * Gets the user type for this user.
     * 
     * @return user type
     */
    public String getUserType() {
        return (String) this.m_userAttrs.get(AttributeName.USERTYPE.getId());
    }

    /**
     * Sets the user type for this user.
     * 
     * @param userType
     */
    public void setUserType(String userType) {
        this.m_userAttrs.put(AttributeName.USERTYPE.getId(), userType);
    }

    /**
     * Gets whether the user password can't be changed.
     * 
     * @return password can't be changed
     */
    public String getPasswordCantChange() {
        return (String) this.m_userAttrs.get(AttributeName.USER_PWD_CANT_CHANGE.getId());
    }

    /**
     * Gets whether the user password must be changed.
     * 
     * @return password must change
     */
    public String getPasswordMustChange() {
        return (String) this.m_userAttrs.get(AttributeName.USER_PWD_MUST_CHANGE.getId());
    }

    /**
     * Gets whether the user password never expires.
     * 
     * @return password never expires
     */
    public String getPasswordNeverExpires() {
        return (String) this.m_userAttrs.get(AttributeName.USR_PWD_NEVER_EXPIRES.getId());
    }

    /**
     * Gets the creation date for this user.
     * 
     * @return creation date
     */
    public Date getCreationDate() {
        return (Date) this.m_userAttrs.get(AttributeName.USRCREATED.getId());
    }

    /**
     * Gets the employee type for this user.
     * 
     * @return employee type
     */
    public String getEmployeeType() {
        return (String) this.m_userAttrs.get(AttributeName.EMPTYPE.getId());
    }

    /**
     * Sets the employee type for this user.
     * 
     * @param employeeType
     */
    public void setEmployeeType(String employeeType) {
        this.m_userAttrs.put(AttributeName.EMPTYPE.getId(), employeeType);
    }

    /**
     * Gets the password expire date for this user.
     * 
     * @return password expire date
     */
    public Date getPasswordExpireDate() {
        return (Date) this.m_userAttrs.get(AttributeName.PWD_EXPIRE_DATE.getId());
    }

    /**
     * Gets the password warn date for this user.
     * 
     * @return password warn date
     */
    public Date getPasswordWarnDate() {
        return (Date) this.m_userAttrs.get(AttributeName.PWD_WARN_DATE.getId());
    }

    /**
     * Gets the manager key for this user.
     * 
     * @return manager key
     */
    public String getManagerKey() {
        // String.valueOf takes either a Long or a String key; the null check keeps an absent key
        // as null rather than the text "null".
        return this.m_userAttrs.get(AttributeName.MANAGER_KEY.getId()) != null ? String.valueOf(this.m_userAttrs
                .get(AttributeName.MANAGER_KEY.getId())) : null;
    }

    /**
     * Sets the manager key for this user.
     * 
     * @param managerKey
     */
    public void setManagerKey(String managerKey) {
        // A null or non-numeric managerKey throws NumberFormatException; the Long overload below
        // stores its argument as it is, null included.
        this.m_userAttrs.put(AttributeName.MANAGER_KEY.getId(), Long.parseLong(managerKey));
    }

    public void setManagerKey(Long managerKey) {
        this.m_userAttrs.put(AttributeName.MANAGER_KEY.getId(), managerKey);
    }

    /**
     * Gets whether the password has been warned about for this user.
     * 
     * @return - String
     */
    public String getPasswordWarned() {
        return (String) this.m_userAttrs.get(AttributeName.PWD_WARNED.getId());
    }

    /**
     * Sets whether the password has been warned about for this user.
     * 
     * @param passwordWarned
     */
    public void setPasswordWarned(String passwordWarned) {
        this.m_userAttrs.put(AttributeName.PWD_WARNED.getId(), passwordWarned);
    }

    /**
     * Gets whether the password has expired for this user.
     * 
     * @return String
     */
    public String getPasswordExpired() {
        return (String) this.m_userAttrs.get(AttributeName.PWD_EXPIRED.getId());
    }

    /**
     * Gets the current number of login attempts for this user.
     * 
     * @return String
     */
    public String getLoginAttemptsCounter() {
        // The counter may be held as a Long or as a String; both come back as text, and any other
        // type throws ClassCastException.
        if (this.m_userAttrs.get(AttributeName.LOGIN_ATTEMPTS_CTR.getId()) instanceof Long) {
            return String.valueOf(this.m_userAttrs.get(AttributeName.LOGIN_ATTEMPTS_CTR.getId()));
        }
        else {
            return (String) this.m_userAttrs.get(AttributeName.LOGIN_ATTEMPTS_CTR.getId());
        }
    }

    /**
     * Gets the current number of password reset attempts for this user.
     * 
     * @return String
     */
    public String getPasswordResetAttemptsCounter() {
        // Same Long-or-String handling as getLoginAttemptsCounter.
        if (this.m_userAttrs.get(AttributeName.PWD_RESET_ATTEMPTS_CTR.getId()) instanceof Long) {
            return String.valueOf(this.m_userAttrs.get(AttributeName.PWD_RESET_ATTEMPTS_CTR.getId()));
        }
        else {
            return (String) this.m_userAttrs.get(AttributeName.PWD_RESET_ATTEMPTS_CTR.getId());
        }
    }

    /**
     * Gets whether the user must change password at the next login for this user.
     * 
     * @return String
     */
    public String getChangePasswordAtNextLogin() {
        return (String) this.m_userAttrs.get(AttributeName.CHANGE_PWD_AT_NEXT_LOGON.getId());
    }

    /**
     * Gets the password minimum age date for this user.
     * 
     * @return minimum date
     */
    public Date getPasswordMinimumAge() {
        return (Date) this.m_userAttrs.get(AttributeName.PWD_MIN_AGE_DATE.getId());
    }

    /**
     * Gets time zone for this user.
     * 
     * @return timezone
     * @deprecated
     */
    @Deprecated
    public TimeZone getTimezone() {

        String timeZoneId = AttributeName.TIMEZONE.getId();
        // Guards against an empty attribute id, so no lookup under "" happens.
        if ((timeZoneId == null) || timeZoneId.equals("")) {
            return null;
        }
        Object timeZoneObj = this.m_userAttrs.get(timeZoneId);
        if (timeZoneObj == null) {
            return null;
        }
        // setTimezone stores a TimeZone, but the value may also arrive as an id String through
        // setAttribute; any other type gives null.
        if (timeZoneObj instanceof TimeZone) {
            return (TimeZone) timeZoneObj;
        }
        else if (timeZoneObj instanceof String) {
            // TimeZone.getTimeZone returns GMT for an id it does not know, rather than null.
            TimeZone timezone = TimeZone.getTimeZone((String) timeZoneObj);
            return timezone;
        }
        return null;
    }

    /**
     * Set time zone for this user.
     * 
     * @param timezone
     * @deprecated
     */
    @Deprecated
    public void setTimezone(TimeZone timezone) {
        this.m_userAttrs.put(AttributeName.TIMEZONE.getId(), timezone);
    }

    /**
     * Gets Preferred Locale for this User.
     * 
     * @return Locale
     */
    public Locale getLocale() {

        // Accepts a Locale or a locale code String; setLocale always stores the String form.
        Object locale = this.m_userAttrs.get(AttributeName.LOCALE.getId());
        if (locale instanceof Locale) {
            return (Locale) locale;
        }
        else if (locale instanceof String) {
            return LocaleUtil.getLocaleFromCode((String) locale);
        }
        return null;
    }

    /**
     * Set Preferred Locale for this User.
     * 
     * @param locale
     */
    public void setLocale(Locale locale) {
        // Stores the Locale's toString form, for example "en_US", so getLocale goes through the
        // String branch to read it back.
        this.m_userAttrs.put(AttributeName.LOCALE.getId(), locale != null ? locale.toString() : null);
    }

    /**
     * Gets whether the user has been manually locked.
     * 
     * @return String
     */
    public String getManuallyLocked() {
        return (String) this.m_userAttrs.get(AttributeName.MANUALLY_LOCKED.getId());
    }

    /**
     * Get Country for this user.
     */
    public String getCountry() {
        return (String) this.m_userAttrs.get(AttributeName.USER_COUNTRY.getId());
    }

    /**
     * Set Country for this user.
     * 
     * @param country
     */
    public void setCountry(String country) {
        this.m_userAttrs.put(AttributeName.USER_COUNTRY.getId(), country);
    }

    /**
     * Gets description for this user.
     * 
     * @deprecated
     */
    @Deprecated
    public String getDescription() {
        return (String) this.m_userAttrs.get(AttributeName.DESCRIPTION.getId());
    }

    /**
     * Set description for this user.
     * 
     * @param description
     * @deprecated
     */
    @Deprecated
    public void setDescription(String description) {
        this.m_userAttrs.put(AttributeName.DESCRIPTION.getId(), description);
    }

    /**
     * Gets Employee Number for this user.
     * 
     * @deprecated
     */
    @Deprecated
    public String getEmployeeNumber() {
        return (String) this.m_userAttrs.get(AttributeName.EMPLOYEE_NUMBER.getId());
    }

    /**
     * Set Employee Number for this user.
     * 
     * @param empNumber
     * @deprecated
     */
    @Deprecated
    public void setEmployeeNumber(String empNumber) {
        this.m_userAttrs.put(AttributeName.EMPLOYEE_NUMBER.getId(), empNumber);
    }

    /**
     * Gets GenerationQualifier for this user.
     * 
     * @return GenerationQualifier
     */
    public String getGenerationQualifier() {
        return (String) this.m_userAttrs.get(AttributeName.GENERATION_QUALIFIER.getId());
    }

    /**
     * Set GenerationQualifier for this user.
     * 
     * @param genQualifier
     */
    public void setGenerationQualifier(String genQualifier) {
        this.m_userAttrs.put(AttributeName.GENERATION_QUALIFIER.getId(), genQualifier);
    }

    /**
     * Gets Password Generated for this user.
     * 
     * @return Password Generated
     */
    public String getPasswordGenerated() {
        return (String) this.m_userAttrs.get(AttributeName.PASSWORD_GENERATED.getId());
    }

    /**
     * String representation of the entityId and attribute map.
     */
    @Override
    public String toString() {

        StringBuffer buff = new StringBuffer();
        // Each part is optional here, so a user without an id still prints, unlike Proxy.toString.
        if (this.entityId != null) {
            buff.append(this.entityId);
            buff.append("\n");
        }
        if (this.m_userAttrs != null) {
            buff.append(this.m_userAttrs.toString());
        }
        return buff.toString();
    }
}

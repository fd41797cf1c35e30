/*
 * Carries one user's identity, contact and organisational attributes, with risk scores, high-risk
 * flags and the accounts, roles and role grants attached to that user, as a serializable bean
 * built on AbstractEntity. equals and hashCode depend only on userName, and the hash is cached in
 * a field that setUserName clears. The risk update date and the custom property list are copied on
 * the way in and out. The other lists, the map and the hire date are shared by reference.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.iam.oimcommon.vo.base.AbstractEntity;

public class User extends AbstractEntity implements Serializable {
  private static final long serialVersionUID = 1L;
  private Long                                   managerId;
  /**
   * status is the parsed form of statusStr. setStatusStr keeps the two in step, but setStatus
   * changes only status, so afterwards statusStr can still hold an older value.
   */
  private UserStatus status;
  private String statusStr;
  private Integer summaryRisk;
  private Integer roleRisk;
  private Integer accountRisk;
  private Integer entitlementRisk;
  private Date riskUpdateDate;
  private String userName;
  private String firstName;
  private String lastName;
  private String middleName;
  private String commonName;
  private String displayName;
  private String location;
  private String office; 
  private String street;  
  private String city;  
  private String stateOrProvince;
  private String postalCode ; 
  private String country;
  private Locale locale;
  private String email;
  private String phoneNumber;
  private String employeeId;
  private String jobCode;
  private String title;
  private String employeeType;
  private Long organizationId;
  private String departmentNumber;
  private String generationQualifier;


  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public String getDisplayName() {
    return displayName;
  }

  /**
   * The constant names are the exact strings setStatusStr matches against. Unknown also serves as
   * the fallback for any text that matches no constant.
   */
  public static enum UserStatus {
    Active, Inactive, Unknown;
  }


  public Long getManagerId() {
    return managerId;
  }

  public void setManagerId(Long guid) {
    this.managerId = guid;
  }
  
  public UserStatus getStatus() {
    return status;
  }
  
  public void setStatus(UserStatus usrStatus) {
    this.status = usrStatus;
  }
  
  public String getStatusStr() {
    return statusStr;
  }
  
  /**
   * The match is case-sensitive and looks for exact names. For example, "Inactive" gives Inactive,
   * while "active", "" or null give Unknown. The raw string is stored as given in every case.
   */
  public void setStatusStr(String sStr) {
    this.status = UserStatus.Unknown;
    for(UserStatus s: UserStatus.values()) {
      if(s.toString().equals(sStr)) {
        this.status = s;
        break;
      }
    }
    this.statusStr = sStr;
  }

  public Integer getSummaryRisk() {
    return summaryRisk;
  }
  
  public void setSummaryRisk(Integer riskLevel) {
    summaryRisk = riskLevel;
  }

  public Integer getRoleRisk() {
    return roleRisk;
  }
  
  public void setRoleRisk(Integer riskLevel) {
    roleRisk = riskLevel;
  }

  public Integer getAccountRisk() {
    return accountRisk;
  }
  
  public void setAccountRisk(Integer riskLevel) {
    accountRisk = riskLevel;
  }
  
  public Integer getEntitlementRisk() {
    return entitlementRisk;
  }
  
  public void setEntitlementRisk(Integer riskLevel) {
    entitlementRisk = riskLevel;
  }
  
  /**
   * Returns a new Date each time, so callers can't change the stored time through the returned
   * object.
   */
  public Date getRiskUpdateDate() {
    if(this.riskUpdateDate != null) {
      return new Date(this.riskUpdateDate.getTime());
    } else {
      return (Date)null;
    }
  }
  
  /**
   * A null argument leaves the previous date in place, so once a date is set it can't be cleared
   * through this setter. A non-null date is copied.
   */
  public void setRiskUpdateDate(Date rDate) {
    if(rDate != null) {
      this.riskUpdateDate = new Date(rDate.getTime());
    }
  }
  
  /**
   * Clearing the cached hash makes the next hashCode call recompute it from the new name.
   */
  public void setUserName(String userName) {
    this.userName = userName;
    this.hashCode = 0;
  }

  public String getUserName() {
    return userName;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String fName) {
    this.firstName = fName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lName) {
    this.lastName = lName;
  }

  public String getMiddleName() {
    return middleName;
  }

  public void setMiddleName(String mName) {
    this.middleName = mName;
  }
  
  public String getLocation() {
    return location;
  }
  
  public void setLocation(String lStr) {
    this.location = lStr;
  }
  
  public String getOffice() {
    return office;
  }
  
  public void setOffice(String oStr) {
    this.office = oStr;
  }  
  
  public String getStreet() {
    return street;
  }
  
  public void setStreet(String sStr) {
    this.street = sStr;
  }

  public String getCity() {
    return city;
  }
  
  public void setCity(String cStr) {
    this.city = cStr;
  }

  public String getStateOrProvince() {
    return stateOrProvince;
  }
  
  public void setStateOrProvince(String sStr) {
    this.stateOrProvince = sStr;
  }
  
  public String getPostalCode() {
    return postalCode;
  }
  
  public void setPostalCode(String pStr) {
    this.postalCode = pStr;
  }  
  public String getCountry() {
    return country;
  }
  
  public void setCountry(String cStr) {
    this.country = cStr;
  }  
  
  public Locale getLocale() {
    return locale;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }
  
  public String getEmail() {
    return email;
  }
  
  public void setEmail(String eStr) {
    this.email = eStr;
  }    
  
  public String getPhoneNumber() {
    return phoneNumber;
  }
  
  public void setPhoneNumber(String pStr) {
    this.phoneNumber = pStr;
  }  
  
  public String getEmployeeId() {
    return employeeId;
  }
  
  public void setEmployeeId(String eStr) {
    this.employeeId = eStr;
  }

  public String getJobCode() {
    return jobCode;
  }
  
  public void setJobCode(String jStr) {
    this.jobCode = jStr;
  }  
  
  public String getTitle() {
    return title;
  }
  
  public void setTitle(String tStr) {
    this.title = tStr;
  } 
  public String getEmployeeType() {
    return employeeType;
  }
  
  public void setEmployeeType(String eStr) {
    this.employeeType = eStr;
  }   
  
  /**
   * Plain concatenation turns missing parts into the text "null". For example, last name "Smith"
   * and first name "Ann" give "Smith,Ann", and a user with no first name gives "Smith,null".
   */
  public String getFullName() {
    return getLastName() + "," + getFirstName();
  }

  /**
   * The list is kept by reference, so changes the caller makes to it later also change this user's
   * accounts. The same holds for roles and role grants.
   */
  public void setAccounts(List<Account> accounts) {
    this.accounts = accounts;
  }

  public List<Account> getAccounts() {
    return accounts;
  }
  
  public void setRoles(List<Role> roles) {
      this.roles = roles;
  }

  public List<Role> getRoles() {
      return roles;
  }
  
  public List<RoleGrant> getRoleGrants() {
    return this.roleGrants;
  }

  public void setRoleGrants(List<RoleGrant> roleGrants) {
    this.roleGrants = roleGrants;
  }
  
  /**
   * These high-risk flags are Boolean objects with no default, so each getter can return null
   * until its setter has run.
   */
  public void setHasHighRiskEntitlement(Boolean hasHighRiskEntitlement) {
    this.hasHighRiskEntitlement = hasHighRiskEntitlement;
  }
  
  public void setHasHighRiskResource(Boolean hasHighRiskResource) {
    this.hasHighRiskResource = hasHighRiskResource;
  }
  
  public void setHasHighRiskProvMeth(Boolean hasHighRiskProvMeth) {
    this.hasHighRiskProvMeth = hasHighRiskProvMeth;
  }
  
  public void setHasHighRiskRole(Boolean hasHighRiskRole) {
    this.hasHighRiskRole = hasHighRiskRole;
  }
  
  public void setAccountSummaryRisk(Integer accountSummaryRisk) {
    this.accountSummaryRisk = accountSummaryRisk;
  }

  public void setEntitlementSummaryRisk(Integer entitlementSummaryRisk) {
    this.entitlementSummaryRisk = entitlementSummaryRisk;
  }
  
  public void setRoleSummaryRisk(Integer roleSummaryRisk) {
    this.roleSummaryRisk = roleSummaryRisk;
  }  

  public Boolean getHasHighRiskEntitlement() {
    return hasHighRiskEntitlement;
  }

  public Boolean getHasHighRiskResource() {
    return hasHighRiskResource;
  }

  public Boolean getHasHighRiskProvMeth() {
    return hasHighRiskProvMeth;
  }

  public Boolean getHasHighRiskRole() {
    return hasHighRiskRole;
  }

  public Integer getAccountSummaryRisk() {
    return accountSummaryRisk;
  }

  public Integer getEntitlementSummaryRisk() {
    return entitlementSummaryRisk;
  }

  public Integer getRoleSummaryRisk() {
    return roleSummaryRisk;
  }

  public void setCommonName(String commonName) {
      this.commonName = commonName;
  }

  public String getCommonName() {
      return commonName;
  }

  public void setOrganizationId(Long organizationId) {
    this.organizationId = organizationId;
  }

  public Long getOrganizationId() {
    return organizationId;
  }

  public void setDepartmentNumber(String departmentNumber) {
    this.departmentNumber = departmentNumber;
  }

  public String getDepartmentNumber() {
    return departmentNumber;
  }
  
  public void setGenerationQualifier(String generationQualifier) {
      this.generationQualifier = generationQualifier;
  }

  public String getGenerationQualifier() {
      return generationQualifier;
  }

  /**
   * Unlike the risk update date, the hire date is neither copied nor checked for null.
   */
  public void setHireDate(Date startDate) {
    this.hireDate = startDate;
  }
  
  public Date getHireDate() {
    return this.hireDate;
  }
  
  private Date hireDate;
  
  /**
   * The map is shared by reference, with no copy and no null check.
   */
  public void setUdfMap(Map<String, Object> udfMap) {
      this.udfMap = udfMap;
  }
  
  public Map<String, Object> getUdfMap() {
      return this.udfMap;
  }
  
  public void setAccountLocked(Boolean accountLocked) {
    this.accountLocked = accountLocked;
  }
  
  public Boolean getAccountLocked() {
    return accountLocked;
  }
  
  /**
   * Returns a fresh ArrayList whenever there are entries, so callers can't change the stored list.
   * Otherwise it returns the shared immutable empty list, so adding to that result throws
   * UnsupportedOperationException.
   */
  public List<String> getCustomProperties() {
    if (!customProperties.isEmpty()) {
        return new ArrayList<String>(this.customProperties);
    }
    return Collections.emptyList();
  }
  
  /**
   * A null or empty argument is ignored. Passing an empty list therefore never clears properties
   * that were set earlier. A non-empty list is copied.
   */
  public void setCustomProperties(List<String> propList) {
    if((propList != null) && (!propList.isEmpty())) {
      this.customProperties = new ArrayList<String>(propList);
    }
  }
  
  /**
   * Shows only the risk summaries, the full name and the id. A null risk value appears as "null".
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("[User:");
    sb.append("[SummaryRisk:" + this.getSummaryRisk() + "]");
    sb.append("[AccountSummaryRisk:" + this.getAccountSummaryRisk() + "]");
    sb.append("[RoleSummaryRisk:" + this.getRoleSummaryRisk() + "]");
    sb.append("[FullName:" + this.getFullName() + "]");
    sb.append("[Id:" + this.getId() + "]");
    return sb.toString();
  }
  
  /**
   * Starts as the immutable empty list rather than null, so getCustomProperties can call isEmpty
   * without checking for null.
   */
  private List<String> customProperties = Collections.emptyList();
  private List<Account> accounts;
  private List<Role>    roles;
  private List<RoleGrant> roleGrants;
  private Boolean hasHighRiskEntitlement;
  private Boolean hasHighRiskResource;
  private Boolean hasHighRiskProvMeth;
  private Boolean hasHighRiskRole;
  private Integer accountSummaryRisk;
  private Integer entitlementSummaryRisk;
  private Integer roleSummaryRisk;
  private Map<String, Object> udfMap;
  private Boolean accountLocked;
  
  
  /**
   * Users count as equal when their userName values match, whatever their other fields hold, and
   * two users that both have a null userName are equal.
   */
  @Override
  public boolean equals(final Object object) {
    if (this == object) {
        return true;
    }
    // instanceof lets a subclass instance equal a plain User with the same name. It also makes a
    // null argument return false.
    if (! (object instanceof User)) {
        return false;
    }
    
    final User user = (User) object;
    // The reference comparison covers both names being null, or both being the same String object.
    // The equals call covers equal text held in different objects.
    return (this.userName == user.getUserName()) ||
           ((this.userName != null) && this.userName.equals(user.getUserName()));
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached; setUserName resets it. Objects held in hash
    // collections must still not be renamed. When the computed hash is 0 it is simply
    // recomputed on each call.
    if (this.hashCode == 0) {
        // With a null userName the result is 37 * 17 = 629. With userName "a" it is 629 + 97 =
        // 726, because "a".hashCode() is 97. Large string hashes overflow and wrap around, which
        // is harmless here.
        int result = 17;
        result = 37 * result + ((this.userName == null) ? 0 : this.userName.hashCode());
        this.hashCode = result;
    }
    return this.hashCode;
  }

  /**
   * volatile lets a hash cached by one thread be read by other threads. A race at worst computes
   * the same value twice.
   */
  protected volatile int hashCode = 0;
  
}

/*
 * Represents one user under review in a certification: the reviewer's decision on the user
 * (certified code, comments, date, reviewer, remediation status, date and comments), identity
 * details, risk scores, task and phase data, and the IDCUserRole and IDCAccount line items under
 * the user. getStatus derives an overall Certifiable.Status on every call from worksForMe and the
 * certified codes of those role and account items; it never reads this object's own certified
 * field. isSnapshotEquivalent compares two instances through IDCUtil.areSnapshotsEquivalent,
 * passing the property names in SNAPSHOT_IGNORE_PROPERTIES. Every other method is a plain getter
 * or setter, and the role, account and UDF collections are stored as the references passed in, not
 * copied.
 */
package oracle.iam.certification.vo;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.iam.certification.vo.base.BaseUser;
import oracle.iam.certification.vo.util.IDCUtil;
import oracle.iam.oimcommon.vo.User;

/**
 * Generic user that for IDC views.
 */
public class IDCUser extends BaseUser implements Certifiable, CertificationConstants, Snapshot<IDCUser>
{
  /**
   * Property names that isSnapshotEquivalent hands to IDCUtil.areSnapshotsEquivalent. The entries
   * follow getter names rather than field names: "UDFData" matches getUDFData although the field
   * is udfMap, "status" matches the computed getStatus, which has no backing field, and "class"
   * matches getClass. Several entries, such as "dirty", "new" and "originalState", have no member
   * declared in this class.
   */
  public static final String[] SNAPSHOT_IGNORE_PROPERTIES = new String[] {"accountCount", "accounts", "certified",
                                                                          "certificationComments", "certificationDate",
                                                                          "certifiedBy", "remediationStatus", "remediationDate",
                                                                          "remediationComments", "flatAccountAttributeList",
                                                                          "reportsToUserId", "roleId", "roles", "status", "worksForMe",
                                                                          "certificationId", "customPropertiesSize", "customProperties",
                                                                          "dirty", "fullName", "id", "srmCreateDate", "srmUpdateDate", 
                                                                          "extendedProperties", "new", "originalState", "lastAction",
                                                                          "lastReviewerId", "lastReviewerTaskUid", "entityId",
                                                                          "parentEntityId", "recipientId", "taskActions", "class",
                                                                          "UDFData"};

    private Long roleId;
    private Long certificationId;
    /**
     * Decision code that getStatus checks first: null yields NEW, and USER_DOES_NOT_WORK_FOR_ME,
     * USER_TERMINATED or LINE_ITEM_REASSIGNED yield CERTIFIED whatever the line items hold.
     */
    private Integer worksForMe;
    private Long reportsToUserId;
    private String certificationComments;
    private Date certificationDate;
    private String certifiedBy;
    /**
     * This user's own decision code, null until set; getStatus ignores it, so setting it alone
     * does not change the derived status.
     */
    private Integer certified = null;
    private Integer remediationStatus;
    private Date remediationDate;
    private String remediationComments;
    private String organizationName;
    private String generationQualifier;
    private User.UserStatus identityStatus;
    private String commonName;
    private Boolean accountLocked;
    /**
     * Set on its own; nothing in this class keeps it equal to the size of accounts.
     */
    private Long accountCount;
    /**
     * Line items whose certified codes getStatus counts; a null list counts the same as an empty
     * one.
     */
    private List<IDCUserRole> roles;
    private List<IDCAccount> accounts;
    private Integer summaryRisk;
    private Integer roleSummaryRisk;
    private Integer accountSummaryRisk;
    private Integer entitlementSummaryRisk;
    private String taskUID;
    private PhaseDecisionConflict phaseDecisionConflict;
    private UserCertificationStats certificationStats;
    private Long iamUserId;
    private Map<String, Object> udfMap;
    private Long organizationId;
    private Long managerId;

    public IDCUser()
    {
        super();
    }

    public void setRoleId(Long aId)
    {
        roleId = aId;
    }

    public Long getRoleId()
    {
        return roleId;
    }

    public void setRemediationStatus(Integer rem_Status)
    {
        this.remediationStatus = rem_Status;
    }

    public Integer getRemediationStatus()
    {
        return remediationStatus;
    }

    public void setRemediationDate(Date rem_Date)
    {
        this.remediationDate = rem_Date;
    }

    public Date getRemediationDate()
    {
        return remediationDate;
    }

    /**
     * Sets the remediation comments
     *
     * @param rem_Comments
     *            the remediation comments given by the user
     */
    public void setRemediationComments(String rem_Comments)
    {
        this.remediationComments = rem_Comments;
    }

    /**
     * Gets the remediation comments
     *
     * @return the remediation comments
     */
    public String getRemediationComments()
    {
        return remediationComments;
    }

    public void setCertificationId(Long aCertificationId)
    {
        this.certificationId = aCertificationId;
    }

    public Long getCertificationId()
    {
        return certificationId;
    }

    public void setCertified(Integer aStatus)
    {
        this.certified = aStatus;
    }

    public Integer getCertified()
    {
        return certified;
    }

    public Integer getWorksForMe()
    {
        return worksForMe;
    }

    public void setWorksForMe(Integer aStatus)
    {
        this.worksForMe = aStatus;
    }

    public void setAccountCount(Long accountCount)
    {
        this.accountCount = accountCount;
    }

    public Long getAccountCount()
    {
        return accountCount;
    }

    /**
     * Recomputed on every call from current data, so it reflects later changes to the role and
     * account items without any refresh. A role or account with a null certified code counts only
     * toward totalCount and is treated as undecided. For roles only STATUS_CERTIFIED counts as
     * certified, and every other non-null code counts as revoked.
     */
    public Status getStatus()
    {
        int certifiedCount = 0;
        int revokedCount = 0;
        int totalCount = 0;

        if (getWorksForMe() == null)
        {
            return Status.NEW;
        }

        // These three codes return before the lists are read, so revoked or undecided items under
        // such a user do not affect the result.
        if (getWorksForMe().equals(USER_DOES_NOT_WORK_FOR_ME) || getWorksForMe().equals(USER_TERMINATED) ||
            getWorksForMe().equals(LINE_ITEM_REASSIGNED))
        {
            // users that no longer work for the certifier, are terminated or
            // were reassigned count as certified
            return Status.CERTIFIED;
        }

        if (getRoles() != null)
        {
            totalCount = totalCount + getRoles().size();

            for (IDCUserRole role : getRoles())
            {
                if (role.getCertified() != null)
                {
                    if (role.getCertified().equals(STATUS_CERTIFIED))
                    {
                        certifiedCount = certifiedCount + 1;
                    }
                    else
                    {
                        revokedCount = revokedCount + 1;
                    }
                }
            }
        }

        if (getAccounts() != null)
        {
            totalCount = totalCount + getAccounts().size();

            for (IDCAccount account : getAccounts())
            {
                if (account.getCertified() != null)
                {
                    // Unlike roles, accounts also count abstain and exception-allowed decisions as
                    // certified; any other non-null code counts as revoked.
                    if ((account.getCertified().equals(STATUS_CERTIFIED)) ||
                        (account.getCertified().equals(STATUS_ABSTAIN)) ||
                        (account.getCertified().equals(STATUS_EXCEPTION_ALLOWED)))
                    {
                        certifiedCount = certifiedCount + 1;
                    }
                    else
                    {
                        revokedCount = revokedCount + 1;
                    }
                }
            }

        }

        // Everything is certified. A totalCount of zero, from null or empty lists, also lands here
        // and returns CERTIFIED. Example: 2 roles and 1 account, all STATUS_CERTIFIED, gives 3 - 3
        // = 0.
        if ((totalCount - certifiedCount) == 0)
        {
            return Certifiable.Status.CERTIFIED;
        }
        else if ((totalCount - revokedCount) == 0)
        {
            // Every item has a revoking code; totalCount is above zero here because zero was
            // caught above. Example: 2 accounts, both revoked, gives 2 - 2 = 0.
            return Certifiable.Status.REVOKED;
        }
        else if ((totalCount != 0) && ((certifiedCount + revokedCount) == 0))
        {
            // Items exist but none has a decision yet, so the user is still new.
            return Certifiable.Status.NEW;
        }
        else if ((totalCount - (certifiedCount + revokedCount)) == 0)
        {
            // Every item is decided with a mix of certify and revoke codes, which still reports
            // CERTIFIED rather than a partial or revoked status. Example: 3 items, 2 certified and
            // 1 revoked, gives 3 - (2 + 1) = 0.
            return Certifiable.Status.CERTIFIED;
        }
        else if ((certifiedCount == 0) && (revokedCount == 0))
        {
            return Certifiable.Status.NEW;
        }
        else
        {
            // At least one item is decided and at least one still has a null code. Example: 4
            // items, 1 certified and 1 revoked, leaves 2 undecided, so every earlier test fails
            // and PARTIAL_CERTIFIED is returned.
            return Certifiable.Status.PARTIAL_CERTIFIED;
        }
    }

    /**
     * Sets the user certification comments made by the reviewer.
     *
     * @param aTxt
     *            the certification comments
     */
    public void setCertificationComments(String aTxt)
    {
        this.certificationComments = aTxt;
    }

    /**
     * Gets the user certification comments made by the reviewer.
     *
     * @return the certification comments
     */
    public String getCertificationComments()
    {
        return certificationComments;
    }

    /**
     * Gets certification date
     *
     * @return the certification date
     */
    public Date getCertificationDate()
    {
        return certificationDate;
    }

    public String getCertifiedBy()
    {
        return certifiedBy;
    }

    /**
     * Gets the user defined field data.
     *
     * @return the user defined field data
     */
    public Map<String, Object> getUDFData()
    {
      return udfMap;
    }
    /**
     * Stores the caller's map itself, so later changes to that map show through getUDFData; this
     * getter and setter pair forms the UDFData property named in SNAPSHOT_IGNORE_PROPERTIES.
     */
    public void setUDFData(Map<String,Object> udfData)
    {
      this.udfMap = udfData;
    }

    /**
     * sets who certified this object.
     *
     * @param aCertifiedBy
     */
    public void setCertifiedBy(String aCertifiedBy)
    {
        this.certifiedBy = aCertifiedBy;
    }

    public void setCertificationDate(Date aDate)
    {
        this.certificationDate = aDate;
    }

    /**
     * Keeps the given list by reference; getStatus reads it on each call, so adding items or
     * changing their certified codes later changes the status it returns.
     */
    public void setRoles(List<IDCUserRole> userRoles)
    {
        this.roles = userRoles;
    }

    public List<IDCUserRole> getRoles()
    {
        return roles;
    }

    public void setAccounts(List<IDCAccount> accounts)
    {
        this.accounts = accounts;
    }

    public List<IDCAccount> getAccounts()
    {
        return accounts;
    }

    public void setIamUserId(Long userId)
    {
        this.iamUserId = userId;
    }

    public Long getIamUserId()
    {
        return iamUserId;
    }

    public Long getReportsToUserId()
    {
        return reportsToUserId;
    }

    /**
     * Sets the id of the user this user reports to.
     *
     * @param reportsToUserId
     */
    public void setReportsToUserId(Long reportsToUserId)
    {
        this.reportsToUserId = reportsToUserId;
    }

    public Integer getSummaryRisk()
    {
        return summaryRisk;
    }

    public void setSummaryRisk(Integer summaryRisk)
    {
        this.summaryRisk = summaryRisk;
    }

    public Integer getRoleSummaryRisk()
    {
        return roleSummaryRisk;
    }

    public void setRoleSummaryRisk(Integer roleSummaryRisk)
    {
        this.roleSummaryRisk = roleSummaryRisk;
    }

    public Integer getAccountSummaryRisk()
    {
        return accountSummaryRisk;
    }

    public void setAccountSummaryRisk(Integer accountSummaryRisk)
    {
        this.accountSummaryRisk = accountSummaryRisk;
    }

    public Integer getEntitlementSummaryRisk()
    {
        return entitlementSummaryRisk;
    }

    public void setEntitlementSummaryRisk(Integer entitlementSummaryRisk)
    {
        this.entitlementSummaryRisk = entitlementSummaryRisk;
    }

    public void setOrganizationName(String aName)
    {
        this.organizationName = aName;
    }

    public String getOrganizationName()
    {
        return organizationName;
    }

    public void setGenerationQualifier(String aQualifier)
    {
        this.generationQualifier = aQualifier;
    }

    public String getGenerationQualifier()
    {
        return generationQualifier;
    }

    public void setIdentityStatus(User.UserStatus aStatus)
    {
        this.identityStatus = aStatus;
    }

    public User.UserStatus getIdentityStatus()
    {
        return identityStatus;
    }

    public void setCommonName(String name)
    {
        commonName = name;
    }

    public String getCommonName()
    {
        return commonName;
    }

    public void setAccountLocked(Boolean b)
    {
        accountLocked = b;
    }

    public Boolean getAccountLocked()
    {
        return accountLocked;
    }

    /**
     * Passes this object, the other snapshot and SNAPSHOT_IGNORE_PROPERTIES straight to IDCUtil,
     * so the result, including for a null otherSnapshot, is decided entirely there.
     */
    public boolean isSnapshotEquivalent(IDCUser otherSnapshot)
    {
        return IDCUtil.areSnapshotsEquivalent(this, otherSnapshot, SNAPSHOT_IGNORE_PROPERTIES);
    }

    /**
    * @param taskUID to set
    */
    public void setTaskUID(String taskUID)
    {
        this.taskUID = taskUID;
    }

    public String getTaskUID()
    {
        return taskUID;
    }


  public void setPhaseDecisionConflict(PhaseDecisionConflict phaseConflict)
  {
    this.phaseDecisionConflict = phaseConflict;
  }

  public PhaseDecisionConflict getPhaseDecisionConflict()
  {
    return phaseDecisionConflict;
  }

    public void setCertificationStats(UserCertificationStats certificationStats)
    {
        this.certificationStats = certificationStats;
    }

    public UserCertificationStats getCertificationStats()
    {
        return certificationStats;
    }

  public void setOrganizationId(Long organizationId) {
    this.organizationId = organizationId;
  }

  public Long getOrganizationId() {
    return organizationId;
  }

  public void setManagerId(Long iamLineManagerId) {
    this.managerId = iamLineManagerId;
  }

  public Long getManagerId() {
    return managerId;
  }
}

/*
 * Holds one identity certification as a serializable value object: its id, name, dates, state,
 * type, certifier, configuration, remediation window and status, incremental settings, phases, and
 * the lists of resources, application instances, end points, attribute values, roles and users it
 * covers. Every method is a plain getter or setter. Lists and the certifier are stored by
 * reference, and nothing ties related fields together, such as endDate to period or the
 * incremental flags to incrementalBaseDate. A new instance starts in STATE_NEW, non-incremental,
 * with type 3 and null for the other references.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import oracle.iam.oimcommon.vo.ApplicationInstance;
import oracle.iam.oimcommon.vo.Resource;
import oracle.iam.oimcommon.vo.User;

public class IdentityCertification implements CertificationConstants, Serializable
{
    /**
     * Declared explicitly, so Java serialization uses this fixed value instead of one computed
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;

    // Certification Basics
    private Long id;
    private Date period;
    private Date createDate;
    private Date updateDate;
    private Date endDate;
    /**
     * Starts at the inherited STATE_NEW constant; setState accepts any Integer, null included.
     */
    private Integer state                              = IdentityCertification.STATE_NEW;
    /**
     * setResources names its parameter endPoints but stores it here; idcEndPoints is a separate
     * list filled only through setIdcEndPoints.
     */
    private List<Resource> resources;
    private List<ApplicationInstance> applicationInstances;
    private List<IDCEndPoint> idcEndPoints;
    private List<IDCEndPointAttributeValue> attributeValues;
    private List<IDCRole> roles;
    private List<IDCUser> users;
    /**
     * Null until set; businessUnitName is set separately and is not derived from this id.
     */
    private Long businessUnitId = null;
    private Long reportId = null;
    private String name = null;
    private String businessUnitName;
    private String createUser;
    private String updateUser;
    /**
     * False until setIncremental(true); incrementalBaseDate and incrementalWithPreviousStatus are
     * set on their own, and nothing here checks them against this flag.
     */
    private boolean incremental = false;
    private User certifier;
    /**
     * Defaults to 3; as an int it cannot be null, unlike the Integer state fields, and setType
     * accepts any value.
     */
    private int  type = 3;
    private IDCConfiguration configuration;
    /**
     * Remediation window; the setters store each date as given, with no check that the start comes
     * before the end.
     */
    private Date remediationStartDate;
    private Date remediationEndDate;
    private Integer remediationStatus;
    private Date incrementalBaseDate = null;
    private boolean incrementalWithPreviousStatus = false;
    private TotalPhases totalPhases;
    /**
     * Separate from state: each has its own setter, and nothing keeps the two in step.
     */
    private Integer certificationState;

    /**
     * Leaves every field at its declared default, so a new object is in STATE_NEW, non-incremental
     * and of type 3.
     */
    public IdentityCertification()
    {
    }



   /**
    * Get the business unit id
    *
    * @return
    */
   public Long getBusinessUnitId()
   {
       return businessUnitId;
   }

   /**
    * Set the business unit id
    *
    * @param buid
    */
   public void setBusinessUnitId(Long buid)
   {
       this.businessUnitId = buid;
   }

   /**
    * Get the business unit name
    *
    * @return
    */
   public String getBusinessUnitName()
   {
       return businessUnitName;
   }

   /**
    * Set the business unit name
    *
    * @param buName
    */
   public void setBusinessUnitName(String buName)
   {
       this.businessUnitName = buName;
   }

    public Date getCreateDate()
    {
        return createDate;
    }

    public void setCreateDate(Date createDate)
    {
        this.createDate = createDate;
    }

    public String getCreateUser()
    {
        return createUser;
    }

    public void setCreateUser(String createUser)
    {
        this.createUser = createUser;
    }

    public List<Resource> getResources()
    {
        return resources;
    }

    public void setResources(List<Resource> endPoints)
    {
        this.resources = endPoints;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Date getPeriod()
    {
        return period;
    }

    public void setPeriod(Date period)
    {
        this.period = period;
    }

    public Long getReportId()
    {
        return reportId;
    }

    public void setReportId(Long reportId)
    {
        this.reportId = reportId;
    }

    public List<IDCRole> getRoles()
    {
        return roles;
    }

    public void setRoles(List<IDCRole> roles)
    {
        this.roles = roles;
    }

    public Integer getState()
    {
        return state;
    }

    public void setState(Integer state)
    {
        this.state = state;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * @return the type
     */
    public int getType()
    {
        return this.type;
    }

    public Date getUpdateDate()
    {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate)
    {
        this.updateDate = updateDate;
    }

    public Date getEndDate()
    {
        return endDate;
    }

    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    public String getUpdateUser()
    {
        return updateUser;
    }

    public void setUpdateUser(String updateUser)
    {
        this.updateUser = updateUser;
    }

    public List<IDCUser> getUsers()
    {
        return users;
    }

    /**
     * Stores the given list by reference, so later changes to it show through getUsers; the same
     * holds for the other list setters.
     */
    public void setUsers(List<IDCUser> users)
    {
        this.users = users;
    }

    public boolean isIncremental()
    {
        return incremental;
    }

    public void setIncremental(boolean increment){
        this.incremental = increment;
    }

    public User getCertifier()
    {
        return certifier;
    }

    /**
     * The certifier is a User object kept as given, separate from createUser and updateUser, which
     * are plain strings.
     */
    public void setCertifier(User user)
    {
        this.certifier = user;
    }

    public IDCConfiguration getConfiguration()
    {
        return configuration;
    }

    public void setConfiguration(IDCConfiguration configuration)
    {
        this.configuration = configuration;
    }

    public Date getRemediationStartDate()
    {
        return remediationStartDate;
    }

    public void setRemediationStartDate(Date remediationStartDate)
    {
        this.remediationStartDate = remediationStartDate;
    }

    public Date getRemediationEndDate()
    {
        return remediationEndDate;
    }

    public void setRemediationEndDate(Date remediationEndDate)
    {
        this.remediationEndDate = remediationEndDate;
    }

    public Integer getRemediationStatus()
    {
        return remediationStatus;
    }

    public void setRemediationStatus(Integer remediationStatus)
    {
        this.remediationStatus = remediationStatus;
    }

  public void setAttributeValues(List<IDCEndPointAttributeValue> attributeValues)
  {
    this.attributeValues = attributeValues;
  }

  public List<IDCEndPointAttributeValue> getAttributeValues()
  {
    return attributeValues;
  }

  public void setIncrementalBaseDate(Date incrementalBaseDate)
  {
    this.incrementalBaseDate = incrementalBaseDate;
  }

  public Date getIncrementalBaseDate()
  {
    return incrementalBaseDate;
  }

  public void setIncrementalWithPreviousStatus(boolean incrementalWithPreviousStatus)
  {
    this.incrementalWithPreviousStatus = incrementalWithPreviousStatus;
  }

  public boolean isIncrementalWithPreviousStatus()
  {
    return incrementalWithPreviousStatus;
  }

  public List<IDCEndPoint> getIdcEndPoints() {
    return idcEndPoints;
  }

  public void setIdcEndPoints(List<IDCEndPoint> idcEndPoints) {
    this.idcEndPoints = idcEndPoints;
  }

  public void setApplicationInstances(List<ApplicationInstance> applicationInstances) {
    this.applicationInstances = applicationInstances;
  }

  public List<ApplicationInstance> getApplicationInstances() {
    return applicationInstances;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public Long getId()
  {
    return id;
  }


  public void setCertificationState(Integer certificationState)
  {
    this.certificationState = certificationState;
  }

  public Integer getCertificationState()
  {
    return certificationState;
  }

  public void setTotalPhases(TotalPhases totalPhases) {
    this.totalPhases = totalPhases;
  }

  public TotalPhases getTotalPhases() {
    return totalPhases;
  }
}

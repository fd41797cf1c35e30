package oracle.iam.certification.vo.base;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.iam.certification.vo.Constants;

import org.apache.commons.lang.StringUtils;

/**
 *  A identity management role.
 *
 */
@SuppressWarnings("unchecked")

public abstract class BaseRole extends CustomPropertyAdaptor
  implements Constants
{

  // Properties.
  private String roleName;
  private String roleDescription;
  private String roleComments;
  private String department;
  /**
   * Unlike the setters above, the setters for this flag and for both approver pairs below assign
   * directly and never mark the role dirty.
   */
  private boolean highPrivileged = false;
  private String businessApprover = null;
  private String technicalApprover = null;
  
  /**
   * User assigned business approver.
   */
  private String businessApproverForUser = null;
  
  /**
   * User assigned technical approver.
   */
  private String technicalApproverForUser = null;
  private String jobCode;
  private String serviceDeskTicketNumber;
  /**
   * Starts as an empty list, so getCustomPropertiesSize works before any custom properties are
   * set.
   */
  private List customProperties = new ArrayList(0);

  private Date startDate;
  private Date endDate;

  private Integer itemRisk;

  /**
   * Set by most setters when a value changes; only an explicit setDirty(false) clears it again.
   */
  private boolean dirty = false;

  /** 
   * Username of person account that created the resource.
   */
  private String createUser;

  /**
   * Username of person account that last updated the resource.
   */
  private String updateUser;

  /**
   * Resource creation date.
   */
  private Date createDate;

  /**
   * Resource modification date.
   */
  private Date updateDate;
  
  
  
  /** 
   * Returns the role name.
   *
   * @return the role name.
   */
  public String getRoleName()
  {
    return this.roleName;
  }

  /** 
   * Sets the role name.
   *
   * @param roleName the role name
   */
  public void setRoleName( String roleName )
  {
    // abort if both values are <code>null</code>.
    if ( (this.roleName == null) && (roleName == null) )
    {
      return;
    }

    // assign value and flag as dirty attribute if it has been changed.
    if( ! StringUtils.equals( this.roleName, roleName ))
    {
      final String oldValue = this.roleName;
      this.roleName = roleName;
      this.hashCode = 0;
      this.setDirty(true);
    }
  }
  
  
  /**
   * Returns the role description.
   *
   * @return the role description.
   */
  public String getRoleDescription()
  {
    return this.roleDescription;
  }

  /**
   * Sets the role description.
   *
   * @param roleDescription the role description
   */
  public void setRoleDescription( String roleDescription )
  {
    // abort if both values are <code>null</code>.
    if ( (this.roleDescription == null) && (roleDescription == null) )
    {
      return;
    }

    // assign new value
    if( ! StringUtils.equals( this.roleDescription, roleDescription ))
    {
      final String oldValue = this.roleDescription;
      this.roleDescription = roleDescription;
      this.setDirty(true);
    }

  }

  /**
   * Returns the role comments.
   *
   * @return the role comments.
   */
  public String getRoleComments()
  {
    return this.roleComments;
  }

  /**
   * Set the role comments.
   *
   * @param roleComments the role comments
   */
  public void setRoleComments( String roleComments )
  {
    // abort if both values are <code>null</code>.
    if ( (this.roleComments == null) && (roleComments == null) )
    {
      return;
    }

    // assign new value
    if( ! StringUtils.equals( this.roleComments, roleComments ))
    {
      final String oldValue = this.roleComments;
      this.roleComments = roleComments;
      this.setDirty(true);
    }

  }

  /**
   * Get the department
   * @return String, the department associated with the role
   */
  public String getDepartment()
  {
    return this.department;
  }


  /**
   * Set the department.
   *
   * @param department the department
   */
  public void setDepartment( String department )
  {
    // abort if both attributes are <code>null</code>.
    if ( (this.department == null) && (department == null) )
    {
      return;
    }

    // A department equal to the current one leaves the dirty flag untouched.
    if( ! StringUtils.equals( this.department, department ))
    {
      final String oldValue = this.department;
      this.department = department;
      this.setDirty( true );
    }
  }

  
  /**
   * Sets the business approver.
   * 
   * @param businessApprover the businessApprover to set
   */
  public void setBusinessApprover( final String businessApprover )
  {
    this.businessApprover = businessApprover;
  }
  /**
   * @return the businessApprover
   */
  public String getBusinessApprover()
  {
    return this.businessApprover;
  }
  
  /**
   * Sets the technical approver.
   * 
   * @param technicalApprover the technicalApprover to set
   */
  public void setTechnicalApprover( final String technicalApprover )
  {
    this.technicalApprover = technicalApprover;
  }

  /**
   * @return the technicalApprover
   */
  public String getTechnicalApprover()
  {
    return this.technicalApprover;
  }

  /**
   * User association business approver.
   * 
   * @param businessApprover the businessApprover to set
   */
  public void setUserAssociationBusinessApprover(String businessApprover)
  {
    this.businessApproverForUser = businessApprover;
  }
  
  /**
   * User association business approver.
   * 
   * @return the businessApprover
   */
  public String getUserAssociationBusinessApprover()
  {
    return this.businessApproverForUser;
  }

  /**
   * User association technical approver.
   * 
   * @param technicalApprover the technicalApprover to set
   */
  public void setUserAssociationTechnicalApprover(String technicalApprover)
  {
    this.technicalApproverForUser = technicalApprover;
  }
  
  /**
   * User association technical approver.
   * 
   * @return the technicalApprover
   */
  public String getUserAssociationTechnicalApprover()
  {
    return this.technicalApproverForUser;
  }
  
  /**
   * Get the JobCode
   * @return String, the JobCode associated with the role
   */
  public String getJobCode()
  {
    return this.jobCode;
  }


  /**
   * Set the JobCode.
   *
   * @param jobCode the jobCode
   */
  public void setJobCode( String jobCode )
  {
    // abort if both attributes are <code>null</code>.
    if ( (this.jobCode == null) && (jobCode == null) )
    {
      return;
    }

    // There is no equality check here, so any other call marks the role dirty, even with the same
    // job code.
    final String oldValue = this.jobCode;
    this.jobCode = jobCode;
    this.setDirty( true );
  }


  /**
   * Returns the ticket number for the service desk request.
   *
   * @return the ticket number.
   */
  public String getServiceDeskTicketNumber()
  {
    return this.serviceDeskTicketNumber;
  }

  /**
   * Sets the ticket number for the service desk request.
   *
   * @param newNumber the ticket number.
   */
  public void setServiceDeskTicketNumber( String newNumber )
  {
    // abort if both values are <code>null</code>.
    if ( (this.serviceDeskTicketNumber == null) && (newNumber == null) )
    {
      return;
    }

    // assign new value
    if( ! StringUtils.equals( this.serviceDeskTicketNumber, newNumber ))
    {
      final String oldValue = serviceDeskTicketNumber;
      this.serviceDeskTicketNumber = newNumber;
      this.setDirty(true);
    }

  }

  
  /**
   * Sets whether the role is high privileged.
   * 
   * @param highPrivileged the HighPrivileged property to set
   */
  public void setHighPrivileged(final boolean highPrivileged)
  {
    this.highPrivileged = highPrivileged;
  }

  /**
   * Returns whether a role is defined as high privileged or not.
   * 
   * @return the HighPrivileged
   */
  public boolean getHighPrivileged()
  {
    return this.highPrivileged;
  }

  public boolean isHighPrivileged()
  {
    return this.highPrivileged;
  }
  
  /**
   * Returns the logical start date of this role.
   *
   * @return the logical start date.
   */
  public Date getStartDate()
  {
    return this.startDate;
  }

  /**
   * Sets the logical start date of this role.
   *
   * @param newDate the logical start date.
   */
  public void setStartDate( Date newDate )
  {
    // abort if both values are <code>null</code>.
    if ( (this.startDate == null) && (newDate == null) )
    {
      return;
    }

    // assign new value
    if( (this.startDate == null) || ( ! this.startDate.equals(newDate)) )
    {
      final Date oldValue = this.startDate;
      this.startDate = newDate;
      this.setDirty(true);
    }
  }

  /**
   * Returns the logical end date of this role.
   *
   * @return the logical end date.
   */
  public Date getEndDate()
  {
    return this.endDate;
  }

  /**
   * Sets the logical end date of this role.
   *
   * @param newDate the logical end date.
   */
  public void setEndDate( Date newDate )
  {
    // assign new value.
    if( (this.endDate == null) || ( ! this.endDate.equals(newDate)) )
    {
      final Date oldValue = this.endDate;
      this.endDate = newDate;
      this.setDirty(true);
    }
  }

  
  /**
   * Returns the list of custom properties.
   *
   * @return the list of custom properties.
   */
  @Override
  public List<String> getCustomProperties()
  {
    return this.customProperties;
  }

  /**
   * Sets the custom properties for this object.
   *
   * @param properties the custom properties.
   */
  public void setCustomProperties( List properties )
  {
    // A null argument leaves the current list in place, so the list held here is never set to
    // null.
    if ( properties == null )
    {
      properties = null;
    }
    else
    {
      // Keeps a copy, so later changes to the caller's list do not reach this role.
      // getCustomProperties, however, returns the internal list itself.
      this.customProperties = new ArrayList(properties);
    }
  }

  /**
   * Returns the number of custom properties.
   *
   * @return the number of custom properties.
   */
  public int getCustomPropertiesSize()
  {
    return this.customProperties.size();
  }

  
  /**
   * Retrieves the name of the person account that created the resource.
   * Note: The value is a username.
   *
   * @return the name.
   */
  public String getCreateUser() {
    return this.createUser;
  }

  /**
   * Sets the name of the person account that created the resource.
   * Note: The value is a username.
   *
   * @param name the name.
   */
  public void setCreateUser( String name ) {

    if ( (this.createUser == null) && (name == null) )
    {
      return;
    }

    if( ! StringUtils.equals( this.createUser, name ))
    {
      final String oldValue = this.createUser;
      this.createUser = name;
      this.setDirty(true);
    }
  }

  /**
   * Retrieves the name of the person account that last updated the resource.
   * Note: The value is a username.
   *
   * @return the name.
   */
  public String getUpdateUser() {
    return this.updateUser;
  }

  /**
   * Sets the name of the person account that last updated the resource.
   * Note: The value is a username.
   *
   * @param name the name.
   */
  public void setUpdateUser( String name ) {

    // abort if both values are <code>null</code>.
    if ( (this.updateUser == null) && (name == null) )
    {
      return;
    }

    if( ! StringUtils.equals( this.updateUser, name ))
    {
      final String oldValue = this.updateUser;
      this.updateUser = name;
      this.setDirty(true);
    }
  }

  /**
   * Retrieves the creation date of the resource.
   *
   * @return the creation date.
   */
  public Date getCreateDate() {

    return this.createDate;
  }

  /**
   * Sets the creation date of the resource.
   *
   * @param date the date.
   */
  public void setCreateDate( Date date ) {

    // abort if both values are <code>null</code>.
    if ( (this.createDate == null) && (date == null) )
    {
      return;
    }

    if( (this.createDate == null) || ( ! this.createDate.equals(date)) )
    {
      this.createDate = date;
      this.setDirty(true);
    }
  }

  /**
   * Retrieves the modification date of the resource.
   *
   * @return the modification date.
   */
  public Date getUpdateDate() {
    return this.updateDate;
  }

  /**
   * Sets the modification date of the resource.
   *
   * @param date the date.
   */
  public void setUpdateDate( Date date ) {


    if ( (this.updateDate == null) && (date == null) )
    {
      return;
    }

    // A null new date against a set one counts as a change, the same as in setStartDate.
    if( (this.updateDate == null) || (date == null) || ( ! this.updateDate.equals(date)) )
    {
      final Date oldValue = this.updateDate;
      this.updateDate = date;
      this.setDirty(true);
    }
  }

  
  
  /**
   * Marks a role as being dirty or changed.
   *
   * @param newValue the new dirty status.
   */
  public void setDirty(boolean newValue)
  {
    this.dirty = newValue;
  }

  /**
   * Returns <code>true</code> if the role has been changed.
   *
   * @return <code>true</code> if the role has been changed.
   */
  public boolean isDirty()
  {
    return this.dirty;
  }

  /**
   * Sets the risk of the meta data item.
   * @param itemRisk The itemRisk to set.
   */
  public void setItemRisk(final Integer itemRisk)
  {
    this.itemRisk = itemRisk;
  }

  /**
   * Returns the risk of the meta data item.
   * @return Returns the itemRisk.
   */
  public Integer getItemRisk()
  {
    return this.itemRisk;
  }

    /**
     * Compares this role with the given one.
     *
     * @param object the role to compare with.
     *
     * @return <code>false</code> if objects are not equal.
     */
  @Override
  public boolean equals( Object object )
  {
    if ( this == object )
    {
      return true;
    }

    if ( !(object instanceof BaseRole) )
    {
      return false;
    }

    BaseRole role = (BaseRole)object;
    // Roles are equal only by name. Two roles with null names are equal, and other properties are
    // ignored.
    return this.roleName == role.getRoleName() ||
      ( this.roleName != null && this.roleName.equals( role.getRoleName() ) );
  }

  /**
   * Returns a hash code value for this role.
   *
   * @return a hash code value for this role.
   */
  @Override
  public int hashCode() {

    // The hash is computed on first use and then reused while the cached field is non-zero.
    // Example: a null name gives 37 * 17 + 0 = 629.
    if ( this.hashCode == 0 )
    {
      int result = 17;

      // Depends only on roleName, which keeps it consistent with equals.
      result = 37 * result + ( this.roleName == null ? 0 : this.roleName.hashCode() );

      this.hashCode = result;
    }

    return this.hashCode;
  }
  
  /**
   * Hashcode value of this role.
   */
  volatile protected int hashCode = 0;

}

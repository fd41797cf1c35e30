package oracle.iam.certification.vo.base;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.iam.certification.vo.Constants;

import org.apache.commons.lang.StringUtils;

/**
 * A user.
 *
 */
@SuppressWarnings("unchecked")
public abstract class BaseUser extends CustomPropertyAdaptor
  implements Constants
{

  /**
   * Default name seperator.
   */
  public static final String
  NAME_SEPERATOR = ", ";

  /**
   * Number of possible custom properties.
   */
  public static final int
  CUSTOM_PROPERTIES_SIZE = 20;

  /**
   * userName is the identity used by equals and hashCode. It is also the last fallback for
   * getFullName.
   */
  private String userName;
  private String firstName;
  private String lastName;
  private String middleName;
  /**
   * getFullName recomputes and overwrites this field, so a value from setFullName survives only
   * until the next getFullName or toString call.
   */
  private String fullName;
  private String street;
  private String city;
  private String stateOrProvince;
  private String zipOrPostalCode;
  private String countryOrRegion;
  private String building;
  private String location;
  private String phone;
  private String extension;
  private String fax;
  private String mobile;
  private String pager;
  private String primaryEmail;
  private String secondaryEmail;
  private String title;
  private String officeName;
  private String department;
  private String jobCodes;
  private String userData;
  private String description;
  private String comments;
  private String employeeId;
  /**
   * The setters for suspended, manager, the approvers, delegate, job codes, region and manager
   * level assign directly and never mark the user dirty.
   */
  private boolean suspended;
  /**
   * Employee type.
   */
  private String employeeType;

  /**
   * Ticket number for the service desk request.
   */
  private String serviceDeskTicketNumber;

  /**
   * Manager.
   */
  private String manager;
  /**
   * User assigned business approver.
   */
  private String businessApprover = null;
  /**
   * User assigned technical approver.
   */
  private String technicalApprover = null;
  /**
   * User assigned delegate user.
   */
  private String delegate = null;

  private Date suspendedDate;
  private Date enabledDate;
  private Date disabledDate;
  private Date deletedDate;
  private Date startDate;
  private Date endDate;

  /**
   * Username of account that created the resource.
   */
  private String createUser;

  /**
   * Username of account that last updated the resource.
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
   * List of custom properties.
   */
  private List<String> customProperties = new ArrayList<String>(0);

  private String region;
  private String managerLevel;

  /**
   * Indicates whether this resource has been changed or not.
   */
  private boolean dirty = false;

  /**
   * Username.
   */
  public static final String
  USERNAME_PROPERTY = "userName";

  /**
   * First name.
   */
  public static final String
  FIRST_NAME_PROPERTY = "firstName";

  /**
   * Middle name.
   */
  public static final String
  MIDDLE_NAME_PROPERTY = "middleName";

  /**
   * Last name.
   */
  public static final String
  LAST_NAME_PROPERTY = "lastName";

  /**
   * Full name.
   */
  public static final String
  FULL_NAME_PROPERTY = "fullName";

  /**
   * Primary e-mail address.
   */
  public static final String
  PRIMARY_EMAIL_PROPERTY = "primaryEmail";

  /**
   * Secondary e-mail address.
   */
  public static final String
  SECONDARY_EMAIL_PROPERTY = "secondaryEmail";

  /**
  * User assigned primary identifier.
  */
  public static final String EMPLOYEE_ID_PROPERTY = "employeeId";

  /**
   * Job codes.
   */
  public static final String JOB_CODES_PROPERTY = "jobCodes";

  /**
   * Location.
   */
  public static final String LOCATION_PROPERTY = "location";

  /**
   * Region.
   */
  public static final String
  REGION_PROPERTY = "region";

  /**
   * Manager level.
   */
  public static final String
  MANAGER_LEVEL_PROPERTY = "managerLevel";

  /**
   * Manager.
   */
  public static final String MANAGER_PROPERTY = "manager";

  /**
   * Employee level.
   */
  public static final String EMPLOYEE_LEVEL_PROPERTY = "employeeLevel";

  /**
   * Title property.
   */
  public static final String TITLE_PROPERTY = "title";

  /**
  * User assigned office name.
  */
  public static final String OFFICE_NAME_PROPERTY = "officeName";

  /**
   * State or province.
   */
  public static final String STATE_OR_PROVINCE_PROPERTY = "stateOrProvince";

  /**
   * City.
   */
  public static final String CITY_PROPERTY = "city";

  /**
   * ZIP or postal code.
   */
  public static final String ZIP_OR_POSTAL_CODE_PROPERTY = "zipOrPostalCode";

  /**
   * User assigned business approver.
   */
  public static final String BUSINESS_APPROVER_PROPERTY = "businessApprover";

  /**
   * User assigned technical approver.
   */
  public static final String TECHNICAL_APPROVER_PROPERTY = "technicalApprover";

  /**
   * User defined comments.
   */
  public static final String COMMENTS_PROPERTY = "comments";
  /**
   * User defined description.
   */
  public static final String DESCRIPTION_PROPERTY = "description";
  /**
   * Default identifier.
   */
  public static final String
  DEFAULT_IDENTIFIER = USERNAME_PROPERTY;

  /**
   * Returns the username.
   *
   * @return the username.
   */
  public String getUserName() {

    return this.userName;
  }

  /**
   * Sets the username.
   *
   * @param userName the username to set.
   */
  public void setUserName( String userName ) {

    // assign new value.
    if(! StringUtils.equals( this.userName, userName  ) )
    {
      this.userName = userName;
      this.hashCode = 0;
      this.setDirty( true );
    }
  }

  /**
   * Returns the first name.
   *
   * @return the first name.
   */
  public String getFirstName() {

    return firstName;
  }

  /**
   * Sets the first name.
   *
   * @param firstname the first name to set.
   */
  public void setFirstName( String firstname ) {

    // assign new value.
    if( ! StringUtils.equals( this.firstName, firstname ) )
    {
      this.firstName = firstname;
      this.setDirty( true );
    }
  }

  /**
    * Returns the last name.
    *
    * @return the last name.
    */
  public String getLastName() {

    return this.lastName;
  }

  /**
   * Sets the last name.
   *
   * @param lastname the last name to set.
   */
  public void setLastName( String lastname ) {

    // assign new value.
    if( ! StringUtils.equals( this.lastName, lastname ) )
    {
      this.lastName = lastname;
      this.setDirty( true );
    }
  }

  /**
   * Set the full name of this user.
   * @param fullName The fullName to set.
   */
  public void setFullName(String fullName)
  {
    // This value is replaced the next time getFullName runs.
    if(! StringUtils.equals( this.fullName, fullName ) )
    {
      this.fullName = fullName;
      this.setDirty( true );
    }
  }

  /**
   * Returns the full name of this user.
   *
   * @return the full name of this user.
   */
  public String getFullName()
  {
    // Derives the name as "last, first". For example, lastName "Doe" and firstName "Jane" give
    // "Doe, Jane". An empty string counts as missing, the same as null.
    if( this.lastName != null && !"".equals(this.lastName) )
    {
      this.fullName = this.lastName;
      // If there is no first name, the result is the last name alone, with no separator.
      if( this.firstName != null && !"".equals(this.firstName) )
        this.fullName += NAME_SEPERATOR + this.firstName;
    }
    else if( this.firstName != null && !"".equals(this.firstName) )
    {
      // If there is no last name, the result is the first name alone.
      this.fullName = this.firstName;
    }
    else
    {
      // If both names are missing, the username is used, which may itself be null.
      this.fullName = this.getUserName();
    }

    // Every call overwrites the stored fullName, but it never marks the user dirty.
    return this.fullName;
  }

  /**
   * Returns the city.
   *
   * @return the city.
   */
  public String getCity() {

    return this.city;
  }

  /**
   * Returns the country.
   *
   * @return the country.
   */
  public String getCountryOrRegion() {

    return this.countryOrRegion;
  }

  /**
   * Returns the middle name.
   *
   * @return the middle name.
   */
  public String getMiddleName()
  {
    return this.middleName;
  }

  /**
   * Sets the middle name.
   *
   * @param name the new name.
   */
  public void setMiddleName( String name )
  {
    if( ! StringUtils.equals( this.middleName, name ) )
    {
      this.middleName = name;
      this.setDirty( true );
    }
  }

  /**
   * Sets the country.
   *
   * @param country the country to set.
   */
  public void setCountryOrRegion( String country ) {

    // assign new value.
    if( ! StringUtils.equals( this.countryOrRegion, country ) )
    {
      this.countryOrRegion = country;
      this.setDirty( true );
    }
  }

  /**
   * Sets the city.
   *
   * @param city the city to set.
   */
  public void setCity( String city ) {

    // assign new value.
    if( ! StringUtils.equals( this.city, city ) )
    {
      this.city = city;
      this.setDirty( true );
    }
  }

  /**
   * Returns the state or province.
   *
   * @return the state or province.
   */
  public String getStateOrProvince() {
    return this.stateOrProvince;
  }

  /**
   * Sets the state or province.
   *
   * @param state the state to set.
   */
  public void setStateOrProvince( String state ) {

    // assign new value.
    if( ! StringUtils.equals( this.stateOrProvince, state ) )
    {
      this.stateOrProvince = state;
      this.setDirty( true );
    }
  }

  /**
   * Sets the street.
   *
   * @param newStreet the street.
   */
  public void setStreet( String newStreet )
  {
    if( ! StringUtils.equals( this.street, newStreet ) )
    {
      this.street = newStreet;
      this.setDirty( true );
    }
  }

  /**
   * Returns the street.
   *
   * @return the street.
   */
  public String getStreet()
  {
    return this.street;
  }

  /**
   * Returns the ZIP or postal code.
   *
   * @return the ZIP or postal code.
   */
  public String getZipOrPostalCode() {

    return this.zipOrPostalCode;
  }

  /**
   * Sets the ZIP or postal code.
   *
   * @param zipcode the ZIP or postal code to set.
   */
  public void setZipOrPostalCode( String zipcode ) {

    // assign new value.
    if( ! StringUtils.equals( this.zipOrPostalCode, zipcode ) )
    {
      this.zipOrPostalCode = zipcode;
      this.setDirty( true );
    }
  }

  /**
   * Returns the building name.
   *
   * @return the building name.
   */
  public String getBuilding() {

    return this.building;
  }

  /**
   * Sets the building name.
   *
   * @param building the building name.
   */
  public void setBuilding( String building ) {

    if( ! StringUtils.equals( this.building, building ) )
    {
      this.building = building;
      this.setDirty( true );
    }
  }

  /**
   * Returns the location.
   *
   * @return the location.
   */
  public String getLocation() {

    return this.location;
  }

  /**
   * Sets the location.
   *
   * @param location the location.
   */
  public void setLocation( String location ) {

    // assign new value.
    if( ! StringUtils.equals( this.location, location ) )
    {
      this.location = location;
      this.setDirty( true );
    }
  }

  /**
   * Returns the fax number.
   *
   * @return the fax number.
   */
  public String getFax() {

    return this.fax;
  }

  /**
   * Sets the fax number.
   *
   * @param fax the fax number.
   */
  public void setFax( String fax ) {

    // assign new value.
    if( ! StringUtils.equals( this.fax, fax ) )
    {
      this.fax = fax;
      this.setDirty( true );
    }

  }

  /**
   * Returns the phone number.
   *
   * @return the phone number.
   */
  public String getPhone() {

    return this.phone;
  }

  /**
   * Sets the phone number.
   *
   * @param phone the phone number.
   */
  public void setPhone( String phone ) {

    // assign new value.
    if( ! StringUtils.equals( this.phone, phone ) )
    {
      this.phone = phone;
      this.setDirty( true );
    }

  }

  /**
   * Returns the phone extension.
   *
   * @return the phone extension.
   */
  public String getExtension() {

    return this.extension;
  }

  /**
   * Sets the phone extension.
   *
   * @param extension the phone extension.
   */
  public void setExtension( String extension ) {

    // assign new value.
    if( ! StringUtils.equals( this.extension, extension ) )
    {
      this.extension = extension;
      this.setDirty( true );
    }
  }

  /**
   * Returns the mobile number.
   *
   * @return the mobile number.
   */
  public String getMobile() {

    return this.mobile;
  }

  /**
   * Sets the mobile number.
   *
   * @param number the mobile number.
   */
  public void setMobile( String number ) {

    // assign new value.
    if( ! StringUtils.equals( this.mobile, number ) )
    {
      this.mobile = number;
      this.setDirty( true );
    }

  }

  /**
   * Returns the pager number.
   *
   * @return the pager number.
   */
  public String getPager() {

    return this.pager;
  }

  /**
   * Sets the pager number.
   *
   * @param number the pager number.
   */
  public void setPager( String number ) {

    // assign new value.
    if( ! StringUtils.equals( this.pager, number ) )
    {
      this.pager = number;
      this.setDirty( true );
    }

  }

  /**
   * Returns the title.
   *
   * @return the title.
   */
  public String getTitle() {

    return this.title;
  }

  /**
   * Sets the title.
   *
   * @param title the title.
   */
  public void setTitle( String title ) {

    // assign new value.
    if( ! StringUtils.equals( this.title, title ) )
    {
      this.title = title;
      this.setDirty( true );
    }

  }

  /**
   * Returns the primary e-mail address.
   *
   * @return the primary e-mail address.
   */
  public String getPrimaryEmail() {

    return this.primaryEmail;

  }

  /**
   * Sets the primary e-mail address.
   *
   * @param email the e-mail address.
   */
  public void setPrimaryEmail( String email ) {

    // assign new value.
    if( ! StringUtils.equals( this.primaryEmail, email ) )
    {
      this.primaryEmail = email;
      this.setDirty( true );
    }

  }

  /**
   * Returns the secondary e-mail address.
   *
   * @return the secondary e-mail address.
   */
  public String getSecondaryEmail() {

    return this.secondaryEmail;

  }

  /**
   * Sets the secondary e-mail address.
   *
   * @param email the e-mail address.
   */
  public void setSecondaryEmail( String email ) {

    // assign new value.
    if( ! StringUtils.equals( this.secondaryEmail, email ) )
    {
      this.secondaryEmail = email;
      this.setDirty( true );
    }

  }

  /**
   * Returns the company office.
   *
   * @return the company office.
   */
  public String getOfficeName() {

    return this.officeName;

  }

  /**
   * Sets the company office.
   *
   * @param name the office.
   */
  public void setOfficeName( String name ) {

    // assign new value.
    if( ! StringUtils.equals( this.officeName, name ) )
    {
      this.officeName = name;
      this.setDirty( true );
    }

  }

  /**
   * Returns account department.
   *
   * @return the account department.
   */
  public String getDepartment() {

    return this.department;

  }

  /**
   * Sets the account department.
   *
   * @param deptName the department.
   */
  public void setDepartment( String deptName ) {

    // An equal department leaves the dirty flag untouched.
    if( ! StringUtils.equals( this.department, deptName  ) )
    {
      this.department = deptName;
      this.setDirty( true );
    }

  }

  /**
   * Returns the user data.
   *
   * @return the user data.
   */
  public String getUserData() {

    return this.userData;
  }

  /**
   * Sets the user data.
   *
   * @param data the data.
   */
  public void setUserData( String data ) {

    // assign new value.
    if( ! StringUtils.equals( this.userData, data ) )
    {
      this.userData = data;
      this.setDirty( true );
    }

  }

  /**
   * Returns the description to this user.
   * @return the description to this user
   */
  public String getDescription()
  {
    return this.description;
  }


  /**
   * Sets the description to this user.
   * @param description the description to set.
   */
  public void setDescription( String description )
  {
    if( ! StringUtils.equals( this.description, description ) )
    {
      this.description = description;
      this.setDirty(true);
    }
  }


  /**
   * Returns the additional comments.
   *
   * @return the additional comments.
   */
  public String getComments() {

    return comments;
  }

  /**
   * Sets the additional comments.
   *
   * @param newComments the additional comments.
   */
  public void setComments( String newComments ) {

    // Compares against the field directly; this is equivalent to using this.comments.
    if( ! StringUtils.equals( comments, newComments ) )
    {
      this.comments = newComments;
      this.setDirty( true );
    }
  }

  /**
   * Sets the suspended flag.
   * @param suspended The value for suspended to set.
   */
  public void setSuspended(boolean suspended)
  {
    this.suspended = suspended;
  }

  /**
   * Returns the suspended flag.
   * @return the The value for suspended.
   */
  public boolean isSuspended()
  {
    return suspended;
  }

  /**
   * Sets the user assigned primary identifier.
   * @param employeeId The employeeId to set.
   */
  public void setEmployeeId(String employeeId)
  {
    if( ! StringUtils.equals( this.employeeId, employeeId  ) )
    {
      this.employeeId = employeeId;
      this.setDirty( true );
    }
  }

  /**
   * Returns the employee id.
   * @return Returns the employee id.
   */
  public String getEmployeeId()
  {
    return this.employeeId;
  }

  /**
   * Gets the suspended date
   * @return Returns the suspended date.
   */
  public Date getSuspendedDate()
  {

    return suspendedDate;
  }


  /**
   * Sets the  suspendedDate
   *
   * @param suspendedDate the date to set
   *
   */
  public void setSuspendedDate( Date suspendedDate)
  {
    // Date.equals compares the millisecond time. While the current date is null, any call marks
    // the user dirty, including a call with null. The same rule holds for the enabled, disabled,
    // deleted, start, end, create and update dates below.
    if( (this.suspendedDate == null) || ( ! this.suspendedDate.equals(suspendedDate)) )
    {
      this.suspendedDate = suspendedDate;
      this.setDirty( true );
    }

  }


  /**
   * Gets the enabled date.
   *
   * @return the enabled date
   */
  public Date getEnabledDate() {

    return this.enabledDate;
  }


  /**
   * Sets the enabled date.
   *
   * @param date the date to set
   */
  public void setEnabledDate( Date date )
  {
    // assign new value.
    if( (this.enabledDate == null) || ( ! this.enabledDate.equals(date)) )
    {
      this.enabledDate = date;
      this.setDirty(true);
    }
  }

  /**
   * Gets the disabled date
   *
   * @return the disabled date
   */
  public Date getDisabledDate() {


    return this.disabledDate;
  }


  /**
   * Sets the disabled date
   *
   * @param date the date to set
   */
  public void setDisabledDate( Date date )
  {
    // assign new value.
    if( (this.disabledDate == null) || ( ! this.disabledDate.equals(date)) )
    {
      this.disabledDate = date;
      this.setDirty(true);
    }
  }


  /**
   * Gets the delete date
   *
   * @return the delete date
   */
  public Date getDeletedDate() {

    return this.deletedDate;

  }


  /**
   * Sets the delete date
   *
   * @param date the date
   */
  public void setDeletedDate( Date date )
  {

    // Same rule as the other date setters: a null current date always counts as a change.
    if( (this.deletedDate == null) || ( ! this.deletedDate.equals(date)) )
    {
      this.deletedDate = date;
      this.setDirty(true);
    }
  }


  /**
   * Returns the logical start date of this user.
   *
   * @return the logical start date.
   */
  public Date getStartDate()
  {
    return this.startDate;
  }


  /**
   * Sets the logical start date of this user.
   *
   * @param newDate the logical start date.
   */
  public void setStartDate( Date newDate )
  {
    // assign new value
    if( (this.startDate == null) || ( ! this.startDate.equals(newDate)) )
    {
      this.startDate = newDate;
      this.setDirty(true);
    }
  }


  /**
   * Returns the logical end date of this user.
   *
   * @return the logical end date.
   */
  public Date getEndDate()
  {
    return this.endDate;
  }


  /**
   * Sets the logical end date of this user.
   *
   * @param newDate the logical end date.
   */
  public void setEndDate( Date newDate )
  {
    // assign new value
    if( (this.endDate == null) || (! this.endDate.equals(newDate) ) )
    {
      this.endDate = newDate;
      this.setDirty(true);
    }
  }

  /**
   * Returns the employee type.
   *
   * @return employee type
   */
  public String getEmployeeType()
  {
    return this.employeeType;
  }

  /**
   * The argument is stored as the employee type.
   */
  public void setEmployeeType( String sourceSystemName )
  {
    // Marks dirty only on a real change; a null-safe comparison, as in the other string setters.
    if( ! StringUtils.equals( this.employeeType, sourceSystemName ) )
    {
      this.employeeType = sourceSystemName;
      this.setDirty( true );
    }
  }

  /**
   * Returns the service desk ticket number.
   *
   * @return service desk ticket number
   */
  public String getServiceDeskTicketNumber()
  {
    return this.serviceDeskTicketNumber;
  }

  /**
   * Null-safe comparison; an unchanged ticket number leaves the dirty flag alone.
   */
  public void setServiceDeskTicketNumber( String number )
  {
    if( ! StringUtils.equals( this.serviceDeskTicketNumber, number ) )
    {
      this.serviceDeskTicketNumber = number;
      this.setDirty( true );
    }
  }

  /**
   * Set the Manager
   * @param manager the manager to be set
   */
  public void setManager( String manager )
  {
    // Assigned without comparison, so a manager change is not reflected by isDirty.
    this.manager = manager;
  }


  /**
   * Get the Manager
   * @return String, the Manager
   */
  public String getManager()
  {
    return this.manager;
  }

  /**
   * Sets the user defined business approver resembling the {@link #BUSINESS_APPROVER_PROPERTY}.
   *
   * @param businessApprover the businessApprover to set
   */
  public void setBusinessApprover( final String businessApprover )
  {
    // Assigned directly and does not mark the user dirty.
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
   * Sets the user defined technical approver resembling the {@link #TECHNICAL_APPROVER_PROPERTY}.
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
   * Sets the user assigned delegate.
   *
   * @param delegate the delegate to set
   */
  public void setDelegate( final String delegate )
  {
    // Assigned directly and does not mark the user dirty.
    this.delegate = delegate;
  }


  /**
   * @return the delegate
   */
  public String getDelegate()
  {
    return this.delegate;
  }


  /**
   * Returns the list of custom properties.
   *
   * @return the list of custom properties.
   */
  @Override
  public List<String> getCustomProperties()
  {
    // Returns the internal list, so callers that change it change this user's properties without
    // marking it dirty.
    return this.customProperties;
  }


  /**
   * Sets the custom properties for this user.
   *
   * @param properties the custom properties.
   */
  public void setCustomProperties( List<String> properties )
  {
    // Stores the given list itself rather than a copy. Later changes by the caller show through
    // here and are not tracked by the dirty flag.
    this.customProperties = properties;
  }


  /**
   * Returns the number of custom properties.
   *
   * @return the number of custom properties.
   */
  public int getCustomPropertiesSize()
  {
    // Counts the entries in the list currently held.
    return this.customProperties.size();
  }

  /**
   * Sets the job codes of this user.
   * @param jobCodes The jobCode to set.
   */
  public void setJobCodes( String jobCodes )
  {
    // Assigned directly; job code changes are not tracked by the dirty flag.
    this.jobCodes = jobCodes;
  }

  /**
   * Returns the job codes.
   * @return Returns the jobCode.
   */
  public String getJobCodes()
  {
    return this.jobCodes;
  }

  /**
   * Sets the manager level.
   * @param managerLevel the managerLevel to set.
   */
  public void setManagerLevel( String managerLevel )
  {
    this.managerLevel = managerLevel;
  }


  /**
   * Returns the manager level.
   * @return Returns the managerLevel.
   */
  public String getManagerLevel()
  {
    return this.managerLevel;
  }


  /**
   * Returns the region.
   * @return Returns the region.
   */
  public String getRegion() {
    return this.region;
  }


  /**
   * Sets the region.
   * @param region the region to set
   */
  public void setRegion(String region) {
    this.region = region;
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

   // assign new value.
   if( ! StringUtils.equals( this.createUser, name ) )
   {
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

   // assign new value.
   if( ! StringUtils.equals( this.updateUser, name ) )
   {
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

   // assign new value.
   if( (this.createDate == null) || (! this.createDate.equals(date)) )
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

   // assign new value.
   if( (this.updateDate == null) || (! this.updateDate.equals(date)) )
   {
     this.updateDate = date;
     this.setDirty(true);
   }
 }

  /**
   * Returns the full name of this user.
   *
   * @return the full name of this user.
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Goes through getFullName, so printing a user also rewrites its stored fullName.
    return this.getFullName();
  }

  /**
   * Marks a user as being dirty or changed.
   *
   * @param newValue the new dirty status.
   */
  public void setDirty( boolean newValue )
  {
    this.dirty = newValue;
  }


  /**
   * Returns <code>true</code> if the user has been changed.
   *
   * @return <code>true</code> if the user has been changed.
   */
  public boolean isDirty()
  {
    return this.dirty;
  }

  /**
  * Compares this user with the given one.
  *
  * @param object the user to compare with.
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

    if ( !(object instanceof BaseUser) )
    {
      return false;
    }

    BaseUser user = (BaseUser)object;
    // Users are equal only by username. Two users with null usernames are equal, and all other
    // fields are ignored.
    return this.userName == user.getUserName() ||
      ( this.userName != null && this.userName.equals( user.getUserName() ) );
  }

  /**
   * Returns a hash code value for this user.
   *
   * @return a hash code value for this user.
   */
  @Override
  public int hashCode()
  {
    // The hash is computed on first use and reused while the cached field is non-zero. Example: a
    // null username gives 37 * 17 + 0 = 629.
    if ( this.hashCode == 0 )
    {
      int result = 17;

      // Depends only on userName, which keeps it consistent with equals.
      result = 37 * result + ( this.userName == null ? 0 : this.userName.hashCode() );

      this.hashCode = result;
    }

    return this.hashCode;
  }

    /**
    * Hashcode value of this user.
    */
   volatile protected int hashCode = 0;

}

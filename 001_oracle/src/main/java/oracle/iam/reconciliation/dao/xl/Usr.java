/*
 * Holds one user row as a serializable bean, with each column as a plain field behind a getter and
 * setter. The columns cover a Long key, names, login, password and status strings, lifecycle and
 * password dates, counters and audit fields. Two links reach other objects. actKey is an
 * EclipseLink value holder whose protected accessors let a persistence layer swap in its own
 * holder. orcCollection holds the Orc records tied to this user. addToOrcCollection and
 * removeFromOrcCollection update that collection and each Orc's user reference together, which
 * Orc.setUsrKey alone does not.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Usr implements Serializable {
  /**
   * Fixed serialization version; changing it makes instances serialized under the current value
   * fail to deserialize.
   */
  private static final long serialVersionUID = 3643969046633427906L;

  /**
   * Plain Long key of this user; unlike Orc's usrKey, which holds a Usr object, this is the key
   * value itself.
   */
  private Long usrKey;

  private String usrLastName;

  private String usrFirstName;

  private String usrMiddleName;

  /**
   * usrManager and usrManagerKey are independent fields; setting one does not change the other.
   */
  private String usrManager;

  private String usrType;

  private String usrLocation;

  private String usrFss;

  private String usrTodo;

  private String usrPassword;

  /**
   * These columns are held as String, and their setters accept any value, including null.
   */
  private String usrDisabled;

  private String usrPwdCantChange;

  private String usrPwdMustChange;

  private String usrPwdNeverExpires;

  private String usrUpdateAd;

  /**
   * Date fields are stored and returned by reference, so mutating a Date passed to a setter or
   * obtained from a getter changes this user's value.
   */
  private Date usrCreated;

  private String usrStatus;

  private String usrEmpType;

  private String usrLogin;

  private String usrDisabledByParent;

  private Date usrPwdExpireDate;

  private Date usrPwdWarnDate;

  private Long usrManagerKey;

  private String usrPolicyUpdate;

  private String usrPwdWarned;

  private String usrPwdExpired;

  private Date usrStartDate;

  private Date usrEndDate;

  private Date usrProvisioningDate;

  private Date usrDeprovisioningDate;

  private Date usrProvisionedDate;

  private Date usrDeprovisionedDate;

  private String usrEmail;

  private String usrLocked;

  /**
   * Counters are boxed Long and start null, not zero, so arithmetic on a value from a fresh
   * instance must handle null first.
   */
  private Long usrLoginAttemptsCtr;

  private Long usrPwdResetAttemptsCtr;

  private String usrChangePwdAtNextLogon;

  private Date usrPwdMinAgeDate;

  private Long usrDataLevel;

  private Date usrCreate;

  private Long usrCreateby;

  private Date usrUpdate;

  private Long usrUpdateby;

  private String usrNote;

  /**
   * Byte array kept and returned without copying.
   */
  private byte[] usrRowver;

  /**
   * Starts as an empty ValueHolder whose value is null. setActKeyHolder can replace it, and
   * getValue on a replacement holder may resolve the Act on first access.
   */
  private ValueHolderInterface actKey = new ValueHolder();

  /**
   * Each Orc added here gets its usrKey holder pointed at this user; an ArrayList, so duplicates
   * and null are accepted.
   */
  private Collection orcCollection = new ArrayList();

  /**
   * Adds the Orc, then sets its user to this so both sides agree; a null Orc is appended before
   * the setUsrKey call throws NullPointerException.
   */
  public void addToOrcCollection(Orc anOrc) {
    this.orcCollection.add(anOrc);
    anOrc.setUsrKey(this);
  }

  /**
   * Casts the holder's value; null while unset, and a ClassCastException if the holder carries
   * something other than an Act.
   */
  public Act getActKey() {
    return (Act)this.actKey.getValue();
  }

  protected ValueHolderInterface getActKeyHolder() {
    return this.actKey;
  }

  /**
   * Returns the live list, not a copy, so changes made through it skip the back-reference update
   * done by addToOrcCollection.
   */
  protected Collection getOrcCollection() {
    return this.orcCollection;
  }

  public String getUsrChangePwdAtNextLogon() {
    return this.usrChangePwdAtNextLogon;
  }

  public Date getUsrCreate() {
    return this.usrCreate;
  }

  public Long getUsrCreateby() {
    return this.usrCreateby;
  }

  public Date getUsrCreated() {
    return this.usrCreated;
  }

  public Long getUsrDataLevel() {
    return this.usrDataLevel;
  }

  public Date getUsrDeprovisionedDate() {
    return this.usrDeprovisionedDate;
  }

  public Date getUsrDeprovisioningDate() {
    return this.usrDeprovisioningDate;
  }

  public String getUsrDisabled() {
    return this.usrDisabled;
  }

  public String getUsrDisabledByParent() {
    return this.usrDisabledByParent;
  }

  public String getUsrEmail() {
    return this.usrEmail;
  }

  public String getUsrEmpType() {
    return this.usrEmpType;
  }

  public Date getUsrEndDate() {
    return this.usrEndDate;
  }

  public String getUsrFirstName() {
    return this.usrFirstName;
  }

  public String getUsrFss() {
    return this.usrFss;
  }

  public Long getUsrKey() {
    return this.usrKey;
  }

  public String getUsrLastName() {
    return this.usrLastName;
  }

  public String getUsrLocation() {
    return this.usrLocation;
  }

  public String getUsrLocked() {
    return this.usrLocked;
  }

  public String getUsrLogin() {
    return this.usrLogin;
  }

  public Long getUsrLoginAttemptsCtr() {
    return this.usrLoginAttemptsCtr;
  }

  public String getUsrManager() {
    return this.usrManager;
  }

  public Long getUsrManagerKey() {
    return this.usrManagerKey;
  }

  public String getUsrMiddleName() {
    return this.usrMiddleName;
  }

  public String getUsrNote() {
    return this.usrNote;
  }

  public String getUsrPassword() {
    return this.usrPassword;
  }

  public String getUsrPolicyUpdate() {
    return this.usrPolicyUpdate;
  }

  public Date getUsrProvisionedDate() {
    return this.usrProvisionedDate;
  }

  public Date getUsrProvisioningDate() {
    return this.usrProvisioningDate;
  }

  public String getUsrPwdCantChange() {
    return this.usrPwdCantChange;
  }

  public Date getUsrPwdExpireDate() {
    return this.usrPwdExpireDate;
  }

  public String getUsrPwdExpired() {
    return this.usrPwdExpired;
  }

  public Date getUsrPwdMinAgeDate() {
    return this.usrPwdMinAgeDate;
  }

  public String getUsrPwdMustChange() {
    return this.usrPwdMustChange;
  }

  public String getUsrPwdNeverExpires() {
    return this.usrPwdNeverExpires;
  }

  public Long getUsrPwdResetAttemptsCtr() {
    return this.usrPwdResetAttemptsCtr;
  }

  public Date getUsrPwdWarnDate() {
    return this.usrPwdWarnDate;
  }

  public String getUsrPwdWarned() {
    return this.usrPwdWarned;
  }

  public byte[] getUsrRowver() {
    return this.usrRowver;
  }

  public Date getUsrStartDate() {
    return this.usrStartDate;
  }

  public String getUsrStatus() {
    return this.usrStatus;
  }

  public String getUsrTodo() {
    return this.usrTodo;
  }

  public String getUsrType() {
    return this.usrType;
  }

  public Date getUsrUpdate() {
    return this.usrUpdate;
  }

  public String getUsrUpdateAd() {
    return this.usrUpdateAd;
  }

  public Long getUsrUpdateby() {
    return this.usrUpdateby;
  }

  /**
   * Removes the Orc and clears its user reference even when it was not in this collection; a null
   * argument throws NullPointerException after the remove.
   */
  public void removeFromOrcCollection(Orc anOrc) {
    this.orcCollection.remove(anOrc);
    anOrc.setUsrKey(null);
  }

  /**
   * Writes into the installed holder instead of replacing it.
   */
  public void setActKey(Act actKey) {
    this.actKey.setValue(actKey);
  }

  /**
   * Replacing the holder drops any Act held by the old one.
   */
  protected void setActKeyHolder(ValueHolderInterface actKey) {
    this.actKey = actKey;
  }

  /**
   * Replaces the list without touching the usrKey reference of any Orc in the old or new list.
   */
  protected void setOrcCollection(Collection orcCollection) {
    this.orcCollection = orcCollection;
  }

  public void setUsrChangePwdAtNextLogon(String usrChangePwdAtNextLogon) {
    this.usrChangePwdAtNextLogon = usrChangePwdAtNextLogon;
  }

  public void setUsrCreate(Date usrCreate) {
    this.usrCreate = usrCreate;
  }

  public void setUsrCreateby(Long usrCreateby) {
    this.usrCreateby = usrCreateby;
  }

  public void setUsrCreated(Date usrCreated) {
    this.usrCreated = usrCreated;
  }

  public void setUsrDataLevel(Long usrDataLevel) {
    this.usrDataLevel = usrDataLevel;
  }

  public void setUsrDeprovisionedDate(Date usrDeprovisionedDate) {
    this.usrDeprovisionedDate = usrDeprovisionedDate;
  }

  public void setUsrDeprovisioningDate(Date usrDeprovisioningDate) {
    this.usrDeprovisioningDate = usrDeprovisioningDate;
  }

  public void setUsrDisabled(String usrDisabled) {
    this.usrDisabled = usrDisabled;
  }

  public void setUsrDisabledByParent(String usrDisabledByParent) {
    this.usrDisabledByParent = usrDisabledByParent;
  }

  public void setUsrEmail(String usrEmail) {
    this.usrEmail = usrEmail;
  }

  public void setUsrEmpType(String usrEmpType) {
    this.usrEmpType = usrEmpType;
  }

  public void setUsrEndDate(Date usrEndDate) {
    this.usrEndDate = usrEndDate;
  }

  public void setUsrFirstName(String usrFirstName) {
    this.usrFirstName = usrFirstName;
  }

  public void setUsrFss(String usrFss) {
    this.usrFss = usrFss;
  }

  /**
   * Sets the numeric key only; Orc objects linked to this user refer to the Usr object, not this
   * value, and are not changed.
   */
  public void setUsrKey(Long usrKey) {
    this.usrKey = usrKey;
  }

  public void setUsrLastName(String usrLastName) {
    this.usrLastName = usrLastName;
  }

  public void setUsrLocation(String usrLocation) {
    this.usrLocation = usrLocation;
  }

  public void setUsrLocked(String usrLocked) {
    this.usrLocked = usrLocked;
  }

  public void setUsrLogin(String usrLogin) {
    this.usrLogin = usrLogin;
  }

  public void setUsrLoginAttemptsCtr(Long usrLoginAttemptsCtr) {
    this.usrLoginAttemptsCtr = usrLoginAttemptsCtr;
  }

  public void setUsrManager(String usrManager) {
    this.usrManager = usrManager;
  }

  public void setUsrManagerKey(Long usrManagerKey) {
    this.usrManagerKey = usrManagerKey;
  }

  public void setUsrMiddleName(String usrMiddleName) {
    this.usrMiddleName = usrMiddleName;
  }

  public void setUsrNote(String usrNote) {
    this.usrNote = usrNote;
  }

  public void setUsrPassword(String usrPassword) {
    this.usrPassword = usrPassword;
  }

  public void setUsrPolicyUpdate(String usrPolicyUpdate) {
    this.usrPolicyUpdate = usrPolicyUpdate;
  }

  public void setUsrProvisionedDate(Date usrProvisionedDate) {
    this.usrProvisionedDate = usrProvisionedDate;
  }

  public void setUsrProvisioningDate(Date usrProvisioningDate) {
    this.usrProvisioningDate = usrProvisioningDate;
  }

  public void setUsrPwdCantChange(String usrPwdCantChange) {
    this.usrPwdCantChange = usrPwdCantChange;
  }

  public void setUsrPwdExpireDate(Date usrPwdExpireDate) {
    this.usrPwdExpireDate = usrPwdExpireDate;
  }

  public void setUsrPwdExpired(String usrPwdExpired) {
    this.usrPwdExpired = usrPwdExpired;
  }

  public void setUsrPwdMinAgeDate(Date usrPwdMinAgeDate) {
    this.usrPwdMinAgeDate = usrPwdMinAgeDate;
  }

  public void setUsrPwdMustChange(String usrPwdMustChange) {
    this.usrPwdMustChange = usrPwdMustChange;
  }

  public void setUsrPwdNeverExpires(String usrPwdNeverExpires) {
    this.usrPwdNeverExpires = usrPwdNeverExpires;
  }

  public void setUsrPwdResetAttemptsCtr(Long usrPwdResetAttemptsCtr) {
    this.usrPwdResetAttemptsCtr = usrPwdResetAttemptsCtr;
  }

  public void setUsrPwdWarnDate(Date usrPwdWarnDate) {
    this.usrPwdWarnDate = usrPwdWarnDate;
  }

  public void setUsrPwdWarned(String usrPwdWarned) {
    this.usrPwdWarned = usrPwdWarned;
  }

  /**
   * Keeps the caller's array itself, so later writes to that array show through getUsrRowver.
   */
  public void setUsrRowver(byte[] usrRowver) {
    this.usrRowver = usrRowver;
  }

  public void setUsrStartDate(Date usrStartDate) {
    this.usrStartDate = usrStartDate;
  }

  public void setUsrStatus(String usrStatus) {
    this.usrStatus = usrStatus;
  }

  public void setUsrTodo(String usrTodo) {
    this.usrTodo = usrTodo;
  }

  public void setUsrType(String usrType) {
    this.usrType = usrType;
  }

  public void setUsrUpdate(Date usrUpdate) {
    this.usrUpdate = usrUpdate;
  }

  public void setUsrUpdateAd(String usrUpdateAd) {
    this.usrUpdateAd = usrUpdateAd;
  }

  public void setUsrUpdateby(Long usrUpdateby) {
    this.usrUpdateby = usrUpdateby;
  }
}

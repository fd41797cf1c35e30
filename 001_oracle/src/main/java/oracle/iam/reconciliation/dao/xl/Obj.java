/*
 * Holds one obj record as a serializable bean whose private fields each have a matching public
 * getter and setter and no other logic. Flag-like columns are Strings, numeric columns are Long,
 * timestamps are Date, and the row version is a byte array. No value is checked or converted on
 * the way in or out.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.Date;

public class Obj implements Serializable
{
  private static final long serialVersionUID = -8872559664787237985L;
  /**
   * No constructor is declared, so the implicit no-arg one leaves every field null, objKey
   * included, until a setter runs.
   */
  private Long objKey;
  private String objOrderFor;
  private String objType;
  /**
   * Flag-like columns such as this one are plain Strings; nothing here restricts their values or
   * maps them to booleans.
   */
  private String objAllowMultiple;
  private String objSelfRequestAllowed;
  private String objName;
  private String objAutosave;
  private String objAllowall;
  private String objAutolaunch;
  private String objObjadminonly;
  private String objAutoPrepop;
  private String objTrustedSource;
  /**
   * Date fields are stored and returned by reference, so changing a returned Date changes this
   * object's state.
   */
  private Date objInitialReconDate;
  /**
   * Long wrappers can be null, and a caller that unboxes one into a long before it is set gets a
   * NullPointerException.
   */
  private Long objDataLevel;
  private Date objCreate;
  private Long objCreateby;
  private Date objUpdate;
  private Long objUpdateby;
  private String objNote;
  /**
   * Row version bytes are held as the caller's array, with no copy on set or get.
   */
  private byte[] objRowver;
  private String objFinanciallySignificant;
  /**
   * Held as a String; this class never parses or compares it.
   */
  private String objReconSequence;

  public String getObjAllowMultiple()
  {
    return this.objAllowMultiple;
  }

  public String getObjAllowall() {
    return this.objAllowall;
  }

  public String getObjAutoPrepop() {
    return this.objAutoPrepop;
  }

  public String getObjAutolaunch() {
    return this.objAutolaunch;
  }

  public String getObjAutosave() {
    return this.objAutosave;
  }

  public Date getObjCreate() {
    return this.objCreate;
  }

  public Long getObjCreateby() {
    return this.objCreateby;
  }

  public Long getObjDataLevel() {
    return this.objDataLevel;
  }

  public String getObjFinanciallySignificant() {
    return this.objFinanciallySignificant;
  }

  public Date getObjInitialReconDate() {
    return this.objInitialReconDate;
  }

  /**
   * Returns null for an Obj that was never given a key.
   */
  public Long getObjKey() {
    return this.objKey;
  }

  public String getObjName() {
    return this.objName;
  }

  public String getObjNote() {
    return this.objNote;
  }

  public String getObjObjadminonly() {
    return this.objObjadminonly;
  }

  public String getObjOrderFor() {
    return this.objOrderFor;
  }

  public String getObjReconSequence() {
    return this.objReconSequence;
  }

  public byte[] getObjRowver() {
    return this.objRowver;
  }

  public String getObjSelfRequestAllowed() {
    return this.objSelfRequestAllowed;
  }

  public String getObjTrustedSource() {
    return this.objTrustedSource;
  }

  public String getObjType() {
    return this.objType;
  }

  public Date getObjUpdate() {
    return this.objUpdate;
  }

  public Long getObjUpdateby() {
    return this.objUpdateby;
  }

  public void setObjAllowMultiple(String objAllowMultiple) {
    this.objAllowMultiple = objAllowMultiple;
  }

  public void setObjAllowall(String objAllowall) {
    this.objAllowall = objAllowall;
  }

  public void setObjAutoPrepop(String objAutoPrepop) {
    this.objAutoPrepop = objAutoPrepop;
  }

  public void setObjAutolaunch(String objAutolaunch) {
    this.objAutolaunch = objAutolaunch;
  }

  public void setObjAutosave(String objAutosave) {
    this.objAutosave = objAutosave;
  }

  public void setObjCreate(Date objCreate) {
    this.objCreate = objCreate;
  }

  public void setObjCreateby(Long objCreateby) {
    this.objCreateby = objCreateby;
  }

  public void setObjDataLevel(Long objDataLevel) {
    this.objDataLevel = objDataLevel;
  }

  public void setObjFinanciallySignificant(String objFinanciallySignificant) {
    this.objFinanciallySignificant = objFinanciallySignificant;
  }

  /**
   * No ordering against objCreate or objUpdate is enforced; any Date or null is accepted.
   */
  public void setObjInitialReconDate(Date objInitialReconDate) {
    this.objInitialReconDate = objInitialReconDate;
  }

  public void setObjKey(Long objKey) {
    this.objKey = objKey;
  }

  public void setObjName(String objName) {
    this.objName = objName;
  }

  public void setObjNote(String objNote) {
    this.objNote = objNote;
  }

  public void setObjObjadminonly(String objObjadminonly) {
    this.objObjadminonly = objObjadminonly;
  }

  public void setObjOrderFor(String objOrderFor) {
    this.objOrderFor = objOrderFor;
  }

  public void setObjReconSequence(String objReconSequence) {
    this.objReconSequence = objReconSequence;
  }

  /**
   * Stores the given array itself, and the same reference comes back from getObjRowver.
   */
  public void setObjRowver(byte[] objRowver) {
    this.objRowver = objRowver;
  }

  public void setObjSelfRequestAllowed(String objSelfRequestAllowed) {
    this.objSelfRequestAllowed = objSelfRequestAllowed;
  }

  public void setObjTrustedSource(String objTrustedSource) {
    this.objTrustedSource = objTrustedSource;
  }

  public void setObjType(String objType) {
    this.objType = objType;
  }

  public void setObjUpdate(Date objUpdate) {
    this.objUpdate = objUpdate;
  }

  public void setObjUpdateby(Long objUpdateby) {
    this.objUpdateby = objUpdateby;
  }
}

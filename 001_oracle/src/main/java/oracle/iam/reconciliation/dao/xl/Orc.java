/*
 * Holds one record row as a serializable bean, with its scalar columns as plain fields behind
 * getters and setters. Three object references (a Usr, a parent Orc and an Act) sit behind
 * EclipseLink value holders, and the protected holder accessors let a persistence layer install
 * its own holders. The parent reference and orcCollection together form a tree of Orc objects.
 * addToOrcCollection and removeFromOrcCollection change both sides of that link at once, which the
 * plain setters do not. No setter checks or copies its argument.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Orc
  implements Serializable
{
  /**
   * Fixed serialization version; changing it makes instances serialized under the current value
   * fail to deserialize.
   */
  private static final long serialVersionUID = 9102487700931954929L;
  private Long orcKey;
  private Long ordKey;
  private String orcSuppcode;
  private Long reqKey;
  private Long pkhKey;
  private Long orcAssignedTo;
  private String orcStatus;
  private String orcTosInstanceKey;
  private Long orcPackageInstanceKey;
  private String orcSubtoskey;
  private String orcReferencekey;
  private String orcDepends;
  private Date orcLastUpdate;
  private Long orcLastUpdateby;
  private String orcSuborder;
  private String orcServiceorder;
  private Long orcRequiredComplete;
  private String orcOrderbyPolicy;
  private Long orcTarget;
  private String orcTasksArchived;
  private Long orcDataLevel;
  private Date orcCreate;
  private Long orcCreateby;
  private Long orcUpdateby;
  private Date orcUpdate;
  private String orcNote;
  /**
   * Stored and returned by reference, so changing the array a caller passed in or got back changes
   * this entity's value.
   */
  private byte[] orcRowver;
  /**
   * Each reference field starts as an empty ValueHolder whose value is null. The protected holder
   * setters can replace it with another holder, after which getValue may resolve the referenced
   * object on first access.
   */
  private ValueHolderInterface usrKey = new ValueHolder();
  private ValueHolderInterface orcParentKey = new ValueHolder();
  /**
   * Child Orc objects whose parent reference points back here when added through
   * addToOrcCollection; starts as an empty ArrayList, so duplicates and null are accepted.
   */
  private Collection orcCollection = new ArrayList();
  private ValueHolderInterface actKey = new ValueHolder();
  
  /**
   * Adds the child, then sets its parent to this so both directions agree. Adding the same child
   * twice stores it twice, and a null child is appended before the setOrcParentKey call throws
   * NullPointerException.
   */
  public void addToOrcCollection(Orc anOrc)
  {
    this.orcCollection.add(anOrc);
    anOrc.setOrcParentKey(this);
  }
  
  /**
   * Reads through the holder and casts; returns null while nothing is set and throws
   * ClassCastException if the holder contains something other than an Act.
   */
  public Act getActKey()
  {
    return (Act)this.actKey.getValue();
  }
  
  /**
   * Hands out the holder itself rather than its value, so callers can work with the holder without
   * calling getValue.
   */
  protected ValueHolderInterface getActKeyHolder()
  {
    return this.actKey;
  }
  
  public Long getOrcAssignedTo()
  {
    return this.orcAssignedTo;
  }
  
  protected Collection getOrcCollection()
  {
    return this.orcCollection;
  }
  
  public Date getOrcCreate()
  {
    return this.orcCreate;
  }
  
  public Long getOrcCreateby()
  {
    return this.orcCreateby;
  }
  
  public Long getOrcDataLevel()
  {
    return this.orcDataLevel;
  }
  
  public String getOrcDepends()
  {
    return this.orcDepends;
  }
  
  public Long getOrcKey()
  {
    return this.orcKey;
  }
  
  public Date getOrcLastUpdate()
  {
    return this.orcLastUpdate;
  }
  
  public Long getOrcLastUpdateby()
  {
    return this.orcLastUpdateby;
  }
  
  public String getOrcNote()
  {
    return this.orcNote;
  }
  
  public String getOrcOrderbyPolicy()
  {
    return this.orcOrderbyPolicy;
  }
  
  public Long getOrcPackageInstanceKey()
  {
    return this.orcPackageInstanceKey;
  }
  
  public Orc getOrcParentKey()
  {
    return (Orc)this.orcParentKey.getValue();
  }
  
  protected ValueHolderInterface getOrcParentKeyHolder()
  {
    return this.orcParentKey;
  }
  
  public String getOrcReferencekey()
  {
    return this.orcReferencekey;
  }
  
  public Long getOrcRequiredComplete()
  {
    return this.orcRequiredComplete;
  }
  
  public byte[] getOrcRowver()
  {
    return this.orcRowver;
  }
  
  public String getOrcServiceorder()
  {
    return this.orcServiceorder;
  }
  
  public String getOrcStatus()
  {
    return this.orcStatus;
  }
  
  public String getOrcSuborder()
  {
    return this.orcSuborder;
  }
  
  public String getOrcSubtoskey()
  {
    return this.orcSubtoskey;
  }
  
  public String getOrcSuppcode()
  {
    return this.orcSuppcode;
  }
  
  public Long getOrcTarget()
  {
    return this.orcTarget;
  }
  
  public String getOrcTasksArchived()
  {
    return this.orcTasksArchived;
  }
  
  public String getOrcTosInstanceKey()
  {
    return this.orcTosInstanceKey;
  }
  
  public Date getOrcUpdate()
  {
    return this.orcUpdate;
  }
  
  public Long getOrcUpdateby()
  {
    return this.orcUpdateby;
  }
  
  public Long getOrdKey()
  {
    return this.ordKey;
  }
  
  public Long getPkhKey()
  {
    return this.pkhKey;
  }
  
  public Long getReqKey()
  {
    return this.reqKey;
  }
  
  public Usr getUsrKey()
  {
    return (Usr)this.usrKey.getValue();
  }
  
  protected ValueHolderInterface getUsrKeyHolder()
  {
    return this.usrKey;
  }
  
  /**
   * Removes the child, then clears its parent reference even if it was not in this collection; a
   * null argument throws NullPointerException after the remove.
   */
  public void removeFromOrcCollection(Orc anOrc)
  {
    this.orcCollection.remove(anOrc);
    anOrc.setOrcParentKey(null);
  }
  
  /**
   * Writes into whichever holder is currently installed rather than replacing it, so the value
   * lands in a holder the persistence layer supplied, if any.
   */
  public void setActKey(Act actKey)
  {
    this.actKey.setValue(actKey);
  }
  
  protected void setActKeyHolder(ValueHolderInterface actKey)
  {
    this.actKey = actKey;
  }
  
  public void setOrcAssignedTo(Long orcAssignedTo)
  {
    this.orcAssignedTo = orcAssignedTo;
  }
  
  /**
   * Replaces the list wholesale; parent references of the old or new children are not updated.
   */
  protected void setOrcCollection(Collection orcCollection)
  {
    this.orcCollection = orcCollection;
  }
  
  public void setOrcCreate(Date orcCreate)
  {
    this.orcCreate = orcCreate;
  }
  
  public void setOrcCreateby(Long orcCreateby)
  {
    this.orcCreateby = orcCreateby;
  }
  
  public void setOrcDataLevel(Long orcDataLevel)
  {
    this.orcDataLevel = orcDataLevel;
  }
  
  public void setOrcDepends(String orcDepends)
  {
    this.orcDepends = orcDepends;
  }
  
  public void setOrcKey(Long orcKey)
  {
    this.orcKey = orcKey;
  }
  
  public void setOrcLastUpdate(Date orcLastUpdate)
  {
    this.orcLastUpdate = orcLastUpdate;
  }
  
  public void setOrcLastUpdateby(Long orcLastUpdateby)
  {
    this.orcLastUpdateby = orcLastUpdateby;
  }
  
  public void setOrcNote(String orcNote)
  {
    this.orcNote = orcNote;
  }
  
  public void setOrcOrderbyPolicy(String orcOrderbyPolicy)
  {
    this.orcOrderbyPolicy = orcOrderbyPolicy;
  }
  
  public void setOrcPackageInstanceKey(Long orcPackageInstanceKey)
  {
    this.orcPackageInstanceKey = orcPackageInstanceKey;
  }
  
  /**
   * Sets only this side of the link; the parent's orcCollection is unchanged, so use
   * addToOrcCollection or removeFromOrcCollection to keep both sides in step.
   */
  public void setOrcParentKey(Orc orcParentKey)
  {
    this.orcParentKey.setValue(orcParentKey);
  }
  
  protected void setOrcParentKeyHolder(ValueHolderInterface orcParentKey)
  {
    this.orcParentKey = orcParentKey;
  }
  
  public void setOrcReferencekey(String orcReferencekey)
  {
    this.orcReferencekey = orcReferencekey;
  }
  
  public void setOrcRequiredComplete(Long orcRequiredComplete)
  {
    this.orcRequiredComplete = orcRequiredComplete;
  }
  
  public void setOrcRowver(byte[] orcRowver)
  {
    this.orcRowver = orcRowver;
  }
  
  public void setOrcServiceorder(String orcServiceorder)
  {
    this.orcServiceorder = orcServiceorder;
  }
  
  public void setOrcStatus(String orcStatus)
  {
    this.orcStatus = orcStatus;
  }
  
  public void setOrcSuborder(String orcSuborder)
  {
    this.orcSuborder = orcSuborder;
  }
  
  public void setOrcSubtoskey(String orcSubtoskey)
  {
    this.orcSubtoskey = orcSubtoskey;
  }
  
  public void setOrcSuppcode(String orcSuppcode)
  {
    this.orcSuppcode = orcSuppcode;
  }
  
  public void setOrcTarget(Long orcTarget)
  {
    this.orcTarget = orcTarget;
  }
  
  public void setOrcTasksArchived(String orcTasksArchived)
  {
    this.orcTasksArchived = orcTasksArchived;
  }
  
  public void setOrcTosInstanceKey(String orcTosInstanceKey)
  {
    this.orcTosInstanceKey = orcTosInstanceKey;
  }
  
  public void setOrcUpdate(Date orcUpdate)
  {
    this.orcUpdate = orcUpdate;
  }
  
  public void setOrcUpdateby(Long orcUpdateby)
  {
    this.orcUpdateby = orcUpdateby;
  }
  
  public void setOrdKey(Long ordKey)
  {
    this.ordKey = ordKey;
  }
  
  public void setPkhKey(Long pkhKey)
  {
    this.pkhKey = pkhKey;
  }
  
  public void setReqKey(Long reqKey)
  {
    this.reqKey = reqKey;
  }
  
  /**
   * Sets the owning user only on this side; Usr.addToOrcCollection calls this, but a direct call
   * does not add this Orc to the user's orcCollection.
   */
  public void setUsrKey(Usr usrKey)
  {
    this.usrKey.setValue(usrKey);
  }
  
  /**
   * Swaps the holder object; any value held in the previous holder is no longer reachable through
   * getUsrKey.
   */
  protected void setUsrKeyHolder(ValueHolderInterface usrKey)
  {
    this.usrKey = usrKey;
  }
}

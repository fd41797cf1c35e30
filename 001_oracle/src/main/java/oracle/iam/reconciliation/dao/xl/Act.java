/*
 * Holds one act record as a serializable bean: about forty scalar columns with plain getters and
 * setters, plus links to a parent Act, child Acts, Orc objects and Usr objects. The parent link
 * lives in an EclipseLink value holder, and the three child lists are ArrayLists created by the
 * no-arg constructor. The addTo and removeFrom methods change links in pairs: each edits this
 * object's list and then sets or clears the back-reference on the other object, so both sides
 * agree.
 */
package oracle.iam.reconciliation.dao.xl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class Act
  implements Serializable
{
  private static final long serialVersionUID = -8559627069027391893L;
  /**
   * Raw collections: the compiler checks nothing about their elements, so keeping the right types
   * in them rests on callers using the typed addTo methods.
   */
  private Collection usrCollection;
  private Collection orcCollection;
  /**
   * Holder for the parent Act rather than the Act itself; getParentKey and setParentKey read and
   * write through it, and setParentKeyHolder can replace it.
   */
  private ValueHolderInterface parentKey;
  private Collection actCollection;
  private Long actKey;
  private Long srpKey;
  private String actCustType;
  private String actStatus;
  private String actCustAcctNo;
  private String actCarrierCode;
  private String actCarrierCode1;
  private String actCarrierCode2;
  private String actBillId;
  private String actSic;
  private String actBizres;
  private String actOwnership;
  private String actResporgCode;
  private String actSalesCity;
  private String actCustCode;
  private String actCustCode1;
  private String actCustCode2;
  private String actName;
  private String actDivision;
  private String actBizGroup;
  private Date actLoaDate;
  private String actFedTaxId;
  private String actFinCntractId;
  private String actContractId;
  private String actRangep;
  private String actCicCode;
  private String actPicFeeWaiver;
  private String actHierarchy;
  private String actSalesChannel;
  private String actDisabled;
  private String actUpdateAd;
  private String actLdapPath;
  private Long actMaxUsers;
  private String actUpn;
  private String actBillingSysKey;
  private String billingSysName;
  private String actDisabledByParent;
  private Long actDataLevel;
  private Date actCreate;
  private Long actCreateby;
  private Date actUpdate;
  private Long actUpdateby;
  private String actNote;
  /**
   * Row version bytes are stored and returned as the same array, with no copy made either way.
   */
  private byte[] actRowver;

  /**
   * Creates the three lists and the parent holder. Every add, remove and parent accessor
   * dereferences them, so a constructor that skipped this would make those methods throw
   * NullPointerException.
   */
  public Act()
  {
    this.usrCollection = new ArrayList();
    this.orcCollection = new ArrayList();
    this.parentKey = new ValueHolder();
    this.actCollection = new ArrayList();
  }

  public Act(String actName)
  {
    // Chaining to the no-arg constructor first sets up the lists and holder before the name is
    // assigned.
    this();
    this.actName = actName;
  }

  /**
   * Adds the child to this list and points its parent holder at this Act. Example:
   * a.addToActCollection(b) makes a's list contain b and makes b.getParentKey() return a. A child
   * already under another parent stays in that parent's list, and adding the same child twice
   * stores it twice.
   */
  public void addToActCollection(Act act)
  {
    this.actCollection.add(act);
    act.setParentKey(this);
  }

  /**
   * Same pairing as for child acts: the Orc joins this list, then its setActKey receives this Act.
   */
  public void addToOrcCollection(Orc orc)
  {
    this.orcCollection.add(orc);
    orc.setActKey(this);
  }

  /**
   * Same pairing for Usr: it is appended here, then given this Act through its setActKey.
   */
  public void addToUsrCollection(Usr usr)
  {
    this.usrCollection.add(usr);
    usr.setActKey(this);
  }

  public String getActBillId()
  {
    return this.actBillId;
  }

  public String getActBillingSysKey()
  {
    return this.actBillingSysKey;
  }

  public String getActBizGroup()
  {
    return this.actBizGroup;
  }

  public String getActBizres()
  {
    return this.actBizres;
  }

  public String getActCarrierCode()
  {
    return this.actCarrierCode;
  }

  public String getActCarrierCode1()
  {
    return this.actCarrierCode1;
  }

  public String getActCarrierCode2()
  {
    return this.actCarrierCode2;
  }

  public String getActCicCode()
  {
    return this.actCicCode;
  }

  /**
   * The list getter is protected, so outside code has no direct handle on the list and must go
   * through the paired add and remove methods.
   */
  protected Collection getActCollection()
  {
    return this.actCollection;
  }

  public String getActContractId()
  {
    return this.actContractId;
  }

  public Date getActCreate()
  {
    return this.actCreate;
  }

  public Long getActCreateby()
  {
    return this.actCreateby;
  }

  public String getActCustAcctNo()
  {
    return this.actCustAcctNo;
  }

  public String getActCustCode()
  {
    return this.actCustCode;
  }

  public String getActCustCode1()
  {
    return this.actCustCode1;
  }

  public String getActCustCode2()
  {
    return this.actCustCode2;
  }

  public String getActCustType()
  {
    return this.actCustType;
  }

  public Long getActDataLevel()
  {
    return this.actDataLevel;
  }

  public String getActDisabled()
  {
    return this.actDisabled;
  }

  public String getActDisabledByParent()
  {
    return this.actDisabledByParent;
  }

  public String getActDivision()
  {
    return this.actDivision;
  }

  public String getActFedTaxId()
  {
    return this.actFedTaxId;
  }

  public String getActFinCntractId()
  {
    return this.actFinCntractId;
  }

  public String getActHierarchy()
  {
    return this.actHierarchy;
  }

  /**
   * Numeric key of this act, kept apart from the parent link; getParentKey returns an Act object,
   * not a key.
   */
  public Long getActKey()
  {
    return this.actKey;
  }

  public String getActLdapPath()
  {
    return this.actLdapPath;
  }

  public Date getActLoaDate()
  {
    return this.actLoaDate;
  }

  public Long getActMaxUsers()
  {
    return this.actMaxUsers;
  }

  public String getActName()
  {
    return this.actName;
  }

  public String getActNote()
  {
    return this.actNote;
  }

  public String getActOwnership()
  {
    return this.actOwnership;
  }

  public String getActPicFeeWaiver()
  {
    return this.actPicFeeWaiver;
  }

  public String getActRangep()
  {
    return this.actRangep;
  }

  public String getActResporgCode()
  {
    return this.actResporgCode;
  }

  public byte[] getActRowver()
  {
    return this.actRowver;
  }

  public String getActSalesChannel()
  {
    return this.actSalesChannel;
  }

  public String getActSalesCity()
  {
    return this.actSalesCity;
  }

  public String getActSic()
  {
    return this.actSic;
  }

  public String getActStatus()
  {
    return this.actStatus;
  }

  public Date getActUpdate()
  {
    return this.actUpdate;
  }

  public String getActUpdateAd()
  {
    return this.actUpdateAd;
  }

  public Long getActUpdateby()
  {
    return this.actUpdateby;
  }

  public String getActUpn()
  {
    return this.actUpn;
  }

  public String getBillingSysName()
  {
    return this.billingSysName;
  }

  protected Collection getOrcCollection()
  {
    return this.orcCollection;
  }

  /**
   * Casts the holder's current value to Act. It yields null when no parent was set or when
   * removeFromActCollection cleared it.
   */
  public Act getParentKey()
  {
    return (Act)this.parentKey.getValue();
  }

  /**
   * Exposes the holder object itself, unlike getParentKey, which unwraps it.
   */
  protected ValueHolderInterface getParentKeyHolder()
  {
    return this.parentKey;
  }

  public Long getSrpKey()
  {
    return this.srpKey;
  }

  protected Collection getUsrCollection()
  {
    return this.usrCollection;
  }

  /**
   * Removes the first element equal to the child; Act does not override equals, so that means the
   * same instance. The child's parent is then set to null even if the child was not in this list.
   */
  public void removeFromActCollection(Act act)
  {
    this.actCollection.remove(act);
    act.setParentKey(null);
  }

  /**
   * Clears the Orc's act through setActKey(null), whether or not the remove found it.
   */
  public void removeFromOrcCollection(Orc orc)
  {
    this.orcCollection.remove(orc);
    orc.setActKey(null);
  }

  /**
   * Same for Usr: the list entry goes first, then its act reference is set to null.
   */
  public void removeFromUsrCollection(Usr usr)
  {
    this.usrCollection.remove(usr);
    usr.setActKey(null);
  }

  public void setActBillId(String actBillId)
  {
    this.actBillId = actBillId;
  }

  public void setActBillingSysKey(String actBillingSysKey)
  {
    this.actBillingSysKey = actBillingSysKey;
  }

  public void setActBizGroup(String actBizGroup)
  {
    this.actBizGroup = actBizGroup;
  }

  public void setActBizres(String actBizres)
  {
    this.actBizres = actBizres;
  }

  public void setActCarrierCode(String actCarrierCode)
  {
    this.actCarrierCode = actCarrierCode;
  }

  public void setActCarrierCode1(String actCarrierCode1)
  {
    this.actCarrierCode1 = actCarrierCode1;
  }

  public void setActCarrierCode2(String actCarrierCode2)
  {
    this.actCarrierCode2 = actCarrierCode2;
  }

  public void setActCicCode(String actCicCode)
  {
    this.actCicCode = actCicCode;
  }

  /**
   * Replaces the whole list. A null argument makes addToActCollection and removeFromActCollection
   * throw NullPointerException, and children in the old list keep their parent references.
   */
  protected void setActCollection(Collection actCollection)
  {
    this.actCollection = actCollection;
  }

  public void setActContractId(String actContractId)
  {
    this.actContractId = actContractId;
  }

  public void setActCreate(Date actCreate)
  {
    this.actCreate = actCreate;
  }

  public void setActCreateby(Long actCreateby)
  {
    this.actCreateby = actCreateby;
  }

  public void setActCustAcctNo(String actCustAcctNo)
  {
    this.actCustAcctNo = actCustAcctNo;
  }

  public void setActCustCode(String actCustCode)
  {
    this.actCustCode = actCustCode;
  }

  public void setActCustCode1(String actCustCode1)
  {
    this.actCustCode1 = actCustCode1;
  }

  public void setActCustCode2(String actCustCode2)
  {
    this.actCustCode2 = actCustCode2;
  }

  public void setActCustType(String actCustType)
  {
    this.actCustType = actCustType;
  }

  public void setActDataLevel(Long actDataLevel)
  {
    this.actDataLevel = actDataLevel;
  }

  public void setActDisabled(String actDisabled)
  {
    this.actDisabled = actDisabled;
  }

  public void setActDisabledByParent(String actDisabledByParent)
  {
    this.actDisabledByParent = actDisabledByParent;
  }

  public void setActDivision(String actDivision)
  {
    this.actDivision = actDivision;
  }

  public void setActFedTaxId(String actFedTaxId)
  {
    this.actFedTaxId = actFedTaxId;
  }

  public void setActFinCntractId(String actFinCntractId)
  {
    this.actFinCntractId = actFinCntractId;
  }

  public void setActHierarchy(String actHierarchy)
  {
    this.actHierarchy = actHierarchy;
  }

  public void setActKey(Long actKey)
  {
    this.actKey = actKey;
  }

  public void setActLdapPath(String actLdapPath)
  {
    this.actLdapPath = actLdapPath;
  }

  public void setActLoaDate(Date actLoaDate)
  {
    this.actLoaDate = actLoaDate;
  }

  public void setActMaxUsers(Long actMaxUsers)
  {
    this.actMaxUsers = actMaxUsers;
  }

  public void setActName(String actName)
  {
    this.actName = actName;
  }

  public void setActNote(String actNote)
  {
    this.actNote = actNote;
  }

  public void setActOwnership(String actOwnership)
  {
    this.actOwnership = actOwnership;
  }

  public void setActPicFeeWaiver(String actPicFeeWaiver)
  {
    this.actPicFeeWaiver = actPicFeeWaiver;
  }

  public void setActRangep(String actRangep)
  {
    this.actRangep = actRangep;
  }

  public void setActResporgCode(String actResporgCode)
  {
    this.actResporgCode = actResporgCode;
  }

  /**
   * Keeps the caller's array itself, so later changes to that array show up in getActRowver.
   */
  public void setActRowver(byte[] actRowver)
  {
    this.actRowver = actRowver;
  }

  public void setActSalesChannel(String actSalesChannel)
  {
    this.actSalesChannel = actSalesChannel;
  }

  public void setActSalesCity(String actSalesCity)
  {
    this.actSalesCity = actSalesCity;
  }

  public void setActSic(String actSic)
  {
    this.actSic = actSic;
  }

  public void setActStatus(String actStatus)
  {
    this.actStatus = actStatus;
  }

  public void setActUpdate(Date actUpdate)
  {
    this.actUpdate = actUpdate;
  }

  public void setActUpdateAd(String actUpdateAd)
  {
    this.actUpdateAd = actUpdateAd;
  }

  public void setActUpdateby(Long actUpdateby)
  {
    this.actUpdateby = actUpdateby;
  }

  public void setActUpn(String actUpn)
  {
    this.actUpn = actUpn;
  }

  public void setBillingSysName(String billingSysName)
  {
    this.billingSysName = billingSysName;
  }

  protected void setOrcCollection(Collection orcCollection)
  {
    this.orcCollection = orcCollection;
  }

  /**
   * Sets the value inside the current holder instead of replacing the holder, so a holder
   * installed by setParentKeyHolder receives it. This does not add this Act to the parent's child
   * list; call addToActCollection on the parent for that.
   */
  public void setParentKey(Act parentKey)
  {
    this.parentKey.setValue(parentKey);
  }

  /**
   * Swaps the holder object, so getParentKey no longer sees the previous holder's value.
   */
  protected void setParentKeyHolder(ValueHolderInterface parentKey)
  {
    this.parentKey = parentKey;
  }

  public void setSrpKey(Long srpKey)
  {
    this.srpKey = srpKey;
  }

  protected void setUsrCollection(Collection usrCollection)
  {
    this.usrCollection = usrCollection;
  }
}

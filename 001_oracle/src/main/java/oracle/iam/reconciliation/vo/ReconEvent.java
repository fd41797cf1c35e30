package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

/**
 * Serializable holder for one reconciliation event row, its assignments and display fields; all
 * fields except the assignment collection start out null.
 */
public class ReconEvent implements Serializable {

	private static final long serialVersionUID = -3906353672505754038L;
	/**
	 * The collection is raw and is read back as ReconEventAssignment, so only that type may be
	 * added, or a ClassCastException follows in getReconEventAssignment.
	 */
	private Collection reconEventAssignmentCollection = new ArrayList();
	private Long reKey;
	private Long objKey;
	private Long usrKey;
	private Long actKey;
	private Long orcKey;
	private Long ugpKey;
	private String reEntityType;
	private String reChangeType;
	private String reStatus;
	private String reIsManualMatch;
	private String reNote;
	private String rjProfileName;
	private Long rjKey;
	private Date reCreate;
	private Long reCreator;
	private Date reModify;
	private Long reModifier;
	private Long reRowver;
	private String accountOwnerType;
	private String batchStatus;
	private String resourceName;
	private String reason;
	private String linkSource;
	private String reModifierLogin;
	private String reModifierName;
	private String reKeyField;
	private Date reActionDate;
	private Long reRetryCount;

	public Long getRetryCount() {
		return reRetryCount;
}
	public void setRetryCount(Long reRetryCount){
		this.reRetryCount = reRetryCount;
	}

	// flag to detect whether or not response object has been called from
	// search data service/method.
	private boolean fromSearch;

	/**
	 * A new event counts as not coming from search unless the other constructor or setFromSearch
	 * says so.
	 */
	public ReconEvent() {
		fromSearch = false;
	}

	public ReconEvent(boolean fromSch) {
		fromSearch = fromSch;
	}

	public void addToReconEventAssignmentCollection(ReconEventAssignment aReconEventAssignment) {
		reconEventAssignmentCollection.add(aReconEventAssignment);
	}

	/**
	 * Getter method for actKey
	 * 
	 * @return
	 */
	public Long getActKey() {
		return actKey;
	}

	/**
	 * Getter method for objKey
	 * 
	 * @return
	 */
	public Long getObjKey() {
		return objKey;
	}

	/**
	 * Getter method for rjKey
	 * 
	 * @return
	 */
	public Long getRjKey() {
		return rjKey;
	}

	/**
	 * Getter method for orcKey
	 * 
	 * @return
	 */
	public Long getOrcKey() {
		return orcKey;
	}

	/**
	 * Getter method for reChangeType
	 * 
	 * @return
	 */
	public String getReChangeType() {
		return reChangeType;
	}

	/**
	 * Getter method for rjProfileName
	 * 
	 * @return
	 */
	public String getProfileName() {
		return rjProfileName;
	}

	/**
	 * Getter method for reCreate
	 * 
	 * @return
	 */
	public Date getReCreate() {
		return reCreate;
	}

	/**
	 * Getter method for reCreator
	 * 
	 * @return
	 */
	public Long getReCreator() {
		return reCreator;
	}

	/**
	 * Getter method for reEntityType
	 * 
	 * @return
	 */
	public String getReEntityType() {
		return reEntityType;
	}

	/**
	 * Getter method for reIsManualMatch
	 * 
	 * @return
	 */
	public String getReIsManualMatch() {
		return reIsManualMatch;
	}

	/**
	 * Getter method for reKey
	 * 
	 * @return
	 */
	public Long getReKey() {
		return reKey;
	}

	/**
	 * Getter method for reModifier
	 * 
	 * @return
	 */
	public Long getReModifier() {
		return reModifier;
	}

	/**
	 * Getter method for reModify
	 * 
	 * @return
	 */
	public Date getReModify() {
		return reModify;
	}

	/**
	 * Getter method for reRowver
	 * 
	 * @return
	 */
	public Long getReRowver() {
		return reRowver;
	}

	/**
	 * Getter method for reStatus
	 * 
	 * @return
	 */
	public String getReStatus() {
		return reStatus;
	}

	/**
	 * Getter method for reNote
	 * 
	 * @return
	 */
	public String getReNote() {
		return reNote;
	}

	/**
	 * Getter method for accountOwnerType
	 * 
	 * @return
	 */
	public String getAccountOwnerType() {
		return accountOwnerType;
	}

	/**
	 * Getter method for reconEventAssignmentCollection
	 * 
	 * @return
	 */
	public Collection getReconEventAssignmentCollection() {
		return reconEventAssignmentCollection;
	}

	/**
	 * Returns the assignment with the highest reaKey, or null when the collection is empty or no
	 * key is above zero. For keys 3, 7 and 5 it returns the one with 7.
	 */
	public ReconEventAssignment getReconEventAssignment() {
		ReconEventAssignment eva = null;
		long greatestReaKey = 0L;
		ReconEventAssignment nexteva = null;
		Iterator<ReconEventAssignment> evaIter = reconEventAssignmentCollection.iterator();

		while (evaIter.hasNext()) {
			nexteva = evaIter.next();
			// A null reaKey throws NullPointerException on unboxing here. Keys of zero or less are
			// never picked, and on a tie the first one found is kept.
			if (nexteva.getReaKey() > greatestReaKey) {
				greatestReaKey = nexteva.getReaKey();
				eva = nexteva;
			}
		}

		return eva;
	}

	public Long getUsrKey() {
		return usrKey;
	}

	/**
	 * Always returns a single space, whatever the event holds.
	 */
	public String getText() {
		return " ";
	}

	/**
	 * Removal uses ReconEventAssignment.equals, so with the default identity equality only the
	 * same instance is removed.
	 */
	public void removeFromReconEventAssignmentCollection(ReconEventAssignment aReconEventAssignment) {
		reconEventAssignmentCollection.remove(aReconEventAssignment);
	}

	/**
	 * Setter method for actKey
	 * 
	 * @param actKey
	 */
	public void setActKey(Long actKey) {
		this.actKey = actKey;
	}

	/**
	 * Setter method for rjKey
	 * 
	 * @param rjKey
	 */
	public void setRjKey(Long rjKey) {
		this.rjKey = rjKey;
	}

	/**
	 * Setter method for objKey
	 * 
	 * @param objKey
	 */
	public void setObjKey(Long objKey) {
		this.objKey = objKey;
	}

	/**
	 * Setter method for orcKey
	 * 
	 * @param orcKey
	 */
	public void setOrcKey(Long orcKey) {
		this.orcKey = orcKey;
	}

	/**
	 * Setter method for reChangeType
	 * 
	 * @param reChangeType
	 */
	public void setReChangeType(String reChangeType) {
		this.reChangeType = reChangeType;
	}

	/**
	 * Setter method for rjProfileName
	 * 
	 * @param profName
	 */
	public void setProfileName(String profName) {
		this.rjProfileName = profName;
	}

	/**
	 * Setter method for reCreate
	 * 
	 * @param reCreate
	 */
	public void setReCreate(Date reCreate) {
		this.reCreate = reCreate;
	}

	/**
	 * Setter method for reCreator
	 * 
	 * @param reCreator
	 */
	public void setReCreator(Long reCreator) {
		this.reCreator = reCreator;
	}

	/**
	 * Setter method for reEntityType
	 * 
	 * @param reEntityType
	 */
	public void setReEntityType(String reEntityType) {
		this.reEntityType = reEntityType;
	}

	/**
	 * Setter method for reIsManualMatch
	 * 
	 * @param reIsManualMatch
	 */
	public void setReIsManualMatch(String reIsManualMatch) {
		this.reIsManualMatch = reIsManualMatch;
	}

	/**
	 * Setter method for reKey
	 * 
	 * @param reKey
	 */
	public void setReKey(Long reKey) {
		this.reKey = reKey;
	}

	/**
	 * Setter method for reModifier
	 * 
	 * @param reModifier
	 */
	public void setReModifier(Long reModifier) {
		this.reModifier = reModifier;
	}

	/**
	 * Setter method for reModify
	 * 
	 * @param reModify
	 */
	public void setReModify(Date reModify) {
		this.reModify = reModify;
	}

	/**
	 * Setter method for reRowver
	 * 
	 * @param reRowver
	 */
	public void setReRowver(Long reRowver) {
		this.reRowver = reRowver;
	}

	/**
	 * Setter method for reStatus
	 * 
	 * @param reStatus
	 */
	public void setReStatus(String reStatus) {
		this.reStatus = reStatus;
	}

	/**
	 * Setter method for reNote
	 * 
	 * @param reNote
	 */
	public void setReNote(String reNote) {
		this.reNote = reNote;
	}

	/**
	 * Setter method for accountOwnerType
	 * 
	 * @param acctOwnerType
	 */
	public void setAccountOwnerType(String acctOwnerType) {
		this.accountOwnerType = acctOwnerType;
	}

	/**
	 * Setter method for reconEventAssignmentCollection
	 * 
	 * @param reconEventAssignmentCollection
	 */
	public void setReconEventAssignmentCollection(Collection reconEventAssignmentCollection) {
		// Replaces the collection by reference; passing null makes the add, remove and lookup
		// methods throw NullPointerException.
		this.reconEventAssignmentCollection = reconEventAssignmentCollection;
	}

	/**
	 * Setter method for usrKey
	 * 
	 * @param usrKey
	 */
	public void setUsrKey(Long usrKey) {
		this.usrKey = usrKey;
	}

	/**
	 * Setters method for batchStatus
	 * 
	 * @param status
	 */
	public void setBatchStatus(String status) {
		this.batchStatus = status;
	}

	/**
	 * Getter method for batchStatus
	 */
	public String getBatchStatus() {
		return this.batchStatus;
	}

	/**
	 * Setter method for resourceName
	 * 
	 * @param name
	 */
	public void setResourceName(String name) {
		this.resourceName = name;
	}

	/**
	 * Getter method for resourceName
	 */
	public String getResourceName() {
		return this.resourceName;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getLinkSource() {
		return linkSource;
	}

	public void setLinkSource(String src) {
		this.linkSource = src;
	}
	
	/**
	 * for userData in Reconciliation screen
	 * @param param
	 */
	
	public void setReModifierLogin(String param) {
		
		reModifierLogin=param;
	}

	public String getReModifierLogin() {
		
		return reModifierLogin;
	}
	
	public void setReModifierName(String param) {
		
		reModifierName=param;
	}

	public String getReModifierName() {
		
		return reModifierName; 
	}

	/**
	 * Ignores its argument and always returns a new empty string.
	 */
	public String getLoginFullName(Long ID) {
		
		String LoginName= new String();
		
		return LoginName;
		
	}

	public void setFromSearch(boolean fromSearch) {
		this.fromSearch = fromSearch;
	}

	public boolean isFromSearch() {
		return fromSearch;
	}

	public void setUgpKey(Long ugpKey) {
		this.ugpKey = ugpKey;
	}

	public Long getUgpKey() {
		return ugpKey;
	}

	public void setReKeyField(String reIdentifier) {
		this.reKeyField = reIdentifier;
	}

	public String getReKeyField() {
		return reKeyField;
	}

	public void setReActionDate(Date reActionDate) {
		this.reActionDate = reActionDate;
	}

	public Date getReActionDate() {
		return reActionDate;
	}

}

/*
 * Models one reconciliation event as a serializable object graph: scalar keys, type, status, note
 * and audit fields, a ValueHolder link to its batch, and lists of match, assignment and history
 * records. The addTo methods append a child to a list and point it back at this event; the
 * removeFrom methods take it out of the list and clear a link field on the child. The default
 * constructor has to run first so those lists and the batch holder exist, and the three-argument
 * constructor chains to it before stamping the type fields and job key. The role member and role
 * hierarchy lists start null and are only ever replaced whole through their setters.
 */
package oracle.iam.reconciliation.dao.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

public class ReconEvent implements Serializable {
	private static final long serialVersionUID = 4717686175596071815L;
	/**
	 * Raw collection of ReconChildMatch entries, starting as an empty ArrayList;
	 * getReconChildMatchList casts it to List, so anything stored here through the setter must
	 * also be a List.
	 */
	private Collection reconChildMatchCollection;
	private Collection reconOrgMatchCollection;
	private Collection reconHistoryCollection;
	private Collection reconUserMatchCollection;
	private Collection reconEventAssignmentCollection;
	private Collection reconAccountMatchCollection;
	/**
	 * The batch sits inside an EclipseLink ValueHolder rather than as a direct reference;
	 * getReconBatch and setReconBatch go through whatever holder is here, and setRbKeyHolder can
	 * swap the holder itself.
	 */
	private ValueHolderInterface reconBatch;
	private Long reKey;
	private Long rjKey;
	private Long objKey;
	private Long usrKey;
	private Long actKey;
	private Long orcKey;
	private Long reRetryCount;
	private String reEntityType;
	private String reChangeType;
	private String reStatus;
	private String reLinkSource;
	private String reReason;
	private String reNote;
	private Date reCreate;
	private Long reCreator;
	private Date reModify;
	private Long reModifier;
	private Long reRowver;
	private Long ugpKey;
	/**
	 * Of the three role lists, this is the only one the default constructor creates, so
	 * getReconRoleMatchList starts out empty while the member and hierarchy getters start out
	 * null.
	 */
	private Collection<ReconRoleMatch> reconRoleMatchCollection;
	private Collection<ReconRoleMemberMatch> reconRoleMemberMatchCollection;
	private Long parentUgpKey;
	private Collection<ReconRoleHierarchyMatch> reconRoleHierarchyMatchCollection;
	private String reKeyField;
	private Date reActionDate;
	private Boolean multiValAllData;

	/**
	 * Creates empty ArrayLists for seven collections and an empty ValueHolder, so the add and
	 * remove methods work with no further setup and getReconBatch returns null until a batch is
	 * set; the role member and role hierarchy collections are left null.
	 */
	public ReconEvent() {
		this.reconChildMatchCollection = new ArrayList();
		this.reconOrgMatchCollection = new ArrayList();
		this.reconHistoryCollection = new ArrayList();
		this.reconUserMatchCollection = new ArrayList();
		this.reconEventAssignmentCollection = new ArrayList();
		this.reconAccountMatchCollection = new ArrayList();
		this.reconRoleMatchCollection = new ArrayList();
		this.reconBatch = new ValueHolder();
	}

	/**
	 * Chains to the default constructor so every list exists, then copies eventType into
	 * reChangeType and entityType into reEntityType. Only the job's key is kept, not the job: a
	 * job whose key is 42 leaves rjKey at 42, and a null job throws NullPointerException.
	 */
	public ReconEvent(String eventType, String entityType, ReconJob job) {
		this();
		this.reEntityType = entityType;
		this.reChangeType = eventType;
		this.rjKey = job.getRjKey();
	}

	/**
	 * Updates both ends of the link: appends to the account list, then sets the match's
	 * back-reference to this event. ArrayList accepts duplicates, so adding the same match twice
	 * leaves two entries.
	 */
	public void addToReconAccountMatchCollection(ReconAccountMatch aReconAccountMatch) {
		this.reconAccountMatchCollection.add(aReconAccountMatch);
		aReconAccountMatch.setReconEvent(this);
	}

	public void addToReconChildMatchCollection(ReconChildMatch aReconChildMatch) {
		this.reconChildMatchCollection.add(aReconChildMatch);
		aReconChildMatch.setReconEvent(this);
	}

	public void addToReconEventAssignmentCollection(ReconEventAssignment aReconEventAssignment) {
		this.reconEventAssignmentCollection.add(aReconEventAssignment);
		aReconEventAssignment.setReconEvent(this);
	}

	public void addToReconHistoryCollection(ReconHistory aReconHistory) {
		this.reconHistoryCollection.add(aReconHistory);
		aReconHistory.setReconEvent(this);
	}

	public void addToReconOrgMatchCollection(ReconOrgMatch aReconOrgMatch) {
		this.reconOrgMatchCollection.add(aReconOrgMatch);
		aReconOrgMatch.setReconEvent(this);
	}

	public void addToReconUserMatchCollection(ReconUserMatch aReconUserMatch) {
		this.reconUserMatchCollection.add(aReconUserMatch);
		aReconUserMatch.setReconEvent(this);
	}

	public Long getActKey() {
		return this.actKey;
	}

	public Long getObjKey() {
		return this.objKey;
	}

	public Long getOrcKey() {
		return this.orcKey;
	}

	public String getReChangeType() {
		return this.reChangeType;
	}

	public Date getReCreate() {
		return this.reCreate;
	}

	public Long getReCreator() {
		return this.reCreator;
	}

	public String getReEntityType() {
		return this.reEntityType;
	}

	public Long getReKey() {
		return this.reKey;
	}

	public Long getReModifier() {
		return this.reModifier;
	}

	public Date getReModify() {
		return this.reModify;
	}

	public Long getReRowver() {
		return this.reRowver;
	}

	public String getReStatus() {
		return this.reStatus;
	}

	public String getReNote() {
		return this.reNote;
	}

	/**
	 * Hands out the live collection, as the public typed getReconAccountMatchList also does, so a
	 * caller that edits it directly skips the back-reference upkeep done by the add and remove
	 * methods.
	 */
	protected Collection getReconAccountMatchCollection() {
		return this.reconAccountMatchCollection;
	}

	protected Collection getReconChildMatchCollection() {
		return this.reconChildMatchCollection;
	}

	public Collection getReconEventAssignmentCollection() {
		return this.reconEventAssignmentCollection;
	}

	protected Collection getReconHistoryCollection() {
		return this.reconHistoryCollection;
	}

	protected Collection getReconOrgMatchCollection() {
		return this.reconOrgMatchCollection;
	}

	protected Collection getReconUserMatchCollection() {
		return this.reconUserMatchCollection;
	}

	/**
	 * Unwraps the holder; the result is null until setReconBatch stores a batch, because the
	 * constructor starts with an empty ValueHolder.
	 */
	public ReconBatch getReconBatch() {
		return ((ReconBatch) this.reconBatch.getValue());
	}

	/**
	 * Returns the holder itself rather than the batch it contains, for use alongside
	 * setRbKeyHolder.
	 */
	protected ValueHolderInterface getRbKeyHolder() {
		return this.reconBatch;
	}

	public Long getUsrKey() {
		return this.usrKey;
	}

	public void removeFromReconAccountMatchCollection(ReconAccountMatch aReconAccountMatch) {
		this.reconAccountMatchCollection.remove(aReconAccountMatch);
		aReconAccountMatch.setReKey(null);
	}

	/**
	 * Collection.remove takes out at most the first equal entry and its result is ignored, so the
	 * match's back-reference is cleared even when it was not in the list.
	 */
	public void removeFromReconChildMatchCollection(ReconChildMatch aReconChildMatch) {
		this.reconChildMatchCollection.remove(aReconChildMatch);
		aReconChildMatch.setReconEvent(null);
	}

	public void removeFromReconEventAssignmentCollection(ReconEventAssignment aReconEventAssignment) {
		this.reconEventAssignmentCollection.remove(aReconEventAssignment);
		aReconEventAssignment.setReconEvent(null);
	}

	public void removeFromReconHistoryCollection(ReconHistory aReconHistory) {
		this.reconHistoryCollection.remove(aReconHistory);
		aReconHistory.setReconEvent(null);
	}

	public void removeFromReconOrgMatchCollection(ReconOrgMatch aReconOrgMatch) {
		this.reconOrgMatchCollection.remove(aReconOrgMatch);
		aReconOrgMatch.setReconEvent(null);
	}

	public void removeFromReconUserMatchCollection(ReconUserMatch aReconUserMatch) {
		this.reconUserMatchCollection.remove(aReconUserMatch);
		aReconUserMatch.setReconEvent(null);
	}

	public void setActKey(Long actKey) {
		this.actKey = actKey;
	}

	public void setObjKey(Long objKey) {
		this.objKey = objKey;
	}

	public void setOrcKey(Long orcKey) {
		this.orcKey = orcKey;
	}

	public void setReChangeType(String reChangeType) {
		this.reChangeType = reChangeType;
	}

	public void setReCreate(Date reCreate) {
		this.reCreate = reCreate;
	}

	public void setReCreator(Long reCreator) {
		this.reCreator = reCreator;
	}

	public void setReEntityType(String reEntityType) {
		this.reEntityType = reEntityType;
	}

	public void setReKey(Long reKey) {
		this.reKey = reKey;
	}

	public void setReModifier(Long reModifier) {
		this.reModifier = reModifier;
	}

	public void setReModify(Date reModify) {
		this.reModify = reModify;
	}

	public void setReRowver(Long reRowver) {
		this.reRowver = reRowver;
	}

	public void setReStatus(String reStatus) {
		this.reStatus = reStatus;
	}

	/**
	 * Caps the note at 2000 characters by keeping the leading part: a 2500-character note is
	 * stored as its first 2000, a 2000-character note is kept whole, and null is stored as null.
	 * ReconHistory's two-argument constructor copies this capped value.
	 */
	public void setReNote(String note) {
		if ((null != note) && (note.length() > 2000)) {
			note = note.substring(0, 2000);
		}

		this.reNote = note;
	}

	protected void setReconAccountMatchCollection(Collection reconAccountMatchCollection) {
		this.reconAccountMatchCollection = reconAccountMatchCollection;
	}

	protected void setReconChildMatchCollection(Collection reconChildMatchCollection) {
		this.reconChildMatchCollection = reconChildMatchCollection;
	}

	protected void setReconEventAssignmentCollection(Collection reconEventAssignmentCollection) {
		this.reconEventAssignmentCollection = reconEventAssignmentCollection;
	}

	protected void setReconHistoryCollection(Collection reconHistoryCollection) {
		this.reconHistoryCollection = reconHistoryCollection;
	}

	protected void setReconOrgMatchCollection(Collection reconOrgMatchCollection) {
		this.reconOrgMatchCollection = reconOrgMatchCollection;
	}

	protected void setReconUserMatchCollection(Collection reconUserMatchCollection) {
		this.reconUserMatchCollection = reconUserMatchCollection;
	}

	/**
	 * Writes into the current holder instead of replacing it, so a holder installed through
	 * setRbKeyHolder keeps serving later reads.
	 */
	public void setReconBatch(ReconBatch reconBatch) {
		this.reconBatch.setValue(reconBatch);
	}

	/**
	 * Replaces the holder itself; later getReconBatch and setReconBatch calls act on the new one,
	 * and a null holder makes both throw NullPointerException.
	 */
	protected void setRbKeyHolder(ValueHolderInterface rbKeyHolder) {
		this.reconBatch = rbKeyHolder;
	}

	public void setUsrKey(Long usrKey) {
		this.usrKey = usrKey;
	}

	/**
	 * Casts without copying, so the result is the live collection. This works while the field
	 * holds a List, such as the constructor's ArrayList; a non-List passed to
	 * setReconAccountMatchCollection would make it throw ClassCastException. Element types are not
	 * checked.
	 */
	public List<ReconAccountMatch> getReconAccountMatchList() {
		return ((List) this.reconAccountMatchCollection);
	}

	public List<ReconUserMatch> getReconUserMatchList() {
		return ((List) this.reconUserMatchCollection);
	}

	public List<ReconOrgMatch> getReconOrgMatchList() {
		return ((List) this.reconOrgMatchCollection);
	}

	public List<ReconChildMatch> getReconChildMatchList() {
		return ((List) this.reconChildMatchCollection);
	}

	public Long getReRetryCount() {
		return this.reRetryCount;
	}

	public void setReRetryCount(Long reRetryCount) {
		this.reRetryCount = reRetryCount;
	}

	public String getReLinkSource() {
		return this.reLinkSource;
	}

	public void setReLinkSource(String reLinkSource) {
		this.reLinkSource = reLinkSource;
	}

	public String getReReason() {
		return this.reReason;
	}

	public void setReReason(String reReason) {
		this.reReason = reReason;
	}

	public Long getRjKey() {
		return this.rjKey;
	}

	public void setRjKey(Long newrjKey) {
		this.rjKey = newrjKey;
	}

	public Long getUgpKey() {
		return ugpKey;
	}

	public void setUgpKey(Long ugpKey) {
		this.ugpKey = ugpKey;
	}

	/**
	 * Returns the live list: the constructor's empty ArrayList or whatever setReconRoleMatchList
	 * stored. This class has no addTo method for role lists, so callers edit this list directly or
	 * replace it whole.
	 */
	public List<ReconRoleMatch> getReconRoleMatchList() {
		return (List<ReconRoleMatch>) this.reconRoleMatchCollection;
	}

	public void setReconRoleMatchList(List<ReconRoleMatch> reconRoleMatchCollection) {
		this.reconRoleMatchCollection = reconRoleMatchCollection;
	}

	/**
	 * Returns null until setReconRoleMemberMatchList is called, because neither constructor
	 * creates this list, so a caller must check for null before iterating.
	 */
	public List<ReconRoleMemberMatch> getReconRoleMemberMatchList() {
		return (List<ReconRoleMemberMatch>) this.reconRoleMemberMatchCollection;
	}

	public void setReconRoleMemberMatchList(List<ReconRoleMemberMatch> reconRoleMemberMatchList) {
		this.reconRoleMemberMatchCollection = reconRoleMemberMatchList;
	}

	public Long getParentUgpKey() {
		return parentUgpKey;
	}

	public void setParentUgpKey(Long parentUgpKey) {
		this.parentUgpKey = parentUgpKey;
	}

	/**
	 * Returns null until setReconRoleHierMatchList is called, for the same reason as the role
	 * member list.
	 */
	public List<ReconRoleHierarchyMatch> getReconRoleHierMatchList() {
		return (List<ReconRoleHierarchyMatch>) this.reconRoleHierarchyMatchCollection;
	}

	public void setReconRoleHierMatchList(List<ReconRoleHierarchyMatch> reconRoleHierarchyMatchList) {
		this.reconRoleHierarchyMatchCollection = reconRoleHierarchyMatchList;
	}
	
	public void setReKeyField(String reKeyField) {
		this.reKeyField = reKeyField;
	}
	
	public String getReKeyField(){
		return reKeyField;
	}

	public void setReActionDate(Date reActionDate) {
		this.reActionDate = reActionDate;
	}

	public Date getReActionDate() {
		return reActionDate;
	}

	/**
	 * Returns a Boolean wrapper that is null when the flag was never set, so unboxing it straight
	 * into a boolean would throw NullPointerException.
	 */
	public Boolean isAllMultiValAttrData() {
		return multiValAllData;
	}

	public void setAllMultiValAttrData(Boolean multiValAllData) {
		this.multiValAllData = multiValAllData;
	}
}

/*
 * Value object for an organization with a description, a parent id, member user ids and child ids;
 * the list getters hand out copies, so callers cannot change the stored lists.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.iam.oimcommon.vo.base.AbstractEntity;

public class Organization extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String description;
	
	private List<Long> memberUserIds = Collections.emptyList();

	private Long parentId;
	
	private List<Long> childIds = Collections.emptyList();
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String dStr) {
		this.description = dStr;
	}

	/**
	 * An empty list comes back as the immutable Collections.emptyList(), so adding to it throws
	 * UnsupportedOperationException.
	 */
	public List<Long> getMemberUserIds() {
		if (!memberUserIds.isEmpty()) {
			return new ArrayList<Long>(memberUserIds);
		}
		else {
			return Collections.emptyList();
		}
	}
	/**
	 * A null or empty argument is ignored and the previous members stay.
	 */
	public void setMemberUserIds(List<Long> guidList) {
		if (guidList!=null && !guidList.isEmpty()) {
			this.memberUserIds = new ArrayList<Long> (guidList);
		}
	}
	
	public Long getParentId() {
		return parentId;
	}
	public void setParentId(Long guid) {
		this.parentId = guid;
	}
	
	public List<Long> getChildIds() {
		if (!childIds.isEmpty()) {
			return new ArrayList<Long>(childIds);
		}
		else {
			return Collections.emptyList();
		}
	}
	/**
	 * Unlike setMemberUserIds, an empty list replaces the ids, and a null list throws
	 * NullPointerException from the ArrayList constructor.
	 */
	public void setChildIds(List<Long> guidList) {
		this.childIds = new ArrayList<Long> (guidList);
	}
	
}

/*
 * Carries one history record tied to an event key: the record key, the action performed, the
 * modify date and modifier key, the status, a note and a modifying user object. The event key and
 * action can be given through the two-argument constructor, and every field can be set through a
 * setter.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.Date;

public class ReconHistory implements Serializable {

	private static final long serialVersionUID = 847773984496645598L;
	private Long reKey;
	private Long rhKey;
	private String rhActionPerformed;
	private Date rhModify;
	private Long rhModifier;
	private String rhStatus;
	private String rhNote;
	private User rhModifierUser;

	public ReconHistory() {
	}

	/**
	 * Every other field stays null until its setter is called.
	 */
	public ReconHistory(Long reKey, String actionPerformed) {
		this.reKey = reKey;
		this.rhActionPerformed = actionPerformed;
	}

	public Long getReKey() {
		return reKey;
	}

	public String getRhActionPerformed() {
		return rhActionPerformed;
	}

	public Long getRhKey() {
		return rhKey;
	}

	public Long getRhModifier() {
		return rhModifier;
	}

	public Date getRhModify() {
		return rhModify;
	}

	public void setReKey(Long reKey) {
		this.reKey = reKey;
	}

	public void setRhActionPerformed(String rhActionPerformed) {
		this.rhActionPerformed = rhActionPerformed;
	}

	public void setRhKey(Long rhKey) {
		this.rhKey = rhKey;
	}

	public void setRhModifier(Long rhModifier) {
		this.rhModifier = rhModifier;
	}

	public void setRhModify(Date rhModify) {
		this.rhModify = rhModify;
	}

	public String getRhStatus() {
		return rhStatus;
	}

	public void setRhStatus(String rhStatus) {
		this.rhStatus = rhStatus;
	}

	public String getRhNote() {
		return rhNote;
	}

	public void setRhNote(String rhNote) {
		this.rhNote = rhNote;
	}

	/**
	 * The user object is stored apart from rhModifier and is not derived from it, so a caller
	 * setting one must set the other to keep both in step.
	 */
	public void setRhModifierUser(User rhModifierUser) {
		this.rhModifierUser = rhModifierUser;
	}

	public User getRhModifierUser() {
		return rhModifierUser;
	}

}

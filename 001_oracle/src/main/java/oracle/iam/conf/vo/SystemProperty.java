package oracle.iam.conf.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A system property: one row of the PTY table. The keyword is the name callers look the property
 * up by; the value is always held as text. A property with a lookup key has its allowed values
 * attached by the repository.
 */
public class SystemProperty implements Serializable {

	private static final long serialVersionUID = 1L;

	/** PTY_KEY. */
	private String id;
	private String ptyName;
	private String ptyKeyword;
	/**
	 * With a lookup key, must equal one of the allowed values' encoded values exactly.
	 */
	private String ptyValue;
	/**
	 * One of "0" to "3" as text; the service refuses changes at "3" and deletes only at "0" or
	 * "2".
	 */
	private String ptyDataLevel;
	/** LKU_KEY of the lookup that lists the allowed values; null when any value is allowed. */
	private String lkuKey;
	private Date ptyCreate;
	/**
	 * Compared with the caller's last-read time to detect stale writes; the service sets both
	 * dates, not the caller.
	 */
	private Date ptyUpdate;
	/** Not stored in PTY: filled from the lookup named by lkuKey. */
	private List<SystemPropertyAllowedValue> allowedValues;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPtyName() {
		return ptyName;
	}

	public void setPtyName(String ptyName) {
		this.ptyName = ptyName;
	}

	public String getPtyKeyword() {
		return ptyKeyword;
	}

	public void setPtyKeyword(String ptyKeyword) {
		this.ptyKeyword = ptyKeyword;
	}

	public String getPtyValue() {
		return ptyValue;
	}

	public void setPtyValue(String ptyValue) {
		this.ptyValue = ptyValue;
	}

	public String getPtyDataLevel() {
		return ptyDataLevel;
	}

	public void setPtyDataLevel(String ptyDataLevel) {
		this.ptyDataLevel = ptyDataLevel;
	}

	public String getLkuKey() {
		return lkuKey;
	}

	public void setLkuKey(String lkuKey) {
		this.lkuKey = lkuKey;
	}

	public Date getPtyCreate() {
		return ptyCreate;
	}

	public void setPtyCreate(Date ptyCreate) {
		this.ptyCreate = ptyCreate;
	}

	public Date getPtyUpdate() {
		return ptyUpdate;
	}

	public void setPtyUpdate(Date ptyUpdate) {
		this.ptyUpdate = ptyUpdate;
	}

	public List<SystemPropertyAllowedValue> getAllowedValues() {
		return allowedValues;
	}

	public void setAllowedValues(List<SystemPropertyAllowedValue> allowedValues) {
		this.allowedValues = allowedValues;
	}
}

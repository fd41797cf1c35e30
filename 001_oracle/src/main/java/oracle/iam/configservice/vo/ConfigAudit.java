/*
 * Carries one audit record of a configuration change: the configuration XML text, its key, the
 * numeric id of the updater, the time, a reason and an entity type. Each field is set and read
 * through its own accessor with no checks, so any of them may stay null.
 */
package oracle.iam.configservice.vo;

import java.io.Serializable;
import java.util.Date;

public class ConfigAudit implements Serializable{

	private String cfgXml;
	private Long cfgKey;
	private Long updatedBy;
	private Date updatedOn;
    private String reason;
	private String entityType;
	
	
	public void setCfgKey(Long cfgKey) {
		this.cfgKey = cfgKey;
	}
	public Long getcfgKey() {
		return this.cfgKey;
	}
	
	public void setEntityType(String e) {
		this.entityType = e;
	}
	public String getEntityType() {
		return this.entityType;
	}
	
	public void setCfgXml(String cfgXml) {
		this.cfgXml = cfgXml;
	}
	public String getCfgXml() {
		return this.cfgXml;
	}
	
	public void setUpdatedBy(Long updatedBy) {
		this.updatedBy = updatedBy;
	}
	public Long getUpdatedBy() {
		return this.updatedBy;
	}
	
	/**
	 * The Date reference is stored as given, and getUpdatedOn returns that same object.
	 */
	public void setUpdatedOn(Date updatedOn) {
		this.updatedOn = updatedOn;
	}
	public Date getUpdatedOn() {
		return this.updatedOn;
	}
	
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getReason() {
		return this.reason;
	}

}

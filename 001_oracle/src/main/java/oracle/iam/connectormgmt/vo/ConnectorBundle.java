/*
 * Serializable value object for a connector bundle: its name, raw bundle bytes, type and last
 * change time, plus audit fields for id, creator, updater and creation time. The three
 * constructors set only the name, the name with bytes and change time, or nothing; every other
 * field is filled through setters.
 */
package oracle.iam.connectormgmt.vo;

import java.io.Serializable;
import java.util.Date;

public class ConnectorBundle implements Serializable{
	private String name;
	private String version;
	/**
	 * Holds the array reference that was passed in, and the getter returns that same array, so a
	 * caller's changes to it are visible here.
	 */
	private byte[] bundle;
	private Date lastChangedTime;
	private String bundleType;
	private Number id;
	private Number updatedBy;
	private Number createdBy;
	private Date createdOn;

	public ConnectorBundle(String name, byte[] bundle, Date lastChanged) {
		super();
		this.name = name;
		this.bundle = bundle;
		this.lastChangedTime = lastChanged;
	}
		
	public ConnectorBundle(String name) {
		super();
		this.name = name;
	}
	
	public ConnectorBundle() {
		super();
	}
	

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public byte[] getBundle() {
		return bundle;
	}

	public Date getLastChangedTime() {
		return lastChangedTime;
	}

	/**
	 * Omits the bundle bytes, version and audit fields, so the printed form stays short however
	 * large the content is.
	 */
	public String toString() {
		return "ConnectorBundle [name=" + this.name + ", type=" +  bundleType
				+ ", lastChangedTime="
				+ this.lastChangedTime + "]";
	}

	public Number getId() {
		return id;
	}

	public void setId(Number id) {
		this.id = id;
	}

	public Number getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(Number updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Number getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(Number createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedOn() {
		return createdOn;
	}
	
	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

	public String getBundleType() {
		return bundleType;
	}

	public void setBundleType(String bundleType) {
		this.bundleType = bundleType;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setBundle(byte[] bundle) {
		this.bundle = bundle;
	}

	
	public void setLastChangedTime(Date lastChangedTime) {
		this.lastChangedTime = lastChangedTime;
	}

}

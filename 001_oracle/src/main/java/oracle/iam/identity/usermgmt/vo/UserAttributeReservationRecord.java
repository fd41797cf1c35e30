package oracle.iam.identity.usermgmt.vo;

import java.math.BigDecimal;
import java.util.Calendar;

/** 
 * Represents a user attribute value reserved by a source, for example during self registration or self update.
 */
public class UserAttributeReservationRecord {
	
	/**
	 * data level value to specify phase of reservation
	 */
	private BigDecimal dataLevel;
	
	/**
	 * attribute name like User Login
	 */
	private String attributeName;
	
	/**
	 * The request ID of the reservation
	 */
	private String requestId;
	
	/**
	 * key of the reservation
	 */
	private BigDecimal reservationKey;
	
	/**
	 * reserved value
	 */
	private String reservedValue;
	
	/**
	 * Login ID of the user who modifies this reservation
	 */
	private String updatedBy;
	
	/**
	 * creation time
	 */
	private Calendar createdOn;
	
	/**
	 * Login ID of the User who created this reservation
	 */
	private String createdBy;
	
	/**
	 * update time
	 */
	private Calendar updatedOn;
	
	public String getCreatedBy() {
		return createdBy;
	}
	
	public Calendar getCreatedOn() {
		return createdOn;
	}
	
	/**
	 * A BigDecimal with no fixed range here; what each level means is not set in this class.
	 */
	public BigDecimal getDataLevel() {
		return dataLevel;
	}
	
	public String getAttributeName() {
		return attributeName;
	}
	
	public String getRequestId() {
		return requestId;
	}
	
	/**
	 * A BigDecimal, unlike requestId, which is kept as a String.
	 */
	public BigDecimal getReservationKey() {
		return reservationKey;
	}
	
	public String getReservedValue() {
		return reservedValue;
	}
	
	public String getUpdatedBy() {
		return updatedBy;
	}
	
	public Calendar getUpdatedOn() {
		return updatedOn;
	}
	
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	
	/**
	 * The Calendar is stored by reference, so a caller that changes it later changes this record.
	 */
	public void setCreatedOn(Calendar createdOn) {
		this.createdOn = createdOn;
	}
	
	public void setDataLevel(BigDecimal dataLevel) {
		this.dataLevel = dataLevel;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setReservationKey(BigDecimal reservationKey) {
		this.reservationKey = reservationKey;
	}

	public void setReservedValue(String reservedValue) {
		this.reservedValue = reservedValue;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setUpdatedOn(Calendar updatedOn) {
		this.updatedOn = updatedOn;
	}
	
}

package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * The bean which is used to store decisions.
 */
public class CertificationHistory implements CertificationConstants, Serializable {

	private Long id;
	/**
	 * is the certification status
	 */
	private Integer certificationStatus;

	/**
	 * is the date when the decision was made
	 */
	private Date certificationDate;

	/**
	 * certified by name
	 */
	private String certifiedBy;

	/**
	 * is an optional field for the comments of the user
	 */
	private String certificationComments;

	/**
	 * name of the definition
	 */
	private String certificationName;

	/**
	 * Type of the definition
	 */
	private Integer certificationType;

	/**
	 * Get the certification status
	 * 
	 * @return certification status
	 */

	public Integer getCertificationStatus() {
		return certificationStatus;
	}

	/**
	 * Set the certification status
	 * 
	 * @param certificationStatus
	 */
	public void setCertificationStatus(Integer certificationStatus) {
		// Accepts any Integer including null; the STATUS_ constants give the expected values.
		this.certificationStatus = certificationStatus;
	}

	/**
	 * Set the certification status: certified when true, revoked otherwise
	 * 
	 * @param certificationStatus
	 */
	public void setCertificationStatus(boolean certificationStatus) {
		// Only maps to certified or revoked; abstain, exception and other statuses need the
		// Integer setter.
		this.certificationStatus = certificationStatus ? STATUS_CERTIFIED : STATUS_REVOKED;
	}

	/**
	 * Get the certification date
	 * 
	 * @return certification date
	 */
	public Date getCertificationDate() {
		return certificationDate;
	}

	/**
	 * Set the certification date
	 * 
	 * @param certificationDate
	 */
	public void setCertificationDate(Date certificationDate) {
		this.certificationDate = certificationDate;
	}

	/**
	 * Get the certified by name
	 * 
	 * @return certified by
	 */

	public String getCertifiedBy() {
		return certifiedBy;
	}

	/**
	 * Set the certified by name
	 * 
	 * @param certifiedBy
	 */
	public void setCertifiedBy(String certifiedBy) {
		this.certifiedBy = certifiedBy;
	}

	/**
	 * Get the certification comments
	 * 
	 * @return certification comments
	 */
	public String getCertificationComments() {
		return certificationComments;
	}

	/**
	 * Set the certification comments
	 * 
	 * @param certificationComments
	 */
	public void setCertificationComments(String certificationComments) {
		this.certificationComments = certificationComments;
	}

	/**
	 * Get the certification name
	 * 
	 * @return certification name
	 */
	public String getCertificationName() {
		return certificationName;
	}

	/**
	 * Set the certification name
	 * 
	 * @param certificationName
	 */
	public void setCertificationName(String certificationName) {
		this.certificationName = certificationName;
	}

	/**
	 * Get the certification type
	 * 
	 * @return certification type
	 */
	public Integer getCertificationType() {
		return certificationType;
	}

	/**
	 * Set the certification type
	 * 
	 * @param certificationType
	 */
	public void setCertificationType(Integer certificationType) {
		// Holds a definition type bit mask such as TYPE_USER, not one of the CERTIFICATION_TYPE_
		// name strings.
		this.certificationType = certificationType;
	}

	/**
	 * Set the id
	 * 
	 * @param id the history id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Get the id
	 * 
	 * @return the id
	 */

	public Long getId() {
		return id;
	}
}

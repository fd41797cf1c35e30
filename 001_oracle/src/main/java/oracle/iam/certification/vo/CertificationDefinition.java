/*
 * Carries the settings that start a certification: target ids, dates, reviewer choice, selection
 * criteria, type flags and configuration, as a serializable JAXB root element. Every member is a
 * plain getter and setter pair that stores or returns the reference as given, with no checks or
 * copies. Before any setter runs, certificationType is TYPE_DEFAULT (0x3) and
 * attributeValueUserMapping is an empty list. Every other reference field stays null and
 * rotatedViewPrimaryReviewerStrategy stays 0. createUser, id and createDate carry @XmlTransient.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * This is the bean which is used to initiate a certification in iam.
 */
@XmlRootElement
public class CertificationDefinition implements Serializable {

	/**
	 * Is incremental certification
	 */
	private Boolean incremental;
	/**
	 * Certification period end date
	 */
	private Date certificationPeriod;
	/**
	 * Certification end date
	 */
	private Date certificationEndDate;
	/**
	 * Business unit ids
	 */
	private List<Long> businessUnitIds;
	/**
	 * EndPoint ids
	 */
	private List<Long> endPointIds;
	/**
	 * Global user ids
	 */
	private List<Long> globalUserIds;
	/**
	 * Main reviewer id
	 */
	private Long mainReviewerId;
	/**
	 * Strategy for choosing the primary reviewer in the rotated view
	 */
	private int rotatedViewPrimaryReviewerStrategy;
	/**
	 * Certification name
	 */
	private String certificationName;

	/**
	 * Basic user selection criteria
	 */
	private BasicSelectionCriteria basicSelectionCriteria;
	/**
	 * Certification type
	 */
	private Integer certificationType = CertificationConstants.TYPE_DEFAULT;
	/**
	 * IDC configuration
	 */
	private IDCConfiguration configuration = null;

	/**
	 * Unlike attributeValueUserMapping, this list starts as null, so callers must check it before
	 * iterating.
	 */
	private List<EndpointIdAttributeIdMapping> endpointAttributeMapping;
	private Date incrementalBaseDate;
	private Boolean incrementalWithPreviousStatus;

	/**
	 * Starts as an empty list so the getter returns non-null until a caller passes null to the
	 * setter.
	 */
	private List<AttributeValueUserMapping> attributeValueUserMapping = new ArrayList<AttributeValueUserMapping>();
	private String description;
	@XmlTransient
	private String createUser;
	@XmlTransient
	private Long id;

	@XmlTransient
	private Date createDate;

	/**
	 * JAXB needs this no-argument constructor to unmarshal an instance; the field initialisers
	 * above supply the defaults.
	 */
	public CertificationDefinition() {
	}

	/**
	 * incremental and incrementalWithPreviousStatus are boxed and start as null, so unboxing them
	 * directly, as in if (getIncremental()), throws NullPointerException when they were never set.
	 */
	public void setIncremental(Boolean incremental) {
		this.incremental = incremental;
	}

	public Boolean getIncremental() {
		return incremental;
	}

	public void setCertificationPeriod(Date certificationPeriod) {
		this.certificationPeriod = certificationPeriod;
	}

	public Date getCertificationPeriod() {
		return certificationPeriod;
	}

	public void setCertificationEndDate(Date certificationEndDate) {
		this.certificationEndDate = certificationEndDate;
	}

	public Date getCertificationEndDate() {
		return certificationEndDate;
	}

	public void setBusinessUnitIds(List<Long> businessUnitIds) {
		this.businessUnitIds = businessUnitIds;
	}

	public List<Long> getBusinessUnitIds() {
		return businessUnitIds;
	}

	public void setEndPointIds(List<Long> endPointIds) {
		this.endPointIds = endPointIds;
	}

	public List<Long> getEndPointIds() {
		return endPointIds;
	}

	public void setGlobalUserIds(List<Long> globalUserIds) {
		this.globalUserIds = globalUserIds;
	}

	public List<Long> getGlobalUserIds() {
		return globalUserIds;
	}

	/**
	 * The argument is stored as the main reviewer id, whatever the caller calls it.
	 */
	public void setMainReviewerId(Long certifierId) {
		this.mainReviewerId = certifierId;
	}

	public Long getMainReviewerId() {
		return mainReviewerId;
	}

	public void setCertificationName(String certificationName) {
		this.certificationName = certificationName;
	}

	public String getCertificationName() {
		return certificationName;
	}

	/**
	 * Passing null replaces the TYPE_DEFAULT value, and getCertificationType then returns null.
	 */
	public void setCertificationType(Integer certificationType) {
		this.certificationType = certificationType;
	}

	public Integer getCertificationType() {
		return certificationType;
	}

	public void setConfiguration(IDCConfiguration configuration) {
		this.configuration = configuration;
	}

	public IDCConfiguration getConfiguration() {
		return configuration;
	}

	public void setIncrementalBaseDate(Date incrementalBaseDate) {
		this.incrementalBaseDate = incrementalBaseDate;
	}

	public Date getIncrementalBaseDate() {
		return this.incrementalBaseDate;
	}

	public void setIncrementalWithPreviousStatus(Boolean incrementalWithPreviousStatus) {
		this.incrementalWithPreviousStatus = incrementalWithPreviousStatus;
	}

	public Boolean getIncrementalWithPreviousStatus() {
		return this.incrementalWithPreviousStatus;
	}

	/**
	 * The caller's list itself is kept, so later changes to it show through the getter, and
	 * passing null drops the empty default.
	 */
	public void setAttributeValueUserMapping(List<AttributeValueUserMapping> values) {
		this.attributeValueUserMapping = values;
	}

	public List<AttributeValueUserMapping> getAttributeValueUserMapping() {
		return this.attributeValueUserMapping;
	}

	public void setEndpointAttributeMapping(List<EndpointIdAttributeIdMapping> endpointAttributeMapping) {
		this.endpointAttributeMapping = endpointAttributeMapping;
	}

	public List<EndpointIdAttributeIdMapping> getEndpointAttributeMapping() {
		return this.endpointAttributeMapping;
	}

	public void setBasicSelectionCriteria(BasicSelectionCriteria basicSelectionCriteria) {
		this.basicSelectionCriteria = basicSelectionCriteria;
	}

	public BasicSelectionCriteria getBasicSelectionCriteria() {
		return this.basicSelectionCriteria;
	}

	/**
	 * Never set, this primitive stays 0, which is not TECHNICAL_REVIEWER_STRATEGY_PRIVILAGE_OWNER
	 * (1).
	 */
	public void setRotatedViewPrimaryReviewerStrategy(int rotatedViewPrimaryReviewerStrategy) {
		this.rotatedViewPrimaryReviewerStrategy = rotatedViewPrimaryReviewerStrategy;
	}

	public int getRotatedViewPrimaryReviewerStrategy() {
		return this.rotatedViewPrimaryReviewerStrategy;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	public void setCreateUser(String createdBy) {
		this.createUser = createdBy;
	}

	public String getCreateUser() {
		return this.createUser;
	}

	/**
	 * No id is assigned here; it stays null until a caller sets it.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateDate() {
		return createDate;
	}
}

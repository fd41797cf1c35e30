/*
 * Root type of a request model definition. It has five child elements in a fixed order, of which
 * submission and approval are marked required, plus attributes that describe the request's entity,
 * operation and flags. It is marshalled as a document through ObjectFactory's wrapper because it
 * has no root-element annotation. Required flags use primitive boolean and optional ones use
 * Boolean, which decides whether an absent attribute reads as false or as null.
 */
package oracle.iam.request.model.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the element order on output. Only submission and approval are marked required;
 * execution and orchestration carry no annotation at all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "request-model", propOrder = {
		"submission", "postSubmission", "approval", "execution",
		"orchestration" })
public class RequestModel implements Serializable {

	public RequestModel() {
		super();
	}

	@XmlElement(required = true)
	protected Submission submission;
	@XmlElement(name = "post-submission")
	protected PostSubmission postSubmission;
	@XmlElement(required = true)
	protected Approval approval;
	// These two fields have no annotation, so field access binds them as elements named after the
	// fields, execution and orchestration.
	protected Execution execution;
	protected Orchestration orchestration;
	// A generated schema types these string attributes as anySimpleType; in Java they stay plain
	// strings with no format check.
	@XmlAttribute(required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String name;
	// A primitive cannot be null, so if this attribute is missing from the input it reads as false
	// instead of being reported as absent. The same holds for every required boolean below.
	@XmlAttribute(required = true)
	protected boolean loginRequired;
	@XmlAttribute(required = true)
	protected boolean beneficiaryExists;
	@XmlAttribute
	@XmlSchemaType(name = "anySimpleType")
	protected String beneficiaryType;
	// Hyphenated XML names such as create-request and generic-entity differ from the field names
	// and must be kept in step with the schema.
	@XmlAttribute(name = "create-request", required = true)
	protected boolean createRequest;
	@XmlAttribute(name = "generic-entity", required = true)
	protected boolean genericEntity;
	@XmlAttribute(name = "entity-type", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String entityType;
	// Optional flags are Boolean. A null means the attribute was absent, and a null field is not
	// written back out.
	@XmlAttribute(name = "complex-request")
	protected Boolean complexRequest;
	@XmlAttribute(required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String operation;
	@XmlAttribute(required = true)
	protected boolean bulk;
	@XmlAttribute(name = "entitytype-in-bulk")
	protected Boolean entitytypeInBulk;
	@XmlAttribute(name = "self-request")
	protected Boolean selfRequest;
	@XmlAttribute(name = "ui-supported", required = true)
	protected boolean uiSupported;
	@XmlAttribute
	protected Boolean deprecated;

	public Submission getSubmission() {
		return submission;
	}

	public void setSubmission(Submission value) {
		this.submission = value;
	}

	public PostSubmission getPostSubmission() {
		return postSubmission;
	}

	public void setPostSubmission(PostSubmission value) {
		this.postSubmission = value;
	}

	public Approval getApproval() {
		return approval;
	}

	public void setApproval(Approval value) {
		this.approval = value;
	}

	public Execution getExecution() {
		return execution;
	}

	public void setExecution(Execution value) {
		this.execution = value;
	}

	public Orchestration getOrchestration() {
		return orchestration;
	}

	public void setOrchestration(Orchestration value) {
		this.orchestration = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public boolean isLoginRequired() {
		return loginRequired;
	}

	public void setLoginRequired(boolean value) {
		this.loginRequired = value;
	}

	public boolean isBeneficiaryExists() {
		return beneficiaryExists;
	}

	public void setBeneficiaryExists(boolean value) {
		this.beneficiaryExists = value;
	}

	public String getBeneficiaryType() {
		return beneficiaryType;
	}

	public void setBeneficiaryType(String value) {
		this.beneficiaryType = value;
	}

	public boolean isCreateRequest() {
		return createRequest;
	}

	public void setCreateRequest(boolean value) {
		this.createRequest = value;
	}

	public boolean isGenericEntity() {
		return genericEntity;
	}

	public void setGenericEntity(boolean value) {
		this.genericEntity = value;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String value) {
		this.entityType = value;
	}

	// Returns the wrapper as it is, so the result may be null. As with isEntitytypeInBulk and
	// isSelfRequest, assigning it to a boolean throws NullPointerException when the attribute was
	// absent.
	public Boolean isComplexRequest() {
		return complexRequest;
	}

	public void setComplexRequest(Boolean value) {
		this.complexRequest = value;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String value) {
		this.operation = value;
	}

	public boolean isBulk() {
		return bulk;
	}

	public void setBulk(boolean value) {
		this.bulk = value;
	}

	public Boolean isEntitytypeInBulk() {
		return entitytypeInBulk;
	}

	public void setEntitytypeInBulk(Boolean value) {
		this.entitytypeInBulk = value;
	}

	public Boolean isSelfRequest() {
		return selfRequest;
	}

	public void setSelfRequest(Boolean value) {
		this.selfRequest = value;
	}

	public boolean isUiSupported() {
		return uiSupported;
	}

	public void setUiSupported(boolean value) {
		this.uiSupported = value;
	}

	// Unlike the other optional flags, this one turns absence into false, so callers never see
	// null. For example, input with no deprecated attribute gives false, and deprecated="true"
	// gives true.
	public boolean isDeprecated() {
		if (deprecated == null) {
			return false;
		} else {
			return deprecated;
		}
	}

	// Accepts null, which restores the absent state: isDeprecated then reports false, and the
	// attribute is left out on output.
	public void setDeprecated(Boolean value) {
		this.deprecated = value;
	}

}

/*
 * Holds one approval policy: its name, level, scope, approval process, priority and rule. The rule
 * is stored as XML text in approvalRules, and getApprovalRule and setApprovalRule convert between
 * that text and an ApprovalRule object through JAXB, using UTF-8. Scope and scope type use null
 * for the all-scope case: the value -100 and, for the scope, an empty string are turned into null
 * on the way in or out. The deprecated Long scope accessors convert to and from the string scope.
 */
package oracle.iam.request.vo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import oracle.iam.request.approval.vo.ApprovalRule;
import oracle.iam.request.exception.ApprovalPolicyServiceException;

/**
 * This class represents the Approval Policy entity.
 * 
 */
public class ApprovalPolicy implements Serializable {

	public static final String UTF_8 = "UTF-8";
	public static final String REQUEST_APPROVAL = "Request Level";
	public static final String OPERATION_APPROVAL = "Operation Level";

	/**
	 * Codes for setScopeType: 0 is organization, 1 resource, 2 role and 3 application instance;
	 * null stands for all scopes.
	 */
	public static final Long ORGANIZATION_SCOPETYPE = new Long(0);
	public static final Long RESOURCE_SCOPETYPE = new Long(1);
	public static final Long ROLE_SCOPETYPE = new Long(2);
	public static final Long APP_INSTANCE_SCOPETYPE = new Long(3);
	
	public static final Long ALL_SCOPE = null; 
	/**
	 * setApprovalProcess turns "" into null, so an empty process name ends up equal to this value.
	 */
	public static final String AUTO_APPROVAL = null;

	private static final String RULE_CRITERIA_ALL = "All";
	private static final String RULE_CRITERIA_ANY = "Any";
	
	/**
	 * Both rule conversions build their JAXBContext from this package, which is the package of the
	 * imported ApprovalRule.
	 */
	public static final String JAXB_REQ_APPROVAL_PACKAGE = "oracle.iam.request.approval.vo";
	
	public static final String ALL_APPROVAL_SCOPE = null;

	private Long id;
	private String policyName;
	private String description;
	private String modelName;
	private String policyLevel;
	private Long scopeType;
	private String approvalScope;
	private String scopeName;
	private String approvalProcess;
	private Long priority;
	private String ruleName;
	private String ruleCriteria;
	/**
	 * approvalRules is the stored XML form; approvalRule is only a copy, overwritten by each
	 * getApprovalRule or setApprovalRule call.
	 */
	private String approvalRules;
	private ApprovalRule approvalRule;
	private Timestamp lastUpdatedTimestamp;

	public ApprovalPolicy() {
		super();
		// New policies default to the criteria "All"; setRuleCriteria stores any string without
		// checking it.
		this.ruleCriteria = RULE_CRITERIA_ALL;
	}

	public ApprovalPolicy(String policyName) {
		this();
		this.policyName = policyName;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setId(String id) {
		// Parses decimal text; null or non-numeric text throws NumberFormatException.
		this.id = new Long(id);
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getPolicyLevel() {
		return policyLevel;
	}

	public void setPolicyLevel(String policyLevel) {
		this.policyLevel = policyLevel;
	}

	public Long getScopeType() {
		return scopeType;
	}

	public void setScopeType(Long scopeType) {
		// -100 clears the scope type to null. For example, setScopeType(-100L) stores null, while
		// setScopeType(1L) stores the resource scope.
		if ( scopeType != null && scopeType.intValue() == (-100)){
			this.scopeType= null;
		}else{
			this.scopeType = scopeType;
		}
	}

	/**
	 * @return approval scope as Long value
	 * @deprecated use getApprovalScope() or setApprovalScope(java.lang.String)
	 */
	@Deprecated
	public Long getScope() {
		
		Long approvalScope = null;
		
		// Reads through getApprovalScope, so an empty scope also yields null here.
		if(getApprovalScope() != null) {
		  try{
		  	// Non-numeric scope text such as "abc" makes the constructor throw; the exception is
		  	// swallowed and null is returned, the same result as all-scope.
		  	approvalScope = new Long(getApprovalScope());
		  	
		  } catch( NumberFormatException ignored ) {
		  }
		  
		}
		
		return approvalScope;
	}

	/**
	 * @param scope
	 * @deprecated use getApprovalScope() or setApprovalScope(java.lang.String)
	 */
	@Deprecated
	public void setScope(Long scope) {
		
		// Both -100 and null store null; any other value is stored as its decimal text. For
		// example, 42 becomes "42", and getScope then returns 42.
		if ( scope != null && scope.intValue() == (-100)) {
			setApprovalScope (ALL_APPROVAL_SCOPE);
			
		} else {	
			setApprovalScope( scope != null ? scope.toString() : ALL_APPROVAL_SCOPE );
		} 
	}

	public String getScopeName() {
		return scopeName;
	}

	public void setScopeName(String scopeName) {
		this.scopeName = scopeName;
	}

	public String getApprovalProcess() {
		return approvalProcess;
	}

	public void setApprovalProcess(String approvalProcess) {
		// Empty text is stored as null, so getApprovalProcess never returns "".
		if (approvalProcess != null && approvalProcess.equals("")){
			this.approvalProcess =null;
		}else{
			this.approvalProcess =approvalProcess;
		}
	}

	public Long getPriority() {
		return priority;
	}

	public void setPriority(Long priority) {
		this.priority = priority;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public String getApprovalRules() {
		return this.approvalRules;
	}

	public void setApprovalRules(String approvalRules) {
		this.approvalRules = approvalRules;
	}

	/**
	 * Parses approvalRules on every call with a new JAXBContext and overwrites the approvalRule
	 * field. If approvalRules is null, getBytes throws a NullPointerException, which is not
	 * wrapped.
	 */
	public ApprovalRule getApprovalRule() throws ApprovalPolicyServiceException {
		Unmarshaller unmarshaller;
		try {
			ByteArrayInputStream inpStr = new ByteArrayInputStream(
					approvalRules.getBytes(UTF_8));
			javax.xml.bind.JAXBContext jaxbContext = javax.xml.bind.JAXBContext
					.newInstance(JAXB_REQ_APPROVAL_PACKAGE);
			unmarshaller = jaxbContext.createUnmarshaller();

			// A root element that is not an ApprovalRule causes a ClassCastException here.
			approvalRule = (ApprovalRule) unmarshaller.unmarshal(inpStr);

		} catch (JAXBException jaxex) {
			throw new ApprovalPolicyServiceException(jaxex);
		} catch (UnsupportedEncodingException e) {
			throw new ApprovalPolicyServiceException(e);
		}

		return approvalRule;
	}

	public void setApprovalRule(ApprovalRule approvalRule)
			throws ApprovalPolicyServiceException {
		// The field is set before marshalling, so if marshalling fails, approvalRule holds the new
		// object while approvalRules keeps the old XML.
		this.approvalRule = approvalRule;
		ByteArrayOutputStream outStr;
		try {
			outStr = new ByteArrayOutputStream();
			JAXBContext jaxbContext = JAXBContext
					.newInstance(JAXB_REQ_APPROVAL_PACKAGE);
			Marshaller marshaller = jaxbContext.createMarshaller();
			// The marshaller writes UTF-8 and toString decodes with UTF-8, so the XML text
			// round-trips through getApprovalRule, which encodes with the same charset.
			marshaller.setProperty(Marshaller.JAXB_ENCODING, UTF_8);
			marshaller.marshal(approvalRule, outStr);
			approvalRules = outStr.toString(UTF_8);
		} catch (JAXBException jaxex) {

			throw new ApprovalPolicyServiceException(jaxex);
		} catch (UnsupportedEncodingException e) {
			throw new ApprovalPolicyServiceException(e);
		}

	}

	public String getRuleCriteria() {
		return ruleCriteria;
	}

	public void setRuleCriteria(String ruleCriteria) {
		this.ruleCriteria = ruleCriteria;
	}

	public Timestamp getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}

	public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
		this.lastUpdatedTimestamp = lastUpdatedTimestamp;
	}

	public void setApprovalScope(String scope) {
		this.approvalScope = scope;
	}
	
	/**
	 * get the approval scope as string
	 * @return approval scope with null value for ALL Scope 
	 */
	public String getApprovalScope() {
		// Both null and "" yield null; for example, setApprovalScope("") followed by
		// getApprovalScope() returns null.
		return approvalScope != null ? (!"".equals(approvalScope) ? approvalScope : null) : null;        
	}
	
}

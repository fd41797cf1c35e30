/*
 * Carries an application instance through certification. It adds certification, remediation,
 * namespace, ownership and user-defined-field properties, held in plain accessor pairs, to what
 * ApplicationInstance provides, together with a flat list of account attribute wrappers. getStatus
 * returns NEW whatever the stored fields hold. Snapshot comparison is handed to
 * IDCUtil.areSnapshotsEquivalent along with the fixed list of property names declared at the top.
 */
package oracle.iam.certification.vo;

import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.iam.certification.vo.util.IDCUtil;
import oracle.iam.oimcommon.vo.ApplicationInstance;

/**
 * The entries are bean property names: "status" and "flatAccountAttributeList" match getters below
 * and "class" matches getClass, so a getter added here must have its name appended to the list if
 * it is to be ignored as well.
 */
@SuppressWarnings("serial")
@Deprecated
public class IDCEndPoint extends ApplicationInstance implements Certifiable, Snapshot<IDCEndPoint>{
    /**
     * List of attributes to ignore while comparing two snapshots.
     */
    public static final String[] SNAPSHOT_IGNORE_PROPERTIES = { "certificationId", "certified", "certificationComments",
            "certificationDate", "certifiedBy", "remediationStatus", "remediationDate", "remediationComments",
            "status","flatAccountAttributeList","accountsCount", "namespace","policies","accounts","remediationConfiguration",
            "dirty", "id", "srmCreateDate", "srmUpdateDate", "extendedProperties", "new", "originalState", "class" };
	/**
	 * The explicit null initialisers on these fields change nothing, because object fields already
	 * default to null.
	 */
	private Long certificationId = null;
	private Integer certified = null;
	private String certificationComments = null;
	/**
	 * The Date fields are stored by reference, so a caller that later changes its Date object also
	 * changes this snapshot.
	 */
	private Date certificationDate;
	private String certifiedBy = null;
	private Integer remediationStatus = null;
	private Date remediationDate;
	private String remediationComments;
	/**
	 * "id" is in the ignore list but iamEndPointId is not, so this identifier takes part in
	 * snapshot comparison.
	 */
	private Long iamEndPointId = null;
	private String namespaceName = null;
	private String auditObjective;
	private String entityDisplayName;
	private String entityType;
	private String entityDescription;
	private String category;
	/**
	 * The three data-owner fields are set independently; no method derives the login or the
	 * display name from the Long, so they can disagree if only one is updated.
	 */
	private Long dataOwner;	
	private String dataOwnerLogin;	
	private String dataOwnerDisplayName;
    private Map<String, Object> udfMap;
	
	/**
	 * This list is named in SNAPSHOT_IGNORE_PROPERTIES and is kept by reference, so its contents
	 * can change through the caller's list.
	 */
	private List<IDCAccountAttributeWrapper> flatAccountAttributeList;

	public Long getCertificationId() {
		return certificationId;
	}

	public void setCertificationId(Long certificationId) {
		this.certificationId = certificationId;
	}

	public Integer getCertified() {
		return certified;
	}

	public void setCertified(Integer certified) {
		this.certified = certified;
	}

	public String getCertificationComments() {
		return certificationComments;
	}

	public void setCertificationComments(String certificationComments) {
		this.certificationComments = certificationComments;
	}

	public Date getCertificationDate() {
		return certificationDate;
	}

	public void setCertificationDate(Date certificationDate) {
		this.certificationDate = certificationDate;
	}

	public String getCertifiedBy() {
		return certifiedBy;
	}

	public void setCertifiedBy(String certifiedBy) {
		this.certifiedBy = certifiedBy;
	}

	public Integer getRemediationStatus() {
		return remediationStatus;
	}

	public void setRemediationStatus(Integer remediationStatus) {
		this.remediationStatus = remediationStatus;
	}

	public Date getRemediationDate() {
		return remediationDate;
	}

	public void setRemediationDate(Date remediationDate) {
		this.remediationDate = remediationDate;
	}

	public String getRemediationComments() {
		return remediationComments;
	}
	public void setRemediationComments(String remediationComments) {
		this.remediationComments = remediationComments;
	}

	public Long getIamEndPointId() {
		return iamEndPointId;
	}

	public void setIamEndPointId(Long iamEndPointId) {
		this.iamEndPointId = iamEndPointId;
	}

	/**
	 * Every certification field is ignored here: an instance with certified set still reports NEW,
	 * unlike IDCEndPointAttributeValue, which computes its status.
	 */
	public Certifiable.Status getStatus() {
		return Certifiable.Status.NEW;
	}
	public String getNamespaceName() {
		return namespaceName;
	}
	public void setNamespaceName(String namespaceName) {
		this.namespaceName = namespaceName;
	}
	public List<IDCAccountAttributeWrapper> getFlatAccountAttributeList() {
		return flatAccountAttributeList;
	}
	public void setFlatAccountAttributeList(
			List<IDCAccountAttributeWrapper> flatAccountAttributeList) {
		this.flatAccountAttributeList = flatAccountAttributeList;
	}
	@Override
	public boolean isSnapshotEquivalent(IDCEndPoint endPoint) {
	    // The outcome rests wholly on IDCUtil; this class adds only this instance, the argument
	    // and the property list.
	    return IDCUtil.areSnapshotsEquivalent(this, endPoint, SNAPSHOT_IGNORE_PROPERTIES);
	}
	
	 public void setAuditObjective(String auditObjective) {
	        this.auditObjective = auditObjective;
	    }

	    public String getAuditObjective() {
	        return auditObjective;
	    }

	    public void setEntityDisplayName(String entityDisplayName) {
	        this.entityDisplayName = entityDisplayName;
	    }

	    public String getEntityDisplayName() {
	        return entityDisplayName;
	    }

	    public void setEntityType(String entityType) {
	        this.entityType = entityType;
	    }

	    public String getEntityType() {
	        return entityType;
	    }

	    public void setCategory(String category) {
	        this.category = category;
	    }

	    public String getCategory() {
	        return category;
	    }

	    public void setDataOwner(Long dataOwner) {
	        this.dataOwner = dataOwner;
	    }

	    public Long getDataOwner() {
	        return dataOwner;
	    }
	    
	    public void setEntityDescription(String entityDescription) {
	        this.entityDescription = entityDescription;
	    }

	    public String getEntityDescription() {
	        return entityDescription;
	    }
	    
	    public void setDataOwnerLogin(String dataOwnerLogin) {
	        this.dataOwnerLogin = dataOwnerLogin;
	    }

	    public String getDataOwnerLogin() {
	        return dataOwnerLogin;
	    }
	    
	    public void setDataOwnerDisplayName(String dataOwnerDisplayName) {
	        this.dataOwnerDisplayName = dataOwnerDisplayName;
	    }

	    public String getDataOwnerDisplayName() {
	        return dataOwnerDisplayName;
	    }
	    
	    /**
	     * udfMap is absent from SNAPSHOT_IGNORE_PROPERTIES while extendedProperties is listed, and
	     * the map is stored by reference, not copied.
	     */
	    public void setUdfMap(Map<String, Object> udfMap) {
			this.udfMap = udfMap;
		}

		public Map<String, Object> getUdfMap() {
			return udfMap;
		}
}

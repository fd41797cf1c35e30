/*
 * Holds one beneficiary of a request: a type string, a key string, its target entities and a
 * free-form attribute map. The owning request sits in an EclipseLink ValueHolder rather than a
 * plain field, so getRequest and setRequest read and write through that holder. Both constructors
 * go through the no-argument one, so the holder always exists.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
* This class represents the details of a beneficiary of a request.
*/
public class Beneficiary implements Serializable {

    /*constants for Beneficiary Type*/
    public static final String USER_BENEFICIARY = "User";
    /**
     * These two constants are plain strings; neither the constructor nor setBeneficiaryType checks
     * the type against them.
     */
    public static final String ORG_BENEFICIARY = "Organization";
    private String beneficiaryType;
    private String beneficiaryKey;
    /** The stored beneficiary's own key (its row in the request's beneficiaries). */
    private Long key;
    private List<RequestBeneficiaryEntity> targetEntities;
    private ValueHolderInterface request;
    /**
     * Starts as an empty map, so getAttributes returns a map until setAttributes(null) is called.
     * getAttributes returns this same map, so a caller's put changes this beneficiary.
     */
    private HashMap<String, Object> attributess = new HashMap <String, Object>();

    public Beneficiary() {
        request = new ValueHolder();
    }

    public Beneficiary(String beneficiaryType, String beneficiaryKey) {
        this();
        this.beneficiaryType = beneficiaryType;
        this.beneficiaryKey = beneficiaryKey;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    /**
     * Returns null until setRequest has stored a request, because the no-argument ValueHolder
     * starts with no value.
     */
    public BasicRequest getRequest() {
        return (BasicRequest) request.getValue();
    }

    /**
     * Only this side of the link is set; the request's own beneficiaries list is not touched.
     */
    public void setRequest(BasicRequest request) {
        this.request.setValue(request);
    }

    public String getBeneficiaryKey() {
        return beneficiaryKey;
    }

    public void setBeneficiaryKey(String beneficiaryKey) {
        this.beneficiaryKey = beneficiaryKey;
    }

    public List<RequestBeneficiaryEntity> getTargetEntities() {
        return this.targetEntities;
    }

    public void setTargetEntities(List<RequestBeneficiaryEntity> beneficiarytEntities) {
        this.targetEntities = beneficiarytEntities;
    }
    //getting Attributes of beneficiary
    public HashMap<String, Object> getAttributes() {
		return attributess;
	}
    //setting Attributes of beneficiary
	public void setAttributes(HashMap<String, Object> attributess) {
		this.attributess = attributess;
	}
	
}

/*
 * Describes one entity targeted for a beneficiary: its type, subtype, key, operation and a list of
 * attribute values. The type is stored as a string, and the OIMType accessors convert to and from
 * it. The owning Beneficiary is held in an EclipseLink ValueHolder that is created when the field
 * is initialised.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.utils.vo.OIMType;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
* This class represents the details of a beneficiary entity within a request.
*/
public class RequestBeneficiaryEntity implements Serializable {


    private String entityType;
    private String entitySubType;
    private String entityKey;
    private Long key;
    private List<RequestBeneficiaryEntityAttribute> attributes;
    /**
     * Created at the declaration, so every instance has a holder even though the constructor does
     * nothing.
     */
    private ValueHolderInterface beneficiary = new ValueHolder();
    private String operation;


    public RequestBeneficiaryEntity() {
    }
    
    public void setKey(Long key){

        this.key = key;
    }


    public Beneficiary getBeneficiary() {
        return (Beneficiary)beneficiary.getValue();
    }

    /**
     * Sets only this side; the beneficiary's targetEntities list is not updated.
     */
    public void setBeneficiary(Beneficiary beneficiary) {
        this.beneficiary.setValue(beneficiary);
    }

    /**
     * Shares the entityType field with setRequestEntityType and getRequestEntityType, so a value
     * set through either pair is seen by the other.
     */
    @Deprecated
    public void setEntityType(String type) {
        this.entityType = type;
    }

    @Deprecated
    public String getEntityType() {
        return this.entityType;
    }

    public void setRequestEntityType(OIMType type) {
        // A null type is ignored and the previous value stays.
        if (type != null) {
            this.entityType = type.getValue();
        }
    }
    
    public OIMType getRequestEntityType() {
        if (this.entityType != null) {
            return OIMType.valueOf(this.entityType);
        } else {
            return null;
        }
    }

    public void setEntityData(List<RequestBeneficiaryEntityAttribute> param) {
        this.attributes = param;
    }

    /**
     * Creates and stores an empty list on first use, so this never returns null and additions to
     * the returned list are kept.
     */
    public List<RequestBeneficiaryEntityAttribute> getEntityData() {
        if (this.attributes == null) {
            this.attributes = new ArrayList<RequestBeneficiaryEntityAttribute>();
        }
        return this.attributes;
    }
    
    public String getEntitySubType() {
        return entitySubType;
    }

    public void setEntitySubType(String entitySubType) {
        this.entitySubType = entitySubType;
    }

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
    
    public String getOperation() {
        return this.operation;
    }

}

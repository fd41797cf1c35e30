package oracle.iam.request.vo;

import java.io.Serializable;

/**
 * A basic model used to access the request template configuration. This abstracts out the 
 * configuration for the catalog model. 
 * 
 *
 */
public class BasicModelInfo implements Serializable {

    /**
     * True if beneficiary selection is available
     */
    private boolean isBeneficiaryPresent;

    /**
     * True if the model is a create request model
     */
    private boolean isCreateModel;

    /**
     * The beneficiary type for the request
     */
    private String beneficiaryType;

    /**
     * The target entity type for the request
     */
    private String targetEntityType;

    /**
     * True if bulk beneficiary selection is allowed
     */
    private boolean isBeneficiaryBulkSelectionAllowed;

    /**
     * True if bulk target entity selection is allowed
     */
    private boolean isTargetEntityBulkSelectionAllowed;

    /**
     * Defaults to false until set.
     */
    public boolean isBeneficiaryPresent() {
        return isBeneficiaryPresent;
    }

    public void setBeneficiaryPresent(boolean isBeneficiaryPresent) {
        this.isBeneficiaryPresent = isBeneficiaryPresent;
    }

    public boolean isCreateModel() {
        return isCreateModel;
    }

    public void setCreateModel(boolean isCreateModel) {
        this.isCreateModel = isCreateModel;
    }

    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    /**
     * Stored as given; null is allowed and no check is made against known entity types.
     */
    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    public String getTargetEntityType() {
        return targetEntityType;
    }

    public void setTargetEntityType(String targetEntityType) {
        this.targetEntityType = targetEntityType;
    }

    public boolean isBeneficiaryBulkSelectionAllowed() {
        return isBeneficiaryBulkSelectionAllowed;
    }

    public void setBeneficiaryBulkSelectionAllowed(
            boolean isBeneficiaryBulkSelectionAllowed) {
        this.isBeneficiaryBulkSelectionAllowed = isBeneficiaryBulkSelectionAllowed;
    }

    public boolean isTargetEntityBulkSelectionAllowed() {
        return isTargetEntityBulkSelectionAllowed;
    }

    public void setTargetEntityBulkSelectionAllowed(
            boolean isTargetEntityBulkSelectionAllowed) {
        this.isTargetEntityBulkSelectionAllowed = isTargetEntityBulkSelectionAllowed;
    }
}

/*
 * Holds the errors reported for one root entity: a list of per-entity error details and one
 * generic error message, kept in public fields with matching getters and setters.
 */
package oracle.iam.OIMMigration.vo;

import java.util.ArrayList;

public class ErrorObject {

    public String                       rootEntity;
    public ArrayList<EntityErrorDetails> errorList;
    public String                       genericError;

    public String getRootEntity() {
        return rootEntity;
    }

    public void setRootEntity(String rootEntity) {
        this.rootEntity = rootEntity;
    }

    public ArrayList<EntityErrorDetails> getErrorList() {
        return errorList;
    }

    public void setErrorList(ArrayList<EntityErrorDetails> errorList) {
        this.errorList = errorList;
    }

    public String getGenericError() {
        return genericError;
    }

    public void setGenericError(String genericError) {
        this.genericError = genericError;
    }

    /**
     * errorList has no initial value in this class, so setErrorList must supply a list before
     * details are added here.
     */
    public void addErrorDetails(EntityErrorDetails errDetails) {
        this.errorList.add(errDetails);
    }

}

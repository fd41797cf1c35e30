/*
 * Fields can be set only through the constructor and read only through getters, since there are no
 * setters.
 */
package oracle.iam.identity.orgmgmt.vo;

import java.io.Serializable;

/**
 * Holds the entity id, status and error code of an organization operation.
 */
public class OrganizationManagerResult implements Serializable {
private String entityId;
private String status;
private String errorCode;


/**
 * Leaves the entity id, status and error code all null.
 */
public OrganizationManagerResult() {
}

public OrganizationManagerResult(String entityId, String status, String errorCode) {
    this.entityId = entityId;
    this.status = status;
    this.errorCode = errorCode;
}

public String getEntityId() {
    return entityId;
}

public String getStatus() {
    return status;
}

public String getErrorCode() {
    return errorCode;
}
}

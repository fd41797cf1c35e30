/*
 * Entity kinds used for a Profile's resource type and owner type.
 */
package oracle.iam.reconciliation.config.vo;

/**
 * Enumerated Resource Types.
 * 
 */
public enum ResourceType {
    User, 
    Organization, 
    Account, 
    Role, 
    RoleUser, 
    RoleRole
}

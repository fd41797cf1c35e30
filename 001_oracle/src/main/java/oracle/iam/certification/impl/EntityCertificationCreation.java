package oracle.iam.certification.impl;

/**
 * Creation of role, application instance, entitlement and data owner certifications; the
 * certification administration service inherits these methods as its interface's.
 */
public class EntityCertificationCreation {

    public EntityCertificationCreation() {
    }
}

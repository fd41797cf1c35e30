package oracle.iam.certification.impl;

/**
 * Certification review work on role, application instance, entitlement and data owner
 * certifications; the certification service inherits these methods as its interface's.
 */
public class EntityCertificationReviews {

    public EntityCertificationReviews() {
    }
}

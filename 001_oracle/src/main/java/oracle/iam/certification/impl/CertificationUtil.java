package oracle.iam.certification.impl;

import oracle.iam.certification.vo.IDCConfiguration;

/**
 * Reads certification settings for the scheduled tasks that generate certifications (Spring bean
 * "certificationUtil").
 */
public class CertificationUtil {

    /**
     * True when the configuration restricts certifications to active users; without a
     * configuration, disabled users are certified too.
     */
    public boolean includeActiveUsersOnly(IDCConfiguration config) {
        // A null configuration returns false without calling isActiveUsersOnly.
        return config != null && config.isActiveUsersOnly();
    }
}

package oracle.iam.certification.vo;

import java.io.Serializable;

/**
 * A certification as handed to a reviewer by the certification service when it is loaded, found or
 * completed.
 */
public class CertificationInstance implements Serializable {

    /**
     * Fixed at 1. Changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** The certification itself: name, type, state, reviewer and dates. */
    private IdentityCertification certification;

    public IdentityCertification getCertification() {
        return certification;
    }

    public void setCertification(IdentityCertification certification) {
        this.certification = certification;
    }
}

package oracle.iam.certification.vo;

import java.io.Serializable;

/**
 * Completion of a certification or of one of its tasks, as a percentage. Each kind of
 * certification computes the percentage from its own line item counts.
 */
public class CertificationStats implements Serializable {

    /**
     * Stays 0.0 until set. There is no setter, so only subclasses and this package can change it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * From 0 to 100; set by the subclasses.
     */
    protected double percentComplete = 0.0;

    public double getPercentComplete() {
        return percentComplete;
    }
}

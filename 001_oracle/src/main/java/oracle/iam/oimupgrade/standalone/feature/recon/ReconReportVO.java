/*
 * Records the outcome of configuring reconciliation for one resource object: names taken from its
 * profile, whether configuring succeeded, and any failure. ReconUpgrade creates one per object,
 * and ReconUpgradeReport hands the whole list to the report template.
 */
package oracle.iam.oimupgrade.standalone.feature.recon;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ReconReportVO {
    /**
     * Name fields start empty, not null; resourceType and failure start null, and successful
     * starts false.
     */
    private String objectName = "";
    private String profileName = "";
    private String stagingTableName = "";
    private String stagingEntityDefName = "";
    private Throwable failure;
    private boolean successful;
    private String resourceType;

    public ReconReportVO() {
        super();
    }

    /**
     * Returns an empty string when no failure is set. A failure recorded on an object marked
     * successful gives just the deepest cause's stack trace; otherwise the full trace with its
     * cause chain is printed.
     */
    public String getFailureMessage() {
        StringWriter writer = new StringWriter();
        if (null != failure) {
            if (successful){
                // only the root cause is reported for objects that were configured successfully
                getLowestFailure(failure).printStackTrace(new PrintWriter(writer));
            }
            else {
                failure.printStackTrace(new PrintWriter(writer));
            }
        }

        return writer.toString();
    }

    /**
     * Walks getCause until it returns null. For A caused by B caused by C the result is C, and a
     * throwable without a cause returns itself.
     */
    private Throwable getLowestFailure(Throwable t) {
        Throwable cause = t.getCause();
        if (null == cause) {
            return t;
        }
        return getLowestFailure(cause);
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getStagingTableName() {
        return stagingTableName;
    }

    public void setStagingTableName(String stagingTableName) {
        this.stagingTableName = stagingTableName;
    }

    public String getStagingEntityDefName() {
        return stagingEntityDefName;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setStagingEntityDefName(String entityName) {
        this.stagingEntityDefName = entityName;
    }

    public Throwable getFailure() {
        return failure;
    }

    public void setFailure(Throwable failure) {
        this.failure = failure;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}

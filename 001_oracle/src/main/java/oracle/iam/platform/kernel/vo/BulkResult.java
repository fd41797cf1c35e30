/*
 * Outcome of a bulk action: one overall result plus the records that failed; both stay null until
 * set, and setResult accepts only Serializable values.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

public class BulkResult {

    private Object result;
    private FailedRecord[] failedRecord;

    public Object getResult() {
        return result;
    }

    public void setResult(Serializable result) {
        this.result = result;
    }

    public FailedRecord[] getFailedRecord() {
        return failedRecord;
    }

    public void setFailedRecord(FailedRecord[] failedRecord) {
        this.failedRecord = failedRecord;
    }

}

/*
 * Checked exception for upgrade failures; getCause returns the stored detail field rather than the
 * standard cause, giving null when no detail was supplied or it refers to itself.
 */
package oracle.iam.oimupgrade.exceptions;

public class OIMUpgradeException extends Exception {
    public Throwable detail;

    public OIMUpgradeException(Throwable cause) {
        super(cause);
        this.detail = cause;
    }

    public OIMUpgradeException(String msg) {
        super(msg);
    }

    public OIMUpgradeException(String msg, Throwable detail) {
        super(msg);
        this.initCause(detail);
        this.detail = detail;
    }

    public Throwable getCause() {
        return this.detail == this ? null : this.detail;
    }
}

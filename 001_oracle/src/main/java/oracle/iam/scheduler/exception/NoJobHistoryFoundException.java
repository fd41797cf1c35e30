/*
 * Message-only checked exception, so any method throwing it must declare it.
 */
package oracle.iam.scheduler.exception;

public class NoJobHistoryFoundException extends Exception {
    public NoJobHistoryFoundException(String message) {
        super(message);
    }
}

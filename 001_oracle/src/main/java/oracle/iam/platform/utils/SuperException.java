package oracle.iam.platform.utils;

import java.util.ArrayList;
import java.util.List;

import oracle.iam.exception.OIMError;

/**
 * Base class of the checked platform exceptions. Keeps a list of errors, the first of which
 * holds the error code, the error data and the message localized from the
 * {@code resources.Logging} bundle of the package that raised it.
 */
public class SuperException extends Exception {

    /**
     * Every constructor adds one error, so get(0) works. A list set by setErrors must not be empty
     * for the error code and data accessors.
     */
    private List<OIMError> errors = new ArrayList<OIMError>();

    /** Error data as given; the errors hold their serializable form. */
    private transient Object[] errorData;

    public SuperException() {
        super();
        this.errors.add(new OIMError());
    }

    public SuperException(String message) {
        super(message);
        this.errors.add(new OIMError(message));
    }

    public SuperException(String message, Throwable cause) {
        super(message, cause);
        this.errors.add(new OIMError(message));
    }

    public SuperException(Throwable cause) {
        super(cause);
        // A null cause gives an error with no message.
        this.errors.add(new OIMError(cause == null ? null : cause.getMessage()));
    }

    /**
     * The error code is also the message; the localized text is found through the code.
     */
    public SuperException(String errorCode, Object[] errorData) {
        this(errorCode, errorData, null);
    }

    public SuperException(String errorCode, Object[] errorData, Throwable cause) {
        super(errorCode, cause);
        // The raw values are kept for getErrorData. Being transient, they are lost when the
        // exception is serialized, while the error keeps its converted copy.
        this.errorData = errorData;
        this.errors.add(new OIMError(errorCode, SuperRuntimeException.convertErrorData(errorData)));
    }

    public void setErrorCode(String errorCode) {
        this.errors.get(0).setErrorCode(errorCode);
    }

    public String getErrorCode() {
        return this.errors.get(0).getErrorCode();
    }

    public void setErrorData(Object[] errorData) {
        this.errorData = errorData;
        // Both forms of the data are replaced together so that they stay in step.
        this.errors.get(0).setErrorData(SuperRuntimeException.convertErrorData(errorData));
    }

    public Object[] getErrorData() {
        return this.errorData;
    }

    public List<OIMError> getErrors() {
        return this.errors;
    }

    /**
     * Replaces the errors; the given list is kept as it is.
     */
    public void setErrors(List<OIMError> errors) {
        this.errors = errors;
    }

    /**
     * The localized message of the first error, or the plain message when there is none.
     */
    @Override
    public String getLocalizedMessage() {
        // An empty list, possible after setErrors, falls back to the plain message.
        String localized = this.errors.isEmpty() ? null : this.errors.get(0).getLocalizedMessage();
        return (localized == null) ? this.getMessage() : localized;
    }
}

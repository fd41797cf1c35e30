package oracle.iam.platform.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.exception.OIMError;

/**
 * Base class of the unchecked platform exceptions. Keeps, like the service exceptions, a list of
 * errors, the first of which holds the error code, the error data and the message localized from
 * the {@code resources.Logging} bundle of the package that raised it.
 */
public class SuperRuntimeException extends RuntimeException {

    /**
     * Every constructor adds one error, so get(0) works. A list set by setErrors must not be empty
     * for the code accessors, xatts or toString.
     */
    private List<OIMError> errors = new ArrayList<OIMError>();

    /** Error data as given; the errors hold their serializable form. */
    private transient Object[] errorData;

    public SuperRuntimeException() {
        super();
        this.errors.add(new OIMError());
    }

    public SuperRuntimeException(String message) {
        super(message);
        this.errors.add(new OIMError(message));
    }

    public SuperRuntimeException(String message, Throwable cause) {
        super(message, cause);
        this.errors.add(new OIMError(message));
    }

    public SuperRuntimeException(Throwable cause) {
        super(cause);
        // A null cause gives an error with no message.
        this.errors.add(new OIMError(cause == null ? null : cause.getMessage()));
    }

    /**
     * The error code is also the message; the localized text is found through the code.
     */
    public SuperRuntimeException(String errorCode, Object[] errorData) {
        this(errorCode, errorData, null);
    }

    public SuperRuntimeException(String errorCode, Object[] errorData, Throwable cause) {
        super(errorCode, cause);
        // The raw values are kept for getErrorData but are transient, so only the converted copy
        // in the error survives serialization.
        this.errorData = errorData;
        this.errors.add(new OIMError(errorCode, convertErrorData(errorData)));
    }

    /**
     * An error code with its already localized message.
     */
    public SuperRuntimeException(String errorCode, String message, Object[] errorData) {
        // The given message, not the code, becomes the exception's message.
        super(message);
        this.errorData = errorData;
        this.errors.add(new OIMError(errorCode, message, convertErrorData(errorData)));
    }

    /**
     * Turns error data into its serializable form: serializable values stay, others become
     * their text.
     */
    public static Serializable[] convertErrorData(Object[] errorData) {
        if (errorData == null) {
            // Null data stays null rather than becoming an empty array.
            return null;
        }
        Serializable[] data = new Serializable[errorData.length];
        for (int i = 0; i < errorData.length; i++) {
            Object value = errorData[i];
            // E.g. a value that is not Serializable becomes its String.valueOf text, while null
            // stays null.
            data[i] = (value == null || value instanceof Serializable) ? (Serializable) value : String.valueOf(value);
        }
        return data;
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
        this.errors.get(0).setErrorData(convertErrorData(errorData));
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

    /**
     * Extra attributes of this exception, shown by {@link #toString()} as
     * {@code name="value"} pairs.
     */
    protected String xatts() {
        // Reads the first error, so the error list must not be empty.
        String errorCode = this.getErrorCode();
        // An empty string, not null, when there is no code, so toString adds no brackets.
        return (errorCode == null) ? "" : "errorCode=\"".concat(errorCode).concat("\"");
    }

    /**
     * Joins two lists of extra attributes.
     */
    protected static String xatts(String xatts, String more) {
        // E.g. joining errorCode="E1" and a="1" gives errorCode="E1" a="1". An empty side returns
        // the other one unchanged.
        if (xatts == null || xatts.length() == 0) {
            return more;
        }
        if (more == null || more.length() == 0) {
            return xatts;
        }
        return xatts.concat(" ").concat(more);
    }

    @Override
    public String toString() {
        String s = this.getClass().getName();
        String xatts = this.xatts();
        if (xatts != null && xatts.length() > 0) {
            // E.g. pkg.Foo [errorCode="E1"]: text.
            s = s + " [" + xatts + "]";
        }
        String message = this.getLocalizedMessage();
        // The localized message may still be null when there is no plain message either.
        return (message != null) ? s + ": " + message : s;
    }
}

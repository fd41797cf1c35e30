package oracle.iam.exception;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Base class for OIM service exceptions. Keeps a list of errors, each with
 * an error code, error data and a localized message.
 */
public class OIMServiceException extends Exception {

    /**
     * Most accessors read element 0, so they throw IndexOutOfBoundsException when this list is
     * empty, for example after setErrors with an empty list.
     */
    List<OIMError> errors = new ArrayList<OIMError>();

    /**
     * Constructs a <code>OIMServiceException</code> wrapping the given exception.
     */
    public OIMServiceException(Exception cause) {
        super(cause);
        // Always adds one error holding the cause's message, then copies code, data and localized
        // message into it when the cause carries them.
        this.copyErrorInfo(cause);
    }

    public OIMServiceException(String string) {
        super(string);
        this.errors.add(new OIMError(string));
    }

    /**
     * The given message replaces the cause's message on the first error.
     */
    public OIMServiceException(String string, Exception cnfe) {
        super(string, cnfe);
        this.copyErrorInfo(cnfe);
        if (this.errors.size() > 0) {
            this.errors.get(0).setErrorMessage(string);
        } else {
            this.errors.add(new OIMError(string));
        }
    }

    public OIMServiceException(String string, Throwable cnfe) {
        super(string, cnfe);
        this.copyErrorInfo(cnfe);
        if (this.errors.size() > 0) {
            this.errors.get(0).setErrorMessage(string);
        } else {
            this.errors.add(new OIMError(string));
        }
    }

    public OIMServiceException(String errorCode, String message, Serializable[] errorData) {
        super(message);
        this.errors.add(new OIMError(errorCode, message, errorData));
    }

    public OIMServiceException(String errorCode, String message, Serializable[] errorData,
                               Throwable cause) {
        super(message, cause);
        this.errors.add(new OIMError(errorCode, message, errorData));
    }

    public OIMServiceException() {
        this.errors.add(new OIMError());
    }

    protected OIMServiceException(Throwable cause) {
        super(cause);
        this.copyErrorInfo(cause);
    }

    /**
     * Set an error key. The key is used to uniquely identify a category of errors.
     * @param errorCode
     */
    public void setErrorCode(String errorCode) {
        // Re-resolves the localized message on the first error from the current stack.
        this.errors.get(0).setErrorCode(errorCode);
    }

    /**
     * Get the error key.
     */
    public String getErrorCode() {
        return this.errors.get(0).getErrorCode();
    }

    /**
     * Set the error data that are used for substitution on the message strings.
     * @param errorData
     */
    public void setErrorData(Serializable[] errorData) {
        this.errors.get(0).setErrorData(errorData);
    }

    public void copyErrorInfo(Throwable e) {
        if (e != null) {
            // Added before the copy, so on a fresh exception the copy goes into this new entry. If
            // the list already has entries, the copy overwrites entry 0 instead.
            this.errors.add(new OIMError(e.getMessage()));
            if (e instanceof OIMServiceException &&
                ((OIMServiceException)e).getErrors().size() > 0) {
                OIMServiceException oimServiceEx = ((OIMServiceException)e);
                this.errors.get(0).copyErrorInfo(oimServiceEx.getErrorCode(),
                                                 oimServiceEx.getErrorData(),
                                                 oimServiceEx.getErrors().get(0).getLocalizedMessage());
            } else if (e instanceof SuperRuntimeException) {
                SuperRuntimeException superRuntimeEx = ((SuperRuntimeException)e);
                this.errors.get(0).copyErrorInfo(superRuntimeEx.getErrorCode(),
                                                 SuperRuntimeException.convertErrorData(superRuntimeEx.getErrorData()),
                                                 superRuntimeEx.getErrors().get(0).getLocalizedMessage());
            }
        }
    }

    /**
     * get the error data,
     *
     * @return an array of datum that was used for substitution on the message
     *         strings
     */
    public Serializable[] getErrorData() {
        return this.errors.get(0).getErrorData();
    }

    /**
     * Joins the localized messages of all errors, one per line.
     */
    public String getLocalizedMessage() {
        // Errors with no localized message show their plain error message.
        StringBuilder msg = new StringBuilder();
        if (this.errors.size() == 0)
            return null;
        for (int i = 0; i < this.errors.size(); i++) {
            String text = this.errors.get(i).getLocalizedMessage();
            if (text == null) {
                text = this.errors.get(i).getErrorMessage();
            }
            msg.append(text);
            if (i + 1 < this.errors.size()) {
                msg.append("\n");
            }
        }
        return msg.toString();

    }

    public void setErrorMessage(String errorMessage) {
        this.errors.get(0).setErrorMessage(errorMessage);
    }

    public String getErrorMessage() {
        return this.errors.get(0).getErrorMessage();
    }

    /**
     * @param errors the errors to set
     */
    public void setErrors(List<OIMError> errors) {
        // Replaces the list; the caller's list is used directly and later changes to it are seen
        // here.
        this.errors = errors;
    }

    public boolean hasMultipleErrors() {
        // True only for two or more errors; the cause-wrapping constructors already add one.
        return errors.size() > 1 ? true : false;
    }

    /**
     * @return the errors
     */
    public List<OIMError> getErrors() {
        return errors;
    }

    /**
     * @param error the error to add
     */
    public void addError(OIMError error) {
        errors.add(error);
    }

    public String toString() {
        String s = getClass().getName();
        String message = getMessage();
        return message != null ? s + ": " + message : s;
    }
}

/*
 * Holds one error's code, plain message and substitution data, and resolves a localized "code :
 * text" message when the code is set. setErrorCode finds the class that raised the error by
 * walking the current thread's stack. It derives a package prefix from that class, loads a
 * "resources.Logging" bundle under it for the locale that ContextManager returns through
 * reflection, and keeps that bundle in a transient field. setErrorData re-formats the message only
 * through a bundle left by an earlier setErrorCode, so the call order matters. copyErrorInfo sets
 * all three values directly, with no lookup.
 */
package oracle.iam.exception;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * A class representing an error to be registered in a OIM exception.
 */
public class OIMError implements Serializable {
    private String errorCode;
    private String errorMessage;
    private Serializable[] errorData;
    /**
     * Kept from the last successful lookup so setErrorData can re-format with new data; being
     * transient, it is null after deserialization, and setErrorData then leaves localizedMessage
     * untouched.
     */
    private transient SuperResourceBundle localizedBundle = null;
    /**
     * Null until a lookup succeeds or copyErrorInfo supplies it; when set by a lookup it has the
     * form "CODE : text".
     */
    protected String localizedMessage = null;

    /**
     * The code is set before the data, so the first lookup formats without arguments; setErrorData
     * then re-formats with errorData through the bundle just found.
     */
    public OIMError(String errorCode, Serializable[] errorData) {
        this.setErrorCode(errorCode);
        this.setErrorData(errorData);
    }

    public OIMError(String errorCode, String message, Serializable[] errorData) {
        this.setErrorCode(errorCode);
        this.setErrorData(errorData);
        this.setErrorMessage(message);
    }

    /**
     * Only the plain message is stored; no bundle lookup runs, so localizedMessage stays null.
     */
    public OIMError(String message) {
        this.setErrorMessage(message);
    }

    public OIMError() {
    }

    /**
     * Sets the error code and resolves the localized message from the
     * "resources.Logging" bundle of the package that raised the error,
     * found by walking the current stack trace.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        try {
            // The first match is usually OIMError itself, because this method's own frame is on
            // the stack; the frame after it is the caller.
            StackTraceElement[] ste = Thread.currentThread().getStackTrace();
            String oimServiceExClassName = OIMServiceException.class.getName();
            String runTimeExClassName = SuperRuntimeException.class.getName();
            String oimErrorClassName = OIMError.class.getName();
            String name = null;
            String fourLevelName = null;
            for (int i = 0; i < ste.length; i++) {
                String className = ste[i].getClassName();
                if (oimServiceExClassName.equals(className) || runTimeExClassName.equals(className) ||
                    oimErrorClassName.equals(className)) {
                    if (i + 1 < ste.length) {
                        name = ste[i + 1].getClassName();
                        int j = 2;
                        // Skips frames whose class name ends in "Exception" or "OIMError"
                        // (constructors, subclasses such as UnSupportedOperationException) to
                        // reach the class that actually raised the error.
                        while (name.endsWith("Exception") || name.endsWith("OIMError")) {
                            if (i + j < ste.length) {
                                name = ste[i + j].getClassName();
                                j++;
                            }
                        }
                    }
                    break;
                }
            }
            if (name != null) {
                int index = 0;
                // Example: "oracle.iam.grc.sod.RegisterSIL" is cut after its third dot, giving
                // "oracle.iam.grc.resources.Logging" and the deeper
                // "oracle.iam.grc.sod.resources.Logging"; platform classes are cut after four dots
                // instead.
                if (name.startsWith("oracle.iam.platform.")) {
                    for (int j = 0; j < 4; j++) {
                        index = name.indexOf('.', index);
                        index++;
                    }
                } else {
                    for (int j = 0; j < 3; j++) {
                        index = name.indexOf('.', index);
                        index++;
                    }
                }
                // If the name has too few dots, indexOf returns -1 and there is no deeper
                // fallback bundle.
                int fourIndex = name.indexOf('.', index);
                fourLevelName = fourIndex < 0 ? null : name.substring(0, fourIndex) + ".resources.Logging";
                name = name.substring(0, index);
                name += "resources.Logging";
                // Resolved by reflection and invoked statically with true; if the class or method
                // is absent, the outer catch ends the lookup and no message is set.
                Class cls = Class.forName("oracle.iam.platform.context.ContextManager");
                Class[] parTypes = new Class[1];
                parTypes[0] = boolean.class;
                Method m = cls.getMethod("getResolvedLocale", parTypes);
                Object[] arglist = new Object[1];
                arglist[0] = new Boolean(true);
                Locale locale = (Locale)m.invoke(null, arglist);
                if (locale != null) {
                    try {
                        // A failure to load the first bundle is ignored so that the deeper package
                        // bundle can still be tried.
                        localizedBundle = new SuperResourceBundle(name, locale, TimeZone.getDefault());
                    } catch (Exception e) {
                    }
                    // The deeper bundle replaces the first one when the first failed or lacks the
                    // code; if it also fails to load, the exception reaches the outer catch and
                    // localizedMessage keeps its earlier value.
                    if (fourLevelName != null &&
                        (localizedBundle == null || !localizedBundle.containsKey(errorCode))) {
                        localizedBundle =
                                new SuperResourceBundle(fourLevelName, locale, TimeZone.getDefault());
                    }
                    // Holds whatever data was set before; the constructors call this method ahead
                    // of setErrorData, so it is null on the first pass.
                    Serializable[] errData = this.getErrorData();
                    if (errorCode != null) {
                        if (errData != null) {
                            localizedMessage =
                                    errorCode + " : " + localizedBundle.getString(errorCode, errData);
                        } else {
                            localizedMessage =
                                    errorCode + " : " + localizedBundle.getString(errorCode);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorMessage(String message) {
        this.errorMessage = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Overwrites code, data and localized text without a bundle lookup, so a wrapper can reuse
     * text already resolved for a wrapped exception; the bundle field stays as it was.
     */
    public void copyErrorInfo(String errorCode, Serializable[] errorData, String localizedMessage) {
        this.errorCode = errorCode;
        this.errorData = errorData;
        this.localizedMessage = localizedMessage;
    }

    /**
     * Re-formats only when the data is non-empty and a bundle and code already exist; null or an
     * empty array keeps the message from the previous lookup.
     */
    public void setErrorData(Serializable[] errorData) {
        this.errorData = errorData;
        if (errorData != null && errorData.length > 0) {
            try {
                if (localizedBundle != null) {
                    String errCode = getErrorCode();
                    if (errCode != null) {
                        if (errorData != null) {
                            localizedMessage =
                                    errCode + " : " + localizedBundle.getString(errCode, errorData);
                        } else {
                            localizedMessage =
                                    errCode + " : " + localizedBundle.getString(errCode);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public Serializable[] getErrorData() {
        return this.errorData;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }
}

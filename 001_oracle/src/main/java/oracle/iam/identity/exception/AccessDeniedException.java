/*
 * Extends the platform access-denied exception with the generic error interface and keeps local
 * copies of the parameter map, parameters and error code. setParameters and setErrorCode also pass
 * their value to the superclass, so the local getters and the inherited error data stay in step.
 * The parameter map is kept only here.
 */
package oracle.iam.identity.exception;

import java.util.Map;

import oracle.iam.platformservice.exception.OIMGenericExceptionIntf;

public class AccessDeniedException extends oracle.iam.platform.authz.exception.AccessDeniedException implements OIMGenericExceptionIntf {

    Map<String, String> m_paramMap;
    String m_errorCode;
    String[] m_params;

    public AccessDeniedException() {
        super();
    }

    public AccessDeniedException(String message) {
        super(message);
    }

    public AccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }

    public AccessDeniedException(Throwable cause) {
        super(cause);
    }

    @Override
    public void setParameterMap(Map<String, String> paramMap) {
        m_paramMap = paramMap;
    }

    @Override
    public Map<String, String> getParameterMap() {
        return m_paramMap;
    }

    @Override
    public void setParameters(String[] params) {
        m_params = params;
        super.setErrorData(params);
    }

    @Override
    public String[] getParameters() {
        return m_params;
    }

    @Override
    public void setErrorCode(String errorCode) {
        m_errorCode = errorCode;
        super.setErrorCode(errorCode);
    }

    @Override
    public String getErrorCode() {
        // Returns the local field, which is null until setErrorCode is called here, even if the
        // superclass holds a code.
        return m_errorCode;
    }
}

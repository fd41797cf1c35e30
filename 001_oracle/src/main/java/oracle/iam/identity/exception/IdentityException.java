/*
 * Base exception for identity operations, carrying a parameter map, message parameters and an
 * error code. When the cause is a ValidationFailedException or EventFailedException, getParameters
 * and getErrorCode read their values from that cause and overwrite the stored fields. In that case
 * the wrapped exception's details win over whatever setParameters or setErrorCode stored.
 */
package oracle.iam.identity.exception;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.utils.SuperException;
import oracle.iam.platformservice.exception.OIMGenericExceptionIntf;

public class IdentityException extends SuperException implements OIMGenericExceptionIntf {

    /**
     * Protected so subclasses can read the map directly, while the other two fields are private
     * and reached through the accessors.
     */
    protected Map<String, String> m_paramMap;
    private String m_errorCode;
    private String[] m_params;

    public IdentityException() {
        super();
    }

    public IdentityException(String message) {
        super(message);
    }

    public IdentityException(String message, Throwable cause) {
        super(message, cause);
    }

    public IdentityException(Throwable cause) {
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
        // If the cause of either kind has non-null error data, each datum's toString replaces
        // m_params; for example, error data [42, "x"] becomes {"42", "x"}. Otherwise the value
        // stored by setParameters is returned, which may be null.
        Throwable excep = this.getCause();
        if (excep instanceof oracle.iam.platform.kernel.ValidationFailedException) {
            oracle.iam.platform.kernel.ValidationFailedException vfe = (oracle.iam.platform.kernel.ValidationFailedException)excep;
            if (vfe.getErrorData() != null) {
                List< String > tmp = new ArrayList< String >();
                for (Object obj : vfe.getErrorData()) {
                    tmp.add(obj.toString());
                }
                m_params = tmp.toArray(new String[tmp.size()]);
            }
        }
        else 
            if (excep instanceof EventFailedException) {
                EventFailedException efe = (EventFailedException)excep;
                if (efe.getErrorData() != null) {
                    List< String > tmp = new ArrayList< String >();
                    for (Object obj : efe.getErrorData()) {
                        tmp.add(obj.toString());
                    }
                    m_params = tmp.toArray(new String[tmp.size()]);
                }
            }

        return m_params;
    }

    @Override
    public void setErrorCode(String errorCode) {
        m_errorCode = errorCode;
        super.setErrorCode(errorCode);
    }

    @Override
    public String getErrorCode() {
        // The cause's error code replaces m_errorCode even when it is null, and a null result then
        // falls back to the superclass code, which setErrorCode also set.
        Throwable excep = this.getCause();
        if (excep instanceof oracle.iam.platform.kernel.ValidationFailedException) {
            oracle.iam.platform.kernel.ValidationFailedException vfe = (oracle.iam.platform.kernel.ValidationFailedException)excep;
            m_errorCode = vfe.getErrorCode();
        }
        else 
            if (excep instanceof EventFailedException) {
                EventFailedException efe = (EventFailedException)excep;
                m_errorCode = efe.getErrorCode();
            }

        if (m_errorCode == null) {
            return super.getErrorCode();
        }
        else {
            return m_errorCode;
        }
    }
}

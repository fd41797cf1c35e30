/*
 * Checked exception that carries its message, an optional error code and a transient return value
 * in its own fields.
 */
package oracle.iam.grc.sod.xmloperation;

public class XSDValidationException extends java.lang.Exception implements Cloneable {
	
	public String isMessage;
    private String errorCode;
    /**
     * Transient, so the return value is dropped when the exception is serialized.
     */
    private transient Object returnValue = null;
    
    public XSDValidationException()
    {
    }
    
    public XSDValidationException(String message)
    {
        super(message);
        isMessage = message;
    }
    
    public XSDValidationException(String code,String message)
    {
        super(message);
        errorCode=code;
        isMessage=message;
    }
    
    public XSDValidationException(String message, Exception ex)
    {
        super(message, ex);
        isMessage=message;
    }
    
    public void setReturnValue(Object retval)
    {
        this.returnValue = retval;
    }
    
    public Object getReturnValue()
    {
        return returnValue;
    }
    
    public void SetErrorCode(String code)
    {
        errorCode=code;
    }
    
    public String getErrorCode()
    {
        return errorCode;
    }
    
    public void SetMessage(String message)
    {
        isMessage=message;
    }
    
    /**
     * Returns isMessage rather than the message passed to super, so the no-argument constructor
     * yields null and SetMessage changes what callers see.
     */
    public String getMessage()
    {
        return isMessage;
    }
}

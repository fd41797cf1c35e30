package oracle.iam.selfservice.exception;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.utils.SuperException;
import oracle.iam.platformservice.exception.OIMGenericExceptionIntf;

/**
 * Abstract base class for self service exceptions that carry an error code
 * and parameters used by the error mapping logic.
 */
public abstract class SelfServiceException extends SuperException implements OIMGenericExceptionIntf {
	/* 
	 * a name value pair where the the value is strictly replaced by place holders in the 
	 * ROOT chosen message.
	 */
	protected Map<String, String> m_paramMap;
	
	/*
	 * the error code returned by the reason for this exception.
	 */
    protected String m_errorCode;
    
    /* array of positional parameters that are used by the error mapping logic
     * to place the values of the parameter represented by an indexed place holder. 
     */
	protected String[] m_params;

    /**
     * Construct the SelfServiceException with no initial message.
     */
    public SelfServiceException() {
        super();
    }

    /**
     * Construct the SelfServiceException with the specified
     * detail message.
     *
     * @param message a message string explaining this exception.
     */
    public SelfServiceException(String message) {
        super(message);
    }    
    
    /**
     * Constructs a new exception with the specified detail message and
     * cause.
     *
     * @param message the detail message
     *                (which is saved for later retrieval
     *                by the Throwable.getMessage() method
     * @param cause   the cause - which is saved for 
     *                later retrieval by the Throwable.getCause() method.
     *                (A <tt>null</tt> value means that the cause is non-existent
     *                or unknown.)
     */
    public SelfServiceException(String message, Throwable cause) {
        super(message, cause);
    }
    
    /**
     * Constructs a new exception with the specified detail message and
     * corresponding error code.
     *
     * @param message the detail message
     *                (which is saved for later retrieval
     *                by the Throwable.getMessage() method
     * @param errorCode the corresponding error code.
     */
    public SelfServiceException(String message, String errorCode) {
        // Calls the message-only super constructor, then sets the code through setErrorCode so
        // both copies are set.
        super(message);
        this.setErrorCode(errorCode);
    }

    /**
     * Constructs a new exception with the specified detail message, 
     * cause and corresponding error code.
     *
     * @param message the detail message
     *                (which is saved for later retrieval
     *                by the Throwable.getMessage() method
     * @param errorCode the corresponding error code.
     * @param cause   the cause - which is saved for 
     *                later retrieval by the Throwable.getCause() method.
     *                (A <tt>null</tt> value means that the cause is non-existent
     *                or unknown.)
     */
    public SelfServiceException(String message, String errorCode, Throwable cause) {
        super(message, cause);
        this.setErrorCode(errorCode);
    }

    /**
     * Constructs a new exception with the specified cause.
     * This constructor is useful for exceptions that are little more than 
     * wrappers for other exceptions.
     * 
     * @param cause   the cause - which is saved for 
     *                later retrieval by the Throwable.getCause() method.
     *                (A <tt>null</tt> value means that the cause is non-existent
     *                or unknown.)
     */
    public SelfServiceException(Throwable cause) {
        super(cause);
    }  

    /*
     * sets the map that contains the key value pairs for the
     * error mapping logic.
     */
    public void setParameterMap(Map<String, String> paramMap) {
    	// The map is stored as given, not copied, so later changes by the caller show through.
    	m_paramMap = paramMap;
    }
    
    /*
     * returns the map that contains the key value pairs for the
     * error mapping logic.
     */
    public Map<String, String> getParameterMap() {
    	return m_paramMap;
    }

    /*
     * sets an array of indexed parameters that can be used by the error
     * mapping logic based on the index. The index relates to an indexed
     * place holder in the chosen error message.
     * @param params The array of values to place hold.
     */
    public void setParameters(String [] params) {
    	// The same array is also passed to the superclass error data, so both views get identical
    	// values.
    	m_params = params;
		super.setErrorData(params);
    }

    /*
     * returns an array of(indexed) parameters. 
     */
    public String [] getParameters() {
    	// if the wrapped cause carries error data, the parameters
    	// are taken from it.
    	Throwable excep = getCause();
    	// Error data from a cause of either type replaces m_params on every call, overriding
    	// anything set through setParameters.
    	if (excep instanceof oracle.iam.platform.kernel.ValidationFailedException) {
    		oracle.iam.platform.kernel.ValidationFailedException vfe = (oracle.iam.platform.kernel.ValidationFailedException)excep;
        	if (vfe.getErrorData() != null) {
        		List<String> tmp = new ArrayList<String>();
        		for (Object obj : vfe.getErrorData()) {
        			// Each entry is converted with toString, so a null entry throws
        			// NullPointerException.
        			tmp.add(obj.toString());
        		}
        		// Empty error data yields an empty array, not the earlier parameters.
        		this.m_params = tmp.toArray(new String[tmp.size()]);
        	}
    	}
    	else if (excep instanceof EventFailedException) {
    		EventFailedException efe = (EventFailedException)excep;
        	if (efe.getErrorData() != null) {
        		List<String> tmp = new ArrayList<String>();
        		for (Object obj : efe.getErrorData()) {
        			tmp.add(obj.toString());
        		}
        		this.m_params = tmp.toArray(new String[tmp.size()]);
        	}
    	}
    	// Null when neither setParameters nor a cause supplied any values.
    	return m_params;
    }

    /*
     * sets the error code (the key field in the lookup definition)
     * @param errorCode The error code (key)
     */
    public void setErrorCode(String errorCode) {
    	// The code is kept both locally and in the superclass. getErrorCode may later overwrite
    	// the local copy from the cause.
    	this.m_errorCode = errorCode;
    	super.setErrorCode(errorCode);
    }
    
    /*
     * Returns the error code (the key field in the lookup definition)
     */
    public String getErrorCode() {
    	// if the cause is a ValidationFailedException or EventFailedException
    	// its error code is used.
    	Throwable excep = getCause();
    	// For these two cause types, the cause's code always wins, even when it is null. Only
    	// m_errorCode is overwritten; the superclass copy is left unchanged.
    	if (excep instanceof oracle.iam.platform.kernel.ValidationFailedException) {
    		oracle.iam.platform.kernel.ValidationFailedException vfe = (oracle.iam.platform.kernel.ValidationFailedException)excep;
    		this.m_errorCode = vfe.getErrorCode();
    	}
    	else if (excep instanceof EventFailedException) {
    		EventFailedException efe = (EventFailedException)excep;
    		this.m_errorCode = efe.getErrorCode();
    	}
    	// Null if no code was ever set and the cause is neither of the two types.
    	return m_errorCode;
    }
}

package oracle.iam.grc.sod.exception;

/**
 * <p>SILDBException is thrown when there is a problem like a constraint
 * violation at the database.</p>
 **/

public final class SILDBException extends Exception implements Cloneable
{
    /**
     * This public field is what getMessage returns. SetMessage changes it without touching the
     * Throwable message.
     */
    public String isMessage = null;   //holds a message to send the user
	/**
    * Instance variable that holds the ErrorCode associated with the exception.
    */
	private String errorCode = null;
	/**
	 * The transient modifier means serialization does not keep the return value, so it is null
	 * after deserialization.
	 */
	private transient Object returnValue = null;
	
    /**
     * With no arguments, getMessage returns null.
     */
    public SILDBException()
    {
    }

    /**
    * Constructs an instance of SILDBException with the specified detail message.
    * This detail message is a String describing this particular exception.
    * @param <tt>isTheMessage</tt> is the detailed message.
    */
    public SILDBException (String isTheMessage)
    {
        super(isTheMessage);
        isMessage = isTheMessage;
    }

	/**
    * Constructs an instance of SILDBException with the specified error code and the detailed message.
    * This detail message is a String describing this particular exception.
    * @param <tt>errorCode</tt> is the error code unique per exception.
	* @param <tt>isTheMessage</tt> is the detailed message.
    */
	public SILDBException (String errorCode, String isTheMessage)
    {
        super(isTheMessage);
		this.errorCode = errorCode;
        isMessage = isTheMessage;
    }

	/**
    * Constructs an instance of SILDBException with the specified detail message and the exception.
    * 
    * @param <tt>isTheMessage</tt> is the detailed message.
    */		
	public SILDBException(String isTheMessage, Exception ex) 
    { 
		// Throwable holds the cause, and isMessage keeps only the given text.
		super(isTheMessage, ex);
		isMessage = isTheMessage;
    }

    public void setReturnValue(Object retval){
    	returnValue = retval;
    }
    
    public Object getReturnValue(){
    	return returnValue;
    }

	/**
	* Clones the object maintaining the values of the cloned instance
	* @return a cloned copy of this instance.
	*/  
	public Object clone()
	{
        // The copy is shallow except for the two strings. The clone shares returnValue and the
        // cause.
        SILDBException clonedObj = null;

		try
		{
			clonedObj = (SILDBException)super.clone();
	
			if (this.isMessage != null)
			{
				clonedObj.isMessage = new String(this.isMessage);
			}
			
			if (this.errorCode != null)
			{
				clonedObj.errorCode = new String(this.errorCode);
			}
				
			return clonedObj;
		}
		catch(CloneNotSupportedException exception)
		{
			// super.clone cannot throw here since Cloneable is implemented, so this is an Error
			// rather than a checked exception.
			throw new Error(exception.getMessage());
		}
	}

   	/**
	* Takes in a error code <tt>aserrcode</tt> associated with the exception
	* and sets it in the instance variable errorCode
	* @param <tt>aserrcode</tt> is a String, the error code related to the exception.
	*/  
    public void  SetErrorCode(String aserrcode)
	{
		errorCode = aserrcode;
	}

	/**
	* Returns the error code associated with the instance of an exception.
	* @return The error code associated with the exception.
	*/  
	public String  getErrorCode()
	{
		return errorCode;
	}

	/**
	* Takes in a message <tt>appmessage</tt> associated with the exception
	* and sets it in the instance variable isMessage
	* @param <tt>appmessage</tt> is a String, the message related to the exception.
	*/  
    public void  SetMessage(String appmessage)
	{
		isMessage = appmessage;
	}

    //For being able to get the message using a getMessage method
	public String getMessage()
	{
		// This override makes toString and any logging use isMessage, which SetMessage can change
		// after construction.
		return isMessage;
	}


}

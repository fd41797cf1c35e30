package oracle.iam.grc.sod.exception;

/**
 * <p>SILException is thrown when there is a anything other than security violation</p>
 **/

public final class SILException extends Exception implements Cloneable
{
    /**
     * This public field is what getMessage returns. SetMessage replaces it while the Throwable
     * message stays unchanged.
     */
    public String isMessage = null;   //holds a message to send the user
	/**
    * Instance variable that holds the ErrorCode associated with the exception.
    */
	private String errorCode = null;
	/**
	 * The transient modifier means serialization does not keep this value, so it is null after
	 * deserialization.
	 */
	private transient Object returnValue = null;
	
    /**
     * With no arguments, getMessage returns null.
     */
    public SILException()
    {
    }

    /**
    * Constructs an instance of SILException with the specified detail message.
    * This detail message is a String describing this particular exception.
    * @param <tt>isTheMessage</tt> is the detailed message.
    */
    public SILException (String isTheMessage)
    {
        super(isTheMessage);
        isMessage = isTheMessage;
    }

	/**
    * Constructs an instance of SILException with the specified error code and the detailed message.
    * This detail message is a String describing this particular exception.
    * @param <tt>errorCode</tt> is the error code unique per exception.
	* @param <tt>isTheMessage</tt> is the detailed message.
    */
	public SILException (String errorCode, String isTheMessage)
    {
        super(isTheMessage);
		this.errorCode = errorCode;
        isMessage = isTheMessage;
    }

	/**
    * Constructs an instance of SILException with the specified detail message and the exception.
    * 
    * @param <tt>isTheMessage</tt> is the detailed message.
    */		
	public SILException(String isTheMessage, Exception ex) 
    { 
		// The cause is stored by Throwable, and isMessage is only the text.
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
        // The clone is shallow except for the strings. It shares returnValue and the cause.
        SILException clonedObj = null;

		try
		{
			clonedObj = (SILException)super.clone();
	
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
			// Since Cloneable is implemented this cannot happen, so it is reported as an Error.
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
		// This overrides Throwable.getMessage, so toString reflects later SetMessage calls.
		return isMessage;
	}
}

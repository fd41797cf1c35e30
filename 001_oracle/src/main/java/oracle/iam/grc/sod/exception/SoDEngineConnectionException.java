package oracle.iam.grc.sod.exception;

/**
 * <p>SoDEngineConnectionException is used for catching exceptions that take place with SoD server connetions </p>
 */

public final class SoDEngineConnectionException extends Exception implements Cloneable
{
    /**
     * This public field is what getMessage returns. SetMessage updates it but not the Throwable
     * message.
     */
    public String isMessage = null;   //holds a message to send the user
	/**
    * Instance variable that holds the ErrorCode associated with the exception.
    */
	private String errorCode = null;
	/**
	 * No accessor is declared in this class and the field is transient, so it always stays null.
	 */
	private transient Object returnValue = null;

    /**
     * With no arguments, getMessage returns null.
     */
    public SoDEngineConnectionException()
    {
    }

    /**
    * Constructs an instance of SoDEngineConnectionException with the specified detail message.
    * This detail message is a String describing this particular exception.
    * @param <tt>isTheMessage</tt> is the detailed message.
    */
    public SoDEngineConnectionException (String isTheMessage)
    {
        super(isTheMessage);
        isMessage = isTheMessage;
    }

	/**
    * Constructs an instance of SoDEngineConnectionException with the specified error code and the detailed message.
    * This detail message is a String describing this particular exception.
    * @param <tt>errorCode</tt> is the error code unique per exception.
	* @param <tt>isTheMessage</tt> is the detailed message.
    */
	public SoDEngineConnectionException (String errorCode, String isTheMessage)
    {
        super(isTheMessage);
		this.errorCode = errorCode;
        isMessage = isTheMessage;
    }

	/**
    * Constructs an instance of SoDEngineConnectionException with the specified detail message and the exception.
    * 
    * @param <tt>isTheMessage</tt> is the detailed message.
    */		
	public SoDEngineConnectionException(String isTheMessage, Exception ex) 
    { 
		// The cause is kept by Throwable, and isMessage holds only the text.
		super(isTheMessage, ex);
		isMessage = isTheMessage;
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
		// This overrides Throwable.getMessage. The class has no clone of its own, so Object.clone
		// is protected here and cannot be called from outside.
		return isMessage;
	}
}

/*
 * Carries the outcome of one operation as a message, a success flag, an optional Throwable and a
 * numeric key, all set through setters; statusFlag stays false and key 0 until set.
 */
package oracle.iam.catalog.vo;

import java.io.Serializable;

public class Result implements Serializable
{

	private String message;
	private boolean statusFlag;
	private Throwable exception;
	private long key;

	public Result() 
	{
	}

	public String getMessage() 
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public boolean isStatusFlag() 
	{
		return statusFlag;
	}

	public void setStatusFlag(boolean statusFlag) 
	{
		this.statusFlag = statusFlag;
	}

	public Throwable getException() 
	{
		return exception;
	}

	public void setException(Throwable exception) 
	{
		this.exception = exception;
	}

	public long getKey() 
	{
		return key;
	}

	public void setKey(long key)
	{
		this.key = key;
	}
}

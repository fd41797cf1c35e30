package oracle.iam.certification.vo;

import java.io.Serializable;

/**
 * This class contains the previous and current values of the user attributes
 * after the user is modified.
 *
 */
public class ModifiedUser implements Serializable
	{
	/**
	 * previousValue contains the previous values of the user attributes
	 */
	private UserAttributeValues previousValue = null;
	
	/**
	 * currentValue contains the current values of the user attributes
	 */
	private UserAttributeValues currentValue = null;
	
	public void setPreviousValue(UserAttributeValues previousValue) 
		{
		this.previousValue = previousValue;
		}
	public UserAttributeValues getPreviousValue() 
		{
		return previousValue;
		}
	public void setCurrentValue(UserAttributeValues currentValue) 
		{
		this.currentValue = currentValue;
		}
	public UserAttributeValues getCurrentValue() 
		{
		return currentValue;
		}
	}

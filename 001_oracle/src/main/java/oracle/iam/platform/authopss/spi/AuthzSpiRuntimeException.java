/*
 * Exception type whose four constructors pass their message and cause arguments unchanged to the
 * matching SuperRuntimeException constructor, adding no state.
 */
package oracle.iam.platform.authopss.spi;

import oracle.iam.platform.utils.SuperRuntimeException;

public class AuthzSpiRuntimeException extends SuperRuntimeException {

	public AuthzSpiRuntimeException()
	{
		super();
	}
	
	public AuthzSpiRuntimeException(String message)
	{
		super(message);
	}
	
	public AuthzSpiRuntimeException(Throwable cause)
	{
		super(cause);
	}
	
	public AuthzSpiRuntimeException(String message,Throwable cause)
	{
		super(message,cause);
	}
}

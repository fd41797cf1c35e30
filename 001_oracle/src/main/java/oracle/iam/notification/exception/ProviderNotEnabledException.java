package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/** This exception will be thrown when the Provider is disabled */
public class ProviderNotEnabledException extends SuperException {

	/**
	 * The provider name is used as the message.
	 */
	public ProviderNotEnabledException(String provider) {
		super(provider);

	}

}

package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * This exception thrown when provider is not found in configured list of providers implying
 * that provider itself is not available.
 */

public class ProviderNotFoundException extends SuperException {

	/**
	 * The provider name is used as the message, since the provider is not in the configured list.
	 */
	public ProviderNotFoundException(String provider) {
		super(provider);
	}
}

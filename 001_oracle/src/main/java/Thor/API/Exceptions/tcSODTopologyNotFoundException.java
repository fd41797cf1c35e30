package Thor.API.Exceptions;

/**
 * Thrown when no segregation-of-duties topology is configured for the resource.
 */
public class tcSODTopologyNotFoundException extends Exception {

	public tcSODTopologyNotFoundException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcSODTopologyNotFoundException(String message) {
		super(message);
	}
}

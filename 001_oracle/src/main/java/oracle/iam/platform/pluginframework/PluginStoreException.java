package oracle.iam.platform.pluginframework;

/**
 * Thrown by the plugin store, if corresponding plugin not found or having issues in loading plugin dependancies
 * 
 *
 */
@SuppressWarnings("serial")
public class PluginStoreException extends PluginException{

	/**
	 * Constructor
	 * @param msg
	 */
	public PluginStoreException(String msg) {
		// Message-only form for failures with no underlying exception.
		super(msg);
	}
	/**
	 * Constructor
	 * @param message
	 * @param cause
	 */
	public PluginStoreException (String message, Exception cause) {
		// Keeps the original exception as the cause for diagnosis.
		super(message,cause);
	}
	

}

package oracle.iam.platform.pluginframework;

/**
 * Plugins may need additional runtime information that they need to get from clients,
 * which they might need to get in 2 ways
 * 
 * 1 - Metadata can be present in the refpluginValues metada doc
 * 2 - Or might need from calling a client
 * 
 * This will serve as a callback interface for clients that may want to implement custom
 * resolvers where plugins might need runtime values
 * 
 * Callback resolver must be provided wrt PluginFramework.
 * 
 */
public interface PluginRuntimeValueResolver  {

	/**
	 * Provide runtime values for the provided plugin point and plugin instance and methodArgs
	 * @param pointID
	 * @param refPluginID
	 * @param methodArgs
	 * @return
	 */
	public Object resolve(String pointID, String refPluginID, Object[] methodArgs);

}

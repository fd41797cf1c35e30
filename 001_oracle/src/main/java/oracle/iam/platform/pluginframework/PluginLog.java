package oracle.iam.platform.pluginframework;

import java.util.logging.Logger;

/**
 * Logger of the reading of plugin distributions; the same as the plugin framework's logger.
 */
class PluginLog {
	/**
	 * The same Logger object, so levels and handlers set on either apply to both.
	 */
	static final Logger LOGGER = __.LOGGER;
}

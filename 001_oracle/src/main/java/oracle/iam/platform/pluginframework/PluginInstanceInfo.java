/*
 * Holds a plugin name and a plugin instance name as a pair.
 */
package oracle.iam.platform.pluginframework;

class PluginInstanceInfo {
	
	String pluginName;
	String pluginInstanceName;
	
	PluginInstanceInfo(String piName , String piiName){
		pluginName = piName;
		pluginInstanceName = piiName;		
	}

}

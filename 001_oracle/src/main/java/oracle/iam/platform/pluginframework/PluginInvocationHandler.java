package oracle.iam.platform.pluginframework;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invocation handler that wraps the actual plugin instance. The methods of the actual instance get invoked 
 * inside the invoke() method of the wrapping class. We also provide specific PluginInstance methods in the 
 * invoke() implementation.
 *
 */
public class PluginInvocationHandler implements InvocationHandler {
	
	/** The plugin name. */
	private String m_pluginName;
	
	/** The plugin instance name. */
	private String m_pluginInstanceName;
	
	/** The plugin instance. */
	private Object m_pluginInstance;
	
	/**
	 * Plugin invocation handler that wraps a plugin instance.
	 *
	 * @param pluginName the plugin name
	 * @param pluginInstanceName the plugin instance name
	 * @param pluginInstance the plugin instance
	 */
	public PluginInvocationHandler(String pluginName, String pluginInstanceName, Object pluginInstance) {
		this.m_pluginName = pluginName;
		this.m_pluginInstanceName = pluginInstanceName;
		this.m_pluginInstance = pluginInstance;
	}

	/* (non-Javadoc)
	 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang.reflect.Method, java.lang.Object[])
	 */
	@Override
	public Object invoke(Object proxy, 
			Method method, 
			Object[] args) throws Throwable {
		Object result;
		try {
			if(method.getName().equals("getPluginName")) {
				result = m_pluginName;
			} else if(method.getName().equals("getPluginInstanceName")) {
				result = m_pluginInstanceName;
			} else {
				result = method.invoke(m_pluginInstance, args);
			}
			
		} catch(InvocationTargetException e) {
			throw e.getCause();
		}
		return result;
	}

}

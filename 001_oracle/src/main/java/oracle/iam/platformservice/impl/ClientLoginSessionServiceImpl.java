/*
 * Forwards the creation and destruction of client login sessions to every plugin registered for
 * the ClientLoginSessionListener point, fetching the listener instances from the plugin registry
 * anew on each event. A runtime exception from one listener is logged and the loop goes on to the
 * next.
 */
package oracle.iam.platformservice.impl;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platformservice.api.ClientLoginSessionListener;
import oracle.iam.platformservice.api.ClientLoginSessionService;

/**
 * Tells the plugins of the ClientLoginSessionListener plugin point that a client login session was
 * created or destroyed. A listener that fails is logged and the others are still told.
 */
public class ClientLoginSessionServiceImpl implements ClientLoginSessionService {

    private static final Logger LOGGER = Logger.getLogger(ClientLoginSessionServiceImpl.class.getName());

    public void loginSessionCreated(String sessionId) {
        for (ClientLoginSessionListener listener : getListeners()) {
            try {
                listener.loginSessionCreated(sessionId);
            } catch (RuntimeException e) {
                LOGGER.log(Level.SEVERE, "IAM-0020013", e);
            }
        }
    }

    public void loginSessionDestroyed(String sessionId) {
        for (ClientLoginSessionListener listener : getListeners()) {
            try {
                listener.loginSessionDestroyed(sessionId);
            } catch (RuntimeException e) {
                LOGGER.log(Level.SEVERE, "IAM-0020014", e);
            }
        }
    }

    /**
     * A failure while reading the registry or creating an instance is logged and ends the
     * collection there, so the listeners gathered so far are still returned, possibly none;
     * callers never get an exception from this lookup.
     */
    private List<ClientLoginSessionListener> getListeners() {
        List<ClientLoginSessionListener> listeners = new java.util.ArrayList<ClientLoginSessionListener>();
        try {
            PluginRegistry registry = PluginFramework.getPluginRegistry();
            for (Plugin plugin : registry.getPlugins(ClientLoginSessionListener.class.getName())) {
                listeners.add((ClientLoginSessionListener) registry.getPluginInstance(plugin));
            }
        } catch (Exception e) {
            // The message id used for creation failures is reused here, also when the lookup
            // serves a destroyed session.
            LOGGER.log(Level.SEVERE, "IAM-0020013", e);
        }
        return listeners;
    }
}

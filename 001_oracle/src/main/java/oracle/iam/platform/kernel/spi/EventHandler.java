package oracle.iam.platform.kernel.spi;

import java.util.HashMap;

/**
 * The base class for all handlers for process management.
 */
public interface EventHandler {

    /**
     * This method is invoked to pass any initialization data to the plugin.
     *
     * @param params A HashMap containing names and values of parameters which the
     * plugin understands.
     */
    public void initialize(HashMap<String, String> params);
}

/*
 * Checked exception for plugin failures, built from a message, a wrapped exception, or both.
 */
package oracle.iam.platform.pluginframework;

/**
 * Generic Plugin Exception
 */
public class PluginException extends Exception {

    public PluginException(Exception e){
       super(e);
    }

    public PluginException(String string) {
     super(string);
    }

    public PluginException(String string, Exception cnfe) {
        super(string,cnfe);
    }
}

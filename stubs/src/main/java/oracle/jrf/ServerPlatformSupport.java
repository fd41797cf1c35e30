/* Stand-in for the server portability layer's platform view (outside code no registry serves):
 * which application server the code runs on or talks to, and where its domain configuration is. */
package oracle.jrf;

public interface ServerPlatformSupport {

    boolean isWebLogic();

    boolean isWebSphere();

    /** The folder holding the domain's configuration (key stores, credential store). */
    String getDomainConfigDirectory() throws PortabilityLayerException;
}

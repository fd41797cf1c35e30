/* Stand-in for the platform security services' base exception (outside code no registry
 * serves): a security context, store or configuration could not be reached or used. */
package oracle.security.jps;

public class JpsException extends Exception {

    private static final long serialVersionUID = 1L;

    public JpsException(String message) {
        super(message);
    }

    public JpsException(String message, Throwable cause) {
        super(message, cause);
    }
}

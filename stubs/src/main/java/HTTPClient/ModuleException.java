/* Stand-in for the HTTP client library's module exception (outside code no registry serves): an
 * HTTP request failed at the protocol level (redirects, authentication, a bad exchange). */
package HTTPClient;

public class ModuleException extends Exception {

    private static final long serialVersionUID = 1L;

    public ModuleException(String message, Throwable cause) {
        super(message, cause);
    }
}

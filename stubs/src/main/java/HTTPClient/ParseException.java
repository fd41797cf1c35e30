/* Stand-in for the HTTP client library's parse exception (outside code no registry serves): an
 * address or other HTTP text could not be parsed. */
package HTTPClient;

public class ParseException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}

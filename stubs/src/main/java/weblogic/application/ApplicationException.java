/* Stand-in for the application server's application exception (outside code no registry
 * serves): thrown by a lifecycle listener to stop the application from starting. */
package weblogic.application;

public class ApplicationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(Throwable cause) {
        super(cause);
    }
}

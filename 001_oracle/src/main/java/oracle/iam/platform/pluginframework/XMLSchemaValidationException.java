/*
 * Public checked exception carrying either no message or only a wrapped cause.
 */
package oracle.iam.platform.pluginframework;

public class XMLSchemaValidationException extends Exception {

    public XMLSchemaValidationException() {
        super();

    }

    public XMLSchemaValidationException(Throwable cause) {
        super(cause);
    }
}

/*
 * Checked exception carrying either no message or only a wrapped cause.
 */
package oracle.iam.platform.pluginframework;

class XMLSchemaNotFoundException extends Exception {

    public XMLSchemaNotFoundException() {
        super();

    }
    public XMLSchemaNotFoundException(Throwable cause) {
        super(cause);
    }
}

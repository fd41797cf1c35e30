/*
 * Signals that an XML schema could not be loaded or found.
 */
package oracle.iam.platform.utils.schema;

public class XMLSchemaNotFoundException extends Exception {

	public XMLSchemaNotFoundException() {
	}
	public XMLSchemaNotFoundException(Throwable t) {
		super(t) ;
	}
}

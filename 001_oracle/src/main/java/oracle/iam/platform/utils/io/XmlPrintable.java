/*
 * Lets an object write itself to an XmlPrintWriter, optionally under a given name.
 */
package oracle.iam.platform.utils.io;

public interface XmlPrintable {
	void xprint(XmlPrintWriter out);

	void xprint(XmlPrintWriter out, String name);
}

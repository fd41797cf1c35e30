/*
 * Lets a stream or writer expose, replace, raise or lower its Indenter.
 */
package oracle.iam.platform.utils.io;

public interface Indentable {
	void setIndenter(Indenter indenter);

	Indenter getIndenter();

	void indent();

	void revert();
}

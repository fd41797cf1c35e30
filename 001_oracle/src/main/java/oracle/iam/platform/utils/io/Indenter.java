/*
 * Keeps an indent level and a unit string, and caches the unit repeated level times, rebuilding
 * the cache whenever either changes.
 */
package oracle.iam.platform.utils.io;

public class Indenter {
	// Indenter

	public Indenter() {
		setIndents();
	}

	int level = 0;

	public void setLevel(int level) {
		this.level = level;
		setIndents();
	}

	public int getLevel() {
		return level;
	}

	public void incLevel() {
		++level;
		setIndents();
	}

	public void decLevel() {
		--level;
		setIndents();
	}

	String indent = "\t";

	public void setIndent(String indent) {
		this.indent = indent;
		setIndents();
	}

	public String getIndent() {
		return indent;
	}

	String indents;

	void setIndents() {
		indents = getIndents(level);
	}

	public String getIndents() {
		return indents;
	}

	public String getIndents(int level) {
		// Level zero or below, or a null unit, gives an empty string; level 2 with the default tab
		// gives two tabs.
		if (level <= 0 || indent == null) {
			return "";
		}

		StringBuffer indents = new StringBuffer();

		for (int l = 0; l < level; ++l) {
			indents.append(indent);
		}

		return indents.toString();
	}
}

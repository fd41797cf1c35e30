/*
 * Gives PrintWriter the same indented printing as IndentPrintStream: iprint and iprintln write the
 * current indent string of an Indenter before the value, and indent and revert move its level. The
 * Indenter is taken from the wrapped target when it is Indentable, whether that target is a Writer
 * or an OutputStream. An IndentPrintWriter wrapped around an IndentPrintStream therefore shares
 * its level.
 */
package oracle.iam.platform.utils.io;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

public class IndentPrintWriter extends PrintWriter implements Indentable {
	public IndentPrintWriter(OutputStream out) {
		super(out);
		setIndenter(out);
	}

	public IndentPrintWriter(OutputStream out, boolean autoFlush) {
		super(out, autoFlush);
		setIndenter(out);
	}

	public IndentPrintWriter(Writer out) {
		super(out);
		setIndenter(out);
	}

	public IndentPrintWriter(Writer out, boolean autoFlush) {
		super(out, autoFlush);
		setIndenter(out);
	}

	static public IndentPrintWriter getIndentPrintWriter(Writer out) {
		// Reuses a writer that is already an IndentPrintWriter, keeping its Indenter and level;
		// any other writer is wrapped with autoFlush on.
		return out instanceof IndentPrintWriter ?
			(IndentPrintWriter)out :
			new IndentPrintWriter(out, true);
	}

	// Indenter
	public void setIndenter(Indenter indenter) {
		this.indenter = indenter;
	}

	public Indenter getIndenter() {
		return indenter;
	}

	public void indent() {
		// Does nothing when no Indenter is set; each call should be paired with revert so the
		// level returns to where it started.
		if (indenter != null) {
			indenter.incLevel();
		}
	}

	public void revert() {
		if (indenter != null) {
			indenter.decLevel();
		}
	}

	Indenter indenter = null;

	/**
	 * Both the OutputStream and the Writer overload are needed because each constructor passes its
	 * target with its declared type.
	 */
	void setIndenter(OutputStream out) {
		if (out instanceof Indentable) {
			setIndenter(((Indentable)out).getIndenter());
		}
		else {
			setIndenter(new Indenter());
		}
	}

	void setIndenter(Writer out) {
		if (out instanceof Indentable) {
			setIndenter(((Indentable)out).getIndenter());
		}
		else {
			setIndenter(new Indenter());
		}
	}

	// Indentation methods
	public void iprint() {
		// Prints the prefix without a newline, so the value printed next starts at the indented
		// position.
		if (indenter != null) {
			print(indenter.getIndents());
		}
	}

	public void iprint(boolean b) {
		iprint();
		print(b);
	}

	public void iprint(char c) {
		iprint();
		print(c);
	}

	public void iprint(int i) {
		iprint();
		print(i);
	}

	public void iprint(long l) {
		iprint();
		print(l);
	}

	public void iprint(float f) {
		iprint();
		print(f);
	}

	public void iprint(double d) {
		iprint();
		print(d);
	}

	public void iprint(char[] s) {
		iprint();
		print(s);
	}

	public void iprint(String s) {
		iprint();
		print(s);
	}

	public void iprint(Object o) {
		iprint();
		print(o);
	}

	public void iprintln() {
		iprint();
		println();
	}

	public void iprintln(boolean b) {
		iprint();
		println(b);
	}

	public void iprintln(char c) {
		iprint();
		println(c);
	}

	public void iprintln(int i) {
		iprint();
		println(i);
	}

	public void iprintln(long l) {
		iprint();
		println(l);
	}

	public void iprintln(float f) {
		iprint();
		println(f);
	}

	public void iprintln(double d) {
		iprint();
		println(d);
	}

	public void iprintln(char[] s) {
		iprint();
		println(s);
	}

	public void iprintln(String s) {
		iprint();
		println(s);
	}

	public void iprintln(Object o) {
		iprint();
		println(o);
	}
}

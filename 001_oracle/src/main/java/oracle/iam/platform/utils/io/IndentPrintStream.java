/*
 * Extends PrintStream with iprint and iprintln calls that write the indent string of an Indenter
 * before the value, and with indent and revert to raise or lower its level. Each constructor takes
 * the Indenter of the wrapped stream when that stream is Indentable, so one indenting stream
 * wrapped in another shares its level. Any other stream gets a new Indenter that starts at level
 * zero.
 */
package oracle.iam.platform.utils.io;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

public class IndentPrintStream extends PrintStream implements Indentable {
	public IndentPrintStream(OutputStream out) {
		super(out);
		setIndenter(out);
	}

	public IndentPrintStream(OutputStream out, boolean autoFlush) {
		super(out, autoFlush);
		setIndenter(out);
	}

	public IndentPrintStream(OutputStream out, boolean autoFlush, String encoding)  throws UnsupportedEncodingException {
		super(out, autoFlush, encoding);
		setIndenter(out);
	}

	static public IndentPrintStream getIndentPrintStream(OutputStream out) {
		// Returns the argument itself when it already is an IndentPrintStream, so repeated
		// wrapping does not stack streams; any other stream is wrapped with autoFlush on.
		return out instanceof IndentPrintStream ?
			(IndentPrintStream)out :
			new IndentPrintStream(out, true);
	}

	// Indenter
	public void setIndenter(Indenter indenter) {
		this.indenter = indenter;
	}

	public Indenter getIndenter() {
		return indenter;
	}

	public void indent() {
		// If setIndenter is given null, indent and revert do nothing and every indented print
		// becomes a plain print.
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

	void setIndenter(OutputStream out) {
		if (out instanceof Indentable) {
			setIndenter(((Indentable)out).getIndenter());
		}
		else {
			setIndenter(new Indenter());
		}
	}

	// Indentation methods
	public void iprint() {
		// Writes the prefix only once, at the current position, so a string with embedded line
		// breaks is indented on its first line alone.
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

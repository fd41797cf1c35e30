/*
 * Writes XML text through the indenting writer, one tag per line at the current indent. Container
 * overloads open a tag, raise the level, write every item, then lower the level and close. Element
 * names come from the caller or from Xml.getName, and text goes through Xml.escape. Null container
 * items become <null/>, and items that implement XmlPrintable write themselves. Overloads are
 * picked by the declared type, so an item held as Object is written by xprint(Object) as its
 * string form even when it is a collection, map or array.
 */
package oracle.iam.platform.utils.io;

import java.io.OutputStream;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import oracle.iam.platform.utils.Xml;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlPrintWriter extends IndentPrintWriter {
	public XmlPrintWriter(OutputStream out) {
		super(out, true);
	}

	public XmlPrintWriter(OutputStream out, boolean autoFlush) {
		super(out, autoFlush);
	}

	public XmlPrintWriter(Writer out) {
		super(out, true);
	}

	public XmlPrintWriter(Writer out, boolean autoFlush) {
		super(out, autoFlush);
	}

	static public XmlPrintWriter getXmlPrintWriter(Writer out) {
		// Reuses a writer that is already an XmlPrintWriter; any other writer is wrapped with
		// autoFlush on and shares its Indenter if it is Indentable.
		return out instanceof XmlPrintWriter ?
			(XmlPrintWriter)out :
			new XmlPrintWriter(out, true);
	}

	// Xml misc. helper
	static public String xatts(String... atts) {
		// Joins attribute strings into one space-separated list, trimming each and skipping nulls
		// and blanks; for example ' a="1" ', null, '' and 'b="2"' give 'a="1" b="2"', ready for
		// the atts argument of xprintot or xprintct.
		if (atts == null) {
			return "";
		}

		StringBuffer xatts = new StringBuffer("");

		for (String att : atts) {
			if (att == null) {
				continue;
			}

			att = att.trim();

			if (att.length() == 0) {
				continue;
			}

			if (xatts.length() > 0) {
				xatts.append(" ");
			}

			xatts.append(att);
		}

		return xatts.toString();
	}

	// Xml document prolog
	public void xprintd() {
		xprintd(null, null);
	}

	public void xprintd(String version) {
		xprintd(version, null);
	}

	public void xprintd(String version, String encoding) {
		// Writes the prolog on one line, with version defaulting to 1.0 and encoding left out when
		// null; xprintd(null, "UTF-8") gives <?xml version="1.0" encoding="UTF-8"?>. Both values
		// are written without escaping.
		if (version == null) {
			version = "1.0";
		}

		iprint("<?xml version=\"" + version + "\"");

		if (encoding != null) {
			print(" encoding=\"" + encoding + "\"");
		}

		println("?>");
	}

	public void xprintd(String version, String encoding, boolean standalone) {
		if (version == null) {
			version = "1.0";
		}

		iprint("<?xml version=\"" + version + "\"");

		if (encoding != null) {
			print(" encoding=\"" + encoding + "\"");
		}

		print(" standalone=\"" + (standalone ? "yes" : "no") + "\"");

		println("?>");
	}

	// Xml comment
	public void xprintc(String comment) {
		// A null comment writes nothing; any other text goes through Xml.escape between <!-- and
		// -->.
		if (comment == null) {
			return;
		}

		iprintln("<!-- " + Xml.escape(comment) + " -->");
	}

	// Xml element (open and close tag)
	public void xprintot(String name) {
		xprintot(name, null);
	}

	public void xprintot(String name, String atts) {
		// Attributes are trimmed and dropped when blank, so xprintot("a", " ") gives <a>. The tag
		// ends the line, so callers follow it with indent, the content, revert and xprintct(name)
		// to keep the nesting aligned.
		iprint("<" + name);

		if (atts != null) {
			atts = atts.trim();

			if (atts.length() > 0) {
				print(" " + atts);
			}
		}

		println(">");
	}

	public void xprintct(String name) {
		iprintln("</" + name + ">");
	}

	public void xprintct(String name, String atts) {
		// With attributes, this overload writes an empty element such as <a x="1"/> instead of a
		// closing tag; blank attributes are dropped as in xprintot.
		iprint("<" + name);

		if (atts != null) {
			atts = atts.trim();

			if (atts.length() > 0) {
				print(" " + atts);
			}
		}

		println("/>");
	}

	// Xml primitive data (open, data and close tag)
	public void xprint() {
		iprintln("<null/>");
	}

	public void xprint(boolean b) {
		xprint(b, null);
	}

	public void xprint(boolean b, String name) {
		// A null name falls back to the type name, so xprint(true) gives <boolean>true</boolean>.
		// Boolean and numeric values are printed without escaping, while char, char[] and Object
		// values go through Xml.escape.
		if (name == null) {
			name = "boolean";
		}

		iprint("<" + name + ">");
		print(b);
		println("</" + name + ">");
	}

	public void xprint(char c) {
		xprint(c, null);
	}

	public void xprint(char c, String name) {
		if (name == null) {
			name = "char";
		}

		iprint("<" + name + ">");
		print(Xml.escape(String.valueOf(c)));
		println("</" + name + ">");
	}

	public void xprint(int i) {
		xprint(i, null);
	}

	public void xprint(int i, String name) {
		if (name == null) {
			name = "int";
		}

		iprint("<" + name + ">");
		print(i);
		println("</" + name + ">");
	}

	public void xprint(long l) {
		xprint(l, null);
	}

	public void xprint(long l, String name) {
		if (name == null) {
			name = "long";
		}

		iprint("<" + name + ">");
		print(l);
		println("</" + name + ">");
	}

	public void xprint(float f) {
		xprint(f, null);
	}

	public void xprint(float f, String name) {
		if (name == null) {
			name = "float";
		}

		iprint("<" + name + ">");
		print(f);
		println("</" + name + ">");
	}

	public void xprint(double d) {
		xprint(d, null);
	}

	public void xprint(double d, String name) {
		if (name == null) {
			name = "double";
		}

		iprint("<" + name + ">");
		print(d);
		println("</" + name + ">");
	}

	// Xml string data (open, data and close tag)
	public void xprint(char[] cs) {
		xprint(cs, null);
	}

	public void xprint(char[] cs, String name) {
		if (cs == null) {
			return;
		}

		if (name == null) {
			name = "chars";
		}

		iprint("<" + name + ">");
		print(Xml.escape(String.valueOf(cs)));
		println("</" + name + ">");
	}

	public void xprint(Object o) {
		xprint(o, null);
	}

	public void xprint(Object o, String name) {
		if (o == null) {
			return;
		}

		if (name == null) {
			name = Xml.getName(o);
		}

		iprint("<" + name + ">");
		print(Xml.escape(String.valueOf(o)));
		println("</" + name + ">");
	}

	// Xml array data (open, data and close tag)
	public void xprint(Object[] os) {
		xprint(os, null);
	}

	public void xprint(Object[] os, String name) {
		if (os == null) {
			return;
		}

		if (name == null) {
			name = Xml.getName(os);
		}

		// The size attribute records the array length, so a two-item array gives <name size="2">.
		// Each item is written one level deeper, and the level is restored before the closing tag.
		xprintot(name, "size=\"" + os.length + "\"");
		indent();

		for (Object o : os) {
			if (o == null) {
				xprint();
			}
			else if (o instanceof XmlPrintable){
				xprint((XmlPrintable)o);
			}
			else {
				xprint(o);
			}
		}

		revert();
		xprintct(name);
	}

	// Xml exception data
	public void xprint(Throwable t) {
		xprint(t, null);
	}

	public void xprint(Throwable t, String name) {
		if (t == null) {
			return;
		}

		if (name == null) {
			name = Xml.getName(t);
		}

		// Writes Message and LocalizedMessage, each left out when null, then the stack trace as an
		// array element named StackTrace, then the cause.
		xprintot(name);
		indent();
		xprint(t.getMessage(), "Message");
		xprint(t.getLocalizedMessage(), "LocalizedMessage");
		xprint(t.getStackTrace(), "StackTrace");

		// c is declared as Throwable, so xprint(c) re-enters this method and writes the whole
		// cause chain, each cause one Cause element deeper.
		java.lang.Throwable c = t.getCause();

		if (c != null) {
			xprintot("Cause");
			indent();

			if (c instanceof XmlPrintable){
				xprint((XmlPrintable)c);
			}
			else {
				xprint(c);
			}

			revert();
			xprintct("Cause");
		}

		revert();
		xprintct(name);
	}

	// Xml locale data (open, data and close tag)
	public void xprint(Locale l) {
		xprint(l, null);
	}

	public void xprint(Locale l, String name) {
		if (l == null) {
			return;
		}

		if (name == null) {
			name = Xml.getName(Locale.class);
		}

		iprint("<" + name + " id=\"" + l + "\">");
		print(Xml.escape(l.getDisplayName(Locale.ENGLISH)));
		println("</" + name + ">");
	}

	public void xprint(TimeZone tz) {
		xprint(tz, null);
	}

	public void xprint(TimeZone tz, String name) {
		if (tz == null) {
			return;
		}

		if (name == null) {
			name = Xml.getName(TimeZone.class);
		}

		// Naming follows the current clock: a zone that uses daylight time and is in it right now
		// gets its daylight short and long names, and any other zone gets its standard ones.
		boolean daylight = tz.useDaylightTime() && tz.inDaylightTime(new Date(System.currentTimeMillis()));

		iprint("<" + name + " id=\"" + tz.getDisplayName(daylight, TimeZone.SHORT, Locale.ENGLISH) + "\">");
		print(Xml.escape(tz.getDisplayName(daylight, TimeZone.LONG, Locale.ENGLISH)));
		println("</" + name + ">");
	}

	// Xml Collection (open, data and close tag)
	public <E> void xprint(Iterator<E> i) {
		xprint(i, null);
	}

	public <E> void xprint(Iterator<E> i, String name) {
		if (i == null) {
			return;
		}

		if (name == null) {
			name = Xml.getName(i);
		}

		// No size attribute is written because the count is not known in advance; this call uses
		// up the iterator.
		xprintot(name);
		indent();

		Object o;

		while (i.hasNext()) {
			if ((o = i.next()) == null) {
				xprint();
			}
			else if (o instanceof XmlPrintable){
				xprint((XmlPrintable)o);
			}
			else {
				xprint(o);
			}
		}

		revert();
		xprintct(name);
	}

	public <E> void xprint(Collection<E> c) {
		xprint(c, null);
	}

	public <E> void xprint(Collection<E> c, String name) {
		if (c == null) {
			return;
		}

		if (name == null) {
			name = Xml.getName(c);
		}

		xprintot(name, "size=\"" + c.size() + "\"");
		indent();

		for (Object o : c) {
			if (o == null) {
				xprint();
			}
			else if (o instanceof XmlPrintable){
				xprint((XmlPrintable)o);
			}
			else {
				xprint(o);
			}
		}

		revert();
		xprintct(name);
	}

	// Xml Map (open, data and close tag)
	public <K, V> void xprint(Map<K, V> m) {
		xprint(m, null, null, null, null);
	}

	public <K, V> void xprint(Map<K, V> m, String name) {
		xprint(m, name, null, null, null);
	}

	public <K, V> void xprint(Map<K, V> m, String name, String entryName) {
		xprint(m, name, entryName, null, null);
	}

	public <K, V> void xprint(Map<K, V> m, String name, String entryName, String keyName, String valueName) {
		if (m == null) {
			return;
		}

		if (name == null) {
			name = Xml.getName(m);
		}

		// Entries that are not XmlPrintable go to the entry writer with the chosen names, so with
		// no names given each entry becomes an Entry element holding Key and Value.
		xprintot(name, "size=\"" + m.size() + "\"");
		indent();

		Map.Entry<K, V> e;
		Iterator<Map.Entry<K, V>> i = m.entrySet().iterator();

		while (i.hasNext()) {
			if ((e = i.next()) == null) {
				xprint();
			}
			else if (e instanceof XmlPrintable){
				xprint((XmlPrintable)e);
			}
			else {
				xprint(e, entryName, keyName, valueName);
			}
		}

		revert();
		xprintct(name);
	}

	public <K, V> void xprint(Map.Entry<K, V> e) {
		xprint(e, null, null, null);
	}

	public <K, V> void xprint(Map.Entry<K, V> e, String name) {
		xprint(e, name, null, null);
	}

	public <K, V> void xprint(Map.Entry<K, V> e, String name, String keyName, String valueName) {
		if (e == null) {
			return;
		}

		if (name == null) {
			name = "Entry";
		}

		if (keyName == null) {
			keyName = "Key";
		}

		if (valueName == null) {
			valueName = "Value";
		}

		// The key and the value are each wrapped in their own element one level inside the entry
		// and follow the same null, XmlPrintable or Object rule as container items.
		xprintot(name);
		indent();

		// Print Key
		xprintot(keyName);
		indent();
		Object k = e.getKey();

		if (k == null) {
			xprint();
		}
		else if (k instanceof XmlPrintable){
			xprint((XmlPrintable)k);
		}
		else {
			xprint(k);
		}

		revert();
		xprintct(keyName);

		// Print value
		xprintot(valueName);
		indent();
		Object v = e.getValue();

		if (v == null) {
			xprint();
		}
		else if (v instanceof XmlPrintable){
			xprint((XmlPrintable)v);
		}
		else {
			xprint(v);
		}

		revert();
		xprintct(valueName);

		revert();
		xprintct(name);
	}

	// Xml printable dumping
	public void xprint(XmlPrintable p) {
		if (p == null) {
			return;
		}

		// Hands this writer to the object, which writes its own XML at the current indent level.
		p.xprint(this);
	}

	public void xprint(XmlPrintable p, String name) {
		if (p == null) {
			return;
		}

		p.xprint(this, name);
	}

	// Xml marshal display
	public <E> void xprintm(E... es) {
		// Writes each argument as a separate top-level item with no enclosing element; a null
		// array writes nothing, while null items write <null/>.
		if (es == null) {
			return;
		}

		for (E e : es) {
			if (e == null) {
				xprint();
			}
			else if (e instanceof XmlPrintable){
				xprint((XmlPrintable)e);
			}
			else {
				xprint(e);
			}
		}
	}

	public <E> void xprintm(Iterator<E> i) {
		if (i == null) {
			return;
		}

		Object o;

		while (i.hasNext()) {
			if ((o = i.next()) == null) {
				xprint();
			}
			else if (o instanceof XmlPrintable){
				xprint((XmlPrintable)o);
			}
			else {
				xprint(o);
			}
		}
	}

	public <E> void xprintm(Collection<E> c) {
		if (c == null) {
			return;
		}

		xprintm(c.iterator());
	}

	// Xml node dumping
    public void xprint(Node node) {
		// Writes a DOM node and its subtree recursively; node types not handled below, such as
		// comments, write nothing.
		if (node == null) {
			return;
		}

		switch (node.getNodeType()) {
			case Node.ELEMENT_NODE:
				iprint("<" + node.getNodeName().trim());

				NamedNodeMap attrs = node.getAttributes();

				for (int i = 0, len = attrs.getLength(); i < len; ++i) {
					Attr attr = (Attr)attrs.item(i);
					print(" " + attr.getNodeName().trim() + "=\"" + Xml.escape(attr.getNodeValue()) + "\"");
				}

				NodeList children = node.getChildNodes();
				int len = children != null ? children.getLength() : 0;

				if (len == 0) {
					println("/>");
				}
				else {
					print(">");
					boolean nl = false;
					Node child;

					// Children go on their own indented lines only when at least one is an
					// element, CDATA section or processing instruction; otherwise text stays
					// inline, so <a>hi</a> remains on one line.
					for (int i = 0; i < len; ++i)	{
						child = children.item(i);

						switch (child.getNodeType()) {
							case Node.ELEMENT_NODE:
							case Node.CDATA_SECTION_NODE:
							case Node.PROCESSING_INSTRUCTION_NODE:
								nl = true;
								break;
						}
					}

					if (nl) {
						println();
						indent();
					}

					for (int i = 0; i < len; ++i) {
						xprint(children.item(i));
					}

					if (nl) {
						revert();
						iprint();
					}

					println("</" + node.getNodeName().trim() + ">");
				}

				break;

			case Node.TEXT_NODE:
				// Text is trimmed, escaped and printed with no indent or newline, so it sits right
				// after the opening tag; whitespace-only text vanishes, turning <a> </a> into
				// <a></a>.
				print(Xml.escape(node.getNodeValue().trim()));
				break;

			case Node.CDATA_SECTION_NODE:
				// CDATA content is written as it is, without escaping, on its own indented line.
				iprintln("<![CDATA[" + node.getNodeValue() + "]]>");
				break;

			case Node.ENTITY_REFERENCE_NODE:
				print("&" + node.getNodeName().trim() + ";");
				break;

			case Node.PROCESSING_INSTRUCTION_NODE:
				iprint("<?" + node.getNodeName().trim());

				String data = node.getNodeValue().trim();

				if (data != null && data.length() > 0) {
					print(" " + data);
				}

				println("?>");
				break;
		}
	}
}

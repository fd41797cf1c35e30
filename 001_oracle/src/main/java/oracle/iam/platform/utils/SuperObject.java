package oracle.iam.platform.utils;

import oracle.iam.platform.utils.io.XmlPrintWriter;
import oracle.iam.platform.utils.io.XmlPrintable;

/**
 * Base class of the objects that print themselves as XML: an element named after the class,
 * with the attributes of {@link #xatts()} and the body written by {@link #xprintb}.
 */
public abstract class SuperObject implements XmlPrintable {

    public void xprint(XmlPrintWriter out) {
        // The element is named after the class, e.g. a nested class a.B$C gives "B.C".
        xprint(out, Xml.getName(this));
    }

    public void xprint(XmlPrintWriter out, String name) {
        // The body is indented one level, and revert comes before the closing tag so that it lines
        // up with the opening one.
        out.xprintot(name, xatts());
        out.indent();
        xprintb(out);
        out.revert();
        out.xprintct(name);
    }

    /**
     * Attributes of the element; subclasses add theirs to these.
     */
    protected String xatts() {
        // The class name is escaped because it is written inside an attribute value.
        return "class=\"" + Xml.escape(getClass().getName()) + "\"";
    }

    /**
     * Joins attribute lists, leaving out empty ones.
     */
    protected static String xatts(String... atts) {
        return XmlPrintWriter.xatts(atts);
    }

    /**
     * Writes the body of the element: the fields of the subclasses, which call this first. This
     * class has no fields, so it writes nothing.
     */
    protected void xprintb(XmlPrintWriter out) {
        // nothing of its own to write
    }
}

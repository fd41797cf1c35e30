/* Stand-in for the XML parser library's document type (outside code no registry serves): a DOM
 * document; the code only names it as a return type, so any DOM document implementation that
 * extends it fits. */
package oracle.xml.parser.v2;

import org.w3c.dom.Document;

/**
 * Abstract in this stub, unlike the parser library's XMLDocument, which is a concrete class.
 */
public abstract class XMLDocument implements Document {
}

/*
 * Declares the xmlConfig element type by combining the XmlConfigType accessors with the JAXB
 * Element marker interface.
 */
package oracle.iam.platform.config;

import javax.xml.bind.Element;

public interface XmlConfig extends XmlConfigType, Element {

}

/*
 * One map entry, with its key and value each written as an XML attribute.
 */
package oracle.iam.certification.vo.util.jaxb;

import javax.xml.bind.annotation.XmlAttribute;

public class MapEntry {
    @XmlAttribute
    public Long key;
    @XmlAttribute
    public Long value;
}

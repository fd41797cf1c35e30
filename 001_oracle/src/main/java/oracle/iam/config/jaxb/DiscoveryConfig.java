/*
 * Binds the discovery settings to and from XML with JAXB. The direct database settings form a
 * nested element bound to DirectDBConfigParams, and the four URLs are string elements. All five
 * are written in propOrder, and each field is null when its element is absent.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Where the server's parts are found: the direct database settings and the URLs of the report
 * publisher, the front end, the naming service and the back office.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiscoveryConfig", propOrder = {
    "directDBConfigParams",
    "biPublisherURL",
    "oimFrontEndURL",
    "oimJNDIURL",
    "backOfficeURL"
})
public class DiscoveryConfig {

    // Holds the nested element unmarshalled into DirectDBConfigParams, whose own attributes and
    // child elements follow that class's binding.
    @XmlElement
    protected DirectDBConfigParams directDBConfigParams;
    // The element name "bIPublisherURL" differs from the field name, so the XML must use that
    // exact spelling; the accessors are named getBIPublisherURL and setBIPublisherURL.
    @XmlElement(name = "bIPublisherURL")
    protected String biPublisherURL;
    @XmlElement
    protected String oimFrontEndURL;
    @XmlElement
    protected String oimJNDIURL;
    @XmlElement
    protected String backOfficeURL;

    public DirectDBConfigParams getDirectDBConfigParams() {
        return directDBConfigParams;
    }

    public void setDirectDBConfigParams(DirectDBConfigParams value) {
        this.directDBConfigParams = value;
    }

    public String getBIPublisherURL() {
        return biPublisherURL;
    }

    public void setBIPublisherURL(String value) {
        this.biPublisherURL = value;
    }

    public String getOimFrontEndURL() {
        return oimFrontEndURL;
    }

    public void setOimFrontEndURL(String value) {
        this.oimFrontEndURL = value;
    }

    public String getOimJNDIURL() {
        return oimJNDIURL;
    }

    public void setOimJNDIURL(String value) {
        this.oimJNDIURL = value;
    }

    public String getBackOfficeURL() {
        return backOfficeURL;
    }

    public void setBackOfficeURL(String value) {
        this.backOfficeURL = value;
    }
}

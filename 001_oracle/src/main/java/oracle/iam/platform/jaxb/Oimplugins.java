package oracle.iam.platform.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type. <p> The following schema fragment specifies the expected
 * content contained within this class. <pre> &lt;complexType> &lt;complexContent> &lt;restriction
 * base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence> &lt;element ref="{}plugins"
 * maxOccurs="unbounded" minOccurs="0" /> &lt;/sequence> &lt;/restriction> &lt;/complexContent>
 * &lt;/complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"plugins"})
@XmlRootElement(name = "oimplugins")
public class Oimplugins {

    // Element name taken from the field; zero or more entries allowed, so it may be null until
    // first access.
    protected List<PluginsType> plugins;

    /** Gets the value of the plugins property. <p> This accessor method returns a reference to the live
     * list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the plugins
     * property. <p> For example, to add a new item, do as follows: <pre> getPlugins().add(newItem);
     * </pre> <p> Objects of the following type(s) are allowed in the list {@link PluginsType } */
    public List<PluginsType> getPlugins() {
        // Creates the list on first access so callers never see null; the returned list is the
        // object's own.
        if (this.plugins == null) {
            this.plugins = new ArrayList<PluginsType>();
        }
        return this.plugins;
    }
}

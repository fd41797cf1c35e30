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
 * base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence> &lt;element ref="{}pluginpoints"
 * maxOccurs="unbounded" minOccurs="0" /> &lt;/sequence> &lt;/restriction> &lt;/complexContent>
 * &lt;/complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pluginpoints"})
@XmlRootElement(name = "oimpluginpoints")
public class Oimpluginpoints {

    // No @XmlElement, so the element name comes from the field name. The schema allows zero
    // occurrences, so the field may stay null after unmarshalling.
    protected List<PluginpointsType> pluginpoints;

    /** Gets the value of the pluginpoints property. <p> This accessor method returns a reference to
     * the live list, not a snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * pluginpoints property. <p> For example, to add a new item, do as follows: <pre>
     * getPluginpoints().add(newItem); </pre> <p> Objects of the following type(s) are allowed in
     * the list {@link PluginpointsType } */
    public List<PluginpointsType> getPluginpoints() {
        // Callers always get a non-null live list; adding to it changes the marshalled output.
        if (this.pluginpoints == null) {
            this.pluginpoints = new ArrayList<PluginpointsType>();
        }
        return this.pluginpoints;
    }
}

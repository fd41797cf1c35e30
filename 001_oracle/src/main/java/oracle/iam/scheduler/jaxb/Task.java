package oracle.iam.scheduler.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for task complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "task", propOrder = {
    "name",
    "clazzOrDescriptionOrRetry"
})
public class Task {

    // Required element, and first in propOrder, so it comes before the other child elements.
    @XmlElement(required = true)
    protected String name;
    // Each entry keeps its element name in a JAXBElement, which tells apart class and description
    // since both hold a String; the list keeps document order and allows repeats.
    @XmlElementRefs({
        @XmlElementRef(name = "description", namespace = "http://xmlns.oracle.com/oim/scheduler", type = JAXBElement.class),
        @XmlElementRef(name = "retry", namespace = "http://xmlns.oracle.com/oim/scheduler", type = JAXBElement.class),
        @XmlElementRef(name = "class", namespace = "http://xmlns.oracle.com/oim/scheduler", type = JAXBElement.class),
        @XmlElementRef(name = "parameters", namespace = "http://xmlns.oracle.com/oim/scheduler", type = JAXBElement.class)
    })
    protected List<JAXBElement<?>> clazzOrDescriptionOrRetry;

    /**
     * Gets the value of the name property.
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the clazzOrDescriptionOrRetry property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clazzOrDescriptionOrRetry property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClazzOrDescriptionOrRetry().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * {@link JAXBElement }{@code <}{@link Parameters }{@code >}
     * {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     *
     */
    public List<JAXBElement<?>> getClazzOrDescriptionOrRetry() {
        // The list is created on first access, so this method never returns null.
        if (clazzOrDescriptionOrRetry == null) {
            clazzOrDescriptionOrRetry = new ArrayList<JAXBElement<?>>();
        }
        return this.clazzOrDescriptionOrRetry;
    }

}

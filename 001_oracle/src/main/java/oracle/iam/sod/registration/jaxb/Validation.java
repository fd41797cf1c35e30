package oracle.iam.sod.registration.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Validation complex type: the validation of an SoD attribute, with its
 * parameters.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Validation", propOrder = {
    "param"
})
public class Validation {

    // Each Param child element becomes one list entry, kept in document order.
    @XmlElement(name = "Param")
    protected List<Param> param;

    /**
     * Gets the value of the param property: the live list, created on first access.
     * 
     */
    public List<Param> getParam() {
        // There is no setter. JAXB and callers both fill the list returned here, so a change made
        // through it changes this object.
        if (param == null) {
            param = new ArrayList<Param>();
        }
        return this.param;
    }

}

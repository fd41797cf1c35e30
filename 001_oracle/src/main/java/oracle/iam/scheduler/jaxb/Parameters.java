package oracle.iam.scheduler.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for parameters complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameters", propOrder = {
    "stringParamOrBooleanParamOrNumberParam"
})
public class Parameters {

    // The element name decides which class each entry becomes when the document is read; the list
    // keeps the document's order and may mix the four types.
    @XmlElements({
        @XmlElement(name = "it-res-param", type = ItResParam.class),
        @XmlElement(name = "number-param", type = NumberParam.class),
        @XmlElement(name = "string-param", type = StringParam.class),
        @XmlElement(name = "boolean-param", type = BooleanParam.class)
    })
    protected List<Object> stringParamOrBooleanParamOrNumberParam;

    /**
     * Gets the value of the stringParamOrBooleanParamOrNumberParam property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stringParamOrBooleanParamOrNumberParam property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStringParamOrBooleanParamOrNumberParam().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItResParam }
     * {@link NumberParam }
     * {@link StringParam }
     * {@link BooleanParam }
     *
     *
     */
    public List<Object> getStringParamOrBooleanParamOrNumberParam() {
        // The list is created on first access, so this method never returns null, even when no
        // parameters were present.
        if (stringParamOrBooleanParamOrNumberParam == null) {
            stringParamOrBooleanParamOrNumberParam = new ArrayList<Object>();
        }
        return this.stringParamOrBooleanParamOrNumberParam;
    }

}

package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A kind of data or relationship provider: its name, the class that implements it, its type and
 * the parameters its instances take.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "provider-definition-type", propOrder = {
})
public class ProviderDefinitionType {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(name = "class", required = true)
    protected String clazz;
    // Wraps the element text. It is null when the document has no type element.
    protected Type type;
    // Optional, so getParameters returns null when the element is absent.
    protected Parameters parameters;

    /**
     * Sets the implementing class; the XML element is named class.
     */
    public void setClazz(String value) {
        // The XML element is class; the other values are set only by unmarshalling through field
        // access.
        this.clazz = value;
    }

    public Parameters getParameters() {
        return parameters;
    }

    // Anonymous nested type holding the parameter declarations.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "parameterDef"
    })
    public static class Parameters {

        // The XML elements are named parameter-def, which differs from the Java field name.
        @XmlElement(name = "parameter-def")
        protected List<ParameterDefinitionType> parameterDef;

        /**
         * The live list, created on first use.
         */
        public List<ParameterDefinitionType> getParameterDef() {
            if (parameterDef == null) {
                parameterDef = new ArrayList<ParameterDefinitionType>();
            }
            return this.parameterDef;
        }
    }

    /**
     * The provider type, given as the element's text.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "value"
    })
    public static class Type {

        // The provider type is the element's own text.
        @XmlValue
        protected String value;
    }
}

package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A derived data type: its name, the class that computes its values from the entity, and the
 * parameters that class is built with.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "derived-datatype-definition-type", propOrder = {
})
public class DerivedDatatypeDefinitionType {

    @XmlElement(required = true)
    protected String name;
    // The Java field is clazz because class is reserved; the XML element keeps the name class.
    @XmlElement(name = "class", required = true)
    protected String clazz;
    // Optional, so this is null when the document has no parameters element.
    protected Parameters parameters;

    // Anonymous nested type holding the parameter list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "parameter"
    })
    public static class Parameters {

        protected List<Parameter> parameter;

        /**
         * The live list, created on first use.
         */
        public List<Parameter> getParameter() {
            // Created on demand, so an empty parameters element gives an empty list, not null.
            if (parameter == null) {
                parameter = new ArrayList<Parameter>();
            }
            return this.parameter;
        }

        /**
         * A named parameter value.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class Parameter {

            // The name comes from an XML attribute; the value comes from a required child element.
            @XmlElement(required = true)
            protected String value;
            @XmlAttribute
            protected String name;
        }
    }
}

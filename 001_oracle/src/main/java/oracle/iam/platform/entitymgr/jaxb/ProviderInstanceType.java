package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The provider that stores an entity or relation: the provider type, the repository instance it
 * uses and its parameters. Child entity documents name no repository instance; they get their
 * parent's.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "provider-instance-type", propOrder = {
})
public class ProviderInstanceType {

    @XmlElement(name = "provider-type", required = true)
    protected String providerType;
    // Not required, so getRepositoryInstance returns null when the element is absent.
    @XmlElement(name = "repository-instance")
    protected String repositoryInstance;
    // Optional: null when the document gives no parameters element.
    protected Parameters parameters;

    public String getProviderType() {
        return providerType;
    }

    public String getRepositoryInstance() {
        return repositoryInstance;
    }

    public Parameters getParameters() {
        return parameters;
    }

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
         * A named parameter with one value, or several for a multi-valued one.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "value"
        })
        public static class Parameter {

            // Repeated value elements: a single-valued parameter gives a list of one, and a
            // parameter with no value gives an empty list.
            protected List<String> value;
            // Read from the name XML attribute.
            @XmlAttribute
            protected String name;

            /**
             * The live list, created on first use.
             */
            public List<String> getValue() {
                if (value == null) {
                    value = new ArrayList<String>();
                }
                return this.value;
            }

            public String getName() {
                return name;
            }
        }
    }
}

package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A configured repository: its name, its type (the name of a repository definition) and the
 * values of the definition's parameters. It is a document root of its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "repository-instance")
public class RepositoryInstance {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String type;
    // Not required, so this is null when the instance sets no parameters.
    protected Parameters parameters;

    // Anonymous nested type holding the parameter list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "parameter"
    })
    public static class Parameters {

        // No @XmlElement here, so each element is named after the field, "parameter".
        protected List<Parameter> parameter;

        /**
         * The live list, created on first use.
         */
        public List<Parameter> getParameter() {
            // Created on first use so that callers always get a list they can add to, never null.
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

            @XmlElement(required = true)
            protected String value;
            // An attribute, so the package's QUALIFIED element form does not give it the
            // namespace. It is optional and may be null.
            @XmlAttribute
            protected String name;
        }
    }
}

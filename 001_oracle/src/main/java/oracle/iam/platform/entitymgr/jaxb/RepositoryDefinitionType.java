package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A kind of repository: its name, the class that implements it and the parameters its instances
 * take.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "repository-definition-type", propOrder = {
})
public class RepositoryDefinitionType {

    @XmlElement(required = true)
    protected String name;
    // "class" is a Java keyword, so the field is clazz while the element keeps the name "class".
    @XmlElement(name = "class", required = true)
    protected String clazz;
    // Not required, so this is null when a definition declares no parameters.
    protected Parameters parameters;

    // Anonymous nested type holding the parameter declarations.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "parameterDef"
    })
    public static class Parameters {

        @XmlElement(name = "parameter-def")
        protected List<ParameterDefinitionType> parameterDef;

        /**
         * The live list, created on first use.
         */
        public List<ParameterDefinitionType> getParameterDef() {
            // Created on first use so that callers always get a list they can add to, never null.
            if (parameterDef == null) {
                parameterDef = new ArrayList<ParameterDefinitionType>();
            }
            return this.parameterDef;
        }
    }
}

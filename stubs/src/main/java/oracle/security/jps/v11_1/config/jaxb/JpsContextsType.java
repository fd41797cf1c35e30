/* Stand-in for the security configuration file's list of contexts (outside code no registry
 * serves, mapped with JAXB), with the name of the default context. */
package oracle.security.jps.v11_1.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class JpsContextsType {

    @XmlAttribute(name = "default")
    private String defaultContext;

    private List<JpsContextType> jpsContext;

    public String getDefault() {
        return defaultContext;
    }

    public void setDefault(String defaultContext) {
        this.defaultContext = defaultContext;
    }

    /** The live list; add to it. */
    public List<JpsContextType> getJpsContext() {
        if (jpsContext == null) {
            jpsContext = new ArrayList<JpsContextType>();
        }
        return jpsContext;
    }
}

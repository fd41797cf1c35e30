/* Stand-in for the security configuration file's service instance (outside code no registry
 * serves, mapped with JAXB): a named store of a provider, kept at a location (a folder or file,
 * relative to the configuration file's folder). */
package oracle.security.jps.v11_1.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;

@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceInstanceType {

    @XmlAttribute(required = true)
    @XmlID
    private String name;

    /** The ServiceProviderType whose name the file gives. */
    @XmlAttribute(required = true)
    @XmlIDREF
    private Object provider;

    @XmlAttribute
    private String location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getProvider() {
        return provider;
    }

    public void setProvider(Object provider) {
        this.provider = provider;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}

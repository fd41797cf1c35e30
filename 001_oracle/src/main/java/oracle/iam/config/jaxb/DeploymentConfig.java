/*
 * Maps the deployment settings to and from XML with JAXB. Each field is bound to a child element
 * of the same name, and the elements are written in the order given by propOrder. All four values
 * are plain strings, and each is null when its element is absent.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Where the server is deployed: application server, initial context factory, database type
 * and deployment mode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentConfig", propOrder = {
    "appServerName",
    "initialContextFactory",
    "dataBaseType",
    "deploymentMode"
})
public class DeploymentConfig {

    // With field access, JAXB reads and writes these fields directly rather than going through the
    // getters and setters below.
    @XmlElement
    protected String appServerName;
    @XmlElement
    protected String initialContextFactory;
    @XmlElement
    protected String dataBaseType;
    @XmlElement
    protected String deploymentMode;

    public String getAppServerName() {
        return appServerName;
    }

    public void setAppServerName(String value) {
        this.appServerName = value;
    }

    public String getInitialContextFactory() {
        return initialContextFactory;
    }

    public void setInitialContextFactory(String value) {
        this.initialContextFactory = value;
    }

    public String getDataBaseType() {
        return dataBaseType;
    }

    public void setDataBaseType(String value) {
        this.dataBaseType = value;
    }

    public String getDeploymentMode() {
        return deploymentMode;
    }

    public void setDeploymentMode(String value) {
        this.deploymentMode = value;
    }
}

package oracle.iam.certification.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Settings of a certification, or the global settings that new certifications start from. Stored
 * as XML, within a certification definition or on its own.
 */
@XmlRootElement
public class IDCConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Which application instances an application certification covers: 0 for all of them, any
     * other value for the end point ids of its definition.
     */
    private int certifyApplicationInstanceOptions;
    /**
     * When true, only active users are certified; otherwise disabled users are included too.
     */
    private boolean activeUsersOnly;

    /**
     * JAXB needs this no-argument constructor to unmarshal the XML.
     */
    public IDCConfiguration() {
    }

    public int getCertifyApplicationInstanceOptions() {
        return certifyApplicationInstanceOptions;
    }

    public void setCertifyApplicationInstanceOptions(int certifyApplicationInstanceOptions) {
        this.certifyApplicationInstanceOptions = certifyApplicationInstanceOptions;
    }

    public boolean isActiveUsersOnly() {
        return activeUsersOnly;
    }

    public void setActiveUsersOnly(boolean activeUsersOnly) {
        this.activeUsersOnly = activeUsersOnly;
    }
}

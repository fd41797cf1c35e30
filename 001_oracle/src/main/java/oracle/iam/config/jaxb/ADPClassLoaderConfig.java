/*
 * JAXB maps the ADPClassLoaderConfig XML type onto this class. Child elements, read and written in
 * propOrder order, give the directory paths and a nested properties element; XML attributes give
 * the reload switches, reload interval and loading style. Boolean and integer attributes are held
 * as wrapper objects, so an absent attribute stays null while the getters report false or 0. The
 * setters take primitives, so an attribute set through them is always present when the object is
 * marshalled.
 */
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Where the adapter class loader finds task, scheduled task, integration, adapter, event handler
 * and connector classes, and whether and how often it reloads them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADPClassLoaderConfig", propOrder = {
    "javaTaskDirectory",
    "thirdPartyDirectory",
    "scheduleTaskDirectory",
    "integrationsDirectory",
    "adapterDirectory",
    "eventHandlerDirectory",
    "icfIntgDirectory",
    "properties"
})
public class ADPClassLoaderConfig {

    // No name is given, so the XML element takes the field's name.
    @XmlElement
    protected String javaTaskDirectory;
    @XmlElement
    protected String thirdPartyDirectory;
    @XmlElement
    protected String scheduleTaskDirectory;
    @XmlElement
    protected String integrationsDirectory;
    @XmlElement
    protected String adapterDirectory;
    @XmlElement
    protected String eventHandlerDirectory;
    @XmlElement
    protected String icfIntgDirectory;
    // No java.util import exists, so this Properties is the class of the same package, bound as a
    // nested element.
    @XmlElement
    protected Properties properties;
    // A wrapper, so an attribute missing from the XML stays null and can be told apart from an
    // explicit false.
    @XmlAttribute
    protected Boolean adapterReloadingEnabled;
    @XmlAttribute
    protected Boolean reloadingEnabled;
    // Held as Integer for the same reason; the getter turns absence into 0.
    @XmlAttribute
    protected Integer reloadInterval;
    // Free text; nothing in this class checks its value.
    @XmlAttribute
    protected String loadingStyle;

    public String getJavaTaskDirectory() {
        return javaTaskDirectory;
    }

    public void setJavaTaskDirectory(String value) {
        this.javaTaskDirectory = value;
    }

    public String getThirdPartyDirectory() {
        return thirdPartyDirectory;
    }

    public void setThirdPartyDirectory(String value) {
        this.thirdPartyDirectory = value;
    }

    public String getScheduleTaskDirectory() {
        return scheduleTaskDirectory;
    }

    public void setScheduleTaskDirectory(String value) {
        this.scheduleTaskDirectory = value;
    }

    public String getIntegrationsDirectory() {
        return integrationsDirectory;
    }

    public void setIntegrationsDirectory(String value) {
        this.integrationsDirectory = value;
    }

    public String getAdapterDirectory() {
        return adapterDirectory;
    }

    public void setAdapterDirectory(String value) {
        this.adapterDirectory = value;
    }

    public String getEventHandlerDirectory() {
        return eventHandlerDirectory;
    }

    public void setEventHandlerDirectory(String value) {
        this.eventHandlerDirectory = value;
    }

    public String getIcfIntgDirectory() {
        return icfIntgDirectory;
    }

    public void setIcfIntgDirectory(String value) {
        this.icfIntgDirectory = value;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties value) {
        this.properties = value;
    }

    /**
     * Returns false when the attribute is absent.
     */
    public boolean isAdapterReloadingEnabled() {
        return adapterReloadingEnabled == null ? false : adapterReloadingEnabled.booleanValue();
    }

    public void setAdapterReloadingEnabled(boolean value) {
        // Autoboxed to a non-null value, so once set the attribute is written out even when false.
        this.adapterReloadingEnabled = value;
    }

    /**
     * Returns false when the attribute is absent.
     */
    public boolean isReloadingEnabled() {
        return reloadingEnabled == null ? false : reloadingEnabled.booleanValue();
    }

    public void setReloadingEnabled(boolean value) {
        this.reloadingEnabled = value;
    }

    /**
     * Returns 0 when the attribute is absent.
     */
    public int getReloadInterval() {
        return reloadInterval == null ? 0 : reloadInterval.intValue();
    }

    public void setReloadInterval(int value) {
        // After this call the attribute is present, and getReloadInterval no longer reports
        // absence as 0.
        this.reloadInterval = value;
    }

    public String getLoadingStyle() {
        return loadingStyle;
    }

    public void setLoadingStyle(String value) {
        this.loadingStyle = value;
    }
}

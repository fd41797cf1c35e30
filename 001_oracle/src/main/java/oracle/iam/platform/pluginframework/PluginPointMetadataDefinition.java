package oracle.iam.platform.pluginframework;

/**
 * This class represents the definition of a  
 * metadata element which needs to be provided 
 * while defining a plugin point. Each metadata 
 * has a <b>name</b>, <b>description</b> and a 
 * flag that indicates whether the metadata field 
 * is <b>required</b> or not. The purpose of this 
 * class is to use it while validating plugins. 
 * any mismatch in the metadata fields between a 
 * plugin point definition and the plugin instance 
 * using it can be detected and such plugin instances 
 * can be prevented from getting registered.
 */
public class PluginPointMetadataDefinition {

    /** The metadata key name. */
    private String m_name;

    /** The description. */
    private String m_desc;

    /** The required flag. */
    private boolean m_required;

    
    /**
     * public constructor.
     *
     * @param name - The metadata key name.
     * @param required - The required flag.
     * @param desc - The description.
     */
    public PluginPointMetadataDefinition(String name, boolean required, String desc) {
        // Holds the values exactly as given; a null name is not rejected here.
        m_name = name;
        m_required = required;
        m_desc = desc;
    }



    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return m_name;
    }



    /**
     * Gets the required.
     *
     * @return the required
     */
    public boolean isRequired() {
        return m_required;
    }



    /**
     * Gets the description.
     *
     * @return the description
     */
    public String getDescription() {
        return m_desc;
    }

}

/*
 * Declares, through @XmlRegistry, a factory method for every bound type in this package, including
 * the nested ExpectedMetadata, Resolver, Plugininstances and Mapping classes. Each method returns
 * a new instance with all fields at their defaults, so list properties stay null until their
 * getters first create them.
 */
package oracle.iam.platform.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads the create methods of a class marked this way to learn which types it can build, so a
 * type added to the package needs a matching method here.
 */
@XmlRegistry
public class ObjectFactory {
    public ObjectFactory() {
    }

    public PluginpointType.ExpectedMetadata createPluginpointTypeExpectedMetadata() {
        return new PluginpointType.ExpectedMetadata();
    }

    public Oimplugininstances createOimplugininstances() {
        return new Oimplugininstances();
    }

    public PluginType createPluginType() {
        return new PluginType();
    }

    public PluginsType createPluginsType() {
        return new PluginsType();
    }

    public PluginpointsType createPluginpointsType() {
        return new PluginpointsType();
    }

    public MappingType createMappingType() {
        return new MappingType();
    }

    public Oimpluginpoints createOimpluginpoints() {
        return new Oimpluginpoints();
    }

    public PluginpointType.Resolver createPluginpointTypeResolver() {
        return new PluginpointType.Resolver();
    }

    public Oimplugins createOimplugins() {
        return new Oimplugins();
    }

    public MetadataType createMetadataType() {
        return new MetadataType();
    }

    public Oimplugininstances.Plugininstances createOimplugininstancesPlugininstances() {
        return new Oimplugininstances.Plugininstances();
    }

    public PluginpointType createPluginpointType() {
        return new PluginpointType();
    }

    /**
     * The new Mapping is not attached to any Plugininstances; the caller must add it to a
     * getMapping() list.
     */
    public Oimplugininstances.Plugininstances.Mapping createOimplugininstancesPlugininstancesMapping() {
        return new Oimplugininstances.Plugininstances.Mapping();
    }

}

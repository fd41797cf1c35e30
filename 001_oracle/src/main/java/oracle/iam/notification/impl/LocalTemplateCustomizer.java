package oracle.iam.notification.impl;

import oracle.iam.notification.vo.LocalTemplate;

import org.eclipse.persistence.config.DescriptorCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.mappings.ForeignReferenceMapping;

/**
 * Mapping of {@link LocalTemplate} (named in META-INF/oim-orm.xml): its template is held in a value
 * holder of its own, so the reference is read through basic indirection (the mapping file's lazy
 * fetch gives that only with weaving, which the platform turns off).
 */
public class LocalTemplateCustomizer implements DescriptorCustomizer {

    /**
     * The attribute name must match the mapping file, and it must be a reference mapping, or this
     * lookup or cast fails when the descriptor is set up.
     */
    @Override
    public void customize(ClassDescriptor descriptor) {
        ((ForeignReferenceMapping)descriptor.getMappingForAttributeName("notificationtemplate")).useBasicIndirection();
    }
}

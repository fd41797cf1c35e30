package oracle.iam.requestprofile.impl;

import org.eclipse.persistence.config.DescriptorCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.indirection.ValueHolderInterface;
import org.eclipse.persistence.mappings.DatabaseMapping;
import org.eclipse.persistence.mappings.ForeignReferenceMapping;

/**
 * Mapping of the request profile's entities and attributes (named in META-INF/oim-orm.xml): their
 * references to the owning profile, entity or parent attribute are held in value holders of their
 * own, so those references are read through basic indirection (the mapping file's lazy fetch gives
 * that only with weaving, which the platform turns off).
 */
public class RequestProfileDescriptorCustomizer implements DescriptorCustomizer {

    /**
     * Only foreign-reference mappings whose field is declared as ValueHolderInterface are
     * switched. Every other mapping keeps the settings of the mapping file.
     */
    public void customize(ClassDescriptor descriptor) {
        Class<?> type = descriptor.getJavaClass();
        for (DatabaseMapping mapping : descriptor.getMappings()) {
            if (mapping.isForeignReferenceMapping() && isValueHolder(type, mapping.getAttributeName())) {
                ((ForeignReferenceMapping) mapping).useBasicIndirection();
            }
        }
    }

    /**
     * Looks only at fields declared on the class itself, not at inherited ones. A missing field
     * counts as no value holder.
     */
    private static boolean isValueHolder(Class<?> type, String attribute) {
        try {
            return ValueHolderInterface.class.equals(type.getDeclaredField(attribute).getType());
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}

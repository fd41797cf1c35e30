package oracle.iam.request.repository;

import java.util.ArrayList;

import oracle.iam.request.vo.BasicRequest;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.request.vo.RequestTemplate;

import org.eclipse.persistence.config.DescriptorCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.descriptors.TimestampLockingPolicy;
import org.eclipse.persistence.indirection.ValueHolderInterface;
import org.eclipse.persistence.mappings.DatabaseMapping;
import org.eclipse.persistence.mappings.ForeignReferenceMapping;
import org.eclipse.persistence.mappings.OneToManyMapping;

/**
 * Makes the references that the request objects hold in value holders (a request's parent, each
 * part's owner) use value-holder indirection, and maps the lists they hold in value holders (a
 * request's child requests, an attribute's child attributes), which the mapping file cannot
 * declare: each is read through the foreign key of its children to their parent. A request
 * template's update time (its version) is taken from this machine's clock.
 * META-INF/oim-orm.xml names this customizer on those classes.
 */
public class RequestDescriptorCustomizer implements DescriptorCustomizer {

    public void customize(ClassDescriptor descriptor) {
        // The customizer is called once per descriptor, so this is the single class being mapped.
        Class<?> type = descriptor.getJavaClass();
        for (DatabaseMapping mapping : descriptor.getMappings()) {
            // Only a field declared on this class itself (getDeclaredField ignores superclasses)
            // whose type is exactly ValueHolderInterface gets basic indirection. Other mappings
            // keep their indirection.
            if (mapping.isForeignReferenceMapping() && isValueHolder(type, mapping.getAttributeName())) {
                ((ForeignReferenceMapping)mapping).useBasicIndirection();
            }
        }
        // Classes are matched exactly, so subclasses get no child mapping. The RequestTemplate
        // branch changes only a timestamp locking policy; any other policy is left alone.
        if (type == BasicRequest.class) {
            // Child requests are not private-owned, unlike child attributes, which are.
            descriptor.addMapping(children("childRequests", type, "REQUEST.REQUEST_PARENT_KEY", "REQUEST.REQUEST_KEY",
                                           false));
        } else if (type == RequestEntityAttribute.class) {
            descriptor.addMapping(children("childAttributes", type, "REQUEST_ENTITY_DATA.RED_PARENT_KEY",
                                           "REQUEST_ENTITY_DATA.RED_KEY", true));
        } else if (type == RequestBeneficiaryEntityAttribute.class) {
            descriptor.addMapping(children("childAttributes", type, "REQUEST_BENEFICIARY_ENTITYDATA.RBED_PARENT_KEY",
                                           "REQUEST_BENEFICIARY_ENTITYDATA.RBED_KEY", true));
        } else if (type == RequestTemplate.class && descriptor.getOptimisticLockingPolicy() instanceof TimestampLockingPolicy) {
            ((TimestampLockingPolicy)descriptor.getOptimisticLockingPolicy()).useLocalTime();
        }
    }

    private static boolean isValueHolder(Class<?> type, String attribute) {
        try {
            return ValueHolderInterface.class.equals(type.getDeclaredField(attribute).getType());
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /**
     * Self-referencing: each child row's foreign key holds the parent's key, for example
     * REQUEST_PARENT_KEY against REQUEST_KEY. The list is lazy and loaded as an ArrayList. When
     * private-owned, children are deleted with their parent and when they leave the list.
     */
    private static OneToManyMapping children(String attribute, Class<?> type, String foreignKey, String key,
                                             boolean privateOwned) {
        OneToManyMapping mapping = new OneToManyMapping();
        mapping.setAttributeName(attribute);
        mapping.setReferenceClass(type);
        mapping.useBasicIndirection();
        mapping.useCollectionClass(ArrayList.class);
        mapping.addTargetForeignKeyFieldName(foreignKey, key);
        if (privateOwned) {
            mapping.privateOwnedRelationship();
        }
        return mapping;
    }
}

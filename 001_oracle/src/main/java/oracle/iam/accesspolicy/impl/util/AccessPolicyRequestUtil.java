package oracle.iam.accesspolicy.impl.util;

import java.util.Map;
import java.util.TreeMap;

import oracle.iam.accesspolicy.vo.TargetIdentifier;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;

/**
 * Reads the access policy target of a request beneficiary entity: the resource object key is the
 * entity key, and the account discriminator data are the entity's single-valued attributes.
 */
public class AccessPolicyRequestUtil {

    public static String getObjKeyFromRequestBeneficiaryEntity(RequestBeneficiaryEntity entity) {
        return entity.getEntityKey();
    }

    /**
     * Attributes with child rows and attributes without a value are left out; values are kept as
     * text.
     */
    public static TargetIdentifier getTargetIdentifierFromRequestBeneficiaryEntity(RequestBeneficiaryEntity entity) {
        // Sorted by attribute name, so the same attributes give the same map order whatever order
        // the entity lists them in. Null entity data gives an empty map.
        Map<String, String> discriminatorData = new TreeMap<String, String>();
        if (entity.getEntityData() != null) {
            for (RequestBeneficiaryEntityAttribute attribute : entity.getEntityData()) {
                if (!attribute.hasChild() && attribute.getValue() != null) {
                    discriminatorData.put(attribute.getName(), String.valueOf(attribute.getValue()));
                }
            }
        }
        return new TargetIdentifier(getObjKeyFromRequestBeneficiaryEntity(entity), discriminatorData);
    }
}

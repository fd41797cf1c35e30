package oracle.iam.platform.entitymgr;

import java.util.Set;

/**
 * Attributes that the definition marks required were not given.
 */
public class MissingRequiredAttributeException extends Exception {

    private static final long serialVersionUID = 1L;

    public MissingRequiredAttributeException(Set<String> attrNames) {
        // String.valueOf gives "null" for a null set; names {cn, mail} print as "[cn, mail]", in
        // set order.
        super(String.valueOf(attrNames));
    }
}

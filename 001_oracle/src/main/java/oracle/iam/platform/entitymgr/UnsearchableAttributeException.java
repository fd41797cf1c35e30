package oracle.iam.platform.entitymgr;

import java.util.Set;

/**
 * A search criteria names attributes whose definition is not marked searchable.
 */
public class UnsearchableAttributeException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnsearchableAttributeException(Set<String> attrNames) {
        // A null set gives the message "null"; otherwise the names appear in set order.
        super(String.valueOf(attrNames));
    }
}

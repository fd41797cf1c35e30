package oracle.iam.platform.entitymgr;

import java.util.Set;

/**
 * Attributes were named that the entity or relation definition does not declare. The names, and
 * the entity or relation type when given, make up the message.
 */
public class UnknownAttributeException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnknownAttributeException(Set<String> attrNames) {
        super(String.valueOf(attrNames));
    }

    public UnknownAttributeException(String type, Set<String> attrNames) {
        // Type user with names {foo} gives the message "user : [foo]"; a null set shows as null.
        super(type + " : " + attrNames);
    }
}

/*
 * Decides whether a certification definition, a certification or a user line item matches a
 * SearchCriteria tree. Three singleton subclasses map property names to getters, and each static
 * matches overload hands its object to one of them. test walks the tree, recursing through AND, OR
 * and NOT nodes and comparing each leaf's property with the wanted value as text. userProperty is
 * shared so that a caller can supply a certified value other than the user's last action.
 */
package oracle.iam.certification.impl;

import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Evaluates search criteria on a certification definition or a certification. The first argument
 * of a comparison names a property (of a definition: certificationName, certificationType,
 * description, createUser, mainReviewerId; of a certification: id, name, type, state,
 * certificationState, createUser; of a user line item: userName, firstName, lastName,
 * organizationName, certified); values compare as text, without case for the text operators.
 */
abstract class DefinitionCriteria<T> {

    /**
     * Unknown names throw rather than returning null, so a criteria naming a certification-only
     * property such as state fails here instead of quietly not matching.
     */
    private static final DefinitionCriteria<CertificationDefinition> DEFINITION =
        new DefinitionCriteria<CertificationDefinition>() {
        Object property(String name, CertificationDefinition definition) {
            if ("certificationName".equals(name)) {
                return definition.getCertificationName();
            } else if ("certificationType".equals(name)) {
                return definition.getCertificationType();
            } else if ("description".equals(name)) {
                return definition.getDescription();
            } else if ("createUser".equals(name)) {
                return definition.getCreateUser();
            } else if ("mainReviewerId".equals(name)) {
                return definition.getMainReviewerId();
            }
            throw new IllegalArgumentException(name);
        }
    };

    private static final DefinitionCriteria<IdentityCertification> CERTIFICATION =
        new DefinitionCriteria<IdentityCertification>() {
        Object property(String name, IdentityCertification certification) {
            if ("id".equals(name)) {
                return certification.getId();
            } else if ("name".equals(name)) {
                return certification.getName();
            } else if ("type".equals(name)) {
                return certification.getType();
            } else if ("state".equals(name)) {
                return certification.getState();
            } else if ("certificationState".equals(name)) {
                return certification.getCertificationState();
            } else if ("createUser".equals(name)) {
                return certification.getCreateUser();
            }
            throw new IllegalArgumentException(name);
        }
    };

    /**
     * The certified property of a line item is read from the user's last action.
     */
    private static final DefinitionCriteria<IDCUser> USER = new DefinitionCriteria<IDCUser>() {
        Object property(String name, IDCUser user) {
            return userProperty(name, user, user.getLastAction());
        }
    };

    abstract Object property(String name, T object);

    /** A property of a user line item, whose certified value is the one given. */
    static Object userProperty(String name, IDCUser user, Object certified) {
        if ("userName".equals(name)) {
            return user.getUserName();
        } else if ("firstName".equals(name)) {
            return user.getFirstName();
        } else if ("lastName".equals(name)) {
            return user.getLastName();
        } else if ("organizationName".equals(name)) {
            return user.getOrganizationName();
        } else if ("certified".equals(name)) {
            return certified;
        }
        throw new IllegalArgumentException(name);
    }

    /**
     * Each overload picks its evaluator by the static type of the argument.
     */
    static boolean matches(SearchCriteria criteria, IDCUser user) {
        return USER.test(criteria, user);
    }

    static boolean matches(SearchCriteria criteria, CertificationDefinition definition) {
        return DEFINITION.test(criteria, definition);
    }

    static boolean matches(SearchCriteria criteria, IdentityCertification certification) {
        return CERTIFICATION.test(criteria, certification);
    }

    /**
     * @throws IllegalArgumentException for an unknown property or an operator that does not apply
     */
    boolean test(SearchCriteria criteria, T definition) {
        // Logical nodes cast both arguments to SearchCriteria, so a plain value under AND, OR or
        // NOT throws ClassCastException. AND and OR short-circuit, so an unknown property in the
        // second branch is only reported when the first branch does not already decide the result.
        switch (criteria.getOperator()) {
        case AND:
            return test((SearchCriteria) criteria.getFirstArgument(), definition)
                && test((SearchCriteria) criteria.getSecondArgument(), definition);
        case OR:
            return test((SearchCriteria) criteria.getFirstArgument(), definition)
                || test((SearchCriteria) criteria.getSecondArgument(), definition);
        case NOT:
            return !test((SearchCriteria) criteria.getFirstArgument(), definition);
        default:
            break;
        }
        // String.valueOf turns a null first argument into the text "null", which no evaluator
        // knows, so it throws IllegalArgumentException.
        Object property = property(String.valueOf(criteria.getFirstArgument()), definition);
        String value = property == null ? null : String.valueOf(property);
        String wanted = criteria.getSecondArgument() == null ? null : String.valueOf(criteria.getSecondArgument());
        // Null becomes an empty string for the text operators: a missing property with CONTAINS
        // "ab" is false and with DOES_NOT_CONTAIN "ab" is true, while any pattern of "" matches by
        // BEGINS_WITH, ENDS_WITH and CONTAINS.
        String text = value == null ? "" : value.toLowerCase();
        String pattern = wanted == null ? "" : wanted.toLowerCase();
        switch (criteria.getOperator()) {
        case EQUAL:
            // Unlike the text operators, EQUAL is case-sensitive: "Admin" against "admin" is
            // false. A wanted "*" matches every value, including null, and two nulls count as
            // equal.
            return "*".equals(wanted) || (value == null ? wanted == null : value.equals(wanted));
        case NOT_EQUAL:
            // NOT_EQUAL has no wildcard: a wanted "*" excludes only a value that is literally "*",
            // and a null property differs from any non-null wanted value.
            return value == null ? wanted != null : !value.equals(wanted);
        case BEGINS_WITH:
            return text.startsWith(pattern);
        case ENDS_WITH:
            return text.endsWith(pattern);
        case CONTAINS:
            return text.contains(pattern);
        case DOES_NOT_BEGIN_WITH:
            return !text.startsWith(pattern);
        case DOES_NOT_END_WITH:
            return !text.endsWith(pattern);
        case DOES_NOT_CONTAIN:
            return !text.contains(pattern);
        default:
            // Any other operator, such as an ordering comparison, is rejected with its name as the
            // message.
            throw new IllegalArgumentException(String.valueOf(criteria.getOperator()));
        }
    }
}

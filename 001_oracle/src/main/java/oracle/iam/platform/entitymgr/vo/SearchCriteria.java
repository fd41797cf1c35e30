package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;

/**
 * One node of a search filter: an operator applied to two arguments. For a comparison the first
 * argument names the attribute and the second holds the value; for AND and OR both arguments are
 * criteria themselves, so criteria combine into a tree; NOT takes the negated criteria as its first
 * argument.
 */
public class SearchCriteria implements Serializable {

    /**
     * Changing this value stops criteria serialized under the old value from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Operators of a criteria node. The logical ones (AND, OR, NOT) join criteria, the others
     * compare an attribute with a value.
     */
    public enum Operator {
        AND, OR, NOT,
        EQUAL, NOT_EQUAL,
        GREATER_THAN, GREATER_EQUAL, LESS_THAN, LESS_EQUAL,
        BEGINS_WITH, ENDS_WITH, CONTAINS,
        DOES_NOT_BEGIN_WITH, DOES_NOT_END_WITH, DOES_NOT_CONTAIN,
        IN, IN_HIERARCHY, RAW_LDAP_QUERY
    }

    /**
     * Reserved first arguments that stand for something other than an attribute name. ParentID
     * selects the child entity rows of one parent.
     */
    public enum Argument {
        ParentID
    }

    /**
     * Attribute name, value or nested criteria. Serializing the criteria also needs these values
     * to be serializable, or it fails with NotSerializableException.
     */
    private Object firstArgument;
    private Object secondArgument;
    private Operator operator;

    /**
     * Nothing is checked here. A node whose second argument is left null prints it as "null", e.g.
     * ((a EQUAL 1) NOT null).
     */
    public SearchCriteria(Object firstArgument, Object secondArgument, Operator operator) {
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.operator = operator;
    }

    public Object getFirstArgument() {
        return firstArgument;
    }

    public Object getSecondArgument() {
        return secondArgument;
    }

    public Operator getOperator() {
        return operator;
    }

    /**
     * Infix form, nested criteria in parentheses, e.g. {@code ((a EQUAL 1) AND (b LESS_THAN 3))}.
     */
    @Override
    public String toString() {
        // Nested criteria print through their own toString, which gives the nested parentheses.
        return "(" + firstArgument + " " + operator + " " + secondArgument + ")";
    }
}

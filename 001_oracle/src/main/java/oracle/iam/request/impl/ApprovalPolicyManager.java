/*
 * Picks an approval process for a request and checks approval policy parameters; the class holds
 * no per-call state, so one instance serves every caller. getApprovalProcess walks the policies in
 * list order and runs each parsed rule through the recursive evaluate(Rule), which applies AND or
 * OR to its elements and nested rules. Each element resolves an entity and an attribute from the
 * evaluation data through OGNL; name() first limits these to plain property paths. compare then
 * orders the value by the element's type and applies the operation, and evaluate(Element) inverts
 * the result for NOT_ operations. isValid checks the same rule structure without evaluating it.
 */
package oracle.iam.request.impl;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import ognl.ASTChain;
import ognl.ASTConst;
import ognl.ASTProperty;
import ognl.DefaultMemberAccess;
import ognl.Node;
import ognl.Ognl;
import ognl.OgnlContext;
import ognl.OgnlException;

import oracle.iam.request.approval.ApprovalMethodology;
import oracle.iam.request.approval.metadata.ApprovalEvaluationData;
import oracle.iam.request.approval.vo.ApprovalRule;
import oracle.iam.request.approval.vo.Element;
import oracle.iam.request.approval.vo.Rule;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.vo.ApprovalConstants;
import oracle.iam.request.vo.ApprovalPolicy;

/**
 * Evaluates approval policies: the first policy (in priority order) whose rule the approval data
 * of a request satisfies names the approval process of the request. Rule elements are evaluated
 * against the data objects of the approval evaluation data by name (see ApprovalConstants).
 */
public class ApprovalPolicyManager {

    /**
     * When a policy's rule criteria equals this text in any letter case, the top rule is an OR;
     * any other criteria makes it an AND, unless the rule names its own operator.
     */
    private static final String RULE_CRITERIA_ANY = "Any";
    /**
     * The pattern used to parse both the rule value and any attribute value that is not already a
     * Date when the element's type is the date type.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * isValid accepts an element only if its operation, upper-cased and defaulting to EQUAL, is in
     * this set.
     */
    private static final Set<String> OPERATIONS =
        new HashSet<String>(Arrays.asList(ApprovalConstants.EQUAL, ApprovalConstants.NOT_EQUAL,
                                          ApprovalConstants.CONTAINS, ApprovalConstants.NOT_CONTAINS,
                                          ApprovalConstants.BEFORE, ApprovalConstants.NOT_BEFORE,
                                          ApprovalConstants.AFTER, ApprovalConstants.NOT_AFTER,
                                          ApprovalConstants.GREATER_THAN, ApprovalConstants.NOT_GREATER_THAN,
                                          ApprovalConstants.LESS_THAN, ApprovalConstants.NOT_LESS_THAN,
                                          ApprovalConstants.BEGINS_WITH, ApprovalConstants.NOT_BEGINS_WITH,
                                          ApprovalConstants.ENDS_WITH, ApprovalConstants.NOT_ENDS_WITH));

    /**
     * Built eagerly; the class has no instance fields, so sharing this instance carries no state
     * between calls.
     */
    private static final ApprovalPolicyManager INSTANCE = new ApprovalPolicyManager();

    private ApprovalPolicyManager() {
    }

    public static ApprovalPolicyManager getInstance() {
        return INSTANCE;
    }

    /**
     * The approval process of the first policy that applies to the approval data (null for auto
     * approval), or ApprovalMethodology.APROVAL_POLICY_NO_MATCH_FOUND when none applies. A
     * policy without a rule applies to every request.
     */
    public String getApprovalProcess(List<ApprovalPolicy> policies, ApprovalEvaluationData data)
        throws ApprovalPolicyServiceException {
        // Policies are tried in the order of the list and the first match wins, so the caller's
        // ordering decides priority.
        for (ApprovalPolicy policy : policies) {
            // A policy without rule text matches without any parsing; its approval process is
            // returned as is, even when null.
            if (policy.getApprovalRules() == null || policy.getApprovalRules().length() == 0) {
                return policy.getApprovalProcess();
            }
            ApprovalRule approvalRule = policy.getApprovalRule();
            // Passed as the starting operator; a rule that names its own operator overrides it in
            // evaluate.
            boolean any = RULE_CRITERIA_ANY.equalsIgnoreCase(policy.getRuleCriteria());
            // Rule text that parses without a rule tree also counts as a match.
            if (approvalRule.getRule() == null || evaluate(approvalRule.getRule(), any, data)) {
                RequestLogger.LOGGER.log(Level.FINE, "IAM-2050012", policy.getPolicyName());
                return policy.getApprovalProcess();
            }
        }
        // Also the answer for an empty policy list.
        return ApprovalMethodology.APROVAL_POLICY_NO_MATCH_FOUND;
    }

    /**
     * Whether the approval policy given by orchestration parameters is sound: its rule text, if
     * any, reads as an approval rule whose elements name an attribute and a known operation, and
     * its priority, if any, is not negative.
     */
    public boolean isValid(HashMap<String, Serializable> params) {
        // The priority may be any Serializable; its text must parse as a long that is zero or
        // more, so "5" passes while "-1" and "high" fail.
        Object priority = params.get(ApprovalConstants.APPPOL_PRIORITY);
        if (priority != null) {
            try {
                if (Long.parseLong(priority.toString()) < 0) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        Object rules = params.get(ApprovalConstants.APPPOL_RULE);
        // Without rule text there is nothing more to check.
        if (rules == null || rules.toString().length() == 0) {
            return true;
        }
        try {
            // The rule text is parsed through an ApprovalPolicy, the same path getApprovalProcess
            // reads rules from, and a parse failure surfaces as ApprovalPolicyServiceException.
            ApprovalPolicy policy = new ApprovalPolicy();
            policy.setApprovalRules(rules.toString());
            Rule rule = policy.getApprovalRule().getRule();
            return rule == null || isValid(rule);
        } catch (ApprovalPolicyServiceException e) {
            RequestLogger.LOGGER.log(Level.WARNING, e.getMessage(), e);
            return false;
        }
    }

    /**
     * Walks the rule tree depth first and fails on the first unknown operator or incomplete
     * element; a missing operator is allowed because it inherits the parent's.
     */
    private boolean isValid(Rule rule) {
        String operator = rule.getOperator();
        if (operator != null && !ApprovalConstants.AND_OPERATOR.equalsIgnoreCase(operator) &&
            !ApprovalConstants.OR_OPERATOR.equalsIgnoreCase(operator)) {
            return false;
        }
        for (Serializable item : rule.getElementAndRule()) {
            if (item instanceof Rule) {
                if (!isValid((Rule)item)) {
                    return false;
                }
            } else {
                Element element = (Element)item;
                if (element.getAttribute() == null || element.getEntity() == null ||
                    !OPERATIONS.contains(operation(element))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Short-circuits on the first child equal to any: with OR one true child answers true, with
     * AND one false child answers false. If no child stops the loop the answer is !any, so an
     * empty OR is false and an empty AND is true. Example: AND over true, false, true stops at the
     * second child and returns false.
     */
    private boolean evaluate(Rule rule, boolean any, ApprovalEvaluationData data)
        throws ApprovalPolicyServiceException {
        // A nested rule's own operator replaces the inherited one for itself and for any children
        // without an operator.
        if (rule.getOperator() != null) {
            any = ApprovalConstants.OR_OPERATOR.equalsIgnoreCase(rule.getOperator());
        }
        for (Serializable item : rule.getElementAndRule()) {
            boolean result = item instanceof Rule ? evaluate((Rule)item, any, data) : evaluate((Element)item, data);
            if (result == any) {
                return any;
            }
        }
        return !any;
    }

    /**
     * Compares the attribute of the element's data object with the element's value. A
     * multi-valued attribute matches when one of its values does (for the NOT_ operations: when
     * none does).
     */
    private boolean evaluate(Element element, ApprovalEvaluationData data) throws ApprovalPolicyServiceException {
        // The entity names a path on the evaluation data; a Map result is read by the raw
        // attribute text as key, while any other object is read through the parsed attribute path.
        Object actual;
        try {
            OgnlContext context = new OgnlContext();
            // DefaultMemberAccess(true) lets OGNL reach non-public members of the data objects as
            // well.
            context.setMemberAccess(new DefaultMemberAccess(true));
            Object container = Ognl.getValue(name(element.getEntity()), context, data);
            if (container instanceof Map) {
                actual = ((Map)container).get(element.getAttribute());
            } else {
                actual = container == null ? null : Ognl.getValue(name(element.getAttribute()), context, container);
            }
        } catch (OgnlException e) {
            // OGNL failures, including paths refused by name(), are reported under
            // entity.attribute.
            throw new ApprovalPolicyServiceException(element.getEntity() + "." + element.getAttribute(), e);
        }
        String operation = operation(element);
        // Example: NOT_CONTAINS with value "c" over the values "ab" and "cd" runs CONTAINS, which
        // matches "cd", so the element is false.
        boolean negated = operation.startsWith("NOT_");
        String positive = negated ? operation.substring(4) : operation;
        boolean matched = false;
        if (actual instanceof Collection) {
            // Every value is compared even after a match, so a value that fails to parse still
            // throws.
            for (Object value : (Collection)actual) {
                matched |= compare(value, positive, element);
            }
        } else {
            matched = compare(actual, positive, element);
        }
        return negated ? !matched : matched;
    }

    /**
     * The parsed name of a data object or attribute: a property name, or names and constant
     * indexes joined into a path. Any other expression, such as a method call, is refused.
     */
    private static Object name(String text) throws OgnlException {
        Node tree = (Node)Ognl.parseExpression(text);
        // A dotted path such as a.b parses to an ASTChain of two links; a single name parses to
        // one ASTProperty, so it is checked as a chain of one.
        int count = tree instanceof ASTChain ? tree.jjtGetNumChildren() : 1;
        for (int i = 0; i < count; i++) {
            Node property = tree instanceof ASTChain ? tree.jjtGetChild(i) : tree;
            // Each link must be a property whose key is a constant; a computed index such as a[b]
            // or a method call such as a.b() is refused.
            if (!(property instanceof ASTProperty) || !(property.jjtGetChild(0) instanceof ASTConst)) {
                throw new OgnlException(text);
            }
        }
        // The checked tree is returned so OGNL evaluates exactly what was checked instead of
        // parsing the text again.
        return tree;
    }

    private static String operation(Element element) {
        // Upper-casing lets rule text write operations in any case; a missing operation means
        // EQUAL.
        return element.getOperation() == null ? ApprovalConstants.EQUAL : element.getOperation().toUpperCase();
    }

    private boolean compare(Object actual, String operation, Element element) throws ApprovalPolicyServiceException {
        String expected = element.getValue();
        if (actual == null || expected == null) {
            // With a null on either side only EQUAL can match, and only when both are null; e.g.
            // NOT_EQUAL "x" on a null attribute runs EQUAL, gets false, and so yields true.
            return ApprovalConstants.EQUAL.equals(operation) && actual == expected;
        }
        // Without a type the values are compared as case-insensitive text.
        String type = element.getType() == null ? ApprovalConstants.APPROVAL_POLICY_RULE_STRING_TYPE :
                      element.getType().toUpperCase();
        int order;
        try {
            if (ApprovalConstants.APPROVAL_POLICY_RULE_LONG_TYPE.equals(type)) {
                // Typed ordering matters: as longs "10" is greater than "9", while as text "10"
                // sorts before "9".
                order = Long.valueOf(actual.toString()).compareTo(Long.valueOf(expected));
            } else if (ApprovalConstants.APPROVAL_POLICY_RULE_DOUBLE_TYPE.equals(type)) {
                order = Double.valueOf(actual.toString()).compareTo(Double.valueOf(expected));
            } else if (ApprovalConstants.APPROVAL_POLICY_RULE_DATE_TYPE.equals(type)) {
                Date date = actual instanceof Date ? (Date)actual : new SimpleDateFormat(DATE_FORMAT).parse(actual.toString());
                order = date.compareTo(new SimpleDateFormat(DATE_FORMAT).parse(expected));
            } else if (ApprovalConstants.APPROVAL_POLICY_RULE_BOOLEAN_TYPE.equals(type)) {
                // Any text other than "true" in any case reads as false, and false orders before
                // true.
                order = Boolean.valueOf(actual.toString()).compareTo(Boolean.valueOf(expected));
            } else {
                order = actual.toString().compareToIgnoreCase(expected);
            }
        } catch (NumberFormatException e) {
            throw new ApprovalPolicyServiceException(element.getAttribute(), e);
        } catch (ParseException e) {
            throw new ApprovalPolicyServiceException(element.getAttribute(), e);
        }
        // CONTAINS, BEGINS_WITH and ENDS_WITH always compare lower-cased text, yet the typed order
        // above is computed first, so a LONG element with value "12a" throws even for CONTAINS.
        String text = actual.toString().toLowerCase();
        String value = expected.toLowerCase();
        if (ApprovalConstants.EQUAL.equals(operation)) {
            return order == 0;
        } else if (ApprovalConstants.CONTAINS.equals(operation)) {
            return text.contains(value);
        } else if (ApprovalConstants.BEGINS_WITH.equals(operation)) {
            return text.startsWith(value);
        } else if (ApprovalConstants.ENDS_WITH.equals(operation)) {
            return text.endsWith(value);
        } else if (ApprovalConstants.GREATER_THAN.equals(operation) || ApprovalConstants.AFTER.equals(operation)) {
            return order > 0;
        } else if (ApprovalConstants.LESS_THAN.equals(operation) || ApprovalConstants.BEFORE.equals(operation)) {
            return order < 0;
        }
        // Reached by an operation no branch handles; isValid would have refused such an operation.
        throw new ApprovalPolicyServiceException(operation);
    }
}

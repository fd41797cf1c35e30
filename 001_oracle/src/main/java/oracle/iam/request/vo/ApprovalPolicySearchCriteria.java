/*
 * Builds search conditions for approval policies as SearchCriteria trees, along with paging and
 * sort settings. Each setConditionClause call adds '*' wildcards to string values according to the
 * comparator, maps the comparator to a search operator, and joins the new clause onto the existing
 * tree with the current join operator. Scope conditions are kept apart:
 * setScopeBasedConditionClause builds a scope-type EQUAL clause ANDed with a scope clause,
 * replacing any earlier one. The two trees are read separately through getConditionClause and
 * getScopeBasedConditionClause.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * This class represents the search criteria for the Approval Policy entity. 
 * 
 *
 */
public class ApprovalPolicySearchCriteria implements Serializable {

    /**
     * Both trees are null until the first matching set call; srccriteria grows with each call,
     * while scopesrccriteria is replaced each time.
     */
    private SearchCriteria srccriteria, scopesrccriteria;
    private List<String> sortcolumn;
    /**
     * Read at the moment each clause is added, so changing it later affects only the clauses added
     * afterwards.
     */
    private SearchCriteria.Operator joinoperator;
    /* to decide listing results in a sort order. True = Ascending, False = Descending */
    private boolean ascorder;
    /* Index from where the search should start. Default =0 */
    private int minindex;
    private int resultsize;

    /**
     * Twelve comparators in six positive/negative pairs; getOperator maps each one to a search
     * operator.
     */
    public static enum ConditionOperator {
        NOT_CONTAIN,
        CONTAIN,
        NOT_END_WITH,
        END_WITH,
        BEGIN_WITH,
        NOT_BEGIN_WITH,
        EQUAL,
        NOT_EQUAL,
        AFTER,
        BEFORE,
        NOT_AFTER,
        NOT_BEFORE;
    }

    /* default Constructor * */

    public ApprovalPolicySearchCriteria() {
        super();
        sortcolumn = new ArrayList<String>();
        // Defaults: clauses are joined with OR, in ascending order, with a start index of 0 and a
        // result size of 0.
        joinoperator = SearchCriteria.Operator.OR;
        ascorder = true;
        minindex = 0;
        resultsize = 0;
    }
    /* conjunction as Joinoperator */

    public ApprovalPolicySearchCriteria(SearchCriteria.Operator op) {
        this();
        // Starts from the defaults, then overrides only the join operator; an unsupported op keeps
        // OR.
        setJoinOperator(op);
    }
    /* conjunction as Joinoperator, order - ascending order  */

    public ApprovalPolicySearchCriteria(SearchCriteria.Operator op, boolean ascendingorder) {
        this();
        setJoinOperator(op);
        setAscendingOrder(ascendingorder);
    }
    /* conjunction as Joinoperator, Index from where the search should start, size as number of Rows returned */

    public ApprovalPolicySearchCriteria(SearchCriteria.Operator op, boolean ascendingorder, int startIndex, int size) {
        this();
        setJoinOperator(op);
        setAscendingOrder(ascendingorder);
        setStartIndex(startIndex);
        setResultSize(size);
    }

    public void setJoinOperator(SearchCriteria.Operator op) {
        // Only AND and OR are accepted; null or any other operator leaves the current join
        // operator unchanged.
        if (op == SearchCriteria.Operator.AND) {
            this.joinoperator = SearchCriteria.Operator.AND;
        } else if (op == SearchCriteria.Operator.OR) {
            this.joinoperator = SearchCriteria.Operator.OR;
        }
    }

    public SearchCriteria.Operator getJoinOperator() {
        return joinoperator;
    }

    public void setAscendingOrder(boolean ascendingorder) {
        this.ascorder = ascendingorder;

    }

    public boolean isAscendingOrder() {
        return ascorder;
    }

    public void setStartIndex(int startIndex) {
        this.minindex = startIndex;
    }

    public int getStartIndex() {
        return minindex;
    }

    public void setResultSize(int size) {
        this.resultsize = size;
    }

    public int getResultSize() {
        return resultsize;
    }

    public void setConditionClause(String attributename,
            Object attributevalue,
            ConditionOperator comparator) {
        SearchCriteria conditionclause = null;
        StringBuffer value = new StringBuffer();
        SearchCriteria.Operator srcoperator = getOperator(comparator);

        /* Conditions on the approval scope are ignored here; use setScopeBasedConditionClause instead */
        if (attributename.equals(ApprovalConstants.APPPOL_SCOPE)) {
            return;
        }

        // Only String values get wildcards. For example, "admin" with CONTAIN becomes "*admin*"
        // under EQUAL, and with NOT_BEGIN_WITH becomes "admin*" under NOT_EQUAL; other objects
        // pass through unchanged.
        if (attributevalue instanceof String) {
            value = new StringBuffer((String) attributevalue);
            if (comparator == ConditionOperator.NOT_CONTAIN || comparator == ConditionOperator.CONTAIN) {
                value = value.insert(0, '*').append('*');
            } else if (comparator == ConditionOperator.BEGIN_WITH || comparator == ConditionOperator.NOT_BEGIN_WITH) {
                value = value.append('*');
            } else if (comparator == ConditionOperator.END_WITH || comparator == ConditionOperator.NOT_END_WITH) {
                value = value.insert(0, '*');
            }
            conditionclause = new SearchCriteria(attributename, value.toString(), srcoperator);
        } else {
            conditionclause = new SearchCriteria(attributename, attributevalue, srcoperator);
        }

        if (conditionclause != null) {
            if (srccriteria != null) {
                // Joins are left-nested: adding A, B and C gives ((A join B) join C), each join
                // using the operator current at that call.
                srccriteria = new SearchCriteria(srccriteria, conditionclause, joinoperator);
            } else {
                srccriteria = conditionclause;
            }
        }
    }

    public SearchCriteria getConditionClause() {
        return srccriteria;
    }

    public SearchCriteria getScopeBasedConditionClause() {
        return scopesrccriteria;
    }

    public void setScopeBasedConditionClause(Long ScopeTypevalue,
            String Scopevalue,
            ConditionOperator ScopeComparator) {
        SearchCriteria scopeTypeclause, scopeclause;
        String value = Scopevalue;
        ConditionOperator comparator = ScopeComparator;

        /* For resource and role based policies, the positive comparators
         * (equal, contain, begin with, end with) are searched with an equal operator */
        if ((ScopeTypevalue.compareTo(ApprovalPolicy.RESOURCE_SCOPETYPE) == 0
                || ScopeTypevalue.compareTo(ApprovalPolicy.ROLE_SCOPETYPE) == 0)
                && (ScopeComparator == ConditionOperator.EQUAL
                || ScopeComparator == ConditionOperator.CONTAIN
                || ScopeComparator == ConditionOperator.BEGIN_WITH
                || ScopeComparator == ConditionOperator.END_WITH)) {
            comparator = ConditionOperator.EQUAL;
        }

        // A null scope value stays null and gets no wildcards.
        if (value != null) {
            StringBuffer strbuffvalue = new StringBuffer(value);
            // Wildcards follow the comparator as passed, not the rewritten one, so a resource
            // CONTAIN on "x" still searches for "*x*" with EQUAL.
            if (ScopeComparator == ConditionOperator.CONTAIN || ScopeComparator == ConditionOperator.NOT_CONTAIN) {
                strbuffvalue = strbuffvalue.insert(0, '*').append('*');
            } else if (ScopeComparator == ConditionOperator.BEGIN_WITH || ScopeComparator == ConditionOperator.NOT_BEGIN_WITH) {
                strbuffvalue = strbuffvalue.append('*');
            } else if (ScopeComparator == ConditionOperator.END_WITH || ScopeComparator == ConditionOperator.NOT_END_WITH) {
                strbuffvalue = strbuffvalue.insert(0, '*');
            }
            value = strbuffvalue.toString();
        }
        // The scope type always matches with EQUAL and is ANDed with the scope clause, whatever
        // the join operator.
        scopeTypeclause = new SearchCriteria(ApprovalConstants.APPPOL_SCOPE_TYPE, ScopeTypevalue, SearchCriteria.Operator.EQUAL);
        scopeclause = new SearchCriteria(ApprovalConstants.APPPOL_SCOPE, value, getOperator(comparator));
        scopesrccriteria = new SearchCriteria(scopeTypeclause, scopeclause, SearchCriteria.Operator.AND);
    }

    /**
     * Maps a condition operator to the search operator.
     */
    private SearchCriteria.Operator getOperator(ConditionOperator operator) {

        // EQUAL is the fallback, including for a null operator. Date-style comparators map to
        // ranges; for example, NOT_BEFORE becomes GREATER_EQUAL and NOT_AFTER becomes LESS_EQUAL.
        SearchCriteria.Operator srcoperator = SearchCriteria.Operator.EQUAL;

        if (operator == ConditionOperator.CONTAIN
                || operator == ConditionOperator.BEGIN_WITH
                || operator == ConditionOperator.END_WITH
                || operator == ConditionOperator.EQUAL) {
            srcoperator = SearchCriteria.Operator.EQUAL;
        } else if (operator == ConditionOperator.NOT_CONTAIN
                || operator == ConditionOperator.NOT_BEGIN_WITH
                || operator == ConditionOperator.NOT_END_WITH
                || operator == ConditionOperator.NOT_EQUAL) {
            srcoperator = SearchCriteria.Operator.NOT_EQUAL;
        } else if (operator == ConditionOperator.BEFORE) {
            srcoperator = SearchCriteria.Operator.LESS_THAN;
        } else if (operator == ConditionOperator.NOT_BEFORE) {
            srcoperator = SearchCriteria.Operator.GREATER_EQUAL;
        } else if (operator == ConditionOperator.AFTER) {
            srcoperator = SearchCriteria.Operator.GREATER_THAN;
        } else if (operator == ConditionOperator.NOT_AFTER) {
            srcoperator = SearchCriteria.Operator.LESS_EQUAL;
        }
        return srcoperator;
    }

    public void setSortColumn(List<String> sortcolumnlist) {
        // Copies the list, so later changes to the caller's list are not seen, and a null list
        // throws a NullPointerException. getSortColumn returns the held list itself.
        sortcolumn = new ArrayList<String>(sortcolumnlist);
    }

    public List<String> getSortColumn() {
        return sortcolumn;
    }
}

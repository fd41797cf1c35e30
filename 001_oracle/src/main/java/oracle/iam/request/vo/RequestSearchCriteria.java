/*
 * Builds a platform SearchCriteria tree for request searches. It turns each request-level
 * comparator into a platform operator plus a value, adding "*" wildcards for the pattern
 * comparators. Each new leaf is folded into the tree built so far. The three-argument
 * addExpression joins new leaves using whatever conjunctionOp holds when it is called, so changing
 * that operator between calls affects only later joins. The two-argument overload takes its join
 * operator per call instead. getSearchCriteria returns null until a leaf has been added.
 */
package oracle.iam.request.vo;

import java.io.Serializable;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.exception.RequestServiceException;

public class RequestSearchCriteria implements Serializable {

    private SearchCriteria srchCriteria;
    /**
     * Defaults to OR, so an instance made with the no-argument constructor joins expressions with
     * OR until setConjunctionOp is called.
     */
    private SearchCriteria.Operator conjunctionOp = SearchCriteria.Operator.OR;

    /**
     * Only AND and OR are valid as conjunctions. The other constants are comparators for
     * getSearchCriteriaObject, which rejects AND and OR.
     */
    public static enum Operator {
        AND,
        OR,
        NOT_CONTAIN,
        CONTAIN,
        NOT_END_WITH,
        END_WITH,
        NOT_PRESENT,
        PRESENT,
        BEGIN_WITH,
        NOT_BEGIN_WITH,
        EQUAL,
        NOT_EQUAL,
        AFTER,
        BEFORE,
        NOT_AFTER,
        NOT_BEFORE,
        ;
    }

    public RequestSearchCriteria() throws RuntimeException {
    }

    /**
     * Goes through setConjunctionOp, so any op other than AND or OR makes construction throw
     * RequestServiceException.
     */
    public RequestSearchCriteria(Operator op) throws RequestServiceException {
        this.setConjunctionOp(op);
    }

    public SearchCriteria getSearchCriteria() {
        return this.srchCriteria;
    }

    /**
     * Maps the stored platform operator back to this class's enum, and returns null if
     * conjunctionOp holds anything other than AND or OR.
     */
    public Operator getConjunctionOp() {
        if (this.conjunctionOp == SearchCriteria.Operator.OR) {
            return Operator.OR;
        } else if (this.conjunctionOp == SearchCriteria.Operator.AND) {
            return Operator.AND;
        }
        return null;
    }

    /**
     * Set the conjunction operator used to join the expressions added
     * afterwards. Only AND and OR are accepted.
     */
    public void setConjunctionOp(Operator op) throws RequestServiceException {
        if (op == Operator.AND) {
            this.conjunctionOp = SearchCriteria.Operator.AND;
        } else if (op == Operator.OR) {
            this.conjunctionOp = SearchCriteria.Operator.OR;
        } else {
            throw new RequestServiceException("Only AND or OR is supported as conjuction operator");
        }
    }

    /**
     * The first leaf becomes the whole tree. After that, the existing tree becomes the left
     * operand of a new node, so adding A, B, C under OR gives ((A OR B) OR C).
     */
    public void addExpression(String paramName, Object paramVal, Operator comparatorOp) throws RequestServiceException {
        SearchCriteria newCrit = null;

        newCrit = this.getSearchCriteriaObject(paramName, paramVal, comparatorOp);
        
        if (newCrit != null) {
            if (this.srchCriteria != null) {
                this.srchCriteria = new SearchCriteria(this.srchCriteria, newCrit, this.conjunctionOp);
            } else {
                this.srchCriteria = newCrit;
            }
        }
    }

    /**
     * Pattern comparators cast paramVal to String and add "*". For example, CONTAIN with "abc"
     * gives "*abc*" with EQUAL, and NOT_BEGIN_WITH with "abc" gives "abc*" with NOT_EQUAL. A
     * paramVal that is not a String fails the cast with ClassCastException.
     */
    SearchCriteria getSearchCriteriaObject(String paramName, Object paramVal, Operator comparatorOp)
            throws RequestServiceException {

        SearchCriteria newCrit = null;
        if (comparatorOp == Operator.NOT_CONTAIN) {
            newCrit = new SearchCriteria(paramName, "*" + (String) paramVal + "*", SearchCriteria.Operator.NOT_EQUAL);
        } else if (comparatorOp == Operator.CONTAIN) {
            newCrit = new SearchCriteria(paramName, "*" + (String) paramVal + "*", SearchCriteria.Operator.EQUAL);
        } else if (comparatorOp == Operator.BEGIN_WITH) {
            newCrit = new SearchCriteria(paramName, (String) paramVal + "*", SearchCriteria.Operator.EQUAL);
        } else if (comparatorOp == Operator.NOT_BEGIN_WITH) {
            newCrit = new SearchCriteria(paramName, (String) paramVal + "*", SearchCriteria.Operator.NOT_EQUAL);
        } else if (comparatorOp == Operator.END_WITH) {
            newCrit = new SearchCriteria(paramName, "*" + (String) paramVal, SearchCriteria.Operator.EQUAL);
        } else if (comparatorOp == Operator.NOT_END_WITH) {
            newCrit = new SearchCriteria(paramName, "*" + (String) paramVal, SearchCriteria.Operator.NOT_EQUAL);
        } else if (comparatorOp == Operator.EQUAL) {
            // EQUAL and NOT_EQUAL pass paramVal uncast and unchanged, so any object type reaches
            // the platform criteria.
            newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.EQUAL);
        } else if (comparatorOp == Operator.NOT_EQUAL) {
            newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.NOT_EQUAL);
        } else if (comparatorOp == Operator.PRESENT) {
            // PRESENT and NOT_PRESENT ignore paramVal and compare the attribute with null. Present
            // is expressed as "not equal to null".
            newCrit = new SearchCriteria(paramName, null, SearchCriteria.Operator.NOT_EQUAL);
        } else if (comparatorOp == Operator.NOT_PRESENT) {
            newCrit = new SearchCriteria(paramName, null, SearchCriteria.Operator.EQUAL);
        } else if (comparatorOp == Operator.BEFORE) {
            // The ordering comparators map as follows: BEFORE to strict less-than, NOT_BEFORE to
            // greater-or-equal, AFTER to strict greater-than, and NOT_AFTER to less-or-equal.
            newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.LESS_THAN);
        } else if (comparatorOp == Operator.NOT_BEFORE) {
            newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.GREATER_EQUAL);
        } else if (comparatorOp == Operator.AFTER) {
            newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.GREATER_THAN);
        } else if (comparatorOp == Operator.NOT_AFTER) {
            newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.LESS_EQUAL);
        } else {
            // Reached by AND, OR or a null comparator. No criteria are changed before the throw.
            throw new RequestServiceException("Conparator " + comparatorOp + "is not supported");
        }
        return newCrit;
    }

    /**
     * Joins with the caller's op rather than conjunctionOp, and leaves conjunctionOp as it was. A
     * null newCrit is ignored, and op is passed to the SearchCriteria constructor unchecked.
     */
    public void addExpression(SearchCriteria newCrit,SearchCriteria.Operator op)
			throws RequestServiceException {
		if (newCrit != null) {
			if (this.srchCriteria != null) {
				this.srchCriteria = new SearchCriteria(this.srchCriteria,
						newCrit, op);
			} else {
				this.srchCriteria = newCrit;
			}
		}
	}
}

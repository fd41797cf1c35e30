/*
 * Builds a reconciliation search filter one condition at a time. addExpression turns each
 * comparison from this class's Operator enum into a SearchCriteria leaf, writing substring tests
 * as wildcard patterns, and joins that leaf into srchCriteria with the current conjunction. The
 * conjunction is kept as a SearchCriteria.Operator and may only be AND or OR. Any other operator,
 * whether given as a conjunction or as a comparison, is logged and rejected with a
 * RuntimeException. Each addition uses whatever conjunction is current at that moment, so callers
 * set it before adding the expressions it should join, then read the finished tree with
 * getSearchCriteria.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.logging.Level;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

@SuppressWarnings("serial")
public class ReconSearchCriteria implements Serializable {
	private static final long	serialVersionUID	= 4513460701104103852L;
	/**
	 * Root of the combined tree; it stays null until the first addExpression call, so
	 * getSearchCriteria returns null before then.
	 */
	private SearchCriteria		srchCriteria;
	/**
	 * Defaults to OR, so an instance built with the no-argument constructor joins its conditions
	 * with OR.
	 */
	private SearchCriteria.Operator
								conjunctionOp	= SearchCriteria.Operator.OR;

	/**
	 * Holds both the conjunctions and the comparisons: setConjunctionOp accepts only AND and OR,
	 * while addExpression accepts every other value and rejects those two.
	 */
	public enum Operator
	{
		AND, OR,
		NOT_CONTAIN, CONTAIN,
		NOT_END_WITH, END_WITH,
		NOT_PRESENT, PRESENT,
		BEGIN_WITH, NOT_BEGIN_WITH,
		EQUAL, NOT_EQUAL,
		AFTER, BEFORE,
		NOT_AFTER, NOT_BEFORE,
		LESS_THAN, NOT_LESS_THAN,
		GREATER_THAN, NOT_GREATER_THAN,
		NOT_EQUALS
	}

	public ReconSearchCriteria() throws RuntimeException
	{
	}
	/**
	 * Throws RuntimeException for any op other than AND or OR, because it delegates to
	 * setConjunctionOp.
	 */
	public ReconSearchCriteria(Operator op) throws RuntimeException
	{
		setConjunctionOp(op);
	}

	public SearchCriteria getSearchCriteria()
	{
		return srchCriteria;
	}
	/**
	 * Maps the stored SearchCriteria operator back to this class's enum.
	 */
	public Operator getConjunctionOp()
	{
		if(conjunctionOp == SearchCriteria.Operator.OR) return ReconSearchCriteria.Operator.OR;
		else if(conjunctionOp == SearchCriteria.Operator.AND) return ReconSearchCriteria.Operator.AND;
		else return null;
	}
	/**
	 * A change affects only expressions added later; nodes already built keep the operator they
	 * were given.
	 */
	public void setConjunctionOp(Operator op) throws RuntimeException
	{
		if(op == Operator.AND) conjunctionOp = SearchCriteria.Operator.AND;
		else if(op == Operator.OR) conjunctionOp = SearchCriteria.Operator.OR;
		else
		{
			// Logs the rejected operator as the message parameter, then throws.
			ReconLog.LOGGER.log(Level.INFO, "IAM-5012039", new Object[] { op });
			throw new RuntimeException("exception occured");
		}
	}
	/**
	 * For the wildcard comparisons, paramVal is cast to String, so it must be a String there.
	 * Example: ("name", "abc", BEGIN_WITH) becomes ("name", "abc*", EQUAL), and END_WITH with the
	 * same value gives "*abc".
	 */
	public void addExpression(String paramName, Object paramVal, Operator comparatorOp) throws RuntimeException
	{
		SearchCriteria newCrit = null;

		if(comparatorOp == Operator.NOT_CONTAIN)// does not contain: ("*value*", NOT_EQUAL)
		{
			newCrit = new SearchCriteria(paramName, "*" + (String) paramVal + "*", SearchCriteria.Operator.NOT_EQUAL);
		}
		else if(comparatorOp == Operator.CONTAIN)// contains substring: ("*value*", EQUAL)
		{
			newCrit = new SearchCriteria(paramName, "*" + (String) paramVal + "*", SearchCriteria.Operator.EQUAL);
		}
		else if(comparatorOp == Operator.BEGIN_WITH)// contains substring at beginning: ("value*", EQUAL)
		{
			newCrit = new SearchCriteria(paramName, (String) paramVal + "*", SearchCriteria.Operator.EQUAL);
		}
		else if(comparatorOp == Operator.NOT_BEGIN_WITH)// does not contain substring at beginning: ("value*", NOT_EQUAL)
		{
			newCrit = new SearchCriteria(paramName, (String) paramVal + "*", SearchCriteria.Operator.NOT_EQUAL);
		}
		else if(comparatorOp == Operator.END_WITH)// contains substring at end: ("*value", EQUAL)
		{
			newCrit = new SearchCriteria(paramName, "*" + (String) paramVal, SearchCriteria.Operator.EQUAL);
		}
		else if(comparatorOp == Operator.NOT_END_WITH)// does not contain substring at end: ("*value", NOT_EQUAL)
		{
			newCrit = new SearchCriteria(paramName, "*" + (String) paramVal, SearchCriteria.Operator.NOT_EQUAL);
		}
		else if(comparatorOp == Operator.EQUAL)
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.EQUAL);
		}
		else if(comparatorOp == Operator.NOT_EQUAL)
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.NOT_EQUAL);
		}
		else if(comparatorOp == Operator.CONTAIN)
		{
			newCrit = new SearchCriteria(paramName, "*" + (String) paramVal + "*", SearchCriteria.Operator.EQUAL);
		}
		else if(comparatorOp == Operator.NOT_CONTAIN)
		{
			newCrit = new SearchCriteria(paramName, "*" + (String) paramVal + "*", SearchCriteria.Operator.NOT_EQUAL);
		}
		else if(comparatorOp == Operator.PRESENT)// contains the value; timestamps must be equal
		{
			// A java.sql.Timestamp is compared for exact equality, and any other value is cast to
			// String and wrapped as *value*. paramVal must not be null, since getClass is called
			// on it.
			if(!paramVal.getClass().getName().equalsIgnoreCase("java.sql.Timestamp"))
				newCrit = new SearchCriteria(paramName, "*" + (String) paramVal + "*", SearchCriteria.Operator.EQUAL);
			else
				newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.EQUAL);
		}
		else if(comparatorOp == Operator.NOT_PRESENT)// does not contain the value; timestamps must differ
		{
			if(!paramVal.getClass().getName().equals("java.sql.Timestamp"))
				newCrit = new SearchCriteria(paramName, "*" + (String) paramVal + "*", SearchCriteria.Operator.NOT_EQUAL);
			else
				newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.NOT_EQUAL);
		}
		else if(comparatorOp == Operator.BEFORE)// is before: LESS_THAN
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.LESS_THAN);
		}
		else if(comparatorOp == Operator.NOT_BEFORE)// is not before: GREATER_EQUAL
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.GREATER_EQUAL);
		}
		else if(comparatorOp == Operator.AFTER)// is after: GREATER_THAN
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.GREATER_THAN);
		}
		else if(comparatorOp == Operator.NOT_AFTER)// is not after: LESS_EQUAL
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.LESS_EQUAL);
		}
		else if(comparatorOp == Operator.LESS_THAN)// is less than: LESS_THAN
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.LESS_THAN);
		}
		else if(comparatorOp == Operator.NOT_LESS_THAN)// not less than: GREATER_EQUAL
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.GREATER_EQUAL);
		}
		else if(comparatorOp == Operator.GREATER_THAN)// is greater than: GREATER_THAN
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.GREATER_THAN);
		}
		else if(comparatorOp == Operator.NOT_GREATER_THAN)// not greater than: LESS_EQUAL
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.LESS_EQUAL);
		}
		else if(comparatorOp == Operator.NOT_EQUALS)// values not equals: NOT_EQUAL
		{
			newCrit = new SearchCriteria(paramName, paramVal, SearchCriteria.Operator.NOT_EQUAL);
		}
		else
		{
			// Reached for AND, OR or a null comparatorOp, so passing a conjunction here throws.
			ReconLog.LOGGER.log(Level.INFO, "IAM-5012039", new Object[] { comparatorOp });
			throw new RuntimeException("exception occured");
		}

		if(newCrit != null)
		{
			if(srchCriteria != null)
			{
				// object name criteria are placed first
				if(paramName.equals("objName"))
				{
					// Each addition wraps the existing tree in a new binary node, so adding a, b
					// and c in turn gives ((a op b) op c). An objName condition becomes the left
					// operand instead: adding objName after a gives (objName op a).
					srchCriteria = new SearchCriteria(newCrit, srchCriteria, conjunctionOp);
				}
				else
				{
					srchCriteria = new SearchCriteria(srchCriteria, newCrit, conjunctionOp);
				}

			}
			else
			{
				// The first condition becomes the root on its own; conjunctionOp is only applied
				// once a second condition arrives.
				srchCriteria = newCrit;
			}
		}
	}
}

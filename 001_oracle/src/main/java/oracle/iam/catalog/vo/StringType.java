/*
 * Turns a condition on a string attribute into SQL predicate text and binds its values as strings.
 * getWhereClause checks the operator, then builds text with ? placeholders. Each value is appended
 * as a one-entry map to the caller's list in placeholder order, and setObjectInPreparedStetement
 * later binds such a value with setString.
 */
package oracle.iam.catalog.vo;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.resources.LRB;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator;

public class StringType implements DataType 
{
	List<Operator> supportedOperator = new ArrayList<Operator>();
	List<Operator> operators = Arrays.asList(SearchCriteria.Operator.EQUAL,
			SearchCriteria.Operator.IN, SearchCriteria.Operator.BEGINS_WITH);

	public String getWhereClause(Object leftOperand, Object rightOperand,
		Operator operator, List<HashMap<DataType, Object>> preparedStatementIndexvalues) throws CatalogException
	{
		// Only EQUAL, IN and BEGINS_WITH pass; any other operator, null included, raises
		// CatalogException with code IAM-7130127.
		if (!this.operators.contains(operator)) 
			{
				throw new CatalogException(LRB.DEFAULT.getString("IAM-7130127", operator, MetaDataDefinition.Type.String), "IAM-7130127");
			}

		return createSQLPredicateForOperator(leftOperand,rightOperand, operator, preparedStatementIndexvalues);
	}


	private String createSQLPredicateForOperator(Object leftOperand,Object rightOperand,Operator operator,List<HashMap<DataType, Object>> preparedStatementIndexvalues)
	{
		StringBuffer buffer = new StringBuffer();
		// TAGS is checked before the operator, ignoring case, so any allowed operator on TAGS
		// becomes a CONTAINS text search with the value wrapped in TEXT_GRAMMAR. Both operands
		// must be non-null, because toString is called on each.
		if(leftOperand.toString().equalsIgnoreCase(CatalogConstants.CATALOG_ITEM_TAGS))
		{
			buffer.append(" CONTAINS(TAGS,?)>0    ");
			String tags = CatalogConstants.TEXT_GRAMMAR.replace(CatalogConstants.INPUT1, rightOperand.toString());
			addMapToList(tags, preparedStatementIndexvalues);
		}

		else if (operator == Operator.EQUAL)
		{
			// upper on both sides makes the match case-insensitive; the column name goes into the
			// text while the value is bound.
			buffer.append("upper(");
			buffer.append(leftOperand.toString());
			buffer.append(")");
			buffer.append(" = upper(?)");
			addMapToList(rightOperand.toString(), preparedStatementIndexvalues);
		}
		else if (operator == Operator.BEGINS_WITH)
		{
			buffer.append("upper(");
			buffer.append(leftOperand.toString());
			buffer.append(")");
			buffer.append(" like upper(?)");
			// Appending % turns like into a prefix match, so Fin matches Finance.
			rightOperand = rightOperand + "%";
			addMapToList(rightOperand.toString(), preparedStatementIndexvalues);
		}
		else if (operator == Operator.IN)
		{
			// Each comma-separated token gets its own OR'ed clause and bind value, untrimmed; a, b
			// binds a and then b with a leading space.
			String[] tokens = rightOperand.toString().split(",");
			buffer.append("(");

			for (int count = 0; count < tokens.length; count++) 
			{
				if (count > 0) {
					buffer.append(" OR ");
				}
				buffer.append(" (upper(");
				buffer.append(leftOperand.toString());
				buffer.append(")");
				buffer.append(" IN upper (?))");
				addMapToList(tokens[count], preparedStatementIndexvalues);
			}

			buffer.append(")");
		}
		return buffer.toString();
	}


	private void addMapToList(String rightOperand, List<HashMap<DataType, Object>> preparedStatementIndexvalues)
	{
		// Keyed by this StringType so that the value is later bound by the type that produced it.
		HashMap<DataType, Object> map = new HashMap<DataType, Object>(1);
		map.put(this, rightOperand.toString());
		preparedStatementIndexvalues.add(map);
	}


	public void setObjectInPreparedStetement(PreparedStatement preparedStatement, int index, Object value) throws SQLException
	{
		// Binds value.toString() at the given JDBC index, which counts from 1.
		preparedStatement.setString(index, value.toString());        
	}	       
	
}

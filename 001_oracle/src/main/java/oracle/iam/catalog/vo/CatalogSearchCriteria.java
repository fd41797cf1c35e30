/*
 * Holds one search condition as a left operand, an operator and a right operand, each fixed at
 * construction and only read afterwards. The nested enums name the sort directions, the AND and
 * EQUAL operators, and the searchable arguments Tag, Category and Type.
 */
package oracle.iam.catalog.vo;

import java.io.Serializable;

public class CatalogSearchCriteria implements Serializable 
{
	private Object leftArgument;
	private Object rightArgument;
	private Operator operator;
	public  enum SortCriteria
	{
		/**
		 * getValue yields the SQL keyword, ASC or DESC, rather than the constant name.
		 */
		ASCENDING("ASC"),
		DESCENDING("DESC");  
		
		private String value = null;
		SortCriteria(String value) 
		{
			this.value = value;
		}
		public String getValue()
		{
			return value;
		}
		
	};
	public enum Operator {
		AND,
		EQUAL
	};

	public enum Argument {
		TAG("Tag"),
		CATEGORY("Category"),
		TYPE("Type");

		private String value = null;
		Argument(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public CatalogSearchCriteria(Object leftOperand, Object rightOperand, Operator op) 
	{
		this.leftArgument = leftOperand;
		this.rightArgument = rightOperand;
		this.operator = op;
	}


	public Operator getOperator() 
	{
		return operator;
	}

	public Object getFirstArgument() 
	{
		return leftArgument;
	}

	public Object getSecondArgument() 
	{
		return rightArgument;
	}

	@Override
	public String toString()
	{
		// Operands Argument.TAG and finance with EQUAL print as leftArgument = (TAG) EQUAL
		// rightArgument = (finance); a null operand prints as null.
		StringBuffer buff = new StringBuffer("leftArgument = (");
		buff.append(leftArgument);
		buff.append(") ");
		buff.append(operator);
		buff.append(" rightArgument = (");
		buff.append(rightArgument);
		buff.append(")");
		return buff.toString();
	}
}

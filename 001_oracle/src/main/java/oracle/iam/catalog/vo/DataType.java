/*
 * Contract for a typed attribute that turns a condition into SQL predicate text while queuing bind
 * values in the given list, then binds each queued value into a PreparedStatement at an index.
 */
package oracle.iam.catalog.vo;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public interface DataType {
	String getWhereClause(Object leftOperand, Object rightOperand,
			SearchCriteria.Operator operator,
			List<HashMap<DataType, Object>> preparedStatementIndexvalues)
					throws CatalogException;

	void setObjectInPreparedStetement(
			PreparedStatement preparedStatement, int index, Object value)
					throws SQLException;

}

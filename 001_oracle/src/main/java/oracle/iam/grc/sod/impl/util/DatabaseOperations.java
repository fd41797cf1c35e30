package oracle.iam.grc.sod.impl.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.iam.grc.sod.exception.SILDBException;
import oracle.iam.grc.sod.vo.LookupResultSet;
import oracle.iam.platform.Platform;

/**
 * Reads the SIL registration tables (SIL_TYPES, SIL_SERVICE_COMP, SIL_SCO_STY_JOIN ...) of the
 * operational database.
 */
public class DatabaseOperations {

    /**
     * The rows of the table whose columns equal the values of the filter (all of them; every row
     * for an empty filter). Each record is a Map of column name (upper case) to the value as a
     * String; the metadata holds the column names in table order.
     */
    public static LookupResultSet findObjectsFromDB(String tableName, Map filter) throws SILDBException {
        // table and column names come from the registration code, the values are parameters
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(tableName);
        // Values are bound in the same order their columns are appended to the WHERE clause.
        List<Object> values = new ArrayList<Object>();
        // A null or empty filter adds no WHERE clause, so every row is returned.
        if (filter != null) {
            String joiner = " WHERE ";
            for (Iterator it = filter.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry)it.next();
                // Keys are placed into the SQL text; only the values are bound as parameters.
                sql.append(joiner).append(entry.getKey()).append(" = ?");
                values.add(entry.getValue());
                joiner = " AND ";
            }
        }
        // These start as null so the finally block closes only what was opened.
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            statement = connection.prepareStatement(sql.toString());
            for (int i = 0; i < values.size(); i++) {
                // JDBC parameter and column indexes start at 1.
                statement.setObject(i + 1, values.get(i));
            }
            resultSet = statement.executeQuery();
            ResultSetMetaData metaData = resultSet.getMetaData();
            String[] columns = new String[metaData.getColumnCount()];
            for (int i = 0; i < columns.length; i++) {
                // Labels are upper-cased so record keys do not depend on the database's case.
                columns[i] = metaData.getColumnLabel(i + 1).toUpperCase();
            }
            List records = new ArrayList();
            while (resultSet.next()) {
                Map record = new HashMap();
                for (int i = 0; i < columns.length; i++) {
                    // A SQL NULL becomes a null value in the record.
                    record.put(columns[i], resultSet.getString(i + 1));
                }
                records.add(record);
            }
            LookupResultSet result = new LookupResultSet();
            result.setMetadata(columns);
            result.setRecords(records);
            return result;
        } catch (SQLException e) {
            // Every SQL failure surfaces as SILDBException, with the SQLException as its cause.
            throw new SILDBException(e.getMessage(), e);
        } finally {
            try {
                // Resources are closed in reverse order of opening.
                if (resultSet != null) {
                    resultSet.close();
                }
                if (statement != null) {
                    statement.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException e) {
                // the rows are read already
            }
        }
    }
}

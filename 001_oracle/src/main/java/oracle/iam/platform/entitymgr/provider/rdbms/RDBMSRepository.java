package oracle.iam.platform.entitymgr.provider.rdbms;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.vo.ConnectivityException;
import oracle.iam.platform.entitymgr.vo.FieldDefinition;
import oracle.iam.platform.entitymgr.vo.Schema;
import oracle.iam.platform.entitymgr.vo.SchemaModification;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The database repository of the RDBMS data providers: hands out connections of the platform's
 * operational data source, and reads and changes the tables that entities are stored in.
 */
public class RDBMSRepository implements Repository {

    /**
     * Null until initialize runs; every connection is taken from this data source.
     */
    private DataSource m_dataSource;

    /**
     * The repository instance takes no parameters; connections come from the operational data
     * source.
     */
    public void initialize(HashMap<String, Object> params) {
        m_dataSource = Platform.getOperationalDS();
    }

    public Object getConnection() throws ConnectivityException {
        try {
            // Each call takes a fresh connection, which the caller must give back through
            // returnConnection.
            return m_dataSource.getConnection();
        } catch (SQLException e) {
            // The SQL cause is only logged; the thrown exception does not carry it.
            __.LOGGER.log(Level.SEVERE, "IAM-0040002", e);
            throw new ConnectivityException();
        }
    }

    /**
     * Closing gives a pooled connection back to its pool, whether or not it can serve again.
     */
    public void returnConnection(Object connection, boolean reuse) throws ConnectivityException {
        try {
            ((Connection) connection).close();
        } catch (SQLException e) {
            __.LOGGER.log(Level.WARNING, "IAM-0040002", e);
            throw new ConnectivityException();
        }
    }

    /**
     * The columns of the table: their type names and whether they take no nulls.
     */
    public Schema getSchema(String name) throws NoSuchEntityException {
        Schema schema = new Schema(name);
        Connection conn = null;
        try {
            conn = (Connection) getConnection();
            DatabaseMetaData meta = conn.getMetaData();
            // Looked up upper-cased; null catalog and schema mean tables of that name in any
            // schema are read.
            ResultSet rs = meta.getColumns(null, null, name.toUpperCase(), null);
            try {
                while (rs.next()) {
                    // Only columnNoNulls counts as required; columnNullableUnknown counts as
                    // nullable.
                    schema.addField(new FieldDefinition(rs.getString("COLUMN_NAME"), rs.getString("TYPE_NAME"),
                            rs.getInt("NULLABLE") == DatabaseMetaData.columnNoNulls));
                }
            } finally {
                // Closes the result set even when reading fails; the connection goes back in the
                // outer finally.
                rs.close();
            }
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        } catch (ConnectivityException e) {
            throw new SuperRuntimeException(e);
        } finally {
            // Errors giving the connection back are dropped, so they neither hide the schema nor
            // the first exception.
            if (conn != null) try { returnConnection(conn, true); } catch (ConnectivityException e) {}
        }
        // A table with no columns found is taken as no such entity; this is thrown after the
        // connection is back.
        if (schema.getFields().isEmpty())
            throw new NoSuchEntityException(name);
        return schema;
    }

    /**
     * Modify adds each changed field as a column of its type, or gives an existing column that
     * type.
     */
    public void updateSchema(String name, SchemaOperation operation, List<SchemaModification> changes)
            throws NoSuchEntityException {
        // An unknown table ends here, before any ALTER runs; this read uses its own connection.
        Schema schema = getSchema(name);
        Connection conn = null;
        try {
            conn = (Connection) getConnection();
            Statement stmt = conn.createStatement();
            try {
                // A failing statement ends the loop; statements already run are not undone here.
                for (SchemaModification change : changes) {
                    FieldDefinition field = change.getField();
                    // Column names from the metadata are upper case; the schema is read once, so a
                    // new field listed twice takes the ADD path both times.
                    if (schema.getFields().containsKey(field.getName().toUpperCase()))
                        stmt.executeUpdate("ALTER TABLE " + name + " ALTER COLUMN " + field.getName() + " " + field.getType());
                    else
                        stmt.executeUpdate("ALTER TABLE " + name + " ADD COLUMN " + field.getName() + " " + field.getType());
                }
            } finally {
                // The statement is closed before its connection is given back.
                stmt.close();
            }
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        } catch (ConnectivityException e) {
            throw new SuperRuntimeException(e);
        } finally {
            if (conn != null) try { returnConnection(conn, true); } catch (ConnectivityException e) {}
        }
    }
}

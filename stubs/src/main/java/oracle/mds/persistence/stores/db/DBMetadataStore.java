/* Stand-in for the metadata store's DBMetadataStore (outside code no registry serves): keeps the
   documents of one partition in the table MDS_DOCUMENTS of a database reached over JDBC. */
package oracle.mds.persistence.stores.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;

/**
 * Each read, write, delete and list opens its own JDBC connection through DriverManager and closes
 * it when done, and the first connection of an instance runs CREATE TABLE IF NOT EXISTS before the
 * flag tableChecked is set. Rows are keyed by partition and path, with a null partition kept as
 * the empty string. Write inserts only when its update changed no row. List fetches every path of
 * the partition in path order and keeps those inFolder accepts.
 */
public class DBMetadataStore extends MetadataStore {
  private final String user;
  private final String password;
  private final String url;
  private final String partition;
  private boolean tableChecked;

  public DBMetadataStore(String user, String password, String url, String partition) {
    this.user = user;
    this.password = password;
    this.url = url;
    this.partition = partition == null ? "" : partition;
  }

  /**
   * Takes the connection from the entries "jdbc-url", "jdbc-userid", "jdbc-password" and
   * "partition-name".
   */
  public DBMetadataStore(Map<String, String> connectInfo) {
    this(connectInfo.get("jdbc-userid"), connectInfo.get("jdbc-password"), connectInfo.get("jdbc-url"),
        connectInfo.get("partition-name"));
  }

  /** Opens a connection, creating the documents table on first use when it is missing. */
  private Connection connect() throws SQLException {
    Connection connection = DriverManager.getConnection(url, user, password);
    if (!tableChecked) {
      try (Statement statement = connection.createStatement()) {
        statement.execute("CREATE TABLE IF NOT EXISTS MDS_DOCUMENTS (PARTITION_NAME VARCHAR(200) NOT NULL, "
            + "PATH VARCHAR(2000) NOT NULL, CONTENT BLOB, PRIMARY KEY (PARTITION_NAME, PATH))");
      }
      tableChecked = true;
    }
    return connection;
  }

  @Override
  public byte[] read(String name) throws MDSIOException {
    try (Connection connection = connect();
         PreparedStatement select = connection.prepareStatement(
             "SELECT CONTENT FROM MDS_DOCUMENTS WHERE PARTITION_NAME = ? AND PATH = ?")) {
      select.setString(1, partition);
      select.setString(2, name);
      try (ResultSet rs = select.executeQuery()) {
        return rs.next() ? rs.getBytes(1) : null;
      }
    } catch (SQLException e) {
      throw new MDSIOException("Cannot read " + name + " from " + url, e);
    }
  }

  @Override
  public void write(String name, byte[] content) throws MDSIOException {
    try (Connection connection = connect();
         PreparedStatement update = connection.prepareStatement(
             "UPDATE MDS_DOCUMENTS SET CONTENT = ? WHERE PARTITION_NAME = ? AND PATH = ?")) {
      update.setBytes(1, content);
      update.setString(2, partition);
      update.setString(3, name);
      if (update.executeUpdate() == 0) {
        try (PreparedStatement insert = connection.prepareStatement(
            "INSERT INTO MDS_DOCUMENTS (PARTITION_NAME, PATH, CONTENT) VALUES (?, ?, ?)")) {
          insert.setString(1, partition);
          insert.setString(2, name);
          insert.setBytes(3, content);
          insert.executeUpdate();
        }
      }
    } catch (SQLException e) {
      throw new MDSIOException("Cannot write " + name + " to " + url, e);
    }
  }

  @Override
  public boolean delete(String name) throws MDSIOException {
    try (Connection connection = connect();
         PreparedStatement delete = connection.prepareStatement(
             "DELETE FROM MDS_DOCUMENTS WHERE PARTITION_NAME = ? AND PATH = ?")) {
      delete.setString(1, partition);
      delete.setString(2, name);
      return delete.executeUpdate() > 0;
    } catch (SQLException e) {
      throw new MDSIOException("Cannot delete " + name + " from " + url, e);
    }
  }

  @Override
  public List<String> list(String folder) throws MDSIOException {
    List<String> names = new ArrayList<String>();
    try (Connection connection = connect();
         PreparedStatement select = connection.prepareStatement(
             "SELECT PATH FROM MDS_DOCUMENTS WHERE PARTITION_NAME = ? ORDER BY PATH")) {
      select.setString(1, partition);
      try (ResultSet rs = select.executeQuery()) {
        while (rs.next()) {
          if (inFolder(rs.getString(1), folder))
            names.add(rs.getString(1));
        }
      }
    } catch (SQLException e) {
      throw new MDSIOException("Cannot list " + folder + " in " + url, e);
    }
    return names;
  }
}

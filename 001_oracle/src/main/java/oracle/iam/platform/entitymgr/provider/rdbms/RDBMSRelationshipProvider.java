/*
 * Stores relationships between two kinds of entities as rows of one database table, each row
 * holding the two entity ids plus optional attribute columns. Creating, looking up and navigating
 * relationships are delegated to an inner RDBMSDataProvider, built in initialize over the same
 * table. Removing and modifying run hand-written SQL on a connection taken from the repository.
 * When optimistic locking is configured, those two calls compare a caller-supplied timestamp with
 * the row's modify-timestamp column and throw StaleDataException if the row exists but the
 * timestamp differs. initialize must run before any other call, since every field is set there.
 */
package oracle.iam.platform.entitymgr.provider.rdbms;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.iam.platform.entitymgr.StaleDataException;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderCreateResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.spi.relation.BulkCreatable;
import oracle.iam.platform.entitymgr.spi.relation.BulkRemovable;
import oracle.iam.platform.entitymgr.spi.relation.Creatable;
import oracle.iam.platform.entitymgr.spi.relation.Lookupable;
import oracle.iam.platform.entitymgr.spi.relation.Modifyable;
import oracle.iam.platform.entitymgr.spi.relation.Navigatable;
import oracle.iam.platform.entitymgr.spi.relation.ProviderResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipBulkResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipCreateResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipLookupResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipModifyResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipProvider;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipRemoveResult;
import oracle.iam.platform.entitymgr.spi.relation.Removable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Implements every relation capability it lists itself, so one instance serves all of them.
 */
public class RDBMSRelationshipProvider implements RelationshipProvider,
    Creatable,
    Modifyable,
    Lookupable,
    Navigatable,
    Removable,
    BulkCreatable,
    BulkRemovable
{
  /**
   * Filled in initialize. Queried by isCapable and handed out as-is by listAllCapabilities.
   */
  private ArrayList<Class> m_capabilities;
  private Repository m_repository;
  private HashMap<String, Object> m_params;

  /**
   * Inner entity provider over the relationship table. Creation, lookup and navigation go through
   * its capabilities.
   */
  private DataProvider m_dp;
  
  private DataProvider m_dp1;
  private DataProvider m_dp2;
  
  /**
   * Column names holding the first and second entity ids. They are read from params and pasted
   * directly into generated SQL.
   */
  private String m_e1Column;
  private String m_e2Column;
  
  /**
   * True only when the "optimistic_locking" param is Boolean true and a "modify_timestamp_column"
   * param is present. It switches remove and modify to the timestamp-checked SQL.
   */
  private boolean m_useOptLocking;

  public RDBMSRelationshipProvider()
  {
  }

  /**
   * Must be called once before use. The params map must hold "table", "id_column",
   * "entity1_id_column" and "entity2_id_column". "optimistic_locking", "id_sequence" and
   * "modify_timestamp_column" are optional.
   */
  public void initialize(Repository repository,
                         DataProvider dp1,
                         DataProvider dp2,
                         HashMap<String, Object> params)
  {
    m_repository = repository;
    
    m_dp1 = dp1;
    m_dp2 = dp2;
    
    m_params = params;
    
    m_e1Column = (String)m_params.get("entity1_id_column");
    m_e2Column = (String)m_params.get("entity2_id_column");
    
    m_capabilities = new ArrayList<Class>();

    m_capabilities.add(Creatable.class);
    m_capabilities.add(Modifyable.class);

    m_capabilities.add(Lookupable.class);
    m_capabilities.add(Navigatable.class);

    m_capabilities.add(Removable.class);
    m_capabilities.add(BulkCreatable.class);
    m_capabilities.add(BulkRemovable.class);

    // Only table, id, locking, sequence and timestamp settings are forwarded to the inner
    // provider. The inner provider gets empty attribute and child-provider maps.
    HashMap<String, Object> dpParams = new HashMap<String, Object>();
    dpParams.put("table", m_params.get("table"));
    dpParams.put("id_column", m_params.get("id_column"));

    dpParams.put("optimistic_locking", m_params.get("optimistic_locking"));
    if (m_params.containsKey("id_sequence"))
      dpParams.put("id_sequence", m_params.get("id_sequence"));
    if (m_params.containsKey("modify_timestamp_column"))
      dpParams.put("modify_timestamp_column",
                   m_params.get("modify_timestamp_column"));

    m_dp = new RDBMSDataProvider();

    m_dp.initialize(m_repository, dpParams, new HashMap<String, Object>(),
                    new HashMap<String, DataProvider>());
    
    // The null check comes first because the cast-and-compare unboxes the Boolean. If
    // "optimistic_locking" is true but no timestamp column is given, locking stays off.
    if (m_params.get("optimistic_locking") != null &&
        (Boolean)m_params.get("optimistic_locking") == true &&
        m_params.get("modify_timestamp_column") != null)
    {
      m_useOptLocking = true;
    }
    else
    {
      m_useOptLocking = false;
    }
  }

  /**
   * Returns this object for any capability listed in initialize, otherwise null.
   */
  public Object getCapability(Class cap)
  {
    if (isCapable(cap))
    {
      return this;
    }

    return null;
  }

  public boolean isCapable(Class cap)
  {
    return m_capabilities.contains(cap);
  }

  /**
   * Returns the internal list itself, so callers that change it also change what isCapable
   * reports.
   */
  public List<Class> listAllCapabilities()
  {
    return m_capabilities;
  }

  /**
   * Copies attrs into a fresh map, so the caller's map is not changed, and adds the two entity ids
   * under their column names. It then creates the row synchronously through the inner provider's
   * entity Creatable.
   */
  @Override
  public RelationshipCreateResult create(String entity1, String entity2, HashMap<String, Object> attrs)
  {
    HashMap<String, Object> params = new HashMap<String, Object>();
    
    for (String name : attrs.keySet())
      params.put(name, attrs.get(name));
    
    // Written after the copy, so an attribute with the same name as an id column is overwritten by
    // the entity id.
    params.put(m_e1Column, entity1);
    params.put(m_e2Column, entity2);
    
    oracle.iam.platform.entitymgr.spi.entity.Creatable c = 
      (oracle.iam.platform.entitymgr.spi.entity.Creatable)m_dp.getCapability(oracle.iam.platform.entitymgr.spi.entity.Creatable.class);
    
    DataProviderCreateResult cResult = c.create(params, DataProvider.OperationMode.SYNCHRONUS, null);

    RelationshipCreateResult result = null;
    
    // Maps the inner status to the relation status. Any status other than SUCCESS or FAILURE
    // leaves result null.
    if (cResult.getStatus() == DataProviderResult.Status.SUCCESS)
    {
      result = new RelationshipCreateResult(ProviderResult.Status.SUCCESS);
    }
    else if (cResult.getStatus() == DataProviderResult.Status.FAILURE)
    {
      result = new RelationshipCreateResult(ProviderResult.Status.FAILURE);
      
      result.setError(cResult.getError());
    }
    
    return result;
  }

  /**
   * Finds the single row matching both entity ids, using an AND of two EQUAL criteria on the id
   * columns.
   */
  @Override
  public RelationshipLookupResult lookup(String entity1, String entity2, Set<String> attrNames)
  {
    SearchCriteria sc1 = new SearchCriteria(m_e1Column, entity1, SearchCriteria.Operator.EQUAL);
    SearchCriteria sc2 = new SearchCriteria(m_e2Column, entity2, SearchCriteria.Operator.EQUAL);
    SearchCriteria sc = new SearchCriteria(sc1, sc2, SearchCriteria.Operator.AND);

    Searchable s = (Searchable)m_dp.getCapability(Searchable.class);
    
    // Asks for results from 1 to Long.MAX_VALUE with no sort, then keeps only the first row. When
    // nothing matches, the result is still SUCCESS, with null data and null timestamp.
    DataProviderSearchResult sResult = s.search(sc, attrNames, (long)1, Long.MAX_VALUE, null, null, null);
    
    RelationshipLookupResult result = null;
    
    if (sResult.getStatus() == DataProviderResult.Status.SUCCESS)
    {
      List<DataProviderResult> sResults = sResult.getResultSet();
      
      HashMap<String, Object> rData = null;
      Date timestamp = null;
      
      if (sResults != null && sResults.size() > 0)
      {
        DataProviderLookupResult lr = (DataProviderLookupResult)sResults.get(0);
        
        rData = lr.getResult();
        timestamp = lr.getTimestamp();
      }
      
      result = new RelationshipLookupResult(ProviderResult.Status.SUCCESS, rData, timestamp);
    }
    else if (sResult.getStatus() == DataProviderResult.Status.FAILURE)
    {
      result = new RelationshipLookupResult(ProviderResult.Status.FAILURE, null, null);
    }
    
    return result;
  }

  /**
   * Lists the entities on the other side of a relationship. For example, given an Entity1 id, it
   * searches rows whose entity1 column equals it and returns the entity2 ids in search order, with
   * each row's remaining attributes and timestamp keyed by that id. The depth parameter is not
   * read here.
   */
  @Override
  public RelationshipNavigateResult navigate(String entity, Navigatable.EntityType type, 
                                             Set<String> attrNames, int depth, long start, long end,
                                             String sortAttrName, Navigatable.SortOrder order)
  {
    SearchCriteria sc;
    
    String reName;
    
    // Any type other than Entity1 is treated as Entity2.
    if (type == Navigatable.EntityType.Entity1)
    {
      sc = new SearchCriteria(m_e1Column, entity, SearchCriteria.Operator.EQUAL);
      reName = m_e2Column;
    }
    else
    {
      sc = new SearchCriteria(m_e2Column, entity, SearchCriteria.Operator.EQUAL);
      reName = m_e1Column;
    }
    
    // Adds the other side's id column to the caller's set so that each returned row carries it.
    // The caller's set is changed by this call.
    attrNames.add(reName);
    
    Searchable s = (Searchable)m_dp.getCapability(Searchable.class);
    
    Searchable.SortOrder sOrder = null;
    
    // A null or other order value gives a null sort order to the search.
    if (order == Navigatable.SortOrder.ASCENDING)
      sOrder = Searchable.SortOrder.ASCENDING;
    else if (order == Navigatable.SortOrder.DESCENDING)
      sOrder = Searchable.SortOrder.DESCENDING;

    DataProviderSearchResult sResult = s.search(sc, attrNames, start, end, sortAttrName, sOrder, null);
    
    RelationshipNavigateResult result = null;
    
    if (sResult.getStatus() == DataProviderResult.Status.SUCCESS)
    {
      List<String> rList = new ArrayList<String>();
      HashMap<String, HashMap<String, Object>> rData = new HashMap<String, HashMap<String, Object>>();
      HashMap<String, Date> timestamps = new HashMap<String, Date>();
      
      List<DataProviderResult> sResults = sResult.getResultSet();
      
      for (DataProviderResult r : sResults)
      {
        DataProviderLookupResult lr = (DataProviderLookupResult)r;
        
        HashMap<String, Object> attrs = lr.getResult();
        // The id column is taken out of the attribute map, so rData holds only the other
        // attributes. If two rows share the same other-side id, the later row replaces the earlier
        // one in rData and timestamps, while rList keeps both.
        String reID = attrs.remove(reName).toString(); 
        
        rList.add(reID);
        rData.put(reID, attrs);
        
        Date ts = lr.getTimestamp();
        
        if (ts != null)
          timestamps.put(reID, ts);
      }
      
      result = new RelationshipNavigateResult(ProviderResult.Status.SUCCESS, rList, rData, timestamps);
    }
    else if (sResult.getStatus() == DataProviderResult.Status.FAILURE)
    {
      result = new RelationshipNavigateResult(ProviderResult.Status.FAILURE, null, null, null);
      
      result.setError(sResult.getError());
    }

    return result;
  }

  /**
   * Deletes the row matching both entity ids. Returns SUCCESS if a row was deleted, FAILURE if
   * none was or an error occurred, and throws StaleDataException when locking is on and the
   * timestamp is null or does not match an existing row.
   */
  @Override
  public RelationshipRemoveResult remove(String entity1, String entity2, Date timestamp) throws StaleDataException
  {
    RelationshipRemoveResult result = null;

    PreparedStatement pstmt = null;
    Connection conn = null;
    
    try
    {
      conn = (Connection)m_repository.getConnection();

      boolean isOracle = false;
      boolean sqlserver = false;
      
      // The database product name picks the SQL dialect used for the timestamp check. Any other
      // product gets no timestamp condition and no third placeholder.
      if (conn.getMetaData().getDatabaseProductName().contains("Oracle"))
        isOracle = true;
      else if (conn.getMetaData().getDatabaseProductName().contains("Microsoft SQL Server"))
        sqlserver = true;
      
      StringBuffer sqlStmt = new StringBuffer("delete from " + (String)m_params.get("table") + " where " +
                                              m_e1Column + " = ? and " + m_e2Column + " = ?");
        
      if (m_useOptLocking)
      {
        // Under locking, a missing timestamp is treated as stale, and this happens before any SQL
        // runs.
        if (timestamp == null)
          throw new StaleDataException();

        // Formats the column with FF3 and parses it back, which cuts it to millisecond precision
        // so that it can equal a timestamp built from a java.util.Date.
        if (isOracle)
          sqlStmt.append(" and  to_timestamp(to_char(" + (String)m_params.get("modify_timestamp_column") + 
                         ", 'DD-MM-YY HH:MI:SS:FF3 AM'), 'DD-MM-YY HH:MI:SS:FF3 AM') = ?");
        else if (sqlserver)
          sqlStmt.append(" and " + (String)m_params.get("modify_timestamp_column") + " = ?");
      }
  
      pstmt = conn.prepareStatement(sqlStmt.toString());

      pstmt.setObject(1, entity1);
      pstmt.setObject(2, entity2);
   
      // Binds the third placeholder only under locking. For a product that is neither of the two
      // recognised ones, the statement has only two placeholders.
      if (m_useOptLocking)
        pstmt.setTimestamp(3, new Timestamp(timestamp.getTime()));
      
      int rows = pstmt.executeUpdate();

      pstmt.close();
      pstmt = null;
      
      // With locking on, no deleted rows means either a timestamp mismatch or no such row. The
      // count query tells them apart: a count of 1 is stale, while 0 gives FAILURE.
      if (rows == 0)
      {
        if (m_useOptLocking)
        {
          // If the row still exists, the timestamp did not match and the data is stale
          pstmt = conn.prepareStatement("select count(*) from " + (String)m_params.get("table") + " where " +
                                        m_e1Column + " = ? and " + m_e2Column + " = ?");
          pstmt.setObject(1, entity1);
          pstmt.setObject(2, entity2);

          ResultSet rset = pstmt.executeQuery();

          while (rset.next())
          {
            rows = rset.getInt(1);
          }

          if (rows == 1)
            throw new StaleDataException();

          result = 
              new RelationshipRemoveResult(ProviderResult.Status.FAILURE);
        }
        else
        {
          result = 
              new RelationshipRemoveResult(ProviderResult.Status.FAILURE);
        }
      }
      else
      {
        result = 
            new RelationshipRemoveResult(ProviderResult.Status.SUCCESS);
      }

      // The connection is returned to the repository only on this normal path. In every case, the
      // finally block then closes the statement and connection, ignoring errors.
      m_repository.returnConnection(conn, true);
    }
    catch (StaleDataException sde)
    {
      // Rethrown here so that the generic Exception handler below does not turn a stale-data
      // signal into a FAILURE result.
      throw sde;
    }
    catch (Exception e)
    {                
      // Any other error, such as an SQL error, becomes a FAILURE result carrying the exception
      // text and the exception itself.
      result = new RelationshipRemoveResult(ProviderResult.Status.FAILURE);
      
      result.setError(e.toString()); 
      result.setReason(e);
    }
    finally
    {
      if (pstmt != null)
      {
        try
        {
          pstmt.close();
        }
        catch (Exception e) {}
      }

      if (conn != null)
      {
        try
        {
          conn.close();
        }
        catch (Exception e) {}
      }
    }

    return result;
  }
 
  /**
   * Updates the attribute columns of the row matching both entity ids. Under locking it also sets
   * the timestamp column to the database's current time and requires the old timestamp to match.
   * Its results and exceptions follow the same rules as remove.
   */
  @Override
   public RelationshipModifyResult modify(String entity1, String entity2, HashMap<String, Object> attrs, Date timestamp) throws StaleDataException
   {
      RelationshipModifyResult result = null;
      
      PreparedStatement pstmt = null;
      Connection conn = null;
      
      try
      {
        conn = (Connection)m_repository.getConnection();
  
        boolean isOracle = false;
        boolean sqlserver = false;
        
        if (conn.getMetaData().getDatabaseProductName().contains("Oracle"))
          isOracle = true;
        else if (conn.getMetaData().getDatabaseProductName().contains("Microsoft SQL Server"))
          sqlserver = true;
    
        StringBuffer sqlStmt = new StringBuffer("update " + (String)m_params.get("table") + " set ");
    
        // Builds "name = ?," for each attribute. For attrs {a, b}, this gives "update T set a =
        // ?,b = ?," before the trailing comma is removed.
        for (String name : attrs.keySet())
        {
          sqlStmt.append(name + " = ?,");
        }
        
        // Removes the trailing comma left by the loop.
        sqlStmt.deleteCharAt(sqlStmt.length() - 1);
  
        if (m_useOptLocking)
        {
          // The new timestamp is produced by the database (Systimestamp or GetDate()), so it is
          // not bound as a parameter.
          sqlStmt.append(", " + (String)m_params.get("modify_timestamp_column") + " = ");
  
          if (isOracle)
            sqlStmt.append("Systimestamp");
          else if (sqlserver)
            sqlStmt.append("GetDate()");
        }
  
        sqlStmt.append(" where " + m_e1Column + " = ? and " + m_e2Column + " = ?");
        
        if (m_useOptLocking)
        {
          if (timestamp == null)
            throw new StaleDataException();
  
          if (isOracle)
            sqlStmt.append(" and  to_timestamp(to_char(" + (String)m_params.get("modify_timestamp_column") + 
                           ", 'DD-MM-YY HH:MI:SS:FF3 AM'), 'DD-MM-YY HH:MI:SS:FF3 AM') = ?");
          else if (sqlserver)
            sqlStmt.append(" and " + (String)m_params.get("modify_timestamp_column") + " = ?");
  
        }
  
        pstmt = conn.prepareStatement(sqlStmt.toString());
  
        // Placeholders are bound in the same keySet order used to build the SQL. This holds
        // because attrs is not changed in between. For {a, b} under locking: 1=a, 2=b, 3=entity1,
        // 4=entity2, 5=old timestamp.
        int count = 1;
        
        for (String name : attrs.keySet())
        {
          Object value = attrs.get(name);
          
          // Converts java.util.Date values to java.sql.Timestamp so that the time of day is bound
          // along with the date.
          if (value instanceof Date)
            value = new Timestamp(((Date)value).getTime());
          
          pstmt.setObject(count++, value);
        }
  
        pstmt.setObject(count++, entity1);
        pstmt.setObject(count++, entity2);
        
        if (m_useOptLocking)
          pstmt.setTimestamp(count++, new Timestamp(timestamp.getTime()));
  
        int rows = pstmt.executeUpdate();
  
        pstmt.close();
        pstmt = null;
        
        if (rows == 0)
        {
          if (m_useOptLocking)
          {
            // If the row still exists, the timestamp did not match and the data is stale
            pstmt = conn.prepareStatement("select count(*) from " + (String)m_params.get("table") + " where " +
                                          m_e1Column + " = ? and " + m_e2Column + " = ?");
            pstmt.setObject(1, entity1);
            pstmt.setObject(2, entity2);
  
            ResultSet rset = pstmt.executeQuery();
  
            while (rset.next())
            {
              rows = rset.getInt(1);
            }
  
            if (rows == 1)
              throw new StaleDataException();
  
            result = 
                new RelationshipModifyResult(ProviderResult.Status.FAILURE);
          }
          else
          {
            result = 
                new RelationshipModifyResult(ProviderResult.Status.FAILURE);
          }
        }
        else
        {
          result = 
              new RelationshipModifyResult(ProviderResult.Status.SUCCESS);
        }
  
        m_repository.returnConnection(conn, true);
      }
      catch (StaleDataException sde)
      {
        throw sde;
      }
      catch (Exception e)
      {                
        result = new RelationshipModifyResult(ProviderResult.Status.FAILURE);
        
        result.setError(e.toString()); 
        result.setReason(e);
      }
      finally
      {
        if (pstmt != null)
        {
          try
          {
            pstmt.close();
          }
          catch (Exception e) {}
        }
  
        if (conn != null)
        {
          try
          {
            conn.close();
          }
          catch (Exception e) {}
        }
      }
      
      return result;
   }

  /**
   * Creates one relationship per attrs entry, pairing it by index with entity1List and
   * entity2List. The lists must be at least as long as attrsList. The bulk status stays SUCCESS,
   * and each item's own result is added in order.
   */
  @Override
  public RelationshipBulkResult create(List<String> entity1List, List<String> entity2List, List<HashMap<String, Object>> attrsList)
  {
    RelationshipBulkResult results = new RelationshipBulkResult(ProviderResult.Status.SUCCESS);
    
    int i = 0;

    for (HashMap<String, Object> attrs : attrsList)
    {
      ProviderResult result = create(entity1List.get(i), entity2List.get(i), attrs);
      
      results.addResult(result);
      
      i++;
    }

    return results;
  }

  /**
   * Removes one relationship per index of entity1List. A stale-data exception for one item is
   * turned into a FAILURE entry for that item instead of stopping the batch, so the remaining
   * items are still processed.
   */
  @Override
  public RelationshipBulkResult remove(List<String> entity1List, List<String> entity2List, List<Date> timestamps)
  {
    RelationshipBulkResult results = new RelationshipBulkResult(ProviderResult.Status.SUCCESS);

    for (int i = 0; i < entity1List.size(); i++)
    {
      ProviderResult result;
      
      try
      {
        // With no timestamps list, null is passed for each item. Under locking, remove then throws
        // StaleDataException, and every item is recorded as FAILURE.
        if (timestamps != null)
          result = remove(entity1List.get(i), entity2List.get(i), timestamps.get(i));
        else
          result = remove(entity1List.get(i), entity2List.get(i), null);
      }
      catch (StaleDataException e)
      {
        result = new RelationshipRemoveResult(ProviderResult.Status.FAILURE);
        
        result.setError(e.toString()); 
        result.setReason(e);
      }
    
      results.addResult(result);
    }

    return results;
  }
}

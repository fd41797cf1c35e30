/*
 * Stores entities in one relational table through JDBC, against Oracle or Microsoft SQL Server
 * connections borrowed from the repository. initialize must run first: it records the
 * configuration map (table, id_column, id_sequence, modify_timestamp_column, data_level_column,
 * optimistic_locking), the attribute data types and the child providers that every later call
 * reads. Create, modify, lookup, remove and search each borrow a connection, detect the database
 * from its product name, build SQL text around the configured column names, bind values with
 * boolean-to-1/0 and Date-to-Timestamp conversion, and hand the connection back. Search turns a
 * SearchCriteria tree into a WHERE clause through the recursive searchcriteria helper, which
 * reaches child tables through subqueries. Schema reads and updates are passed to the repository
 * by table name.
 */
package oracle.iam.platform.entitymgr.provider.rdbms;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.SchemaRetrieveException;
import oracle.iam.platform.entitymgr.SchemaUpdateException;
import oracle.iam.platform.entitymgr.StaleEntityException;
import oracle.iam.platform.entitymgr.spi.entity.Creatable;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderCreateResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderModifyResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderRemoveResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Lookupable;
import oracle.iam.platform.entitymgr.spi.entity.Modifyable;
import oracle.iam.platform.entitymgr.spi.entity.Removable;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.entity.SchemaDetectable;
import oracle.iam.platform.entitymgr.spi.entity.SchemaModifiable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.ConnectivityException;
import oracle.iam.platform.entitymgr.vo.Schema;
import oracle.iam.platform.entitymgr.vo.SchemaModification;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.sql.TIMESTAMP;

/**
 * RDBMS Data Provider interface provides the RDBMS based implementation for parent entities.
 */
public class RDBMSDataProvider implements DataProvider, 
									      Creatable, 
									      Modifyable, 
									      Lookupable, 
									      Removable,
									      Searchable,
		                                  SchemaDetectable,SchemaModifiable {
										
	/**
	 * Null until initialize fills it with the seven capability interfaces, so isCapable,
	 * getCapability and listAllCapabilities need initialize to have run first.
	 */
	protected ArrayList<Class> capabilities;
	private Repository repository;
	/**
	 * Configuration read by every operation, keyed by "table", "id_column", "id_sequence",
	 * "modify_timestamp_column", "data_level_column" and "optimistic_locking"; the string values
	 * are spliced directly into SQL text as table and column names.
	 */
	private HashMap<String, Object> params;
	/**
	 * Read only inside initialize, to fetch the ATTR_DATA_TYPES map.
	 */
	private HashMap<String, Object> entityParams;
	/**
	 * Keyed by attribute name; searchcriteria treats a String first argument found here as a child
	 * entity and builds a subquery on that child's table.
	 */
	private HashMap<String, DataProvider> childProviders;
	/**
	 * Maps attribute name to a type name; only the value "boolean" changes behaviour, making
	 * values be written as 1/0 and read back as Boolean.
	 */
	private Map<String, String> attrDataTypes;
	/**
	 * Returns the capability implementation object for a given capability interface.
	 * @param 	capability DataProvider capability class
	 * @return  Object Capability specific implementation object
	 */
	public Object getCapability(Class capability) {
		// This object implements every supported interface, so it is itself the capability
		// implementation; unsupported interfaces get null.
		if(isCapable(capability))
	        return this;
		else
	        return null;
	}
	
	/**
	 * Returns the initialization parameters for the Provider
	 * @return  Map<String, Object> An object instance that encapsulates the configuration 
	 * parameters for the DataProvider
	 */
	public Map<String, Object> getInitParams() {
		return params;
	}
	/**
	 * This method is called to initialize the provider implementation.
	 * @param repository        Entity Manager implementation object
	 * @param params    Data Provider parameters to be used by the 
	 * implementation
	 * @param entityParams    Entity parameters 
	 * @param childEntityProviders Providers for Child Entities
	 */	
	public void initialize(Repository repository,HashMap<String, Object> params,HashMap<String, Object> entityParams, HashMap<String, DataProvider> childEntityProviders) {
		this.repository = repository;
		this.params = params;	
		this.entityParams=entityParams;
		// Without ATTR_DATA_TYPES an empty map is used, so later type lookups return null and no
		// boolean conversion happens; entityParams itself must not be null.
		this.attrDataTypes= (Map<String, String>)entityParams.get("ATTR_DATA_TYPES");
		if(attrDataTypes==null)
			attrDataTypes= new HashMap<String,String>();
		// The list is rebuilt on every initialize call, so calling it again does not duplicate
		// entries.
		capabilities=new ArrayList<Class>();
		capabilities.add(Creatable.class);
		capabilities.add(Modifyable.class);
		capabilities.add(Lookupable.class);
		capabilities.add(Removable.class);
		capabilities.add(Searchable.class);
		capabilities.add(SchemaDetectable.class);
		capabilities.add(SchemaModifiable.class);
		this.childProviders=childEntityProviders;
	}
	/**
	 * Determines whether DataProvider supports a given capability.
	 * @param 	capability DataProvider capability class to check if it is supported by the implementation
	 * @return  true if the 'capability' is supported, else false.
	 */

	public boolean isCapable(Class capability) {
        // Class equality is used, so only the exact interface objects added in initialize match; a
        // subinterface or another class is reported as unsupported.
        return capabilities.contains(capability);
	}
	/**
	 * Returns a List on all the capableInterfaces the implementation class supports
	 * @return 	List<Class>  List of all the DataProvider capability classes the implementation supports
	 */
	public List<Class> listAllCapabilities() {
		return capabilities;
	}
	/**
	 * DataProvider Create method implementation
	 * @param attrs    Entity attribute names and their values to be used for the create operation
	 * @param mode     Operation mode
	 * @param controls Entity provider controls
	 * @return DataProviderCreateResult An object encapsulating the result of the create operation
	 */
	public DataProviderCreateResult create(HashMap<String, Object> attrs,OperationMode mode, HashMap<String, Object> controls) {
		
		Connection conn =null;
		ResultSet rset =null;
		PreparedStatement pstmt =null;
		String sqlStmt=null;
		try{
			// Every exit path hands this connection back through returnConnection in the finally
			// block.
			conn=(Connection) repository.getConnection();

			// The key order taken here drives both the column list in the SQL and the binding
			// order below, so the same array must be used for both.
			String column_names[]=attrs.keySet().toArray(new String[0]);
			boolean isOracle= false;
			boolean isSqlServer=false;
			
			// Database type is chosen by substring of the product name; any other product raises
			// "Unsupported Database", which the catch below turns into a FAILURE result.
			if(conn.getMetaData().getDatabaseProductName().contains("Oracle")){	
				isOracle=true;
				sqlStmt =   getCreateStatementForOracle(column_names);
				// Naming the id column asks the Oracle driver to return the sequence-filled key
				// through getGeneratedKeys after the insert.
				pstmt = conn.prepareStatement(sqlStmt,new String[]{(String)params.get("id_column")});
			}else if(conn.getMetaData().getDatabaseProductName().contains("Microsoft SQL Server")){
				isSqlServer=true;
				sqlStmt=   getCreateStatementForSQLServer(column_names);
				// No key request is made for SQL Server; the identity value is read with a
				// separate query after the insert.
				pstmt = conn.prepareStatement(sqlStmt);
			}else {
				throw new Exception ("Unsupported Database");
			}
			int counter =1;
			
			// Both statement builders put the data level placeholder before all attribute
			// placeholders, so it has to be bound first; parent rows are always stored with level
			// 0.
			if(params.get("data_level_column")!=null){
            //set data level value as 0 only for parent entities		
				pstmt.setObject(counter++, 0);
			}
			for(String str:column_names){
				Object value=attrs.get(str);
				String dataType=attrDataTypes.get(str);
				// A boolean attribute must hold a Boolean; true is stored as 1 and false as 0, and
				// a null value throws NullPointerException, which ends as a FAILURE result.
				if(dataType!=null &&(dataType.equals("boolean"))){
					Boolean boolValue=((Boolean)value);
					if(boolValue.booleanValue()==true){
						value=new Integer(1);
						
					}else{
						value=new Integer(0);
					}
				}
				// Dates become java.sql.Timestamp so the time of day and milliseconds are kept
				// rather than a date-only value.
				if(value instanceof Date)
					pstmt.setTimestamp(counter++, new Timestamp(((Date)value).getTime()));

				else
					pstmt.setObject(counter++, value);
			}
			pstmt.executeUpdate();
			// Stays -1 when no key row comes back, so the result then carries "-1" as the id.
			Long primaryKey = -1L;
			if(isOracle){
			rset = pstmt.getGeneratedKeys();
			if (rset.next()) {
				primaryKey = rset.getLong(1);
			}
			} else if(isSqlServer){
				Statement stmt=conn.createStatement();

				// @@Identity gives the last identity value generated on this session, so it must
				// run on the same connection immediately after the insert.
				rset = stmt.executeQuery("select @@Identity");
				while (rset.next()){
					primaryKey = rset.getLong(1);
				}
				rset.close();
				stmt.close();
			}
	        // The key is returned as its decimal string, for example 42 becomes "42".
	        DataProviderCreateResult result= new DataProviderCreateResult(DataProviderResult.Status.SUCCESS, primaryKey.toString());
	        return result;

		}catch(Exception e ){
			// Any exception, including SQL errors and an unsupported database, becomes a FAILURE
			// result carrying the exception and its toString text.
			DataProviderCreateResult result= new DataProviderCreateResult(DataProviderResult.Status.FAILURE, null, e);
		    result.setError(e.toString());
			return result;
		}
		finally{
			if(rset !=null)
				try{
					rset.close();
				}catch(SQLException e){}
			if(pstmt !=null)
				try{
				 pstmt.close();
				}catch(SQLException e){}
			if(conn!=null)
				try {
					// The connection is returned to the repository rather than closed, and errors
					// while returning it are ignored.
					repository.returnConnection(conn, true);
				} catch (ConnectivityException e) {
				}
				
		}
	}
	
	/**
	 * Builds the Oracle insert with the id taken from a sequence (id_sequence or table name plus
	 * "_SEQ"). Example: table USR, id_column USR_KEY, modify_timestamp_column UPDATED,
	 * data_level_column LVL and columns [A, B] give "insert into USR( USR_KEY, UPDATED, LVL, A, B)
	 * values( USR_SEQ.nextval,Systimestamp ,? ,? ,?)". With no columns the lists end in a trailing
	 * comma and the database rejects the statement.
	 */
	public String getCreateStatementForOracle(String[] column_names){
		StringBuilder sqlStmtst=new StringBuilder("insert into ").append((String)params.get("table")).append("( ");
		StringBuilder sqlStmtmed=new StringBuilder(") values( ");
		String sequence_name=(String)params.get("id_sequence");
		if(sequence_name==null){
			sequence_name = (String)params.get("table") + "_SEQ";
		}
		sqlStmtst.append((String)params.get("id_column")).append(", ");
		sqlStmtmed = sqlStmtmed.append(sequence_name).append(".nextval,");

	
		if(params.get("modify_timestamp_column")!=null){
    
			
			sqlStmtst=sqlStmtst.append((String)params.get("modify_timestamp_column")).append(", ");
			// The modify timestamp is set by the database clock, so no placeholder is added for
			// it.
			sqlStmtmed=sqlStmtmed.append("Systimestamp ,");
		}
		// Starting at 1 lets the last column match size and get a bare "?" with no trailing comma.
		int count=1;
		
		int countOffset=0;
		if(params.get("data_level_column")!=null){
			sqlStmtst=sqlStmtst.append((String)params.get("data_level_column")).append(", ");
			sqlStmtmed=sqlStmtmed.append("? ,");
			countOffset++;
		}
		String sqlStmtend=")";
		
		int size=column_names.length;

		for(String str:column_names){
			sqlStmtst.append(str);
	
			if(count!=size){
				sqlStmtst.append(", ");
				sqlStmtmed=sqlStmtmed.append("? ,");
			}
			else
				sqlStmtmed=sqlStmtmed.append("?");
		
			count++;
		}
		String sqlStmt=sqlStmtst.append(sqlStmtmed).append(sqlStmtend).toString();
		return sqlStmt;
	}
	/**
	 * Builds the SQL Server insert without the id column, which the table's identity fills.
	 * Example: table USR, modify_timestamp_column UPDATED, data_level_column LVL and columns [A,
	 * B] give "insert into USR( UPDATED, LVL, A, B) values( GetDate(),? ,? ,?)".
	 */
	public String getCreateStatementForSQLServer(String[] column_names){
		StringBuilder sqlStmtst = new StringBuilder("insert into ").append((String) params.get("table")).append("( ");
		StringBuilder sqlStmtmed = new StringBuilder(") values( ");
	    
		if (params.get("modify_timestamp_column") != null) {
                  
			sqlStmtst = sqlStmtst.append((String) params.get("modify_timestamp_column")).append(", ");

			sqlStmtmed = sqlStmtmed.append("GetDate(),");
		}
		int count = 1;

		if (params.get("data_level_column") != null) {
			sqlStmtst = sqlStmtst.append((String) params.get("data_level_column")).append(", ");
			sqlStmtmed = sqlStmtmed.append("? ,");
		
		}
		String sqlStmtend = ")";

		int size = column_names.length;

		for (String str : column_names) {
			sqlStmtst.append(str);

			if (count != size) {
				sqlStmtst.append(", ");
				sqlStmtmed = sqlStmtmed.append("? ,");
			} else
				sqlStmtmed = sqlStmtmed.append("?");

			count++;
		}
		String sqlStmt = sqlStmtst.append(sqlStmtmed).append(sqlStmtend).toString();
		return sqlStmt;
	}
	
	public DataProviderCreateResult createX(HashMap<String, Object> attrs,OperationMode mode, HashMap<String, Object> controls) {
		
	Connection conn =null;
	Statement stmt = null;
	ResultSet rset =null;
	try{
		conn=(Connection) repository.getConnection();
	
		boolean isOracle= false;
		boolean isSqlServer=false;
		
		StringBuffer sqlStmtst=new StringBuffer("insert into " + (String)params.get("table") + "( ");
		StringBuffer sqlStmtmed=new StringBuffer(") values( ");
		String sequence_name=(String)params.get("id_sequence");
		if(sequence_name==null){
			sequence_name=(String)params.get("table")+"_SEQ";
		}
		
		if(conn.getMetaData().getDatabaseProductName().contains("Oracle")){	
			isOracle=true;
		}else if(conn.getMetaData().getDatabaseProductName().contains("Microsoft SQL Server")){
			isSqlServer=true;
		}	
		// The Oracle id placeholder is listed first, so the sequence value must be bound before
		// the data level and attribute values.
		if(isOracle){
			sqlStmtst.append(" " + (String)params.get("id_column") + ", ");
			sqlStmtmed=sqlStmtmed.append("? ,");
		}		
		
	

		if(params.get("modify_timestamp_column")!=null){
      
			sqlStmtst=sqlStmtst.append((String)params.get("modify_timestamp_column") + ", ");
			if(isSqlServer)
				sqlStmtmed=sqlStmtmed.append("GetDate(),");
			else if(isOracle)
				sqlStmtmed=sqlStmtmed.append("Systimestamp ,");
		}
		if(params.get("data_level_column")!=null){
			sqlStmtst=sqlStmtst.append((String)params.get("data_level_column")+ ", ");
			sqlStmtmed=sqlStmtmed.append("? ,");
		}
		String sqlStmtend=")";
		// The same key array supplies both the column list and, below, the binding order.
		Object column_names[]=attrs.keySet().toArray();
		int size=column_names.length;
		int count=0;
		for(Object str:column_names){
			count++;
			sqlStmtst.append((String)str);
	
			if(count!=size){
				sqlStmtst.append(", ");
				sqlStmtmed=sqlStmtmed.append("? ,");
			}
			else
				sqlStmtmed=sqlStmtmed.append("?");
		}
		String sqlStmt=sqlStmtst.toString() + sqlStmtmed.toString() + sqlStmtend;
		PreparedStatement pstmt = conn.prepareStatement(sqlStmt);
		int counter =1;
		int primary_key=-1;
		if(isOracle){
			stmt =conn.createStatement();
			// Fetching nextval before the insert makes the key known without driver generated-key
			// support.
			rset = stmt.executeQuery("select " + sequence_name + ".nextval from dual");
			
			while(rset.next()){
				primary_key=rset.getInt(1);
			}
			rset.close();
			rset=null;
			stmt.close();
			stmt=null;
			pstmt.setObject(counter++, new Integer(primary_key));

		}
		if(params.get("data_level_column")!=null){
			pstmt.setObject(counter++, 0);
		}
		for(Object str:column_names){
			Object value=attrs.get((String)str);
			if(value instanceof Date)
				pstmt.setTimestamp(counter++, new Timestamp(((Date)value).getTime()));
			else
				pstmt.setObject(counter++, attrs.get((String)str));
		}
		pstmt.executeUpdate();
		pstmt.close();
		
		if(isSqlServer){
			stmt=conn.createStatement();
			rset = stmt.executeQuery("select @@Identity");
			while (rset.next()){
				primary_key = rset.getInt(1);
			}
			rset.close();
			rset=null;
			stmt.close();
			stmt=null;
		}
		// The connection is returned on the success path and nulled so the finally block does not
		// return it a second time.
		repository.returnConnection(conn, true);
		conn=null;
		DataProviderCreateResult result= new DataProviderCreateResult(DataProviderResult.Status.SUCCESS, (new Integer(primary_key)).toString());
		return result;
	}catch(Exception e ){
		DataProviderCreateResult result= new DataProviderCreateResult(DataProviderResult.Status.FAILURE, null, e);
	    result.setError(e.toString());
		return result;
	}
	finally{
		if(rset !=null)
			try{
			rset.close();
			}catch(SQLException e){}
		if(stmt !=null)
			try{
			 stmt.close();
			}catch(SQLException e){}
		if(conn!=null)
			try {
				repository.returnConnection(conn, true);
			} catch (ConnectivityException e) {
			}
		
	}
}



	/**
	 * DataProvider Modify method implementation
	 * @param attrs    Entity attribute names and their values to be used for the modify operation
	 * @param mode     Operation mode
	 * @param controls Entity provider controls
	 * @return DataProviderModifyResult An object encapsulating the result of the modify operation
	 */	
	public DataProviderModifyResult modify(String id,HashMap<String, Object> attrs,Date timestamp, 
	           OperationMode mode, HashMap<String, Object> controls)
	           throws StaleEntityException {

		PreparedStatement pstmt =null;
		Connection conn =null;
		try{
			conn=(Connection) repository.getConnection();

			// Example: on Oracle with modify_timestamp_column UPDATED, data_level_column LVL,
			// optimistic locking and attrs [A, B], the statement becomes "update USR set UPDATED =
			// Systimestamp , A=?, B=? where USR_KEY = ?  and (LVL = 0 or LVL = 1) and
			// to_timestamp(to_char(UPDATED, ...), ...) = ?", bound as A, B, id, timestamp.
			String sqlStmtstr = "update " + (String)params.get("table") + " set ";
			StringBuffer sqlStmt =  new StringBuffer(sqlStmtstr);
			boolean isSqlServer = false;
			boolean isOracle=false;
			boolean use_timestamp=false;

			if(conn.getMetaData().getDatabaseProductName().contains("Oracle")){	
				isOracle=true;
			}else if(conn.getMetaData().getDatabaseProductName().contains("Microsoft SQL Server")){
				isSqlServer=true;
			}

			// The database clock refreshes the timestamp in the same statement, so each successful
			// update changes the value that later optimistic checks compare against.
			if(params.get("modify_timestamp_column")!=null)
			{
			
				if(isSqlServer)
					sqlStmt.append((String)params.get("modify_timestamp_column")+ " = GetDate(), ");
				else if(isOracle) 
				sqlStmt.append((String)params.get("modify_timestamp_column")+ " = Systimestamp , ");
				
			}
			String attr_names[] = attrs.keySet().toArray(new String[0]);
			int count=1;			
			for(String str:attr_names){
				if(count!=attr_names.length){
				    sqlStmt.append(str).append("=").append("?, ");
				}	
				else
				    sqlStmt.append(str).append("=").append("? ");
               count++;
			}
			sqlStmt.append("where ").append((String)params.get("id_column")).append(" = ").append("? ");
			
			// Only rows at data level 0 or 1 can be updated; a row at any other level matches
			// nothing and zero rows change.
			if(params.get("data_level_column")!=null)
			{
				sqlStmt.append(" and (" + (String)params.get("data_level_column") + " = 0 or "
					+ (String)params.get("data_level_column") + " = 1)");
			}
			
			
			// Optimistic locking needs both the flag and a timestamp column; a null caller
			// timestamp then throws StaleEntityException before any SQL runs, and finally returns
			// the connection.
			if((params.get("optimistic_locking")!=null && (((Boolean)params.get("optimistic_locking")).booleanValue())) && params.get("modify_timestamp_column")!=null) {
				use_timestamp=true;
				if(timestamp==null) {
					throw new StaleEntityException();	
				}
				// The stored value is formatted with three fractional digits and parsed back, so
				// the comparison works at the millisecond level a java.util.Date carries.
				if(isOracle)
				sqlStmt.append(new StringBuilder().append(" and  to_timestamp(to_char(").append((String)params.get("modify_timestamp_column")).append(", 'DD-MM-YY HH:MI:SS:FF3 AM'), 'DD-MM-YY HH:MI:SS:FF3 AM') ").append("= ?").toString());
				else if(isSqlServer) {
					sqlStmt.append(" and " + (String)params.get("modify_timestamp_column") + "= ?");
				}
			}
			pstmt = conn.prepareStatement(sqlStmt.toString());
			count = 1;
			// Binding follows the SET clause order: attributes in the same array order, then the
			// id, then the timestamp; the timestamp and data level columns in SET have no
			// placeholders.
			for(String str:attr_names){
				Object value = attrs.get(str);
				String dataType=attrDataTypes.get(str);
				if(dataType!=null &&(dataType.equals("boolean"))){
					Boolean boolValue=((Boolean)value);
					if(boolValue.booleanValue()==true){
						value=new Integer(1);
						
					}else{
						value=new Integer(0);
					}
				}
				
				// Date values become Timestamps so the time portion is stored.
				if(value instanceof Date)
                    value = new java.sql.Timestamp(((Date)value).getTime());
				pstmt.setObject(count++, value);
			}
			pstmt.setObject(count++, id);
			if(use_timestamp)
				pstmt.setTimestamp(count++, new Timestamp(timestamp.getTime()));


			try{
				int rows=pstmt.executeUpdate();
				// Zero rows under optimistic locking is ambiguous, so a count by id decides: one
				// row means another writer changed it (StaleEntityException), otherwise it is
				// NoSuchEntityException; without optimistic locking zero rows still reports
				// SUCCESS.
				if (rows == 0 && use_timestamp) {
					pstmt =conn.prepareStatement("select count(*) from " + (String)params.get("table") +
							                              " where " + (String)params.get("id_column") + " = ?");
					pstmt.setObject(1, id);
					ResultSet rset = pstmt.executeQuery();
					while(rset.next()){
						rows = rset.getInt(1);
					} 
					if (rows == 1) {
					throw new StaleEntityException();
					} else {
					throw new NoSuchEntityException();
					}
				}

		    }catch(SQLException e){
				// SQL errors become a FAILURE result with the driver message; the connection is
				// returned here and nulled so finally skips it.
				DataProviderModifyResult result= new DataProviderModifyResult(DataProviderResult.Status.FAILURE,e );
				result.setError(e.getMessage());
				repository.returnConnection(conn,true);
				conn=null;
				return result;
			}
	pstmt.close();
	pstmt =null;
	repository.returnConnection(conn,true);
	conn=null;
			
    return new DataProviderModifyResult(DataProviderResult.Status.SUCCESS );
		}catch(StaleEntityException e){
		    // StaleEntityException is rethrown as is so callers can tell a concurrent change
		    // apart; every other exception becomes a FAILURE result.
		    throw e;
		}catch(Exception e ){
				DataProviderModifyResult result= new DataProviderModifyResult(DataProviderResult.Status.FAILURE, e );
				result.setError(e.getMessage());
				return result;
		}
		finally{
				if(null !=pstmt)  try{pstmt.close();}catch(Exception e){}
				if(null !=conn)  try {repository.returnConnection(conn,true);} catch (Exception e){}
		}
	}


	/**
	 * DataProvider Lookup method implementation
	 * @param id       Primary key ID of the Entity
	 * @param attrs    Attributes of the Entity to fetch
	 * @param controls Entity provider controls
	 * @return DataProviderLookupResult An object encapsulating the result of the lookup operation
	 */
	public DataProviderLookupResult lookup(String id, Set<String> attrs,HashMap<String, Object> controls) {
		
		Connection conn =null;
		PreparedStatement pstmt =null;
		try {
			conn=(Connection) repository.getConnection();

			boolean isOracle= false;
			
			StringBuffer sqlStmt=new StringBuffer("Select ");

			int count=1;
			// With optimistic locking the timestamp column is added to the caller's own set, so
			// attrs must be mutable and the caller sees the extra entry afterwards.
			if ((params.get("optimistic_locking") != null && ((Boolean)params.get("optimistic_locking")).booleanValue())  && !attrs.contains((String)params.get("modify_timestamp_column"))) {
					attrs.add((String)params.get("modify_timestamp_column"));
			}
			Object[] attr_names = attrs.toArray();
			// Example: attrs {A, B} give "Select A, B from USR where USR_KEY = ?"; an empty set
			// gives "Select  from ...", which the database rejects.
			for (Iterator attrIterator = attrs.iterator(); attrIterator.hasNext(); ){
				Object str = (String)attrIterator.next();

				if(count!=attrs.size()){
					sqlStmt.append((String)str + ", ");
				}	
		        else
				    sqlStmt.append((String)str);
                count++;
			}
			sqlStmt.append(" from ").append((String)params.get("table")).append(" where ").append((String)params.get("id_column")).append(" = ?");
			if(conn.getMetaData().getDatabaseProductName().contains("Oracle")){	
				isOracle=true;
			}

		    pstmt = conn.prepareStatement(sqlStmt.toString());
			count=1;

			// The id is parsed as an int; a non-numeric or out-of-range id throws
			// NumberFormatException, which the outer catch turns into FAILURE without an error
			// message.
			pstmt.setInt(count, Integer.parseInt(id));

			HashMap <String, Object> columns = new HashMap<String, Object>();
			Date timestamp = null;
            ResultSet rset=null;

			try{
				rset=pstmt.executeQuery();
				
					// Only the first row is read; when none exists the result is SUCCESS with a
					// null attribute map.
					if(rset.next()){
					for (Iterator attrIterator = attrs.iterator(); attrIterator.hasNext(); ){
						Object str = (String) attrIterator.next();

						// The timestamp column is reported separately as the result timestamp and
						// never placed in the map; a value that is not an Oracle TIMESTAMP,
						// java.sql.Timestamp or java.util.Date leaves it null.
						if(str.equals((String)params.get("modify_timestamp_column"))){
							if(rset.getObject((String)str) instanceof TIMESTAMP){

								timestamp =new Date(((TIMESTAMP)rset.getObject(str.toString())).timestampValue().getTime());
							}
							else if(rset.getObject((String)str) instanceof java.sql.Timestamp){
								timestamp =new Date(((java.sql.Timestamp)rset.getObject((String)str)).getTime());
							}
							else if(rset.getObject((String)str) instanceof java.util.Date){
								timestamp=(java.util.Date)rset.getObject(str.toString());
							}

						}
						else if(rset.getObject((String)str) instanceof TIMESTAMP)
							columns.put((String)str, new java.util.Date(((TIMESTAMP)rset.getObject((String)str)).timestampValue().getTime()));
						else if(rset.getObject((String)str) instanceof java.sql.Timestamp){
							java.util.Date value=new Date(((java.sql.Timestamp)rset.getObject((String)str)).getTime());
							columns.put((String)str,value);
						}
						else if(rset.getObject((String)str) instanceof java.math.BigDecimal){
							java.math.BigDecimal dValue =(java.math.BigDecimal)rset.getObject((String)str);
							try{
								columns.put((String)str,new Long(dValue.longValueExact()));
							}catch (java.lang.ArithmeticException e){
								columns.put((String)str,new Double(dValue.doubleValue()));
							}
						}
						else
							columns.put((String)str, rset.getObject(str.toString()));
					  // Boolean attributes are converted after the numeric mapping: 0 becomes
					  // false, any other number true, null stays null, and a non-numeric value
					  // throws ClassCastException, ending as FAILURE.
					  String dataType=attrDataTypes.get(str);
					  if(dataType!=null &&(dataType.equals("boolean")) && columns.get(str)!=null){
						  Number value=(Number)columns.get(str);
						  if(value.intValue()==0){
							  columns.put((String)str, new Boolean(false));
						  }else{
							  columns.put((String)str, new Boolean(true));
						  }
					  }
					}
				  }
				  else 
					columns =null;

			}catch (java.sql.SQLException sqle){
				// SQL errors become FAILURE with the driver message; the connection is returned
				// here and nulled so the outer finally skips it.
				DataProviderLookupResult result= new DataProviderLookupResult(DataProviderResult.Status.FAILURE, null,null);
				result.setError(sqle.getMessage());
				repository.returnConnection(conn,true);
				conn=null;
				return result;
			}finally{
			if (rset!=null){
				rset.close();
			}
			}
			pstmt.close();
			pstmt =null;
			repository.returnConnection(conn,true);
			conn=null;
			
				
			// The timestamp is reported only when attrs holds the timestamp column, which is
			// always the case when optimistic locking added it above.
			if(attrs.contains((String)params.get("modify_timestamp_column"))) {
				return new DataProviderLookupResult(DataProviderResult.Status.SUCCESS, columns,timestamp);
			} else {
				return new DataProviderLookupResult(DataProviderResult.Status.SUCCESS, columns,null);
			}
		} catch (Exception e) {
			// Any other exception gives FAILURE with no map and no error text.
			return new DataProviderLookupResult(DataProviderResult.Status.FAILURE, null,null);
				}
				finally{
						if(null !=pstmt)  try{pstmt.close();}catch(SQLException e){}
						if(null !=conn)  try {repository.returnConnection(conn, true);} catch (ConnectivityException e){}
				}

	}

	/**
	 * DataProvider Remove method implementation
	 * @param id       Primary key ID of the Entity to remove
	 * @param timestamp Last known modify timestamp of the Entity
	 * @param mode     Operation mode
	 * @param controls Entity provider controls
	 * @return DataProviderRemoveResult An object encapsulating the result of the remove operation
	 */
	public DataProviderRemoveResult remove(String id, Date timestamp,
            OperationMode mode, HashMap<String, Object> controls)
            throws StaleEntityException {

		PreparedStatement pstmt =null;
		Connection conn =null;
		ResultSet rset =null;
		try{
			conn=(Connection) repository.getConnection();

			StringBuilder sqlStmt =new StringBuilder("delete from ");
			boolean use_optimistic_locking=false;
			
			// Example: table USR, id USR_KEY and data_level_column LVL give "delete from USR where
			// USR_KEY = ? and (LVL  = 0  or LVL = 2 )"; removal is limited to levels 0 and 2,
			// while modify accepts levels 0 and 1.
			sqlStmt.append((String)params.get("table")).append(" where ").append((String)params.get("id_column")).append(" = ?");
			if(params.get("data_level_column")!=null)
			{
				sqlStmt.append(" and (").append((String)params.get("data_level_column")).append("  = 0 ").append(" or ");
				sqlStmt.append((String)params.get("data_level_column")).append(" = 2 )");
			}
			
			boolean isOracle= false;
			boolean isSqlServer=false;
			if(conn.getMetaData().getDatabaseProductName().contains("Oracle")){	
				isOracle=true;
			}else if(conn.getMetaData().getDatabaseProductName().contains("Microsoft SQL Server")){
				isSqlServer=true;
			}
			
			// The timestamp check applies only when the caller passes a timestamp; a null
			// timestamp deletes without comparison, whereas modify throws StaleEntityException in
			// that case.
			if(((params.get("optimistic_locking")!=null) && ((Boolean)params.get("optimistic_locking")).booleanValue()) && (params.get("modify_timestamp_column")!=null) && (timestamp!=null)) {
				if(isOracle)
					sqlStmt.append(" and ").append(" to_timestamp(to_char(").append((String)params.get("modify_timestamp_column")).append(", 'DD-MM-YY HH:MI:SS:FF3 AM'), 'DD-MM-YY HH:MI:SS:FF3 AM') ").append("= ?");
				else if(isSqlServer)
					sqlStmt.append(" and ").append((String)params.get("modify_timestamp_column")).append("= ?");
				use_optimistic_locking=true;
			}
		    pstmt = conn.prepareStatement(sqlStmt.toString());
			// The id is always the first placeholder and the timestamp, when used, the second.
			pstmt.setObject(1, id);
			if(use_optimistic_locking)
				pstmt.setTimestamp(2, new Timestamp(timestamp.getTime()));

			try{
				int rows=pstmt.executeUpdate();
				// Same test as in modify: after zero deleted rows under optimistic locking, a
				// count by id separates a changed row (StaleEntityException) from a missing one
				// (NoSuchEntityException).
				if (rows == 0 && use_optimistic_locking) {
					pstmt =conn.prepareStatement("select count(*) from " + (String)params.get("table") +
							                              " where " + (String)params.get("id_column") + " = ?");
					pstmt.setObject(1, id);
					rset = pstmt.executeQuery();
					while(rset.next()){
						rows = rset.getInt(1);
					}
					if (rows == 1) {
					throw new StaleEntityException();
					} else {
					throw new NoSuchEntityException();
					}
				}
		   

		    }catch(SQLException e){
				// SQL errors become FAILURE with the driver message; the connection is returned
				// here and nulled before the result is sent back.
				DataProviderRemoveResult result= new DataProviderRemoveResult(DataProviderResult.Status.FAILURE,e );
				result.setError(e.getMessage());
				repository.returnConnection(conn, true);
				conn=null;
				return result;
			}finally{
				if (rset!=null){
					rset.close();
				}
			}

            pstmt.close();
			repository.returnConnection(conn, true);
			conn=null;
    return new DataProviderRemoveResult(DataProviderResult.Status.SUCCESS );
		}catch(StaleEntityException e){
		    // Stale conflicts propagate to the caller; every other exception becomes a FAILURE
		    // result.
		    throw e;
		}catch(Exception e ){
				return new DataProviderRemoveResult(DataProviderResult.Status.FAILURE, e );
		}
		finally{
				if(null !=pstmt)  try{pstmt.close();}catch(SQLException e){}
				if(null !=conn)  try {conn.close();} catch (SQLException e){}
		}
	}

	/**
	 * DataProvider Search method implementation
	 * @param criteria  Search Criteria Object
	 * @param attrs    Set of attributes to return as asearch result
	 * @param start     Start index within the search result set 
	 * @param end       End index within the search result set
	 * @param sortAttrName For sorting the search result set
	 * @param order     Sort order
	 * @param controls Entity provider controls
	 * @return DataProviderSearchResult An object encapsulating the result of the search operation
	 */
	public DataProviderSearchResult search(SearchCriteria criteria, Set<String> attrs,long start, long end ,String sortAttrName ,Searchable.SortOrder order,HashMap<String, Object> controls) {
		
	Connection conn = null;
	PreparedStatement pstmt =null;
	ResultSet rset =null;
	
    try {
		conn = (Connection) repository.getConnection();
		StringBuilder sqlStmt=new StringBuilder("Select ");
		// The id column is removed from the caller's set because it is always selected first and
		// read separately as each row's id.
		if(attrs.contains((String)params.get("id_column"))){
			attrs.remove((String)params.get("id_column"));
		}	
		
		// With optimistic locking the timestamp column is added to the caller's set so each row
		// can carry its version timestamp.
		if ((params.get("optimistic_locking") != null && ((Boolean)params.get("optimistic_locking")).booleanValue())  && !attrs.contains((String)params.get("modify_timestamp_column"))) {
			attrs.add((String)params.get("modify_timestamp_column"));
		}

		sqlStmt.append((String)params.get("id_column"));

		int count=1;
		String attr_list[] =  attrs.toArray(new String[0]);
	
		for(String str:attr_list){
			sqlStmt.append(", " + str);
		}
		
		boolean hasPaging = false;
	  
		// An end of -1 means no paging; otherwise row_number() numbers the rows by sortAttrName
		// (default the id column, ascending) and rows start through end inclusive are kept, for
		// example start 11 and end 20 give the second page of ten.
		if (end != -1){
			hasPaging = true;
		    sqlStmt.append(", row_number() over (");

		    if (sortAttrName == null) {
				sortAttrName = (String)params.get("id_column");
			}
			if(order == null) {
				order = Searchable.SortOrder.ASCENDING;
			}
			sqlStmt.append(" order by ").append(sortAttrName);
			if (order == Searchable.SortOrder.ASCENDING){
				sqlStmt.append(" asc");
			}else {
				sqlStmt.append(" desc");
			}
			sqlStmt.append(") as rownumber");
		}

		sqlStmt.append(" from ").append((String)params.get("table")).append(" where ");
	
		// The helper fills args with bind values in the same order as the placeholders it writes
		// into the WHERE text.
		List<Object> args = new ArrayList<Object>();
		String where_condition = searchcriteria(criteria, args);
		sqlStmt.append(where_condition);
        
		if(hasPaging){
			
			if(conn.getMetaData().getDatabaseProductName().contains("Oracle")){	
				// Oracle pages by wrapping the query in an outer select filtered on the computed
				// rownumber.
				sqlStmt.insert(0,"select * from (");
				sqlStmt.append(") where rownumber between ? and ?");
				sqlStmt.append(" order by rownumber");
			}
			else if(conn.getMetaData().getDatabaseProductName().contains("Microsoft SQL Server")){
				// SQL Server pages with a common table expression named from the current
				// milliseconds, filtered on rownumber.
				String qName = "OIM_QUERY_" + System.currentTimeMillis();
				sqlStmt.insert(0,"with " + qName + " as(");
			    sqlStmt.append(") ");
			    sqlStmt.append("select * from ").append(qName).append(" where rownumber between ? and ?");
			}
		}
		
       pstmt = conn.prepareStatement(sqlStmt.toString());
	   count=1;
	   // Criteria values are bound first and start and end last, matching the WHERE clause coming
	   // before the outer rownumber filter.
	   for (Object arg : args) {
		   pstmt.setObject(count++, arg);
	   }
	   if(hasPaging) {
	      pstmt.setLong(count++, start);
	      pstmt.setLong(count++, end);
	   }
		   
		   count=1;
		 try{
			 rset=pstmt.executeQuery();

			 List<DataProviderResult> results = new ArrayList<DataProviderResult>();
			 while (rset.next()){
				 HashMap<String, Object> row = new HashMap<String, Object>();

				 // The id is read as a string whatever the column's SQL type.
				 String id = rset.getString((String)params.get("id_column"));

				 // Each attribute gets the same conversions as in lookup: timestamps to Date,
				 // exact BigDecimal to Long or otherwise Double, and 0/non-zero numbers to Boolean
				 // for boolean attributes.
				 for(String str:attr_list) {
					 if(rset.getObject(str) instanceof TIMESTAMP)
						 row.put(str, new java.util.Date(((TIMESTAMP)rset.getObject(str)).timestampValue().getTime()));
					 else if(rset.getObject(str) instanceof java.sql.Timestamp)
						 row.put(str, new Date(((java.sql.Timestamp)rset.getObject(str)).getTime()));
				     else if(rset.getObject(str) instanceof java.math.BigDecimal){
						java.math.BigDecimal dValue =(java.math.BigDecimal)rset.getObject(str);
						try{
							row.put(str,new Long(dValue.longValueExact()));
						}catch (java.lang.ArithmeticException e){
						    row.put(str, new Double(dValue.doubleValue()));
						}
					 }
					 else {
						 Object content = rset.getObject(str);
						 row.put(str, content);
                     }
					 String dataType=attrDataTypes.get(str);
					 if(dataType!=null &&(dataType.equals("boolean")) && row.get(str)!=null){
						  Number value=(Number)row.get(str);
						  if(value.intValue()==0){
							  row.put(str, new Boolean(false));
						  }else{
                              row.put(str, new Boolean(true));								  
						  }
					 }
				 }
				 Date timestamp = null;
		    	// The timestamp column is taken out of the row map and passed as the result's
		    	// timestamp.
		    	if(attrs.contains((String)params.get("modify_timestamp_column"))) {
		    	    timestamp = (Date)row.remove((String)params.get("modify_timestamp_column"));
	        	}
				 results.add(new DataProviderLookupResult(DataProviderResult.Status.SUCCESS, id,row,timestamp));
			 }
			 return new DataProviderSearchResult(DataProviderResult.Status.SUCCESS,results);
			 
		 }catch (SQLException sqle){
			 // SQL errors while running or reading the query give FAILURE with the driver message
			 // and no results.
			 DataProviderSearchResult result= new DataProviderSearchResult(DataProviderResult.Status.FAILURE,null);
			 result.setError(sqle.getMessage());
			 return result;
		 }finally{
			  
			 if(rset !=null)
				 rset.close();
         
         }          
		
		
		}catch(Exception e) {
			// Other failures, including RuntimeExceptions from building the WHERE clause, are
			// logged at SEVERE and give FAILURE with no results.
			__.LOGGER.log(Level.SEVERE,"IAM-0040002",e);
			 return new DataProviderSearchResult(DataProviderResult.Status.FAILURE,null);
		}finally{
			 if(null != pstmt)
				try{pstmt.close();}catch (SQLException e){}
			 if(null != conn)
			    try { repository.returnConnection(conn, true);} catch (ConnectivityException e){}
		}
	}


	/**
	 * Recursively turns a SearchCriteria tree into a parenthesized SQL fragment and appends bind
	 * values to args in placeholder order. Example: AND of EQUAL("A", "x*") and GREATER_THAN("B",
	 * 5) gives "((A like ?) and (B > ?))" with args ["x%", "5"]; non-string values are bound as
	 * their toString text.
	 */
	private String searchcriteria(SearchCriteria sc, List<Object> args) {
		
		StringBuffer buf = new StringBuffer();
        Object first_arg =sc.getFirstArgument();
        Object second_arg = sc.getSecondArgument();
		SearchCriteria.Operator op =sc.getOperator();
		
		String operator=null;
		if(op ==SearchCriteria.Operator.AND){
			operator=" and ";
		}else if(op ==SearchCriteria.Operator.OR){
			operator=" or ";
		}else if(op ==SearchCriteria.Operator.EQUAL){
			operator=" = ";
		}else if(op ==SearchCriteria.Operator.GREATER_EQUAL){
			operator=" >= ";
		}else if(op ==SearchCriteria.Operator.GREATER_THAN){
			operator=" > ";
		}else if(op ==SearchCriteria.Operator.LESS_EQUAL) {
			operator=" <= ";
		}else if(op ==SearchCriteria.Operator.LESS_THAN) {
			operator=" < ";
		}else if(op ==SearchCriteria.Operator.NOT) {
			operator=" NOT ";
		}else if(op ==SearchCriteria.Operator.NOT_EQUAL) {
			operator=" != ";
		}else if(op ==SearchCriteria.Operator.BEGINS_WITH || op ==SearchCriteria.Operator.CONTAINS
				|| op ==SearchCriteria.Operator.ENDS_WITH) {
			// The like operators need an attribute name as the first argument.
			if (!(first_arg instanceof String)) {
				throw new RuntimeException("Search where condition failed");
			}
			operator=" like ";
		}else {
			throw new RuntimeException("Search where condition failed");
		}	
		
		// AND / OR need nested criteria on both sides
		if (op == SearchCriteria.Operator.AND || op == SearchCriteria.Operator.OR) {
			// AND and OR are only valid when both sides are nested criteria.
			if (!((first_arg instanceof SearchCriteria) && (second_arg instanceof SearchCriteria))) {
				throw new RuntimeException("Search where condition failed");
			}
		}
		if ((op == SearchCriteria.Operator.NOT) && !(first_arg instanceof SearchCriteria)) {
			// NOT with a plain string is only accepted when that string names a child entity.
			if(!childProviders.containsKey((String)first_arg)) {
			    throw new RuntimeException("Search where condition failed");
			}
		}
		// Comparison operators need an attribute name as the first argument.
		if ((op == SearchCriteria.Operator.GREATER_THAN ||
		     op == SearchCriteria.Operator.GREATER_EQUAL ||
		     op == SearchCriteria.Operator.LESS_EQUAL ||
		     op == SearchCriteria.Operator.LESS_THAN ||
		     op == SearchCriteria.Operator.EQUAL ||
		     op == SearchCriteria.Operator.NOT_EQUAL) && !(first_arg instanceof String)) {
			 throw new RuntimeException("Search where condition failed");
		}
		
		String first = null;
		if(first_arg instanceof SearchCriteria){
			first = searchcriteria((SearchCriteria)first_arg, args);
		}
		else if(first_arg instanceof String) {
			// A child entity name compiles the second criteria against the child table and wraps
			// it in a subquery on the parent id. Example: child table ROLES with parent_id_column
			// P_KEY and second EQUAL("NAME", "admin") give "USR_KEY in ( Select P_KEY from ROLES
			// where (NAME = ?) ) " with args ["admin"]; NOT gives "not in".
			if(childProviders!=null && childProviders.containsKey((String)first_arg)){
				
				if (!(second_arg instanceof SearchCriteria)) {
					throw new RuntimeException("Search where condition failed");
				}
				String subsecond = searchcriteria((SearchCriteria)second_arg, args);
				if ((op != SearchCriteria.Operator.EQUAL && op != SearchCriteria.Operator.NOT)) {
					throw new RuntimeException("Search where condition failed");
				}
				// The child provider must be an RDBMSChildDataProvider, since its table and
				// parent_id_column configuration name the subquery's table and column.
				Map<String,Object> childinitparams=((RDBMSChildDataProvider)childProviders.get((String)first_arg)).getInitParams();
				String subquery;
				if(op ==SearchCriteria.Operator.EQUAL) {
					subquery = (String)params.get("id_column") + " in ( Select " + 
				                (String)childinitparams.get("parent_id_column") + " from "+
				                (String)childinitparams.get("table") + " where " ;
				}
				else {
				    subquery = (String)params.get("id_column") + " not in ( Select " + 
			                (String)childinitparams.get("parent_id_column") + " from "+
			                (String)childinitparams.get("table") + " where " ;
				}
                first = subquery;
                return buf.append(first).append(subsecond).append(" ) ").toString();
			}
			else
			    first = (String)first_arg;
		}
		else
		    first = first_arg.toString(); 
		
		if(op == SearchCriteria.Operator.NOT) {
		    // NOT wraps the nested fragment, for example NOT of EQUAL("A", "b") gives "( NOT ((A =
		    // ?)))"; any "*" in the fragment text becomes "%".
		    buf.append("(").append(operator).append("(").append(first.replace("*", "%")).append(")").append(")");
		    return buf.toString();
		}
		String second =null;
		if(second_arg instanceof SearchCriteria){
			second = searchcriteria((SearchCriteria)second_arg, args);
		}
		else if(second_arg instanceof Date) {
			// Dates are bound as Timestamps so the comparison includes the time of day.
			second = "?";
			args.add(new Timestamp(((Date)second_arg).getTime())); 
			
		}else if(second_arg instanceof Boolean) {
			// Booleans are bound as "1" or "0", matching the 1/0 values create and modify store.
			second = "?";
			Boolean b = (Boolean) second_arg;
		    if(b.booleanValue()) {
		        args.add("1");
		    }
		    else {
			   args.add("0");
		    }
		}
		else if(operator.equals(" like ")) {
			// the value begins, is in or ends the attribute's value
			second = "?";
			// Wildcards follow the operator: for "ab", BEGINS_WITH binds "ab%", CONTAINS "%ab%"
			// and ENDS_WITH "%ab".
			args.add((op == SearchCriteria.Operator.BEGINS_WITH ? "" : "%") + second_arg
					+ (op == SearchCriteria.Operator.ENDS_WITH ? "" : "%"));
		}
		else {
			second = "?";
			// A "*" in an EQUAL or NOT_EQUAL value switches the operator to like or not like with
			// "%" wildcards, for example EQUAL("A", "jo*") gives "(A like ?)" with "jo%"; other
			// operators keep "*" as a literal, and a null value throws NullPointerException here.
			if(second_arg.toString().indexOf("*")>=0
			   && (op ==SearchCriteria.Operator.EQUAL || op ==SearchCriteria.Operator.NOT_EQUAL)) {
				args.add(second_arg.toString().replace("*", "%"));
				if(op ==SearchCriteria.Operator.EQUAL) {
				    operator=" like ";
				}
				else {
				    operator=" not like ";
				}
			}
			else
		        args.add(second_arg.toString());

	    }
		// Every fragment is wrapped in parentheses so nesting under and/or keeps the intended
		// grouping.
		buf.append("(").append(first).append(operator).append(second).append(")");	
		return buf.toString();
	}
	/**
	 * Retrieves the entity schema from the data provider
	 * @return  Schema Entity Schema
	 * @throws SchemaRetrieveException If an error occurs retrieving the entity schema
	 */
	public Schema  getSchema() throws SchemaRetrieveException {
		try {
			// The schema is looked up by the configured table name; NoSuchEntityException is
			// swallowed and the method returns null instead.
			return repository.getSchema((String)params.get("table"));
		} catch (NoSuchEntityException e) {
		}
		return null;
	}
	/**
	 * Updates entity schema in the data provider
	 * @param 	changes List of Schema entity modifications
	 * @throws SchemaUpdateException If an error occurs updating the entity schema
	 */
	public void updateSchema(List<SchemaModification> changes) throws SchemaUpdateException {
		
		try {
			// Changes are applied as a Modify operation on the configured table;
			// NoSuchEntityException is ignored, so a missing table produces no error for the
			// caller.
			repository.updateSchema((String)params.get("table"),Repository.SchemaOperation.Modify,changes);
		} catch (NoSuchEntityException e) {
		}
		
	}
}

/*
 * Declares the database operations a delegate calls, each with a trailing context string. They
 * cover connection state, transactions, reads and writes, buffered writes, JDBC-style metadata
 * lookups, and user password and challenge handling. Reads may be plain, partial, prepared or
 * stored-procedure reads. Reads return tcDataSetData, while writes and commitBufferx return an
 * int. Transactions run startTransactionx and then commitTransactionx or rollbackTransactionx, and
 * buffered writes run createBufferx, addToBufferx and then commitBufferx. Most methods declare
 * tcDataAccessException, the user and challenge methods also declare tcDataSetException, and a
 * few, such as getURLx and getServerTimex, declare no checked exception.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.orb.dataobj.tcMapping;

import java.util.HashMap;

/**
 *
 * This is an extended interface for data base object . 
 *
 *
 */
public interface tcDataBaseExtended {

 	/**
 	 * Every method here takes a trailing context argument: the wrapped context the delegate passes
 	 * with each call.
 	 */
 	public String getURLx(String context);
 	
	/**
	 * closex and isOpenx both declare the checked tcDataAccessException, so any caller of either,
	 * even of the state check, must catch or declare it.
	 */
	public void closex(String context) throws tcDataAccessException;
	
	public boolean isOpenx(String context) throws tcDataAccessException;

	/**
	 * Takes the error id, two separate parameter arrays (one for the description, one for the
	 * remedy) and a locale, and returns a single tcError.
	 */
	public tcError getErrorx(String errorId, String descriptionParams[], String remedyParams[], String locale, String context)throws tcDataAccessException;
	
	/**
	 * Takes both the query text and a tcDataSetData, and returns the count as a plain int.
	 */
	public int getRowCountx(String strQuery, tcDataSetData rowset, String context) throws tcDataAccessException;

	/**
	 * A property is addressed by a category and a name, and its value comes back as a String.
	 */
	public String getPropertyValuex(String sPropertyCategory, String sPropertyName,String context)throws tcDataAccessException;
	
	/**
	 * Opens a transaction, which commitTransactionx or rollbackTransactionx then ends.
	 */
	public void startTransactionx(boolean forward, String context) throws tcDataAccessException;

	/**
	 * getUserx declares tcDataSetException as well as tcDataAccessException, while getUserLoginx
	 * declares no checked exception, so callers of the two handle different failures.
	 */
	public String getUserx(String context) throws tcDataAccessException, tcDataSetException;
	
	/**
	 * Takes the user key and a locale, and returns the values as a String array.
	 */
	public String[] getChallengeValuesForUserx(String userKey, String locale, String context) throws tcDataAccessException, tcDataSetException;

	public String getUserLoginx(String context);
	
	/**
	 * Unlike getChallengeValuesForUserx, this takes no user key, only a locale, and declares only
	 * tcDataAccessException.
	 */
	public String[] getSystemChallengesx(String locale, String context) throws tcDataAccessException;

	/**
	 * Reads the whole result of a statement into one tcDataSetData. readPartialStatementx is the
	 * form that takes a row window.
	 */
	public tcDataSetData readStatementx(String statement, String context) throws tcDataAccessException;
	
	/**
	 * startingRow and size select a window of the result rather than the whole result, so callers
	 * paging through rows must advance startingRow themselves.
	 */
	public tcDataSetData readPartialStatementx(String select, int startingRow, int size, String context) throws tcDataAccessException;
	
	/**
	 * Takes the same select, starting row and size parameters as readPartialStatementx.
	 */
	public tcDataSetData readEncryptedStatementx(String select, int startingRow, int size, String context) throws tcDataAccessException;

	/**
	 * startingRow and size bound which rows are read into the returned set, with data and a timeout
	 * passed after the statement.
	 */
	public tcDataSetData readDatax(String statement, tcDataSetData data, int timeout, int startingRow, int size, String context) throws tcDataAccessException;
	
	/**
	 * Returns an int where the read methods return tcDataSetData.
	 */
	public int writeStatementx(String statement, String context) throws tcDataAccessException;
	
	/**
	 * Declares no checked exception, unlike setAutoCommitx, which also takes a boolean flag.
	 */
	public void setApplicationModex(boolean applicationMode, String context);
	
	/**
	 * Takes the challenges and the answers as two separate String arrays plus the new password and
	 * a locale, returns a boolean, and declares both exception types.
	 */
	public boolean resetForgottenPasswordx(String userKey, String password, String[] challenges, String[] answers, String locale,String context) throws tcDataAccessException, tcDataSetException;

	/**
	 * Returns an array of tcMapping for a lookup name and a locale.
	 */
	public tcMapping[] getLookupDatax(String lookupName, String locale, String context) throws tcDataAccessException;
	
	/**
	 * Returns the form metadata as one String, selected by formKey.
	 */
	public String getFormManagementMetaDataXMLx(String formKey, String context) throws tcDataAccessException;
	
	/**
	 * Takes the user key, the user name, the old and new passwords and a locale. It returns
	 * nothing, so a failure can only reach the caller as one of the two declared exceptions or as
	 * an unchecked one.
	 */
	public void changePasswordForUserx(String userKey, String user, String oldPassword, String newPassword, String locale, String context) throws tcDataAccessException, tcDataSetException;
 
	/**
	 * Takes the values as tcMapping entries, while getChallengeValuesForUserx returns them as
	 * plain Strings.
	 */
	public void setChallengeValuesForUserx(String userKey, String userName, String locale, tcMapping[] values, String context)  throws tcDataAccessException, tcDataSetException;

	/**
	 * The table name comes before the column name here, and the context last, as in the other
	 * methods.
	 */
	public String getColumnCodex(String table, String column, String context)throws tcDataAccessException;

	/**
	 * The product name and the product version are two separate calls, each returning a String.
	 */
	public String getDatabaseProductNamex(String context)throws tcDataAccessException;
	
	public String getDatabaseProductVersionx(String context)throws tcDataAccessException;
	
	/**
	 * removeInstancex, registerInstancex, getInstanceIdx and getRepositoryIdx declare no checked
	 * exceptions.
	 */
	public void removeInstancex(String context);
	
 	public boolean isConsoleAppicationx(String context);
	
 	/**
 	 * Takes a msg String in addition to the context.
 	 */
 	public void registerInstancex(String msg, String context);
 	
	public String getInstanceIdx(String context);
	
	public String getRepositoryIdx(String context);
	
    /**
     * Takes the driver as a String and declares tcDataAccessException.
     */
    public void addDriverx(String driver, String context)throws tcDataAccessException;

    public void commitTransactionx(String context)throws tcDataAccessException;
    
    public void rollbackTransactionx(String context)throws tcDataAccessException;
    
	/**
	 * isTransactionx and isUserTransactionx are separate boolean checks, and neither declares a
	 * checked exception.
	 */
	public boolean isTransactionx(String context);	
    
	public boolean isUserTransactionx(String context);
    
    /**
     * The parameter order (catalog, schema, table, types) matches
     * java.sql.DatabaseMetaData.getTables. The three variants below drop the catalog, the types,
     * or both.
     */
    public tcDataSetData getTablesx(String catalog, String schema, String table, String types[], String context)throws tcDataAccessException;
    
	/**
	 * Takes catalog, schema and table in the same order as
	 * java.sql.DatabaseMetaData.getPrimaryKeys.
	 */
	public tcDataSetData getPrimaryKeysx(String catalog, String schema, String table, String context)throws tcDataAccessException ;  

	public tcDataSetData getTablesWithoutCatalogx(String schema, String table, String types[], String context)throws tcDataAccessException;
 
	public tcDataSetData getTablesWithoutTypesx(String catalog, String schema, String table, String context)throws tcDataAccessException;

	public tcDataSetData getTablesWithoutCatalogOrTypesx(String schema, String table, String context)throws tcDataAccessException;
	    
	/**
	 * Column lookups add a column argument after the table. getColumnsWithoutCatalogx drops only
	 * the catalog.
	 */
	public tcDataSetData getColumnsx(String catalog, String schema, String table, String column, String context)throws tcDataAccessException;
	
	public tcDataSetData getColumnsWithoutCatalogx(String schema, String table, String column, String context)throws tcDataAccessException;
		
	/**
	 * Exported and imported keys take the same catalog, schema and table triple as
	 * getPrimaryKeysx.
	 */
	public tcDataSetData getExportedKeysx(String catalog, String schema, String table, String context)throws tcDataAccessException;
	
	public tcDataSetData getImportedKeysx(String catalog, String schema, String table, String context)throws tcDataAccessException;

	/**
	 * Returns a long and declares no checked exception. getTimeZoneIdx gives the zone id
	 * separately as a String.
	 */
	public long getServerTimex(String context);
	    
    public String getTimeZoneIdx(String context);

  
    /**
     * Buffer lifecycle: createBufferx must come before addToBufferx, and commitBufferx runs the
     * statements queued by addToBufferx and returns an int count.
     */
    public void createBufferx(String context)throws tcDataAccessException;
    /**
     * Queues a statement in the buffer, so nothing is written until commitBufferx is called.
     */
    public void addToBufferx(String statement, String context)throws tcDataAccessException;
    public int commitBufferx(String context)throws tcDataAccessException;

     /**
      * Changes commit behaviour, so later writes follow the flag.
      */
     public void setAutoCommitx(boolean autoCommit, String context)throws tcDataAccessException;
     /**
      * updateBlobx and updateClobx take the same statement and int arguments, with binary data as
      * a byte array in one and text as a String in the other.
      */
     public void updateBlobx(String statement, int i, byte data[], String context)throws tcDataAccessException;
     public void updateClobx(String statement, int i, String data, String context)throws tcDataAccessException;

    /**
     * Parameters go in three raw HashMaps: in, out and optional. The second overload adds a
     * leading int queueTimeout and is otherwise the same.
     */
    public tcDataSetData readStoredProcedurex(String name, HashMap inParams, HashMap outParams, HashMap optionalParams, String context)throws tcDataAccessException;
    public tcDataSetData readStoredProcedurex(int queueTimeout, String name, HashMap inParams, HashMap outParams, HashMap optionalParams, String context)throws tcDataAccessException;

    /**
     * startingRow and size page the procedure result like startingRow and size in
     * readPartialStatementx.
     */
    public tcDataSetData readPartialStoredProcedurex(String name, HashMap inParams, HashMap outParams, int startingRow, int size, HashMap optionalParams, String context)throws tcDataAccessException;
    /**
     * Same as the overload above, with an added leading int queueTimeout.
     */
    public tcDataSetData readPartialStoredProcedurex(int queueTimeout, String name, HashMap inParams, HashMap outParams, int startingRow, int size, HashMap optionalParams, String context)throws tcDataAccessException;

    /**
     * All parameters come in one raw HashMap. The overload below adds a leading int queueTimeout.
     */
    public tcDataSetData readPreparedStatementx(String statement, HashMap params, String context)throws tcDataAccessException;
    public tcDataSetData readPreparedStatementx(int queueTimeout, String statement, HashMap params, String context)throws tcDataAccessException;

    /**
     * The windowed form of readPreparedStatementx, with startingRow and size placed after the
     * params map.
     */
    public tcDataSetData readPartialPreparedStatementx(String statement, HashMap params, int startingRow, int size, String context)throws tcDataAccessException;
    public tcDataSetData readPartialPreparedStatementx(int queueTimeout, String statement, HashMap params, int startingRow, int size, String context)throws tcDataAccessException;

    /**
     * Unlike the prepared reads, the writes take an int types array next to the params map and
     * return an int.
     */
    public int writePreparedStatementx(String statement, HashMap params, int types[], String context)throws tcDataAccessException;
    public int writePreparedStatementx(int queueTimeout, String statement, HashMap params, int types[], String context)throws tcDataAccessException;
	
    /**
     * Returns the database name as a String, through a call separate from getDatabaseProductNamex.
     */
    public String getDatabaseNamex(String context)throws tcDataAccessException;
    
}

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
 	 * Every method here takes a trailing bufferName argument that selects which buffer the call
 	 * runs against, and callers must pass the same name to each call meant to act on the same
 	 * buffer.
 	 */
 	public String getURLx(String bufferName);
 	
	public void closex(String bufferName) throws tcDataAccessException;
	
	public boolean isOpenx(String bufferName) throws tcDataAccessException;

	public tcError getErrorx(String errorCode, String errorCodes[], String errorParams[], String language, String bufferName)throws tcDataAccessException;
	
	public int getRowCountx(String statement, tcDataSetData dataSet, String bufferName) throws tcDataAccessException;

	public String getPropertyValuex(String propertyName, String className,String bufferName)throws tcDataAccessException;
	
	/**
	 * Opens a transaction on the named buffer, which commitTransactionx or rollbackTransactionx
	 * with the same bufferName then ends.
	 */
	public void startTransactionx(boolean handleErrors, String bufferName) throws tcDataAccessException;

	public String getUserx(String bufferName) throws tcDataAccessException, tcDataSetException;
	
	public String[] getChallengeValuesForUserx(String userName, String language, String bufferName) throws tcDataAccessException, tcDataSetException;

	public String getUserLoginx(String bufferName);
	
	public String[] getSystemChallengesx(String language, String bufferName) throws tcDataAccessException;

	public tcDataSetData readStatementx(String statement, String bufferName) throws tcDataAccessException;
	
	/**
	 * startPos and length select a window of the result rather than the whole result, so callers
	 * paging through rows must advance startPos themselves.
	 */
	public tcDataSetData readPartialStatementx(String statement, int startPos, int length, String bufferName) throws tcDataAccessException;
	
	public tcDataSetData readEncryptedStatementx(String statement, int startPos, int length, String bufferName) throws tcDataAccessException;

	/**
	 * startRow, rowCount and maxRows bound which rows are read into the returned set, with intSet
	 * passed alongside the statement.
	 */
	public tcDataSetData readDatax(String statement, tcDataSetData intSet, int startRow, int rowCount, int maxRows, String bufferName) throws tcDataAccessException;
	
	public int writeStatementx(String statement, String bufferName) throws tcDataAccessException;
	
	public void setApplicationModex(boolean application, String bufferName);
	
	public boolean resetForgottenPasswordx(String userName, String pSWord, String[] responses, String[] challengeReponses, String language,String bufferName) throws tcDataAccessException, tcDataSetException;

	public tcMapping[] getLookupDatax(String tableName, String token, String bufferName) throws tcDataAccessException;
	
	public String getFormManagementMetaDataXMLx(String formName, String bufferName) throws tcDataAccessException;
	
	public void changePasswordForUserx(String password, String confirmPassword, String oldPassword, String userLogin, String sessionKey, String bufferName) throws tcDataAccessException, tcDataSetException;
 
	public void setChallengeValuesForUserx(String userName, String language, String sessionKey, tcMapping[] challengeResponses, String bufferName)  throws tcDataAccessException, tcDataSetException;

	/**
	 * Note that bufferName comes before tablename in this signature, unlike the other methods
	 * where bufferName is last, so arguments are easy to swap.
	 */
	public String getColumnCodex(String columnName, String bufferName, String tablename)throws tcDataAccessException;

	public String getDatabaseProductNamex(String bufferName)throws tcDataAccessException;
	
	public String getDatabaseProductVersionx(String bufferName)throws tcDataAccessException;
	
	public void removeInstancex(String bufferName);
	
 	public boolean isConsoleAppicationx(String bufferName);
	
 	public void registerInstancex(String instanceId, String bufferName);
 	
	public String getInstanceIdx(String bufferName);
	
	public String getRepositoryIdx(String bufferName);
	
    public void addDriverx(String driverName, String bufferName)throws tcDataAccessException;

    public void commitTransactionx(String bufferName)throws tcDataAccessException;
    
    public void rollbackTransactionx(String bufferName)throws tcDataAccessException;
    
	public boolean isTransactionx(String bufferName);	
    
	public boolean isUserTransactionx(String bufferName);
    
    public tcDataSetData getTablesx(String catalog, String schemaPattern, String tableNamePattern, String types[], String bufferName)throws tcDataAccessException;
    
	public tcDataSetData getPrimaryKeysx(String catalog, String schema, String table, String bufferName)throws tcDataAccessException ;  

	/**
	 * The getTables and getColumns variants differ only in which of catalog and types are passed,
	 * so pick the one whose parameter list matches what the caller has.
	 */
	public tcDataSetData getTablesWithoutCatalogx(String schemaPattern, String tableNamePattern, String types[], String bufferName)throws tcDataAccessException;
 
	public tcDataSetData getTablesWithoutTypesx(String catalog, String schemaPattern, String tableNamePattern, String bufferName)throws tcDataAccessException;

	public tcDataSetData getTablesWithoutCatalogOrTypesx(String schemaPattern, String tableNamePattern, String bufferName)throws tcDataAccessException;
	    
	public tcDataSetData getColumnsx(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern, String bufferName)throws tcDataAccessException;
	
	public tcDataSetData getColumnsWithoutCatalogx(String schemaPattern, String tableNamePattern, String columnNamePattern, String bufferName)throws tcDataAccessException;
		
	public tcDataSetData getExportedKeysx(String catalog, String schema, String table, String bufferName)throws tcDataAccessException;
	
	public tcDataSetData getImportedKeysx(String catalog, String schema, String table, String bufferName)throws tcDataAccessException;

	public long getServerTimex(String bufferName);
	    
    public String getTimeZoneIdx(String bufferName);

  
    /**
     * Buffer lifecycle: createBufferx must come before addToBufferx for the same name, and
     * commitBufferx runs the statements queued under that name and returns an int count.
     */
    public void createBufferx(String name)throws tcDataAccessException;
    /**
     * Queues a statement under the named buffer, so nothing is written until commitBufferx is
     * called with the same name.
     */
    public void addToBufferx(String name, String statement)throws tcDataAccessException;
    public int commitBufferx(String name)throws tcDataAccessException;

     /**
      * Changes commit behaviour for the named buffer only, so later writes on that buffer follow
      * the flag.
      */
     public void setAutoCommitx(boolean autoCommit, String bufferName)throws tcDataAccessException;
     public void updateBlobx(String statement, int i, byte buffer[], String bufferName)throws tcDataAccessException;
     public void updateClobx(String statement, int i, String buffer, String bufferName)throws tcDataAccessException;

    /**
     * Each stored procedure and prepared statement call has a twin taking a leading int timeout,
     * and otherwise the same parameters in the same order.
     */
    public tcDataSetData readStoredProcedurex(String name, HashMap params, HashMap types, HashMap outputs, String bufferName)throws tcDataAccessException;
    public tcDataSetData readStoredProcedurex(int timeout, String name, HashMap params, HashMap types, HashMap outputs, String bufferName)throws tcDataAccessException;

    /**
     * start and size page the procedure result like startPos and length in readPartialStatementx.
     */
    public tcDataSetData readPartialStoredProcedurex(String name, HashMap params, HashMap types, int start, int size, HashMap outputs, String bufferName)throws tcDataAccessException;
    public tcDataSetData readPartialStoredProcedurex(int timeout, String name, HashMap params, HashMap types, int start, int size, HashMap outputs, String bufferName)throws tcDataAccessException;

    public tcDataSetData readPreparedStatementx(String sql, HashMap params, String bufferName)throws tcDataAccessException;
    public tcDataSetData readPreparedStatementx(int timeout, String sql, HashMap params, String bufferName)throws tcDataAccessException;

    public tcDataSetData readPartialPreparedStatementx(String sql, HashMap params, int start, int size, String bufferName)throws tcDataAccessException;
    public tcDataSetData readPartialPreparedStatementx(int timeout, String sql, HashMap params, int start, int size, String bufferName)throws tcDataAccessException;

    /**
     * types is an int array passed beside the params map, and writePreparedStatementx returns an
     * int like writeStatementx.
     */
    public int writePreparedStatementx(String sql, HashMap params, int types[], String bufferName)throws tcDataAccessException;
    public int writePreparedStatementx(int timeout, String sql, HashMap params, int types[], String bufferName)throws tcDataAccessException;
	
    public String getDatabaseNamex(String bufferName)throws tcDataAccessException;
    
}

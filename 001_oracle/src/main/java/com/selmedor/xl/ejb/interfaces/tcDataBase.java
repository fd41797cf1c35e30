/*
 * Declares database session operations: isOpen and close, transactions, statement reads that
 * return tcDataSetData, writes that return an int, prepared-statement and stored-procedure calls
 * with raw HashMap parameters, schema metadata, user password and challenge handling, lookup data,
 * buffered writes and the server clock. Unlike the data-object interfaces beside it, it extends no
 * interface. Most calls declare tcDataAccessException, and five user calls also declare
 * tcDataSetException. getURL, getUserLogin, the instance calls, the transaction flags and the
 * clock getters declare none, so their failures can surface only as unchecked exceptions.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.orb.dataobj.tcMapping;

import java.util.HashMap;

/**
 * The operations of the DataBase data object that tcDataBaseDelegate offers its callers and
 * forwards to the server.
 */
public interface tcDataBase
{
  public abstract String getURL();

  public abstract void close()
    throws tcDataAccessException;

  public abstract boolean isOpen()
    throws tcDataAccessException;

  /**
   * Returns a tcError for an error id, with separate parameter arrays for the description and
   * remedy text and the locale as a plain string.
   */
  public abstract tcError getError(String errorId, String[] descriptionParams, String[] remedyParams, String locale)
    throws tcDataAccessException;

  public abstract int getRowCount(String strQuery, tcDataSetData rowset)
    throws tcDataAccessException;

  public abstract String getPropertyValue(String sPropertyCategory, String sPropertyName)
    throws tcDataAccessException;

  /**
   * Forms a group with commitTransaction and rollbackTransaction, and each of the three declares
   * tcDataAccessException; isTransaction and isUserTransaction are two separate flags that declare
   * none.
   */
  public abstract void startTransaction(boolean forward)
    throws tcDataAccessException;

  public abstract String getUser()
    throws tcDataAccessException, tcDataSetException;

  /**
   * Returns challenges as a String array, while setChallengeValuesForUser takes a tcMapping array,
   * so reads and writes use different shapes.
   */
  public abstract String[] getChallengeValuesForUser(String userKey, String locale)
    throws tcDataAccessException, tcDataSetException;

  public abstract String getUserLogin();

  public abstract String[] getSystemChallenges(String locale)
    throws tcDataAccessException;

  public abstract tcDataSetData readStatement(String statement)
    throws tcDataAccessException;

  /**
   * startingRow and size pick a window of rows; the same pair recurs in readEncryptedStatement, in
   * readData and in every partial prepared-statement and stored-procedure read.
   */
  public abstract tcDataSetData readPartialStatement(String select, int startingRow, int size)
    throws tcDataAccessException;

  public abstract tcDataSetData readEncryptedStatement(String select, int startingRow, int size)
    throws tcDataAccessException;

  public abstract tcDataSetData readData(String statement, tcDataSetData data, int timeout, int startingRow, int size)
    throws tcDataAccessException;

  public abstract int writeStatement(String statement)
    throws tcDataAccessException;

  public abstract void setApplicationMode(boolean applicationMode);

  /**
   * Takes challenges and answers as two separate arrays and returns a boolean, while
   * changePasswordForUser returns nothing.
   */
  public abstract boolean resetForgottenPassword(String userKey, String password, String[] challenges, String[] answers, String locale)
    throws tcDataAccessException, tcDataSetException;

  public abstract tcMapping[] getLookupData(String lookupName, String locale)
    throws tcDataAccessException;

  public abstract String getFormManagementMetaDataXML(String formKey)
    throws tcDataAccessException;

  public abstract void changePasswordForUser(String userKey, String user, String oldPassword, String newPassword, String locale)
    throws tcDataAccessException, tcDataSetException;

  public abstract void setChallengeValuesForUser(String userKey, String userName, String locale, tcMapping[] values)
    throws tcDataAccessException, tcDataSetException;

  public abstract String getColumnCode(String table, String colunm)
    throws tcDataAccessException;

  public abstract String getDatabaseProductName()
    throws tcDataAccessException;

  public abstract String getDatabaseProductVersion()
    throws tcDataAccessException;

  public abstract void removeInstance();

  public abstract boolean isConsoleAppication();

  public abstract void registerInstance(String msg);

  public abstract String getInstanceId();

  public abstract String getRepositoryId();

  public abstract void addDriver(String driver)
    throws tcDataAccessException;

  public abstract void commitTransaction()
    throws tcDataAccessException;

  public abstract void rollbackTransaction()
    throws tcDataAccessException;

  public abstract boolean isTransaction();

  public abstract boolean isUserTransaction();

  /**
   * Parameter order follows JDBC DatabaseMetaData.getTables; the three Without variants below drop
   * catalog, types or both from the same list.
   */
  public abstract tcDataSetData getTables(String catalog, String schema, String table, String[] types)
    throws tcDataAccessException;

  public abstract tcDataSetData getPrimaryKeys(String catalog, String schema, String table)
    throws tcDataAccessException;

  public abstract tcDataSetData getTablesWithoutCatalog(String schema, String table, String[] types)
    throws tcDataAccessException;

  public abstract tcDataSetData getTablesWithoutTypes(String catalog, String schema, String table)
    throws tcDataAccessException;

  public abstract tcDataSetData getTablesWithoutCatalogOrTypes(String schema, String table)
    throws tcDataAccessException;

  /**
   * getColumnsWithoutCatalog takes the same arguments without the catalog.
   */
  public abstract tcDataSetData getColumns(String catalog, String schema, String table, String column)
    throws tcDataAccessException;

  public abstract tcDataSetData getColumnsWithoutCatalog(String schema, String table, String column)
    throws tcDataAccessException;

  public abstract tcDataSetData getExportedKeys(String catalog, String schema, String table)
    throws tcDataAccessException;

  public abstract tcDataSetData getImportedKeys(String catalog, String schema, String table)
    throws tcDataAccessException;

  /**
   * Returns the time as a long, and the zone comes separately from getTimeZoneId; neither declares
   * a checked exception.
   */
  public abstract long getServerTime();

  public abstract String getTimeZoneId();

  /**
   * createBuffer, addToBuffer and commitBuffer share the buffer name; only commitBuffer returns a
   * value, an int, because addToBuffer is void.
   */
  public abstract void createBuffer()
    throws tcDataAccessException;

  public abstract void addToBuffer(String statement)
    throws tcDataAccessException;

  public abstract int commitBuffer()
    throws tcDataAccessException;

  public abstract void setAutoCommit(boolean autoCommit)
    throws tcDataAccessException;

  /**
   * updateBlob and updateClob both take a statement and an int; the Blob form takes bytes and the
   * Clob form takes a String.
   */
  public abstract void updateBlob(String statement, int i, byte[] data)
    throws tcDataAccessException;

  public abstract void updateClob(String statement, int i, String data)
    throws tcDataAccessException;

  /**
   * Each stored-procedure and prepared-statement call has a twin with a leading int queueTimeout;
   * the raw HashMap parameters leave key and value types unchecked at compile time.
   */
  public abstract tcDataSetData readStoredProcedure(String name, HashMap inParams, HashMap outParams, HashMap optionalParams)
    throws tcDataAccessException;

  public abstract tcDataSetData readStoredProcedure(int queueTimeout, String name, HashMap inParams, HashMap outParams, HashMap optionalParams)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialStoredProcedure(String name, HashMap inParams, HashMap outParams, int startingRow, int size, HashMap optionalParams)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialStoredProcedure(int queueTimeout, String name, HashMap inParams, HashMap outParams, int startingRow, int size, HashMap optionalParams)
    throws tcDataAccessException;

  public abstract tcDataSetData readPreparedStatement(String statement, HashMap params)
    throws tcDataAccessException;

  public abstract tcDataSetData readPreparedStatement(int queueTimeout, String statement, HashMap params)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialPreparedStatement(String statement, HashMap params, int startingRow, int size)
    throws tcDataAccessException;

  public abstract tcDataSetData readPartialPreparedStatement(int queueTimeout, String statement, HashMap params, int startingRow, int size)
    throws tcDataAccessException;

  /**
   * Besides the parameter map, it takes an int array named types, and it returns an int like
   * writeStatement.
   */
  public abstract int writePreparedStatement(String statement, HashMap params, int[] types)
    throws tcDataAccessException;

  public abstract int writePreparedStatement(int queueTimeout, String statement, HashMap params, int[] types)
    throws tcDataAccessException;

  public abstract String getDatabaseName()
    throws tcDataAccessException;
}

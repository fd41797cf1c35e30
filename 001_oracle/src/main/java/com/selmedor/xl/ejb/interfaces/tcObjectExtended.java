/*
 * Declares 65 methods for an implementing class: per-column typed reads and writes by name, a
 * Current-prefixed read for each of the twelve value types, null checks, save and delete, okayTo
 * checks, tcError reporting, table, key and source-system names, and bulk transfer via
 * tcDataSetData. Every method ends with a String context parameter. Besides initializex it
 * declares Object_initializex, which takes one more String, so an implementation has two
 * initializers to provide.
 */
package com.selmedor.xl.ejb.interfaces;

public interface tcObjectExtended {
	/**
	 * All typed getters share one shape, column name then context, and the primitive ones cannot
	 * yield null.
	 */
	boolean getBooleanx(java.lang.String columnName, java.lang.String context);

	byte getBytex(java.lang.String columnName, java.lang.String context);

	short getShortx(java.lang.String columnName, java.lang.String context);

	int getIntx(java.lang.String columnName, java.lang.String context);

	long getLongx(java.lang.String columnName, java.lang.String context);

	float getFloatx(java.lang.String columnName, java.lang.String context);

	double getDoublex(java.lang.String columnName, java.lang.String context);

	boolean savex(java.lang.String context);

	/**
	 * Setters put the value between column name and context and return void, so a write reports
	 * nothing through its return.
	 */
	void setBooleanx(java.lang.String columnName, boolean value, java.lang.String context);

	void setBytex(java.lang.String columnName, byte value, java.lang.String context);

	void setDoublex(java.lang.String columnName, double value, java.lang.String context);

	void setFloatx(java.lang.String columnName, float value, java.lang.String context);

	void setIntx(java.lang.String columnName, int value, java.lang.String context);

	void setLongx(java.lang.String columnName, long value, java.lang.String context);

	void setShortx(java.lang.String columnName, short value, java.lang.String context);

	boolean deletex(java.lang.String context);

	/**
	 * The two non-context parameters of initializex are named p0 and p1, so only their types,
	 * String then byte array, guide callers.
	 */
	void initializex(java.lang.String p0, byte[] p1, java.lang.String context);

	void setTimestampx(java.lang.String columnName, java.sql.Timestamp value, java.lang.String context);

	java.lang.String getStringx(java.lang.String columnName, java.lang.String context);

	java.sql.Date getDatex(java.lang.String columnName, java.lang.String context);

	java.sql.Time getTimex(java.lang.String columnName, java.lang.String context);

	void setTimex(java.lang.String columnName, java.sql.Time value, java.lang.String context);

	java.sql.Timestamp getTimestampx(java.lang.String columnName, java.lang.String context);

	void setDatex(java.lang.String columnName, java.sql.Date value, java.lang.String context);

	/**
	 * Errors and rejections come from separate getters of the same tcError array type.
	 */
	com.selmedor.xl.orb.dataaccess.tcError[] getErrorsx(java.lang.String context);

	void setStringx(java.lang.String columnName, java.lang.String value, java.lang.String context);

	int getDataTypex(java.lang.String columnName, java.lang.String context);

	com.selmedor.xl.orb.dataaccess.tcError[] getRejectionsx(java.lang.String context);

	byte[] getByteArrayx(java.lang.String columnName, java.lang.String context);

	java.sql.Date getCurrentDatex(java.lang.String columnName, java.lang.String context);

	boolean isNullx(java.lang.String columnName, java.lang.String context);

	/**
	 * setNullx carries a boolean flag, not a value, with the column name.
	 */
	void setNullx(java.lang.String columnName, boolean value, java.lang.String context);

	void setTableNamex(java.lang.String tableName, java.lang.String context);

	java.lang.String getTableNamex(java.lang.String context);

	void setKeyNamex(java.lang.String keyName, java.lang.String context);

	java.lang.String getKeyNamex(java.lang.String context);

	boolean getCurrentBooleanx(java.lang.String columnName, java.lang.String context);

	byte getCurrentBytex(java.lang.String columnName, java.lang.String context);

	byte[] getCurrentByteArrayx(java.lang.String columnName, java.lang.String context);

	void setByteArrayx(java.lang.String columnName, byte[] value, java.lang.String context);

	double getCurrentDoublex(java.lang.String columnName, java.lang.String context);

	float getCurrentFloatx(java.lang.String columnName, java.lang.String context);

	int getCurrentIntx(java.lang.String columnName, java.lang.String context);

	long getCurrentLongx(java.lang.String columnName, java.lang.String context);

	short getCurrentShortx(java.lang.String columnName, java.lang.String context);

	java.lang.String getCurrentStringx(java.lang.String columnName, java.lang.String context);

	/**
	 * SQL text is read per column as a String, in plain and Current forms like the typed getters.
	 */
	java.lang.String getSqlTextx(java.lang.String columnName, java.lang.String context);

	java.lang.String getCurrentSqlTextx(java.lang.String columnName, java.lang.String context);

	java.sql.Time getCurrentTimex(java.lang.String columnName, java.lang.String context);

	java.sql.Timestamp getCurrentTimestampx(java.lang.String columnName, java.lang.String context);

	boolean isCurrentlyNullx(java.lang.String columnName, java.lang.String context);

	boolean hasColumnx(java.lang.String columnName, java.lang.String context);

	boolean isInsertingx(java.lang.String context);

	boolean isUpdatingx(java.lang.String context);

	boolean isDeletingx(java.lang.String context);

	boolean hasErrorx(java.lang.String context);

	void loadDataSetDatax(com.selmedor.xl.orb.dataaccess.tcDataSetData dataSetData, java.lang.String context);

	com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetDatax(java.lang.String context);

	void setSourceSystemx(java.lang.String sourceSystem, java.lang.String context);

	java.lang.String getSourceSystemx(java.lang.String context);

	/**
	 * okayToInsertx, okayToUpdatex and okayToDeletex take only the context and answer with a
	 * boolean.
	 */
	boolean okayToInsertx(java.lang.String context);

	boolean okayToUpdatex(java.lang.String context);

	boolean okayToDeletex(java.lang.String context);

	/**
	 * getSqlOperationx returns an int alongside the three boolean is-queries.
	 */
	int getSqlOperationx(java.lang.String context);

	/**
	 * Object_initializex takes two Strings and a byte array before the context. The names p0 to p2
	 * give no hint of their roles, so argument order must agree with the implementing class.
	 */
	void Object_initializex(java.lang.String p0, java.lang.String p1, byte[] p2, java.lang.String context);

}

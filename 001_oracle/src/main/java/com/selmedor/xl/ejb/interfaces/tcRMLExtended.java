package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * Each method mirrors a single-buffer table data method of the same name minus the trailing x,
 * with a bufferName argument added to pick which named buffer it acts on.
 */
public interface tcRMLExtended {

	/**
	 * Unlike the setters, every getter takes the buffer name first and the column name second.
	 */
	public abstract boolean getBooleanx(java.lang.String bufferName, java.lang.String columnName);

	public abstract byte getBytex(java.lang.String bufferName, java.lang.String columnName);

	public abstract short getShortx(java.lang.String bufferName, java.lang.String columnName);

	public abstract int getIntx(java.lang.String bufferName, java.lang.String columnName);

	public abstract long getLongx(java.lang.String bufferName, java.lang.String columnName);

	public abstract float getFloatx(java.lang.String bufferName, java.lang.String columnName);

	public abstract double getDoublex(java.lang.String bufferName, java.lang.String columnName);

	/**
	 * Returns true only if the named buffer's data was saved, as with save on a single buffer.
	 */
	public abstract boolean savex(java.lang.String bufferName);

	/**
	 * Setters put the value between the buffer name and the column name, so swapping the two
	 * String arguments still compiles but targets the wrong buffer.
	 */
	public abstract void setBooleanx(java.lang.String bufferName, boolean columnValue, java.lang.String columnName);

	public abstract void setBytex(java.lang.String bufferName, byte columnValue, java.lang.String columnName);

	public abstract void setDoublex(java.lang.String bufferName, double columnValue, java.lang.String columnName);

	public abstract void setFloatx(java.lang.String bufferName, float columnValue, java.lang.String columnName);

	public abstract void setIntx(java.lang.String bufferName, int columnValue, java.lang.String columnName);

	public abstract void setLongx(java.lang.String bufferName, long columnValue, java.lang.String columnName);

	public abstract void setShortx(java.lang.String bufferName, short columnValue, java.lang.String columnName);

	public abstract boolean deletex(java.lang.String bufferName);

	/**
	 * The byte array is passed before the column name, like the other setters.
	 */
	public abstract void initializex(java.lang.String bufferName, byte[] columnValue, java.lang.String columnName);

	public abstract void setTimestampx(java.lang.String bufferName, java.sql.Timestamp columnValue, java.lang.String columnName);

	public abstract java.lang.String getStringx(java.lang.String bufferName, java.lang.String columnName);

	public abstract java.sql.Date getDatex(java.lang.String bufferName, java.lang.String columnName);

	public abstract java.sql.Time getTimex(java.lang.String bufferName, java.lang.String columnName);

	public abstract void setTimex(java.lang.String bufferName, java.sql.Time columnValue, java.lang.String columnName);

	public abstract java.sql.Timestamp getTimestampx(java.lang.String bufferName, java.lang.String columnName);

	public abstract void setDatex(java.lang.String bufferName, java.sql.Date columnValue, java.lang.String columnName);

	/**
	 * Errors and rejections are returned as separate tcError arrays, so callers checking for
	 * failure need to read both.
	 */
	public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrorsx(java.lang.String bufferName);

	public abstract void setStringx(java.lang.String bufferName, java.lang.String columnValue, java.lang.String columnName);

	public abstract int getDataTypex(java.lang.String bufferName, java.lang.String columnName);

	public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejectionsx(java.lang.String bufferName);

	public abstract byte[] getByteArrayx(java.lang.String bufferName, java.lang.String columnName);

	/**
	 * The getCurrent methods are a separate family from the plain getters, so the two can return
	 * different values for the same column.
	 */
	public abstract java.sql.Date getCurrentDatex(java.lang.String bufferName, java.lang.String columnName);

	public abstract boolean isNullx(java.lang.String bufferName, java.lang.String columnName);

	/**
	 * Here the boolean sets whether the column is null; it is not a column value.
	 */
	public abstract void setNullx(java.lang.String bufferName, boolean columnValue, java.lang.String columnName);

	public abstract void setTableNamex(java.lang.String bufferName, java.lang.String tableName);

	public abstract java.lang.String getTableNamex(java.lang.String bufferName);

	public abstract void setKeyNamex(java.lang.String bufferName, java.lang.String keyName);

	public abstract java.lang.String getKeyNamex(java.lang.String bufferName);

	public abstract boolean getCurrentBooleanx(java.lang.String bufferName, java.lang.String columnName);

	public abstract byte getCurrentBytex(java.lang.String bufferName, java.lang.String columnName);

	public abstract byte[] getCurrentByteArrayx(java.lang.String bufferName, java.lang.String columnName);

	public abstract void setByteArrayx(java.lang.String bufferName, byte[] columnValue, java.lang.String columnName);

	public abstract double getCurrentDoublex(java.lang.String bufferName, java.lang.String columnName);

	public abstract float getCurrentFloatx(java.lang.String bufferName, java.lang.String columnName);

	public abstract int getCurrentIntx(java.lang.String bufferName, java.lang.String columnName);

	public abstract long getCurrentLongx(java.lang.String bufferName, java.lang.String columnName);

	public abstract short getCurrentShortx(java.lang.String bufferName, java.lang.String columnName);

	public abstract java.lang.String getCurrentStringx(java.lang.String bufferName, java.lang.String columnName);

	public abstract java.lang.String getSqlTextx(java.lang.String bufferName, java.lang.String columnName);

	public abstract java.lang.String getCurrentSqlTextx(java.lang.String bufferName, java.lang.String columnName);

	public abstract java.sql.Time getCurrentTimex(java.lang.String bufferName, java.lang.String columnName);

	/**
	 * This is the same column name argument as in the other getCurrent methods.
	 */
	public abstract java.sql.Timestamp getCurrentTimestampx(java.lang.String bufferName, java.lang.String bColumnName);

	public abstract boolean isCurrentlyNullx(java.lang.String bufferName, java.lang.String columnName);

	public abstract boolean hasColumnx(java.lang.String bufferName, java.lang.String columnName);

	public abstract boolean isInsertingx(java.lang.String bufferName);

	public abstract boolean isUpdatingx(java.lang.String bufferName);

	public abstract boolean isDeletingx(java.lang.String bufferName);

	public abstract boolean hasErrorx(java.lang.String bufferName);

	/**
	 * The buffer name comes last here, unlike most methods in this interface.
	 */
	public abstract void loadDataSetDatax(tcDataSetData dataSetData, java.lang.String bufferName);

	public abstract tcDataSetData extractDataSetDatax(java.lang.String bufferName);

	public abstract void setSourceSystemx(java.lang.String bufferName, java.lang.String sourceSystem);

	public abstract java.lang.String getSourceSystemx(java.lang.String bufferName);

	public abstract boolean okayToInsertx(java.lang.String bufferName);

	public abstract boolean okayToUpdatex(java.lang.String bufferName);

	public abstract boolean okayToDeletex(java.lang.String bufferName);

	public abstract int getSqlOperationx(java.lang.String bufferName);


	/**
	 * These four methods put the buffer name last; keep that order when adding overloads.
	 */
	public abstract void setKeyNamesx(String[] keyNames,String bufferName);
	/**
	 * The key names and data are passed together so the buffer is set up in one call.
	 */
	public abstract void LinkDataObj_initializex(String[] keyNames,byte[] data,String bufferName);
	/**
	 * Raising and lowering priority act only on the named buffer.
	 */
	public abstract void increasePriorityx(String bufferName) ;
	public abstract void decreasePriorityx(String bufferName) ;

}

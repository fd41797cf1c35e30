package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * Same method set as tcRREExtended, with a bufferName selecting the buffer on every call.
 */
public interface tcRRLExtended {

	/**
	 * Getters take the buffer name, then the column name.
	 */
	public abstract boolean getBooleanx(java.lang.String bufferName, java.lang.String columnName);

	public abstract byte getBytex(java.lang.String bufferName, java.lang.String columnName);

	public abstract short getShortx(java.lang.String bufferName, java.lang.String columnName);

	public abstract int getIntx(java.lang.String bufferName, java.lang.String columnName);

	public abstract long getLongx(java.lang.String bufferName, java.lang.String columnName);

	public abstract float getFloatx(java.lang.String bufferName, java.lang.String columnName);

	public abstract double getDoublex(java.lang.String bufferName, java.lang.String columnName);

	/**
	 * Returns true only if the named buffer was saved.
	 */
	public abstract boolean savex(java.lang.String bufferName);

	/**
	 * Setters order their arguments as buffer, value, then column, so two String arguments must
	 * not be swapped.
	 */
	public abstract void setBooleanx(java.lang.String bufferName, boolean columnValue, java.lang.String columnName);

	public abstract void setBytex(java.lang.String bufferName, byte columnValue, java.lang.String columnName);

	public abstract void setDoublex(java.lang.String bufferName, double columnValue, java.lang.String columnName);

	public abstract void setFloatx(java.lang.String bufferName, float columnValue, java.lang.String columnName);

	public abstract void setIntx(java.lang.String bufferName, int columnValue, java.lang.String columnName);

	public abstract void setLongx(java.lang.String bufferName, long columnValue, java.lang.String columnName);

	public abstract void setShortx(java.lang.String bufferName, short columnValue, java.lang.String columnName);

	public abstract boolean deletex(java.lang.String bufferName);

	public abstract void initializex(java.lang.String bufferName, byte[] columnValue, java.lang.String columnName);

	public abstract void setTimestampx(java.lang.String bufferName, java.sql.Timestamp columnValue, java.lang.String columnName);

	public abstract java.lang.String getStringx(java.lang.String bufferName, java.lang.String columnName);

	public abstract java.sql.Date getDatex(java.lang.String bufferName, java.lang.String columnName);

	public abstract java.sql.Time getTimex(java.lang.String bufferName, java.lang.String columnName);

	public abstract void setTimex(java.lang.String bufferName, java.sql.Time columnValue, java.lang.String columnName);

	public abstract java.sql.Timestamp getTimestampx(java.lang.String bufferName, java.lang.String columnName);

	public abstract void setDatex(java.lang.String bufferName, java.sql.Date columnValue, java.lang.String columnName);

	/**
	 * Errors and rejections are separate arrays, and both should be checked.
	 */
	public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrorsx(java.lang.String bufferName);

	public abstract void setStringx(java.lang.String bufferName, java.lang.String columnValue, java.lang.String columnName);

	public abstract int getDataTypex(java.lang.String bufferName, java.lang.String columnName);

	public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejectionsx(java.lang.String bufferName);

	public abstract byte[] getByteArrayx(java.lang.String bufferName, java.lang.String columnName);

	/**
	 * The getCurrent methods are separate from the plain getters and can differ from them.
	 */
	public abstract java.sql.Date getCurrentDatex(java.lang.String bufferName, java.lang.String columnName);

	public abstract boolean isNullx(java.lang.String bufferName, java.lang.String columnName);

	/**
	 * The boolean sets whether the column is null.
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

	public abstract java.sql.Timestamp getCurrentTimestampx(java.lang.String bufferName, java.lang.String bColumnName);

	public abstract boolean isCurrentlyNullx(java.lang.String bufferName, java.lang.String columnName);

	public abstract boolean hasColumnx(java.lang.String bufferName, java.lang.String columnName);

	public abstract boolean isInsertingx(java.lang.String bufferName);

	public abstract boolean isUpdatingx(java.lang.String bufferName);

	public abstract boolean isDeletingx(java.lang.String bufferName);

	public abstract boolean hasErrorx(java.lang.String bufferName);

	/**
	 * The data set comes first and the buffer name last.
	 */
	public abstract void loadDataSetDatax(tcDataSetData dataSetData, java.lang.String bufferName);

	public abstract tcDataSetData extractDataSetDatax(java.lang.String bufferName);

	public abstract void setSourceSystemx(java.lang.String bufferName, java.lang.String sourceSystem);

	public abstract java.lang.String getSourceSystemx(java.lang.String bufferName);

	public abstract boolean okayToInsertx(java.lang.String bufferName);

	public abstract boolean okayToUpdatex(java.lang.String bufferName);

	public abstract boolean okayToDeletex(java.lang.String bufferName);

	/**
	 * Returns the operation code of the named buffer.
	 */
	public abstract int getSqlOperationx(java.lang.String bufferName);

}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * This interface is used by clients to get/set values
 * 			for an ADT dataset and perform
 *			operations on the DS's.
 */
public interface tcADTExtended {

	/**
	 * Every call takes its own arguments first and the wrapped context last; the getters take the
	 * column name, then the context.
	 */
	boolean getBooleanx(String columnName, String context);

	byte getBytex(String columnName, String context);

	short getShortx(String columnName, String context);

	int getIntx(String columnName, String context);

	long getLongx(String columnName, String context);

	float getFloatx(String columnName, String context);

	double getDoublex(String columnName, String context);

	boolean savex(String context);

	/**
	 * Setters take the column name, then the value, then the context; swapping the value and the
	 * context in a String setter still compiles.
	 */
	void setBooleanx(String columnName, boolean value, String context);

	void setBytex(String columnName, byte value, String context);

	void setDoublex(String columnName, double value, String context);

	void setFloatx(String columnName, float value, String context);

	void setIntx(String columnName, int value, String context);

	void setLongx(String columnName, long value, String context);

	void setShortx(String columnName, short value, String context);

	boolean deletex(String context);

	/**
	 * The parameter names here differ from the other dataset interfaces, but the signature is the
	 * same: a name, a byte array and the context.
	 */
	void initializex(String tableName, byte[] keyValue, String context);

	void setTimestampx(String columnName, Timestamp value, String context);

	String getStringx(String columnName, String context);

	Date getDatex(String columnName, String context);

	Time getTimex(String columnName, String context);

	void setTimex(String columnName, Time value, String context);

	Timestamp getTimestampx(String columnName, String context);

	void setDatex(String columnName, Date value, String context);

	tcError[] getErrorsx(String context);

	void setStringx(String columnName, String value, String context);

	int getDataTypex(String columnName, String context);

	tcError[] getRejectionsx(String context);

	byte[] getByteArrayx(String columnName, String context);

	Date getCurrentDatex(String columnName, String context);

	boolean isNullx(String columnName, String context);

	void setNullx(String columnName, boolean isNull, String context);

	void setTableNamex(String tableName, String context);

	String getTableNamex(String context);

	void setKeyNamex(String keyName, String context);

	String getKeyNamex(String context);

	boolean getCurrentBooleanx(String columnName, String context);

	byte getCurrentBytex(String columnName, String context);

	byte[] getCurrentByteArrayx(String columnName, String context);

	void setByteArrayx(String columnName, byte[] value, String context);

	double getCurrentDoublex(String columnName, String context);

	float getCurrentFloatx(String columnName, String context);

	int getCurrentIntx(String columnName, String context);

	long getCurrentLongx(String columnName, String context);

	short getCurrentShortx(String columnName, String context);

	String getCurrentStringx(String columnName, String context);

	String getSqlTextx(String columnName, String context);

	String getCurrentSqlTextx(String columnName, String context);

	Time getCurrentTimex(String columnName, String context);

	Timestamp getCurrentTimestampx(String columnName, String context);

	boolean isCurrentlyNullx(String columnName, String context);

	boolean hasColumnx(String columnName, String context);

	boolean isInsertingx(String context);

	boolean isUpdatingx(String context);

	boolean isDeletingx(String context);

	boolean hasErrorx(String context);

	/**
	 * This takes a tcDataSetData and extractDataSetDatax returns one, so a dataset's data can be
	 * moved as a single object between the two calls.
	 */
	void loadDataSetDatax(tcDataSetData dataSetData, String context);

	tcDataSetData extractDataSetDatax(String context);

	void setSourceSystemx(String sourceSystem, String context);

	String getSourceSystemx(String context);

	boolean okayToInsertx(String context);

	boolean okayToUpdatex(String context);

	boolean okayToDeletex(String context);

	int getSqlOperationx(String context);

	/**
	 * This is the ADT-specific initializer; it takes a table name and a key name before the key
	 * value.
	 */
	void ADT_initializex(String tableName, String keyName, byte[] keyValue, String context);

	/**
	 * This takes a table name, so the table does not have to be the one set through setTableNamex.
	 */
	void ADT_deleteATPEntriesx(String tableName, String context);
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * This interface is used by clients to get/set values
 * 			for an ADU dataset and perform
 *			operations on the DS's.
 */
public interface tcADUExtended {

	/**
	 * Every call names its dataset first, so one implementation can hold several named datasets at
	 * once and each call picks one of them by name.
	 */
	boolean getBooleanx(String dataSetName, String fieldName);

	byte getBytex(String dataSetName, String fieldName);

	short getShortx(String dataSetName, String fieldName);

	int getIntx(String dataSetName, String fieldName);

	long getLongx(String dataSetName, String fieldName);

	float getFloatx(String dataSetName, String fieldName);

	double getDoublex(String dataSetName, String fieldName);

	boolean savex(String DSName);

	/**
	 * Setters take the value before the field name, the reverse of the getters' trailing field
	 * argument; swapping them in a String setter still compiles.
	 */
	void setBooleanx(String dataSetName, boolean value, String fieldName);

	void setBytex(String dataSetName, byte value, String fieldName);

	void setDoublex(String dataSetName, double value, String fieldName);

	void setFloatx(String dataSetName, float value, String fieldName);

	void setIntx(String dataSetName, int value, String fieldName);

	void setLongx(String dataSetName, long value, String fieldName);

	void setShortx(String dataSetName, short value, String fieldName);

	boolean deletex(String dataSetName);

	void initializex(String dsName, byte[] pObjOraDescArr, String pOldArchiveName);

	void setTimestampx(String dataSetName, Timestamp value, String fieldName);

	String getStringx(String dataSetName, String fieldName);

	Date getDatex(String dataSetName, String fieldName);

	Time getTimex(String dataSetName, String fieldName);

	void setTimex(String dataSetName, Time value, String fieldName);

	Timestamp getTimestampx(String dataSetName, String fieldName);

	void setDatex(String dataSetName, Date value, String fieldName);

	tcError[] getErrorsx(String dataSetName);

	void setStringx(String dataSetName, String value, String fieldName);

	int getDataTypex(String dataSetName, String fieldName);

	tcError[] getRejectionsx(String dataSetName);

	byte[] getByteArrayx(String dataSetName, String fieldName);

	Date getCurrentDatex(String dataSetName, String fieldName);

	boolean isNullx(String dataSetName, String fieldName);

	void setNullx(String dataSetName, boolean isNull, String fieldName);

	void setTableNamex(String dataSetName, String tableName);

	String getTableNamex(String dataSetName);

	void setKeyNamex(String dataSetName, String keyName);

	String getKeyNamex(String dataSetName);

	boolean getCurrentBooleanx(String dataSetName, String fieldName);

	byte getCurrentBytex(String dataSetName, String fieldName);

	byte[] getCurrentByteArrayx(String dataSetName, String fieldName);

	void setByteArrayx(String dataSetName, byte[] value, String fieldName);

	double getCurrentDoublex(String dataSetName, String fieldName);

	float getCurrentFloatx(String dataSetName, String fieldName);

	int getCurrentIntx(String dataSetName, String fieldName);

	long getCurrentLongx(String dataSetName, String fieldName);

	short getCurrentShortx(String dataSetName, String fieldName);

	String getCurrentStringx(String dataSetName, String fieldName);

	String getSqlTextx(String dataSetName, String fieldName);

	String getCurrentSqlTextx(String dataSetName, String fieldName);

	Time getCurrentTimex(String dataSetName, String fieldName);

	Timestamp getCurrentTimestampx(String dataSetName, String fieldName);

	boolean isCurrentlyNullx(String dataSetName, String fieldName);

	boolean hasColumnx(String dataSetName, String fieldName);

	boolean isInsertingx(String dataSetName);

	boolean isUpdatingx(String dataSetName);

	boolean isDeletingx(String dataSetName);

	boolean hasErrorx(String dataSetName);

	/**
	 * This takes a tcDataSetData and extractDataSetDatax returns one, so a dataset's data can be
	 * moved as a single object between the two calls.
	 */
	void loadDataSetDatax(tcDataSetData dsd, String dataSetName);

	tcDataSetData extractDataSetDatax(String dataSetName);

	void setSourceSystemx(String dataSetName, String sourceSystem);

	String getSourceSystemx(String dataSetName);

	boolean okayToInsertx(String dataSetName);

	boolean okayToUpdatex(String dataSetName);

	boolean okayToDeletex(String dataSetName);

	int getSqlOperationx(String dataSetName);

	/**
	 * This is the ADU-specific initializer; the parent dataset name comes last here, while ADS and
	 * ARS take it second.
	 */
	void ADU_initializex(String dsName, String tableName, byte[] rowids, String parentDSName);
}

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
	 * Every call names its dataset first, so one implementation can hold several named datasets at
	 * once and each call picks one of them by name.
	 */
	boolean getBooleanx(String dataSetName, String columname);

	byte getBytex(String dataSetName, String columname);

	short getShortx(String dataSetName, String columname);

	int getIntx(String dataSetName, String columname);

	long getLongx(String dataSetName, String columname);

	float getFloatx(String dataSetName, String columname);

	double getDoublex(String dataSetName, String columname);

	boolean savex(String dataSetName);

	/**
	 * Setters take the value before the column name, the reverse of the getters' trailing column
	 * argument; swapping them in a String setter still compiles.
	 */
	void setBooleanx(String dataSetName, boolean value, String columname);

	void setBytex(String dataSetName, byte value, String columname);

	void setDoublex(String dataSetName, double value, String columname);

	void setFloatx(String dataSetName, float value, String columname);

	void setIntx(String dataSetName, int value, String columname);

	void setLongx(String dataSetName, long value, String columname);

	void setShortx(String dataSetName, short value, String columname);

	boolean deletex(String dataSetName);

	/**
	 * The parameter names here differ from the other dataset interfaces, but the signature is the
	 * same: a name, a byte array and a string.
	 */
	void initializex(String dsName, byte[] pByrArchiveName, String pStrInsertflag);

	void setTimestampx(String dataSetName, Timestamp value, String columname);

	String getStringx(String dataSetName, String columname);

	Date getDatex(String dataSetName, String columname);

	Time getTimex(String dataSetName, String columname);

	void setTimex(String dataSetName, Time value, String columname);

	Timestamp getTimestampx(String dataSetName, String columname);

	void setDatex(String dataSetName, Date value, String columname);

	tcError[] getErrorsx(String dataSetName);

	void setStringx(String dataSetName, String value, String columname);

	int getDataTypex(String dataSetName, String columname);

	tcError[] getRejectionsx(String dataSetName);

	byte[] getByteArrayx(String dataSetName, String columname);

	Date getCurrentDatex(String dataSetName, String columname);

	boolean isNullx(String dataSetName, String columname);

	void setNullx(String dataSetName, boolean isNull, String columname);

	void setTableNamex(String dataSetName, String tableName);

	String getTableNamex(String dataSetName);

	void setKeyNamex(String dataSetName, String keyName);

	String getKeyNamex(String dataSetName);

	boolean getCurrentBooleanx(String dataSetName, String columname);

	byte getCurrentBytex(String dataSetName, String columname);

	byte[] getCurrentByteArrayx(String dataSetName, String columname);

	void setByteArrayx(String dataSetName, byte[] value, String columname);

	double getCurrentDoublex(String dataSetName, String columname);

	float getCurrentFloatx(String dataSetName, String columname);

	int getCurrentIntx(String dataSetName, String columname);

	long getCurrentLongx(String dataSetName, String columname);

	short getCurrentShortx(String dataSetName, String columname);

	String getCurrentStringx(String dataSetName, String columname);

	String getSqlTextx(String dataSetName, String columname);

	String getCurrentSqlTextx(String dataSetName, String columname);

	Time getCurrentTimex(String dataSetName, String columname);

	Timestamp getCurrentTimestampx(String dataSetName, String columname);

	boolean isCurrentlyNullx(String dataSetName, String columname);

	boolean hasColumnx(String dataSetName, String columname);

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
	 * This is the ADT-specific initializer; it takes a table name and its last flag is a String,
	 * not a boolean.
	 */
	void ADT_initializex(String dsName, String pStrTableName, byte[] pBytArrayRowids, String pStrGetAll);

	/**
	 * This is keyed by both a dataset name and a table name, so the table does not have to be the
	 * one set through setTableNamex.
	 */
	void ADT_deleteATPEntriesx(String dataSetName, String pStrTableName);
}

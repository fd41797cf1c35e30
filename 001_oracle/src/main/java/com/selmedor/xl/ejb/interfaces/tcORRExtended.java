package com.selmedor.xl.ejb.interfaces;

/**
 * This interface repeats the shared method set of tcPKGExtended and adds ORR_initializex. It
 * extends no common interface, so edits to the shared methods must be repeated here. Every
 * method's last parameter is a String.
 */
public interface tcORRExtended {
	/**
	 * Getters take two Strings. The getCurrent variants below have exactly the same parameters, so
	 * a mix-up between a pair compiles silently.
	 */
	boolean getBooleanx(java.lang.String p0, java.lang.String p1);

	byte getBytex(java.lang.String p0, java.lang.String p1);

	short getShortx(java.lang.String p0, java.lang.String p1);

	int getIntx(java.lang.String p0, java.lang.String p1);

	long getLongx(java.lang.String p0, java.lang.String p1);

	float getFloatx(java.lang.String p0, java.lang.String p1);

	double getDoublex(java.lang.String p0, java.lang.String p1);

	boolean savex(java.lang.String p0);

	/**
	 * In setters the value goes between the leading String and the trailing String.
	 */
	void setBooleanx(java.lang.String p0, boolean p1, java.lang.String p2);

	void setBytex(java.lang.String p0, byte p1, java.lang.String p2);

	void setDoublex(java.lang.String p0, double p1, java.lang.String p2);

	void setFloatx(java.lang.String p0, float p1, java.lang.String p2);

	void setIntx(java.lang.String p0, int p1, java.lang.String p2);

	void setLongx(java.lang.String p0, long p1, java.lang.String p2);

	void setShortx(java.lang.String p0, short p1, java.lang.String p2);

	boolean deletex(java.lang.String p0);

	void initializex(java.lang.String p0, byte[] p1, java.lang.String p2);

	void setTimestampx(java.lang.String p0, java.sql.Timestamp p1, java.lang.String p2);

	java.lang.String getStringx(java.lang.String p0, java.lang.String p1);

	java.sql.Date getDatex(java.lang.String p0, java.lang.String p1);

	java.sql.Time getTimex(java.lang.String p0, java.lang.String p1);

	void setTimex(java.lang.String p0, java.sql.Time p1, java.lang.String p2);

	java.sql.Timestamp getTimestampx(java.lang.String p0, java.lang.String p1);

	void setDatex(java.lang.String p0, java.sql.Date p1, java.lang.String p2);

	com.selmedor.xl.orb.dataaccess.tcError[] getErrorsx(java.lang.String p0);

	/**
	 * All three arguments are Strings; a swapped order is not caught at compile time.
	 */
	void setStringx(java.lang.String p0, java.lang.String p1, java.lang.String p2);

	int getDataTypex(java.lang.String p0, java.lang.String p1);

	com.selmedor.xl.orb.dataaccess.tcError[] getRejectionsx(java.lang.String p0);

	byte[] getByteArrayx(java.lang.String p0, java.lang.String p1);

	java.sql.Date getCurrentDatex(java.lang.String p0, java.lang.String p1);

	boolean isNullx(java.lang.String p0, java.lang.String p1);

	/**
	 * The boolean flag takes the value slot of the setter order.
	 */
	void setNullx(java.lang.String p0, boolean p1, java.lang.String p2);

	void setTableNamex(java.lang.String p0, java.lang.String p1);

	java.lang.String getTableNamex(java.lang.String p0);

	void setKeyNamex(java.lang.String p0, java.lang.String p1);

	java.lang.String getKeyNamex(java.lang.String p0);

	boolean getCurrentBooleanx(java.lang.String p0, java.lang.String p1);

	byte getCurrentBytex(java.lang.String p0, java.lang.String p1);

	byte[] getCurrentByteArrayx(java.lang.String p0, java.lang.String p1);

	void setByteArrayx(java.lang.String p0, byte[] p1, java.lang.String p2);

	double getCurrentDoublex(java.lang.String p0, java.lang.String p1);

	float getCurrentFloatx(java.lang.String p0, java.lang.String p1);

	int getCurrentIntx(java.lang.String p0, java.lang.String p1);

	long getCurrentLongx(java.lang.String p0, java.lang.String p1);

	short getCurrentShortx(java.lang.String p0, java.lang.String p1);

	java.lang.String getCurrentStringx(java.lang.String p0, java.lang.String p1);

	java.lang.String getSqlTextx(java.lang.String p0, java.lang.String p1);

	java.lang.String getCurrentSqlTextx(java.lang.String p0, java.lang.String p1);

	java.sql.Time getCurrentTimex(java.lang.String p0, java.lang.String p1);

	java.sql.Timestamp getCurrentTimestampx(java.lang.String p0, java.lang.String p1);

	boolean isCurrentlyNullx(java.lang.String p0, java.lang.String p1);

	boolean hasColumnx(java.lang.String p0, java.lang.String p1);

	boolean isInsertingx(java.lang.String p0);

	boolean isUpdatingx(java.lang.String p0);

	boolean isDeletingx(java.lang.String p0);

	boolean hasErrorx(java.lang.String p0);

	void loadDataSetDatax(com.selmedor.xl.orb.dataaccess.tcDataSetData p0, java.lang.String p1);

	com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetDatax(java.lang.String p0);

	void setSourceSystemx(java.lang.String p0, java.lang.String p1);

	java.lang.String getSourceSystemx(java.lang.String p0);

	boolean okayToInsertx(java.lang.String p0);

	boolean okayToUpdatex(java.lang.String p0);

	boolean okayToDeletex(java.lang.String p0);

	int getSqlOperationx(java.lang.String p0);

	/**
	 * This takes four Strings, then a byte[], then the trailing String. The four adjacent Strings
	 * can be swapped without a compile error. Both this method and initializex are declared, so
	 * callers pick the initializer by name.
	 */
	void ORR_initializex(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, byte[] p4, java.lang.String p5);

}

/*
 * Declares a context-carrying interface over the table data operations: typed getters and setters
 * per column with getCurrent variants, null flags, save and delete, mode and okayTo queries, data
 * set load and extract, key names, link initialization and priority. Each method takes a String
 * context as its final parameter and has no body here. Priority can be given outright as an int
 * through setPriorityx, besides the increase and decrease calls; the interface offers no way to
 * read it back and fixes no range for it.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * Context-taking form of the table data methods; this interface alone adds setPriorityx.
 */
public interface tcRPWExtended {

	/**
	 * Getters take the column name first and the context second.
	 */
	public abstract boolean getBooleanx(java.lang.String columnName, java.lang.String context);

	/**
	 * The primitive return cannot be null; whether the column holds null is asked through isNullx.
	 */
	public abstract byte getBytex(java.lang.String columnName, java.lang.String context);

	public abstract short getShortx(java.lang.String columnName, java.lang.String context);

	public abstract int getIntx(java.lang.String columnName, java.lang.String context);

	/**
	 * Assigning the long result to an int needs an explicit cast that keeps only the low 32 bits;
	 * for example 4294967297L becomes 1.
	 */
	public abstract long getLongx(java.lang.String columnName, java.lang.String context);

	public abstract float getFloatx(java.lang.String columnName, java.lang.String context);

	public abstract double getDoublex(java.lang.String columnName, java.lang.String context);

	/**
	 * The priority comes before the context, as the other arguments do in every method here.
	 */
	public abstract void setPriorityx(int priority, java.lang.String context);

	/**
	 * Returns true only if the data was saved.
	 */
	public abstract boolean savex(java.lang.String context);

	/**
	 * Setters order their arguments as column, value, then context, so two String arguments must
	 * not be swapped.
	 */
	public abstract void setBooleanx(java.lang.String columnName, boolean value, java.lang.String context);

	public abstract void setBytex(java.lang.String columnName, byte value, java.lang.String context);

	public abstract void setDoublex(java.lang.String columnName, double value, java.lang.String context);

	/**
	 * A double value such as 2.5 is not narrowed to float in a call, so the argument must be
	 * written 2.5f or cast.
	 */
	public abstract void setFloatx(java.lang.String columnName, float value, java.lang.String context);

	public abstract void setIntx(java.lang.String columnName, int value, java.lang.String context);

	public abstract void setLongx(java.lang.String columnName, long value, java.lang.String context);

	/**
	 * A short parameter accepts a byte by widening but not an int; (short) 70000 arrives as 4464,
	 * since narrowing keeps the low sixteen bits.
	 */
	public abstract void setShortx(java.lang.String columnName, short value, java.lang.String context);

	public abstract boolean deletex(java.lang.String context);

	/**
	 * Callers bind by position to String, byte[], String; the names key and data do not affect
	 * calls.
	 */
	public abstract void initializex(java.lang.String key, byte[] data, java.lang.String context);

	/**
	 * java.sql.Timestamp is not a java.sql.Date, so timestamps go through this setter and cannot
	 * be passed to setDatex.
	 */
	public abstract void setTimestampx(java.lang.String columnName, java.sql.Timestamp value, java.lang.String context);

	public abstract java.lang.String getStringx(java.lang.String columnName, java.lang.String context);

	public abstract java.sql.Date getDatex(java.lang.String columnName, java.lang.String context);

	public abstract java.sql.Time getTimex(java.lang.String columnName, java.lang.String context);

	public abstract void setTimex(java.lang.String columnName, java.sql.Time value, java.lang.String context);

	public abstract java.sql.Timestamp getTimestampx(java.lang.String columnName, java.lang.String context);

	public abstract void setDatex(java.lang.String columnName, java.sql.Date value, java.lang.String context);

	/**
	 * Returns a tcError array; rejections are read separately through getRejectionsx.
	 */
	public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrorsx(java.lang.String context);

	public abstract void setStringx(java.lang.String columnName, java.lang.String value, java.lang.String context);

	public abstract int getDataTypex(java.lang.String columnName, java.lang.String context);

	public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejectionsx(java.lang.String context);

	public abstract byte[] getByteArrayx(java.lang.String columnName, java.lang.String context);

	/**
	 * Each getCurrent read pairs with a plain get of the same type, with the same arguments and
	 * return type.
	 */
	public abstract java.sql.Date getCurrentDatex(java.lang.String columnName, java.lang.String context);

	public abstract boolean isNullx(java.lang.String columnName, java.lang.String context);

	/**
	 * The boolean is the null flag, given in the value slot between column name and context.
	 */
	public abstract void setNullx(java.lang.String columnName, boolean value, java.lang.String context);

	/**
	 * Table name, key name and source system are each a set and get pair over one String, with the
	 * context on both calls.
	 */
	public abstract void setTableNamex(java.lang.String tableName, java.lang.String context);

	public abstract java.lang.String getTableNamex(java.lang.String context);

	public abstract void setKeyNamex(java.lang.String keyName, java.lang.String context);

	public abstract java.lang.String getKeyNamex(java.lang.String context);

	public abstract boolean getCurrentBooleanx(java.lang.String columnName, java.lang.String context);

	public abstract byte getCurrentBytex(java.lang.String columnName, java.lang.String context);

	public abstract byte[] getCurrentByteArrayx(java.lang.String columnName, java.lang.String context);

	public abstract void setByteArrayx(java.lang.String columnName, byte[] value, java.lang.String context);

	public abstract double getCurrentDoublex(java.lang.String columnName, java.lang.String context);

	public abstract float getCurrentFloatx(java.lang.String columnName, java.lang.String context);

	public abstract int getCurrentIntx(java.lang.String columnName, java.lang.String context);

	public abstract long getCurrentLongx(java.lang.String columnName, java.lang.String context);

	public abstract short getCurrentShortx(java.lang.String columnName, java.lang.String context);

	public abstract java.lang.String getCurrentStringx(java.lang.String columnName, java.lang.String context);

	public abstract java.lang.String getSqlTextx(java.lang.String columnName, java.lang.String context);

	public abstract java.lang.String getCurrentSqlTextx(java.lang.String columnName, java.lang.String context);

	public abstract java.sql.Time getCurrentTimex(java.lang.String columnName, java.lang.String context);

	public abstract java.sql.Timestamp getCurrentTimestampx(java.lang.String columnName, java.lang.String context);

	public abstract boolean isCurrentlyNullx(java.lang.String columnName, java.lang.String context);

	/**
	 * Lets a caller check a column name first; what the other methods do with an unknown name is
	 * not fixed here.
	 */
	public abstract boolean hasColumnx(java.lang.String columnName, java.lang.String context);

	public abstract boolean isInsertingx(java.lang.String context);

	public abstract boolean isUpdatingx(java.lang.String context);

	public abstract boolean isDeletingx(java.lang.String context);

	public abstract boolean hasErrorx(java.lang.String context);

	/**
	 * The data set comes first and the context last.
	 */
	public abstract void loadDataSetDatax(tcDataSetData dataSetData, java.lang.String context);

	/**
	 * Returns a tcDataSetData, the reverse of loadDataSetDatax.
	 */
	public abstract tcDataSetData extractDataSetDatax(java.lang.String context);

	public abstract void setSourceSystemx(java.lang.String sourceSystem, java.lang.String context);

	public abstract java.lang.String getSourceSystemx(java.lang.String context);

	public abstract boolean okayToInsertx(java.lang.String context);

	public abstract boolean okayToUpdatex(java.lang.String context);

	public abstract boolean okayToDeletex(java.lang.String context);

	/**
	 * Returns an int code; no constants for it are declared in this interface.
	 */
	public abstract int getSqlOperationx(java.lang.String context);
	/**
	 * The context is the last argument in these methods.
	 */
	public abstract void setKeyNamesx(String[] keyNames,String context);
	/**
	 * Takes the key names as an array and the data as raw bytes in one call, with the context
	 * last.
	 */
	public abstract void LinkDataObj_initializex(String[] keyNames,byte[] data,String context);
	/**
	 * Takes no amount; setPriorityx is the only priority method here that passes a number.
	 */
	public abstract void increasePriorityx(String context) ;
	/**
	 * Like increasePriorityx, takes only the context and returns nothing.
	 */
	public abstract void decreasePriorityx(String context) ;

}

/*
 * Declares a column-keyed record contract in which typed getters and their getCurrent twins return
 * primitives, String, byte[] and java.sql Date, Time and Timestamp values, and typed setters write
 * them back. Besides the single-name setKeyNamex and initializex, it takes arrays of names through
 * setKeyNamesx and LinkDataObj_initializex, which tcSDCExtended, tcSDKExtended, tcSDLExtended,
 * tcSDPExtended and tcSECExtended lack. savex and deletex, declared last, return booleans, and
 * errors and rejections come back as tcError arrays. tcDataSetData enters through loadDataSetDatax
 * and leaves through extractDataSetDatax.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Each call takes the wrapped context as its trailing string. No method has a default body, so a
 * new method must be added to every implementer. No checked exceptions are declared, so problems
 * surface only as unchecked exceptions or through the boolean and tcError results.
 */
public interface tcSDHExtended {

    /**
     * Because the result is a primitive boolean, a null column cannot be told apart from false
     * through this call; the other primitive getters share that limit.
     */
    public boolean getBooleanx(String columnName, String context);

    public byte getBytex(String columnName, String context);

    public short getShortx(String columnName, String context);

    public int getIntx(String columnName, String context);

    public long getLongx(String columnName, String context);

    public float getFloatx(String columnName, String context);

    public double getDoublex(String columnName, String context);

    public void setBooleanx(String columnName, boolean value, String context);

    public void setBytex(String columnName, byte value, String context);

    public void setDoublex(String columnName, double value, String context);

    public void setFloatx(String columnName, float value, String context);

    public void setIntx(String columnName, int value, String context);

    public void setLongx(String columnName, long value, String context);

    public void setShortx(String columnName, short value, String context);

    /**
     * Takes a single name with the data, while LinkDataObj_initializex takes a String[] of names
     * instead.
     */
    public void initializex(String name, byte[] data, String context);

    public void setTimestampx(String columnName, Timestamp value, String context);

    public String getStringx(String columnName, String context);

    /**
     * Date resolves to java.sql.Date through the import, both here and in setDatex, so a
     * java.util.Date must be converted before it is passed.
     */
    public Date getDatex(String columnName, String context);

    public Time getTimex(String columnName, String context);

    public void setTimex(String columnName, Time value, String context);

    public Timestamp getTimestampx(String columnName, String context);

    public void setDatex(String columnName, Date value, String context);

    public tcError[] getErrorsx(String context);

    public void setStringx(String columnName, String value, String context);

    /**
     * Returns a plain int, and this interface declares no constants to name its values;
     * getSqlOperationx has the same shape.
     */
    public int getDataTypex(String columnName, String context);

    public tcError[] getRejectionsx(String context);

    public byte[] getByteArrayx(String columnName, String context);

    public Date getCurrentDatex(String columnName, String context);

    public boolean isNullx(String columnName, String context);

    /**
     * A single method with a flag covers both setting and clearing the null state of a column.
     */
    public void setNullx(String columnName, boolean isNull, String context);

    public void setTableNamex(String tableName, String context);

    public String getTableNamex(String context);

    public void setKeyNamex(String keyName, String context);

    public String getKeyNamex(String context);

    public boolean getCurrentBooleanx(String columnName, String context);

    public byte getCurrentBytex(String columnName, String context);

    public byte[] getCurrentByteArrayx(String columnName, String context);

    public void setByteArrayx(String columnName, byte[] value, String context);

    public double getCurrentDoublex(String columnName, String context);

    public float getCurrentFloatx(String columnName, String context);

    public int getCurrentIntx(String columnName, String context);

    public long getCurrentLongx(String columnName, String context);

    public short getCurrentShortx(String columnName, String context);

    public String getCurrentStringx(String columnName, String context);

    public String getSqlTextx(String columnName, String context);

    public String getCurrentSqlTextx(String columnName, String context);

    public Time getCurrentTimex(String columnName, String context);

    public Timestamp getCurrentTimestampx(String columnName, String context);

    public boolean isCurrentlyNullx(String columnName, String context);

    public boolean hasColumnx(String columnName, String context);

    public boolean isInsertingx(String context);

    public boolean isUpdatingx(String context);

    public boolean isDeletingx(String context);

    public boolean hasErrorx(String context);

    public void loadDataSetDatax(tcDataSetData dataSetData, String context);

    public tcDataSetData extractDataSetDatax(String context);

    public void setSourceSystemx(String sourceSystem, String context);

    public String getSourceSystemx(String context);

    public boolean okayToInsertx(String context);

    public boolean okayToUpdatex(String context);

    public boolean okayToDeletex(String context);

    public int getSqlOperationx(String context);

    /**
     * Array form of setKeyNamex. The signature allows a null or empty array, so what either one
     * means is up to each implementer.
     */
    public void setKeyNamesx(String[] keyNames, String context);

    /**
     * The names parameter has the same String[] type that setKeyNamesx takes, whereas initializex
     * accepts only one name.
     */
    public void LinkDataObj_initializex(String[] names, byte[] data, String context);

    public boolean savex(String context);

    public boolean deletex(String context);
}

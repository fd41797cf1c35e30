/*
 * Declares a column-keyed record contract: typed getters and their getCurrent counterparts return
 * primitives, String, byte[] and java.sql Date, Time and Timestamp values by column name, and
 * typed setters store them. Its one initializer, initializex, takes a single key and a byte[]
 * rowVersion. It also adds createNewVersionx, which takes a version number and a name. savex and
 * deletex report a boolean, getErrorsx and getRejectionsx return tcError arrays, and tcDataSetData
 * moves in through loadDataSetDatax and out through extractDataSetDatax.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Every method takes the wrapped context as its last argument. No method has a default body, so
 * each new method must be added to every implementer. No checked exceptions are declared, so
 * failure shows only as an unchecked exception or through the boolean and tcError results.
 */
public interface tcSDKExtended {

    /**
     * A primitive boolean has no null value, so this getter, like the other primitive ones, cannot
     * signal a null column by its result.
     */
    public boolean getBooleanx(String columnName, String context);

    public byte getBytex(String columnName, String context);

    public short getShortx(String columnName, String context);

    public int getIntx(String columnName, String context);

    public long getLongx(String columnName, String context);

    public float getFloatx(String columnName, String context);

    public double getDoublex(String columnName, String context);

    public boolean savex(String context);

    public void setBooleanx(String columnName, boolean value, String context);

    public void setBytex(String columnName, byte value, String context);

    public void setDoublex(String columnName, double value, String context);

    public void setFloatx(String columnName, float value, String context);

    public void setIntx(String columnName, int value, String context);

    public void setLongx(String columnName, long value, String context);

    public void setShortx(String columnName, short value, String context);

    public boolean deletex(String context);

    /**
     * No two-key initializer is declared here, unlike tcSDCExtended and tcSDPExtended, so only a
     * single key string can be supplied.
     */
    public void initializex(String key, byte[] rowVersion, String context);

    public void setTimestampx(String columnName, Timestamp value, String context);

    public String getStringx(String columnName, String context);

    /**
     * The single-type import makes Date mean java.sql.Date throughout this file, so callers
     * holding java.util.Date must convert it for this getter and setDatex.
     */
    public Date getDatex(String columnName, String context);

    public Time getTimex(String columnName, String context);

    public void setTimex(String columnName, Time value, String context);

    public Timestamp getTimestampx(String columnName, String context);

    public void setDatex(String columnName, Date value, String context);

    public tcError[] getErrorsx(String context);

    public void setStringx(String columnName, String value, String context);

    /**
     * The int result has no named constants in this interface, and the same holds for
     * getSqlOperationx.
     */
    public int getDataTypex(String columnName, String context);

    public tcError[] getRejectionsx(String context);

    public byte[] getByteArrayx(String columnName, String context);

    public Date getCurrentDatex(String columnName, String context);

    public boolean isNullx(String columnName, String context);

    /**
     * The isNull flag lets one call mark a column null or reverse that, so no separate clear
     * method exists.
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

    /**
     * Takes the same tcDataSetData type that extractDataSetDatax returns, so the two form an in
     * and out pair over a context string.
     */
    public void loadDataSetDatax(tcDataSetData dataSetData, String context);

    public tcDataSetData extractDataSetDatax(String context);

    public void setSourceSystemx(String sourceSystem, String context);

    public String getSourceSystemx(String context);

    public boolean okayToInsertx(String context);

    public boolean okayToUpdatex(String context);

    public boolean okayToDeletex(String context);

    public int getSqlOperationx(String context);

    /**
     * The int and the String are independent parameters. Nothing in the signature bounds the
     * number or links it to the name, so zero, negative and repeated numbers all compile.
     */
    public void createNewVersionx(int versionNumber, String versionName, String context);
}

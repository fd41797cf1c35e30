/*
 * Declares a column-keyed record contract: typed getters and their getCurrent counterparts return
 * primitives, String, byte[] and java.sql Date, Time and Timestamp values, and typed setters write
 * them back. savex and deletex answer with booleans, getErrorsx and getRejectionsx with tcError
 * arrays, and hasErrorx with a single flag. tcDataSetData comes in through loadDataSetDatax and
 * goes out through extractDataSetDatax. The state checks isInsertingx, isUpdatingx and
 * isDeletingx, and the okayToInsertx, okayToUpdatex and okayToDeletex checks, take only the
 * context and no column name.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * All calls take the wrapped context as their final string. No method has a default body, so a
 * new method must be added to every implementer. No checked exceptions are declared, so callers
 * see failure only as unchecked exceptions or in the boolean and tcError results.
 */
public interface tcSDLExtended {

    /**
     * The primitive boolean result cannot be null, so a null column cannot be told from false
     * here; the other primitive getters have the same limit.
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
     * Single-name initializer. A two-string form is declared at the end.
     */
    public void initializex(String name, byte[] data, String context);

    public void setTimestampx(String columnName, Timestamp value, String context);

    public String getStringx(String columnName, String context);

    /**
     * Through the import, Date is java.sql.Date here and in setDatex, so a java.util.Date value
     * has to be converted before use.
     */
    public Date getDatex(String columnName, String context);

    public Time getTimex(String columnName, String context);

    public void setTimex(String columnName, Time value, String context);

    public Timestamp getTimestampx(String columnName, String context);

    public void setDatex(String columnName, Date value, String context);

    public tcError[] getErrorsx(String context);

    public void setStringx(String columnName, String value, String context);

    /**
     * Returns a bare int with no constants declared in this interface to give its values names.
     */
    public int getDataTypex(String columnName, String context);

    public tcError[] getRejectionsx(String context);

    public byte[] getByteArrayx(String columnName, String context);

    public Date getCurrentDatex(String columnName, String context);

    public boolean isNullx(String columnName, String context);

    /**
     * The flag parameter means the same call both sets and clears the null state of a column.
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
     * Accepts the same tcDataSetData type that extractDataSetDatax returns, so data extracted
     * under one context can be loaded under another.
     */
    public void loadDataSetDatax(tcDataSetData dataSetData, String context);

    public tcDataSetData extractDataSetDatax(String context);

    public void setSourceSystemx(String sourceSystem, String context);

    public String getSourceSystemx(String context);

    public boolean okayToInsertx(String context);

    public boolean okayToUpdatex(String context);

    public boolean okayToDeletex(String context);

    /**
     * Like getDataTypex, this returns an int that this interface gives no named values for.
     */
    public int getSqlOperationx(String context);

    /**
     * A name and a key plus the data, unlike the single-name initializex.
     */
    public void SDL_initializex(String name, String key, byte[] data, String context);
}

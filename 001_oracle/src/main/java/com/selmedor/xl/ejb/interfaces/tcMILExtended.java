package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Every method takes objectId last, so each call names the object it acts on; the interface has no
 * other way to choose one.
 */
public interface tcMILExtended
{

    /**
     * Primitive getters cannot signal null. Check isNullx first, or a returned zero or false reads
     * as a stored value.
     */
    public abstract boolean getBooleanx(String columnName, String objectId);

    public abstract byte getBytex(String columnName, String objectId);

    public abstract short getShortx(String columnName, String objectId);

    public abstract int getIntx(String columnName, String objectId);

    public abstract long getLongx(String columnName, String objectId);

    public abstract float getFloatx(String columnName, String objectId);

    public abstract double getDoublex(String columnName, String objectId);

    /**
     * The boolean result carries no reason; errors come separately from getErrorsx and
     * getRejectionsx.
     */
    public abstract boolean savex(String objectId);

    public abstract void setBooleanx(String columnName, boolean value, String objectId);

    public abstract void setBytex(String columnName, byte value, String objectId);

    public abstract void setDoublex(String columnName, double value, String objectId);

    public abstract void setFloatx(String columnName, float value, String objectId);

    public abstract void setIntx(String columnName, int value, String objectId);

    public abstract void setLongx(String columnName, long value, String objectId);

    public abstract void setShortx(String columnName, short value, String objectId);

    public abstract boolean deletex(String objectId);

    /**
     * The single-key initializer is declared next to MIL_initializex, so an implementation must
     * supply both.
     */
    public abstract void initializex(String key, byte data[], String objectId);

    public abstract void setTimestampx(String columnName, Timestamp value, String objectId);

    public abstract String getStringx(String columnName, String objectId);

    /**
     * The java.sql date and time types are used, not java.util.Date.
     */
    public abstract Date getDatex(String columnName, String objectId);

    public abstract Time getTimex(String columnName, String objectId);

    public abstract void setTimex(String columnName, Time value, String objectId);

    public abstract Timestamp getTimestampx(String columnName, String objectId);

    public abstract void setDatex(String columnName, Date value, String objectId);

    public abstract tcError[] getErrorsx(String objectId);

    public abstract void setStringx(String columnName, String value, String objectId);

    public abstract int getDataTypex(String columnName, String objectId);

    public abstract tcError[] getRejectionsx(String objectId);

    public abstract byte[] getByteArrayx(String columnName, String objectId);

    public abstract Date getCurrentDatex(String columnName, String objectId);

    public abstract boolean isNullx(String columnName, String objectId);

    public abstract void setNullx(String columnName, boolean isNull, String objectId);

    public abstract void setTableNamex(String tableName, String objectId);

    public abstract String getTableNamex(String objectId);

    public abstract void setKeyNamex(String keyName, String objectId);

    public abstract String getKeyNamex(String objectId);

    /**
     * Each getCurrent method mirrors a plain getter with identical arguments; keep the pairs in
     * step.
     */
    public abstract boolean getCurrentBooleanx(String columnName, String objectId);

    public abstract byte getCurrentBytex(String columnName, String objectId);

    public abstract byte[] getCurrentByteArrayx(String columnName, String objectId);

    public abstract void setByteArrayx(String columnName, byte value[], String objectId);

    public abstract double getCurrentDoublex(String columnName, String objectId);

    public abstract float getCurrentFloatx(String columnName, String objectId);

    public abstract int getCurrentIntx(String columnName, String objectId);

    public abstract long getCurrentLongx(String columnName, String objectId);

    public abstract short getCurrentShortx(String columnName, String objectId);

    public abstract String getCurrentStringx(String columnName, String objectId);

    public abstract String getSqlTextx(String columnName, String objectId);

    public abstract String getCurrentSqlTextx(String columnName, String objectId);

    public abstract Time getCurrentTimex(String columnName, String objectId);

    public abstract Timestamp getCurrentTimestampx(String columnName, String objectId);

    public abstract boolean isCurrentlyNullx(String columnName, String objectId);

    public abstract boolean hasColumnx(String columnName, String objectId);

    public abstract boolean isInsertingx(String objectId);

    public abstract boolean isUpdatingx(String objectId);

    public abstract boolean isDeletingx(String objectId);

    public abstract boolean hasErrorx(String objectId);

    public abstract void loadDataSetDatax(tcDataSetData dataSetData, String objectId);

    public abstract tcDataSetData extractDataSetDatax(String objectId);

    public abstract void setSourceSystemx(String sourceSystem, String objectId);

    public abstract String getSourceSystemx(String objectId);

    public abstract boolean okayToInsertx(String objectId);

    public abstract boolean okayToUpdatex(String objectId);

    public abstract boolean okayToDeletex(String objectId);

    public abstract int getSqlOperationx(String objectId);

    /**
     * Takes exactly two keys in fixed positions, where other initializers in this package take
     * one, three or an array. Swapping the arguments gives no compile error, since both are
     * String.
     */
    public abstract void MIL_initializex(String firstKey, String secondKey, byte data[], String objectId);

    /**
     * Getter and setter for one boolean flag. The interface fixes neither its default nor when it
     * is read, so that rests with the implementation.
     */
    public abstract boolean isCreateDefaultStatusesx(String objectId);

    public abstract void setCreateDefaultStatusesx(boolean createDefaultStatuses, String objectId);
}

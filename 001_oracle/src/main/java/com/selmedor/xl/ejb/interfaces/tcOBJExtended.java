package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Like the other data-object interfaces, every method ends with the target's objectId. This one
 * has no setKeyNamesx or LinkDataObj_initializex, and adds OBJ_initializex and
 * configureReconProfilex.
 */
public interface tcOBJExtended
{
    /**
     * The modifiers public abstract are implicit on interface methods; removing them changes
     * nothing.
     */
    public abstract boolean getBooleanx(String columnName, String objectId);
    public abstract byte getBytex(String columnName, String objectId);
    public abstract short getShortx(String columnName, String objectId);
    public abstract int getIntx(String columnName, String objectId);
    public abstract long getLongx(String columnName, String objectId);
    public abstract float getFloatx(String columnName, String objectId);
    public abstract double getDoublex(String columnName, String objectId);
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
     * byte rowVersion[] is the C-style form of byte[]. This and OBJ_initializex share one
     * parameter list, so callers pick between them by name alone.
     */
    public abstract void initializex(String key, byte rowVersion[], String objectId);
    public abstract void setTimestampx(String columnName, Timestamp value, String objectId);
    public abstract String getStringx(String columnName, String objectId);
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
    /**
     * Every plain getter has a getCurrent twin with the same parameters and return type, such as
     * getDatex and this one; getDataTypex has none.
     */
    public abstract Date getCurrentDatex(String columnName, String objectId);
    public abstract boolean isNullx(String columnName, String objectId);
    public abstract void setNullx(String columnName, boolean value, String objectId);
    public abstract void setTableNamex(String tableName, String objectId);
    public abstract String getTableNamex(String objectId);
    public abstract void setKeyNamex(String keyName, String objectId);
    public abstract String getKeyNamex(String objectId);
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
    /**
     * These checks take only objectId, so any decision has to rest on state already held for that
     * object.
     */
    public abstract boolean okayToInsertx(String objectId);
    public abstract boolean okayToUpdatex(String objectId);
    public abstract boolean okayToDeletex(String objectId);
    public abstract int getSqlOperationx(String objectId);
    public abstract void OBJ_initializex(String key, byte rowVersion[], String objectId);
    /**
     * The only method across these interfaces that declares a checked exception; every caller must
     * catch or declare Exception.
     */
    public abstract void configureReconProfilex(String objectId)
        throws Exception;
}

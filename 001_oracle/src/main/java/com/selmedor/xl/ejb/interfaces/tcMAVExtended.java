package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Declares the same methods as tcMSGExtended and tcMSTExtended, but as a separate type. A change
 * here does not reach them, and an object of one type cannot be used where another is expected.
 */
public interface tcMAVExtended
{

    /**
     * Primitive getters cannot return null. Check isNullx first when a column may be null, or a
     * returned zero or false is taken for a stored value.
     */
    public abstract boolean getBooleanx(String columnName, String objectId);

    public abstract byte getBytex(String columnName, String objectId);

    public abstract short getShortx(String columnName, String objectId);

    public abstract int getIntx(String columnName, String objectId);

    public abstract long getLongx(String columnName, String objectId);

    public abstract float getFloatx(String columnName, String objectId);

    public abstract double getDoublex(String columnName, String objectId);

    /**
     * The boolean result carries no reason; errors are read separately through getErrorsx and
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

    public abstract void initializex(String key, byte data[], String objectId);

    public abstract void setTimestampx(String columnName, Timestamp value, String objectId);

    public abstract String getStringx(String columnName, String objectId);

    /**
     * java.sql.Date, Time and Timestamp are used throughout, not java.util.Date.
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
     * Each getCurrent method mirrors a plain getter with the same arguments; keep the pairs in
     * step when a type is added.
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
     * Array counterpart of setKeyNamex. Both remain in the interface, so an implementation must
     * handle a single name as well as several.
     */
    public abstract void setKeyNamesx(String keyNames[], String objectId);

    /**
     * Takes an array of keys rather than the single key of initializex. Both initializers stay
     * declared, so an implementation must accept either form.
     */
    public abstract void LinkDataObj_initializex(String keys[], byte data[], String objectId);
}

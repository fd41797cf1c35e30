package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Declares the single-record column operations, each renamed with an x suffix and given an
 * instanceId as its last parameter; keep instanceId last when adding methods. Extends no other
 * interface, so it cannot stand in for tcRCP or tcRCU.
 */
public interface tcRGPExtended {

    /**
     * A primitive getter cannot return null, so a NULL column looks the same as zero or false
     * here; check isNullx first.
     */
    public boolean getBooleanx(String columnName, String instanceId);

    public byte getBytex(String columnName, String instanceId);

    public short getShortx(String columnName, String instanceId);

    public int getIntx(String columnName, String instanceId);

    public long getLongx(String columnName, String instanceId);

    public float getFloatx(String columnName, String instanceId);

    public double getDoublex(String columnName, String instanceId);

    /**
     * The result is a bare boolean; getErrorsx and getRejectionsx are the methods here that return
     * tcError details.
     */
    public boolean savex(String instanceId);

    public void setBooleanx(String columnName, boolean value, String instanceId);

    public void setBytex(String columnName, byte value, String instanceId);

    public void setDoublex(String columnName, double value, String instanceId);

    public void setFloatx(String columnName, float value, String instanceId);

    public void setIntx(String columnName, int value, String instanceId);

    public void setLongx(String columnName, long value, String instanceId);

    public void setShortx(String columnName, short value, String instanceId);

    public boolean deletex(String instanceId);

    public void initializex(String key, byte[] data, String instanceId);

    public void setTimestampx(String columnName, Timestamp timestamp, String instanceId);

    public String getStringx(String columnName, String instanceId);

    /**
     * java.sql.Date holds only a date and java.sql.Time only a time of day; use the Timestamp
     * methods when both matter.
     */
    public Date getDatex(String columnName, String instanceId);

    public Time getTimex(String columnName, String instanceId);

    public void setTimex(String columnName, Time time, String instanceId);

    public Timestamp getTimestampx(String columnName, String instanceId);

    public void setDatex(String columnName, Date date, String instanceId);

    public tcError[] getErrorsx(String instanceId);

    public void setStringx(String columnName, String value, String instanceId);

    public int getDataTypex(String columnName, String instanceId);

    public tcError[] getRejectionsx(String instanceId);

    public byte[] getByteArrayx(String columnName, String instanceId);

    public Date getCurrentDatex(String columnName, String instanceId);

    public boolean isNullx(String columnName, String instanceId);

    public void setNullx(String columnName, boolean value, String instanceId);

    public void setTableNamex(String tableName, String instanceId);

    public String getTableNamex(String instanceId);

    public void setKeyNamex(String keyName, String instanceId);

    public String getKeyNamex(String instanceId);

    public boolean getCurrentBooleanx(String columnName, String instanceId);

    public byte getCurrentBytex(String columnName, String instanceId);

    public byte[] getCurrentByteArrayx(String columnName, String instanceId);

    public void setByteArrayx(String columnName, byte[] bytes, String instanceId);

    public double getCurrentDoublex(String columnName, String instanceId);

    public float getCurrentFloatx(String columnName, String instanceId);

    public int getCurrentIntx(String columnName, String instanceId);

    public long getCurrentLongx(String columnName, String instanceId);

    public short getCurrentShortx(String columnName, String instanceId);

    public String getCurrentStringx(String columnName, String instanceId);

    /**
     * Only getters are declared for SQL text, so it cannot be written through this interface.
     */
    public String getSqlTextx(String columnName, String instanceId);

    public String getCurrentSqlTextx(String columnName, String instanceId);

    public Time getCurrentTimex(String columnName, String instanceId);

    public Timestamp getCurrentTimestampx(String columnName, String instanceId);

    public boolean isCurrentlyNullx(String columnName, String instanceId);

    public boolean hasColumnx(String columnName, String instanceId);

    public boolean isInsertingx(String instanceId);

    public boolean isUpdatingx(String instanceId);

    public boolean isDeletingx(String instanceId);

    public boolean hasErrorx(String instanceId);

    public void loadDataSetDatax(tcDataSetData oData, String instanceId);

    public tcDataSetData extractDataSetDatax(String instanceId);

    public void setSourceSystemx(String sourceSystem, String instanceId);

    public String getSourceSystemx(String instanceId);

    public boolean okayToInsertx(String instanceId);

    public boolean okayToUpdatex(String instanceId);

    public boolean okayToDeletex(String instanceId);

    public int getSqlOperationx(String instanceId);

    /**
     * Key-array methods, as in tcRCP and tcRCU, with a trailing instanceId. tcRGMExtended declares
     * the same pair and tcRGSExtended declares neither.
     */
    public void setKeyNamesx(String[] keyNames, String instanceId);

    /**
     * Counterpart of initializex that takes an array of key names instead of a single key.
     */
    public void LinkDataObj_initializex(String[] keyNames, byte[] data, String instanceId);
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Per-dataset accessor interface: each getter and setter takes the dataset name first and, for
 * column access, the column name last.
 */
public interface tcAAPExtended {
    public boolean getBooleanx(String dataset, String columnName);

    public byte getBytex(String dataset, String columnName);

    public short getShortx(String dataset, String columnName);

    public int getIntx(String dataset, String columnName);

    public long getLongx(String dataset, String columnName);

    public float getFloatx(String dataset, String columnName);

    public double getDoublex(String dataset, String columnName);

    public boolean savex(String dataset);

    public void setBooleanx(String dataset, boolean value, String columnName);

    public void setBytex(String dataset, byte value, String columnName);

    public void setDoublex(String dataset, double value, String columnName);

    public void setFloatx(String dataset, float value, String columnName);

    public void setIntx(String dataset, int value, String columnName);

    public void setLongx(String dataset, long value, String columnName);

    public void setShortx(String dataset, short value, String columnName);

    public boolean deletex(String dataset);

    /**
     * Initializes the named dataset from the given byte array for the given column.
     */
    public void initializex(String dataset, byte[] cbq, String columnName);

    public void setTimestampx(String dataset, Timestamp value, String columnName);

    public String getStringx(String dataset, String columnName);

    public Date getDatex(String dataset, String columnName);

    public Time getTimex(String dataset, String columnName);

    public void setTimex(String dataset, Time value, String columnName);

    public Timestamp getTimestampx(String dataset, String columnName);

    public void setDatex(String dataset, Date value, String columnName);

    public tcError[] getErrorsx(String dataset);

    public void setStringx(String dataset, String value, String columnName);

    public int getDataTypex(String dataset, String columnName);

    public tcError[] getRejectionsx(String dataset);

    public byte[] getByteArrayx(String dataset, String columnName);

    public Date getCurrentDatex(String dataset, String columnName);

    /**
     * isNullx and setNullx work on the stored column value; isCurrentlyNullx and the getCurrent
     * methods are the separate current-value variants.
     */
    public boolean isNullx(String dataset, String columnName);

    public void setNullx(String dataset, boolean value, String columnName);

    public void setTableNamex(String dataset, String value);

    public String getTableNamex(String dataset);

    public void setKeyNamex(String dataset, String keyName);

    public String getKeyNamex(String dataset);

    /**
     * The getCurrent methods mirror the plain getters but return the current value of the column.
     */
    public boolean getCurrentBooleanx(String dataset, String columnName);

    public byte getCurrentBytex(String dataset, String columnName);

    public byte[] getCurrentByteArrayx(String dataset, String columnName);

    public void setByteArrayx(String dataset, byte[] value, String columnName);

    public double getCurrentDoublex(String dataset, String columnName);

    public float getCurrentFloatx(String dataset, String columnName);

    public int getCurrentIntx(String dataset, String columnName);

    public long getCurrentLongx(String dataset, String columnName);

    public short getCurrentShortx(String dataset, String columnName);

    public String getCurrentStringx(String dataset, String columnName);

    public String getSqlTextx(String dataset, String columnName);

    public String getCurrentSqlTextx(String dataset, String columnName);

    public Time getCurrentTimex(String dataset, String columnName);

    public Timestamp getCurrentTimestampx(String dataset, String columnName);

    public boolean isCurrentlyNullx(String dataset, String columnName);

    public boolean hasColumnx(String dataset, String columnName);

    /**
     * These report which kind of SQL operation the dataset is performing, for use by validation
     * and save logic.
     */
    public boolean isInsertingx(String dataset);

    public boolean isUpdatingx(String dataset);

    public boolean isDeletingx(String dataset);

    public boolean hasErrorx(String dataset);

    public void loadDataSetDatax(tcDataSetData dsd, String dataset);

    public tcDataSetData extractDataSetDatax(String dataset);

    public void setSourceSystemx(String dataset, String value);

    public String getSourceSystemx(String dataset);

    /**
     * The okayTo checks and getSqlOperationx are keyed by object oid rather than dataset name.
     */
    public boolean okayToInsertx(String objectOid);

    public boolean okayToUpdatex(String objectOid);

    public boolean okayToDeletex(String objectOid);

    public int getSqlOperationx(String objectOid);

    /**
     * Initializes with both the table and key names plus the source system, alongside the cbq
     * bytes and column name.
     */
    public void AAP_initializex(String ddsObjectOid, String tableName, String keyName, String sourceSystem, byte[] cbq, String columnName);
}

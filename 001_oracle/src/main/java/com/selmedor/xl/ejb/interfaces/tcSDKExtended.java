package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Every method takes the target objectId as its last argument, so one implementation can address
 * many records. No method has a default body, so each new method must be added to every
 * implementer. No checked exceptions are declared, so failure shows only as an unchecked exception
 * or through the boolean and tcError results.
 */
public interface tcSDKExtended {

    /**
     * A primitive return cannot be SQL NULL. Use isNullx on the same column to tell null apart
     * from false or zero.
     */
    public boolean getBooleanx(String columnName, String objectId);

    public byte getBytex(String columnName, String objectId);

    public short getShortx(String columnName, String objectId);

    public int getIntx(String columnName, String objectId);

    public long getLongx(String columnName, String objectId);

    public float getFloatx(String columnName, String objectId);

    public double getDoublex(String columnName, String objectId);

    /**
     * Only a boolean comes back. Ask getErrorsx and getRejectionsx for the reasons.
     */
    public boolean savex(String objectId);

    public void setBooleanx(String columnName, boolean value, String objectId);

    public void setBytex(String columnName, byte value, String objectId);

    public void setDoublex(String columnName, double value, String objectId);

    public void setFloatx(String columnName, float value, String objectId);

    public void setIntx(String columnName, int value, String objectId);

    public void setLongx(String columnName, long value, String objectId);

    public void setShortx(String columnName, short value, String objectId);

    public boolean deletex(String objectId);

    /**
     * The row version is an opaque byte array supplied with a single key.
     */
    public void initializex(String key, byte[] rowVersion, String objectId);

    public void setTimestampx(String columnName, Timestamp value, String objectId);

    public String getStringx(String columnName, String objectId);

    /**
     * These are the java.sql types, so java.util.Date values must be converted before setDatex.
     */
    public Date getDatex(String columnName, String objectId);

    public Time getTimex(String columnName, String objectId);

    public void setTimex(String columnName, Time value, String objectId);

    public Timestamp getTimestampx(String columnName, String objectId);

    public void setDatex(String columnName, Date value, String objectId);

    public tcError[] getErrorsx(String objectId);

    public void setStringx(String columnName, String value, String objectId);

    public int getDataTypex(String columnName, String objectId);

    public tcError[] getRejectionsx(String objectId);

    public byte[] getByteArrayx(String columnName, String objectId);

    public Date getCurrentDatex(String columnName, String objectId);

    public boolean isNullx(String columnName, String objectId);

    /**
     * Null is toggled by a flag because the primitive setters cannot express it.
     */
    public void setNullx(String columnName, boolean isNull, String objectId);

    public void setTableNamex(String tableName, String objectId);

    public String getTableNamex(String objectId);

    public void setKeyNamex(String keyName, String objectId);

    public String getKeyNamex(String objectId);

    public boolean getCurrentBooleanx(String columnName, String objectId);

    public byte getCurrentBytex(String columnName, String objectId);

    public byte[] getCurrentByteArrayx(String columnName, String objectId);

    public void setByteArrayx(String columnName, byte[] value, String objectId);

    public double getCurrentDoublex(String columnName, String objectId);

    public float getCurrentFloatx(String columnName, String objectId);

    public int getCurrentIntx(String columnName, String objectId);

    public long getCurrentLongx(String columnName, String objectId);

    public short getCurrentShortx(String columnName, String objectId);

    public String getCurrentStringx(String columnName, String objectId);

    public String getSqlTextx(String columnName, String objectId);

    public String getCurrentSqlTextx(String columnName, String objectId);

    public Time getCurrentTimex(String columnName, String objectId);

    public Timestamp getCurrentTimestampx(String columnName, String objectId);

    public boolean isCurrentlyNullx(String columnName, String objectId);

    public boolean hasColumnx(String columnName, String objectId);

    public boolean isInsertingx(String objectId);

    public boolean isUpdatingx(String objectId);

    public boolean isDeletingx(String objectId);

    public boolean hasErrorx(String objectId);

    public void loadDataSetDatax(tcDataSetData dataSetData, String objectId);

    public tcDataSetData extractDataSetDatax(String objectId);

    public void setSourceSystemx(String sourceSystem, String objectId);

    public String getSourceSystemx(String objectId);

    public boolean okayToInsertx(String objectId);

    public boolean okayToUpdatex(String objectId);

    public boolean okayToDeletex(String objectId);

    /**
     * A bare int, so nothing in this type limits which codes can appear.
     */
    public int getSqlOperationx(String objectId);

    /**
     * Takes both a numeric version and a name, and the interface enforces no relation between
     * them.
     */
    public void createNewVersionx(int versionNumber, String versionName, String objectId);
}

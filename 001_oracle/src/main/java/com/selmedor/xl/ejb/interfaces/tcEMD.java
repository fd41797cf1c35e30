package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the EMD data object that tcEMDDelegate offers its callers and forwards to the
 * server.
 */
public interface tcEMD
{
  public abstract boolean getBoolean(String column);

  public abstract byte getByte(String column);

  public abstract short getShort(String column);

  public abstract int getInt(String column);

  public abstract long getLong(String column);

  public abstract float getFloat(String column);

  public abstract double getDouble(String column);

  public abstract boolean save();

  public abstract void setBoolean(String column, boolean value);

  public abstract void setByte(String column, byte value);

  public abstract void setDouble(String column, double value);

  public abstract void setFloat(String column, float value);

  public abstract void setInt(String column, int value);

  public abstract void setLong(String column, long value);

  public abstract void setShort(String column, short value);

  public abstract boolean delete();

  public abstract void initialize(String tableName, byte[] data);

  public abstract void setTimestamp(String column, Timestamp value);

  public abstract String getString(String column);

  public abstract Date getDate(String column);

  public abstract Time getTime(String column);

  public abstract void setTime(String column, Time value);

  public abstract Timestamp getTimestamp(String column);

  public abstract void setDate(String column, Date value);

  public abstract tcError[] getErrors();

  public abstract void setString(String column, String value);

  public abstract int getDataType(String paramString);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String column);

  public abstract Date getCurrentDate(String column);

  public abstract boolean isNull(String column);

  public abstract void setNull(String column, boolean value);

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String column);

  public abstract byte getCurrentByte(String column);

  public abstract byte[] getCurrentByteArray(String column);

  public abstract void setByteArray(String column, byte[] value);

  public abstract double getCurrentDouble(String column);

  public abstract float getCurrentFloat(String column);

  public abstract int getCurrentInt(String column);

  public abstract long getCurrentLong(String column);

  public abstract short getCurrentShort(String column);

  public abstract String getCurrentString(String column);

  public abstract String getSqlText(String tableName);

  public abstract String getCurrentSqlText(String tableName);

  public abstract Time getCurrentTime(String column);

  public abstract Timestamp getCurrentTimestamp(String column);

  public abstract boolean isCurrentlyNull(String column);

  public abstract boolean hasColumn(String tableName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

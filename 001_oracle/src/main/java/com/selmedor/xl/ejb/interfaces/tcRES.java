package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the RES data object that tcRESDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRES
{
  public abstract boolean getBoolean(String key);

  public abstract byte getByte(String key);

  public abstract short getShort(String key);

  public abstract int getInt(String key);

  public abstract long getLong(String key);

  public abstract float getFloat(String key);

  public abstract double getDouble(String key);

  public abstract boolean save();

  public abstract void setBoolean(String key, boolean value);

  public abstract void setByte(String key, byte val);

  public abstract void setDouble(String key, double val);

  public abstract void setFloat(String key, float val);

  public abstract void setInt(String key, int val);

  public abstract void setLong(String key, long val);

  public abstract void setShort(String key, short val);

  public abstract boolean delete();

  public abstract void initialize(String name, byte[] resultData);

  public abstract void setTimestamp(String key, Timestamp val);

  public abstract String getString(String key);

  public abstract Date getDate(String columnLabel);

  public abstract Time getTime(String key);

  public abstract void setTime(String key, Time val);

  public abstract Timestamp getTimestamp(String key);

  public abstract void setDate(String key, Date date);

  public abstract tcError[] getErrors();

  public abstract void setString(String key, String val);

  public abstract int getDataType(String colName);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String key);

  public abstract Date getCurrentDate(String columnLabel);

  public abstract boolean isNull(String key);

  public abstract void setNull(String key, boolean isNull);

  public abstract void setTableName(String name);

  public abstract String getTableName();

  public abstract void setKeyName(String name);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String columnLabel);

  public abstract byte getCurrentByte(String columnLabel);

  public abstract byte[] getCurrentByteArray(String columnLabel);

  public abstract void setByteArray(String columnLabel, byte[] inputBytes);

  public abstract double getCurrentDouble(String columnLabel);

  public abstract float getCurrentFloat(String columnLabel);

  public abstract int getCurrentInt(String columnLabel);

  public abstract long getCurrentLong(String columnLabel);

  public abstract short getCurrentShort(String columnLabel);

  public abstract String getCurrentString(String columnLabel);

  public abstract String getSqlText(String columnLabel);

  public abstract String getCurrentSqlText(String columnLabel);

  public abstract Time getCurrentTime(String columnLabel);

  public abstract Timestamp getCurrentTimestamp(String columnLabel);

  public abstract boolean isCurrentlyNull(String columnLabel);

  public abstract boolean hasColumn(String key);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String systemName);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void RES_initialize(String columnLabel, String type, byte[] columnData);
}

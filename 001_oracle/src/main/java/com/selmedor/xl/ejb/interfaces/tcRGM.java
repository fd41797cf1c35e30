package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the RGM data object that tcRGMDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRGM
{
  public abstract boolean getBoolean(String fieldName);

  public abstract byte getByte(String fieldName);

  public abstract short getShort(String fieldName);

  public abstract int getInt(String fieldName);

  public abstract long getLong(String fieldName);

  public abstract float getFloat(String fieldName);

  public abstract double getDouble(String fieldName);

  public abstract boolean save();

  public abstract void setBoolean(String fieldName, boolean value);

  public abstract void setByte(String fieldName, byte value);

  public abstract void setDouble(String fieldName, double value);

  public abstract void setFloat(String fieldName, float value);

  public abstract void setInt(String fieldName, int value);

  public abstract void setLong(String fieldName, long value);

  public abstract void setShort(String fieldName, short value);

  public abstract boolean delete();

  public abstract void initialize(String tableteName, byte[] keyValue);

  public abstract void setTimestamp(String fieldName, Timestamp time);

  public abstract String getString(String fieldName);

  public abstract Date getDate(String fieldName);

  public abstract Time getTime(String fieldName);

  public abstract void setTime(String fieldName, Time time);

  public abstract Timestamp getTimestamp(String fieldName);

  public abstract void setDate(String fieldName, Date date);

  public abstract tcError[] getErrors();

  public abstract void setString(String fieldName, String value);

  public abstract int getDataType(String fieldName);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String fieldName);

  public abstract Date getCurrentDate(String fieldName);

  public abstract boolean isNull(String fieldName);

  public abstract void setNull(String fieldName, boolean value);

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String fieldName);

  public abstract byte getCurrentByte(String fieldName);

  public abstract byte[] getCurrentByteArray(String fieldName);

  public abstract void setByteArray(String fieldName, byte[] value);

  public abstract double getCurrentDouble(String fieldName);

  public abstract float getCurrentFloat(String fieldName);

  public abstract int getCurrentInt(String fieldName);

  public abstract long getCurrentLong(String fieldName);

  public abstract short getCurrentShort(String fieldName);

  public abstract String getCurrentString(String fieldName);

  public abstract String getSqlText(String fieldName);

  public abstract String getCurrentSqlText(String fieldName);

  public abstract Time getCurrentTime(String fieldName);

  public abstract Timestamp getCurrentTimestamp(String fieldName);

  public abstract boolean isCurrentlyNull(String fieldName);

  public abstract boolean hasColumn(String fieldName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String system);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] key);

  public abstract void LinkDataObj_initialize(String[] keyNames, byte[] keyValue);
}

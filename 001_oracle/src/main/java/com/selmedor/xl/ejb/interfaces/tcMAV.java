package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the MAV data object that tcMAVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcMAV
{
  public abstract boolean getBoolean(String attribName);

  public abstract byte getByte(String attribName);

  public abstract short getShort(String attribName);

  public abstract int getInt(String attribName);

  public abstract long getLong(String attribName);

  public abstract float getFloat(String attribName);

  public abstract double getDouble(String attribName);

  public abstract boolean save();

  public abstract void setBoolean(String attribName, boolean value);

  public abstract void setByte(String attribName, byte value);

  public abstract void setDouble(String attribName, double value);

  public abstract void setFloat(String attribName, float value);

  public abstract void setInt(String attribName, int value);

  public abstract void setLong(String attribName, long value);

  public abstract void setShort(String attribName, short value);

  public abstract boolean delete();

  public abstract void initialize(String columns, byte[] keyValue);

  public abstract void setTimestamp(String attribName, Timestamp value);

  public abstract String getString(String attribName);

  public abstract Date getDate(String attribName);

  public abstract Time getTime(String attribName);

  public abstract void setTime(String attribName, Time value);

  public abstract Timestamp getTimestamp(String attribName);

  public abstract void setDate(String attribName, Date value);

  public abstract tcError[] getErrors();

  public abstract void setString(String attribName, String value);

  public abstract int getDataType(String attribName);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String attribName);

  public abstract Date getCurrentDate(String columnName);

  public abstract boolean isNull(String columnName);

  public abstract void setNull(String columnName, boolean isNull);

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String columnName);

  public abstract byte getCurrentByte(String columnName);

  public abstract byte[] getCurrentByteArray(String columnName);

  public abstract void setByteArray(String columnName, byte[] value);

  public abstract double getCurrentDouble(String columnName);

  public abstract float getCurrentFloat(String columnName);

  public abstract int getCurrentInt(String columnName);

  public abstract long getCurrentLong(String columnName);

  public abstract short getCurrentShort(String columnName);

  public abstract String getCurrentString(String columnName);

  public abstract String getSqlText(String columnName);

  public abstract String getCurrentSqlText(String columnName);

  public abstract Time getCurrentTime(String columnName);

  public abstract Timestamp getCurrentTimestamp(String columnName);

  public abstract boolean isCurrentlyNull(String columnName);

  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataSet);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String source);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] keyNames);

  public abstract void LinkDataObj_initialize(String[] columns, byte[] keyValue);
}

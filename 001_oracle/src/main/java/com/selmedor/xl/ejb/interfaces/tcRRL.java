package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the RRL data object that tcRRLDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRRL
{
  public abstract boolean getBoolean(String columnName);

  public abstract byte getByte(String columnName);

  public abstract short getShort(String columnName);

  public abstract int getInt(String columnName);

  public abstract long getLong(String columnName);

  public abstract float getFloat(String columnName);

  public abstract double getDouble(String columnName);

  public abstract boolean save();

  public abstract void setBoolean(String name, boolean value);

  public abstract void setByte(String name, byte value);

  public abstract void setDouble(String name, double value);

  public abstract void setFloat(String name, float value);

  public abstract void setInt(String name, int value);

  public abstract void setLong(String name, long value);

  public abstract void setShort(String name, short value);

  public abstract boolean delete();

  public abstract void initialize(String keyValue, byte[] byteArray);

  public abstract void setTimestamp(String name, Timestamp theTimestamp);

  public abstract String getString(String name);

  public abstract Date getDate(String name);

  public abstract Time getTime(String name);

  public abstract void setTime(String name, Time theTime);

  public abstract Timestamp getTimestamp(String name);

  public abstract void setDate(String name, Date theDate);

  public abstract tcError[] getErrors();

  public abstract void setString(String name, String value);

  public abstract int getDataType(String name);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String columnName);

  public abstract Date getCurrentDate(String name);

  public abstract boolean isNull(String name);

  public abstract void setNull(String name, boolean value);

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String columnName);

  public abstract byte getCurrentByte(String columnName);

  public abstract byte[] getCurrentByteArray(String columnName);

  public abstract void setByteArray(String columnName, byte[] theArray);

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

  public abstract boolean isCurrentlyNull(String name);

  public abstract boolean hasColumn(String colName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData theDataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

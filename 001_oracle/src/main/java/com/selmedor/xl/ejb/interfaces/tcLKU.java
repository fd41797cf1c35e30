package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.sql.Time;

/**
 * The operations of the LKU data object that tcLKUDelegate offers its callers and forwards to the
 * server.
 */
public interface tcLKU
{
  public abstract boolean getBoolean(String name);

  public abstract byte getByte(String name);

  public abstract short getShort(String name);

  public abstract int getInt(String name);

  public abstract long getLong(String name);

  public abstract float getFloat(String name);

  public abstract double getDouble(String name);

  public abstract boolean save();

  public abstract void setBoolean(String name, boolean value);

  public abstract void setByte(String name, byte value);

  public abstract void setDouble(String name, double value);

  public abstract void setFloat(String name, float value);

  public abstract void setInt(String name, int value);

  public abstract void setLong(String name, long value);

  public abstract void setShort(String name, short value);

  public abstract boolean delete();

  public abstract void initialize(String name, byte[] value);

  public abstract void setTimestamp(String name, java.sql.Timestamp value);

  public abstract String getString(String name);

  public abstract java.sql.Date getDate(String name);

  public abstract java.sql.Time getTime(String name);

  public abstract void setTime(String name, java.sql.Time value);

  public abstract java.sql.Timestamp getTimestamp(String name);

  public abstract void setDate(String name, java.sql.Date value);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrors();

  public abstract void setString(String name, String value);

  public abstract int getDataType(String name);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejections();

  public abstract byte[] getByteArray(String name);

  public abstract java.sql.Date getCurrentDate(String name);

  public abstract boolean isNull(String name);

  public abstract void setNull(String name, boolean value);

  public abstract void setTableName(String name);

  public abstract String getTableName();

  public abstract void setKeyName(String name);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String name);

  public abstract byte getCurrentByte(String name);

  public abstract byte[] getCurrentByteArray(String name);

  public abstract void setByteArray(String name, byte[] value);

  public abstract double getCurrentDouble(String name);

  public abstract float getCurrentFloat(String name);

  public abstract int getCurrentInt(String name);

  public abstract long getCurrentLong(String name);

  public abstract short getCurrentShort(String name);

  public abstract String getCurrentString(String name);

  public abstract String getSqlText(String name);

  public abstract String getCurrentSqlText(String name);

  public abstract Time getCurrentTime(String name);

  public abstract java.sql.Timestamp getCurrentTimestamp(String name);

  public abstract boolean isCurrentlyNull(String name);

  public abstract boolean hasColumn(String name);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String name);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void LKU_initialize(String name, byte[] value);
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * The operations of the LKV data object that tcLKVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcLKV
{
  public abstract boolean getBoolean(String arg0);

  public abstract byte getByte(String arg0);

  public abstract short getShort(String arg0);

  public abstract int getInt(String arg0);

  public abstract long getLong(String arg0);

  public abstract float getFloat(String arg0);

  public abstract double getDouble(String arg0);

  public abstract boolean save();

  public abstract void setBoolean(String arg0, boolean value);

  public abstract void setByte(String arg0, byte value);

  public abstract void setDouble(String arg0, double value);

  public abstract void setFloat(String arg0, float value);

  public abstract void setInt(String arg0, int value);

  public abstract void setLong(String arg0, long value);

  public abstract void setShort(String arg0, short value);

  public abstract boolean delete();

  public abstract void initialize(String arg0, byte[] value);

  public abstract void setTimestamp(String arg0, java.sql.Timestamp value);

  public abstract String getString(String arg0);

  public abstract java.sql.Date getDate(String arg0);

  public abstract java.sql.Time getTime(String arg0);

  public abstract void setTime(String arg0, java.sql.Time value);

  public abstract java.sql.Timestamp getTimestamp(String arg0);

  public abstract void setDate(String arg0, java.sql.Date value);

  public abstract tcError[] getErrors();

  public abstract void setString(String arg0, String value);

  public abstract int getDataType(String arg0);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String arg0);

  public abstract java.sql.Date getCurrentDate(String name);

  public abstract boolean isNull(String arg0);

  public abstract void setNull(String arg0, boolean value);

  public abstract void setTableName(String arg0);

  public abstract String getTableName();

  public abstract void setKeyName(String arg0);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String name);

  public abstract byte getCurrentByte(String name);

  public abstract byte[] getCurrentByteArray(String name);

  public abstract void setByteArray(String arg0, byte[] arg1);

  public abstract double getCurrentDouble(String name);

  public abstract float getCurrentFloat(String name);

  public abstract int getCurrentInt(String name);

  public abstract long getCurrentLong(String name);

  public abstract short getCurrentShort(String name);

  public abstract String getCurrentString(String name);

  public abstract String getSqlText(String name);

  public abstract String getCurrentSqlText(String name);

  public abstract java.sql.Time getCurrentTime(String name);

  public abstract java.sql.Timestamp getCurrentTimestamp(String name);

  public abstract boolean isCurrentlyNull(String name);

  public abstract boolean hasColumn(String name);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String arg0);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void LKV_initialize(String arg0, byte[] value);
}

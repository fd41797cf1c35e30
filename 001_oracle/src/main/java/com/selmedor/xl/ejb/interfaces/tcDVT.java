package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the DVT data object that tcDVTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcDVT
{
  public abstract boolean getBoolean(String in_name);

  public abstract byte getByte(String in_name);

  public abstract short getShort(String in_name);

  public abstract int getInt(String in_name);

  public abstract long getLong(String in_name);

  public abstract float getFloat(String in_name);

  public abstract double getDouble(String in_name);

  public abstract boolean save();

  public abstract void setBoolean(String in_name, boolean in_value);

  public abstract void setByte(String in_name, byte in_value);

  public abstract void setDouble(String in_name, double in_value);

  public abstract void setFloat(String in_name, float in_value);

  public abstract void setInt(String in_name, int in_value);

  public abstract void setLong(String in_name, long in_value);

  public abstract void setShort(String in_name, short in_value);

  public abstract boolean delete();

  public abstract void initialize(String in_tableName, byte[] in_dsData);

  public abstract void setTimestamp(String in_name, Timestamp in_value);

  public abstract String getString(String in_name);

  public abstract Date getDate(String in_name);

  public abstract Time getTime(String in_name);

  public abstract void setTime(String in_name, Time in_value);

  public abstract Timestamp getTimestamp(String in_name);

  public abstract void setDate(String in_name, Date in_value);

  public abstract tcError[] getErrors();

  public abstract void setString(String in_name, String in_value);

  public abstract int getDataType(String in_name);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String in_name);

  public abstract Date getCurrentDate(String in_name);

  public abstract boolean isNull(String in_name);

  public abstract void setNull(String in_name, boolean in_value);

  public abstract void setTableName(String in_tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String in_keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String in_name);

  public abstract byte getCurrentByte(String in_name);

  public abstract byte[] getCurrentByteArray(String in_name);

  public abstract void setByteArray(String in_name, byte[] in_value);

  public abstract double getCurrentDouble(String in_name);

  public abstract float getCurrentFloat(String in_name);

  public abstract int getCurrentInt(String in_name);

  public abstract long getCurrentLong(String in_name);

  public abstract short getCurrentShort(String in_name);

  public abstract String getCurrentString(String in_name);

  public abstract String getSqlText(String in_name);

  public abstract String getCurrentSqlText(String in_name);

  public abstract Time getCurrentTime(String in_name);

  public abstract Timestamp getCurrentTimestamp(String in_name);

  public abstract boolean isCurrentlyNull(String in_name);

  public abstract boolean hasColumn(String in_name);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData in_tcData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String in_system);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] in_keyNames);

  public abstract void LinkDataObj_initialize(String[] in_tableNames, byte[] in_dsData);
}

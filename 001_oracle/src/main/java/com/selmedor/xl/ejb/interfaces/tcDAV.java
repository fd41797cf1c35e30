package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the DAV data object that tcDAVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcDAV
{
  public abstract boolean getBoolean(String fieldName);

  public abstract byte getByte(String arg0);

  public abstract short getShort(String arg0);

  public abstract int getInt(String fieldName);

  public abstract long getLong(String fieldName);

  public abstract float getFloat(String fieldName);

  public abstract double getDouble(String fieldName);

  public abstract boolean save();

  public abstract void setBoolean(String fieldName, boolean value);

  public abstract void setByte(String arg0, byte arg1);

  public abstract void setDouble(String arg0, double arg1);

  public abstract void setFloat(String arg0, float arg1);

  public abstract void setInt(String fieldName, int value);

  public abstract void setLong(String fieldName, long value);

  public abstract void setShort(String arg0, short arg1);

  public abstract boolean delete();

  public abstract void initialize(String fieldName, byte[] byteArray);

  public abstract void setTimestamp(String fieldName, Timestamp timestamp);

  public abstract String getString(String fieldName);

  public abstract Date getDate(String fieldName);

  public abstract Time getTime(String fieldName);

  public abstract void setTime(String fieldName, Time val);

  public abstract Timestamp getTimestamp(String fieldName);

  public abstract void setDate(String fieldName, Date value);

  public abstract tcError[] getErrors();

  public abstract void setString(String fieldName, String value);

  public abstract int getDataType(String fieldName);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String fieldName);

  public abstract Date getCurrentDate(String fieldName);

  public abstract boolean isNull(String fieldName);

  public abstract void setNull(String fieldName, boolean value);

  public abstract void setTableName(String fieldName);

  public abstract String getTableName();

  public abstract void setKeyName(String fieldName);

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

  public abstract String getSqlText(String arg0);

  public abstract String getCurrentSqlText(String arg0);

  public abstract Time getCurrentTime(String arg0);

  public abstract Timestamp getCurrentTimestamp(String arg0);

  public abstract boolean isCurrentlyNull(String fieldName);

  public abstract boolean hasColumn(String fieldName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String name);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] names);

  public abstract void LinkDataObj_initialize(String[] names, byte[] byteArray);
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the RVM data object that tcRVMDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRVM
{
  public abstract boolean getBoolean(String arg0);

  public abstract byte getByte(String arg0);

  public abstract short getShort(String arg0);

  public abstract int getInt(String arg0);

  public abstract long getLong(String arg0);

  public abstract float getFloat(String arg0);

  public abstract double getDouble(String arg0);

  public abstract boolean save();

  public abstract void setBoolean(String arg0, boolean arg1);

  public abstract void setByte(String arg0, byte arg1);

  public abstract void setDouble(String arg0, double arg1);

  public abstract void setFloat(String arg0, float arg1);

  public abstract void setInt(String arg0, int arg1);

  public abstract void setLong(String arg0, long arg1);

  public abstract void setShort(String arg0, short arg1);

  public abstract boolean delete();

  public abstract void initialize(String arg0, byte[] arg1);

  public abstract void setTimestamp(String arg0, Timestamp arg1);

  public abstract String getString(String name);

  public abstract Date getDate(String name);

  public abstract Time getTime(String name);

  public abstract void setTime(String name, Time time);

  public abstract Timestamp getTimestamp(String name);

  public abstract void setDate(String name, Date date);

  public abstract tcError[] getErrors();

  public abstract void setString(String name, String text);

  public abstract int getDataType(String name);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String name);

  public abstract Date getCurrentDate(String name);

  public abstract boolean isNull(String name);

  public abstract void setNull(String name, boolean _null);

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String arg0);

  public abstract byte getCurrentByte(String arg0);

  public abstract byte[] getCurrentByteArray(String arg0);

  public abstract void setByteArray(String name, byte[] bytes);

  public abstract double getCurrentDouble(String arg0);

  public abstract float getCurrentFloat(String arg0);

  public abstract int getCurrentInt(String arg0);

  public abstract long getCurrentLong(String arg0);

  public abstract short getCurrentShort(String arg0);

  public abstract String getCurrentString(String name);

  public abstract String getSqlText(String arg0);

  public abstract String getCurrentSqlText(String arg0);

  public abstract Time getCurrentTime(String name);

  public abstract Timestamp getCurrentTimestamp(String arg0);

  public abstract boolean isCurrentlyNull(String arg0);

  public abstract boolean hasColumn(String name);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData arg0);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String entityName);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] arg0);

  public abstract void LinkDataObj_initialize(String[] arg0, byte[] arg1);
}

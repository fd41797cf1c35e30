package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the ROP data object that tcROPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcROP
{
  public abstract boolean getBoolean(String str);

  public abstract byte getByte(String str);

  public abstract short getShort(String str);

  public abstract int getInt(String str);

  public abstract long getLong(String str);

  public abstract float getFloat(String str);

  public abstract double getDouble(String str);

  public abstract boolean save();

  public abstract void setBoolean(String str, boolean booleanvalue);

  public abstract void setByte(String str, byte bytevalue);

  public abstract void setDouble(String str, double doublevalue);

  public abstract void setFloat(String str, float floatvalue);

  public abstract void setInt(String str, int intvalue);

  public abstract void setLong(String str, long longvalue);

  public abstract void setShort(String str, short shortvalue);

  public abstract boolean delete();

  public abstract void initialize(String str, byte[] bytearraydata);

  public abstract void setTimestamp(String str, Timestamp timestampvalue);

  public abstract String getString(String str);

  public abstract Date getDate(String str);

  public abstract Time getTime(String str);

  public abstract void setTime(String str, Time timevalue);

  public abstract Timestamp getTimestamp(String str);

  public abstract void setDate(String str, Date datevalue);

  public abstract tcError[] getErrors();

  public abstract void setString(String str, String stringvalue);

  public abstract int getDataType(String str);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String str);

  public abstract Date getCurrentDate(String str);

  public abstract boolean isNull(String str);

  public abstract void setNull(String str, boolean booleanvalue);

  public abstract void setTableName(String str);

  public abstract String getTableName();

  public abstract void setKeyName(String str);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String str);

  public abstract byte getCurrentByte(String str);

  public abstract byte[] getCurrentByteArray(String str);

  public abstract void setByteArray(String str, byte[] bytearrayvalue);

  public abstract double getCurrentDouble(String str);

  public abstract float getCurrentFloat(String str);

  public abstract int getCurrentInt(String str);

  public abstract long getCurrentLong(String str);

  public abstract short getCurrentShort(String str);

  public abstract String getCurrentString(String str);

  public abstract String getSqlText(String str);

  public abstract String getCurrentSqlText(String str);

  public abstract Time getCurrentTime(String str);

  public abstract Timestamp getCurrentTimestamp(String str);

  public abstract boolean isCurrentlyNull(String str);

  public abstract boolean hasColumn(String str);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData somedata);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String stringvalue);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] stringarrayvalue);

  public abstract void LinkDataObj_initialize(String[] cols, byte[] data);

  public abstract void increasePriority();

  public abstract void decreasePriority();
}

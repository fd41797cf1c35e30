package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the TOS data object that tcTOSDelegate offers its callers and forwards to the
 * server.
 */
public interface tcTOS
{
  public abstract boolean getBoolean(String s);

  public abstract byte getByte(String s);

  public abstract short getShort(String s);

  public abstract int getInt(String s);

  public abstract long getLong(String s);

  public abstract float getFloat(String s);

  public abstract double getDouble(String s);

  public abstract boolean save();

  public abstract void setBoolean(String s, boolean flag);

  public abstract void setByte(String s, byte byte0);

  public abstract void setDouble(String s, double d);

  public abstract void setFloat(String s, float f);

  public abstract void setInt(String s, int i);

  public abstract void setLong(String s, long l);

  public abstract void setShort(String s, short word0);

  public abstract boolean delete();

  public abstract void initialize(String s, byte[] abyte0);

  public abstract void setTimestamp(String s, Timestamp timestamp);

  public abstract String getString(String s);

  public abstract Date getDate(String s);

  public abstract Time getTime(String s);

  public abstract void setTime(String s, Time time);

  public abstract Timestamp getTimestamp(String s);

  public abstract void setDate(String s, Date date);

  public abstract tcError[] getErrors();

  public abstract void setString(String s, String s1);

  public abstract int getDataType(String s);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String s);

  public abstract Date getCurrentDate(String s);

  public abstract boolean isNull(String s);

  public abstract void setNull(String s, boolean flag);

  public abstract void setTableName(String s);

  public abstract String getTableName();

  public abstract void setKeyName(String s);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String s);

  public abstract byte getCurrentByte(String s);

  public abstract byte[] getCurrentByteArray(String s);

  public abstract void setByteArray(String s, byte[] abyte0);

  public abstract double getCurrentDouble(String s);

  public abstract float getCurrentFloat(String s);

  public abstract int getCurrentInt(String s);

  public abstract long getCurrentLong(String s);

  public abstract short getCurrentShort(String s);

  public abstract String getCurrentString(String s);

  public abstract String getSqlText(String s);

  public abstract String getCurrentSqlText(String s);

  public abstract Time getCurrentTime(String s);

  public abstract Timestamp getCurrentTimestamp(String s);

  public abstract boolean isCurrentlyNull(String s);

  public abstract boolean hasColumn(String s);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData tcdatasetdata);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String s);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the AAP data object that tcAAPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcAAP
{
  public abstract boolean getBoolean(String arg1);

  public abstract byte getByte(String arg1);

  public abstract short getShort(String arg1);

  public abstract int getInt(String arg1);

  public abstract long getLong(String arg1);

  public abstract float getFloat(String arg1);

  public abstract double getDouble(String arg1);

  public abstract boolean save();

  public abstract void setBoolean(String arg1, boolean arg2);

  public abstract void setByte(String arg1, byte arg2);

  public abstract void setDouble(String arg1, double arg2);

  public abstract void setFloat(String arg1, float arg2);

  public abstract void setInt(String arg1, int arg2);

  public abstract void setLong(String arg1, long arg2);

  public abstract void setShort(String arg1, short arg2);

  public abstract boolean delete();

  public abstract void initialize(String arg1, byte[] arg2);

  public abstract void setTimestamp(String arg1, Timestamp arg2);

  public abstract String getString(String arg1);

  public abstract Date getDate(String arg1);

  public abstract Time getTime(String arg1);

  public abstract void setTime(String arg1, Time arg2);

  public abstract Timestamp getTimestamp(String arg1);

  public abstract void setDate(String arg1, Date arg2);

  public abstract tcError[] getErrors();

  public abstract void setString(String arg1, String arg2);

  public abstract int getDataType(String arg1);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String arg1);

  public abstract Date getCurrentDate(String arg1);

  public abstract boolean isNull(String arg1);

  public abstract void setNull(String arg1, boolean arg2);

  public abstract void setTableName(String arg1);

  public abstract String getTableName();

  public abstract void setKeyName(String arg1);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String arg1);

  public abstract byte getCurrentByte(String arg1);

  public abstract byte[] getCurrentByteArray(String arg1);

  public abstract void setByteArray(String arg1, byte[] arg2);

  public abstract double getCurrentDouble(String arg1);

  public abstract float getCurrentFloat(String arg1);

  public abstract int getCurrentInt(String arg1);

  public abstract long getCurrentLong(String arg1);

  public abstract short getCurrentShort(String arg1);

  public abstract String getCurrentString(String arg1);

  public abstract String getSqlText(String arg1);

  public abstract String getCurrentSqlText(String arg1);

  public abstract Time getCurrentTime(String arg1);

  public abstract Timestamp getCurrentTimestamp(String arg1);

  public abstract boolean isCurrentlyNull(String arg1);

  public abstract boolean hasColumn(String arg1);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData arg1);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String arg1);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void AAP_initialize(String arg1, String arg2, String arg3, String arg4, byte[] arg5);
}

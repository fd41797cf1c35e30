package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the QUE data object that tcQUEDelegate offers its callers and forwards to the
 * server.
 */
public interface tcQUE
{
  public abstract boolean getBoolean(String parameter0);

  public abstract byte getByte(String parameter0);

  public abstract short getShort(String parameter0);

  public abstract int getInt(String parameter0);

  public abstract long getLong(String parameter0);

  public abstract float getFloat(String parameter0);

  public abstract double getDouble(String parameter0);

  public abstract boolean save();

  public abstract void setBoolean(String parameter0, boolean parameter1);

  public abstract void setByte(String parameter0, byte parameter1);

  public abstract void setDouble(String parameter0, double parameter1);

  public abstract void setFloat(String parameter0, float parameter1);

  public abstract void setInt(String parameter0, int parameter1);

  public abstract void setLong(String parameter0, long parameter1);

  public abstract void setShort(String parameter0, short parameter1);

  public abstract boolean delete();

  public abstract void initialize(String parameter0, byte[] parameter1);

  public abstract void setTimestamp(String parameter0, Timestamp parameter1);

  public abstract String getString(String parameter0);

  public abstract Date getDate(String parameter0);

  public abstract Time getTime(String parameter0);

  public abstract void setTime(String parameter0, Time parameter1);

  public abstract Timestamp getTimestamp(String parameter0);

  public abstract void setDate(String parameter0, Date parameter1);

  public abstract tcError[] getErrors();

  public abstract void setString(String parameter0, String parameter1);

  public abstract int getDataType(String parameter0);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String parameter0);

  public abstract Date getCurrentDate(String parameter0);

  public abstract boolean isNull(String parameter0);

  public abstract void setNull(String parameter0, boolean parameter1);

  public abstract void setTableName(String parameter0);

  public abstract String getTableName();

  public abstract void setKeyName(String parameter0);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String parameter0);

  public abstract byte getCurrentByte(String parameter0);

  public abstract byte[] getCurrentByteArray(String parameter0);

  public abstract void setByteArray(String parameter0, byte[] parameter1);

  public abstract double getCurrentDouble(String parameter0);

  public abstract float getCurrentFloat(String parameter0);

  public abstract int getCurrentInt(String parameter0);

  public abstract long getCurrentLong(String parameter0);

  public abstract short getCurrentShort(String parameter0);

  public abstract String getCurrentString(String parameter0);

  public abstract String getSqlText(String parameter0);

  public abstract String getCurrentSqlText(String parameter0);

  public abstract Time getCurrentTime(String parameter0);

  public abstract Timestamp getCurrentTimestamp(String parameter0);

  public abstract boolean isCurrentlyNull(String parameter0);

  public abstract boolean hasColumn(String parameter0);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData parameter0);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String parameter0);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the SPD data object that tcSPDDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSPD
{
  public abstract boolean getBoolean(String p0);

  public abstract byte getByte(String p0);

  public abstract short getShort(String p0);

  public abstract int getInt(String p0);

  public abstract long getLong(String p0);

  public abstract float getFloat(String p0);

  public abstract double getDouble(String p0);

  public abstract boolean save();

  public abstract void setBoolean(String p0, boolean p1);

  public abstract void setByte(String p0, byte p1);

  public abstract void setDouble(String p0, double p1);

  public abstract void setFloat(String p0, float p1);

  public abstract void setInt(String p0, int p1);

  public abstract void setLong(String p0, long p1);

  public abstract void setShort(String p0, short p1);

  public abstract boolean delete();

  public abstract void initialize(String p0, byte[] p1);

  public abstract void setTimestamp(String p0, Timestamp p1);

  public abstract String getString(String p0);

  public abstract Date getDate(String p0);

  public abstract Time getTime(String p0);

  public abstract void setTime(String p0, Time p1);

  public abstract Timestamp getTimestamp(String p0);

  public abstract void setDate(String p0, Date p1);

  public abstract tcError[] getErrors();

  public abstract void setString(String p0, String p1);

  public abstract int getDataType(String p0);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String p0);

  public abstract java.sql.Date getCurrentDate(String p0);

  public abstract boolean isNull(String p0);

  public abstract void setNull(String p0, boolean p1);

  public abstract void setTableName(String p0);

  public abstract String getTableName();

  public abstract void setKeyName(String p0);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String p0);

  public abstract byte getCurrentByte(String p0);

  public abstract byte[] getCurrentByteArray(String p0);

  public abstract void setByteArray(String p0, byte[] p1);

  public abstract double getCurrentDouble(String p0);

  public abstract float getCurrentFloat(String p0);

  public abstract int getCurrentInt(String p0);

  public abstract long getCurrentLong(String p0);

  public abstract short getCurrentShort(String p0);

  public abstract String getCurrentString(String p0);

  public abstract String getSqlText(String p0);

  public abstract String getCurrentSqlText(String p0);

  public abstract Time getCurrentTime(String p0);

  public abstract Timestamp getCurrentTimestamp(String p0);

  public abstract boolean isCurrentlyNull(String p0);

  public abstract boolean hasColumn(String p0);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData p0);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String p0);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void SPD_initialize(String p0, byte[] p1);
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the RGS data object that tcRGSDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRGS
{
  public abstract boolean getBoolean(String pColumnName);

  public abstract byte getByte(String pColumnName);

  public abstract short getShort(String pColumnName);

  public abstract int getInt(String pColumnName);

  public abstract long getLong(String pColumnName);

  public abstract float getFloat(String pColumnName);

  public abstract double getDouble(String pColumnName);

  public abstract boolean save();

  public abstract void setBoolean(String pColumnName, boolean pValue);

  public abstract void setByte(String pColumnName, byte pValue);

  public abstract void setDouble(String pColumnName, double pValue);

  public abstract void setFloat(String pColumnName, float pValue);

  public abstract void setInt(String pColumnName, int pValue);

  public abstract void setLong(String pColumnName, long pValue);

  public abstract void setShort(String pColumnName, short pValue);

  public abstract boolean delete();

  public abstract void initialize(String pTableName, byte[] pKey);

  public abstract void setTimestamp(String pColumnName, Timestamp pValue);

  public abstract String getString(String pColumnName);

  public abstract Date getDate(String pColumnName);

  public abstract Time getTime(String pColumnName);

  public abstract void setTime(String pColumnName, Time pValue);

  public abstract Timestamp getTimestamp(String pColumnName);

  public abstract void setDate(String pColumnName, Date pValue);

  public abstract tcError[] getErrors();

  public abstract void setString(String pColumnName, String pValue);

  public abstract int getDataType(String pColumnName);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String pColumnName);

  public abstract Date getCurrentDate(String pColumnName);

  public abstract boolean isNull(String pColumnName);

  public abstract void setNull(String pName, boolean pNullValue);

  public abstract void setTableName(String pTableName);

  public abstract String getTableName();

  public abstract void setKeyName(String pKeyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String pColumnName);

  public abstract byte getCurrentByte(String pColumnName);

  public abstract byte[] getCurrentByteArray(String pColumnName);

  public abstract void setByteArray(String pColumnName, byte[] pValue);

  public abstract double getCurrentDouble(String pColumnName);

  public abstract float getCurrentFloat(String pColumnName);

  public abstract int getCurrentInt(String pColumnName);

  public abstract long getCurrentLong(String pColumnName);

  public abstract short getCurrentShort(String pColumnName);

  public abstract String getCurrentString(String pColumnName);

  public abstract String getSqlText(String pColumnName);

  public abstract String getCurrentSqlText(String pColumnName);

  public abstract Time getCurrentTime(String pColumnName);

  public abstract Timestamp getCurrentTimestamp(String pColumnName);

  public abstract boolean isCurrentlyNull(String pColumnName);

  public abstract boolean hasColumn(String pColumnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData pDataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String pSourceSystemName);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

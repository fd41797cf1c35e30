package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the RGP data object that tcRGPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRGP
{
  public abstract boolean getBoolean(String arg0)
    throws RuntimeException;

  public abstract byte getByte(String arg0)
    throws RuntimeException;

  public abstract short getShort(String arg0)
    throws RuntimeException;

  public abstract int getInt(String arg0)
    throws RuntimeException;

  public abstract long getLong(String arg0)
    throws RuntimeException;

  public abstract float getFloat(String arg0)
    throws RuntimeException;

  public abstract double getDouble(String arg0)
    throws RuntimeException;

  public abstract boolean save()
    throws RuntimeException;

  public abstract void setBoolean(String arg0, boolean arg1)
    throws RuntimeException;

  public abstract void setByte(String arg0, byte arg1)
    throws RuntimeException;

  public abstract void setDouble(String arg0, double arg1)
    throws RuntimeException;

  public abstract void setFloat(String arg0, float arg1)
    throws RuntimeException;

  public abstract void setInt(String arg0, int arg1)
    throws RuntimeException;

  public abstract void setLong(String arg0, long arg1)
    throws RuntimeException;

  public abstract void setShort(String arg0, short arg1)
    throws RuntimeException;

  public abstract boolean delete()
    throws RuntimeException;

  public abstract void initialize(String arg0, byte[] arg1)
    throws RuntimeException;

  public abstract void setTimestamp(String arg0, Timestamp arg1)
    throws RuntimeException;

  public abstract String getString(String arg0)
    throws RuntimeException;

  public abstract Date getDate(String arg0)
    throws RuntimeException;

  public abstract Time getTime(String arg0)
    throws RuntimeException;

  public abstract void setTime(String arg0, Time arg1)
    throws RuntimeException;

  public abstract Timestamp getTimestamp(String arg0)
    throws RuntimeException;

  public abstract void setDate(String arg0, Date arg1)
    throws RuntimeException;

  public abstract tcError[] getErrors()
    throws RuntimeException;

  public abstract void setString(String arg0, String arg1)
    throws RuntimeException;

  public abstract int getDataType(String arg0)
    throws RuntimeException;

  public abstract tcError[] getRejections()
    throws RuntimeException;

  public abstract byte[] getByteArray(String arg0)
    throws RuntimeException;

  public abstract Date getCurrentDate(String arg0)
    throws RuntimeException;

  public abstract boolean isNull(String arg0)
    throws RuntimeException;

  public abstract void setNull(String arg0, boolean arg1)
    throws RuntimeException;

  public abstract void setTableName(String arg0)
    throws RuntimeException;

  public abstract String getTableName()
    throws RuntimeException;

  public abstract void setKeyName(String arg0)
    throws RuntimeException;

  public abstract String getKeyName()
    throws RuntimeException;

  public abstract boolean getCurrentBoolean(String arg0)
    throws RuntimeException;

  public abstract byte getCurrentByte(String arg0)
    throws RuntimeException;

  public abstract byte[] getCurrentByteArray(String arg0)
    throws RuntimeException;

  public abstract void setByteArray(String arg0, byte[] arg1)
    throws RuntimeException;

  public abstract double getCurrentDouble(String arg0)
    throws RuntimeException;

  public abstract float getCurrentFloat(String arg0)
    throws RuntimeException;

  public abstract int getCurrentInt(String arg0)
    throws RuntimeException;

  public abstract long getCurrentLong(String arg0)
    throws RuntimeException;

  public abstract short getCurrentShort(String arg0)
    throws RuntimeException;

  public abstract String getCurrentString(String arg0)
    throws RuntimeException;

  public abstract String getSqlText(String arg0)
    throws RuntimeException;

  public abstract String getCurrentSqlText(String arg0)
    throws RuntimeException;

  public abstract Time getCurrentTime(String arg0)
    throws RuntimeException;

  public abstract Timestamp getCurrentTimestamp(String arg0)
    throws RuntimeException;

  public abstract boolean isCurrentlyNull(String arg0)
    throws RuntimeException;

  public abstract boolean hasColumn(String arg0)
    throws RuntimeException;

  public abstract boolean isInserting()
    throws RuntimeException;

  public abstract boolean isUpdating()
    throws RuntimeException;

  public abstract boolean isDeleting()
    throws RuntimeException;

  public abstract boolean hasError()
    throws RuntimeException;

  public abstract void loadDataSetData(tcDataSetData arg0)
    throws RuntimeException;

  public abstract tcDataSetData extractDataSetData()
    throws RuntimeException;

  public abstract void setSourceSystem(String arg0)
    throws RuntimeException;

  public abstract String getSourceSystem()
    throws RuntimeException;

  public abstract boolean okayToInsert()
    throws RuntimeException;

  public abstract boolean okayToUpdate()
    throws RuntimeException;

  public abstract boolean okayToDelete()
    throws RuntimeException;

  public abstract int getSqlOperation()
    throws RuntimeException;

  public abstract void setKeyNames(String[] arg0)
    throws RuntimeException;

  public abstract void LinkDataObj_initialize(String[] arg0, byte[] arg1)
    throws RuntimeException;
}

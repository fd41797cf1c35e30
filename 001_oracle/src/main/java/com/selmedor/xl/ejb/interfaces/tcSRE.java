package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the SRE data object that tcSREDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSRE
{
  public abstract boolean getBoolean(String columnname);

  public abstract byte getByte(String columnname);

  public abstract short getShort(String columnname);

  public abstract int getInt(String columnname);

  public abstract long getLong(String columnname);

  public abstract float getFloat(String columnname);

  public abstract double getDouble(String columnname);

  public abstract boolean save();

  public abstract void setBoolean(String columnname, boolean b);

  public abstract void setByte(String columnname, byte b);

  public abstract void setDouble(String columnname, double foo);

  public abstract void setFloat(String columnname, float foo);

  public abstract void setInt(String columnname, int i);

  public abstract void setLong(String columnname, long l);

  public abstract void setShort(String columnname, short s);

  public abstract boolean delete();

  public abstract void initialize(String columnname, byte[] key);

  public abstract void setTimestamp(String columnname, Timestamp t);

  public abstract String getString(String columnname);

  public abstract Date getDate(String columnname);

  public abstract Time getTime(String columnname);

  public abstract void setTime(String columnname, Time value);

  public abstract Timestamp getTimestamp(String columnname);

  public abstract void setDate(String columnname, Date value);

  public abstract tcError[] getErrors();

  public abstract void setString(String columnname, String value);

  public abstract int getDataType(String columnname);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String columnname);

  public abstract Date getCurrentDate(String columnname);

  public abstract boolean isNull(String columnname);

  public abstract void setNull(String columnname, boolean value);

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String columnname);

  public abstract byte getCurrentByte(String columnname);

  public abstract byte[] getCurrentByteArray(String columnname);

  public abstract void setByteArray(String columnname, byte[] value);

  public abstract double getCurrentDouble(String columnname);

  public abstract float getCurrentFloat(String columnname);

  public abstract int getCurrentInt(String columnname);

  public abstract long getCurrentLong(String columnname);

  public abstract short getCurrentShort(String columnname);

  public abstract String getCurrentString(String columnname);

  public abstract String getSqlText(String columnname);

  public abstract String getCurrentSqlText(String columnname);

  public abstract Time getCurrentTime(String columnname);

  public abstract Timestamp getCurrentTimestamp(String columnname);

  public abstract boolean isCurrentlyNull(String columnname);

  public abstract boolean hasColumn(String columnname);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void SRE_initialize(String keyName, String uniqueId, byte[] requests);

  public abstract void increaseOrder();

  public abstract void decreaseOrder();
}

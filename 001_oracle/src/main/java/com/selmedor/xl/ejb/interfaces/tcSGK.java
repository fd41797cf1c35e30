package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the SGK data object that tcSGKDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSGK
{
  public abstract boolean getBoolean(String dataSetName);

  public abstract byte getByte(String dataSetName);

  public abstract short getShort(String dataSetName);

  public abstract int getInt(String dataSetName);

  public abstract long getLong(String dataSetName);

  public abstract float getFloat(String dataSetName);

  public abstract double getDouble(String dataSetName);

  public abstract boolean save();

  public abstract void setBoolean(String dataSetName, boolean data);

  public abstract void setByte(String dataSetName, byte data);

  public abstract void setDouble(String dataSetName, double data);

  public abstract void setFloat(String dataSetName, float data);

  public abstract void setInt(String dataSetName, int data);

  public abstract void setLong(String dataSetName, long data);

  public abstract void setShort(String dataSetName, short data);

  public abstract boolean delete();

  public abstract void initialize(String tableName, byte[] keyData);

  public abstract void setTimestamp(String dataSetName, Timestamp data);

  public abstract String getString(String name);

  public abstract Date getDate(String name);

  public abstract Time getTime(String name);

  public abstract void setTime(String dataSetName, Time data);

  public abstract Timestamp getTimestamp(String name);

  public abstract void setDate(String dataSetName, Date data);

  public abstract tcError[] getErrors();

  public abstract void setString(String dataSetName, String data);

  public abstract int getDataType(String name);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String name);

  public abstract Date getCurrentDate(String name);

  public abstract boolean isNull(String dataSetName);

  public abstract void setNull(String dataSetName, boolean data);

  public abstract void setTableName(String pValue);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String dataSetName);

  public abstract byte getCurrentByte(String dataSetName);

  public abstract byte[] getCurrentByteArray(String dataSetName);

  public abstract void setByteArray(String dataSetName, byte[] data);

  public abstract double getCurrentDouble(String dataSetName);

  public abstract float getCurrentFloat(String dataSetName);

  public abstract int getCurrentInt(String dataSetName);

  public abstract long getCurrentLong(String dataSetName);

  public abstract short getCurrentShort(String dataSetName);

  public abstract String getCurrentString(String dataSetName);

  public abstract String getSqlText(String dataSetName);

  public abstract String getCurrentSqlText(String dataSetName);

  public abstract Time getCurrentTime(String dataSetName);

  public abstract Timestamp getCurrentTimestamp(String dataSetName);

  public abstract boolean isCurrentlyNull(String dataSetName);

  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String pValue);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the STA data object that tcSTADelegate offers its callers and forwards to the
 * server.
 */
public interface tcSTA
{
  public abstract boolean getBoolean(String colName);

  public abstract byte getByte(String colName);

  public abstract short getShort(String colName);

  public abstract int getInt(String colName);

  public abstract long getLong(String colName);

  public abstract float getFloat(String colName);

  public abstract double getDouble(String colName);

  public abstract boolean save();

  public abstract void setBoolean(String colName, boolean data);

  public abstract void setByte(String colName, byte data);

  public abstract void setDouble(String colName, double data);

  public abstract void setFloat(String colName, float data);

  public abstract void setInt(String colName, int data);

  public abstract void setLong(String colName, long data);

  public abstract void setShort(String colName, short data);

  public abstract boolean delete();

  public abstract void initialize(String colName, byte[] data);

  public abstract void setTimestamp(String colName, Timestamp data);

  public abstract String getString(String colName);

  public abstract Date getDate(String colName);

  public abstract Time getTime(String colName);

  public abstract void setTime(String colName, Time data);

  public abstract Timestamp getTimestamp(String colName);

  public abstract void setDate(String colName, Date data);

  public abstract tcError[] getErrors();

  public abstract void setString(String colName, String data);

  public abstract int getDataType(String colName);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String colName);

  public abstract Date getCurrentDate(String colName);

  public abstract boolean isNull(String colName);

  public abstract void setNull(String colName, boolean isnull);

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String colName);

  public abstract byte getCurrentByte(String colName);

  public abstract byte[] getCurrentByteArray(String colName);

  public abstract void setByteArray(String colName, byte[] data);

  public abstract double getCurrentDouble(String colName);

  public abstract float getCurrentFloat(String colName);

  public abstract int getCurrentInt(String colName);

  public abstract long getCurrentLong(String colName);

  public abstract short getCurrentShort(String colName);

  public abstract String getCurrentString(String colName);

  public abstract String getSqlText(String colName);

  public abstract String getCurrentSqlText(String colName);

  public abstract Time getCurrentTime(String colName);

  public abstract Timestamp getCurrentTimestamp(String colName);

  public abstract boolean isCurrentlyNull(String colName);

  public abstract boolean hasColumn(String colName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataSet);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the WIN data object that tcWINDelegate offers its callers and forwards to the
 * server.
 */
public interface tcWIN
{
  public abstract boolean getBoolean(String field);

  public abstract byte getByte(String field);

  public abstract short getShort(String field);

  public abstract int getInt(String field);

  public abstract long getLong(String field);

  public abstract float getFloat(String field);

  public abstract double getDouble(String field);

  public abstract boolean save();

  public abstract void setBoolean(String field, boolean data);

  public abstract void setByte(String field, byte data);

  public abstract void setDouble(String field, double data);

  public abstract void setFloat(String field, float data);

  public abstract void setInt(String field, int data);

  public abstract void setLong(String field, long data);

  public abstract void setShort(String field, short data);

  public abstract boolean delete();

  public abstract void initialize(String table, byte[] key);

  public abstract void setTimestamp(String field, Timestamp data);

  public abstract String getString(String field);

  public abstract Date getDate(String field);

  public abstract Time getTime(String field);

  public abstract void setTime(String field, Time data);

  public abstract Timestamp getTimestamp(String field);

  public abstract void setDate(String field, Date data);

  public abstract tcError[] getErrors();

  public abstract void setString(String field, String data);

  public abstract int getDataType(String field);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String field);

  public abstract Date getCurrentDate(String field);

  public abstract boolean isNull(String field);

  public abstract void setNull(String field, boolean data);

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String field);

  public abstract byte getCurrentByte(String field);

  public abstract byte[] getCurrentByteArray(String field);

  public abstract void setByteArray(String field, byte[] data);

  public abstract double getCurrentDouble(String field);

  public abstract float getCurrentFloat(String field);

  public abstract int getCurrentInt(String field);

  public abstract long getCurrentLong(String field);

  public abstract short getCurrentShort(String field);

  public abstract String getCurrentString(String field);

  public abstract String getSqlText(String field);

  public abstract String getCurrentSqlText(String field);

  public abstract Time getCurrentTime(String field);

  public abstract Timestamp getCurrentTimestamp(String field);

  public abstract boolean isCurrentlyNull(String field);

  public abstract boolean hasColumn(String column);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataSet);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String source);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

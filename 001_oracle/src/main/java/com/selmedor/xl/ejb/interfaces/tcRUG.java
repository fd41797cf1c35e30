package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;

/**
 * The operations of the RUG data object that tcRUGDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRUG
{
  public abstract boolean getBoolean(String rs);

  public abstract byte getByte(String rs);

  public abstract short getShort(String rs);

  public abstract int getInt(String rs);

  public abstract long getLong(String rs);

  public abstract float getFloat(String rs);

  public abstract double getDouble(String rs);

  public abstract boolean save();

  public abstract void setBoolean(String rs, boolean rb);

  public abstract void setByte(String rs, byte rb);

  public abstract void setDouble(String rs, double rd);

  public abstract void setFloat(String rs, float rf);

  public abstract void setInt(String rs, int ri);

  public abstract void setLong(String rs, long rl);

  public abstract void setShort(String rs, short rs2);

  public abstract boolean delete();

  public abstract void initialize(String rs, byte[] rbuffer);

  public abstract void setTimestamp(String rs, java.sql.Timestamp rts);

  public abstract String getString(String rs);

  public abstract Date getDate(String rs);

  public abstract java.sql.Time getTime(String rs);

  public abstract void setTime(String rs, java.sql.Time rtime);

  public abstract java.sql.Timestamp getTimestamp(String rs);

  public abstract void setDate(String rs, java.sql.Date rdate);

  public abstract tcError[] getErrors();

  public abstract void setString(String rs, String rs2);

  public abstract int getDataType(String rs);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String rs);

  public abstract java.sql.Date getCurrentDate(String rs);

  public abstract boolean isNull(String column);

  public abstract void setNull(String column, boolean nullable);

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String rs);

  public abstract byte getCurrentByte(String rs);

  public abstract byte[] getCurrentByteArray(String rs);

  public abstract void setByteArray(String rs, byte[] rba);

  public abstract double getCurrentDouble(String rs);

  public abstract float getCurrentFloat(String rs);

  public abstract int getCurrentInt(String rs);

  public abstract long getCurrentLong(String rs);

  public abstract short getCurrentShort(String rs);

  public abstract String getCurrentString(String rs);

  public abstract String getSqlText(String rs);

  public abstract String getCurrentSqlText(String rs);

  public abstract java.sql.Time getCurrentTime(String rs);

  public abstract java.sql.Timestamp getCurrentTimestamp(String rs);

  public abstract boolean isCurrentlyNull(String column);

  public abstract boolean hasColumn(String column);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dsData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String rs);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] rs);

  public abstract void LinkDataObj_initialize(String[] rs, byte[] rb);
}

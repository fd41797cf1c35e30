package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the RPW data object that tcRPWDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRPW
{
  public abstract boolean getBoolean(String arg0);

  public abstract byte getByte(String arg0);

  public abstract short getShort(String arg0);

  public abstract int getInt(String arg0);

  public abstract long getLong(String arg0);

  public abstract float getFloat(String arg0);

  public abstract double getDouble(String arg0);

  public abstract void setPriority(int arg0);

  public abstract boolean save();

  public abstract void setBoolean(String arg0, boolean arg1);

  public abstract void setByte(String arg0, byte arg1);

  public abstract void setDouble(String arg0, double arg1);

  public abstract void setFloat(String arg0, float arg1);

  public abstract void setInt(String arg0, int arg1);

  public abstract void setLong(String arg0, long arg1);

  public abstract void setShort(String arg0, short arg1);

  public abstract boolean delete();

  public abstract void initialize(String arg0, byte[] arg1);

  public abstract void setTimestamp(String arg0, Timestamp arg1);

  public abstract String getString(String arg0);

  public abstract Date getDate(String arg0);

  public abstract Time getTime(String arg0);

  public abstract void setTime(String arg0, Time arg1);

  public abstract Timestamp getTimestamp(String arg0);

  public abstract void setDate(String arg0, Date arg1);

  public abstract tcError[] getErrors();

  public abstract void setString(String arg0, String arg1);

  public abstract int getDataType(String arg0);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String arg0);

  public abstract Date getCurrentDate(String arg0);

  public abstract boolean isNull(String arg0);

  public abstract void setNull(String arg0, boolean arg1);

  public abstract void setTableName(String arg0);

  public abstract String getTableName();

  public abstract void setKeyName(String arg0);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String arg0);

  public abstract byte getCurrentByte(String arg0);

  public abstract byte[] getCurrentByteArray(String arg0);

  public abstract void setByteArray(String arg0, byte[] arg1);

  public abstract double getCurrentDouble(String arg0);

  public abstract float getCurrentFloat(String arg0);

  public abstract int getCurrentInt(String arg0);

  public abstract long getCurrentLong(String arg0);

  public abstract short getCurrentShort(String arg0);

  public abstract String getCurrentString(String arg0);

  public abstract String getSqlText(String arg0);

  public abstract String getCurrentSqlText(String arg0);

  public abstract Time getCurrentTime(String arg0);

  public abstract Timestamp getCurrentTimestamp(String arg0);

  public abstract boolean isCurrentlyNull(String arg0);

  public abstract boolean hasColumn(String arg0);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData arg0);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String arg0);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] arg0);

  public abstract void LinkDataObj_initialize(String[] arg0, byte[] arg1);

  public abstract void increasePriority();

  public abstract void decreasePriority();
}

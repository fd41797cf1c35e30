package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * The operations of the RRT data object that tcRRTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRRT
{
  public abstract boolean getBoolean(String argument0);

  public abstract byte getByte(String argument0);

  public abstract short getShort(String argument0);

  public abstract int getInt(String argument0);

  public abstract long getLong(String argument0);

  public abstract float getFloat(String argument0);

  public abstract double getDouble(String argument0);

  public abstract boolean save();

  public abstract void setBoolean(String argument0, boolean argument1);

  public abstract void setByte(String argument0, byte argument1);

  public abstract void setDouble(String argument0, double argument1);

  public abstract void setFloat(String argument0, float argument1);

  public abstract void setInt(String argument0, int argument1);

  public abstract void setLong(String argument0, long argument1);

  public abstract void setShort(String argument0, short argument1);

  public abstract boolean delete();

  public abstract void initialize(String argument0, byte[] argument1);

  public abstract void setTimestamp(String argument0, java.sql.Timestamp argument1);

  public abstract String getString(String argument0);

  public abstract java.sql.Date getDate(String argument0);

  public abstract java.sql.Time getTime(String argument0);

  public abstract void setTime(String argument0, java.sql.Time argument1);

  public abstract java.sql.Timestamp getTimestamp(String argument0);

  public abstract void setDate(String argument0, java.sql.Date argument1);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrors();

  public abstract void setString(String argument0, String argument1);

  public abstract int getDataType(String argument0);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejections();

  public abstract byte[] getByteArray(String argument0);

  public abstract java.sql.Date getCurrentDate(String argument0);

  public abstract boolean isNull(String argument0);

  public abstract void setNull(String argument0, boolean argument1);

  public abstract void setTableName(String argument0);

  public abstract String getTableName();

  public abstract void setKeyName(String argument0);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String argument0);

  public abstract byte getCurrentByte(String argument0);

  public abstract byte[] getCurrentByteArray(String argument0);

  public abstract void setByteArray(String argument0, byte[] argument1);

  public abstract double getCurrentDouble(String argument0);

  public abstract float getCurrentFloat(String argument0);

  public abstract int getCurrentInt(String argument0);

  public abstract long getCurrentLong(String argument0);

  public abstract short getCurrentShort(String argument0);

  public abstract String getCurrentString(String argument0);

  public abstract String getSqlText(String argument0);

  public abstract String getCurrentSqlText(String argument0);

  public abstract java.sql.Time getCurrentTime(String argument0);

  public abstract java.sql.Timestamp getCurrentTimestamp(String argument0);

  public abstract boolean isCurrentlyNull(String argument0);

  public abstract boolean hasColumn(String argument0);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData argument0);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String argument0);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void RRT_initialize(String argument0, String argument1, byte[] argument2);
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * The operations of the RAV data object that tcRAVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRAV
{
  public abstract boolean getBoolean(String string);

  public abstract byte getByte(String string);

  public abstract short getShort(String string);

  public abstract int getInt(String string);

  public abstract long getLong(String string);

  public abstract float getFloat(String string);

  public abstract double getDouble(String string);

  public abstract boolean save();

  public abstract void setBoolean(String string, boolean argValue1);

  public abstract void setByte(String string, byte argValue1);

  public abstract void setDouble(String string, double argValue1);

  public abstract void setFloat(String string, float argValue1);

  public abstract void setInt(String string, int argValue1);

  public abstract void setLong(String string, long argValue1);

  public abstract void setShort(String string, short argValue1);

  public abstract boolean delete();

  public abstract void initialize(String string, byte[] arg1);

  public abstract void setTimestamp(String string, java.sql.Timestamp rawstamp);

  public abstract String getString(String string);

  public abstract java.sql.Date getDate(String string);

  public abstract java.sql.Time getTime(String string);

  public abstract void setTime(String string, java.sql.Time arg1);

  public abstract java.sql.Timestamp getTimestamp(String string);

  public abstract void setDate(String string, java.sql.Date argValue1);

  public abstract tcError[] getErrors();

  public abstract void setString(String string, String argValue1);

  public abstract int getDataType(String name);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejections();

  public abstract byte[] getByteArray(String name);

  public abstract java.sql.Date getCurrentDate(String name);

  public abstract boolean isNull(String name);

  public abstract void setNull(String name, boolean value);

  public abstract void setTableName(String name);

  public abstract String getTableName();

  public abstract void setKeyName(String name);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String name);

  public abstract byte getCurrentByte(String name);

  public abstract byte[] getCurrentByteArray(String name);

  public abstract void setByteArray(String name, byte[] value);

  public abstract double getCurrentDouble(String name);

  public abstract float getCurrentFloat(String name);

  public abstract int getCurrentInt(String name);

  public abstract long getCurrentLong(String name);

  public abstract short getCurrentShort(String name);

  public abstract String getCurrentString(String name);

  public abstract String getSqlText(String name);

  public abstract String getCurrentSqlText(String name);

  public abstract java.sql.Time getCurrentTime(String name);

  public abstract java.sql.Timestamp getCurrentTimestamp(String name);

  public abstract boolean isCurrentlyNull(String name);

  public abstract boolean hasColumn(String name);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData objTclDataSetData);

  public abstract com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String name);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] names);

  public abstract void LinkDataObj_initialize(String[] names, byte[] values);
}

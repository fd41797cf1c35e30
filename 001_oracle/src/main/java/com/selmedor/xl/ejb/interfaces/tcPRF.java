package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the PRF data object that tcPRFDelegate offers its callers and forwards to the
 * server.
 */
public interface tcPRF
{
  public abstract boolean getBoolean(String inName);

  public abstract byte getByte(String inName);

  public abstract short getShort(String inName);

  public abstract int getInt(String inName);

  public abstract long getLong(String inName);

  public abstract float getFloat(String inName);

  public abstract double getDouble(String inName);

  public abstract boolean save();

  public abstract void setBoolean(String inName, boolean inValue);

  public abstract void setByte(String inName, byte inValue);

  public abstract void setDouble(String inName, double inValue);

  public abstract void setFloat(String inName, float inValue);

  public abstract void setInt(String inName, int inValue);

  public abstract void setLong(String inName, long inValue);

  public abstract void setShort(String inName, short inValue);

  public abstract boolean delete();

  public abstract void initialize(String inKeyValue, byte[] inKeyForModification);

  public abstract void setTimestamp(String inName, Timestamp inValue);

  public abstract String getString(String inName);

  public abstract Date getDate(String inName);

  public abstract Time getTime(String inName);

  public abstract void setTime(String inName, Time inValue);

  public abstract Timestamp getTimestamp(String inName);

  public abstract void setDate(String inName, Date inValue);

  public abstract tcError[] getErrors();

  public abstract void setString(String inName, String inValue);

  public abstract int getDataType(String inName);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String inName);

  public abstract Date getCurrentDate(String inName);

  public abstract boolean isNull(String inName);

  public abstract void setNull(String inName, boolean inIsNull);

  public abstract void setTableName(String inName);

  public abstract String getTableName();

  public abstract void setKeyName(String inName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String inColumn);

  public abstract byte getCurrentByte(String inColumn);

  public abstract byte[] getCurrentByteArray(String inColumn);

  public abstract void setByteArray(String inName, byte[] inValue);

  public abstract double getCurrentDouble(String inColumn);

  public abstract float getCurrentFloat(String inColumn);

  public abstract int getCurrentInt(String inColumn);

  public abstract long getCurrentLong(String inColumn);

  public abstract short getCurrentShort(String inColumn);

  public abstract String getCurrentString(String inColumn);

  public abstract String getSqlText(String inColumn);

  public abstract String getCurrentSqlText(String inColumn);

  public abstract Time getCurrentTime(String inColumn);

  public abstract Timestamp getCurrentTimestamp(String inColumn);

  public abstract boolean isCurrentlyNull(String inColumn);

  public abstract boolean hasColumn(String inColumn);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataset);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] inKeyColumns);

  public abstract void LinkDataObj_initialize(String[] inKeyNames, byte[] inKeyValue);
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The operations of the UWP data object that tcUWPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcUWP
{
  public abstract boolean getBoolean(String in_String_1);

  public abstract byte getByte(String in_String_1);

  public abstract short getShort(String in_String_1);

  public abstract int getInt(String in_String_1);

  public abstract long getLong(String in_String_1);

  public abstract float getFloat(String in_String_1);

  public abstract double getDouble(String in_String_1);

  public abstract boolean save();

  public abstract void setBoolean(String in_String_1, boolean in_boolean_2);

  public abstract void setByte(String in_String_1, byte in_byte_2);

  public abstract void setDouble(String in_String_1, double in_double_2);

  public abstract void setFloat(String in_String_1, float in_float_2);

  public abstract void setInt(String in_String_1, int in_int_2);

  public abstract void setLong(String in_String_1, long in_long_2);

  public abstract void setShort(String in_String_1, short in_short_2);

  public abstract boolean delete();

  public abstract void initialize(String in_String_1, byte[] in_byte_array_2);

  public abstract void setTimestamp(String in_String_1, Timestamp in_Timestamp_2);

  public abstract String getString(String in_String_1);

  public abstract Date getDate(String in_String_1);

  public abstract Time getTime(String in_String_1);

  public abstract void setTime(String in_String_1, Time in_Time_2);

  public abstract Timestamp getTimestamp(String in_String_1);

  public abstract void setDate(String in_String_1, Date in_Date_2);

  public abstract tcError[] getErrors();

  public abstract void setString(String in_String_1, String in_String_2);

  public abstract int getDataType(String in_String_1);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String in_String_1);

  public abstract Date getCurrentDate(String in_String_1);

  public abstract boolean isNull(String in_String_1);

  public abstract void setNull(String in_String_1, boolean in_boolean_2);

  public abstract void setTableName(String in_String_1);

  public abstract String getTableName();

  public abstract void setKeyName(String in_String_1);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String in_String_1);

  public abstract byte getCurrentByte(String in_String_1);

  public abstract byte[] getCurrentByteArray(String in_String_1);

  public abstract void setByteArray(String in_String_1, byte[] in_byte_array_2);

  public abstract double getCurrentDouble(String in_String_1);

  public abstract float getCurrentFloat(String in_String_1);

  public abstract int getCurrentInt(String in_String_1);

  public abstract long getCurrentLong(String in_String_1);

  public abstract short getCurrentShort(String in_String_1);

  public abstract String getCurrentString(String in_String_1);

  public abstract String getSqlText(String in_String_1);

  public abstract String getCurrentSqlText(String in_String_1);

  public abstract Time getCurrentTime(String in_String_1);

  public abstract Timestamp getCurrentTimestamp(String in_String_1);

  public abstract boolean isCurrentlyNull(String in_String_1);

  public abstract boolean hasColumn(String in_String_1);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData in_tcDataSetData_1);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String in_String_1);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void setKeyNames(String[] in_String_1);

  public abstract void LinkDataObj_initialize(String[] in_String_1, byte[] in_byte_array_2);
}

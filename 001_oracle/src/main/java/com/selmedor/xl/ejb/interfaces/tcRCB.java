/*
 * Declares the per-record contract on top of tcTableDataObjectIntf: a record is set up through
 * RCB_initialize or initialize, its columns are read and written by name through typed accessors,
 * and its state is read back through the null, error, operation and okayTo queries. Unlike tcRCA,
 * it has no array-of-names key methods. Every method is abstract.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public interface tcRCB extends tcTableDataObjectIntf
{
  /**
   * Takes a key name and a key value separately, with the object bytes; the inherited initialize
   * below takes only a key field and the bytes.
   */
  public abstract void RCB_initialize(String key_name, String key, byte[] objData);

  @Override
  public abstract void setTableName(String name);

  @Override
  public abstract String getTableName();

  @Override
  public abstract void setKeyName(String key_name);

  @Override
  public abstract String getKeyName();

  @Override
  public abstract void initialize(String key_field, byte[] obj);

  public abstract boolean getBoolean(String key);

  public abstract boolean getCurrentBoolean(String key);

  public abstract void setBoolean(String key, boolean val);

  public abstract byte getByte(String key);

  public abstract byte getCurrentByte(String key);

  public abstract void setByte(String key, byte val);

  @Override
  public abstract byte[] getByteArray(String key);

  @Override
  public abstract byte[] getCurrentByteArray(String key);

  @Override
  public abstract void setByteArray(String key, byte[] val);

  public abstract Date getDate(String key);

  public abstract Date getCurrentDate(String key);

  public abstract void setDate(String key, Date val);

  @Override
  public abstract double getDouble(String key);

  @Override
  public abstract double getCurrentDouble(String key);

  @Override
  public abstract void setDouble(String key, double val);

  public abstract float getFloat(String key);

  public abstract float getCurrentFloat(String key);

  public abstract void setFloat(String key, float val);

  public abstract int getInt(String key);

  public abstract int getCurrentInt(String key);

  public abstract void setInt(String key, int val);

  @Override
  public abstract long getLong(String key);

  @Override
  public abstract long getCurrentLong(String key);

  @Override
  public abstract void setLong(String key, long val);

  public abstract short getShort(String key);

  public abstract short getCurrentShort(String key);

  public abstract void setShort(String key, short val);

  @Override
  public abstract String getString(String key);

  @Override
  public abstract String getCurrentString(String key);

  @Override
  public abstract void setString(String key, String val);

  /**
   * getSqlText and getCurrentSqlText have no setter, unlike the typed accessors around them.
   */
  public abstract String getSqlText(String key);

  public abstract String getCurrentSqlText(String key);

  public abstract Time getTime(String key);

  public abstract Time getCurrentTime(String key);

  public abstract void setTime(String key, Time val);

  public abstract Timestamp getTimestamp(String key);

  public abstract Timestamp getCurrentTimestamp(String key);

  public abstract void setTimestamp(String key, Timestamp val);

  /**
   * Because primitive getters cannot return null, isNull and isCurrentlyNull are what separates a
   * null column from a zero or false value.
   */
  @Override
  public abstract boolean isNull(String key);

  @Override
  public abstract boolean isCurrentlyNull(String key);

  @Override
  public abstract void setNull(String key, boolean isNull);

  /**
   * Returns an int type code for a column; no constants for the codes are declared in this
   * interface.
   */
  public abstract int getDataType(String key);

  @Override
  public abstract boolean hasColumn(String key);

  /**
   * Errors and rejections are separate tcError arrays, and hasError is a separate boolean query.
   */
  @Override
  public abstract tcError[] getErrors();

  @Override
  public abstract tcError[] getRejections();

  /**
   * save and delete return a boolean, and the current operation is read through the three is-flags
   * and getSqlOperation.
   */
  @Override
  public abstract boolean save();

  @Override
  public abstract boolean delete();

  @Override
  public abstract boolean isInserting();

  @Override
  public abstract boolean isUpdating();

  @Override
  public abstract boolean isDeleting();

  @Override
  public abstract boolean hasError();

  /**
   * These move a whole tcDataSetData in or out, rather than one column at a time.
   */
  @Override
  public abstract void loadDataSetData(tcDataSetData data);

  @Override
  public abstract tcDataSetData extractDataSetData();

  @Override
  public abstract void setSourceSystem(String source);

  @Override
  public abstract String getSourceSystem();

  @Override
  public abstract boolean okayToInsert();

  @Override
  public abstract boolean okayToUpdate();

  @Override
  public abstract boolean okayToDelete();

  @Override
  public abstract int getSqlOperation();
}

/*
 * Declares the typed column accessors that tcDataObjectBean implements beside
 * tcTableDataObjectIntf's. Each takes a column name and reads the stored value, reads the current
 * one through getCurrent..., or writes one.
 */
package com.selmedor.xl.ejb.databeansimpl;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The column accessors every data object has beside those of tcTableDataObjectIntf: a column read
 * and written as each other Java type, its current value, its data type and its SQL text.
 */
public interface tcTypedDataObjectIntf
{
  /**
   * In the bean, reading and writing differ: setBoolean writes 1 or 0, while getBoolean also
   * accepts text flags.
   */
  public abstract boolean getBoolean(String key);

  public abstract byte getByte(String key);

  public abstract short getShort(String key);

  public abstract int getInt(String key);

  /**
   * The bean reads through the double accessor and narrows, so precision beyond a float is lost.
   */
  public abstract float getFloat(String key);

  public abstract void setBoolean(String key, boolean val);

  public abstract void setByte(String key, byte val);

  public abstract void setFloat(String key, float val);

  public abstract void setInt(String key, int val);

  public abstract void setShort(String key, short val);

  public abstract void setTimestamp(String key, Timestamp val);

  public abstract Date getDate(String key);

  public abstract Time getTime(String key);

  public abstract void setTime(String key, Time val);

  public abstract Timestamp getTimestamp(String key);

  public abstract void setDate(String key, Date val);

  /**
   * The bean answers from cached table metadata, so the code reflects the database column, not the
   * Java type of the stored value.
   */
  public abstract int getDataType(String key);

  public abstract Date getCurrentDate(String key);

  public abstract boolean getCurrentBoolean(String key);

  public abstract byte getCurrentByte(String key);

  public abstract float getCurrentFloat(String key);

  public abstract int getCurrentInt(String key);

  public abstract short getCurrentShort(String key);

  public abstract String getSqlText(String key);

  public abstract String getCurrentSqlText(String key);

  public abstract Time getCurrentTime(String key);

  public abstract Timestamp getCurrentTimestamp(String key);
}

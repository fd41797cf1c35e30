package com.selmedor.xl.orb.dataobj;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * Operations of a data object that stands for one row of a table: the table and key names, the
 * row's values (the values set and, with "Current", the values read from the data base), its
 * errors and rejections, and saving or deleting it.
 */
public abstract interface _tcTableDataObjIntfOperations
{
  public abstract void setTableName(String name);

  public abstract String getTableName();

  public abstract void setKeyName(String key_name);

  public abstract String getKeyName();

  public abstract void initialize(String key_field, byte[] obj);

  public abstract byte[] getByteArray(String key);

  /**
   * The Current variants return the value read from the data base, not the value set since.
   */
  public abstract byte[] getCurrentByteArray(String key);

  public abstract void setByteArray(String key, byte[] val);

  /**
   * A primitive result cannot be null, so use isNull to tell a null column from 0.
   */
  public abstract double getDouble(String key);

  public abstract double getCurrentDouble(String key);

  public abstract void setDouble(String key, double val);

  public abstract long getLong(String key);

  public abstract long getCurrentLong(String key);

  public abstract void setLong(String key, long val);

  public abstract String getString(String key);

  public abstract String getCurrentString(String key);

  public abstract void setString(String key, String val);

  public abstract boolean isNull(String key);

  /**
   * Like isNull, but for the value read from the data base.
   */
  public abstract boolean isCurrentlyNull(String key);

  public abstract void setNull(String key, boolean isNull);

  public abstract boolean hasColumn(String key);

  /**
   * When save or delete returns false, the reasons are among these errors and rejections.
   */
  public abstract tcError[] getErrors();

  public abstract tcError[] getRejections();

  public abstract boolean save();

  public abstract boolean delete();

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  /**
   * Fills the object from a data set in the tcDataSetData form; extractDataSetData gives it back
   * in that form.
   */
  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String source);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

package com.selmedor.xl.ejb.databeansimpl;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * A data object over one row of one table, named by its table and key column. Column values are
 * read through get... and getCurrent... and changed through set...; save() and delete() write the
 * row back, and getErrors() and getRejections() tell why a write failed.
 */
public interface tcTableDataObjectIntf
{
  public abstract void setTableName(String name);

  public abstract String getTableName();

  public abstract void setKeyName(String key_name);

  public abstract String getKeyName();

  public abstract void initialize(String key_field, byte[] obj);

  public abstract byte[] getByteArray(String key);

  public abstract byte[] getCurrentByteArray(String key);

  public abstract void setByteArray(String key, byte[] val);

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

  public abstract boolean isCurrentlyNull(String key);

  public abstract void setNull(String key, boolean isNull);

  public abstract boolean hasColumn(String key);

  public abstract tcError[] getErrors();

  public abstract tcError[] getRejections();

  public abstract boolean save();

  public abstract boolean delete();

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData data);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String source);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

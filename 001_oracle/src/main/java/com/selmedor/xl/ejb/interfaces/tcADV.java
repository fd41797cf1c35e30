/*
 * Declares a data object whose columns are read and written by name through typed accessors for
 * String, long, double, byte arrays and null flags, with a second getCurrent family for reads.
 * Contents move in and out as tcDataSetData, save and delete return booleans, and isInserting,
 * isUpdating, isDeleting and the okayTo queries report state. Unlike most sibling interfaces, it
 * extends only tcTypedDataObjectIntf and spells out its own table name and key name accessors.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * The operations of the ADV data object that tcADVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcADV extends tcTypedDataObjectIntf
{
  public abstract long getLong(String columnName);

  public abstract double getDouble(String columnName);

  /**
   * save and delete declare no checked exception and return only a boolean; getErrors and
   * getRejections are the tcError arrays offered beside them.
   */
  public abstract boolean save();

  public abstract void setDouble(String columnName, double value);

  public abstract void setLong(String columnName, long value);

  public abstract boolean delete();

  /**
   * One of two initializers: this one takes a key and a byte array, while ADV_initialize adds a
   * parentKey between them.
   */
  public abstract void initialize(String key, byte[] rowVersion);

  public abstract String getString(String columnName);

  public abstract tcError[] getErrors();

  public abstract void setString(String columnName, String value);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String columnName);

  public abstract boolean isNull(String columnName);

  public abstract void setNull(String columnName, boolean isNull);

  public abstract void setTableName(String tableName);

  public abstract String getTableName();

  public abstract void setKeyName(String keyName);

  public abstract String getKeyName();

  public abstract byte[] getCurrentByteArray(String columnName);

  public abstract void setByteArray(String columnName, byte[] value);

  public abstract double getCurrentDouble(String columnName);

  public abstract long getCurrentLong(String columnName);

  public abstract String getCurrentString(String columnName);

  public abstract boolean isCurrentlyNull(String columnName);

  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData dataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String sourceSystem);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract void ADV_initialize(String key, String parentKey, byte[] rowVersion);
}

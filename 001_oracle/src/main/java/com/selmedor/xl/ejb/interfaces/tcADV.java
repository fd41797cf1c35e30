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
  public abstract long getLong(String s);

  public abstract double getDouble(String s);

  public abstract boolean save();

  public abstract void setDouble(String s, double d);

  public abstract void setLong(String s, long l);

  public abstract boolean delete();

  public abstract void initialize(String s, byte[] abyte0);

  public abstract String getString(String s);

  public abstract tcError[] getErrors();

  public abstract void setString(String s, String val);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String s);

  public abstract boolean isNull(String s);

  public abstract void setNull(String s, boolean flag);

  public abstract void setTableName(String s);

  public abstract String getTableName();

  public abstract void setKeyName(String s);

  public abstract String getKeyName();

  public abstract byte[] getCurrentByteArray(String s);

  public abstract void setByteArray(String s, byte[] abyte0);

  public abstract double getCurrentDouble(String s);

  public abstract long getCurrentLong(String s);

  public abstract String getCurrentString(String s);

  public abstract boolean isCurrentlyNull(String s);

  public abstract boolean hasColumn(String s);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData tcdatasetdata);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String s);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract void ADV_initialize(String s, String s1, byte[] abyte0);
}

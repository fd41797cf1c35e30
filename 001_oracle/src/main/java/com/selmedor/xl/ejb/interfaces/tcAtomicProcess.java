package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * The operations of the AtomicProcess data object that tcAtomicProcessDelegate offers its callers
 * and forwards to the server.
 */
public interface tcAtomicProcess extends tcTypedDataObjectIntf
{
  public abstract long getLong(String paramString);

  public abstract double getDouble(String paramString);

  public abstract boolean save();

  public abstract void setDouble(String paramString, double paramDouble);

  public abstract void setLong(String paramString, long paramLong);

  public abstract boolean delete();

  public abstract String getString(String paramString);

  public abstract tcError[] getErrors();

  public abstract void setString(String paramString1, String paramString2);

  public abstract tcError[] getRejections();

  public abstract byte[] getByteArray(String paramString);

  public abstract boolean isNull(String paramString);

  public abstract void setNull(String paramString, boolean paramBoolean);

  public abstract byte[] getCurrentByteArray(String paramString);

  public abstract void setByteArray(String paramString, byte[] paramArrayOfByte);

  public abstract double getCurrentDouble(String paramString);

  public abstract long getCurrentLong(String paramString);

  public abstract String getCurrentString(String paramString);

  public abstract boolean isCurrentlyNull(String paramString);

  public abstract boolean hasColumn(String paramString);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(tcDataSetData paramtcDataSetData);

  public abstract tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String paramString);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void AtomicProcess_initialize(String paramString1, String paramString2, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2);

  public abstract String[] getTableNames();
}

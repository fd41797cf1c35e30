package com.selmedor.xl.ejb.interfaces;

/**
 * The operations of the EVT data object that tcEVTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcEVT
{
  public abstract boolean getBoolean(String param0);

  public abstract byte getByte(String param0);

  public abstract short getShort(String param0);

  public abstract int getInt(String param0);

  public abstract long getLong(String param0);

  public abstract float getFloat(String param0);

  public abstract double getDouble(String param0);

  public abstract boolean save();

  public abstract void setBoolean(String param0, boolean param1);

  public abstract void setByte(String param0, byte param1);

  public abstract void setDouble(String param0, double param1);

  public abstract void setFloat(String param0, float param1);

  public abstract void setInt(String param0, int param1);

  public abstract void setLong(String param0, long param1);

  public abstract void setShort(String param0, short param1);

  public abstract boolean delete();

  public abstract void initialize(String param0, byte[] param1);

  public abstract void setTimestamp(String param0, java.sql.Timestamp param1);

  public abstract String getString(String param0);

  public abstract java.sql.Date getDate(String param0);

  public abstract java.sql.Time getTime(String param0);

  public abstract void setTime(String param0, java.sql.Time param1);

  public abstract java.sql.Timestamp getTimestamp(String param0);

  public abstract void setDate(String param0, java.sql.Date param1);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrors();

  public abstract void setString(String param0, String param1);

  public abstract int getDataType(String param0);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejections();

  public abstract byte[] getByteArray(String param0);

  public abstract java.sql.Date getCurrentDate(String param0);

  public abstract boolean isNull(String param0);

  public abstract void setNull(String param0, boolean param1);

  public abstract void setTableName(String param0);

  public abstract String getTableName();

  public abstract void setKeyName(String param0);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String param0);

  public abstract byte getCurrentByte(String param0);

  public abstract byte[] getCurrentByteArray(String param0);

  public abstract void setByteArray(String param0, byte[] param1);

  public abstract double getCurrentDouble(String param0);

  public abstract float getCurrentFloat(String param0);

  public abstract int getCurrentInt(String param0);

  public abstract long getCurrentLong(String param0);

  public abstract short getCurrentShort(String param0);

  public abstract String getCurrentString(String param0);

  public abstract String getSqlText(String param0);

  public abstract String getCurrentSqlText(String param0);

  public abstract java.sql.Time getCurrentTime(String param0);

  public abstract java.sql.Timestamp getCurrentTimestamp(String param0);

  public abstract boolean isCurrentlyNull(String param0);

  public abstract boolean hasColumn(String param0);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData param0);

  public abstract com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String param0);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();
}

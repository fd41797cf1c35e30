package com.selmedor.xl.ejb.interfaces;

/**
 * The operations of the ADU data object that tcADUDelegate offers its callers and forwards to the
 * server.
 */
public interface tcADU
{
  public abstract boolean getBoolean(String columnName);

  public abstract byte getByte(String columnName);

  public abstract short getShort(String columnName);

  public abstract int getInt(String columnName);

  public abstract long getLong(String columnName);

  public abstract float getFloat(String columnName);

  public abstract double getDouble(String columnName);

  public abstract boolean save();

  public abstract void setBoolean(String columnName, boolean value);

  public abstract void setByte(String columnName, byte value);

  public abstract void setDouble(String columnName, double value);

  public abstract void setFloat(String columnName, float value);

  public abstract void setInt(String columnName, int value);

  public abstract void setLong(String columnName, long value);

  public abstract void setShort(String columnName, short value);

  public abstract boolean delete();

  public abstract void initialize(String key, byte[] blob);

  public abstract void setTimestamp(String columnName, java.sql.Timestamp value);

  public abstract String getString(String columnName);

  public abstract java.sql.Date getDate(String columnName);

  public abstract java.sql.Time getTime(String columnName);

  public abstract void setTime(String columnName, java.sql.Time value);

  public abstract java.sql.Timestamp getTimestamp(String columnName);

  public abstract void setDate(String columnName, java.sql.Date value);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getErrors();

  public abstract void setString(String columnName, String value);

  public abstract int getDataType(String columnName);

  public abstract com.selmedor.xl.orb.dataaccess.tcError[] getRejections();

  public abstract byte[] getByteArray(String columnName);

  public abstract java.sql.Date getCurrentDate(String columnName);

  public abstract boolean isNull(String columnName);

  public abstract void setNull(String columnName, boolean value);

  public abstract void setTableName(String newTableName);

  public abstract String getTableName();

  public abstract void setKeyName(String newKeyName);

  public abstract String getKeyName();

  public abstract boolean getCurrentBoolean(String columnName);

  public abstract byte getCurrentByte(String columnName);

  public abstract byte[] getCurrentByteArray(String columnName);

  public abstract void setByteArray(String columnName, byte[] value);

  public abstract double getCurrentDouble(String columnName);

  public abstract float getCurrentFloat(String columnName);

  public abstract int getCurrentInt(String columnName);

  public abstract long getCurrentLong(String columnName);

  public abstract short getCurrentShort(String columnName);

  public abstract String getCurrentString(String columnName);

  public abstract String getSqlText(String columnName);

  public abstract String getCurrentSqlText(String columnName);

  public abstract java.sql.Time getCurrentTime(String columnName);

  public abstract java.sql.Timestamp getCurrentTimestamp(String columnName);

  public abstract boolean isCurrentlyNull(String columnName);

  public abstract boolean hasColumn(String columnName);

  public abstract boolean isInserting();

  public abstract boolean isUpdating();

  public abstract boolean isDeleting();

  public abstract boolean hasError();

  public abstract void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData value);

  public abstract com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData();

  public abstract void setSourceSystem(String systemName);

  public abstract String getSourceSystem();

  public abstract boolean okayToInsert();

  public abstract boolean okayToUpdate();

  public abstract boolean okayToDelete();

  public abstract int getSqlOperation();

  public abstract void ADU_initialize(String key, String tableName, byte[] blob);
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Same members as tcRRTExtended apart from its own initializer and the two sequence methods at the
 * end. Every call still needs the record's instanceId as its last argument, and no state links one
 * call to the next.
 */
public abstract interface tcRUEExtended
{
  public abstract boolean getBooleanx(String columnName, String instanceId);
  
  public abstract byte getBytex(String columnName, String instanceId);
  
  public abstract short getShortx(String columnName, String instanceId);
  
  public abstract int getIntx(String columnName, String instanceId);
  
  public abstract long getLongx(String columnName, String instanceId);
  
  public abstract float getFloatx(String columnName, String instanceId);
  
  public abstract double getDoublex(String columnName, String instanceId);
  
  public abstract boolean savex(String instanceId);
  
  public abstract void setBooleanx(String columnName, boolean value, String instanceId);
  
  public abstract void setBytex(String columnName, byte value, String instanceId);
  
  public abstract void setDoublex(String columnName, double value, String instanceId);
  
  /**
   * A double literal needs the f suffix here: setFloatx(col, 1.5f, id) compiles, setFloatx(col,
   * 1.5, id) does not.
   */
  public abstract void setFloatx(String columnName, float value, String instanceId);
  
  public abstract void setIntx(String columnName, int value, String instanceId);
  
  public abstract void setLongx(String columnName, long value, String instanceId);
  
  public abstract void setShortx(String columnName, short value, String instanceId);
  
  public abstract boolean deletex(String instanceId);
  
  public abstract void initializex(String key, byte[] data, String instanceId);
  
  public abstract void setTimestampx(String columnName, Timestamp value, String instanceId);
  
  public abstract String getStringx(String columnName, String instanceId);
  
  public abstract Date getDatex(String columnName, String instanceId);
  
  public abstract Time getTimex(String columnName, String instanceId);
  
  public abstract void setTimex(String columnName, Time value, String instanceId);
  
  public abstract Timestamp getTimestampx(String columnName, String instanceId);
  
  public abstract void setDatex(String columnName, Date value, String instanceId);
  
  public abstract tcError[] getErrorsx(String instanceId);
  
  public abstract void setStringx(String columnName, String value, String instanceId);
  
  public abstract int getDataTypex(String columnName, String instanceId);
  
  public abstract tcError[] getRejectionsx(String instanceId);
  
  public abstract byte[] getByteArrayx(String columnName, String instanceId);
  
  public abstract Date getCurrentDatex(String columnName, String instanceId);
  
  /**
   * isNullx and isCurrentlyNullx are separate queries; one gives no answer for the other.
   */
  public abstract boolean isNullx(String columnName, String instanceId);
  
  public abstract void setNullx(String columnName, boolean value, String instanceId);
  
  public abstract void setTableNamex(String tableName, String instanceId);
  
  public abstract String getTableNamex(String instanceId);
  
  public abstract void setKeyNamex(String keyName, String instanceId);
  
  public abstract String getKeyNamex(String instanceId);
  
  public abstract boolean getCurrentBooleanx(String columnName, String instanceId);
  
  public abstract byte getCurrentBytex(String columnName, String instanceId);
  
  public abstract byte[] getCurrentByteArrayx(String columnName, String instanceId);
  
  public abstract void setByteArrayx(String columnName, byte[] value, String instanceId);
  
  public abstract double getCurrentDoublex(String columnName, String instanceId);
  
  public abstract float getCurrentFloatx(String columnName, String instanceId);
  
  public abstract int getCurrentIntx(String columnName, String instanceId);
  
  public abstract long getCurrentLongx(String columnName, String instanceId);
  
  public abstract short getCurrentShortx(String columnName, String instanceId);
  
  public abstract String getCurrentStringx(String columnName, String instanceId);
  
  public abstract String getSqlTextx(String columnName, String instanceId);
  
  public abstract String getCurrentSqlTextx(String columnName, String instanceId);
  
  public abstract Time getCurrentTimex(String columnName, String instanceId);
  
  public abstract Timestamp getCurrentTimestampx(String columnName, String instanceId);
  
  public abstract boolean isCurrentlyNullx(String columnName, String instanceId);
  
  public abstract boolean hasColumnx(String columnName, String instanceId);
  
  public abstract boolean isInsertingx(String instanceId);
  
  public abstract boolean isUpdatingx(String instanceId);
  
  public abstract boolean isDeletingx(String instanceId);
  
  public abstract boolean hasErrorx(String instanceId);
  
  /**
   * loadDataSetDatax and extractDataSetDatax are the only members that move a whole tcDataSetData
   * rather than one column.
   */
  public abstract void loadDataSetDatax(tcDataSetData dataSetData, String instanceId);
  
  public abstract tcDataSetData extractDataSetDatax(String instanceId);
  
  public abstract void setSourceSystemx(String sourceSystem, String instanceId);
  
  public abstract String getSourceSystemx(String instanceId);
  
  public abstract boolean okayToInsertx(String instanceId);
  
  public abstract boolean okayToUpdatex(String instanceId);
  
  public abstract boolean okayToDeletex(String instanceId);
  
  public abstract int getSqlOperationx(String instanceId);
  
  /**
   * Two keys and the data come in here, where initializex takes a single key.
   */
  public abstract void RUE_initializex(String firstKey, String secondKey, byte[] data, String instanceId);
  
  /**
   * Both sequence methods take only the id and return void, so nothing reports the resulting
   * value; a caller that needs it must read the record again.
   */
  public abstract void increaseSequencex(String instanceId);
  
  public abstract void decreaseSequencex(String instanceId);
}

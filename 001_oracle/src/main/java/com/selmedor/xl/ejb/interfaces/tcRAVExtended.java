package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Each method takes a leading currentKey that picks which record the call acts on. Apart from that
 * extra argument and the x suffix, the names match the per-record methods declared in tcRCA and
 * its sibling interfaces.
 */
public interface tcRAVExtended
{
  public abstract boolean getBooleanx(String currentKey, String key);

  public abstract byte getBytex(String currentKey, String key);

  public abstract short getShortx(String currentKey, String key);

  public abstract int getIntx(String currentKey, String key);

  public abstract long getLongx(String currentKey, String key);

  public abstract float getFloatx(String currentKey, String key);

  public abstract double getDoublex(String currentKey, String key);

  /**
   * Returns a boolean rather than throwing. Callers must check the result, and can read any
   * failures through getErrorsx and getRejectionsx.
   */
  public abstract boolean savex(String currentKey);

  /**
   * In every setter the new value comes before the field key. Swapping the two String arguments in
   * setStringx still compiles but writes the wrong field.
   */
  public abstract void setBooleanx(String currentKey, boolean fieldVal, String key);

  public abstract void setBytex(String currentKey, byte fieldVal, String key);

  public abstract void setDoublex(String currentKey, double fieldVal, String key);

  public abstract void setFloatx(String currentKey, float fieldVal, String key);

  public abstract void setIntx(String currentKey, int fieldVal, String key);

  public abstract void setLongx(String currentKey, long fieldVal, String key);

  public abstract void setShortx(String currentKey, short fieldVal, String key);

  public abstract boolean deletex(String currentKey);

  /**
   * Unlike the getters and setters, the record key comes first and the field key last.
   */
  public abstract void initializex(String currentKey, byte[] objData, String key);

  public abstract void setTimestampx(String currentKey, Timestamp fieldVal, String key);

  public abstract String getStringx(String currentKey, String key);

  public abstract Date getDatex(String currentKey, String key);

  public abstract Time getTimex(String currentKey, String key);

  public abstract void setTimex(String currentKey, Time fieldVal, String key);

  public abstract Timestamp getTimestampx(String currentKey, String key);

  public abstract void setDatex(String currentKey, Date fieldVal, String key);

  public abstract tcError[] getErrorsx(String currentKey);

  public abstract void setStringx(String currentKey, String fieldVal, String key);

  public abstract int getDataTypex(String currentKey, String key);

  public abstract tcError[] getRejectionsx(String currentKey);

  public abstract byte[] getByteArrayx(String currentKey, String key);

  /**
   * The second parameter is named value, not key, but its position matches the key argument of the
   * other getters.
   */
  public abstract Date getCurrentDatex(String currentKey, String value);

  public abstract boolean isNullx(String currentKey, String key);

  public abstract void setNullx(String currentKey, boolean isNull, String key);

  public abstract void setTableNamex(String currentKey, String name);

  public abstract String getTableNamex(String currentKey);

  public abstract void setKeyNamex(String currentKey, String key_name);

  public abstract String getKeyNamex(String currentKey);

  public abstract boolean getCurrentBooleanx(String currentKey, String key);

  public abstract byte getCurrentBytex(String currentKey, String key);

  public abstract byte[] getCurrentByteArrayx(String currentKey, String key);

  public abstract void setByteArrayx(String currentKey, byte[] fieldVal, String key);

  public abstract double getCurrentDoublex(String currentKey, String key);

  public abstract float getCurrentFloatx(String currentKey, String key);

  public abstract int getCurrentIntx(String currentKey, String key);

  public abstract long getCurrentLongx(String currentKey, String key);

  public abstract short getCurrentShortx(String currentKey, String key);

  public abstract String getCurrentStringx(String currentKey, String key);

  public abstract String getSqlTextx(String currentKey, String key);

  public abstract String getCurrentSqlTextx(String currentKey, String key);

  public abstract Time getCurrentTimex(String currentKey, String key);

  public abstract Timestamp getCurrentTimestampx(String currentKey, String key);

  public abstract boolean isCurrentlyNullx(String currentKey, String key);

  public abstract boolean hasColumnx(String currentKey, String key);

  public abstract boolean isInsertingx(String currentKey);

  public abstract boolean isUpdatingx(String currentKey);

  public abstract boolean isDeletingx(String currentKey);

  public abstract boolean hasErrorx(String currentKey);

  /**
   * The argument order is reversed here: the data set comes first and currentKey last.
   */
  public abstract void loadDataSetDatax(tcDataSetData data, String currentKey);

  public abstract tcDataSetData extractDataSetDatax(String currentKey);

  public abstract void setSourceSystemx(String currentKey, String source);

  public abstract String getSourceSystemx(String currentKey);

  public abstract boolean okayToInsertx(String currentKey);

  public abstract boolean okayToUpdatex(String currentKey);

  public abstract boolean okayToDeletex(String currentKey);

  public abstract int getSqlOperationx(String currentKey);

  /**
   * currentKey comes last, after the array of key names.
   */
  public abstract void setKeyNamesx(String[] key_names, String currentKey);

  /**
   * Takes an array of record keys rather than a single currentKey, and passes the raw object bytes
   * as objData.
   */
  public abstract void LinkDataObj_initializex(String[] current_key, byte[] objData, String key);
}

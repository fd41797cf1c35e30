package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Every method takes sret_key1 as its first argument, except loadDataSetDatax, which takes it
 * second; the key selects which server-side object the call acts on, so the same key must be
 * passed to every call on one object.
 */
public interface tcATPExtended {
  public boolean getBooleanx(String sret_key1, String spar_column);
   public byte getBytex(String sret_key1, String spar_column);
   public short getShortx(String sret_key1, String spar_column);
   public int getIntx(String sret_key1, String spar_column);
   public long getLongx(String sret_key1, String spar_column);
   public float getFloatx(String sret_key1, String spar_column);
   public double getDoublex(String sret_key1, String spar_column);
   /**
    * The boolean result reports whether the save went through; getErrorsx and getRejectionsx are
    * the calls to consult when it is false.
    */
   public boolean savex(String sret_key1);
   public void setBooleanx(String sret_key1, boolean ret_val, String spar_column);
   public void setBytex(String sret_key1, byte ret_val, String spar_column);
   public void setDoublex(String sret_key1, double ret_val, String spar_column);
   public void setFloatx(String sret_key1, float ret_val, String spar_column);
   public void setIntx(String sret_key1, int ret_val, String spar_column);
   public void setLongx(String sret_key1, long ret_val, String spar_column);
   public void setShortx(String sret_key1, short ret_val, String spar_column);
   public boolean deletex(String sret_key1);
   /**
    * Must be called for a key before its getters and setters are used, since the other methods
    * have no means of supplying the object's contents.
    */
   public void initializex(String sret_key1, byte[] bytes, String protocol);
   public void setTimestampx(String sret_key1, Timestamp ret_val, String spar_column);
   public String getStringx(String sret_key1, String spar_column);
   public Date getDatex(String sret_key1, String spar_column);
   public Time getTimex(String sret_key1, String spar_column);
   public void setTimex(String sret_key1, Time ret_val, String spar_column);
   public Timestamp getTimestampx(String sret_key1, String spar_column);
   public void setDatex(String sret_key1, Date ret_val, String spar_column);
   public tcError[] getErrorsx(String sret_key1);
   public void setStringx(String sret_key1, String ret_val, String spar_column);
   public int getDataTypex(String sret_key1, String spar_column);
   public tcError[] getRejectionsx(String sret_key1);
   public byte[] getByteArrayx(String sret_key1, String spar_column);
   public Date getCurrentDatex(String sret_key1, String spar_column);
   public boolean isNullx(String sret_key1, String spar_column);
   public void setNullx(String sret_key1, boolean ret_val, String spar_column);
   public void setTableNamex(String sret_key1, String ret_val);
   public String getTableNamex(String sret_key1);
   public void setKeyNamex(String sret_key1, String ret_val);
   public String getKeyNamex(String sret_key1);
   /**
    * The getCurrent methods sit beside the plain getters for the same column, so both a current
    * and an ordinary value can be read for one column.
    */
   public boolean getCurrentBooleanx(String sret_key1, String spar_column);
   public byte getCurrentBytex(String sret_key1, String spar_column);
   public byte[] getCurrentByteArrayx(String sret_key1, String spar_column);
   public void setByteArrayx(String sret_key1, byte[] ret_val, String spar_column);
   public double getCurrentDoublex(String sret_key1, String spar_column);
   public float getCurrentFloatx(String sret_key1, String spar_column);
   public int getCurrentIntx(String sret_key1, String spar_column);
   public long getCurrentLongx(String sret_key1, String spar_column);
   public short getCurrentShortx(String sret_key1, String spar_column);
   public String getCurrentStringx(String sret_key1, String spar_column);
   public String getSqlTextx(String sret_key1, String spar_column);
   public String getCurrentSqlTextx(String sret_key1, String spar_column);
   public Time getCurrentTimex(String sret_key1, String spar_column);
   public Timestamp getCurrentTimestampx(String sret_key1, String spar_column);
   public boolean isCurrentlyNullx(String sret_key1, String spar_column);
   public boolean hasColumnx(String sret_key1, String spar_column);
   public boolean isInsertingx(String sret_key1);
   public boolean isUpdatingx(String sret_key1);
   public boolean isDeletingx(String sret_key1);
   public boolean hasErrorx(String sret_key1);
   /**
    * Argument order is the reverse of the other methods here: the data set comes first and the key
    * second, so a swapped call still compiles only if both types happen to match, which they do
    * not.
    */
   public void loadDataSetDatax(tcDataSetData ret_val, String sret_key1);
   public tcDataSetData extractDataSetDatax(String sret_key1);
   public void setSourceSystemx(String sret_key1, String ret_val);
   public String getSourceSystemx(String sret_key1);
   public boolean okayToInsertx(String sret_key1);
   public boolean okayToUpdatex(String sret_key1);
   public boolean okayToDeletex(String sret_key1);
   public int getSqlOperationx(String sret_key1);
   /**
    * The column names arrive as one String while their types arrive as a byte array, so the caller
    * must keep the order of names and the order of type bytes in step.
    */
   public void ATP_initializex(String sret_key1, String spar_columnNames,
                               byte byteColumnTypes[], String scolkeyName);
}

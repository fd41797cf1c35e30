package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Same key-first calls as the others, but it declares no multi-key setter and no LinkDataObj
 * initializer; initializex is its only initializer. Its column parameter is named spar_ColumnName
 * instead of spar_column, which changes nothing for callers.
 */
public interface tcDOBExtended {

   public boolean getBooleanx(String sret_key1, String spar_ColumnName);
   public byte getBytex(String sret_key1, String spar_ColumnName);
   public short getShortx(String sret_key1, String spar_ColumnName);
   public int getIntx(String sret_key1, String spar_ColumnName);
   public long getLongx(String sret_key1, String spar_ColumnName);
   public float getFloatx(String sret_key1, String spar_ColumnName);
   public double getDoublex(String sret_key1, String spar_ColumnName);
   /**
    * The boolean result reports whether the save went through; getErrorsx and getRejectionsx are
    * the calls to consult when it is false.
    */
   public boolean savex(String sret_key1);
   public void setBooleanx(String sret_key1, boolean ret_val, String spar_ColumnName);
   public void setBytex(String sret_key1, byte ret_val, String spar_ColumnName);
   public void setDoublex(String sret_key1, double ret_val, String spar_ColumnName);
   public void setFloatx(String sret_key1, float ret_val, String spar_ColumnName);
   public void setIntx(String sret_key1, int ret_val, String spar_ColumnName);
   public void setLongx(String sret_key1, long ret_val, String spar_ColumnName);
   public void setShortx(String sret_key1, short ret_val, String spar_ColumnName);
   public boolean deletex(String sret_key1);
   /**
    * Must run for a key before that key's getters and setters are used, since no other method here
    * supplies the object's contents.
    */
   public void initializex(String sret_key1, byte[] bytes, String protocol);
   public void setTimestampx(String sret_key1, Timestamp ret_val, String spar_ColumnName);
   public String getStringx(String sret_key1, String spar_ColumnName);
   public Date getDatex(String sret_key1, String spar_ColumnName);
   public Time getTimex(String sret_key1, String spar_ColumnName);
   public void setTimex(String sret_key1, Time ret_val, String spar_ColumnName);
   public Timestamp getTimestampx(String sret_key1, String spar_ColumnName);
   public void setDatex(String sret_key1, Date ret_val, String spar_ColumnName);
   public tcError[] getErrorsx(String sret_key1);
   public void setStringx(String sret_key1, String ret_val, String spar_ColumnName);
   public int getDataTypex(String sret_key1, String spar_ColumnName);
   public tcError[] getRejectionsx(String sret_key1);
   public byte[] getByteArrayx(String sret_key1, String spar_ColumnName);
   public Date getCurrentDatex(String sret_key1, String spar_ColumnName);
   public boolean isNullx(String sret_key1, String spar_ColumnName);
   public void setNullx(String sret_key1, boolean ret_val, String spar_ColumnName);
   public void setTableNamex(String sret_key1, String ret_val);
   public String getTableNamex(String sret_key1);
   public void setKeyNamex(String sret_key1, String ret_val);
   public String getKeyNamex(String sret_key1);
   public boolean getCurrentBooleanx(String sret_key1, String spar_ColumnName);
   public byte getCurrentBytex(String sret_key1, String spar_ColumnName);
   public byte[] getCurrentByteArrayx(String sret_key1, String spar_ColumnName);
   public void setByteArrayx(String sret_key1, byte[] ret_val, String spar_ColumnName);
   public double getCurrentDoublex(String sret_key1, String spar_ColumnName);
   public float getCurrentFloatx(String sret_key1, String spar_ColumnName);
   public int getCurrentIntx(String sret_key1, String spar_ColumnName);
   public long getCurrentLongx(String sret_key1, String spar_ColumnName);
   public short getCurrentShortx(String sret_key1, String spar_ColumnName);
   public String getCurrentStringx(String sret_key1, String spar_ColumnName);
   public String getSqlTextx(String sret_key1, String spar_ColumnName);
   public String getCurrentSqlTextx(String sret_key1, String spar_ColumnName);
   public Time getCurrentTimex(String sret_key1, String spar_ColumnName);
   public Timestamp getCurrentTimestampx(String sret_key1, String spar_ColumnName);
   public boolean isCurrentlyNullx(String sret_key1, String spar_ColumnName);
   public boolean hasColumnx(String sret_key1, String spar_ColumnName);
   public boolean isInsertingx(String sret_key1);
   public boolean isUpdatingx(String sret_key1);
   public boolean isDeletingx(String sret_key1);
   public boolean hasErrorx(String sret_key1);
   /**
    * Data set first and key second, reversed from every other method in this interface.
    */
   public void loadDataSetDatax(tcDataSetData ret_val, String sret_key1);
   public tcDataSetData extractDataSetDatax(String sret_key1);
   public void setSourceSystemx(String sret_key1, String ret_val);
   public String getSourceSystemx(String sret_key1);
   public boolean okayToInsertx(String sret_key1);
   public boolean okayToUpdatex(String sret_key1);
   public boolean okayToDeletex(String sret_key1);
   public int getSqlOperationx(String sret_key1);
}

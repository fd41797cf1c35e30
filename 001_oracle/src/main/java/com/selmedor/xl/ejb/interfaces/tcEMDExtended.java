package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 *
 * This is an extended interface for data object . 
 *
 *
 */
public interface tcEMDExtended {
	
    /**
     * Per-buffer data object interface: each column accessor names a column and the buffer whose
     * row it reads or writes.
     */
    public boolean getBooleanx(String column, String bufferName);
    
    public byte getBytex(String column, String bufferName);
    
    public short getShortx(String column, String bufferName);
    
    public int getIntx(String column, String bufferName);
    
    public long getLongx(String column, String bufferName);
    
    public float getFloatx(String column, String bufferName);
    
    public double getDoublex(String column, String bufferName);
    
    public boolean savex(String bufferName);
    
    public void setBooleanx(String column, boolean value, String bufferName);
     
    public void setBytex(String column, byte value, String bufferName);
    
    public void setDoublex(String column, double value, String bufferName);
    
    public void setFloatx(String column, float value, String bufferName);
    
    public void setIntx(String column, int value, String bufferName);
    
    public void setLongx(String column, long value, String bufferName);
      
    public void setShortx(String column, short value, String bufferName);
    
    public boolean deletex(String bufferName);
 
    public void initializex(String tableName, byte data[], String bufferName);
      
    public void setTimestampx(String column, Timestamp value, String bufferName);
    
    public String getStringx(String column, String bufferName);

    public Date  getDatex(String column, String bufferName);
    
    public Time  getTimex(String column, String bufferName);
 
    public void setTimex(String column, Time value, String bufferName);

    public Timestamp getTimestampx(String column, String bufferName);
    
    public void setDatex(String column, Date value, String bufferName);

    public tcError[] getErrorsx(String bufferName) ;
    
    public void setStringx(String column, String value, String bufferName);
  
    public int getDataTypex(String column, String bufferName);
  
    public tcError[] getRejectionsx(String bufferName);
  
    public byte[] getByteArrayx(String column, String bufferName) ;
  
    public Date getCurrentDatex(String column, String bufferName) ;
   
    public boolean isNullx(String column, String bufferName);
   
    public void setNullx(String column, boolean value, String bufferName);

    public void setTableNamex(String tablename, String bufferName);
   
    public String getTableNamex(String bufferName);
   
    public void setKeyNamex(String name, String bufferName);
  
    public String getKeyNamex(String bufferName);
  
    /**
     * The getCurrent methods are separate from the plain getters with the same column and buffer,
     * so a caller must choose which of the two it wants.
     */
    public boolean getCurrentBooleanx(String column, String bufferName);
    
    public byte getCurrentBytex(String column, String bufferName);
    
    public byte[] getCurrentByteArrayx(String column, String bufferName);
    
    public void setByteArrayx(String column, byte data[], String bufferName);
    
    public double getCurrentDoublex(String column, String bufferName);
    
    public float getCurrentFloatx(String column, String bufferName);
    
    public int getCurrentIntx(String column, String bufferName);
    
    public long getCurrentLongx(String column, String bufferName);
    
    public short getCurrentShortx(String column, String bufferName);

    public String getCurrentStringx(String column, String bufferName);

    /**
     * getSqlTextx and getCurrentSqlTextx are paired the same way as the plain and getCurrent
     * getters.
     */
    public String getSqlTextx(String column, String bufferName);
    
    public String getCurrentSqlTextx(String column, String bufferName);
  
    public Time getCurrentTimex(String column, String bufferName);
   
    public Timestamp getCurrentTimestampx(String column, String bufferName);
 
    public boolean isCurrentlyNullx(String column, String bufferName);
  
    public boolean hasColumnx(String column, String bufferName);
   
    /**
     * isInsertingx, isUpdatingx and isDeletingx, together with getSqlOperationx, report the
     * operation for the named buffer.
     */
    public boolean isInsertingx(String bufferName);
  
    public boolean isUpdatingx(String bufferName);

    public boolean isDeletingx(String bufferName);
 
    public boolean hasErrorx(String bufferName);

    public void loadDataSetDatax(tcDataSetData dataset, String bufferName);
  
    public tcDataSetData extractDataSetDatax(String bufferName);
  
    public void setSourceSystemx(String sourceSystem, String bufferName);

    public String getSourceSystemx(String bufferName);
   
    /**
     * okayToInsertx, okayToUpdatex and okayToDeletex are separate from savex and deletex, so a
     * caller checks them on its own.
     */
    public boolean okayToInsertx(String bufferName);
    
    public boolean okayToUpdatex(String bufferName);
  
    public boolean okayToDeletex(String bufferName);

    public int getSqlOperationx(String bufferName);  

}

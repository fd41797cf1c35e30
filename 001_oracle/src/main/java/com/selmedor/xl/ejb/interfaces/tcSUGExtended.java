package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Every method takes a String context as its last argument, and no overload leaves it out. A new
 * method should keep it last so the set stays uniform.
 */
public interface tcSUGExtended
{
   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public boolean getBooleanx(String columnName, String context);

   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public byte getBytex(String columnName, String context);

   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public short getShortx(String columnName, String context);

   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public int getIntx(String columnName, String context);

   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public long getLongx(String columnName, String context);

   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public float getFloatx(String columnName, String context);

   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public double getDoublex(String columnName, String context);

   /**
    * Save the data for this dataset.
    *
    * @return true if successful, false otherwise.
    */
   public boolean savex(String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setBooleanx(String columnName, boolean value, String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setBytex(String columnName, byte value, String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setDoublex(String columnName, double value, String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setFloatx(String columnName, float value, String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setIntx(String columnName, int value, String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setLongx(String columnName, long value, String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setShortx(String columnName, short value, String context);


   /**
    * Remove this row from the dataset on the server.
    *
    * @return true if successful, falses otherwise.
    */
   public boolean deletex(String context);

   /**
    * Initializes this object from the given key and data; the wrapped context comes last.
    */
   public void initializex(String key, byte[] data, String context);


   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setTimestampx(String columnName, Timestamp value, String context);

   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public String getStringx(String columnName, String context);

   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public Date getDatex(String columnName, String context);

   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public Time getTimex(String columnName, String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setTimex(String columnName, Time value, String context);

   /**
    * Get the contents of the specified column.
    *
    * @return the value in this column
    */
   public Timestamp getTimestampx(String columnName, String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setDatex(String columnName, Date value, String context);

   /**
    * Get an array of errors that apply to the specified dataset.
    *
    * @return an array of errors.
    */
   public tcError[] getErrorsx(String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setStringx(String columnName, String value, String context);

   /**
    * Return the type of data in this column.
    *
    */
   public int getDataTypex(String columnName, String context);

   /**
    * Get an array of rejections that apply to the specified dataset.
    *
    * @return an array of rejections.
    */
   public tcError[] getRejectionsx(String context);

   /**
    * Get the contents of the specified column.
    *
    * @return an array of bytes in this column
    */
   public byte[] getByteArrayx(String columnName, String context);

   /**
    * Get the current date for this data.
    *
    * @return current date for this data.
    */
   public Date getCurrentDatex(String columnName, String context);

   /**
    * Determine if this column is null.
    *
    * @return true if null, false otherwise
    */
   public boolean isNullx(String columnName, String context);

   /**
    * Set this column's null property.
    *
    * @param isNull set this column's null property
    */
   public void setNullx(String columnName, boolean isNull, String context);

   /**
    * Set the table for this session.
    *
    * @param tableName set the table for this session
    */
   public void setTableNamex(String tableName, String context);

   /**
    * Get the table name for this dataset.
    *
    * @return the table name for this dataset
    */
   public String getTableNamex(String context);

   /**
    * Set the key name for this dataset.
    *
    * @param keyName the key name for this dataset
    */
   public void setKeyNamex(String keyName, String context);

   /**
    * Get the key name for this dataset.
    *
    * @return the key name for this dataset
    */
   public String getKeyNamex(String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return the value for this column
    */
   public boolean getCurrentBooleanx(String columnName, String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return the value for this column
    */
   public byte getCurrentBytex(String columnName, String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return an array of bytes in this column
    */
   public byte[] getCurrentByteArrayx(String columnName, String context);

   /**
    * Set the contents of the specified column.
    *
    * @param value the value to be set in this column
    */
   public void setByteArrayx(String columnName, byte[] value, String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return the value for this column
    */
   public double getCurrentDoublex(String columnName, String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return the value for this column
    */
   public float getCurrentFloatx(String columnName, String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return the value for this column
    */
   public int getCurrentIntx(String columnName, String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return the value for this column
    */
   public long getCurrentLongx(String columnName, String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return the value for this column
    */
   public short getCurrentShortx(String columnName, String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return the value for this column
    */
   public String getCurrentStringx(String columnName, String context);

   /**
    * Get an SQL statement representation of this columns value, suitable for a WHERE
    * clause.
    *
    * @return the value for this column
    */
   public String getSqlTextx(String columnName, String context);

   /**
    * Get the current SQL statement representation of this columns value, suitable
    * for a WHERE clause.
    *
    * @return the value for this column
    */
   public String getCurrentSqlTextx(String columnName, String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return the value for this column
    */
   public Time getCurrentTimex(String columnName, String context);

   /**
    * Get the current contents of the specified column.
    *
    * @return the value for this column
    */
   public Timestamp getCurrentTimestampx(String columnName, String context);

   /**
    * Determine if this column is currently null.
    *
    * @return true if currently null, false otherwise
    */
   public boolean isCurrentlyNullx(String columnName, String context);

   /**
    * Determine if this table has the specified column.
    *
    * @return true if the column exists, false otherwise
    */
   public boolean hasColumnx(String columnName, String context);

   /**
    * Determine if this dataset is inserting a row.
    *
    * @return true if inserting, false otherwise.
    */
   public boolean isInsertingx(String context);

   /**
    * Determine if this dataset is updating the current row.
    *
    * @return true if updating, false otherwise.
    */
   public boolean isUpdatingx(String context);

   /**
    * Determine if this dataset is deleting the current row.
    *
    * @return true if deleting, false otherwise.
    */
   public boolean isDeletingx(String context);

   /**
    * Determine if this dataset has errors.
    *
    * @return true if errors, false otherwise.
    */
   public boolean hasErrorx(String context);

   /**
    * Load this dataset with the specified DataSetData instance.
    *
    */
   public void loadDataSetDatax(tcDataSetData dataSetData, String context);

   /**
    * Extract the data for this dataset and load it into the returned DataSetData
    * object.
    *
    * @return the physical representation of this dataset ( just data, no state).
    */
   public tcDataSetData extractDataSetDatax(String context);

   /**
    * Set the source system for this table.
    *
    * @param sourceSystem the source system for this table
    */
   public void setSourceSystemx(String sourceSystem, String context);

   /**
    * Get the source system for this table.
    *
    * @return the source system for this table
    */
   public String getSourceSystemx(String context);

   /**
    * Determine if this dataset is OK with inserting a row
    *
    * @return true if okay with inserting row, false otherwise
    */
   public boolean okayToInsertx(String context);

   /**
    * Determine if this dataset is OK with Updating a row
    *
    * @return true if okay with Updating row, false otherwise
    */
   public boolean okayToUpdatex(String context);

   /**
    * Determine if this dataset is OK with Deleting a row
    *
    * @return true if okay with Deleting row, false otherwise
    */
   public boolean okayToDeletex(String context);

   /**
    * Return the SQL operation for this table. The underlying assumption is that
    * if this method returns an int > 0, that there are changes and that changes are
    * in this table.
    *
    * @return the SQL operation for this table.
    */
   public int getSqlOperationx(String context);

   /**
    * This method is used to set the key field names on this table, so that the saving of the
    * object and the positioning of the object on a data set can be performed.
    *
    * @param keyNames the list of the key field names
    */
   public void setKeyNamesx(String[] keyNames, String context);

   /**
    * This method is used to initialize the object with the key field names and a child object.
    *
    * @param keyNames the list of the key field names
    * @param child the child object
    */
   public void LinkDataObj_initializex(String[] keyNames, byte[] child, String context);
}

package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;

/** Declares the RPC table data object functionality.
 *
 */
public interface tcRPC extends tcTableDataObjectIntf {
    /** Initializes the table data object.
     *
     * @param tableName the table to store the data.
     * @param keyName the key field in the table.
     * @param sourceSystem the source system to use.
     * @param sqlSource the sql statement that the data originated from.
     * @param columnValue the column values to use.
     */
    public void RPC_initialize(java.lang.String tableName, java.lang.String keyName, java.lang.String sourceSystem, java.lang.String sqlSource, byte[] columnValue);

    /** Forcefully locks the data.
     */
    public void selectForUpdate();

    /**
     * Method to set table name
     */
    @Override
    public void setTableName(java.lang.String tableName);

    /**
     * Method to get table name
     */
    @Override
    public java.lang.String getTableName();

    /**
     * Method to set keyName
     */
    @Override
    public void setKeyName(java.lang.String keyName);
    
    /**
     * Method to get keyName
     */
    @Override
    public java.lang.String getKeyName();

    /**
     * Method to initialize new data for the buffer
     */
    @Override
    public void initialize(java.lang.String sourceSystem, byte[] data);
    
    
    /** Gets a Boolean value stored in the buffer.
     *
     * @param columnName name of the column data to get.
     *
     * @return boolean corresponding to the boolean value in the buffer at 
     *         the specified column.
     */
    public boolean getBoolean(java.lang.String columnName);

    /** Gets the current Boolean value stored in the buffer.
     *
     * @param columnName name of the column to get value.
     *
     * @return boolean corresponding to the current boolean value in the buffer 
     *         at the specified column.
     */
    public boolean getCurrentBoolean(java.lang.String columnName);

    /** Sets the Boolean value in the buffer.
     *
     * @param columnName name of the column to set the value to.
     * @param columnValue boolean to set the column value to.
     */
    public void setBoolean(java.lang.String columnName, boolean columnValue);

    /** Gets the Byte value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return byte corresponding to the byte value in the buffer at the 
     *         specified column.
     */
    public byte getByte(java.lang.String columnName);

    /** Gets the current Byte value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return byte corresponding to the current specified byte value in the 
     *         buffer at the specified column.
     */
    public byte getCurrentByte(java.lang.String columnName);

    /** Sets the Byte value in the buffer.
     *
     * @param columnName name of the column to set the value to.
     * @param columnValue byte value to set the data to.
     */
    public void setByte(java.lang.String columnName, byte columnValue);

    /** Gets the Byte array value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return byte array value corresponding to the value in the buffer at the 
     *         specified column.
     */
    @Override
    public byte[] getByteArray(java.lang.String columnName);
    
    /** Gets the current value of the byte array value in the buffer.
     *
     * @param columnName name of the column to get value from.
     * 
     * @return byte array corresponding to the current byte array value in the 
     *         buffer at the specified column.
     */
    @Override
    public byte[] getCurrentByteArray(java.lang.String columnName);

    /** Sets the byte array value in the buffer.
     *
     * @param columnName name of the column to set the value to.
     * @param columnValue byte array value to set the data to.
     */
    @Override
    public void setByteArray(java.lang.String columnName, byte[] columnValue);

    /** Gets the Date value in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return java.sql.Date corresponding to the value set in the buffer at 
     *         the specified column.
     */
    public java.sql.Date getDate(java.lang.String columnName);
    
    /** Gets the Current Date value in the buffer.
     *
     * @param columnName name of the column
     * 
     * @return java.sql.Date corresponding to the current date value set in the 
     *         buffer at the specified column.
     */
    public java.sql.Date getCurrentDate(java.lang.String columnName);

    /** Sets the Date value in the buffer.
     *
     * @param columnName name of the column to set the value to.
     * @param columnValue java.sql.Date value to set the data to.
     */
    public void setDate(java.lang.String columnName, java.sql.Date columnValue);

    /** Gets the double value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return double corresponding to the double value in the buffer at the 
     *         specified column.
     */
    @Override
    public double getDouble(java.lang.String columnName);
    
    /** Gets the current double value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return double corresponding to the current double value in the buffer at 
     *         the specified column.
     */
    @Override
    public double getCurrentDouble(java.lang.String columnName);

    /** Sets the double value in the buffer.
     *
     * @param columnName name of the column to set the double value to.
     * @param columnValue double to set the data to.
     */
    @Override
    public void setDouble(java.lang.String columnName, double columnValue);

    /** Gets the float value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return float corresponding to the float value in the buffer at the 
     *         specified column.
     */
    public float getFloat(java.lang.String columnName);
 
    /** Gets the current float value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return float corresponding to the current float value in the buffer at 
     *         the specified column.
     */
    public float getCurrentFloat(java.lang.String columnName);

    /** Sets the float value in the buffer.
     *
     * @param columnName name of the column to set the float value to.
     * @param columnValue float to set the data to.
     */
    public void setFloat(java.lang.String columnName, float columnValue);

    /** Gets the int value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return int corresponding to the int value in the buffer at the 
     * specified column.
     */
    public int getInt(java.lang.String columnName);
    /** Gets the current int value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return int corresponding to the current int value in the buffer at 
     * the specified column.
     */    
    public int getCurrentInt(java.lang.String columnName);

    /** Sets the int value in the buffer.
     *
     * @param columnName name of the column to set the int value to.
     * @param columnValue int to set the data to.
     */
    public void setInt(java.lang.String columnName, int columnValue);

    /** Gets the long value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return long corresponding to the long value in the buffer at the 
     * specified column.
     */
    @Override
    public long getLong(java.lang.String columnName);
    
    /** Gets the current long value stored in the buffer.
     *
     * @param columnName name of the column.
     *
     * @return long corresponding to the current long value in the buffer at 
     * the specified column.
     */
    @Override
    public long getCurrentLong(java.lang.String columnName);

    /** Sets the long value in the buffer.
     *
     * @param columnName name of the column to set the long to.
     * @param columnValue long to set the data to.
     */
    @Override
    public void setLong(java.lang.String columnName, long columnValue);

    /** Gets the short value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return short corresponding to the short value in the buffer at the 
     * specified column.
     */
    public short getShort(java.lang.String columnName);
    
    /** Gets the current short value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return short corresponding to the current short value in the buffer at 
     * the specified column.
     */
    public short getCurrentShort(java.lang.String columnName);

    /** Sets the short value in the buffer.
     *
     * @param columnName name of the column to set the short value to.
     * @param columnValue short value to set the data to.
     */
    public void setShort(java.lang.String columnName, short columnValue);

    /** Gets the string value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return string corresponding to the string value in the buffer at the 
     * specified column.
     */
    @Override
    public java.lang.String getString(java.lang.String columnName);
    
    /** Gets the current string value stored in the buffer.
     *
     * @param columnName name of the column to get value from.
     *
     * @return string corresponding to the current string value in the buffer at 
     * the specified column.
     */    
    @Override
    public java.lang.String getCurrentString(java.lang.String columnName);

    /** Sets the string value in the buffer.
     *
     * @param columnName name of the column to set the string to.
     * @param columnValue string to set the data to.
     */
    @Override
    public void setString(java.lang.String columnName, java.lang.String columnValue);

    /** Gets the sql text stored in the buffer.
     *
     * @param columnName name of the column to get the value from.
     *
     * @return string corresponding to the sql text in the buffer at the 
     * specified column.
     */
    public java.lang.String getSqlText(java.lang.String columnName);
    
    /** Gets the current sql text stored in the buffer.
     *
     * @param columnName name of the column to get the value from.
     *
     * @return string corresponding to the current sql text in the buffer at 
     * the specified column.
     */
    public java.lang.String getCurrentSqlText(java.lang.String columnName);

    /** Gets the time stored in the buffer.
     *
     * @param columnName name of the column to get the value from.
     *
     * @return time stored in the buffer at the specified column.
     */
    public java.sql.Time getTime(java.lang.String columnName);
    
    /** Gets the current time stored in the buffer.
     *
     * @param columnName name of the column to get the value from.
     *
     * @return time stored in the buffer at the specified column.
     */
    public java.sql.Time getCurrentTime(java.lang.String columnName);

    /** Sets the time value in the buffer.
     *
     * @param columnName name of the column to set the value to.
     * @param columnValue time value to set the buffer to.
     */
    public void setTime(java.lang.String columnName, java.sql.Time columnValue);

    /** Gets the timestamp stored in the buffer.
     *
     * @param columnName name of the column to get the value from.
     *
     * @return time stamp stored in the buffer at the specified column.
     */
    public java.sql.Timestamp getTimestamp(java.lang.String columnName);
    
    /** Gets the current timestamp stored in the buffer.
     *
     * @param columnName name of the column to get the value from.
     *
     * @return time stamp stored in the buffer at the specified column.
     */
    public java.sql.Timestamp getCurrentTimestamp(java.lang.String columnName);

    /** Sets the timestamp value in the buffer.
     *
     * @param columnName name of the column to set the value to.
     * @param columnValue time stamp value to set.
     */
    public void setTimestamp(java.lang.String columnName, java.sql.Timestamp columnValue);

    /** Determines if the data in the buffer is null.
     *
     * @param columnName name of the column to determine if data is null.
     *
     * @return true if the value in the buffer at the specified column is null.
     */
    @Override
    public boolean isNull(java.lang.String columnName);

    /** Determines if the current data in the buffer is null.
     *
     * @param columnName name of the column to determine if data is null.
     *
     * @return true if the current value in the buffer at the specified column 
     * is null.
     */
    @Override
    public boolean isCurrentlyNull(java.lang.String columnName);

    /** Sets whether the data in the buffer is null or not.
     *
     * @param columnName name of the column to set whether data is null.
     * @param columnValue boolean to set the null value to.
     */
    @Override
    public void setNull(java.lang.String columnName, boolean columnValue);

    /** Gets the data type being used.
     *
     * @param columnName name of the column to get the type.
     *
     * @return data type used by the column data.
     */
    public int getDataType(java.lang.String columnName);

    /** Determines if the buffer has the specified column.
     *
     * @param columnName name of the column to see if it exist.
     *
     * @return True if the buffer has the specified column.
     */
    @Override
    public boolean hasColumn(java.lang.String columnName);

    /** Gets any error that may have occurred.
     *
     * @return Error if any occurred.
     */
    @Override
    public com.selmedor.xl.orb.dataaccess.tcError[] getErrors();

    /** Gets any rejection that may have occurred.
     *
     * @return Rejection if any occurred.
     */
    @Override
    public com.selmedor.xl.orb.dataaccess.tcError[] getRejections();

    /** Saves the data stored in the buffer.
     *
     * @return true if the data was saved.
     */
    @Override
    public boolean save();

    /** Deletes the data that's in the buffer.
     *
     * @return true if the buffer was deleted.
     */
    @Override
    public boolean delete();

    /** Determines if the buffer is inserting new data.
     *
     * @return true if the buffer is in inserting mode.
     */
    @Override
    public boolean isInserting();

    /** Determines if the buffer is updating the data.
     *
     * @return true if the buffer is updating the data.
     */
    @Override
    public boolean isUpdating();

    /** Determines if the buffer is deleting the data.
     *
     * @return true if the buffer is deleting the data.
     */
    @Override
    public boolean isDeleting();

    /** Determine if their was an error in the buffer.
     *
     * @return true if an error occurred.
     */
    @Override
    public boolean hasError();

    /** Loads the dsData into the buffer.
     *
     * @param dsData dsData object to be loaded.
     */
    @Override
    public void loadDataSetData(com.selmedor.xl.orb.dataaccess.tcDataSetData dsData);

    /** Extract the dsData from the buffer.
     *
     * @return the dsData extracted from the buffer.
     */
    @Override
    public com.selmedor.xl.orb.dataaccess.tcDataSetData extractDataSetData();

    /** Sets the source system being used.
     *
     * @param sourceSystem source system name to set.
     */
    @Override
    public void setSourceSystem(java.lang.String sourceSystem);

    /** Gets the source system being used.
     *
     * @return the source system being used in this buffer.
     */
    @Override
    public java.lang.String getSourceSystem();

    /** Determines if the buffer can be inserted.
     *
     * @return true if the buffer can be inserted.
     */
    @Override
    public boolean okayToInsert();

    /** Determines if the buffer can be updated.
     *
     * @return true if the buffer can be updated.
     */
    @Override
    public boolean okayToUpdate();

    /** Determines if the buffer can be deleted.
     *
     * @return true if the buffer can be deleted.
     */
    @Override
    public boolean okayToDelete();

    /** Gets the sql operation performed on the buffer.
     *
     * @return the code of the sql operation.
     */
    @Override
    public int getSqlOperation();
}

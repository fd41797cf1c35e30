/*
 * Declares one record's column access, change-state queries and save and delete, on top of
 * tcLinkDataObjectIntf. Every column method is keyed by the column name as a String. Each value
 * type has a get, getCurrent and set method that share that name. Dates and times are the java.sql
 * Date, Time and Timestamp types, not java.util ones. A whole record crosses as tcDataSetData, and
 * problems come back as tcError arrays. Its member list is the same as tcRCU's. tcRCX drops only
 * the key-array pair.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public interface tcRCP extends tcLinkDataObjectIntf {

    /**
     * Takes an array of key names, where setKeyName just below takes one String. Keep this
     * separate from the single-key setter when changing either.
     */
    public void setKeyNames(String[] keyNames);

    /**
     * The only initializer here that accepts more than one key name. Its String[] and byte[]
     * parameters mirror setKeyNames plus a data array.
     */
    public void LinkDataObj_initialize(String[] keyNames, byte[] data);

    public void setTableName(String tableName);

    public String getTableName();

    public void setKeyName(String keyName);

    public String getKeyName();

    /**
     * Single-key counterpart of LinkDataObj_initialize, taking one String key and the same kind of
     * byte[] data.
     */
    public void initialize(String key, byte[] data);

    /**
     * From here to setTimestamp the methods come in groups of get, getCurrent and set per type.
     * Adding a type means adding all three to keep the pattern.
     */
    public boolean getBoolean(String columnName);

    public boolean getCurrentBoolean(String columnName);

    public void setBoolean(String columnName, boolean value);

    public byte getByte(String columnName);

    public byte getCurrentByte(String columnName);

    public void setByte(String columnName, byte value);

    /**
     * Byte-array columns follow the same get, getCurrent, set pattern as the primitive types, with
     * byte[] both returned and passed in.
     */
    public byte[] getByteArray(String columnName);

    public byte[] getCurrentByteArray(String columnName);

    public void setByteArray(String columnName, byte[] bytes);

    public Date getDate(String columnName);

    public Date getCurrentDate(String columnName);

    public void setDate(String columnName, Date date);

    public double getDouble(String columnName);

    public double getCurrentDouble(String columnName);

    public void setDouble(String columnName, double value);

    public float getFloat(String columnName);

    public float getCurrentFloat(String columnName);

    public void setFloat(String columnName, float value);

    public int getInt(String columnName);

    public int getCurrentInt(String columnName);

    public void setInt(String columnName, int value);

    public long getLong(String columnName);

    public long getCurrentLong(String columnName);

    public void setLong(String columnName, long value);

    public short getShort(String columnName);

    public short getCurrentShort(String columnName);

    public void setShort(String columnName, short value);

    public String getString(String columnName);

    public String getCurrentString(String columnName);

    public void setString(String columnName, String value);

    /**
     * SqlText has only get and getCurrent forms; no setter for it is declared here.
     */
    public String getSqlText(String columnName);

    public String getCurrentSqlText(String columnName);

    public Time getTime(String columnName);

    public Time getCurrentTime(String columnName);

    public void setTime(String columnName, Time time);

    public Timestamp getTimestamp(String columnName);

    public Timestamp getCurrentTimestamp(String columnName);

    public void setTimestamp(String columnName, Timestamp timestamp);

    /**
     * The null flag has its own pair of queries. setNull takes an explicit boolean, so one method
     * covers both values of the flag.
     */
    public boolean isNull(String columnName);

    public boolean isCurrentlyNull(String columnName);

    public void setNull(String columnName, boolean value);

    /**
     * The column type comes back as a plain int rather than a class or enum.
     */
    public int getDataType(String columnName);

    public boolean hasColumn(String columnName);

    /**
     * Errors and rejections are separate tcError arrays with separate getters, while hasError
     * returns a single boolean.
     */
    public tcError[] getErrors();

    public tcError[] getRejections();

    /**
     * save and delete report their result only as a boolean and declare no checked exceptions.
     */
    public boolean save();

    public boolean delete();

    /**
     * The insert, update and delete states are three separate boolean queries. getSqlOperation at
     * the end is the one int-valued form.
     */
    public boolean isInserting();

    public boolean isUpdating();

    public boolean isDeleting();

    public boolean hasError();

    /**
     * loadDataSetData takes a tcDataSetData and extractDataSetData returns one. They work on the
     * whole record rather than one column.
     */
    public void loadDataSetData(tcDataSetData oData);

    public tcDataSetData extractDataSetData();

    public void setSourceSystem(String sourceSystem);

    public String getSourceSystem();

    /**
     * The three okayTo checks take no arguments and return a boolean each.
     */
    public boolean okayToInsert();

    public boolean okayToUpdate();

    public boolean okayToDelete();

    public int getSqlOperation();
}

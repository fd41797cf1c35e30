package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Same operations as tcQUGExtended, each addressed by a context string; calls that share the
 * string act on the same state.
 */
public interface tcQUMExtended {

    boolean getBooleanx(String context, String column);

    byte getBytex(String context, String column);

    short getShortx(String context, String column);

    int getIntx(String context, String column);

    long getLongx(String context, String column);

    float getFloatx(String context, String column);

    double getDoublex(String context, String column);

    /**
     * Returns a boolean result; errors and rejections recorded by it are read with getErrorsx and
     * getRejectionsx.
     */
    boolean savex(String context);

    void setBooleanx(String context, boolean value, String column);

    void setBytex(String context, byte value, String column);

    void setDoublex(String context, double value, String column);

    void setFloatx(String context, float value, String column);

    void setIntx(String context, int value, String column);

    void setLongx(String context, long value, String column);

    void setShortx(String context, short value, String column);
    
    boolean deletex(String context);

    /**
     * Sets up the state under the context string; later calls must pass the same string to act on
     * it.
     */
    void initializex(String context, byte[] script, String options);

    void setTimestampx(String context, Timestamp value, String column);

    String getStringx(String context, String column);

    Date getDatex(String context, String column);

    Time getTimex(String context, String column);

    void setTimex(String context, Time value, String column);

    Timestamp getTimestampx(String context, String column);

    void setDatex(String context, Date value, String column);

    tcError[] getErrorsx(String context);

    void setStringx(String context, String value, String column);

    int getDataTypex(String context, String column);

    tcError[] getRejectionsx(String context);

    byte[] getByteArrayx(String context, String column);

    Date getCurrentDatex(String context, String column);

    /**
     * Lets callers tell null apart from the primitive defaults that the typed getters return.
     */
    boolean isNullx(String context, String column);

    void setNullx(String context, boolean value, String column);

    void setTableNamex(String context, String value);

    String getTableNamex(String context);

    void setKeyNamex(String context, String value);

    String getKeyNamex(String context);

    boolean getCurrentBooleanx(String context, String column);

    byte getCurrentBytex(String context, String column);

    byte[] getCurrentByteArrayx(String context, String column);

    void setByteArrayx(String context, byte[] value, String column);

    double getCurrentDoublex(String context, String column);

    float getCurrentFloatx(String context, String column);

    int getCurrentIntx(String context, String column);

    long getCurrentLongx(String context, String column);

    short getCurrentShortx(String context, String column);

    String getCurrentStringx(String context, String column);

    String getSqlTextx(String context, String column);

    String getCurrentSqlTextx(String context, String column);

    Time getCurrentTimex(String context, String column);

    Timestamp getCurrentTimestampx(String context, String column);

    boolean isCurrentlyNullx(String context, String column);

    boolean hasColumnx(String context, String column);

    boolean isInsertingx(String context);

    boolean isUpdatingx(String context);

    boolean isDeletingx(String context);

    boolean hasErrorx(String context);

    /**
     * Takes its state by key with no context argument, unlike most methods here;
     * extractDataSetDatax returns the data.
     */
    void loadDataSetDatax(tcDataSetData data, String key);

    tcDataSetData extractDataSetDatax(String context);

    void setSourceSystemx(String context, String source);

    String getSourceSystemx(String context);

    boolean okayToInsertx(String context);

    boolean okayToUpdatex(String context);

    boolean okayToDeletex(String context);

    int getSqlOperationx(String context);

    /**
     * Note the order: the context string comes last here, unlike most methods in this interface.
     */
    void setKeyNamesx(String[] namesArray, String context);

    /**
     * Takes a values array in place of a context string, so it cannot address state created by
     * initializex.
     */
    void LinkDataObj_initializex(String[] valuesArray, byte[] script, String options);
}

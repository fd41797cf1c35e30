package com.selmedor.xl.client.events;

import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;

/**
 * Base of the events of form fields (rows of SDC): they bring the column of the field in the
 * form's table (named by the form, sdk_name) in line with the field, by adding it or by changing
 * its type and length.
 */
public abstract class tcSDCBaseEvent extends tcBaseEvent
{
    /** createColumns adds the field's column. */
    protected static final int ADD_COLUMN = 1;
    /** createColumns changes the type and length of the field's column. */
    protected static final int MODIFY_COLUMN = 4;

    /**
     * Adding is the default. Any value other than MODIFY_COLUMN adds.
     */
    private int inOperation = ADD_COLUMN;

    protected void setOperation(int pnOperation)
    {
        inOperation = pnOperation;
    }

    /**
     * Adds or changes the field's column in the form's table, as the operation says.
     */
    protected void createColumns() throws Exception
    {
        PreparedStatementUtil moStatement = new PreparedStatementUtil();
        moStatement.setStatement(getDataBase(), "select sdk_name from sdk where sdk_key=?");
        moStatement.setLong(1, getDataObject().getLong("sdk_key"));
        moStatement.execute();
        tcDataSet moForm = moStatement.getDataSet();
        // Table and column names go into the DDL text, since identifiers cannot be bound. Example:
        // form UD_X, field UD_X_NAME, text of length 100 gives "alter table UD_X add UD_X_NAME
        // varchar2(100)".
        String msStatement = "alter table " + moForm.getString("sdk_name")
                + (inOperation == MODIFY_COLUMN ? " modify " : " add ")
                + getDataObject().getString("sdc_name") + " " + getColumnType();
        getDataBase().writeStatement(msStatement);
    }

    /**
     * The SQL type of the field's variant type (sdc_variant_type) and length (sdc_sql_length).
     */
    private String getColumnType()
    {
        // Type names match regardless of case. Any type not listed below is treated as text.
        String msType = getDataObject().getString("sdc_variant_type");
        int mnLength = getDataObject().getInt("sdc_sql_length");
        // Whole-number types get 19 digits when no positive length is given.
        if (msType.equalsIgnoreCase("Long") || msType.equalsIgnoreCase("Integer") || msType.equalsIgnoreCase("Short")
                || msType.equalsIgnoreCase("Byte"))
            return "number(" + (mnLength > 0 ? mnLength : 19) + ")";
        if (msType.equalsIgnoreCase("Double") || msType.equalsIgnoreCase("Float"))
            return "number";
        if (msType.equalsIgnoreCase("Date"))
            return "date";
        if (msType.equalsIgnoreCase("Byte Array"))
            return "blob";
        // Text longer than 4000 becomes a clob. Otherwise it is varchar2 of at least 1: length 0
        // gives varchar2(1), 5000 gives clob.
        if (mnLength > 4000)
            return "clob";
        return "varchar2(" + (mnLength > 0 ? mnLength : 1) + ")";
    }
}

/*
 * Validates insert, update and delete of a milestone (task) row. On insert, and on an update that
 * renames a task, a task name already used by a non-soft-deleted task of the same process
 * definition (tos_key) is rejected as a duplicate. A task whose name is "System Validation" cannot
 * be updated or deleted unless mil_delete_flag is "1". Each check ends in handleError with a
 * message key.
 */
package com.selmedor.xl.client.events;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcDataSet;

public class tcevtMilSystemValidation extends tcBaseEvent
{

    public tcevtMilSystemValidation()
    {
        qds = new tcDataSet();
        testQds = new tcDataSet();
        setEventName("Validating \"System Validation\" milestone");
        logger.info("Mil System Validation :: Mil System Validation");
    }

    protected void implementation()
        throws Exception
    {
        // The name and process key are stored in fields so that both duplicate queries below use
        // the same values.
        isMilName = getDataObject().getString("mil_name");
        isTosKey = getDataObject().getString("tos_key");
        if(getDataObject().isInserting())
        {
            testQds.setQuery(getDataBase(), "select mil_rowver from mil where mil_is_soft_delete is null and mil_name = '" + escapeQuotes(isMilName) + "' and tos_key = '" + escapeQuotes(isTosKey) + "'");
            testQds.executeQuery();
            if(testQds.getRowCount() > 0)
                handleError("MIL.DuplicateTask", new String[] {
                    "Duplicate Task"
                }, new String[] {
                    " "
                });
        } else
        if(getDataObject().isUpdating())
        {
            // getCurrentString and getString are two reads of mil_name; the protection is decided
            // by getCurrentString.
            if(getDataObject().getCurrentString("mil_name").equals("System Validation"))
            {
                // A delete flag of "1" lets the update through; any other value is rejected.
                if(!getDataObject().getString("mil_delete_flag").equals("1"))
                    handleError("MIL.SYSVALID_UPDATE", new String[] {
                        "Updating a System Validation Task is not Permitted"
                    }, new String[] {
                        " "
                    });
            } else
            if(!getDataObject().getString("mil_name").equals(getDataObject().getCurrentString("mil_name")))
            {
                testQds.setQuery(getDataBase(), "select mil_rowver from mil where mil_is_soft_delete is null and mil_name = '" + escapeQuotes(isMilName) + "' and tos_key = '" + escapeQuotes(isTosKey) + "'");
                testQds.executeQuery();
                if(testQds.getRowCount() > 0)
                    handleError("MIL.DuplicateTask", new String[] {
                        "Duplicate Task"
                    }, new String[] {
                        " "
                    });
            }
        } else
        if(getDataObject().isDeleting() && getDataObject().getCurrentString("mil_name").equals("System Validation") && !getDataObject().getString("mil_delete_flag").equals("1"))
            handleError("MIL.SYSVALID_DELETE", new String[] {
                "Deletion of a System Validation Task is not Permitted"
            }, new String[] {
                " "
            });
    }

    // Doubles single quotes so the value can sit inside a SQL string literal
    private static String escapeQuotes(String value)
    {
        // For example, O'Neil becomes O''Neil, so the quote stays inside the literal.
        return value == null ? null : value.replace("'", "''");
    }

    tcDataSet qds;
    /**
     * Reused for every duplicate query; each setQuery replaces the previous statement.
     */
    tcDataSet testQds;
    String isMilName;
    String isTosKey;
    private static Logger logger = Logger.getLogger("Xellerate.JavaClient");
}

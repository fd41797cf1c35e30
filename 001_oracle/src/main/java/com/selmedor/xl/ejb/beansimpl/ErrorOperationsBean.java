package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.ErrorOperationsIntf;
import Thor.API.tcResultSet;

/**
 * The server side of the legacy error API: the errors of the err table by their code.
 */
public class ErrorOperationsBean extends UtilityOperationsBean implements ErrorOperationsIntf
{
    /**
     * This order must match the columns of the select in getErrorDetails, because the labels are
     * applied by position.
     */
    private static final String[] ERROR_COLUMNS = {"Error.Code", "Error.Description", "Error.Remedy", "Error.Action",
            "Error.Help URL", "Error.Severity"};

    public ErrorOperationsBean()
    {
    }

    /**
     * The error under the code; an unknown code is an error.
     */
    public tcResultSet getErrorDetails(String errorCode) throws tcAPIException
    {
        tcResultSet moError = tcUserOperationsBean.resultSet("select err_code, err_description, err_remedy, err_action, "
                + "err_help_url, err_severity from err where err_code=?", ERROR_COLUMNS, errorCode);
        if (moError.getRowCount() == 0)
        {
            // The exception also carries the looked-up code as its error code, so callers can tell
            // which code was missing.
            tcAPIException e = new tcAPIException(error("ERR.NOT_FOUND", errorCode));
            e.setErrorCode(errorCode);
            throw e;
        }
        return moError;
    }

    public String getName() throws tcAPIException
    {
        return "ErrorOperations";
    }
}

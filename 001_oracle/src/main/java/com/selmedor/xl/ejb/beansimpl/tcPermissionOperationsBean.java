package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.tcPermissionOperationsIntf;

import com.selmedor.xl.vo.Operation;
import com.selmedor.xl.vo.OperationPermissions;

import oracle.iam.platform.context.ContextManager;

/**
 * The server side of the legacy permission API: an operation on a data object (DOB) is permitted
 * to the caller when one of the caller's groups (USG) is granted it on that data object (SEL).
 */
public class tcPermissionOperationsBean extends UtilityOperationsBean implements tcPermissionOperationsIntf
{
    public tcPermissionOperationsBean()
    {
    }

    /**
     * One answer per operation, in the order given. A null login refuses every operation without a
     * query. An unknown action throws before any answer is returned.
     */
    public OperationPermissions hasPermission(Operation[] operations) throws tcAPIException
    {
        String msLogin = ContextManager.getOIMUser();
        boolean[] mabPermitted = new boolean[operations.length];
        for (int i = 0; i < operations.length; i++)
        {
            String msColumn = allowColumn(operations[i].getAction());
            // The count runs over all of the caller's groups, so one group whose SEL row has the
            // flag '1' is enough. Logins match regardless of case. The column is always one of
            // allowColumn's four names.
            mabPermitted[i] = msLogin != null && tcUserOperationsBean.queryLong("select count(*) from sel sel "
                    + "join dob dob on dob.dob_key=sel.dob_key join usg usg on usg.ugp_key=sel.ugp_key "
                    + "join usr usr on usr.usr_key=usg.usr_key where dob.dob_name=? and upper(usr.usr_login)=upper(?) "
                    + "and sel." + msColumn + "='1'", operations[i].getDataObjectName(), msLogin) > 0;
        }
        return new OperationPermissions(operations, mabPermitted);
    }

    /** The column of SEL that grants the action. */
    private static String allowColumn(String action) throws tcAPIException
    {
        if ("read".equalsIgnoreCase(action))
        {
            return "sel_read_allow";
        }
        if ("insert".equalsIgnoreCase(action))
        {
            return "sel_insert_allow";
        }
        if ("update".equalsIgnoreCase(action))
        {
            return "sel_update_allow";
        }
        if ("delete".equalsIgnoreCase(action))
        {
            return "sel_delete_allow";
        }
        // A null action also lands here, because equalsIgnoreCase(null) is false.
        throw apiError("DOBJ.UNKNOWN_ACTION", action);
    }

    public String getName() throws tcAPIException
    {
        return "tcPermissionOperations";
    }
}

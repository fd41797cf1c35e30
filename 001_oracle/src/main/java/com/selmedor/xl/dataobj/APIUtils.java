package com.selmedor.xl.dataobj;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataProvider;

import java.util.Arrays;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.requestactions.vo.RequestactionsConstants;

/**
 * Helpers of the legacy API on the server.
 */
public class APIUtils
{
    /**
     * The key of the user an API call runs for, where the call passes it down the thread.
     */
    public static final ThreadLocal loggedInUserThreadLocal = new ThreadLocal();

    /** Most values one IN list may hold. */
    private static final int IN_LIST_LIMIT = 1000;

    /**
     * A condition that the column holds one of the values: "(column in (...) or column in
     * (...))", the values in lists of at most 1000, quoted as text when pbQuote (quotes inside a
     * value doubled), and preceded by " and " when pbAnd. No values give a condition that
     * nothing meets.
     */
    public static String getInClauseForString(List<String> values, String column, boolean pbAnd, boolean pbQuote)
    {
        // The outer parenthesis keeps the lists joined by or together when more conditions follow.
        StringBuilder clause = new StringBuilder(pbAnd ? " and (" : " (");
        if (values == null || values.isEmpty())
        {
            // 1=2 is never true, so no values match no rows rather than giving an invalid "in ()".
            return clause.append("1=2)").toString();
        }
        for (int i = 0; i < values.size(); i++)
        {
            // A new IN list starts every 1000 values: 2500 values give lists of 1000, 1000 and 500
            // joined by or.
            if (i % IN_LIST_LIMIT == 0)
            {
                clause.append(i > 0 ? ") or " : "").append(column).append(" in (");
            }
            else
            {
                clause.append(", ");
            }
            // A null value is taken as "", which fails to parse when unquoted.
            String value = values.get(i) == null ? "" : values.get(i);
            if (pbQuote)
            {
                clause.append('\'').append(value.replace("'", "''")).append('\'');
            }
            else
            {
                // Unquoted values must be whole numbers (spaces around them allowed); other text
                // throws NumberFormatException.
                clause.append(Long.parseLong(value.trim()));
            }
        }
        // Closes the last IN list and then the outer parenthesis.
        return clause.append("))").toString();
    }

    /**
     * The same condition for an array of text values, without a leading " and ".
     */
    public static String getInClauseFromStringArray(String[] values, String column)
    {
        return getInClauseForString(values == null ? null : Arrays.asList(values), column, false, true);
    }

    /**
     * The name of the IT resource field (of type ITResourceLookupField) of the active version of
     * the form, or null when the form has none.
     */
    public static String getITResourceFieldOnForm(tcDataProvider poDataBase, long formKey) throws Exception
    {
        PreparedStatementUtil statement = new PreparedStatementUtil();
        statement.setStatement(poDataBase,
                "select sdc.sdc_name from sdk sdk, sdc sdc where sdc.sdk_key=sdk.sdk_key and sdc.sdc_version=sdk.sdk_active_version"
                        + " and sdc.sdc_field_type=? and sdk.sdk_key=?");
        statement.setString(1, "ITResourceLookupField");
        statement.setLong(2, formKey);
        // At most one row is read, so where several fields have this type the first row found
        // gives the name.
        statement.execute(1);
        tcDataSet ds = statement.getDataSet();
        return ds.isEmpty() ? null : ds.getString("sdc_name");
    }

    /**
     * Ties an account (OIU row) to its application instance and gives it a type. The instance is
     * the one of the account's resource object; where the object has several, the one of the IT
     * resource on the account's process form. The account becomes the user's primary account of
     * that instance when the user has none yet, else an "other" account.
     */
    public static void updateAccountWithAppInstanceAndType(tcDataProvider poDataBase, long accountID) throws Exception
    {
        PreparedStatementUtil statement = new PreparedStatementUtil();
        statement.setStatement(poDataBase,
                "select obi.obj_key, oiu.usr_key, oiu.orc_key from oiu oiu, obi obi where oiu.obi_key=obi.obi_key and oiu.oiu_key=?");
        statement.setLong(1, accountID);
        // oiu_key picks a single account, so one row is enough.
        statement.execute(1);
        tcDataSet account = statement.getDataSet();
        if (account.isEmpty())
        {
            throw new IllegalArgumentException(tcDataBase.describe("OIU.NOT_FOUND", accountID));
        }
        // usr_key is kept as text because it is bound with setString in the primary account query.
        long objKey = account.getLong("obj_key");
        String usrKey = account.getString("usr_key");
        long orcKey = account.getLong("orc_key");

        statement = new PreparedStatementUtil();
        statement.setStatement(poDataBase,
                "select app_instance_key, itresource_key from app_instance where object_key=?"
                        + " and (app_instance_is_soft_delete is null or app_instance_is_soft_delete != '1')");
        statement.setLong(1, objKey);
        // All instances are read, as the IT resource may be needed to choose among them; soft
        // deleted ones are left out.
        statement.execute();
        tcDataSet instances = statement.getDataSet();
        if (instances.isEmpty())
        {
            throw new IllegalArgumentException(tcDataBase.describe("OBJ.NO_APP_INSTANCE", objKey));
        }
        // The first instance is the one used when there is only one, or when none matches the
        // account's IT resource.
        long appInstanceKey = instances.getLong("app_instance_key");
        if (instances.getRowCount() > 1)
        {
            // This is -1 when the account's form or its IT resource field is not found.
            long itResourceKey = getITResourceKeyOfAccount(poDataBase, orcKey);
            for (int i = 0; i < instances.getRowCount(); i++)
            {
                instances.goToRow(i);
                if (instances.getLong("itresource_key") == itResourceKey)
                {
                    appInstanceKey = instances.getLong("app_instance_key");
                    break;
                }
            }
        }

        statement = new PreparedStatementUtil();
        statement.setStatement(poDataBase,
                "select oiu_key from oiu where usr_key=? and app_instance_key=? and account_type=? and oiu_key!=?");
        statement.setString(1, usrKey);
        statement.setLong(2, appInstanceKey);
        statement.setString(3, Account.ACCOUNT_TYPE.Primary.getId());
        // The account itself is left out, so running this again on a primary account keeps it
        // primary.
        statement.setLong(4, accountID);
        // One row is enough to know that another primary account exists.
        statement.execute(1);
        String type = statement.getDataSet().isEmpty() ? Account.ACCOUNT_TYPE.Primary.getId() : Account.ACCOUNT_TYPE.Other.getId();

        statement = new PreparedStatementUtil();
        statement.setStatement(poDataBase, "update oiu set app_instance_key=?, account_type=? where oiu_key=?");
        statement.setLong(1, appInstanceKey);
        statement.setString(2, type);
        statement.setLong(3, accountID);
        statement.executeUpdate();
    }

    /**
     * The IT resource key on the process form of the process instance, or -1.
     */
    private static long getITResourceKeyOfAccount(tcDataProvider poDataBase, long orcKey) throws Exception
    {
        PreparedStatementUtil statement = new PreparedStatementUtil();
        statement.setStatement(poDataBase,
                "select sdk.sdk_key, sdk.sdk_name from orc, tos, sdk where orc.tos_key=tos.tos_key and tos.sdk_key=sdk.sdk_key and orc.orc_key=?");
        statement.setLong(1, orcKey);
        statement.execute(1);
        tcDataSet form = statement.getDataSet();
        if (form.isEmpty())
        {
            // -1 where the process instance has no form.
            return -1L;
        }
        String field = getITResourceFieldOnForm(poDataBase, form.getLong("sdk_key"));
        if (field == null)
        {
            return -1L;
        }
        statement = new PreparedStatementUtil();
        statement.setStatement(poDataBase, "select " + field + " from " + form.getString("sdk_name") + " where orc_key=?");
        statement.setLong(1, orcKey);
        statement.execute(1);
        tcDataSet row = statement.getDataSet();
        // An empty IT resource field reads as 0, not -1.
        return row.isEmpty() ? -1L : row.getLong(field);
    }

    /**
     * Records in the orchestration of the process that its provisioning step is done, as the
     * request status the request's status handler reads later in the process ("RequestStatus"),
     * and saves the orchestration.
     */
    public static void updateOrchestrationParamForRequestStatus(long processId, Orchestration orchestration) throws Exception
    {
        orchestration.addParameter(RequestactionsConstants.ORCH_PARAM_REQUEST_STATUS, RequestStage.STAGE_COMPLETED);
        // The new parameter is held only in the orchestration object until updateOrchestration
        // stores it under processId.
        Platform.getService(OrchestrationEngine.class).updateOrchestration(processId, orchestration);
    }
}

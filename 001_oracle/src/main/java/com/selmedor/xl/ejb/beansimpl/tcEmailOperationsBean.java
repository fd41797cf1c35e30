package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.labels;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.list;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.read;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.select;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidEmailTypeException;
import Thor.API.Exceptions.tcNoEmailAddressException;
import Thor.API.Operations.tcEmailOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.util.VelocityUtils;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.velocity.VelocityContext;

/**
 * The server side of the legacy e-mail API: the e-mail definitions of EMD and the texts they give.
 * A definition has a type (EMD_TYPE: P for provisioning related, R for request related, G for
 * general), a subject and a body, and names its sender (EMD_FROM): a given user
 * (User, EMD_FROM_USR_KEY), the requester of the request a process instance was made for
 * (Requester), or the manager of the instance's user (User Manager). The body of a provisioning
 * related definition is rendered, as the notification service renders its templates, with the
 * values of a process instance (ORC): $orc_key and $orc_status, $pkg_name of its process
 * definition, $obj_name of its resource object and the user's $usr_login, $usr_first_name,
 * $usr_middle_name, $usr_last_name, $usr_display_name, $usr_email, $usr_status and $usr_key.
 */
public class tcEmailOperationsBean extends UtilityOperationsBean implements tcEmailOperationsIntf
{
    /** The type of the definitions of provisioning mails. */
    private static final String PROVISIONING = "P";

    /**
     * Each pair is a result column name and the EMD column it is read from; criteria keys are
     * matched against the names.
     */
    private static final String[][] DEFINITION = {
        { "Email Definition.Key", "emd_key" },
        { "Email Definition.Name", "emd_name" },
        { "Email Definition.Type", "emd_type" },
        { "Email Definition.Description", "emd_description" },
        { "Email Definition.Language", "emd_language" },
        { "Email Definition.Region", "emd_region" },
        { "Email Definition.From", "emd_from" },
        { "Email Definition.From User Key", "emd_from_usr_key" },
        { "Email Definition.Subject", "emd_subject" },
        { "Email Definition.Body", "emd_body" },
        { "Objects.Key", "obj_key" },
        { "Process Definition.Key", "pkg_key" } };

    /** The values of a process instance that a body may name. */
    private static final String INSTANCE_VALUES = "select orc.orc_key, orc.orc_status, pkg.pkg_name, obj.obj_name,"
            + " usr.usr_key, usr.usr_login, usr.usr_first_name, usr.usr_middle_name, usr.usr_last_name,"
            + " usr.usr_display_name, usr.usr_email, usr.usr_status from orc orc"
            + " left outer join tos tos on tos.tos_key=orc.tos_key left outer join pkg pkg on pkg.pkg_key=tos.pkg_key"
            + " left outer join obj obj on obj.obj_key=pkg.obj_key left outer join usr usr on usr.usr_key=orc.usr_key"
            + " where orc.orc_key=?";

    public tcEmailOperationsBean()
    {
    }

    /**
     * The definitions whose columns match the criteria (keys are the result's column names, values
     * may hold * for any text), by name.
     */
    public tcResultSet findEmailDefinition(Map searchCriteria) throws tcAPIException
    {
        // Column names in the same order as the names, so both arrays index the same pairs.
        String[] masColumns = new String[DEFINITION.length];
        for (int i = 0; i < DEFINITION.length; i++)
        {
            masColumns[i] = DEFINITION[i][1];
        }
        List<Object> moParams = new ArrayList<Object>();
        String msWhere = BeanStatements.Named.criteria(searchCriteria, labels(DEFINITION), masColumns, moParams);
        // 1=1 gives the criteria a where clause to append to, even when they add nothing; emd_key
        // orders definitions of the same name.
        return select(DEFINITION, " from emd where 1=1" + msWhere + " order by emd_name, emd_key", moParams, 0, -1);
    }

    /**
     * The body of a provisioning related definition, rendered with the values of the process
     * instance.
     */
    public String getProvisioningEmailBody(long emailDefinitionKey, long instanceKey)
            throws tcAPIException, tcInvalidEmailTypeException
    {
        Object[] maoDefinition = definition(emailDefinitionKey, "emd_type, emd_name, emd_body");
        // The constant is compared first, so a definition without a type is refused as invalid
        // instead of failing.
        if (!PROVISIONING.equals(maoDefinition[0]))
        {
            throw new tcInvalidEmailTypeException(emailDefinitionKey + ": " + maoDefinition[0]);
        }
        // The outer joins keep the instance row when its process definition, object or user is
        // missing; those values then read as null.
        tcDataSetData moInstance = read(INSTANCE_VALUES, list(instanceKey));
        // The instance is required even when the body turns out blank.
        if (moInstance.ioData.length == 0)
        {
            throw apiError("ORC.NOT_FOUND", instanceKey);
        }
        Map<String, Object> moValues = new HashMap<String, Object>();
        for (int i = 0; i < moInstance.isColumnNames.length; i++)
        {
            Object moValue = moInstance.ioData[0].ioValues[i];
            // Names are lower-cased with a fixed locale so keys match $orc_key whatever case the
            // driver reports, and under any default locale. Null becomes "" because Velocity
            // prints an unresolved reference as its own text, such as $usr_middle_name.
            moValues.put(moInstance.isColumnNames[i].toLowerCase(Locale.ENGLISH), moValue == null ? "" : moValue);
        }
        // A blank body gives null and is not rendered.
        String msBody = text(maoDefinition[2]);
        if (msBody == null)
        {
            return null;
        }
        try
        {
            StringWriter moOut = new StringWriter();
            // The definition name is the template name Velocity reports in its errors.
            VelocityUtils.getVelocityEngine().evaluate(new VelocityContext(moValues), moOut, String.valueOf(maoDefinition[1]),
                    msBody);
            return moOut.toString();
        }
        catch (Exception e)
        {
            // Any rendering failure is reported with the definition name.
            throw new tcAPIException(maoDefinition[1] + ": " + e.getMessage(), e);
        }
    }

    public String getEmailSubject(long emailDefinitionKey) throws tcAPIException
    {
        // A blank subject gives null.
        return text(definition(emailDefinitionKey, "emd_subject")[0]);
    }

    /**
     * The address of the sender the definition names, for the process instance.
     */
    public String getProvisioningEmailFrom(long emailDefinitionKey, long instanceKey) throws tcAPIException
    {
        Object[] maoDefinition = definition(emailDefinitionKey, "emd_from, emd_from_usr_key");
        // A definition without a sender falls through to EMD.NO_SENDER.
        String msFrom = maoDefinition[0] == null ? "" : maoDefinition[0].toString();
        String msSql;
        Object moKey;
        // Sender kinds match regardless of case; "user" counts as User.
        if (msFrom.equalsIgnoreCase("User"))
        {
            msSql = "select usr_email from usr where usr_key=?";
            // This sender is fixed by the definition, so the instance key is not used.
            moKey = maoDefinition[1];
        }
        else if (msFrom.equalsIgnoreCase("Requester"))
        {
            // The requester key is held as text, so the user key is converted to match. An
            // instance without a request yields no row.
            msSql = "select usr.usr_email from orc orc join request req on req.request_key=orc.request_key"
                    + " join usr usr on to_char(usr.usr_key)=req.requester_key where orc.orc_key=?";
            moKey = instanceKey;
        }
        else if (msFrom.equalsIgnoreCase("User Manager"))
        {
            // A user without a manager yields no row.
            msSql = "select mgr.usr_email from orc orc join usr usr on usr.usr_key=orc.usr_key"
                    + " join usr mgr on mgr.usr_key=usr.usr_manager_key where orc.orc_key=?";
            moKey = instanceKey;
        }
        else
        {
            throw apiError("EMD.NO_SENDER", emailDefinitionKey);
        }
        tcDataSetData moSender = read(msSql, list(moKey));
        // A missing row and a blank address are refused alike. Only the first row is used.
        if (moSender.ioData.length == 0 || text(moSender.ioData[0].ioValues[0]) == null)
        {
            throw apiError("EMD.NO_SENDER_ADDRESS", msFrom, emailDefinitionKey, instanceKey);
        }
        return text(moSender.ioData[0].ioValues[0]);
    }

    /**
     * The address of the group (UGP_EMAIL); a group without one is refused with
     * tcNoEmailAddressException.
     */
    public String getEmailAddressForGroup(long groupKey) throws tcAPIException, tcNoEmailAddressException
    {
        tcDataSetData moGroup = read("select ugp_email from ugp where ugp_key=?", list(groupKey));
        // An unknown group is an API error; a known group without an address gets its own
        // exception below.
        if (moGroup.ioData.length == 0)
        {
            throw apiError("UGP.NOT_FOUND", groupKey);
        }
        String msEmail = text(moGroup.ioData[0].ioValues[0]);
        if (msEmail == null)
        {
            throw new tcNoEmailAddressException(String.valueOf(groupKey));
        }
        return msEmail;
    }

    /** The columns of the definition; a key without a definition is refused. */
    private static Object[] definition(long plKey, String psColumns) throws tcAPIException
    {
        // Values come back in the order of psColumns, which is spliced into the statement.
        tcDataSetData moDefinition = read("select " + psColumns + " from emd where emd_key=?", list(plKey));
        if (moDefinition.ioData.length == 0)
        {
            throw apiError("EMD.NOT_FOUND", plKey);
        }
        return moDefinition.ioData[0].ioValues;
    }

    /** The text of a value as read (CLOBs are read as text), or null when blank. */
    private static String text(Object poValue)
    {
        // Whitespace-only counts as blank. Any other value is returned untrimmed.
        return poValue == null || poValue.toString().trim().length() == 0 ? null : poValue.toString();
    }

    public String getName() throws tcAPIException
    {
        return "tcEmailOperations";
    }
}

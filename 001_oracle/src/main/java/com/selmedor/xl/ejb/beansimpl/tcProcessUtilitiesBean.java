package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcBulkException;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataobj.tcORC;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.ejb.interfaces.tcProcessUtilities;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.util.Collections;

import javax.ejb.EJBException;

import oracle.iam.platform.Platform;

/**
 * The server bean of com.selmedor.xl.ejb.interfaces.tcProcessUtilities: what is done to an atomic
 * process instance (by its ORC_KEY) through the provisioning and object operations and its data
 * object (tcORC). Cancelling cancels its open tasks (status X) and gives it the status X, as a
 * removed account's process instance has; suspending suspends its open tasks (status S);
 * reactivating sets its suspended tasks Pending (P), the status a task starts with. Enabling and
 * disabling change the status of its resource object's instance held by its user or organization,
 * as the object operations do: enabled from Disabled, disabled from Provisioned or Enabled. Each
 * answers whether it changed anything; a failure reaches the caller as an EJBException.
 */
public class tcProcessUtilitiesBean implements tcProcessUtilities
{
    private static Logger logger = Logger.getLogger("Xellerate.Server");

    private static final String CANCELLED = "X";
    private static final String SUSPENDED = "S";
    private static final String PENDING = "P";
    private static final String SUSPENDED_BUCKET = "Suspended";

    public tcProcessUtilitiesBean()
    {
    }

    public boolean cancelProcess(String key)
    {
        try
        {
            // The detail is read before any task changes, so a key the provisioning operations
            // refuse fails with nothing changed.
            tcResultSet moProcess = process(key);
            // With null, every open task is cancelled, suspended ones too.
            boolean mbChanged = setTasks(key, null, CANCELLED);
            // A process instance already at X is not saved again, so the answer then depends only
            // on the tasks.
            if (!CANCELLED.equals(moProcess.getStringValue("Process Instance.Status")))
            {
                tcORC moInstance = new tcORC(XLDatabase.getInstance(), key.trim(), null, new byte[0]);
                moInstance.setString("orc_status", CANCELLED);
                if (!moInstance.save())
                {
                    // The joined errors travel in an EJBException, which failure passes on without
                    // wrapping it again.
                    throw new EJBException(errors(moInstance.getErrors()));
                }
                mbChanged = true;
            }
            return mbChanged;
        }
        catch (Exception e)
        {
            throw failure("cancelProcess", e);
        }
    }

    public boolean suspendProcess(String key)
    {
        try
        {
            process(key);
            // FALSE selects only the tasks not suspended; already suspended ones are left alone.
            return setTasks(key, Boolean.FALSE, SUSPENDED);
        }
        catch (Exception e)
        {
            throw failure("suspendProcess", e);
        }
    }

    public boolean reactivateProcess(String key)
    {
        try
        {
            process(key);
            // TRUE selects only the suspended tasks, so other open tasks keep their status.
            return setTasks(key, Boolean.TRUE, PENDING);
        }
        catch (Exception e)
        {
            throw failure("reactivateProcess", e);
        }
    }

    public boolean enableProcess(String key)
    {
        try
        {
            tcResultSet moProcess = process(key);
            long[] malObject = {moProcess.getLongValue("Objects.Key")};
            // An empty Users.Key is taken to mean the instance is held by an organization.
            if (moProcess.getStringValue("Users.Key").length() > 0)
            {
                objects().enableAppsForUsers(new long[] {moProcess.getLongValue("Users.Key")}, malObject);
            }
            else
            {
                objects().enableAppsForOrganizations(new long[] {moProcess.getLongValue("Organizations.Key")}, malObject);
            }
            return true;
        }
        catch (tcBulkException e)
        {
            return false;
        }
        catch (Exception e)
        {
            throw failure("enableProcess", e);
        }
    }

    public boolean disableProcess(String key)
    {
        try
        {
            tcResultSet moProcess = process(key);
            long[] malObject = {moProcess.getLongValue("Objects.Key")};
            if (moProcess.getStringValue("Users.Key").length() > 0)
            {
                objects().disableAppsForUsers(new long[] {moProcess.getLongValue("Users.Key")}, malObject);
            }
            else
            {
                objects().disableAppsForOrganizations(new long[] {moProcess.getLongValue("Organizations.Key")}, malObject);
            }
            return true;
        }
        catch (tcBulkException e)
        {
            return false;
        }
        catch (Exception e)
        {
            throw failure("disableProcess", e);
        }
    }

    /** The detail of the atomic process instance of the key. */
    private static tcResultSet process(String psKey) throws Exception
    {
        tcResultSet moProcess = provisioning().getProcessDetail(Long.parseLong(psKey.trim()));
        moProcess.goToRow(0);
        return moProcess;
    }

    /**
     * Gives the open tasks of the process instance the status: all of them (pbSuspended null), those
     * suspended (TRUE) or those not suspended (FALSE). Whether there was such a task.
     */
    private static boolean setTasks(String psKey, Boolean pbSuspended, String psStatus) throws Exception
    {
        tcResultSet moTasks = provisioning().getTasksAvailableForUpdate(Long.parseLong(psKey.trim()));
        boolean mbChanged = false;
        for (int i = 0; i < moTasks.getRowCount(); i++)
        {
            moTasks.goToRow(i);
            // The test is on the bucket name, not the status code, so any status in the Suspended
            // bucket counts.
            boolean mbTaskSuspended = SUSPENDED_BUCKET.equals(moTasks.getStringValue("Process Instance.Task Details.Status Bucket"));
            if (pbSuspended == null || pbSuspended.booleanValue() == mbTaskSuspended)
            {
                provisioning().updateTask(moTasks.getLongValue("Process Instance.Task Details.Key"),
                        Collections.singletonMap("Process Instance.Task Details.Status", psStatus));
                mbChanged = true;
            }
        }
        return mbChanged;
    }

    private static tcProvisioningOperationsIntf provisioning()
    {
        return Platform.getService(tcProvisioningOperationsIntf.class);
    }

    private static tcObjectOperationsIntf objects()
    {
        return Platform.getService(tcObjectOperationsIntf.class);
    }

    private static String errors(tcError[] paoErrors)
    {
        StringBuilder msText = new StringBuilder();
        for (tcError moError : paoErrors)
        {
            // Errors are separated by "; " with none before the first.
            msText.append(msText.length() > 0 ? "; " : "").append(moError);
        }
        return msText.toString();
    }

    private static EJBException failure(String psMethod, Exception poCause)
    {
        logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcProcessUtilitiesBean/" + psMethod,
                poCause.getMessage()), poCause);
        // An EJBException is returned as is, so the errors from a failed save keep their own
        // message.
        return poCause instanceof EJBException ? (EJBException) poCause : new EJBException(poCause);
    }
}

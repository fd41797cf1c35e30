package com.selmedor.xl.ejb.databeansimpl;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataobj.tcORC;
import com.selmedor.xl.dataobj.tcUDProcess;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.ejb.interfaces.tcAtomicProcess;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.orb.dataaccess.tcRowData;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The stateful server bean of com.selmedor.xl.ejb.interfaces.tcAtomicProcess: an atomic process
 * instance (one that runs a process, ORC.TOS_KEY set) as the data objects of its two rows, its row
 * of ORC (a tcORC) and its row of its process's form (the table that the form of the process
 * names, keyed TABLE_KEY; a tcUDProcess). AtomicProcess_initialize(process instance key, form row
 * key, row version of each) finds them; a blank form row key takes the row the process instance
 * records (ORC_TOS_INSTANCE_KEY). A column is the form row's when its table has it and ORC has not,
 * else the process instance's. Saving saves the process instance, then the form row; the state
 * of the object (inserting, updating, its operation) is the process instance's.
 */
public class tcAtomicProcessBean
{
    /**
     * The process instance table, which is also the table named in the load error when the form
     * lookup fails.
     */
    private static final String PROCESS_TABLE = "ORC";

    /**
     * Goes from the process instance through its process (TOS) to its form (SDK), whose name is
     * the form table; no row, or a NULL name, means the process has no form.
     */
    private static final String FORM_QUERY = "select sdk.sdk_name from orc orc join tos tos on tos.tos_key=orc.tos_key"
            + " join sdk sdk on sdk.sdk_key=tos.sdk_key where orc.orc_key=?";

    private tcDataObjectBean ioProcess;
    private tcDataObjectBean ioForm;
    private String isFormTable;
    private String isSourceSystem;

    /**
     * A bean, as tcAtomicProcess: the methods of the data-object contract that this class does not
     * declare are those of the data object of the row the column is in (else of the process
     * instance).
     */
    public static tcAtomicProcess create()
    {
        final tcAtomicProcessBean moBean = new tcAtomicProcessBean();
        // Callers only ever see tcAtomicProcess; each call is routed by call() below.
        return (tcAtomicProcess) Proxy.newProxyInstance(tcAtomicProcess.class.getClassLoader(),
                new Class<?>[] {tcAtomicProcess.class}, new InvocationHandler()
                {
                    public Object invoke(Object poProxy, Method poMethod, Object[] paoArgs) throws Throwable
                    {
                        // Reflection needs an argument array, and a call with no arguments arrives
                        // here with null.
                        return moBean.call(poMethod, paoArgs == null ? new Object[0] : paoArgs);
                    }
                });
    }

    private Object call(Method poMethod, Object[] paoArgs) throws Throwable
    {
        Object moTarget;
        Method moMethod;
        try
        {
            // Methods of Object run on the bean itself. Any other method is taken by this class
            // only when it declares a public method of that exact name and parameter types.
            moMethod = poMethod.getDeclaringClass() == Object.class ? poMethod
                    : getClass().getMethod(poMethod.getName(), poMethod.getParameterTypes());
            moTarget = this;
        }
        catch (NoSuchMethodException e)
        {
            // A method this class lacks goes to a tcDataObjectBean. A String first argument is
            // taken as a column name, so the call goes to the row holding that column. Calls
            // without one (isInserting, getSqlOperation, ...) go to the process instance, which
            // therefore decides the object's state.
            moMethod = tcDataObjectBean.class.getMethod(poMethod.getName(), poMethod.getParameterTypes());
            moTarget = paoArgs.length > 0 && paoArgs[0] instanceof String ? bean((String) paoArgs[0]) : process();
        }
        try
        {
            return moMethod.invoke(moTarget, paoArgs);
        }
        catch (InvocationTargetException e)
        {
            // Rethrows what the target threw, so the caller never sees the reflection wrapper.
            throw e.getCause();
        }
    }

    public void AtomicProcess_initialize(String psProcessKey, String psFormKey, byte[] pabProcessRowver,
                                         byte[] pabFormRowver)
    {
        // A null key counts as blank. A blank key gives a new process instance and no form row,
        // and the form lookup is skipped.
        String msProcessKey = psProcessKey == null ? "" : psProcessKey.trim();
        tcORC moProcess = new tcORC(XLDatabase.getInstance(), msProcessKey, null, pabProcessRowver);
        ioProcess = new tcDataObjectBean(PROCESS_TABLE, moProcess);
        ioForm = null;
        isFormTable = msProcessKey.length() == 0 ? null : formTable(msProcessKey);
        if (isFormTable != null)
        {
            // A blank form key takes the form row that the process instance records.
            String msFormKey = psFormKey == null || psFormKey.trim().length() == 0
                    ? moProcess.getString("orc_tos_instance_key") : psFormKey.trim();
            // The form table T is keyed by its column T_KEY.
            ioForm = new tcDataObjectBean(isFormTable, new tcUDProcess(moProcess, isFormTable, msProcessKey,
                    isFormTable + "_KEY", msFormKey, null, null, pabFormRowver));
        }
    }

    /** The table of the form of the process instance's process, or null. */
    private static String formTable(String psProcessKey)
    {
        Connection moConnection = null;
        PreparedStatement moStatement = null;
        ResultSet moResult = null;
        try
        {
            moConnection = tcDataBase.getConnection();
            moStatement = moConnection.prepareStatement(FORM_QUERY);
            moStatement.setString(1, psProcessKey);
            moResult = moStatement.executeQuery();
            // Upper-cased with a fixed locale so the table name does not depend on the server's
            // default locale.
            return moResult.next() && moResult.getString(1) != null
                    ? moResult.getString(1).trim().toUpperCase(Locale.ENGLISH) : null;
        }
        catch (tcDataAccessException e)
        {
            // Both failures become unchecked exceptions, which pass through the proxy unchanged.
            throw new IllegalStateException(tcDataBase.describe("DOBJ.LOAD_FAILED", PROCESS_TABLE), e);
        }
        catch (SQLException e)
        {
            throw new IllegalStateException(tcDataBase.describe("DOBJ.LOAD_FAILED", PROCESS_TABLE), e);
        }
        finally
        {
            tcDataBase.close(moConnection, moStatement, moResult);
        }
    }

    /** The process instance; a new one until the bean is initialized. */
    private tcDataObjectBean process()
    {
        if (ioProcess == null)
        {
            // A call made before AtomicProcess_initialize gets a new, blank process instance and
            // no form row.
            AtomicProcess_initialize(null, null, new byte[0], new byte[0]);
        }
        return ioProcess;
    }

    /** The data object of the row the column is in. */
    private tcDataObjectBean bean(String psColumn)
    {
        // A column that both tables have belongs to the process instance. The form row takes only
        // the columns ORC lacks.
        return ioForm != null && !process().hasColumn(psColumn) && ioForm.hasColumn(psColumn) ? ioForm : process();
    }

    /** ORC, then the table of the form when the process has one. */
    public String[] getTableNames()
    {
        process();
        return isFormTable == null ? new String[] {PROCESS_TABLE} : new String[] {PROCESS_TABLE, isFormTable};
    }

    public boolean hasColumn(String psColumn)
    {
        return process().hasColumn(psColumn) || ioForm != null && ioForm.hasColumn(psColumn);
    }

    public boolean save()
    {
        // The process instance is saved first. If that fails, the form row is not saved.
        return process().save() && (ioForm == null || ioForm.save());
    }

    public boolean delete()
    {
        // Deletion runs in the reverse order: the form row first, and the process instance only
        // when that succeeds.
        return (ioForm == null || ioForm.delete()) && process().delete();
    }

    public tcError[] getErrors()
    {
        // Errors of the process instance come first, then those of the form row.
        List<tcError> moErrors = new ArrayList<tcError>(Arrays.asList(process().getErrors()));
        if (ioForm != null)
        {
            moErrors.addAll(Arrays.asList(ioForm.getErrors()));
        }
        return moErrors.toArray(new tcError[moErrors.size()]);
    }

    public tcError[] getRejections()
    {
        List<tcError> moRejections = new ArrayList<tcError>(Arrays.asList(process().getRejections()));
        if (ioForm != null)
        {
            moRejections.addAll(Arrays.asList(ioForm.getRejections()));
        }
        return moRejections.toArray(new tcError[moRejections.size()]);
    }

    public boolean hasError()
    {
        return process().hasError() || ioForm != null && ioForm.hasError();
    }

    /** The columns of the process instance, then those of the form row that the first lack. */
    public tcDataSetData extractDataSetData()
    {
        tcDataSetData moProcess = process().extractDataSetData();
        if (ioForm == null)
        {
            return moProcess;
        }
        tcDataSetData moForm = ioForm.extractDataSetData();
        // Only the first row of each data set is merged, so each is expected to hold one row.
        List<String> moNames = new ArrayList<String>(Arrays.asList(moProcess.isColumnNames));
        List<Integer> moTypes = new ArrayList<Integer>();
        List<Object> moValues = new ArrayList<Object>(Arrays.asList(moProcess.ioData[0].ioValues));
        for (int mnType : moProcess.inColumnTypes)
        {
            moTypes.add(mnType);
        }
        for (int i = 0; i < moForm.isColumnNames.length; i++)
        {
            // A name already taken by the process instance keeps the process value, in line with
            // bean().
            if (!moNames.contains(moForm.isColumnNames[i]))
            {
                moNames.add(moForm.isColumnNames[i]);
                moTypes.add(moForm.inColumnTypes[i]);
                moValues.add(moForm.ioData[0].ioValues[i]);
            }
        }
        int[] manTypes = new int[moTypes.size()];
        for (int i = 0; i < manTypes.length; i++)
        {
            manTypes[i] = moTypes.get(i);
        }
        return new tcDataSetData(moNames.toArray(new String[moNames.size()]), manTypes,
                new tcRowData[] {new tcRowData(moValues.toArray())});
    }

    /** Each row takes the columns of the first row of the data set that are its own. */
    public void loadDataSetData(tcDataSetData poData)
    {
        // With no form row, or no row to split, the whole data set goes to the process instance as
        // it is.
        if (ioForm == null || poData == null || poData.ioData == null || poData.ioData.length == 0)
        {
            process().loadDataSetData(poData);
            return;
        }
        List<Integer> moProcess = new ArrayList<Integer>();
        List<Integer> moForm = new ArrayList<Integer>();
        for (int i = 0; i < poData.isColumnNames.length; i++)
        {
            (bean(poData.isColumnNames[i]) == ioForm ? moForm : moProcess).add(i);
        }
        process().loadDataSetData(part(poData, moProcess));
        ioForm.loadDataSetData(part(poData, moForm));
    }

    /** The columns of the data set at the positions, with the first row's values. */
    private static tcDataSetData part(tcDataSetData poData, List<Integer> poColumns)
    {
        String[] masNames = new String[poColumns.size()];
        int[] manTypes = new int[poColumns.size()];
        Object[] maoValues = new Object[poColumns.size()];
        for (int i = 0; i < masNames.length; i++)
        {
            int mnColumn = poColumns.get(i);
            masNames[i] = poData.isColumnNames[mnColumn];
            // With no type given for a column, it gets type 0 (java.sql.Types.NULL).
            manTypes[i] = poData.inColumnTypes == null || mnColumn >= poData.inColumnTypes.length ? 0
                    : poData.inColumnTypes[mnColumn];
            // Only the first row is carried; any further rows are dropped.
            maoValues[i] = poData.ioData[0].ioValues[mnColumn];
        }
        return new tcDataSetData(masNames, manTypes, new tcRowData[] {new tcRowData(maoValues)});
    }

    /** The system the changes come from, as the caller names it. */
    public void setSourceSystem(String psSource)
    {
        isSourceSystem = psSource;
    }

    public String getSourceSystem()
    {
        return isSourceSystem;
    }
}

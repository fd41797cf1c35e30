package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.list;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.read;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.tcHelpOperationsIntf;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.iam.platform.context.ContextManager;

/**
 * The server side of the legacy help API: what the "about" page shows of the running server (the
 * version of the server's code where its archive names it, the data base with its driver and sort
 * order, the Java runtime, the operating system and the caller), and the sort order of the data
 * base.
 */
public class tcHelpOperationsBean extends UtilityOperationsBean implements tcHelpOperationsIntf
{
    /** The sort order of a data base that sets none: by the codes of the characters. */
    private static final String BINARY_SORT = "BINARY";

    public tcHelpOperationsBean()
    {
    }

    public Map getHelpAbout() throws tcAPIException
    {
        Map<String, String> moAbout = new LinkedHashMap<String, String>();
        // Taken from the manifest of the archive holding this package; null when it names no
        // version, and then the entry is left out.
        String msVersion = tcHelpOperationsBean.class.getPackage().getImplementationVersion();
        if (msVersion != null)
        {
            moAbout.put("Server Version", msVersion);
        }
        Connection moConnection = null;
        try
        {
            // The connection is given back in the finally block whether or not reading its
            // metadata fails; any failure reaches the caller as a tcAPIException keeping the
            // cause.
            moConnection = tcDataBase.getConnection();
            DatabaseMetaData moData = moConnection.getMetaData();
            moAbout.put("Database", moData.getDatabaseProductName() + " " + moData.getDatabaseProductVersion());
            moAbout.put("Database Driver", moData.getDriverName() + " " + moData.getDriverVersion());
            moAbout.put("Database URL", moData.getURL());
            moAbout.put("Database User", moData.getUserName());
        }
        catch (Exception e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        finally
        {
            tcDataBase.close(moConnection, null, null);
        }
        // Comes after the finally block, so the connection above is already closed when the sort
        // order is read.
        moAbout.put("Database Sort", getSortValue());
        moAbout.put("Java Version", System.getProperty("java.version"));
        moAbout.put("Java Vendor", System.getProperty("java.vendor"));
        moAbout.put("Operating System", System.getProperty("os.name") + " " + System.getProperty("os.version") + " ("
                + System.getProperty("os.arch") + ")");
        // Left out when the call carries no user.
        if (ContextManager.getOIMUser() != null)
        {
            moAbout.put("User", ContextManager.getOIMUser());
        }
        return moAbout;
    }

    /**
     * The collation the data base sorts text by, or BINARY when it sets none.
     */
    public String getSortValue() throws tcAPIException
    {
        tcDataSetData moRows = read("select setting_value from information_schema.settings where setting_name=?",
                list("COLLATION"));
        // No row, a null setting or OFF in any case all mean the data base sets no collation.
        if (moRows.ioData.length == 0 || moRows.ioData[0].ioValues[0] == null
                || "OFF".equalsIgnoreCase(moRows.ioData[0].ioValues[0].toString()))
        {
            return BINARY_SORT;
        }
        return moRows.ioData[0].ioValues[0].toString();
    }

    public String getName() throws tcAPIException
    {
        return "tcHelpOperations";
    }
}

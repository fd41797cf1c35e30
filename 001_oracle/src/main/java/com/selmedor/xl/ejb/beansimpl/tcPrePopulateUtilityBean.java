package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.ejb.interfaces.tcPrePopulateUtility;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcRowData;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import oracle.iam.platform.Platform;

/**
 * The server bean of com.selmedor.xl.ejb.interfaces.tcPrePopulateUtility: the values the fields of
 * a form take before it is filled, as the form instance operations give them. The keys are the
 * form's (SDK_KEY) and, for prePopulate, its process's (TOS_KEY), for prePopulateApiForm, its
 * resource object's (OBJ_KEY); the data is a row of the user's data by field name or label. The
 * answer is a row of the fields' values; a failure reaches the caller as an EJBException.
 */
public class tcPrePopulateUtilityBean implements tcPrePopulateUtility
{
    private static Logger logger = Logger.getLogger("Xellerate.Server");

    public tcPrePopulateUtilityBean()
    {
    }

    /**
     * Both keys are trimmed and parsed as long. Text that is not a number, a null key or a failing
     * form operation is logged and reaches the caller wrapped in an EJBException.
     */
    public tcDataSetData prePopulate(String formKey, String processKey, tcDataSetData data)
    {
        try
        {
            return toDataSetData(forms().prepopulateProcessForm(Long.parseLong(formKey.trim()),
                    Long.parseLong(processKey.trim()), userData(data)));
        }
        catch (Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcPrePopulateUtilityBean/prePopulate",
                    e.getMessage()), e);
            throw new EJBException(e);
        }
    }

    public tcDataSetData prePopulateApiForm(String formKey, String objectKey, tcDataSetData data)
    {
        try
        {
            return toDataSetData(forms().prepopulateObjectForm(Long.parseLong(formKey.trim()),
                    Long.parseLong(objectKey.trim()), userData(data)));
        }
        catch (Exception e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcPrePopulateUtilityBean/prePopulateApiForm",
                    e.getMessage()), e);
            throw new EJBException(e);
        }
    }

    private static tcFormInstanceOperationsIntf forms()
    {
        return Platform.getService(tcFormInstanceOperationsIntf.class);
    }

    /** The first row of the data set by column name. */
    private static Map<String, Object> userData(tcDataSetData poData)
    {
        Map<String, Object> moValues = new HashMap<String, Object>();
        // Null data, null rows or no rows give an empty map, and only the first row is read. Names
        // and values pair by index, so the row needs at least as many values as there are column
        // names.
        if (poData != null && poData.ioData != null && poData.ioData.length > 0)
        {
            for (int i = 0; i < poData.isColumnNames.length; i++)
            {
                moValues.put(poData.isColumnNames[i], poData.ioData[0].ioValues[i]);
            }
        }
        return moValues;
    }

    private static tcDataSetData toDataSetData(tcResultSet poValues) throws Exception
    {
        String[] masNames = poValues.getColumnNames();
        int[] manTypes = new int[masNames.length];
        Object[] maoValues = new Object[masNames.length];
        // Only the first row of the answer is read; any further rows are dropped.
        poValues.goToRow(0);
        for (int i = 0; i < masNames.length; i++)
        {
            // Every value goes back as text typed VARCHAR, whatever the field's own type.
            manTypes[i] = Types.VARCHAR;
            maoValues[i] = poValues.getStringValue(masNames[i]);
        }
        return new tcDataSetData(masNames, manTypes, new tcRowData[] {new tcRowData(maoValues)});
    }
}

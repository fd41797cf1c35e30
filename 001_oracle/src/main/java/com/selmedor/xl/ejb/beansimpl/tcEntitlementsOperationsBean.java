package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.select;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Operations.tcEntitlementsOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.vo.Entitlement;

/**
 * The server side of the legacy entitlement API: the entitlements of ENT_LIST (a code and value
 * on a resource object and IT resource, from a lookup value of a child form field), named in maps,
 * data sets and result sets by their columns (ENT_LIST.ENT_CODE ...; a data set's columns without
 * the table). Adding and changing go through the entitlement service, which checks the object, IT
 * resource, form, field and lookup value, refuses a code already on the object and IT resource and
 * requires an administrator.
 */
public class tcEntitlementsOperationsBean extends UtilityOperationsBean implements tcEntitlementsOperationsIntf
{
    /**
     * Each pair is a map key or result column name and its ENT_LIST column.
     */
    private static final String[][] ENTITLEMENT = {
        { "ENT_LIST.ENT_LIST_KEY", "ent_list_key" },
        { "ENT_LIST.ENT_CODE", "ent_code" },
        { "ENT_LIST.ENT_VALUE", "ent_value" },
        { "ENT_LIST.ENT_DISPLAY_NAME", "ent_display_name" },
        { "ENT_LIST.ENT_DESCRIPTION", "ent_description" },
        { "ENT_LIST.OBJ_KEY", "obj_key" },
        { "ENT_LIST.SVR_KEY", "svr_key" },
        { "ENT_LIST.SDK_KEY", "sdk_key" },
        { "ENT_LIST.LKV_KEY", "lkv_key" },
        { "ENT_LIST.SDC_KEY", "sdc_key" },
        { "ENT_LIST.ENT_VALID", "ent_valid" } };

    public tcEntitlementsOperationsBean()
    {
    }

    /**
     * The entitlements whose columns match the map (values may hold * for any text), by code.
     */
    public tcResultSet findEntitlements(Map mapHashMap) throws tcAPIException
    {
        List<Object> moParams = new ArrayList<Object>();
        String msWhere = BeanStatements.Named.criteria(mapHashMap, BeanStatements.labels(ENTITLEMENT), columnsOf(),
                moParams);
        // ent_list_key orders entitlements that share a code.
        return select(ENTITLEMENT, " from ent_list where 1=1" + msWhere + " order by ent_code, ent_list_key", moParams,
                0, -1);
    }

    /**
     * Adds the entitlement of each map; the keys in the order of the list.
     */
    public long[] createEntitlementList(List listArrayList) throws tcInvalidAttributeException, tcAPIException
    {
        // Each map is added by its own service call. The first refused map stops the loop, and no
        // keys are returned.
        long[] malKeys = new long[listArrayList.size()];
        for (int i = 0; i < malKeys.length; i++)
        {
            malKeys[i] = createEntitlementList((Map) listArrayList.get(i));
        }
        return malKeys;
    }

    /**
     * Adds the entitlement the map describes (ENT_LIST.ENT_VALID defaults to valid) and answers its
     * key; a key that names no column is refused.
     */
    public long createEntitlementList(Map mapHashMap) throws tcInvalidAttributeException, tcAPIException
    {
        Entitlement moEntitlement = new Entitlement();
        // Valid is set before the map is applied, so only an ENT_VALID entry can change it.
        moEntitlement.setValid(true);
        for (Iterator it = mapHashMap.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            String msColumn = BeanStatements.PolicyOrg.column(String.valueOf(moEntry.getKey()).trim(),
                    BeanStatements.labels(ENTITLEMENT), columnsOf());
            set(moEntitlement, msColumn, moEntry.getValue() == null ? null : moEntry.getValue().toString());
        }
        try
        {
            // Every service failure, such as a duplicate code, is rethrown as tcAPIException.
            return service().addEntitlement(moEntitlement).getEntitlementKey();
        }
        catch (Exception e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /**
     * Changes the entitlements whose keys the list holds: row i of the data set (its only row when
     * it has one) gives the i-th its display name, description, value and validity by the columns
     * ENT_DISPLAY_NAME, ENT_DESCRIPTION, ENT_VALUE and ENT_VALID; a column the data set lacks keeps
     * the stored value.
     */
    public void modfiyEntitlementlist(List listArrayList, tcDataSet Dataset) throws tcAPIException
    {
        EntitlementService moService = service();
        for (int i = 0; i < listArrayList.size(); i++)
        {
            // Keys may be numbers or text; each is read from its text, trimmed.
            long mlKey = Long.parseLong(String.valueOf(listArrayList.get(i)).trim());
            try
            {
                Entitlement moEntitlement = moService.findEntitlement(mlKey);
                // A one-row data set gives the same values to every key. Otherwise it needs a row
                // for each index of the list.
                Dataset.goToRow(Dataset.getRowCount() == 1 ? 0 : i);
                String[] masChanged = { "ent_display_name", "ent_description", "ent_value", "ent_valid" };
                for (String msColumn : masChanged)
                {
                    // A column the data set lacks gives null, so the stored value is kept.
                    String msValue = value(Dataset, msColumn);
                    if (msValue != null)
                    {
                        set(moEntitlement, msColumn, msValue);
                    }
                }
                // Each entitlement is updated on its own. A failure stops the loop after the
                // earlier keys are changed, and its message starts with the failing key.
                moService.updateEntitlement(moEntitlement);
            }
            catch (Exception e)
            {
                throw new tcAPIException(mlKey + ": " + e.getMessage(), e);
            }
        }
    }

    /** The value of the column in the current row, or null when the data set has no such column. */
    private static String value(tcDataSet poData, String psColumn)
    {
        try
        {
            return poData.getString(psColumn);
        }
        catch (tcDataSetException e)
        {
            return null;
        }
    }

    private static void set(Entitlement poEntitlement, String psColumn, String psValue) throws tcAPIException
    {
        String msValue = psValue == null ? null : psValue.trim();
        try
        {
            // The key is assigned by the service and cannot be given.
            if (psColumn.equals("ent_list_key"))
            {
                throw apiError("ENT.KEY_GIVEN");
            }
            else if (psColumn.equals("ent_code"))
            {
                poEntitlement.setEntitlementCode(msValue);
            }
            else if (psColumn.equals("ent_value"))
            {
                poEntitlement.setEntitlementValue(msValue);
            }
            else if (psColumn.equals("ent_display_name"))
            {
                poEntitlement.setDisplayName(msValue);
            }
            else if (psColumn.equals("ent_description"))
            {
                poEntitlement.setDescription(msValue);
            }
            else if (psColumn.equals("ent_valid"))
            {
                // Null counts as valid; otherwise only "1" or "true" in any case does. "0", "yes"
                // and "" all give invalid.
                poEntitlement.setValid(msValue == null || msValue.equals("1") || msValue.equalsIgnoreCase("true"));
            }
            else
            {
                // A blank key becomes 0; "12a" is refused below as DOBJ.INVALID_KEY.
                long mlKey = msValue == null || msValue.length() == 0 ? 0L : Long.parseLong(msValue);
                if (psColumn.equals("obj_key"))
                {
                    poEntitlement.setObjectKey(mlKey);
                }
                else if (psColumn.equals("svr_key"))
                {
                    poEntitlement.setItResourceKey(mlKey);
                }
                else if (psColumn.equals("sdk_key"))
                {
                    poEntitlement.setFormKey(mlKey);
                }
                else if (psColumn.equals("lkv_key"))
                {
                    poEntitlement.setLookupValueKey(mlKey);
                }
                else
                {
                    // Only sdc_key reaches here, since callers pass columns of ENTITLEMENT and
                    // every other column is handled above.
                    poEntitlement.setFormFieldKey(mlKey);
                }
            }
        }
        catch (NumberFormatException e)
        {
            throw apiError(e, "DOBJ.INVALID_KEY", psColumn, psValue);
        }
    }

    private static String[] columnsOf()
    {
        String[] masColumns = new String[ENTITLEMENT.length];
        for (int i = 0; i < ENTITLEMENT.length; i++)
        {
            masColumns[i] = ENTITLEMENT[i][1];
        }
        return masColumns;
    }

    private static EntitlementService service()
    {
        // The service is looked up on each call; the update loop looks it up once.
        return Platform.getService(EntitlementService.class);
    }

    public String getName() throws tcAPIException
    {
        return "tcEntitlementsOperations";
    }
}

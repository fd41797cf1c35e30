/*
 * Implements the organization operations of the legacy API as SQL over the act, usr, aad, ugp,
 * oba, obj, obi and orc tables, plus the lookup tables lku and lkv. Most public methods first
 * confirm that the organization, group or object exists through the private check helpers. They
 * then read through resultSet or write through update, both taken from BeanStatements.PolicyOrg.
 * Every update of an act row increments act_rowver, and the result-set form of updateOrganization
 * compares that counter before it writes. Parent links are kept free of cycles by walking
 * ancestors before a parent change or a move. Bulk methods run each key in turn and hand all the
 * failures to throwFailures at once.
 */
package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.PolicyOrg.column;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.PolicyOrg.criteria;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.PolicyOrg.exists;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.PolicyOrg.failure;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.PolicyOrg.nextKey;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.PolicyOrg.number;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.PolicyOrg.query;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.PolicyOrg.resultSet;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.PolicyOrg.throwFailures;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.PolicyOrg.update;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Exceptions.tcDuplicateOrganizationException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidNameException;
import Thor.API.Exceptions.tcInvalidOperationException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcProvisioningNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcOrganizationOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.tcORC;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.vo.ResourceData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants.AttributeValue;

/**
 * The organization operations of the legacy API on the server: organizations (ACT, the parent
 * in PARENT_KEY, users through USR.ACT_KEY), their administrative groups (AAD), the resource
 * objects allowed for them (OBA) and the objects provisioned to them (an object instance, OBI,
 * with its process instance, ORC). A deleted organization keeps its row with the status
 * "Deleted". Attribute maps and result sets use the names of ORG_NAMES and the other column
 * lists below; in search criteria * stands for any text.
 */
public class tcOrganizationOperationsBean extends UtilityOperationsBean implements tcOrganizationOperationsIntf
{
    /**
     * Attribute names used as keys in the maps callers pass and as column labels in the result
     * sets returned; KEY also heads the rows that withKey builds.
     */
    static final String KEY = "Organizations.Key";
    static final String NAME = "Organizations.Organization Name";
    static final String STATUS = "Organizations.Organization Status";
    static final String TYPE = "Organizations.Organization Customer Type";
    static final String PARENT_KEY = "Organizations.Parent Key";
    static final String ROW_VERSION = "Organizations.Row Version";
    static final String PROVISIONING_ALLOWED = "Organization-Resource Objects.Provisioning Allowed";
    static final String NOTE = "Process Instance.Note";

    /**
     * ORG_NAMES and ORG_COLUMNS pair up by position: the name at index i labels the value read
     * from the column at index i. selectOrganizations emits ORG_COLUMNS in this order while the
     * result sets are labelled with ORG_NAMES, so the two arrays must be reordered together.
     */
    private static final String[] ORG_NAMES = {KEY, NAME, STATUS, TYPE, PARENT_KEY,
            "Organizations.Parent Organization Name", ROW_VERSION};
    private static final String[] ORG_COLUMNS = {"act.act_key", "act.act_name", "act.act_status",
            "act.act_cust_type", "act.parent_key", "prt.act_name", "act.act_rowver"};
    /**
     * The left outer join keeps top-level organizations, whose parent_key matches no row, with a
     * null parent name. The trailing "where 1=1" lets every later condition start with "and".
     */
    private static final String ORG_FROM =
            " from act act left outer join act prt on prt.act_key = act.parent_key where 1=1";

    /** The attributes createOrganization and updateOrganization set. */
    private static final String[] EDIT_NAMES = {NAME, TYPE, PARENT_KEY};
    /**
     * Paired by position with EDIT_NAMES; editValues returns these column names as map keys, and
     * updateOrganization writes them straight into its SET clause.
     */
    private static final String[] EDIT_COLUMNS = {"act_name", "act_cust_type", "parent_key"};

    /**
     * The labels follow the five columns of USER_SELECT in order.
     */
    private static final String[] USER_NAMES = {"Users.Key", "Users.User Login", "Users.First Name",
            "Users.Last Name", "Users.Status"};
    private static final String USER_SELECT = "select usr_key, usr_login, usr_first_name, usr_last_name, usr_status from usr";

    /**
     * Labels for the four columns the administrator queries select: ugp_key, ugp_name, aad_write,
     * aad_delete.
     */
    private static final String[] ADMIN_NAMES = {"Groups.Key", "Groups.Group Name",
            "Administrative Groups.Write Access", "Administrative Groups.Delete Access"};
    private static final String[] GROUP_NAMES = {"Groups.Key", "Groups.Group Name"};

    /**
     * OBJECT_NAMES, ALLOWED_NAMES and PROVISIONED_NAMES label, in order, the columns selected by
     * getUnassignedResources, getObjectsAllowed and getObjects.
     */
    private static final String[] OBJECT_NAMES = {"Objects.Key", "Objects.Name", "Objects.Type"};
    private static final String[] ALLOWED_NAMES = {"Objects.Key", "Objects.Name", "Objects.Type",
            PROVISIONING_ALLOWED};
    private static final String[] PROVISIONED_NAMES = {"Objects.Key", "Objects.Name", "Objects.Type",
            "Object Instance.Key", "Process Instance.Key", "Objects.Object Status.Status", NOTE};
    /**
     * Labels for the lkv_encoded and lkv_decoded columns that getEncodedValue returns.
     */
    private static final String[] LOOKUP_NAMES = {"Lookup Definition.Lookup Code Information.Code Key",
            "Lookup Definition.Lookup Code Information.Decode"};

    /**
     * Status values as stored in act_status. checkOrganization returns the stored text, and
     * changeStatus, deleteOrganization and checkActive compare it with these values using equals.
     */
    private static final String ACTIVE = AttributeValue.ORG_STATUS_ACTIVE.getId();
    private static final String DISABLED = AttributeValue.ORG_STATUS_DISABLED.getId();
    private static final String DELETED = AttributeValue.ORG_STATUS_DELETED.getId();
    /**
     * Written both to obi_status and to orc_status when provision creates an instance.
     */
    private static final String PROVISIONED = "Provisioned";

    public tcOrganizationOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        // Reports the interface this bean implements, not the bean's own class.
        return tcOrganizationOperationsIntf.class.getName();
    }

    public tcResultSet findOrganizations(Map xlOrganizationCriteria) throws tcAPIException
    {
        // Defaults: every organization column, from row 0, all rows, sorted by key ascending.
        return findOrganizationsFiltered(xlOrganizationCriteria, ORG_NAMES, 0, -1, null, true);
    }

    public tcResultSet findOrganizationsFiltered(Map xlOrganizationCriteria, String[] selectList) throws tcAPIException
    {
        return findOrganizationsFiltered(xlOrganizationCriteria, selectList, 0, -1, null, true);
    }

    /**
     * pageStart is the index of the first row (0 is the first), a negative pageSize gives all
     * rows from there; the rows are sorted by the columns of sortByList (by key when none).
     */
    public tcResultSet findOrganizationsFiltered(Map xlOrganizationCriteria, String[] selectList, int pageStart,
                                                 int pageSize, String[] sortByList, boolean ascendingOrder)
            throws tcAPIException
    {
        // A null or empty selection falls back to all ORG_NAMES, so the query never starts with an
        // empty select list.
        String[] masNames = selectList == null || selectList.length == 0 ? ORG_NAMES : selectList;
        try
        {
            StringBuilder msSql = new StringBuilder("select ");
            for (int i = 0; i < masNames.length; i++)
            {
                // Each requested name is passed to column together with the paired name and column
                // arrays. The result set later labels the columns with masNames, so the selected
                // columns follow the caller's order.
                msSql.append(i > 0 ? ", " : "").append(column(masNames[i], ORG_NAMES, ORG_COLUMNS));
            }
            List<Object> moParams = new ArrayList<Object>();
            // criteria appends its conditions after ORG_FROM's "where 1=1" and adds their bind
            // values to moParams in the same order as their placeholders.
            msSql.append(ORG_FROM).append(criteria(xlOrganizationCriteria, ORG_NAMES, ORG_COLUMNS, moParams));
            String msOrder = ascendingOrder ? " asc" : " desc";
            msSql.append(" order by ");
            // With no sort list the rows are ordered by act.act_key. Otherwise every sort column
            // takes the same direction: for example, sortByList {NAME} with ascendingOrder false
            // gives "order by <column of NAME> desc".
            if (sortByList == null || sortByList.length == 0)
            {
                msSql.append("act.act_key").append(msOrder);
            }
            for (int i = 0; sortByList != null && i < sortByList.length; i++)
            {
                msSql.append(i > 0 ? ", " : "").append(column(sortByList[i], ORG_NAMES, ORG_COLUMNS)).append(msOrder);
            }
            // The complete statement runs once, and resultSet then cuts out the requested page.
            return resultSet(masNames, query(msSql.toString(), moParams.toArray()), pageStart, pageSize);
        }
        catch (tcInvalidAttributeException e)
        {
            // Column names that criteria or column reject leave as a tcAPIException with the
            // DOBJ.INVALID_ATTRIBUTE message.
            throw apiError(e, "DOBJ.INVALID_ATTRIBUTE", e.getMessage());
        }
    }

    public tcResultSet getAdministrators(long lOrganizationKey) throws tcAPIException, tcOrganizationNotFoundException
    {
        // The existence check comes first, so an unknown key gives tcOrganizationNotFoundException
        // instead of an empty result set.
        checkOrganization(lOrganizationKey);
        return resultSet(ADMIN_NAMES, "select ugp.ugp_key, ugp.ugp_name, aad.aad_write, aad.aad_delete"
                + " from aad aad, ugp ugp where aad.ugp_key = ugp.ugp_key and aad.act_key = ? order by ugp.ugp_name",
                lOrganizationKey);
    }

    /**
     * The administrators of every organization the criteria find, with the organization's key.
     */
    public tcResultSet getAdministrators(Map xlUtilityCriteria) throws tcAPIException, tcOrganizationNotFoundException
    {
        List<Object> moParams = new ArrayList<Object>();
        // organizationsFound throws when nothing matches and fills moParams with the criteria's
        // bind values. Those are the only placeholders in the outer query, so moParams can be
        // passed on unchanged.
        String msOrgs = organizationsFound(xlUtilityCriteria, moParams);
        // withKey puts KEY in front of the labels, matching aad.act_key as the first selected
        // column. The rows are grouped by organization.
        return resultSet(withKey(ADMIN_NAMES), "select aad.act_key, ugp.ugp_key, ugp.ugp_name, aad.aad_write, aad.aad_delete"
                + " from aad aad, ugp ugp where aad.ugp_key = ugp.ugp_key and aad.act_key in (" + msOrgs + ")"
                + " order by aad.act_key, ugp.ugp_name", moParams.toArray());
    }

    public tcResultSet getUnassignedAdministrators(long lOrganizationKey) throws tcAPIException, tcOrganizationNotFoundException
    {
        checkOrganization(lOrganizationKey);
        return resultSet(GROUP_NAMES, "select ugp.ugp_key, ugp.ugp_name from ugp ugp where not exists"
                + " (select 1 from aad aad where aad.ugp_key = ugp.ugp_key and aad.act_key = ?) order by ugp.ugp_name",
                lOrganizationKey);
    }

    /**
     * For every organization the criteria find, the groups that are not its administrators, with
     * the organization's key.
     */
    public tcResultSet getUnassignedAdministrators(Map xlUtilityCriteria) throws tcAPIException, tcOrganizationNotFoundException
    {
        List<Object> moParams = new ArrayList<Object>();
        String msOrgs = organizationsFound(xlUtilityCriteria, moParams);
        // Every organization found is paired with every group, and the pairs that already have an
        // aad row are removed, so each organization gets its own list of groups that are not its
        // administrators.
        return resultSet(withKey(GROUP_NAMES), "select act.act_key, ugp.ugp_key, ugp.ugp_name from act act, ugp ugp"
                + " where act.act_key in (" + msOrgs + ") and not exists (select 1 from aad aad"
                + " where aad.ugp_key = ugp.ugp_key and aad.act_key = act.act_key) order by act.act_key, ugp.ugp_name",
                moParams.toArray());
    }

    public tcResultSet getListOfUsers(long lOrganizationKey) throws tcAPIException, tcOrganizationNotFoundException
    {
        checkOrganization(lOrganizationKey);
        // Counts users of any status; getNumberOfUsers uses the same condition.
        return resultSet(USER_NAMES, USER_SELECT + " where act_key = ? order by usr_login", lOrganizationKey);
    }

    public tcResultSet getUnassignedUsers(long lOrganizationKey) throws tcAPIException, tcOrganizationNotFoundException
    {
        checkOrganization(lOrganizationKey);
        // The "is null" branch is needed because "act_key <> ?" is not true for a null act_key, so
        // users without an organization would otherwise be left out.
        return resultSet(USER_NAMES, USER_SELECT + " where act_key is null or act_key <> ? order by usr_login",
                lOrganizationKey);
    }

    public tcResultSet getSubOrganizations(long lOrganizationKey) throws tcAPIException, tcOrganizationNotFoundException
    {
        checkOrganization(lOrganizationKey);
        // Deleted children are excluded, in the same way getNumberOfSubOrgs counts them. The bind
        // values follow the two placeholders in order.
        return resultSet(ORG_NAMES, selectOrganizations() + " and act.parent_key = ? and act.act_status <> ?"
                + " order by act.act_name", lOrganizationKey, DELETED);
    }

    /**
     * The organizations that could become sub-organizations: not deleted, not already its
     * sub-organizations, neither the organization itself nor one above it.
     */
    public tcResultSet getUnassignedSubOrganizations(long lOrganizationKey) throws tcAPIException, tcOrganizationNotFoundException
    {
        checkOrganization(lOrganizationKey);
        // The organization and everything above it are excluded, because making any of them a
        // child would create a cycle in the parent chain.
        Set<Long> moAbove = ancestors(lOrganizationKey);
        moAbove.add(lOrganizationKey);
        // The bind values must match the placeholders in order: the status, the parent key, then
        // one value for each key in moAbove. moAbove always holds at least lOrganizationKey, so
        // the "not in" list is never empty.
        List<Object> moParams = new ArrayList<Object>(Arrays.asList(DELETED, lOrganizationKey));
        moParams.addAll(moAbove);
        return resultSet(ORG_NAMES, selectOrganizations() + " and act.act_status <> ?"
                + " and (act.parent_key is null or act.parent_key <> ?) and act.act_key not in ("
                + placeHolders(moAbove.size()) + ") order by act.act_name", moParams.toArray());
    }

    public long createOrganization(Map xlMetaData) throws tcDuplicateOrganizationException, tcAttributeMissingException,
            tcInvalidAttributeException, tcInvalidNameException, tcAPIException
    {
        // editValues validates the parent key and the type, and turns blank values into null.
        Map<String, Object> moValues = editValues(xlMetaData);
        Object moName = moValues.get("act_name");
        // The name is required here, while every other attribute is optional and is inserted as
        // null when absent.
        if (moName == null || moName.toString().trim().length() == 0)
        {
            throw new tcAttributeMissingException(NAME);
        }
        checkName(moName.toString());
        // upper on both sides makes the duplicate test ignore case, so "Sales" and "SALES"
        // conflict.
        if (exists("select 1 from act where upper(act_name) = upper(?)", moName))
        {
            throw new tcDuplicateOrganizationException(moName.toString());
        }
        long mlKey = nextKey("act");
        // A new organization always starts active with row version 0; every later change to its
        // act row increments that version.
        update("insert into act (act_key, act_name, act_cust_type, parent_key, act_status, act_rowver) values (?, ?, ?, ?, ?, 0)",
                mlKey, moName, moValues.get("act_cust_type"), moValues.get("parent_key"), ACTIVE);
        return mlKey;
    }

    /**
     * The row to change is the current row of resultSet; its row version must still be the one
     * stored.
     */
    public void updateOrganization(tcResultSet resultSet, Map xlUpdateInformation)
            throws tcAPIException, tcOrganizationNotFoundException, tcStaleDataUpdateException
    {
        long mlKey;
        String msVersion;
        try
        {
            // Both values are read from the current row of the caller's result set. Without KEY or
            // ROW_VERSION there the call fails with ACT.NO_KEY.
            mlKey = resultSet.getLongValue(KEY);
            msVersion = resultSet.getStringValue(ROW_VERSION);
        }
        catch (tcColumnNotFoundException e)
        {
            throw apiError(e, "ACT.NO_KEY", e.getMessage());
        }
        // The organization is checked first, so a missing one gives
        // tcOrganizationNotFoundException rather than a stale-data error.
        checkOrganization(mlKey);
        // Optimistic locking: any update since the caller read the row has incremented act_rowver,
        // so no row matches and tcStaleDataUpdateException is thrown.
        if (!exists("select 1 from act where act_key = ? and act_rowver = ?", mlKey, msVersion))
        {
            throw new tcStaleDataUpdateException(Long.toString(mlKey));
        }
        updateOrganization(mlKey, xlUpdateInformation);
    }

    public void updateOrganization(long organizationKey, Map organizationData) throws tcAPIException, tcOrganizationNotFoundException
    {
        // The existence check stays outside the try block, so tcOrganizationNotFoundException
        // reaches the caller as itself.
        checkOrganization(organizationKey);
        Map<String, Object> moValues;
        try
        {
            moValues = editValues(organizationData);
            Object moName = moValues.get("act_name");
            // containsKey is used instead of a null test, so an explicitly blank name reaches
            // checkName as "" and is rejected rather than clearing act_name.
            if (moValues.containsKey("act_name"))
            {
                checkName(moName == null ? "" : moName.toString());
                // The organization's own row is excluded, so keeping the current name, or changing
                // only its case, is not a duplicate.
                if (exists("select 1 from act where upper(act_name) = upper(?) and act_key <> ?", moName, organizationKey))
                {
                    throw new tcDuplicateOrganizationException(String.valueOf(moName));
                }
            }
            Object moParent = moValues.get("parent_key");
            // Rejects a parent that is the organization itself or lies below it. Example: if 7 is
            // a child of 5 and org 5 is given parent 7, ancestors(7) contains 5, so the change is
            // refused.
            if (moParent != null && (((Long) moParent).longValue() == organizationKey
                    || ancestors((Long) moParent).contains(organizationKey)))
            {
                throw new tcInvalidAttributeException(PARENT_KEY + "=" + moParent);
            }
        }
        catch (Exception e)
        {
            // tcAPIException passes through unchanged; any other exception from the checks is
            // wrapped by apiError under ACT.UPDATE_FAILED with the key.
            if (e instanceof tcAPIException)
            {
                throw (tcAPIException) e;
            }
            throw apiError(e, "ACT.UPDATE_FAILED", organizationKey, e.getMessage());
        }
        // The version is always incremented, so an empty map still writes one row and still makes
        // result sets read earlier stale.
        StringBuilder msSql = new StringBuilder("update act set act_rowver = act_rowver + 1");
        List<Object> moParams = new ArrayList<Object>();
        for (Map.Entry<String, Object> moValue : moValues.entrySet())
        {
            // The keys are the column names editValues produced, and each value is bound in the
            // same loop, so the SET placeholders and moParams stay aligned. The key is added last
            // for the where clause.
            msSql.append(", ").append(moValue.getKey()).append(" = ?");
            moParams.add(moValue.getValue());
        }
        moParams.add(organizationKey);
        update(msSql.append(" where act_key = ?").toString(), moParams.toArray());
    }

    /**
     * A disabled organization becomes active; an active or deleted one cannot be enabled.
     */
    public void enableOrganization(long lOrganizationKey)
            throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException
    {
        // changeStatus only writes when the stored status equals the first value.
        changeStatus(lOrganizationKey, DISABLED, ACTIVE);
    }

    public void enableOrganizations(long[] lOrganizationKeys) throws tcInvalidOperationException,
            tcOrganizationNotFoundException, tcAPIException, tcBulkException
    {
        // Failures do not stop the loop; the other keys are still processed.
        eachOrganization(lOrganizationKeys, this::enableOrganization);
    }

    /**
     * An active organization becomes disabled; a disabled or deleted one cannot be disabled.
     */
    public void disableOrganization(long lOrganizationKey)
            throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException
    {
        changeStatus(lOrganizationKey, ACTIVE, DISABLED);
    }

    public void disableOrganizations(long[] lOrganizationKeys) throws tcInvalidOperationException,
            tcOrganizationNotFoundException, tcAPIException, tcBulkException
    {
        eachOrganization(lOrganizationKeys, this::disableOrganization);
    }

    /**
     * Marks the organization deleted; one that is deleted already, still has users or
     * sub-organizations that are not deleted cannot be deleted.
     */
    public void deleteOrganization(long lOrganizationKey)
            throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException
    {
        String msStatus = checkOrganization(lOrganizationKey);
        // Any user that points at the organization blocks the delete, whatever the user's status.
        // Only sub-organizations that are not deleted block it.
        if (DELETED.equals(msStatus) || exists("select 1 from usr where act_key = ?", lOrganizationKey)
                || exists("select 1 from act where parent_key = ? and act_status <> ?", lOrganizationKey, DELETED))
        {
            throw new tcInvalidOperationException(error("ACT.DELETE_NOT_ALLOWED", lOrganizationKey, msStatus));
        }
        // The row is kept and only its status changes, so the key remains valid for
        // checkOrganization and the lookups.
        update("update act set act_status = ?, act_rowver = act_rowver + 1 where act_key = ?", DELETED, lOrganizationKey);
    }

    public void deleteOrganizations(long[] lOrganizationKeys) throws tcInvalidOperationException,
            tcOrganizationNotFoundException, tcAPIException, tcBulkException
    {
        eachOrganization(lOrganizationKeys, this::deleteOrganization);
    }

    /** Works the operation on each organization; the failures are thrown together in one tcBulkException. */
    private static void eachOrganization(long[] lOrganizationKeys, OrganizationOperation poOperation) throws tcBulkException
    {
        // Each entry has the form "key: exception text", which lets the caller see which keys
        // failed.
        List<String> moFailures = new ArrayList<String>();
        for (long mlKey : lOrganizationKeys)
        {
            try
            {
                poOperation.apply(mlKey);
            }
            catch (Exception e)
            {
                moFailures.add(mlKey + ": " + e);
            }
        }
        throwFailures(moFailures);
    }

    /**
     * Lets eachOrganization take the single-organization methods as method references. apply
     * declares Exception so their checked exceptions fit.
     */
    private interface OrganizationOperation
    {
        void apply(long lOrganizationKey) throws Exception;
    }

    public long getNumberOfUsers(long lOrganizationKey) throws tcOrganizationNotFoundException, tcAPIException
    {
        checkOrganization(lOrganizationKey);
        // The count uses the same condition as getListOfUsers, so it includes users of every
        // status.
        return number("select count(*) from usr where act_key = ?", lOrganizationKey);
    }

    public long getNumberOfSubOrgs(long lOrganizationKey) throws tcOrganizationNotFoundException, tcAPIException
    {
        checkOrganization(lOrganizationKey);
        // Deleted sub-organizations are not counted, matching getSubOrganizations and the delete
        // check.
        return number("select count(*) from act where parent_key = ? and act_status <> ?", lOrganizationKey, DELETED);
    }

    /**
     * Makes the group an administrator of the organization, or changes its rights when it is one.
     */
    public void addAdministrator(long lOrganizationKey, long lGroupKey, boolean boolCanEdit, boolean boolCanDelete)
            throws tcAPIException, tcOrganizationNotFoundException, tcGroupNotFoundException
    {
        checkOrganization(lOrganizationKey);
        checkGroup(lGroupKey);
        // Deleting first lets a repeated call replace the rights instead of adding a second aad
        // row for the same pair.
        update("delete from aad where act_key = ? and ugp_key = ?", lOrganizationKey, lGroupKey);
        update("insert into aad (act_key, ugp_key, aad_write, aad_delete) values (?, ?, ?, ?)",
                lOrganizationKey, lGroupKey, flag(boolCanEdit), flag(boolCanDelete));
    }

    public void updateAdministrator(long lOrganizationKey, long lGroupKey, boolean boolCanEdit, boolean boolDelete)
            throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException
    {
        // Fails with tcGroupNotFoundException when the group exists but is not an administrator of
        // the organization, so this method never creates a link.
        checkAdministrator(lOrganizationKey, lGroupKey);
        update("update aad set aad_write = ?, aad_delete = ? where act_key = ? and ugp_key = ?",
                flag(boolCanEdit), flag(boolDelete), lOrganizationKey, lGroupKey);
    }

    public void removeAdministrator(long lOrganizationKey, long lGroupKey)
            throws tcAPIException, tcOrganizationNotFoundException, tcGroupNotFoundException
    {
        checkAdministrator(lOrganizationKey, lGroupKey);
        update("delete from aad where act_key = ? and ugp_key = ?", lOrganizationKey, lGroupKey);
    }

    /**
     * Allows the object for the organization (or changes whether it may be provisioned to it).
     */
    public void addObjectAllowed(long lOrganizationKey, long lObjectKey, boolean boolProvisioningAllowed)
            throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException
    {
        checkOrganization(lOrganizationKey);
        checkObject(lObjectKey);
        // Same replace pattern as addAdministrator: at most one oba row per organization and
        // object.
        update("delete from oba where act_key = ? and obj_key = ?", lOrganizationKey, lObjectKey);
        update("insert into oba (act_key, obj_key, oba_provisioning_allowed) values (?, ?, ?)",
                lOrganizationKey, lObjectKey, flag(boolProvisioningAllowed));
    }

    /**
     * xlMetaData may give PROVISIONING_ALLOWED ("1", "true" or "Y" for true).
     */
    public void addObjectAllowed(long lOrganizationKey, long lObjectKey, Map xlMetaData) throws tcAPIException,
            tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException
    {
        // With a null or empty map the default applies, so the object is allowed with
        // provisioning.
        addObjectAllowed(lOrganizationKey, lObjectKey, provisioningAllowed(xlMetaData, true));
    }

    public void updateObjectAllowed(long lOrganizationKey, long lObjectKey, Map xlMetaData) throws tcAPIException,
            tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException
    {
        // The pair must already exist. An empty map changes nothing, but the existence checks
        // still run and can still throw.
        checkObjectAllowed(lOrganizationKey, lObjectKey);
        if (xlMetaData != null && !xlMetaData.isEmpty())
        {
            // The default true only comes into play when the map has entries; provisioningAllowed
            // overwrites it from each entry it reads.
            update("update oba set oba_provisioning_allowed = ? where act_key = ? and obj_key = ?",
                    flag(provisioningAllowed(xlMetaData, true)), lOrganizationKey, lObjectKey);
        }
    }

    public void removeObjectAllowed(long lOrganizationKey, long lObjectKey)
            throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException
    {
        checkObjectAllowed(lOrganizationKey, lObjectKey);
        update("delete from oba where act_key = ? and obj_key = ?", lOrganizationKey, lObjectKey);
    }

    public tcResultSet getObjectsAllowed(long organizationKey) throws tcAPIException, tcOrganizationNotFoundException
    {
        checkOrganization(organizationKey);
        // The provisioning flag comes back as stored, "1" or "0", not as a boolean.
        return resultSet(ALLOWED_NAMES, "select obj.obj_key, obj.obj_name, obj.obj_type, oba.oba_provisioning_allowed"
                + " from oba oba, obj obj where oba.obj_key = obj.obj_key and oba.act_key = ? order by obj.obj_name",
                organizationKey);
    }

    public tcResultSet getUnassignedResources(long lOrganizationKey) throws tcAPIException, tcOrganizationNotFoundException
    {
        checkOrganization(lOrganizationKey);
        return resultSet(OBJECT_NAMES, "select obj.obj_key, obj.obj_name, obj.obj_type from obj obj where not exists"
                + " (select 1 from oba oba where oba.obj_key = obj.obj_key and oba.act_key = ?) order by obj.obj_name",
                lOrganizationKey);
    }

    /**
     * The objects provisioned to the organization.
     */
    public tcResultSet getObjects(long lOrganizationKey) throws tcAPIException, tcOrganizationNotFoundException
    {
        checkOrganization(lOrganizationKey);
        // Joins each process instance of the organization to its object instance and object. One
        // object provisioned twice appears in two rows, ordered by process key.
        return resultSet(PROVISIONED_NAMES, "select obj.obj_key, obj.obj_name, obj.obj_type, obi.obi_key, orc.orc_key,"
                + " orc.orc_status, orc.orc_note from orc orc, obi obi, obj obj where orc.obi_key = obi.obi_key"
                + " and obi.obj_key = obj.obj_key and orc.act_key = ? order by orc.orc_key", lOrganizationKey);
    }

    /**
     * An object may be provisioned to an organization when it is ordered for organizations
     * (OBJ_ORDER_FOR "O"), allowed for all organizations or allowed with provisioning for this
     * one, and, unless it allows several instances, not provisioned to it yet.
     */
    public boolean canResourceBeProvisioned(long lOrganizationKey, long lObjectKey)
            throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException
    {
        // The existence checks come first, so a missing organization or object throws instead of
        // returning false.
        checkOrganization(lOrganizationKey);
        checkObject(lObjectKey);
        // The bind values follow the placeholders in order: the object key, then the organization
        // key for the oba test and again for the orc test. The '1' comparisons match the values
        // that flag writes.
        return exists("select 1 from obj obj where obj.obj_key = ? and obj.obj_order_for = 'O'"
                + " and (obj.obj_allowall = '1' or exists (select 1 from oba oba where oba.obj_key = obj.obj_key"
                + " and oba.act_key = ? and oba.oba_provisioning_allowed = '1'))"
                + " and (obj.obj_allow_multiple = '1' or not exists (select 1 from orc orc, obi obi"
                + " where orc.obi_key = obi.obi_key and obi.obj_key = obj.obj_key and orc.act_key = ?))",
                lObjectKey, lOrganizationKey, lOrganizationKey);
    }

    /**
     * xlMetaData may give the note of the process instance (NOTE). Returns the key of the process
     * instance (ORC_KEY).
     */
    public long provisionObject(long lOrganizationKey, long lObjectKey, Map xlMetaData) throws tcAPIException,
            tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException
    {
        String msNote = null;
        // Only the NOTE key is accepted, in any letter case; any other key aborts with
        // DOBJ.INVALID_ATTRIBUTE before anything is written. A null value leaves the note null.
        for (Iterator it = xlMetaData == null ? null : xlMetaData.keySet().iterator(); it != null && it.hasNext();)
        {
            Object moName = it.next();
            if (!NOTE.equalsIgnoreCase(String.valueOf(moName)))
            {
                throw apiError("DOBJ.INVALID_ATTRIBUTE", moName);
            }
            msNote = xlMetaData.get(moName) == null ? null : xlMetaData.get(moName).toString();
        }
        // provision returns {OBI_KEY, ORC_KEY}; only the process instance key is returned here.
        return provision(lOrganizationKey, lObjectKey, msNote)[1];
    }

    public long provisionObject(long lOrganizationKey, long lObjectKey) throws tcAPIException,
            tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException
    {
        return provision(lOrganizationKey, lObjectKey, null)[1];
    }

    public ResourceData provisionResource(long lOrganizationKey, long lObjectKey) throws tcAPIException,
            tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException
    {
        long[] malKeys = provision(lOrganizationKey, lObjectKey, null);
        // Both keys are handed to ResourceData, the object instance key first.
        return new ResourceData(malKeys[0], malKeys[1]);
    }

    /**
     * The lookup values of the lookup code sVariantType whose decoded value is sValue.
     */
    public tcResultSet getEncodedValue(String sVariantType, String sValue) throws tcAPIException
    {
        // The match on lkv_decoded is exact, and several encoded values can share one decoded
        // value, so the result may have more than one row.
        return resultSet(LOOKUP_NAMES, "select lkv.lkv_encoded, lkv.lkv_decoded from lku lku, lkv lkv"
                + " where lkv.lku_key = lku.lku_key and lku.lku_type_string_key = ? and lkv.lkv_decoded = ?"
                + " order by lkv.lkv_encoded", sVariantType, sValue);
    }

    /**
     * Each user that exists is moved; the others are reported in a tcBulkException.
     */
    public void moveUsers(long[] lUsers, long lDestinationOrg) throws tcAPIException, tcUserNotFoundException,
            tcOrganizationNotFoundException, tcBulkException
    {
        // The destination must exist and must not be deleted; a disabled one is accepted.
        checkActive(lDestinationOrg);
        List<String> moFailures = new ArrayList<String>();
        for (long mlUser : lUsers)
        {
            // update returns the number of changed rows, and 0 means no user has that key. No
            // separate existence query is needed, and the users that do exist are moved.
            if (update("update usr set act_key = ? where usr_key = ?", lDestinationOrg, mlUser) == 0)
            {
                moFailures.add(mlUser + ": " + new tcUserNotFoundException(Long.toString(mlUser)));
            }
        }
        throwFailures(moFailures);
    }

    /**
     * Each organization is moved under the destination unless it does not exist or the
     * destination is the organization itself or below it; those are reported in a tcBulkException.
     */
    public void moveOrganizations(long[] lOrganizationKeys, long lDestinationOrg)
            throws tcAPIException, tcOrganizationNotFoundException, tcBulkException
    {
        checkActive(lDestinationOrg);
        // moAbove holds the destination and everything above it. Moving any of these under the
        // destination would put an organization below itself.
        Set<Long> moAbove = ancestors(lDestinationOrg);
        moAbove.add(lDestinationOrg);
        List<String> moFailures = new ArrayList<String>();
        for (long mlKey : lOrganizationKeys)
        {
            // Example: destination 9 has parent 4, whose parent is 1, so moAbove is {4, 1, 9}.
            // Moving 4 under 9 is reported as ACT.INVALID_DESTINATION, while an unrelated 12 is
            // moved.
            if (moAbove.contains(mlKey))
            {
                moFailures.add(mlKey + ": " + new tcInvalidOperationException(error("ACT.INVALID_DESTINATION",
                        lDestinationOrg)));
            }
            else if (update("update act set parent_key = ?, act_rowver = act_rowver + 1 where act_key = ?",
                    lDestinationOrg, mlKey) == 0)
            {
                moFailures.add(mlKey + ": " + new tcOrganizationNotFoundException(Long.toString(mlKey)));
            }
        }
        throwFailures(moFailures);
    }

    /**
     * Provisions the object to the organization: a new object instance and its process instance.
     * Returns their keys (OBI_KEY, ORC_KEY).
     */
    private long[] provision(long plOrganizationKey, long plObjectKey, String psNote) throws tcAPIException,
            tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException
    {
        // Goes through the public check, so the organization and object existence checks and the
        // provisioning rules all apply here.
        if (!canResourceBeProvisioned(plOrganizationKey, plObjectKey))
        {
            throw new tcProvisioningNotAllowedException(error("ACT.OBJ_NOT_ALLOWED", plObjectKey, plOrganizationKey));
        }
        // The object instance row is inserted first, because the process instance refers to it
        // through obi_key.
        long mlObiKey = nextKey("obi");
        update("insert into obi (obi_key, obj_key, obi_status) values (?, ?, ?)", mlObiKey, plObjectKey, PROVISIONED);
        tcORC moProcess = new tcORC(XLDatabase.getInstance(), null, Long.toString(plObjectKey), new byte[0]);
        moProcess.setLong("act_key", plOrganizationKey);
        moProcess.setLong("obi_key", mlObiKey);
        moProcess.setString("orc_status", PROVISIONED);
        moProcess.setString("orc_note", psNote);
        // save reports failure by returning false; its errors are joined into the tcAPIException
        // message.
        if (!moProcess.save())
        {
            throw new tcAPIException(Arrays.toString(moProcess.getErrors()));
        }
        // orc_key is read from moProcess after save has succeeded.
        return new long[] {mlObiKey, moProcess.getLong("orc_key")};
    }

    private static String selectOrganizations()
    {
        // Selects all ORG_COLUMNS in array order, so the rows line up with ORG_NAMES. Callers
        // append conditions starting with "and".
        StringBuilder msSql = new StringBuilder("select ");
        for (int i = 0; i < ORG_COLUMNS.length; i++)
        {
            msSql.append(i > 0 ? ", " : "").append(ORG_COLUMNS[i]);
        }
        return msSql.append(ORG_FROM).toString();
    }

    /**
     * The keys of the organizations the criteria find, as the sub-query "select act.act_key ...";
     * none found is tcOrganizationNotFoundException.
     */
    private static String organizationsFound(Map poCriteria, List<Object> poParams)
            throws tcAPIException, tcOrganizationNotFoundException
    {
        String msSql;
        try
        {
            // The criteria's bind values go into the caller's list, so the callers can embed this
            // same text as a subquery and bind the same values.
            msSql = "select act.act_key" + ORG_FROM + criteria(poCriteria, ORG_NAMES, ORG_COLUMNS, poParams);
        }
        catch (tcInvalidAttributeException e)
        {
            throw apiError(e, "DOBJ.INVALID_ATTRIBUTE", e.getMessage());
        }
        // Running the subquery once here means an empty match throws
        // tcOrganizationNotFoundException instead of returning an empty result set.
        if (!exists(msSql, poParams.toArray()))
        {
            throw new tcOrganizationNotFoundException(String.valueOf(poCriteria));
        }
        return msSql;
    }

    private static String[] withKey(String[] pasNames)
    {
        // Example: the four ADMIN_NAMES become five names, with KEY at index 0 and the rest moved
        // one place right.
        String[] masNames = new String[pasNames.length + 1];
        masNames[0] = KEY;
        System.arraycopy(pasNames, 0, masNames, 1, pasNames.length);
        return masNames;
    }

    /**
     * The columns and values of the attributes in the map (EDIT_NAMES); a parent key must be an
     * organization's, a type one of the organization types.
     */
    private static Map<String, Object> editValues(Map poValues) throws tcInvalidAttributeException, tcAPIException
    {
        // LinkedHashMap keeps the caller's attribute order; a null map gives an empty result,
        // which for updateOrganization means only the version is incremented.
        Map<String, Object> moValues = new java.util.LinkedHashMap<String, Object>();
        if (poValues == null)
        {
            return moValues;
        }
        for (Iterator it = poValues.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            String msName = String.valueOf(moEntry.getKey());
            String msColumn = column(msName, EDIT_NAMES, EDIT_COLUMNS);
            // Values are trimmed, and blank ones become null, so " " clears a column instead of
            // storing spaces.
            String msValue = moEntry.getValue() == null ? null : moEntry.getValue().toString().trim();
            Object moValue = msValue == null || msValue.length() == 0 ? null : msValue;
            // Example: " 12 " becomes the Long 12 when act 12 exists, while "abc" gives
            // tcInvalidAttributeException "Organizations.Parent Key=abc". A null parent_key is
            // stored as it is.
            if (msColumn.equals("parent_key") && moValue != null)
            {
                try
                {
                    moValue = Long.valueOf(msValue);
                }
                catch (NumberFormatException e)
                {
                    throw new tcInvalidAttributeException(msName + "=" + msValue);
                }
                if (!exists("select 1 from act where act_key = ?", moValue))
                {
                    throw new tcInvalidAttributeException(msName + "=" + msValue);
                }
            }
            // The type must be one of the three organization type ids. The trimmed text is
            // compared, and a null type is allowed.
            if (msColumn.equals("act_cust_type") && moValue != null && !Arrays.asList(AttributeValue.ORG_TYPE_SYSTEM.getId(),
                    AttributeValue.ORG_TYPE_DEPARTMENT.getId(), AttributeValue.ORG_TYPE_COMPANY.getId()).contains(msValue))
            {
                throw new tcInvalidAttributeException(msName + "=" + msValue);
            }
            moValues.put(msColumn, moValue);
        }
        return moValues;
    }

    /**
     * A name must fit its column (256 characters) and carry no control characters.
     */
    private static void checkName(String psName) throws tcInvalidNameException
    {
        // A blank name is refused; the length limit applies to the untrimmed text.
        if (psName.trim().length() == 0 || psName.length() > 256)
        {
            throw new tcInvalidNameException(psName);
        }
        for (int i = 0; i < psName.length(); i++)
        {
            // Tab, newline and the other ISO control characters are refused, so "Sales\tEast"
            // fails.
            if (Character.isISOControl(psName.charAt(i)))
            {
                throw new tcInvalidNameException(psName);
            }
        }
    }

    private static boolean provisioningAllowed(Map poValues, boolean pbDefault) throws tcInvalidAttributeException
    {
        boolean mbAllowed = pbDefault;
        for (Iterator it = poValues == null ? null : poValues.entrySet().iterator(); it != null && it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            // column is called only to validate the key, and its result is ignored. A key other
            // than PROVISIONING_ALLOWED makes it throw tcInvalidAttributeException.
            column(String.valueOf(moEntry.getKey()), new String[] {PROVISIONING_ALLOWED}, new String[] {"oba_provisioning_allowed"});
            String msValue = String.valueOf(moEntry.getValue()).trim();
            // Only "1", "true" or "Y" (ignoring case, after trimming) count as true. A null value
            // becomes the text "null" and therefore false. When several entries are given, the
            // last one read decides.
            mbAllowed = msValue.equals("1") || msValue.equalsIgnoreCase("true") || msValue.equalsIgnoreCase("Y");
        }
        return mbAllowed;
    }

    private static String flag(boolean pb)
    {
        // The "1"/"0" form is what canResourceBeProvisioned compares against in SQL.
        return pb ? "1" : "0";
    }

    /**
     * The status of the organization; tcOrganizationNotFoundException when there is none.
     */
    private static String checkOrganization(long plKey) throws tcOrganizationNotFoundException, tcAPIException
    {
        // Returns the stored status, so callers can both test existence and decide on the status
        // with one query.
        tcDataSet moRow = query("select act_status from act where act_key = ?", plKey);
        if (moRow.isEmpty())
        {
            throw new tcOrganizationNotFoundException(Long.toString(plKey));
        }
        try
        {
            // Index 0 is the only column selected, act_status.
            return moRow.getString(0);
        }
        catch (tcDataSetException e)
        {
            throw failure("act", e);
        }
    }

    /**
     * A destination of a move must be an organization that is not deleted.
     */
    private static void checkActive(long plKey) throws tcOrganizationNotFoundException, tcAPIException
    {
        // A deleted organization counts as missing for moves; disabled ones pass.
        if (DELETED.equals(checkOrganization(plKey)))
        {
            throw new tcOrganizationNotFoundException(Long.toString(plKey));
        }
    }

    private static void changeStatus(long plKey, String psFrom, String psTo)
            throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException
    {
        // Example: enabling an active organization finds "Active" where DISABLED is required, so
        // it throws ACT.INVALID_STATUS and nothing is written.
        String msStatus = checkOrganization(plKey);
        if (!psFrom.equals(msStatus))
        {
            throw new tcInvalidOperationException(error("ACT.INVALID_STATUS", plKey, msStatus));
        }
        update("update act set act_status = ?, act_rowver = act_rowver + 1 where act_key = ?", psTo, plKey);
    }

    /**
     * The organizations above the given one.
     */
    private static Set<Long> ancestors(long plKey) throws tcAPIException
    {
        Set<Long> moAbove = new HashSet<Long>();
        // number returns the parent of plKey, and a result of 0 ends the walk.
        long mlParent = number("select parent_key from act where act_key = ?", plKey);
        // add returns false for a key already seen, so a loop in the parent chain stops the walk
        // instead of repeating. Example: 5 with parent 3, 3 with parent 1, and 1 returning 0 gives
        // {3, 1}.
        while (mlParent != 0 && moAbove.add(mlParent))
        {
            mlParent = number("select parent_key from act where act_key = ?", mlParent);
        }
        return moAbove;
    }

    private static void checkGroup(long plGroupKey) throws tcGroupNotFoundException, tcAPIException
    {
        if (!exists("select 1 from ugp where ugp_key = ?", plGroupKey))
        {
            throw new tcGroupNotFoundException(Long.toString(plGroupKey));
        }
    }

    private static void checkObject(long plObjectKey) throws tcObjectNotFoundException, tcAPIException
    {
        if (!exists("select 1 from obj where obj_key = ?", plObjectKey))
        {
            throw new tcObjectNotFoundException(Long.toString(plObjectKey));
        }
    }

    /**
     * The group must be an administrator of the organization.
     */
    private static void checkAdministrator(long plOrganizationKey, long plGroupKey)
            throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException
    {
        // The checks run in order (organization, group, then link), so each kind of miss gives its
        // own exception.
        checkOrganization(plOrganizationKey);
        checkGroup(plGroupKey);
        if (!exists("select 1 from aad where act_key = ? and ugp_key = ?", plOrganizationKey, plGroupKey))
        {
            // A group that exists but has no aad row for the organization is reported with
            // ACT.ADMIN_NOT_FOUND.
            throw new tcGroupNotFoundException(error("ACT.ADMIN_NOT_FOUND", plGroupKey, plOrganizationKey));
        }
    }

    /**
     * The object must be allowed for the organization.
     */
    private static void checkObjectAllowed(long plOrganizationKey, long plObjectKey)
            throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException
    {
        checkOrganization(plOrganizationKey);
        checkObject(plObjectKey);
        // An existing object with no oba row for the organization is reported with
        // ACT.OBJ_NOT_ALLOWED, the same message provision uses.
        if (!exists("select 1 from oba where act_key = ? and obj_key = ?", plOrganizationKey, plObjectKey))
        {
            throw new tcObjectNotFoundException(error("ACT.OBJ_NOT_ALLOWED", plObjectKey, plOrganizationKey));
        }
    }

    private static String placeHolders(int pnCount)
    {
        StringBuilder ms = new StringBuilder();
        for (int i = 0; i < pnCount; i++)
        {
            // Example: 3 gives "?, ?, ?" and 0 gives an empty string.
            ms.append(i > 0 ? ", ?" : "?");
        }
        return ms.toString();
    }
}

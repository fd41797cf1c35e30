/*
 * Serves the legacy access policy API from the policy tables: reads join POL, POP, POG, OBJ and
 * UGP into result sets through resultSet, and writes go through update, one statement per row.
 * Methods handed an existing policy's key check it first with checkPolicy or checkAssigned, so an
 * unknown policy fails before anything is read or written for it. The bulk assign and unassign
 * methods keep going past a bad key, collect one message per key and pass the list to
 * throwFailures once the loop ends. Creation checks every key and data element first, then takes a
 * key from nextKey and inserts the policy, its objects, groups, users and form data in that order.
 * Form data moves between AccessPolicyResourceData and POF/POC rows through readData and
 * writeData.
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
import Thor.API.Exceptions.tcAlreadyMemberException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotAssignedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcAccessPolicyOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.vo.AccessPolicyResourceData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.accesspolicy.utils.Constants;
import oracle.iam.accesspolicy.utils.RNLAUncheckedAccessPolicyUpgrade;

/**
 * The access policy operations of the legacy API on the server: policies (POL), the resource
 * objects they provision (POP, with the action when the policy no longer applies in
 * POP_REVOKE_OBJECT: "1" revoke, "2" disable, "0" none), the groups (POG) and users (POU) they
 * apply to, and the data they give for the process form of each object (POF: field values of the
 * form SDK_KEY; POC: the records of its child forms CHILD_SDK_KEY). Attribute maps and result
 * sets use the names of POLICY_NAMES and the other column lists below; in search criteria *
 * stands for any text.
 */
public class tcAccessPolicyOperationsBean extends UtilityOperationsBean implements tcAccessPolicyOperationsIntf
{
    /**
     * Column read from the current row of the result set handed to updateAccessPolicy, and the
     * first of POLICY_NAMES.
     */
    static final String KEY = "Access Policies.Key";
    static final String NAME = "Access Policies.Name";
    /**
     * Attribute name of the action taken when the policy no longer applies; it heads the
     * POP_REVOKE_OBJECT column in object result sets and is the one name assignObjects looks up in
     * its map.
     */
    static final String REVOKE = RNLAUncheckedAccessPolicyUpgrade.POLNLA_PROPERTY;

    /**
     * POLICY_NAMES and POLICY_COLUMNS are parallel, entry i of one naming entry i of the other,
     * and column and criteria are handed both to map names; POLICY_SELECT lists the columns in the
     * same order so each result column gets its name.
     */
    private static final String[] POLICY_NAMES = {KEY, NAME, "Access Policies.Description",
            "Access Policies.Priority", "Access Policies.Retrofit Flag"};
    private static final String[] POLICY_COLUMNS = {"pol_key", "pol_name", "pol_description",
            "pol_priority", "pol_retrofit_policy"};
    private static final String POLICY_SELECT =
            "select pol.pol_key, pol.pol_name, pol.pol_description, pol.pol_priority, pol.pol_retrofit_policy from pol pol";

    private static final String[] OBJECT_NAMES = {"Objects.Key", "Objects.Name", "Objects.Type"};
    private static final String[] ASSIGNED_OBJECT_NAMES = {"Objects.Key", "Objects.Name", "Objects.Type", REVOKE};
    private static final String[] GROUP_NAMES = {"Groups.Key", "Groups.Group Name"};
    /**
     * Matches the select of getDataSpecifiedFor column for column: object key and name, then the
     * form key, field name and value from POF.
     */
    private static final String[] DATA_NAMES = {"Objects.Key", "Objects.Name", "Access Policy-Process Form Data.Form Key",
            "Access Policy-Process Form Data.Field Name", "Access Policy-Process Form Data.Field Value"};
    /**
     * The last column holds the text computed in evaluatePolicyEffect, either 'Provision' or
     * 'Already Provisioned'.
     */
    private static final String[] EFFECT_NAMES = {"Objects.Key", "Objects.Name", REVOKE, "Access Policy Effect.Action"};

    /** Objects a policy can provision: those ordered for users. */
    private static final String ASSIGNABLE = " nvl(obj.obj_order_for, 'U') = 'U'";

    public tcAccessPolicyOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        return tcAccessPolicyOperationsIntf.class.getName();
    }

    public tcResultSet getUnassignedObjects(long policyKey) throws tcPolicyNotFoundException, tcAPIException
    {
        checkPolicy(policyKey);
        // Only objects that pass ASSIGNABLE count here and in getAssignableObjects, while
        // getAssignedObjects lists any object with a POP row for the policy.
        return resultSet(OBJECT_NAMES, "select obj.obj_key, obj.obj_name, obj.obj_type from obj obj where" + ASSIGNABLE
                + " and not exists (select 1 from pop pop where pop.obj_key = obj.obj_key and pop.pol_key = ?)"
                + " order by obj.obj_name", policyKey);
    }

    public tcResultSet getAssignableObjects() throws tcAPIException
    {
        return resultSet(OBJECT_NAMES, "select obj.obj_key, obj.obj_name, obj.obj_type from obj obj where" + ASSIGNABLE
                + " order by obj.obj_name");
    }

    public tcResultSet getAssignedObjects(long policyKey) throws tcPolicyNotFoundException, tcAPIException
    {
        checkPolicy(policyKey);
        // Each object comes with its raw POP_REVOKE_OBJECT code under the REVOKE name.
        return resultSet(ASSIGNED_OBJECT_NAMES, "select obj.obj_key, obj.obj_name, obj.obj_type, pop.pop_revoke_object"
                + " from pop pop, obj obj where pop.obj_key = obj.obj_key and pop.pol_key = ? order by obj.obj_name", policyKey);
    }

    public tcResultSet getUnassignedGroups(long policyKey) throws tcAPIException, tcPolicyNotFoundException
    {
        checkPolicy(policyKey);
        // Every group without a POG row for this policy; unlike objects, groups are not filtered
        // by any type.
        return resultSet(GROUP_NAMES, "select ugp.ugp_key, ugp.ugp_name from ugp ugp where not exists"
                + " (select 1 from pog pog where pog.ugp_key = ugp.ugp_key and pog.pol_key = ?) order by ugp.ugp_name", policyKey);
    }

    public tcResultSet getAssignableGroups() throws tcAPIException
    {
        return resultSet(GROUP_NAMES, "select ugp.ugp_key, ugp.ugp_name from ugp ugp order by ugp.ugp_name");
    }

    public tcResultSet getAssignedGroups(long policyKey) throws tcAPIException, tcPolicyNotFoundException
    {
        checkPolicy(policyKey);
        return resultSet(GROUP_NAMES, "select ugp.ugp_key, ugp.ugp_name from pog pog, ugp ugp"
                + " where pog.ugp_key = ugp.ugp_key and pog.pol_key = ? order by ugp.ugp_name", policyKey);
    }

    public long createAccessPolicy(Map policyData, long[] objectActionsKeys, PolicyNLAObjectActionType[] nlaObjectActionTypes,
                                   long[] groupKeys, long[] userKeys)
            throws tcObjectNotFoundException, tcGroupNotFoundException, tcInvalidAttributeException, tcAPIException
    {
        try
        {
            // actions runs before createPolicy, so a length mismatch between the keys and action
            // types raises before the policy data is checked; without objectData the not-assigned
            // check in createPolicy never fires, and its checked exception is still wrapped
            // because this overload does not declare it.
            return createPolicy(policyData, objectActionsKeys, actions(objectActionsKeys, nlaObjectActionTypes), groupKeys,
                    userKeys, null);
        }
        catch (tcObjectNotAssignedException e)
        {
            throw apiError(e, "POL.NO_OBJECT_DATA", e.getMessage());
        }
    }

    public long createAccessPolicy(Map policyData, long[] objectActionsKeys, boolean[] objectActionsFlag,
                                   long[] groupKeys, long[] userKeys)
            throws tcObjectNotFoundException, tcGroupNotFoundException, tcInvalidAttributeException, tcAPIException
    {
        try
        {
            // Same path as the overload above, with revoke flags in place of action types, so
            // these objects can get revoke or none but never disable.
            return createPolicy(policyData, objectActionsKeys, actions(objectActionsKeys, objectActionsFlag), groupKeys,
                    userKeys, null);
        }
        catch (tcObjectNotAssignedException e)
        {
            throw apiError(e, "POL.NO_OBJECT_DATA", e.getMessage());
        }
    }

    public long createAccessPolicy(Map policyData, long[] objectActionsKeys, PolicyNLAObjectActionType[] nlaObjectActionTypes,
                                   long[] groupKeys, long[] userKeys, AccessPolicyResourceData[] objectData)
            throws tcObjectNotFoundException, tcGroupNotFoundException, tcInvalidAttributeException,
            tcObjectNotAssignedException, tcAPIException
    {
        // Each element of objectData must name an object in objectActionsKeys, or createPolicy
        // raises tcObjectNotAssignedException before writing anything.
        return createPolicy(policyData, objectActionsKeys, actions(objectActionsKeys, nlaObjectActionTypes), groupKeys,
                userKeys, objectData);
    }

    public long createAccessPolicy(Map policyData, long[] objectActionsKeys, boolean[] objectActionsFlag,
                                   long[] groupKeys, long[] userKeys, AccessPolicyResourceData[] objectData)
            throws tcObjectNotFoundException, tcGroupNotFoundException, tcInvalidAttributeException,
            tcObjectNotAssignedException, tcAPIException
    {
        return createPolicy(policyData, objectActionsKeys, actions(objectActionsKeys, objectActionsFlag), groupKeys,
                userKeys, objectData);
    }

    /**
     * The policy is the one named by the KEY column of the current row of policyData.
     */
    public void updateAccessPolicy(tcResultSet policyData, Map policyValues)
            throws tcPolicyNotFoundException, tcInvalidAttributeException, tcAPIException
    {
        long mlKey;
        try
        {
            // Only the KEY column is read; a result set without it raises tcAPIException through
            // apiError instead of tcColumnNotFoundException.
            mlKey = policyData.getLongValue(KEY);
        }
        catch (tcColumnNotFoundException e)
        {
            throw apiError(e, "POL.NO_KEY", e.getMessage());
        }
        checkPolicy(mlKey);
        // mlKey is passed so the policy may keep its own name; an empty or null map returns below
        // without any SQL.
        Map<String, Object> moValues = policyValues(policyValues, mlKey);
        if (moValues.isEmpty())
        {
            return;
        }
        // Builds "update pol set c1 = ?, c2 = ? where pol_key = ?": the separator goes in once
        // moParams holds a value, values are added in the map's order so each ? lines up with its
        // column, and the key goes last. Example: {Name: "A", Priority: "3"} gives pol_name = ?,
        // pol_priority = ? with params A, 3 and the key.
        StringBuilder msSql = new StringBuilder("update pol set ");
        List<Object> moParams = new ArrayList<Object>();
        for (Map.Entry<String, Object> moValue : moValues.entrySet())
        {
            msSql.append(moParams.isEmpty() ? "" : ", ").append(moValue.getKey()).append(" = ?");
            moParams.add(moValue.getValue());
        }
        moParams.add(mlKey);
        update(msSql.append(" where pol_key = ?").toString(), moParams.toArray());
    }

    /**
     * objectValues may give REVOKE, the action for all the objects when the policy no longer
     * applies ("1" or true revoke, "2" disable, "0" or false none).
     */
    public void assignObjects(long policyKey, long[] objectKeys, Map objectValues)
            throws tcPolicyNotFoundException, tcBulkException, tcInvalidAttributeException, tcAPIException
    {
        checkPolicy(policyKey);
        // Action stored for every object when objectValues gives no REVOKE: none.
        String msAction = "0";
        // A null map gives a null iterator, so the loop never runs.
        for (Iterator it = objectValues == null ? null : objectValues.entrySet().iterator(); it != null && it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            // Each key is matched against REVOKE alone; with several entries the value of the last
            // one iterated sets the action. A null value becomes the text "null", which action
            // refuses.
            column(String.valueOf(moEntry.getKey()), new String[] {REVOKE}, new String[] {"pop_revoke_object"});
            msAction = action(String.valueOf(moEntry.getValue()).trim());
        }
        List<String> moFailures = new ArrayList<String>();
        // objectKeys must not be null: the for-each loop dereferences the array.
        for (long mlObject : objectKeys)
        {
            // An unknown object or one already on the policy adds a message and is skipped; the
            // rest are inserted with the same action and POP_DENIAL '0', so one bad key does not
            // stop the keys after it.
            if (!exists("select 1 from obj where obj_key = ?", mlObject))
            {
                moFailures.add(mlObject + ": " + new tcObjectNotFoundException(Long.toString(mlObject)));
            }
            else if (exists("select 1 from pop where pol_key = ? and obj_key = ?", policyKey, mlObject))
            {
                moFailures.add(mlObject + ": " + error("POL.OBJ_ASSIGNED", mlObject, policyKey));
            }
            else
            {
                update("insert into pop (pol_key, obj_key, pop_revoke_object, pop_denial) values (?, ?, ?, '0')",
                        policyKey, mlObject, msAction);
            }
        }
        // Failures are handed over only after every key has been tried.
        throwFailures(moFailures);
    }

    public void assignGroups(long policyKey, long[] groupKeys) throws tcPolicyNotFoundException, tcBulkException, tcAPIException
    {
        // Same pattern as assignObjects: unknown group or existing POG row gives a message, the
        // rest are inserted.
        checkPolicy(policyKey);
        List<String> moFailures = new ArrayList<String>();
        for (long mlGroup : groupKeys)
        {
            if (!exists("select 1 from ugp where ugp_key = ?", mlGroup))
            {
                moFailures.add(mlGroup + ": " + new tcGroupNotFoundException(Long.toString(mlGroup)));
            }
            else if (exists("select 1 from pog where pol_key = ? and ugp_key = ?", policyKey, mlGroup))
            {
                moFailures.add(mlGroup + ": " + error("POL.GROUP_ASSIGNED", mlGroup, policyKey));
            }
            else
            {
                update("insert into pog (pol_key, ugp_key) values (?, ?)", policyKey, mlGroup);
            }
        }
        throwFailures(moFailures);
    }

    /**
     * Removes the objects with the data the policy gives for them.
     */
    public void unAssignObjects(long policyKey, long[] objectKeys) throws tcPolicyNotFoundException, tcAPIException, tcBulkException
    {
        checkPolicy(policyKey);
        List<String> moFailures = new ArrayList<String>();
        for (long mlObject : objectKeys)
        {
            // The delete count tells whether the object was on the policy; 0 becomes a failure,
            // and only when a row went are its POF field values and POC child records removed as
            // well.
            if (update("delete from pop where pol_key = ? and obj_key = ?", policyKey, mlObject) == 0)
            {
                moFailures.add(mlObject + ": " + new tcObjectNotAssignedException(Long.toString(mlObject)));
            }
            else
            {
                update("delete from pof where pol_key = ? and obj_key = ?", policyKey, mlObject);
                update("delete from poc where pol_key = ? and obj_key = ?", policyKey, mlObject);
            }
        }
        throwFailures(moFailures);
    }

    public void unAssignGroups(long policyKey, long[] groupKeys) throws tcPolicyNotFoundException, tcAPIException, tcBulkException
    {
        checkPolicy(policyKey);
        List<String> moFailures = new ArrayList<String>();
        for (long mlGroup : groupKeys)
        {
            // Only the POG row goes; users in POU and any form data are not touched.
            if (update("delete from pog where pol_key = ? and ugp_key = ?", policyKey, mlGroup) == 0)
            {
                moFailures.add(mlGroup + ": " + error("POL.GROUP_NOT_ASSIGNED", mlGroup, policyKey));
            }
        }
        throwFailures(moFailures);
    }

    public tcResultSet findAccessPolicies(Map accessPolicyData) throws tcAPIException
    {
        // Criteria columns carry the pol alias used in POLICY_SELECT; criteria appends its
        // conditions to the SQL and their values to moParams, and "where 1=1" lets them be
        // appended as "and" terms.
        List<Object> moParams = new ArrayList<Object>();
        String[] masColumns = new String[POLICY_COLUMNS.length];
        for (int i = 0; i < masColumns.length; i++)
        {
            masColumns[i] = "pol." + POLICY_COLUMNS[i];
        }
        try
        {
            // Results come by priority, then by name.
            return resultSet(POLICY_NAMES, POLICY_SELECT + " where 1=1" + criteria(accessPolicyData, POLICY_NAMES, masColumns, moParams)
                    + " order by pol.pol_priority, pol.pol_name", moParams.toArray());
        }
        catch (tcInvalidAttributeException e)
        {
            // Wrapped because this method declares only tcAPIException.
            throw apiError(e, "DOBJ.INVALID_ATTRIBUTE", e.getMessage());
        }
    }

    /**
     * The data the policy gives for the form rsrcType (SDK_KEY) of the object; empty when it
     * gives none.
     */
    public AccessPolicyResourceData getDataSpecifiedForObject(long policyKey, long objectKey, long rsrcType)
            throws tcPolicyNotFoundException, tcAPIException, tcObjectNotAssignedException
    {
        // checkAssigned checks the policy, then the POP row; with no POF or POC rows readData
        // gives data with no fields and no child records.
        checkAssigned(policyKey, objectKey);
        return readData(policyKey, objectKey, rsrcType);
    }

    /**
     * Sets the field values rsrcData gives and replaces the records of the child forms it gives;
     * the rest stays.
     */
    public void setDataSpecifiedForObject(long policyKey, long objectKey, long rsrcType, AccessPolicyResourceData rsrcData)
            throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException
    {
        checkAssigned(policyKey, objectKey);
        writeData(policyKey, objectKey, rsrcType, rsrcData);
    }

    public tcResultSet getDataSpecifiedFor(long policyKey) throws tcPolicyNotFoundException, tcAPIException
    {
        checkPolicy(policyKey);
        // Only POF field values are listed, one row per field; POC child records do not appear
        // here.
        return resultSet(DATA_NAMES, "select obj.obj_key, obj.obj_name, pof.sdk_key, pof.pof_field_name, pof.pof_field_value"
                + " from pof pof, obj obj where pof.obj_key = obj.obj_key and pof.pol_key = ?"
                + " order by obj.obj_name, pof.sdk_key, pof.pof_field_name", policyKey);
    }

    /**
     * Changes nothing: tells for each object of the policy whether applying
     * it would provision the object to the user or the user has it already. A user the policy
     * already applies to (through a group or directly) raises tcAlreadyMemberException.
     */
    public tcResultSet evaluatePolicyEffect(long userKey, long policyKey)
            throws tcUserNotFoundException, tcAPIException, tcAlreadyMemberException
    {
        // Checks run in order user, policy, membership, so an unknown user is reported before an
        // unknown policy.
        if (!exists("select 1 from usr where usr_key = ?", userKey))
        {
            throw new tcUserNotFoundException(Long.toString(userKey));
        }
        try
        {
            checkPolicy(policyKey);
        }
        catch (tcPolicyNotFoundException e)
        {
            // An unknown policy is wrapped as tcAPIException, since this method does not declare
            // tcPolicyNotFoundException.
            throw apiError(e, "POL.NOT_FOUND", e.getMessage());
        }
        // Membership counts through any group of the user (POG joined to USG) or a direct POU row.
        if (exists("select 1 from pog pog, usg usg where pog.ugp_key = usg.ugp_key and pog.pol_key = ? and usg.usr_key = ?",
                policyKey, userKey) || exists("select 1 from pou where pol_key = ? and usr_key = ?", policyKey, userKey))
        {
            throw new tcAlreadyMemberException(error("POL.USER_EXISTS", userKey, policyKey));
        }
        // Rows with POP_DENIAL '1' are left out; the last column is 'Already Provisioned' when the
        // user has any OIU row whose OBI instance is of the object, with no status filter, and
        // 'Provision' otherwise.
        return resultSet(EFFECT_NAMES, "select obj.obj_key, obj.obj_name, pop.pop_revoke_object, case when exists"
                + " (select 1 from oiu oiu, obi obi where oiu.obi_key = obi.obi_key and obi.obj_key = obj.obj_key"
                + " and oiu.usr_key = ?) then 'Already Provisioned' else 'Provision' end"
                + " from pop pop, obj obj where pop.obj_key = obj.obj_key and pop.pol_key = ? and pop.pop_denial <> '1'"
                + " order by obj.obj_name", userKey, policyKey);
    }

    /**
     * The largest priority number in use (0 without policies): the priority of the policy that
     * applies last.
     */
    public int getLowestPriority() throws tcAPIException
    {
        // nvl turns the empty max into 0. Example: priorities 1, 2 and 5 give 5.
        return (int) number("select nvl(max(pol_priority), 0) from pol");
    }

    public AccessPolicyResourceData[] getDataSpecifiedForObjects(long policyKey) throws tcPolicyNotFoundException, tcAPIException
    {
        checkPolicy(policyKey);
        // union drops duplicates, so each object and form pair with field values, child records or
        // both gives one element, ordered by object key, then form key.
        tcDataSet moSets = query("select obj_key, sdk_key from pof where pol_key = ? union"
                + " select obj_key, sdk_key from poc where pol_key = ? order by 1, 2", policyKey, policyKey);
        List<AccessPolicyResourceData> moData = new ArrayList<AccessPolicyResourceData>();
        try
        {
            for (int i = 0; i < moSets.getRowCount(); i++)
            {
                moSets.goToRow(i);
                // readData runs two more queries for each pair.
                moData.add(readData(policyKey, moSets.getLong(0), moSets.getLong(1)));
            }
        }
        catch (tcDataSetException e)
        {
            throw failure("pof", e);
        }
        return moData.toArray(new AccessPolicyResourceData[moData.size()]);
    }

    /**
     * Each element names its object (getObjectKey) and form (getFormKey); nothing is written when
     * one object is not on the policy.
     */
    public void setDataSpecifiedForObjects(long policyKey, AccessPolicyResourceData[] rsrcData)
            throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException
    {
        // Two passes: every element is checked before the first write, so an object not on the
        // policy raises with nothing written. The form comes from getFormKey here, not from an
        // argument.
        for (AccessPolicyResourceData moData : rsrcData)
        {
            checkAssigned(policyKey, moData.getObjectKey());
        }
        for (AccessPolicyResourceData moData : rsrcData)
        {
            writeData(policyKey, moData.getObjectKey(), moData.getFormKey(), moData);
        }
    }

    public void removeDataSpecifiedForObject(long policyKey, long objectKey, long rsrcType)
            throws tcPolicyNotFoundException, tcAPIException, tcObjectNotAssignedException
    {
        checkAssigned(policyKey, objectKey);
        // Both field values and child records of the form go; no count is checked, so a form with
        // no data is not an error.
        update("delete from pof where pol_key = ? and obj_key = ? and sdk_key = ?", policyKey, objectKey, rsrcType);
        update("delete from poc where pol_key = ? and obj_key = ? and sdk_key = ?", policyKey, objectKey, rsrcType);
    }

    /**
     * Replaces all the data of the form rsrcType of the object by rsrcData.
     */
    public void updateAllDataSpecifiedForObject(long policyKey, long objectKey, long rsrcType, AccessPolicyResourceData rsrcData)
            throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException
    {
        // Removing first makes fields and child forms absent from rsrcData go too; writeData alone
        // would keep them. The remove also runs checkAssigned before any write.
        removeDataSpecifiedForObject(policyKey, objectKey, rsrcType);
        writeData(policyKey, objectKey, rsrcType, rsrcData);
    }

    public tcResultSet getAccessPolicyByResourceName(String resourceName) throws tcAPIException, tcObjectNotFoundException
    {
        // The name must match exactly; checking first makes an unknown name raise instead of
        // giving an empty result.
        if (!exists("select 1 from obj where obj_name = ?", resourceName))
        {
            throw new tcObjectNotFoundException(resourceName);
        }
        // POLICY_SELECT ends with "from pol pol", so the appended ", pop pop, obj obj" extends its
        // from list.
        return resultSet(POLICY_NAMES, POLICY_SELECT + ", pop pop, obj obj where pol.pol_key = pop.pol_key"
                + " and pop.obj_key = obj.obj_key and obj.obj_name = ? order by pol.pol_priority, pol.pol_name", resourceName);
    }

    /**
     * Removes from the child form data of the policy each record whose field
     * aEntitlementchildKeyColumnName holds the entitlement key; entityType, when given, names the
     * child form (SDK_NAME). True when a record was removed.
     */
    public boolean removeEntitlementFromPolicy(Long aPolicyKey, Long aEntitlementKey, String aEntitlementchildKeyColumnName,
                                               String entityType) throws tcPolicyNotFoundException, tcAPIException
    {
        // aPolicyKey and aEntitlementKey must not be null: both are dereferenced.
        checkPolicy(aPolicyKey.longValue());
        // Field names compare case-insensitively, values as text: an entitlement key 42 matches
        // the value '42'.
        String msSql = "select obj_key, sdk_key, child_sdk_key, poc_record_number from poc where pol_key = ?"
                + " and upper(poc_field_name) = upper(?) and poc_field_value = ?";
        // When entityType is given, only child forms whose SDK_NAME equals it are searched.
        tcDataSet moRecords = entityType == null
                ? query(msSql, aPolicyKey, aEntitlementchildKeyColumnName, aEntitlementKey.toString())
                : query(msSql + " and child_sdk_key in (select sdk_key from sdk where sdk_name = ?)", aPolicyKey,
                        aEntitlementchildKeyColumnName, aEntitlementKey.toString(), entityType);
        try
        {
            for (int i = 0; i < moRecords.getRowCount(); i++)
            {
                moRecords.goToRow(i);
                // Deletes the whole record, every field with that child form and record number,
                // not just the matched field; remaining records keep their numbers.
                update("delete from poc where pol_key = ? and obj_key = ? and sdk_key = ? and child_sdk_key = ?"
                        + " and poc_record_number = ?", aPolicyKey, moRecords.getLong(0), moRecords.getLong(1),
                        moRecords.getLong(2), moRecords.getLong(3));
            }
        }
        catch (tcDataSetException e)
        {
            throw failure("poc", e);
        }
        // True when any row matched, judged from the query, not from delete counts.
        return !moRecords.isEmpty();
    }

    /**
     * Checks everything, then writes the policy and its objects, groups, users and data.
     */
    private long createPolicy(Map poPolicyData, long[] palObjects, String[] pasActions, long[] palGroups, long[] palUsers,
                              AccessPolicyResourceData[] paoData) throws tcObjectNotFoundException, tcGroupNotFoundException,
            tcInvalidAttributeException, tcObjectNotAssignedException, tcAPIException
    {
        // 0 as the key to exclude means the name is checked against every existing policy.
        Map<String, Object> moValues = policyValues(poPolicyData, 0);
        // An absent name raises here; a blank one was already refused in policyValues.
        if (moValues.get("pol_name") == null)
        {
            throw new tcInvalidAttributeException(NAME);
        }
        // Null arrays act as empty ones, which matches the zero-length action arrays built for
        // null objects.
        long[] malObjects = palObjects == null ? new long[0] : palObjects;
        long[] malGroups = palGroups == null ? new long[0] : palGroups;
        long[] malUsers = palUsers == null ? new long[0] : palUsers;
        // Every check runs before the first insert, so a bad key or data element leaves nothing
        // written.
        for (long mlObject : malObjects)
        {
            if (!exists("select 1 from obj where obj_key = ?", mlObject))
            {
                throw new tcObjectNotFoundException(Long.toString(mlObject));
            }
        }
        for (long mlGroup : malGroups)
        {
            if (!exists("select 1 from ugp where ugp_key = ?", mlGroup))
            {
                throw new tcGroupNotFoundException(Long.toString(mlGroup));
            }
        }
        for (long mlUser : malUsers)
        {
            if (!exists("select 1 from usr where usr_key = ?", mlUser))
            {
                throw apiError("USR.NOT_FOUND", mlUser);
            }
        }
        // A data element's object must be among malObjects; the scan has no early exit and
        // duplicate keys are harmless.
        for (int i = 0; paoData != null && i < paoData.length; i++)
        {
            boolean mbAssigned = false;
            for (long mlObject : malObjects)
            {
                mbAssigned |= mlObject == paoData[i].getObjectKey();
            }
            if (!mbAssigned)
            {
                throw new tcObjectNotAssignedException(Long.toString(paoData[i].getObjectKey()));
            }
        }
        // A missing or blank priority becomes one past the largest in use, e.g. 1, 2 and 5 give 6,
        // so the new policy applies last.
        if (moValues.get("pol_priority") == null)
        {
            moValues.put("pol_priority", Long.valueOf(getLowestPriority() + 1));
        }
        long mlKey = nextKey("pol");
        // Retrofit defaults to "0" only when the map lacks the attribute; given blank, containsKey
        // is true and null is stored.
        update("insert into pol (pol_key, pol_name, pol_description, pol_priority, pol_retrofit_policy) values (?, ?, ?, ?, ?)",
                mlKey, moValues.get("pol_name"), moValues.get("pol_description"), moValues.get("pol_priority"),
                moValues.containsKey("pol_retrofit_policy") ? moValues.get("pol_retrofit_policy") : "0");
        // pasActions[i] is the action of malObjects[i]; actions made both the same length.
        for (int i = 0; i < malObjects.length; i++)
        {
            update("insert into pop (pol_key, obj_key, pop_revoke_object, pop_denial) values (?, ?, ?, '0')",
                    mlKey, malObjects[i], pasActions[i]);
        }
        for (long mlGroup : malGroups)
        {
            update("insert into pog (pol_key, ugp_key) values (?, ?)", mlKey, mlGroup);
        }
        for (long mlUser : malUsers)
        {
            update("insert into pou (pol_key, usr_key) values (?, ?)", mlKey, mlUser);
        }
        // Data is written last, after the POP rows for its objects exist.
        for (int i = 0; paoData != null && i < paoData.length; i++)
        {
            writeData(mlKey, paoData[i].getObjectKey(), paoData[i].getFormKey(), paoData[i]);
        }
        return mlKey;
    }

    /**
     * The columns and values of the policy attributes in the map; a name must not be another
     * policy's (plKey is the policy changed, 0 for a new one), a priority must be a number.
     */
    private static Map<String, Object> policyValues(Map poValues, long plKey) throws tcInvalidAttributeException, tcAPIException
    {
        // LinkedHashMap keeps the input map's order, which updateAccessPolicy's SQL follows; a
        // second name for the same column overwrites the value but keeps the first position.
        Map<String, Object> moValues = new LinkedHashMap<String, Object>();
        for (Iterator it = poValues == null ? null : poValues.entrySet().iterator(); it != null && it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            String msName = String.valueOf(moEntry.getKey());
            // column maps the attribute name to the POLICY_COLUMNS entry at the same index.
            String msColumn = column(msName, POLICY_NAMES, POLICY_COLUMNS);
            String msValue = moEntry.getValue() == null ? null : moEntry.getValue().toString().trim();
            // Values are trimmed and a blank one becomes null, so it clears the column on update.
            Object moValue = msValue == null || msValue.length() == 0 ? null : msValue;
            // The key is never settable through attributes.
            if (msColumn.equals("pol_key"))
            {
                throw new tcInvalidAttributeException(msName);
            }
            // A blank name, or one equal to another policy's ignoring case ("Admins" against
            // "ADMINS"), is refused.
            if (msColumn.equals("pol_name") && (moValue == null
                    || exists("select 1 from pol where upper(pol_name) = upper(?) and pol_key <> ?", moValue, plKey)))
            {
                throw new tcInvalidAttributeException(msName + "=" + msValue);
            }
            if (msColumn.equals("pol_priority") && moValue != null)
            {
                try
                {
                    // " 7 " is trimmed to 7; "7a" is refused.
                    moValue = Long.valueOf(msValue);
                }
                catch (NumberFormatException e)
                {
                    throw new tcInvalidAttributeException(msName + "=" + msValue);
                }
            }
            moValues.put(msColumn, moValue);
        }
        return moValues;
    }

    private static String[] actions(long[] palObjects, PolicyNLAObjectActionType[] paTypes) throws tcInvalidAttributeException
    {
        // Null arrays count as length 0, so a null key array with a null type array is valid.
        int mnCount = palObjects == null ? 0 : palObjects.length;
        if ((paTypes == null ? 0 : paTypes.length) != mnCount)
        {
            throw new tcInvalidAttributeException(error("DOBJ.ARRAY_LENGTH_MISMATCH"));
        }
        String[] masActions = new String[mnCount];
        for (int i = 0; i < mnCount; i++)
        {
            // A null element, like any other type, maps to "0", no action.
            masActions[i] = paTypes[i] == PolicyNLAObjectActionType.DISABLE ? Constants.DISABLE
                    : paTypes[i] == PolicyNLAObjectActionType.REVOKE ? Constants.REVOKE : "0";
        }
        return masActions;
    }

    private static String[] actions(long[] palObjects, boolean[] pabRevoke) throws tcInvalidAttributeException
    {
        int mnCount = palObjects == null ? 0 : palObjects.length;
        if ((pabRevoke == null ? 0 : pabRevoke.length) != mnCount)
        {
            throw new tcInvalidAttributeException(error("DOBJ.ARRAY_LENGTH_MISMATCH"));
        }
        String[] masActions = new String[mnCount];
        for (int i = 0; i < mnCount; i++)
        {
            // true gives revoke, false gives "0".
            masActions[i] = pabRevoke[i] ? Constants.REVOKE : "0";
        }
        return masActions;
    }

    /**
     * The POP_REVOKE_OBJECT value of a REVOKE attribute value.
     */
    private static String action(String psValue) throws tcInvalidAttributeException
    {
        // Constants.REVOKE and DISABLE must match exactly; "true" and "false" match in any case,
        // so "TRUE" revokes; anything else, such as "yes", raises naming REVOKE.
        if (psValue.equals(Constants.REVOKE) || psValue.equalsIgnoreCase("true"))
        {
            return Constants.REVOKE;
        }
        if (psValue.equals(Constants.DISABLE))
        {
            return Constants.DISABLE;
        }
        if (psValue.equals("0") || psValue.equalsIgnoreCase("false"))
        {
            return "0";
        }
        throw new tcInvalidAttributeException(REVOKE + "=" + psValue);
    }

    private static void checkPolicy(long plKey) throws tcPolicyNotFoundException, tcAPIException
    {
        if (!exists("select 1 from pol where pol_key = ?", plKey))
        {
            throw new tcPolicyNotFoundException(Long.toString(plKey));
        }
    }

    private static void checkAssigned(long plPolicyKey, long plObjectKey)
            throws tcPolicyNotFoundException, tcObjectNotAssignedException, tcAPIException
    {
        checkPolicy(plPolicyKey);
        // checkPolicy runs first, so an unknown policy raises tcPolicyNotFoundException, not the
        // not-assigned one.
        if (!exists("select 1 from pop where pol_key = ? and obj_key = ?", plPolicyKey, plObjectKey))
        {
            throw new tcObjectNotAssignedException(error("POL.OBJ_NOT_ASSIGNED", plObjectKey, plPolicyKey));
        }
    }

    private static AccessPolicyResourceData readData(long plPolicyKey, long plObjectKey, long plFormKey) throws tcAPIException
    {
        AccessPolicyResourceData moData = new AccessPolicyResourceData(plObjectKey, plFormKey);
        tcDataSet moFields = query("select pof_field_name, pof_field_value from pof where pol_key = ? and obj_key = ?"
                + " and sdk_key = ? order by pof_field_name", plPolicyKey, plObjectKey, plFormKey);
        tcDataSet moChildren = query("select child_sdk_key, poc_record_number, poc_field_name, poc_field_value from poc"
                + " where pol_key = ? and obj_key = ? and sdk_key = ? order by child_sdk_key, poc_record_number, poc_field_name",
                plPolicyKey, plObjectKey, plFormKey);
        try
        {
            for (int i = 0; i < moFields.getRowCount(); i++)
            {
                moFields.goToRow(i);
                // Form fields come in field name order.
                moData.getFormData().put(moFields.getString(0), moFields.getString(1));
            }
            Map<String, String> moRecord = null;
            String msRecord = null;
            for (int i = 0; i < moChildren.getRowCount(); i++)
            {
                moChildren.goToRow(i);
                // Child rows are sorted by child form, record number and field, so each record's
                // fields are consecutive; the "/" keeps pairs apart, as 1 and 23 give "1/23" and
                // 12 and 3 give "12/3".
                String msThis = moChildren.getString(0) + "/" + moChildren.getString(1);
                if (!msThis.equals(msRecord))
                {
                    msRecord = msThis;
                    moRecord = new LinkedHashMap<String, String>();
                    // The new map is added at the first row of its record, then filled by that row
                    // and the ones after it: rows (7,1,a), (7,1,b), (7,2,a) give two records for
                    // child form 7.
                    moData.addChildRecord(moChildren.getLong(0), moRecord);
                }
                moRecord.put(moChildren.getString(2), moChildren.getString(3));
            }
        }
        catch (tcDataSetException e)
        {
            throw failure("pof", e);
        }
        return moData;
    }

    /**
     * Sets the field values of the data and replaces the records of the child forms it has.
     */
    private static void writeData(long plPolicyKey, long plObjectKey, long plFormKey, AccessPolicyResourceData poData)
            throws tcAPIException
    {
        for (Map.Entry<String, String> moField : poData.getFormData().entrySet())
        {
            // Each field is deleted then inserted, replacing its value while other fields of the
            // form stay.
            update("delete from pof where pol_key = ? and obj_key = ? and sdk_key = ? and pof_field_name = ?",
                    plPolicyKey, plObjectKey, plFormKey, moField.getKey());
            update("insert into pof (pol_key, obj_key, sdk_key, pof_field_name, pof_field_value) values (?, ?, ?, ?, ?)",
                    plPolicyKey, plObjectKey, plFormKey, moField.getKey(), moField.getValue());
        }
        for (Map.Entry<Long, List<Map<String, String>>> moChild : poData.getChildData().entrySet())
        {
            // A child form in the data loses all its records first; child forms absent from the
            // data keep theirs.
            update("delete from poc where pol_key = ? and obj_key = ? and sdk_key = ? and child_sdk_key = ?",
                    plPolicyKey, plObjectKey, plFormKey, moChild.getKey());
            // Record numbers restart at 1 for each child form, in list order; a record with no
            // fields takes a number but writes no rows, so readData will not return it.
            int mnRecord = 0;
            for (Map<String, String> moRecord : moChild.getValue())
            {
                mnRecord++;
                for (Map.Entry<String, String> moField : moRecord.entrySet())
                {
                    update("insert into poc (pol_key, obj_key, sdk_key, child_sdk_key, poc_record_number, poc_field_name,"
                            + " poc_field_value) values (?, ?, ?, ?, ?, ?, ?)", plPolicyKey, plObjectKey, plFormKey,
                            moChild.getKey(), mnRecord, moField.getKey(), moField.getValue());
                }
            }
        }
    }
}

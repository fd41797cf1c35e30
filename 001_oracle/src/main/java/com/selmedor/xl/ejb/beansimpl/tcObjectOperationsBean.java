/*
 * Implements the resource object API as SQL over the obj table and the tables linked to it. Most
 * public methods first check their keys through checkObject, checkGroup or exists, then build a
 * statement from fixed column lists, extra conditions and filter criteria, and hand it to shared
 * helpers that query (resultSet, column, number, exists) or write (update). Each statement's
 * parameter list is built in the order of its placeholders, condition values first and filter
 * values appended by criteria. Authorizer priorities are kept consecutive from 1 by the add,
 * remove and swap steps. The status changes for users and organizations go through every pair and
 * report the pairs they could not change in one tcBulkException at the end.
 */
package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcCycleDetectedException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.Named.*;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;

/**
 * The resource object operations of the legacy API on the server: resource objects (OBJ), their
 * process definitions (PKG), administrative groups (OUG, with write and delete access), the
 * groups that authorize requests for them in the order of their priority (OAG, 1 first), the
 * objects they depend on (OBD), their audit objectives (OAO: values of the lookup
 * Lookup.Objects.AuditObjectives), reconciliation fields (ORF) and password policy (OBJ.PWR_KEY). An
 * object is provisioned to a user as an object instance (OBI) held by the user (OIU, its status
 * in OST) and to an organization as an object instance with its process instance (ORC, its
 * status in ORC_STATUS). An object can be provisioned when it has a process definition. Filter
 * maps and result sets use the names of OBJECT_NAMES and the other lists below; in a filter *
 * stands for any text.
 */
public class tcObjectOperationsBean extends UtilityOperationsBean implements tcObjectOperationsIntf
{
    /**
     * Labels of the object result sets and the names a filter may use. OBJECT_COLUMNS holds the
     * matching obj columns at the same positions, and the select lists the columns in that order,
     * so the two arrays must keep the same length and order.
     */
    private static final String[] OBJECT_NAMES = {"Objects.Key", "Objects.Name", "Objects.Type", "Objects.Order For",
            "Objects.Allow Multiple", "Objects.Allow All", "Objects.Auto Prepopulate", "Objects.Self Request Allowed",
            "Password Policies.Key"};
    private static final String[] OBJECT_COLUMNS = {"obj.obj_key", "obj.obj_name", "obj.obj_type",
            "obj.obj_order_for", "obj.obj_allow_multiple", "obj.obj_allowall", "obj.obj_autoprepopulate",
            "obj.obj_self_request_allowed", "obj.pwr_key"};

    /**
     * Labels for the key and name that unassignedGroups selects from ugp, in that order.
     */
    private static final String[] GROUP_NAMES = {"Groups.Key", "Groups.Group Name"};
    /**
     * ADMIN_NAMES and ADMIN_COLUMNS pair by position, as do the other NAMES and COLUMNS arrays
     * below; a column added to one needs the same place in the other.
     */
    private static final String[] ADMIN_NAMES = {"Objects.Key", "Objects.Name", "Groups.Key", "Groups.Group Name",
            "Object Administrators.Write Access", "Object Administrators.Delete Access"};
    private static final String[] ADMIN_COLUMNS = {"obj.obj_key", "obj.obj_name", "ugp.ugp_key", "ugp.ugp_name",
            "oug.oug_write", "oug.oug_delete"};
    private static final String[] AUTHORIZER_NAMES = {"Objects.Key", "Objects.Name", "Groups.Key",
            "Groups.Group Name", "Object Authorizers.Priority"};
    private static final String[] AUTHORIZER_COLUMNS = {"obj.obj_key", "obj.obj_name", "ugp.ugp_key", "ugp.ugp_name",
            "oag.oag_priority"};
    /**
     * Labels for the key, encoded value and decoded value of the lkv rows that the audit objective
     * queries select, in that order.
     */
    private static final String[] AUDIT_NAMES = {"Lookup Definition.Lookup Code Information.Key",
            "Lookup Definition.Lookup Code Information.Code Key", "Lookup Definition.Lookup Code Information.Decode"};
    /**
     * The lku_type_string_key of the lookup whose values may serve as audit objectives; the
     * unassigned query and addAuditObjective both filter on it.
     */
    private static final String AUDIT_LOOKUP = "Lookup.Objects.AuditObjectives";

    private static final String[] USER_NAMES = {"Users.Key", "Users.User ID", "Users.First Name", "Users.Last Name",
            "Users.Status", "Objects.Object Status.Status", "Process Instance.Key", "Users-Object Instance For User.Key"};
    /**
     * The last two columns come from oiu, so each row is one instance the user holds; a user with
     * two instances of the object appears twice.
     */
    private static final String[] USER_COLUMNS = {"usr.usr_key", "usr.usr_login", "usr.usr_first_name",
            "usr.usr_last_name", "usr.usr_status", "ost.ost_status", "oiu.orc_key", "oiu.oiu_key"};
    /**
     * The trailing obj_key placeholder makes the object key the first parameter of every users
     * query. The outer join on ost keeps instances that have no status row, with a null status.
     */
    private static final String USER_FROM = " from oiu oiu join obi obi on obi.obi_key=oiu.obi_key join usr usr on"
            + " usr.usr_key=oiu.usr_key left outer join ost ost on ost.ost_key=oiu.ost_key where obi.obj_key=?";
    private static final String[] ORG_NAMES = {"Organizations.Key", "Organizations.Organization Name",
            "Organizations.Organization Status", "Objects.Object Status.Status", "Process Instance.Key"};
    /**
     * The rows come from orc, one per process instance, so an organization provisioned twice with
     * the object appears twice.
     */
    private static final String[] ORG_COLUMNS = {"act.act_key", "act.act_name", "act.act_status", "orc.orc_status",
            "orc.orc_key"};

    /**
     * Appended to a where clause on obj; it holds when at least one process definition row in pkg
     * points at the object.
     */
    private static final String PROVISIONABLE = " and exists (select 1 from pkg pkg where pkg.obj_key=obj.obj_key)";

    /**
     * Status texts written to and compared with ost.ost_status and orc.orc_status; the enable,
     * disable and revoke methods take both the statuses they change from and the one they set from
     * these.
     */
    private static final String PROVISIONED = "Provisioned";
    private static final String ENABLED = "Enabled";
    private static final String DISABLED = "Disabled";
    private static final String REVOKED = "Revoked";

    public tcObjectOperationsBean()
    {
    }

    /**
     * Returns the name of the interface this bean implements.
     */
    public String getName() throws tcAPIException
    {
        return "tcObjectOperationsIntf";
    }

    public tcResultSet findObjects(Map filter) throws tcAPIException
    {
        // An empty condition leaves only the filter criteria, so every object that matches the
        // filter is listed.
        return objects(filter, "", params());
    }

    public tcResultSet findProvisionableObjects(Map filter) throws tcAPIException
    {
        return objects(filter, PROVISIONABLE, params());
    }

    /**
     * The objects the user can still get: provisionable, ordered for users and, unless they allow
     * several instances, not held by the user other than revoked.
     */
    public tcResultSet findProvisionableObjectsForUser(long userId, Map filter) throws tcAPIException
    {
        // The user is checked first, so an unknown key fails as USR.NOT_FOUND rather than
        // returning a list of objects.
        if (!exists("select 1 from usr where usr_key=?", userId))
        {
            throw apiError("USR.NOT_FOUND", userId);
        }
        // A null obj_order_for counts as ordered for users. An instance without a status reads as
        // '-' and so counts as held; only revoked instances let the object be offered again.
        // userId and REVOKED fill the two placeholders in order, before the filter values that
        // criteria adds.
        return objects(filter, PROVISIONABLE + " and nvl(obj.obj_order_for, 'U')='U' and (obj.obj_allow_multiple='1'"
                + " or not exists (select 1 from oiu oiu join obi obi on obi.obi_key=oiu.obi_key left outer join ost ost"
                + " on ost.ost_key=oiu.ost_key where obi.obj_key=obj.obj_key and oiu.usr_key=?"
                + " and nvl(ost.ost_status, '-')<>?))", params(userId, REVOKED));
    }

    public tcResultSet findProvisionableObjectsForOrganizations(long[] orgKeys)
            throws tcOrganizationNotFoundException, tcBulkException, tcAPIException
    {
        // Delegates with a null filter.
        return findProvisionableObjectsForOrganizations(orgKeys, null);
    }

    /**
     * The objects that can be provisioned to every one of the organizations: provisionable,
     * ordered for organizations, allowed for all or for the organization and, unless they allow
     * several instances, not provisioned to it yet.
     */
    public tcResultSet findProvisionableObjectsForOrganizations(long[] orgKeys, Map filter)
            throws tcOrganizationNotFoundException, tcBulkException, tcAPIException
    {
        // Each organization adds its own conditions, so an object is listed only when it passes
        // them for all of them. With an empty array no organization condition is added, and every
        // provisionable object ordered for organizations that matches the filter comes back.
        StringBuilder msCondition = new StringBuilder(PROVISIONABLE).append(" and obj.obj_order_for='O'");
        List<Object> moParams = params();
        for (long mlOrganization : orgKeys)
        {
            // An unknown organization ends the method before any query is run.
            if (!exists("select 1 from act where act_key=?", mlOrganization))
            {
                throw new tcOrganizationNotFoundException(String.valueOf(mlOrganization));
            }
            msCondition.append(" and (obj.obj_allowall='1' or exists (select 1 from oba oba where oba.obj_key=obj.obj_key"
                    + " and oba.act_key=? and oba.oba_provisioning_allowed='1')) and (obj.obj_allow_multiple='1' or not"
                    + " exists (select 1 from orc orc, obi obi where orc.obi_key=obi.obi_key and obi.obj_key=obj.obj_key"
                    + " and orc.act_key=?))");
            // Each organization fills two placeholders, oba.act_key and orc.act_key, so its key is
            // added twice; organizations 5 and 7 give the parameters 5, 5, 7, 7.
            moParams.add(mlOrganization);
            moParams.add(mlOrganization);
        }
        return objects(filter, msCondition.toString(), moParams);
    }

    public String[] getObjectTypes() throws tcAPIException
    {
        // The distinct non-null types, sorted by the database.
        List<String> moTypes = column("select distinct obj_type from obj where obj_type is not null order by obj_type");
        return moTypes.toArray(new String[moTypes.size()]);
    }

    public tcResultSet getProcessesForObject(long objectId) throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(objectId);
        // The process definitions linked to the object, sorted by name; the set is empty when it
        // has none.
        return resultSet(new String[] {"Process Definition.Key", "Process Definition.Name", "Process Definition.Type"},
                "select pkg_key, pkg_name, pkg_type from pkg where obj_key=? order by pkg_name", params(objectId));
    }

    /**
     * True when a password policy (OBJ.PWR_KEY) applies to the object of the key.
     */
    public boolean getPwdPolicy(String obKey) throws tcAPIException
    {
        // key raises DOBJ.INVALID_KEY for a text that is not a number, rather than returning
        // false.
        return exists("select 1 from obj where obj_key=? and pwr_key is not null", key(obKey));
    }

    public tcResultSet getReconciliationFields(long objectId) throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(objectId);
        return resultSet(new String[] {"Objects.Reconciliation Fields.Key", "Objects.Reconciliation Fields.Name",
                "Objects.Reconciliation Fields.Type", "Objects.Reconciliation Fields.Required"},
                "select orf_key, orf_fieldname, orf_fieldtype, orf_required from orf where obj_key=? order by orf_fieldname",
                params(objectId));
    }

    /**
     * Sets the attributes of the map (the names of OBJECT_NAMES but the key); the name must stay
     * set and unique.
     */
    public void updateResourceObject(long objectId, Map resObjVO)
            throws tcObjectNotFoundException, tcAPIException, tcInvalidAttributeException
    {
        checkObject(objectId);
        // Each entry is checked and written on its own, in the map's iteration order, with one
        // update per entry.
        for (Iterator it = resObjVO.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            // A name with no column, or the key itself, is refused as an invalid attribute.
            String msColumn = columnOf(String.valueOf(moEntry.getKey()), OBJECT_NAMES, OBJECT_COLUMNS);
            if (msColumn == null || msColumn.equals("obj.obj_key"))
            {
                throw new tcInvalidAttributeException(String.valueOf(moEntry.getKey()));
            }
            String msValue = moEntry.getValue() == null ? null : moEntry.getValue().toString();
            // The name must not be blank, and no other object may have the trimmed name; the check
            // leaves out objectId itself, so setting the current name again passes.
            if (msColumn.equals("obj.obj_name") && (msValue == null || msValue.trim().length() == 0
                    || exists("select 1 from obj where obj_name=? and obj_key<>?", msValue.trim(), objectId)))
            {
                throw new tcInvalidAttributeException(moEntry.getKey() + "=" + msValue);
            }
            // substring(4) drops the "obj." prefix shared by all OBJECT_COLUMNS, so obj.obj_type
            // becomes obj_type; a null value clears the column.
            update("update obj set " + msColumn.substring(4) + "=? where obj_key=?", msValue, objectId);
        }
    }

    public tcResultSet getAdministrators(long objectId) throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(objectId);
        // The object key is the only condition and the only parameter.
        return administrators(params(objectId), " and obj.obj_key=?");
    }

    /**
     * The administrative groups of all objects, filtered on the names of ADMIN_NAMES.
     */
    public tcResultSet getAdministrators(Map filter) throws tcAPIException, tcObjectNotFoundException
    {
        List<Object> moParams = params();
        // criteria adds the filter values to moParams while it builds the clause, so the same list
        // goes with the query.
        return administrators(moParams, criteria(filter, ADMIN_NAMES, ADMIN_COLUMNS, moParams));
    }

    /**
     * canDelete gives the delete access, canModify the write access.
     */
    public void addAdministrator(long objectId, long groupId, boolean canDelete, boolean canModify)
            throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        checkObject(objectId);
        checkGroup(groupId);
        // A group administers an object at most once; an existing pair gives OBJ.ADMIN_EXISTS
        // instead of a second row.
        if (exists("select 1 from oug where obj_key=? and ugp_key=?", objectId, groupId))
        {
            throw apiError("OBJ.ADMIN_EXISTS", groupId, objectId);
        }
        // canModify goes to oug_write and canDelete to oug_delete, the reverse of the order of the
        // method's parameters.
        update("insert into oug (obj_key, ugp_key, oug_write, oug_delete) values (?, ?, ?, ?)", objectId, groupId,
                flag(canModify), flag(canDelete));
    }

    /**
     * canDelete gives the delete access, canModify the write access.
     */
    public void updateAdministrator(long objectId, long groupId, boolean canDelete, boolean canModify)
            throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        checkObject(objectId);
        checkGroup(groupId);
        // An update count of zero means the group did not administer the object.
        if (update("update oug set oug_write=?, oug_delete=? where obj_key=? and ugp_key=?", flag(canModify),
                flag(canDelete), objectId, groupId) == 0)
        {
            throw new tcAdminNotFoundException(objectId + "/" + groupId);
        }
    }

    public void removeAdministrator(long objectId, long groupId)
            throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        checkObject(objectId);
        checkGroup(groupId);
        if (update("delete from oug where obj_key=? and ugp_key=?", objectId, groupId) == 0)
        {
            throw new tcAdminNotFoundException(objectId + "/" + groupId);
        }
    }

    public void addAdministrators(long objectId, long[] groupIds, boolean[] canDelete,
                                  boolean[] canModify)
            throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        // The arrays are read in parallel, so canDelete and canModify need at least as many
        // entries as groupIds; each group goes through addAdministrator in turn, and a failure
        // stops the loop after the earlier groups were added.
        for (int i = 0; i < groupIds.length; i++)
        {
            addAdministrator(objectId, groupIds[i], canDelete[i], canModify[i]);
        }
    }

    public void updateAdministrators(long objectId, long[] groupIds, boolean[] canDelete,
                                     boolean[] canModify)
            throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        // Parallel arrays as in addAdministrators; each group goes through updateAdministrator in
        // turn.
        for (int i = 0; i < groupIds.length; i++)
        {
            updateAdministrator(objectId, groupIds[i], canDelete[i], canModify[i]);
        }
    }

    public void removeAdministrators(long objectId, long[] groupIds)
            throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        // Each group goes through removeAdministrator in turn, with its checks.
        for (long mlGroup : groupIds)
        {
            removeAdministrator(objectId, mlGroup);
        }
    }

    public tcResultSet getUnassignedAdministrators(long objectId) throws tcAPIException, tcObjectNotFoundException
    {
        return getUnassignedAdministrators(objectId, null);
    }

    /**
     * The groups that do not administer the object, those whose name matches searchText (* for
     * any text) when it is given.
     */
    public tcResultSet getUnassignedAdministrators(long objectId, String searchText)
            throws tcAPIException, tcObjectNotFoundException
    {
        // The oug table makes these the groups without administrator rights on the object.
        return unassignedGroups("oug", objectId, searchText);
    }

    public tcResultSet getAuthorizers(long objectId) throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(objectId);
        // The object key is the only condition and the only parameter.
        return authorizers(params(objectId), " and obj.obj_key=?");
    }

    /**
     * The authorizing groups of all objects, filtered on the names of AUTHORIZER_NAMES.
     */
    public tcResultSet getAuthorizers(Map filter) throws tcAPIException, tcObjectNotFoundException
    {
        List<Object> moParams = params();
        return authorizers(moParams, criteria(filter, AUTHORIZER_NAMES, AUTHORIZER_COLUMNS, moParams));
    }

    /**
     * The group authorizes after those that do already.
     */
    public void addAuthorizer(long objectId, long groupId)
            throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        checkObject(objectId);
        checkGroup(groupId);
        // A group authorizes for an object at most once; an existing pair gives
        // OBJ.AUTHORIZER_EXISTS.
        if (exists("select 1 from oag where obj_key=? and ugp_key=?", objectId, groupId))
        {
            throw apiError("OBJ.AUTHORIZER_EXISTS", groupId, objectId);
        }
        // nvl gives 0 when the object has no authorizers, so the first group gets priority 1; with
        // priorities 1 to 3 the new group gets 4.
        long mlLast = number("select nvl(max(oag_priority), 0) from oag where obj_key=?", objectId);
        update("insert into oag (obj_key, ugp_key, oag_priority) values (?, ?, ?)", objectId, groupId, mlLast + 1);
    }

    /**
     * The groups after the removed one move up by one.
     */
    public void removeAuthorizer(long objectId, long groupId)
            throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        checkObject(objectId);
        checkGroup(groupId);
        // Read before the delete, so a group that does not authorize is refused before anything
        // changes.
        long mlPriority = priority(objectId, groupId);
        update("delete from oag where obj_key=? and ugp_key=?", objectId, groupId);
        // Closes the gap: removing priority 2 of 1 to 4 turns 3 and 4 into 2 and 3, so priorities
        // stay consecutive from 1.
        update("update oag set oag_priority=oag_priority-1 where obj_key=? and oag_priority>?", objectId, mlPriority);
    }

    public void addAuthorizers(long objectId, long[] groupIds)
            throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        for (long mlGroup : groupIds)
        {
            // Each group is appended after the one before, so the order of the array becomes the
            // order of priority.
            addAuthorizer(objectId, mlGroup);
        }
    }

    public void removeAuthorizers(long objectId, long[] groupIds)
            throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        for (long mlGroup : groupIds)
        {
            // Each removal renumbers the rest, so each later group's priority is read afresh.
            removeAuthorizer(objectId, mlGroup);
        }
    }

    /**
     * The authorizing group groupId of object objectId changes places with the one before it;
     * the first stays first.
     */
    public void increaseGroupPriority(long objectId, long groupId) throws tcAPIException
    {
        // No checkObject here; priority refuses a group that does not authorize, which covers an
        // unknown object as well.
        long mlPriority = priority(objectId, groupId);
        if (mlPriority > 1)
        {
            // With priority 3 the group at 2 moves to 3 and this group takes 2.
            swap(objectId, groupId, mlPriority, mlPriority - 1);
        }
    }

    /**
     * The authorizing group groupId of object objectId changes places with the one after it;
     * the last stays last.
     */
    public void decreaseGroupPriority(long objectId, long groupId) throws tcAPIException
    {
        long mlPriority = priority(objectId, groupId);
        // Compared with the highest priority of the object, so the group at the end stays where it
        // is.
        if (mlPriority < number("select max(oag_priority) from oag where obj_key=?", objectId))
        {
            swap(objectId, groupId, mlPriority, mlPriority + 1);
        }
    }

    public tcResultSet getUnassignedAuthorizers(long objectId) throws tcAPIException, tcObjectNotFoundException
    {
        return getUnassignedAuthorizers(objectId, null);
    }

    /**
     * The groups that do not authorize for the object, those whose name matches searchText (* for
     * any text) when it is given.
     */
    public tcResultSet getUnassignedAuthorizers(long objectId, String searchText)
            throws tcAPIException, tcObjectNotFoundException
    {
        // The oag table makes these the groups that do not authorize for the object.
        return unassignedGroups("oag", objectId, searchText);
    }

    /**
     * The objects that faultId depends on.
     */
    public tcResultSet getDependencies(long faultId) throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(faultId);
        // Only direct dependencies, one obd row each; objects reached through them are not listed.
        return resultSet(new String[] {"Objects.Key", "Objects.Name", "Objects.Type"}, "select obj.obj_key,"
                + " obj.obj_name, obj.obj_type from obd obd, obj obj where obd.obd_depends_on_key=obj.obj_key"
                + " and obd.obj_key=? order by obj.obj_name", params(faultId));
    }

    /**
     * faultId comes to depend on dependency; refused when dependency depends on faultId already,
     * directly or through other objects, or is faultId.
     */
    public void addDependency(long faultId, long dependency)
            throws tcAPIException, tcCycleDetectedException, tcObjectNotFoundException
    {
        checkObject(faultId);
        checkObject(dependency);
        // A breadth-first walk from dependency over the obd rows: moNext is the queue and
        // moReached the objects already expanded, so shared or circular paths are followed only
        // once.
        List<String> moReached = new ArrayList<String>();
        List<String> moNext = new ArrayList<String>();
        moNext.add(String.valueOf(dependency));
        while (!moNext.isEmpty())
        {
            String msObject = moNext.remove(0);
            // Reaching faultId means dependency already depends on it, so the new row would close
            // a cycle; equal keys are caught on the first step. With B depending on C and C on A,
            // adding A to B walks B, C, A and throws.
            if (msObject.equals(String.valueOf(faultId)))
            {
                throw new tcCycleDetectedException(faultId + " -> " + dependency);
            }
            if (!moReached.contains(msObject))
            {
                moReached.add(msObject);
                // column returns the keys as text, so the walk keeps strings and turns them back
                // into numbers for the query.
                moNext.addAll(column("select obd_depends_on_key from obd where obj_key=?", Long.valueOf(msObject)));
            }
        }
        // Checked after the walk; an identical pair already stored gives OBJ.DEPENDENCY_EXISTS.
        if (exists("select 1 from obd where obj_key=? and obd_depends_on_key=?", faultId, dependency))
        {
            throw apiError("OBJ.DEPENDENCY_EXISTS", faultId, dependency);
        }
        update("insert into obd (obj_key, obd_depends_on_key) values (?, ?)", faultId, dependency);
    }

    public void removeDependency(long faultId, long dependency) throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(faultId);
        checkObject(dependency);
        // An update count of zero means faultId did not depend on dependency.
        if (update("delete from obd where obj_key=? and obd_depends_on_key=?", faultId, dependency) == 0)
        {
            throw apiError("OBJ.DEPENDENCY_NOT_FOUND", faultId, dependency);
        }
    }

    public tcResultSet getAuditObjectives(long objectId) throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(objectId);
        // The objective values linked to the object, sorted by their encoded value.
        return resultSet(AUDIT_NAMES, "select lkv.lkv_key, lkv.lkv_encoded, lkv.lkv_decoded from oao oao, lkv lkv"
                + " where oao.lkv_key=lkv.lkv_key and oao.obj_key=? order by lkv.lkv_encoded", params(objectId));
    }

    public tcResultSet getUnassignedAuditObjectives(long objectId) throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(objectId);
        // The values of the audit lookup not yet linked to the object; AUDIT_LOOKUP and objectId
        // fill the two placeholders in that order.
        return resultSet(AUDIT_NAMES, "select lkv.lkv_key, lkv.lkv_encoded, lkv.lkv_decoded from lkv lkv, lku lku"
                + " where lkv.lku_key=lku.lku_key and lku.lku_type_string_key=? and not exists (select 1 from oao oao"
                + " where oao.lkv_key=lkv.lkv_key and oao.obj_key=?) order by lkv.lkv_encoded",
                params(AUDIT_LOOKUP, objectId));
    }

    /**
     * lookupId is the key of a value of the lookup Lookup.Objects.AuditObjectives.
     */
    public void addAuditObjective(long objectId, long lookupId) throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(objectId);
        // Only values of the audit lookup are accepted; a key of another lookup gives
        // AOB.NOT_FOUND.
        if (!exists("select 1 from lkv lkv, lku lku where lkv.lku_key=lku.lku_key and lku.lku_type_string_key=?"
                + " and lkv.lkv_key=?", AUDIT_LOOKUP, lookupId))
        {
            throw apiError("AOB.NOT_FOUND", lookupId);
        }
        // An objective is linked to an object at most once.
        if (exists("select 1 from oao where obj_key=? and lkv_key=?", objectId, lookupId))
        {
            throw apiError("OBJ.AUDIT_OBJECTIVE_EXISTS", objectId, lookupId);
        }
        update("insert into oao (obj_key, lkv_key) values (?, ?)", objectId, lookupId);
    }

    public void addAuditObjectives(long objectId, long[] lookupIds) throws tcAPIException,
            tcObjectNotFoundException
    {
        for (long mlValue : lookupIds)
        {
            addAuditObjective(objectId, mlValue);
        }
    }

    public void removeAuditObjective(long objectId, long luId) throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(objectId);
        // The lookup is not checked here; only the count of deleted rows decides whether the link
        // was there.
        if (update("delete from oao where obj_key=? and lkv_key=?", objectId, luId) == 0)
        {
            throw apiError("OBJ.AUDIT_OBJECTIVE_NOT_FOUND", objectId, luId);
        }
    }

    public void removeAuditObjectives(long objectId, long[] luIds)
            throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException
    {
        for (long mlValue : luIds)
        {
            removeAuditObjective(objectId, mlValue);
        }
    }

    /**
     * The users that hold the object, filtered on the names of USER_NAMES.
     */
    public tcResultSet getAssociatedUsers(long objectId, Map filter) throws tcObjectNotFoundException, tcAPIException
    {
        // objectId fills the trailing placeholder of USER_FROM, and the empty condition keeps all
        // holders.
        return users(objectId, "", params(objectId), filter);
    }

    /**
     * The users that hold the object through the request of requestKey (all holders when it is
     * empty).
     */
    public tcResultSet getAssociatedUsersForRequest(String requestKey, long objectId, Map filter)
            throws tcObjectNotFoundException, tcAPIException
    {
        // A null, empty or blank request key lists all holders.
        if (requestKey == null || requestKey.trim().length() == 0)
        {
            return getAssociatedUsers(objectId, filter);
        }
        // key reads the request key as a number, so a text that is not one gives DOBJ.INVALID_KEY;
        // the object key comes first, matching the placeholders.
        return users(objectId, " and oiu.request_key=?", params(objectId, key(requestKey)), filter);
    }

    public tcResultSet getAssociatedUsers(String requestKey, long objectId, Map filter)
            throws tcObjectNotFoundException, tcAPIException
    {
        // Takes the same arguments in the same order as getAssociatedUsersForRequest.
        return getAssociatedUsersForRequest(requestKey, objectId, filter);
    }

    /**
     * The service accounts of the object: the instances marked as such, with their users.
     */
    public tcResultSet getServiceAccountList(long objectKey, Map filter) throws tcObjectNotFoundException, tcAPIException
    {
        // Only instances whose service account flag is '1' are listed.
        return users(objectKey, " and oiu.oiu_serviceaccount='1'", params(objectKey), filter);
    }

    /**
     * The organizations the object is provisioned to, filtered on the names of ORG_NAMES.
     */
    public tcResultSet getAssociatedOrganizations(long objectId, Map filter)
            throws tcObjectNotFoundException, tcAPIException
    {
        checkObject(objectId);
        List<Object> moParams = params(objectId);
        // criteria appends the filter values after objectId, matching the order of the
        // placeholders.
        String msWhere = criteria(filter, ORG_NAMES, ORG_COLUMNS, moParams);
        return resultSet(ORG_NAMES, select(ORG_COLUMNS) + " from orc orc join obi obi on obi.obi_key=orc.obi_key join act"
                + " act on act.act_key=orc.act_key where obi.obj_key=?" + msWhere + " order by act.act_name", moParams);
    }

    /**
     * Each user's disabled instances of each object become enabled.
     */
    public void enableAppsForUsers(long[] usrKeys, long[] objKeys)
            throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException
    {
        // " in (?)" with DISABLED selects the instances to change; ENABLED is the status they get.
        setUserStatus(usrKeys, objKeys, " in (?)", params(DISABLED), ENABLED);
    }

    /**
     * Each user's provisioned or enabled instances of each object become disabled.
     */
    public void disableAppsForUsers(long[] usrKeys, long[] objKeys)
            throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException
    {
        // Both provisioned and enabled instances are selected, and both become disabled.
        setUserStatus(usrKeys, objKeys, " in (?, ?)", params(PROVISIONED, ENABLED), DISABLED);
    }

    /**
     * Each user's instances of each object that are not revoked become revoked.
     */
    public void revokeAppsForUsers(long[] usrKeys, long[] objKeys)
            throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException
    {
        // " <> ?" with REVOKED matches every status but Revoked, including instances without a
        // status, read as '-'.
        setUserStatus(usrKeys, objKeys, " <> ?", params(REVOKED), REVOKED);
    }

    public void enableAppsForOrganizations(long[] orgKeys, long[] objKeys)
            throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException
    {
        // The same status rules, applied to orc_status of the organizations' process instances.
        setOrganizationStatus(orgKeys, objKeys, " in (?)", params(DISABLED), ENABLED);
    }

    public void disableAppsForOrganizations(long[] orgKeys, long[] objKeys)
            throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException
    {
        setOrganizationStatus(orgKeys, objKeys, " in (?, ?)", params(PROVISIONED, ENABLED), DISABLED);
    }

    public void revokeAppsForOrganizations(long[] orgKeys, long[] objKeys)
            throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException
    {
        setOrganizationStatus(orgKeys, objKeys, " <> ?", params(REVOKED), REVOKED);
    }

    private static tcResultSet objects(Map poFilter, String psCondition, List<Object> poParams) throws tcAPIException
    {
        String msWhere = criteria(poFilter, OBJECT_NAMES, OBJECT_COLUMNS, poParams);
        // "1=1" lets psCondition and msWhere each begin with " and". The parameters of psCondition
        // must already be in poParams when criteria appends the filter values, since their
        // placeholders come first.
        return resultSet(OBJECT_NAMES, select(OBJECT_COLUMNS) + " from obj obj where 1=1" + psCondition + msWhere
                + " order by obj.obj_name", poParams);
    }

    private static tcResultSet administrators(List<Object> poParams, String psWhere) throws tcAPIException
    {
        // The joins keep only oug rows whose object and group both exist.
        return resultSet(ADMIN_NAMES, select(ADMIN_COLUMNS) + " from oug oug, obj obj, ugp ugp where oug.obj_key=obj.obj_key"
                + " and oug.ugp_key=ugp.ugp_key" + psWhere + " order by obj.obj_name, ugp.ugp_name", poParams);
    }

    private static tcResultSet authorizers(List<Object> poParams, String psWhere) throws tcAPIException
    {
        // Sorted by object name and then priority, so each object's authorizers come in the order
        // they authorize.
        return resultSet(AUTHORIZER_NAMES, select(AUTHORIZER_COLUMNS) + " from oag oag, obj obj, ugp ugp where"
                + " oag.obj_key=obj.obj_key and oag.ugp_key=ugp.ugp_key" + psWhere
                + " order by obj.obj_name, oag.oag_priority", poParams);
    }

    /**
     * The groups without a row of the table (oug or oag) for the object.
     */
    private static tcResultSet unassignedGroups(String psTable, long plObject, String psSearch)
            throws tcAPIException, tcObjectNotFoundException
    {
        checkObject(plObject);
        List<Object> moParams = params(plObject);
        String msWhere = "";
        // A blank search lists all unassigned groups. Otherwise * becomes % and case is ignored:
        // "adm*" turns into "adm%" and matches every name starting with adm; a text without *
        // matches the whole name only.
        if (psSearch != null && psSearch.trim().length() > 0)
        {
            msWhere = " and upper(ugp.ugp_name) like upper(?)";
            moParams.add(psSearch.trim().replace('*', '%'));
        }
        // The table name is joined into the text; callers in this class pass only oug or oag, and
        // both have obj_key and ugp_key under the alias a.
        return resultSet(GROUP_NAMES, "select ugp.ugp_key, ugp.ugp_name from ugp ugp where not exists (select 1 from "
                + psTable + " a where a.ugp_key=ugp.ugp_key and a.obj_key=?)" + msWhere + " order by ugp.ugp_name", moParams);
    }

    private static tcResultSet users(long plObject, String psCondition, List<Object> poParams, Map poFilter)
            throws tcObjectNotFoundException, tcAPIException
    {
        checkObject(plObject);
        String msWhere = criteria(poFilter, USER_NAMES, USER_COLUMNS, poParams);
        // The holders are sorted by login.
        return resultSet(USER_NAMES, select(USER_COLUMNS) + USER_FROM + psCondition + msWhere + " order by usr.usr_login",
                poParams);
    }

    /**
     * The priority of the authorizing group; a group that does not authorize is refused.
     */
    private static long priority(long plObject, long plGroup) throws tcAPIException
    {
        // A negative result is taken as no such row, meaning the group does not authorize for the
        // object.
        long mlPriority = number("select oag_priority from oag where obj_key=? and ugp_key=?", plObject, plGroup);
        if (mlPriority < 0)
        {
            throw apiError("OBJ.AUTHORIZER_NOT_FOUND", plGroup, plObject);
        }
        return mlPriority;
    }

    private static void swap(long plObject, long plGroup, long plFrom, long plTo) throws tcAPIException
    {
        // The order matters: the neighbour at plTo moves to plFrom first, and then the group takes
        // plTo. The other way round both rows would sit at plTo and the first update would move
        // both.
        update("update oag set oag_priority=? where obj_key=? and oag_priority=?", plFrom, plObject, plTo);
        update("update oag set oag_priority=? where obj_key=? and ugp_key=?", plTo, plObject, plGroup);
    }

    /**
     * Gives each user's instances of each object whose status matches the condition the new
     * status. The pairs without such an instance are reported together in one tcBulkException
     * after the others are done.
     */
    private static void setUserStatus(long[] palUsers, long[] palObjects, String psCondition, List<Object> poStatuses,
                                      String psStatus)
            throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException
    {
        // Every object is checked before any status changes, so an unknown object fails with
        // nothing updated.
        for (long mlObject : palObjects)
        {
            checkObject(mlObject);
        }
        List<String> moFailures = new ArrayList<String>();
        for (long mlUser : palUsers)
        {
            // A missing user throws at once; the users before it in the array have been changed
            // already.
            if (!exists("select 1 from usr where usr_key=?", mlUser))
            {
                throw new tcUserNotFoundException(String.valueOf(mlUser));
            }
            for (long mlObject : palObjects)
            {
                // The placeholders take the user, the object and then the statuses that
                // psCondition compares with.
                List<Object> moParams = params(mlUser, mlObject);
                moParams.addAll(poStatuses);
                List<String> moInstances = column("select oiu.oiu_key from oiu oiu join obi obi on obi.obi_key=oiu.obi_key"
                        + " left outer join ost ost on ost.ost_key=oiu.ost_key where oiu.usr_key=? and obi.obj_key=?"
                        + " and nvl(ost.ost_status, '-')" + psCondition, moParams.toArray());
                // A pair with no matching instance is recorded as "user/object" and the loop goes
                // on.
                if (moInstances.isEmpty())
                {
                    moFailures.add(mlUser + "/" + mlObject);
                }
                for (String msInstance : moInstances)
                {
                    // statusKey is called for each instance; the first call may create the ost row
                    // and later calls find it.
                    update("update oiu set ost_key=? where oiu_key=?", statusKey(mlObject, psStatus),
                            Long.valueOf(msInstance));
                }
            }
        }
        if (!moFailures.isEmpty())
        {
            // Thrown only after every pair has been tried, listing all pairs that had no instance
            // to change.
            throw new tcBulkException(error("OIU.NO_INSTANCE_TO_CHANGE", psStatus, moFailures));
        }
    }

    /**
     * As setUserStatus, for the process instances of the objects provisioned to organizations.
     */
    private static void setOrganizationStatus(long[] palOrganizations, long[] palObjects, String psCondition,
                                              List<Object> poStatuses, String psStatus)
            throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException
    {
        // Every object is checked before any status changes.
        for (long mlObject : palObjects)
        {
            checkObject(mlObject);
        }
        List<String> moFailures = new ArrayList<String>();
        for (long mlOrganization : palOrganizations)
        {
            if (!exists("select 1 from act where act_key=?", mlOrganization))
            {
                throw new tcOrganizationNotFoundException(String.valueOf(mlOrganization));
            }
            for (long mlObject : palObjects)
            {
                // psStatus comes first for the set clause, then the organization, the object and
                // the statuses that psCondition compares with.
                List<Object> moParams = params(psStatus, mlOrganization, mlObject);
                moParams.addAll(poStatuses);
                // Changes every process instance of the object for that organization at once; an
                // update count of zero records the pair as a failure.
                if (update("update orc set orc_status=? where act_key=? and obi_key in (select obi_key from obi where"
                        + " obj_key=?) and nvl(orc_status, '-')" + psCondition, moParams.toArray()) == 0)
                {
                    moFailures.add(mlOrganization + "/" + mlObject);
                }
            }
        }
        if (!moFailures.isEmpty())
        {
            // Lists every organization and object pair with no process instance to change.
            throw new tcBulkException(error("OIO.NO_INSTANCE_TO_CHANGE", psStatus, moFailures));
        }
    }

    /**
     * The key of the object's status of that name (OST), made when the object has none yet.
     */
    private static long statusKey(long plObject, String psStatus) throws tcAPIException
    {
        // Status rows belong to one object, so the same status name for two objects gives two ost
        // rows.
        long mlKey = number("select ost_key from ost where obj_key=? and ost_status=?", plObject, psStatus);
        if (mlKey < 0)
        {
            // The new ost row gets the next key that nextKey gives for the ost table.
            mlKey = nextKey("ost");
            update("insert into ost (ost_key, obj_key, ost_status) values (?, ?, ?)", mlKey, plObject, psStatus);
        }
        return mlKey;
    }

    private static Long key(String psKey) throws tcAPIException
    {
        try
        {
            // The text is trimmed, so "12 " gives 12. A null gives a NullPointerException and a
            // non-number a NumberFormatException; both are RuntimeExceptions and become
            // DOBJ.INVALID_KEY.
            return Long.valueOf(psKey.trim());
        }
        catch (RuntimeException e)
        {
            throw apiError("DOBJ.INVALID_KEY", psKey);
        }
    }

    private static void checkObject(long plObject) throws tcAPIException, tcObjectNotFoundException
    {
        // Throws tcObjectNotFoundException carrying the key when no obj row has it.
        if (!exists("select 1 from obj where obj_key=?", plObject))
        {
            throw new tcObjectNotFoundException(String.valueOf(plObject));
        }
    }

    private static void checkGroup(long plGroup) throws tcAPIException, tcGroupNotFoundException
    {
        // Throws tcGroupNotFoundException carrying the key when no ugp row has it.
        if (!exists("select 1 from ugp where ugp_key=?", plGroup))
        {
            throw new tcGroupNotFoundException(String.valueOf(plGroup));
        }
    }
}

/*
 * Serves the group operations interface by running SQL directly on the group tables and their link
 * tables. Adding or removing a member user is the exception: those requests go through the
 * platform's role manager instead. Most public methods first check that the group and the other
 * key exist with the require helpers, then build parameterised SQL from label tables whose first
 * entry is the result label and whose second is the aliased SQL column. The criteria, column and
 * groupValues helpers turn caller maps into where clauses or set lists, and write binds each
 * parameter by its type. Bulk methods try every key and gather the refused keys into one
 * tcBulkException, while memberGroups and parentGroups walk GPG breadth-first to reach indirect
 * members.
 */
package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiException;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.columns;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.count;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.join;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.labels;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.marks;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.read;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.select;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDataObjectNotFoundException;
import Thor.API.Exceptions.tcDuplicateGroupException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidMemberGroupException;
import Thor.API.Exceptions.tcMemberGroupNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcRuleNotFoundException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcGroupOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcRowData;
import com.selmedor.xl.vo.DataObjectPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.platform.Platform;

/**
 * The server side of tcGroupOperationsIntf, on the group tables: UGP (groups), USG (user members,
 * with a priority), GPG (member groups: GPG_UGP_KEY is a member of UGP_KEY, with a priority), GUG
 * (administering groups: GUG_UGP_KEY administers UGP_KEY, with write and delete rights), FUG and
 * SUG (the forms and the menu items, both rows of WIN, a group may use), POG (provisioning
 * policies of POL), RUG (membership rules of RUL) and SEL (rights on the data objects of DOB).
 * A user or group in a member group is also a member of the groups above it.
 * <p>
 * Result columns are named "Form.Field" (for example "Groups.Group Name", "Users.User ID"); the
 * criteria maps of the find methods and the attribute maps of createGroup and updateGroup use the
 * same names. Text criteria match regardless of case, with * standing for any characters. Paging
 * counts rows from 1 (startRownum) or pages from 1 (pageNumber).
 */
public class tcGroupOperationsBean extends UtilityOperationsBean implements tcGroupOperationsIntf {

    /**
     * The from clause that every group lookup starts with. The alias ugp is what each GROUP column
     * expects, so queries that join more tables add them after it with a comma.
     */
    private static final String GROUP_FROM = " from ugp ugp";
    /**
     * Label and SQL column pairs for groups. The row order matters, because GROUP_SETTABLE refers
     * to rows by index: 1, 2 and 3 are Group Name, Display Name and Description. The default
     * selection also returns the columns in this order. The labels double as criteria keys and as
     * sort names accepted by column().
     */
    private static final String[][] GROUP = {
        { "Groups.Key", "ugp.ugp_key" },
        { "Groups.Group Name", "ugp.ugp_name" },
        { "Groups.Display Name", "ugp.ugp_display_name" },
        { "Groups.Description", "ugp.ugp_description" },
        { "Groups.Row Version", "ugp.ugp_rowver" },
        { "Groups.Creation Date", "ugp.ugp_create" },
        { "Groups.Update Date", "ugp.ugp_update" } };
    /** The group columns createGroup and updateGroup take. */
    private static final int[] GROUP_SETTABLE = { 1, 2, 3 };

    /**
     * User columns under the alias usr. They are used for selection and, through column(), for
     * criteria and sorting in the member user lookups.
     */
    private static final String[][] USER = {
        { "Users.Key", "usr.usr_key" },
        { "Users.User ID", "usr.usr_login" },
        { "Users.First Name", "usr.usr_first_name" },
        { "Users.Last Name", "usr.usr_last_name" },
        { "Users.Display Name", "usr.usr_display_name" },
        { "Users.Status", "usr.usr_status" } };
    /**
     * A user counts as present unless its status is 'Deleted'. A null status is allowed on
     * purpose, since a plain <> comparison alone would drop rows with a null status. The text
     * starts with a space and has no leading "and", so callers splice it directly after "where" or
     * "and".
     */
    private static final String ACTIVE_USER = " (usr.usr_status is null or usr.usr_status <> 'Deleted')";

    /**
     * The labels for mixed user and group listings. t, k and n are the aliases that the inner
     * union in getAllMembers and getAllMemberUsersAndGroups gives to type, key and name, so these
     * labels only work on those queries.
     */
    private static final String[][] MEMBER = {
        { "Members.Type", "t" }, { "Members.Key", "k" }, { "Members.Name", "n" } };

    /**
     * Forms and menu items both read WIN. The separate label sets give each kind its own result
     * names, while WIN's type column tells the rows apart.
     */
    private static final String[][] FORM = {
        { "Forms.Key", "win.win_key" }, { "Forms.Name", "win.win_name" }, { "Forms.Description", "win.win_description" } };
    private static final String[][] MENU_ITEM = {
        { "Menu Items.Key", "win.win_key" }, { "Menu Items.Name", "win.win_name" }, { "Menu Items.Description", "win.win_description" } };
    /**
     * The win_type values that mark a WIN row as a form or a menu item. requireWindow and the
     * unassigned and getAll lookups filter on them, and requireWindow also puts them in its
     * not-found message.
     */
    private static final String FORM_TYPE = "Form";
    private static final String MENU_ITEM_TYPE = "Menu Item";

    /**
     * The key and name columns of the linked tables. The name is always the second column, so
     * "order by 2" in assigned, unassigned and the getAll methods sorts by name.
     */
    private static final String[][] POLICY = {
        { "Access Policies.Key", "pol.pol_key" }, { "Access Policies.Name", "pol.pol_name" } };
    private static final String[][] RULE = {
        { "Rules.Key", "rul.rul_key" }, { "Rules.Name", "rul.rul_name" } };
    private static final String[][] DATA_OBJECT = {
        { "Data Objects.Key", "dob.dob_key" }, { "Data Objects.Name", "dob.dob_name" } };
    /**
     * The three SEL rights a caller sees. SEL also has an insert right with no label here;
     * addObjectPermission and updateObjectPermission write it equal to the write right
     * (sel_update_allow).
     */
    private static final String[][] PERMISSION = {
        { "Data Object Permissions.Allow Read", "sel.sel_read_allow" },
        { "Data Object Permissions.Allow Write", "sel.sel_update_allow" },
        { "Data Object Permissions.Allow Delete", "sel.sel_delete_allow" } };
    /**
     * The rights columns appended after GROUP in getAdministrators. They hold the "1"/"0" strings
     * produced by flag.
     */
    private static final String[][] ADMIN_RIGHTS = {
        { "Administrators.Write", "gug.gug_write" }, { "Administrators.Delete", "gug.gug_delete" } };
    /**
     * Per-assignment values that addForm stores in FUG and that getAssignedForms appends to the
     * FORM columns.
     */
    private static final String[][] FORM_ASSIGNMENT = {
        { "Groups-Forms.Parent Key", "fug.fug_parent_key" },
        { "Groups-Forms.Order", "fug.fug_order" },
        { "Groups-Forms.Access", "fug.fug_access" } };

    /**
     * The class has no fields to set. Each call reads and writes the database through the helpers,
     * so an instance keeps no state between calls.
     */
    public tcGroupOperationsBean() {
    }

    // ---------------------------------------------------------------- utility operations

    public String getName() throws tcAPIException {
        return "tcGroupOperationsIntf";
    }

    // ---------------------------------------------------------------- groups

    public long createGroup(Map attributes) throws tcAPIException, tcDuplicateGroupException, tcInvalidAttributeException {
        // groupValues refuses any key other than Group Name, Display Name and Description. As a
        // result, callers cannot set the key, row version or dates, and the column names it
        // returns go straight into the insert.
        Map<String, String> values = groupValues(attributes);
        String name = values.get("ugp_name");
        // A missing, null or blank name is refused before any database work. The value is trimmed
        // first, so "   " counts as blank.
        if (name == null || name.trim().length() == 0) {
            throw new tcInvalidAttributeException(error("UGP.NAME_REQUIRED"));
        }
        // Uniqueness ignores case: if a group "Sales" exists, creating "SALES" throws
        // tcDuplicateGroupException.
        if (count("select count(*) from ugp where upper(ugp_name)=upper(?)", name) > 0) {
            throw new tcDuplicateGroupException(name);
        }
        // The new key is taken from the sequence before the insert, so it can be both bound as a
        // parameter and returned. count serves here only to read that single number.
        long key = count("select ugp_seq.nextval from dual");
        // The fixed columns come first: the key as the first placeholder, row version 0, and both
        // dates set by the database. After them comes one column and one placeholder per
        // attribute, in the map's order, and params is kept in that same order.
        StringBuilder columns = new StringBuilder("ugp_key, ugp_rowver, ugp_create, ugp_update");
        StringBuilder marks = new StringBuilder("?, 0, sysdate, sysdate");
        List<Object> params = new ArrayList<Object>();
        params.add(key);
        for (Map.Entry<String, String> e : values.entrySet()) {
            columns.append(", ").append(e.getKey());
            marks.append(", ?");
            params.add(e.getValue());
        }
        // Example: with {Groups.Group Name=Ops}, this runs "insert into ugp (ugp_key, ugp_rowver,
        // ugp_create, ugp_update, ugp_name) values (?, 0, sysdate, sysdate, ?)" with the new key
        // and "Ops".
        write("insert into ugp (" + columns + ") values (" + marks + ")", params.toArray());
        return key;
    }

    public void updateGroup(tcResultSet groupRow, Map map) throws tcAPIException, tcGroupNotFoundException, tcStaleDataUpdateException {
        long key;
        long rowver;
        // groupRow must carry Groups.Key and Groups.Row Version, as a row from findGroups does.
        // Any failure while reading them becomes a tcAPIException.
        try {
            key = groupRow.getLongValue("Groups.Key");
            rowver = groupRow.getLongValue("Groups.Row Version");
        } catch (Exception e) {
            throw apiError(e, "UGP.ROW_KEY_MISSING");
        }
        // Checked before the version test, so a deleted group gives tcGroupNotFoundException
        // rather than the stale-data error.
        requireGroup(key);
        Map<String, String> values;
        try {
            // An unknown attribute is reported as tcAPIException here, because this method does
            // not declare tcInvalidAttributeException.
            values = groupValues(map);
        } catch (tcInvalidAttributeException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
        String name = values.get("ugp_name");
        // The name is checked only when the map sets it. A blank name is refused, as is a name
        // another group already has regardless of case. The group's own key is excluded, so
        // renaming "Ops" to "OPS" passes.
        if (name != null && (name.trim().length() == 0
                || count("select count(*) from ugp where upper(ugp_name)=upper(?) and ugp_key<>?", name, key) > 0)) {
            throw apiError("UGP.NAME_NOT_UNIQUE", name);
        }
        // Every update bumps the row version and the update date, even for an empty map. An empty
        // map therefore still works as a version check and still increments the version.
        StringBuilder sql = new StringBuilder("update ugp set ugp_rowver=ugp_rowver+1, ugp_update=sysdate");
        List<Object> params = new ArrayList<Object>();
        for (Map.Entry<String, String> e : values.entrySet()) {
            sql.append(", ").append(e.getKey()).append("=?");
            params.add(e.getValue());
        }
        // This is optimistic locking: the row only matches while its version is still the one the
        // caller read. Example: the caller read version 3, but another update already made it 4.
        // No row matches, write returns 0, and tcStaleDataUpdateException is thrown.
        sql.append(" where ugp_key=? and ugp_rowver=?");
        params.add(key);
        params.add(rowver);
        if (write(sql.toString(), params.toArray()) == 0) {
            throw new tcStaleDataUpdateException(error("DOBJ.STALE_DATA", key, rowver));
        }
    }

    public void deleteGroup(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        delete(groupKey);
    }

    /**
     * Every key is checked before any delete runs, so one unknown key stops the call before this
     * method removes anything.
     */
    public void deleteGroups(long[] groupKeys) throws tcAPIException, tcGroupNotFoundException {
        for (long key : groupKeys) {
            requireGroup(key);
        }
        for (long key : groupKeys) {
            delete(key);
        }
    }

    /**
     * Clears every link row that names the group before the UGP row itself. That covers its user
     * members, member links in both directions, administrator links both as the administered group
     * and as the administrator, and its forms, menu items, policies, rules and data object rights.
     * The users and the other groups remain.
     */
    private void delete(long groupKey) throws tcAPIException {
        write("delete from usg where ugp_key=?", groupKey);
        write("delete from gpg where ugp_key=? or gpg_ugp_key=?", groupKey, groupKey);
        write("delete from gug where ugp_key=? or gug_ugp_key=?", groupKey, groupKey);
        for (String table : new String[] { "fug", "sug", "pog", "rug", "sel" }) {
            write("delete from " + table + " where ugp_key=?", groupKey);
        }
        write("delete from ugp where ugp_key=?", groupKey);
    }

    public tcResultSet findGroups(Map map) throws tcAPIException {
        // Delegates with a null order, which means sorting by group name.
        return findGroups(map, null);
    }

    public tcResultSet findGroups(Map map, String orderByColumn) throws tcAPIException {
        List<Object> params = new ArrayList<Object>();
        // criteria appends its values to params in the order its conditions appear, so params
        // starts empty. A null map adds no conditions, and an unknown sort label makes column()
        // throw tcAPIException.
        String where = criteria(map, params, GROUP);
        String order = orderByColumn == null ? "ugp.ugp_name" : column(orderByColumn, GROUP);
        // "where 1=1" lets each criteria condition begin with " and ". Passing 0 and -1 is the way
        // this class asks select for the unpaged result.
        return select(GROUP, GROUP_FROM + " where 1=1" + where + " order by " + order, params, 0, -1);
    }

    public tcResultSet findGroupsFiltered(Map columnNamesAndValues, String[] selectionColumns, int startRownum,
            int recordCount, String[] orderByColumns, boolean ascendingOrder) throws tcAPIException {
        // The selection defaults to all GROUP columns. Otherwise each requested label is mapped
        // through column(), so an unknown label fails, and the result holds only those columns in
        // the caller's order.
        String[][] columns = GROUP;
        if (selectionColumns != null && selectionColumns.length > 0) {
            columns = new String[selectionColumns.length][];
            for (int i = 0; i < selectionColumns.length; i++) {
                columns[i] = new String[] { selectionColumns[i], column(selectionColumns[i], GROUP) };
            }
        }
        List<Object> params = new ArrayList<Object>();
        String where = criteria(columnNamesAndValues, params, GROUP);
        StringBuilder order = new StringBuilder();
        // The direction applies to every sort column. Example: {Groups.Group Name, Groups.Key}
        // with false gives "ugp.ugp_name desc, ugp.ugp_key desc".
        for (String label : orderByColumns == null ? new String[0] : orderByColumns) {
            order.append(order.length() > 0 ? ", " : "").append(column(label, GROUP)).append(ascendingOrder ? "" : " desc");
        }
        // With no sort columns, whether the array is null or empty, the order falls back to the
        // group name and still honours the direction.
        if (order.length() == 0) {
            order.append("ugp.ugp_name").append(ascendingOrder ? "" : " desc");
        }
        // startRownum counts from 1 and becomes a zero-based offset: 1 or anything below gives 0,
        // and 11 gives 10.
        return select(columns, GROUP_FROM + " where 1=1" + where + " order by " + order, params,
                Math.max(startRownum, 1) - 1, recordCount);
    }

    public tcResultSet findUnAssignedGroups(Map criterias, long userKey) throws tcAPIException {
        List<Object> params = new ArrayList<Object>();
        String where = criteria(criterias, params, GROUP);
        // Only direct USG rows exclude a group, so a group the user reaches through a member group
        // is still listed. The user key is appended after the criteria values because its
        // placeholder comes last.
        params.add(userKey);
        return select(GROUP, GROUP_FROM + " where 1=1" + where
                + " and ugp.ugp_key not in (select ugp_key from usg where usr_key=?) order by ugp.ugp_name", params, 0, -1);
    }

    // ---------------------------------------------------------------- member users

    public void addMemberUser(long groupKey, long userKey) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        requireGroup(groupKey);
        // A user whose status is 'Deleted' is refused like an absent one. The membership is not
        // written here; it is requested from the role manager through grant.
        requireUser(userKey);
        grant(groupKey, userKey, true);
    }

    /** @deprecated the flag (add to the membership only) changes nothing here: adding a member only adds it */
    @Deprecated
    public void addMemberUser(long groupKey, long userKey, boolean option) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        addMemberUser(groupKey, userKey);
    }

    public void addMemberUsers(long groupKey, long[] userKeys) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        requireGroup(groupKey);
        // Every user is checked before any grant, so one unknown user stops the call before any
        // are added. If grant fails later, the loop stops with the earlier grant calls already
        // made.
        for (long userKey : userKeys) {
            requireUser(userKey);
        }
        for (long userKey : userKeys) {
            grant(groupKey, userKey, true);
        }
    }

    /** @deprecated see addMemberUser(long, long, boolean) */
    @Deprecated
    public void addMemberUsers(long groupKey, long[] userKeys, boolean option) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        addMemberUsers(groupKey, userKeys);
    }

    /**
     * Adds each user on its own: the answer maps each user key (Long) to null when the user was
     * added, else to the reason it was not.
     * @deprecated see addMemberUser(long, long, boolean)
     */
    @Deprecated
    public Map addMemberUsersNoTxn(long groupKey, long[] userKeys, boolean option) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        // Only the group check can throw. Each per-user failure, including a missing or deleted
        // user or a role manager error, is caught and stored as the exception's text. A
        // LinkedHashMap keeps the input order, and a repeated key keeps only its last result.
        requireGroup(groupKey);
        Map<Long, String> results = new LinkedHashMap<Long, String>();
        for (long userKey : userKeys) {
            try {
                requireUser(userKey);
                grant(groupKey, userKey, true);
                results.put(userKey, null);
            } catch (Exception e) {
                results.put(userKey, e.toString());
            }
        }
        return results;
    }

    /**
     * Grants (add) or revokes the group, a role, to the user as the role manager does: by the
     * RoleUser CREATE or DELETE orchestration, whose action is writeMemberUser, after which the
     * user's caches are dropped and the role's access policies marked for evaluation.
     */
    private static void grant(long groupKey, long userKey, boolean add) throws tcAPIException {
        // The role manager is looked up on each call. Keys are passed as decimal strings, so group
        // 42 and user 7 become "42" and {"7"}. Any failure, checked or not, is rethrown through
        // apiException.
        RoleManager roles = Platform.getService(RoleManager.class);
        Set<String> user = Collections.singleton(String.valueOf(userKey));
        try {
            if (add) {
                roles.grantRole(String.valueOf(groupKey), user);
            } else {
                roles.revokeRoleGrant(String.valueOf(groupKey), user);
            }
        } catch (Exception e) {
            throw apiException(e);
        }
    }

    /**
     * The change of the action of a RoleUser CREATE (add) or DELETE orchestration
     * (RoleGrantActionHandler): the user becomes a member of the group, or is no longer one.
     */
    public void writeMemberUser(long groupKey, long userKey, boolean add) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        requireGroup(groupKey);
        // Removal accepts only a direct USG row and does not check the user's status. A user who
        // is a member only through a member group fails with tcUserNotFoundException.
        if (!add) {
            requireUserMember(groupKey, userKey);
            write("delete from usg where ugp_key=? and usr_key=?", groupKey, userKey);
            return;
        }
        requireUser(userKey);
        // Adding is idempotent: an existing USG row keeps its priority. A new member gets one more
        // than the group's highest priority, or 1 in an empty group. With priorities 1, 2 and 5,
        // the new member gets 6.
        if (count("select count(*) from usg where ugp_key=? and usr_key=?", groupKey, userKey) == 0) {
            long priority = count("select nvl(max(usg_priority), 0) + 1 from usg where ugp_key=?", groupKey);
            write("insert into usg (usr_key, ugp_key, usg_priority, usg_create, usg_update) values (?, ?, ?, sysdate, sysdate)",
                    userKey, groupKey, priority);
        }
    }

    public void removeMemberUser(long groupKey, long userKey) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        // Only direct members can be removed, and the user's status is not checked before the
        // revoke.
        requireGroup(groupKey);
        requireUserMember(groupKey, userKey);
        grant(groupKey, userKey, false);
    }

    /** @deprecated the flag (remove the direct form data only) changes nothing here */
    @Deprecated
    public void removeMemberUser(long groupKey, long userKey, boolean option) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        removeMemberUser(groupKey, userKey);
    }

    public void removeMemberUsers(long groupKey, long[] userKeys) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        requireGroup(groupKey);
        // Every user must be a direct member before any revoke is requested.
        for (long userKey : userKeys) {
            requireUserMember(groupKey, userKey);
        }
        for (long userKey : userKeys) {
            grant(groupKey, userKey, false);
        }
    }

    /** @deprecated see removeMemberUser(long, long, boolean) */
    @Deprecated
    public void removeMemberUsers(long groupKey, long[] userKeys, boolean option) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        removeMemberUsers(groupKey, userKeys);
    }

    /**
     * Removes each user on its own: the answer maps each user key (Long) to null when the user
     * was removed, else to the reason it was not.
     * @deprecated see removeMemberUser(long, long, boolean)
     */
    @Deprecated
    public Map removeMemberUsersNoTxn(long groupKey, long[] userKeys, boolean option) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        // Works like addMemberUsersNoTxn: only the group check throws, and each user's outcome
        // goes into the map in input order.
        requireGroup(groupKey);
        Map<Long, String> results = new LinkedHashMap<Long, String>();
        for (long userKey : userKeys) {
            try {
                requireUserMember(groupKey, userKey);
                grant(groupKey, userKey, false);
                results.put(userKey, null);
            } catch (Exception e) {
                results.put(userKey, e.toString());
            }
        }
        return results;
    }

    public void removeAllMembers(long groupKey) throws tcGroupNotFoundException, tcAPIException {
        // Deletes rows directly instead of going through grant. The group's direct users and its
        // member group links go, while links that make this group a member of others (gpg_ugp_key)
        // stay.
        requireGroup(groupKey);
        write("delete from usg where ugp_key=?", groupKey);
        write("delete from gpg where ugp_key=?", groupKey);
    }

    public tcResultSet getMemberUsers(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        List<Object> params = new ArrayList<Object>();
        params.add(groupKey);
        // Lists direct members only, with the USG priority appended as an extra column, sorted by
        // priority and then login. No ACTIVE_USER filter applies, so deleted-status members are
        // listed too.
        return select(join(USER, new String[][] { { "Groups-Users.Priority", "usg.usg_priority" } }),
                " from usr usr, usg usg where usr.usr_key=usg.usr_key and usg.ugp_key=? order by usg.usg_priority, usr.usr_login",
                params, 0, -1);
    }

    public tcResultSet getAllMemberUsers(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        // Defaults: start at row 1, -1 as the row count, ascending by login.
        return getAllMemberUsers(groupKey, 1, -1, null, true);
    }

    public tcResultSet getAllMemberUsers(long groupKey, int startRownum, int nbRows, String sortCriteria, boolean asc)
            throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        Set<Long> groups = memberGroups(groupKey);
        // closure never returns the group itself, so it is added here. Because the subquery is
        // used with "in", each user appears once, even if they sit in several of the groups.
        groups.add(groupKey);
        // The group keys fill the placeholders of the in list, one per key, in set order.
        List<Object> params = new ArrayList<Object>(groups);
        // The sort label must be a USER label, and "desc" applies to that one column.
        String order = (sortCriteria == null ? "usr.usr_login" : column(sortCriteria, USER)) + (asc ? "" : " desc");
        return select(USER, " from usr usr where usr.usr_key in (select usr_key from usg where ugp_key in (" + marks(groups.size())
                + ")) order by " + order, params, Math.max(startRownum, 1) - 1, nbRows);
    }

    public tcResultSet getUnassignedMemberUsers(long groupKey, Map map) throws tcGroupNotFoundException, tcAPIException {
        requireGroup(groupKey);
        List<Object> params = new ArrayList<Object>();
        String where = criteria(map, params, USER);
        // Criteria values come first and the group key binds last. A user who belongs only through
        // a member group, or not at all, counts as unassigned; deleted users are left out.
        params.add(groupKey);
        return select(USER, " from usr usr where" + ACTIVE_USER + where
                + " and usr.usr_key not in (select usr_key from usg where ugp_key=?) order by usr.usr_login", params, 0, -1);
    }

    public Boolean isUserGroupMember(long userKey, long groupKey) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        requireGroup(groupKey);
        requireUser(userKey);
        // Unlike requireUserMember, this follows member groups. If user 7 is in group B and B is a
        // member of A, the user is a member of A. The user must exist and must not be deleted.
        Set<Long> groups = memberGroups(groupKey);
        groups.add(groupKey);
        List<Object> params = new ArrayList<Object>(groups);
        params.add(userKey);
        return Boolean.valueOf(count("select count(*) from usg where ugp_key in (" + marks(groups.size()) + ") and usr_key=?",
                params.toArray()) > 0);
    }

    public void increaseMemberUserPriority(long groupKey, long userKey) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        requireGroup(groupKey);
        requireUserMember(groupKey, userKey);
        // Raises the stored value by one with no cap. Other members' values are not shifted, so
        // two members can end up with the same value.
        write("update usg set usg_priority=usg_priority+1, usg_update=sysdate where ugp_key=? and usr_key=?", groupKey, userKey);
    }

    /** Lowers the priority value by one, not below 1. */
    public void decreaseMemberUserPriority(long groupKey, long userKey) throws tcAPIException, tcUserNotFoundException, tcGroupNotFoundException {
        requireGroup(groupKey);
        requireUserMember(groupKey, userKey);
        write("update usg set usg_priority=greatest(usg_priority-1, 1), usg_update=sysdate where ugp_key=? and usr_key=?",
                groupKey, userKey);
    }

    public void setMemberUserPriority(long groupKey, long userKey, int priority) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException {
        requireGroup(groupKey);
        requireUserMember(groupKey, userKey);
        // The value is stored as given, with no range or uniqueness check, so zero or negative
        // values pass this method.
        write("update usg set usg_priority=?, usg_update=sysdate where ugp_key=? and usr_key=?", priority, groupKey, userKey);
    }

    // ---------------------------------------------------------------- member groups

    /**
     * Refuses the group itself and the groups above it as members, as either would make the group
     * a member of itself.
     */
    public void addMemberGroup(long groupKey, long memberGroupKey)
            throws tcAPIException, tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException {
        requireGroup(groupKey);
        // A missing member group gives tcMemberGroupNotFoundException, separate from the
        // missing-group error for the parent.
        if (!groupExists(memberGroupKey)) {
            throw new tcMemberGroupNotFoundException(String.valueOf(memberGroupKey));
        }
        // Example: C is in B and B is in A, so parentGroups(C) is {B, A}. Adding A as a member of
        // C is refused, and so is adding C to C.
        if (memberGroupKey == groupKey || parentGroups(groupKey).contains(memberGroupKey)) {
            throw new tcInvalidMemberGroupException(error("UGP.MEMBER_CYCLE", memberGroupKey, groupKey));
        }
        // An existing link keeps its priority. A new link gets the next priority, as for users.
        if (count("select count(*) from gpg where ugp_key=? and gpg_ugp_key=?", groupKey, memberGroupKey) == 0) {
            long priority = count("select nvl(max(gpg_priority), 0) + 1 from gpg where ugp_key=?", groupKey);
            write("insert into gpg (ugp_key, gpg_ugp_key, gpg_priority, gpg_create, gpg_update) values (?, ?, ?, sysdate, sysdate)",
                    groupKey, memberGroupKey, priority);
        }
    }

    public void addMemberGroups(long groupKey, long[] memberGroupKeys) throws tcGroupNotFoundException,
            tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException {
        // The method reference fits KeyOperation because all its checked exceptions are
        // Exceptions. eachKey then decides which ones stop the call and which are gathered.
        eachKey("addMemberGroups", groupKey, memberGroupKeys, this::addMemberGroup);
    }

    public void removeMemberGroup(long groupKey, long memberGroupKey) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException {
        requireGroup(groupKey);
        // Only direct GPG links can be removed; a group below via another member is not found
        // here.
        requireGroupMember(groupKey, memberGroupKey);
        write("delete from gpg where ugp_key=? and gpg_ugp_key=?", groupKey, memberGroupKey);
    }

    public void removeMemberGroups(long groupKey, long[] memberGroupKeys) throws tcGroupNotFoundException,
            tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException {
        eachKey("removeMemberGroups", groupKey, memberGroupKeys, this::removeMemberGroup);
    }

    public tcResultSet getMemberGroups(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        List<Object> params = new ArrayList<Object>();
        params.add(groupKey);
        // The join matches ugp_key to gpg_ugp_key, so the listed rows are the member groups, each
        // with its link priority.
        return select(join(GROUP, new String[][] { { "Groups-Member Groups.Priority", "gpg.gpg_priority" } }),
                GROUP_FROM + ", gpg gpg where ugp.ugp_key=gpg.gpg_ugp_key and gpg.ugp_key=? order by gpg.gpg_priority, ugp.ugp_name",
                params, 0, -1);
    }

    public tcResultSet getAllMemberGroups(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        // Returns every group below at any depth, each once, sorted by name.
        return groups(memberGroups(groupKey));
    }

    public tcDataSetData getAllMemberGroupsData(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        Set<Long> keys = memberGroups(groupKey);
        // Returns the same rows as getAllMemberGroups, but as raw data from read. The column names
        // are therefore set on it by hand from the GROUP labels, so they match the result set
        // names.
        tcDataSetData data = read(columns(GROUP) + GROUP_FROM + " where ugp.ugp_key in (" + marks(keys.size())
                + ") order by ugp.ugp_name", new ArrayList<Object>(keys));
        data.isColumnNames = labels(GROUP);
        return data;
    }

    public tcResultSet getAllParentGroups(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        // Returns every group this group belongs to, directly or through others, sorted by name.
        return groups(parentGroups(groupKey));
    }

    public tcResultSet getUnassignedMemberGroups(long groupKey, Map map) throws tcGroupNotFoundException, tcAPIException {
        requireGroup(groupKey);
        // Lists the candidates that addMemberGroup would accept. It excludes the group, all its
        // parents (which would form a cycle) and its current direct members.
        Set<Long> excluded = parentGroups(groupKey);
        excluded.add(groupKey);
        List<Object> params = new ArrayList<Object>();
        String where = criteria(map, params, GROUP);
        // The parameter order follows the placeholders: criteria values, then the excluded keys,
        // then the group key for the direct-member subquery.
        params.addAll(excluded);
        params.add(groupKey);
        return select(GROUP, GROUP_FROM + " where 1=1" + where + " and ugp.ugp_key not in (" + marks(excluded.size())
                + ") and ugp.ugp_key not in (select gpg_ugp_key from gpg where ugp_key=?) order by ugp.ugp_name", params, 0, -1);
    }

    public void increaseMemberGroupPriority(long groupKey, long memberGroupKey) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException {
        requireGroup(groupKey);
        requireGroupMember(groupKey, memberGroupKey);
        // Like the user version, raises the link's value by one with no cap and leaves other links
        // unchanged.
        write("update gpg set gpg_priority=gpg_priority+1, gpg_update=sysdate where ugp_key=? and gpg_ugp_key=?", groupKey, memberGroupKey);
    }

    /** Lowers the priority value by one, not below 1. */
    public void decreaseMemberGroupPriority(long groupKey, long memberGroupKey) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException {
        requireGroup(groupKey);
        requireGroupMember(groupKey, memberGroupKey);
        write("update gpg set gpg_priority=greatest(gpg_priority-1, 1), gpg_update=sysdate where ugp_key=? and gpg_ugp_key=?",
                groupKey, memberGroupKey);
    }

    public void setMemberGroupPriority(long groupKey, long memberGroupKey, int priority) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException {
        requireGroup(groupKey);
        requireGroupMember(groupKey, memberGroupKey);
        // Stored as given, with no range check.
        write("update gpg set gpg_priority=?, gpg_update=sysdate where ugp_key=? and gpg_ugp_key=?", priority, groupKey, memberGroupKey);
    }

    // ---------------------------------------------------------------- all members

    /** The member users, direct or through member groups, and all member groups below the group. */
    public tcResultSet getAllMembers(long groupKey) throws tcGroupNotFoundException, tcAPIException {
        // Defaults: page 1, -1 objects per page (no paging), ordered by type then name.
        return getAllMembers(groupKey, 1, -1, null, true);
    }

    public tcResultSet getAllMembers(long groupKey, int pageNumber, int objectsPerPage, String sortText, boolean isSortAscending)
            throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        Set<Long> below = memberGroups(groupKey);
        // below holds the groups under this one, and groups adds the group itself for the user
        // half. params follows the two in lists: all of groups for the user query, then below for
        // the group rows.
        Set<Long> groups = new LinkedHashSet<Long>(below);
        groups.add(groupKey);
        List<Object> params = new ArrayList<Object>(groups);
        params.addAll(below);
        // distinct lists a user once, even when they are in several of the groups. The group half
        // lists every group below at any depth. union all keeps both halves, and a user and group
        // row never merge because t differs.
        String sql = " from (select distinct 'User' t, usr.usr_key k, usr.usr_login n from usr usr, usg usg where usr.usr_key=usg.usr_key"
                + " and usg.ugp_key in (" + marks(groups.size()) + ") union all select 'Group', ugp.ugp_key, ugp.ugp_name from ugp ugp"
                + " where ugp.ugp_key in (" + marks(below.size()) + "))";
        // Pages count from 1. With 20 per page, page 3 starts at offset 40, and page 0 or below is
        // treated as page 1. A negative page size means no paging, so the offset is 0.
        int start = objectsPerPage < 0 ? 0 : (Math.max(pageNumber, 1) - 1) * objectsPerPage;
        return select(MEMBER, sql + memberOrder(sortText, isSortAscending), params, start, objectsPerPage);
    }

    /** The direct member users and the direct member groups. */
    public tcResultSet getAllMemberUsersAndGroups(long groupKey) throws tcGroupNotFoundException, tcAPIException {
        return getAllMemberUsersAndGroups(groupKey, 1, -1, null, true);
    }

    public tcResultSet getAllMemberUsersAndGroups(long groupKey, int startRownum, int nbRows, String sortCriteria, boolean asc)
            throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        List<Object> params = new ArrayList<Object>();
        params.add(groupKey);
        params.add(groupKey);
        // Only direct links count: users from USG and groups from GPG for this group, with the
        // group key bound once per half.
        String sql = " from (select 'User' t, usr.usr_key k, usr.usr_login n from usr usr, usg usg where usr.usr_key=usg.usr_key"
                + " and usg.ugp_key=? union all select 'Group', ugp.ugp_key, ugp.ugp_name from ugp ugp, gpg gpg"
                + " where ugp.ugp_key=gpg.gpg_ugp_key and gpg.ugp_key=?)";
        // startRownum counts from 1, as in findGroupsFiltered.
        return select(MEMBER, sql + memberOrder(sortCriteria, asc), params, Math.max(startRownum, 1) - 1, nbRows);
    }

    private static String memberOrder(String sortText, boolean ascending) throws tcAPIException {
        // The default sorts by type, then name, so Group rows come before User rows. The direction
        // lands only on the last column: descending gives "order by t, n desc". A given sort label
        // must be a MEMBER label.
        String order = sortText == null ? "t, n" : column(sortText, MEMBER);
        return " order by " + order + (ascending ? "" : " desc");
    }

    // ---------------------------------------------------------------- administrators

    /** A group that already administers the group is refused as invalid. */
    public void addAdministrator(long groupKey, long adminGroupKey, boolean write, boolean delete)
            throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAdminGroupInvalidException {
        requireGroup(groupKey);
        // A missing administering group gives tcAdminNotFoundException.
        if (!groupExists(adminGroupKey)) {
            throw new tcAdminNotFoundException(String.valueOf(adminGroupKey));
        }
        // Adding an existing link fails instead of changing it; updateAdministrator is the way to
        // change its rights.
        if (isAdministrator(groupKey, adminGroupKey)) {
            throw new tcAdminGroupInvalidException(error("UGP.ADMIN_EXISTS", adminGroupKey, groupKey));
        }
        // The boolean parameters named write and delete do not hide the write method, because Java
        // keeps method and variable names apart. The rights are stored as "1" or "0".
        write("insert into gug (ugp_key, gug_ugp_key, gug_write, gug_delete, gug_create, gug_update) values (?, ?, ?, ?, sysdate, sysdate)",
                groupKey, adminGroupKey, flag(write), flag(delete));
    }

    public void addAdministrators(long groupKey, long[] adminGroupKeys, boolean[] write, boolean[] delete)
            throws tcAdminNotFoundException, tcAdminGroupInvalidException, tcGroupNotFoundException, tcAPIException, tcBulkException {
        requireGroup(groupKey);
        // All three arrays must have the same length. This is checked before any insert, and a
        // mismatch throws tcAPIException.
        sameLength(adminGroupKeys.length, write.length, delete.length);
        Map<Long, String> failures = new LinkedHashMap<Long, String>();
        for (int i = 0; i < adminGroupKeys.length; i++) {
            // Index i of each array gives one group's values. Only a missing or
            // already-administering group is gathered; any other error ends the loop after the
            // earlier inserts have run.
            try {
                addAdministrator(groupKey, adminGroupKeys[i], write[i], delete[i]);
            } catch (tcAdminNotFoundException | tcAdminGroupInvalidException e) {
                failures.put(adminGroupKeys[i], e.toString());
            }
        }
        // Thrown only after every key has been tried, naming each failing key and its reason.
        checkBulk("addAdministrators", failures);
    }

    public void updateAdministrator(long groupKey, long adminGroupKey, boolean write, boolean delete)
            throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException {
        requireGroup(groupKey);
        // The link must already exist; its rights are overwritten, not merged.
        requireAdministrator(groupKey, adminGroupKey);
        write("update gug set gug_write=?, gug_delete=?, gug_update=sysdate where ugp_key=? and gug_ugp_key=?",
                flag(write), flag(delete), groupKey, adminGroupKey);
    }

    public void updateAdministrators(long groupKey, long[] adminGroupKeys, boolean[] write, boolean[] delete)
            throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException {
        requireGroup(groupKey);
        // Same parallel-array rule as addAdministrators, but only tcAdminNotFoundException is
        // gathered.
        sameLength(adminGroupKeys.length, write.length, delete.length);
        Map<Long, String> failures = new LinkedHashMap<Long, String>();
        for (int i = 0; i < adminGroupKeys.length; i++) {
            try {
                updateAdministrator(groupKey, adminGroupKeys[i], write[i], delete[i]);
            } catch (tcAdminNotFoundException e) {
                failures.put(adminGroupKeys[i], e.toString());
            }
        }
        checkBulk("updateAdministrators", failures);
    }

    public void removeAdministrator(long groupKey, long adminGroupKey) throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException {
        requireGroup(groupKey);
        requireAdministrator(groupKey, adminGroupKey);
        // requireAdministrator has just confirmed the row, so this delete removes the one link.
        write("delete from gug where ugp_key=? and gug_ugp_key=?", groupKey, adminGroupKey);
    }

    public void removeAdministrators(long groupKey, long[] adminGroupKeys)
            throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException {
        eachKey("removeAdministrators", groupKey, adminGroupKeys, this::removeAdministrator);
    }

    /** The administering groups, with their rights over the group. */
    public tcResultSet getAdministrators(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        List<Object> params = new ArrayList<Object>();
        params.add(groupKey);
        // The join matches ugp_key to gug_ugp_key, so the listed groups are those administering
        // this group, each with its two rights.
        return select(join(GROUP, ADMIN_RIGHTS), GROUP_FROM
                + ", gug gug where ugp.ugp_key=gug.gug_ugp_key and gug.ugp_key=? order by ugp.ugp_name", params, 0, -1);
    }

    public tcResultSet getAdministrators(Map hash) throws tcAPIException, tcGroupNotFoundException {
        // groupOf resolves the criteria to exactly one group: no match gives
        // tcGroupNotFoundException, several give tcAPIException.
        return getAdministrators(groupOf(hash));
    }

    public tcResultSet getUnassignedAdministrators(long groupKey) throws tcGroupNotFoundException, tcAPIException {
        requireGroup(groupKey);
        List<Object> params = new ArrayList<Object>();
        params.add(groupKey);
        // Lists every group not yet administering this one, including the group itself unless it
        // already is.
        return select(GROUP, GROUP_FROM + " where ugp.ugp_key not in (select gug_ugp_key from gug where ugp_key=?) order by ugp.ugp_name",
                params, 0, -1);
    }

    public tcResultSet getUnassignedAdministrators(Map hash) throws tcAPIException, tcGroupNotFoundException {
        return getUnassignedAdministrators(groupOf(hash));
    }

    // ---------------------------------------------------------------- forms and menu items

    public void addForm(long groupKey, long formKey, long parentKey, int order, int access)
            throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException {
        requireGroup(groupKey);
        // The key must be a WIN row of type Form, so a menu item key fails with
        // tcFormNotFoundException.
        requireWindow(formKey, FORM_TYPE);
        // Delete then insert makes the call replace an existing assignment of the form, so parent,
        // order and access always take the new values.
        write("delete from fug where ugp_key=? and win_key=?", groupKey, formKey);
        write("insert into fug (ugp_key, win_key, fug_parent_key, fug_order, fug_access) values (?, ?, ?, ?, ?)",
                groupKey, formKey, parentKey, order, access);
    }

    public void addForms(long groupKey, long[] formKeys, long[] parentKeys, int[] orders, int[] accesses)
            throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException {
        requireGroup(groupKey);
        // The arrays are parallel, with index i giving one form's values. Only a missing form is
        // gathered as a failure.
        sameLength(formKeys.length, parentKeys.length, orders.length, accesses.length);
        Map<Long, String> failures = new LinkedHashMap<Long, String>();
        for (int i = 0; i < formKeys.length; i++) {
            try {
                addForm(groupKey, formKeys[i], parentKeys[i], orders[i], accesses[i]);
            } catch (tcFormNotFoundException e) {
                failures.put(formKeys[i], e.toString());
            }
        }
        checkBulk("addForms", failures);
    }

    public void removeForm(long groupKey, long formKey) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException {
        requireGroup(groupKey);
        // The delete's row count doubles as the check: zero rows means the form was not assigned,
        // which gives tcFormNotFoundException even if the form exists.
        if (write("delete from fug where ugp_key=? and win_key=?", groupKey, formKey) == 0) {
            throw new tcFormNotFoundException(error("UGP.FORM_NOT_ASSIGNED", formKey, groupKey));
        }
    }

    public void removeForms(long groupKey, long[] formKeys) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException {
        eachKey("removeForms", groupKey, formKeys, this::removeForm);
    }

    public tcResultSet getAssignedForms(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        List<Object> params = new ArrayList<Object>();
        params.add(groupKey);
        // The assignment columns follow the form columns, and rows sort by the stored order, then
        // by name.
        return select(join(FORM, FORM_ASSIGNMENT), " from win win, fug fug where win.win_key=fug.win_key and fug.ugp_key=?"
                + " order by fug.fug_order, win.win_name", params, 0, -1);
    }

    public tcResultSet getUnassignedForms(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        // Lists forms of type Form with no FUG row for the group. unassigned binds the type first,
        // then the group key.
        return unassigned(FORM, " from win win where win.win_type=?", FORM_TYPE, "win.win_key", "fug", "win_key", groupKey);
    }

    public tcResultSet getAllForms() throws tcAPIException {
        // "order by 2" sorts by the second selected column, the name, and the type is the only
        // parameter.
        return select(FORM, " from win win where win.win_type=? order by 2", new ArrayList<Object>(Arrays.asList(FORM_TYPE)), 0, -1);
    }

    public void addMenuItem(long groupKey, long menuItemKey) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException {
        requireGroup(groupKey);
        requireWindow(menuItemKey, MENU_ITEM_TYPE);
        // Unlike addForm, link leaves an existing assignment as it is, and SUG stores no order or
        // access.
        link("sug", "win_key", groupKey, menuItemKey);
    }

    public void addMenuItems(long groupKey, long[] menuItemKeys) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException {
        eachKey("addMenuItems", groupKey, menuItemKeys, this::addMenuItem);
    }

    public void removeMenuItem(long groupKey, long menuItemKey) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException {
        requireGroup(groupKey);
        // As in removeForm, zero deleted rows means the menu item was not assigned to the group.
        if (write("delete from sug where ugp_key=? and win_key=?", groupKey, menuItemKey) == 0) {
            throw new tcFormNotFoundException(error("UGP.MENU_NOT_ASSIGNED", menuItemKey, groupKey));
        }
    }

    public void removeMenuItems(long groupKey, long[] menuItemKeys) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException {
        eachKey("removeMenuItems", groupKey, menuItemKeys, this::removeMenuItem);
    }

    public tcResultSet getAssignedMenuItems(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        // assigned adds the group condition to this join with "and" and sorts by name.
        return assigned(MENU_ITEM, " from win win, sug sug where win.win_key=sug.win_key", "sug", groupKey);
    }

    public tcResultSet getUnassignedMenuItems(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        return unassigned(MENU_ITEM, " from win win where win.win_type=?", MENU_ITEM_TYPE, "win.win_key", "sug", "win_key", groupKey);
    }

    public tcResultSet getAllMenuItems() throws tcAPIException {
        return select(MENU_ITEM, " from win win where win.win_type=? order by 2", new ArrayList<Object>(Arrays.asList(MENU_ITEM_TYPE)), 0, -1);
    }

    // ---------------------------------------------------------------- provisioning policies

    public void addProvisionPolicy(long groupKey, long policyKey) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException {
        requireGroup(groupKey);
        // The policy must exist in POL. A repeated add is a no-op through link.
        if (count("select count(*) from pol where pol_key=?", policyKey) == 0) {
            throw new tcPolicyNotFoundException(String.valueOf(policyKey));
        }
        link("pog", "pol_key", groupKey, policyKey);
    }

    public void addProvisionPolicies(long groupKey, long[] policyKeys) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException {
        eachKey("addProvisionPolicies", groupKey, policyKeys, this::addProvisionPolicy);
    }

    public void removeProvisionPolicy(long groupKey, long policyKey) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException {
        requireGroup(groupKey);
        // Zero deleted rows means the policy was not assigned to the group.
        if (write("delete from pog where ugp_key=? and pol_key=?", groupKey, policyKey) == 0) {
            throw new tcPolicyNotFoundException(error("UGP.POLICY_NOT_ASSIGNED", policyKey, groupKey));
        }
    }

    public void removeProvisionPolicies(long groupKey, long[] policyKeys) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException {
        eachKey("removeProvisionPolicies", groupKey, policyKeys, this::removeProvisionPolicy);
    }

    public tcResultSet getAssignedProvisionPolicies(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        return assigned(POLICY, " from pol pol, pog pog where pol.pol_key=pog.pol_key", "pog", groupKey);
    }

    public tcResultSet getUnassignedProvisionPolicies(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        // Policies have no type filter, so the type argument is null and unassigned starts its
        // condition with "where".
        return unassigned(POLICY, " from pol pol", null, "pol.pol_key", "pog", "pol_key", groupKey);
    }

    public tcResultSet getAllProvisionPolicies() throws tcAPIException {
        // The list is empty because the statement has no placeholders.
        return select(POLICY, " from pol pol order by 2", new ArrayList<Object>(), 0, -1);
    }

    // ---------------------------------------------------------------- membership rules

    public void addMembershipRule(long groupKey, long ruleKey) throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException {
        requireGroup(groupKey);
        // The rule must exist in RUL; a repeated add leaves one RUG row.
        if (count("select count(*) from rul where rul_key=?", ruleKey) == 0) {
            throw new tcRuleNotFoundException(String.valueOf(ruleKey));
        }
        link("rug", "rul_key", groupKey, ruleKey);
    }

    public void addMembershipRules(long groupKey, long[] ruleKeys) throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException {
        eachKey("addMembershipRules", groupKey, ruleKeys, this::addMembershipRule);
    }

    public void removeMembershipRule(long groupKey, long ruleKey) throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException {
        requireGroup(groupKey);
        // Zero deleted rows means the rule was not assigned to the group.
        if (write("delete from rug where ugp_key=? and rul_key=?", groupKey, ruleKey) == 0) {
            throw new tcRuleNotFoundException(error("UGP.RULE_NOT_ASSIGNED", ruleKey, groupKey));
        }
    }

    public void removeMembershipRules(long groupKey, long[] ruleKeys) throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException {
        eachKey("removeMembershipRules", groupKey, ruleKeys, this::removeMembershipRule);
    }

    public tcResultSet getAssignedMembershipRules(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        return assigned(RULE, " from rul rul, rug rug where rul.rul_key=rug.rul_key", "rug", groupKey);
    }

    /**
     * The (group, rule) assignments matching the criteria, which may name group and rule columns;
     * group criteria that match no group give tcGroupNotFoundException.
     */
    public tcResultSet findAssignedMembershipRules(Map criterias) throws tcAPIException, tcGroupNotFoundException {
        // split puts the criteria named after GROUP labels in parts[0] and all others in parts[1].
        // The parts[1] keys must then be RULE labels, or column() fails.
        Map<Object, Object>[] parts = split(criterias, GROUP);
        List<Object> params = new ArrayList<Object>();
        String groupWhere = criteria(parts[0], params, GROUP);
        // The group criteria are run alone first: if they match no group, the method throws
        // instead of returning an empty result. At this point params holds only the group values,
        // which the final query binds in the same place, before the rule values added next.
        if (!parts[0].isEmpty() && count("select count(*)" + GROUP_FROM + " where 1=1" + groupWhere, params.toArray()) == 0) {
            throw new tcGroupNotFoundException(String.valueOf(parts[0]));
        }
        String ruleWhere = criteria(parts[1], params, RULE);
        // join gives each row the group's columns followed by the rule's, sorted by group name,
        // then rule name.
        return select(join(GROUP, RULE), GROUP_FROM + ", rug rug, rul rul where ugp.ugp_key=rug.ugp_key and rul.rul_key=rug.rul_key"
                + groupWhere + ruleWhere + " order by ugp.ugp_name, rul.rul_name", params, 0, -1);
    }

    public tcResultSet getUnassignedMembershipRules(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        // Lists every rule with no RUG row for the group.
        return unassigned(RULE, " from rul rul", null, "rul.rul_key", "rug", "rul_key", groupKey);
    }

    /** The rules matching the rule criteria that no group matching the group criteria has. */
    public tcResultSet findUnassignedMembershipRules(Map criterias) throws tcAPIException {
        Map<Object, Object>[] parts = split(criterias, GROUP);
        List<Object> params = new ArrayList<Object>();
        // The rule conditions come first in the SQL, so their values must be collected first.
        // Swapping these two calls would misalign the bound values.
        String ruleWhere = criteria(parts[1], params, RULE);
        String groupWhere = criteria(parts[0], params, GROUP);
        // A rule is left out if any group matching the group criteria has it. With no group
        // criteria, any rule assigned to any group is left out.
        return select(RULE, " from rul rul where 1=1" + ruleWhere + " and rul.rul_key not in (select rug.rul_key from rug rug, ugp ugp"
                + " where rug.ugp_key=ugp.ugp_key" + groupWhere + ") order by rul.rul_name", params, 0, -1);
    }

    public tcResultSet getAllMembershipRules() throws tcAPIException {
        return select(RULE, " from rul rul order by 2", new ArrayList<Object>(), 0, -1);
    }

    // ---------------------------------------------------------------- data object permissions

    /** Sets the rights when the group already has some on the data object. */
    public void addObjectPermission(long groupKey, long objKey, boolean read, boolean write, boolean delete)
            throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException {
        requireGroup(groupKey);
        // A missing data object gives tcDataObjectNotFoundException.
        if (count("select count(*) from dob where dob_key=?", objKey) == 0) {
            throw new tcDataObjectNotFoundException(String.valueOf(objKey));
        }
        write("delete from sel where ugp_key=? and dob_key=?", groupKey, objKey);
        // The values bind as "1"/"0" strings in column order: read, then write twice (insert and
        // update), then delete.
        write("insert into sel (ugp_key, dob_key, sel_read_allow, sel_insert_allow, sel_update_allow, sel_delete_allow)"
                + " values (?, ?, ?, ?, ?, ?)", groupKey, objKey, flag(read), flag(write), flag(write), flag(delete));
    }

    public void addObjectPermissions(long groupKey, long[] objKeys, boolean[] read, boolean[] write, boolean[] delete)
            throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException {
        requireGroup(groupKey);
        // Same parallel-array rule as addForms; only a missing data object is gathered.
        sameLength(objKeys.length, read.length, write.length, delete.length);
        Map<Long, String> failures = new LinkedHashMap<Long, String>();
        for (int i = 0; i < objKeys.length; i++) {
            try {
                addObjectPermission(groupKey, objKeys[i], read[i], write[i], delete[i]);
            } catch (tcDataObjectNotFoundException e) {
                failures.put(objKeys[i], e.toString());
            }
        }
        checkBulk("addObjectPermissions", failures);
    }

    public void removeObjectPermission(long groupKey, long objKey) throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException {
        requireGroup(groupKey);
        // Zero deleted rows means the group had no rights on the object.
        if (write("delete from sel where ugp_key=? and dob_key=?", groupKey, objKey) == 0) {
            throw new tcDataObjectNotFoundException(error("UGP.NO_DATA_OBJECT_RIGHTS", groupKey, objKey));
        }
    }

    public void removeObjectPermissions(long groupKey, long[] objKeys) throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException {
        eachKey("removeObjectPermissions", groupKey, objKeys, this::removeObjectPermission);
    }

    /**
     * The map names rights by their result columns ("Data Object Permissions.Allow Read",
     * ".Allow Write", ".Allow Delete") with "1"/"true" or "0"/"false"; rights not named stay.
     */
    public void updateObjectPermission(long groupKey, long objKey, Map objPermMap)
            throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException {
        requireGroup(groupKey);
        // Only existing rights can be updated; addObjectPermission creates them.
        if (count("select count(*) from sel where ugp_key=? and dob_key=?", groupKey, objKey) == 0) {
            throw new tcDataObjectNotFoundException(error("UGP.NO_DATA_OBJECT_RIGHTS", groupKey, objKey));
        }
        StringBuilder sql = new StringBuilder();
        List<Object> params = new ArrayList<Object>();
        for (Object entry : objPermMap.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // column() maps the label to sel.<column>. The prefix is cut because the update names
            // SEL columns without an alias. An unknown label throws tcAPIException before anything
            // is written.
            String column = column(String.valueOf(e.getKey()), PERMISSION).substring("sel.".length());
            // Only "1" or a "true" in any case counts as granted. Anything else is false,
            // including null, which String.valueOf turns into "null".
            String value = flag("1".equals(String.valueOf(e.getValue())) || "true".equalsIgnoreCase(String.valueOf(e.getValue())));
            sql.append(sql.length() > 0 ? ", " : "").append(column).append("=?");
            params.add(value);
            // Setting the update right also sets the insert right, keeping the two equal. Example:
            // if the map yields Allow Write=true, then Allow Read=0, the statement is "set
            // sel_update_allow=?, sel_insert_allow=?, sel_read_allow=?" with "1", "1", "0".
            if (column.equals("sel_update_allow")) {
                sql.append(", sel_insert_allow=?");
                params.add(value);
            }
        }
        // An empty map returns before any statement is built or run.
        if (params.isEmpty()) {
            return;
        }
        params.add(groupKey);
        params.add(objKey);
        write("update sel set " + sql + " where ugp_key=? and dob_key=?", params.toArray());
    }

    public void updateObjectPermissions(long groupKey, DataObjectPermissions[] objectPermissions)
            throws tcAPIException, tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException {
        requireGroup(groupKey);
        Map<Long, String> failures = new LinkedHashMap<Long, String>();
        // Each entry replaces all of that object's rights through addObjectPermission. An object
        // with no rights yet therefore gets them, unlike with updateObjectPermission. Missing data
        // objects are gathered.
        for (DataObjectPermissions p : objectPermissions) {
            try {
                addObjectPermission(groupKey, p.getDataObjectKey(), p.isRead(), p.isWrite(), p.isDelete());
            } catch (tcDataObjectNotFoundException e) {
                failures.put(p.getDataObjectKey(), e.toString());
            }
        }
        checkBulk("updateObjectPermissions", failures);
    }

    public tcResultSet getAssignedObjectPermissions(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        List<Object> params = new ArrayList<Object>();
        params.add(groupKey);
        // Lists the stored rights per data object the group has, sorted by object name.
        return select(join(DATA_OBJECT, PERMISSION), " from dob dob, sel sel where dob.dob_key=sel.dob_key and sel.ugp_key=?"
                + " order by dob.dob_name", params, 0, -1);
    }

    public tcResultSet getAssignedObjectPermissions(Map hash) throws tcAPIException, tcGroupNotFoundException {
        return getAssignedObjectPermissions(groupOf(hash));
    }

    public tcResultSet getUnassignedObjectPermissions(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        requireGroup(groupKey);
        // Lists data objects with no SEL row for the group.
        return unassigned(DATA_OBJECT, " from dob dob", null, "dob.dob_key", "sel", "dob_key", groupKey);
    }

    public tcResultSet getUnassignedObjectPermissions(Map hash) throws tcAPIException, tcGroupNotFoundException {
        return getUnassignedObjectPermissions(groupOf(hash));
    }

    public tcResultSet getAllObjectPermissions() throws tcAPIException {
        return select(DATA_OBJECT, " from dob dob order by 2", new ArrayList<Object>(), 0, -1);
    }

    // ---------------------------------------------------------------- checks

    private boolean groupExists(long groupKey) throws tcAPIException {
        return count("select count(*) from ugp where ugp_key=?", groupKey) > 0;
    }

    /**
     * Most public methods call this first, so a missing group is reported before any other check.
     */
    private void requireGroup(long groupKey) throws tcAPIException, tcGroupNotFoundException {
        if (!groupExists(groupKey)) {
            throw new tcGroupNotFoundException(String.valueOf(groupKey));
        }
    }

    private void requireUser(long userKey) throws tcAPIException, tcUserNotFoundException {
        // A user whose status is 'Deleted' fails the same way as a missing key.
        if (count("select count(*) from usr usr where usr.usr_key=? and" + ACTIVE_USER, userKey) == 0) {
            throw new tcUserNotFoundException(String.valueOf(userKey));
        }
    }

    /** A user that is no member of the group is not found there. */
    private void requireUserMember(long groupKey, long userKey) throws tcAPIException, tcUserNotFoundException {
        // Looks only at USG, so membership through a member group does not count, and the user's
        // status is not checked.
        if (count("select count(*) from usg where ugp_key=? and usr_key=?", groupKey, userKey) == 0) {
            throw new tcUserNotFoundException(error("UGP.USER_NOT_MEMBER", userKey, groupKey));
        }
    }

    private void requireGroupMember(long groupKey, long memberGroupKey) throws tcAPIException, tcMemberGroupNotFoundException {
        // Looks only at direct GPG links.
        if (count("select count(*) from gpg where ugp_key=? and gpg_ugp_key=?", groupKey, memberGroupKey) == 0) {
            throw new tcMemberGroupNotFoundException(error("UGP.GROUP_NOT_MEMBER", memberGroupKey, groupKey));
        }
    }

    private boolean isAdministrator(long groupKey, long adminGroupKey) throws tcAPIException {
        return count("select count(*) from gug where ugp_key=? and gug_ugp_key=?", groupKey, adminGroupKey) > 0;
    }

    private void requireAdministrator(long groupKey, long adminGroupKey) throws tcAPIException, tcAdminNotFoundException {
        if (!isAdministrator(groupKey, adminGroupKey)) {
            throw new tcAdminNotFoundException(error("UGP.ADMIN_NOT_FOUND", adminGroupKey, groupKey));
        }
    }

    private void requireWindow(long winKey, String type) throws tcAPIException, tcFormNotFoundException {
        if (count("select count(*) from win where win_key=? and win_type=?", winKey, type) == 0) {
            // The message names the expected type and the key, for example "Menu Item 12".
            throw new tcFormNotFoundException(type + " " + winKey);
        }
    }

    /** The one group the criteria match. */
    private long groupOf(Map criteria) throws tcAPIException, tcGroupNotFoundException {
        // A null order means findGroups sorts by name. The row count then separates the three
        // cases: none, exactly one, or many.
        tcResultSet groups = findGroups(criteria);
        if (groups.getRowCount() == 0) {
            throw new tcGroupNotFoundException(String.valueOf(criteria));
        }
        if (groups.getRowCount() > 1) {
            throw apiError("UGP.NOT_UNIQUE", groups.getRowCount(), criteria);
        }
        // Reads Groups.Key from the single row. Any failure there is wrapped in tcAPIException.
        try {
            return groups.getLongValue("Groups.Key");
        } catch (Exception e) {
            throw new tcAPIException(e.toString(), e);
        }
    }

    private static void sameLength(int... lengths) throws tcAPIException {
        // Compares every length with the first. Passing no lengths, or all equal ones, is
        // accepted. Example: (3, 3, 2) throws with the text "[3, 3, 2]".
        for (int length : lengths) {
            if (length != lengths[0]) {
                throw apiError("DOBJ.ARRAY_LENGTH_MISMATCH", Arrays.toString(lengths));
            }
        }
    }

    /**
     * Works the operation on each key for the group; the keys it refuses (the operation's own
     * exceptions) are gathered into one tcBulkException after all keys have been tried.
     */
    private void eachKey(String operation, long groupKey, long[] keys, KeyOperation keyOperation)
            throws tcAPIException, tcGroupNotFoundException, tcBulkException {
        // The group is checked once before the loop; the operation then checks it again for each
        // key.
        requireGroup(groupKey);
        Map<Long, String> failures = new LinkedHashMap<Long, String>();
        for (long key : keys) {
            try {
                keyOperation.apply(groupKey, key);
            } catch (tcAPIException | tcGroupNotFoundException | RuntimeException e) {
                throw e;
            } catch (Exception e) {
                failures.put(key, e.toString());
            }
        }
        checkBulk(operation, failures);
    }

    /**
     * Lets eachKey take the bean's two-key methods as method references. apply throws Exception,
     * so any of their checked exceptions fits.
     */
    private interface KeyOperation {
        void apply(long groupKey, long key) throws Exception;
    }

    private static void checkBulk(String operation, Map<Long, String> failures) throws tcBulkException {
        // An empty map returns normally. Otherwise the message names the operation and every
        // failing key with its reason.
        if (!failures.isEmpty()) {
            throw new tcBulkException(error("DOBJ.BULK_FAILED", operation, failures));
        }
    }

    private static String flag(boolean value) {
        // Rights and flags are stored as the strings "1" and "0", which write binds as text.
        return value ? "1" : "0";
    }

    // ---------------------------------------------------------------- group hierarchy

    /** All groups below the group (its member groups, theirs and so on). */
    private Set<Long> memberGroups(long groupKey) throws tcAPIException {
        // Follows GPG from a group to its members, level by level.
        return closure(groupKey, "select gpg_ugp_key from gpg where ugp_key=?");
    }

    /** All groups above the group (the groups it is a member of, theirs and so on). */
    private Set<Long> parentGroups(long groupKey) throws tcAPIException {
        // Follows GPG from a member to the groups that contain it.
        return closure(groupKey, "select ugp_key from gpg where gpg_ugp_key=?");
    }

    private Set<Long> closure(long groupKey, String step) throws tcAPIException {
        // found is a LinkedHashSet, so it keeps discovery order and holds each key once.
        Set<Long> found = new LinkedHashSet<Long>();
        List<Long> toVisit = new ArrayList<Long>();
        toVisit.add(groupKey);
        // A breadth-first walk: toVisit works as a queue taken from the front, and each step query
        // returns the next level for one group.
        while (!toVisit.isEmpty()) {
            List<Object> params = new ArrayList<Object>();
            params.add(toVisit.remove(0));
            for (tcRowData row : read(step, params).ioData) {
                // The key is read as a Number and widened to long, whatever numeric type read
                // returns.
                Long key = Long.valueOf(((Number) row.ioValues[0]).longValue());
                // A key already in found is not queued again, so a loop in GPG still ends, and the
                // start group is never added. Example: A contains B, and B contains C and A.
                // Starting from A, the walk finds B, then C, skips A, and returns {B, C}.
                if (key.longValue() != groupKey && found.add(key)) {
                    toVisit.add(key);
                }
            }
        }
        return found;
    }

    private tcResultSet groups(Set<Long> keys) throws tcAPIException {
        // Shared by getAllMemberGroups and getAllParentGroups. The keys fill the in list, one
        // placeholder each.
        return select(GROUP, GROUP_FROM + " where ugp.ugp_key in (" + marks(keys.size()) + ") order by ugp.ugp_name",
                new ArrayList<Object>(keys), 0, -1);
    }

    // ---------------------------------------------------------------- statements

    /** The group columns (lower-case, without alias) and values the attribute map sets. */
    private static Map<String, String> groupValues(Map attributes) throws tcInvalidAttributeException {
        // Accepts only the labels at GROUP_SETTABLE, and the first unknown key throws
        // tcInvalidAttributeException. Example: {Groups.Display Name=Ops team} gives
        // {ugp_display_name=Ops team}, while Groups.Key is refused. Other values are turned to
        // text with String.valueOf, and null stays null.
        Map<String, String> values = new LinkedHashMap<String, String>();
        for (Object entry : attributes.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            String column = null;
            for (int i : GROUP_SETTABLE) {
                if (GROUP[i][0].equals(e.getKey())) {
                    // The alias prefix is cut because insert and update name UGP columns directly.
                    column = GROUP[i][1].substring("ugp.".length());
                }
            }
            if (column == null) {
                throw new tcInvalidAttributeException(error("DOBJ.INVALID_ATTRIBUTE", e.getKey()));
            }
            values.put(column, e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        return values;
    }

    /** Splits criteria into those on the given columns and the others. */
    @SuppressWarnings("unchecked")
    private static Map<Object, Object>[] split(Map criteria, String[][] columns) {
        // A null map gives two empty maps. parts[0] gets entries whose key equals a label of the
        // given columns, and parts[1] gets all others, including keys that are not strings.
        Map<Object, Object>[] parts = new Map[] { new HashMap<Object, Object>(), new HashMap<Object, Object>() };
        if (criteria != null) {
            for (Object entry : criteria.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                boolean own = false;
                for (String[] column : columns) {
                    own |= column[0].equals(e.getKey());
                }
                parts[own ? 0 : 1].put(e.getKey(), e.getValue());
            }
        }
        return parts;
    }

    /**
     * " and ..." conditions for the criteria: keys and numbers are compared as they are, text
     * regardless of case with * for any characters.
     */
    private static String criteria(Map criteria, List<Object> params, String[][] columns) throws tcAPIException {
        StringBuilder where = new StringBuilder();
        // A null map adds no conditions and no parameters.
        if (criteria == null) {
            return "";
        }
        for (Object entry : criteria.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            String column = column(String.valueOf(e.getKey()), columns);
            String value = e.getValue() == null ? "" : String.valueOf(e.getValue());
            // Columns ending in _key or _rowver are compared exactly, as long values. The value is
            // trimmed first, so " 42 " matches key 42. "abc" or a null value throws
            // tcAPIException, because null becomes an empty text.
            if (column.endsWith("_key") || column.endsWith("_rowver")) {
                where.append(" and ").append(column).append("=?");
                try {
                    params.add(Long.valueOf(value.trim()));
                } catch (NumberFormatException x) {
                    throw apiError(x, "DOBJ.INVALID_NUMBER", e.getKey(), value);
                }
            } else {
                where.append(" and upper(").append(column).append(") like upper(?)");
                // Text is compared with like, regardless of case, with * turned into %. So "adm*"
                // matches "Admins" and "ADMIN". A % or _ already in the value keeps its like
                // meaning.
                params.add(value.replace('*', '%'));
            }
        }
        return where.toString();
    }

    /** The SQL column of a result column name. */
    private static String column(String label, String[][] columns) throws tcAPIException {
        // The label match is exact and case-sensitive, and the first match wins. An unknown label
        // throws, so only column texts from these tables are spliced into the statements.
        for (String[] column : columns) {
            if (column[0].equals(label)) {
                return column[1];
            }
        }
        throw apiError("DOBJ.UNKNOWN_COLUMN", label);
    }

    /** The rows of a link table for the group, with the columns of the linked rows. */
    private tcResultSet assigned(String[][] columns, String fromWhere, String link, long groupKey) throws tcAPIException {
        // fromWhere must already contain a where clause, because the group condition is added with
        // "and". The link table's alias must equal its name.
        List<Object> params = new ArrayList<Object>();
        params.add(groupKey);
        return select(columns, fromWhere + " and " + link + ".ugp_key=? order by 2", params, 0, -1);
    }

    /** The rows (of the given type, if any) not linked to the group. */
    private tcResultSet unassigned(String[][] columns, String from, String type, String key, String link, String linkKey,
            long groupKey) throws tcAPIException {
        // When given, the type fills the placeholder inside from, and the group key always binds
        // last. Example for menu items: "from win win where win.win_type=? and win.win_key not in
        // (select win_key from sug where ugp_key=?) order by 2", bound with "Menu Item" and the
        // group key.
        List<Object> params = new ArrayList<Object>();
        if (type != null) {
            params.add(type);
        }
        params.add(groupKey);
        return select(columns, from + (type != null ? " and " : " where ") + key + " not in (select " + linkKey + " from " + link
                + " where ugp_key=?) order by 2", params, 0, -1);
    }

    /** Adds a row to a link table of (ugp_key, linkKey) unless it is there. */
    private void link(String table, String linkKey, long groupKey, long key) throws tcAPIException {
        // The count before the insert keeps a repeated add to one row. The table and column names
        // go into the SQL text as given, so only the fixed names used in this class are passed.
        if (count("select count(*) from " + table + " where ugp_key=? and " + linkKey + "=?", groupKey, key) == 0) {
            write("insert into " + table + " (ugp_key, " + linkKey + ") values (?, ?)", groupKey, key);
        }
    }

    /**
     * Returns the number of rows affected. Callers use it to detect missing assignments and stale
     * versions.
     */
    private int write(String sql, Object... params) throws tcAPIException {
        PreparedStatementUtil statement = new PreparedStatementUtil();
        statement.setStatement(XLDatabase.getInstance(), sql);
        // Placeholders are numbered from 1. Long and Integer values bind as numbers, so an int
        // priority autoboxes to Integer. Everything else, including null and the "1"/"0" flags, is
        // cast to String, so any other type would throw ClassCastException.
        for (int i = 0; i < params.length; i++) {
            if (params[i] instanceof Long) {
                statement.setLong(i + 1, ((Long) params[i]).longValue());
            } else if (params[i] instanceof Integer) {
                statement.setInt(i + 1, ((Integer) params[i]).intValue());
            } else {
                statement.setString(i + 1, (String) params[i]);
            }
        }
        try {
            return statement.executeUpdate();
        } catch (Exception e) {
            throw new tcAPIException(sql + ": " + e, e);
        }
    }
}

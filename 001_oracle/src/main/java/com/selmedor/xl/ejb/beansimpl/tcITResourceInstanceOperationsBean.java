package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.blankToNull;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.columns;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.count;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.criteria;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.labels;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.list;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.read;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.select;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.write;

import Thor.API.Exceptions.DuplicateITResourceInstanceException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcRemoteManagerNotFoundException;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.tcResultSet;
import Thor.API.tcResultSetImpl;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.crypto.CryptoUtil;

/**
 * The server side of tcITResourceInstanceOperationsIntf: IT resources. An IT resource is a row of
 * SVR (SVR_NAME; its type SVD_KEY; SVR_REMOTE_MANAGER_KEY, the IT resource of the type "Remote
 * Manager" it is reached through; who created and last changed it, and when). Its type is a row of
 * SVD (SVD_SVR_TYPE is the server type) whose parameters are rows of SPD (SPD_FIELD_NAME;
 * SPD_FIELD_ENCRYPTED '1' for a parameter whose values are kept encrypted); the values of an IT
 * resource's parameters are rows of SVP. Encrypted values are stored as CryptoUtil encrypts them
 * with the data base key, and read back decrypted. The groups that administer an IT resource are
 * rows of SVG, with read, write and delete access.
 * <p>
 * Filter maps and result sets use the names of INSTANCE; callers use "IT Resource.Key" and "IT
 * Resource.Name" beside "IT Resources.Key" and "IT Resources.Name", so both are there. In a filter
 * value * stands for any text.
 */
public class tcITResourceInstanceOperationsBean extends UtilityOperationsBean implements tcITResourceInstanceOperationsIntf {

    /**
     * Each row pairs the name used in filters and result sets with its column. ANONYMOUS and
     * RESOURCE take rows by index, so the order must stay; the last two repeat rows 0 and 1 under
     * the other names callers use.
     */
    private static final String[][] INSTANCE = {
        { "IT Resources.Key", "svr.svr_key" },
        { "IT Resources.Name", "svr.svr_name" },
        { "IT Resources Type Definition.Key", "svr.svd_key" },
        { "IT Resources Type Definition.Server Type", "svd.svd_svr_type" },
        { "IT Resources.Remote Manager Key", "svr.svr_remote_manager_key" },
        { "IT Resources.Remote Manager Name", "rm.svr_name" },
        { "IT Resources.Created By", "svr.svr_createby" },
        { "IT Resources.Creation Date", "svr.svr_create" },
        { "IT Resources.Updated By", "svr.svr_updateby" },
        { "IT Resources.Update Date", "svr.svr_update" },
        { "IT Resource.Key", "svr.svr_key" },
        { "IT Resource.Name", "svr.svr_name" } };

    /** What an anonymous caller sees of an IT resource. */
    private static final String[][] ANONYMOUS = {
        INSTANCE[0], INSTANCE[1], INSTANCE[2], INSTANCE[3], INSTANCE[10], INSTANCE[11] };

    /**
     * Outer joins keep an IT resource whose type or remote manager row is missing, with nulls in
     * those columns. Where 1=1 lets the criteria be appended whatever their number.
     */
    private static final String INSTANCE_FROM = " from svr svr left outer join svd svd on svd.svd_key=svr.svd_key"
            + " left outer join svr rm on rm.svr_key=svr.svr_remote_manager_key where 1=1";
    private static final String INSTANCE_ORDER = " order by svr.svr_name";

    /** The parameters of an IT resource with their values (decrypted), in the order of its type's parameters. */
    private static final String[][] PARAMETER = {
        { "IT Resources.Key", "svr.svr_key" },
        { "IT Resources Type Parameter.Key", "spd.spd_key" },
        { "IT Resources Type Parameter.Name", "spd.spd_field_name" },
        { "IT Resources Type Parameter.Encrypted", "case when spd.spd_field_encrypted='1' then '1' else '0' end" },
        { "IT Resources Type Parameter Value.Key", "svp.svp_key" },
        { "IT Resources Type Parameter Value.Value", "svp.svp_field_value" },
        { "IT Resource.Parameter.Value", "svp.svp_field_value" } };

    /**
     * Indexes into PARAMETER: the encrypted flag, and the first of the two value columns.
     * Decryption overwrites every column from FIRST_VALUE on, so the value columns must stay last.
     */
    private static final int ENCRYPTED = 3;
    private static final int FIRST_VALUE = 5;

    private static final String[][] ADMIN = {
        { "IT Resources.Key", "svr.svr_key" },
        { "IT Resources.Name", "svr.svr_name" },
        { "Groups.Key", "ugp.ugp_key" },
        { "Groups.Group Name", "ugp.ugp_name" },
        { "IT Resource Administrators.Read Access", "svg.svg_read" },
        { "IT Resource Administrators.Write Access", "svg.svg_write" },
        { "IT Resource Administrators.Delete Access", "svg.svg_delete" },
        { "IT Resource.Key", "svr.svr_key" },
        { "IT Resource.Name", "svr.svr_name" } };

    private static final String ADMIN_FROM = " from svg svg join svr svr on svr.svr_key=svg.svr_key"
            + " join ugp ugp on ugp.ugp_key=svg.ugp_key where 1=1";

    private static final String[][] GROUP = {
        { "Groups.Key", "ugp.ugp_key" },
        { "Groups.Group Name", "ugp.ugp_name" } };

    /** The names that pick IT resources in the filters of the administrator look-ups. */
    private static final String[][] RESOURCE = { INSTANCE[0], INSTANCE[1], INSTANCE[10], INSTANCE[11] };

    private static final String NAME = "IT Resources.Name";
    private static final String OTHER_NAME = "IT Resource.Name";
    private static final String TYPE_KEY = "IT Resources Type Definition.Key";
    private static final String TYPE_NAME = "IT Resources Type Definition.Server Type";
    private static final String REMOTE_MANAGER = "IT Resources.Remote Manager Key";

    /** The server type of the IT resources that are remote managers. */
    private static final String REMOTE_MANAGER_TYPE = "Remote Manager";

    /** The key that encrypted parameter values are encrypted with, as the other encrypted data. */
    private static final String KEY_ALIAS = "DBSecretKey";

    public tcITResourceInstanceOperationsBean() {
    }

    // ---------------------------------------------------------------- utility operations

    public String getName() throws tcAPIException {
        return "tcITResourceInstanceOperationsIntf";
    }

    // ---------------------------------------------------------------- IT resources

    /** The IT resources that meet the filter (keys among the names of INSTANCE; all when empty), by name. */
    public tcResultSet findITResourceInstances(Map filter) throws tcAPIException {
        List<Object> params = new ArrayList<Object>();
        String where = criteria(filter, name -> searchColumn(INSTANCE, name), params);
        return select(INSTANCE, INSTANCE_FROM + where + INSTANCE_ORDER, params, 0, -1);
    }

    /** As findITResourceInstances, answering only the key, name and type of each IT resource. */
    public tcResultSet findITResourceInstancesAnonymous(Map filter) throws tcAPIException {
        List<Object> params = new ArrayList<Object>();
        // Filters too may only use the anonymous names, so they cannot select by creator or remote
        // manager.
        String where = criteria(filter, name -> searchColumn(ANONYMOUS, name), params);
        return select(ANONYMOUS, INSTANCE_FROM + where + INSTANCE_ORDER, params, 0, -1);
    }

    /** The IT resources of the type, by name. */
    public tcResultSet findITResourceInstancesByDefinition(long definitionKey)
            throws tcITResourceDefinitionNotFoundException, tcAPIException {
        // Checked first so that an unknown type is refused, not answered with no rows.
        if (count("select count(*) from svd where svd_key=?", definitionKey) == 0) {
            throw new tcITResourceDefinitionNotFoundException(String.valueOf(definitionKey));
        }
        return select(INSTANCE, INSTANCE_FROM + " and svr.svd_key=?" + INSTANCE_ORDER, list(definitionKey), 0, -1);
    }

    /** The IT resources reached through the remote manager (an IT resource of the type "Remote Manager"). */
    public tcResultSet findITResourceInstancesByRemoteManager(long remoteManagerKey)
            throws tcRemoteManagerNotFoundException, tcAPIException {
        // A key of an IT resource of another type is refused the same as an unknown key.
        if (!isRemoteManager(remoteManagerKey)) {
            throw new tcRemoteManagerNotFoundException(String.valueOf(remoteManagerKey));
        }
        return select(INSTANCE, INSTANCE_FROM + " and svr.svr_remote_manager_key=?" + INSTANCE_ORDER,
                list(remoteManagerKey), 0, -1);
    }

    /**
     * The IT resources reached through a remote manager that meet the filter, with the columns of
     * INSTANCE that attributes names (all when it names none).
     */
    public tcResultSet findITResourceInstancesByRemoteManagerFiltered(Map filter, String[] attributes)
            throws tcAPIException, tcInvalidAttributeException {
        String[][] answered = INSTANCE;
        // The attributes choose and order the answered columns; an unknown one is refused. The
        // filter may use any name of INSTANCE, answered or not.
        if (attributes != null && attributes.length > 0) {
            answered = new String[attributes.length][];
            for (int i = 0; i < attributes.length; i++) {
                answered[i] = entry(INSTANCE, attributes[i]);
                if (answered[i] == null) {
                    throw new tcInvalidAttributeException(attributes[i]);
                }
            }
        }
        List<Object> params = new ArrayList<Object>();
        String where = criteria(filter, name -> {
            String[] column = entry(INSTANCE, name);
            if (column == null) {
                throw new tcInvalidAttributeException(name);
            }
            return text(column[1]);
        }, params);
        return select(answered, INSTANCE_FROM + " and svr.svr_remote_manager_key is not null" + where + INSTANCE_ORDER,
                params, 0, -1);
    }

    /** The IT resources of the type whose server type is resourceName: key (as text) to name, by name. */
    public HashMap getITResourceInstances(String resourceName) throws tcAPIException {
        // The server type must match exactly; an unknown one gives an empty map. The linked map
        // keeps the name order, key 12 appearing as "12".
        tcDataSetData rows = read("select svr.svr_key, svr.svr_name from svr svr join svd svd on svd.svd_key=svr.svd_key"
                + " where svd.svd_svr_type=? order by svr.svr_name", list(resourceName));
        HashMap<String, String> instances = new LinkedHashMap<String, String>();
        for (int i = 0; i < rows.ioData.length; i++) {
            instances.put(String.valueOf(rows.ioData[i].ioValues[0]), (String) rows.ioData[i].ioValues[1]);
        }
        return instances;
    }

    /**
     * Creates the IT resource named "IT Resources.Name" (or "IT Resource.Name"), a name no other IT
     * resource has, of the type "IT Resources Type Definition.Key" (or the one whose server type
     * is "IT Resources Type Definition.Server Type"), reached through the remote manager
     * "IT Resources.Remote Manager Key" when given. It has each parameter of its type, without a
     * value. Answers its key.
     */
    public long createITResourceInstance(Map attributes) throws tcAPIException, tcAttributeMissingException,
            DuplicateITResourceInstanceException, tcInvalidAttributeException {
        String name = null;
        Object typeKey = null;
        Object typeName = null;
        Long remoteManager = null;
        // A null map counts as empty and ends in the missing name, as does a blank name. With both
        // name keys, the one iterated last wins.
        for (Iterator it = (attributes == null ? new HashMap() : attributes).entrySet().iterator(); it.hasNext();) {
            Map.Entry attribute = (Map.Entry) it.next();
            String attributeName = String.valueOf(attribute.getKey()).trim();
            if (attributeName.equalsIgnoreCase(NAME) || attributeName.equalsIgnoreCase(OTHER_NAME)) {
                name = attribute.getValue() == null ? null : blankToNull(attribute.getValue().toString());
            } else if (attributeName.equalsIgnoreCase(TYPE_KEY)) {
                typeKey = attribute.getValue();
            } else if (attributeName.equalsIgnoreCase(TYPE_NAME)) {
                typeName = attribute.getValue();
            } else if (attributeName.equalsIgnoreCase(REMOTE_MANAGER)) {
                // The new IT resource has no key yet, so 0 stands for it in the self check.
                remoteManager = remoteManager(attribute.getValue(), 0L);
            } else {
                throw new tcInvalidAttributeException(attributeName);
            }
        }
        if (name == null) {
            throw new tcAttributeMissingException(NAME);
        }
        // The type is resolved before the name is checked, so a missing or unknown type is refused
        // even for a duplicate name.
        long type = type(typeKey, typeName);
        // Names are unique regardless of case: "HR" clashes with "hr".
        if (count("select count(*) from svr where upper(svr_name)=upper(?)", name) > 0) {
            throw new DuplicateITResourceInstanceException(name);
        }
        // Reads the sequence's next value; taken before the inserts so the value rows below can
        // refer to it.
        long key = count("select svr_seq.nextval from dual");
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // Creator and last updater start the same, with the same time.
        write("insert into svr (svr_key, svr_name, svd_key, svr_remote_manager_key, svr_createby, svr_create,"
                + " svr_updateby, svr_update) values (?, ?, ?, ?, ?, ?, ?, ?)", key, name, type, remoteManager, user(), now,
                user(), now);
        // One value row per parameter of the type, each with no value yet; runs after the IT
        // resource's row, which these rows refer to.
        write("insert into svp (svp_key, svr_key, spd_key) select svp_seq.nextval, ?, spd_key from spd where svd_key=?",
                key, type);
        return key;
    }

    /**
     * Renames the IT resource ("IT Resources.Name", a name no other IT resource has) or changes the
     * remote manager it is reached through ("IT Resources.Remote Manager Key", blank for none). Its
     * type cannot change, as its values are those of its type's parameters.
     */
    public void updateITResourceInstance(long instanceKey, Map attributes)
            throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException {
        // A missing IT resource is refused before an empty map returns.
        requireInstance(instanceKey);
        if (attributes == null || attributes.isEmpty()) {
            return;
        }
        List<String> assignments = new ArrayList<String>();
        List<Object> params = new ArrayList<Object>();
        for (Iterator it = attributes.entrySet().iterator(); it.hasNext();) {
            Map.Entry attribute = (Map.Entry) it.next();
            String attributeName = String.valueOf(attribute.getKey()).trim();
            if (attributeName.equalsIgnoreCase(NAME) || attributeName.equalsIgnoreCase(OTHER_NAME)) {
                String name = text(attribute.getValue(), attributeName);
                // Case-insensitive and skipping this IT resource, so changing only the case of its
                // own name passes.
                if (count("select count(*) from svr where upper(svr_name)=upper(?) and svr_key<>?", name, instanceKey) > 0) {
                    throw new tcInvalidAttributeException(attributeName + "=" + attribute.getValue());
                }
                assignments.add("svr_name=?");
                params.add(name);
            } else if (attributeName.equalsIgnoreCase(REMOTE_MANAGER)) {
                assignments.add("svr_remote_manager_key=?");
                // The IT resource's own key is refused, so it cannot be reached through itself;
                // blank clears it.
                params.add(remoteManager(attribute.getValue(), instanceKey));
            } else {
                throw new tcInvalidAttributeException(attributeName);
            }
        }
        StringBuilder update = new StringBuilder("update svr set svr_updateby=?, svr_update=?");
        for (String assignment : assignments) {
            update.append(", ").append(assignment);
        }
        // The stamps go in front of the assignments' values to match the order of the statement:
        // for a rename, [user, now, name, key].
        params.add(0, new Timestamp(System.currentTimeMillis()));
        params.add(0, user());
        params.add(instanceKey);
        write(update.append(" where svr_key=?").toString(), params.toArray());
    }

    /**
     * Deletes the IT resource with its values and administrators. An IT resource that an
     * application instance or an entitlement belongs to, or that other IT resources are reached
     * through, stays.
     */
    public void deleteITResourceInstance(long instanceKey) throws tcAPIException, tcITResourceNotFoundException {
        requireInstance(instanceKey);
        // Checked before any delete, so a refused IT resource loses nothing.
        if (count("select count(*) from app_instance where itresource_key=?", instanceKey) > 0
                || count("select count(*) from ent_list where svr_key=?", instanceKey) > 0
                || count("select count(*) from svr where svr_remote_manager_key=?", instanceKey) > 0) {
            throw apiError("SVR.IN_USE", instanceKey);
        }
        // The rows that refer to the IT resource are deleted before it.
        write("delete from svp where svr_key=?", instanceKey);
        write("delete from svg where svr_key=?", instanceKey);
        write("delete from svr where svr_key=?", instanceKey);
    }

    // ---------------------------------------------------------------- parameter values

    /** The parameters of the IT resource's type with the resource's values, encrypted ones decrypted. */
    public tcResultSet getITResourceInstanceParameters(long instanceKey)
            throws tcITResourceNotFoundException, tcAPIException {
        requireInstance(instanceKey);
        // Driven by the type's parameters, so each shows even without a value row, its value
        // columns then null; ordered as defined.
        tcDataSetData data = read(columns(PARAMETER) + " from svr svr join spd spd on spd.svd_key=svr.svd_key"
                + " left outer join svp svp on svp.svr_key=svr.svr_key and svp.spd_key=spd.spd_key where svr.svr_key=?"
                + " order by spd.spd_key", list(instanceKey));
        List<Object[]> rows = new ArrayList<Object[]>();
        for (int i = 0; i < data.ioData.length; i++) {
            Object[] row = data.ioData[i].ioValues;
            // Only a '1' from the case column counts, and a null value stays null. One decryption
            // fills every value column.
            if ("1".equals(row[ENCRYPTED]) && row[FIRST_VALUE] != null) {
                String value = decrypt((String) row[FIRST_VALUE]);
                for (int column = FIRST_VALUE; column < row.length; column++) {
                    row[column] = value;
                }
            }
            rows.add(row);
        }
        return new tcResultSetImpl(labels(PARAMETER), rows);
    }

    /**
     * Sets the values of the IT resource's parameters, each named by the parameter's name (a
     * parameter of its type); values of encrypted parameters are stored encrypted.
     */
    public void updateITResourceInstanceParameters(long instanceKey, Map parameters)
            throws tcITResourceNotFoundException, tcInvalidAttributeException, tcAPIException {
        long type = requireInstance(instanceKey);
        if (parameters == null || parameters.isEmpty()) {
            return;
        }
        Map<Long, String> values = new LinkedHashMap<Long, String>();
        for (Iterator it = parameters.entrySet().iterator(); it.hasNext();) {
            Map.Entry parameter = (Map.Entry) it.next();
            // The name must match a parameter of the IT resource's own type exactly, with case and
            // spaces as given. Every name is checked before anything is written, so one unknown
            // name changes nothing.
            tcDataSetData definition = read("select spd_key, spd_field_encrypted from spd where svd_key=?"
                    + " and spd_field_name=?", list(type, String.valueOf(parameter.getKey())));
            if (definition.ioData.length == 0) {
                throw new tcInvalidAttributeException(String.valueOf(parameter.getKey()));
            }
            String value = parameter.getValue() == null ? null : parameter.getValue().toString();
            // A null value is stored as null, not encrypted.
            if (value != null && "1".equals(definition.ioData[0].ioValues[1])) {
                value = encrypt(value);
            }
            // Keyed by parameter, in the caller's order.
            values.put(((Number) definition.ioData[0].ioValues[0]).longValue(), value);
        }
        for (Map.Entry<Long, String> value : values.entrySet()) {
            // No row was updated: the parameter has no value row for this IT resource yet, so one
            // is added.
            if (write("update svp set svp_field_value=? where svr_key=? and spd_key=?", value.getValue(), instanceKey,
                    value.getKey()) == 0) {
                write("insert into svp (svp_key, svr_key, spd_key, svp_field_value) values (svp_seq.nextval, ?, ?, ?)",
                        instanceKey, value.getKey(), value.getValue());
            }
        }
        // The IT resource is stamped as changed once, after all its values.
        write("update svr set svr_updateby=?, svr_update=? where svr_key=?", user(),
                new Timestamp(System.currentTimeMillis()), instanceKey);
    }

    // ---------------------------------------------------------------- administrators

    public tcResultSet getAdministrators(long instanceKey) throws tcAPIException, tcITResourceNotFoundException {
        requireInstance(instanceKey);
        return select(ADMIN, ADMIN_FROM + " and svg.svr_key=? order by ugp.ugp_name", list(instanceKey), 0, -1);
    }

    /**
     * The administrators that meet the filter (keys among the names of ADMIN); a filter naming IT
     * resources (by key or name) that do not exist is refused.
     */
    public tcResultSet getAdministrators(Map filter) throws tcAPIException, tcITResourceNotFoundException {
        // Only checks that the IT resources the filter names exist; a filter naming none is
        // accepted.
        resources(filter);
        List<Object> params = new ArrayList<Object>();
        String where = criteria(filter, name -> searchColumn(ADMIN, name), params);
        return select(ADMIN, ADMIN_FROM + where + " order by svr.svr_name, ugp.ugp_name", params, 0, -1);
    }

    public tcResultSet getUnassignedAdministrators(long instanceKey)
            throws tcITResourceNotFoundException, tcAPIException {
        return unassigned(instanceKey, new HashMap());
    }

    /**
     * The groups that do not administer the IT resource the filter names (by key or name), those
     * meeting the rest of the filter ("Groups.Key", "Groups.Group Name").
     */
    public tcResultSet getUnassignedAdministrators(Map filter) throws tcAPIException, tcITResourceNotFoundException {
        List<Long> resources = resources(filter);
        // Exactly one IT resource must be named; none (a null filter included) or several is
        // refused.
        if (resources == null || resources.size() != 1) {
            throw apiError("SVR.NOT_UNIQUE", filter, (resources == null ? 0 : resources.size()));
        }
        Map groupFilter = new HashMap();
        for (Iterator it = filter.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            // The IT resource names are taken out, as unassigned only knows the names of GROUP.
            if (entry(RESOURCE, String.valueOf(entry.getKey())) == null) {
                groupFilter.put(entry.getKey(), entry.getValue());
            }
        }
        return unassigned(resources.get(0), groupFilter);
    }

    /**
     * Makes the groups administrators of the IT resource with the access given at the same index.
     * Nothing is added when a group does not exist or administers it already.
     */
    public void addAdministrators(long instanceKey, long[] groupKeys, boolean[] readAccess, boolean[] writeAccess,
            boolean[] deleteAccess) throws tcAdminNotFoundException, tcAdminGroupInvalidException,
            tcITResourceNotFoundException, tcAPIException, tcBulkException {
        requireInstance(instanceKey);
        // Lengths first, so every index below exists in each access array.
        requireAccess(groupKeys, readAccess, writeAccess, deleteAccess);
        List<String> failures = new ArrayList<String>();
        for (long group : groupKeys) {
            // An unknown group stops at once; groups already administering are gathered and
            // refused together, and nothing is inserted unless all pass.
            if (count("select count(*) from ugp where ugp_key=?", group) == 0) {
                throw new tcAdminGroupInvalidException(String.valueOf(group));
            }
            if (count("select count(*) from svg where svr_key=? and ugp_key=?", instanceKey, group) > 0) {
                failures.add(group + ": administers IT resource " + instanceKey + " already");
            }
        }
        if (!failures.isEmpty()) {
            throw new tcBulkException(failures.toString());
        }
        for (int i = 0; i < groupKeys.length; i++) {
            write("insert into svg (svr_key, ugp_key, svg_read, svg_write, svg_delete) values (?, ?, ?, ?, ?)",
                    instanceKey, groupKeys[i], flag(readAccess[i]), flag(writeAccess[i]), flag(deleteAccess[i]));
        }
    }

    /** Sets the access of the administrators; nothing changes when a group does not administer the IT resource. */
    public void updateAdministrators(long instanceKey, long[] groupKeys, boolean[] readAccess, boolean[] writeAccess,
            boolean[] deleteAccess) throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException,
            tcBulkException {
        requireInstance(instanceKey);
        requireAccess(groupKeys, readAccess, writeAccess, deleteAccess);
        // Every group must administer the IT resource before any access changes; a group that does
        // not is refused.
        requireAdministrators(instanceKey, groupKeys);
        for (int i = 0; i < groupKeys.length; i++) {
            write("update svg set svg_read=?, svg_write=?, svg_delete=? where svr_key=? and ugp_key=?",
                    flag(readAccess[i]), flag(writeAccess[i]), flag(deleteAccess[i]), instanceKey, groupKeys[i]);
        }
    }

    /** Removes the administrators; nothing changes when a group does not administer the IT resource. */
    public void removeAdministrators(long instanceKey, long[] groupKeys)
            throws tcAdminNotFoundException, tcITResourceNotFoundException, tcAPIException, tcBulkException {
        requireInstance(instanceKey);
        // A null array is no groups: nothing is checked and nothing removed. All groups are
        // checked before any row is deleted.
        requireAdministrators(instanceKey, groupKeys == null ? new long[0] : groupKeys);
        for (long group : groupKeys == null ? new long[0] : groupKeys) {
            write("delete from svg where svr_key=? and ugp_key=?", instanceKey, group);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The type of the IT resource; an IT resource that does not exist is refused. */
    private static long requireInstance(long instanceKey) throws tcITResourceNotFoundException, tcAPIException {
        tcDataSetData row = read("select svd_key from svr where svr_key=?", list(instanceKey));
        if (row.ioData.length == 0) {
            throw new tcITResourceNotFoundException(String.valueOf(instanceKey));
        }
        Object type = row.ioData[0].ioValues[0];
        // 0 when the IT resource has no type.
        return type == null ? 0L : ((Number) type).longValue();
    }

    /** The key of the type given by key or else by server type; a type that does not exist is refused. */
    private static long type(Object key, Object serverType)
            throws tcAPIException, tcAttributeMissingException, tcInvalidAttributeException {
        // A non-blank key wins over the server type. The server type is trimmed and matched
        // exactly, and when several types share it the first row read is taken.
        if (key != null && blankToNull(key.toString()) != null) {
            Long type = number(key, TYPE_KEY);
            if (count("select count(*) from svd where svd_key=?", type) == 0) {
                throw new tcInvalidAttributeException(TYPE_KEY + "=" + key);
            }
            return type;
        }
        if (serverType != null && blankToNull(serverType.toString()) != null) {
            tcDataSetData type = read("select svd_key from svd where svd_svr_type=?", list(serverType.toString().trim()));
            if (type.ioData.length == 0) {
                throw new tcInvalidAttributeException(TYPE_NAME + "=" + serverType);
            }
            return ((Number) type.ioData[0].ioValues[0]).longValue();
        }
        // Neither given is reported as the type key missing.
        throw new tcAttributeMissingException(TYPE_KEY);
    }

    /** The remote manager key of the value (null when blank); it must be a remote manager other than the IT resource. */
    private static Long remoteManager(Object value, long instanceKey) throws tcAPIException, tcInvalidAttributeException {
        // Blank means none, and on update it clears the remote manager.
        if (value == null || blankToNull(value.toString()) == null) {
            return null;
        }
        Long key = number(value, REMOTE_MANAGER);
        if (key.longValue() == instanceKey || !isRemoteManager(key)) {
            throw new tcInvalidAttributeException(REMOTE_MANAGER + "=" + value);
        }
        return key;
    }

    /**
     * True only for an existing IT resource whose type's server type is exactly "Remote Manager".
     */
    private static boolean isRemoteManager(long key) throws tcAPIException {
        return count("select count(*) from svr svr join svd svd on svd.svd_key=svr.svd_key where svr.svr_key=?"
                + " and svd.svd_svr_type=?", key, REMOTE_MANAGER_TYPE) > 0;
    }

    /**
     * The IT resources the filter names by key or name, null when it names none; a filter naming
     * IT resources that do not exist is refused.
     */
    private static List<Long> resources(Map filter) throws tcAPIException, tcITResourceNotFoundException {
        Map named = new HashMap();
        if (filter != null) {
            for (Iterator it = filter.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry(RESOURCE, String.valueOf(entry.getKey())) != null) {
                    named.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // A filter naming no IT resource answers null, not an empty list.
        if (named.isEmpty()) {
            return null;
        }
        List<Object> params = new ArrayList<Object>();
        // Wildcards can name several IT resources, so the list may hold more than one key.
        String where = criteria(named, name -> searchColumn(RESOURCE, name), params);
        tcDataSetData rows = read("select svr.svr_key from svr svr where 1=1" + where, params);
        if (rows.ioData.length == 0) {
            throw new tcITResourceNotFoundException(String.valueOf(named));
        }
        List<Long> keys = new ArrayList<Long>();
        for (int i = 0; i < rows.ioData.length; i++) {
            keys.add(((Number) rows.ioData[i].ioValues[0]).longValue());
        }
        return keys;
    }

    /** The groups that do not administer the IT resource and meet the filter (names of GROUP). */
    private static tcResultSet unassigned(long instanceKey, Map filter)
            throws tcITResourceNotFoundException, tcAPIException {
        requireInstance(instanceKey);
        // The IT resource's key comes first among the values, as its placeholder in the subquery
        // precedes the filter's.
        List<Object> params = list(instanceKey);
        String where = criteria(filter, name -> searchColumn(GROUP, name), params);
        return select(GROUP, " from ugp ugp where not exists (select 1 from svg svg where svg.ugp_key=ugp.ugp_key"
                + " and svg.svr_key=?)" + where + " order by ugp.ugp_name", params, 0, -1);
    }

    private static void requireAccess(long[] groupKeys, boolean[] readAccess, boolean[] writeAccess,
            boolean[] deleteAccess) throws tcAPIException {
        // Null arrays or lengths that differ are refused; empty arrays pass.
        if (groupKeys == null || readAccess == null || writeAccess == null || deleteAccess == null
                || readAccess.length != groupKeys.length || writeAccess.length != groupKeys.length
                || deleteAccess.length != groupKeys.length) {
            throw apiError("DOBJ.ARRAY_LENGTH_MISMATCH");
        }
    }

    private static void requireAdministrators(long instanceKey, long[] groupKeys)
            throws tcAdminNotFoundException, tcAPIException {
        for (long group : groupKeys) {
            if (count("select count(*) from svg where svr_key=? and ugp_key=?", instanceKey, group) == 0) {
                throw new tcAdminNotFoundException(instanceKey + "/" + group);
            }
        }
    }

    /** The name's row of the columns, or null. */
    private static String[] entry(String[][] columns, String name) {
        for (String[] column : columns) {
            // Names are trimmed and matched regardless of case; the first matching row wins.
            if (column[0].equalsIgnoreCase(name.trim())) {
                return column;
            }
        }
        return null;
    }

    /** The name's column as text, for a filter; a name that is not among the columns is refused. */
    private static String searchColumn(String[][] columns, String name) throws tcAPIException {
        String[] column = entry(columns, name);
        if (column == null) {
            throw apiError("DOBJ.UNKNOWN_SEARCH_ATTRIBUTE", name);
        }
        return text(column[1]);
    }

    private static String text(String column) {
        // Filters compare as text, so every column, numeric keys included, is matched against the
        // filter's text.
        return "cast(" + column + " as varchar2(4000))";
    }

    /** The trimmed text of the value; a blank value of the attribute is refused. */
    private static String text(Object value, String attribute) throws tcInvalidAttributeException {
        String text = value == null ? null : blankToNull(value.toString());
        if (text == null) {
            throw new tcInvalidAttributeException(attribute);
        }
        return text;
    }

    private static Long number(Object value, String attribute) throws tcInvalidAttributeException {
        // A number is truncated to a long (2.9 gives 2). Text is trimmed, so " 12" gives 12, and
        // text that is no whole number is refused.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new tcInvalidAttributeException(attribute + "=" + value);
        }
    }

    private static String flag(boolean value) {
        // Access flags are stored as '1' and '0'.
        return value ? "1" : "0";
    }

    private static String user() {
        return ContextManager.getOIMUser();
    }

    private static String encrypt(String value) throws tcAPIException {
        // Any failure of the crypto library reaches the caller as a tcAPIException keeping the
        // cause.
        try {
            return CryptoUtil.encrypt(value, KEY_ALIAS);
        } catch (Exception e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private static String decrypt(String value) throws tcAPIException {
        try {
            return CryptoUtil.decrypt(value, KEY_ALIAS);
        } catch (Exception e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }
}

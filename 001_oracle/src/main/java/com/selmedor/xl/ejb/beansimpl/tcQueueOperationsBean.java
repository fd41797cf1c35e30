/*
 * Serves the legacy queue calls by building SQL over the que, qum and qug tables and handing it,
 * with bound parameters, to shared statement helpers that run it and return rows as result sets
 * named by the arrays below. Reads first check that the queue, user or group exists, so an unknown
 * key raises a not-found exception rather than giving an empty set. Inserts check for existence
 * and duplicates first, while updates and deletes treat zero affected rows as a missing
 * assignment. The paired name and column arrays turn caller-facing attribute names into columns
 * for filters, edits and sort order. Parent links are walked downward to collect subqueues and
 * upward to refuse cycles.
 */
package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateQueueException;
import Thor.API.Exceptions.tcExistingAdministratorException;
import Thor.API.Exceptions.tcExistingMemberException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidParentException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.Exceptions.tcNotExistingAdministratorException;
import Thor.API.Exceptions.tcNotExistingMemberException;
import Thor.API.Exceptions.tcQueueNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcQueueOperationsIntf;
import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.Named.*;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;

/**
 * The queue operations of the legacy API on the server: queues (QUE, nested through
 * QUE_PARENT_KEY), their member users (QUM) and their administrative groups (QUG), each with
 * write and delete access. The users of a queue are its members and those of the queues below
 * it. Attribute maps and result sets use the names of QUEUE_NAMES and the other lists below; in
 * search criteria * stands for any text. An access type is "Read" (any access), "Write" or
 * "Delete".
 */
public class tcQueueOperationsBean extends UtilityOperationsBean implements tcQueueOperationsIntf
{
    /**
     * Pairs position by position with QUEUE_COLUMNS; the two are always passed together to
     * criteria and columnOf, so adding an attribute means adding it to both at the same index.
     */
    private static final String[] QUEUE_NAMES = {"Queues.Key", "Queues.Queue Name", "Queues.Description",
            "Queues.Parent Key"};
    private static final String[] QUEUE_COLUMNS = {"que.que_key", "que.que_name", "que.que_description",
            "que.que_parent_key"};
    /**
     * Names the columns of getMembers in the order of its select list, so the order must follow
     * that query.
     */
    private static final String[] MEMBER_NAMES = {"Users.Key", "Users.User ID", "Users.First Name", "Users.Last Name",
            "Queue Members.Write Access", "Queue Members.Delete Access"};
    /**
     * Names the columns of getAdministrators in the order of its select list.
     */
    private static final String[] ADMIN_NAMES = {"Groups.Key", "Groups.Group Name",
            "Queue Administrators.Write Access", "Queue Administrators.Delete Access"};
    /**
     * Pairs with the masColumns array built in queuesWithAccess, whose last two columns come from
     * either qum or qug.
     */
    private static final String[] ACCESS_NAMES = {"Queues.Key", "Queues.Queue Name", "Queues.Description",
            "Queues.Parent Key", "Write Access", "Delete Access"};

    public tcQueueOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        return "tcQueueOperationsIntf";
    }

    public tcResultSet findQueues(Map searchParams) throws tcAPIException
    {
        // An empty extra condition leaves only the caller's search criteria.
        return queues(searchParams, "");
    }

    public tcResultSet getRootQueues(Map searchParams) throws tcAPIException
    {
        // Adds a condition so only queues without a parent match, on top of the caller's criteria.
        return queues(searchParams, " and que.que_parent_key is null");
    }

    public tcResultSet getChildQueues(long queueKey) throws tcAPIException, tcQueueNotFoundException
    {
        // A known queue with no children gives an empty set; an unknown key raises
        // tcQueueNotFoundException instead.
        checkQueue(queueKey);
        return resultSet(QUEUE_NAMES, select(QUEUE_COLUMNS) + " from que que where que.que_parent_key=?"
                + " order by que.que_name", params(queueKey));
    }

    /**
     * The users that are members of the queue itself, with their access.
     */
    public tcResultSet getMembers(long queueKey) throws tcAPIException, tcQueueNotFoundException
    {
        checkQueue(queueKey);
        return resultSet(MEMBER_NAMES, "select usr.usr_key, usr.usr_login, usr.usr_first_name, usr.usr_last_name,"
                + " qum.qum_write, qum.qum_delete from qum qum, usr usr where qum.usr_key=usr.usr_key"
                + " and qum.que_key=? order by usr.usr_login", params(queueKey));
    }

    /**
     * The users of the queue: its members and those of the queues below it, each once.
     */
    public tcResultSet getMemberUsersForQueue(long queueKey) throws tcAPIException, tcQueueNotFoundException
    {
        checkQueue(queueKey);
        // Breadth-first walk: moNext holds keys still to visit, and moQueues holds those visited,
        // in visiting order.
        List<String> moQueues = new ArrayList<String>();
        List<String> moNext = new ArrayList<String>();
        moNext.add(String.valueOf(queueKey));
        while (!moNext.isEmpty())
        {
            String msQueue = moNext.remove(0);
            // The contains check skips keys already seen, so the walk ends even if parent links
            // repeat a queue.
            if (!moQueues.contains(msQueue))
            {
                moQueues.add(msQueue);
                // Issues one query per visited queue. For example, queue 5 with children 7 and 8,
                // where 7 has child 9, ends with moQueues = [5, 7, 8, 9].
                moNext.addAll(column("select que_key from que where que_parent_key=?", Long.valueOf(msQueue)));
            }
        }
        // Builds one placeholder per visited queue; for [5, 7, 8, 9] msIn becomes "?, ?, ?, ?"
        // with parameters 5, 7, 8, 9. moQueues always holds at least queueKey, so the in list is
        // never empty.
        StringBuilder msIn = new StringBuilder();
        List<Object> moParams = new ArrayList<Object>();
        for (String msQueue : moQueues)
        {
            msIn.append(msIn.length() > 0 ? ", ?" : "?");
            moParams.add(Long.valueOf(msQueue));
        }
        // distinct lists a user once even when they are a member of several of the collected
        // queues.
        return resultSet(new String[] {"Users.Key", "Users.User ID", "Users.First Name", "Users.Last Name"},
                "select distinct usr.usr_key, usr.usr_login, usr.usr_first_name, usr.usr_last_name from qum qum, usr usr"
                + " where qum.usr_key=usr.usr_key and qum.que_key in (" + msIn + ") order by usr.usr_login", moParams);
    }

    public tcResultSet getAdministrators(long queueKey) throws tcAPIException, tcQueueNotFoundException
    {
        checkQueue(queueKey);
        return resultSet(ADMIN_NAMES, "select ugp.ugp_key, ugp.ugp_name, qug.qug_write, qug.qug_delete"
                + " from qug qug, ugp ugp where qug.ugp_key=ugp.ugp_key and qug.que_key=? order by ugp.ugp_name",
                params(queueKey));
    }

    /**
     * The queues the group administers with the access type, sorted by the column of that name
     * (by queue name when none is given).
     */
    public tcResultSet getQueuesForGroup(long groupKey, String accessType, String sortColumn)
            throws tcAPIException, tcGroupNotFoundException, tcInvalidPermissionsException
    {
        // The group is checked first so an unknown key raises tcGroupNotFoundException rather than
        // returning no queues.
        if (!exists("select 1 from ugp where ugp_key=?", groupKey))
        {
            throw new tcGroupNotFoundException(String.valueOf(groupKey));
        }
        return queuesWithAccess("qug", "ugp_key", groupKey, accessType, sortColumn);
    }

    /**
     * The queues the user is a member of with the access type, sorted by the column of that name
     * (by queue name when none is given).
     */
    public tcResultSet getQueuesForMemberUser(long userKey, String accessType, String sortColumn)
            throws tcAPIException, tcUserNotFoundException, tcInvalidPermissionsException
    {
        // The user is checked first so an unknown key raises tcUserNotFoundException rather than
        // returning no queues.
        if (!exists("select 1 from usr where usr_key=?", userKey))
        {
            throw new tcUserNotFoundException(String.valueOf(userKey));
        }
        return queuesWithAccess("qum", "usr_key", userKey, accessType, sortColumn);
    }

    /**
     * A parent key of 0 (or less) makes a queue at the top. Queue names are unique.
     */
    public long createQueue(String queueName, String queueDescription, long parentQueueKey)
            throws tcAPIException, tcInvalidParentException, tcDuplicateQueueException
    {
        // Null, empty and all-blank names are refused; the name is stored trimmed.
        if (queueName == null || queueName.trim().length() == 0)
        {
            throw apiError("QUE.NAME_REQUIRED");
        }
        // The parent is checked only when positive; 0 or a negative key creates a top-level queue.
        if (parentQueueKey > 0 && !exists("select 1 from que where que_key=?", parentQueueKey))
        {
            throw new tcInvalidParentException(String.valueOf(parentQueueKey));
        }
        // Uniqueness ignores case and surrounding blanks, so an existing "Sales" blocks " sales ".
        // The exception carries the name as given.
        if (exists("select 1 from que where upper(que_name)=upper(?)", queueName.trim()))
        {
            throw new tcDuplicateQueueException(queueName);
        }
        // The key is taken only after every check has passed.
        long mlKey = nextKey("que");
        update("insert into que (que_key, que_name, que_description, que_parent_key) values (?, ?, ?, ?)", mlKey,
                queueName.trim(), queueDescription, parentQueueKey > 0 ? Long.valueOf(parentQueueKey) : null);
        return mlKey;
    }

    /**
     * Sets the attributes of the map (Queues.Queue Name, Queues.Description, Queues.Parent Key; an
     * empty parent key moves the queue to the top). A queue cannot move below itself.
     */
    public void editQueue(long queueKey, Map queueValues) throws tcAPIException, tcInvalidAttributeException
    {
        // A missing queue raises apiError here, because this method declares no
        // tcQueueNotFoundException.
        if (!exists("select 1 from que where que_key=?", queueKey))
        {
            throw apiError("QUE.NOT_FOUND", queueKey);
        }
        // A null map changes nothing, but the queue must still exist.
        if (queueValues == null)
        {
            return;
        }
        // Each entry is written by its own update, in the map's iteration order. If a later entry
        // fails, the updates for earlier entries have already been issued.
        for (Iterator it = queueValues.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            // Names outside QUEUE_NAMES, and the key attribute itself, raise
            // tcInvalidAttributeException.
            String msColumn = columnOf(String.valueOf(moEntry.getKey()), QUEUE_NAMES, QUEUE_COLUMNS);
            if (msColumn == null || msColumn.equals("que.que_key"))
            {
                throw new tcInvalidAttributeException(String.valueOf(moEntry.getKey()));
            }
            // A null value becomes the empty string, and every value is trimmed before use.
            String msValue = moEntry.getValue() == null ? "" : moEntry.getValue().toString().trim();
            if (msColumn.equals("que.que_name"))
            {
                // The queue's own row is excluded, so renaming a queue to its current name in
                // another case passes. An empty name is refused under the same error.
                if (msValue.length() == 0
                        || exists("select 1 from que where upper(que_name)=upper(?) and que_key<>?", msValue, queueKey))
                {
                    throw apiError("QUE.NAME_NOT_UNIQUE", msValue);
                }
                update("update que set que_name=? where que_key=?", msValue, queueKey);
            }
            else if (msColumn.equals("que.que_description"))
            {
                update("update que set que_description=? where que_key=?", msValue, queueKey);
            }
            else
            {
                // The only remaining column is the parent key; parent() validates it and gives
                // null for a move to the top.
                update("update que set que_parent_key=? where que_key=?", parent(queueKey, msValue), queueKey);
            }
        }
    }

    public void addMember(long queueKey, long userKey, boolean canEdit, boolean canDelete)
            throws tcAPIException, tcExistingMemberException
    {
        // A missing queue or user raises apiError, because this method declares only
        // tcExistingMemberException.
        checkAssignment(queueKey, "usr", "usr_key", userKey);
        if (exists("select 1 from qum where que_key=? and usr_key=?", queueKey, userKey))
        {
            throw new tcExistingMemberException(queueKey + "/" + userKey);
        }
        update("insert into qum (que_key, usr_key, qum_write, qum_delete) values (?, ?, ?, ?)", queueKey, userKey,
                flag(canEdit), flag(canDelete));
    }

    public void updateMember(long queueKey, long userKey, boolean canEdit, boolean canDelete)
            throws tcAPIException, tcNotExistingMemberException
    {
        // No existence check is made beforehand: zero updated rows means the user is not a member
        // of the queue.
        if (update("update qum set qum_write=?, qum_delete=? where que_key=? and usr_key=?", flag(canEdit),
                flag(canDelete), queueKey, userKey) == 0)
        {
            throw new tcNotExistingMemberException(queueKey + "/" + userKey);
        }
    }

    public void deleteMember(long queueKey, long userKey) throws tcAPIException, tcNotExistingMemberException
    {
        // Zero deleted rows means the user was not a member.
        if (update("delete from qum where que_key=? and usr_key=?", queueKey, userKey) == 0)
        {
            throw new tcNotExistingMemberException(queueKey + "/" + userKey);
        }
    }

    /**
     * userKey is the key of the administrative group.
     */
    public void addAdministrator(long queueKey, long userKey, boolean canEdit, boolean canDelete)
            throws tcAPIException, tcExistingAdministratorException
    {
        // The key is checked against ugp, the group table, because administrators are groups.
        checkAssignment(queueKey, "ugp", "ugp_key", userKey);
        if (exists("select 1 from qug where que_key=? and ugp_key=?", queueKey, userKey))
        {
            throw new tcExistingAdministratorException(queueKey + "/" + userKey);
        }
        update("insert into qug (que_key, ugp_key, qug_write, qug_delete) values (?, ?, ?, ?)", queueKey, userKey,
                flag(canEdit), flag(canDelete));
    }

    public void updateAdministrator(long queueKey, long userKey, boolean canEdit, boolean canDelete)
            throws tcAPIException, tcNotExistingAdministratorException
    {
        // Zero updated rows means the group does not administer the queue.
        if (update("update qug set qug_write=?, qug_delete=? where que_key=? and ugp_key=?", flag(canEdit),
                flag(canDelete), queueKey, userKey) == 0)
        {
            throw new tcNotExistingAdministratorException(queueKey + "/" + userKey);
        }
    }

    public void deleteAdministrator(long queueKey, long userKey)
            throws tcAPIException, tcNotExistingAdministratorException
    {
        // Zero deleted rows means the group was not an administrator.
        if (update("delete from qug where que_key=? and ugp_key=?", queueKey, userKey) == 0)
        {
            throw new tcNotExistingAdministratorException(queueKey + "/" + userKey);
        }
    }

    private static tcResultSet queues(Map poFilter, String psCondition) throws tcAPIException
    {
        List<Object> moParams = new ArrayList<Object>();
        String msWhere = criteria(poFilter, QUEUE_NAMES, QUEUE_COLUMNS, moParams);
        // "where 1=1" lets psCondition, which starts with " and", and the criteria clause be
        // appended unchanged.
        return resultSet(QUEUE_NAMES, select(QUEUE_COLUMNS) + " from que que where 1=1" + psCondition + msWhere
                + " order by que.que_name", moParams);
    }

    /**
     * The queues assigned in the table (qum or qug) to the key, with the access type.
     */
    private static tcResultSet queuesWithAccess(String psTable, String psKeyColumn, long plKey, String psAccess,
                                                String psSort) throws tcAPIException, tcInvalidPermissionsException
    {
        // A null or blank access type counts as Read, which adds no condition.
        String msAccess = psAccess == null ? "" : psAccess.trim();
        String msCondition;
        if (msAccess.length() == 0 || msAccess.equalsIgnoreCase("Read"))
        {
            msCondition = "";
        }
        else if (msAccess.equalsIgnoreCase("Write"))
        {
            // The flag column name comes from the table prefix, giving qum_write or qug_write.
            msCondition = " and a." + psTable + "_write='1'";
        }
        else if (msAccess.equalsIgnoreCase("Delete"))
        {
            msCondition = " and a." + psTable + "_delete='1'";
        }
        else
        {
            // Any other text, such as "Admin", raises tcInvalidPermissionsException carrying the
            // value as given.
            throw new tcInvalidPermissionsException(psAccess);
        }
        // Lines up with ACCESS_NAMES by position; only the two access columns depend on the table.
        String[] masColumns = {"que.que_key", "que.que_name", "que.que_description", "que.que_parent_key",
                "a." + psTable + "_write", "a." + psTable + "_delete"};
        String msOrder = "que.que_name";
        if (psSort != null && psSort.trim().length() > 0)
        {
            // The sort name is resolved through ACCESS_NAMES, so only one of the listed columns
            // reaches the order clause. For example, "Write Access" with qug gives a.qug_write; an
            // unknown name is refused.
            msOrder = columnOf(psSort, ACCESS_NAMES, masColumns);
            if (msOrder == null)
            {
                throw apiError("DOBJ.UNKNOWN_COLUMN", psSort);
            }
        }
        // The alias a lets the same query serve both assignment tables.
        return resultSet(ACCESS_NAMES, select(masColumns) + " from que que, " + psTable + " a where a.que_key=que.que_key"
                + " and a." + psKeyColumn + "=?" + msCondition + " order by " + msOrder, params(plKey));
    }

    /**
     * The new parent of the queue (null for the top); it must exist and not lie below the queue.
     */
    private static Long parent(long plQueue, String psParent) throws tcAPIException
    {
        // An empty value or "0" moves the queue to the top.
        if (psParent.length() == 0 || psParent.equals("0"))
        {
            return null;
        }
        long mlParent;
        try
        {
            // Non-numeric text raises QUE.INVALID_PARENT with the text as given.
            mlParent = Long.parseLong(psParent);
        }
        catch (NumberFormatException e)
        {
            throw apiError("QUE.INVALID_PARENT", psParent);
        }
        // Climbs from the proposed parent through the parent keys; nvl turns a missing parent into
        // 0, which ends the loop. For example, moving queue 3 under its child 6 visits 6, then 3,
        // which equals plQueue and is refused. Making a queue its own parent is refused on the
        // first step.
        for (long mlAbove = mlParent; mlAbove > 0;
             mlAbove = number("select nvl(que_parent_key, 0) from que where que_key=?", mlAbove))
        {
            if (mlAbove == plQueue)
            {
                throw apiError("QUE.INVALID_PARENT", plQueue);
            }
        }
        // A parent key with no queue row is refused here, after the climb.
        if (!exists("select 1 from que where que_key=?", mlParent))
        {
            throw apiError("QUE.NOT_FOUND", mlParent);
        }
        return Long.valueOf(mlParent);
    }

    private static void checkQueue(long plQueue) throws tcAPIException, tcQueueNotFoundException
    {
        // Raises the typed not-found exception that the read methods declare.
        if (!exists("select 1 from que where que_key=?", plQueue))
        {
            throw new tcQueueNotFoundException(String.valueOf(plQueue));
        }
    }

    /**
     * The queue and the user or group (a row of psTable) must exist.
     */
    private static void checkAssignment(long plQueue, String psTable, String psKeyColumn, long plKey)
            throws tcAPIException
    {
        if (!exists("select 1 from que where que_key=?", plQueue))
        {
            throw apiError("QUE.NOT_FOUND", plQueue);
        }
        // psTable and psKeyColumn are fixed by the callers as usr/usr_key or ugp/ugp_key; only the
        // key is bound as a parameter.
        if (!exists("select 1 from " + psTable + " where " + psKeyColumn + "=?", plKey))
        {
            throw apiError("DOBJ.NOT_FOUND", psTable, plKey);
        }
    }
}

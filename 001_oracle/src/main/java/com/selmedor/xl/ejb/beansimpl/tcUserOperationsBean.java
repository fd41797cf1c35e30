/*
 * Serves the legacy user API by translating legacy attribute names into USR columns for SQL reads
 * and into user-entity attribute ids for writes made through the user manager. Reads go through
 * query and resultSet. These prepare the SQL with BeanStatements, position on the first row, and
 * copy the selected columns by position into tcResultSetImpl rows named by the requested legacy
 * names. User changes made through changeUser or updateUser are followed by newVersion, which
 * raises usr_rowver so that updateUser's stale-data check can detect them. OIU, PXD, PCQ and OST
 * rows are written with direct SQL instead. Many public methods call existingUser first, so an
 * unknown or Deleted user fails before any other query runs, and the bulk forms gather the failing
 * keys into one tcBulkException after working the rest.
 */
package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDuplicateUserException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidQuestionException;
import Thor.API.Exceptions.tcNumberOfChallengesMismatchException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcPasswordIncorrectException;
import Thor.API.Exceptions.tcPasswordMismatchException;
import Thor.API.Exceptions.tcPasswordPolicyException;
import Thor.API.Exceptions.tcPolicyFailedException;
import Thor.API.Exceptions.tcProvisioningNotAllowedException;
import Thor.API.Exceptions.tcQuestionsNotDefinedException;
import Thor.API.Exceptions.tcRecursiveProxyException;
import Thor.API.Exceptions.tcRevocationNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;
import Thor.API.tcResultSetImpl;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.tcUserProvisionObject;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.util.logging.LoggerMessages;
import com.selmedor.xl.vo.ResourceData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.exception.UserAlreadyExistsException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.usermgmt.internal.api.UserManagerInternal;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.crypto.CryptoUtil;

/**
 * The server side of the legacy user API: users (USR), their groups (USG, UGP), their resource
 * objects (OIU, OBI, OBJ, OST), proxies (PXD), challenge answers (PCQ) and menu items (MNI,
 * UGM). Search maps and result sets use the legacy names (Users.Key, Users.User ID ...); a
 * value of a search map may hold * as wildcard. Deleted users are found only by the findAll
 * forms. Users are created and changed (attributes, status, lock, password) by the user manager
 * (UserManagerInternal), whose orchestrations run the handlers registered on them; logins follow
 * its rule (upper case).
 */
public class tcUserOperationsBean extends UtilityOperationsBean implements tcUserOperationsIntf
{
    /**
     * Used by apiException to log every wrapped failure, and by lockSelf to record the lock
     * reason.
     */
    private static Logger logger = Logger.getLogger("Xellerate.AccountManagement");

    /**
     * The user status values; nvl(usr_status, 'Active') in the queries treats a user without a
     * status as Active.
     */
    static final String STATUS_ACTIVE = "Active";
    static final String STATUS_DISABLED = "Disabled";
    /**
     * Users with this status are hidden by existingUser and by where() unless a findAll form asks
     * for all users.
     */
    static final String STATUS_DELETED = "Deleted";

    /** Object (account) states set by the operations on a user's resource objects. */
    private static final String OBJ_ENABLED = "Enabled";
    /**
     * The three object-instance states that setInstanceStatus writes through statusKey, which
     * creates the OST row on first use.
     */
    private static final String OBJ_DISABLED = "Disabled";
    /**
     * An instance in this state does not count as held, so the object can be provisioned again and
     * shows up as available.
     */
    private static final String OBJ_REVOKED = "Revoked";

    /**
     * The lookup type whose encoded or decoded values are the allowed challenge questions.
     */
    private static final String QUESTIONS_LOOKUP = "Lookup.WebClient.Questions";
    /**
     * The PTY keyword whose value is the required number of challenge answers; when no such row
     * exists, any non-zero count is accepted.
     */
    private static final String NO_OF_QUESTIONS = "PCQ.NO_OF_QUES";

    /** The user attributes by their legacy names, with the columns of USR holding them. */
    static final Map<String, String> USER_COLUMNS = new LinkedHashMap<String, String>();
    /**
     * Insertion order matters here, because names() returns the keys in this order when no
     * attributes are requested, and toResultSet fills result columns by position; with no
     * attribute list, Users.Key is column 0 and Users.Row Version is the last. column() rejects
     * any name that is not a key here.
     */
    static
    {
        USER_COLUMNS.put("Users.Key", "usr_key");
        USER_COLUMNS.put("Users.User ID", "usr_login");
        USER_COLUMNS.put("Users.First Name", "usr_first_name");
        USER_COLUMNS.put("Users.Middle Name", "usr_middle_name");
        USER_COLUMNS.put("Users.Last Name", "usr_last_name");
        USER_COLUMNS.put("Users.Display Name", "usr_display_name");
        USER_COLUMNS.put("Users.Email", "usr_email");
        USER_COLUMNS.put("Users.Status", "usr_status");
        USER_COLUMNS.put("Users.Role", "usr_type");
        USER_COLUMNS.put("Users.Xellerate Type", "usr_emp_type");
        USER_COLUMNS.put("Users.Manager Key", "usr_manager_key");
        USER_COLUMNS.put("Organizations.Key", "act_key");
        USER_COLUMNS.put("Users.Lock User", "usr_locked");
        USER_COLUMNS.put("Users.Locked On", "usr_locked_on");
        USER_COLUMNS.put("Users.Disable User", "usr_disabled");
        USER_COLUMNS.put("Users.Start Date", "usr_start_date");
        USER_COLUMNS.put("Users.End Date", "usr_end_date");
        USER_COLUMNS.put("Users.Change Password At Next Logon", "usr_change_pwd_at_next_logon");
        USER_COLUMNS.put("Users.Password Expiration Date", "usr_pwd_expire_date");
        USER_COLUMNS.put("Users.Creation Date", "usr_create");
        USER_COLUMNS.put("Users.Updated On", "usr_update");
        USER_COLUMNS.put("Users.Row Version", "usr_rowver");
    }
    /** The attributes that a map may set by their legacy names, with the user entity's attributes. */
    private static final Map<String, String> ENTITY_ATTRIBUTES = new LinkedHashMap<String, String>();
    /**
     * Only these names reach the user manager; entityValues drops the others (Key, Locked On,
     * Creation Date, Updated On, Row Version and the password), so they are never written through
     * the entity.
     */
    static
    {
        ENTITY_ATTRIBUTES.put("Users.User ID", AttributeName.USER_LOGIN.getId());
        ENTITY_ATTRIBUTES.put("Users.First Name", AttributeName.FIRSTNAME.getId());
        ENTITY_ATTRIBUTES.put("Users.Middle Name", AttributeName.MIDDLENAME.getId());
        ENTITY_ATTRIBUTES.put("Users.Last Name", AttributeName.LASTNAME.getId());
        ENTITY_ATTRIBUTES.put("Users.Display Name", AttributeName.DISPLAYNAME.getId());
        ENTITY_ATTRIBUTES.put("Users.Email", AttributeName.EMAIL.getId());
        ENTITY_ATTRIBUTES.put("Users.Status", AttributeName.STATUS.getId());
        ENTITY_ATTRIBUTES.put("Users.Role", AttributeName.USERTYPE.getId());
        ENTITY_ATTRIBUTES.put("Users.Xellerate Type", AttributeName.EMPTYPE.getId());
        ENTITY_ATTRIBUTES.put("Users.Manager Key", AttributeName.MANAGER_KEY.getId());
        ENTITY_ATTRIBUTES.put("Organizations.Key", AttributeName.USER_ORGANIZATION.getId());
        // Users.Lock User is written as the entity's account status, which createUser sets to "0"
        // for a new user.
        ENTITY_ATTRIBUTES.put("Users.Lock User", AttributeName.ACCOUNT_STATUS.getId());
        ENTITY_ATTRIBUTES.put("Users.Disable User", AttributeName.IS_USER_DISABLED.getId());
        ENTITY_ATTRIBUTES.put("Users.Start Date", AttributeName.ACCOUNT_START_DATE.getId());
        ENTITY_ATTRIBUTES.put("Users.End Date", AttributeName.ACCOUNT_END_DATE.getId());
        ENTITY_ATTRIBUTES.put("Users.Change Password At Next Logon", AttributeName.CHANGE_PWD_AT_NEXT_LOGON.getId());
        ENTITY_ATTRIBUTES.put("Users.Password Expiration Date", AttributeName.PWD_EXPIRE_DATE.getId());
    }
    /**
     * Not a key of USER_COLUMNS, so it can never be searched or selected; createUser and
     * updateUser handle it on its own and hand it to the user manager apart from the other
     * attributes.
     */
    static final String PASSWORD = "Users.Password";
    /** Attributes that a map may not set: the key, the row's history and its version. */
    private static final List<String> READ_ONLY = Arrays.asList("Users.Key", "Users.Creation Date",
            "Users.Updated On", "Users.Row Version", "Users.Locked On");
    /**
     * where() compares these columns for equality against a timestamp cast instead of a LIKE
     * pattern; a Date value becomes timestamp text through value().
     */
    private static final List<String> DATE_COLUMNS = Arrays.asList("usr_locked_on", "usr_start_date",
            "usr_end_date", "usr_pwd_expire_date", "usr_create", "usr_update");

    /**
     * The names of the seven fields that OBJECT_QUERY selects, in the same order; toResultSet
     * pairs them by position, so a change to one needs the same change to the other.
     */
    private static final String[] OBJECT_COLUMNS = {"Objects.Key", "Objects.Name", "Objects.Type",
            "Objects.Object Status.Status", "Users-Object Instance For User.Key", "Object Instance.Key",
            "Process Instance.Key"};
    /**
     * The left outer join keeps instances that have no OST row, whose status is then null. The
     * query ends in a where clause so that callers can append " and ..." conditions and an order
     * by.
     */
    private static final String OBJECT_QUERY = "select obj.obj_key, obj.obj_name, obj.obj_type, ost.ost_status, "
            + "oiu.oiu_key, oiu.obi_key, oiu.orc_key from oiu oiu join obi obi on obi.obi_key=oiu.obi_key "
            + "join obj obj on obj.obj_key=obi.obj_key left outer join ost ost on ost.ost_key=oiu.ost_key "
            + "where oiu.usr_key=?";

    /**
     * The result names of the proxy queries; PROXY_FIELDS holds the matching SQL field at each
     * index, so index 6 pairs Proxy.Status with pxd.pxd_status.
     */
    private static final String[] PROXY_COLUMNS = {"Proxy.Key", "Proxy.Original User Key", "Proxy.Proxy User Key",
            "Users.User ID", "Proxy.Start Date", "Proxy.End Date", "Proxy.Status"};
    /**
     * Users.User ID comes from the usr row joined on pxd_proxy_key, so it is the proxy user's
     * login and not the proxied user's.
     */
    private static final String[] PROXY_FIELDS = {"pxd.pxd_key", "pxd.pxd_orig_usr_key", "pxd.pxd_proxy_key",
            "usr.usr_login", "pxd.pxd_start_date", "pxd.pxd_end_date", "pxd.pxd_status"};
    /**
     * Without a where clause; getProxyDetails and getProxiedUser append their own condition and
     * ordering.
     */
    private static final String PROXY_QUERY = "select pxd.pxd_key, pxd.pxd_orig_usr_key, pxd.pxd_proxy_key, "
            + "usr.usr_login, pxd.pxd_start_date, pxd.pxd_end_date, pxd.pxd_status from pxd pxd "
            + "join usr usr on usr.usr_key=pxd.pxd_proxy_key";

    private static final String[] GROUP_COLUMNS = {"Groups.Key", "Groups.Group Name"};
    private static final String[] CHALLENGE_COLUMNS = {"Challenge Questions.Question", "Challenge Questions.Answer"};

    public tcUserOperationsBean()
    {
    }

    // ------------------------------------------------------------------ users

    public long createUser(Map userData) throws tcAPIException, tcDuplicateUserException,
            tcAttributeMissingException, tcInvalidAttributeException
    {
        // Copies the caller's map into a map keyed by strings, so the defaults added below never
        // touch the caller's map.
        Map<String, Object> moData = attributes(userData);
        // blank() counts whitespace-only values as missing, so a login of "  " fails here with
        // Users.User ID.
        for (String msRequired : new String[] {"Users.User ID", "Users.First Name", "Users.Last Name", PASSWORD})
        {
            if (blank(moData.get(msRequired)))
            {
                throw new tcAttributeMissingException(msRequired);
            }
        }
        // Every name other than the password must be a writable USER_COLUMNS key; "Users.Key"
        // fails as read-only and "Users.Foo" fails as unknown.
        for (String msName : moData.keySet())
        {
            if (!msName.equals(PASSWORD) && (!USER_COLUMNS.containsKey(msName) || READ_ONLY.contains(msName)))
            {
                throw new tcInvalidAttributeException(msName);
            }
        }
        // The login is trimmed, and the duplicate check is case-insensitive and includes deleted
        // users, because findUserKey has no status filter.
        String msLogin = moData.get("Users.User ID").toString().trim();
        if (findUserKey(msLogin) > 0)
        {
            throw new tcDuplicateUserException(msLogin);
        }
        // Builds a missing display name from the two required names; "Ann" and "Lee" give "Ann
        // Lee".
        if (blank(moData.get("Users.Display Name")))
        {
            moData.put("Users.Display Name", moData.get("Users.First Name") + " " + moData.get("Users.Last Name"));
        }
        // A new user without a status starts Active.
        if (blank(moData.get("Users.Status")))
        {
            moData.put("Users.Status", STATUS_ACTIVE);
        }
        // A new user starts unlocked, and the disable flag follows the status: "Disabled" gives
        // "1" and any other status gives "0".
        moData.put("Users.Lock User", "0");
        moData.put("Users.Disable User", STATUS_DISABLED.equals(moData.get("Users.Status")) ? "1" : "0");
        // Writes back the trimmed login so that the entity gets the same value that the duplicate
        // check used.
        moData.put("Users.User ID", msLogin);
        // The password is taken out of the map and passes through the policy check before it goes
        // to the entity apart from the other values.
        String msPassword = moData.remove(PASSWORD).toString();
        try
        {
            // The user key is null because the user does not exist yet; a policy failure is
            // reported as an invalid attribute named Users.Password with the policy's message.
            tcPasswordOperationsBean.checkUserPolicy(msPassword, null, msLogin,
                    str(moData.get("Users.First Name")), str(moData.get("Users.Last Name")));
        }
        catch (tcPolicyFailedException e)
        {
            throw new tcInvalidAttributeException(PASSWORD + ": " + e.getMessage());
        }

        // Converts the legacy names to entity attribute ids; a Date becomes timestamp text and an
        // empty value becomes null.
        HashMap<String, Object> moUser = entityValues(moData);
        moUser.put(AttributeName.PASSWORD.getId(), msPassword);
        try
        {
            // The user manager returns the new entity's id as text, which is parsed as the numeric
            // user key.
            return Long.parseLong(userManager().create(new User(null, moUser)).getEntityId());
        }
        catch (UserAlreadyExistsException e)
        {
            throw new tcDuplicateUserException(msLogin);
        }
        catch (ValidationFailedException e)
        {
            throw new tcInvalidAttributeException(e.getMessage());
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    public void updateUser(tcResultSet resSet, Map userData) throws tcAPIException, tcUserNotFoundException,
            tcStaleDataUpdateException
    {
        // Delegates with the row-version check turned on.
        updateUser(resSet, userData, false);
    }

    /**
     * Updates the user of the current row of resSet (its Users.Key). Unless ignoreVersionMismatch,
     * the row's Users.Row Version must still be the stored one.
     */
    public void updateUser(tcResultSet resSet, Map userData, boolean ignoreVersionMismatch) throws tcAPIException,
            tcUserNotFoundException, tcStaleDataUpdateException
    {
        // A missing or empty result set names no user and is reported as not found.
        if (resSet == null || resSet.getRowCount() == 0)
        {
            throw new tcUserNotFoundException(error("USR.NOT_GIVEN"));
        }
        long mlKey;
        String msVersion;
        try
        {
            // Reads the current row of resSet, so the caller must position it on the user to
            // change.
            mlKey = resSet.getLongValue("Users.Key");
            msVersion = ignoreVersionMismatch ? null : resSet.getStringValue("Users.Row Version");
        }
        catch (Thor.API.Exceptions.tcColumnNotFoundException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        // existingUser also rejects a Deleted user, so a deleted user cannot be updated.
        tcDataSet moUser = existingUser(mlKey);
        // Compares as text, and text() gives "" for a null version. A row read at version "3"
        // passes while the stored value is still "3"; after any later change made through this
        // bean, newVersion has moved it to "4" and the old row fails as stale.
        if (!ignoreVersionMismatch && !text(moUser, "usr_rowver").equals(msVersion))
        {
            throw new tcStaleDataUpdateException(Long.toString(mlKey));
        }
        Map<String, Object> moData = attributes(userData);
        // Checks every entry before anything is written, so one bad name or login leaves the user
        // unchanged.
        for (Map.Entry<String, Object> moEntry : moData.entrySet())
        {
            String msName = moEntry.getKey();
            // The new password is checked against the policy with the user's own key, login and
            // names; a failure is reported as a tcAPIException and not as an attribute error.
            if (msName.equals(PASSWORD))
            {
                String msPassword = str(moEntry.getValue());
                try
                {
                    tcPasswordOperationsBean.checkUserPolicy(msPassword, Long.toString(mlKey), text(moUser, "usr_login"),
                            text(moUser, "usr_first_name"), text(moUser, "usr_last_name"));
                }
                catch (tcPolicyFailedException e)
                {
                    throw new tcAPIException(e.getMessage(), e);
                }
                continue;
            }
            // Unknown and read-only names are refused, and unlike createUser they are reported as
            // API errors.
            String msColumn = USER_COLUMNS.get(msName);
            if (msColumn == null || READ_ONLY.contains(msName))
            {
                throw apiError("DOBJ.INVALID_ATTRIBUTE", msName);
            }
            // A new login must be non-blank and must not belong to another user, ignoring case.
            // User 7 renaming its own "jdoe" to "JDOE" passes because findUserKey finds 7 itself.
            if (msName.equals("Users.User ID"))
            {
                long mlOther = findUserKey(str(moEntry.getValue()));
                if (blank(moEntry.getValue()) || (mlOther > 0 && mlOther != mlKey))
                {
                    throw apiError("USR.LOGIN_NOT_UNIQUE", moEntry.getValue());
                }
            }
        }
        // Everything not named in ENTITY_ATTRIBUTES, including the password, is dropped here; the
        // password is added back as plain text under the entity's password id.
        HashMap<String, Object> moChange = entityValues(moData);
        if (moData.containsKey(PASSWORD))
        {
            moChange.put(AttributeName.PASSWORD.getId(), str(moData.get(PASSWORD)));
        }
        try
        {
            // An empty change skips the user manager, but the row version is still raised below.
            if (!moChange.isEmpty())
            {
                userManager().modify(new User(Long.toString(mlKey), moChange));
            }
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
        // Raising the version makes every result set read before this change stale for the next
        // checked update.
        newVersion(mlKey);
    }

    /**
     * Marks the user deleted and disabled; the row stays, as the user's history refers to it.
     */
    public void deleteUser(long userKey) throws tcAPIException, tcUserNotFoundException
    {
        // The user must exist and not be deleted, so deleting a user that is already deleted fails
        // as not found. The false flag is passed to the user manager as it stands.
        changeUser(userKey, msKey -> userManager().delete(msKey, false));
    }

    public void deleteUsers(long[] userKeys) throws tcAPIException, tcUserNotFoundException, tcBulkException
    {
        // Each key goes through deleteUser; keys not found are gathered and reported together once
        // the rest are done.
        eachUser(userKeys, this::deleteUser);
    }

    public void disableUser(long userKey) throws tcAPIException, tcUserNotFoundException
    {
        // Like deleteUser, this goes through changeUser, which checks the user and raises the row
        // version afterwards.
        changeUser(userKey, msKey -> userManager().disable(msKey, false));
    }

    public void disableUsers(long[] userKeys) throws tcAPIException, tcUserNotFoundException, tcBulkException
    {
        eachUser(userKeys, this::disableUser);
    }

    public void enableUser(long userKey) throws tcAPIException, tcUserNotFoundException
    {
        changeUser(userKey, msKey -> userManager().enable(msKey, false));
    }

    public void enableUsers(long[] userKeys) throws tcAPIException, tcUserNotFoundException, tcBulkException
    {
        eachUser(userKeys, this::enableUser);
    }

    public void unlockUsers(long[] userKeys) throws tcAPIException, tcUserNotFoundException, tcBulkException
    {
        // This loop is written out instead of using eachUser because a user-manager failure must
        // end it at once as a tcAPIException; only unknown or deleted keys are gathered. No new
        // row version is written here.
        List<Long> moFailed = new ArrayList<Long>();
        for (long mlKey : userKeys)
        {
            try
            {
                existingUser(mlKey);
                userManager().unlock(Long.toString(mlKey), false);
            }
            catch (tcUserNotFoundException e)
            {
                moFailed.add(Long.valueOf(mlKey));
            }
            catch (Exception e)
            {
                throw apiException(e);
            }
        }
        bulkResult(moFailed);
    }

    /**
     * Locks the caller's own account by hand; the reason goes to the log.
     */
    public void lockSelf(String reason) throws tcAPIException, tcUserNotFoundException
    {
        // selfKey fails with tcUserNotFoundException when the caller's login matches no user.
        long mlKey = selfKey();
        // Logs the user key together with the reason.
        logger.info(LoggerMessages.getMessage("DataValueInfo", String.valueOf(mlKey), reason));
        try
        {
            // Both flags are passed to the user manager as they stand.
            userManager().lock(Long.toString(mlKey), false, false);
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    /**
     * Changes the caller's password: oldPassword must be the present one and newPassword must equal
     * its confirmation phrase and meet the caller's password policy.
     */
    public void changePasswordforSelf(String oldPassword, String newPassword, String phrase) throws tcAPIException,
            tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException
    {
        tcDataSet moUser;
        try
        {
            // The caller's own row is needed for its stored password, key, login and names; a
            // caller who cannot be found is reported as an API error because this method does not
            // declare tcUserNotFoundException.
            moUser = existingUser(selfKey());
        }
        catch (tcUserNotFoundException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        // The stored password is decrypted and compared exactly with oldPassword; an empty stored
        // value or a null old password counts as incorrect.
        String msStored = text(moUser, "usr_password");
        if (oldPassword == null || msStored.length() == 0 || !decrypt(msStored).equals(oldPassword))
        {
            throw new tcPasswordIncorrectException(text(moUser, "usr_login"));
        }
        // The new password must equal its confirmation phrase exactly; a null new password fails
        // here as a mismatch.
        if (newPassword == null || !newPassword.equals(phrase))
        {
            throw new tcPasswordMismatchException(text(moUser, "usr_login"));
        }
        try
        {
            // The policy is checked here with the caller's key, login and names, before the user
            // manager is called.
            tcPasswordOperationsBean.checkUserPolicy(newPassword, text(moUser, "usr_key"), text(moUser, "usr_login"),
                    text(moUser, "usr_first_name"), text(moUser, "usr_last_name"));
        }
        catch (tcPolicyFailedException e)
        {
            throw new tcPasswordPolicyException(e.getMessage());
        }
        try
        {
            // The user manager receives the password as a char array; the two flags are passed as
            // they stand.
            userManager().changePassword(text(moUser, "usr_key"), newPassword.toCharArray(), false, true);
        }
        catch (ValidationFailedException e)
        {
            throw new tcPasswordPolicyException(e.getMessage());
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    /**
     * The caller's credential is the password: the same change as changePasswordforSelf.
     */
    public void changeCredForSelf(String oldPassword, String newPassword, String phrase) throws tcAPIException,
            tcPasswordIncorrectException, tcPasswordMismatchException, tcPasswordPolicyException
    {
        // The same checks and exceptions as changePasswordforSelf.
        changePasswordforSelf(oldPassword, newPassword, phrase);
    }

    // ------------------------------------------------------------------ searches

    public tcResultSet getSelfProfile() throws tcAPIException
    {
        return getSelfProfileFiltered(null);
    }

    public tcResultSet getSelfProfileFiltered(String[] attributes) throws tcAPIException
    {
        // With no attributes, every USER_COLUMNS name is selected; fields() rejects any unknown
        // name before the query runs.
        String[] masNames = names(attributes);
        // selfKeyOrFail turns a caller who cannot be found into an API error.
        return resultSet("select " + fields(masNames) + " from usr where usr_key=?", masNames, Long.valueOf(selfKeyOrFail()));
    }

    public tcResultSet findUsers(Map searchCriteria) throws tcAPIException
    {
        return findUsers(searchCriteria, null, null);
    }

    public tcResultSet findUsers(Map searchCriteria, String orderByExpression) throws tcAPIException
    {
        return findUsers(searchCriteria, orderByExpression, null);
    }

    public tcResultSet findUsers(Map searchCriteria, String orderByExpression, String[] attributes) throws tcAPIException
    {
        // A blank expression counts as no ordering. Any other expression is taken as a single
        // legacy attribute name, which column() must know, so "Users.Last Name" gives "order by
        // usr_last_name asc, usr_key".
        String[] masOrder = orderByExpression == null || orderByExpression.trim().length() == 0 ? null
                : new String[] {orderByExpression.trim()};
        // An endRow of 0 selects the unpaged path in searchUsers, which returns every matching
        // row.
        return searchUsers(searchCriteria, attributes, false, null, masOrder, true, 0, 0);
    }

    public tcResultSet findUsersFiltered(Map searchCriteria, String[] attributes) throws tcAPIException
    {
        return searchUsers(searchCriteria, attributes, false, null, null, true, 0, 0);
    }

    /**
     * Rows startRow to endRow (the first row is 1) of the users found, sorted by searchAttributes,
     * ascending when sortOrder is true.
     */
    public tcResultSet findUsersFiltered(Map searchCriteria, String[] attributes, int startRow, int endRow,
            String[] searchAttributes, boolean sortOrder) throws tcAPIException
    {
        // Math.max forces the paged path even when endRow is 0 or negative; endRow 0 becomes 1.
        return searchUsers(searchCriteria, attributes, false, null, searchAttributes, sortOrder, startRow,
                Math.max(endRow, 1));
    }

    public int findUsersFilteredCount(Map searchCriteria, String[] attributes) throws tcAPIException
    {
        // Builds the same condition as the searches, deleted users excluded; attributes play no
        // part in the count.
        List<Object> moParams = new ArrayList<Object>();
        String msWhere = where(searchCriteria, false, null, moParams);
        return (int) queryLong("select count(*) from usr where " + msWhere, moParams.toArray());
    }

    public tcResultSet findAllUsers(Map searchCriteria) throws tcAPIException
    {
        // all=true drops the Deleted filter, so deleted users are found too.
        return searchUsers(searchCriteria, null, true, null, null, true, 0, 0);
    }

    public tcResultSet findAllUsersFiltered(Map searchCriteria, String[] attributes) throws tcAPIException
    {
        return searchUsers(searchCriteria, attributes, true, null, null, true, 0, 0);
    }

    public tcResultSet getActiveUsers(Map searchCriteria) throws tcAPIException
    {
        // Adds a status filter of Active on top of the Deleted exclusion.
        return searchUsers(searchCriteria, null, false, STATUS_ACTIVE, null, true, 0, 0);
    }

    // ------------------------------------------------------------------ groups and menus

    public tcResultSet getGroups(long userKey) throws tcAPIException, tcUserNotFoundException
    {
        // Fails for an unknown or deleted user before the group query runs.
        existingUser(userKey);
        return resultSet("select ugp.ugp_key, ugp.ugp_name from ugp ugp join usg usg on usg.ugp_key=ugp.ugp_key "
                + "where usg.usr_key=? order by ugp.ugp_name", GROUP_COLUMNS, Long.valueOf(userKey));
    }

    /**
     * The groups of the users that accMap (user attributes, as for findUsers) finds.
     */
    public tcResultSet getGroups(Map accMap) throws tcAPIException, tcUserNotFoundException
    {
        // A null map matches every user that is not deleted; distinct lists a group only once even
        // when several matching users belong to it.
        List<Object> moParams = new ArrayList<Object>();
        String msWhere = where(accMap, false, null, moParams);
        return resultSet("select distinct ugp.ugp_key, ugp.ugp_name from ugp ugp join usg usg on usg.ugp_key=ugp.ugp_key "
                + "where usg.usr_key in (select usr_key from usr where " + msWhere + ") order by ugp.ugp_name",
                GROUP_COLUMNS, moParams.toArray());
    }

    public tcResultSet getUnAssignedGroups(long userKey) throws tcAPIException, tcUserNotFoundException
    {
        existingUser(userKey);
        // Lists the groups that have no membership row for this user.
        return resultSet("select ugp_key, ugp_name from ugp where ugp_key not in (select ugp_key from usg where usr_key=?) "
                + "order by ugp_name", GROUP_COLUMNS, Long.valueOf(userKey));
    }

    public tcResultSet getMenuListForSelf() throws tcAPIException
    {
        try
        {
            // Wraps a caller who cannot be found as an API error, because this method declares
            // only tcAPIException.
            return getMenuList(selfKeyOrFail());
        }
        catch (tcUserNotFoundException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /**
     * The menu items granted to the groups of the user.
     */
    public tcResultSet getMenuList(long userKey) throws tcUserNotFoundException, tcAPIException
    {
        existingUser(userKey);
        // distinct lists a menu item only once even when several of the user's groups grant it.
        return resultSet("select distinct mni.mni_key, mni.mni_name, mni.mni_description from mni mni "
                + "join ugm ugm on ugm.mni_key=mni.mni_key join usg usg on usg.ugp_key=ugm.ugp_key where usg.usr_key=? "
                + "order by mni.mni_name", new String[] {"Menu Items.Key", "Menu Items.Name", "Menu Items.Description"},
                Long.valueOf(userKey));
    }

    // ------------------------------------------------------------------ resource objects

    public tcResultSet getObjects(long userKey) throws tcAPIException, tcUserNotFoundException
    {
        existingUser(userKey);
        // The user must exist and not be deleted; OBJECT_QUERY supplies the columns named in
        // OBJECT_COLUMNS.
        return resultSet(OBJECT_QUERY + " order by obj.obj_name", OBJECT_COLUMNS, Long.valueOf(userKey));
    }

    public tcResultSet getObjectsByType(long userKey, String objectType) throws tcAPIException, tcUserNotFoundException
    {
        existingUser(userKey);
        // The object type is matched exactly and case-sensitively, unlike the LIKE searches.
        return resultSet(OBJECT_QUERY + " and obj.obj_type=? order by obj.obj_name", OBJECT_COLUMNS,
                Long.valueOf(userKey), objectType);
    }

    public tcResultSet getObjectsByTypeStatus(long userKey, String objectType, String objectStatus)
            throws tcAPIException, tcUserNotFoundException
    {
        existingUser(userKey);
        // Instances without an OST row have a null status and never match this condition.
        return resultSet(OBJECT_QUERY + " and obj.obj_type=? and ost.ost_status=? order by obj.obj_name", OBJECT_COLUMNS,
                Long.valueOf(userKey), objectType, objectStatus);
    }

    /**
     * The resource objects that every user may be given (allowed for all).
     */
    public tcResultSet getObjectAuthorizationPermissions(long userKey) throws tcAPIException, tcUserNotFoundException
    {
        // The user is only checked for existence; the list is the same for every user.
        existingUser(userKey);
        return resultSet("select obj_key, obj_name, obj_type from obj where obj_allowall='1' order by obj_name",
                new String[] {"Objects.Key", "Objects.Name", "Objects.Type"});
    }

    public tcResultSet getAvailableObjectsForSelf() throws tcAPIException
    {
        return getAvailableObjectsForSelf(null);
    }

    public tcResultSet getAvailableObjectsForSelf(Map searchCriteriaMap) throws tcAPIException
    {
        try
        {
            // Checks the caller's objects as a one-user array.
            return getAvailableObjects(new long[] {selfKeyOrFail()}, searchCriteriaMap);
        }
        catch (tcUserNotFoundException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    public tcResultSet getAvailableObjectsForUser(long[] userKeys) throws tcUserNotFoundException, tcAPIException
    {
        return getAvailableObjects(userKeys, null);
    }

    public tcResultSet getAvailableObjects(long[] userKeys) throws tcUserNotFoundException, tcAPIException
    {
        return getAvailableObjects(userKeys, null);
    }

    /**
     * The resource objects that can still be provisioned to every one of the users: not held by
     * the user (in a state other than revoked) unless the object allows several instances.
     * searchCriteriaMap may filter on Objects.Name and Objects.Type.
     */
    public tcResultSet getAvailableObjects(long[] userKeys, Map searchCriteriaMap) throws tcUserNotFoundException,
            tcAPIException
    {
        // "1=1" lets every following condition start with " and".
        StringBuilder msQuery = new StringBuilder("select obj.obj_key, obj.obj_name, obj.obj_type from obj obj where 1=1");
        List<Object> moParams = new ArrayList<Object>();
        // Each user adds the same condition with two parameters, its key and Revoked, in that
        // order; two users give four parameters ahead of any search values. An empty array adds no
        // condition, so every object is returned.
        for (long mlKey : userKeys)
        {
            existingUser(mlKey);
            // nvl with '-' makes an instance with no status count as held, because '-' differs
            // from Revoked.
            msQuery.append(" and (obj.obj_allow_multiple='1' or not exists (select 1 from oiu oiu join obi obi on "
                    + "obi.obi_key=oiu.obi_key left outer join ost ost on ost.ost_key=oiu.ost_key where "
                    + "obi.obj_key=obj.obj_key and oiu.usr_key=? and nvl(ost.ost_status, '-')<>?))");
            moParams.add(Long.valueOf(mlKey));
            moParams.add(OBJ_REVOKED);
        }
        if (searchCriteriaMap != null)
        {
            for (Object moEntry : searchCriteriaMap.entrySet())
            {
                Map.Entry<?, ?> moCriterion = (Map.Entry<?, ?>) moEntry;
                // Only Objects.Name and Objects.Type can be searched; any other key is refused.
                String msName = String.valueOf(moCriterion.getKey());
                String msColumn = msName.equals("Objects.Name") ? "obj.obj_name"
                        : msName.equals("Objects.Type") ? "obj.obj_type" : null;
                if (msColumn == null)
                {
                    throw apiError("DOBJ.UNKNOWN_SEARCH_ATTRIBUTE", msName);
                }
                // Compared case-insensitively, with * as wildcard: "AD*" becomes the pattern
                // "AD%".
                msQuery.append(" and upper(").append(msColumn).append(") like upper(?)");
                moParams.add(pattern(moCriterion.getValue()));
            }
        }
        msQuery.append(" order by obj.obj_name");
        return resultSet(msQuery.toString(), new String[] {"Objects.Key", "Objects.Name", "Objects.Type"},
                moParams.toArray());
    }

    public boolean canResourceBeProvisioned(long userKey, long objectKey) throws tcAPIException, tcUserNotFoundException,
            tcObjectNotFoundException
    {
        // Checks the user first and then the object, so the exceptions come in that order.
        existingUser(userKey);
        tcDataSet moObject = existingObject(objectKey);
        // The object allows several instances, or the user holds no instance of it that is not
        // revoked.
        return "1".equals(text(moObject, "obj_allow_multiple")) || heldObjects(userKey, objectKey) == 0;
    }

    public long provisionObject(long userKey, long objectKey) throws tcAPIException, tcObjectNotFoundException,
            tcProvisioningNotAllowedException, tcUserNotFoundException
    {
        // Provisions with the service-account flag off.
        return provisionObject(userKey, objectKey, false);
    }

    /**
     * Provisions the resource object to the user: a new object instance (OBI), the user's instance
     * of it (OIU) and its process instance (ORC) on the object's default process, with its form row
     * and first tasks; returns the OIU key. As its callers use it, the flag asks for a service account.
     */
    public long provisionObject(long userKey, long objectKey, boolean sendEmail) throws tcAPIException,
            tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException
    {
        // Returns the OIU key that the saved provisioning object holds.
        return provision(userKey, objectKey, sendEmail).getLong("oiu_key");
    }

    public ResourceData provisionResource(long userKey, long objectKey) throws tcAPIException, tcObjectNotFoundException,
            tcProvisioningNotAllowedException, tcUserNotFoundException
    {
        return provisionResource(userKey, objectKey, false);
    }

    public ResourceData provisionResource(long userKey, long objectKey, boolean sendEmail) throws tcAPIException,
            tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException
    {
        tcUserProvisionObject moProvisioned = provision(userKey, objectKey, sendEmail);
        // Returns the object instance and process instance keys of the new grant.
        return new ResourceData(moProvisioned.getLong("obi_key"), moProvisioned.getLong("orc_key"));
    }

    private tcUserProvisionObject provision(long userKey, long objectKey, boolean serviceAccount) throws tcAPIException,
            tcObjectNotFoundException, tcProvisioningNotAllowedException, tcUserNotFoundException
    {
        // Refused when the user already holds a non-revoked instance of a single-instance object;
        // an unknown user or object fails inside this check.
        if (!canResourceBeProvisioned(userKey, objectKey))
        {
            throw new tcProvisioningNotAllowedException(error("OIU.PROVISIONED", objectKey, userKey));
        }
        // The data provider, the object key and the user key are passed as text; the two nulls and
        // the two empty byte arrays are passed as they stand.
        tcUserProvisionObject moProvisioned = new tcUserProvisionObject(db(), null, null, Long.toString(objectKey),
                Long.toString(userKey), new byte[0], new byte[0]);
        // Stores the flag as "1" or "0", the same values that moveServiceAccount and the
        // changeTo/From methods use.
        moProvisioned.setString("oiu_serviceaccount", serviceAccount ? "1" : "0");
        // save() reports failure with false; its errors are joined into the message of the
        // tcAPIException.
        if (!moProvisioned.save())
        {
            throw new tcAPIException(errors(moProvisioned.getErrors()));
        }
        return moProvisioned;
    }

    /**
     * Revokes the user's object instance objectKey (its OIU key).
     */
    public void revokeObject(long userKey, long objectKey) throws tcAPIException, tcObjectNotFoundException,
            tcRevocationNotAllowedException, tcUserNotFoundException
    {
        existingUser(userKey);
        // The OIU row must belong to this user; a key that belongs to another user fails as not
        // found.
        tcDataSet moInstance = userInstance(userKey, objectKey);
        // A second revocation of the same instance is refused.
        if (OBJ_REVOKED.equals(text(moInstance, "ost_status")))
        {
            throw new tcRevocationNotAllowedException(error("OIU.REVOKED", objectKey));
        }
        setInstanceStatus(moInstance, OBJ_REVOKED);
    }

    public void revokeObjects(long userKey, long[] objectKeys) throws tcAPIException, tcObjectNotFoundException,
            tcRevocationNotAllowedException, tcUserNotFoundException, tcBulkException
    {
        // Keys that are not found or are already revoked are gathered and reported together; an
        // unknown user fails the call at the first key.
        eachObject(objectKeys, objectKey -> revokeObject(userKey, objectKey));
    }

    /** Enables the user's account appKey (its OIU key). */
    public void enableAppForUser(long userKey, long appKey) throws tcObjectNotFoundException, tcUserNotFoundException,
            tcAPIException
    {
        existingUser(userKey);
        // Unlike revokeObject, the instance's present state is not checked, so enabling an enabled
        // instance just writes the status again.
        setInstanceStatus(userInstance(userKey, appKey), OBJ_ENABLED);
    }

    public void enableAppsForUser(long userKey, long[] appKeys) throws tcObjectNotFoundException, tcUserNotFoundException,
            tcAPIException, tcBulkException
    {
        // Keys not found are gathered and reported together once the rest are done.
        eachObject(appKeys, objectKey -> enableAppForUser(userKey, objectKey));
    }

    /** Disables the user's account appKey (its OIU key). */
    public void disableAppForUser(long userKey, long appKey) throws tcObjectNotFoundException, tcUserNotFoundException,
            tcAPIException
    {
        existingUser(userKey);
        // Sets the Disabled status through statusKey, which creates that OST row for the object on
        // first use.
        setInstanceStatus(userInstance(userKey, appKey), OBJ_DISABLED);
    }

    public void disableAppsForUser(long userKey, long[] appKeys) throws tcObjectNotFoundException, tcUserNotFoundException,
            tcAPIException, tcBulkException
    {
        eachObject(appKeys, objectKey -> disableAppForUser(userKey, objectKey));
    }

    /**
     * Gives the object instances of the old user to the new user; the old user is deleted after
     * that when deleteOldUser.
     */
    public void relinkAccount(long oldUserKey, long newUserKey, boolean deleteOldUser) throws tcAPIException
    {
        try
        {
            // Both users must exist and not be deleted before anything is moved; not-found becomes
            // an API error because only tcAPIException is declared.
            existingUser(oldUserKey);
            existingUser(newUserKey);
            // Moves every OIU row of the old user, whatever its state, including revoked ones.
            update("update oiu set usr_key=? where usr_key=?", Long.valueOf(newUserKey), Long.valueOf(oldUserKey));
            if (deleteOldUser)
            {
                // The move comes first, so the old user holds no instances when it is deleted.
                deleteUser(oldUserKey);
            }
        }
        catch (tcUserNotFoundException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /**
     * Moves the service account targetPrgeKey (an OIU key) to the user objectPrgeKey.
     */
    public void moveServiceAccount(long targetPrgeKey, long objectPrgeKey) throws tcAPIException
    {
        // instance() fails with an API error when the OIU key is unknown.
        tcDataSet moInstance = instance(targetPrgeKey);
        // Only instances flagged "1" may be moved; a null or "0" flag is refused.
        if (!"1".equals(text(moInstance, "oiu_serviceaccount")))
        {
            throw apiError("OIU.NOT_SERVICE_ACCOUNT", targetPrgeKey);
        }
        try
        {
            // The target user must exist and not be deleted.
            existingUser(objectPrgeKey);
        }
        catch (tcUserNotFoundException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        update("update oiu set usr_key=? where oiu_key=?", Long.valueOf(objectPrgeKey), Long.valueOf(targetPrgeKey));
    }

    /** Marks the object instance (an OIU key, as the callers pass) a service account. */
    public void changeToServiceAccount(long processInstanceKey) throws tcAPIException
    {
        // Checks that the instance exists, so an unknown key fails instead of updating no rows.
        instance(processInstanceKey);
        update("update oiu set oiu_serviceaccount='1' where oiu_key=?", Long.valueOf(processInstanceKey));
    }

    public void changeFromServiceAccount(long processInstanceKey) throws tcAPIException
    {
        instance(processInstanceKey);
        // Like changeToServiceAccount, this requires the instance to exist and stores "0".
        update("update oiu set oiu_serviceaccount='0' where oiu_key=?", Long.valueOf(processInstanceKey));
    }

    /**
     * The logins of the users holding an instance of the resource object objectType whose process
     * form (the form of the object's process) has attributeValue in the column attributeName.
     */
    public String[] getUserFromObjectInfo(String objectType, String attributeName, String attributeValue)
            throws tcAPIException
    {
        // Follows the object through its process (pkg, tos) to the process form definition (sdk);
        // when several rows match, the first one is used.
        tcDataSet moForm = query("select sdk.sdk_name from obj obj join pkg pkg on pkg.obj_key=obj.obj_key "
                + "join tos tos on tos.pkg_key=pkg.pkg_key join sdk sdk on sdk.sdk_key=tos.sdk_key where obj.obj_name=?",
                objectType);
        if (moForm.getRowCount() == 0)
        {
            throw apiError("OBJ.NO_PROCESS_FORM", objectType);
        }
        // Upper-cased for the case-insensitive match against the catalog.
        String msTable = text(moForm, "sdk_name").toUpperCase();
        // the names go into the statement: take them only as the data base spells them
        tcDataSet moColumn = query("select table_name, column_name from information_schema.columns "
                + "where upper(table_name)=? and upper(column_name)=upper(?)", msTable, attributeName);
        // A column that the form table does not have is refused before any statement uses the
        // name.
        if (moColumn.getRowCount() == 0)
        {
            throw apiError("SDC.NOT_IN_FORM", msTable, attributeName);
        }
        // The table and column names are quoted as the catalog spells them, while the searched
        // value stays a parameter; distinct lists each login once.
        tcDataSet moUsers = query("select distinct usr.usr_login from usr usr join oiu oiu on oiu.usr_key=usr.usr_key join "
                + "\"" + text(moColumn, "table_name") + "\" ud on ud.orc_key=oiu.orc_key where ud.\""
                + text(moColumn, "column_name") + "\"=?", attributeValue);
        // Sized by the row count, so no match gives an empty array.
        String[] masLogins = new String[moUsers.getRowCount()];
        for (int i = 0; i < masLogins.length; i++)
        {
            goToRow(moUsers, i);
            masLogins[i] = text(moUsers, "usr_login");
        }
        return masLogins;
    }

    // ------------------------------------------------------------------ challenge questions

    /**
     * Sets the caller's answers (question to answer). There must be as many as the system
     * property PCQ.NO_OF_QUES asks for, each question one of the lookup Lookup.WebClient.Questions.
     */
    public void setChallengeValuesForSelf(Map attMap) throws tcNumberOfChallengesMismatchException, tcAPIException,
            tcInvalidQuestionException
    {
        // Resolves the caller first, so a caller who cannot be found fails before anything is
        // read.
        long mlKey = selfKeyOrFail();
        // The property may be absent, in which case only a non-zero count is required.
        tcDataSet moCount = query("select pty_value from pty where pty_keyword=?", NO_OF_QUESTIONS);
        int mnAnswers = attMap == null ? 0 : attMap.size();
        // A null or empty map always fails. With the property at "3", a map of two answers fails
        // with "2".
        if (mnAnswers == 0 || (moCount.getRowCount() > 0 && !text(moCount, "pty_value").trim().equals(Integer.toString(mnAnswers))))
        {
            throw new tcNumberOfChallengesMismatchException(Integer.toString(mnAnswers));
        }
        // Every question is checked before anything is written, so one unknown question leaves the
        // old answers in place.
        for (Object moQuestion : attMap.keySet())
        {
            // A question may be given either as the lookup's encoded value or as its decoded
            // value.
            if (queryLong("select count(*) from lkv lkv join lku lku on lku.lku_key=lkv.lku_key where "
                    + "lku.lku_type_string_key=? and (lkv.lkv_encoded=? or lkv.lkv_decoded=?)", QUESTIONS_LOOKUP,
                    String.valueOf(moQuestion), String.valueOf(moQuestion)) == 0)
            {
                throw new tcInvalidQuestionException(String.valueOf(moQuestion));
            }
        }
        // The old answers are removed before the new ones are inserted, so the caller ends with
        // exactly the given set; each answer is stored encrypted and the question as given.
        update("delete from pcq where usr_key=?", Long.valueOf(mlKey));
        for (Object moEntry : attMap.entrySet())
        {
            Map.Entry<?, ?> moAnswer = (Map.Entry<?, ?>) moEntry;
            update("insert into pcq (pcq_key, usr_key, pcq_question, pcq_answer) values (pcq_seq.nextval, ?, ?, ?)",
                    Long.valueOf(mlKey), String.valueOf(moAnswer.getKey()), encrypt(str(moAnswer.getValue())));
        }
    }

    public tcResultSet getChallengeValuesForSelf() throws tcAPIException, tcQuestionsNotDefinedException
    {
        // The caller's answers, decrypted, in the order they were stored.
        return challengeValues(selfKeyOrFail());
    }

    public tcResultSet getChallengeValuesForUser(long userKey) throws tcAPIException, tcQuestionsNotDefinedException,
            tcUserNotFoundException
    {
        // The user must exist and not be deleted; the answers come back decrypted.
        existingUser(userKey);
        return challengeValues(userKey);
    }

    /**
     * True when every given answer is the caller's answer to that question; the number of answers
     * must be the number the caller has set.
     */
    public boolean compareChallengeValuesForSelf(Map attMap) throws tcNumberOfChallengesMismatchException, tcAPIException
    {
        // The count must match before any answer is compared; a caller with three stored answers
        // who gives two gets a mismatch with "2".
        tcDataSet moStored = query("select pcq_question, pcq_answer from pcq where usr_key=?", Long.valueOf(selfKeyOrFail()));
        if (attMap == null || attMap.size() != moStored.getRowCount())
        {
            throw new tcNumberOfChallengesMismatchException(attMap == null ? "0" : Integer.toString(attMap.size()));
        }
        for (int i = 0; i < moStored.getRowCount(); i++)
        {
            goToRow(moStored, i);
            // The given map is looked up by the stored question text, so a question keyed
            // differently counts as a missing answer and the result is false.
            Object moGiven = attMap.get(text(moStored, "pcq_question"));
            if (moGiven == null || !decrypt(text(moStored, "pcq_answer")).equals(moGiven.toString()))
            {
                return false;
            }
        }
        // With no stored answers an empty map passes the count check and skips the loop, so the
        // result is false.
        return moStored.getRowCount() > 0;
    }

    public boolean isChallengeQuestionsSetForSelf() throws tcAPIException
    {
        // True when the caller has at least one stored answer.
        return queryLong("select count(*) from pcq where usr_key=?", Long.valueOf(selfKeyOrFail())) > 0;
    }

    private tcResultSet challengeValues(long userKey) throws tcAPIException, tcQuestionsNotDefinedException
    {
        // Ordered by pcq_key, which follows the order of insertion from pcq_seq.
        tcDataSet moStored = query("select pcq_question, pcq_answer from pcq where usr_key=? order by pcq_key",
                Long.valueOf(userKey));
        if (moStored.getRowCount() == 0)
        {
            // A user with no stored answers is reported with the user key.
            throw new tcQuestionsNotDefinedException(Long.toString(userKey));
        }
        List<Object[]> moRows = new ArrayList<Object[]>();
        for (int i = 0; i < moStored.getRowCount(); i++)
        {
            goToRow(moStored, i);
            // Answers are decrypted before they are returned.
            moRows.add(new Object[] {text(moStored, "pcq_question"), decrypt(text(moStored, "pcq_answer"))});
        }
        return new tcResultSetImpl(CHALLENGE_COLUMNS, moRows);
    }

    // ------------------------------------------------------------------ proxies

    /**
     * Makes proxyUserKey the proxy of proxiedUserKey from startDate to endDate; a user cannot be
     * his own proxy, nor the proxy of his own proxy.
     */
    public long setProxyForUser(long proxiedUserKey, long proxyUserKey, Date startDate, Date endDate)
            throws tcAPIException, tcUserNotFoundException, tcRecursiveProxyException
    {
        // Both users must exist and not be deleted; -1 is passed as the proxy key to skip, since a
        // new entry has no row of its own yet.
        existingUser(proxiedUserKey);
        existingUser(proxyUserKey);
        checkRecursion(proxiedUserKey, proxyUserKey, -1);
        // The key is taken from the sequence first so that it can be inserted and returned.
        long mlKey = queryLong("select pxd_seq.nextval from dual");
        // Dates go in as timestamp text through value(), and a null date stores null. The entry
        // starts Active, and the caller's key, or null, is both creator and updater.
        update("insert into pxd (pxd_key, pxd_orig_usr_key, pxd_proxy_key, pxd_start_date, pxd_end_date, pxd_status, "
                + "pxd_create, pxd_update, pxd_createby, pxd_updateby) values (?, ?, ?, cast(? as timestamp), "
                + "cast(? as timestamp), ?, sysdate, sysdate, ?, ?)", Long.valueOf(mlKey), Long.valueOf(proxiedUserKey),
                Long.valueOf(proxyUserKey), value(startDate), value(endDate), STATUS_ACTIVE, callerKey(), callerKey());
        return mlKey;
    }

    /**
     * Changes the proxy proxyKey: proxyData may set Proxy.Proxy User Key, Proxy.Start Date,
     * Proxy.End Date and Proxy.Status.
     */
    public void updateProxyForUser(long proxyKey, Map proxyData) throws tcAPIException, tcUserNotFoundException,
            tcRecursiveProxyException
    {
        // Only the proxied user is read, as the recursion check needs it.
        tcDataSet moProxy = query("select pxd_orig_usr_key from pxd where pxd_key=?", Long.valueOf(proxyKey));
        if (moProxy.getRowCount() == 0)
        {
            throw apiError("PXD.NOT_FOUND", proxyKey);
        }
        // The update stamp is always set, so the first parameter is the caller's key for the first
        // ?.
        StringBuilder msSet = new StringBuilder("pxd_update=sysdate, pxd_updateby=?");
        List<Object> moParams = new ArrayList<Object>();
        moParams.add(callerKey());
        for (Object moEntry : proxyData.entrySet())
        {
            Map.Entry<?, ?> moValue = (Map.Entry<?, ?>) moEntry;
            String msName = String.valueOf(moValue.getKey());
            if (msName.equals("Proxy.Proxy User Key"))
            {
                // The new proxy user is parsed from the map value, must exist, and must not be a
                // user for whom the proxied user already acts.
                long mlProxyUser = Long.parseLong(str(moValue.getValue()).trim());
                existingUser(mlProxyUser);
                // Skips this entry's own row, so changing its proxy user is checked only against
                // other entries.
                checkRecursion(number(moProxy, "pxd_orig_usr_key"), mlProxyUser, proxyKey);
                msSet.append(", pxd_proxy_key=?");
                moParams.add(Long.valueOf(mlProxyUser));
            }
            else if (msName.equals("Proxy.Start Date") || msName.equals("Proxy.End Date"))
            {
                // The value goes through value(), so a Date becomes timestamp text and an empty
                // value clears the date.
                msSet.append(msName.equals("Proxy.Start Date") ? ", pxd_start_date" : ", pxd_end_date")
                        .append("=cast(? as timestamp)");
                moParams.add(value(moValue.getValue()));
            }
            else if (msName.equals("Proxy.Status"))
            {
                msSet.append(", pxd_status=?");
                moParams.add(str(moValue.getValue()));
            }
            else
            {
                // Any other name is refused, and nothing is updated.
                throw apiError("DOBJ.INVALID_ATTRIBUTE", msName);
            }
        }
        // The key is added last to match the final ?. With {Proxy.Status: "Inactive"} the
        // statement is "update pxd set pxd_update=sysdate, pxd_updateby=?, pxd_status=? where
        // pxd_key=?" with caller, "Inactive", key.
        moParams.add(Long.valueOf(proxyKey));
        update("update pxd set " + msSet + " where pxd_key=?", moParams.toArray());
    }

    /** The proxies of the user. */
    public tcResultSet getProxyDetails(long userKey) throws tcAPIException, tcUserNotFoundException
    {
        existingUser(userKey);
        return resultSet(PROXY_QUERY + " where pxd.pxd_orig_usr_key=? order by pxd.pxd_start_date", PROXY_COLUMNS,
                Long.valueOf(userKey));
    }

    /** The proxy entries in which proxyUserKey acts for another user. */
    public tcResultSet getProxiedUser(long proxyUserKey) throws tcAPIException, tcUserNotFoundException
    {
        existingUser(proxyUserKey);
        return resultSet(PROXY_QUERY + " where pxd.pxd_proxy_key=? order by pxd.pxd_start_date", PROXY_COLUMNS,
                Long.valueOf(proxyUserKey));
    }

    /**
     * The proxy entries matching the criteria (proxy attributes by their result column names),
     * with the given columns (all when null).
     */
    public tcResultSet getProxyList(Map searchCriteria, String[] attributes) throws tcUserNotFoundException, tcAPIException
    {
        // Result names are matched against PROXY_COLUMNS, and the index found picks the SQL field
        // from PROXY_FIELDS.
        List<String> moColumns = Arrays.asList(PROXY_COLUMNS);
        StringBuilder msWhere = new StringBuilder(" where 1=1");
        List<Object> moParams = new ArrayList<Object>();
        if (searchCriteria != null)
        {
            for (Object moEntry : searchCriteria.entrySet())
            {
                Map.Entry<?, ?> moCriterion = (Map.Entry<?, ?>) moEntry;
                int mnColumn = moColumns.indexOf(String.valueOf(moCriterion.getKey()));
                if (mnColumn < 0)
                {
                    throw apiError("DOBJ.UNKNOWN_SEARCH_ATTRIBUTE", moCriterion.getKey());
                }
                // Every criterion, including keys and dates, is compared as upper-cased text with
                // LIKE; "Proxy.Status" gives upper(pxd.pxd_status) like upper(?).
                msWhere.append(" and upper(").append(PROXY_FIELDS[mnColumn]).append(") like upper(?)");
                moParams.add(pattern(moCriterion.getValue()));
            }
        }
        // The requested names fix the order of the selected fields, so toResultSet names each
        // column correctly.
        String[] masNames = attributes == null || attributes.length == 0 ? PROXY_COLUMNS : attributes;
        StringBuilder msFields = new StringBuilder();
        for (String msName : masNames)
        {
            int mnColumn = moColumns.indexOf(msName);
            if (mnColumn < 0)
            {
                throw apiError("DOBJ.INVALID_ATTRIBUTE", msName);
            }
            msFields.append(msFields.length() > 0 ? ", " : "").append(PROXY_FIELDS[mnColumn]);
        }
        return resultSet("select " + msFields + " from pxd pxd join usr usr on usr.usr_key=pxd.pxd_proxy_key" + msWhere
                + " order by pxd.pxd_key", masNames, moParams.toArray());
    }

    public void deleteProxies(long userKey) throws tcAPIException, tcUserNotFoundException
    {
        existingUser(userKey);
        // Removes the entries in which the user is the one proxied; entries in which the user acts
        // as a proxy stay.
        update("delete from pxd where pxd_orig_usr_key=?", Long.valueOf(userKey));
    }

    public void deleteProxy(long proxyKey, long proxyUserKey) throws tcAPIException, tcUserNotFoundException
    {
        // The entry must match both keys; when no row is deleted, the pair is reported as not
        // found.
        if (update("delete from pxd where pxd_key=? and pxd_proxy_key=?", Long.valueOf(proxyKey),
                Long.valueOf(proxyUserKey)) == 0)
        {
            throw new tcUserNotFoundException(error("PXD.NOT_FOUND", proxyKey, proxyUserKey));
        }
    }

    /** A chain of proxies must not lead back to the proxied user. */
    private void checkRecursion(long proxiedUserKey, long proxyUserKey, long ignoredProxyKey)
            throws tcAPIException, tcRecursiveProxyException
    {
        // Refuses self-proxying and the direct reverse pair: making 5 the proxy of 7 fails when an
        // entry already has 7 acting for 5, other than the skipped key.
        if (proxiedUserKey == proxyUserKey || queryLong("select count(*) from pxd where pxd_orig_usr_key=? and "
                + "pxd_proxy_key=? and pxd_key<>?", Long.valueOf(proxyUserKey), Long.valueOf(proxiedUserKey),
                Long.valueOf(ignoredProxyKey)) > 0)
        {
            throw new tcRecursiveProxyException(proxiedUserKey + " / " + proxyUserKey);
        }
    }

    // ------------------------------------------------------------------ lookups

    /**
     * The encoded values of the lookup scope whose decoded value is className.
     */
    public tcResultSet getEncodedValue(String className, String scope) throws tcAPIException
    {
        // The parameters are the scope, matched against the lookup code, followed by className,
        // matched against the decoded value.
        return resultSet("select lkv.lkv_encoded, lkv.lkv_decoded from lkv lkv join lku lku on lku.lku_key=lkv.lku_key "
                + "where lku.lku_type_string_key=? and lkv.lkv_decoded=?", new String[] {
                "Lookup Definition.Lookup Code Information.Code Key", "Lookup Definition.Lookup Code Information.Decode"},
                scope, className);
    }

    // ------------------------------------------------------------------ utility

    public String getName() throws tcAPIException
    {
        // A fixed name for this operations interface.
        return "tcUserOperations";
    }

    // ------------------------------------------------------------------ helpers

    private tcResultSet searchUsers(Map criteria, String[] attributes, boolean all, String status, String[] sortBy,
            boolean ascending, int startRow, int endRow) throws tcAPIException
    {
        String[] masNames = names(attributes);
        List<Object> moParams = new ArrayList<Object>();
        // where() adds its parameters to moParams in the order of its placeholders, and the query
        // and the count below rely on that order.
        StringBuilder msQuery = new StringBuilder("select ").append(fields(masNames)).append(" from usr where ")
                .append(where(criteria, all, status, moParams)).append(" order by ");
        if (sortBy != null)
        {
            for (String msSort : sortBy)
            {
                // Each sort name is mapped through column(); usr_key is appended last, ascending,
                // so rows with equal sort values keep a fixed order. ["Users.Last Name"]
                // descending gives "order by usr_last_name desc, usr_key".
                msQuery.append(column(msSort)).append(ascending ? " asc, " : " desc, ");
            }
        }
        msQuery.append("usr_key");
        // Unpaged: all rows, with the row count as the total.
        if (endRow <= 0)
        {
            return resultSet(msQuery.toString(), masNames, moParams.toArray());
        }
        PreparedStatementUtil moStatement = BeanStatements.prepare(msQuery.toString(), moParams.toArray());
        try
        {
            // Only rows startRow to endRow are fetched.
            moStatement.executePaginated(startRow, endRow);
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
        // The total counts all matches, not only the page. A fresh list receives where()'s
        // parameters, which are discarded; moParams already holds the same values in the same
        // order.
        int mnTotal = (int) queryLong("select count(*) from usr where " + where(criteria, all, status, new ArrayList<Object>()),
                moParams.toArray());
        // The page's rows with the full total, so the caller can page further.
        return toResultSet(moStatement.getDataSet(), masNames, mnTotal);
    }

    /** The condition on usr for a search map; its values are added to params. */
    private static String where(Map criteria, boolean all, String status, List<Object> params) throws tcAPIException
    {
        StringBuilder msWhere = new StringBuilder("1=1");
        if (!all)
        {
            // nvl keeps users without a status, which count as Active.
            msWhere.append(" and nvl(usr_status, 'Active')<>?");
            params.add(STATUS_DELETED);
        }
        if (status != null)
        {
            msWhere.append(" and usr_status=?");
            params.add(status);
        }
        if (criteria != null)
        {
            for (Object moEntry : criteria.entrySet())
            {
                Map.Entry<?, ?> moCriterion = (Map.Entry<?, ?>) moEntry;
                // column() refuses unknown names, so a bad key fails before any SQL runs.
                String msColumn = column(String.valueOf(moCriterion.getKey()));
                if (DATE_COLUMNS.contains(msColumn))
                {
                    // Dates are matched exactly, with no wildcard.
                    msWhere.append(" and ").append(msColumn).append("=cast(? as timestamp)");
                    params.add(value(moCriterion.getValue()));
                }
                else
                {
                    // Other columns are matched case-insensitively with * as wildcard.
                    msWhere.append(" and upper(").append(msColumn).append(") like upper(?)");
                    params.add(pattern(moCriterion.getValue()));
                }
            }
        }
        return msWhere.toString();
    }

    private static String column(String psName) throws tcAPIException
    {
        String msColumn = USER_COLUMNS.get(psName);
        if (msColumn == null)
        {
            throw apiError("DOBJ.INVALID_ATTRIBUTE", psName);
        }
        return msColumn;
    }

    private static String[] names(String[] attributes)
    {
        // An empty array counts the same as null and selects every attribute in USER_COLUMNS
        // order.
        return attributes == null || attributes.length == 0 ? USER_COLUMNS.keySet().toArray(new String[0]) : attributes;
    }

    private static String fields(String[] names) throws tcAPIException
    {
        StringBuilder msFields = new StringBuilder();
        for (String msName : names)
        {
            // {"Users.Key", "Users.Email"} gives "usr_key, usr_email".
            msFields.append(msFields.length() > 0 ? ", " : "").append(column(msName));
        }
        return msFields.toString();
    }

    /** A search value with * as wildcard as a LIKE pattern. */
    private static String pattern(Object poValue)
    {
        // null becomes "" through str(); "Sm*th" becomes "Sm%th". Without a *, the pattern is a
        // case-insensitive match, though % and _ in the value still act as LIKE wildcards.
        return str(poValue).replace('*', '%');
    }

    /** A map value as a statement parameter: dates as timestamp text, the rest as text. */
    static Object value(Object poValue)
    {
        if (poValue instanceof Date)
        {
            // A Date becomes java.sql.Timestamp text, such as "2020-01-02 03:04:05.0", which the
            // statements cast back to a timestamp.
            return new Timestamp(((Date) poValue).getTime()).toString();
        }
        // null and "" both become null; any other value is passed as its text.
        return poValue == null || poValue.toString().length() == 0 ? null : poValue.toString();
    }

    private static Map<String, Object> attributes(Map poData) throws tcAPIException
    {
        if (poData == null)
        {
            // A null map is refused; an empty map passes here.
            throw apiError("DOBJ.NO_ATTRIBUTES");
        }
        Map<String, Object> moData = new LinkedHashMap<String, Object>();
        for (Object moEntry : poData.entrySet())
        {
            Map.Entry<?, ?> moValue = (Map.Entry<?, ?>) moEntry;
            // Keys are turned into text with String.valueOf, so a null key becomes "null" and is
            // later refused as an unknown name. LinkedHashMap keeps the caller's iteration order.
            moData.put(String.valueOf(moValue.getKey()), moValue.getValue());
        }
        return moData;
    }

    /**
     * A new row version of the user after a change (the Users.Row Version that updateUser checks),
     * which the user entity does not hold.
     */
    private static void newVersion(long userKey) throws tcAPIException
    {
        // A null version counts as 0, so the first change gives 1 and version 4 becomes 5.
        update("update usr set usr_rowver=nvl(usr_rowver, 0)+1 where usr_key=?", Long.valueOf(userKey));
    }

    /**
     * The user manager of the server's own code: the users' changes are its orchestrations, which
     * run the handlers registered on them (the password handlers check and keep the password).
     */
    static UserManagerInternal userManager()
    {
        // Looked up from the platform on every call; no instance is kept in a field.
        return Platform.getService(UserManagerInternal.class);
    }

    /**
     * The attributes by their legacy names as the user entity's attributes (as for the searches, a
     * date as timestamp text, an empty value as none); the password is left out.
     */
    private static HashMap<String, Object> entityValues(Map<String, Object> data)
    {
        HashMap<String, Object> moValues = new HashMap<String, Object>();
        for (Map.Entry<String, Object> moEntry : data.entrySet())
        {
            // Names that are not in ENTITY_ATTRIBUTES are skipped and never reach the entity.
            String msName = ENTITY_ATTRIBUTES.get(moEntry.getKey());
            if (msName != null)
            {
                // Converted as the searches convert them: a Date becomes timestamp text and an
                // empty value becomes null.
                moValues.put(msName, value(moEntry.getValue()));
            }
        }
        return moValues;
    }

    /** Makes the change to the user through the user manager; the user must exist and gets a new row version. */
    private void changeUser(long userKey, UserChange poChange) throws tcAPIException, tcUserNotFoundException
    {
        // Existence is checked first, so a missing or deleted user fails before the user manager
        // is called.
        existingUser(userKey);
        try
        {
            poChange.apply(Long.toString(userKey));
        }
        catch (Exception e)
        {
            // Any failure of the change is logged and wrapped, and the row version stays
            // unchanged.
            throw apiException(e);
        }
        // Raised only after the change succeeds.
        newVersion(userKey);
    }

    /**
     * Lets the lambdas throw whatever the user manager throws; changeUser wraps it.
     */
    private interface UserChange
    {
        void apply(String userKey) throws Exception;
    }

    /** Works the operation on each user; the users not found fail the whole as one tcBulkException. */
    private static void eachUser(long[] userKeys, UserOperation operation) throws tcAPIException, tcBulkException
    {
        // Only not-found is gathered; a tcAPIException ends the loop at once, and the users before
        // it have already been changed.
        List<Long> moFailed = new ArrayList<Long>();
        for (long mlKey : userKeys)
        {
            try
            {
                operation.apply(mlKey);
            }
            catch (tcUserNotFoundException e)
            {
                moFailed.add(Long.valueOf(mlKey));
            }
        }
        bulkResult(moFailed);
    }

    /**
     * The single-user form that eachUser calls for every key.
     */
    private interface UserOperation
    {
        void apply(long userKey) throws tcAPIException, tcUserNotFoundException;
    }

    /** Works the operation on each object; those not found or refused fail the whole as one tcBulkException. */
    private static void eachObject(long[] objectKeys, ObjectOperation operation)
            throws tcAPIException, tcUserNotFoundException, tcBulkException
    {
        // Not-found and refused revocations are gathered; a tcUserNotFoundException or a
        // tcAPIException ends the loop at once.
        List<Long> moFailed = new ArrayList<Long>();
        for (long mlKey : objectKeys)
        {
            try
            {
                operation.apply(mlKey);
            }
            catch (tcObjectNotFoundException | tcRevocationNotAllowedException e)
            {
                moFailed.add(Long.valueOf(mlKey));
            }
        }
        bulkResult(moFailed);
    }

    /**
     * The single-object form that eachObject calls for every key.
     */
    private interface ObjectOperation
    {
        void apply(long objectKey) throws tcAPIException, tcUserNotFoundException, tcObjectNotFoundException,
                tcRevocationNotAllowedException;
    }

    private static void bulkResult(List<Long> failed) throws tcBulkException
    {
        // An empty list means that every key succeeded; otherwise the message carries the list of
        // failed keys.
        if (!failed.isEmpty())
        {
            throw new tcBulkException(error("DOBJ.BULK_FAILED", failed));
        }
    }

    /** The row of a user that is not deleted. */
    static tcDataSet existingUser(long userKey) throws tcAPIException, tcUserNotFoundException
    {
        // select * lets callers read any column, such as usr_password or usr_rowver, from the row
        // that query() has already positioned on.
        tcDataSet moUser = query("select * from usr where usr_key=? and nvl(usr_status, 'Active')<>?",
                Long.valueOf(userKey), STATUS_DELETED);
        if (moUser.getRowCount() == 0)
        {
            throw new tcUserNotFoundException(Long.toString(userKey));
        }
        return moUser;
    }

    /** The key of the user with the login (any case), or 0. */
    private static long findUserKey(String login) throws tcAPIException
    {
        // No status filter, so a deleted user's login still counts; when several users match, the
        // first row's key is used.
        tcDataSet moUser = query("select usr_key from usr where upper(usr_login)=upper(?)", login);
        return moUser.getRowCount() == 0 ? 0L : number(moUser, "usr_key");
    }

    private static long selfKey() throws tcAPIException, tcUserNotFoundException
    {
        // The login comes from the request context; a null or unknown login fails, with that login
        // as the message.
        String msLogin = ContextManager.getOIMUser();
        long mlKey = msLogin == null ? 0L : findUserKey(msLogin);
        if (mlKey == 0)
        {
            throw new tcUserNotFoundException(msLogin);
        }
        return mlKey;
    }

    private static long selfKeyOrFail() throws tcAPIException
    {
        try
        {
            return selfKey();
        }
        catch (tcUserNotFoundException e)
        {
            // Turns not-found into a USR.NOT_LOGGED_IN API error that keeps the original
            // exception.
            throw apiError(e, "USR.NOT_LOGGED_IN", e.getMessage());
        }
    }

    /** The key of the calling user as text, or null. */
    private static String callerKey() throws tcAPIException
    {
        // Unlike selfKey, this returns null instead of failing, so the PXD creator and updater
        // columns may be stored as null.
        String msLogin = ContextManager.getOIMUser();
        long mlKey = msLogin == null ? 0L : findUserKey(msLogin);
        return mlKey == 0 ? null : Long.toString(mlKey);
    }

    private static tcDataSet existingObject(long objectKey) throws tcAPIException, tcObjectNotFoundException
    {
        // Unlike existingUser, there is no status filter on objects.
        tcDataSet moObject = query("select * from obj where obj_key=?", Long.valueOf(objectKey));
        if (moObject.getRowCount() == 0)
        {
            throw new tcObjectNotFoundException(Long.toString(objectKey));
        }
        return moObject;
    }

    /** The number of instances of the object that the user holds and that are not revoked. */
    private static long heldObjects(long userKey, long objectKey) throws tcAPIException
    {
        // Instances without a status count as held, through nvl with '-'.
        return queryLong("select count(*) from oiu oiu join obi obi on obi.obi_key=oiu.obi_key left outer join ost ost "
                + "on ost.ost_key=oiu.ost_key where oiu.usr_key=? and obi.obj_key=? and nvl(ost.ost_status, '-')<>?",
                Long.valueOf(userKey), Long.valueOf(objectKey), OBJ_REVOKED);
    }

    private static tcDataSet userInstance(long userKey, long oiuKey) throws tcAPIException, tcObjectNotFoundException
    {
        // Both keys must match, so an instance of another user is not found here.
        tcDataSet moInstance = query("select oiu.oiu_key, obi.obj_key, ost.ost_status from oiu oiu join obi obi on "
                + "obi.obi_key=oiu.obi_key left outer join ost ost on ost.ost_key=oiu.ost_key where oiu.oiu_key=? "
                + "and oiu.usr_key=?", Long.valueOf(oiuKey), Long.valueOf(userKey));
        if (moInstance.getRowCount() == 0)
        {
            throw new tcObjectNotFoundException(error("OIU.NOT_FOUND", userKey, oiuKey));
        }
        return moInstance;
    }

    private static tcDataSet instance(long oiuKey) throws tcAPIException
    {
        // Checks only that the OIU row exists, whichever user owns it.
        tcDataSet moInstance = query("select oiu_key, usr_key, oiu_serviceaccount from oiu where oiu_key=?", Long.valueOf(oiuKey));
        if (moInstance.getRowCount() == 0)
        {
            throw apiError("OBI.NOT_FOUND", oiuKey);
        }
        return moInstance;
    }

    private static void setInstanceStatus(tcDataSet instance, String status) throws tcAPIException
    {
        // The status key is looked up, or created, for the instance's object, and the OIU key is
        // passed as the row's text.
        update("update oiu set ost_key=? where oiu_key=?", Long.valueOf(statusKey(number(instance, "obj_key"), status)),
                text(instance, "oiu_key"));
    }

    /** The key of the object's status of that name (OST), made when the object has none yet. */
    private static long statusKey(long objectKey, String status) throws tcAPIException
    {
        // Looks for the status by object and name; on a miss, a new OST row is inserted with a key
        // taken from ost_seq and that key is returned.
        tcDataSet moStatus = query("select ost_key from ost where obj_key=? and ost_status=?", Long.valueOf(objectKey), status);
        if (moStatus.getRowCount() > 0)
        {
            return number(moStatus, "ost_key");
        }
        long mlKey = queryLong("select ost_seq.nextval from dual");
        update("insert into ost (ost_key, obj_key, ost_status) values (?, ?, ?)", Long.valueOf(mlKey),
                Long.valueOf(objectKey), status);
        return mlKey;
    }

    static String encrypt(String text) throws tcAPIException
    {
        try
        {
            // The null second argument is passed to CryptoUtil as it stands; any failure is logged
            // and wrapped.
            return CryptoUtil.getEncryptedPassword(text.toCharArray(), null);
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    static String decrypt(String text) throws tcAPIException
    {
        try
        {
            // The decrypted char array is turned back into a String for comparison or return.
            return new String(CryptoUtil.getDecryptedPassword(text, null));
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    static boolean blank(Object value)
    {
        // Treats null, empty and whitespace-only values alike.
        return value == null || value.toString().trim().length() == 0;
    }

    static String str(Object value)
    {
        // null becomes "", so callers can call string methods on the result.
        return value == null ? "" : value.toString();
    }

    private static String errors(tcError[] errors)
    {
        StringBuilder msText = new StringBuilder();
        for (tcError moError : errors)
        {
            // Joins each error's text with "; ", so two errors give "a; b".
            msText.append(msText.length() > 0 ? "; " : "").append(moError);
        }
        return msText.toString();
    }

    // ------------------------------------------------------------------ data access

    static tcDataProvider db()
    {
        // The data provider handed to tcUserProvisionObject.
        return XLDatabase.getInstance();
    }

    static tcAPIException apiException(Exception e)
    {
        // Logs the failure with its stack and returns the wrapped exception for the caller to
        // throw.
        logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcUserOperationsBean", e.getMessage()), e);
        return new tcAPIException(e.getMessage(), e);
    }

    /** The rows of a query, the first one current. */
    static tcDataSet query(String sql, Object... params) throws tcAPIException
    {
        // All SQL in this bean goes through BeanStatements.prepare with bound parameters.
        PreparedStatementUtil moStatement = BeanStatements.prepare(sql, params);
        try
        {
            moStatement.execute();
            tcDataSet moDataSet = moStatement.getDataSet();
            // Moves to the first row so that text() and number() work without a goToRow; an empty
            // set is returned as it is.
            if (moDataSet.getRowCount() > 0)
            {
                moDataSet.goToRow(0);
            }
            return moDataSet;
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    static long queryLong(String sql, Object... params) throws tcAPIException
    {
        tcDataSet moDataSet = query(sql, params);
        try
        {
            // Reads the first column of the first row, as for count(*) or a sequence's nextval; an
            // empty result fails and is wrapped.
            return moDataSet.getLong(0);
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    static int update(String sql, Object... params) throws tcAPIException
    {
        try
        {
            // Returns the number of rows changed, which deleteProxy uses to detect a missing
            // entry.
            return BeanStatements.prepare(sql, params).executeUpdate();
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    /** The column's value in the current row, "" for null. */
    static String text(tcDataSet dataSet, String column) throws tcAPIException
    {
        try
        {
            // Reads the current row, so the caller must have positioned the data set first.
            return dataSet.getString(column);
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    static long number(tcDataSet dataSet, String column) throws tcAPIException
    {
        try
        {
            // Reads the column of the current row as a long.
            return dataSet.getLong(column);
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    static void goToRow(tcDataSet dataSet, int row) throws tcAPIException
    {
        try
        {
            // Wraps the data set's checked exception as an API error.
            dataSet.goToRow(row);
        }
        catch (Exception e)
        {
            throw apiException(e);
        }
    }

    /** The rows of a query whose selected columns are, in order, the given result columns. */
    static tcResultSet resultSet(String sql, String[] columns, Object... params) throws tcAPIException
    {
        // Without paging, the total is the number of rows fetched.
        tcDataSet moDataSet = query(sql, params);
        return toResultSet(moDataSet, columns, moDataSet.getRowCount());
    }

    private static tcResultSet toResultSet(tcDataSet dataSet, String[] columns, int total) throws tcAPIException
    {
        List<Object[]> moRows = new ArrayList<Object[]>();
        // Each row's j-th selected field is named columns[j] and read as text, so the select list
        // and the names must agree in count and order.
        for (int i = 0; i < dataSet.getRowCount(); i++)
        {
            goToRow(dataSet, i);
            Object[] maoRow = new Object[columns.length];
            for (int j = 0; j < columns.length; j++)
            {
                try
                {
                    maoRow[j] = dataSet.getString(j);
                }
                catch (Exception e)
                {
                    throw apiException(e);
                }
            }
            moRows.add(maoRow);
        }
        return new tcResultSetImpl(columns, moRows, total);
    }
}

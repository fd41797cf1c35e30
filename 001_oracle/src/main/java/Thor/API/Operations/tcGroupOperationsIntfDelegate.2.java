package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminGroupInvalidException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidMemberGroupException;
import Thor.API.Exceptions.tcMemberGroupNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;
import java.io.Serializable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;

/**
 * Client-side delegate for tcGroupOperationsIntf. Every method follows the same order: make sure a
 * context exists, wrap it into a string, forward to the matching "x" method on the extended
 * interface with that string appended, unwrap EJB runtime failures, then log timing at FINE. Keep
 * new methods in this order, since each step depends on the one before it.
 */
public class tcGroupOperationsIntfDelegate implements tcGroupOperationsIntf, Serializable {

    /**
     * Transient, so serializing the delegate never writes out the target object, and a
     * deserialized copy does not carry it over.
     */
    private transient tcGroupOperationsIntfExtended tcGroupOperationsIntf;

    /**
     * Removes the given administrators from a group.
     *
     * @param groupKey key of the group
     * @param administratorKeys keys of the administrators to remove
     */
    @Override
    public void removeAdministrators(long groupKey, long[] administratorKeys)
            throws tcAdminNotFoundException, tcGroupNotFoundException, tcAPIException, tcBulkException,
            tcAPIException {
        // A client context is installed only when none is present, so one already set by the
        // caller is kept. This must come before wrapContext, which wraps whatever context is
        // current at that moment.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Starts as null so the variable is defined even when wrapContext throws.
        String UMV = null;
        try {
            // The wrapped string is passed as the last argument of the forwarded call. If wrapping
            // throws, the trace is printed and the call still goes ahead with UMV as null.
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Taken after context setup, so the logged time leaves that setup out. It does include the
        // forwarded call and the stack walk in the finally block. For example, a start of 1000 and
        // an end of 1250 are logged as 250.
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeAdministratorsx(groupKey, administratorKeys, UMV);
        } catch (EJBException e) {
            // Runtime causes are rethrown bare, so callers see the original unchecked exception
            // instead of the container wrapper. An EJBException with a checked cause or no cause
            // is rethrown as it is. Checked exceptions declared by the target pass through
            // untouched, since only EJBException is caught here.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            // logs call timing and the first UI caller on the stack
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            // This runs in finally, so failed calls are timed and logged as well as successful
            // ones. The level check keeps the stack capture off the normal path when FINE is
            // disabled.
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                // The new Exception is never thrown; it only captures the current stack, innermost
                // frame first. The first match is therefore the UI frame closest to this call.
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    // The break sits at the top of the loop, so the scan stops one iteration after
                    // the first match, and later ".ui." frames are never chosen. Frames of this
                    // class never match, because the match is case-sensitive and its package name
                    // has no ".ui." segment. An empty stack or no match leaves caller null, and
                    // the NON-UI placeholders are logged instead.
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                // Placeholders {0} upward index into the array by position. A new argument
                // therefore needs both a new placeholder and an entry at the matching position.
                // Arguments are turned into strings first so MessageFormat does not apply locale
                // number grouping to keys. The elapsed time is still a Long, so 1500 ms may show
                // as "1,500".
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"removeAdministrators", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupKey + "",
                                administratorKeys + ""});
            }
        }
    }

    /**
     * Retrieves all the groups that belong to the given group as members.
     *
     * @param groupId id of the group
     * @return the member groups
     */
    @Override
    public tcResultSet getAllMemberGroups(long groupId)
            throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            // The result is returned exactly as the forwarded call gives it. The finally block
            // still logs before the caller receives it.
            return tcGroupOperationsIntf.getAllMemberGroupsx(groupId, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  ]",
                        new Object[]{"getAllMemberGroups", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupId + ""});
            }
        }
    }

    /**
     * Forwards to addAdministratorx with both flags unchanged. All four arguments appear in the
     * FINE log line.
     */
    @Override
    public void addAdministrator(long groupKey, long adminKey, boolean removeUsers, boolean autoRevoke)
            throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAdminGroupInvalidException,
            tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addAdministratorx(groupKey, adminKey, removeUsers, autoRevoke, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                                + " ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                        new Object[]{"addAdministrator", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupKey + "", adminKey + "",
                                removeUsers + "", autoRevoke + ""});
            }
        }
    }

    /**
     * Single-key counterpart of removeAdministrators; it forwards to removeAdministratorx and
     * declares no tcBulkException.
     */
    @Override
    public void removeAdministrator(long groupKey, long adminKey)
            throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeAdministratorx(groupKey, adminKey, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"removeAdministrator", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupKey + "", adminKey + ""});
            }
        }
    }

    /**
     * Takes the same argument list as addAdministrator, forwarded to updateAdministratorx. It
     * declares no tcAdminGroupInvalidException.
     */
    @Override
    public void updateAdministrator(long groupKey, long adminKey, boolean removeUsers, boolean autoRevoke)
            throws tcAPIException, tcGroupNotFoundException, tcAdminNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.updateAdministratorx(groupKey, adminKey, removeUsers, autoRevoke, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                                + " ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                        new Object[]{"updateAdministrator", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupKey + "", adminKey + "",
                                removeUsers + "", autoRevoke + ""});
            }
        }
    }

    /**
     * Adds a member group to a group.
     *
     * @param groupId id of the group to which the member is added
     * @param memberGroupId id of the member group to add
     */
    @Override
    public void addMemberGroup(long groupId, long memberGroupId)
            throws tcAPIException, tcGroupNotFoundException, tcInvalidMemberGroupException,
            tcMemberGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addMemberGroupx(groupId, memberGroupId, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"addMemberGroup", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupId + "", memberGroupId + ""});
            }
        }
    }

    /**
     * Bulk form of addMemberGroup. The key array goes to addMemberGroupsx as given, and the call
     * can also fail with tcBulkException.
     */
    @Override
    public void addMemberGroups(long groupKey, long[] memberGroupKeys)
            throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException,
            tcAPIException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addMemberGroupsx(groupKey, memberGroupKeys, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"addMemberGroups", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupKey + "",
                                memberGroupKeys + ""});
            }
        }
    }

    /**
     * Adds a user to a group.
     *
     * @param groupId id of the group to which the member is added
     * @param userId key of the user to add
     */
    @Override
    public void addMemberUser(long groupId, long userId)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addMemberUserx(groupId, userId, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"addMemberUser", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupId + "", userId + ""});
            }
        }
    }

    /**
     * This overload passes addToMembershipOnly through to addMemberUserx, while the two-argument
     * form calls an addMemberUserx without it. Both log under the name "addMemberUser", so the
     * number of ARGS entries is what tells them apart.
     */
    @Override
    public void addMemberUser(long groupId, long userId, boolean addToMembershipOnly)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addMemberUserx(groupId, userId, addToMembershipOnly, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                                + " ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[]{"addMemberUser", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), groupId + "", userId + "",
                                addToMembershipOnly + ""});
            }
        }
    }

    /**
     * Forwards the key and the user key array to addMemberUsersx as given, with no flag.
     */
    @Override
    public void addMemberUsers(long key, long[] userKeys)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addMemberUsersx(key, userKeys, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] " + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[]{"addMemberUsers", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), key + "", userKeys + ""});
            }
        }
    }

    /**
     * Overload carrying the addToMembershipOnly flag. It logs under the same name as the
     * two-argument form, with a third ARGS entry.
     */
    @Override
    public void addMemberUsers(long key, long[] userKeys, boolean addToMembershipOnly)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addMemberUsersx(key, userKeys, addToMembershipOnly, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                                + " ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[]{"addMemberUsers", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), key + "", userKeys + "",
                                addToMembershipOnly + ""});
            }
        }
    }

    /**
     * Returns the map from addMemberUsersNoTxnx directly, so a null or empty result reaches the
     * caller as it is.
     */
    @Override
    public Map addMemberUsersNoTxn(long key, long[] userKeys, boolean addToMembershipOnly)
            throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String UMV = null;
        try {
            UMV = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.addMemberUsersNoTxnx(key, userKeys, addToMembershipOnly, UMV);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw e;
        } finally {
            Logger perfLayerLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLayerLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] elements = (new Exception()).getStackTrace();
                StackTraceElement caller = null;
                for (int index = 0; index < elements.length; index++) {
                    if (caller != null) {
                        break;
                    }
                    if (elements[index].getClassName().contains(".ui.")) {
                        caller = elements[index];
                    }
                }
                perfLayerLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                                + " ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[]{"addMemberUsersNoTxn", "tcGroupOperationsIntf",
                                (caller) != null ? caller.getClassName() : "NON-UI Class",
                                (caller) != null ? caller.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - startTime), key + "", userKeys + "",
                                addToMembershipOnly + ""});
            }
        }
    }
}

package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidMemberGroupException;
import Thor.API.Exceptions.tcMemberGroupNotFoundException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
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
 * Delegate that forwards group operations to an extended operations interface.
 * Each forwarding method wraps the call with context handling, exception
 * unwrapping and performance logging.
 */
public class tcGroupOperationsIntfDelegate implements tcGroupOperationsIntf, Serializable {
    /**
     * Marked transient, so this reference is not written when the delegate is serialized. A
     * deserialized instance holds null here until it is assigned again, and every method below
     * would then throw a NullPointerException at its forwarding call.
     */
    private transient tcGroupOperationsIntfExtended tcGroupOperationsIntf;

    /**
     * Forwards to increaseMemberUserPriorityx with the wrapped context string as an extra last
     * argument. Every method in this class repeats these steps in the same order: ensure a
     * context, wrap it, time the call, unwrap runtime causes, log at FINE.
     */
    public void increaseMemberUserPriority(long groupKey, long userKey) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        // A client context is created only when none is present, so a context already in place is
        // kept and wrapped as is.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            // A failure while wrapping is printed and not rethrown. ctx then stays null, and the
            // forwarding call below still runs with that null.
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Timing starts after the context work, so the logged time covers the forwarding call
        // only.
        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.increaseMemberUserPriorityx(groupKey, userKey, ctx);
        } catch (EJBException ejbe) {
            // When the cause is a RuntimeException, the cause is rethrown on its own so callers
            // see the original exception rather than the EJB wrapper. A checked cause, or no cause
            // at all, leaves the EJBException to be rethrown unchanged, since instanceof is false
            // for null. The declared tc exceptions are not caught here and pass straight through.
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            // Runs in finally, so a line is logged whether the call returns or throws. On a throw,
            // the time logged is the time up to the failure.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The level check comes first, so the stack capture and message building below cost
            // nothing when FINE is off.
            if (logger.isLoggable(Level.FINE)) {
                // The exception is created only to read the current call stack; it is never
                // thrown.
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                // Takes the innermost frame whose class name contains ".ui.". Frames of this
                // delegate come earlier in the array and never match. If no frame matches, the log
                // shows the NON-UI placeholders.
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                // Each argument is turned into a string before logging so MessageFormat prints it
                // raw; a Long passed directly would be grouped, e.g. a key of 12345 would show as
                // "12,345". The elapsed time is passed as a Long, so it is grouped: 1500 ms shows
                // as "1,500" in an English locale. Placeholders {5} and {6} take the two trailing
                // arguments.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "increaseMemberUserPriority", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + userKey
                        });
            }
        }
    }
    /**
     * Forwards to removeMemberGroupx with the wrapped context; the surrounding steps match the
     * other methods.
     */
    public void removeMemberGroup(long groupKey, long memberGroupKey) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMemberGroupx(groupKey, memberGroupKey, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "removeMemberGroup", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberGroupKey
                        });
            }
        }
    }
    /**
     * Forwards the key array to removeMemberGroupsx unchanged; neither a null nor an empty array
     * is checked here.
     */
    public void removeMemberGroups(long groupKey, long[] memberGroupKeys) throws tcGroupNotFoundException, tcInvalidMemberGroupException, tcMemberGroupNotFoundException, tcAPIException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMemberGroupsx(groupKey, memberGroupKeys, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                // "" + memberGroupKeys uses the array's default toString, so the log shows its
                // type and identity hash, not the keys; a null array prints "null".
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "removeMemberGroups", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberGroupKeys
                        });
            }
        }
    }
    /**
     * Forwards the key array to removeMemberUsersx unchanged; its contents are not checked here.
     */
    public void removeMemberUsers(long groupKey, long[] memberUserKeys) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMemberUsersx(groupKey, memberUserKeys, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                // memberUserKeys is logged as the array's identity, not its keys.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "removeMemberUsers", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberUserKeys
                        });
            }
        }
    }
    /**
     * Overload with removeDirectFormDataOnly. It logs under the same name "removeMemberUsers" as
     * the two-argument form, so only the extra arg2 in the log tells the two apart.
     */
    public void removeMemberUsers(long groupKey, long[] memberUserKeys, boolean removeDirectFormDataOnly) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMemberUsersx(groupKey, memberUserKeys, removeDirectFormDataOnly, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[] { "removeMemberUsers", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberUserKeys
                                , "" + removeDirectFormDataOnly
                        });
            }
        }
    }
    /**
     * The only method here that returns a value. The return expression is evaluated before the
     * finally block runs, so the Map reaches the caller after the log line is written.
     */
    public java.util.Map removeMemberUsersNoTxn(long groupKey, long[] memberUserKeys, boolean removeDirectFormDataOnly) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.removeMemberUsersNoTxnx(groupKey, memberUserKeys, removeDirectFormDataOnly, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[] { "removeMemberUsersNoTxn", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberUserKeys
                                , "" + removeDirectFormDataOnly
                        });
            }
        }
    }
    /**
     * The priority is forwarded as given; no range check is made here.
     */
    public void setMemberGroupPriority(long groupKey, long memberGroupKey, int priority) throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.setMemberGroupPriorityx(groupKey, memberGroupKey, priority, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[] { "setMemberGroupPriority", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + memberGroupKey
                                , "" + priority
                        });
            }
        }
    }
    /**
     * Same as setMemberGroupPriority but for a user member; priority is not range-checked here.
     */
    public void setMemberUserPriority(long groupKey, long userKey, int priority) throws tcAPIException, tcGroupNotFoundException, tcUserNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.setMemberUserPriorityx(groupKey, userKey, priority, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                        new Object[] { "setMemberUserPriority", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + groupKey
                                , "" + userKey
                                , "" + priority
                        });
            }
        }
    }
    /**
     * Forwards the result set and the map to updateGroupx unchanged. Both are logged through their
     * own toString, and a null shows as "null".
     */
    public void updateGroup(tcResultSet oGroups, java.util.Map EmptyFieldMap) throws tcAPIException, tcGroupNotFoundException, tcStaleDataUpdateException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.updateGroupx(oGroups, EmptyFieldMap, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "updateGroup", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + oGroups
                                , "" + EmptyFieldMap
                        });
            }
        }
    }
    /**
     * Forwards a single form assignment, with its sequence and tab sequence, to addFormx.
     */
    public void addForm(long grpKey, long frmKey, long frmVerKey, int sequence, int tabSequence) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addFormx(grpKey, frmKey, frmVerKey, sequence, tabSequence, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                // Five arguments fill {5} to {9}. MessageFormat ignores array entries that have no
                // placeholder, so a new parameter needs both an entry and a placeholder to appear
                // in the log.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                        new Object[] { "addForm", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + grpKey
                                , "" + frmKey
                                , "" + frmVerKey
                                , "" + sequence
                                , "" + tabSequence
                        });
            }
        }
    }
    /**
     * Forwards the four arrays to addFormsx as given; their lengths are not compared and null
     * arrays are not rejected here.
     */
    public void addForms(long grpKey, long[] frmKey, long[] frmVerKey, int[] sequence, int[] tabSequence) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addFormsx(grpKey, frmKey, frmVerKey, sequence, tabSequence, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                // The four arrays are logged through their default toString, which shows type and
                // identity hash rather than their contents.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                        new Object[] { "addForms", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + grpKey
                                , "" + frmKey
                                , "" + frmVerKey
                                , "" + sequence
                                , "" + tabSequence
                        });
            }
        }
    }
    /**
     * The form is identified by grpKey and frmVerKey only; no frmKey is passed on.
     */
    public void removeForm(long grpKey, long frmVerKey) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long st = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeFormx(grpKey, frmVerKey, ctx);
        } catch (EJBException ejbe) {
            if (ejbe.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbe.getCause();

            } else
                throw ejbe;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] elems = new Exception().getStackTrace();

                StackTraceElement uiClass = null;
                for (int i = 0; (i < elems.length) && (uiClass == null); i++)
                    if (elems[i].getClassName().contains(".ui."))
                        uiClass = elems[i];

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "removeForm", "tcGroupOperationsIntf",
                                (uiClass != null ? uiClass.getClassName() : "NON-UI Class"),
                                (uiClass != null ? uiClass.getMethodName() : "NON-UI Method"),
                                new Long(System.currentTimeMillis() - st),
                                "" + grpKey
                                , "" + frmVerKey
                        });
            }
        }
    }
}

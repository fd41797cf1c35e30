package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.Exceptions.tcRuleNotFoundException;
import Thor.API.tcResultSet;
import java.io.Serializable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;

/**
 * Client-side delegate for group operations. Every method follows the same order: make sure a
 * context exists, wrap it into a string, time the call to the remote interface with that string,
 * unwrap EJB failures, and log the timing at FINE.
 */
public class tcGroupOperationsIntfDelegate implements tcGroupOperationsIntf, Serializable {
    /**
     * Transient, so it is left out when the delegate is serialized, and a deserialized copy holds
     * null here. Nothing in this class assigns it.
     */
    private transient tcGroupOperationsIntfExtended tcGroupOperationsIntf;

    /**
     * Removes one provision policy from a group. The steps here are the pattern every later method
     * repeats, with only the remote method, the name and the logged arguments changing.
     */
    public void removeProvisionPolicy(long group, long policy)
            throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcAPIException {
        // An existing context is never replaced. A client context is set only when none is
        // present, and this has to happen before wrapContext so the wrapping sees it.
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            // If wrapping throws, the stack trace is printed and ctx stays null. The remote call
            // still goes ahead with a null context string rather than failing here.
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The start time is taken after context setup, so the logged TIME covers only the remote
        // call and unwrapping. For example, a start of 1200 and an end of 1450 logs TIME:[250] in
        // milliseconds.
        long before_time = System.currentTimeMillis();
        try {
            // This is the only remote call. The "x" variant takes the wrapped context as an extra
            // last argument.
            tcGroupOperationsIntf.removeProvisionPolicyx(group, policy, ctx);
        } catch (EJBException e) {
            // A RuntimeException carried inside an EJBException is rethrown as itself, so callers
            // catch the same type the server raised. Any other EJBException, including one with a
            // checked or null cause, propagates unchanged.
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            // This runs in finally, so a timing entry is written whether the call returned or
            // threw.
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            // The level check comes before the stack capture, so the cost of building a stack
            // trace is paid only when FINE is enabled for this logger.
            if (clientperfLogger.isLoggable(Level.FINE)) {
                // A fresh exception is used only to read the current call stack. It is never
                // thrown.
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                // The loop stops at the first frame whose class name contains ".ui.", which is the
                // innermost such caller. This class's own frames have no ".ui." in their package,
                // so they are passed over.
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                // Placeholders {0} through {6} line up with the array below: API name, interface
                // label, UI class, UI method, elapsed time, then the arguments as strings. When no
                // ".ui." frame exists, the fixed "NON-UI" strings fill the UI slots.
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "removeProvisionPolicy", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + group, "" + policy });
            }
        }
    }

    /**
     * Bulk form of removeProvisionPolicy for several policy ids on one group. It can also raise
     * tcBulkException. The sequence is the same as the single-id form.
     */
    public void removeProvisionPolicies(long group, long[] policyArr)
            throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeProvisionPoliciesx(group, policyArr, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                // The array argument is turned into text with string concatenation, so arg1 shows
                // whatever the array's default text form is.
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "removeProvisionPolicies", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + group, "" + policyArr });
            }
        }
    }

    /**
     * Returns the provision policies not assigned to the group. Because the return sits inside
     * try, the finally block still logs the timing before the result reaches the caller.
     */
    public tcResultSet getUnassignedProvisionPolicies(long group)
            throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.getUnassignedProvisionPoliciesx(group, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                "getUnassignedProvisionPolicies", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + group });
            }
        }
    }

    /**
     * Takes no arguments, so the log pattern has an empty ARGS list and the array stops at the
     * elapsed time.
     */
    public tcResultSet getAllProvisionPolicies() throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.getAllProvisionPoliciesx(ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                // The array has five entries to match placeholders {0} through {4}. Adding an
                // argument here needs a matching placeholder in the pattern.
                clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getAllProvisionPolicies", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - before_time) });
            }
        }
    }

    /**
     * Adds a single membership rule to a group. The id is logged as arg1 and passed in the same
     * position to the remote call.
     */
    public void addMembershipRule(long group, long groupIm)
            throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addMembershipRulex(group, groupIm, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "addMembershipRule", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + group, "" + groupIm });
            }
        }
    }

    /**
     * Bulk form of addMembershipRule. It can raise tcBulkException in addition to the single-rule
     * exceptions.
     */
    public void addMembershipRules(long group, long[] ruleArr)
            throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.addMembershipRulesx(group, ruleArr, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "addMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + group, "" + ruleArr });
            }
        }
    }

    /**
     * Removes one membership rule from the group. It follows the same context, timing and
     * unwrapping steps as addMembershipRule.
     */
    public void removeMembershipRule(long group, long groupIm)
            throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMembershipRulex(group, groupIm, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "removeMembershipRule", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + group, "" + groupIm });
            }
        }
    }

    /**
     * Bulk removal of membership rules. The array is logged through string concatenation, just as
     * in the other bulk methods.
     */
    public void removeMembershipRules(long group, long[] rulesArr)
            throws tcAPIException, tcGroupNotFoundException, tcRuleNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            tcGroupOperationsIntf.removeMembershipRulesx(group, rulesArr, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "removeMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + group, "" + rulesArr });
            }
        }
    }

    /**
     * Returns the membership rules assigned to one group. The result comes straight from the
     * remote call without any change here.
     */
    public tcResultSet getAssignedMembershipRules(long group)
            throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.getAssignedMembershipRulesx(group, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                "getAssignedMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + group });
            }
        }
    }

    /**
     * The search criteria map is passed through as given. For logging it is turned into text with
     * string concatenation, so a null map logs as "null".
     */
    public tcResultSet findAssignedMembershipRules(Map parameter)
            throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.findAssignedMembershipRulesx(parameter, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                "findAssignedMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + parameter });
            }
        }
    }

    /**
     * Returns the membership rules not assigned to the group, keyed by group id.
     */
    public tcResultSet getUnassignedMembershipRules(long group)
            throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.getUnassignedMembershipRulesx(group, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                "getUnassignedMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + group });
            }
        }
    }

    /**
     * This declares only tcAPIException, unlike the other lookups, so checked group-not-found
     * errors are not part of its signature.
     */
    public tcResultSet findUnassignedMembershipRules(Map parameter) throws tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.findUnassignedMembershipRulesx(parameter, ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {
                                "findUnassignedMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(
                                        System.currentTimeMillis() - before_time), "" + parameter });
            }
        }
    }

    /**
     * Lists every membership rule. Like getAllProvisionPolicies, it logs with an empty argument
     * list.
     */
    public tcResultSet getAllMembershipRules() throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long before_time = System.currentTimeMillis();
        try {
            return tcGroupOperationsIntf.getAllMembershipRulesx(ctx);
        } catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            else
                throw e;
        } finally {
            Logger clientperfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stes = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int u = 0; u < stes.length && ste == null; u++) {
                    if (stes[u].getClassName().contains(".ui."))
                        ste = stes[u];
                }
                clientperfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                        new Object[] { "getAllMembershipRules", "tcGroupOperationsIntf",
                                (ste != null) ? ste.getClassName() : "NON-UI Class",
                                (ste != null) ? ste.getMethodName() : "NON-UI Method",
                                new Long(System.currentTimeMillis() - before_time) });
            }
        }
    }

}

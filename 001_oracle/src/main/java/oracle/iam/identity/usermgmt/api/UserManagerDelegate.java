/*
 * Client-side implementation of UserManager that sends each user-management call to a remote
 * UserManagerExtended bean, to the method of the same name with an x suffix, and appends a wrapped
 * context string as the last argument. Each operation method runs the same steps in order: make
 * sure a context exists, wrap it into a String, note the start time, call the remote method,
 * unwrap EJBException when its cause is unchecked, and in a finally block log the elapsed time and
 * arguments at FINE. That FINE entry also names the first caller on the stack whose class name
 * contains ".ui.". The only state is the transient userManager reference, which the JNDI
 * constructor, setUserManager or readObject fills in. Nothing here synchronizes, so concurrent
 * callers share that one reference.
 */
package oracle.iam.identity.usermgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.UserAlreadyExistsException;
import oracle.iam.identity.exception.UserCreateException;
import oracle.iam.identity.exception.UserDeleteException;
import oracle.iam.identity.exception.UserDisableException;
import oracle.iam.identity.exception.UserEnableException;
import oracle.iam.identity.exception.UserLockException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.exception.UserModifyException;
import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.exception.UserUnlockException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserManagerResult;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements both the UserManager contract and Serializable, but a serialized copy carries no
 * remote reference because the only field is transient; readObject fetches a fresh one on the
 * receiving side.
 */
public class UserManagerDelegate implements UserManager,
        java.io.Serializable {
    /**
     * Target of every forwarded call, typed as UserManagerExtended because the x-suffixed methods
     * that take the context string live there. It is null after the no-argument constructor until
     * setUserManager runs.
     */
    private transient UserManagerExtended userManager;

    /**
     * Leaves userManager null, so setUserManager must run before any operation; otherwise the
     * first forwarded call throws NullPointerException inside its try, which is not an
     * EJBException and so propagates unchanged, while the finally block still times and logs it.
     */
    public UserManagerDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through the given JndiTemplate at construction time, using a
     * different name and cast per platform; after this returns, the delegate is ready for use
     * without setUserManager.
     */
    public UserManagerDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // The platform check chooses between an RMI-IIOP style lookup that needs narrowing and
            // a typed lookup by a mapped name.
            if (OIMPlatformFactory.isWebSphere()) {
                // Looked up by the bare remote interface name; the returned object is an untyped
                // stub that cannot simply be cast.
                Object remote = jndiTemplate
                        .lookup("oracle.iam.identity.usermgmt.api.UserManagerRemote");
                // PortableRemoteObject.narrow converts the stub to UserManagerExtended; if the
                // object cannot be narrowed it throws ClassCastException, which the
                // NamingException catch below does not cover.
                userManager = (UserManagerExtended) PortableRemoteObject.narrow(
                        remote,
                        UserManagerExtended.class);
            } else {
                // The typed lookup joins a bean name and the remote interface name with '#', and
                // the Class argument makes JndiTemplate return the object already typed as
                // UserManagerExtended.
                userManager = jndiTemplate.lookup(
                        "ejb.stateless.UserManager#oracle.iam.identity.usermgmt.api.UserManagerRemote",
                        UserManagerExtended.class);
            }
        } catch (NamingException e) {
            // Every naming failure from either branch reaches the caller as NoSuchServiceException
            // with the original NamingException kept as its cause.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Locks one user by key. The validate and failure flags go to lockx unchanged.
     */
    public UserManagerResult lock(String userKey, boolean validate,
                                  boolean failure) throws ValidationFailedException,
            AccessDeniedException, UserLockException, NoSuchUserException {
        // When ContextManager reports no current context, a client context is set first so that
        // wrapContext below has one to wrap; an existing context is reused as it is.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Starts as null and keeps that value if wrapping fails, so lockx may then receive a null
        // context string.
        String clientContext = null;
        try {
            // The wrapped String is what carries the caller's context to the remote side. Any
            // Exception here is only printed to standard error and the lock still goes ahead, so a
            // wrapping failure never stops the operation by itself.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Start time in milliseconds, read again in the finally block. Context setup above is not
        // counted, while the remote call and any exception unwinding are.
        long pt = System.currentTimeMillis();
        try {
            // The three caller arguments keep their order and the context string is added as a
            // fourth; the compile-time types (String, boolean, boolean, String) select this lockx
            // overload.
            return userManager.lockx(userKey, validate, failure,
                    clientContext);
        } catch (EJBException e) {
            // A container EJBException whose cause is a RuntimeException is replaced by that
            // cause, so callers see the server's own unchecked exception rather than the wrapper.
            // A null cause fails instanceof and falls through to the rethrow.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Any other EJBException is rethrown unchanged. The declared checked exceptions,
                // such as UserLockException, are not caught by this block at all and pass straight
                // to the caller.
                throw e;
            }
        }
        finally {
            // The finally block runs after a normal return and after any throw, so failed locks
            // are timed and logged as well. The logger is fetched by name on every call.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            // The stack walk and message array are built only when FINE is enabled for this
            // logger; otherwise each call pays only for the lookup and the level check.
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // A fresh Exception captures the current stack without being thrown. Element 0 is
                // this delegate method, whose package name has no ".ui." segment, so the search
                // effectively begins at the caller.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // The loop stops at the first match or at the end of the array. For frames
                // [UserManagerDelegate.lock, a.b.ui.UserPage.onLock, a.b.ui.Base.run], source
                // becomes element 1 and the loop exits with i at 2.
                while (i < stackTrace.length && source == null) {
                    // A plain substring test on the fully qualified class name: "a.b.ui.UserPage"
                    // matches, but "a.web.UiHelper" and "a.uix.Page" do not.
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Placeholder {0} is the API name, {1} a fixed service label, {2} and {3} the UI
                // caller or the NON-UI fallbacks, {4} the elapsed milliseconds, and {5} onward the
                // arguments. With userKey "1001", validate true, failure false and 35 ms elapsed,
                // the line holds TIME:[35] and ARGS: [arg0:1001  arg1:true  arg2:false  ]. The
                // logging formatter applies MessageFormat, so an elapsed time of 1250 may show as
                // 1,250 under a locale that groups digits.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "lock", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + validate, "" + failure
                                     });
            }
        }
    }

    /**
     * Locks the single user whose userKeyAttribute equals userKeyAttributeValue. This form has no validate flag.
     * SearchKeyNotUniqueException can only come through lockx, since nothing else here throws it.
     */
    public UserManagerResult lock(String userKeyAttribute,
                                  Object userKeyAttributeValue, boolean failure) throws ValidationFailedException,
            AccessDeniedException, UserLockException, NoSuchUserException,
            SearchKeyNotUniqueException {
        // Same context check as the key-based lock; this overload differs only in how the target
        // user is located.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null unless wrapping succeeds below.
        String clientContext = null;
        try {
            // On failure the trace goes to standard error and lockx receives null as its context
            // argument.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timing starts only after context handling, so the logged figure covers the remote
        // lookup-and-lock alone.
        long pt = System.currentTimeMillis();
        try {
            // Because the second parameter is declared Object, this call binds to the lockx
            // overload taking (String, Object, boolean, String), and the value can be of any type
            // the remote side accepts, such as a String login or a Long key.
            return userManager.lockx(userKeyAttribute, userKeyAttributeValue,
                                     failure, clientContext);
        } catch (EJBException e) {
            // Only unchecked causes are unwrapped; SearchKeyNotUniqueException and the other
            // declared exceptions arrive directly and never enter this branch.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw e;
            }
        }
        finally {
            // Runs on every exit path, including when the attribute lookup matched no user or
            // matched several users.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // The stack is captured inside the finally block, so its first element is this
                // overload and not the remote stub.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first ".ui." frame; with no such frame anywhere, i reaches
                // stackTrace.length and source stays null.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // The value is logged through its toString via string concatenation: an Integer 7
                // shows as arg1:7 and a null value as arg1:null, never as an exception.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "lock", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKeyAttribute, "" + userKeyAttributeValue, "" + failure
                                     });
            }
        }
    }

    /**
     * Bulk lock over a raw ArrayList of user keys. The list goes to lockx as given and appears
     * in the log through its toString, so a long list makes a long log line.
     */
    public UserManagerResult lock(ArrayList userKeys, boolean validate,
                                  boolean failure) throws ValidationFailedException,
            AccessDeniedException, UserLockException, NoSuchUserException {
        // Context handling is the same for the bulk form; one wrapped context covers the whole
        // list.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // One context string is shared by every key in the list, since lockx is called only once.
        String clientContext = null;
        try {
            // Wrapping happens once per bulk call, not once per key.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The elapsed time logged later covers the whole batch in one figure; it is not divided
        // per key.
        long pt = System.currentTimeMillis();
        try {
            // The raw ArrayList goes to lockx as the caller built it; element types are not
            // checked here, and an empty list is forwarded like any other.
            return userManager.lockx(userKeys, validate, failure,
                                     clientContext);
        } catch (EJBException e) {
            // Unwrapping works the same for the bulk call; a RuntimeException cause from any part
            // of the batch replaces the container wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Non-runtime causes leave the EJBException intact, so its getCause still gives
                // the original.
                throw e;
            }
        }
        finally {
            // The bulk lock is logged under the same "lock" API name as the single forms, so only
            // the shape of arg0 tells them apart in the log.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Captured at the time of logging, inside the finally block.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // The condition checks source == null first in effect each round, so later ".ui."
                // frames are never considered once one is found.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // arg0 is the list's toString, so keys "1001" and "1002" appear as arg0:[1001,
                // 1002]; every key in the list goes onto that single log line.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "lock", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKeys, "" + validate, "" + failure
                                     });
            }
        }
    }

    /**
     * Deletes one user by key. validate is forwarded to deletex unchanged.
     */
    public UserManagerResult delete(String userKey,
                                    boolean validate) throws ValidationFailedException,
            AccessDeniedException, UserDeleteException,
            NoSuchUserException {
        // A context is set only when none exists, and delete then wraps whichever context is
        // current.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Stays null on a wrapping failure, and that null is what deletex receives.
        String clientContext = null;
        try {
            // The wrapped form is needed because the remote method takes the context as a String
            // parameter, not as an object.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Measured from just before the remote delete.
        long pt = System.currentTimeMillis();
        try {
            // Two caller arguments plus the context; the String, boolean, String types choose this
            // deletex overload over the attribute/value and list forms.
            return userManager.deletex(userKey, validate,
                                       clientContext);
        } catch (EJBException e) {
            // Server-side unchecked exceptions reach the caller in their own type, so a catch for
            // a specific RuntimeException subclass works without unwrapping.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Keeps the container exception when its cause is checked or absent.
                throw e;
            }
        }
        finally {
            // Logged under the API name "delete" with two argument slots.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // The stack trace is used only for naming the caller; the Exception is never
                // thrown.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // A lookup that finds no ".ui." class, as with a batch job calling this directly,
                // ends with source null and the NON-UI labels.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Two arguments occupy {5} and {6}. Deleting key "1001" with validate false in 12
                // ms gives TIME:[12] and ARGS: [arg0:1001  arg1:false  ].
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "delete", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + validate
                                     });
            }
        }
    }

    /**
     * Deletes the user matched by an attribute/value pair. This form has no validate flag.
     */
    public UserManagerResult delete(String userKeyAttribute,
                                    Object userKeyAttributeValue) throws ValidationFailedException,
            AccessDeniedException, UserDeleteException,
            NoSuchUserException, SearchKeyNotUniqueException {
        // Same context preparation as the other delete forms.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure, passed on unchanged.
        String clientContext = null;
        try {
            // Printed exceptions here never reach the caller.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Start of the interval reported as TIME.
        long pt = System.currentTimeMillis();
        try {
            // The Object-typed value selects the deletex overload with (String, Object, String)
            // parameters; the lookup of the user happens remotely.
            return userManager.deletex(userKeyAttribute, userKeyAttributeValue,
                                       clientContext);
        } catch (EJBException e) {
            // SearchKeyNotUniqueException is checked and so is not handled here; only unchecked
            // causes of EJBException are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // The original EJBException keeps its stack trace when rethrown.
                throw e;
            }
        }
        finally {
            // Logged whether the delete found one user, none or several.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // A new Exception per logged call; this is the costly part, which is why it sits
                // inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Linear scan from the top of the stack towards older frames.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // An attribute "User Login" with value "jdoe" logs as arg0:User Login and
                // arg1:jdoe.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "delete", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKeyAttribute, "" + userKeyAttributeValue
                                     });
            }
        }
    }

    /**
     * Bulk delete over a raw ArrayList of user keys, with one validate flag for the whole list.
     */
    public UserManagerResult delete(ArrayList userKeys,
                                    boolean validate) throws ValidationFailedException,
            AccessDeniedException, UserDeleteException,
            NoSuchUserException {
        // A single context check for the whole bulk delete.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Shared by every key in the list.
        String clientContext = null;
        try {
            // Wrapped once for the batch.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The logged time is for the entire list.
        long pt = System.currentTimeMillis();
        try {
            // The list and one validate flag go to deletex together; per-key flags are not
            // possible through this method.
            return userManager.deletex(userKeys, validate,
                                       clientContext);
        } catch (EJBException e) {
            // Unchecked causes from the batch are thrown directly.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise the container exception is kept.
                throw e;
            }
        }
        finally {
            // Logged under "delete" like the single forms.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Captured only when FINE is on.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // An empty list logs as arg0:[] and a null list as arg0:null.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "delete", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKeys, "" + validate
                                     });
            }
        }
    }

    /**
     * Runs a criteria search on the remote bean and returns its raw List as is; the attribute set
     * and hints map pass through unchanged and are not inspected here.
     */
    public List search(SearchCriteria criteria, Set attributes,
                       HashMap hints) throws AccessDeniedException,
            UserSearchException {
        // Search needs a context like the mutating calls, so the same check runs before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapping succeeds.
        String clientContext = null;
        try {
            // A failure here is only printed, and searchx then receives null.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timing covers the remote search and the transfer of its result list.
        long pt = System.currentTimeMillis();
        try {
            // Criteria, attributes and hints are forwarded in their given order, followed by the
            // context string.
            return userManager.searchx(criteria, attributes, hints,
                                       clientContext);
        } catch (EJBException e) {
            // A runtime failure inside the search, such as one raised while evaluating the
            // criteria, reaches the caller in its own type.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // UserSearchException and AccessDeniedException, being checked, never pass through
                // this branch.
                throw e;
            }
        }
        finally {
            // The finally block logs even when searchx throws, so slow failing searches show up
            // too.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only for finding the calling UI class.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Scans until a ".ui." frame is found.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Criteria, attribute set and hints each appear through toString, so a large hints
                // map makes a long arg2 entry.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "search", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + criteria, "" + attributes, "" + hints
                                     });
            }
        }
    }

    /**
     * Creates a user from a User value object and returns the remote UserManagerResult.
     */
    public UserManagerResult create(User user) throws ValidationFailedException,
            AccessDeniedException,
            UserAlreadyExistsException, UserCreateException {
        // A context is ensured before create, as for every operation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Stays null if wrapping throws.
        String clientContext = null;
        try {
            // Wrapping errors do not stop the create; createx is still called.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Start of the measured create.
        long pt = System.currentTimeMillis();
        try {
            // The User object is passed as given; this delegate does not validate or copy it.
            return userManager.createx(user, clientContext);
        } catch (EJBException e) {
            // UserAlreadyExistsException and the other declared exceptions are checked and pass by
            // this catch; only unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrows the container exception.
                throw e;
            }
        }
        finally {
            // Runs after the create succeeds or fails.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Frame 0 is this create method.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops once a ".ui." class is seen.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // One argument slot: the User's toString fills arg0, and a null user logs as
                // arg0:null.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                     new Object[] {
                                         "create", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + user
                                     });
            }
        }
    }

    /**
     * Create with a map of policy overrides, passed to createx next to the User without being
     * examined here.
     */
    public UserManagerResult create(User user,
                                    Map policyOverrides) throws ValidationFailedException,
            AccessDeniedException,
            UserAlreadyExistsException, UserCreateException {
        // Same context handling as the one-argument create.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Exceptions here are printed to standard error only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Measured interval begins.
        long pt = System.currentTimeMillis();
        try {
            // The overrides map goes second and the context third; a null map is forwarded as
            // null.
            return userManager.createx(user, policyOverrides,
                                       clientContext);
        } catch (EJBException e) {
            // Server runtime exceptions replace the container wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // The EJBException stays when its cause is checked or missing.
                throw e;
            }
        }
        finally {
            // Logged as "create", the same name as the one-argument form.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Captured inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Linear search for the UI caller.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // arg1 shows the overrides map's toString, for example {attr=value}, or null.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "create", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + user, "" + policyOverrides
                                     });
            }
        }
    }

    /**
     * Disables one user by key, with the validate flag passed through.
     */
    public UserManagerResult disable(String userKey,
                                     boolean validate) throws ValidationFailedException,
            AccessDeniedException, UserDisableException,
            NoSuchUserException {
        // Context check before disable.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Failure to wrap is printed and the disable continues.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Start of the timed interval.
        long pt = System.currentTimeMillis();
        try {
            // Key and flag in caller order, then the context string.
            return userManager.disablex(userKey, validate,
                                        clientContext);
        } catch (EJBException e) {
            // Unchecked causes are thrown directly.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise the EJBException itself.
                throw e;
            }
        }
        finally {
            // Runs on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;

                // Only used to locate the caller.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First match ends the loop.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
               // Disabling key "1001" with validate true logs arg0:1001 and arg1:true under API
               // name disable.
               perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "disable", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + validate
                                     });
            }
        }
    }

    /**
     * Disables the single user matched by an attribute/value pair; the matching is done by
     * disablex on the remote side.
     */
    public UserManagerResult disable(String userKeyAttribute,
                                     Object userKeyAttributeValue) throws ValidationFailedException,
            AccessDeniedException, UserDisableException,
            NoSuchUserException, SearchKeyNotUniqueException {
        // Context ensured before wrapping.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null if wrapping fails.
        String clientContext = null;
        try {
            // Exceptions from wrapping go only to standard error.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // The Object parameter selects the (String, Object, String) overload of disablex.
            return userManager.disablex(userKeyAttribute, userKeyAttributeValue,
                                        clientContext);
        } catch (EJBException e) {
            // SearchKeyNotUniqueException is checked and is not affected by this unwrapping.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Keeps the container exception otherwise.
                throw e;
            }
        }
        finally {
            // Logged for success and failure alike.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Created only when FINE is enabled.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first ".ui." frame.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // The value's toString is logged, so a Long 55 appears as arg1:55.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "disable", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKeyAttribute, "" + userKeyAttributeValue
                                     });
            }
        }
    }

    /**
     * Bulk disable over a raw ArrayList of user keys.
     */
    public UserManagerResult disable(ArrayList userKeys,
                                     boolean validate) throws ValidationFailedException,
            AccessDeniedException, UserDisableException,
            NoSuchUserException {
        // One context check covers the bulk disable.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Shared by the whole list.
        String clientContext = null;
        try {
            // Wrapped once per batch.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // One timing for all keys.
        long pt = System.currentTimeMillis();
        try {
            // Raw list and a single validate flag are forwarded together.
            return userManager.disablex(userKeys, validate,
                                        clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown as is.
                throw e;
            }
        }
        finally {
            // Logged under disable.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // The list shows as its toString in arg0, for example [1001, 1002].
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                    "disable", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                    new Long(System.currentTimeMillis() - pt), "" + userKeys, "" + validate});
            }
        }
    }

    /**
     * Enables one user by key.
     */
    public UserManagerResult enable(String userKey,
                                    boolean validate) throws ValidationFailedException,
            AccessDeniedException, UserEnableException,
            NoSuchUserException {
        // Context check before enable.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null if wrapping fails.
        String clientContext = null;
        try {
            // Errors here are printed and do not stop enablex.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start for enable.
        long pt = System.currentTimeMillis();
        try {
            // Key, flag, then context.
            return userManager.enablex(userKey, validate,
                                       clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // The container exception is kept otherwise.
                throw e;
            }
        }
        finally {
            // Runs on every exit path.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Frame 0 is this method.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
               // Two argument slots; a null key logs as arg0:null rather than failing.
               perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                       "enable", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                       new Long(System.currentTimeMillis() - pt), "" + userKey, "" + validate
                                     });
            }
        }
    }

    /**
     * Enables the user matched by an attribute/value pair; the remote enablex performs the lookup.
     */
    public UserManagerResult enable(String userKeyAttribute,
                                    Object userKeyAttributeValue) throws ValidationFailedException,
            AccessDeniedException, UserEnableException,
            NoSuchUserException, SearchKeyNotUniqueException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // The Object value selects the attribute/value overload of enablex.
            return userManager.enablex(userKeyAttribute, userKeyAttributeValue,
                                       clientContext);
        } catch (EJBException e) {
            // Only unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged for every outcome.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only when FINE is enabled.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Attribute name in arg0, the value's toString in arg1.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                      new Object[] {
                                          "enable", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                          new Long(System.currentTimeMillis() - pt), "" + userKeyAttribute, "" + userKeyAttributeValue
                                      });
            }
        }
    }

    /**
     * Bulk enable over a raw ArrayList of user keys, with one flag for all of them.
     */
    public UserManagerResult enable(ArrayList userKeys,
                                    boolean validate) throws ValidationFailedException,
            AccessDeniedException, UserEnableException,
            NoSuchUserException {
        // A single context check for the bulk enable.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // One context for all keys.
        String clientContext = null;
        try {
            // Wrapped once.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timing covers the whole list.
        long pt = System.currentTimeMillis();
        try {
            // The list and flag are forwarded unchanged.
            return userManager.enablex(userKeys, validate,
                                       clientContext);
        } catch (EJBException e) {
            // Unchecked causes are thrown directly.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise the EJBException.
                throw e;
            }
        }
        finally {
            // Logged under enable.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Stack for the caller search.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // An empty list logs as arg0:[].
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                      new Object[] {
                                          "enable", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                          new Long(System.currentTimeMillis() - pt), "" + userKeys, "" + validate
                                      });
            }
        }
    }

    /**
     * Unlocks one user by key, forwarding validate to unlockx.
     */
    public UserManagerResult unlock(String userKey,
                                    boolean validate) throws ValidationFailedException,
            AccessDeniedException, UserUnlockException,
            NoSuchUserException {
        // Context check before unlock.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Wrapping errors are printed and the unlock proceeds.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Key and validate flag, then the context string.
            return userManager.unlockx(userKey, validate,
                                       clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown as is.
                throw e;
            }
        }
        finally {
            // Runs after success or failure.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Frame 0 is this unlock method.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first ".ui." frame.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Unlocking key "1001" with validate false logs arg0:1001 and arg1:false.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "unlock", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + validate
                                     });
            }
        }
    }

    /**
     * Unlocks the user matched by an attribute/value pair through the remote unlockx.
     */
    public UserManagerResult unlock(String userKeyAttribute,
                                    Object userKeyAttributeValue) throws ValidationFailedException,
            AccessDeniedException, UserUnlockException,
            NoSuchUserException, SearchKeyNotUniqueException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Failures are only printed.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // The Object parameter routes to the (String, Object, String) overload of unlockx.
            return userManager.unlockx(userKeyAttribute, userKeyAttributeValue,
                                       clientContext);
        } catch (EJBException e) {
            // Checked exceptions such as UserUnlockException bypass this block.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise the container exception.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First match ends the scan.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Attribute in arg0, value in arg1 via toString.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "unlock", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKeyAttribute, "" + userKeyAttributeValue
                                     });
            }
        }
    }

    /**
     * Bulk unlock over a raw ArrayList of user keys.
     */
    public UserManagerResult unlock(ArrayList userKeys,
                                    boolean validate) throws ValidationFailedException,
            AccessDeniedException, UserUnlockException,
            NoSuchUserException {
        // One context check for the bulk unlock.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Shared by all keys.
        String clientContext = null;
        try {
            // Wrapped once.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // One timing for the batch.
        long pt = System.currentTimeMillis();
        try {
            // The list goes as given with one validate flag.
            return userManager.unlockx(userKeys, validate,
                                       clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged under unlock.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // arg0 holds the list text, arg1 the flag.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "unlock", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKeys, "" + validate
                                     });
            }
        }
    }

    /**
     * Reads the named attributes of one user by key. calledFromEndUser goes to getDetailsx
     * unchanged.
     */
    public User getDetails(String userKey, Set attrNames,
                           boolean calledFromEndUser) throws AccessDeniedException,
            NoSuchUserException,
            UserLookupException {
        // Context check before the read.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Wrapping errors are printed only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timing covers the remote read and the returned User.
        long pt = System.currentTimeMillis();
        try {
            // Key, attribute names and calledFromEndUser keep their order ahead of the context
            // string.
            return userManager.getDetailsx(userKey, attrNames,
                                           calledFromEndUser, clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown as is.
                throw e;
            }
        }
        finally {
            // Logged after the read returns or fails.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Frame 0 is this getDetails.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Reading key "1001" for attributes [Email] with calledFromEndUser true logs
                // arg0:1001, arg1:[Email] and arg2:true.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "getDetails", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + attrNames, "" + calledFromEndUser
                                     });
            }
        }
    }

    /**
     * Same read as the three-argument key form plus an OperationContext, which goes to getDetailsx
     * alongside the wrapped client context; the two are separate arguments.
     */
    public User getDetails(String userKey, Set attrNames,
                           boolean calledFromEndUser,
                           OperationContext operationContext) throws AccessDeniedException,
            NoSuchUserException,
            UserLookupException {
        // A client context is still ensured even though an OperationContext is passed explicitly.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null if wrapping fails.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // The OperationContext goes fourth and the wrapped context string fifth.
            return userManager.getDetailsx(userKey, attrNames,
                                           calledFromEndUser, operationContext,
                                           clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise the EJBException.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Four argument slots, {5} through {8}; the OperationContext shows through its
                // toString in arg3.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                                     new Object[] {
                                         "getDetails", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + attrNames, "" + calledFromEndUser, "" + operationContext
                                     });
            }
        }
    }

    /**
     * Reads a user found by attribute and value rather than by key.
     */
    public User getDetails(String usernameAttribute, Object value,
                           Set attrNames) throws AccessDeniedException,
            NoSuchUserException, UserLookupException,
            SearchKeyNotUniqueException {
        // Context check before the lookup by attribute.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Wrapping errors do not stop the read.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // The Object value selects the (String, Object, Set, String) overload of getDetailsx.
            return userManager.getDetailsx(usernameAttribute, value,
                                           attrNames, clientContext);
        } catch (EJBException e) {
            // SearchKeyNotUniqueException is checked and passes this catch untouched.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after every outcome.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Attribute name, value and requested attribute set fill arg0 to arg2.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "getDetails", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + usernameAttribute, "" + value, "" + attrNames
                                     });
            }
        }
    }

    /**
     * Asks the remote side to generate a user name from the attribute map under the default policy
     * and returns the generated String unchanged.
     */
    public String generateUserNameFromDefaultPolicy(Map attrsMap) throws UserNameGenerationException,
            UserManagerException {
        // Context ensured before the call.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Failures are printed and generation continues.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Only the attribute map and the context string are sent.
            return userManager.generateUserNameFromDefaultPolicyx(attrsMap,
                    clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // UserNameGenerationException is checked and is never seen here; other
                // EJBExceptions are rethrown.
                throw e;
            }
        }
        finally {
            // Logged whether or not a name was produced.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only when FINE is on.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // The whole attribute map appears in arg0 through its toString.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                     new Object[] {
                                         "generateUserNameFromDefaultPolicy", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + attrsMap
                                     });
            }
        }
    }

    /**
     * Lists the current proxies of the given user. The skipCache flag is forwarded unchanged.
     */
    public List getCurrentProxies(String userKey,
                                  boolean skipCache) throws AccessDeniedException,
            NoSuchUserException,
            UserManagerException {
        // Context check before the proxy query.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Key and skipCache flag, then the context string.
            return userManager.getCurrentProxiesx(userKey,
                                                  skipCache, clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Frame 0 is this method.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Key "1001" with skipCache true logs arg0:1001 and arg1:true.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "getCurrentProxies", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + skipCache
                                     });
            }
        }
    }

    /**
     * Returns the remote list of past proxies for a user key; skipCache is forwarded unchanged.
     */
    public List getPastProxies(String userKey, boolean skipCache) throws AccessDeniedException,
            NoSuchUserException,
            UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Key, flag and context in that order.
            return userManager.getPastProxiesx(userKey, skipCache,
                                               clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged under getPastProxies.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Two argument slots, the key and the flag.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "getPastProxies", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + skipCache
                                     });
            }
        }
    }

    /**
     * Adds a proxy where the receiving user is given as a long key and returns the long produced
     * by addProxyForUserx; the long type of the second parameter is what selects this overload
     * over the String one.
     */
    public long addProxyForUser(String userKey, long userKeyOfUserWhoGetsTheProxy, Date startDate, Date endDate, boolean skipCache) throws NoSuchUserException,
    RecursiveProxyException, UserManagerException,
    AccessDeniedException {
        // Context ensured before the add.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Wrapping errors are printed and the add proceeds.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Five caller arguments in order, then the context string; null dates are forwarded as
            // null.
            return userManager.addProxyForUserx(userKey, userKeyOfUserWhoGetsTheProxy,
                    startDate, endDate, skipCache, clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper; RecursiveProxyException is checked and passes
            // directly.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after success or failure.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Five argument slots, {5} through {9}; the long key 55 logs as arg1:55 and each
                // Date uses Date.toString, with null dates shown as null.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                                     new Object[] {
                                         "addProxyForUser", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + userKeyOfUserWhoGetsTheProxy, "" + startDate, "" + endDate, "" + skipCache
                                     });
            }
        }
    }

    /**
     * Adds a proxy identified by key and returns a String.
     */
    public String addProxyForUser(String userKey,
                                String userKeyOfUserWhoGetsTheProxy, Date startDate, Date endDate,
                                boolean skipCache) throws NoSuchUserException,
            RecursiveProxyException,
            UserManagerException,
            AccessDeniedException {
        // Context ensured before the add.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // The String second argument binds to the addProxyForUserx overload returning String.
            return userManager.addProxyForUserx(userKey,
                    userKeyOfUserWhoGetsTheProxy, startDate, endDate,
                    skipCache, clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only when FINE is on.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Same five-slot layout as the long-key form, so the two overloads log identically
                // apart from arg1's text.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                                     new Object[] {
                                         "addProxyForUser", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + userKeyOfUserWhoGetsTheProxy, "" + startDate, "" + endDate, "" + skipCache
                                     });
            }
        }
    }

    /**
     * Updates a proxy identified by its long key with the given attribute map and returns nothing;
     * results come back only as exceptions.
     */
    public void updateProxyForUser(long proxyKey,
                                   Map proxyAttrs) throws NoSuchUserException,
            RecursiveProxyException,
            UserManagerException,
            AccessDeniedException {
        // Context check first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // A void call, so the finally block logs right after it completes or throws.
            userManager.updateProxyForUserx(proxyKey, proxyAttrs,
                                            clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged under updateProxyForUser.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Frame 0 is this method.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // A proxy key 55 with map {a=b} logs as arg0:55 and arg1:{a=b}.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "updateProxyForUser", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + proxyKey, "" + proxyAttrs
                                     });
            }
        }
    }

    /**
     * Same update but keyed by the String key of the user receiving the proxy; the parameter type
     * picks this overload over the long form.
     */
    public void updateProxyForUser(String userKeyOfUserWhoGetsTheProxy,
                                   Map proxyAttrs) throws NoSuchUserException,
            RecursiveProxyException,
            UserManagerException,
            AccessDeniedException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // String key, map and context string.
            userManager.updateProxyForUserx(userKeyOfUserWhoGetsTheProxy,
                                            proxyAttrs, clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Logged under the same name as the long-key form, so only arg0's text tells them
                // apart.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "updateProxyForUser", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKeyOfUserWhoGetsTheProxy, "" + proxyAttrs
                                     });
            }
        }
    }

    /**
     * Modifies the user found by an attribute/value pair, applying the attributes carried in the
     * User object.
     */
    public UserManagerResult modify(String loginAttr, Object value,
                                    User user) throws ValidationFailedException,
            AccessDeniedException, UserModifyException,
            NoSuchUserException, SearchKeyNotUniqueException {
        // Context check before modify.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Wrapping errors are printed and the modify proceeds.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Attribute, value and User in order, then the context; the Object value selects this
            // modifyx overload.
            return userManager.modifyx(loginAttr, value, user,
                                       clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after success or failure.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Three slots: the attribute, the value and the User's toString.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "modify", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + loginAttr, "" + value, "" + user
                                     });
            }
        }
    }

    /**
     * Modifies the user described by the User object alone; no lookup attribute is passed.
     */
    public UserManagerResult modify(User user) throws ValidationFailedException,
            AccessDeniedException, UserModifyException,
            NoSuchUserException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Only the User and the context string are sent.
            return userManager.modifyx(user, clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged under modify.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only when FINE is on.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // One slot, filled with the User's toString.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                     new Object[] {
                                         "modify", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + user
                                     });
            }
        }
    }

    /**
     * Bulk modify over a raw ArrayList of user keys. methodScopedMap and the validate flag go to
     * modifyx unchanged.
     */
    public UserManagerResult modify(ArrayList userKeys, HashMap methodScopedMap,
                                    boolean validate) throws ValidationFailedException,
            AccessDeniedException, UserModifyException,
            NoSuchUserException {
        // One context check for the bulk modify.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Shared by every key.
        String clientContext = null;
        try {
            // Wrapped once.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // One timing for the whole batch.
        long pt = System.currentTimeMillis();
        try {
            // The list, the map and the flag are forwarded together before the context string.
            return userManager.modifyx(userKeys, methodScopedMap,
                                       validate, clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged under modify like the single forms.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // arg0 lists the keys, arg1 the map and arg2 the flag.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "modify", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKeys, "" + methodScopedMap, "" + validate
                                     });
            }
        }
    }

    /**
     * Returns the boolean from isUserNameValidx for a user name checked against an attribute map,
     * with no policy name given.
     */
    public boolean isUserNameValid(String userName,
                                   Map attrsMap) throws UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // User name, map and context string.
            return userManager.isUserNameValidx(userName, attrsMap,
                                                clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged whichever boolean is returned.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // The name and map fill arg0 and arg1; the result itself is not logged.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "isUserNameValid", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userName, "" + attrsMap
                                     });
            }
        }
    }

    /**
     * Checks a user name against a named policy; the extra String selects the three-argument
     * isUserNameValidx.
     */
    public boolean isUserNameValid(String userName, String policyName,
                                   Map attrsMap) throws UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Name, policy, map, then context.
            return userManager.isUserNameValidx(userName, policyName,
                                                attrsMap, clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Frame 0 is this method.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Three slots: name, policy name and map.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "isUserNameValid", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userName, "" + policyName, "" + attrsMap
                                     });
            }
        }
    }

    /**
     * Sets a new password with the forceChange flag, locale and isAdminReset flag. The char[] is handed to
     * changePasswordx as given and is not cleared here.
     */
    public void changePassword(String userKey, char[] password,
                               boolean forceChange,
                               Locale locale, boolean isAdminReset) throws NoSuchUserException,
            AccessDeniedException,
            UserManagerException {
        // Context check before the password change.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Wrapping errors are printed and the change proceeds.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Five caller arguments in order, then the context string.
            userManager.changePasswordx(userKey, password,
                                        forceChange, locale,
                                        isAdminReset,
                                        clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after success or failure.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Concatenating a char[] with "" calls Object.toString on the array, so arg1 shows
                // its type and hash, such as [C@1b6d3586, and not the password characters.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                                     new Object[] {
                                         "changePassword", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + password, "" + forceChange, "" + locale, "" + isAdminReset
                                     });
            }
        }
    }

    /**
     * Short form with only the forceChange flag. Its third parameter is forceChange, as in the
     * four-argument overload below.
     */
    public void changePassword(String userKey, char[] password,
                               boolean forceChange) throws NoSuchUserException,
            AccessDeniedException,
            UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Key, password, flag, then context.
            userManager.changePasswordx(userKey, password,
                                        forceChange, clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only when FINE is on.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Three slots; the password array logs as its identity string, not its contents.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                    "changePassword", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                    new Long(System.currentTimeMillis() - pt), "" + userKey, "" + password, "" + forceChange});
            }
        }
    }

    /**
     * Changes the password of the user matched by an attribute/value pair; the Object second
     * parameter separates it from the key-based forms.
     */
    public void changePassword(String username, Object usernameValue,
                               char[] password) throws NoSuchUserException,
            AccessDeniedException,
            UserManagerException,
            SearchKeyNotUniqueException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Attribute, value, password, then context.
            userManager.changePasswordx(username, usernameValue,
                                        password, clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped; SearchKeyNotUniqueException passes directly.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after every outcome.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // arg2 is the password array's identity string.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "changePassword", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + username, "" + usernameValue, "" + password
                                     });
            }
        }
    }

    /**
     * Its third parameter is forceChange, as in the three-argument form.
     */
    public void changePassword(String userKey, char[] password,
                               boolean forceChange,
                               boolean validate) throws NoSuchUserException,
            AccessDeniedException,
            UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // The two booleans keep their order, forceChange then validate.
            userManager.changePasswordx(userKey, password,
                                        forceChange,
                                        validate,
                                        clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Four slots, {5} through {8}.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                                     new Object[] {
                                         "changePassword", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + password, "" + forceChange, "" + validate
                                     });
            }
        }
    }

    /**
     * Full form that carries the forceChange, isAdminReset and validate flags, with validate
     * flag last. The six arguments map one to one onto changePasswordx before the context.
     */
    public void changePassword(String userKey, char[] password,
                               boolean forceChange, Locale locale,
                               boolean isAdminReset,
                               boolean validate) throws NoSuchUserException,
            AccessDeniedException,
            UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Seven arguments in all reach changePasswordx, the context string last.
            userManager.changePasswordx(userKey, password,
                                        forceChange, locale,
                                        isAdminReset,
                                        validate,
                                        clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after success or failure.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Six argument slots, {5} through {10}; a null locale logs as arg3:null.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
                                     new Object[] {
                                         "changePassword", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + password, "" + forceChange, "" + locale, "" + isAdminReset, "" + validate
                                     });
            }
        }
    }

    /**
     * Attribute/value lookup plus the forceChange flag. It adds SearchKeyNotUniqueException to the
     * exceptions of the login-name forms.
     */
    public void changePassword(String username, Object usernameValue,
                               char[] password,
                               boolean forceChange) throws NoSuchUserException,
            AccessDeniedException,
            UserManagerException,
            SearchKeyNotUniqueException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Attribute, value, password, flag, then context.
            userManager.changePasswordx(username, usernameValue,
                                        password, forceChange,
                                        clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only when FINE is on.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Four slots; arg2 holds the array's identity string.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                                     new Object[] {
                                         "changePassword", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + username, "" + usernameValue, "" + password, "" + forceChange
                                     });
            }
        }
    }

    /**
     * Returns the remote list of all proxies for a user key, forwarding skipCache unchanged.
     */
    public List getAllProxies(String userKey,
                              boolean skipCache) throws AccessDeniedException,
            NoSuchUserException,
            UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Key, flag, then context.
            return userManager.getAllProxiesx(userKey,
                                              skipCache, clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged under getAllProxies.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Two slots, key and flag.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "getAllProxies", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + skipCache
                                     });
            }
        }
    }

    /**
     * Removes every proxy of the given user through one remote call and returns nothing.
     */
    public void removeAllProxiesForUser(String userKey,
                                        boolean skipCache) throws NoSuchUserException,
            UserManagerException,
            AccessDeniedException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Key, flag, then context.
            userManager.removeAllProxiesForUserx(userKey,
                                                 skipCache, clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Two slots, key and flag.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "removeAllProxiesForUser", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + skipCache
                                     });
            }
        }
    }

    /**
     * Removes one proxy by user key and long proxy key, passing an attribute map along.
     */
    public void removeProxy(String userKey, long proxyKey,
                            Map attrsMap,
                            boolean skipCache) throws NoSuchUserException,
            UserManagerException,
            AccessDeniedException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Four caller arguments, then context; the map places this call on the four-parameter
            // removeProxyx.
            userManager.removeProxyx(userKey, proxyKey, attrsMap,
                                     skipCache,
                                     clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after every outcome.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Four slots, with the proxy key 55 shown as arg1:55.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                                     new Object[] {
                                         "removeProxy", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + proxyKey, "" + attrsMap, "" + skipCache
                                     });
            }
        }
    }

    /**
     * Removes one proxy by user key and long proxy key, with no attribute map.
     */
    public void removeProxy(String userKey, long proxyKey,
                            boolean skipCache) throws NoSuchUserException,
            UserManagerException,
            AccessDeniedException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // The long second argument selects this removeProxyx overload over the two-String
            // form.
            userManager.removeProxyx(userKey, proxyKey,
                                     skipCache,
                                     clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only when FINE is on.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Three slots: key, proxy key and flag.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "removeProxy", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + proxyKey, "" + skipCache
                                     });
            }
        }
    }

    /**
     * Removes the proxy linking two users given by their String keys, the receiving user first and
     * the owning user second.
     */
    public void removeProxy(String userKeyOfUserWhoGetsTheProxy, String userKeyOfUserWhoOwnedTheProxy,
                            boolean skipCache) throws NoSuchUserException,
            UserManagerException,
            AccessDeniedException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Both Strings keep their order ahead of the flag and the context string.
            userManager.removeProxyx(userKeyOfUserWhoGetsTheProxy, userKeyOfUserWhoOwnedTheProxy,
                                     skipCache,
                                     clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged under removeProxy like the other two forms.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // arg0 is the receiving user, arg1 the owner.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "removeProxy", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKeyOfUserWhoGetsTheProxy, "" + userKeyOfUserWhoOwnedTheProxy, "" + skipCache
                                     });
            }
        }
    }

    /**
     * Returns the user name that generateUserNamex produces from the attribute map alone.
     */
    public String generateUserName(Map attrsMap) throws UserNameGenerationException,
            UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Map and context string only.
            return userManager.generateUserNamex(attrsMap, clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // One slot, filled with the map's toString.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                     new Object[] {
                                         "generateUserName", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + attrsMap
                                     });
            }
        }
    }

    /**
     * Generates a user name under a named policy; the extra String selects the two-argument
     * generateUserNamex.
     */
    public String generateUserName(String policyName,
                                   Map attrsMap) throws UserNameGenerationException,
            UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Policy, map, then context.
            return userManager.generateUserNamex(policyName, attrsMap,
                                                 clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after every outcome.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Two slots, policy name and map.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "generateUserName", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + policyName, "" + attrsMap
                                     });
            }
        }
    }

    /**
     * Returns the remote list of user-name policies for a locale.
     */
    public List getAllUserNamePolicies(Locale locale) throws UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Locale, then context.
            return userManager.getAllUserNamePoliciesx(locale, clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only when FINE is on.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // One slot; a null locale logs as null.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                     new Object[] {
                                         "getAllUserNamePolicies", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + locale
                                     });
            }
        }
    }

    /**
     * Returns the description of a named policy for a locale as the remote String.
     */
    public String getPolicyDescription(String policyName,
                                       Locale locale) throws UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Policy, locale, then context.
            return userManager.getPolicyDescriptionx(policyName, locale,
                    clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after every outcome.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Two slots, policy and locale.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "getPolicyDescription", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + policyName, "" + locale
                                     });
            }
        }
    }

    /**
     * Generates a user name from a named policy through a separate remote method,
     * generateUserNameFromPolicyx, not through generateUserNamex.
     */
    public String generateUserNameFromPolicy(String policyName,
                                             Map attrsMap) throws UserNameGenerationException,
            UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Policy, map, then context.
            return userManager.generateUserNameFromPolicyx(policyName,
                    attrsMap, clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Two slots, policy name and map.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "generateUserNameFromPolicy", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + policyName, "" + attrsMap
                                     });
            }
        }
    }

    /**
     * Returns whether the name passes the default policy, as reported by
     * isUserNameValidForDefaultPolicyx.
     */
    public boolean isUserNameValidForDefaultPolicy(String userName,
                                                   Map attrsMap) throws UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Name, map, then context.
            return userManager.isUserNameValidForDefaultPolicyx(userName,
                    attrsMap, clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after every outcome.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Two slots; the boolean result is not logged.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "isUserNameValidForDefaultPolicy", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userName, "" + attrsMap
                                     });
            }
        }
    }

    /**
     * The user name comes first and the policy name second, as in
     * isUserNameValid(userName, policyName, attrsMap).
     */
    public boolean isUserNameValidForPolicy(String userName,
                                            String policyName,
                                            Map attrsMap) throws UserManagerException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Name, policy, map, then context.
            return userManager.isUserNameValidForPolicyx(userName,
                    policyName, attrsMap,
                    clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only when FINE is on.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Three slots: name, policy and map.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "isUserNameValidForPolicy", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userName, "" + policyName, "" + attrsMap
                                     });
            }
        }
    }

    /**
     * Resets the password of one user by key.
     */
    public void resetPassword(String userKey,
                              boolean isAdminReset) throws NoSuchUserException,
            UserManagerException,
            AccessDeniedException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Key, flag, then context.
            userManager.resetPasswordx(userKey,
                                       isAdminReset,
                                       clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after every outcome.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Two slots, key and isAdminReset.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                     new Object[] {
                                         "resetPassword", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + isAdminReset
                                     });
            }
        }
    }

    /**
     * Adds a validate flag after the isAdminReset flag. Both are forwarded in that order.
     */
    public void resetPassword(String userKey,
                              boolean isAdminReset,
                              boolean validate) throws NoSuchUserException,
            UserManagerException,
            AccessDeniedException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null until wrapped.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // Three booleans would be ambiguous, but here the parameter types String, boolean,
            // boolean, String pick this resetPasswordx overload.
            userManager.resetPasswordx(userKey,
                                       isAdminReset,
                                       validate,
                                       clientContext);
        } catch (EJBException e) {
            // Unchecked causes replace the wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged on every exit.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Only inside the FINE guard.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // Stops at the first match.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Three slots: key, isAdminReset and validate.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "resetPassword", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + userKey, "" + isAdminReset, "" + validate
                                     });
            }
        }
    }

    /**
     * Resets the password of a user given by login name, with a forceChange flag and a parameter
     * map, all passed to resetPasswordx.
     */
    public void resetPassword(String loginName,
                              boolean forceChange,
                              Map params) throws NoSuchUserException,
            UserManagerException,
            AccessDeniedException {
        // Context ensured first.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Null on wrapping failure.
        String clientContext = null;
        try {
            // Printed failures only.
            clientContext = ContextManager.wrapContext();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Timer start.
        long pt = System.currentTimeMillis();
        try {
            // The Map third parameter places this call on the resetPasswordx overload that takes a
            // login name.
            userManager.resetPasswordx(loginName,
                                       forceChange,
                                       params,
                                       clientContext);
        } catch (EJBException e) {
            // Unchecked causes are unwrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                // Otherwise rethrown.
                throw e;
            }
        }
        finally {
            // Logged after every outcome.
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if (perf.isLoggable(Level.FINE)) {
                StackTraceElement source = null;
                // Caller search stack.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                int i = 0;
                // First ".ui." frame wins.
                while (i < stackTrace.length && source == null) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        source = stackTrace[i];
                    }
                    i++;
                }
                // Three slots: login name, flag and map.
                perf.log(Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                     new Object[] {
                                         "resetPassword", "userManager", source != null ? source.getClassName() : "NON-UI Class", source != null ? source.getMethodName() : "NON-UI Method",
                                         new Long(System.currentTimeMillis() - pt), "" + loginName, "" + forceChange, "" + params
                                     });
            }
        }
    }
    
    /**
     * Replaces the remote reference used by every later call; it is the way to make an instance
     * built with the no-argument constructor usable, and a null argument puts it back in the
     * unusable state.
     */
    public void setUserManager(UserManagerExtended userManager) {
        this.userManager = userManager;
    }
    
    // The remote reference is transient, so it is looked up again after deserialization.
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        // Restores the default serialized fields first, as the Serializable contract requires
        // before custom steps; with only a transient field there is nothing else to restore.
        in.defaultReadObject();
        // The reference comes from the Spring bean "UserManagerEJB", not from the JNDI names or a
        // setter, so a deserialized copy may point at a different instance than the original held.
        userManager = SpringBeanFactory.getBean("UserManagerEJB",
                UserManagerExtended.class);
    }
}

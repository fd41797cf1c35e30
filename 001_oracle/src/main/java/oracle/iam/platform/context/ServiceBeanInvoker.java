package oracle.iam.platform.context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBAccessException;
import javax.security.auth.Subject;

import oracle.iam.platform.Platform;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.annotations.ServiceMethod;
import oracle.iam.platform.context.resources.LRB;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.utils.userpreferences.UserDetailsException;
import oracle.iam.platform.utils.userpreferences.UserDetailsProvider;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.transaction.support.TransactionTemplate;

import weblogic.security.principal.WLSUserImpl;

/**
 * The session bean behind the remote interface of a service (a.b.XRemote for the service a.b.X),
 * as the application server makes it: a call of xyzx(arguments..., serializedContext) loads the
 * caller's wrapped context, sets the logged-in user of the call as the JAAS and context user (with the
 * user's details) and calls
 * xyz(arguments...) on the service's implementation. The implementation is the bean named a.b.X,
 * else the one Platform gives for a.b.X; a prototype bean is made anew for each lookup, so a
 * stateful bean keeps its state across the calls of the client that looked it up. A call of a
 * service marked @Service(cmt=true) runs in one transaction. After each call the thread has the
 * context it had before. A call without a logged-in user is refused (EJBAccessException) unless a.b.X or its method is
 * marked for unauthenticated use.
 */
public class ServiceBeanInvoker implements InvocationHandler {

    private static final String REMOTE_SUFFIX = "Remote";
    /**
     * A remote method is the service method's name plus this suffix, with the serialized context
     * added as its last parameter; getx(String id, String context) calls get(String id).
     */
    private static final String METHOD_SUFFIX = "x";

    private static final Logger LOGGER = Logger.getLogger(ServiceBeanInvoker.class.getName());

    private final Class<?> service;
    private final Object implementation;
    /** Whether the service is marked to run each call in a transaction (@Service(cmt=true)). */
    private final boolean transactional;

    public ServiceBeanInvoker(Class<?> remoteInterface) throws ClassNotFoundException {
        String name = remoteInterface.getName();
        // Only a.b.XRemote maps to a.b.X; any other name is refused.
        if (!name.endsWith(REMOTE_SUFFIX)) {
            throw new ClassNotFoundException(LRB.DEFAULT.getString("IAM-0030008", name));
        }
        // Loaded through the remote interface's class loader, so the service is resolved where the
        // interface was.
        service = Class.forName(name.substring(0, name.length() - REMOTE_SUFFIX.length()), true,
                remoteInterface.getClassLoader());
        Object bean;
        try {
            bean = SpringBeanFactory.getBean(service.getName());
        } catch (NoSuchBeanDefinitionException e) {
            // With no bean of that name, the implementation comes from Platform.
            bean = Platform.getService(service);
        }
        implementation = bean;
        Service mark = service.getAnnotation(Service.class);
        transactional = mark != null && mark.cmt();
    }

    /**
     * Calls the method in a transaction of its own, or in the one the thread has; a failure rolls
     * it back.
     */
    private Object inTransaction(final Method target, final Object[] arguments) throws Throwable {
        // The callback cannot throw checked exceptions, so the failure is held here and rethrown
        // after rollback.
        final Throwable[] failure = new Throwable[1];
        TransactionTemplate transaction = new TransactionTemplate(
                Platform.getOIMTransactionManager().getTransactionManager());
        Object result = transaction.execute(status -> {
            try {
                return target.invoke(implementation, arguments);
            } catch (InvocationTargetException e) {
                // The service's own exception is kept, not the reflection wrapper.
                failure[0] = e.getCause();
            } catch (Throwable e) {
                failure[0] = e;
            }
            // Reached only on failure; the transaction is rolled back and the null result is
            // discarded.
            status.setRollbackOnly();
            return null;
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        return result;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            // Object methods such as equals, hashCode and toString are answered by this handler,
            // not the service.
            return method.invoke(this, args);
        }
        Class<?>[] types = method.getParameterTypes();
        String name = method.getName();
        // The name must end with the suffix and the last parameter must be the String context; any
        // other call is refused.
        if (!name.endsWith(METHOD_SUFFIX) || types.length == 0 || types[types.length - 1] != String.class) {
            throw new NoSuchMethodException(method.toString());
        }
        Method target = implementation.getClass().getMethod(name.substring(0, name.length() - 1),
                Arrays.copyOf(types, types.length - 1));
        // Lets the implementation be called even when its class is not public.
        target.setAccessible(true);
        // Refused before the thread's context is touched, so a refused call leaves it as it was.
        if (callerName() == null && !unauthenticated(target)) {
            throw new EJBAccessException(LRB.DEFAULT.getString("IAM-0030008", service.getName(), target.getName()));
        }

        // a call made on a server thread (server code calling a service) gives the thread's
        // context back as it was
        String callerContext = ContextManager.getContext() == null ? null : ContextManager.wrapContext();
        String callerJAASUser = ContextManager.getJAASUser();
        // Cleared so nothing of the caller's context leaks into the call.
        ContextManager.clearContext();
        try {
            String serializedContext = (String) args[args.length - 1];
            if (serializedContext != null) {
                ContextManager.loadWrappedContext(serializedContext);
            }
            if (ContextManager.getContext() == null) {
                // A call without a serialized context runs in a fresh context.
                ContextManager.pushContext();
            }
            String user = callerName();
            if (user != null) {
                ContextManager.setJAASUser(user);
                // Details are loaded only when the user differs from the one in the loaded
                // context.
                if (!user.equals(ContextManager.getOIMUser())) {
                    ContextManager.setOIMUser(user);
                    loadUserDetails(user);
                }
            }
            // The context argument is dropped to match the service method.
            Object[] arguments = Arrays.copyOf(args, args.length - 1);
            if (transactional) {
                return inTransaction(target, arguments);
            }
            try {
                return target.invoke(implementation, arguments);
            } catch (InvocationTargetException e) {
                // Callers see the service's own exception, not InvocationTargetException.
                throw e.getCause();
            }
        } finally {
            // A caller that had no context leaves the thread cleared.
            ContextManager.clearContext();
            if (callerContext != null) {
                ContextManager.loadWrappedContext(callerContext);
            }
            if (callerJAASUser != null) {
                ContextManager.setJAASUser(callerJAASUser);
            }
        }
    }

    /**
     * Sets the details of the user (key, organization, locale, time zone) as loading a wrapped
     * context does, from the user details plugin; a user without details (the internal user) is
     * logged and runs without them.
     */
    public static void loadUserDetails(String user) throws Exception {
        UserDetailsProvider provider = (UserDetailsProvider) PluginFramework.getPluginRegistry().getPluginInstance(
                UserDetailsProvider.class.getName(), "oracle.iam.identity.usermgmt.impl.UserDetailsProviderImpl");
        Map userdetails;
        try {
            userdetails = provider.getUserDetails(user);
        } catch (UserDetailsException e) {
            LOGGER.log(Level.FINE, "IAM-0030006", e);
            return;
        }
        // A missing locale or time zone falls back to the JVM's default.
        if (userdetails.get(ContextManager.USERDETAILS.LOCALE.name()) == null) {
            userdetails.put(ContextManager.USERDETAILS.LOCALE.name(), Locale.getDefault());
        }
        if (userdetails.get(ContextManager.USERDETAILS.TIMEZONE.name()) == null) {
            userdetails.put(ContextManager.USERDETAILS.TIMEZONE.name(), TimeZone.getDefault());
        }
        ContextManager.setUserDetails(userdetails);
    }

    /**
     * Whether the service may be called without a logged-in user: its interface is marked
     * {@code @Service(unauthenticated=true)} or the method {@code @ServiceMethod(unauthenticated=true)}.
     */
    private boolean unauthenticated(Method target) {
        Service type = service.getAnnotation(Service.class);
        if (type != null && type.unauthenticated()) {
            return true;
        }
        try {
            // Looked up on the service interface, not the implementation, so the mark must be on
            // the interface's method; a method the interface does not declare is not
            // unauthenticated.
            ServiceMethod method = service.getMethod(target.getName(), target.getParameterTypes())
                    .getAnnotation(ServiceMethod.class);
            return method != null && method.unauthenticated();
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** The user the call runs as: the user principal of the current subject, or null. */
    @SuppressWarnings("removal")
    private static String callerName() {
        Subject subject = Subject.getSubject(AccessController.getContext());
        if (subject != null) {
            // The first WLSUserImpl principal is taken; with several, which one comes first
            // depends on the subject's set.
            for (WLSUserImpl user : subject.getPrincipals(WLSUserImpl.class)) {
                return user.getName();
            }
        }
        return null;
    }
}

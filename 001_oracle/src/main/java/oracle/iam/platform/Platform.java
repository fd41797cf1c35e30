package oracle.iam.platform;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.ServiceInitializationException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.mds.core.MDSInstance;

import org.eclipse.persistence.sessions.Session;
import org.springframework.aop.framework.Advised;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

/**
 * Server-side access to the platform's services and resources, which are the beans of the Spring
 * context opened by {@link SpringBeanFactory} (META-INF/iam-spring-config.xml).
 * <p>
 * A service is the bean named after the fully qualified name of its interface. A service
 * interface without such a bean names its implementation class in
 * {@code @Service(implementation=...)}; that class is then created once and shared.
 */
public final class Platform {

    /** Bean names of the platform's resources in the Spring configuration. */
    public static final String OPERATIONAL_DS_BEAN = "operationsDB";
    /**
     * Each value must equal a bean name in the Spring configuration; the getters below look beans
     * up by these names.
     */
    public static final String CONFIGURATION_BEAN = "configurationInstance";
    public static final String TOPLINK_SESSION_BEAN = "toplinkSession";
    public static final String TRANSACTION_MANAGER_BEAN = "oimTransactionManager";
    public static final String MDS_INSTANCE_BEAN = "mdsInstance";

    /** Services created from their {@code @Service} implementation class. */
    private static final Map<Class<?>, Object> IMPLEMENTATIONS = new ConcurrentHashMap<Class<?>, Object>();

    private Platform() {
    }

    /**
     * Gets the service of the given interface.
     *
     * @throws NoSuchServiceException if the context has no such service and the interface names
     * no implementation.
     * @throws ServiceInitializationException if the implementation cannot be created.
     */
    public static <T> T getService(Class<T> serviceClass) {
        try {
            // A bean of the interface's name always wins over the @Service implementation.
            return serviceClass.cast(SpringBeanFactory.getBean(serviceClass.getName(), serviceClass));
        } catch (NoSuchBeanDefinitionException e) {
            Service service = serviceClass.getAnnotation(Service.class);
            // An implementation of Object.class counts as none given.
            if (service == null || service.implementation() == Object.class) {
                throw new NoSuchServiceException(e);
            }
            // Created with reflection outside Spring, so no injection or proxies apply to it.
            return serviceClass.cast(getImplementation(service.implementation(), serviceClass));
        }
    }

    private static Object getImplementation(Class<?> implementation, Class<?> serviceClass) {
        // Read without locking. Two threads may both construct an instance; putIfAbsent keeps the
        // first, and every caller gets that one.
        Object instance = IMPLEMENTATIONS.get(implementation);
        if (instance == null) {
            // Checked before constructing, so a mismatched annotation fails without running any
            // constructor. The message names both classes.
            if (!serviceClass.isAssignableFrom(implementation)) {
                throw new ServiceInitializationException(serviceClass.getName() + ": " + implementation.getName());
            }
            try {
                // Needs a no-argument constructor that is accessible from here; otherwise the
                // reflective failure becomes a ServiceInitializationException.
                instance = implementation.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new ServiceInitializationException(implementation.getName(), e);
            }
            Object previous = IMPLEMENTATIONS.putIfAbsent(implementation, instance);
            if (previous != null) {
                instance = previous;
            }
        }
        return instance;
    }

    /**
     * Gets the bean named after the given class.
     */
    public static <T> T getBean(Class<T> beanClass) {
        // Same naming rule as getService but without the @Service fallback: a missing bean ends in
        // NoSuchBeanDefinitionException.
        return beanClass.cast(SpringBeanFactory.getBean(beanClass.getName(), beanClass));
    }

    /**
     * Gets the bean of the given name.
     */
    public static Object getBean(String beanName) {
        return SpringBeanFactory.getBean(beanName);
    }

    /**
     * Gets the object behind a service: the target of a proxied bean, or the service itself.
     *
     * @throws ClassCastException if that object is not of the given implementation class.
     */
    public static <T> T getTargetImplementation(Object service, Class<T> implementationClass) {
        Object target = service;
        try {
            // Unwraps proxies of proxies until it reaches an object that is not Advised.
            while (target instanceof Advised) {
                target = ((Advised) target).getTargetSource().getTarget();
            }
        } catch (Exception e) {
            throw new ServiceInitializationException(implementationClass.getName(), e);
        }
        return implementationClass.cast(target);
    }

    public static Session getToplinkSession() {
        return SpringBeanFactory.getBean(TOPLINK_SESSION_BEAN, Session.class);
    }

    public static OIMTransactionManager getOIMTransactionManager() {
        return SpringBeanFactory.getBean(TRANSACTION_MANAGER_BEAN, OIMTransactionManager.class);
    }

    public static DataSource getOperationalDS() {
        return SpringBeanFactory.getBean(OPERATIONAL_DS_BEAN, DataSource.class);
    }

    public static MDSInstance getMDSInstance() {
        return SpringBeanFactory.getBean(MDS_INSTANCE_BEAN, MDSInstance.class);
    }

    public static Configuration getConfiguration() {
        return SpringBeanFactory.getBean(CONFIGURATION_BEAN, Configuration.class);
    }

    /**
     * Gets a new namespace aware factory; callers may set it up for their own parsing.
     */
    public static DocumentBuilderFactory getDocumentBuilderFactory() {
        // A new factory on every call, so one caller's settings never reach another.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory;
    }
}

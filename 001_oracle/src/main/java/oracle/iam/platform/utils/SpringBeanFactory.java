/*
 * Builds one Spring application context from META-INF/iam-spring-config.xml on the classpath when
 * the class is initialized, and serves beans from it by id. A configuration error is logged and
 * rethrown, so class initialization fails and no caller reaches a half-built factory.
 */
package oracle.iam.platform.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 
 * Holds the Spring BeanFactory created from the IAM Spring configuration and
 * provides access to its beans.
 * 
 */
public class SpringBeanFactory {

    private static final String CONFIG_LOCATION = "META-INF/";
    private static final String SPRING_CONFIG_FILENAME = "iam-spring-config.xml";
    private static final String SPRING_CONFIG_FILE_PATH = CONFIG_LOCATION
            + SPRING_CONFIG_FILENAME;
    private static final Logger LOGGER = Logger.getLogger(SpringBeanFactory.class
			.getName());

    /**
     * Created once during static initialization; every getBean call shares this instance.
     */
    private static BeanFactory beanFactory = createBeanFactory();

    /*
     * Creates and caches Spring BeanFactory
     */
    private static BeanFactory createBeanFactory() {
        BeanFactory factory = null;
        try {
            factory = new ClassPathXmlApplicationContext(SPRING_CONFIG_FILE_PATH);
        } catch (BeansException be) {
			LOGGER.log(Level.SEVERE, "Instantiating Spring Bean Factory Failed."
					+ be.getMessage());
            throw be;
        }
        return factory;
    }

    public static Object getBean(String beanID) {
        return beanFactory.getBean(beanID);
    }

    /**
     * Spring throws if the bean exists but cannot be assigned to clazz.
     */
    public static <T> T getBean(String beanID, Class<T> clazz) {
        return beanFactory.getBean(beanID, clazz);
    }
}

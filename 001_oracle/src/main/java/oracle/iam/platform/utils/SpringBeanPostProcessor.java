package oracle.iam.platform.utils;

import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.aop.framework.ProxyFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;

/**
 * 
 * Wraps Spring beans whose names match the monitored pattern, and not the
 * excluded pattern, in a proxy with a DMSMethodInterceptor for per method
 * instrumentation.
 * 
 * Note: Any exception occurring in this method will render server unusable, it
 * is necessary that extra caution is exercised on exception handling. Its
 * better to log the error and move on rather than delegating abnormal beahviour
 * to container.
 */
public class SpringBeanPostProcessor implements BeanPostProcessor {

	/**
	 * Regular expressions to match list of bean names that requires per method
	 * instrumentation
	 */
	private Pattern beanNames;
	private Pattern restrictedList;
	/**
	 * Setting oim.donotmonitor to true switches off all proxying, regardless of the patterns.
	 */
	private boolean doNotMonitor = Boolean.getBoolean("oim.donotmonitor");

	public SpringBeanPostProcessor() {
		super();
		// oim.monitor_beans replaces the default pattern completely rather than adding to it.
		String beansToMonitorRegex =  System.getProperty("oim.monitor_beans", 
								"(?:^oracle\\.iam.*)|" +
								"(?:operationsDB)|" + "(?:Thor\\.API\\.Operations\\.tcReconciliationOperationsIntf)|" +
								"(?:Thor\\.API\\.Operations.*Delegate$)" +
								"|(?:oimJMSStoreDS)|(?:configurationInstance)");
		beanNames = Pattern.compile(beansToMonitorRegex);
		String doNotMonitorBeansRegex = System.getProperty("oim.donot_monitor_beans", "");
		// The default empty pattern matches only an empty bean name, so no beans are excluded
		// unless the property is set.
		restrictedList = Pattern.compile(doNotMonitorBeansRegex);
	}

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName)
			throws BeansException {
		if (doNotMonitor)
			return bean;//Do not monitor this bean
		
		Matcher mm = beanNames.matcher(beanName);
		Matcher restrictedMatcher = restrictedList.matcher(beanName);
		// matches() requires the whole bean name to match, not a substring.
		if (mm.matches() && !restrictedMatcher.matches()) {
			ProxyFactory proxy = new ProxyFactory(bean);
			DMSMethodInterceptor interceptor =   null;
			try {
				interceptor = new DMSMethodInterceptor(beanName);
				proxy.addAdvice(interceptor);
				bean = proxy.getProxy();
			} catch (Exception e) {
				__.LOGGER.log(Level.SEVERE, "Failed to apply DMSMethodInterceptor on " + beanName);
				//Ensure if a DMS objects exist, they get destroyed
				if (null != interceptor)
					interceptor.destroy();
			}
		}
		return bean;
	}

	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName)
			throws BeansException {
		return bean;
	}

}

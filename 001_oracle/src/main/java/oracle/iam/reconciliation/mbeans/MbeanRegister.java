/*
 * Registers the profile-validation MXBean with the platform MBean server on construction and
 * unregisters it in destroy. The constructor maps the bean's object name into the global
 * namespace, registers only when nothing holds that name yet, and records the name the server
 * returns in objectCache. destroy walks only that cache, so a bean already registered before
 * construction is left in place, and names already gone are skipped.
 */
package oracle.iam.reconciliation.mbeans;

import java.util.ArrayList;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.iam.reconciliation.mbeans.impl.ValidateProfileMXBeanImpl;

public class MbeanRegister {
        private ArrayList<ObjectName> objectCache;

        public MbeanRegister() throws Exception {
                final PortableMBeanFactory mbeanFactory = new PortableMBeanFactory();
                final MBeanServer mbeanServer = mbeanFactory.getMBeanServer();
                ObjectName objectName;

                objectCache = new ArrayList<ObjectName>();

                {
                        objectName = ValidateProfileMXBeanImpl.objectName;
                        objectName = mbeanFactory
                                        .translateObjectNameToGlobalNameSpace(objectName);

                        // Checking first keeps registerMBean from throwing
                        // InstanceAlreadyExistsException when the name is taken.
                        if (!mbeanServer.isRegistered(objectName))
                                objectCache.add(mbeanServer.registerMBean(
                                                new ValidateProfileMXBeanImpl(), objectName).getObjectName());
                }
        } // end constructor

        public void destroy() throws Exception {
                final PortableMBeanFactory mbeanFactory = new PortableMBeanFactory();
                final MBeanServer mbeanServer = mbeanFactory.getMBeanServer();

                for (ObjectName instance : objectCache)
                        if (mbeanServer.isRegistered(instance))
                                mbeanServer.unregisterMBean(instance);
        } // end destroy
}

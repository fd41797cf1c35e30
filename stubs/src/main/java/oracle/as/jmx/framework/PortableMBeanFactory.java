/* Stand-in for the application server's portable MBean factory (outside code no registry
 * serves): hands out the MBean server that application MBeans are registered in. */
package oracle.as.jmx.framework;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * The server runs in one JVM, so its MBean server is the platform MBean server and an
 * application's names are already global.
 */
public class PortableMBeanFactory {

    public MBeanServer getMBeanServer() {
        return ManagementFactory.getPlatformMBeanServer();
    }

    public ObjectName translateObjectNameToGlobalNameSpace(ObjectName name) {
        return name;
    }
}

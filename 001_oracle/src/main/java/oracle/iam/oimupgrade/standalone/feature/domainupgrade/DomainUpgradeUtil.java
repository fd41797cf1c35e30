/*
 * Opens a JMX connection to a WebLogic admin server's edit MBean server over the t3 protocol and
 * closes it later. The connector is kept in a field, so getMBeanServerConnectionWLS must run
 * before closeConnection on the same instance.
 */
package oracle.iam.oimupgrade.standalone.feature.domainupgrade;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

import oracle.iam.oimupgrade.standalone.utils.WriteLog;

/**
 * Holds at most one open connector at a time; a second connect call replaces the stored connector
 * without closing the first.
 */
public class DomainUpgradeUtil {
    private Logger m_logger;

    private JMXConnector connector;

    private String JNDI_Root = "/jndi/";

    private String PROTOCOL = "t3";

    DomainUpgradeUtil(Logger m_logger) {
        this.m_logger = m_logger;
    }

    public MBeanServerConnection getMBeanServerConnectionWLS(String hostName,
                                                             String portString,
                                                             String adminUserName,
                                                             String adminPassword) throws Exception {
        // Integer.valueOf throws NumberFormatException if the port text is not a plain integer,
        // before any connection is tried.
        int port = Integer.valueOf(portString);
        String jndiroot = JNDI_Root;
        String mserver = "weblogic.management.mbeanservers.edit";
        JMXServiceURL serviceURL = null;
        try {

            serviceURL =
                    new JMXServiceURL(PROTOCOL, hostName, port, jndiroot + mserver);
        } catch (MalformedURLException e) {
            WriteLog.write(m_logger,e);
            throw e;
        }
        Hashtable h = new Hashtable();
        h.put(Context.SECURITY_PRINCIPAL, adminUserName);
        h.put(Context.SECURITY_CREDENTIALS, adminPassword);
        // Tells JMXConnectorFactory which package supplies the t3 protocol provider.
        h.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, "weblogic.management.remote");
        try {
            connector = JMXConnectorFactory.connect(serviceURL, h);
            MBeanServerConnection jmxConnection =
                connector.getMBeanServerConnection();
            return jmxConnection;
        } catch (IOException e) {
            WriteLog.write(m_logger,e);
            throw e;
        }
    }

    public void closeConnection(MBeanServerConnection connection) throws Exception {
        connection = null;
        // Throws NullPointerException if no connection was opened first.
        connector.close();
    }
}

/*
 * Opens a JMX connection to the admin server. Within one edit session it then looks up or creates
 * the provider, sets its factory, URL, credentials and targets, and activates the change;
 * startEdit comes first and activate last. A connection failure raises IAM-3140003, a null edit
 * result raises IAM-3140004 and any other failure raises IAM-3140005, each logged first. Once
 * opened, the connection is closed whatever the outcome. The provider is looked up by name before
 * it is created, so a rerun of the step rewrites the same provider instead of adding another.
 */
package oracle.iam.oimupgrade.standalone.feature.domainupgrade;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.resources.LRB;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

/**
 * Domain upgrade step that configures, through the admin server's edit MBeans, the foreign JNDI
 * provider by which the identity servers reach the process-engine server (provider URL t3://soaHost:soaPort with
 * the process-engine server's credentials), targeted at the domain's managed servers. On success the domain report
 * shows the JNDI provider upgrade as done ("Y").
 */
public class ConfigureForeignJNDIProvider implements OIMUpgradable {

    static final String PROVIDER_NAME = "ForeignJNDIProvider-SOA";
    private static final String INITIAL_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";

    /**
     * Static, so every doUpgrade call overwrites it and all instances share it. It is set before
     * any logging so that WriteLog writes to the step's logger.
     */
    private static Logger m_logger;

    @Override
    public void doUpgrade(Connection connection, Map<String, String> map, Logger logger)
            throws OIMUpgradeException {
        m_logger = logger;
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, " START: ConfigureForeignJNDIProvider.doUpgrade()");
        DomainUpgradeUtil util = new DomainUpgradeUtil(m_logger);
        MBeanServerConnection mbs;
        try {
            // The map keys must match those the caller fills. The values go to DomainUpgradeUtil
            // as given, and nothing below runs if this call fails.
            mbs = util.getMBeanServerConnectionWLS(map.get("adminHostMachine"), map.get("adminport"),
                    map.get("adminUsername"), map.get("adminPassword"));
        } catch (Exception e) {
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException(LRB.DEFAULT.getString("IAM-3140003"), e);
        }
        try {
            ObjectName service = new ObjectName(
                    "com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean");
            ObjectName cfgMgr = (ObjectName) mbs.getAttribute(service, "ConfigurationManager");
            // The two Integers are the startEdit arguments. The platform's
            // ConfigurationManagerMBean reads them as the wait for the edit lock and the lock's
            // timeout, both in milliseconds, so here 60 s and 120 s.
            ObjectName domain = (ObjectName) mbs.invoke(cfgMgr, "startEdit",
                    new Object[] { Integer.valueOf(60000), Integer.valueOf(120000) },
                    new String[] { "java.lang.Integer", "java.lang.Integer" });
            // A null result means no editable domain tree came back. The exception thrown here is
            // caught by the first catch below and rethrown as it is.
            if (domain == null) {
                throw new OIMUpgradeException(LRB.DEFAULT.getString("IAM-3140004"));
            }
            ObjectName provider = (ObjectName) mbs.invoke(domain, "lookupForeignJNDIProvider",
                    new Object[] { PROVIDER_NAME }, new String[] { "java.lang.String" });
            if (provider == null) {
                provider = (ObjectName) mbs.invoke(domain, "createForeignJNDIProvider",
                        new Object[] { PROVIDER_NAME }, new String[] { "java.lang.String" });
            }
            // These attributes are set whether the provider was just created or already existed,
            // so any earlier values are replaced.
            mbs.setAttribute(provider, new Attribute("InitialContextFactory", INITIAL_CONTEXT_FACTORY));
            mbs.setAttribute(provider, new Attribute("ProviderURL",
                    "t3://" + map.get("soaHostMachine") + ":" + map.get("soaPortNumber")));
            mbs.setAttribute(provider, new Attribute("User", map.get("SOAUsername")));
            mbs.setAttribute(provider, new Attribute("Password", map.get("SOAPassword")));
            // Replaces the provider's earlier target list with the managed servers found at this
            // moment.
            mbs.setAttribute(provider, new Attribute("Targets", managedServers(mbs, domain)));
            // None of the settings above take effect until activate returns; the Long is its
            // timeout in milliseconds.
            mbs.invoke(cfgMgr, "activate", new Object[] { Long.valueOf(120000) }, new String[] { "java.lang.Long" });
            // Reached only after activate has returned without an exception.
            new PatchDomainReportVO().setJNDI_PROVIDER_UPGRADE("Y");
            WriteLog.writeMessage(m_logger, ODLLevel.INFO, "Foreign JNDI provider " + PROVIDER_NAME + " configured");
        } catch (OIMUpgradeException e) {
            WriteLog.write(m_logger, e);
            throw e;
        } catch (Exception e) {
            WriteLog.write(m_logger, e);
            throw new OIMUpgradeException(LRB.DEFAULT.getString("IAM-3140005"), e);
        } finally {
            try {
                // A failure to close is only logged. It never replaces the normal return or an
                // exception already leaving the method.
                util.closeConnection(mbs);
            } catch (Exception e) {
                WriteLog.write(m_logger, e);
            }
        }
        // Logged only on success, since every failure path leaves by an exception before this
        // line.
        WriteLog.writeMessage(m_logger, ODLLevel.INFO, " END: ConfigureForeignJNDIProvider.doUpgrade()");
    }

    /**
     * The servers of the domain other than the admin server.
     */
    private static ObjectName[] managedServers(MBeanServerConnection mbs, ObjectName domain) throws Exception {
        // Servers are matched against AdminServerName by the Name key of their ObjectName. For
        // example, servers AdminServer, oim_server1 and soa_server1 with admin name AdminServer
        // give an array of oim_server1 and soa_server1. A domain with only the admin server gives
        // an empty array.
        String adminServer = (String) mbs.getAttribute(domain, "AdminServerName");
        List<ObjectName> servers = new ArrayList<ObjectName>();
        for (ObjectName server : (ObjectName[]) mbs.getAttribute(domain, "Servers")) {
            if (!server.getKeyProperty("Name").equals(adminServer)) {
                servers.add(server);
            }
        }
        return servers.toArray(new ObjectName[servers.size()]);
    }
}

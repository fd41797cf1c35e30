/*
 * Holds static checks run before an upgrade. The flag readers turn property strings into booleans,
 * and one check asks a FeatureStateManager whether a feature is already upgraded. Probes test
 * whether the database schema, the SOA workflow task query service and the WebLogic edit MBean
 * server can be reached with the given credentials, and one check tests that a folder exists. Each
 * probe returns false on a failed attempt and logs the exception through WriteLog instead of
 * throwing. The WebLogic probe does not catch a bad port string.
 */
package oracle.iam.oimupgrade.standalone;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.bpel.services.workflow.client.IWorkflowServiceClient;
import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants;
import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.verification.IWorkflowContext;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.utils.FeatureStateManager;
import oracle.iam.oimupgrade.standalone.utils.UpgradeUtil;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;

public class ValidatorUpgradeUtil {

	/**
	 * new Boolean(s) is true only when s equals "true", ignoring case. So "TRUE" gives true, while
	 * "yes" or a missing key (null) gives false. The six readers below follow the same rule, each
	 * with its own property key.
	 */
	public static boolean performConfigUpgrade(Map<String, String> paramMap) {
		return (new Boolean(paramMap.get("oim_ps1_config_patch"))).booleanValue();

	}

	public static boolean performSoaUpgrade(Map<String, String> paramMap) {
		return (new Boolean(paramMap.get("oim_ps1_soacomposite_patch"))).booleanValue();

	}

	public static boolean performSchedulerUpgrade(Map<String, String> paramMap) {
		return (new Boolean(paramMap.get("oim_ps1_seedscheduledtask_patch"))).booleanValue();

	}

	public static boolean performOESUpgrade(Map<String, String> paramMap) {
		return (new Boolean(paramMap.get("oim_ps1_seedoespolicies_patch"))).booleanValue();

	}

	public static boolean performNamespaceUpgrade(Map<String, String> paramMap) {
		return (new Boolean(paramMap.get("oim_ps1_namespace_patch"))).booleanValue();

	}

	public static boolean performDomainExtensionUpgrade(Map<String, String> paramMap) {
		return (new Boolean(paramMap.get("oim_ps1_domainextension_patch"))).booleanValue();

	}

	public static boolean performDbEncryptionUpgrade(Map<String, String> paramMap) {
		return (new Boolean(paramMap.get("oim_ps1_dbencryption_patch"))).booleanValue();

	}

	/**
	 * Returns FeatureStateManager.isUpgraded for the feature name. Any OIMUpgradeException it
	 * raises passes to the caller.
	 */
	public static boolean checkFeatureStatusUpgrade(String featureName, FeatureStateManager fsm)
			throws OIMUpgradeException {
		return fsm.isUpgraded(featureName);
	}

	/**
	 * Checks that a database connection can be opened with the given schema credentials.
	 */
	public static boolean validateSchemaDetails(String schemaName, String schemaPassword, String jdbcURL,
			Logger m_logger) {
		boolean isSchemaValid = false;
		// If any of the three values is null, the result is false without trying a connection.
		if (null != schemaName && null != schemaPassword && null != jdbcURL) {
			isSchemaValid = validateConnection(schemaName, schemaPassword, jdbcURL,
					"oracle.jdbc.xa.client.OracleXADataSource", m_logger);
		} else {
			isSchemaValid = false;
		}
		return isSchemaValid;
	}

	/**
	 * Checks that the given user can authenticate against the SOA server's task query service.
	 */
	public static boolean validateSOAServerDetails(String host, String portNumber, String username, String password,
			Logger m_logger) {

		boolean isvalid = false;
		int port = -1;

		if (null != host && null != portNumber && null != username && null != password) {
			try {
				// For example, "8001" becomes 8001. "80a" fails to parse, the exception is logged,
				// and the result is false before any remote call.
				port = Integer.parseInt(portNumber);
			} catch (Exception e) {
				WriteLog.write(m_logger, e);
				return false;
			}

			try {
				HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String> props = new HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String>();
				String soaURL = "t3://" + host + ":" + port + "/soa-infra";
				props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_PROVIDER_URL, soaURL);
				props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_PRINCIPAL, username);
				props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_CREDENTIALS, password);
				props.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_INITIAL_CONTEXT_FACTORY,
						"weblogic.jndi.WLInitialContextFactory");

				IWorkflowServiceClient wfSvcClient = WorkflowServiceClientFactory
						.getWorkflowServiceClient("REMOTE", props, null);

				ITaskQueryService querySvc = wfSvcClient.getTaskQueryService();

				// A non-null context from authenticating in the "jazn.com" realm counts as
				// success. Any exception from building the client or from authenticating is logged
				// and printed with the host, user and port (not the password), and the result is
				// false.
				IWorkflowContext adminCtx = querySvc.authenticate(username, password.toCharArray(), "jazn.com");
				if (null != adminCtx) {
					isvalid = true;
				}
			} catch (Exception e) {
				WriteLog.write(m_logger, e);
				System.out.println("Not able to establish connection with SOA server with the detail Host Name : "
						+ host + " , User Name : " + username + " , Port No :" + portNumber);
				System.out.println("*******************************************");
				isvalid = false;
			}
		} else {
			isvalid = false;
		}

		return isvalid;
	}

	/**
	 * Returns true only when UpgradeUtil.getConnection returns a non-null connection. A
	 * ClassNotFoundException or SQLException is printed, logged at NOTIFICATION and ERROR, written
	 * through WriteLog, and then leads to false. Other runtime exceptions pass to the caller. The
	 * opened connection is not returned to the caller.
	 */
	private static boolean validateConnection(String oimSchemaUsername, String oimSchemaPassword, String jdbcURL,
			String dbDriver, Logger m_logger) {
		Connection conn = null;
		String msg = null;
		try {
			conn = UpgradeUtil.getConnection(oimSchemaUsername, oimSchemaPassword, jdbcURL);
		} catch (ClassNotFoundException e1) {
			msg = "Not able to connect to the Database with the Provided Information Host :" + jdbcURL
					+ " , User Name :" + oimSchemaUsername;
			System.out.println(msg);
			m_logger.log(ODLLevel.NOTIFICATION, msg);
			m_logger.log(ODLLevel.ERROR, e1.getMessage());
			WriteLog.write(m_logger, e1);
		} catch (SQLException e1) {
			msg = "Not able to connect to the Database with the Provided Information Host :" + jdbcURL
					+ " , User Name :" + oimSchemaUsername;
			System.out.println(msg);
			m_logger.log(ODLLevel.NOTIFICATION, msg);
			m_logger.log(ODLLevel.ERROR, e1.getMessage());
			WriteLog.write(m_logger, e1);
		}

		if (null != conn) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This checks existence only, so a regular file at that path also counts as valid.
	 */
	public static boolean validateDirectory(String outputReporrtFolder) {
		boolean valid = false;
		File file = new File(outputReporrtFolder);
		if (file.exists()) {
			valid = true;

		}

		return valid;
	}

	@SuppressWarnings("rawtypes")
	public static boolean validateWeblogicDetails(String hostName, String portString, String WLName,
			String WLPassword, Logger m_logger) {
		MBeanServerConnection connection = null;
		JMXConnector connector = null;
		// portString must parse as an int. Otherwise a NumberFormatException leaves the method
		// instead of returning false.
		int port = Integer.valueOf(portString);
		String jndiroot = "/jndi/";
		String mserver = "weblogic.management.mbeanservers.edit";
		JMXServiceURL serviceURL = null;
		try {
			// Builds a t3 JMX service URL whose path is
			// "/jndi/weblogic.management.mbeanservers.edit" on the given host and port.
			serviceURL = new JMXServiceURL("t3", hostName, port, jndiroot + mserver);
		} catch (MalformedURLException e) {
			WriteLog.write(m_logger, e);
			return false;
		}

		// The credentials go in as JNDI security principal and credentials. The provider package
		// tells JMXConnectorFactory where to find the t3 protocol client.
		Hashtable h = new Hashtable();
		h.put("java.naming.security.principal", WLName);
		h.put("java.naming.security.credentials", WLPassword);
		h.put("jmx.remote.protocol.provider.pkgs", "weblogic.management.remote");
		try {
			// An IOException from connecting or from getting the MBean server connection is logged
			// and gives false. A non-null connection means the server accepted the credentials.
			connector = JMXConnectorFactory.connect(serviceURL, h);
			connection = connector.getMBeanServerConnection();
		} catch (IOException e) {
			WriteLog.write(m_logger, e);
			return false;
		}
		if (connection != null) {
			return true;
		} else {
			return false;
		}
	}
}

package oracle.iam.ldapsync.impl.util;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.ldap.LdapName;

import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;

import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.utils.Utils;
import oracle.iam.ldapsync.vo.LDAPContainer;
import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

/**
 * Helpers of the LDAP synchronization: settings of the directory, role namespaces of LDAP
 * containers and the user data of requests.
 */
public class LDAPSyncUtil {

	private static final Logger LOGGER = SuperLogger.getLogger();

	private static final String DB_QUERIES_SQL = "META-INF/LDAPSyncQueries.sql";

	private static final String DIRECTORY_SERVER = "Directory Server";

	private static final String DEFAULT_NAMESPACE = "Default";

	/**
	 * The locale under which the plain value of a multi-language attribute is kept.
	 */
	public static String getDefaultLocale() {
		return RoleManagerUtils.getDefaultLocale();
	}

	public static String getPrintableStackTrace(Throwable t) {
		StringWriter trace = new StringWriter();
		// The trace is captured as text instead of being printed to the error stream.
		t.printStackTrace(new PrintWriter(trace));
		return trace.toString();
	}

	/**
	 * The role namespace of a reconciled role: the description of the LDAP container the role
	 * lies in, "Default" when the container has none.
	 */
	public static String getNamespaceForRecon(String roleName, HashMap<String, Object> reconData) throws Exception {
		String dn = (String) LDAPUtil.getIgnoreCase(reconData, "dn");
		LdapName name = new LdapName(dn);
		// For "cn=Admins,ou=Groups,dc=example,dc=com", getPrefix(3) drops the leftmost RDN and
		// leaves "ou=Groups,dc=example,dc=com". Math.max keeps an empty DN from asking for prefix
		// -1, which would throw.
		String containerDN = name.getPrefix(Math.max(name.size() - 1, 0)).toString();
		String namespace = new LDAPContainer(containerDN).getContainerDescription("Role", containerDN, reconData);
		if (namespace == null || namespace.length() == 0) {
			namespace = DEFAULT_NAMESPACE;
		}
		LOGGER.log(Level.FINE, "IAM-3012078", new Object[] { roleName, containerDN, namespace });
		return namespace;
	}

	/**
	 * The value of a parameter of the Directory Server IT resource, or null when it has none.
	 */
	public static String getITResourceParamValue(String paramName) throws Exception {
		Properties queries = new Properties();
		// The query file is read from the class path again on every call.
		try (InputStream queriesIS = LDAPSyncUtil.class.getClassLoader().getResourceAsStream(DB_QUERIES_SQL)) {
			queries.load(queriesIS);
		}
		PreparedStatementUtil pstmnt = new PreparedStatementUtil();
		pstmnt.setStatement(XLDatabase.getInstance(), queries.getProperty("GET_ITRES_INSTANCE_PARAM_VALUES"));
		pstmnt.setString(1, DIRECTORY_SERVER);
		pstmnt.execute();
		tcDataSet params = pstmnt.getDataSet();
		for (int i = 0; i < params.getRowCount(); i++) {
			params.goToRow(i);
			// Names are matched case-sensitively, and the first matching row wins.
			if (paramName.equals(params.getString("spd_field_name"))) {
				return params.getString("svp_field_value");
			}
		}
		return null;
	}

	/**
	 * The attributes of the user a request is for, by name: those of its first target entity.
	 */
	public static Map<String, Object> getAttributeMapping(RequestData requestData) {
		Map<String, Object> attrs = new HashMap<String, Object>();
		List<RequestEntity> targetEntities = requestData.getTargetEntities();
		// Without a target entity the map is empty. Entities after the first are ignored.
		if (targetEntities == null || targetEntities.isEmpty()) {
			return attrs;
		}
		List<RequestEntityAttribute> entityData = targetEntities.get(0).getEntityData();
		if (entityData != null) {
			for (RequestEntityAttribute attribute : entityData) {
				// If an attribute name appears more than once, its last value wins.
				attrs.put(attribute.getName(), attribute.getValue());
			}
		}
		return attrs;
	}

	/**
	 * True when a user creation or modification is handled while its request awaits approval,
	 * not while it runs.
	 */
	public static boolean isUserRequestInApprovalStage(String operation) {
		boolean userOperation = UserManagerConstants.Operations.CREATE.toString().equalsIgnoreCase(operation)
				|| UserManagerConstants.Operations.MODIFY.toString().equalsIgnoreCase(operation);
		// Operations other than create and modify are never treated as awaiting approval.
		return userOperation && Utils.isRequestInApprovalStage();
	}
}

/*
 * Runs before the WebLogic application starts and checks that its configuration is in place. It
 * checks the metadata document under /db, audit registration in LDAP data provider mode, two files
 * under the domain's config/fmwconfig directory, and seven credential store keys. Each failed
 * check appends a localized line to exceptionMessage. Once the checks end, preStart throws one
 * OIMAppInitializationException listing them all.
 */
package oracle.iam.platform.utils;

import com.selmedor.util.logging.Logger;

import java.io.File;

import oracle.iam.platform.utils.audit.CAFAuditUtil;
import oracle.iam.platform.utils.config.CSFCredentialProvider;
import oracle.iam.platform.utils.md.MetadataUtils;
import oracle.iam.platform.utils.resources.LRB;
import oracle.mds.core.BeanMetadataObject;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.MetadataObject;
import oracle.mds.exception.MDSException;
import oracle.security.jps.service.credstore.CredStoreException;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

public class OIMAppInitializationListener extends
		ApplicationLifecycleListener {

	/**
	 * Shared by preStart and validateCredential. Empty means no check has failed yet, and each
	 * failure appends a newline plus a message.
	 */
	private String exceptionMessage = "";
	private static final String WLS_DOMAIN_HOME_ENV_VARIABLE = "DOMAIN_HOME";
	private static Logger logger = Logger
			.getLogger("Xellerate.AccountManagement");
	
	@Override
	public void preStart(ApplicationLifecycleEvent evt)
			throws OIMAppInitializationException {
		File keyStoreFile = null;
		String keyStoreFileName = null;
		try {
			try {
				// Check for updated OIM Config Document (Index)
				try {					
					MetadataUtils metaUtils = new MetadataUtils();
					MDSInstance mdsInstance = metaUtils.getMDSInstance();
					MDSSession session = mdsInstance.createSession(null, null);
					String moName = "/db/oim-config.xml";
					MOReference moRef = MOReference.create(moName);

					// Only an MDSException from opening the session or reading the document is
					// recorded as a failure.
					final MetadataObject mdObject = session.getMutableMO(moRef);
					@SuppressWarnings("unused")
					final BeanMetadataObject beanMO = (BeanMetadataObject) mdObject;
				} catch (MDSException e) {
					exceptionMessage = exceptionMessage
							.concat("\n" + LRB.DEFAULT.getString("IAM-0076000"));
				}

				// Registration is tried only in LDAP mode, and any exception from it is recorded
				// under the same message key as the metadata check.
				if (OIMEnv.isLDAPDataProvider()) {
					try {
						CAFAuditUtil.register();
					} catch (Exception e) {
						exceptionMessage = exceptionMessage.concat("\n"
								+ LRB.DEFAULT.getString("IAM-0076000"));
					}
				}

				// Check for valid configuration and configurations provided.
				// WLS_DOMAIN_HOME_ENV_VARIABLE = DOMAIN_HOME
				String domainHomeDir = System.getenv(WLS_DOMAIN_HOME_ENV_VARIABLE);
				
				// Falls back from the environment variable to the system property of the same
				// name, then to an empty string, which makes the directory relative to the
				// filesystem root.
				if (domainHomeDir == null) {
					domainHomeDir = System.getProperty(WLS_DOMAIN_HOME_ENV_VARIABLE);
				}
				if (domainHomeDir == null) {
					logger.warn("Neither " + WLS_DOMAIN_HOME_ENV_VARIABLE +
							" env variable nor " + WLS_DOMAIN_HOME_ENV_VARIABLE +
										" System Property is set");
					domainHomeDir = "";
				}
				
				// With DOMAIN_HOME set to D, the checked files are
				// D/config/fmwconfig/default-keystore.jks and D/config/fmwconfig/.xldatabasekey.
				String keyStoreDir = domainHomeDir + File.separator + "config" + File.separator + "fmwconfig";
				keyStoreFileName = "default-keystore.jks";
				keyStoreFile = new File(keyStoreDir, keyStoreFileName);
				if (!keyStoreFile.exists()) {
					exceptionMessage = exceptionMessage.concat("\n"
							+ LRB.DEFAULT.getString("IAM-0076001", keyStoreFileName));
				}

				keyStoreFileName = ".xldatabasekey";
				 
				keyStoreFile = new File(keyStoreDir, keyStoreFileName);
				if (!keyStoreFile.exists()) {
					exceptionMessage = exceptionMessage.concat("\n"
							+ LRB.DEFAULT.getString("IAM-0076001", keyStoreFileName));
				}

				String map = "oim";

				CSFCredentialProvider cp = new CSFCredentialProvider();

				cp.setMap("oim");

				validateCredential(cp, "OIMSchemaPassword");
				validateCredential(cp, "xell");
				validateCredential(cp, "DataBaseKey");
				validateCredential(cp, "JMSKey");
				validateCredential(cp, ".xldatabasekey");
				validateCredential(cp, "default-keystore.jks");
				validateCredential(cp, "SOAAdminPassword");
			} catch (OIMAppInitializationException e) {
				throw e;
			}
		} finally {
			// Runs whether the checks finished or threw. An exception thrown here replaces one
			// already leaving the try block.
			if (exceptionMessage != "") {
				throw new OIMAppInitializationException("\n"
						+ LRB.DEFAULT.getString("IAM-0076003") + exceptionMessage+"\n");
			}
		}
	}

	/**
	 * A null password records the key name, and a credential store error records a message without
	 * it. Any other exception ends preStart at once, wrapped in OIMAppInitializationException.
	 */
	private void validateCredential(CSFCredentialProvider cp, String key)
			throws OIMAppInitializationException {
		char[] cred;
		try {
			cred = cp.getPassword(key);

			if (cred == null) {
				exceptionMessage = exceptionMessage.concat("\n"
						+ LRB.DEFAULT.getString("IAM-0076002", key));
			}
		} catch (CredStoreException e) {

			exceptionMessage = exceptionMessage.concat("\n"
					+ LRB.DEFAULT.getString("IAM-0076004"));
		} catch (Exception e) {
			throw new OIMAppInitializationException(e);
		}
	}
}

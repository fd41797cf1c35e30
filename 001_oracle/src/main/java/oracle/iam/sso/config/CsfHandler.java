package oracle.iam.sso.config;

import java.io.File;

import oracle.iam.platform.utils.CredStoreOperations;
import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.CSFCfgProperties;
import oracle.iam.sso.config.props.Property;
import oracle.iam.sso.config.props.WeblogicCfgProperties;
import oracle.iam.sso.resources.LRB;

/**
 * Seeds the access manager's passwords in the credential store of the domain, in the "oim" map under the input
 * names.
 */
public class CsfHandler {

	/**
	 * This is the same map AuthnConfigHandler uses for the bind password.
	 */
	private static final String CREDENTIAL_MAP = "oim";

	private final CSFCfgProperties csfProps;

	private final WeblogicCfgProperties wlsProps;

	private CsfHandler(CSFCfgProperties csfProps, WeblogicCfgProperties wlsProps) {
		this.csfProps = csfProps;
		this.wlsProps = wlsProps;
	}

	public static CsfHandler getInstance(CSFCfgProperties csfProps, WeblogicCfgProperties wlsProps) {
		return new CsfHandler(csfProps, wlsProps);
	}

	/**
	 * Writes every password given; those not given (not needed in open mode) are left out.
	 */
	public void updateAllCredentials() {
		String domainLocation = wlsProps.getDomainLocation().val();
		// The credential store is the one of the domain, unless this run already names one.
		if (domainLocation != null && System.getProperty("oracle.security.jps.config") == null)
			System.setProperty("DOMAIN_HOME", new File(domainLocation).getAbsolutePath());
		for (Property credential : csfProps.getCfgPropertiesList()) {
			String password = credential.val();
			// An empty value counts as not given. It is logged and skipped rather than treated as
			// an error.
			if (password == null || password.length() == 0) {
				MsgLogger.logInfo(LRB.DEFAULT.getString("IAM-3130016", credential.getDisplayName()));
				continue;
			}
			CredStoreOperations credStore = new CredStoreOperations(CREDENTIAL_MAP, credential.getId());
			// The input's id serves as both the credential key and the user name.
			credStore.setUserName(credential.getId());
			credStore.setPassword(password);
			try {
				credStore.updateCredentialStore();
				MsgLogger.displayMsg("Seeded " + credential.getDisplayName() + " in the credential store.");
			} catch (Exception e) {
				// The first failure stops the loop. Credentials seeded before it stay in the
				// store.
				throw new IllegalStateException(LRB.DEFAULT.getString("IAM-3130003", credential.getDisplayName()), e);
			}
		}
	}
}

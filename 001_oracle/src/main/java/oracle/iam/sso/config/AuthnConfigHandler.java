/*
 * Edits the domain's config.xml as a DOM tree. Each public method reads the file, finds or creates
 * security-configuration/realm and the named authentication-provider elements under it, sets child
 * element texts, and writes the whole document back. Changes stay in memory until the final write,
 * so an exception before it leaves the file as it was. The two property groups given to
 * getInstance are the only state, and every call re-reads the file.
 */
package oracle.iam.sso.config;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.platform.utils.CredStoreOperations;
import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.iam.sso.config.props.WeblogicCfgProperties;

import oracle.iam.sso.resources.LRB;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Configures the authentication providers of the domain's security realm (config/config.xml of
 * the domain): an LDAP authenticator on the identity store and the access manager's identity asserter for the
 * webgate version in use. The bind password of the identity store goes to the credential store;
 * the configuration names its key.
 */
public class AuthnConfigHandler {

	/**
	 * Provider names are matched against the trimmed text of each provider's name child. A
	 * provider created here gets the same name, so a later run finds it again instead of adding a
	 * second one.
	 */
	static final String LDAP_AUTHENTICATOR = "LDAPAuthenticator";

	static final String OAM_ID_ASSERTER = "OAMIDAsserter";

	/**
	 * The authenticator's credential-key is this map, a slash and the password input's id, as in
	 * "oim/<id>".
	 */
	private static final String CREDENTIAL_MAP = "oim";

	private final WeblogicCfgProperties wlsProps;

	private final LDAPCfgProperties ldapProps;

	private AuthnConfigHandler(WeblogicCfgProperties wlsProps, LDAPCfgProperties ldapProps) {
		this.wlsProps = wlsProps;
		this.ldapProps = ldapProps;
	}

	public static AuthnConfigHandler getInstance(WeblogicCfgProperties wlsProps, LDAPCfgProperties ldapProps) {
		return new AuthnConfigHandler(wlsProps, ldapProps);
	}

	/**
	 * Adds (or updates) the LDAP authenticator, sufficient on its own, and the access manager's identity
	 * asserter, required, for the given webgate version.
	 */
	public void configureOAMAuthenticators(OimCfgTool.WEBGATE_VERSION webgateVersion) {
		File configFile = getDomainConfigFile();
		Document config = read(configFile);
		// The nested getOrAdd calls create security-configuration and realm when the file lacks
		// them.
		Element realm = getOrAdd(getOrAdd(config.getDocumentElement(), "security-configuration"), "realm");

		Element authenticator = getProvider(realm, LDAP_AUTHENTICATOR);
		setValue(authenticator, "control-flag", "SUFFICIENT");
		setValue(authenticator, "host", ldapProps.getHost().val());
		setValue(authenticator, "port", ldapProps.getPort().val());
		setValue(authenticator, "principal", ldapProps.getBindDN().val());
		setValue(authenticator, "user-base-dn", ldapProps.getUserSearchBase().val());
		setValue(authenticator, "group-base-dn", ldapProps.getGroupSearchBase().val());
		// A null password skips both the seeding and credential-key, so a key already in the file
		// stays as it is.
		String password = ldapProps.getBindPassword().val();
		if (password != null) {
			String key = ldapProps.getBindPassword().getId();
			// The credential is seeded before the write. If seeding throws, config.xml is not
			// changed even though the credential store may have been touched.
			seedCredential(key, ldapProps.getBindDN().val(), password);
			setValue(authenticator, "credential-key", CREDENTIAL_MAP + "/" + key);
		}

		Element asserter = getProvider(realm, OAM_ID_ASSERTER);
		setValue(asserter, "control-flag", "REQUIRED");
		// The enum constant's name is stored as the element text, e.g. WEBGATE_11G.
		setValue(asserter, "webgate-version", webgateVersion.name());

		write(config, configFile);
		MsgLogger.displayMsg("Configured " + LDAP_AUTHENTICATOR + " and " + OAM_ID_ASSERTER + " for " + webgateVersion
				+ " in " + configFile);
	}

	/**
	 * Switches the access manager's identity asserter to the 11g webgate.
	 */
	public void upgradeOAMIDAsserterFor11gWebgate() {
		File configFile = getDomainConfigFile();
		Document config = read(configFile);
		Element realm = getOrAdd(getOrAdd(config.getDocumentElement(), "security-configuration"), "realm");
		// Only webgate-version changes here. If the asserter is missing, it is created with just a
		// name and this value, and no control-flag.
		setValue(getProvider(realm, OAM_ID_ASSERTER), "webgate-version", OimCfgTool.WEBGATE_VERSION.WEBGATE_11G.name());
		write(config, configFile);
	}

	private File getDomainConfigFile() {
		String domainLocation = wlsProps.getDomainLocation().val();
		if (domainLocation == null)
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-3130001"));
		// The path is <domain>/config/config.xml, and it must already exist as a regular file.
		File configFile = new File(new File(domainLocation, "config"), "config.xml");
		if (!configFile.isFile())
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-3130002", configFile));
		return configFile;
	}

	private void seedCredential(String key, String user, String password) {
		// DOMAIN_HOME is set only when no JPS configuration is named. The domain location is
		// non-null here because getDomainConfigFile checked it first.
		if (System.getProperty("oracle.security.jps.config") == null)
			System.setProperty("DOMAIN_HOME", new File(wlsProps.getDomainLocation().val()).getAbsolutePath());
		CredStoreOperations credStore = new CredStoreOperations(CREDENTIAL_MAP, key);
		credStore.setUserName(user);
		credStore.setPassword(password);
		try {
			credStore.updateCredentialStore();
		} catch (Exception e) {
			throw new IllegalStateException(LRB.DEFAULT.getString("IAM-3130003", key), e);
		}
	}

	/**
	 * The authentication provider of the realm with the given name, added when missing.
	 */
	private Element getProvider(Element realm, String name) {
		// getElementsByTagName searches all descendants of the realm, while new providers are
		// appended as direct children.
		NodeList providers = realm.getElementsByTagName("authentication-provider");
		for (int i = 0; i < providers.getLength(); i++) {
			Element provider = (Element) providers.item(i);
			Element providerName = getChild(provider, "name");
			if (providerName != null && name.equals(providerName.getTextContent().trim()))
				return provider;
		}
		Element provider = realm.getOwnerDocument().createElement("authentication-provider");
		realm.appendChild(provider);
		setValue(provider, "name", name);
		return provider;
	}

	private Element getOrAdd(Element parent, String name) {
		Element child = getChild(parent, name);
		if (child == null) {
			child = parent.getOwnerDocument().createElement(name);
			parent.appendChild(child);
		}
		return child;
	}

	private void setValue(Element parent, String name, String value) {
		// A null value leaves any existing element and its text untouched. An empty string still
		// sets empty text.
		if (value != null)
			getOrAdd(parent, name).setTextContent(value);
	}

	private Element getChild(Element parent, String name) {
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Only element nodes match, and the first one with the exact name is returned. The
			// factory is not namespace-aware, so names compare as written, including any prefix.
			if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName()))
				return (Element) child;
		}
		return null;
	}

	private Document read(File configFile) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(configFile);
		} catch (Exception e) {
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-3130004", configFile), e);
		}
	}

	private void write(Document config, File configFile) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// INDENT adds line breaks between elements. The file is overwritten in place.
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(config), new StreamResult(configFile));
		} catch (Exception e) {
			throw new IllegalStateException(LRB.DEFAULT.getString("IAM-3130005", configFile), e);
		}
	}
}

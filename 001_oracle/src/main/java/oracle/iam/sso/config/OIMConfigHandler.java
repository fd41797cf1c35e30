/*
 * Edits the ssoConfig element of /db/oim-config.xml through an MdsHandler session built from the
 * MDS inputs. Both update methods fetch an editable document via getSSOConfig and write each
 * non-null input as the text of a child element through setValue. They then commit with
 * flushChanges, and no edit reaches the store before that call. Children are found by local name
 * alone, and new elements are created in CONFIG_NAMESPACE. The TAP update rejects a missing or
 * empty endpoint before any session is opened.
 */
package oracle.iam.sso.config;

import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.AccessCfgProperties;
import oracle.iam.sso.config.props.MDSCfgProperties;
import oracle.iam.sso.resources.LRB;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Seeds the access server inputs in the SSO configuration (ssoConfig) of oim-config.xml in the
 * file store at MDS_LOCATION.
 */
public class OIMConfigHandler {

	/**
	 * The document's name in the store, under the "/db" namespace that MdsHandler maps to the file
	 * store.
	 */
	private static final String OIM_CONFIG_DOCUMENT = "/db/oim-config.xml";

	/**
	 * Used only for elements this class creates; existing elements are matched by local name
	 * whatever their namespace.
	 */
	private static final String CONFIG_NAMESPACE = "http://www.oracle.com/schema/oracle/iam/platform/config";

	private final AccessCfgProperties accessCfgProps;

	private final MDSCfgProperties mdsCfgProps;

	private OIMConfigHandler(AccessCfgProperties accessCfgProps, MDSCfgProperties mdsCfgProps) {
		this.accessCfgProps = accessCfgProps;
		this.mdsCfgProps = mdsCfgProps;
	}

	public static OIMConfigHandler getInstance(AccessCfgProperties accessCfgProps, MDSCfgProperties mdsCfgProps) {
		return new OIMConfigHandler(accessCfgProps, mdsCfgProps);
	}

	/**
	 * Writes the access server, webgate, cookie and transfer mode settings and the SSO flag.
	 */
	public void updateOIMConfigXML() throws Exception {
		// Each call builds a new MdsHandler, which opens its own instance on the store.
		MDSSession session = MdsHandler.getInstance(mdsCfgProps).createSession();
		Element ssoConfig = getSSOConfig(session);
		// Inputs with defaults (expiry -1, transfer mode OPEN, WEBGATE_11G, flag true) are written
		// on every run; host, port, gate id and cookie domain have no default, so when not given
		// setValue leaves their stored values as they are.
		setValue(ssoConfig, "accessServerHost", accessCfgProps.getAccessServerHost().val());
		setValue(ssoConfig, "accessServerPort", accessCfgProps.getAccessServerPort().val());
		setValue(ssoConfig, "accessGateID", accessCfgProps.getAccessGateId().val());
		setValue(ssoConfig, "cookieDomain", accessCfgProps.getCookieDomain().val());
		setValue(ssoConfig, "cookieExpiryInterval", accessCfgProps.getCookieExpiryInterval().val());
		setValue(ssoConfig, "transferMode", accessCfgProps.getTransferMode().val());
		setValue(ssoConfig, "webgateType", accessCfgProps.getWebgateType().val());
		setValue(ssoConfig, "ssoEnabled", accessCfgProps.getSsoEnabledFlag().val());
		// Until this flush, the element changes above exist only in the session.
		session.flushChanges();
		MsgLogger.logInfo(LRB.DEFAULT.getString("IAM-3130021", OIM_CONFIG_DOCUMENT));
	}

	/**
	 * Writes the TAP endpoint and the access server version.
	 */
	public void updateOIMConfigXMLWithSSOTapArtifacts() throws Exception {
		String tapEndpointUrl = accessCfgProps.getTapEndpointUrl().val();
		// The version input has no default, so when not given the stored version is left unchanged
		// while the endpoint is still written.
		if (tapEndpointUrl == null || tapEndpointUrl.length() == 0)
			throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-3130007"));
		MDSSession session = MdsHandler.getInstance(mdsCfgProps).createSession();
		Element ssoConfig = getSSOConfig(session);
		setValue(ssoConfig, "tapEndpointUrl", tapEndpointUrl);
		setValue(ssoConfig, "version", accessCfgProps.getOamServerVersion().val());
		session.flushChanges();
		MsgLogger.logInfo(LRB.DEFAULT.getString("IAM-3130022", OIM_CONFIG_DOCUMENT));
	}

	/**
	 * The ssoConfig element of the document, added when missing.
	 */
	private Element getSSOConfig(MDSSession session) throws Exception {
		// The mutable object is the session's editable copy; its DOM edits are what flushChanges
		// stores.
		MetadataObject oimConfig = session.getMutableMO(session.getMOReference(OIM_CONFIG_DOCUMENT));
		Document document = oimConfig.getDocument();
		Element root = document.getDocumentElement();
		Element ssoConfig = getChild(root, "ssoConfig");
		// A missing ssoConfig is appended as the last child of the root, in CONFIG_NAMESPACE.
		if (ssoConfig == null) {
			ssoConfig = document.createElementNS(CONFIG_NAMESPACE, "ssoConfig");
			root.appendChild(ssoConfig);
		}
		return ssoConfig;
	}

	/**
	 * Sets the text of the named child, added when missing; a null value leaves it as it is.
	 */
	private void setValue(Element parent, String name, String value) {
		// Only null is skipped; an empty string is written and clears the element's text.
		if (value == null)
			return;
		Element child = getChild(parent, name);
		if (child == null) {
			child = parent.getOwnerDocument().createElementNS(CONFIG_NAMESPACE, name);
			parent.appendChild(child);
		}
		// setTextContent replaces every child of the element with one text node.
		child.setTextContent(value);
	}

	private Element getChild(Element parent, String localName) {
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// getLocalName is null for nodes created without namespace support, so the node name
			// stands in for the comparison.
			String childName = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
			// The type check skips text and comment nodes; the first matching element wins, and
			// later ones with the same name are ignored.
			if (child.getNodeType() == Node.ELEMENT_NODE && localName.equals(childName))
				return (Element) child;
		}
		return null;
	}
}

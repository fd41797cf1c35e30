/*
 * Adds missing object classes to user entries of an LDAP directory over JNDI. upgradeLDAPUsers
 * first parses the comma-separated class list from LDAPUpgradeProperties. It then binds with the
 * host, port, bind DN and password of LDAPCfgProperties and searches the whole subtree under the
 * user search base with the user filter. Each result gets, in one modification, only the classes
 * that containsIgnoreCase does not find among its current values. The handler holds nothing but
 * the two property groups, so each run can take a fresh instance from getInstance.
 */
package oracle.iam.sso.config;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.iam.sso.config.io.MsgLogger;
import oracle.iam.sso.config.props.LDAPCfgProperties;
import oracle.iam.sso.config.props.LDAPUpgradeProperties;
import oracle.iam.sso.resources.LRB;

/**
 * Upgrades the users of the identity store: every user below the user search base that matches
 * the user filter gets the object classes it lacks of those to add.
 */
public class LDAPConfigHandler {

	private final LDAPCfgProperties cfgProps;

	private final LDAPUpgradeProperties upgradeProps;

	private LDAPConfigHandler(LDAPCfgProperties cfgProps, LDAPUpgradeProperties upgradeProps) {
		this.cfgProps = cfgProps;
		this.upgradeProps = upgradeProps;
	}

	public static LDAPConfigHandler getInstance(LDAPCfgProperties cfgProps, LDAPUpgradeProperties upgradeProps) {
		return new LDAPConfigHandler(cfgProps, upgradeProps);
	}

	/**
	 * @return the number of users changed
	 */
	public int upgradeLDAPUsers() throws NamingException {
		List<String> objectClasses = new ArrayList<String>();
		String toAdd = upgradeProps.getUserObjectClasses().val();
		if (toAdd != null) {
			// Blank pieces are dropped after trimming, so " inetOrgPerson, ,orclUser" gives two
			// classes; a class listed twice ends up once in missing, since an unordered
			// BasicAttribute ignores a value it already holds.
			for (String objectClass : toAdd.split(",")) {
				if (objectClass.trim().length() > 0)
					objectClasses.add(objectClass.trim());
			}
		}
		// With nothing to add, the method returns 0 before any connection is opened.
		if (objectClasses.isEmpty()) {
			MsgLogger.logWarning(LRB.DEFAULT.getString("IAM-3130017"));
			return 0;
		}
		Hashtable<String, Object> env = new Hashtable<String, Object>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + cfgProps.getHost().val() + ":" + cfgProps.getPort().val());
		env.put(Context.SECURITY_PRINCIPAL, cfgProps.getBindDN().val());
		env.put(Context.SECURITY_CREDENTIALS, cfgProps.getBindPassword().val());
		// The connection is opened here; the finally block closes it after the search and every
		// modification, even when one of them throws.
		DirContext ctx = new InitialDirContext(env);
		int upgraded = 0;
		try {
			SearchControls controls = new SearchControls();
			controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
			// Only objectclass is asked for, since it is the one attribute the loop reads.
			controls.setReturningAttributes(new String[] { "objectclass" });
			NamingEnumeration<SearchResult> users = ctx.search(cfgProps.getUserSearchBase().val(),
					upgradeProps.getUserFilter().val(), controls);
			while (users.hasMore()) {
				SearchResult user = users.next();
				// present is null when the entry returns no objectclass; containsIgnoreCase then
				// reports every class as missing.
				Attribute present = user.getAttributes().get("objectclass");
				BasicAttribute missing = new BasicAttribute("objectclass");
				for (String objectClass : objectClasses) {
					if (!containsIgnoreCase(present, objectClass))
						missing.add(objectClass);
				}
				// Entries that already hold every class are neither modified nor counted, so a
				// second run reports 0 for users already done.
				if (missing.size() > 0) {
					// getNameInNamespace gives the entry's full name, not one relative to the
					// search base; ADD_ATTRIBUTE adds the values to the existing objectclass
					// attribute.
					ctx.modifyAttributes(user.getNameInNamespace(),
							new ModificationItem[] { new ModificationItem(DirContext.ADD_ATTRIBUTE, missing) });
					MsgLogger.logInfo(LRB.DEFAULT.getString("IAM-3130018", user.getNameInNamespace()));
					upgraded++;
				}
			}
		} finally {
			ctx.close();
		}
		MsgLogger.displayMsg("Upgraded " + upgraded + " users.");
		return upgraded;
	}

	/**
	 * Each value is compared as its String.valueOf form without regard to case, as LDAP compares
	 * object class names.
	 */
	private boolean containsIgnoreCase(Attribute values, String value) throws NamingException {
		if (values == null)
			return false;
		for (int i = 0; i < values.size(); i++) {
			if (value.equalsIgnoreCase(String.valueOf(values.get(i))))
				return true;
		}
		return false;
	}
}

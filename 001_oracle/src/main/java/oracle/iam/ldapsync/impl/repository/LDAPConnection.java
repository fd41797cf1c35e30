package oracle.iam.ldapsync.impl.repository;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.ldap.InitialLdapContext;

/**
 * A connection to an LDAP directory, opened on first use with the JNDI environment it was made
 * with (provider URL, principal, credentials ...).
 */
public class LDAPConnection {

	private final Hashtable<String, Object> environment;

	private DirContext context;

	public LDAPConnection(Hashtable<String, Object> environment) {
		// This is a copy, so the caller's table is neither changed here nor able to change this
		// connection later.
		this.environment = new Hashtable<String, Object>(environment);
		// This always overrides any context factory the caller gave.
		this.environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
	}

	/**
	 * The directory context, opened when first asked for.
	 */
	public synchronized DirContext getContext() throws NamingException {
		if (context == null) {
			context = new InitialLdapContext(environment, null);
		}
		return context;
	}

	public synchronized void close() throws NamingException {
		if (context != null) {
			try {
				context.close();
			} finally {
				// Cleared even when close fails, so the next getContext opens a new context.
				context = null;
			}
		}
	}
}

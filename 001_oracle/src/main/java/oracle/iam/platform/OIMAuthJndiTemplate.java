/*
 * Builds the JNDI InitialContext from OIMJndiTemplate.getLookupDetails, which comes from the
 * configuration client or from a jndi.properties file. When the template was built with a login
 * session, it adds that session's user name and password as the standard JNDI principal and
 * credentials. With the no-argument constructor the session stays null and the lookup environment
 * is used unchanged.
 */
package oracle.iam.platform;

import Thor.API.Security.LoginHandler.LoginSession;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class OIMAuthJndiTemplate extends OIMJndiTemplate {

    /**
     * Null unless the session constructor was used; only read when the context is created.
     */
    LoginSession session;

    @Override
    protected Context createInitialContext() throws NamingException {
        Context context = null;
        Hashtable configuredEnvironment = getLookupDetails();
        configuredEnvironment = getUsernamePasswordFromSession(configuredEnvironment);
        context = new InitialContext(configuredEnvironment);
        return context;
    }

    public OIMAuthJndiTemplate() {
    }

    public OIMAuthJndiTemplate(LoginSession session) {
        this.session = session;
    }

    /**
     * Writes into the table it was given and returns that same table, so the lookup environment
     * fetched on each context creation is what gets the credentials.
     */
    private Hashtable getUsernamePasswordFromSession(Hashtable configuredEnv){
        if(session!=null){
            configuredEnv.put("java.naming.security.principal",session.getUserName());
            // The session holds the password as a char array; it is turned into a String here
            // before it is stored as the credentials value.
            configuredEnv.put("java.naming.security.credentials",new String(session.getPassword()));
        }
        return configuredEnv;
    }
}

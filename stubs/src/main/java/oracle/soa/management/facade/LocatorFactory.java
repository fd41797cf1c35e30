/* Stand-in for the composite management API's locator factory (outside code no registry serves):
 * logs in through the JNDI settings given and locates the composites of this JVM's stand-in
 * process engine. */
package oracle.soa.management.facade;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import com.collaxa.cube.engine.CubeEngine;

public final class LocatorFactory {

    private LocatorFactory() {
    }

    /**
     * @param jndiProperties the JNDI factory, URL and credentials of the server
     */
    public static Locator createLocator(Hashtable<String, String> jndiProperties) throws NamingException {
        return new Locator(new InitialContext(jndiProperties), CubeEngine.getEngine());
    }
}

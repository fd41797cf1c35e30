/* Stand-in for the connector framework's connection pool service (outside code no registry
 * serves): hands out the connection of a target system by the name of its IT resource. */
package com.oracle.oim.gcp.pool;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The connections are those bound in the environment's naming context under their IT resource
 * names; asking for one that is not bound fails with NamingException.
 */
public class ConnectionService {

    public Object getConnection(String itResourceName) throws NamingException {
        return new InitialContext().lookup(itResourceName);
    }
}

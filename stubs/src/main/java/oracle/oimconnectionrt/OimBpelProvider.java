/* Stand-in for the identity server's process-engine connection (outside code no registry
 * serves): the connection settings of the process engine, as found in the connections context. */
package oracle.oimconnectionrt;

import java.io.Serializable;

public class OimBpelProvider implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String soapUrl;
    private final String rmiUrl;
    private final String userName;
    private final String password;
    private final String factory;
    private final String type;

    public OimBpelProvider(String soapUrl, String rmiUrl, String userName, String password, String factory,
                           String type) {
        this.soapUrl = soapUrl;
        this.rmiUrl = rmiUrl;
        this.userName = userName;
        this.password = password;
        this.factory = factory;
        this.type = type;
    }

    public String getSoapUrl() {
        return soapUrl;
    }

    public String getRmiUrl() {
        return rmiUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    /** The initial-context factory class used to reach the engine. */
    public String getFactory() {
        return factory;
    }

    /** The client type, for example remote or local. */
    public String getType() {
        return type;
    }
}

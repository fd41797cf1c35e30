/*
 * Checked exception for uninstall failures. ConnectorUninstall catches it, logs it with the stack
 * trace, prints the message and exits.
 */
package oracle.iam.connectormgmt.uninstall;

import org.apache.log4j.Logger;

public class ConnectorUninstallException extends Exception {

    private static Logger lo_logger = Logger.getLogger("Connetor.uninstall");

    public ConnectorUninstallException() {
        super("Exception Occurred while uninstalling Operation");
    }

    public ConnectorUninstallException(String ps_message) {
        super(ps_message);
    }
}

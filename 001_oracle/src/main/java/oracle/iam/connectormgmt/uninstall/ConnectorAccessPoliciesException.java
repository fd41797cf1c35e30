/*
 * Checked exception used when resource objects still have access policies. ConnectorUninstall
 * throws it to stop the deletion, then logs it, prints it and exits.
 */
package oracle.iam.connectormgmt.uninstall;

import org.apache.log4j.Logger;

public class ConnectorAccessPoliciesException extends Exception {

    private static Logger lo_logger = Logger.getLogger("Connetor.uninstall");

    public ConnectorAccessPoliciesException() {
        super("Access Policies exists for the resource. Hence the RO would not be deleted.");
    }

    public ConnectorAccessPoliciesException(String ps_message) {
        super(ps_message);
    }
}

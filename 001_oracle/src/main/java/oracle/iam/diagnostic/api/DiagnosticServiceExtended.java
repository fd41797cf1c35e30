package oracle.iam.diagnostic.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote contract behind the delegate: each DiagnosticService method has an "x" twin with the
 * same parameters plus a trailing String clientContext carrying the caller's wrapped context.
 */
public interface DiagnosticServiceExtended {

    /**
     * A method added to DiagnosticService needs its twin here too, with the parameters in the same
     * order, so the delegate can forward them unchanged.
     */
    public Map generateUserNamex(String clientContext);

    public Map getSPMLOIMAttrMapx(String clientContext);

    public String getWSDLx(String address, String clientContext) throws Exception;

    public String testOwsmHeaderx(String userName, char[] password, String clientContext) throws Exception;

    public String testSpmlOimReqInvocationx(String request, String userName, char[] password,
        String clientContext) throws Exception;

    public String getUserNameGenPolicyx(String clientContext) throws Exception;

    public String testUserCreatex(String userName, char[] password, String clientContext) throws Exception;

    public String testRoleCreatex(String userName, char[] password, String clientContext) throws Exception;

    public String testOvdConnectx(String clientContext) throws Exception;

    public String testLdapUserReserveContainerx(String clientContext) throws Exception;

    /**
     * The report buffer and the boolean result both cross the remote call; clientContext still
     * comes last.
     */
    public boolean testConnectorx(HashMap environment, String itResourceName, String baseDn,
        StringBuffer report, String clientContext) throws Exception;
}

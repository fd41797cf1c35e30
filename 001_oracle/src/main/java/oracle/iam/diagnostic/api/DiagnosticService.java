package oracle.iam.diagnostic.api;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * Checks of the server's set-up: user name generation, the provisioning web service and its
 * security header, user and role creation, the directory connection and connectors. The test
 * methods return a report of what they found.
 */
@Service
public interface DiagnosticService {

    /**
     * Maps each policy name to its generated name or error text.
     */
    public Map generateUserName();

    public Map getSPMLOIMAttrMap();

    /**
     * The address may omit ?WSDL; the suffix is added when missing.
     */
    public String getWSDL(String address) throws Exception;

    public String testOwsmHeader(String userName, char[] password) throws Exception;

    public String testSpmlOimReqInvocation(String request, String userName, char[] password)
        throws Exception;

    public String getUserNameGenPolicy() throws Exception;

    /**
     * Leaves nothing behind when it succeeds: the test entity is deleted again.
     */
    public String testUserCreate(String userName, char[] password) throws Exception;

    public String testRoleCreate(String userName, char[] password) throws Exception;

    public String testOvdConnect() throws Exception;

    public String testLdapUserReserveContainer() throws Exception;

    /**
     * Appends what the test found to report and returns whether it passed.
     */
    public boolean testConnector(HashMap environment, String itResourceName, String baseDn,
        StringBuffer report) throws Exception;
}

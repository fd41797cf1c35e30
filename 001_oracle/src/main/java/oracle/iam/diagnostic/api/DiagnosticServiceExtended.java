package oracle.iam.diagnostic.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote contract behind the delegate: each DiagnosticService method has an "x" twin with the
 * same parameters plus a trailing String clientContext carrying the caller's wrapped context.
 */
public interface DiagnosticServiceExtended {

    public Map generateUserNamex(String clientContext);

    public Map getSPMLOIMAttrMapx(String clientContext);

    public String getWSDLx(String paramString, String clientContext) throws Exception;

    public String testOwsmHeaderx(String paramString, char[] paramArrayOfChar, String clientContext) throws Exception;

    public String testSpmlOimReqInvocationx(String paramString1, String paramString2, char[] paramArrayOfChar,
        String clientContext) throws Exception;

    public String getUserNameGenPolicyx(String clientContext) throws Exception;

    public String testUserCreatex(String paramString, char[] paramArrayOfChar, String clientContext) throws Exception;

    public String testRoleCreatex(String paramString, char[] paramArrayOfChar, String clientContext) throws Exception;

    public String testOvdConnectx(String clientContext) throws Exception;

    public String testLdapUserReserveContainerx(String clientContext) throws Exception;

    public boolean testConnectorx(HashMap paramHashMap, String paramString1, String paramString2,
        StringBuffer paramStringBuffer, String clientContext) throws Exception;
}

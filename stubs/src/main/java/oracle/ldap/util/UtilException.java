/* Stand-in for the directory utility library's exception (outside code no registry serves): a
 * failed directory tool step, plus reading the LDAP result code out of a naming exception. */
package oracle.ldap.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.AuthenticationException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;

public class UtilException extends Exception {

    private static final long serialVersionUID = 1L;

    /** The JDK's LDAP provider puts "[LDAP: error code N - text]" into its messages. */
    private static final Pattern ERROR_CODE = Pattern.compile("error code (\\d+)");

    public UtilException(String message) {
        super(message);
    }

    public UtilException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The LDAP result code behind the exception: from its message where the provider put it
     * there, otherwise from the exception's kind; -1 when neither tells.
     */
    public static int getLDAPErrorCode(NamingException e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            String message = t.getMessage();
            if (message != null) {
                Matcher m = ERROR_CODE.matcher(message);
                if (m.find()) {
                    return Integer.parseInt(m.group(1));
                }
            }
        }
        if (e instanceof NameAlreadyBoundException) {
            return 68;
        } else if (e instanceof NameNotFoundException) {
            return 32;
        } else if (e instanceof AuthenticationException) {
            return 49;
        } else if (e instanceof NoPermissionException) {
            return 50;
        }
        return -1;
    }
}

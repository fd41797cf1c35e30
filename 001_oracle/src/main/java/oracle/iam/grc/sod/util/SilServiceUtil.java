package oracle.iam.grc.sod.util;

import com.selmedor.util.logging.Logger;

import java.util.Hashtable;

import javax.security.auth.login.LoginException;

import oracle.iam.grc.sod.api.SILService;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.platform.OIMClient;

/*
 * This class acts as a factory for Getting the handle for the Service Interface.
 * It provides a single factory method to get the handle of the service by logging into the server.
 * The handle is provided back to the caller.
 * 
 */
public class SilServiceUtil {
    /**
     * Shared by every caller in the JVM; each successful login replaces the client held here.
     */
    private static Logger logger = Logger.getLogger("Xellerate.JavaClient");
    private static OIMClient oimClient = null;
    private static SILService silService;

    /**
     * Reads the provider URL and initial context factory from the system properties providerURL
     * and naming.factory, so both must be set before calling.
     */
    public static void Login(String userName, char [] password)
throws LoginException{
                // Set the context


                Hashtable ht = new Hashtable();

                try {
                ht.put("java.naming.provider.url", System.getProperty("providerURL"));
                    ht.put("java.naming.factory.initial", System.getProperty("naming.factory"));

                
                
                // The client is assigned before login, so after a failed login this field holds a
                // client that is not logged in.
                oimClient = new OIMClient(ht);
                oimClient.login(userName, password);
                    

                }catch(LoginException e){
        logger.error("Error in login into the server"+ e.getMessage());
        // Rethrown after logging so getService can wrap it.
        throw e;
    }

    }
    /**
       * Logs into the server on first use and returns the cached service handle.
       *
       * @param userName
       * @param password
       * @return
       * @throws SILException
       */

    public static SILService getService(String userName, char [] password) throws SILException
    {
        try{
            // Only the first successful call logs in; later calls return the cached handle and
            // ignore the credentials passed.
            if (silService == null) 
            {
                SilServiceUtil.Login(userName, password);
            // Left null if login or lookup fails, so the next call tries again.
            silService = oimClient.getService(SILService.class);

                
            }
        }
        catch(LoginException e){
            logger.error("Error in loggin into the server"+e.getMessage());
            throw new SILException(e.getMessage(), e);
        }
        catch(Exception e){
            logger.error("Error in getting the service from server"+e.getMessage());
            throw new SILException(e.getMessage(), e);
        }
        return silService;
    }

    
    

}

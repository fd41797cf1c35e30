/*
 * Keeps OIM database credentials in static fields and builds an EclipseLink session named
 * oim-recon-upgrade from META-INF/oim-sessions.xml with them. setConnectInfo must run first, as
 * ReconUpgrade.upgrade does; otherwise the login gets null values.
 */
package oracle.iam.oimupgrade.standalone.feature.recon;

import org.eclipse.persistence.sessions.DatabaseLogin;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.factories.SessionManager;
import org.eclipse.persistence.sessions.factories.XMLSessionConfigLoader;

public class ToplinkSessionProvider {

    public ToplinkSessionProvider() {
    }
    private static String userName ;
    
    private static String password ;
    
    private static String url ;
    
    
    /**
     * Later calls replace the stored values for every subsequent getSession.
     */
    public static void setConnectInfo(String user,String passwd,String connectUrl){
        userName = user;
        password = passwd;
        url = connectUrl;
    }
 
    // Loads the session without logging in, points its login at the stored connection info, then logs it in
    public static Session getSession() {
        XMLSessionConfigLoader configLoader =
                new XMLSessionConfigLoader("META-INF/oim-sessions.xml");
        SessionManager mgr = SessionManager.getManager();
        // The flags ask for the session without logging in, refreshing or checking the class
        // loader, so its login can still be changed.
        Session session = mgr.getSession(configLoader, 
                                         "oim-recon-upgrade", 
                                         ToplinkSessionProvider.class.getClassLoader(), 
                                         false, 
                                         false, 
                                         false);        
        DatabaseLogin login = (DatabaseLogin)session.getDatasourceLogin();
        login.setUserName(userName);        
        login.setPassword(password);     
        login.setConnectionString(url);
        // The driver class is always this XA data source, replacing whatever the session file
        // names.
        login.setDriverClassName("oracle.jdbc.xa.client.OracleXADataSource");
        // The same loader and name fetch the session held by SessionManager, this time logging it
        // in and checking the class loader.
        return mgr.getSession(configLoader, 
                               "oim-recon-upgrade", 
                               ToplinkSessionProvider.class.getClassLoader(), 
                               true, 
                               false, 
                               true);    
    }

}

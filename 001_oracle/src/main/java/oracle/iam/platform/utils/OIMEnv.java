package oracle.iam.platform.utils;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;

/**
 * Provides utility to get runtime environment details
 *
 */
public class OIMEnv {

    public static final String PROPERTY_MTFRIENDLY = "oracle.multitenant.enabled";
    /**
     * Cached after the first successful lookup and never refreshed, so a later PTY change needs a
     * restart.
     */
    private static String dataProviderMode = null;  // DB/LDAP
    private static String provisioningMode = null;  // ON/OFF

    public static Boolean isServer() {
        return isOIMApp() || isDDApp();    
    }
    
    public static Boolean isOIMApp() {
    	return isResourceAvailable("META-INF/iam-spring-config.xml");
    }
    
    public static Boolean isDDApp() {
    	return isResourceAvailable("xldd.properties");
    }
    
    /**
     * Checks the thread context class loader, so the answer depends on which application is
     * calling.
     */
    public static Boolean isResourceAvailable(String resource) {
  		InputStream inputStream = Thread.currentThread()
				.getContextClassLoader()
				.getResourceAsStream(resource);
           if (inputStream == null) {
           		return false;
           }else {
           	try {
           		inputStream.close();
           	} catch(IOException e) {
           		/* ignore */
           	}
           	return true;
           }
    }
	/**
	* Returns the data provider mode. LDAP/DB are the values.
	* 
	* @return String
	*/
	public static String getDataProviderMode()
	{
		String defaultValue = "DB";

		try{
			if (dataProviderMode == null){
				dataProviderMode = getMode("OIM.DataProvider"); 
				if (dataProviderMode == null){
					dataProviderMode = defaultValue;
				}
			}
			
			// On a lookup failure the default is returned but not cached, so the database is
			// queried again on the next call.
			return dataProviderMode;
		}catch(Exception e){
			return defaultValue;
		}
	}
	   
    /**
	* Returns the provisioning state. ON/OFF are the values.
	* 
	* @return String
	*/
	public static String getProvisioningMode()
	{
		String defaultValue = "ON";

		try{
			if (provisioningMode == null){
				provisioningMode = getMode("OIM.Provisioning");
				if (provisioningMode == null){
					provisioningMode = defaultValue;
				}
			}
			return provisioningMode;
		}catch(Exception e){
			return defaultValue;
		}
	}

    
    /**
    * Returns true if data provider is LDAP else false.
    * @return boolean if data provider is LDAP
    */
   public static boolean isLDAPDataProvider()
   {
       return ( getDataProviderMode().equals("LDAP"));
   }   
   
   /**
    * Returns true if data provider is DB else false.
    * @return boolean if data provider is DB
    */
   public static boolean isDBDataProvider()
   {
	   return (getDataProviderMode().equals("DB"));
   }   
   
   /**
    * Returns true if Provisioning is Enabled else false.
    * @return boolean if Provisioning is Enabled
    */
   public static boolean isProvisioningEnable()
   {
       boolean isProvEnable = true;
       
       // Any value other than ON or OFF is treated as enabled.
       if(getProvisioningMode().equals("ON"))
           isProvEnable = true;
       else if(getProvisioningMode().equals("OFF"))
           isProvEnable = false;
           
       return isProvEnable;
   }   


   /**
    * Retrieves the value of a OIM environment setting from the PTY table.
    * 
    * @param property String
    * @return String
    */
   private static String getMode(String property) throws Exception
   {
    String propertyValue = null;
    Connection conn = null;
  	PreparedStatement stmt = null;
	ResultSet rs = null;

	try 
	{
		// Obtain the operational data source
		DataSource ds = Platform.getOperationalDS();
		conn = ds.getConnection();

		String sqlStr = "SELECT PTY_VALUE FROM PTY WHERE PTY_KEYWORD = ?";
		stmt = conn.prepareStatement(sqlStr);
		stmt.setString(1, property);
		rs = stmt.executeQuery();
		// Only the first matching row is used; with no row, null is returned and callers fall back
		// to their default.
		if(rs.next()){
			propertyValue = rs.getString(1);
		}

		rs.close();

		stmt.close();
		// References are cleared after a normal close so the finally block does not close them a
		// second time.
		stmt = null;

		conn.close();
		conn = null;

	} catch (Exception e) {
		throw new Exception(e);
	} finally{
		
		if(rs!=null){
			try{
				rs.close();
			}catch(Exception e){
				//ignore
			}
		}
		
		if(stmt!=null){
			try{
				stmt.close();
			}catch(Exception e){
				//ignore
			}
		}
		
		if(conn!=null){
			try{
				conn.close();
			}catch(Exception e){
				//ignore
			}
		}
	}
	
	return propertyValue;
	
   }
   
   /*
    *  Returns true if the multitenant system property is set to true
    */
   
   public static boolean isMTFriendly(){
       // Boolean.getBoolean returns a primitive that is never null; the result is true only when
       // the system property equals "true", ignoring case.
       Boolean isMTFriendly = Boolean.getBoolean(PROPERTY_MTFRIENDLY);
       if(null != isMTFriendly){
          if(isMTFriendly){
             return true;
          }else{
             return false;
          }
       }
       return false;
   }
}

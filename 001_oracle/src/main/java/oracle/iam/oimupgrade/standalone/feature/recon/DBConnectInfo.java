/*
 * Holds two sets of connection details in static fields, one for the OIM database and one for MDS.
 * ReconUpgrade.upgrade fills both before configuring profiles. The getters return whatever the
 * latest set call stored, or null before any call.
 */
package oracle.iam.oimupgrade.standalone.feature.recon;

public class DBConnectInfo {
    private static String userName;
    private static String password;
    private static String url;
    private static String mdsUserName;
    private static String mdsPassword;
    private static String mdsUrl;
    
    /**
     * Instances carry no state; all values are class-wide.
     */
    public DBConnectInfo(){
        
    }
    public static void opDBConnetInfo(String user,String passwd,String connUrl){
        userName = user;
        password = passwd;
        url = connUrl;
    }
    
    public static void mdsConnetInfo(String user,String passwd,String connUrl){
        mdsUserName = user;
        mdsPassword = passwd;
        mdsUrl = connUrl;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getPassword() {
        return password;
    }

    public static String getUrl() {
        return url;
    }

    public static String getMdsUserName() {
        return mdsUserName;
    }

    public static String getMdsPassword() {
        return mdsPassword;
    }

    public static String getMdsUrl() {
        return mdsUrl;
    }
}

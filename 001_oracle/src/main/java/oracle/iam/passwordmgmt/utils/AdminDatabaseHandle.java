package oracle.iam.passwordmgmt.utils;

import com.selmedor.xl.dataobj.tcDataBase;
import com.selmedor.xl.dataobj.util.XLEJBContext;

/** 
 * Database handle that runs in the context of the OIM admin user.
 * 
 */

public class AdminDatabaseHandle extends tcDataBase {
    
    /**
     * Every handle built here acts as this fixed account, whatever the caller's own identity.
     */
    private static final String OIM_ADMIN_USER = "xelsysadm";

    public AdminDatabaseHandle(){
        super(new XLEJBContext(OIM_ADMIN_USER));
    }
}

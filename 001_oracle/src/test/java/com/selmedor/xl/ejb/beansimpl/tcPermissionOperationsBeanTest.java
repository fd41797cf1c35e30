package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.tcPermissionOperationsIntf;

import com.selmedor.xl.vo.Operation;
import com.selmedor.xl.vo.OperationPermissions;

import java.sql.Connection;
import java.sql.Statement;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The permission operations as a remote client calls them: the caller may do on a data object
 * what one of the caller's groups is granted.
 */
public class tcPermissionOperationsBeanTest {

    @Test
    void grantedOperationsOfTheCallersGroupArePermitted() throws Exception {
        TestServer.start();
        try (Connection c = Platform.getOperationalDS().getConnection(); Statement s = c.createStatement()) {
            s.executeUpdate("INSERT INTO DOB (DOB_KEY, DOB_NAME) VALUES (9401, 'com.selmedor.xl.dataobj.tcPermTest')");
            s.executeUpdate("INSERT INTO UGP (UGP_KEY, UGP_NAME) VALUES (9401, 'Permission Test Group')");
            s.executeUpdate("INSERT INTO USG (USR_KEY, UGP_KEY) SELECT USR_KEY, 9401 FROM USR WHERE USR_LOGIN = 'XELSYSADM'");
            s.executeUpdate("INSERT INTO SEL (UGP_KEY, DOB_KEY, SEL_READ_ALLOW, SEL_INSERT_ALLOW, SEL_UPDATE_ALLOW, "
                    + "SEL_DELETE_ALLOW) VALUES (9401, 9401, '1', '1', '0', '0')");
        }
        OIMClient client = new OIMClient(TestServer.env());
        client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
        Operation insert = new Operation("com.selmedor.xl.dataobj.tcPermTest", "insert");
        Operation delete = new Operation("com.selmedor.xl.dataobj.tcPermTest", "delete");
        Operation other = new Operation("com.selmedor.xl.dataobj.tcOther", "insert");

        OperationPermissions permissions = client.getService(tcPermissionOperationsIntf.class)
                .hasPermission(new Operation[] { insert, delete, other });
        assertTrue(permissions.isPermitted(insert));
        assertFalse(permissions.isPermitted(delete));
        assertFalse(permissions.isPermitted(2));
        client.logout();
    }
}

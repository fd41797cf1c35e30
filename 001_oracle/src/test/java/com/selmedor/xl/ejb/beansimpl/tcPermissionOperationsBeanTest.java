package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Operations.tcPermissionOperationsIntf;

import com.selmedor.xl.vo.Operation;
import com.selmedor.xl.vo.OperationPermissions;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The permission operations as a remote client calls them: the caller may do on a data object
 * what one of the caller's groups is granted; on a new domain the administrator is in the group
 * granted every right on the data objects.
 */
public class tcPermissionOperationsBeanTest {

    @Test
    void theAdministratorsGroupOfANewDomainIsGrantedTheDataObjects() throws Exception {
        OIMClient client = TestServer.admin();
        Operation insert = new Operation("com.selmedor.xl.dataobj.tcUSR", "insert");
        Operation delete = new Operation("com.selmedor.xl.dataobj.tcUSR", "delete");
        Operation other = new Operation("com.selmedor.xl.dataobj.tcOther", "insert");

        OperationPermissions permissions = client.getService(tcPermissionOperationsIntf.class)
                .hasPermission(new Operation[] { insert, delete, other });
        assertTrue(permissions.isPermitted(insert));
        assertTrue(permissions.isPermitted(delete));
        // Index 2 is the third operation passed, on tcOther, which is not granted.
        assertFalse(permissions.isPermitted(2));
        client.logout();
    }
}

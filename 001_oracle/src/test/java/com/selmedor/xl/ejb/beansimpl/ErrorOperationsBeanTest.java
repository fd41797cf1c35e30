/*
 * Inserts an error row straight into the ERR table through the server's operational data source,
 * then reads it back by code through a remote admin client. It also checks that a code with no row
 * is refused with an ERR.NOT_FOUND message.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.ErrorOperationsIntf;
import Thor.API.tcResultSet;

import java.sql.Connection;
import java.sql.PreparedStatement;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The error operations as a remote client calls them: an error of the err table is read by its
 * code; an unknown code is refused.
 */
public class ErrorOperationsBeanTest {

    @Test
    void errorIsReadByItsCode() throws Exception {
        // The server must be running before its operational data source can be taken from
        // Platform.
        TestServer.start();
        // The row is written with plain JDBC rather than through the API. Try-with-resources
        // closes the statement and the connection once the insert is done.
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement("INSERT INTO ERR (ERR_CODE, ERR_DESCRIPTION, ERR_REMEDY, "
                     + "ERR_ACTION, ERR_SEVERITY) VALUES (?, ?, ?, ?, ?)")) {
            p.setString(1, "ERRTEST.NO_DISK");
            // The {0} placeholder is stored as it is, and the assertion below expects it back
            // unformatted.
            p.setString(2, "The disk {0} is full");
            p.setString(3, "Free space");
            p.setString(4, "E");
            p.setString(5, "H");
            p.executeUpdate();
        }
        OIMClient client = TestServer.admin();
        ErrorOperationsIntf errors = client.getService(ErrorOperationsIntf.class);

        tcResultSet error = errors.getErrorDetails("ERRTEST.NO_DISK");
        assertEquals(1, error.getRowCount());
        assertEquals("The disk {0} is full", error.getStringValue("Error.Description"));
        assertEquals("H", error.getStringValue("Error.Severity"));

        // A code with no ERR row must raise tcAPIException, with a message starting ERR.NOT_FOUND.
        tcAPIException refused = assertThrows(tcAPIException.class, () -> errors.getErrorDetails("ERRTEST.UNKNOWN"));
        assertTrue(refused.getMessage().startsWith("ERR.NOT_FOUND"), refused.getMessage());
        client.logout();
    }
}

/*
 * Exercises the system configuration service through an administrator client opened once for all
 * tests. A missing keyword comes back as a service exception wrapping the no-such-property
 * exception; a new property is added, read, updated and found by keyword search; adding a keyword
 * twice is refused with a coded message. Both tests write fixed keywords on the shared server.
 */
package oracle.iam.conf.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.NoSuchSystemPropertyExistException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.exception.SystemPropertyAlreadyExistException;
import oracle.iam.conf.vo.SearchResult;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The system configuration service on the test server, called as a remote client calls it (as the
 * integration setup tool does: look the flag up, add it when missing, update it when present).
 */
public class SystemConfigurationServiceImplTest {

    /**
     * Set once before any test runs and shared by both tests.
     */
    private static SystemConfigurationService service;

    @BeforeAll
    static void login() throws Exception {
        OIMClient client = TestServer.admin();
        service = client.getService(SystemConfigurationService.class);
    }

    @Test
    void addUpdateReadAndSearch() throws Exception {
        // Reading before adding must fail; checking the wrapped cause tells absence apart from
        // other failures.
        SystemConfigurationServiceException absent =
            assertThrows(SystemConfigurationServiceException.class, () -> service.getSystemProperty("Test.Flag"));
        assertTrue(absent.getCause() instanceof NoSuchSystemPropertyExistException);
        SystemProperty prop = new SystemProperty();
        prop.setPtyKeyword("Test.Flag");
        prop.setPtyName("Test flag");
        prop.setPtyValue("false");
        prop.setPtyDataLevel("2");
        long key = service.addSystemProperty(prop);

        SystemProperty read = service.getSystemProperty("Test.Flag");
        // The id of the read property is the key returned by add, in string form.
        assertEquals(String.valueOf(key), read.getId());
        assertEquals("false", read.getPtyValue());
        read.setPtyValue("true");
        // The changed object is sent back with the current date, and a fresh read shows the new
        // value.
        service.updateSystemProperty(read, new Date());
        assertEquals("true", service.getSystemProperty("Test.Flag").getPtyValue());

        // An exact match on the PTY_KEYWORD column returns the one row, carrying the updated value
        // and data level 2.
        List<SearchResult> found = service.search(new SearchCriteria("PTY_KEYWORD", "Test.Flag",
                SearchCriteria.Operator.EQUAL), 10, 1);
        assertEquals(1, found.size());
        assertEquals("true", found.get(0).getValue());
        assertEquals("2", found.get(0).getDataLevel());
    }

    @Test
    void secondAddOfAKeywordIsRefused() throws Exception {
        SystemProperty prop = new SystemProperty();
        prop.setPtyKeyword("Test.Twice");
        prop.setPtyName("Twice");
        prop.setPtyValue("1");
        service.addSystemProperty(prop);
        // Adding the same property object again throws the already-exists exception directly, not
        // wrapped, with a message starting with code IAM-1060029.
        SystemPropertyAlreadyExistException twice = assertThrows(SystemPropertyAlreadyExistException.class,
                () -> service.addSystemProperty(prop));
        assertTrue(twice.getMessage().startsWith("IAM-1060029"), twice.getMessage());
    }
}

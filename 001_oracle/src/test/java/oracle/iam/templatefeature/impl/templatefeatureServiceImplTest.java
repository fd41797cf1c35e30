/*
 * Calls the reverse operation through a remote admin client and checks its result and its two
 * failures. A value with no space raises NoSpaceException, and one with two spaces raises
 * MoreThanOneSpaceException.
 */
package oracle.iam.templatefeature.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.templatefeature.api.templatefeatureService;
import oracle.iam.templatefeature.exception.MoreThanOneSpaceException;
import oracle.iam.templatefeature.exception.NoSpaceException;

import org.junit.jupiter.api.Test;

/**
 * A remote client reverses the two parts of a value; a value of one part or of three is refused.
 */
public class templatefeatureServiceImplTest {

    @Test
    void partsAreReversed() throws Exception {
        OIMClient client = TestServer.admin();
        try {
            templatefeatureService service = client.getService(templatefeatureService.class);
            // The two words swap around the single space, and getValue holds the resulting string.
            assertEquals("Smith John", service.reverse("John Smith").getValue());
            assertThrows(NoSpaceException.class, () -> service.reverse("John"));
            assertThrows(MoreThanOneSpaceException.class, () -> service.reverse("John Q Smith"));
        } finally {
            client.logout();
        }
    }
}

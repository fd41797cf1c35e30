/*
 * Checks that pushContext returns a new context whose parent is the context it was pushed from,
 * and that a freshly built root context has no parent.
 */
package oracle.iam.platform.context.dao;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The persisted context record and its chain of parents.
 */
public class ContextTest {

    @Test
    void pushedContextHasTheCurrentOneAsParent() {
        Context root = new Context();
        Context child = root.pushContext();
        assertSame(root, child.getParentContext());
        assertNull(child.getParentContext().getParentContext());
    }
}

package oracle.iam.platform.auth.util;

import oracle.iam.platform.context.ContextManager;

/**
 * Used to set the default context for clients
 */
public class ClientContextSetter {
	
	public static void setClientContext() {
		// Pushes an ADMIN context with null for both of the other arguments.
		ContextManager.pushContext(null, ContextManager.ContextTypes.ADMIN, null);
	}
}

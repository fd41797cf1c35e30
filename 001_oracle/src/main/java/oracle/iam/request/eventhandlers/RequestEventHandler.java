/*
 * Base class for the request event handlers; it ties each of them to the request named in the
 * thread-level context entry "requestData". isApplicable lets an event through only when that
 * entry holds a non-empty requestKey. getRequestKeyFromContext turns the same value into a long
 * for the handlers' repository lookups.
 */
package oracle.iam.request.eventhandlers;

import java.util.HashMap;
import java.util.Iterator;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.spi.ConditionalEventHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;

public abstract class RequestEventHandler implements ConditionalEventHandler {

	@Override
	public boolean isApplicable(AbstractGenericOrchestration orch) {
		// if the Request Key is set in the context then the event is applicable
		HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager
				.getValue("requestData", true);
		HashMap<String, String> params = null;
		if (requestContext != null) {
			params = new HashMap<String, String>();
			// Each context value's object value is cast to String, so a non-string value throws
			// ClassCastException here.
			Iterator itr = requestContext.keySet().iterator();
			while (itr.hasNext()) {
				String name = (String) itr.next();
				params.put(name, (String) requestContext.get(name)
						.getObjectValue());
			}
			String reqKey = params.get("requestKey");
			if (reqKey != null && !reqKey.equals("")) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	protected long getRequestKeyFromContext() {
		HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager
				.getValue("requestData", true);
		HashMap<String, String> params = null;
		long reqKey = 0;
		if (requestContext != null) {
			params = new HashMap<String, String>();
			Iterator itr = requestContext.keySet().iterator();
			while (itr.hasNext()) {
				String name = (String) itr.next();
				params.put(name, (String) requestContext.get(name)
						.getObjectValue());
			}
			String requestKey = params.get("requestKey");
			if (requestKey != null && !requestKey.equals("")) {
				// Long.parseLong throws NumberFormatException for a non-numeric key. A missing or
				// empty key falls through and returns 0.
				return Long.parseLong(requestKey);
			}
		}
		return reqKey;
	}
}

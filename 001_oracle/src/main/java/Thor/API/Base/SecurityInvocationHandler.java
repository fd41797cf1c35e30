package Thor.API.Base;

import Thor.API.Security.LoginHandler.LoginSession;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivilegedAction;

/**
 * Runs every call on a service proxy as the logged-in user of a session: the call is passed to
 * the service delegate inside the session's runAs, and whatever the delegate throws reaches the
 * caller unchanged.
 */
public class SecurityInvocationHandler implements InvocationHandler {

	private final LoginSession loginSession;
	private final Object service;

	public SecurityInvocationHandler(LoginSession loginSession, Object service) {
		this.loginSession = loginSession;
		this.service = service;
	}

	public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
		// run() cannot throw checked exceptions, so a failure is parked in this one-element array,
		// which the anonymous class is able to capture, and rethrown once runAs returns.
		final Throwable[] failure = new Throwable[1];
		Object result = loginSession.runAs(new PrivilegedAction<Object>() {
			public Object run() {
				try {
					return method.invoke(service, args);
				} catch (InvocationTargetException e) {
					// Unwrap so the caller sees the delegate's own exception, not the reflection
					// wrapper.
					failure[0] = e.getTargetException();
				} catch (IllegalAccessException e) {
					failure[0] = e;
				}
				return null;
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
		return result;
	}
}

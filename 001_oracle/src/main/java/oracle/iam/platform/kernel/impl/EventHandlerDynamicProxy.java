package oracle.iam.platform.kernel.impl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;

import oracle.iam.platform.kernel.spi.EventHandler;

/**
 * Stands between the engine and an event handler: calls reach the handler unchanged, and what
 * the handler throws reaches the engine as thrown, not wrapped in reflection exceptions.
 */
class EventHandlerDynamicProxy implements InvocationHandler {

    private final EventHandler handler;

    EventHandlerDynamicProxy(EventHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The guard keeps the argument array from being built when FINEST is off.
        if (__.LOGGER.isLoggable(Level.FINEST)) {
            __.LOGGER.log(Level.FINEST, "{0}.{1}", new Object[] { handler.getClass().getName(), method.getName() });
        }
        try {
            // args is null for a method without parameters, which Method.invoke accepts.
            return method.invoke(handler, args);
        } catch (InvocationTargetException e) {
            // Rethrows the handler's own exception. Left wrapped, the proxy would turn the checked
            // InvocationTargetException into an UndeclaredThrowableException wherever the handler
            // method does not declare it.
            throw e.getTargetException();
        }
    }
}

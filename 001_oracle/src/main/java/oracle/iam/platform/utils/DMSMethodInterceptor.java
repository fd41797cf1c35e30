/*
 * Wraps each intercepted method call in a DMS phase event, timed under a noun built from a class
 * name. Build it with the class name, let the proxy route calls through invoke, and call destroy
 * to release the noun.
 */
package oracle.iam.platform.utils;

import oracle.dms.instrument.Noun;
import oracle.dms.instrument.PhaseEvent;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class DMSMethodInterceptor implements MethodInterceptor {

    private Noun noun;

    public DMSMethodInterceptor(String className) {
        // Dots become slashes, so a.b.C yields the noun path /a/b/C.
        noun = Noun.create("/" + className.replace(".", "/"), className);
    }

    public Object invoke(MethodInvocation invocation) throws Throwable {
        PhaseEvent pe =
            PhaseEvent.create(noun, invocation.getMethod().getName(), "Method processing details");
        if (!pe.isInitialized())
            pe.deriveMetric(511);
        long token = pe.start();
        try {
            return invocation.proceed();
        } finally {
            // Running in finally stops the event even when proceed throws.
            pe.stop(token);
        }
    }

    public void destroy() {
        try {
            noun.destroy();
        } catch (Exception e) {
            //ignore
        }
    }

}

package oracle.iam.certification.impl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A service as its callers see it (the service interface) over an implementation that has only
 * some of the interface's methods: a call runs the implementation's public method of the same
 * name and parameter types, as the remote bean does; a method the implementation lacks is not
 * there (NoSuchMethodException).
 */
final class ImplementedMethods implements InvocationHandler {

    private final Object implementation;

    private ImplementedMethods(Object implementation) {
        this.implementation = implementation;
    }

    static <T> T as(Class<T> service, Object implementation) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] { service },
                                                   new ImplementedMethods(implementation)));
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(implementation, args);
        }
        Method target = implementation.getClass().getMethod(method.getName(), method.getParameterTypes());
        try {
            return target.invoke(implementation, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}

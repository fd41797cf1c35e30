/*
 * An InvocationHandler that wraps each call on the target bean in a context push and pop. It calls
 * ContextManager.pushContext by reflection with the stored key, type, subtype and values, then
 * invokes the method on the bean, and pops the context in a finally block whether the method
 * returns or throws. Exceptions thrown by the bean reach the caller unwrapped.
 */
package oracle.iam.platform;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class OIMServiceProxy<T> implements InvocationHandler {
    
    T bean;
    private String contextKey;
    private String contextType;
    private String contextSubType;
    private HashMap contextValues;
    
    public OIMServiceProxy(T bean,String contextKey,String contextType,String contextSubType,HashMap contextValues) {
        this.bean = bean;
        this.contextKey = contextKey;
        this.contextType = contextType;
        this.contextSubType = contextSubType;
        this.contextValues = contextValues;
    }
    
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        // The class and its methods are looked up by name on every call, so this handler has no
        // compile-time dependency on ContextManager.
        Class cls = Class.forName("oracle.iam.platform.context.ContextManager");

        Class [] parTypes = new Class[4];
        parTypes[0] = String.class;
        parTypes[1] = String.class;
        parTypes[2] = String.class;
        parTypes[3] = HashMap.class;

        Method pushContextMeth = cls.getMethod("pushContext",parTypes);
        Object[] arglist = new Object[4];
        arglist[0] = contextKey;
        arglist[1] = contextType;
        arglist[2] = contextSubType;
        arglist[3] = contextValues;
        // A null target means pushContext is called as a static method. It runs before the try, so
        // if the push fails, no pop is attempted.
        pushContextMeth.invoke(null,arglist);

        Object ob = null;
        try{
             ob = method.invoke(bean,args);
        }catch(InvocationTargetException e){
             // Rethrows the bean's own exception instead of the reflective wrapper, so proxy
             // callers see what the bean threw.
             throw e.getCause();
        }finally{
             // Popping in finally keeps pushes and pops paired even when the bean throws.
             Method popContextMeth = cls.getMethod("popContext");
             popContextMeth.invoke(null);
        }
        return ob;
    }
    
}

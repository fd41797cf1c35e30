/*
 * Client-side delegate that implements CallbackService by forwarding to a remote
 * CallbackServiceExtended bean. The JNDI constructor resolves the bean. getCallbackFailures makes
 * sure a client context exists, wraps it into a string and passes that along with the entity id.
 * It also unwraps runtime causes from EJBException and logs call timing. The remote reference is
 * not serialized and is fetched again from the Spring bean factory on deserialization.
 */
package oracle.iam.callbacks.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

public class CallbackServiceDelegate implements CallbackService, Serializable {
    /**
     * Filled by the JNDI constructor, setCallbackService or readObject; the no-argument
     * constructor leaves it null until the setter is called.
     */
    private transient CallbackServiceExtended callbackService;


    public CallbackServiceDelegate() throws NoSuchServiceException {
    }

    public CallbackServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On WebSphere the raw JNDI reference has to be narrowed with PortableRemoteObject.
            // Elsewhere a typed lookup by the mapped name returns the interface directly.
            if (OIMPlatformFactory.isWebSphere()) {
                Object ref = jndiTemplate.lookup("oracle.iam.callbacks.api.CallbackServiceRemote");
                callbackService =
                        (CallbackServiceExtended) PortableRemoteObject.narrow(ref, CallbackServiceExtended.class);
            } else {
                callbackService =
                        jndiTemplate.lookup("ejb.stateless.CallbackService#oracle.iam.callbacks.api.CallbackServiceRemote",
                                                           CallbackServiceExtended.class);
            }
        } catch (NamingException e) {
            throw new NoSuchServiceException(e);
        }
    }


@Override
public List getCallbackFailures(String entityId) throws CallbackException {
if(ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
}
String wrappedContext = null;
// If wrapping fails, the stack trace is printed and the remote call still goes ahead with a null
// context string.
try {
  wrappedContext = ContextManager.wrapContext();
}
catch(Exception e)
{
  e.printStackTrace();
}
long startTime = System.currentTimeMillis();
try {
  return callbackService.getCallbackFailuresx(entityId, wrappedContext);
}
catch(EJBException ejbException) {
  // A runtime cause is rethrown so callers see the original exception; any other cause stays
  // inside the EJBException.
  if ((ejbException.getCause() instanceof RuntimeException))
    throw ((RuntimeException)ejbException.getCause());
  throw ejbException;
}
finally {
  Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
  // This runs in finally, so timing is logged for failed calls too, but only when FINE is enabled
  // on the clientperf logger.
  if (perfLogger.isLoggable(Level.FINE)) {
    StackTraceElement[] stackTrace = new Exception().getStackTrace();
    StackTraceElement uiElement = null;
    // The first stack frame whose class name contains ".ui." names the calling screen; with no
    // such frame, the placeholders "NON-UI Class" and "NON-UI Method" are logged.
    for (int i = 0; (i < stackTrace.length) && (uiElement == null); i++) {
      StackTraceElement frame = stackTrace[i];
      if (frame.getClassName().contains(".ui.")) {
        uiElement = frame;
      }
    }

    perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getCallbackFailures", "callbackService", uiElement != null ? uiElement.getClassName() : "NON-UI Class", uiElement != null ? uiElement.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - startTime), entityId + "" });
  }
}
}

    public void setCallbackService(CallbackServiceExtended callbackService) {
        this.callbackService = callbackService;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The field is transient, so after default deserialization the reference is restored from
        // the CallbackServiceEJB bean.
        callbackService = SpringBeanFactory.getBean("CallbackServiceEJB", CallbackServiceExtended.class);
    }
}

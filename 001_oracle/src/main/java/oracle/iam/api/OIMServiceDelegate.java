/*
 * Forwards OIMService operations to an OIMServiceExtended service, adding client context and
 * timing. The JndiTemplate constructor looks the service up over JNDI, while the no-argument
 * constructor leaves it null until setOIMService is called, so doOperation needs one of the two
 * first. Each call ensures a context exists, wraps it into a string, passes it with the data and
 * intent to doOperationx, and logs the elapsed time at FINE.
 */
package oracle.iam.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.exception.OIMServiceException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.request.vo.RequestData;
import oracle.iam.vo.OperationResult;

import org.springframework.jndi.JndiTemplate;

/**
 * Delegate implementation of the {@link OIMService} interface.
 */
public class OIMServiceDelegate implements OIMService, Serializable
{
  /**
   * Transient, so it is not written when serialized; readObject fetches it again after
   * deserialization.
   */
  private transient OIMServiceExtended OIMService;

  /**
   * Default Constructor
   * 
   * @throws NoSuchServiceException
   */
  public OIMServiceDelegate()
                                      throws NoSuchServiceException
  {
  }

  /**
   * Constructor that takes a {@link JndiTemplate} to assist in loading the OIMService.
   * 
   * @param jc
   * @throws NoSuchServiceException
   */
  public OIMServiceDelegate(JndiTemplate jc)
                                      throws NoSuchServiceException
  {
    try
    {
    	// WebSphere looks up the plain remote name and needs PortableRemoteObject.narrow to get a
    	// typed stub; other platforms use the typed JndiTemplate lookup with the stateless bean
    	// name.
    	if(OIMPlatformFactory.isWebSphere())
    	{
    		OIMService = (OIMServiceExtended)PortableRemoteObject.narrow(jc.lookup("oracle.iam.api.OIMServiceRemote"), OIMServiceExtended.class);
    	}
    	else
    	{
    		OIMService = jc.lookup("ejb.stateless.OIMService#oracle.iam.api.OIMServiceRemote",
                       OIMServiceExtended.class);
    	}
    }
    catch (NamingException e)
    {
      // Lookup failures surface as NoSuchServiceException, the constructors' declared exception.
      throw new NoSuchServiceException(e);
    }
  }

  /**
   * Delegate implementation of the operation.
   * 
   * @param profileData
   * @param intent
   * @return result of the operation
   * @throws OIMServiceException
   */
  public OperationResult doOperation(RequestData profileData, Intent intent)
                                                                            throws OIMServiceException
  {
    // A client context is set only when none exists, so a context already present is kept.
    if (ContextManager.getContext() == null)  {
      ClientContextSetter.setClientContext();
    }
    String requestContext = null;
    try 
    {
      // If wrapping fails, the trace is printed, requestContext stays null and the call still goes
      // ahead with null.
      requestContext = ContextManager.wrapContext();
    } 
    catch (Exception e) 
    {
      e.printStackTrace();
    }

    long startTime = System.currentTimeMillis();
    try
    {
      return OIMService.doOperationx(profileData, intent, requestContext);
    }
    catch(EJBException be)
    {
        // Unwraps the container's EJBException so callers see the original runtime exception; a
        // checked or absent cause leaves the EJBException itself thrown.
        if(be.getCause() instanceof RuntimeException)
          throw (RuntimeException)be.getCause();
        else
          throw be;
    }
    finally 
    {
      // Runs after both return and throw, so failed calls are timed too; nothing more is done
      // unless FINE is enabled.
      Logger clientPerf = Logger.getLogger("oracle.iam.clientperf");
      if (clientPerf.isLoggable(Level.FINE))
      {
        // Never thrown; it only captures the current call stack.
        Exception ex = new Exception();

        StackTraceElement[] stack = ex.getStackTrace();

        StackTraceElement calleElement = null;

        // logic : traverse the stack and find the first caller from a ui
        // package

        for (int i = 0; i < stack.length && calleElement == null; i++)
        {

          // The first frame whose class name contains ".ui." counts as the caller; with none
          // found, the log shows NON-UI Class and NON-UI Method.
          if (stack[i].getClassName().contains(".ui."))
            calleElement = stack[i];
        }

        clientPerf.log(
                       Level.FINE,

                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",

                       new Object[] {

                                     "doOperation",

                                     "OIMService",

                                     calleElement != null ? calleElement.getClassName() : "NON-UI Class",

                                     calleElement != null ? calleElement.getMethodName() : "NON-UI Method",

                                     new Long(System.currentTimeMillis() - startTime),
		                     
		                     profileData+"", 
		                     
		                     intent+""
                                   }

                      );

      }
    }
  }

  /**
   * Sets the OIM service.
   * 
   * @param OIMService
   */
  public void setOIMService(OIMServiceExtended OIMService)
  {
    this.OIMService = OIMService;
  }

  /**
   * Serialization method that recreates the transient OIM service when deserialized.
   * 
   * @param is
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private void readObject(ObjectInputStream is)
                                               throws IOException, ClassNotFoundException
  {
    is.defaultReadObject();
    // defaultReadObject must run first; the transient field is null after it, so the service is
    // taken from the bean named OIMServiceEJB.
    OIMService = OIMServiceExtended.class.cast(SpringBeanFactory.getBean("OIMServiceEJB", OIMServiceExtended.class));
  }

}

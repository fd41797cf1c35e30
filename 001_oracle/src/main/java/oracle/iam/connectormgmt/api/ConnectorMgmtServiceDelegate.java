/*
 * Client-side implementation of the install service that forwards each call to a remote EJB, which
 * is found in JNDI or injected by a setter. Each install call first makes sure a platform context
 * exists, wraps it into a string, and passes that string with the arguments to the extended
 * installConnectorx methods. An EJBException whose cause is a runtime exception is unwrapped, so
 * callers see that runtime exception. After every call, on success or failure, a FINE-level timing
 * line goes to the oracle.iam.clientperf logger and names the first calling UI class. The remote
 * reference is transient and is looked up again from the Spring bean factory on deserialization.
 */
package oracle.iam.connectormgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.connectormgmt.exception.ConnectorInstallException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

public class ConnectorMgmtServiceDelegate
  implements ConnectorMgmtService, Serializable
{
  /**
   * Not serialized; readObject restores it. It stays null after the no-argument constructor until
   * setConnectorMgmtService is called, and both install methods dereference it.
   */
  private transient ConnectorMgmtServiceExtended connectorMgmtService;


  public ConnectorMgmtServiceDelegate()
    throws NoSuchServiceException
  {
  }


  public ConnectorMgmtServiceDelegate(JndiTemplate jndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // On WebSphere the lookup uses the remote interface name, and the result is narrowed through
      // RMI-IIOP. Elsewhere the lookup uses a mapped name of the form bean#interface and is typed
      // directly. A NamingException from either path becomes NoSuchServiceException.
      if (OIMPlatformFactory.isWebSphere()) {
        this.connectorMgmtService = ((ConnectorMgmtServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.connectormgmt.api.ConnectorMgmtServiceRemote"), ConnectorMgmtServiceExtended.class));
      }
      else
      {
        this.connectorMgmtService = jndiTemplate.lookup("ejb.stateless.ConnectorMgmtService#oracle.iam.connectormgmt.api.ConnectorMgmtServiceRemote", ConnectorMgmtServiceExtended.class);
      }
    }
    catch (NamingException e)
    {
      throw new NoSuchServiceException(e);
    }
  }


  public void installConnector(String connectorPkgName) throws ConnectorInstallException {
    // A client context is set only when none is present, so an existing caller context is kept and
    // is the one wrapped below.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String oicUserContext = null;
    try {
      oicUserContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      // A wrap failure is only printed, and the call then goes ahead with a null context string.
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    String perfLoggerName = "oracle.iam.clientperf";

    try
    {
      this.connectorMgmtService.installConnectorx(connectorPkgName, oicUserContext);


    }
    catch (EJBException ejbEx)
    {

      // Only a RuntimeException cause is rethrown bare; a checked cause stays wrapped in the
      // EJBException.
      if ((ejbEx.getCause() instanceof RuntimeException)) {
        RuntimeException runtEx = (RuntimeException)ejbEx.getCause();
        throw runtEx;
      }
      throw ejbEx;
    }
    finally {
      Logger logger = Logger.getLogger(perfLoggerName);
      if (logger.isLoggable(Level.FINE)) {
        // The stack comes from a fresh Exception, so frame 0 is this method. The scan walks
        // outward to the first frame whose class name contains .ui. and falls back to the NON-UI
        // labels when none does.
        Exception e = new Exception();
        StackTraceElement[] stackTrace = e.getStackTrace();
        StackTraceElement callerElement = null;

        // first caller frame that belongs to a UI class
        for (int i = 0; (i < stackTrace.length) && (callerElement == null); i++) {
          if ((stackTrace[i].getClassName().contains(".ui."))) {
            callerElement = stackTrace[i];
          }
        }
        long endTime = System.currentTimeMillis();
        Object[] objArr = new Object[6];
        objArr[0] = "installConnector";
        objArr[1] = "connectorMgmtService";
        objArr[2] = (callerElement != null ? callerElement.getClassName() : "NON-UI Class");
        objArr[3] = (callerElement != null ? callerElement.getMethodName() : "NON-UI Method");
        // Elapsed wall time in milliseconds: a start of 1000 and an end of 1250 log TIME:[250]. It
        // is measured in finally, so failed calls are timed too.
        objArr[4] = new Long(endTime - startTime);
        // String concatenation turns a null package name into the text null instead of failing.
        objArr[5] = ("" + connectorPkgName + "");

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", objArr);
      }
    }
  }


  public void installConnector(String connectorPkgName, String connectorInstallXML) throws ConnectorInstallException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String oicUserContext = null;
    try {
      oicUserContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    String perfLoggerName = "oracle.iam.clientperf";

    try
    {
      this.connectorMgmtService.installConnectorx(connectorPkgName, connectorInstallXML, oicUserContext);


    }
    catch (EJBException ejbEx)
    {

      if ((ejbEx.getCause() instanceof RuntimeException)) {
        RuntimeException runtEx = (RuntimeException)ejbEx.getCause();
        throw runtEx;
      }
      throw ejbEx;
    }
    finally {
      Logger logger = Logger.getLogger(perfLoggerName);
      if (logger.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] stackTrace = e.getStackTrace();
        StackTraceElement callerElement = null;

        // first caller frame that belongs to a UI class
        for (int i = 0; (i < stackTrace.length) && (callerElement == null); i++) {
          if ((stackTrace[i].getClassName().contains(".ui."))) {
            callerElement = stackTrace[i];
          }
        }
        long endTime = System.currentTimeMillis();
        // Seven slots here, because the install XML name is also logged, as arg1.
        Object[] objArr = new Object[7];
        objArr[0] = "installConnector";
        objArr[1] = "connectorMgmtService";
        objArr[2] = (callerElement != null ? callerElement.getClassName() : "NON-UI Class");
        objArr[3] = (callerElement != null ? callerElement.getMethodName() : "NON-UI Method");
        objArr[4] = new Long(endTime - startTime);
        objArr[5] = ("" + connectorPkgName + "");
        objArr[6] = ("" + connectorInstallXML + "");

        logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", objArr);
      }
    }
  }

  public void setConnectorMgmtService(ConnectorMgmtServiceExtended connectorMgmtService) {
    this.connectorMgmtService = connectorMgmtService;
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    // A deserialized copy gets the EJB from the Spring bean named ConnectorMgmtServiceEJB, in
    // place of the transient reference.
    this.connectorMgmtService = SpringBeanFactory.getBean("ConnectorMgmtServiceEJB", ConnectorMgmtServiceExtended.class);
  }
}

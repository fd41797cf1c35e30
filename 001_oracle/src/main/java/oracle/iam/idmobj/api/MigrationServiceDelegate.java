/*
 * Client-side MigrationService that sends each call to a remote EJB found by JNDI lookup or
 * supplied by a setter or Spring. Each call first makes sure a client context exists and
 * serializes it to a string. It then calls the remote method that takes that string, unwraps
 * runtime causes from EJBException, and logs timing at FINE. The remote reference is transient and
 * is rebuilt from a Spring bean on deserialization.
 */
package oracle.iam.idmobj.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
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

import org.springframework.jndi.JndiTemplate;

public class MigrationServiceDelegate
  implements MigrationService, Serializable
{
  /**
   * Not serialized; readObject restores it from Spring after deserialization.
   */
  private transient MigrationServiceExtended migrationService;

  /**
   * Leaves migrationService null, so setMigrationService or deserialization must supply it before
   * any call.
   */
  public MigrationServiceDelegate()
    throws NoSuchServiceException
  {
  }

  public MigrationServiceDelegate(JndiTemplate template)
    throws NoSuchServiceException
  {
    try {
		// On WebSphere the object found under the remote interface name is narrowed through
		// PortableRemoteObject. Elsewhere the lookup uses the stateless-bean name and the expected
		// type.
		if (OIMPlatformFactory.isWebSphere()) {
			this.migrationService = ((MigrationServiceExtended) PortableRemoteObject
					.narrow(template.lookup("oracle.iam.idmobj.api.MigrationServiceRemote"),
							MigrationServiceExtended.class));
		} else {
			this.migrationService = template.lookup(
					"ejb.stateless.MigrationService#oracle.iam.idmobj.api.MigrationServiceRemote",
					MigrationServiceExtended.class);
		}
	} catch (NamingException e) {
		// Lookup failure is reported as NoSuchServiceException, so callers never get a half-built
		// delegate.
		throw new NoSuchServiceException(e);
	}
  }

  @Override
  public List importOperation(List migrationObjects)
    throws OIMServiceException
  {
    // Creates a client context when none exists, so wrapContext has something to serialize.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      // If wrapping fails, the stack trace is printed and the call still goes ahead with a null
      // context string.
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long currentTimeMillis = System.currentTimeMillis();
    try {
      // When the EJB layer wraps a RuntimeException, the cause is rethrown so callers see the
      // original exception. Other EJBExceptions pass through unchanged.
      return this.migrationService.importOperationx(migrationObjects, wrappedContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      // Runs on both success and failure, but does work only when FINE is enabled for the
      // "oracle.iam.clientperf" logger.
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();

        StackTraceElement callingFrame = null;
        // Walks from the innermost frame and keeps the first class whose name contains ".ui.";
        // with none, the log shows the NON-UI placeholders.
        for (int i = 0; (i < stackTrace.length) && (callingFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
          {
            callingFrame = stackTrace[i];
          }
        }
        // Elapsed time in milliseconds is measured from the start time taken just before the
        // remote call, and the list is logged through its toString.
        logger.log(
          Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "importOperation", 
          "migrationService", 
          callingFrame != null ? 
          callingFrame.getClassName() : "NON-UI Class", 
          callingFrame != null ? 
          callingFrame.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - currentTimeMillis), 
          migrationObjects + "" });
      }
    }
  }

  /**
   * Same steps as importOperation, but calls exportOperationx and logs under the exportOperation
   * name.
   */
  @Override
  public List exportOperation(List migrationObjects)
    throws OIMServiceException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String wrappedContext = null;
    try {
      wrappedContext = ContextManager.wrapContext();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    long currentTimeMillis = System.currentTimeMillis();
    try {
      return this.migrationService.exportOperationx(migrationObjects, wrappedContext); } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }

      throw e;
    }
    finally {
      Logger logger = Logger.getLogger("oracle.iam.clientperf");
      if (logger.isLoggable(Level.FINE)) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();

        StackTraceElement callingFrame = null;
        for (int i = 0; (i < stackTrace.length) && (callingFrame == null); i++) {
          if (stackTrace[i].getClassName().contains(".ui."))
          {
            callingFrame = stackTrace[i];
          }
        }
        logger.log(
          Level.FINE, 
          "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "exportOperation", 
          "migrationService", 
          callingFrame != null ? 
          callingFrame.getClassName() : "NON-UI Class", 
          callingFrame != null ? 
          callingFrame.getMethodName() : "NON-UI Method", 
          new Long(System.currentTimeMillis() - currentTimeMillis), 
          migrationObjects + "" });
      }
    }
  }

  public void setMigrationService(MigrationServiceExtended migrationService)
  {
    this.migrationService = migrationService;
  }

  /**
   * Restores the transient remote reference from the Spring bean "MigrationServiceEJB", since the
   * serialized form does not carry it.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();

    this.migrationService = 
      SpringBeanFactory.getBean("MigrationServiceEJB", 
      MigrationServiceExtended.class);
  }
}

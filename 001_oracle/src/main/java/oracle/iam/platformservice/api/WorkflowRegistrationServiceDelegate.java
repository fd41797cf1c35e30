/*
 * Client-side WorkflowRegistrationService that forwards each operation to a remote stateless EJB
 * typed as WorkflowRegistrationServiceExtended. Every public operation follows the same sequence.
 * It ensures a client context exists and wraps it into a string. It then calls the matching "x"
 * method with that string appended, unwraps EJBException causes that are RuntimeExceptions, and
 * finally logs the elapsed time to the "oracle.iam.clientperf" logger. The remote reference comes
 * from a JNDI lookup in the JndiTemplate constructor, from the setter, or from the Spring bean
 * fetched again after deserialization.
 */
package oracle.iam.platformservice.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.platform.workflowservice.exception.IAMWorkflowException;
import oracle.iam.platform.workflowservice.vo.WorkflowDefinition;

import org.springframework.jndi.JndiTemplate;

public class WorkflowRegistrationServiceDelegate implements WorkflowRegistrationService, Serializable
{
  /**
   * Transient, so it is never written during serialization; readObject rebuilds it, and every
   * operation dereferences it.
   */
  private transient WorkflowRegistrationServiceExtended workflowRegistrationService;
  
  /**
   * Leaves the remote reference unset, so setWorkflowRegistrationService must supply it before any
   * operation is called.
   */
  public WorkflowRegistrationServiceDelegate()
    throws NoSuchServiceException
  {
  }
  
  public WorkflowRegistrationServiceDelegate(JndiTemplate aJndiTemplate)
    throws NoSuchServiceException
  {
    try
    {
      // When OIMPlatformFactory.isWebSphere() is true, the looked-up object is passed through
      // PortableRemoteObject.narrow before the cast, as RMI-IIOP remote references need; otherwise
      // JndiTemplate looks up the "#"-qualified name and checks the type itself.
      if (OIMPlatformFactory.isWebSphere()) {
        this.workflowRegistrationService = ((WorkflowRegistrationServiceExtended)PortableRemoteObject.narrow(aJndiTemplate.lookup("oracle.iam.platformservice.api.WorkflowRegistrationServiceRemote"), WorkflowRegistrationServiceExtended.class));
      }
      else {
        this.workflowRegistrationService = 
          aJndiTemplate.lookup("ejb.stateless.WorkflowRegistrationService#oracle.iam.platformservice.api.WorkflowRegistrationServiceRemote", WorkflowRegistrationServiceExtended.class);
      }
    }
    catch (NamingException ne)
    {
      // A NamingException from either lookup reaches callers only as NoSuchServiceException, the
      // single checked exception this constructor declares.
      throw new NoSuchServiceException(ne);
    }
  }
  
  public boolean disableWorkflowDefinition(String aWorkflowDefinitionName)
    throws IAMWorkflowException
  {
    // A client context is created only when ContextManager has none, so a context the caller
    // already set is reused rather than replaced.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextString = null;
    
    try
    {
      // The context travels as a string argument to the remote method. If wrapping throws, the
      // trace is printed, contextString stays null, and the remote call still goes ahead.
      contextString = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    
    // The clock starts after context setup, so the logged time covers the remote call and the
    // exception handling.
    long t_start = System.currentTimeMillis();
    try
    {
      return this.workflowRegistrationService.disableWorkflowDefinitionx(aWorkflowDefinitionName, contextString);
    }
    catch (EJBException e)
    {
      // A RuntimeException cause is rethrown bare so callers see the server-side exception type;
      // any other EJBException propagates as is, and IAMWorkflowException is not caught here at
      // all.
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;

    } finally  { Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        // A fresh stack trace is scanned from the innermost frame, and the loop stops at the first
        // class whose name contains ".ui.". If none matches, the placeholders "NON-UI Class" and
        // "NON-UI Method" are logged instead.
        StackTraceElement elems[] = new Exception().getStackTrace();
        StackTraceElement uielem = null;
        for (int i = 0; i < elems.length && uielem == null; i++) {
          if (elems[i].getClassName().contains(".ui."))
            uielem = elems[i];
        }
        // The placeholders map to: {0} operation, {1} service, {2} and {3} the UI frame, {4}
        // elapsed milliseconds, {5} the argument. The argument goes through "" + so a null prints
        // as "null". A 42 ms call from a.ui.Page.save logs UI:[a.ui.Page,save] TIME:[42].
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "disableWorkflowDefinition", "workflowRegistrationService", uielem != null ? uielem.getClassName() : "NON-UI Class", uielem != null ? uielem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + aWorkflowDefinitionName });
      }
    }
  }
  
  /**
   * Same context, unwrap and timing sequence as disableWorkflowDefinition, forwarding to
   * registerWorkFlowDefinitionx. The definition is logged through its toString.
   */
  public void registerWorkFlowDefinition(WorkflowDefinition aWorkflowDefinition)
    throws IAMWorkflowException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextString = null;
    
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    
    long t_start = System.currentTimeMillis();
    try
    {
      this.workflowRegistrationService.registerWorkFlowDefinitionx(aWorkflowDefinition, contextString);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;

    } finally  { Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement elems[] = new Exception().getStackTrace();
        StackTraceElement uielem = null;
        for (int i = 0; i < elems.length && uielem == null; i++) {
          if (elems[i].getClassName().contains(".ui."))
            uielem = elems[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "registerWorkFlowDefinition", "workflowRegistrationService", uielem != null ? uielem.getClassName() : "NON-UI Class", uielem != null ? uielem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + aWorkflowDefinition });
      }
    }
  }
  
  /**
   * Declares no checked exception, so only runtime failures, including unwrapped EJBException
   * causes, reach the caller.
   */
  public List getAllWorkflowDefinitions()
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextString = null;
    
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    
    long t_start = System.currentTimeMillis();
    try
    {
      return this.workflowRegistrationService.getAllWorkflowDefinitionsx(contextString);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;

    } finally  { Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement elems[] = new Exception().getStackTrace();
        StackTraceElement uielem = null;
        for (int i = 0; i < elems.length && uielem == null; i++) {
          if (elems[i].getClassName().contains(".ui."))
            uielem = elems[i];
        }
        // ARGS stays empty because this operation takes no parameters, so only five values are
        // supplied.
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
          new Object[] { "getAllWorkflowDefinitions", "workflowRegistrationService", uielem != null ? uielem.getClassName() : "NON-UI Class", uielem != null ? uielem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start) });
      }
    }
  }
  
  /**
   * Forwards to enableWorkFlowDefinitionx with the same wrapping and timing; unlike disable, the
   * remote result is void.
   */
  public void enableWorkFlowDefinition(String workflowDefinitionName)
    throws IAMWorkflowException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextString = null;
    
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    
    long t_start = System.currentTimeMillis();
    try
    {
      this.workflowRegistrationService.enableWorkFlowDefinitionx(workflowDefinitionName, contextString);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;

    } finally  { Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement elems[] = new Exception().getStackTrace();
        StackTraceElement uielem = null;
        for (int i = 0; i < elems.length && uielem == null; i++) {
          if (elems[i].getClassName().contains(".ui."))
            uielem = elems[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "enableWorkFlowDefinition", "workflowRegistrationService", uielem != null ? uielem.getClassName() : "NON-UI Class", uielem != null ? uielem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + workflowDefinitionName });
      }
    }
  }
  
  /**
   * Forwards to registerWFDefinitionNoMappingx with the same context, unwrap and timing steps as
   * registerWorkFlowDefinition.
   */
  public void registerWFDefinitionNoMapping(WorkflowDefinition aWorkflowDefinition)
    throws IAMWorkflowException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextString = null;
    
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    
    long t_start = System.currentTimeMillis();
    try
    {
      this.workflowRegistrationService.registerWFDefinitionNoMappingx(aWorkflowDefinition, contextString);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;

    } finally  { Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement elems[] = new Exception().getStackTrace();
        StackTraceElement uielem = null;
        for (int i = 0; i < elems.length && uielem == null; i++) {
          if (elems[i].getClassName().contains(".ui."))
            uielem = elems[i];
        }
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
          new Object[] { "registerWFDefinitionNoMapping", "workflowRegistrationService", uielem != null ? uielem.getClassName() : "NON-UI Class", uielem != null ? uielem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + aWorkflowDefinition });
      }
    }
  }
  
  /**
   * Both name and version are passed unchanged with the context string, and the remote list is
   * returned as is.
   */
  public List getWorkflowDefinitions(String name, String version)
    throws IAMWorkflowException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String contextString = null;
    
    try
    {
      contextString = ContextManager.wrapContext();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    
    long t_start = System.currentTimeMillis();
    try
    {
      return this.workflowRegistrationService.getWorkflowDefinitionsx(name, version, contextString);
    }
    catch (EJBException e)
    {
      if ((e.getCause() instanceof RuntimeException)) {
        throw ((RuntimeException)e.getCause());
      }
      throw e;

    } finally  { Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement elems[] = new Exception().getStackTrace();
        StackTraceElement uielem = null;
        for (int i = 0; i < elems.length && uielem == null; i++) {
          if (elems[i].getClassName().contains(".ui."))
            uielem = elems[i];
        }
        // Two argument placeholders, {5} and {6}, hold name and version, each turned into a string
        // so nulls print as "null".
        perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
          new Object[] { "getWorkflowDefinitions", "workflowRegistrationService", uielem != null ? uielem.getClassName() : "NON-UI Class", uielem != null ? uielem.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t_start), "" + name, "" + version });
      }
    }
  }
  
  /**
   * Injection point for the no-argument constructor; it also replaces a reference obtained by
   * lookup.
   */
  public void setWorkflowRegistrationService(WorkflowRegistrationServiceExtended workflowRegistrationService)
  {
    this.workflowRegistrationService = workflowRegistrationService;
  }
  
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Restores the non-transient state first, as custom readObject methods must, before the
    // transient reference is filled in.
    in.defaultReadObject();
    // After deserialization the reference comes from the Spring bean
    // "WorkflowRegistrationServiceEJB", not from a JNDI lookup.
    this.workflowRegistrationService = SpringBeanFactory.getBean("WorkflowRegistrationServiceEJB", WorkflowRegistrationServiceExtended.class);
  }
}

/*
 * Client-side implementation of SystemConfigurationService that forwards each call to a
 * SystemConfigurationServiceExtended bean, adding a serialized client context as the last
 * argument. A delegate gets its bean in one of three ways: by JNDI lookup in the JndiTemplate
 * constructor, through setSystemConfigurationService, or from SpringBeanFactory in readObject
 * after deserialization, since the field is transient. Each forwarding method keeps the same order
 * of steps. It installs a ContextManager context if the thread has none, wraps it to a string, and
 * times the bean call. It rethrows a RuntimeException cause out of an EJBException. Then, in
 * finally, it logs the elapsed time and arguments at FINE to the oracle.iam.clientperf logger.
 */
package oracle.iam.conf.api;

import java.io.IOException;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.conf.exception.InvalidSearchOptionException;
import oracle.iam.conf.exception.SystemConfigurationManagementException;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * The single field is transient, so serialization writes no state of its own, and readObject must
 * rebuild the bean reference on the receiving side.
 */
public class SystemConfigurationServiceDelegate implements SystemConfigurationService, Serializable {
    /**
     * Bean that every forwarding method calls; it stays null until the JndiTemplate constructor,
     * the setter or readObject assigns it.
     */
    private transient SystemConfigurationServiceExtended systemConfigurationService = null;
    
    
    /**
     * Leaves the bean reference unset; setSystemConfigurationService must be called before any
     * forwarding method is used.
     */
    public SystemConfigurationServiceDelegate() throws NoSuchServiceException {
        super();
    }

    /**
     * Resolves the remote bean through the given JndiTemplate; the lookup name and the way the
     * result is cast both depend on the platform check below.
     */
    public SystemConfigurationServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // When OIMPlatformFactory.isWebSphere() holds, the raw lookup result goes through
            // PortableRemoteObject.narrow, the RMI-IIOP way to turn a remote stub into the
            // interface type before the cast.
            if (OIMPlatformFactory.isWebSphere())
            {
                systemConfigurationService =
                    (SystemConfigurationServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.conf.api.SystemConfigurationServiceRemote"), SystemConfigurationServiceExtended.class);
            }
            else 
            {
                // Otherwise the typed JndiTemplate.lookup overload looks up and checks the type in
                // one step, under a name that joins a bean name and the remote interface with a
                // '#'.
                systemConfigurationService =
                    jndiTemplate.lookup("ejb.stateless.SystemConfigurationService#oracle.iam.conf.api.SystemConfigurationServiceRemote", SystemConfigurationServiceExtended.class);
            }
        } catch (NamingException e) {
            // Any NamingException, including a type mismatch reported by the typed lookup, reaches
            // the caller as NoSuchServiceException with the cause kept.
            throw new NoSuchServiceException(e);
        }
    }
    
    /**
     * Paged search: the criteria, page size and page number are passed unchanged to searchx with
     * the wrapped context, so all paging rules live in the bean.
     */
    @Override
    public java.util.List search(oracle.iam.platform.entitymgr.vo.SearchCriteria searchCriteria, int pageSize, int pageNo) throws InvalidSearchOptionException {
        
        if (ContextManager.getContext() == null)
        {
          // Without a client context, set one here so that ContextManager.wrapContext has one to wrap.
        	ClientContextSetter.setClientContext();
        }
        // Stays null if wrapping throws; the exception is only printed and the bean call still
        // goes ahead with a null context string.
        String clientContext = null;
        try {
        	clientContext = ContextManager.wrapContext();
        }
        catch(Exception e) {
        	
        	e.printStackTrace();
        }
        
        // Taken after context setup, so TIME in the log measures the bean call and what follows
        // it, not the context steps.
        long start = System.currentTimeMillis();
        try
        {
            return    this.systemConfigurationService.searchx( searchCriteria, pageSize, pageNo, clientContext );
        } 
        catch(EJBException ejbException) 
        {
            // The container can wrap an unchecked failure from the bean in EJBException; a
            // RuntimeException cause is rethrown as is so callers see the service's own exception,
            // while any other cause, or none, lets the EJBException itself propagate.
            if (ejbException.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbException.getCause();
            throw ejbException;
        }
        finally
        {
            // Start Performance Tracking Logging
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            
            
            // The level check guards the stack capture, so when FINE is off nothing beyond the
            // logger lookup runs after the call.
            if (perfLogger.isLoggable(Level.FINE))
            {
                // Created only to read the current call stack and never thrown; element 0 is this
                // method, so the scan walks outward through the callers.
                Exception e = new Exception();
                StackTraceElement[] stackElements = e.getStackTrace();
                // Find the first UI layer caller in the stack trace, if any.
                StackTraceElement uiLayer = null;
                // Stops at the first frame whose class name contains .ui.; e.g. with frames this
                // delegate, a .ui. class, then a servlet, the .ui. frame is taken, and with no
                // match both UI slots print the NON-UI text.
                for (int i=0; i<stackElements.length && uiLayer==null; i++)
                    if (stackElements[i].getClassName().contains(".ui."))
                        uiLayer = stackElements[i];
                
                // The formatter fills {0} to {7} in array order: API name, service name, UI class,
                // UI method, elapsed milliseconds, then the three arguments; concatenating with ""
                // turns a null argument into the text null.
                perfLogger.log( Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
                                            +"[arg0:{5}  arg1:{6}  arg2:{7}  ]",    
                                             new Object[]{ 
                                                          "search", "systemConfigurationService",
                                                          ((uiLayer!=null)? uiLayer.getClassName() : "NON-UI Class"), ((uiLayer!=null)? uiLayer.getMethodName() : "NON-UI Method" ),
                                                          new Long(System.currentTimeMillis()-start),
                                                           "" + searchCriteria, 
                                                           "" + pageSize, 
                                                           "" + pageNo, 
                                                          });
                
            }
            // End Performance Tracking Logging 
            
        }
    }

    /**
     * Search returning properties; the attributes to include, the indirect attribute name-value
     * map and the user config map are forwarded as given, and the interface fixes
     * attrNameValueIndirect as a HashMap.
     */
    @Override
    public java.util.List search(oracle.iam.platform.entitymgr.vo.SearchCriteria searchCriteria, java.util.Set attrsToIncl, java.util.HashMap attrNameValueIndirect, java.util.Map userConfigMap) throws InvalidSearchOptionException {
        
        // Same context, timing and exception steps as the paged search; only the forwarded
        // arguments differ.
        if (ContextManager.getContext() == null)
        {
          // Without a client context, set one here so that ContextManager.wrapContext has one to wrap.
        	ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try {
        	clientContext = ContextManager.wrapContext();
        }
        catch(Exception e) {
        	
        	e.printStackTrace();
        }
        
        long start = System.currentTimeMillis();
        try
        {
            // The four caller arguments are forwarded as given, and the wrapped context goes last,
            // as the five-argument searchx expects.
            return    this.systemConfigurationService.searchx( searchCriteria,  attrsToIncl,  attrNameValueIndirect,  userConfigMap, clientContext );
        } 
        catch(EJBException ejbException) 
        {
            if (ejbException.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbException.getCause();
            throw ejbException;
        }
        finally
        {
            // Start Performance Tracking Logging
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            
            
            if (perfLogger.isLoggable(Level.FINE))
            {
                Exception e = new Exception();
                StackTraceElement[] stackElements = e.getStackTrace();
                // Find the first UI layer caller in the stack trace, if any.
                StackTraceElement uiLayer = null;
                for (int i=0; i<stackElements.length && uiLayer==null; i++)
                    if (stackElements[i].getClassName().contains(".ui."))
                        uiLayer = stackElements[i];
                
                // Four argument slots {5} to {8} follow the five fixed ones, one for each
                // parameter of this overload.
                perfLogger.log( Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
                                            +"[arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",    
                                             new Object[]{ 
                                                          "search", "systemConfigurationService",
                                                          ((uiLayer!=null)? uiLayer.getClassName() : "NON-UI Class"), ((uiLayer!=null)? uiLayer.getMethodName() : "NON-UI Method" ),
                                                          new Long(System.currentTimeMillis()-start),
                                                           "" + searchCriteria, 
                                                           "" + attrsToIncl, 
                                                           "" + attrNameValueIndirect, 
                                                           "" + userConfigMap, 
                                                          });
                
            }
            // End Performance Tracking Logging 
            
        }
    }


    /**
     * Fetches one property by name through getSystemPropertyx; a checked
     * SystemConfigurationServiceException from the bean passes straight through, because only
     * EJBException is caught.
     */
    @Override
    public oracle.iam.conf.vo.SystemProperty getSystemProperty(java.lang.String propertyName) throws SystemConfigurationServiceException {
        
        if (ContextManager.getContext() == null)
        {
          // Without a client context, set one here so that ContextManager.wrapContext has one to wrap.
        	ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try {
        	clientContext = ContextManager.wrapContext();
        }
        catch(Exception e) {
        	
        	e.printStackTrace();
        }
        
        long start = System.currentTimeMillis();
        try
        {
            // The bean's SystemProperty is returned as it arrives, with no change in the delegate.
            return    this.systemConfigurationService.getSystemPropertyx( propertyName, clientContext );
        } 
        catch(EJBException ejbException) 
        {
            if (ejbException.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbException.getCause();
            throw ejbException;
        }
        finally
        {
            // Start Performance Tracking Logging
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            
            
            if (perfLogger.isLoggable(Level.FINE))
            {
                Exception e = new Exception();
                StackTraceElement[] stackElements = e.getStackTrace();
                // Find the first UI layer caller in the stack trace, if any.
                StackTraceElement uiLayer = null;
                for (int i=0; i<stackElements.length && uiLayer==null; i++)
                    if (stackElements[i].getClassName().contains(".ui."))
                        uiLayer = stackElements[i];
                
                perfLogger.log( Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
                                            +"[arg0:{5}  ]",    
                                             new Object[]{ 
                                                          "getSystemProperty", "systemConfigurationService",
                                                          ((uiLayer!=null)? uiLayer.getClassName() : "NON-UI Class"), ((uiLayer!=null)? uiLayer.getMethodName() : "NON-UI Method" ),
                                                          new Long(System.currentTimeMillis()-start),
                                                           "" + propertyName, 
                                                          });
                
            }
            // End Performance Tracking Logging 
            
        }
    }

    /**
     * Forwards to the bean's unauthenticated-user variant; the context install and wrap steps run
     * here exactly as in the other methods.
     */
    @Override
    public oracle.iam.conf.vo.SystemProperty getSystemPropertiesForUnauthenticatedUsers(java.lang.String propertyName) throws SystemConfigurationServiceException {
        
        if (ContextManager.getContext() == null)
        {
          // Without a client context, set one here so that ContextManager.wrapContext has one to wrap.
        	ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try {
        	clientContext = ContextManager.wrapContext();
        }
        catch(Exception e) {
        	
        	e.printStackTrace();
        }
        
        long start = System.currentTimeMillis();
        try
        {
            return    this.systemConfigurationService.getSystemPropertiesForUnauthenticatedUsersx( propertyName, clientContext );
        } 
        catch(EJBException ejbException) 
        {
            if (ejbException.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbException.getCause();
            throw ejbException;
        }
        finally
        {
            // Start Performance Tracking Logging
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            
            
            if (perfLogger.isLoggable(Level.FINE))
            {
                Exception e = new Exception();
                StackTraceElement[] stackElements = e.getStackTrace();
                // Find the first UI layer caller in the stack trace, if any.
                StackTraceElement uiLayer = null;
                for (int i=0; i<stackElements.length && uiLayer==null; i++)
                    if (stackElements[i].getClassName().contains(".ui."))
                        uiLayer = stackElements[i];
                
                // The log records this method's own name as the API, so timings for it stay apart
                // from getSystemProperty.
                perfLogger.log( Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
                                            +"[arg0:{5}  ]",    
                                             new Object[]{ 
                                                          "getSystemPropertiesForUnauthenticatedUsers", "systemConfigurationService",
                                                          ((uiLayer!=null)? uiLayer.getClassName() : "NON-UI Class"), ((uiLayer!=null)? uiLayer.getMethodName() : "NON-UI Method" ),
                                                          new Long(System.currentTimeMillis()-start),
                                                           "" + propertyName, 
                                                          });
                
            }
            // End Performance Tracking Logging 
            
        }
    }


    /**
     * Deletes a property by name, passing lastModified to the bean with it; the long result is
     * returned exactly as the bean gives it, and every declared checked exception passes through
     * uncaught.
     */
    @Override
    public long deleteSystemProperty(java.lang.String propertyName, java.util.Date lastModified) throws SystemConfigurationManagementException, oracle.iam.conf.exception.NoSuchSystemPropertyExistException, oracle.iam.conf.exception.StaleDataException, oracle.iam.conf.exception.InvalidDataLevelException, oracle.iam.conf.exception.InvalidSystemPropertyValueException, SystemConfigurationServiceException {
        
        if (ContextManager.getContext() == null)
        {
          // Without a client context, set one here so that ContextManager.wrapContext has one to wrap.
          	ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try {
        	clientContext = ContextManager.wrapContext();
        }
        catch(Exception e) {
        	
        	e.printStackTrace();
        }
        
        long start = System.currentTimeMillis();
        try
        {
            // The wrapped context follows the two caller arguments, matching the three-parameter
            // deleteSystemPropertyx.
            return    this.systemConfigurationService.deleteSystemPropertyx( propertyName,  lastModified, clientContext );
        } 
        catch(EJBException ejbException) 
        {
            if (ejbException.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbException.getCause();
            throw ejbException;
        }
        finally
        {
            // Start Performance Tracking Logging
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            
            
            if (perfLogger.isLoggable(Level.FINE))
            {
                Exception e = new Exception();
                StackTraceElement[] stackElements = e.getStackTrace();
                // Find the first UI layer caller in the stack trace, if any.
                StackTraceElement uiLayer = null;
                for (int i=0; i<stackElements.length && uiLayer==null; i++)
                    if (stackElements[i].getClassName().contains(".ui."))
                        uiLayer = stackElements[i];
                
                // Two argument slots, {5} for the name and {6} for lastModified, whose toString
                // output is logged.
                perfLogger.log( Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
                                            +"[arg0:{5}  arg1:{6}  ]",    
                                             new Object[]{ 
                                                          "deleteSystemProperty", "systemConfigurationService",
                                                          ((uiLayer!=null)? uiLayer.getClassName() : "NON-UI Class"), ((uiLayer!=null)? uiLayer.getMethodName() : "NON-UI Method" ),
                                                          new Long(System.currentTimeMillis()-start),
                                                           "" + propertyName, 
                                                           "" + lastModified, 
                                                          });
                
            }
            // End Performance Tracking Logging 
            
        }
    }

    /**
     * Update returns nothing, so after the bean call control falls out of the try and the finally
     * block logs as usual.
     */
    @Override
    public void updateSystemProperty(oracle.iam.conf.vo.SystemProperty systemProperty, java.util.Date lastModified) throws SystemConfigurationManagementException, oracle.iam.conf.exception.NoSuchSystemPropertyExistException, oracle.iam.conf.exception.SystemPropertyAlreadyExistException, oracle.iam.conf.exception.StaleDataException, oracle.iam.conf.exception.InvalidDataLevelException, oracle.iam.conf.exception.InvalidSystemPropertyValueException, oracle.iam.conf.exception.MissingRequiredValueException, SystemConfigurationServiceException {
        
        if (ContextManager.getContext() == null)
        {
          // Without a client context, set one here so that ContextManager.wrapContext has one to wrap.
        	ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try {
        	clientContext = ContextManager.wrapContext();
        }
        catch(Exception e) {
        	
        	e.printStackTrace();
        }
        
        long start = System.currentTimeMillis();
        try
        {
            // No result is returned; a checked exception thrown here still passes through finally,
            // so failed updates are timed and logged too.
            this.systemConfigurationService.updateSystemPropertyx( systemProperty,  lastModified, clientContext );
        } 
        catch(EJBException ejbException) 
        {
            if (ejbException.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbException.getCause();
            throw ejbException;
        }
        finally
        {
            // Start Performance Tracking Logging
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            
            
            if (perfLogger.isLoggable(Level.FINE))
            {
                Exception e = new Exception();
                StackTraceElement[] stackElements = e.getStackTrace();
                // Find the first UI layer caller in the stack trace, if any.
                StackTraceElement uiLayer = null;
                for (int i=0; i<stackElements.length && uiLayer==null; i++)
                    if (stackElements[i].getClassName().contains(".ui."))
                        uiLayer = stackElements[i];
                
                perfLogger.log( Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
                                            +"[arg0:{5}  arg1:{6}  ]",    
                                             new Object[]{ 
                                                          "updateSystemProperty", "systemConfigurationService",
                                                          ((uiLayer!=null)? uiLayer.getClassName() : "NON-UI Class"), ((uiLayer!=null)? uiLayer.getMethodName() : "NON-UI Method" ),
                                                          new Long(System.currentTimeMillis()-start),
                                                           "" + systemProperty, 
                                                           "" + lastModified, 
                                                          });
                
            }
            // End Performance Tracking Logging 
            
        }
    }


    /**
     * Adds a property and returns the bean's long result unchanged; checked exceptions from the
     * bean are not caught here.
     */
    @Override
    public long addSystemProperty(oracle.iam.conf.vo.SystemProperty systemProperty) throws SystemConfigurationManagementException, oracle.iam.conf.exception.SystemPropertyAlreadyExistException, oracle.iam.conf.exception.MissingRequiredValueException, SystemConfigurationServiceException {
        
        if (ContextManager.getContext() == null)
        {
          // Without a client context, set one here so that ContextManager.wrapContext has one to wrap.
        	ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try {
        	clientContext = ContextManager.wrapContext();
        }
        catch(Exception e) {
        	
        	e.printStackTrace();
        }
        
        long start = System.currentTimeMillis();
        try
        {
            // The SystemProperty object is handed to the bean as given, with the wrapped context
            // after it.
            return    this.systemConfigurationService.addSystemPropertyx( systemProperty, clientContext );
        } 
        catch(EJBException ejbException) 
        {
            if (ejbException.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbException.getCause();
            throw ejbException;
        }
        finally
        {
            // Start Performance Tracking Logging
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            
            
            if (perfLogger.isLoggable(Level.FINE))
            {
                Exception e = new Exception();
                StackTraceElement[] stackElements = e.getStackTrace();
                // Find the first UI layer caller in the stack trace, if any.
                StackTraceElement uiLayer = null;
                for (int i=0; i<stackElements.length && uiLayer==null; i++)
                    if (stackElements[i].getClassName().contains(".ui."))
                        uiLayer = stackElements[i];
                
                perfLogger.log( Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
                                            +"[arg0:{5}  ]",    
                                             new Object[]{ 
                                                          "addSystemProperty", "systemConfigurationService",
                                                          ((uiLayer!=null)? uiLayer.getClassName() : "NON-UI Class"), ((uiLayer!=null)? uiLayer.getMethodName() : "NON-UI Method" ),
                                                          new Long(System.currentTimeMillis()-start),
                                                           "" + systemProperty, 
                                                          });
                
            }
            // End Performance Tracking Logging 
            
        }
    }

    /**
     * With no caller arguments, only the wrapped context is forwarded, and the log line ends with
     * an empty ARGS bracket.
     */
    @Override
    public java.util.List getAllSystemProperties() {
        
        if (ContextManager.getContext() == null)
        {
          // Without a client context, set one here so that ContextManager.wrapContext has one to wrap.
        	ClientContextSetter.setClientContext();
        }
        String clientContext = null;
        try {
        	clientContext = ContextManager.wrapContext();
        }
        catch(Exception e) {
        	
        	e.printStackTrace();
        }
        
        long start = System.currentTimeMillis();
        try
        {
            // Declares no checked exceptions, matching getAllSystemPropertiesx, so only unchecked
            // failures can leave this method.
            return    this.systemConfigurationService.getAllSystemPropertiesx( clientContext );
        } 
        catch(EJBException ejbException) 
        {
            if (ejbException.getCause() instanceof RuntimeException)
                throw (RuntimeException) ejbException.getCause();
            throw ejbException;
        }
        finally
        {
            // Start Performance Tracking Logging
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            
            
            if (perfLogger.isLoggable(Level.FINE))
            {
                Exception e = new Exception();
                StackTraceElement[] stackElements = e.getStackTrace();
                // Find the first UI layer caller in the stack trace, if any.
                StackTraceElement uiLayer = null;
                for (int i=0; i<stackElements.length && uiLayer==null; i++)
                    if (stackElements[i].getClassName().contains(".ui."))
                        uiLayer = stackElements[i];
                
                // Only {0} to {4} are used, one for each of the five fixed entries in the array.
                perfLogger.log( Level.FINE,  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: "
                                            +"[]",    
                                             new Object[]{ 
                                                          "getAllSystemProperties", "systemConfigurationService",
                                                          ((uiLayer!=null)? uiLayer.getClassName() : "NON-UI Class"), ((uiLayer!=null)? uiLayer.getMethodName() : "NON-UI Method" ),
                                                          new Long(System.currentTimeMillis()-start),
                                                          });
                
            }
            // End Performance Tracking Logging 
            
        }
    }
    
    
    /**
     * Pairs with the no-argument constructor; it replaces whatever bean a constructor or earlier
     * call set.
     */
    public void setSystemConfigurationService(SystemConfigurationServiceExtended systemConfigurationService) {
        this.systemConfigurationService = systemConfigurationService;
    }
    
    /**
     * Java serialization calls this private hook by its exact signature. After the default fields
     * are read, the bean is fetched from SpringBeanFactory under the name
     * SystemConfigurationServiceEJB rather than by JNDI, because the transient field arrives null.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Called first, as the serialization protocol expects, so the stream is read in the same
        // layout that default writing produced.
        in.defaultReadObject();
        this.systemConfigurationService = SpringBeanFactory.getBean("SystemConfigurationServiceEJB",  SystemConfigurationServiceExtended.class);
    }
}

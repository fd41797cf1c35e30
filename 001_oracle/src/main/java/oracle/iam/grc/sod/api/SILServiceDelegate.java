/*
 * Client-side proxy that forwards each SILService call to a remote bean typed as
 * SILServiceExtended, calling the matching x-suffixed method with a wrapped caller context string
 * added as the last argument. The remote reference is found by JNDI in one constructor, set
 * through setSILService, or fetched from a Spring bean factory after deserialization, because the
 * field itself is transient. Every forwarding method follows the same order: make sure a context
 * exists, wrap it, start a timer, call the remote method, and unwrap runtime causes from
 * EJBException. A finally block then logs the elapsed time and the nearest UI caller when the
 * client performance logger is at FINE.
 */
package oracle.iam.grc.sod.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.grc.sod.exception.SILDBException;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.exception.SILTopologyException;
import oracle.iam.grc.sod.vo.LookupResultSet;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements Serializable while its only field is transient, so a serialized instance carries no
 * data and readObject has to rebuild the remote reference.
 */
public class SILServiceDelegate implements SILService, Serializable {
    /**
     * Remote reference that every forwarding method dereferences. It stays null after the
     * no-argument constructor until setSILService or readObject assigns it, so it must be set
     * before any call is forwarded.
     */
    private transient SILServiceExtended SILService;

    /**
     * Leaves the service reference unset; the instance cannot forward anything until setSILService
     * supplies the reference.
     */
    public SILServiceDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through the given JndiTemplate. A NamingException from either
     * lookup is wrapped in NoSuchServiceException, so a missing binding fails here at construction
     * rather than on the first forwarded call.
     */
    public SILServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
        try {
            // On WebSphere the object found by JNDI may be an RMI-IIOP stub, which
            // PortableRemoteObject.narrow converts to the interface type where a plain cast could
            // fail.
            if (OIMPlatformFactory.isWebSphere()) {
                 SILService =
                    (SILServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.grc.sod.api.SILServiceRemote"),
                                                                    SILServiceExtended.class);

            } else {
                 // Elsewhere the name joins a bean name and the remote interface name with a '#'.
                 // The typed JndiTemplate lookup checks the bound object against
                 // SILServiceExtended, and a mismatch surfaces as a NamingException, so it also
                 // becomes NoSuchServiceException.
                 SILService =
                    jndiTemplate.lookup("ejb.stateless.SILService#oracle.iam.grc.sod.api.SILServiceRemote",
                                                   SILServiceExtended.class);

            }
        } catch (NamingException e) {
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Forwards to getPreventiveAsynchConflictSimulationResultx, passing arg1 and arg2 in the slots
     * that SILServiceExtended names sodEngineID and idmSystemID.
     */
    public oracle.iam.grc.sod.vo.SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult(oracle.iam.grc.sod.vo.AsynchAnalysisReference[] arg0, long arg1, long arg2)
        throws oracle.iam.grc.sod.exception.SILException, oracle.iam.grc.sod.exception.SILInfrastructureException,
               oracle.iam.grc.sod.exception.SILRegistrationException, oracle.iam.grc.sod.exception.SILServiceComponentException {
         // Installs a client context only when the thread has none, so a context already set by
         // the caller is kept rather than replaced.
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         // If wrapping throws, the stack trace is printed and context stays null, and the remote
         // call below still goes ahead with a null context string.
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         // Taken after context setup, so the logged TIME covers the remote call and not the
         // wrapping. For example, a start at 1000 ms and a finally block reached at 1250 ms logs
         // 250.
         long startTime = System.currentTimeMillis();
         try {
             return SILService.getPreventiveAsynchConflictSimulationResultx(arg0, arg1, arg2, context);
          } catch (EJBException e) {
             // When the cause is an unchecked exception, the cause is rethrown so callers see its
             // real type; an IllegalArgumentException raised remotely, for example, arrives as
             // itself. Any other cause, or no cause at all (instanceof is false for null), lets
             // the EJBException itself propagate.
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             // Runs on success and on failure alike, so failed calls are timed too. The stack
             // capture and message building are skipped unless the oracle.iam.clientperf logger
             // accepts FINE.
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 // The captured trace begins at this delegate method, whose package contains no
                 // ".ui.", and the loop stops at the first match. The nearest caller from a
                 // package with a ui segment therefore wins: com.x.ui.Page matches, while
                 // com.x.uix.Page does not.
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             // Placeholders are filled in array order: API and service name, the caller's class
             // and method or the NON-UI fallbacks, elapsed milliseconds, then each argument.
             // Concatenating with "" turns null into the text null and an array into its default
             // Object.toString form instead of its elements.
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
                                           new Object[]{"getPreventiveAsynchConflictSimulationResult","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime),
                                                        ""+arg0,""+arg1,""+arg2});
             }
         }
    }

    /**
     * Forwards the long in the slot SILServiceExtended names AnalysisInputID and returns the
     * remote boolean.
     */
    public boolean isSynch(long arg0) throws oracle.iam.grc.sod.exception.SILException,
                                             oracle.iam.grc.sod.exception.SILRegistrationException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             // A primitive boolean return cannot carry null, so any failure reaches the caller as
             // an exception, never as a fallback value.
             return SILService.isSynchx(arg0, context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             // Only one argument is logged, so the format stops at {5}; for example, an input of
             // 42 appears as arg0:42.
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                           new Object[]{"isSynch","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime),
                                                        ""+arg0});
             }
         }
    }

    /**
     * The IDs come in a different order from the simulation methods: arg1, arg2 and arg3 fill the
     * sodSystemID, idmSystemID and sodEngineID slots, so the engine ID is last here but first in
     * executeSynchronousSoDSimulation.
     */
    public oracle.iam.grc.sod.vo.SoDAnalysisInput[] getDataTransformationInput(Map arg0, long arg1, long arg2, long arg3)
        throws oracle.iam.grc.sod.exception.SILRegistrationException, oracle.iam.grc.sod.exception.SILException,
               oracle.iam.grc.sod.exception.SILInfrastructureException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             // The SoDAnalysisInput[] returned here is the type both execute simulation methods
             // accept as arg0.
             return SILService.getDataTransformationInputx(arg0, arg1, arg2, arg3, context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             // Four arguments fill {5} through {8}; the Map arg0 is logged through its own
             // toString, which for AbstractMap-based maps prints every entry.
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", 
                                           new Object[]{"getDataTransformationInput","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime),
                                                        ""+arg0,""+arg1,""+arg2,""+arg3});
             }
         }
    }

    /**
     * Returns AsynchAnalysisReference[], the type that getPreventiveAsynchConflictSimulationResult
     * takes as arg0. Both methods pass arg1 and arg2 in the sodEngineID, idmSystemID order.
     */
    public oracle.iam.grc.sod.vo.AsynchAnalysisReference[] executeAsynchronousSoDSimulation(oracle.iam.grc.sod.vo.SoDAnalysisInput[] arg0,
                                                                                                 long arg1,
                                                                                                 long arg2)
        throws oracle.iam.grc.sod.exception.SILException, oracle.iam.grc.sod.exception.SILInfrastructureException,
               oracle.iam.grc.sod.exception.SILRegistrationException, oracle.iam.grc.sod.exception.SILServiceComponentException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             // The remote array is returned as received, without copying or checking it for null.
             return SILService.executeAsynchronousSoDSimulationx(arg0, arg1, arg2, context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
                                           new Object[]{"executeAsynchronousSoDSimulation","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime),
                                                        ""+arg0,""+arg1,""+arg2});
             }
         }
    }

    /**
     * Takes the same parameters in the same order as executeAsynchronousSoDSimulation, but yields
     * SoDAnalysisResult[] directly, the type the asynchronous path only reaches through
     * getPreventiveAsynchConflictSimulationResult.
     */
    public oracle.iam.grc.sod.vo.SoDAnalysisResult[] executeSynchronousSoDSimulation(oracle.iam.grc.sod.vo.SoDAnalysisInput[] arg0,
                                                                                           long arg1,
                                                                                           long arg2)
        throws oracle.iam.grc.sod.exception.SILException, oracle.iam.grc.sod.exception.SILRegistrationException,
               oracle.iam.grc.sod.exception.SILInfrastructureException,
               oracle.iam.grc.sod.exception.SILServiceComponentException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             return SILService.executeSynchronousSoDSimulationx(arg0, arg1, arg2, context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
                                           new Object[]{"executeSynchronousSoDSimulation","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime),
                                                        ""+arg0,""+arg1,""+arg2});
             }
         }
    }

    /**
     * The string is forwarded unparsed; no null or empty check is made here, so the remote
     * implementation decides how those cases behave.
     */
    public SILTopology getIdsFromTopology(String arg0) throws SILException, SILTopologyException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             // SILTopologyException from the remote side reaches the caller as thrown, since only
             // EJBException is intercepted.
             return SILService.getIdsFromTopologyx(arg0, context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                           new Object[]{"getIdsFromTopology","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime),
                                                        ""+arg0});
             }
         }
    }

    /**
     * With no arguments, the remote call receives only the context, and the raw List comes back
     * without checking or copying.
     */
    public List getSystemTypeData() throws SILRegistrationException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             return SILService.getSystemTypeDatax(context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             // With no arguments, the message ends in an empty ARGS list and the array supplies
             // only placeholders {0} through {4}.
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                                           new Object[]{"getSystemTypeData","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime)});
             }
         }
    }

    /**
     * Mirrors getSystemTypeData, differing only in the remote method called and the API name
     * logged.
     */
    public List getServiceCompData() throws SILRegistrationException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             return SILService.getServiceCompDatax(context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                                           new Object[]{"getServiceCompData","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime)});
             }
         }
    }

    /**
     * Returns nothing, so success shows only as the absence of an exception; the finally block
     * still logs the elapsed time either way.
     */
    public void registerScomps() throws SILRegistrationException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             SILService.registerScompsx(context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                                           new Object[]{"registerScomps","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime)});
             }
         }
    }

    /**
     * The two strings fill the systemTypeInfo and infoXML slots of the remote method. The returned
     * long has the same type as registerSystemContext's arg0, which SILServiceExtended names
     * systemTypeId.
     */
    public long registerSystemType(String arg0, String arg1) throws SILRegistrationException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             return SILService.registerSystemTypex(arg0, arg1, context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             // Each string is logged in full, so a long arg1 makes the FINE log line equally long.
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                                           new Object[]{"registerSystemType","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime),
                                                        ""+arg0,""+arg1});
             }
         }
    }

    /**
     * arg0, arg1 and arg2 fill the systemTypeId, systemName and connData slots of the remote
     * method, and the Map is passed as given.
     */
    public long registerSystemContext(long arg0, String arg1, Map arg2) throws SILRegistrationException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             return SILService.registerSystemContextx(arg0, arg1, arg2, context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
                                           new Object[]{"registerSystemContext","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime),
                                                        ""+arg0,""+arg1,""+arg2});
             }
         }
    }

    /**
     * Unlike the other no-argument calls, it declares SILDBException, which passes through as
     * thrown, and it returns a LookupResultSet rather than a List.
     */
    public LookupResultSet getSystemIds() throws SILDBException {
         if (ContextManager.getContext() == null) {
             ClientContextSetter.setClientContext();
         }
         String context = null;
         try {
             context = ContextManager.wrapContext();
         } catch (Exception ex) {
             ex.printStackTrace();
         }
         long startTime = System.currentTimeMillis();
         try {
             return SILService.getSystemIdsx(context);
          } catch (EJBException e) {
             if ( e.getCause() instanceof RuntimeException ) {
                 throw ((RuntimeException) e.getCause());
             } else {
                 throw e;
             }
          } finally {
             Logger clientPerfLog = Logger.getLogger("oracle.iam.clientperf");
             if (clientPerfLog.isLoggable(Level.FINE)) {
                 // Determine the calling UI class      
                 Exception ex = new Exception();
                 StackTraceElement[] trace = ex.getStackTrace();
                 StackTraceElement invoker = null;
                 for(int i=0; i<trace.length && invoker==null; i++) {
                     if (trace[i].getClassName().contains(".ui.")){
                         invoker = trace[i];
                     }
                 }
             clientPerfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                                           new Object[]{"getSystemIds","SILService",
                                                        invoker!=null ? invoker.getClassName() : "NON-UI Class",
                                                        invoker!=null ? invoker.getMethodName() : "NON-UI Method",
                                                        (System.currentTimeMillis()-startTime)});
             }
         }
    }

   /**
    * Assigns the reference used by every forwarding method. This is the only way to make an
    * instance from the no-argument constructor usable, and a null argument is not rejected.
    */
   public void setSILService(SILServiceExtended silService) {
      this.SILService = silService;
   }

   /**
    * Java serialization calls this on read. defaultReadObject keeps the stream protocol intact
    * even though no instance data was written.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      // The reference comes from the Spring bean named SILServiceEJB, not from JNDI or the value
      // held before serialization, so a deserialized delegate uses whatever that factory returns.
      SILService = SpringBeanFactory.getBean("SILServiceEJB", SILServiceExtended.class);
   }
}

/*
 * Client-side proxy that forwards every operation to a remote GCOperationsIntfExtended bean. Each
 * call goes to the matching "x"-suffixed remote method, with a wrapped caller-context token added
 * as the last argument. Every public method runs the same sequence: make sure a client context
 * exists, wrap it into a token, time the remote call, and rethrow the runtime cause of an
 * EJBException. A finally block then writes a FINE performance record naming the first stack frame
 * in a ".ui." package. The remote reference comes from the JNDI constructor, the setter, or
 * readObject after deserialization; being transient, it is never written by default serialization.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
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

import org.springframework.jndi.JndiTemplate;

/**
 * Implements Serializable, but its only instance state is the transient remote reference, which
 * readObject rebuilds on the receiving side.
 */
public class GCOperationsIntfDelegate implements GCOperationsIntf, Serializable {

    /**
     * Leaves the remote reference null, so setGCOperationsIntf must be called before any
     * forwarding method; otherwise the remote invocation inside each method throws a
     * NullPointerException, which the finally block still logs at FINE.
     */
    public GCOperationsIntfDelegate() throws NoSuchServiceException {
    }

    /**
     * Resolves the remote bean through the given JndiTemplate, picking the JNDI name and lookup
     * style according to OIMPlatformFactory.isWebSphere().
     */
    public GCOperationsIntfDelegate(JndiTemplate jt) throws NoSuchServiceException {
        try {
            if (OIMPlatformFactory.isWebSphere()) {
                // This branch looks up the bare interface name and gets an untyped object, which
                // must go through PortableRemoteObject.narrow before the cast, as RMI-IIOP stubs
                // require.
                Object obj = jt.lookup("Thor.API.Operations.GCOperationsIntfRemote");
                GCOperationsIntf = (GCOperationsIntfExtended) PortableRemoteObject.narrow(obj,GCOperationsIntfExtended.class);
            } else {
                // The other branch uses the combined "bean#interface" name and lets the template
                // do a typed lookup, so no narrowing is needed.
                GCOperationsIntf = jt.lookup( "ejb.stateless.GCOperationsIntf#Thor.API.Operations.GCOperationsIntfRemote", GCOperationsIntfExtended.class);
            }
        } catch (NamingException e) {
            // Any naming failure, such as a missing binding or a type mismatch reported by the
            // template, reaches the caller as NoSuchServiceException with the original
            // NamingException as its cause.
            throw new NoSuchServiceException(e);
        }
    }

    
    /**
     * Forwards to lookupx. The steps below are repeated almost word for word in every other public
     * method, so a change to one usually belongs in all of them.
     */
    public com.selmedor.xl.gc.vo.designtime.GenericAdapter lookup(java.lang.String adpType) throws tcAPIException,tcAPIException {
    // A new client context is set only when ContextManager reports none, so a context the caller
    // already established is reused, not replaced.
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    // wrapContext turns the current context into the string token sent as the last remote
    // argument. If it throws, the trace is printed and the remote call still goes ahead with a
    // null token.
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         // FINE records for all methods go to this one named logger, so a single logging level
         // setting switches tracing on or off for the whole delegate.
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         // The clock starts after context setup. The logged time therefore covers the remote call
         // plus the stack scan in finally, but not wrapContext.
         long startMillis=System.currentTimeMillis();
         try {
         return GCOperationsIntf.lookupx(adpType,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          // The finally block runs whether the call returned or threw, so failures are logged with
          // their elapsed time too. All of the stack work below is skipped unless FINE is enabled.
          if (traceLogger.isLoggable(Level.FINE)) {
           // A new exception that is never thrown, used only to capture the current call stack.
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              // Stops at the first frame whose class name contains ".ui.". Frame 0 is this method
              // in Thor.API.Operations and never matches. Example: for the stack
              // [GCOperationsIntfDelegate.lookup, a.b.ui.Form.load, a.b.ui.Main.run], stelem
              // becomes Form.load.
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         // The Logger fills {0} to {5} from the array in order: method name, interface label,
         // caller class and method ("NON-UI Class"/"NON-UI Method" when nothing matched), elapsed
         // milliseconds, and the argument as text. For example, start 1000 and end 1042 logs
         // TIME:[42]. The concatenation prints a null argument as "null".
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "lookup" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+adpType+"" });
     }    
    }
    }
    /**
     * Same sequence as lookup, aimed at getColumnNamesx; returns whatever ArrayList the remote
     * side gives back.
     */
    public java.util.ArrayList getColumnNames(java.lang.String adpType) throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         // The token goes after the single business argument, the same order every one-argument
         // method uses.
         return GCOperationsIntf.getColumnNamesx(adpType,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         // The label in element 0 must match this method's name, because the log line is the only
         // place that says which operation was timed.
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "getColumnNames" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+adpType+"" });
     }    
    }
    }
    /**
     * Forwards to connectorLookupx and returns its primitive boolean result directly.
     */
    public boolean connectorLookup(java.lang.String connName) throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         return GCOperationsIntf.connectorLookupx(connName,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         // connName is stringified here only after the call, so the value logged is the one that
         // was sent.
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "connectorLookup" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+connName+"" });
     }    
    }
    }
    /**
     * Forwards the validation map to formValidationResultsx and returns the map it yields.
     */
    public java.util.HashMap formValidationResults(java.util.HashMap validationData) throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         // The argument is passed by reference to the remote proxy. Whether the server sees a copy
         // depends on the remote invocation layer, not on this code.
         return GCOperationsIntf.formValidationResultsx(validationData,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         // The whole map is rendered through its toString, so a large validationData makes a
         // correspondingly long FINE record.
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "formValidationResults" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+validationData+"" });
     }    
    }
    }
    /**
     * A void forwarder. Nothing is returned inside the try, and the finally still logs once
     * setParentVersionx completes or fails.
     */
    public void setParentVersion(java.util.HashMap validationData) throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
          // The result, if any, is not used; the call is made only for its effect on the server.
          GCOperationsIntf.setParentVersionx(validationData,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "setParentVersion" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+validationData+"" });
     }    
    }
    }
    /**
     * Returns the long produced by saveConnectorDefinitionx for the connector definition passed
     * in.
     */
    public long saveConnectorDefinition(com.selmedor.xl.gc.vo.designtime.GenericAdapter connDef) throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         // Any remote runtime failure during the save reaches the caller through the EJBException
         // unwrapping below, not as a return value.
         return GCOperationsIntf.saveConnectorDefinitionx(connDef,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         // The definition object is logged through its toString; with a default implementation
         // that is just a class name and hash code.
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "saveConnectorDefinition" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+connDef+"" });
     }    
    }
    }
    /**
     * Passes the search map unchanged to findConnectorDefinitionsx and returns its tcResultSet.
     */
    public tcResultSet findConnectorDefinitions(java.util.Map searchCriteria) throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         // An empty or null criteria map is sent as is; this method does no validation of its own.
         return GCOperationsIntf.findConnectorDefinitionsx(searchCriteria,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "findConnectorDefinitions" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+searchCriteria+"" });
     }    
    }
    }
    /**
     * Forwards the resource name to checkResourceObjectx and returns its String result unchanged.
     */
    public java.lang.String checkResourceObject(java.lang.String resourceName) throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         // Same token-last argument order; the returned string is not inspected here.
         return GCOperationsIntf.checkResourceObjectx(resourceName,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "checkResourceObject" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+resourceName+"" });
     }    
    }
    }
    /**
     * Takes no arguments, so the context token is the only value sent to getDefaultDateFormatx.
     */
    public java.lang.String getDefaultDateFormat() throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         return GCOperationsIntf.getDefaultDateFormatx(ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         // With no arguments the pattern ends in the literal "ARGS: []" and the array holds five
         // values for {0} to {4}. The trailing comma in the initializer adds no element.
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] { "getDefaultDateFormat" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
          });
     }    
    }
    }
    /**
     * Returns the HashMap from getUserFieldUpdtedTasksx; the token is again the sole remote
     * argument.
     */
    public java.util.HashMap getUserFieldUpdtedTasks() throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         return GCOperationsIntf.getUserFieldUpdtedTasksx(ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         // Uses the five-value, no-argument log layout shared with getDefaultDateFormat,
         // isGTCAutoImport, getName and close.
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] { "getUserFieldUpdtedTasks" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
          });
     }    
    }
    }
    /**
     * The only forwarder with two business arguments; both go before the token, in declaration
     * order.
     */
    public boolean isValidFieldProperty(java.lang.String fieldName,java.lang.String propertyName) throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         // Remote argument order is fieldName, propertyName, ctx_token; swapping the first two
         // would still compile, since both are Strings.
         return GCOperationsIntf.isValidFieldPropertyx(fieldName,propertyName,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         // Two arguments need two placeholders, {5} and {6}, fed by the last two array elements.
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[] { "isValidFieldProperty" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+fieldName+"", ""+propertyName+"" });
     }    
    }
    }
    /**
     * Forwards one field name to getFieldValuesx and returns the List it yields.
     */
    public java.util.List getFieldValues(java.lang.String fieldName) throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         return GCOperationsIntf.getFieldValuesx(fieldName,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "getFieldValues" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+fieldName+"" });
     }    
    }
    }
    /**
     * Boolean query with no arguments; the answer comes entirely from isGTCAutoImportx on the
     * server.
     */
    public boolean isGTCAutoImport() throws tcAPIException,tcAPIException {
    if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         return GCOperationsIntf.isGTCAutoImportx(ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] { "isGTCAutoImport" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
          });
     }    
    }
    }
    /**
     * Declares tcAPIException once, unlike the other query methods, but runs the same forwarding
     * steps.
     */
    public java.lang.String getName() throws tcAPIException {
   if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
         // The returned name is whatever getNamex reports for the wrapped context.
         return GCOperationsIntf.getNamex(ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] { "getName" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
          });
     }    
    }
    }
    /**
     * Declares no checked exception, so only unchecked ones, including EJBException or its
     * unwrapped cause, can leave it. It forwards to closex but does not clear the local reference,
     * so later calls still reach the same remote object.
     */
    public void close() {
   if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
          // Context setup and wrapping run even here, so the server receives a token with the
          // close request.
          GCOperationsIntf.closex(ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[] { "close" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
          });
     }    
    }
    }
    /**
     * setCountry, setLanguage and setVariant keep no local copy of the value. Each call is sent
     * straight to the server, so that setting lives only on the remote side.
     */
    public void setCountry(java.lang.String country) {
   if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
          // The country string travels ahead of the token, like the other one-argument setters.
          GCOperationsIntf.setCountryx(country,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "setCountry" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+country+"" });
     }    
    }
    }
    /**
     * Same shape as setCountry, aimed at setLanguagex.
     */
    public void setLanguage(java.lang.String language) {
   if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace();    
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
          // Exceptions from setLanguagex follow the same unwrapping path as the query methods.
          GCOperationsIntf.setLanguagex(language,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "setLanguage" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+language+"" });
     }    
    }
    }
    /**
     * Same shape as setCountry, aimed at setVariantx.
     */
    public void setVariant(java.lang.String variant) {
   if (ContextManager.getContext() == null)
       ClientContextSetter.setClientContext();
    String ctx_token = null;
    try{
    ctx_token = ContextManager.wrapContext();
   } catch (Exception e) {
    e.printStackTrace(); 
    }
         Exception stack=null;
         Logger traceLogger=Logger.getLogger("oracle.iam.clientperf");
         long startMillis=System.currentTimeMillis();
         try {
          GCOperationsIntf.setVariantx(variant,ctx_token);
         } catch (EJBException e) {
           if (e.getCause() instanceof RuntimeException) {
             throw (RuntimeException)e.getCause();
           }
          throw e;
        } finally {
          if (traceLogger.isLoggable(Level.FINE)) {
           stack =new Exception();
              StackTraceElement[] stacks = stack.getStackTrace();
              StackTraceElement stelem=null;
              for (int i=0;i<stacks.length && stelem==null;i++) {
                 if (stacks[i].getClassName().contains(".ui.")) {
                 stelem = stacks[i];
              }
               }
         // The variant is logged as text, so a null variant appears as "null" in the ARGS section.
         traceLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[] { "setVariant" , "GCOperationsIntf",(stelem!=null?stelem.getClassName():"NON-UI Class"),(stelem!=null?stelem.getMethodName():"NON-UI Method"),(System.currentTimeMillis()-startMillis) ,
         ""+variant+"" });
     }    
    }
    }
    /**
     * Remote reference used by every forwarding method. Being transient, default serialization
     * skips it, and readObject refills it.
     */
    private transient GCOperationsIntfExtended GCOperationsIntf;
    /**
     * Replaces the remote reference without any check; passing null puts the delegate back in the
     * state left by the no-arg constructor.
     */
    public void setGCOperationsIntf(GCOperationsIntfExtended GCOperationsIntf) {
        this.GCOperationsIntf = GCOperationsIntf;
    }

    /**
     * Custom deserialization hook, looked up by the serialization mechanism through its exact
     * private signature.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must run first to consume the serialized fields in the order the stream expects, even
        // though the only field is transient.
        in.defaultReadObject();
        // Rebinds from the Spring bean named "GCOperationsIntfEJB" in the receiving JVM, not
        // through the JNDI path the constructor used.
        this.GCOperationsIntf = SpringBeanFactory.getBean("GCOperationsIntfEJB",GCOperationsIntfExtended.class);
    }

}

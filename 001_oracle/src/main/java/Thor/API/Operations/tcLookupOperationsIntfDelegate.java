/*
 * Forwards lookup-table operations from a client to a remote bean whose methods take the same
 * arguments plus a serialized caller context. The constructor taking a JndiTemplate, the setter or
 * deserialization supplies the remote handle, and every forwarding method reads it. Each
 * forwarding method runs the same four steps: make sure a thread context exists, serialize it with
 * ContextManager.wrapContext, call the matching "x" method on the remote bean, then, in a finally
 * block, log the elapsed time and the nearest UI caller when FINE logging is on. A
 * RuntimeException that arrives wrapped in an EJBException is unwrapped, so callers see the
 * server's own unchecked exception.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateLookupCodeException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidColumnException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNoLookupException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.ProvisioningData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.Map;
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
 * Implements the lookup interface only by delegation and holds no lookup data of its own. It is
 * Serializable, but the remote handle is transient, so a deserialized copy gets a fresh handle
 * from readObject rather than carrying the old stub.
 */
public class tcLookupOperationsIntfDelegate implements tcLookupOperationsIntf, Serializable {

	/**
	 * The remote bean that every public method forwards to. It is transient, so serialization
	 * skips it. After the no-arg constructor it stays null until settcLookupOperationsIntf is
	 * called, and any forwarding method called before that fails with a NullPointerException at
	 * its remote call.
	 */
	private transient tcLookupOperationsIntfExtended tcLookupOperationsIntf;
  
/**
 * Leaves the remote handle null, so the caller must supply one through settcLookupOperationsIntf
 * before calling any lookup method. The throws clause matches the JNDI constructor, but this body
 * throws nothing.
 */
public tcLookupOperationsIntfDelegate()
    throws NoSuchServiceException {}


  /**
   * Resolves the remote bean through the given JndiTemplate. The name looked up depends on the
   * platform, and any NamingException is converted to NoSuchServiceException, so a failed
   * constructor never returns a half-built delegate.
   */
  public tcLookupOperationsIntfDelegate(JndiTemplate template) throws NoSuchServiceException
    {
      try
      {
            // When isWebSphere reports true, the object from the plain remote-interface name is
            // passed through PortableRemoteObject.narrow, the RMI-IIOP way to turn a looked-up
            // stub into the interface type; a direct cast of such a stub can fail. Otherwise the
            // template's typed lookup uses the "ejb.stateless...#interface" name and returns the
            // object already typed.
            if(OIMPlatformFactory.isWebSphere()) {tcLookupOperationsIntf = (tcLookupOperationsIntfExtended)PortableRemoteObject.narrow(template.lookup("Thor.API.Operations.tcLookupOperationsIntfRemote"), tcLookupOperationsIntfExtended.class);}
      else {tcLookupOperationsIntf = template.lookup("ejb.stateless.tcLookupOperationsIntf#Thor.API.Operations.tcLookupOperationsIntfRemote", tcLookupOperationsIntfExtended.class);}
      }
      catch(NamingException e){
        // Keeps the NamingException as the cause, so the missing JNDI name stays visible in the
        // stack trace.
        throw new NoSuchServiceException(e);
      }
    }

/**
 * Returns the rows of one lookup code, forwarding to getLookupValuesx. The pattern used here
 * repeats in every public method below, so the comments in this method cover it for all of them.
 * Only the argument list, the remote method called and the logged argument placeholders differ.
 */
public tcResultSet getLookupValues(String lookupCode)
    throws tcAPIException, tcInvalidLookupException, Thor.API.Exceptions.tcAPIException {
      // wrapContext serializes the current thread's context, so one must exist first. If none is
      // set, ClientContextSetter creates a client context before anything is wrapped.
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      // If wrapping throws, the stack trace is printed and the call goes ahead with
      // lSerializedContext still null. The remote bean then receives null as its context argument.
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      // The start time is taken after the context work, so the logged TIME covers only the remote
      // call. Because it is read in finally, the time is logged whether the call returns or
      // throws.
      long lBegin = System.currentTimeMillis();
      try{
        // The returned value is computed before the finally block runs, so logging cannot change
        // or delay what the caller gets. The catch below rethrows the EJBException's cause when
        // that cause is a RuntimeException. For example, a server-side IllegalArgumentException
        // wrapped by the container reaches the caller as IllegalArgumentException. Any other
        // cause, including none, rethrows the EJBException itself, and checked lookup exceptions
        // from the bean pass through untouched.
        return tcLookupOperationsIntf.getLookupValuesx(lookupCode, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          // The logger is fetched by name on each call, and isLoggable gates the rest. The stack
          // capture and message building below cost nothing unless FINE is enabled for that
          // logger.
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                // A new Exception is built only to read the current call stack; it is never
                // thrown. Element 0 is this method, and later elements walk outward through its
                // callers.
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                // Keeps the first frame, counting from the innermost, whose class name contains
                // ".ui.". For example, a caller class in package "a.ui.pages" matches, but
                // "a.uikit.Page" does not, because the text needs a dot after "ui". The loop
                // condition stops at the first match, so stack is the nearest UI caller, or null
                // if none.
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                // MessageFormat fills {0}-{4} with method name, interface name, UI class, UI
                // method and elapsed milliseconds, then {5} onward with the arguments. Each
                // argument is concatenated to "", so a null lookupCode logs as "null" rather than
                // throwing. When no UI frame was found, the placeholder text "NON-UI Class" and
                // "NON-UI Method" is logged instead.
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getLookupValues","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode});
            }
      }
      }
      
      
      /**
       * Paged variant of getLookupValues. firstRecord and numRecords are forwarded unchanged, with
       * no range check in this class, so negative or too-large values are left for the remote side
       * to handle.
       */
      public tcResultSet getLookupValues(String lookupCode, int firstRecord, int numRecords)
    throws tcAPIException, tcInvalidLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getLookupValuesx(lookupCode, firstRecord, numRecords, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                // Three arguments map to placeholders {5}, {6} and {7}. The ints are turned into
                // decimal strings by the "" concatenation, so firstRecord 20 and numRecords 10 log
                // as "arg1:20  arg2:10".
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",new Object[]{"getLookupValues","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode,""+firstRecord,""+numRecords});
            }
      }
      }
      
      
      /**
       * Filtered variant. The Map is passed by reference to the remote call and logged through its
       * toString, so the log shows the entries in the map's own iteration order.
       */
      public tcResultSet getLookupValues(String lookupCode, Map filter)
    throws tcAPIException, tcInvalidLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        // Forwards to the getLookupValuesx overload taking a Map, chosen at compile time by the
        // static argument types.
        return tcLookupOperationsIntf.getLookupValuesx(lookupCode, filter, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"getLookupValues","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode,""+filter});
            }
      }
      }
      
      
      /**
       * Filtered, locale-aware variant. The Locale is forwarded unchanged and logged via toString,
       * for example "en_US"; a null Locale logs as "null".
       */
      public tcResultSet getLookupValues(String lookupCode, Map fltmap, Locale lang)
    throws tcAPIException, tcInvalidLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getLookupValuesx(lookupCode, fltmap, lang, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",new Object[]{"getLookupValues","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode,""+fltmap,""+lang});
            }
      }
      }
      
      
      /**
       * Creates a lookup code on the remote side. The method is void, so only exceptions report
       * failure; the declared tcDuplicateLookupCodeException comes from the remote addLookupCodex.
       */
      public void addLookupCode(String lookupCode)
    throws tcAPIException, tcDuplicateLookupCodeException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        // No return value, but the finally block still logs the timing and argument exactly as the
        // query methods do.
        tcLookupOperationsIntf.addLookupCodex(lookupCode, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"addLookupCode","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode});
            }
      }
      }
      
      
      /**
       * Adds one entry under a lookup code. The five strings go to addLookupValuex in the same
       * order, with the serialized context appended last.
       */
      public void addLookupValue(String lookupCode, String codeKey, String decode, String language, String country)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        tcLookupOperationsIntf.addLookupValuex(lookupCode, codeKey, decode, language, country, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                // Five arguments use placeholders {5} through {9}. If a parameter is added, both
                // the format string and the Object array need a new slot, or MessageFormat leaves
                // the placeholder text unfilled in the log.
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",new Object[]{"addLookupValue","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode,""+codeKey,""+decode,""+language,""+country});
            }
      }
      }
      
      
      /**
       * Looks up rows for one encoded value within a lookup code. Both strings are forwarded as
       * given, with no trimming or null check here.
       */
      public tcResultSet getLookupValuesForEncoded(String lookupCode, String encodedValue)
    throws tcAPIException, tcInvalidLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getLookupValuesForEncodedx(lookupCode, encodedValue, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"getLookupValuesForEncoded","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode,""+encodedValue});
            }
      }
      }
      
      
      /**
       * Searches lookup definitions by a filter map. The throws clause names tcAPIException twice,
       * which Java accepts; only tcInvalidAttributeException is an additional checked type.
       */
      public tcResultSet findAvailableLookups(Map filter)
    throws tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.findAvailableLookupsx(filter, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"findAvailableLookups","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+filter});
            }
      }
      }
      
      
      /**
       * First of four getLookupValuesForColumn overloads, each forwarding to the
       * getLookupValuesForColumnx overload with the same leading parameters plus the context
       * string.
       */
      public tcResultSet getLookupValuesForColumn(String columnName)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        // Only the column name and context are sent, with no filter map.
        return tcLookupOperationsIntf.getLookupValuesForColumnx(columnName, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getLookupValuesForColumn","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+columnName});
            }
      }
      }
      
      
      /**
       * Adds a filter map to the column query. Only map and column name reach the remote call, and
       * the log records both.
       */
      public tcResultSet getLookupValuesForColumn(String columnName, Map filter)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getLookupValuesForColumnx(columnName, filter, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"getLookupValuesForColumn","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+columnName,""+filter});
            }
      }
      }
      
      
      /**
       * Widest column overload. faultId is a long and provData a ProvisioningData value; both are
       * forwarded as-is, and the log shows faultId in decimal and provData through its toString.
       */
      public tcResultSet getLookupValuesForColumn(String columnName, Map filter, long faultId, ProvisioningData provData)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        // Argument order here must match the remote method: columnName, filter, faultId, provData,
        // then the context string.
        return tcLookupOperationsIntf.getLookupValuesForColumnx(columnName, filter, faultId, provData, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",new Object[]{"getLookupValuesForColumn","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+columnName,""+filter,""+faultId,""+provData});
            }
      }
      }
      
      
      /**
       * Column query with a fault id but no ProvisioningData. Because Java resolves it by
       * parameter types, passing a long third argument selects this overload, not the one taking
       * ProvisioningData.
       */
      public tcResultSet getLookupValuesForColumn(String columnName, Map filter, long faultId)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getLookupValuesForColumnx(columnName, filter, faultId, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",new Object[]{"getLookupValuesForColumn","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+columnName,""+filter,""+faultId});
            }
      }
      }
      
      
      /**
       * Column query with ProvisioningData but no fault id, forwarded to the matching
       * four-argument getLookupValuesForColumnx.
       */
      public tcResultSet getLookupValuesForColumn(String columnName, Map filter, ProvisioningData provData)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getLookupValuesForColumnx(columnName, filter, provData, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",new Object[]{"getLookupValuesForColumn","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+columnName,""+filter,""+provData});
            }
      }
      }
      
      
      /**
       * Returns a single String from the remote side rather than a result set; the delegate
       * returns it unchanged, null included.
       */
      public String getLookupCodeForColumn(String columnName)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getLookupCodeForColumnx(columnName, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getLookupCodeForColumn","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+columnName});
            }
      }
      }
      
      
      /**
       * Forwards to getContextAgnosticLookupValuesForColumnx. Like every other method here, it
       * still sends the serialized caller context as the last argument.
       */
      public tcResultSet getContextAgnosticLookupValuesForColumn(String columnname)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getContextAgnosticLookupValuesForColumnx(columnname, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getContextAgnosticLookupValuesForColumn","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+columnname});
            }
      }
      }
      
      
      /**
       * Removes one entry identified by lookup code and code key. The method is void, so success
       * is only the absence of an exception.
       */
      public void removeLookupValue(String lookupCode, String codeKey)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        tcLookupOperationsIntf.removeLookupValuex(lookupCode, codeKey, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"removeLookupValue","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode,""+codeKey});
            }
      }
      }
      
      
      /**
       * Six-string update overload. Placeholders run from {5} to {10} for lookupCode, oldCodeKey,
       * newCodeKey, decode, language and country, so the log shows the old and new keys side by
       * side.
       */
      public void updateLookupValue(String lookupCode, String oldCodeKey, String newCodeKey, String decode, String language, String country)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        tcLookupOperationsIntf.updateLookupValuex(lookupCode, oldCodeKey, newCodeKey, decode, language, country, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",new Object[]{"updateLookupValue","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode,""+oldCodeKey,""+newCodeKey,""+decode,""+language,""+country});
            }
      }
      }
      
      
      /**
       * Map-based update overload, forwarded to updateLookupValuex with the attributes map between
       * the key and the context. It declares tcInvalidAttributeException, which the string
       * overload does not.
       */
      public void updateLookupValue(String lookupCode, String codeKey, Map attributes)
    throws tcAPIException, tcInvalidLookupException, tcInvalidAttributeException, tcInvalidValueException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        tcLookupOperationsIntf.updateLookupValuex(lookupCode, codeKey, attributes, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",new Object[]{"updateLookupValue","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode,""+codeKey,""+attributes});
            }
      }
      }
      
      
      /**
       * Removes a whole lookup code through removeLookupCodex. It has the same wrap, call, unwrap
       * and log sequence as the value-level remove.
       */
      public void removeLookupCode(String lookupCode)
    throws tcInvalidLookupException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        tcLookupOperationsIntf.removeLookupCodex(lookupCode, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"removeLookupCode","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode});
            }
      }
      }
      
      
      /**
       * Updates attributes of a lookup code through a map. The map is passed to the remote call as
       * given, and the log records it through its toString.
       */
      public void updateLookupCode(String lookupCode, Map attributes)
    throws tcInvalidLookupException, tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        tcLookupOperationsIntf.updateLookupCodex(lookupCode, attributes, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"updateLookupCode","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupCode,""+attributes});
            }
      }
      }
      
      
      /**
       * Returns a decoded string for a column's encoded value. The only declared checked exception
       * is tcAPIException, so any other server failure reaches the caller unchecked, unwrapped by
       * the EJBException handling.
       */
      public String getDecodedValueForColumnEncodedValue(String columnname, String encodedvalue)
    throws tcAPIException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getDecodedValueForColumnEncodedValuex(columnname, encodedvalue, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"getDecodedValueForColumnEncodedValue","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+columnname,""+encodedvalue});
            }
      }
      }
      
      
      /**
       * Same shape as the column-based decode, but keyed by lookup code. The two calls differ only
       * in the first argument and the remote method used.
       */
      public String getDecodedValueForEncodedValue(String lookupcode, String encodedvalue)
    throws tcAPIException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getDecodedValueForEncodedValuex(lookupcode, encodedvalue, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"getDecodedValueForEncodedValue","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+lookupcode,""+encodedvalue});
            }
      }
      }
      
      
      /**
       * Returns lookup details matching a filter map, forwarded to findLookupsDetailsx.
       */
      public tcResultSet findLookupsDetails(Map filter)
    throws tcInvalidAttributeException, Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.findLookupsDetailsx(filter, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"findLookupsDetails","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+filter});
            }
      }
      }
      
      
      /**
       * Sends only the serialized context, since the method takes no arguments.
       */
      public String getName()
    throws Thor.API.Exceptions.tcAPIException {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        return tcLookupOperationsIntf.getNamex(lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                // The format ends with "ARGS: []" and the array holds exactly five values for
                // {0}-{4}, so no argument slots remain unfilled.
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getName","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin)});
            }
      }
      }
    
    
    /**
     * Declares no checked exceptions, so only unchecked ones can leave it, including a
     * RuntimeException unwrapped from an EJBException. The remote closex is still called with a
     * fresh serialized context.
     */
    public void close()
            {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        // Calling close does not clear the local handle, so later calls on this delegate still
        // reach the same remote bean.
        tcLookupOperationsIntf.closex(lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"close","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin)});
            }
      }
            }
    /**
     * Forwards the country string to setCountryx. It follows the same context, unwrap and timing
     * steps as the query methods and declares no checked exceptions.
     */
    public void setCountry(String country)
            {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        tcLookupOperationsIntf.setCountryx(country, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setCountry","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+country});
            }
      }
            }
    /**
     * Forwards the language string to setLanguagex, with the same steps and no checked exceptions
     * declared.
     */
    public void setLanguage(String language)
            {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        tcLookupOperationsIntf.setLanguagex(language, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setLanguage","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+language});
            }
      }
            }
    /**
     * Forwards the variant string to setVariantx, in the same way as the country and language
     * setters.
     */
    public void setVariant(String variant)
            {
      if(ContextManager.getContext()==null){ClientContextSetter.setClientContext();}

      String lSerializedContext = null;
      try {lSerializedContext = ContextManager.wrapContext();}
      catch(Exception exception){exception.printStackTrace();}
      long lBegin = System.currentTimeMillis();
      try{
        tcLookupOperationsIntf.setVariantx(variant, lSerializedContext);
      }catch(EJBException e) {if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause(); else throw e;}
      finally
      {
          Logger log = Logger.getLogger("oracle.iam.clientperf");
          if (log.isLoggable(Level.FINE))
            {
                StackTraceElement[] stacks = (new Exception()).getStackTrace();
                StackTraceElement stack = null;
                for(int i=0;i<stacks.length && stack == null;i++){ if(stacks[i].getClassName().contains(".ui.")){stack = stacks[i];}}
                log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"setVariant","tcLookupOperationsIntf",(stack!=null)? stack.getClassName():"NON-UI Class",(stack!=null)? stack.getMethodName():"NON-UI Method",new Long(System.currentTimeMillis()-lBegin),""+variant});
            }
      }
            }

			/**
			 * Installs or replaces the remote handle directly, bypassing JNDI. This is the step
			 * that makes a delegate built with the no-arg constructor usable, and later calls go
			 * to whichever handle was set last.
			 */
			public void settcLookupOperationsIntf(tcLookupOperationsIntfExtended intf) {
				this.tcLookupOperationsIntf = intf;
			}

	/**
	 * Custom deserialization hook. Because the handle is transient, it arrives as null and must be
	 * restored here before any lookup method is called on the copy.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// defaultReadObject has to run first, following the serialization rule that default fields
		// are read before custom logic. This class has no non-transient instance fields, so it
		// only consumes the default data.
		ois.defaultReadObject();
		// Restores the handle from the Spring bean named "tcLookupOperationsIntfEJB" rather than
		// from JNDI, so a deserialized delegate does not depend on the JndiTemplate that built the
		// original.
		tcLookupOperationsIntf = SpringBeanFactory.getBean("tcLookupOperationsIntfEJB", tcLookupOperationsIntfExtended.class);
	}
}

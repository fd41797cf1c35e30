/*
 * Client-side proxy for the object-operations API: each operation method forwards to a remote
 * tcObjectOperationsIntfExtended bean, whose methods carry an "x" suffix and take one extra String
 * at the end holding the caller's wrapped context. The remote reference comes from one of three
 * places: JNDI in the JndiTemplate constructor, a direct set through settcObjectOperationsIntf, or
 * the Spring bean factory when a serialized delegate is read back. The no-argument constructor
 * sets none of them, so one of the other routes must run before any operation. Every operation
 * follows the same steps: ensure a client context exists, wrap it into a string, time the remote
 * call, unwrap an EJBException that carries a RuntimeException, and in a finally block write a
 * FINE record to the oracle.iam.clientperf logger. The only state is the transient remote
 * reference, so the locale setters and close act only on the remote side.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcCycleDetectedException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Serializable, but the one field is transient and is not written, so a serialized delegate
 * carries no remote proxy; readObject below supplies a fresh one on the reading side.
 */
public class tcObjectOperationsIntfDelegate implements tcObjectOperationsIntf, Serializable
{
	/**
	 * The remote bean every operation forwards to. It is null after the no-argument constructor
	 * until settcObjectOperationsIntf runs. Until then each operation throws a
	 * NullPointerException at the remote call. That exception is not an EJBException, so it passes
	 * the catch block untouched, and the finally block still writes its PerfDebug record when FINE
	 * is on.
	 */
	private transient tcObjectOperationsIntfExtended tcObjectOperationsIntf;

	/**
	 * Leaves the remote reference null, so a delegate built this way is unusable until
	 * settcObjectOperationsIntf is called. The declared NoSuchServiceException cannot be raised by
	 * this empty body.
	 */
	public tcObjectOperationsIntfDelegate()
		throws NoSuchServiceException
	{
	}

	/**
	 * Resolves the remote bean once, at construction. Later calls reuse this reference and never
	 * repeat the lookup, so a stale binding shows up only as failures on the remote calls.
	 */
	public tcObjectOperationsIntfDelegate(JndiTemplate jndiTemplate)
		throws NoSuchServiceException
	{
		// Both branches assign the field. A failed lookup leaves the constructor by the throw
		// below, so no half-built delegate is returned from this path.
		try
		{
			// On WebSphere the plain remote interface name is looked up and narrowed with
			// PortableRemoteObject.narrow, which RMI-IIOP stubs need before a cast. A
			// ClassCastException from that narrow or cast is not a NamingException and escapes
			// unwrapped. Other servers use the mapped name of the form
			// "ejb.stateless...#interface" with Spring's typed lookup, where a type mismatch is
			// reported as a NamingException and so is wrapped below.
			if (OIMPlatformFactory.isWebSphere())
				tcObjectOperationsIntf = (tcObjectOperationsIntfExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("Thor.API.Operations.tcObjectOperationsIntfRemote"), tcObjectOperationsIntfExtended.class);
			else
				tcObjectOperationsIntf = jndiTemplate.lookup("ejb.stateless.tcObjectOperationsIntf#Thor.API.Operations.tcObjectOperationsIntfRemote", tcObjectOperationsIntfExtended.class);
		}
		catch (NamingException e)
		{
			// Any naming failure, such as a missing binding, becomes NoSuchServiceException with
			// the original exception as its cause, so callers handle one exception type whichever
			// server was probed.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Filter-map search whose steps are the template every operation below repeats. The map is
	 * passed to the remote bean as given. Nothing here reads or checks it, so a null map is sent
	 * on as null.
	 */
	public tcResultSet findObjects(Map filter)
		throws tcAPIException, tcAPIException {
	  
	  // A client context is created only when none is bound yet. A context the caller already set
	  // up is kept and sent as it is, never replaced.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  // Starts as null so that a failure in wrapContext leaves null as the context argument of the
	  // remote call.
	  String contextString = null;
	  // A wrapping failure is only printed to standard error and does not stop the call. The
	  // remote method then receives null as its last argument, and any rejection of that comes
	  // back from the bean, not from this class.
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  // Taken before the remote call and read again in finally, so the logged time covers the
	  // whole round trip and is written on failure as well. For example, a start of 1000 and a
	  // finally reached at 1250 log TIME:[250].
	  long startTime = System.currentTimeMillis();
	  try {
	    // The tcResultSet is returned straight from the remote call. Checked exceptions declared
	    // by the bean are not EJBExceptions, so they skip the catch block and reach the caller
	    // unchanged.
	    return tcObjectOperationsIntf.findObjectsx(
	                                            filter ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // A container-wrapped runtime failure is unwrapped so the caller sees the original
	    // RuntimeException type. An EJBException whose cause is a checked exception, or whose
	    // cause is null, fails the instanceof test and is rethrown whole.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    // Runs in finally, so the record is written after a normal return and after any exception
	    // alike. The logger is looked up again on every call and is not held in a field.
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    // The stack capture and frame scan cost a new Exception and a walk over every frame, so
	    // they run only when FINE is enabled for this logger. Otherwise the finally block does
	    // nothing beyond the level check.
	    if (log.isLoggable(Level.FINE)) {
	      // The Exception is built only to read the current call stack and is never thrown. Frame
	      // 0 is this method itself.
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      // The loop stops at the first frame whose class name contains ".ui.", which is the
	      // innermost UI caller. This delegate's own frame, in package Thor.API.Operations, never
	      // matches. For example, the frames [tcObjectOperationsIntfDelegate.findObjects,
	      // a.ui.SearchPage.run, ...] yield SearchPage.run. If no frame matches, both UI slots
	      // fall back to the NON-UI texts.
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Placeholders {0} to {5} take the public method name, the interface name, the UI class
	      // and method, the elapsed milliseconds and the filter. filter + "" turns a null map into
	      // the text "null" rather than failing inside the finally block.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "findObjects", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), filter +"" });
	    }
	  }
	}
	// Revoke application instance
	public void revokeAppsForOrganizations(long[] objectId,long[] orgId)
		throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException {
	  
	  // Bulk revoke over two id arrays sent together in one remote call. This class compares
	  // neither their lengths nor their contents, and null or empty arrays go on to the bean
	  // untouched. tcBulkException, like the not-found exceptions, is checked and reaches the
	  // caller unchanged.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  // Timing and context handling are the same as in findObjects. The only per-method
	  // differences are the remote method called and the arguments logged.
	  long startTime = System.currentTimeMillis();
	  try {
	    // Void remote call. Success shows only as the absence of an exception, and the elapsed
	    // time is logged whether or not it throws.
	    tcObjectOperationsIntf.revokeAppsForOrganizationsx(
	                                            objectId,orgId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Each array is joined with an empty string, which uses the array's identity text, for a
	      // long[] "[J@" followed by a hash code. This record therefore shows neither the ids nor
	      // how many were sent.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "revokeAppsForOrganizations", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , orgId +"" });
	    }
	  }
	}
	// Enable application instance
	public void enableAppsForOrganizations(long[] objectId,long[] orgId)
		throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException {
	  
	  // Same steps as revokeAppsForOrganizations; only the remote method reached differs. The
	  // first array holds object ids and the second organization ids. Both are long[], so a
	  // swapped pair still compiles.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The wrapped context string goes last, after both arrays, as it does in every x-suffixed
	    // remote call in this class.
	    tcObjectOperationsIntf.enableAppsForOrganizationsx(
	                                            objectId,orgId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Logged under the public name enableAppsForOrganizations, not the remote x-suffixed
	      // name, so PerfDebug records group by the API the caller used.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "enableAppsForOrganizations", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , orgId +"" });
	    }
	  }
	}
	// Disable application instance
	public void disableAppsForOrganizations(long[] objectId,long[] orgId)
		throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException {
	  
	  // The third organization-level bulk operation. It differs from enable and revoke only in the
	  // remote method it reaches, and it declares the same four distinct checked exceptions in the
	  // same order.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // If wrapping the context failed above, contextString is null here, and the bean receives
	    // null as the third argument after the two arrays.
	    tcObjectOperationsIntf.disableAppsForOrganizationsx(
	                                            objectId,orgId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // arg0 and arg1 print as array identities, so two calls with equal ids held in different
	      // arrays produce different log text.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "disableAppsForOrganizations", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , orgId +"" });
	    }
	  }
	}
	// Get all application administrators asssigned to the application. 
	public tcResultSet getAdministrators(long objectId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Overload keyed by a primitive id. Java picks between this and the Map overload at compile
	  // time, so getAdministrators(null) binds to the Map form, because a long cannot be null.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // Both overloads call a remote method named getAdministratorsx. The static type of the
	    // first argument, long or Map, decides which remote overload runs.
	    return tcObjectOperationsIntf.getAdministratorsx(
	                                            objectId ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // A checked tcObjectNotFoundException from the bean is not an EJBException, so it bypasses
	    // this test and reaches the caller as declared.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The long id is converted with + "" and logs as plain digits, for example 42 becomes
	      // "42".
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getAdministrators", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" });
	    }
	  }
	}
	// Get all application administrators asssigned to the application. 
	public tcResultSet getAdministrators(Map filter)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Map-filtered form of getAdministrators. It logs under the same method name as the id form,
	  // so the two overloads' records differ only in whether arg0 looks like a number or a map's
	  // text.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // filter is forwarded as given. Which keys it honours is decided by the remote bean.
	    return tcObjectOperationsIntf.getAdministratorsx(
	                                            filter ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // A Map prints through its own toString, for a HashMap with one entry "{key=value}", and
	      // a null map prints as "null".
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getAdministrators", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), filter +"" });
	    }
	  }
	}
	// Gets the list of PROCESSES assigned to the object.
	public tcResultSet getProcessesForObject(long objectId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Single-id lookup whose tcResultSet is returned without being read. Nothing is cached here,
	  // so each call is a fresh remote round trip with its own PerfDebug record.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // objectId is the only business argument. The remote overload takes it followed by the
	    // context string.
	    return tcObjectOperationsIntf.getProcessesForObjectx(
	                                            objectId ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // With one argument, the pattern ends at placeholder {5}, and the array has six entries
	      // to match.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getProcessesForObject", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" });
	    }
	  }
	}
	// Get all Admins that do not have administrative rights to the application.
	public tcResultSet getUnassignedAdministrators(long objectId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // One-argument form. The overload below adds searchNameStr, and the two are chosen by
	  // argument count. Both reach remote methods named getUnassignedAdministratorsx that differ
	  // in parameter list.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The returned set is passed back untouched, so an empty result and an error-free call
	    // look the same to this method.
	    return tcObjectOperationsIntf.getUnassignedAdministratorsx(
	                                            objectId ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The record carries only the object id, so it cannot be told apart from the filtered
	      // overload except by the missing arg1.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getUnassignedAdministrators", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" });
	    }
	  }
	}
	// Get all Admins that do not have administrative rights to the application, filtered by searchNameStr.
	public tcResultSet getUnassignedAdministrators(long objectId,String searchNameStr)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // searchNameStr is passed through with no trimming and no null check. A null name reaches
	  // the remote bean as null.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The context string stays last even though this remote overload has two business
	    // arguments before it.
	    return tcObjectOperationsIntf.getUnassignedAdministratorsx(
	                                            objectId,searchNameStr  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // arg1 holds the search text, so the PerfDebug log can tell filtered calls from
	      // unfiltered calls of the same method name. A null search text prints as "null".
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "getUnassignedAdministrators", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , searchNameStr +"" });
	    }
	  }
	}
	// Assigns multiple groups as admins to the application instance.
	public void addAdministrators(long objectId,long[] groupIds,boolean[] canDelete,boolean[] canModify)
		throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Declares tcAdminNotFoundException and tcGroupNotFoundException as well as
	  // tcObjectNotFoundException. All three are checked and propagate out of the remote call
	  // unchanged.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The two boolean arrays travel unchanged next to groupIds. Nothing in this class pairs
	    // their entries with the group ids or compares the array lengths.
	    tcObjectOperationsIntf.addAdministratorsx(
	                                            objectId,groupIds,canDelete,canModify  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // Only EJBException is caught, so tcGroupNotFoundException and tcAdminNotFoundException
	    // from the bean never pass through this test.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Four arguments fill placeholders {5} to {8}. The two boolean[] values print as "[Z@"
	      // plus a hash code, so the log does not show which flags were chosen.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
	              new Object[] { "addAdministrators", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupIds +"" , canDelete +"" , canModify +"" });
	    }
	  }
	}
	// This is invoked to update privileges of multiple administrators.
	public void updateAdministrators(long objectId,long[] groupIds,boolean[] canDelete,boolean[] canModify)
		throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Takes the same four arguments in the same order as addAdministrators but reaches a
	  // different remote method. A call to the wrong one of the pair compiles without complaint.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The remote update receives the same group-id and flag arrays the caller built, followed
	    // by the wrapped context.
	    tcObjectOperationsIntf.updateAdministratorsx(
	                                            objectId,groupIds,canDelete,canModify  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Logged under updateAdministrators with the same array identity texts as
	      // addAdministrators, so records of the two differ only in the API name.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
	              new Object[] { "updateAdministrators", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupIds +"" , canDelete +"" , canModify +"" });
	    }
	  }
	}
	// Removes the given groups from the list of those with Admin rights
	public void removeAdministrators(long objectId,long[] groupIds)
		throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Takes only the object id and the group ids, with no privilege flags, so arg0 and arg1 are
	  // the only logged arguments.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // Removes the given groups as a batch in one remote call. tcAdminNotFoundException and
	    // tcGroupNotFoundException are checked and reach the caller unchanged.
	    tcObjectOperationsIntf.removeAdministratorsx(
	                                            objectId,groupIds  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // A runtime failure the container wrapped is unwrapped here, while the checked exceptions
	    // named in the throws clause never reach this block.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // groupIds logs as "[J@" plus a hash code, not as the removed ids.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "removeAdministrators", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupIds +"" });
	    }
	  }
	}
	// Assigns a user as admin to the application instance.
	public void addAdministrator(long objectId,long groupId,boolean canDelete,boolean canModify)
		throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Single-group counterpart of addAdministrators, with scalar flags instead of arrays. Every
	  // argument is a primitive, so none can be null on this side.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The order objectId, groupId, canDelete, canModify matches the bulk form. canDelete and
	    // canModify are both boolean, so swapping them still compiles.
	    tcObjectOperationsIntf.addAdministratorx(
	                                            objectId,groupId,canDelete,canModify  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Unlike the bulk form, all four values print readably here: longs as digits and
	      // booleans as "true" or "false".
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
	              new Object[] { "addAdministrator", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupId +"" , canDelete +"" , canModify +"" });
	    }
	  }
	}
	// Removes the given admin from the list of those with Admin rights.
	public void removeAdministrator(long objectId,long groupId)
		throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Single-group removal. It declares the same four distinct checked exceptions as
	  // removeAdministrators, in the same order.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // objectId comes first and groupId second. Both are long, so the compiler cannot catch
	    // them being reversed.
	    tcObjectOperationsIntf.removeAdministratorx(
	                                            objectId,groupId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Both ids log as digits, for example objectId 7 and groupId 3 give "arg0:7  arg1:3".
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "removeAdministrator", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupId +"" });
	    }
	  }
	}
	// Updates the privileges of a single administrator.
	public void updateAdministrator(long objectId,long groupId,boolean canDelete,boolean canModify)
		throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Sets the two privilege flags of one administrator group. The new values are sent as given,
	  // and the current flags are not read first.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // Same parameter list and order as addAdministrator, so a call to the wrong one of the
	    // pair compiles cleanly.
	    tcObjectOperationsIntf.updateAdministratorx(
	                                            objectId,groupId,canDelete,canModify  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The flags print as "true" or "false", so this record does show the privileges
	      // requested.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
	              new Object[] { "updateAdministrator", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupId +"" , canDelete +"" , canModify +"" });
	    }
	  }
	}
	// Gets the objects this object depends on.
	public tcResultSet getDependencies(long objectId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Reads the dependencies of one object. It takes the same objectId in first position that
	  // addDependency and removeDependency take.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The bean's tcResultSet is returned without inspection, so the logging below is the same
	    // for an empty result and a populated one.
	    return tcObjectOperationsIntf.getDependenciesx(
	                                            objectId ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Timing covers the whole remote read, including the time the bean takes to build the
	      // result set.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getDependencies", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" });
	    }
	  }
	}
	// return tcResultSet the list of objectives.
	public tcResultSet getAuditObjectives(long objectId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Reads the audit objectives of one object. The writing methods further down name the same
	  // id oid or objectId, always in first position.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // No local filtering or sorting is applied. Any ordering in the result comes from the
	    // remote side.
	    return tcObjectOperationsIntf.getAuditObjectivesx(
	                                            objectId ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Logs the id in plain digits under the name getAuditObjectives.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getAuditObjectives", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" });
	    }
	  }
	}
	// return tcResultSet the list of authorizers.
	public tcResultSet getAuthorizers(long objectId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Id-based overload of getAuthorizers. As with getAdministrators, getAuthorizers(null) binds
	  // to the Map form below, because a long cannot be null.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The remote call is picked by the long parameter type, not by a different method name.
	    return tcObjectOperationsIntf.getAuthorizersx(
	                                            objectId ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // This overload's record shows a plain number in arg0, which is how it differs from the
	      // Map form in the log.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getAuthorizers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" });
	    }
	  }
	}
	// Returns the list of authorizers for this object.
	public tcResultSet getAuthorizers(Map filter)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Filter form of getAuthorizers. It still declares tcObjectNotFoundException even though no
	  // object id is passed, so callers must catch it as they do for the id form.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The map goes to the remote overload as given, with the context string after it.
	    return tcObjectOperationsIntf.getAuthorizersx(
	                                            filter ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The map prints through its toString, so its entries show up in the FINE record.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getAuthorizers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), filter +"" });
	    }
	  }
	}
	// Add an authorizer to this object.
	public void addAuthorizer(long objectId,long groupId)
		throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Adds one group as authorizer. It declares tcGroupNotFoundException but not
	  // tcAdminNotFoundException, unlike the administrator methods.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // Void remote call with objectId first and groupId second, followed by the wrapped
	    // context.
	    tcObjectOperationsIntf.addAuthorizerx(
	                                            objectId,groupId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Both ids are logged as digits, in the call's argument order.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "addAuthorizer", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupId +"" });
	    }
	  }
	}
	// Remove an authorizer from this object.
	public void removeAuthorizer(long objectId,long groupId)
		throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Mirror of addAuthorizer, with the same arguments and the same declared exceptions. Only
	  // the remote method differs.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // Nothing is checked locally before removal. Whether the group was an authorizer is left
	    // to the bean to decide.
	    tcObjectOperationsIntf.removeAuthorizerx(
	                                            objectId,groupId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The record is the same shape as addAuthorizer's, differing only in the method name.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "removeAuthorizer", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupId +"" });
	    }
	  }
	}
	// Add a dependency to this object.
	public void addDependency(long objectId,long dependsOnId)
		throws tcAPIException, tcCycleDetectedException, tcObjectNotFoundException, tcAPIException {
	  
	  // The only method here that declares tcCycleDetectedException. It reaches the caller as a
	  // checked exception, because the catch block below handles only EJBException.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // objectId and dependsOnId are both long, so reversing them compiles silently and sends
	    // the pair in the opposite order.
	    tcObjectOperationsIntf.addDependencyx(
	                                            objectId,dependsOnId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // A cycle reported as tcCycleDetectedException never enters this branch. Only wrapped
	    // runtime failures are unwrapped here.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // arg0 is objectId and arg1 is dependsOnId, matching the call order.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "addDependency", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , dependsOnId +"" });
	    }
	  }
	}
	// remove a dependency from this object.
	public void removeDependency(long objectId,long dependsOnId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Removes one dependency pair. It declares no tcCycleDetectedException; in this class only
	  // addDependency declares that.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // Same argument order as addDependency: the object first, then the object it depends on.
	    tcObjectOperationsIntf.removeDependencyx(
	                                            objectId,dependsOnId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The two ids log as digits in the order they were passed.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "removeDependency", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , dependsOnId +"" });
	    }
	  }
	}
	// Returns the object types.
	public String[] getObjectTypes()
		throws tcAPIException, tcAPIException {
	  
	  // Takes no business arguments: the remote call receives only the context string, and
	  // whatever array the bean yields is returned, null included.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The context string is the sole argument of getObjectTypesx.
	    return tcObjectOperationsIntf.getObjectTypesx(
	                                                    contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // With no arguments, the pattern has no {5} placeholder and the array ends after the
	      // elapsed time. Adding an argument later needs both the pattern and the array extended.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
	              new Object[] { "getObjectTypes", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime) });
	    }
	  }
	}
	// increase the priority of the group for the object
	public void increaseGroupPriority(long objectId,long groupId)
		throws tcAPIException, tcAPIException {
	  
	  // Declares only tcAPIException, so the checked not-found exceptions that other methods here
	  // declare cannot be thrown through this signature.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The argument order is objectId first, then groupId, as in most methods here.
	    // Both are long, so a swap compiles silently and targets the wrong rows.
	    tcObjectOperationsIntf.increaseGroupPriorityx(
	                                            objectId,groupId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // Any unchecked failure from the bean arrives here wrapped and leaves as the original
	    // RuntimeException.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The log keeps the same objectId-then-groupId order as the call, so arg0 is the object.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "increaseGroupPriority", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupId +"" });
	    }
	  }
	}
	// decrease the priority of the group for the object
	public void decreaseGroupPriority(long objectId,long groupId)
		throws tcAPIException, tcAPIException {
	  
	  // Counterpart of increaseGroupPriority, with the same argument order. Each call is an
	  // independent remote request; no local state links an increase to a later decrease.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // objectId comes first and groupId second, the same order the increase call uses.
	    tcObjectOperationsIntf.decreaseGroupPriorityx(
	                                            objectId,groupId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Logs under decreaseGroupPriority so PerfDebug records of the two priority moves stay
	      // apart.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "decreaseGroupPriority", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupId +"" });
	    }
	  }
	}
	// Gets the users associated with the object
	public tcResultSet getAssociatedUsers(long objectId,Map filter)
		throws tcObjectNotFoundException, tcAPIException, tcAPIException {
	  
	  // Two-argument overload. The requestKey overload below has a leading String, so the overload
	  // is chosen by argument count.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The id and filter go to the remote overload in the same order they arrive, followed by
	    // the context.
	    return tcObjectOperationsIntf.getAssociatedUsersx(
	                                            objectId,filter  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // arg0 is the id in digits and arg1 the filter's toString text.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "getAssociatedUsers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , filter +"" });
	    }
	  }
	}
	// Gets the users associated with the object
	public tcResultSet getAssociatedUsers(String requestKey,long objectId,Map filter)
		throws tcObjectNotFoundException, tcAPIException, tcAPIException {
	  
	  // A null requestKey still binds here, since the argument count selects this overload. It is
	  // sent on as null and logs as "null".
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The String overload puts requestKey first, ahead of objectId. It maps to a different remote
	    // overload from the two-argument form.
	    return tcObjectOperationsIntf.getAssociatedUsersx(
	                                            requestKey,objectId,filter  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // A wrapped RuntimeException is unwrapped here just as in the two-argument form, so
	    // callers see the same exception types from both overloads.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Three arguments fill placeholders {5} to {7}, with requestKey first as in the call.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
	              new Object[] { "getAssociatedUsers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), requestKey +"" , objectId +"" , filter +"" });
	    }
	  }
	}
	// Gets the users associated with the object for a request
	public tcResultSet getAssociatedUsersForRequest(String requestKey,long objectId,Map filter)
		throws tcObjectNotFoundException, tcAPIException, tcAPIException {
	  
	  // Declares the same three exceptions as the getAssociatedUsers overloads; only the remote
	  // method name differs.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // Same three arguments and order as the requestKey form of getAssociatedUsers, but it reaches
	    // the separate "ForRequest" remote method.
	    return tcObjectOperationsIntf.getAssociatedUsersForRequestx(
	                                            requestKey,objectId,filter  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // Checked exceptions from the ForRequest remote method pass untouched, while wrapped
	    // unchecked ones are unwrapped.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Logged as getAssociatedUsersForRequest, so its records can be told apart from the
	      // requestKey form of getAssociatedUsers despite identical arguments.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
	              new Object[] { "getAssociatedUsersForRequest", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), requestKey +"" , objectId +"" , filter +"" });
	    }
	  }
	}
	// Gets the organizations associated with the object
	public tcResultSet getAssociatedOrganizations(long objectId,Map filter)
		throws tcObjectNotFoundException, tcAPIException, tcAPIException {
	  
	  // Organization counterpart of the two-argument getAssociatedUsers, taking the same objectId
	  // and filter pair.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The result set is passed back without local reading or caching.
	    return tcObjectOperationsIntf.getAssociatedOrganizationsx(
	                                            objectId,filter  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The filter's toString appears as arg1, so a large map makes a long FINE record.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "getAssociatedOrganizations", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , filter +"" });
	    }
	  }
	}
	/**
	 * Keys the search by a user id rather than an object id. The filter map follows it, and both
	 * go to the remote bean as given.
	 */
	public tcResultSet findProvisionableObjectsForUser(long userId,Map filter)
		throws tcAPIException, tcAPIException {
	  
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // userId comes first and filter second, the order of the remote overload.
	    return tcObjectOperationsIntf.findProvisionableObjectsForUserx(
	                                            userId,filter  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // userId logs as digits and filter through its toString.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "findProvisionableObjectsForUser", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), userId +"" , filter +"" });
	    }
	  }
	}
	/**
	 * One-argument overload taking only organization ids. Java picks it or the two-argument form
	 * by argument count, and both reach remote methods of the same x-suffixed name.
	 */
	public tcResultSet findProvisionableObjectsForOrganizations(long[] organizationIds)
		throws tcOrganizationNotFoundException, tcBulkException, tcAPIException, tcAPIException {
	  
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The array goes to the bean without local checks for null, empty or duplicate ids.
	    return tcObjectOperationsIntf.findProvisionableObjectsForOrganizationsx(
	                                            organizationIds  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // organizationIds prints as its array identity, "[J@" plus a hash code, so the record
	      // does not list the organizations.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "findProvisionableObjectsForOrganizations", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), organizationIds +"" });
	    }
	  }
	}
	/**
	 * Two-argument overload. organizationIds is forwarded as an array and logs by identity, while
	 * filter logs through the map's own toString.
	 */
	public tcResultSet findProvisionableObjectsForOrganizations(long[] organizationIds,Map filter)
		throws tcOrganizationNotFoundException, tcBulkException, tcAPIException, tcAPIException {
	  
	  // Apart from the extra filter, the steps match the one-argument form exactly, including the
	  // same declared exceptions.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The filter goes after the ids and before the context string.
	    return tcObjectOperationsIntf.findProvisionableObjectsForOrganizationsx(
	                                            organizationIds,filter  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Two placeholders here against one in the single-argument form, so the records of the
	      // two overloads can be told apart by arg1.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "findProvisionableObjectsForOrganizations", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), organizationIds +"" , filter +"" });
	    }
	  }
	}
	// add a list of authorizers to this object.
	public void addAuthorizers(long objectId,long[] groupIds)
		throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Bulk form of addAuthorizer: one object id and an array of group ids in a single remote
	  // call, with the same declared exceptions as the single form.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // No per-id loop runs here. How a failure for some of the ids is reported is left to the
	    // bean.
	    tcObjectOperationsIntf.addAuthorizersx(
	                                            objectId,groupIds  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // groupIds appears as an array identity, not as its ids.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "addAuthorizers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupIds +"" });
	    }
	  }
	}
	// add a list of audit objectives to this object.
	public void addAuditObjectives(long objectId,long[] lookupIds)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Bulk form of addAuditObjective. The array is named lookupIds here, while the single form
	  // names its value auditObjectiveId.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // One remote call carries every id in the array, followed by the wrapped context.
	    tcObjectOperationsIntf.addAuditObjectivesx(
	                                            objectId,lookupIds  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // lookupIds logs as an array identity, so only the object id is readable in this record.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "addAuditObjectives", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , lookupIds +"" });
	    }
	  }
	}
	// add an audit objective to this object.
	public void addAuditObjective(long oid,long auditObjectiveId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Calls the object id oid, as removeAuditObjective and removeAuditObjectives do, where most
	  // methods here say objectId. Its position, first, is the same.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // oid comes first and auditObjectiveId second. Both are long, so a swap compiles.
	    tcObjectOperationsIntf.addAuditObjectivex(
	                                            oid,auditObjectiveId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Both values log as digits in call order.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "addAuditObjective", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), oid +"" , auditObjectiveId +"" });
	    }
	  }
	}
	// remove a list of audit objectives from this object.
	public void removeAuditObjectives(long oid,long[] auditObjectiveIds)
		throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Declares tcGroupNotFoundException, which neither addAuditObjectives nor the single-item
	  // audit-objective methods declare, so callers need to handle it only here.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The id array is sent whole in one remote call, followed by the wrapped context.
	    tcObjectOperationsIntf.removeAuditObjectivesx(
	                                            oid,auditObjectiveIds  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // auditObjectiveIds prints as "[J@" plus a hash code.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "removeAuditObjectives", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), oid +"" , auditObjectiveIds +"" });
	    }
	  }
	}
	// remove an audit objective from this object.
	public void removeAuditObjective(long oid,long auditObjectiveId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Single-item removal. It declares the same exceptions as addAuditObjective.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // Same argument order as addAuditObjective, so the two calls differ only in the remote
	    // method.
	    tcObjectOperationsIntf.removeAuditObjectivex(
	                                            oid,auditObjectiveId  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The record shows both ids, so single removals are traceable in the log where the bulk
	      // form's are not.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "removeAuditObjective", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), oid +"" , auditObjectiveId +"" });
	    }
	  }
	}
	// remove a list of authorizers from this object.
	public void removeAuthorizers(long objectId,long[] groupIds)
		throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException {
	  
	  // Bulk counterpart of removeAuthorizer, with the same declared exceptions. The group ids are
	  // sent in one remote call.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // No local check compares the ids against the current authorizers before sending.
	    tcObjectOperationsIntf.removeAuthorizersx(
	                                            objectId,groupIds  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // groupIds logs as an array identity, not as the removed groups.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "removeAuthorizers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupIds +"" });
	    }
	  }
	}
	// return tcResultSet the list of users who are not authorizers for this object.
	public tcResultSet getUnassignedAuthorizers(long objectId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // One-argument form. The overload below adds groupStr, and the two are chosen by argument
	  // count.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The bean's result set is returned as received.
	    return tcObjectOperationsIntf.getUnassignedAuthorizersx(
	                                            objectId ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Only the object id is logged, since this overload carries no search text.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getUnassignedAuthorizers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" });
	    }
	  }
	}
	// return tcResultSet the list of users who are not authorizers for this object and are also matched by groupStr.
	public tcResultSet getUnassignedAuthorizers(long objectId,String groupStr)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // groupStr goes to the bean as given. A null string still takes this overload, because the
	  // argument count already selects it.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The string follows the id and precedes the context string.
	    return tcObjectOperationsIntf.getUnassignedAuthorizersx(
	                                            objectId,groupStr  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // arg1 is the group text, or "null" when none was given.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "getUnassignedAuthorizers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" , groupStr +"" });
	    }
	  }
	}
	// return tcResultSet the list of objectives that are not already a part of this object.
	public tcResultSet getUnassignedAuditObjectives(long objectId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Only the id form exists for audit objectives; there is no string-filtered overload as
	  // there is for authorizers and administrators.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The result set is passed back without local reading.
	    return tcObjectOperationsIntf.getUnassignedAuditObjectivesx(
	                                            objectId ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Logs the id alone under getUnassignedAuditObjectives.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getUnassignedAuditObjectives", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), objectId +"" });
	    }
	  }
	}
	// Disable the appInstances for the given users.
	public void disableAppsForUsers(long[] appInstIds,long[] userIds)
		throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException {
	  
	  // User-level counterpart of disableAppsForOrganizations. The first array holds application
	  // instance ids and the second user ids, and tcUserNotFoundException takes the place of
	  // tcOrganizationNotFoundException.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // Both arrays go in one remote call with no local length comparison, followed by the
	    // context string.
	    tcObjectOperationsIntf.disableAppsForUsersx(
	                                            appInstIds,userIds  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Both arrays log as identities, so the record shows timing but not which users were
	      // affected.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "disableAppsForUsers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), appInstIds +"" , userIds +"" });
	    }
	  }
	}
	// Enable the appInstances for the given users.
	public void enableAppsForUsers(long[] appInstIds,long[] userIds)
		throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException {
	  
	  // Same two-array shape as disableAppsForUsers. The order appInstIds, userIds matches the
	  // organization methods, which also put the application or object ids first.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // A single remote call handles the whole batch; this class adds no per-user loop.
	    tcObjectOperationsIntf.enableAppsForUsersx(
	                                            appInstIds,userIds  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Records under enableAppsForUsers with array identities for both arguments.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "enableAppsForUsers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), appInstIds +"" , userIds +"" });
	    }
	  }
	}
	// Revoke the appInstances for the given users.
	public void revokeAppsForUsers(long[] appInstIds,long[] userIds)
		throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException {
	  
	  // Completes the enable, disable and revoke set for users. Each is a separate remote call,
	  // and nothing in this class joins a sequence of them into one unit.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // appInstIds first, then userIds, then the context string, as in the other two user-level
	    // calls.
	    tcObjectOperationsIntf.revokeAppsForUsersx(
	                                            appInstIds,userIds  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The same identity-only array logging as the other bulk methods applies.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "revokeAppsForUsers", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), appInstIds +"" , userIds +"" });
	    }
	  }
	}
	// Returns accounts associated with a service account
	public tcResultSet getServiceAccountList(long accountId,Map attributes)
		throws tcObjectNotFoundException, tcAPIException, tcAPIException {
	  
	  // Keyed by an account id, with a map named attributes. Both are passed on as given, and the
	  // map logs through its toString.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The account id comes first, like the object id of the other lookups, and the map second.
	    return tcObjectOperationsIntf.getServiceAccountListx(
	                                            accountId,attributes  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Every entry of the attributes map appears in the FINE record through the map's
	      // toString.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "getServiceAccountList", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), accountId +"" , attributes +"" });
	    }
	  }
	}
	// Returns the list of objects that a user can be provisioned to
	public tcResultSet findProvisionableObjects(Map filter)
		throws tcAPIException, tcAPIException {
	  
	  // Map-only search like findObjects. Unlike findProvisionableObjectsForUser, it takes no user
	  // id and passes only the filter.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The filter and context string are the only remote arguments.
	    return tcObjectOperationsIntf.findProvisionableObjectsx(
	                                            filter ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The single filter argument fills placeholder {5}.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "findProvisionableObjects", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), filter +"" });
	    }
	  }
	}
	// Get the password policy
	public boolean getPwdPolicy(String orgName)
		throws tcAPIException, tcAPIException {
	  
	  // Returns a primitive boolean straight from the remote call. A remote failure surfaces as an
	  // exception, never as a false value produced here.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The boolean result comes back only when the remote call completes normally. Otherwise
	    // control goes to the catch or straight out as a checked exception.
	    return tcObjectOperationsIntf.getPwdPolicyx(
	                                            orgName ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // A boolean cannot carry an error, so unwrapping the RuntimeException here is the only way
	    // a remote unchecked failure is reported to the caller.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // orgName logs as given, and a null name prints "null".
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getPwdPolicy", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), orgName +"" });
	    }
	  }
	}
	// Get a list of reconciliation fields for the ResourceObject
	public tcResultSet getReconciliationFields(long resourceObjectId)
		throws tcAPIException, tcObjectNotFoundException, tcAPIException {
	  
	  // Takes a resourceObjectId in first position, like the objectId of other lookups.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // The bean's tcResultSet is returned without inspection.
	    return tcObjectOperationsIntf.getReconciliationFieldsx(
	                                            resourceObjectId ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Logged under getReconciliationFields with the id in digits.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "getReconciliationFields", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), resourceObjectId +"" });
	    }
	  }
	}
	// Update a ResourceObject
	public void updateResourceObject(long oid,Map attributes)
		throws tcObjectNotFoundException, tcAPIException, tcInvalidAttributeException, tcAPIException {
	  
	  // The only method declaring tcInvalidAttributeException. It reaches the caller as the bean
	  // threw it, because the catch block below handles only EJBException.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // oid comes first and the attribute map second. The map is not checked for null or empty
	    // here.
	    tcObjectOperationsIntf.updateResourceObjectx(
	                                            oid,attributes  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // An invalid attribute reported as the checked exception never enters this block. Only
	    // wrapped runtime failures are unwrapped.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The attribute map is logged through its toString, so every value it holds appears in
	      // the FINE record.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
	              new Object[] { "updateResourceObject", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), oid +"" , attributes +"" });
	    }
	  }
	}
	// Returns the name of this operations interface.
	public String getName()
		throws tcAPIException {
	  
	  // The name is not held in this class. Every call asks the remote bean, so it costs a round
	  // trip and writes a PerfDebug record.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // getNamex takes only the context string.
	    return tcObjectOperationsIntf.getNamex(
	                                                contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // No-argument record: the pattern stops at the elapsed time, as for getObjectTypes.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
	              new Object[] { "getName", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime) });
	    }
	  }
	}
	// Method common to all APIs to perform cleanup if needed
	public void close(){
	  
	  // Forwards close to the remote bean only. The reference field is not cleared and the
	  // delegate does not mark itself closed, so later calls still go through the same reference.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // closex receives just the context string.
	    tcObjectOperationsIntf.closex(
	                                                contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    // close declares no checked exceptions, so an unwrapped RuntimeException or a rethrown
	    // EJBException is the only way a remote failure reaches the caller.
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // close is timed and logged like any other call, including the UI-frame search.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
	              new Object[] { "close", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime) });
	    }
	  }
	}
	// Set the value for the locale country
	public void setCountry(String country)
	{
	  
	  // The locale setters keep nothing locally; the value lives only on the remote side. With no
	  // checked exceptions declared, failures arrive only as runtime exceptions.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // country is forwarded without a null or format check, followed by the context string.
	    tcObjectOperationsIntf.setCountryx(
	                                            country  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The country text is logged as given, and null prints as "null".
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "setCountry", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), country +"" });
	    }
	  }
	}
	// Sets the language for this Operations object.
	public void setLanguage(String language)
	{
	  
	  // Same steps as setCountry. Country, language and variant are sent by separate remote calls,
	  // so setting all three takes three round trips and three PerfDebug records.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // language goes on unchecked, with the context string after it.
	    tcObjectOperationsIntf.setLanguagex(
	                                            language  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // Logged under setLanguage with the text as given.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "setLanguage", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), language +"" });
	    }
	  }
	}
	// Sets the language variant for this Operations object.
	public void setVariant(String variant)
	{
	  
	  // The last of the locale setters. The value is forwarded unchecked, so a null variant
	  // reaches the remote bean as null.
	  if (ContextManager.getContext() == null) {
	    ClientContextSetter.setClientContext();
	  }
	  String contextString = null;
	  try{
	    contextString = ContextManager.wrapContext();
	  } catch (Exception e){
	    e.printStackTrace();
	  }

	  long startTime = System.currentTimeMillis();
	  try {
	    // variant and the context string are the only remote arguments.
	    tcObjectOperationsIntf.setVariantx(
	                                            variant  ,contextString);
	  } catch (javax.ejb.EJBException ejbException) {
	    if (ejbException.getCause() instanceof RuntimeException)
	      throw (RuntimeException)ejbException.getCause();
	    else
	      throw ejbException;
	  } finally {
	    Logger log =
	      Logger.getLogger("oracle.iam.clientperf");
	    if (log.isLoggable(Level.FINE)) {
	      StackTraceElement[] stackTraces = (new Exception()).getStackTrace();
	      StackTraceElement uiStackTrace = null;
	      for (int i = 0; i < stackTraces.length && uiStackTrace == null;
	           i++)
	        if (stackTraces[i].getClassName().contains(".ui."))
	          uiStackTrace = stackTraces[i];
	      // The variant text fills placeholder {5}.
	      log.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
	              new Object[] { "setVariant", "tcObjectOperationsIntf",uiStackTrace!=null ? uiStackTrace.getClassName() :  "NON-UI Class", uiStackTrace!=null ?uiStackTrace.getMethodName() :  "NON-UI Method", (System.currentTimeMillis()-startTime), variant +"" });
	    }
	  }
	}

	/**
	 * Injects the remote reference directly, bypassing JNDI. This is how a delegate built with the
	 * no-argument constructor becomes usable. Replacing the reference later redirects every
	 * subsequent call.
	 */
	public void settcObjectOperationsIntf(tcObjectOperationsIntfExtended tcObjectOperationsIntf)
	{
		// Stores the given reference as it is. A null argument returns the delegate to the
		// unusable state of the no-argument constructor.
		this.tcObjectOperationsIntf = tcObjectOperationsIntf;
	}

	/**
	 * Custom deserialization hook that Java serialization calls when a serialized delegate is read
	 * back.
	 */
	private void readObject(ObjectInputStream ois)
		throws IOException, ClassNotFoundException
	{
		// Reads the default fields first, as the serialization contract expects. The class has no
		// non-transient fields besides what the superclass chain may hold, so this reads nothing
		// of its own.
		ois.defaultReadObject();
		// The transient reference is not in the stream, so it is fetched again from the Spring
		// bean factory under the name "tcObjectOperationsIntfEJB". That replaces a JNDI lookup, so
		// a deserialized delegate can hold a different reference from the one it was first built
		// with.
		tcObjectOperationsIntf = SpringBeanFactory.getBean("tcObjectOperationsIntfEJB", tcObjectOperationsIntfExtended.class);
	}
}

/*
 * Forwards import operations to a remote bean held in a transient field, and wraps each call with
 * client context handling and timing. A delegate gets its bean reference in one of three ways: the
 * JNDI constructor (narrowing an RMI-IIOP stub on WebSphere, a typed lookup elsewhere),
 * settcImportOperationsIntf, or readObject after deserialization, which fetches it from Spring.
 * Each forwarding method runs the same sequence. It makes sure the thread has a platform context
 * and serializes it with ContextManager.wrapContext. It calls the bean method whose name ends in
 * x, with the wrapped string appended as the last argument. It unwraps runtime causes from
 * EJBException. In a finally block it logs the elapsed time and the nearest UI caller at FINE
 * level.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;

import com.selmedor.xl.ddm.exception.DDMException;
import com.selmedor.xl.ddm.exception.TransformationException;
import com.selmedor.xl.ddm.exception.UnableToAcquireLock;
import com.selmedor.xl.vo.ddm.FilePreview;
import com.selmedor.xl.vo.ddm.ImportView;
import com.selmedor.xl.vo.ddm.LockOwner;
import com.selmedor.xl.vo.ddm.RootObject;
import com.selmedor.xl.vo.ddm.TaskObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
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
 * Delegate functional interface wrapper for the tcImportOperationsIntf
 */
public class tcImportOperationsIntfDelegate
		implements tcImportOperationsIntf, Serializable {
	/** Internal Use Only, for ejb wrapping */
	private transient tcImportOperationsIntfExtended tcImportOperationsIntf;

	// Constructor
	// Default constructor.
    public tcImportOperationsIntfDelegate()
		throws NoSuchServiceException
		{
			// Leaves the bean reference null, so settcImportOperationsIntf must supply it before
			// any forwarding method is used. Until then, the forwarding line in each method throws
			// NullPointerException. That exception is not an EJBException, so it reaches the
			// caller as is, while the finally block still logs timing.
			super();
		}

	/**
	 * Looks up the remote import operations bean.
	 * 
	 * @param p_Names JNDI template used for the lookup
	 */
    public tcImportOperationsIntfDelegate(JndiTemplate p_Names)
		throws NoSuchServiceException
		{
			// The field is assigned only after a lookup succeeds. If either branch fails with
			// NamingException, the constructor throws and no half-built delegate escapes.
			try {
    			// On WebSphere the lookup returns a raw remote stub. That stub has to go through
    			// PortableRemoteObject.narrow before the cast, as RMI-IIOP requires.
    			if (OIMPlatformFactory.isWebSphere()) {
    			    Object stub = p_Names
    			            .lookup("Thor.API.Operations.tcImportOperationsIntfRemote");
                    // narrow throws ClassCastException if the stub cannot be narrowed to the
                    // extended interface. That is a runtime exception and is not caught by the
                    // NamingException handler below.
                    tcImportOperationsIntf = (tcImportOperationsIntfExtended) PortableRemoteObject
    			            .narrow(stub, tcImportOperationsIntfExtended.class);
				} else {
					// Spring's JndiTemplate.lookup with a required type checks the found object
					// against tcImportOperationsIntfExtended. On a mismatch it throws a
					// NamingException subclass, which the catch below converts like any other
					// lookup failure.
					this.tcImportOperationsIntf = p_Names
						.lookup(
							"ejb.stateful.tcImportOperationsIntf#Thor.API.Operations.tcImportOperationsIntfRemote",
							tcImportOperationsIntfExtended.class);
				}
			} catch (NamingException e) {
				// The original NamingException is kept as the cause, so callers see only
				// NoSuchServiceException but can still reach the JNDI detail.
				throw new NoSuchServiceException(e);
			}
		}

	// isLockAcquired
	// 
	// Indicate if data lock is acquired.
	    public boolean isLockAcquired() throws tcAPIException {

// If the calling thread carries no platform context yet, a client context is installed first.
// wrapContext below then works on that context instead of finding none.
if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
// Stays null if wrapping fails. The bean call below is not skipped in that case; it receives null
// as its context argument.
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    // A wrapping failure is only printed to standard error and swallowed, and the method goes on
    // to the remote call.
    ex.printStackTrace();
}
		// The start time is taken after context setup, so the logged TIME covers only the remote
		// call and exception handling. Example: start is 1000 and the finally block runs at 1250,
		// so TIME is 250 milliseconds.
		long start = System.currentTimeMillis();
		try {
			// The wrapped context is the only argument here, and the boolean from the bean is
			// returned directly.
			return tcImportOperationsIntf.isLockAcquiredx(contextVal);
		} catch (EJBException e) {
			// Unwraps one level only. Example: an EJBException whose cause is
			// IllegalStateException reaches the caller as that IllegalStateException. If the cause
			// is null or a checked exception, the EJBException itself is rethrown. Declared
			// checked exceptions such as tcAPIException are not EJBException, so they bypass this
			// catch entirely.
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			// The whole block is skipped unless the logger is enabled for FINE, so the stack
			// capture costs nothing in normal runs. Because it sits in finally, it logs after a
			// normal return and after a throw alike.
			if (perfLogger.isLoggable(Level.FINE)) {
				// The Exception is created only to read the current stack and is never thrown.
				// Element 0 is this method's own frame.
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				// Walks outward from the delegate and stops at the first frame whose class name
				// contains ".ui.", so only the nearest UI caller is reported. Example: with frames
				// [delegate.isLockAcquired, a.b.ui.LockPage.refresh, a.b.ui.Main.run],
				// LockPage.refresh is chosen and Main.run is never reached. The delegate's own
				// package has no ".ui.", so its frames never match.
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The array fills placeholders {0} to {4} in order: method name, interface label,
                // UI class, UI method and elapsed milliseconds. When no frame matched, the UI
                // fields read "NON-UI Class" and "NON-UI Method". The Long goes through
                // MessageFormat number formatting, so 1250 prints as "1,250" in an English locale.
                // This method has no arguments, so ARGS stays empty.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: []",
                        new Object[] { "isLockAcquired", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) });
			}
		}

	}

	// addXMLFile
	// 
	// Indicate a new file to be imported.
	// Parameters:
	// - p_file: The file to be used.
	// - p_destFile: The file to be used for import.
	// Return type:
	// A collection of the root objects in the file.
	    public Collection addXMLFile(String p_file, String p_destFile)
		throws com.selmedor.xl.ddm.exception.DDMException,
		com.selmedor.xl.ddm.exception.TransformationException, tcAPIException {

// This is the same context preparation as in isLockAcquired; a missing context is created before
// it is wrapped.
if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Both paths go to the bean with the context string as third argument. The Collection
			// is returned directly, without a null check or copy in this delegate. DDMException
			// and TransformationException from the bean are not caught here, so they reach the
			// caller as thrown.
			return tcImportOperationsIntf.addXMLFilex(p_file, p_destFile,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // Placeholders {5} and {6} take the two paths through string concatenation, so a
                // null path logs as "null" instead of failing. Example line: "[PerfDebug]
                // API:[addXMLFile,tcImportOperationsIntf]  UI:[NON-UI Class,NON-UI Method]
                // TIME:[42]  ARGS: [arg0:in.xml  arg1:out.xml  ]".
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "addXMLFile", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_file, "" + p_destFile});
			}
		}

	}

	// performImport
	// 
	// Does the actual import of data based on lock/child information.
	// Parameters:
	// - p_rootObjects: Array list of root objects with lock/child information.
	    public void performImport(Collection p_rootObjects)
		throws com.selmedor.xl.ddm.exception.DDMException, NamingException,
		tcBulkException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		// Timing starts only after the context string exists, so a slow or failing wrapContext
		// does not count toward the logged import time.
		long start = System.currentTimeMillis();
		try {
			// The root objects and the context string go to the bean, and nothing comes back. The
			// return inside try still runs the finally block, so a completed import is timed and
			// logged. NamingException and tcBulkException from the bean propagate unchanged.
			tcImportOperationsIntf.performImportx(p_rootObjects,contextVal);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The collection is logged through string concatenation, which calls its toString.
                // That string is built only when FINE logging is on, and a null collection logs as
                // "null".
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "performImport", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_rootObjects});
			}
		}

	}

	// acquireLock
	// 
	// Acquires the lock for data import.
	// Parameters:
	// - p_acquire: true if acquire the lock.
	    public void acquireLock(boolean p_acquire)
		throws java.sql.SQLException, NamingException,
		com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

// Context setup here runs before the lock request. A thread without a context therefore gets one
// installed even when the bean later rejects the lock.
if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The flag goes to the bean as given, together with the context. The delegate does not
			// interpret true or false; SQLException and NamingException declared above can only
			// come from the bean.
			tcImportOperationsIntf.acquireLockx(p_acquire,contextVal);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The boolean is concatenated into the message, so ARGS reads "arg0:true" or
                // "arg0:false".
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "acquireLock", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_acquire});
			}
		}

	}

	// retrieveChildren
	// 
	// Once a root object is selected, retrieve the possible children for the root
	// object.
	// Parameters:
	// - p_rootObjects: Root object selected.
	    public Collection retrieveChildren(Collection p_rootObjects)
		throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The selected root objects and the context go to the bean, and the child Collection
			// it returns is handed back as is. Only DDMException and tcAPIException are declared,
			// so any other checked failure would have to arrive wrapped in EJBException.
			return tcImportOperationsIntf.retrieveChildrenx(p_rootObjects,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The logged argument is the input collection, not the returned children; the
                // result is never written to the performance log.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "retrieveChildren", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_rootObjects});
			}
		}

	}

	// getCurrentLockInfo
	// 
	// Gets the owner of the current lock.
	    public LockOwner getCurrentLockInfo() throws tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// No parameters besides the context. The LockOwner object from the bean is returned
			// directly, and the delegate does not check whether it is null.
			return tcImportOperationsIntf.getCurrentLockInfox(contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // With no arguments, the message ends in "ARGS: []". The timing still covers the
                // lock query when the bean throws.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: []",
                        new Object[] { "getCurrentLockInfo", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) });
			}
		}

	}

	// removeFiles
	// 
	// Parameters:
	// - p_files: Indicate a collection of files to be removed.
	    public Collection removeFiles(Collection p_files)
		throws com.selmedor.xl.ddm.exception.DDMException,
		com.selmedor.xl.ddm.exception.TransformationException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The collection of files and the context go to the bean, and the returned Collection
			// is passed back directly. TransformationException from the bean propagates unchanged
			// because only EJBException is intercepted.
			return tcImportOperationsIntf.removeFilesx(p_files,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The files collection is rendered with its own toString. Its elements appear in
                // the log only as far as that toString lists them.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "removeFiles", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_files});
			}
		}

	}

	// getFilePreview
	// 
	// Parameters:
	// - p_file: Files to be previewed.
	// - p_destFile: Destination path.
	    public FilePreview getFilePreview(String p_file, String p_destFile)
		throws com.selmedor.xl.ddm.exception.DDMException,
		com.selmedor.xl.ddm.exception.TransformationException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Same argument shape as addXMLFile: source path, destination path and context. A
			// FilePreview object is returned instead of a collection.
			return tcImportOperationsIntf.getFilePreviewx(p_file, p_destFile,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // Both paths are logged as {5} and {6}, with "null" for missing ones. This lets a
                // preview and a later addXMLFile for the same file be matched in the log.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "getFilePreview", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_file, "" + p_destFile});
			}
		}

	}

	// getFileList
	// 
	// Gets the list of files.
	    public Collection getFileList()
		throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Only the context string goes to the bean, and the Collection returned by
			// getFileListx is passed straight back.
			return tcImportOperationsIntf.getFileListx(contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The argument section stays empty. The logged time is just the round trip for the
                // file listing.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: []",
                        new Object[] { "getFileList", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) });
			}
		}

	}

	// addLastPreviewedFile
	// 
	// Adds the last previewed file.
	// Return type:
	// Same as addXMLFile
	    public Collection addLastPreviewedFile()
		throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Takes no file argument. Which file is added is decided by the bean from the state it
			// already holds, and its Collection is returned directly.
			return tcImportOperationsIntf.addLastPreviewedFilex(contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // Logs an empty ARGS list. The UI fields are filled from the nearest ".ui."
                // caller, or with the NON-UI placeholders.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: []",
                        new Object[] { "addLastPreviewedFile", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) });
			}
		}

	}

	// getImportMessages
	// 
	// Obtain the list of messages from collection of root objects
	// Parameters:
	// - p_rootObjects: Collection of root objects.
	// Return type:
	// A hash map.
	    public HashMap getImportMessages(Collection p_rootObjects)
		throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Forwards the root objects with the context and returns the bean's HashMap as the
			// concrete type declared in the signature, not a Map view.
			return tcImportOperationsIntf.getImportMessagesx(p_rootObjects,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The root object collection fills {5}. The returned message map is not part of
                // the log line.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "getImportMessages", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_rootObjects});
			}
		}

	}

	// getImportView
	// 
	// Get the import preview data and return it as an ImportView.
	// Parameters:
	// - p_rootObjects: array list of root objects.
	// Return type:
	// Import View
	    public ImportView getImportView(Collection p_rootObjects)
		throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The root objects and the context go to the bean, and its ImportView is returned
			// directly. A DDMException from the bean reaches the caller untouched.
			return tcImportOperationsIntf.getImportViewx(p_rootObjects,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // Only the input collection is logged; the ImportView result does not appear in
                // the performance trace.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "getImportView", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_rootObjects});
			}
		}

	}

	// listPossibleSubstitutions
	// 
	// Lists the possible substitutions for the given root objects.
	// Parameters:
	// - p_rootObjects: Collection of root objects.
	// Return type:
	// A array list of root objects.
	    public Collection listPossibleSubstitutions(Collection p_rootObjects)
		throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The collection of root objects goes to the bean, and the substitution candidates
			// come back as a Collection, returned directly.
			return tcImportOperationsIntf.listPossibleSubstitutionsx(p_rootObjects,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // {5} is the concatenated input collection. When FINE is enabled this string is
                // built on every call, whatever the collection's size.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "listPossibleSubstitutions", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_rootObjects});
			}
		}

	}

	// findITResourceType
	// 
	// findITResourceType finds out the IT_RES_TYPE of the IT_RESOURCE given as
	// parameter.
	// Parameters:
	// - p_rootObject: Root object.
	// Return type:
	// A root object.
	    public RootObject findITResourceType(RootObject p_rootObject)
		throws java.sql.SQLException, com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Sends a single RootObject and returns the RootObject the bean produces. The delegate
			// does not show whether that is the same instance or a new one. SQLException is
			// declared because the bean may raise it.
			return tcImportOperationsIntf.findITResourceTypex(p_rootObject,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The single root object is logged through its toString, or as "null" when none
                // was passed.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "findITResourceType", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_rootObject});
			}
		}

	}

	// findITResourceTypeParams
	// 
	// findITResourceTypeParams finds out the IT_RES_TYPE_PARAMS of the
	// IT_RESOURCES given as parameters.
	// Parameters:
	// - p_rootObject.
	    public Collection findITResourceTypeParams(RootObject p_rootObject)
		throws java.sql.SQLException, com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Same input as findITResourceType, but the result is a Collection. SQLException and
			// DDMException propagate from the bean unchanged.
			return tcImportOperationsIntf.findITResourceTypeParamsx(p_rootObject,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // Logs the root object as its only argument. The time shown is the full remote
                // call, including any database work done by the bean.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "findITResourceTypeParams", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_rootObject});
			}
		}

	}

	// addSubstitution
	// 
	// addSubstitution is meant to replace the pName of a data in p_tempRo with
	// p_pName.
	// Parameters:
	// - p_tempRo: Root object.
	// - p_pName: Name to be added.
	    public void addSubstitution(RootObject p_tempRo, String p_pName)
		throws com.selmedor.xl.ddm.exception.DDMException, java.sql.SQLException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The root object and the new name go to the bean with the context, and nothing comes
			// back. The early return still passes through finally for logging.
			tcImportOperationsIntf.addSubstitutionx(p_tempRo, p_pName,contextVal);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // Two arguments are logged: the root object's string form as {5} and the name as
                // {6}, each "null" when absent.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "addSubstitution", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_tempRo, "" + p_pName});
			}
		}

	}

	// removeSubstitution
	// 
	// removeSubstitution is responsible for removing the substitution case for p_tempRo
	// final object.
	// Parameters:
	// - p_tempRo: Object to be substituted.
	    public void removeSubstitution(RootObject p_tempRo)
		throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Only the root object and the context are sent. Any substitution state lives in the
			// bean, not in this delegate, which keeps nothing but the bean reference.
			tcImportOperationsIntf.removeSubstitutionx(p_tempRo,contextVal);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The root object string fills {5}. A failed removal is still logged with its
                // elapsed time, because this runs in finally.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "removeSubstitution", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_tempRo});
			}
		}

	}

	// getSubstitutions
	// 
	// Obtain the list of substitutions.
	    public HashMap getSubstitutions()
		throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Takes no input except the context and returns the bean's HashMap directly. This
			// delegate keeps no substitution map of its own to read from.
			return tcImportOperationsIntf.getSubstitutionsx(contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The message ends with an empty ARGS list, like the other no-argument queries.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: []",
                        new Object[] { "getSubstitutions", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) });
			}
		}

	}

	// getMissingDependencies
	// 
	// Gets the missing dependencies of the root objects.
	// Parameters:
	// - p_rootObjects: Collection of root objects.
	// - p_type: Type.
	    public Collection getMissingDependencies(Collection p_rootObjects, String p_type)
		throws com.selmedor.xl.ddm.exception.DDMException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Root objects, the type string and the context are forwarded in that order, and the
			// returned Collection is passed back unchanged.
			return tcImportOperationsIntf.getMissingDependenciesx(p_rootObjects, p_type,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // {5} is the root object collection and {6} the type string; either logs as "null"
                // when absent.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  arg1:{6}  ]",
                        new Object[] { "getMissingDependencies", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_rootObjects, "" + p_type});
			}
		}

	}

	//New Connector methods that are used for Connector content
	// addConnectorPreviewedFile
	// 
	// Adds the previewed connector file for the given components.
	// Parameters:
	// - p_componentNames: Component Name.
	// Return type:
	// Collection<RootObject>
	    public Collection addConnectorPreviewedFile(Collection p_componentNames)
		throws DDMException, UnableToAcquireLock, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Component names and the context go to the bean. UnableToAcquireLock is declared, so
			// a lock refusal from the bean reaches the caller as that checked exception rather
			// than through the EJBException handler.
			return tcImportOperationsIntf.addConnectorPreviewedFilex(p_componentNames,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The component name collection is logged as {5} through its toString.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "addConnectorPreviewedFile", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_componentNames});
			}
		}

	}

	// getConnectorRootObjects
	// 
	// Gets the list of root objects for a connector component.
	// Parameters:
	// - p_componentName: Component Name.
	// Return type:
	// Collection<RootObject>
	    public Collection getConnectorRootObjects(String p_componentName)
		throws DDMException, UnableToAcquireLock, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// A single component name is forwarded, and the bean's Collection of root objects for
			// it is returned directly. UnableToAcquireLock and DDMException propagate as thrown.
			return tcImportOperationsIntf.getConnectorRootObjectsx(p_componentName,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The component name string fills {5} directly, with no extra conversion beyond
                // concatenation.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "getConnectorRootObjects", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_componentName});
			}
		}

	}

	//For Bulk content
	// populateChildren
	// 
	// Populates the children of the root objects.
	// Parameters:
	// - p_rootObjects: Collection of root objects.
	// Return type:
	// void
	    public void populateChildren(Collection p_rootObjects)
		throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The root objects go to the bean, and nothing is returned here. Any children the bean
			// works out are not copied back by this delegate, which returns before the finally
			// block logs.
			tcImportOperationsIntf.populateChildrenx(p_rootObjects,contextVal);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The logged collection string is built after the remote call has finished. It
                // reflects the collection object as it stands at that point in this JVM.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "populateChildren", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_rootObjects});
			}
		}

	}

	// getProcessTasks
	// 
	// Obtain the list of tasks from collection of root objects.
	// Parameters:
	// - p_rootObjects: Root Objects.
	// Return type:
	// Collection<TaskObject>
	    public Collection getProcessTasks(Collection p_rootObjects)
		throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Forwards the root objects and returns the bean's Collection directly. The signature
			// documents it as TaskObject elements, but the delegate does no type checking.
			return tcImportOperationsIntf.getProcessTasksx(p_rootObjects,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // Only the input root objects are logged; the task collection returned is left out
                // of the trace.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "getProcessTasks", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_rootObjects});
			}
		}

	}

	// updateTasks
	// 
	// Updates the task information.
	// Parameters:
	// - p_taskObjects: Task information.
	    public void updateTasks(TaskObject p_taskObjects)
		throws DDMException, TransformationException, UnableToAcquireLock, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// A single TaskObject goes to the bean despite the plural parameter name, and nothing
			// is returned. UnableToAcquireLock and TransformationException pass straight through.
			tcImportOperationsIntf.updateTasksx(p_taskObjects,contextVal);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The task object is logged through its toString as {5}.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "updateTasks", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_taskObjects});
			}
		}

	}

	// checkTasks
	// 
	// Verifies the task information.
	// Parameters:
	// - p_taskObject: Task information.
	// Return type:
	// String containing task Information.
	    public String checkTasks(TaskObject p_taskObject)
		throws DDMException, TransformationException, tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The TaskObject and context go to the bean, and its String result is returned
			// directly, which may be null if the bean returns null.
			return tcImportOperationsIntf.checkTasksx(p_taskObject,contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // Logs the task object that was checked; the returned string is not written to the
                // log.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "checkTasks", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_taskObject});
			}
		}

	}

	// getName
	// 
	// Gets the name.
	// Return type:
	// String object.
	    public String getName() throws tcAPIException {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// Only the context is sent, and the String from the bean is returned as is.
			return tcImportOperationsIntf.getNamex(contextVal);
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: []",
                        new Object[] { "getName", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) });
			}
		}

	}

	// close
	// 
	// Called when client is finished using the interface.
	    public void close() {

// close still installs and wraps a client context before the call, like every forwarding method.
// Calling it on a thread without a context therefore creates one.
if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The bean reference is not cleared after closex. Later calls on this delegate still
			// go to the same reference, and the outcome depends on the bean. close declares no
			// checked exceptions, so only runtime failures and EJBException can leave here.
			tcImportOperationsIntf.closex(contextVal);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // Closing is timed and logged like the other calls, with an empty argument list.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: []",
                        new Object[] { "close", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) });
			}
		}

	}

	// setCountry
	// 
	// Set the country.
	// Parameters:
	// - p_country
	    public void setCountry(String p_country) {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The country string and the context go to the bean, and the delegate keeps no copy of
			// the value. Like close, it declares no checked exceptions.
			tcImportOperationsIntf.setCountryx(p_country,contextVal);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The country value is logged as {5}, or as "null" when none was given.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "setCountry", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_country});
			}
		}

	}

	// setLanguage
	// 
	// Set the language.
	// Parameters:
	// - p_language
	    public void setLanguage(String p_language) {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The language value is forwarded to the bean with the context. Nothing is stored
			// locally, so the bean holds the only setting.
			tcImportOperationsIntf.setLanguagex(p_language,contextVal);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // {5} carries the language string. The UI fields show which screen method changed
                // it, when such a frame exists.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "setLanguage", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_language});
			}
		}

	}

	// setVariant
	// 
	// Set the variant.
	// Parameters:
	// - p_variant
	    public void setVariant(String p_variant) {

if( ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();
} 
String contextVal = null;
try {
    contextVal = ContextManager.wrapContext();
} catch (Exception ex) {
    ex.printStackTrace();
}
		long start = System.currentTimeMillis();
		try {
			// The variant string is forwarded like country and language; the delegate does not
			// combine the three values itself.
			tcImportOperationsIntf.setVariantx(p_variant,contextVal);
			return;
		} catch (EJBException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Log elapsed time
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (perfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] elems = new Exception().getStackTrace();
				StackTraceElement uiflow=null;
				for (int x=0;x<elems.length && uiflow==null;x++) {
					if (elems[x].getClassName().contains(".ui.")) {
						uiflow=elems[x];
					}
				}
                // The variant is logged as {5}. A null variant appears as "null" in ARGS.
                perfLogger.log(Level.FINE,                        
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}] "
                        + " ARGS: [arg0:{5}  ]",
                        new Object[] { "setVariant", "tcImportOperationsIntf", (uiflow!=null ? uiflow.getClassName() : "NON-UI Class"),(uiflow!=null ? uiflow.getMethodName() : "NON-UI Method"),new Long(System.currentTimeMillis() - start) , "" + p_variant});
			}
		}

	}

	////////////////////////////////////////////////////////
	// INTERNAL METHODS - DO NOT USE
	////////////////////////////////////////////////////////
	// For ejb wrapper use only
	    public void settcImportOperationsIntf(tcImportOperationsIntfExtended tcImportOperationsIntf) {
		// Replaces whatever reference the delegate held, without a null check. This is how a
		// delegate built with the default constructor becomes usable; passing null makes later
		// forwarding calls throw NullPointerException.
		this.tcImportOperationsIntf = tcImportOperationsIntf;
	}
    // Re-resolves the transient bean reference after deserialization
    private void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {
        // defaultReadObject runs first so the stream's default field data is consumed in order
        // before the transient reference is restored by hand.
        s.defaultReadObject();
        // The transient bean reference is never in the stream, so it is fetched from Spring by the
        // bean name "tcImportOperationsIntfEJB". A deserialized delegate therefore uses that
        // registered bean, however the original instance got its reference.
        tcImportOperationsIntf = SpringBeanFactory.getBean(
                "tcImportOperationsIntfEJB",
                tcImportOperationsIntfExtended.class);
    }
}

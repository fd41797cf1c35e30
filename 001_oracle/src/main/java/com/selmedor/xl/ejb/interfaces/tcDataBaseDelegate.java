/*
 * Client-side proxy for the tcDataBase interface: every data, metadata, transaction, buffer,
 * password and challenge operation is forwarded to the matching "x" method of a tcDataBaseExtended
 * bean. That bean is the only state the delegate keeps. Each forwarding method first makes sure a
 * client context exists. It encodes the context with ContextManager.wrapContext and passes that
 * string as the last argument of the remote call. It then unwraps runtime causes from
 * EJBException. In a finally block it logs timing to the "oracle.iam.clientperf" logger at FINE,
 * tagged with the nearest calling frame from a ".ui." package. The bean reference comes from a
 * JNDI lookup in the constructor, from settcDataBase, or, after deserialization, from
 * SpringBeanFactory.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.orb.dataobj.tcMapping;

import java.io.Serializable;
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
 * Implements tcDataBase by pure delegation. Apart from the bean reference, no result, statement,
 * buffer or transaction flag is cached here, so each call except settcDataBase and readObject goes
 * to the bean. Serializable lets the delegate travel inside serialized client objects, with
 * readObject rebuilding the transient reference.
 */
public class tcDataBaseDelegate 
	implements tcDataBase, Serializable
{
	/**
	 * Transient, so default serialization skips it and readObject must reassign it. It stays null
	 * after the no-arg constructor until settcDataBase is called. Any forwarding method run while
	 * it is null throws NullPointerException at the remote-call line. That exception is not an
	 * EJBException, so it passes the catch untouched, though the finally block still logs.
	 */
	private transient tcDataBaseExtended tcDataBase;

	/**
	 * Leaves the bean reference null. Callers using this constructor must call settcDataBase
	 * before any forwarding method.
	 */
	public tcDataBaseDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the bean through the supplied JndiTemplate, choosing the JNDI name and lookup style
	 * by application server platform.
	 */
	public tcDataBaseDelegate(JndiTemplate template) throws NoSuchServiceException {
		try {
			// On WebSphere the looked-up object is a remote stub, so it is narrowed with
			// PortableRemoteObject.narrow before the cast, as RMI-IIOP requires. A plain cast
			// could fail there even when the stub is of the right interface.
			if (OIMPlatformFactory.isWebSphere()) {
				tcDataBase = (tcDataBaseExtended)PortableRemoteObject.narrow(template.lookup("com.selmedor.xl.ejb.interfaces.tcDataBaseRemote"), tcDataBaseExtended.class);
			} else {
				// The typed JndiTemplate.lookup checks the bound object against tcDataBaseExtended
				// itself. If the type does not match, Spring raises a NamingException subclass,
				// which the catch below converts like any other lookup failure.
				tcDataBase = template.lookup("ejb.stateful.tcDataBase#com.selmedor.xl.ejb.interfaces.tcDataBaseRemote", tcDataBaseExtended.class);
			}
		} catch(NamingException e) {
			// Every lookup failure, whether a missing name or a type mismatch, reaches callers
			// only as NoSuchServiceException with the NamingException as its cause. No half-built
			// delegate escapes, because the constructor does not complete.
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Returns whatever getURLx yields for the current context. This method shows the pattern every
	 * forwarding method below repeats: ensure context, encode it, time the call, unwrap
	 * EJBException, then log at FINE in finally.
	 */
	public String getURL(){
		// A client context is created only when ContextManager reports none, so an existing
		// context is reused rather than replaced. This must come before wrapContext, which encodes
		// whatever context is current.
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
		// Starts as null so that, if encoding fails below, the remote call still runs and receives
		// null as its context argument.
		String encodedContext=null;
		try {
			// The encoded string is the extra trailing parameter that every "x" method on the bean
			// takes. It is how the caller's context reaches the remote side on each call.
			encodedContext = ContextManager.wrapContext();
		} catch(Exception e1) {
			// Encoding failures of any Exception type are only printed to standard error and
			// swallowed. The caller gets no signal, and the call proceeds with a null context.
			e1.printStackTrace();
		}
		// Taken after context setup, so TIME excludes context creation and encoding. The end time
		// is read inside the log call after the stack walk, so that walk is counted. For example,
		// start 1000 and end 1250 log TIME 250.
		long start=System.currentTimeMillis();
		try{
		// The bean's return value is passed back unchanged. Checked exceptions declared by the
		// interface are not caught here and reach the caller as thrown.
		return(tcDataBase.getURLx(encodedContext));
		} catch(EJBException e) {
			// The container can wrap a bean's runtime exception in EJBException. Rethrowing the
			// cause hands callers the original RuntimeException type. When the cause is checked or
			// null, instanceof is false and the EJBException itself is rethrown.
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			// The finally block runs on normal return and on every exception path, so failed calls
			// are logged with their elapsed time too. The logger is looked up by name on each call
			// rather than held in a field.
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			// The level check comes first, so the stack capture and argument array are built only
			// when FINE is enabled for this logger. With FINE off, the finally block costs one
			// lookup and one check.
			if (logger.isLoggable(Level.FINE)) {
				// Created only to read the current call stack. It is never thrown, and its own
				// frame list starts at this method.
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				// Walks outward from frame 0, this method, and stops at the first frame whose
				// class name contains ".ui.". The uiStace == null condition ends the loop on the
				// first match, so only the innermost UI caller is recorded.
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					// The match needs dots on both sides. A class such as a.ui.Form matches, while
					// a package segment that merely contains the letters, like "interfaces", does
					// not.
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Placeholders {0} to {4} are the method name, the fixed label "tcDataBase", the
				// UI class, the UI method and the elapsed milliseconds. Without a UI frame the
				// literals "NON-UI Class" and "NON-UI Method" stand in. Because {4} is a Long,
				// MessageFormat groups it, so 1234 may print as "1,234".
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"getURL", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
	}


	/**
	 * Forwards to closex with the encoded context and returns nothing. tcDataAccessException from
	 * the bean propagates unchanged, since only EJBException is caught.
	 */
	public void close() 
		throws tcDataAccessException
	{
    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// The delegate keeps no open or closed flag of its own. After this call, isOpen still asks
		// the bean rather than answering locally.
		tcDataBase.closex(encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The log has an empty ARGS list because close takes no parameters. The pattern's
				// placeholder count matches the five array entries.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"close", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}

  }

	/**
	 * Returns the bean's answer from isOpenx. Nothing here remembers earlier close calls.
	 */
	public boolean isOpen()
		throws tcDataAccessException
	{
    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();

	    try{
		// The boolean is unboxed straight from the remote result. Failures surface as exceptions,
		// never as a default false.
		return(tcDataBase.isOpenx(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Logged under the name "isOpen" with no arguments. TIME measures this single
				// round trip.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"isOpen", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}

  }

	/**
	 * Forwards the error id, both parameter arrays and the locale to getErrorx, and returns the
	 * tcError it builds.
	 */
	public tcError getError(String errorId, String descriptionParams[], String remedyParams[], String locale)
		throws tcDataAccessException
	{
    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// The argument order is kept exactly, with the encoded context appended last, as for every
		// "x" method.
		return(tcDataBase.getErrorx(errorId, descriptionParams, remedyParams, locale, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Four arguments fill {5} to {8}. Each is turned into a String with ""+, so null
				// prints as "null". The two arrays print as their type and hash code, not their
				// elements, so the log does not show which parameters were passed.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object [] {"getError", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+errorId,  ""+descriptionParams, ""+remedyParams, ""+locale});
			}
		}
  }

	/**
	 * Forwards the query text and the rowset to getRowCountx and returns its int count.
	 */
	public int getRowCount(String strQuery, tcDataSetData rowset)
		throws tcDataAccessException
	{
    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// The rowset object is handed to the bean as is. This method neither reads nor changes it.
		return(tcDataBase.getRowCountx(strQuery, rowset, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// {5} is the full query text and {6} is the rowset's toString. Both are
				// pre-converted to Strings, so MessageFormat prints them verbatim.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object [] {"getRowCount", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+strQuery,  ""+rowset});
			}
		}
  }

	/**
	 * Looks up one property value by category and name through getPropertyValuex and returns the
	 * String the bean gives.
	 */
	public String getPropertyValue(String sPropertyCategory, String sPropertyName)
		throws tcDataAccessException
	{
    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
  		// No local cache exists, so repeated lookups of the same property each make a remote call.
  		return(tcDataBase.getPropertyValuex(sPropertyCategory, sPropertyName, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Both the category and the name are logged, which lets slow property reads be
				// traced to a specific key.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object [] {"getPropertyValue", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+sPropertyCategory,  ""+sPropertyName});
			}
		}
  }

	/**
	 * Forwards the forward flag to startTransactionx. The delegate records no transaction state;
	 * isTransaction and isUserTransaction ask the bean.
	 */
	public void startTransaction(boolean forward)
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// Nothing here enforces ordering against commitTransaction or rollbackTransaction.
	    	// Each call is forwarded independently.
	    	tcDataBase.startTransactionx(forward, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The boolean is logged as the text "true" or "false" through ""+forward.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object [] {"startTransaction", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+forward});
			}
		}
  }

	/**
	 * Declares both tcDataAccessException and tcDataSetException. Either passes through unchanged,
	 * since only EJBException is intercepted.
	 */
	public String getUser()
		throws tcDataAccessException, tcDataSetException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// Returns the bean's String from getUserx for the encoded context.
		return(tcDataBase.getUserx(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"getUser", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

	/**
	 * Forwards the user key and locale to getChallengeValuesForUserx and returns the String array
	 * it produces.
	 */
	public String[] getChallengeValuesForUser(String userKey, String locale)
		throws tcDataAccessException, tcDataSetException
	{
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
		String encodedContext=null;
		try {
			encodedContext = ContextManager.wrapContext();
		} catch(Exception e1) {
			e1.printStackTrace();
		}
		long start=System.currentTimeMillis();
		try{
		// The returned array is passed straight back. The delegate neither copies nor inspects it.
		return(tcDataBase.getChallengeValuesForUserx(userKey, locale, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Only the user key and locale are logged, because the result is not part of the
				// log record.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object [] {"getChallengeValuesForUser", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+userKey,  ""+ locale});
			}
		}
	}

	/**
	 * Declares no checked exceptions, so any failure reaches the caller as a RuntimeException,
	 * either unwrapped from EJBException or the EJBException itself.
	 */
	public String getUserLogin()
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// Returns the bean's getUserLoginx result for the current encoded context.
		return(tcDataBase.getUserLoginx(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"getUserLogin", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

	/**
	 * Forwards the locale to getSystemChallengesx and returns its String array.
	 */
	public String[] getSystemChallenges(String locale)
		throws tcDataAccessException
	{
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
		String encodedContext=null;
		try {
			encodedContext = ContextManager.wrapContext();
		} catch(Exception e1) {
			e1.printStackTrace();
		}
		long start=System.currentTimeMillis();
		try{
		// The locale String is forwarded as given, null included. This method does not validate
		// it.
		return(tcDataBase.getSystemChallengesx(locale, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object [] {"getSystemChallenges", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+locale});
			}
		}
	}

	/**
	 * Forwards one statement string to readStatementx and returns the resulting tcDataSetData.
	 */
	public tcDataSetData readStatement(String statement)
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// The statement text goes to the bean exactly as supplied, with no local parsing or
		// escaping.
		return(tcDataBase.readStatementx(statement, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The complete statement text is written into the FINE log record as {5}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object [] {"readStatement", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+statement});
			}
		}
  }

	/**
	 * Requests a window of rows: select is the statement, startingRow and size bound the slice.
	 * Both ints are passed on as given, and this method checks neither.
	 */
	public tcDataSetData readPartialStatement(String select, int startingRow, int size)
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// The window parameters follow select in the same order on the remote call, before the
		// encoded context.
		return(tcDataBase.readPartialStatementx(select, startingRow, size, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The ints are converted with ""+ before logging, so a starting row of 1500 prints
				// as "1500". MessageFormat would have printed "1,500" for a Number.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"readPartialStatement", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+select, ""+ startingRow, ""+size});
			}
		}
  }

	/**
	 * Takes the same three arguments as readPartialStatement but calls readEncryptedStatementx.
	 * The log entry carries its own method name to tell the two apart.
	 */
	public tcDataSetData readEncryptedStatement(String select, int startingRow, int size)
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// The statement and the row window are forwarded unchanged, and the result is returned as
		// the bean gives it.
		return(tcDataBase.readEncryptedStatementx(select, startingRow, size, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Uses the same three-argument log layout as readPartialStatement, told apart only
				// by the {0} name.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"readEncryptedStatement", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+select, ""+ startingRow, ""+size});
			}
		}
  }

	/**
	 * Forwards statement, data set, timeout, starting row and size to readDatax and returns the
	 * tcDataSetData that comes back.
	 */
	public tcDataSetData readData(String statement, tcDataSetData data, int timeout, int startingRow, int size)
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// The data argument is passed to the bean by reference. Whether the returned object is the
		// same one is up to the bean, so callers should use the return value.
		return(tcDataBase.readDatax(statement, data, timeout, startingRow, size, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Five arguments fill {5} to {9}. The timeout and window ints are pre-stringified,
				// and data appears as its toString.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object [] {"readData", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+statement, ""+data, ""+ timeout, ""+startingRow, ""+size});
			}
		}
  }

	/**
	 * Forwards a write statement to writeStatementx and returns the int the bean reports.
	 */
	public int writeStatement(String statement)
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// No buffering happens here. Each call runs its own remote write, regardless of
	    	// createBuffer.
	    	return(tcDataBase.writeStatementx(statement, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object [] {"writeStatement", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+statement});
			}
		}
  }

	/**
	 * Forwards the mode flag to setApplicationModex. It declares no checked exceptions, so only
	 * runtime failures escape.
	 */
	public void setApplicationMode(boolean applicationMode)
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// The flag is not stored locally, so a later read of the mode would have to come from
	    	// the bean.
	    	tcDataBase.setApplicationModex(applicationMode, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The flag appears as "true" or "false" in {5}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object [] {"setApplicationMode", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+applicationMode});
			}
		}
  }

	/**
	 * Forwards user key, new password, challenge questions, answers and locale to
	 * resetForgottenPasswordx and returns the bean's boolean outcome.
	 */
	public boolean resetForgottenPassword(String userKey, String password, String challenges[], String answers[], String locale)
		throws tcDataAccessException, tcDataSetException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// Arguments keep their declared order, with the encoded context last. The challenges and
		// answers arrays are passed as the same references the caller supplied.
		return(tcDataBase.resetForgottenPasswordx(userKey,
												password,
												challenges,
												answers,
												locale,
												encodedContext));
		} catch(EJBException e) {
			// The unwrapping matches every other method. tcDataSetException and
			// tcDataAccessException are not caught and pass through.
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// the password itself is never written to the log
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object [] {"resetForgottenPassword", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+userKey, "****", ""+challenges, ""+answers, ""+locale});
			}
		}
  }

	/**
	 * Fetches the entries of a named lookup for a locale through getLookupDatax as a tcMapping
	 * array.
	 */
	public tcMapping[] getLookupData(String lookupName, String locale)
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// The returned array is handed back directly, with no local copy or cache between calls.
		return(tcDataBase.getLookupDatax(lookupName, locale, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object [] {"getLookupData", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+lookupName, ""+locale});
			}
		}
  }

	/**
	 * Returns the XML String that getFormManagementMetaDataXMLx builds for the given form key.
	 */
	public String getFormManagementMetaDataXML(String formKey)
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// Only the form key and encoded context are sent, and the XML is not examined here.
		return(tcDataBase.getFormManagementMetaDataXMLx(formKey, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object [] {"getFormManagementMetaDataXML", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+formKey});
			}
		}
  }

	/**
	 * Forwards user key, user name, old and new password and locale to changePasswordForUserx. It
	 * returns nothing, so success means no exception was thrown.
	 */
	public void changePasswordForUser(String userKey, String user, String oldPassword, String newPassword, String locale)
		throws tcDataAccessException, tcDataSetException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// Both passwords go to the bean unchanged, in this argument order, before the encoded
	    	// context.
	    	tcDataBase.changePasswordForUserx(userKey,
												user,
												oldPassword,
												newPassword,
												locale,
												encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// the passwords themselves are never written to the log
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object [] {"changePasswordForUser", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+userKey, ""+user, "****", "****", ""+locale});
			}
		}
  }

	/**
	 * Forwards the user key, user name, locale and tcMapping array to setChallengeValuesForUserx.
	 */
	public void setChallengeValuesForUser(String userKey, String userName, String locale, tcMapping values[])
		throws tcDataAccessException, tcDataSetException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// The mapping array is passed by reference and not checked for null or length here.
	    	tcDataBase.setChallengeValuesForUserx(userKey, userName, locale, values, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The values array in {8} prints only as type and hash code, so the challenge
				// contents are not written to the log.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object [] {"setChallengeValuesForUser", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+userKey, ""+userName, ""+ locale, ""+values});
			}
		}
  }

 /**
  * Returns the code String that getColumnCodex gives for a table and column. The parameter is
  * named colunm.
  */
 public String getColumnCode(String table, String colunm)
 	throws tcDataAccessException
 {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	    // Both names are forwarded as given, with no case folding or trimming.
	    	    return(tcDataBase.getColumnCodex(table, colunm, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Table and column are logged as {5} and {6}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object [] {"getColumnCode", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+table, ""+colunm});
			}
		}
  }

 /**
  * Returns the database product name from getDatabaseProductNamex. Nothing is cached, so each call
  * is remote.
  */
 public String getDatabaseProductName()
     throws tcDataAccessException
 {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// The remote String is returned as is.
	    	return(tcDataBase.getDatabaseProductNamex(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// No arguments, so ARGS is empty.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"getDatabaseProductName", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
 }

  /**
   * Returns the database product version from getDatabaseProductVersionx, also uncached.
   */
  public String getDatabaseProductVersion()
      throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// The value is returned directly; only the elapsed time is logged.
		return(tcDataBase.getDatabaseProductVersionx(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"getDatabaseProductVersion", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Forwards to removeInstancex with only the encoded context. It declares no checked exceptions.
   */
  public void removeInstance()
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	 // The delegate keeps its bean reference afterwards. Whether later calls still succeed
	    	 // depends on the bean, not on this class.
	    	 tcDataBase.removeInstancex(encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"removeInstance", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Returns the bean's boolean from isConsoleAppicationx. The method name is kept exactly as the
   * interface spells it.
   */
  public boolean isConsoleAppication()
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// The remote boolean is unboxed directly. Any failure surfaces as a RuntimeException.
	    	return(tcDataBase.isConsoleAppicationx(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"isConsoleAppication", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Forwards the message String to registerInstancex. It declares no checked exceptions.
   */
  public void registerInstance(String msg)
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// The message is passed on unmodified along with the encoded context.
	    	tcDataBase.registerInstancex(msg, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The full message text is logged as {5}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object [] {"registerInstance", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+msg});
			}
		}
  }

  /**
   * Returns the instance identifier String from getInstanceIdx.
   */
  public String getInstanceId()
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// Each call asks the bean again; no identifier is remembered here.
	    	return(tcDataBase.getInstanceIdx(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"getInstanceId", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Returns the repository identifier String from getRepositoryIdx.
   */
  public String getRepositoryId()
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// As with getInstanceId, no local copy is kept between calls.
	    	return(tcDataBase.getRepositoryIdx(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"getRepositoryId", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Forwards the driver String to addDriverx. tcDataAccessException passes through.
   */
  public void addDriver(String driver)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	 // The driver String goes out as given, with no local loading or checking.
	    	 tcDataBase.addDriverx(driver, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The driver String is logged as {5}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object [] {"addDriver", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+driver});
			}
		}
  }

  /**
   * Forwards a commit request to commitTransactionx. The delegate does not check whether
   * startTransaction was called first.
   */
  public void commitTransaction()
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	 // Any ordering rule between start, commit and rollback is enforced only by the bean,
	    	 // since this call is forwarded unconditionally.
	    	 tcDataBase.commitTransactionx(encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"commitTransaction", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Forwards a rollback request to rollbackTransactionx, likewise without local transaction
   * tracking.
   */
  public void rollbackTransaction()
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	 // Exceptions follow the same path as commit: runtime causes are unwrapped, and
	    	 // checked ones pass through.
	    	 tcDataBase.rollbackTransactionx(encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"rollbackTransaction", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Asks the bean through isTransactionx whether a transaction is active. No local flag is
   * consulted.
   */
  public boolean isTransaction()
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// The remote boolean is returned directly.
	    	return(tcDataBase.isTransactionx(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"isTransaction", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Asks the bean through isUserTransactionx, a separate remote query from isTransaction.
   */
  public boolean isUserTransaction()
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// The result is returned unchanged from the bean.
	    	return(tcDataBase.isUserTransactionx(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"isUserTransaction", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Forwards catalog, schema, table pattern and types array to getTablesx and returns its
   * tcDataSetData.
   */
  public tcDataSetData getTables(String catalog, String schema, String table, String types[])
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// The four metadata arguments keep their order, followed by the encoded context.
			return(tcDataBase.getTablesx(catalog, schema, table, types, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The types array in {8} prints as type and hash code, so the requested table
				// types do not appear in the log.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object [] {"getTables", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+catalog, ""+schema, ""+table, ""+types});
			}
		}
  }

  /**
   * Forwards catalog, schema and table to getPrimaryKeysx and returns the key rows the bean
   * builds.
   */
  public tcDataSetData getPrimaryKeys(String catalog, String schema, String table)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// All three Strings are forwarded as given, nulls included.
			return(tcDataBase.getPrimaryKeysx(catalog, schema, table, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The three names are logged as {5} to {7}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"getPrimaryKeys", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+ catalog, ""+schema, ""+table});
			}
		}
  }

  /**
   * Same as getTables without the first string, the catalog; the array is forwarded unchecked.
   */
  public tcDataSetData getTablesWithoutCatalog(String schema, String table, String types[])
  	throws tcDataAccessException
  {
	    // Context handling here matches the other methods, even though this variant takes no
	    // catalog argument.
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// Calls getTablesWithoutCatalogx, a separate remote method, rather than calling
			// getTablesx with a null catalog.
			return(tcDataBase.getTablesWithoutCatalogx(schema, table, types, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The types array is again logged only as type and hash code in {7}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"getTablesWithoutCatalog", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+schema, ""+table, ""+types});
			}
		}
  }

  /**
   * Forwards catalog, schema and table to getTablesWithoutTypesx, the variant without a types
   * filter.
   */
  public tcDataSetData getTablesWithoutTypes(String catalog, String schema, String table)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// The remote method is separate from getTablesx, and no null types array is passed in
			// its place.
			return(tcDataBase.getTablesWithoutTypesx(catalog, schema, table, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"getTablesWithoutTypes", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+catalog, ""+schema, ""+table});
			}
		}
  }

  /**
   * Forwards only schema and table to getTablesWithoutCatalogOrTypesx.
   */
  public tcDataSetData getTablesWithoutCatalogOrTypes(String schema, String table)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// The two-argument remote call is used directly. Neither catalog nor types is sent.
			return(tcDataBase.getTablesWithoutCatalogOrTypesx(schema, table, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object [] {"getTablesWithoutCatalogOrTypes", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+schema, ""+table});
			}
		}
  }

  /**
   * Forwards catalog, schema, table and column to getColumnsx and returns the column rows.
   */
  public tcDataSetData getColumns(String catalog, String schema, String table, String column)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// Arguments follow the declared order, with the encoded context last.
			return(tcDataBase.getColumnsx(catalog, schema, table, column, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// All four names are logged as {5} to {8}, so a slow metadata query can be tied to
				// its filter values.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object [] {"getColumns", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+catalog, ""+schema, ""+table, ""+column});
			}
		}
  }

  /**
   * Forwards schema, table and column to getColumnsWithoutCatalogx, the catalog-free variant.
   */
  public tcDataSetData getColumnsWithoutCatalog(String schema, String table, String column)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// A separate remote method is called here rather than getColumnsx with a null catalog.
			return(tcDataBase.getColumnsWithoutCatalogx(schema, table, column, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"getColumnsWithoutCatalog", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+schema, ""+table, ""+column});
			}
		}
  }

  /**
   * Forwards catalog, schema and table to getExportedKeysx and returns its rows.
   */
  public tcDataSetData getExportedKeys(String catalog, String schema, String table)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// The result is returned as the bean gives it.
			return(tcDataBase.getExportedKeysx(catalog, schema, table, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"getExportedKeys", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+catalog, ""+schema, ""+table});
			}
		}
  }

  /**
   * Forwards catalog, schema and table to getImportedKeysx and returns its rows.
   */
  public tcDataSetData getImportedKeys(String catalog, String schema, String table)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// Apart from the remote method it calls, this method mirrors getExportedKeys.
			return(tcDataBase.getImportedKeysx(catalog, schema, table, encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"getImportedKeys", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+catalog, ""+schema, ""+table});
			}
		}
  }

  /**
   * Returns the long the bean reports from getServerTimex. The local clock plays no part in the
   * result.
   */
  public long getServerTime()
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// The local clock is read only for the elapsed-time measure, never to adjust the
			// returned value.
			return(tcDataBase.getServerTimex(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// TIME here is the round-trip duration in milliseconds, not the server time
				// returned to the caller.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"getServerTime", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Returns the time zone identifier String from getTimeZoneIdx.
   */
  public String getTimeZoneId()
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// No conversion to a TimeZone object happens here; the String is returned raw.
			return(tcDataBase.getTimeZoneIdx(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"getTimeZoneId", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Forwards to createBufferx. The delegate holds no buffer of its own, so createBuffer,
   * addToBuffer and commitBuffer act only on whatever the bean keeps.
   */
  public void createBuffer()
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// No local reset takes place; a second createBuffer is forwarded like the first.
			tcDataBase.createBufferx(encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"createBuffer", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Forwards one statement to addToBufferx. Each statement costs one remote call, since nothing is
   * queued locally.
   */
  public void addToBuffer(String statement)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// The statement goes out unchanged with the encoded context.
			tcDataBase.addToBufferx(statement, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Each buffered statement's full text is logged as {5}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object [] {"addToBuffer", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+statement});
			}
		}
  }

  /**
   * Forwards to commitBufferx and returns the int it reports.
   */
  public int commitBuffer()
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// The bean's count is returned without local adjustment.
			return tcDataBase.commitBufferx(encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"commitBuffer", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
  }

  /**
   * Forwards the auto-commit flag to setAutoCommitx. It is not stored locally.
   */
  public void setAutoCommit(boolean autoCommit)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    // Checked exceptions from the bean pass through, because only EJBException is caught.
	    tcDataBase.setAutoCommitx(autoCommit, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The flag is logged as "true" or "false".
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
						new Object [] {"setAutoCommit", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+autoCommit});
			}
		}
  }

  /**
   * Forwards a statement, an int and a byte array to updateBlobx.
   */
  public void updateBlob(String statement, int i, byte data[])
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	      // The byte array reference is passed on; this method neither copies nor measures it.
	      tcDataBase.updateBlobx(statement, i, data, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				// The loop index is named i1 because the parameter i is still in scope. Java
				// forbids redeclaring a local with the same name, so i here would not compile.
				for (int i1 = 0; i1 < _stackTraceElement.length && uiStace == null; i1++) {
					if (_stackTraceElement[i1].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i1];
					}
				}
				// data in {7} prints only as the array's type and hash code, so the BLOB bytes
				// never reach the log.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"updateBlob", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+statement, ""+i, ""+data});
			}
		}
  }

  /**
   * Forwards a statement, an int and a String to updateClobx.
   */
  public void updateClob(String statement, int i, String data)
  	throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
			// The CLOB text is passed as one String, not streamed.
			tcDataBase.updateClobx(statement, i, data, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i1 = 0; i1 < _stackTraceElement.length && uiStace == null; i1++) {
					if (_stackTraceElement[i1].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i1];
					}
				}
				// Unlike updateBlob, data here is a String, so ""+data writes the entire CLOB text
				// into the FINE log record.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"updateClob", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+statement, ""+i, ""+data});
			}
		}
  }

  /**
   * Forwards a procedure name and three HashMaps to readStoredProcedurex and returns the
   * tcDataSetData.
   */
  public tcDataSetData readStoredProcedure(String name, HashMap inParams, HashMap outParams, HashMap optionalParams)
	  throws tcDataAccessException
  {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    // The maps are passed by reference, as raw HashMap types, with no local checking of keys
	    // or values.
	    return tcDataBase.readStoredProcedurex(name,
	                                          inParams,
	                                          outParams,
	                                          optionalParams, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// A HashMap's toString lists every entry, for example {a=1, b=2}. The parameter
				// values in {6} to {8} therefore appear in full in the log.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object [] {"readStoredProcedure", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+name, ""+inParams, ""+outParams, ""+optionalParams});
			}
		}
  }

 /**
  * Same as the four-argument overload but adds queueTimeout, forwarded as the first argument of
  * the overloaded readStoredProcedurex.
  */
 public tcDataSetData readStoredProcedure(int queueTimeout, String name, HashMap inParams, HashMap outParams, HashMap optionalParams)
	  throws tcDataAccessException
 {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    // Overload resolution on the bean picks the variant by the leading int.
	    return tcDataBase.readStoredProcedurex(queueTimeout, name, inParams, outParams, optionalParams, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Both overloads log under the same name "readStoredProcedure". Log lines are told
				// apart only by whether {5} holds a timeout or a procedure name.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object [] {"readStoredProcedure", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+queueTimeout, ""+name, ""+inParams, ""+outParams, ""+optionalParams});
			}
		}
 }

 /**
  * Forwards the procedure name, in and out maps, a row window and optional map to
  * readPartialStoredProcedurex.
  */
 public tcDataSetData readPartialStoredProcedure(String name, HashMap inParams, HashMap outParams, int startingRow, int size, HashMap optionalParams)
	  throws tcDataAccessException
 {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    // startingRow and size sit between the out map and the optional map, matching the remote
	    // signature's order.
	    return tcDataBase.readPartialStoredProcedurex(name, inParams, outParams, startingRow, size, optionalParams, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Six arguments fill {5} to {10}. The window ints are pre-stringified, so they
				// print without digit grouping.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]",
						new Object [] {"readPartialStoredProcedure", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+name, ""+inParams, ""+outParams, ""+startingRow, ""+size, ""+optionalParams});
			}
		}
 }

	/**
	 * The queueTimeout variant of readPartialStoredProcedure, with the timeout passed first to the
	 * bean.
	 */
	public tcDataSetData readPartialStoredProcedure(int queueTimeout, String name, HashMap inParams, HashMap outParams, int startingRow, int size, HashMap optionalParams)
	  throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    // All seven arguments and the encoded context are forwarded in declared order.
	    return tcDataBase.readPartialStoredProcedurex(queueTimeout, name, inParams, outParams, startingRow, size, optionalParams, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Seven arguments fill {5} to {11}, the most placeholders used by any log call
				// here. The pattern's placeholders and the array must stay aligned when arguments
				// change.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
						new Object [] {"readPartialStoredProcedure", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+queueTimeout, ""+name, ""+inParams, ""+outParams, ""+startingRow, ""+size, ""+optionalParams});
			}
		}
	}

 /**
  * Forwards a statement and its parameter map to readPreparedStatementx and returns the result set
  * data.
  */
 public tcDataSetData readPreparedStatement(String statement, HashMap params)
	 throws tcDataAccessException
 {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    // The parameter map goes out as given; binding happens only on the bean.
	    return tcDataBase.readPreparedStatementx(statement, params, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// {6} shows every map entry through HashMap.toString, so bound values appear in
				// the log.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
						new Object [] {"readPreparedStatement", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start), ""+statement,  ""+params});
			}
		}
 }

	/**
	 * The queueTimeout variant, with the int forwarded first to the overloaded
	 * readPreparedStatementx.
	 */
	public tcDataSetData readPreparedStatement(int queueTimeout, String statement, HashMap params)
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    // Otherwise identical to the two-argument version.
	    return tcDataBase.readPreparedStatementx(queueTimeout, statement, params, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Logged under the same name as the two-argument overload. Here {5} is the timeout
				// and the statement moves to {6}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"readPreparedStatement", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+queueTimeout, ""+statement, ""+params});
			}
		}
	}

 /**
  * Forwards a statement, parameter map and row window to readPartialPreparedStatementx.
  */
 public tcDataSetData readPartialPreparedStatement(String statement, HashMap params, int startingRow, int size)
	 throws tcDataAccessException
 {
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    // The window ints are passed as given; no bounds are checked here.
	    return tcDataBase.readPartialPreparedStatementx(statement, params, startingRow, size, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Logs statement, map, starting row and size as {5} to {8}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object [] {"readPartialPreparedStatement", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+statement, ""+params,  ""+startingRow,  ""+size});
			}
		}
 }

	/**
	 * The queueTimeout variant, which forwards the timeout ahead of the other four arguments.
	 */
	public tcDataSetData readPartialPreparedStatement(int queueTimeout, String statement, HashMap params, int startingRow, int size)
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// The result is returned unchanged from the bean.
	    	return tcDataBase.readPartialPreparedStatementx(queueTimeout, statement, params, startingRow, size, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// Five arguments fill {5} to {9}, shifted by one against the overload without a
				// timeout.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
						new Object [] {"readPartialPreparedStatement", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+queueTimeout, ""+statement, ""+params, ""+startingRow, ""+size});
			}
		}
	}

  /**
   * types is the int array passed to writePreparedStatementx alongside the map. The count comes
   * from the remote side.
   */
  public int writePreparedStatement(String statement, HashMap params, int types[])
	  throws tcDataAccessException
  {
	    // Context setup matches every other method and must precede the remote call, which needs
	    // the encoded string.
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    	// The types array is passed by reference with the map. No check that its length fits
	    	// the map happens here.
	    	return tcDataBase.writePreparedStatementx(statement, params, types, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// The types array prints only as type and hash code in {7}, while the map's
				// entries print in full in {6}.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
						new Object [] {"writePreparedStatement", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+statement, ""+params, ""+types});
			}
		}
  }

	/**
	 * The queueTimeout variant of writePreparedStatement, with the int forwarded first.
	 */
	public int writePreparedStatement(int queueTimeout, String statement, HashMap params, int types[])
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
	    // Returns the bean's int unchanged.
	    return tcDataBase.writePreparedStatementx(queueTimeout, statement, params, types, encodedContext);
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// {8} shows the types array identity only, as in the other overload.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
						new Object [] {"writePreparedStatement", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start),
						""+queueTimeout, ""+statement, ""+params, ""+types});
			}
		}
	}

	/**
	 * Returns the database name String from getDatabaseNamex.
	 */
	public String getDatabaseName()
		throws tcDataAccessException
	{
	    if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
	    String encodedContext=null;
	    try {
	    	encodedContext = ContextManager.wrapContext();
	    } catch(Exception e1) {
	    	e1.printStackTrace();
	    }
	    long start=System.currentTimeMillis();
	    try{
		// Uncached, so each call is a new remote request.
		return(tcDataBase.getDatabaseNamex(encodedContext));
		} catch(EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			else throw e;
		} finally {
			Logger logger = Logger.getLogger("oracle.iam.clientperf");
			if (logger.isLoggable(Level.FINE)) {
				Exception e_temp = new Exception();
				StackTraceElement _stackTraceElement[] = e_temp.getStackTrace();
				StackTraceElement uiStace = null;
				for (int i = 0; i < _stackTraceElement.length && uiStace == null; i++) {
					if (_stackTraceElement[i].getClassName().contains(".ui.")) {
						uiStace = _stackTraceElement[i];
					}
				}
				// No arguments; only timing and caller are logged.
				logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
						new Object [] {"getDatabaseName", "tcDataBase", uiStace !=null ? uiStace.getClassName() : "NON-UI Class", uiStace!=null ? uiStace.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis()-start)});
			}
		}
	}
	
	/**
	 * Supplies or replaces the bean reference. Required after the no-arg constructor, and it
	 * overrides whatever the JNDI constructor or readObject set.
	 */
	public void settcDataBase(tcDataBaseExtended tcDataBase) {
		// No null check is made, so passing null puts the delegate back into the state where
		// forwarding methods throw NullPointerException.
		this.tcDataBase = tcDataBase;
	}

	/**
	 * Custom deserialization hook that restores the transient bean reference, which default
	 * serialization does not carry.
	 */
	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException, ClassNotFoundException {
		// Reads the non-transient fields first, as Java serialization expects before any custom
		// restoration.
		in.defaultReadObject();
		// Rebinds to the Spring bean named "tcDataBaseEJB" rather than repeating the JNDI lookup.
		// A deserialized delegate therefore works only where SpringBeanFactory can supply that
		// bean.
		tcDataBase = SpringBeanFactory.getBean(
				"tcDataBaseEJB", tcDataBaseExtended.class);
	}
}

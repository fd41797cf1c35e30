/*
 * Implements tcMSG by forwarding each call to the remote tcMSGExtended reference in the field
 * tcMSG, adding a wrapped context string as the last argument. Every delegating method runs the
 * same steps: make sure a client context exists, wrap it with ContextManager.wrapContext, time the
 * remote call, and rethrow a RuntimeException cause in place of its EJBException. In a finally
 * block it then logs the time, the arguments and the nearest ".ui." caller frame at FINE. The
 * reference comes from the JndiTemplate constructor, settcMSG or readObject; after the no-argument
 * constructor it stays null until settcMSG runs.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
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
 * This class provides a transparent access to the Home/Remote interface of the
 * ejb you are accessing.
 *
 */

public class tcMSGDelegate implements tcMSG, Serializable{
	/**
	 * Remote reference that every delegating method calls. It is transient, so default
	 * serialization skips it and readObject fills it again from the Spring bean factory. After the
	 * no-argument constructor it is null, and any delegating call made then throws
	 * NullPointerException when it dereferences it.
	 */
	private transient tcMSGExtended tcMSG;

	/**
	 * Leaves tcMSG null; the body throws nothing, despite the declared NoSuchServiceException.
	 * Callers must supply the remote reference through settcMSG before using any other method.
	 */
	public tcMSGDelegate() throws NoSuchServiceException {
		super();
	}

	/**
	 * Resolves the remote reference through JNDI, choosing the lookup by platform. On the
	 * isWebSphere path it looks up the plain remote interface name and narrows the result.
	 * Otherwise it looks up a name that puts a stateful bean prefix before the interface name and
	 * lets JndiTemplate check the type. A lookup failure arrives as NamingException and is
	 * rethrown as NoSuchServiceException.
	 */
	public tcMSGDelegate(JndiTemplate template) throws NoSuchServiceException {
		try {
			if(OIMPlatformFactory.isWebSphere()){
				// narrow converts the looked-up stub to tcMSGExtended; if it cannot, it throws
				// ClassCastException, which the catch below does not cover, so that exception
				// reaches the caller unchanged.
				tcMSG = (tcMSGExtended) PortableRemoteObject.narrow(
						template
								.lookup("com.selmedor.xl.ejb.interfaces.tcMSGRemote"),
						tcMSGExtended.class);
			} else { 
				// The typed lookup of JndiTemplate throws a NamingException subtype when the bound
				// object is not a tcMSGExtended, so a wrong binding also ends up as
				// NoSuchServiceException rather than a ClassCastException.
				tcMSG = template.lookup("ejb.stateful.tcMSG#com.selmedor.xl.ejb.interfaces.tcMSGRemote",
							tcMSGExtended.class);
			}
		} catch (NamingException ne) {

			throw new NoSuchServiceException(ne);
		}

	}


  /**
   * Returns the boolean the remote getBooleanx reports for columnName. The body is the template
   * that every later delegating method repeats; only the remote method, its arguments and the log
   * text change, so a change to the shared steps has to be made in each method.
   */
  public boolean getBoolean(String columnName)
  {
    // Runs before wrapContext so that there is always a context to wrap; a context that already
    // exists is kept untouched.
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    // ctx starts as null and stays null if wrapping fails. The remote call still happens then,
    // with null as its context argument.
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      // A wrapping failure is only printed to standard error and never rethrown, so the caller is
      // not told and the call continues.
      ex.printStackTrace();
    }
    
    // Taken after the context work, so the logged TIME covers the remote call alone, not the
    // context setup. For example, a start of 1000 ms and an end of 1012 ms log 12.
    long startTime =System.currentTimeMillis();
    try {

      // Forwards columnName unchanged with ctx last and returns the remote result as is. The
      // finally block runs after the return value has been computed but before the method actually
      // returns.
      return tcMSG.getBooleanx(columnName,ctx);
    } catch (EJBException ex) {
      // Unwraps an EJBException only when its cause is a RuntimeException, so callers see that
      // runtime exception rather than the container wrapper. A checked cause, or no cause at all,
      // fails the instanceof test and the EJBException itself is rethrown. Other runtime
      // exceptions are not caught here and pass straight through.
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  // Runs whether the call returned or threw, so failed calls are timed and logged too. The
  	  // logger is looked up by name on each call rather than held in a field.
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  // The level check keeps the stack capture and formatting below from running unless FINE is
  	  // enabled. When it is not, the finally block costs only the lookup and this check.
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    // Creating an exception records the current stack at this point; it is never thrown, only
  	    // read for its frames.
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      // Scans from the innermost frame outward and stops at the first match, so the frame it
  	      // keeps is the nearest caller. Frame zero is this delegate method, and its package has
  	      // no ".ui." segment, so it never matches itself.
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        // The match needs a dot on both sides, so com.a.ui.Page matches while
  	        // com.a.uiutil.Page and com.a.xui.Page do not. With no match anywhere on the stack,
  	        // the log shows the NON-UI placeholders instead.
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Placeholders are filled from the array in order: 0 the method name, 1 the fixed label
  	      // tcMSG, 2 and 3 the caller class and method, 4 the elapsed milliseconds, 5 the column.
  	      // For example, getBoolean("ACTIVE") called from com.a.ui.Page.load and taking 12 ms logs
  	      // API:[getBoolean,tcMSG] UI:[com.a.ui.Page,load] TIME:[12] ARGS: [arg0:ACTIVE ]. A null
  	      // columnName prints as null because of the +"" concatenation.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getBoolean","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the byte that the remote getBytex reports for columnName, going through the same
   * context, timing, unwrapping and logging steps as getBoolean.
   */
  public byte getByte(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The byte result passes through without any range check or conversion on this side. If the
      // remote call throws, no value is returned, but the timing is still logged.
      return tcMSG.getBytex(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Only the column name is logged, as arg0; the returned byte never appears in the log
  	      // line.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getByte","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the short that the remote getShortx reports for columnName, using the shared context,
   * timing and exception steps.
   */
  public short getShort(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The short comes back from the remote call unchanged; a RuntimeException cause inside an
      // EJBException replaces the return with that cause.
      return tcMSG.getShortx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The method name in the array is a string literal, so renaming this method leaves the
  	      // log still reading getShort unless the literal is changed too.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getShort","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the int that the remote getIntx reports for columnName; the result is passed back
   * directly, with no default substituted when the call fails.
   */
  public int getInt(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // ctx may be null here if wrapContext failed earlier; the call is made regardless.
      return tcMSG.getIntx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // TIME is a Long, and log formatting groups its digits by locale, so a 1234 ms call can
  	      // appear as 1,234 in an English locale.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getInt","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the long that the remote getLongx reports for columnName, after making sure a client
   * context exists and wrapping it for the call.
   */
  public long getLong(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The remote result is returned without widening or narrowing, because both sides use long.
      return tcMSG.getLongx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  // The log block is evaluated on every exit path, including when getLongx throws, so slow
  	  // failing calls also show up at FINE.
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getLong","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the float that the remote getFloatx reports for columnName, through the same guarded
   * context and exception-unwrapping sequence.
   */
  public float getFloat(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The float is passed back as received; no rounding happens in this delegate.
      return tcMSG.getFloatx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Only arg0 is logged for getters, so the ARGS part of this line ends after the column
  	      // name.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getFloat","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the double that the remote getDoublex reports for columnName, using the shared steps.
   */
  public double getDouble(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The double is returned as received. An EJBException whose cause is an Error, not a
      // RuntimeException, is rethrown as the EJBException itself.
      return tcMSG.getDoublex(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The caller lookup walks the whole stack when no ".ui." frame exists, so a deep call
  	      // chain costs more at FINE only.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getDouble","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Forwards to savex with ctx alone and returns its boolean. There is no column argument, so the
   * log's ARGS list is empty.
   */
  public boolean save()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The boolean is decided by the remote side and returned unchanged; a failure can arrive
      // either as false or as an exception, and this delegate does not tell them apart.
      return tcMSG.savex(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The pattern stops at placeholder 4 and the array has five entries, so a call logs
  	      // ending with ARGS: [].
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"save","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Sends columnName and value to setBooleanx and returns nothing. The only sign of failure a
   * caller gets is an exception from the remote call.
   */
  public void setBoolean(String columnName,boolean value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The primitive boolean is passed as is; there is no null case for it on this side.
       tcMSG.setBooleanx(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Two arguments are logged: arg0 is the column and arg1 is the value as text. For
  	      // example, setBoolean("ACTIVE", true) shows ARGS: [arg0:ACTIVE arg1:true ].
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setBoolean","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Sends columnName and the byte value to setBytex through the shared context, timing and
   * exception steps.
   */
  public void setByte(String columnName,byte value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The byte goes across unchanged, so any range rule for the column is left to the remote
       // side.
       tcMSG.setBytex(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // value+"" prints the byte as a signed decimal, so the byte 0xFF logs as -1.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setByte","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Sends columnName and the double value to setDoublex.
   */
  public void setDouble(String columnName,double value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The double is passed without conversion, so special values such as NaN reach the remote
       // side as they are.
       tcMSG.setDoublex(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // value+"" uses Double.toString, so 0.5 logs as 0.5 and 1e21 logs as 1.0E21.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setDouble","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Sends columnName and the float value to setFloatx using the shared sequence.
   */
  public void setFloat(String columnName,float value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The float is forwarded unchanged; widening to double, if any, happens on the remote side.
       tcMSG.setFloatx(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // value+"" uses Float.toString, so 1.5f logs as 1.5, with no f suffix.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setFloat","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Sends columnName and the int value to setIntx; nothing is returned to the caller.
   */
  public void setInt(String columnName,int value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // If the call throws a runtime exception wrapped in EJBException, the caller receives the
       // unwrapped exception instead.
       tcMSG.setIntx(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The int value is logged as arg1 in plain decimal, so setInt("COUNT", -3) shows
  	      // arg1:-3.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setInt","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Sends columnName and the long value to setLongx through the shared steps.
   */
  public void setLong(String columnName,long value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The long is passed through whole; no truncation happens here.
       tcMSG.setLongx(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // value+"" writes the long without grouping, while TIME in the same line is formatted
  	      // with locale grouping.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setLong","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Sends columnName and the short value to setShortx.
   */
  public void setShort(String columnName,short value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The short is forwarded unchanged, with ctx appended as the last argument, as in every
       // other delegating call.
       tcMSG.setShortx(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The value is logged as arg1 in signed decimal; a short of -32768 logs as -32768.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setShort","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Calls deletex with ctx alone and returns its boolean result unchanged.
   */
  public boolean delete()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // No record identity is passed here, so what deletex acts on is whatever the remote side
      // already holds for this reference.
      return tcMSG.deletex(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Like save, this logs an empty ARGS list because the method has no parameters.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"delete","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Forwards name and the raw byte array to initializex without copying or checking them.
   */
  public void initialize(String name,byte [] data)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The array reference is handed to the remote call as given; a null array is forwarded as
       // null.
       tcMSG.initializex(name,data,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // data+"" gives the array's identity string, [B@ followed by a hex hash, not its
  	      // contents, so the log never shows the bytes. A null array logs as null.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"initialize","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),name+"",data+""});
  	  }
   }
 }

  /**
   * Sends columnName and the Timestamp to setTimestampx; a null value is forwarded as null.
   */
  public void setTimestamp(String columnName,Timestamp value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The Timestamp object is passed as received; any time-zone handling belongs to the remote
       // side.
       tcMSG.setTimestampx(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // value+"" calls Timestamp.toString, which prints the JDBC escape form with fractional
  	      // seconds. A null value prints as null.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setTimestamp","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Returns the string that the remote getStringx reports for columnName; null results pass
   * through as null.
   */
  public String getString(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The returned String is handed back directly, with no trimming or defaulting here.
      return tcMSG.getStringx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The returned string is not logged, only the column name it was asked for.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getString","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the java.sql.Date that the remote getDatex reports for columnName.
   */
  public Date getDate(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The Date object is handed back as received from the remote call; this delegate does not
      // create or copy it.
      return tcMSG.getDatex(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Only arg0 is logged; the date value stays out of the log.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getDate","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the java.sql.Time that the remote getTimex reports for columnName.
   */
  public Time getTime(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The Time comes back as received; a null from the remote call reaches the caller as null.
      return tcMSG.getTimex(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The same ".ui." caller search runs here, so calls made from non-UI code log NON-UI
  	      // Class and NON-UI Method.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getTime","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Sends columnName and the Time value to setTimex.
   */
  public void setTime(String columnName,Time value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The Time object is forwarded unchanged, with ctx appended last.
       tcMSG.setTimex(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // value+"" uses Time.toString, which prints hh:mm:ss, so 09:05:00 logs in that form.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setTime","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Returns the Timestamp that the remote getTimestampx reports for columnName.
   */
  public Timestamp getTimestamp(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The result is returned as received; nanosecond precision, if present, is kept because
      // nothing converts it here.
      return tcMSG.getTimestampx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The log records the column only; the Timestamp returned is not included.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getTimestamp","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Sends columnName and the java.sql.Date to setDatex.
   */
  public void setDate(String columnName,Date value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The Date is passed unchanged; a null value is forwarded as null.
       tcMSG.setDatex(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // value+"" uses the java.sql.Date toString, so a date logs in yyyy-mm-dd form.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setDate","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Calls getErrorsx with ctx alone and returns the tcError array it gives back.
   */
  public tcError[] getErrors()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The array reference from the remote call is returned directly, so an empty or null array
      // reaches the caller as such.
      return tcMSG.getErrorsx(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // With no parameters, the log line ends in ARGS: [], and the errors themselves are not
  	      // logged.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"getErrors","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Sends columnName and the String value to setStringx; an empty string and null are both
   * forwarded as given.
   */
  public void setString(String columnName,String value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // No length or content check happens here; validation of the value is left to the remote
       // side.
       tcMSG.setStringx(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // value+"" logs the string as is, and a null value logs as the text null, so the log
  	      // cannot tell null from the string "null".
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setString","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Returns the int that the remote getDataTypex reports for columnName; the meaning of each code
   * is defined elsewhere.
   */
  public int getDataType(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The int code is passed back unchanged; no mapping happens in this delegate.
      return tcMSG.getDataTypex(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Logs arg0 only, the column whose type was asked for.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getDataType","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Calls getRejectionsx with ctx alone and returns the tcError array it gives back.
   */
  public tcError[] getRejections()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The array comes straight from the remote call; this delegate neither filters nor merges it
      // with getErrors.
      return tcMSG.getRejectionsx(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // No arguments, so ARGS is empty; the number of rejections is not logged.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"getRejections","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Returns the byte array that the remote getByteArrayx reports for columnName.
   */
  public byte [] getByteArray(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The array reference from the remote call goes to the caller directly, with no copy made on
      // this side.
      return tcMSG.getByteArrayx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The column is logged; the returned bytes are not.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getByteArray","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the java.sql.Date that the remote getCurrentDatex reports for columnName, through the
   * shared steps.
   */
  public Date getCurrentDate(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The Date is returned as received; this call and getDate are separate remote methods and
      // may give different values.
      return tcMSG.getCurrentDatex(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The literal getCurrentDate in the array keeps this call distinguishable from getDate
  	      // in the log.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentDate","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote isNullx reports for columnName.
   */
  public boolean isNull(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The answer is decided on the remote side; nothing here inspects a value to work it out.
      return tcMSG.isNullx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The column tested is logged as arg0; the true or false answer is not.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"isNull","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Sends columnName and the boolean flag to setNullx; the flag is forwarded without
   * interpretation here.
   */
  public void setNull(String columnName,boolean value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // Both arguments go across unchanged, with ctx appended last.
       tcMSG.setNullx(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The flag is logged as arg1, so setNull("NOTE", true) shows arg1:true.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setNull","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Sends tableName to setTableNamex; unlike the column methods, this takes no column argument.
   */
  public void setTableName(String tableName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // A null or empty tableName is forwarded as given, with no check here.
       tcMSG.setTableNamex(tableName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // tableName fills placeholder 5, so it appears as arg0 in the log.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"setTableName","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),tableName+""});
  	  }
   }
 }

  /**
   * Returns the String that the remote getTableNamex gives back.
   */
  public String getTableName()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The value comes from the remote side, not from any local copy of an earlier setTableName
      // call.
      return tcMSG.getTableNamex(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // No parameters, so the log line ends in ARGS: [].
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"getTableName","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Sends a single keyName to setKeyNamex; setKeyNames below forwards an array to a separate
   * remote method.
   */
  public void setKeyName(String keyName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The name is passed unchanged; null is forwarded as null.
       tcMSG.setKeyNamex(keyName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // keyName appears as arg0 in the log line.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"setKeyName","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),keyName+""});
  	  }
   }
 }

  /**
   * Returns the String that the remote getKeyNamex gives back.
   */
  public String getKeyName()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The returned name comes from the remote side, so it reflects whichever key call the remote
      // side last recorded.
      return tcMSG.getKeyNamex(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // ARGS is empty because the method has no parameters.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"getKeyName","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote getCurrentBooleanx reports for columnName, a separate
   * remote method from getBooleanx.
   */
  public boolean getCurrentBoolean(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The boolean is returned as received; a failure surfaces only as an exception.
      return tcMSG.getCurrentBooleanx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The log names the method getCurrentBoolean, so the two boolean reads can be told apart
  	      // in timing output.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentBoolean","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the byte that the remote getCurrentBytex reports for columnName.
   */
  public byte getCurrentByte(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // No conversion is applied; the byte goes back to the caller as received.
      return tcMSG.getCurrentBytex(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // arg0 carries the column name; the byte result is not logged.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentByte","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the byte array that the remote getCurrentByteArrayx reports for columnName.
   */
  public byte [] getCurrentByteArray(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The array reference is returned directly, as with getByteArray; null passes through.
      return tcMSG.getCurrentByteArrayx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The column is logged; the array contents are not.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentByteArray","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Sends columnName and a byte array to setByteArrayx; the array is not copied or checked here.
   */
  public void setByteArray(String columnName, byte [] value)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // A null array is forwarded as null, and an empty array is forwarded as empty.
       tcMSG.setByteArrayx(columnName,value,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // value+"" logs the array as its identity string, [B@ followed by a hex hash, so two
  	      // calls with equal bytes still log different text.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"setByteArray","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+"",value+""});
  	  }
   }
 }

  /**
   * Returns the double that the remote getCurrentDoublex reports for columnName.
   */
  public double getCurrentDouble(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The double is passed back unchanged from the remote call.
      return tcMSG.getCurrentDoublex(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Logs only arg0, the column.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentDouble","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the float that the remote getCurrentFloatx reports for columnName.
   */
  public float getCurrentFloat(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The float comes back unchanged; a runtime exception wrapped in EJBException is unwrapped
      // before it reaches the caller.
      return tcMSG.getCurrentFloatx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Only the column is logged.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentFloat","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the int that the remote getCurrentIntx reports for columnName.
   */
  public int getCurrentInt(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The int is returned as received from the remote side.
      return tcMSG.getCurrentIntx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The elapsed time here includes only the getCurrentIntx round trip, because startTime
  	      // is taken after context wrapping.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentInt","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the long that the remote getCurrentLongx reports for columnName.
   */
  public long getCurrentLong(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The long is returned without conversion.
      return tcMSG.getCurrentLongx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // arg0 is the column name; the result is not logged.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentLong","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the short that the remote getCurrentShortx reports for columnName.
   */
  public short getCurrentShort(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The short is passed back as received.
      return tcMSG.getCurrentShortx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Logs the column as arg0 only.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentShort","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the String that the remote getCurrentStringx reports for columnName; null passes
   * through as null.
   */
  public String getCurrentString(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The string is returned without trimming or defaulting.
      return tcMSG.getCurrentStringx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The returned string stays out of the log; only the column is recorded.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentString","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the String that the remote getSqlTextx produces for columnName.
   */
  public String getSqlText(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The text is built entirely on the remote side; this delegate only forwards the column and
      // ctx.
      return tcMSG.getSqlTextx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The produced text is not logged, only the column name.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getSqlText","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the String that the remote getCurrentSqlTextx produces for columnName, a separate call
   * from getSqlTextx.
   */
  public String getCurrentSqlText(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The result is passed back unchanged.
      return tcMSG.getCurrentSqlTextx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The literal getCurrentSqlText keeps these entries apart from getSqlText in the log.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentSqlText","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the java.sql.Time that the remote getCurrentTimex reports for columnName.
   */
  public Time getCurrentTime(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The Time is returned as received; null passes through.
      return tcMSG.getCurrentTimex(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Only the column is logged.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentTime","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the Timestamp that the remote getCurrentTimestampx reports for columnName.
   */
  public Timestamp getCurrentTimestamp(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The Timestamp is handed back without conversion.
      return tcMSG.getCurrentTimestampx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // arg0 is the column; the Timestamp itself is not logged.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"getCurrentTimestamp","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote isCurrentlyNullx reports for columnName, a separate call
   * from isNullx.
   */
  public boolean isCurrentlyNull(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The answer comes entirely from the remote side.
      return tcMSG.isCurrentlyNullx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Logs the column tested, not the result.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"isCurrentlyNull","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote hasColumnx reports for columnName.
   */
  public boolean hasColumn(String columnName)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // Like every other call, this one makes a remote round trip, so checking many columns costs
      // one round trip each.
      return tcMSG.hasColumnx(columnName,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The column name asked about appears as arg0.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"hasColumn","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),columnName+""});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote isInsertingx reports, taking only ctx.
   */
  public boolean isInserting()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The flag is read fresh from the remote side on each call; nothing is cached here.
      return tcMSG.isInsertingx(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // No arguments, so ARGS is empty.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"isInserting","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote isUpdatingx reports, taking only ctx.
   */
  public boolean isUpdating()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // Read from the remote side on every call, with no local caching.
      return tcMSG.isUpdatingx(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The log line ends in ARGS: [].
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"isUpdating","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote isDeletingx reports, taking only ctx.
   */
  public boolean isDeleting()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // Each call goes to the remote side; no result is kept between calls.
      return tcMSG.isDeletingx(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // No parameters, so nothing follows ARGS.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"isDeleting","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote hasErrorx reports; it is a separate call from getErrorsx,
   * so checking and then fetching takes two round trips.
   */
  public boolean hasError()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The boolean is returned as received.
      return tcMSG.hasErrorx(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // ARGS is empty for this call.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"hasError","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Sends a tcDataSetData object to loadDataSetDatax; it is forwarded as given, and null is
   * forwarded as null.
   */
  public void loadDataSetData(tcDataSetData data)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // Nothing is returned, so success is signalled only by the absence of an exception.
       tcMSG.loadDataSetDatax(data,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // data+"" uses whatever toString tcDataSetData provides, and a null argument logs as
  	      // null.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"loadDataSetData","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),data+""});
  	  }
   }
 }

  /**
   * Returns the tcDataSetData that the remote extractDataSetDatax gives back, taking only ctx.
   */
  public tcDataSetData extractDataSetData()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The object from the remote call goes to the caller directly.
      return tcMSG.extractDataSetDatax(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The extracted data is not logged; ARGS is empty.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"extractDataSetData","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Sends sourceSystem to setSourceSystemx; null and empty strings are forwarded as given.
   */
  public void setSourceSystem(String sourceSystem)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The value is passed unchanged, with ctx appended last.
       tcMSG.setSourceSystemx(sourceSystem,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // sourceSystem appears in the log as arg0.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"setSourceSystem","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),sourceSystem+""});
  	  }
   }
 }

  /**
   * Returns the String that the remote getSourceSystemx gives back.
   */
  public String getSourceSystem()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The value comes from the remote side on each call, not from an earlier setSourceSystem
      // held here.
      return tcMSG.getSourceSystemx(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // No arguments are logged.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"getSourceSystem","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote okayToInsertx reports, taking only ctx.
   */
  public boolean okayToInsert()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The decision is made on the remote side; this delegate applies no rule of its own.
      return tcMSG.okayToInsertx(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // ARGS is empty; the yes or no answer is not logged.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"okayToInsert","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote okayToUpdatex reports, taking only ctx.
   */
  public boolean okayToUpdate()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // Returned unchanged from the remote call.
      return tcMSG.okayToUpdatex(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The log carries the timing and caller only.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"okayToUpdate","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Returns the boolean that the remote okayToDeletex reports, taking only ctx.
   */
  public boolean okayToDelete()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The remote answer is returned as is.
      return tcMSG.okayToDeletex(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // No arguments, so ARGS is empty.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"okayToDelete","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Returns the int code that the remote getSqlOperationx reports; the meaning of each value is
   * defined outside this delegate.
   */
  public int getSqlOperation()
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

      // The code is passed back without mapping.
      return tcMSG.getSqlOperationx(ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // The operation code itself is not logged.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "]",
  	          new Object[]{"getSqlOperation","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime)});
  	  }
   }
 }

  /**
   * Sends a String array of key names to setKeyNamesx, uncopied; null is forwarded as null.
   */
  public void setKeyNames(String [] keyNames)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // The array reference goes to the remote call as given.
       tcMSG.setKeyNamesx(keyNames,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // keyNames+"" logs the array's identity string, [Ljava.lang.String; followed by @ and a
  	      // hash, not the names it holds.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  ]",
  	          new Object[]{"setKeyNames","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),keyNames+""});
  	  }
   }
 }

  /**
   * Forwards a String array and a byte array to LinkDataObj_initializex together with ctx; neither
   * array is checked or copied.
   */
  public void LinkDataObj_initialize(String [] names, byte [] data)
  {
    if (ContextManager.getContext() == null) 
    {
      // The client context only needs to be set when none is present yet.
      ClientContextSetter.setClientContext();
    }
    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    
    long startTime =System.currentTimeMillis();
    try {

       // Both arrays are handed over as references; either may be null and is then forwarded as
       // null.
       tcMSG.LinkDataObj_initializex(names,data,ctx);
    } catch (EJBException ex) {
      if (ex.getCause() instanceof RuntimeException)
        throw (RuntimeException) ex.getCause();
      else
        throw (ex);
    }finally{
  	  Logger perfTraceLogger = Logger.getLogger("oracle.iam.clientperf");
  	  if(perfTraceLogger.isLoggable(Level.FINE)){
  	    Throwable t=  new Exception();
  	      //Get the calling method details
  	      StackTraceElement[] stelements = t.getStackTrace();
  	      StackTraceElement callingelement = null;
  	      for (int i = 0; i < stelements.length && (callingelement==null); i++) {
  	        StackTraceElement ste = stelements[i];
  	        if(ste.getClassName().contains(".ui.")){
  	          callingelement = ste;
  	        }
  	      }
  	      // Both arrays log as identity strings, names as [Ljava.lang.String;@ plus a hash and
  	      // data as [B@ plus a hash, so their contents never appear.
  	      perfTraceLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" +
  	              "arg0:{5}  arg1:{6}  ]",
  	          new Object[]{"LinkDataObj_initialize","tcMSG",(callingelement!=null)?callingelement.getClassName():"NON-UI Class",(callingelement!=null)?callingelement.getMethodName():"NON-UI Method",
  	                    new Long(System.currentTimeMillis()-startTime),names+"",data+""});
  	  }
   }
 }
 	
	/**
	 * Replaces the remote reference that every delegating method uses; it is required after the
	 * no-argument constructor before any other call.
	 */
	public void settcMSG(tcMSGExtended tcMSG) {
		// No null check: passing null makes each later delegating call throw NullPointerException.
		this.tcMSG = tcMSG;
	}
	
    /**
     * Restores the transient EJB reference after deserialization.
     * 
     * @param in
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in)
                             throws IOException,
                                    ClassNotFoundException {
      // Reads the serialized field data first, as the serialization contract requires; the only
      // field is transient, so tcMSG is still null after this step.
      in.defaultReadObject();
        // Fills the reference again from the Spring bean named tcMSGEJB rather than repeating the
        // JNDI lookup of the constructor. The delegate therefore ends up with whatever reference
        // the bean factory supplies, not the one it had before serialization. Any exception from
        // getBean escapes readObject and fails the deserialization.
        tcMSG = SpringBeanFactory.getBean("tcMSGEJB",tcMSGExtended.class);
    }
}

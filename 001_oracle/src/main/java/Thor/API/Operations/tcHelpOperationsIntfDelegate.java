/*
 * Forwards each help-operations call to a remote EJB and passes along a token that carries the
 * caller's context. Each public method makes sure a client context exists and wraps it into a
 * token. It then calls the matching "x"-suffixed remote method and unwraps runtime causes from
 * EJBException. In a finally block it logs the elapsed time at FINE, together with the first
 * calling frame whose class name contains ".ui.". The remote reference comes from the JNDI
 * constructor, the setter, or a Spring bean on deserialization, and every call uses it.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import java.io.IOException;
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

public class tcHelpOperationsIntfDelegate implements tcHelpOperationsIntf, Serializable
{

    /**
     * Shared by every delegating method and null until a constructor, the setter or readObject
     * assigns it. Being transient, it is not written when the delegate is serialized, which is why
     * readObject rebuilds it.
     */
    private transient tcHelpOperationsIntfExtended tcHelpOperationsIntf;

    
    /**
     * Leaves the remote reference null, so settcHelpOperationsIntf must run before any delegating
     * method, or that method's call on the field will throw NullPointerException.
     */
    public tcHelpOperationsIntfDelegate() throws NoSuchServiceException 
    {
    }

    
    /**
     * Looks up the remote help operations EJB through the supplied JNDI template.
     * 
     * @param iLoginTemplate JNDI template used for the lookup.
     * @throws NoSuchServiceException If the lookup fails.
     */
    
    public tcHelpOperationsIntfDelegate(JndiTemplate iLoginTemplate) throws NoSuchServiceException 
    {
        try
        {
            // On WebSphere the plain remote interface name is looked up and the result is narrowed
            // with PortableRemoteObject. Other servers use the mapped name "ejb.stateless...#..."
            // with a typed lookup that returns the interface directly.
            if (OIMPlatformFactory.isWebSphere()) 
            {
                tcHelpOperationsIntf = (tcHelpOperationsIntfExtended) PortableRemoteObject.narrow(iLoginTemplate.lookup("Thor.API.Operations.tcHelpOperationsIntfRemote"), tcHelpOperationsIntfExtended.class);
            }
            else
            {
                tcHelpOperationsIntf = iLoginTemplate.lookup("ejb.stateless.tcHelpOperationsIntf#Thor.API.Operations.tcHelpOperationsIntfRemote",tcHelpOperationsIntfExtended.class);
            }
        }
        catch (NamingException namingException)
        {
            // Any JNDI failure reaches the caller only as NoSuchServiceException, with the
            // NamingException kept as its cause.
            throw new NoSuchServiceException(namingException);
        }
    }

 // @see Thor.API.Operations.tcHelpOperationsIntf#getHelpAbout()
public Map getHelpAbout()throws  tcAPIException,tcAPIException{
                    // A context is created only when none is bound, so a context the caller
                    // already set is reused as-is rather than replaced.
                    if(ContextManager.getContext()==null){
			              ClientContextSetter.setClientContext();
		            }
  		    String contextToken = null;
  		    try
		    {
		        // If wrapping throws, the stack trace is printed and the call still proceeds with
		        // a null token; it is not aborted here.
		        contextToken = ContextManager.wrapContext();
		    } catch (Exception e)
		    {
		        e.printStackTrace();
		    }
			// Timing starts after context setup and token wrapping, so the logged TIME covers the
			// remote call plus the stack scan in the finally block.
			final long tStart = System.currentTimeMillis();
        try
        {
// The remote method receives the wrapped token, so the server side can rebuild the caller's
// context from it.
return  tcHelpOperationsIntf.getHelpAboutx(contextToken);
        }
catch(javax.ejb.EJBException e)
{
	// Only EJBException is caught. A RuntimeException cause is rethrown so the caller sees the
	// original error instead of the container wrapper. Otherwise the EJBException itself
	// propagates. Checked tcAPIException from the remote call is not caught and passes through
	// unchanged.
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException)e.getCause();
	}
	else
	{
		throw e;
	}
        }
       finally
          {
		 // Runs whether the call returned or threw, so a failed call is timed and logged too.
		 Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if(  logger.isLoggable(Level.FINE)) 
		 {
                   // The Exception is created only to capture the current stack. The loop stops at
                   // the first frame whose class name contains ".ui.". For example, frames
                   // [delegate.getHelpAbout, a.ui.Page.render, ...] give UI:[a.ui.Page,render].
                   // With no such frame the placeholders "NON-UI Class" and "NON-UI Method" are
                   // logged.
                   Exception e = new Exception();
				   StackTraceElement[] traceElements = e.getStackTrace();
				   StackTraceElement st_UIclazzNM = null;
                   for(int index=0; index < traceElements.length && st_UIclazzNM==null; index++ ) 
					{
                        st_UIclazzNM = traceElements[index].getClassName().contains(".ui.") ?  traceElements[index] : null;
                    }
					String uiClassName = st_UIclazzNM !=null ?  st_UIclazzNM.getClassName(): "NON-UI Class" ;
                    String uiMethodName = st_UIclazzNM !=null ?  st_UIclazzNM.getMethodName(): "NON-UI Method" ;
                   // Placeholders {0} and {1} name the API method and interface, {2} and {3} the
                   // UI frame, and {4} the elapsed milliseconds. This call has no arguments, so
                   // ARGS stays empty.
                   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getHelpAbout" ,"tcHelpOperationsIntf", uiClassName ,uiMethodName, (System.currentTimeMillis() - tStart) });
			}
          }
   }
 // @see Thor.API.Operations.tcHelpOperationsIntf#getSortValue()
public String getSortValue()throws  tcAPIException,tcAPIException{
                    // Same context-then-token sequence as getHelpAbout. This method depends on the
                    // same shared remote reference.
                    if(ContextManager.getContext()==null){
			              ClientContextSetter.setClientContext();
		            }
  		    String contextToken = null;
  		    try
		    {
		        contextToken = ContextManager.wrapContext();
		    } catch (Exception e)
		    {
		        e.printStackTrace();
		    }
			final long tStart = System.currentTimeMillis();
        try
        {
// Returns the remote sort value unchanged. Any non-runtime cause of an EJBException is not
// unwrapped.
return  tcHelpOperationsIntf.getSortValuex(contextToken);
        }
catch(javax.ejb.EJBException e)
{
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException)e.getCause();
	}
	else
	{
		throw e;
	}
        }
       finally
          {
		 Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if(  logger.isLoggable(Level.FINE)) 
		 {
                   Exception e = new Exception();
				   StackTraceElement[] traceElements = e.getStackTrace();
				   StackTraceElement st_UIclazzNM = null;
                   for(int index=0; index < traceElements.length && st_UIclazzNM==null; index++ ) 
					{
                        st_UIclazzNM = traceElements[index].getClassName().contains(".ui.") ?  traceElements[index] : null;
                    }
					String uiClassName = st_UIclazzNM !=null ?  st_UIclazzNM.getClassName(): "NON-UI Class" ;
                    String uiMethodName = st_UIclazzNM !=null ?  st_UIclazzNM.getMethodName(): "NON-UI Method" ;
                   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getSortValue" ,"tcHelpOperationsIntf", uiClassName ,uiMethodName, (System.currentTimeMillis() - tStart) });
			}
          }
   }
 // @see Thor.API.Operations.tcHelpOperationsIntf#getName()
public String getName()throws  tcAPIException{
                    // Like the other methods, a missing context is set up before the token is
                    // wrapped, because wrapping reads the current context.
                    if(ContextManager.getContext()==null){
			              ClientContextSetter.setClientContext();
		            }
  		    String contextToken = null;
  		    try
		    {
		        contextToken = ContextManager.wrapContext();
		    } catch (Exception e)
		    {
		        e.printStackTrace();
		    }
			final long tStart = System.currentTimeMillis();
        try
        {
// Delegates to getNamex and returns the remote name as-is.
return  tcHelpOperationsIntf.getNamex(contextToken);
        }
catch(javax.ejb.EJBException e)
{
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException)e.getCause();
	}
	else
	{
		throw e;
	}
        }
       finally
          {
		 Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if(  logger.isLoggable(Level.FINE)) 
		 {
                   Exception e = new Exception();
				   StackTraceElement[] traceElements = e.getStackTrace();
				   StackTraceElement st_UIclazzNM = null;
                   for(int index=0; index < traceElements.length && st_UIclazzNM==null; index++ ) 
					{
                        st_UIclazzNM = traceElements[index].getClassName().contains(".ui.") ?  traceElements[index] : null;
                    }
					String uiClassName = st_UIclazzNM !=null ?  st_UIclazzNM.getClassName(): "NON-UI Class" ;
                    String uiMethodName = st_UIclazzNM !=null ?  st_UIclazzNM.getMethodName(): "NON-UI Method" ;
                   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"getName" ,"tcHelpOperationsIntf", uiClassName ,uiMethodName, (System.currentTimeMillis() - tStart) });
			}
          }
   }
 // @see Thor.API.Operations.tcHelpOperationsIntf#close()
public void close(){
                    // close declares no checked exceptions, so only runtime failures, including
                    // unwrapped EJB causes, can reach the caller.
                    if(ContextManager.getContext()==null){
			              ClientContextSetter.setClientContext();
		            }
  		    String contextToken = null;
  		    try
		    {
		        contextToken = ContextManager.wrapContext();
		    } catch (Exception e)
		    {
		        e.printStackTrace();
		    }
			final long tStart = System.currentTimeMillis();
        try
        {
 // Delegates to closex. The field is not cleared here, so the delegate still holds the same remote
 // reference afterward.
 tcHelpOperationsIntf.closex(contextToken);
        }
catch(javax.ejb.EJBException e)
{
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException)e.getCause();
	}
	else
	{
		throw e;
	}
        }
       finally
          {
		 Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if(  logger.isLoggable(Level.FINE)) 
		 {
                   Exception e = new Exception();
				   StackTraceElement[] traceElements = e.getStackTrace();
				   StackTraceElement st_UIclazzNM = null;
                   for(int index=0; index < traceElements.length && st_UIclazzNM==null; index++ ) 
					{
                        st_UIclazzNM = traceElements[index].getClassName().contains(".ui.") ?  traceElements[index] : null;
                    }
					String uiClassName = st_UIclazzNM !=null ?  st_UIclazzNM.getClassName(): "NON-UI Class" ;
                    String uiMethodName = st_UIclazzNM !=null ?  st_UIclazzNM.getMethodName(): "NON-UI Method" ;
                   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] {"close" ,"tcHelpOperationsIntf", uiClassName ,uiMethodName, (System.currentTimeMillis() - tStart) });
			}
          }
   }
 // @see Thor.API.Operations.tcHelpOperationsIntf#setCountry(String)
public void setCountry(String arg0){
                    // The setter methods repeat the same context and token steps before forwarding
                    // their single argument.
                    if(ContextManager.getContext()==null){
			              ClientContextSetter.setClientContext();
		            }
  		    String contextToken = null;
  		    try
		    {
		        contextToken = ContextManager.wrapContext();
		    } catch (Exception e)
		    {
		        e.printStackTrace();
		    }
			final long tStart = System.currentTimeMillis();
        try
        {
 // The argument goes first and the context token last, matching the "x" method's parameter order.
 tcHelpOperationsIntf.setCountryx(arg0, contextToken);
        }
catch(javax.ejb.EJBException e)
{
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException)e.getCause();
	}
	else
	{
		throw e;
	}
        }
       finally
          {
		 Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if(  logger.isLoggable(Level.FINE)) 
		 {
                   Exception e = new Exception();
				   StackTraceElement[] traceElements = e.getStackTrace();
				   StackTraceElement st_UIclazzNM = null;
                   for(int index=0; index < traceElements.length && st_UIclazzNM==null; index++ ) 
					{
                        st_UIclazzNM = traceElements[index].getClassName().contains(".ui.") ?  traceElements[index] : null;
                    }
					String uiClassName = st_UIclazzNM !=null ?  st_UIclazzNM.getClassName(): "NON-UI Class" ;
                    String uiMethodName = st_UIclazzNM !=null ?  st_UIclazzNM.getMethodName(): "NON-UI Method" ;
                   // Adds {5} for the argument. The string concatenation renders a null argument
                   // as "null" instead of failing.
                   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setCountry" ,"tcHelpOperationsIntf", uiClassName ,uiMethodName, (System.currentTimeMillis() - tStart) ,""+arg0 });
			}
          }
   }
 // @see Thor.API.Operations.tcHelpOperationsIntf#setLanguage(String)
public void setLanguage(String arg0){
                    // Context setup happens before timing starts, so it is excluded from the
                    // logged TIME.
                    if(ContextManager.getContext()==null){
			              ClientContextSetter.setClientContext();
		            }
  		    String contextToken = null;
  		    try
		    {
		        contextToken = ContextManager.wrapContext();
		    } catch (Exception e)
		    {
		        e.printStackTrace();
		    }
			final long tStart = System.currentTimeMillis();
        try
        {
 // Forwards the language value with the token; nothing is returned or cached locally.
 tcHelpOperationsIntf.setLanguagex(arg0, contextToken);
        }
catch(javax.ejb.EJBException e)
{
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException)e.getCause();
	}
	else
	{
		throw e;
	}
        }
       finally
          {
		 Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if(  logger.isLoggable(Level.FINE)) 
		 {
                   Exception e = new Exception();
				   StackTraceElement[] traceElements = e.getStackTrace();
				   StackTraceElement st_UIclazzNM = null;
                   for(int index=0; index < traceElements.length && st_UIclazzNM==null; index++ ) 
					{
                        st_UIclazzNM = traceElements[index].getClassName().contains(".ui.") ?  traceElements[index] : null;
                    }
					String uiClassName = st_UIclazzNM !=null ?  st_UIclazzNM.getClassName(): "NON-UI Class" ;
                    String uiMethodName = st_UIclazzNM !=null ?  st_UIclazzNM.getMethodName(): "NON-UI Method" ;
                   // Logs the language argument as {5} in the same format as setCountry.
                   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setLanguage" ,"tcHelpOperationsIntf", uiClassName ,uiMethodName, (System.currentTimeMillis() - tStart) ,""+arg0 });
			}
          }
   }
 // @see Thor.API.Operations.tcHelpOperationsIntf#setVariant(String)
public void setVariant(String arg0){
                    // A failed token wrap still lets the variant be sent, with a null token.
                    if(ContextManager.getContext()==null){
			              ClientContextSetter.setClientContext();
		            }
  		    String contextToken = null;
  		    try
		    {
		        contextToken = ContextManager.wrapContext();
		    } catch (Exception e)
		    {
		        e.printStackTrace();
		    }
			final long tStart = System.currentTimeMillis();
        try
        {
 // Forwards the variant value with the token in the same order as the other setters.
 tcHelpOperationsIntf.setVariantx(arg0, contextToken);
        }
catch(javax.ejb.EJBException e)
{
	if(e.getCause() instanceof RuntimeException)
	{
		throw (RuntimeException)e.getCause();
	}
	else
	{
		throw e;
	}
        }
       finally
          {
		 Logger logger = Logger.getLogger("oracle.iam.clientperf");
		if(  logger.isLoggable(Level.FINE)) 
		 {
                   Exception e = new Exception();
				   StackTraceElement[] traceElements = e.getStackTrace();
				   StackTraceElement st_UIclazzNM = null;
                   for(int index=0; index < traceElements.length && st_UIclazzNM==null; index++ ) 
					{
                        st_UIclazzNM = traceElements[index].getClassName().contains(".ui.") ?  traceElements[index] : null;
                    }
					String uiClassName = st_UIclazzNM !=null ?  st_UIclazzNM.getClassName(): "NON-UI Class" ;
                    String uiMethodName = st_UIclazzNM !=null ?  st_UIclazzNM.getMethodName(): "NON-UI Method" ;
                   // Logs the variant argument as {5}, alongside the UI frame and the elapsed
                   // milliseconds.
                   logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] {"setVariant" ,"tcHelpOperationsIntf", uiClassName ,uiMethodName, (System.currentTimeMillis() - tStart) ,""+arg0 });
			}
          }
   }

/**
 * Replaces the shared remote reference used by every delegating method. After the no-arg
 * constructor, this is the way to make the delegate usable.
 */
public void settcHelpOperationsIntf(tcHelpOperationsIntfExtended tcHelpOperationsIntfExtended) {
 this.tcHelpOperationsIntf =   tcHelpOperationsIntfExtended;
  }
        /**
         * defaultReadObject must run first to consume the serialized fields in order. The
         * transient reference comes back null, so it is then fetched from the Spring bean
         * "tcHelpOperationsIntfEJB" and no JNDI lookup is made.
         */
        private void readObject(java.io.ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
              inputStream.defaultReadObject();
                tcHelpOperationsIntf = SpringBeanFactory.getBean(
                        "tcHelpOperationsIntfEJB", tcHelpOperationsIntfExtended.class);
        }
   }

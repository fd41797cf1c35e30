/*
 * Forwards task-definition calls from a client to a remote bean, adding the caller's context and
 * optional timing logs. One constructor resolves the remote reference through JNDI and picks the
 * lookup name by application server. The other leaves the reference for
 * setTaskDefinitionOperationsIntf, and readObject fetches it again from Spring after
 * deserialization. Every public operation follows the same steps: make sure a context exists, wrap
 * it into a string, call the matching x-suffixed method with that string last, unwrap runtime
 * causes from EJBException, and in a finally block log the elapsed time at FINE on the clientperf
 * logger.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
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
 * Client-side delegate for controlling task definitions. Each call passes the
 * wrapped caller context to the remote interface and logs its duration.
 */
public class TaskDefinitionOperationsIntfDelegate implements TaskDefinitionOperationsIntf, Serializable
{
	/**
	 * Remote reference that every operation calls through. It is transient, so it is not written
	 * out with the delegate and must be restored by readObject. It stays null until the JNDI
	 * constructor, the setter or readObject assigns it.
	 */
	private transient TaskDefinitionOperationsIntfExtended taskDefinitionOperationsIntf;

	/**
	 * Leaves the remote reference null, so setTaskDefinitionOperationsIntf must be called before
	 * any operation. Otherwise each call throws NullPointerException inside its try block, which
	 * the EJBException handler does not catch, though the timing log in finally still runs.
	 */
	public TaskDefinitionOperationsIntfDelegate() throws NoSuchServiceException {

	}


	/**
	 * Resolves the remote bean once, at construction; later calls reuse the reference without
	 * another lookup.
	 */
	public TaskDefinitionOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {

		try {
				// On WebSphere the bean is looked up under its plain remote interface name and
				// comes back as an RMI-IIOP stub, so it is narrowed with PortableRemoteObject
				// instead of being cast directly.
				if (OIMPlatformFactory.isWebSphere()) {
						Object lObject = jndiTemplate.lookup("Thor.API.Operations.TaskDefinitionOperationsIntfRemote");
						taskDefinitionOperationsIntf = (TaskDefinitionOperationsIntfExtended) PortableRemoteObject.narrow(lObject, TaskDefinitionOperationsIntfExtended.class);
				} else {
						// Elsewhere the name is the mapped name joined to the remote interface
						// name with '#'. The typed lookup checks the result against the extended
						// interface, and a wrong type raises a NamingException subtype that is
						// handled below as well.
						taskDefinitionOperationsIntf = jndiTemplate.lookup("ejb.stateless.TaskDefinitionOperationsIntf#" + "Thor.API.Operations.TaskDefinitionOperationsIntfRemote", TaskDefinitionOperationsIntfExtended.class);

				}


		} catch (NamingException ne) {
			// Any naming failure, including a missing binding, surfaces as NoSuchServiceException
			// with the NamingException as its cause, and no instance is created.
			throw new NoSuchServiceException(ne);
			}
	}

     
     
    /**
     * This method returns task metadata information for a given task id
     *
     * @param taskId A <code>long</code> Identifier of a workflow task definition
     * @param params A <code>Map</code> of additional parameters
     *
     * @return A <code>tcResultSet</code> containing the result of the task
     * definition given the task id
     * @exception tcAPIException Thrown if a general API error occured
     */
    @Override
    public tcResultSet getTaskDetail(long taskId, Map params)
        throws tcAPIException, tcAPIException {
         // Sets up a client context only when none exists, so an existing context is reused rather
         // than replaced.
         if (ContextManager.getContext() == null) 
			ClientContextSetter.setClientContext();

		String ctx= null;
		try {
				// If wrapping fails, the exception is only printed and the remote call still goes
				// ahead with a null context string.
				ctx = ContextManager.wrapContext();
		   } catch (Exception e) {
				e.printStackTrace();
		   }
            // Timing starts after the context setup, so the logged time covers only the remote
            // call and its exception handling.
            long startTime = System.currentTimeMillis();
        try {              
			// Checked exceptions such as tcAPIException are not caught here and reach the caller
			// unchanged.
			return taskDefinitionOperationsIntf.getTaskDetailx(taskId, params, ctx);
		} catch (EJBException e) {
			// A runtime exception thrown by the bean arrives wrapped in EJBException and is
			// rethrown bare, so callers see the original type. With any other cause, the
			// EJBException itself propagates.
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		} finally {
		// Runs on success and on failure alike, so failed calls are timed too.
		Logger perflog =  Logger.getLogger("oracle.iam.clientperf");

	     // The stack walk and the message are built only when FINE is enabled for this logger.
	     if(perflog.isLoggable(Level.FINE)) {
		        StackTraceElement[] arrEl = (new Exception()).getStackTrace(); 
		        StackTraceElement uiEl= null;
		        
		        // Picks the first stack frame, starting with this method's own, whose class name
		        // contains ".ui.", and stops as soon as one is found. A call made from method load
		        // of a class in a .ui. package is reported as that class and load; with no such
		        // frame, NON-UI Class and NON-UI Method are logged instead.
		        for(int i=0; (i < arrEl.length && uiEl==null); i++) {
		        	if(arrEl[i].getClassName().contains(".ui."))
		        		uiEl = arrEl[i];
		        }

		      // Placeholders 0 to 6 are filled in order: operation name, field name, UI class, UI
		      // method, elapsed milliseconds, then the two arguments turned into strings by
		      // concatenation, so a null params prints as "null". For example, a 15 ms call with
		      // taskId 42 logs TIME:[15] and arg0:42.
		      perflog.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]"
		      , new Object[]{"getTaskDetail","taskDefinitionOperationsIntf",(uiEl==null?"NON-UI Class":uiEl.getClassName()),(uiEl==null?"NON-UI Method":uiEl.getMethodName()),
		                               new Long((System.currentTimeMillis()-startTime)),""+taskId
		        , ""+params});
	     }
	   }
    }



    /**
     * This method returns the name of this entity
     *
     * @return A <code>String</code> This entity name
     */
    @Override
    public String getName() throws tcAPIException {
        // Same sequence as getTaskDetail, but there are no arguments to log.
        if (ContextManager.getContext() == null) 
			ClientContextSetter.setClientContext();

		String ctx= null;
		try {
				ctx = ContextManager.wrapContext();
		   } catch (Exception e) {
				e.printStackTrace();
		   }
            long startTime = System.currentTimeMillis();
        try {              
			// The wrapped context is the only argument the remote getNamex takes.
			return taskDefinitionOperationsIntf.getNamex(ctx);
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		} finally {
		Logger perflog =  Logger.getLogger("oracle.iam.clientperf");

	     if(perflog.isLoggable(Level.FINE)) {
		        StackTraceElement[] arrEl = (new Exception()).getStackTrace(); 
		        StackTraceElement uiEl= null;
		        
		        for(int i=0; (i < arrEl.length && uiEl==null); i++) {
		        	if(arrEl[i].getClassName().contains(".ui."))
		        		uiEl = arrEl[i];
		        }

		      perflog.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		      , new Object[]{"getName","taskDefinitionOperationsIntf",(uiEl==null?"NON-UI Class":uiEl.getClassName()),(uiEl==null?"NON-UI Method":uiEl.getMethodName()),
		                               new Long((System.currentTimeMillis()-startTime))});
	     }
	   }
    }



    /**
     * Close the resources held by this EJB.
     */

    @Override
    public void close() {
        // close declares no checked exceptions, so only runtime failures can leave this method.
        if (ContextManager.getContext() == null) 
			ClientContextSetter.setClientContext();

		String ctx= null;
		try {
				ctx = ContextManager.wrapContext();
		   } catch (Exception e) {
				e.printStackTrace();
		   }
            long startTime = System.currentTimeMillis();
        try {              
			 taskDefinitionOperationsIntf.closex(ctx);
			 // The explicit return still lets the finally block log the call before the method
			 // exits.
			 return;
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		} finally {
		Logger perflog =  Logger.getLogger("oracle.iam.clientperf");

	     if(perflog.isLoggable(Level.FINE)) {
		        StackTraceElement[] arrEl = (new Exception()).getStackTrace(); 
		        StackTraceElement uiEl= null;
		        
		        for(int i=0; (i < arrEl.length && uiEl==null); i++) {
		        	if(arrEl[i].getClassName().contains(".ui."))
		        		uiEl = arrEl[i];
		        }

		      perflog.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []"
		      , new Object[]{"close","taskDefinitionOperationsIntf",(uiEl==null?"NON-UI Class":uiEl.getClassName()),(uiEl==null?"NON-UI Method":uiEl.getMethodName()),
		                               new Long((System.currentTimeMillis()-startTime))});
	     }
	   }
    }




    /**
     *  Sets the country locale under which this entity is to be represented
     *
     * @param country A <code>String</code>This entity country locale to set
     */

    @Override
    public void setCountry(String country) {
        // Forwards the country together with the context; this delegate keeps no copy of the
        // value.
        if (ContextManager.getContext() == null) 
			ClientContextSetter.setClientContext();

		String ctx= null;
		try {
				ctx = ContextManager.wrapContext();
		   } catch (Exception e) {
				e.printStackTrace();
		   }
            long startTime = System.currentTimeMillis();
        try {              
			 taskDefinitionOperationsIntf.setCountryx(country,ctx);
			 return;
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		} finally {
		Logger perflog =  Logger.getLogger("oracle.iam.clientperf");

	     if(perflog.isLoggable(Level.FINE)) {
		        StackTraceElement[] arrEl = (new Exception()).getStackTrace(); 
		        StackTraceElement uiEl= null;
		        
		        for(int i=0; (i < arrEl.length && uiEl==null); i++) {
		        	if(arrEl[i].getClassName().contains(".ui."))
		        		uiEl = arrEl[i];
		        }

		      // The country is logged as arg0, and a null value shows as "null".
		      perflog.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		      , new Object[]{"setCountry","taskDefinitionOperationsIntf",(uiEl==null?"NON-UI Class":uiEl.getClassName()),(uiEl==null?"NON-UI Method":uiEl.getMethodName()),
		                               new Long((System.currentTimeMillis()-startTime)),""+country
		                              });
	     }
	   }
    }



    /**
     * Sets the Language under which this entity is to be represented
     *
     * @param language A <code>String</code>The language which is
     * used for localizing some aspects of the data layer
     */

    @Override
    public void setLanguage(String language) {
        // Like setCountry, passes the language through without storing it in the delegate.
        if (ContextManager.getContext() == null) 
			ClientContextSetter.setClientContext();

		String ctx= null;
		try {
				ctx = ContextManager.wrapContext();
		   } catch (Exception e) {
				e.printStackTrace();
		   }
            long startTime = System.currentTimeMillis();
        try {              
			 taskDefinitionOperationsIntf.setLanguagex(language, ctx);
			 return;
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		} finally {
		Logger perflog =  Logger.getLogger("oracle.iam.clientperf");

	     if(perflog.isLoggable(Level.FINE)) {
		        StackTraceElement[] arrEl = (new Exception()).getStackTrace(); 
		        StackTraceElement uiEl= null;
		        
		        for(int i=0; (i < arrEl.length && uiEl==null); i++) {
		        	if(arrEl[i].getClassName().contains(".ui."))
		        		uiEl = arrEl[i];
		        }

		      perflog.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		      , new Object[]{"setLanguage","taskDefinitionOperationsIntf",(uiEl==null?"NON-UI Class":uiEl.getClassName()),(uiEl==null?"NON-UI Method":uiEl.getMethodName()),
		                               new Long((System.currentTimeMillis()-startTime)),""+language
		                              });
	     }
	   }
    }



    /**
     * Sets the variant under which this entity is to be represented. The
     * variant is used for further localization of country locales
     *
     * @param variant A <code>String</code>
     */

    @Override
    public void setVariant(String variant) {
        // Like setCountry and setLanguage, passes the variant through without storing it in the
        // delegate.
        if (ContextManager.getContext() == null) 
			ClientContextSetter.setClientContext();

		String ctx= null;
		try {
				ctx = ContextManager.wrapContext();
		   } catch (Exception e) {
				e.printStackTrace();
		   }
            long startTime = System.currentTimeMillis();
        try {              
			 taskDefinitionOperationsIntf.setVariantx(variant,ctx);
			 return;
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) {
				throw (RuntimeException)e.getCause();
			}
			throw e;
		} finally {
		Logger perflog =  Logger.getLogger("oracle.iam.clientperf");

	     if(perflog.isLoggable(Level.FINE)) {
		        StackTraceElement[] arrEl = (new Exception()).getStackTrace(); 
		        StackTraceElement uiEl= null;
		        
		        for(int i=0; (i < arrEl.length && uiEl==null); i++) {
		        	if(arrEl[i].getClassName().contains(".ui."))
		        		uiEl = arrEl[i];
		        }

		      perflog.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]"
		      , new Object[]{"setVariant","taskDefinitionOperationsIntf",(uiEl==null?"NON-UI Class":uiEl.getClassName()),(uiEl==null?"NON-UI Method":uiEl.getMethodName()),
		                               new Long((System.currentTimeMillis()-startTime)),""+variant
		                              });
	     }
	   }
    }

	/**
	 * Replaces the remote reference that all later calls use, which is required after the
	 * no-argument constructor. Passing null makes later calls throw NullPointerException.
	 */
	public void setTaskDefinitionOperationsIntf(TaskDefinitionOperationsIntfExtended intf) {
		taskDefinitionOperationsIntf= intf;
	}
	
	// The remote reference is transient, so it is looked up again after deserialization
	private void readObject(ObjectInputStream ois) throws IOException,ClassNotFoundException {
			ois.defaultReadObject();
			// The deserialized copy gets the Spring bean named TaskDefinitionOperationsIntfEJB,
			// whichever way the original reference was obtained.
			this.taskDefinitionOperationsIntf = SpringBeanFactory.getBean("TaskDefinitionOperationsIntfEJB", TaskDefinitionOperationsIntfExtended.class);
	}
}

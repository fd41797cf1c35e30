/*
 * Client-side proxy for entitlement operations that forwards each public call to the matching
 * x-suffixed method of a remote bean. Before forwarding, each call makes sure the current thread
 * has a client context and serializes that context to a string, which goes along as an extra
 * argument; after the call it writes an optional timing log. The remote reference lives in one
 * transient field, filled by a JNDI lookup in the JNDI constructor, by the setter, or by a Spring
 * bean lookup during deserialization. The no-argument constructor leaves it unset, so one of those
 * other paths must run before any operation. Runtime exceptions from the bean arrive wrapped in
 * EJBException and are unwrapped before they reach the caller.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.tcDataSet;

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

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * The class is Serializable, but its only field is transient, so none of the remote reference is
 * written; readObject obtains a new one on the receiving side.
 */
public  class tcEntitlementsOperationsIntfDelegate implements tcEntitlementsOperationsIntf,Serializable
{

    /**
     * Remote bean that every operation delegates to; being transient, it comes back null after
     * deserialization until readObject replaces it.
     */
    private transient tcEntitlementsOperationsIntfExtended tcEntitlementsOperationsIntf;

    /**
     * Leaves the remote reference null, so any operation called before
     * settcEntitlementsOperationsIntf assigns it fails with a NullPointerException at the
     * forwarding call.
     */
    public tcEntitlementsOperationsIntfDelegate() throws NoSuchServiceException
    {

    }
    /**
     * Looks up the remote bean through the given JNDI template, choosing the JNDI name and the way
     * of casting by server type.
     */
    public tcEntitlementsOperationsIntfDelegate(JndiTemplate jndi) throws NoSuchServiceException
    {
        try
        {
            // When OIMPlatformFactory.isWebSphere() is true, the plain remote name is looked up
            // and the result goes through PortableRemoteObject.narrow, the RMI-IIOP way to turn a
            // remote stub into its interface type where a plain cast could fail.
            if (OIMPlatformFactory.isWebSphere())
            {
            	tcEntitlementsOperationsIntf = (tcEntitlementsOperationsIntfExtended)PortableRemoteObject.narrow(jndi.lookup("Thor.API.Operations.tcEntitlementsOperationsIntfRemote"), tcEntitlementsOperationsIntfExtended.class);
            }
            else
            {
            	// Otherwise the name combines the bean name and its remote interface, and the
            	// typed lookup overload casts the result directly.
            	tcEntitlementsOperationsIntf = jndi.lookup("ejb.stateless.tcEntitlementsOperationsIntf#Thor.API.Operations.tcEntitlementsOperationsIntfRemote", tcEntitlementsOperationsIntfExtended.class);
            }

        }
        catch(NamingException nex)
        {
            // A failed lookup surfaces as NoSuchServiceException wrapping the NamingException, so
            // no half-built delegate is returned.
            throw new NoSuchServiceException(nex);
        }
    }
    /**
     * Passes the search map unchanged to findEntitlementsx and returns the bean's tcResultSet as
     * is; the setup steps before the try are repeated in every operation below.
     */
    public tcResultSet findEntitlements(Map mapHashMap) throws tcAPIException, tcAPIException
    {
      // A thread without a context gets one from ClientContextSetter first, so wrapContext below
      // has a context to serialize.
      if (ContextManager.getContext() == null) {
                 // Set ClientContext
                 ClientContextSetter.setClientContext();
             }
             // Stays null if wrapping throws: the exception is only printed and the remote call
             // still goes ahead with null as its context string.
             String contextString = null;
             try {
                 // serialize the current context to a string
                 contextString = ContextManager.wrapContext();
             } catch (Exception e) {
                        e.printStackTrace();
                     }
              // Start time for the FINE timing log, taken after the context setup, so the logged
              // time covers the remote call plus the stack walk in the finally block.
              long ct = System.currentTimeMillis();

      try
      {
		
        // pass the context string as the argument of the EJB method.
         return this.tcEntitlementsOperationsIntf.findEntitlementsx(mapHashMap, contextString); 
       }
      catch (EJBException e)
      {
        // unwrap runtime exceptions raised by the bean
        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
        // If the cause is checked or absent, the EJBException itself is rethrown; declared
        // exceptions such as tcAPIException are not EJBExceptions, so they pass through this catch
        // untouched.
        throw e;
      }
      finally
      {
       // Runs after success and after any exception, so failed calls are timed too; every method
       // here uses this logger name, so enabling FINE on it turns on the log for all of them.
       Logger logger = Logger.getLogger("oracle.iam.clientperf");
       if (logger.isLoggable(Level.FINE)) {
         // The stack trace of a new Exception lists the current chain of callers, innermost first;
         // it is built only when FINE is enabled.
         StackTraceElement[] stes = (new Exception()).getStackTrace();
         StackTraceElement ste = null;
         // Picks the innermost frame whose class name contains ".ui."; for example, with frames
         // findEntitlements, a.ui.Page.search and b.Main.run, ste becomes a.ui.Page.search, and
         // the loop stops as soon as ste is no longer null.
         for (int i = 0; i < stes.length && ste == null; ++i) if (stes[i].getClassName().contains(".ui.")) ste = stes[i];

       // Slots 0 to 5 hold the method name, the interface label, the UI class, the UI method, the
       // elapsed milliseconds and the argument; without a UI frame the UI slots read NON-UI Class
       // and NON-UI Method, and joining the argument to an empty string makes a null argument log
       // as the text null.
       logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findEntitlements", "tcEntitlementsOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ct), "" + mapHashMap });
        }
      }
    }

    /**
     * List overload: sends the whole list in one remote call and returns the bean's long array
     * unchanged.
     */
    public long[] createEntitlementList(List listArrayList) throws tcInvalidAttributeException, tcAPIException
    {
      if (ContextManager.getContext() == null) {
                 // Set ClientContext
                 ClientContextSetter.setClientContext();
             }
             String contextString = null;
             try {
                 // serialize the current context to a string
                 contextString = ContextManager.wrapContext();
             } catch (Exception e) {
                        e.printStackTrace();
                     }
              long ct = System.currentTimeMillis();

      try
      {
      
        // pass the context string as the argument of the EJB method.
        return this.tcEntitlementsOperationsIntf.createEntitlementListx(listArrayList, contextString); 
      }
      catch (EJBException e)
      {
        // A RuntimeException cause escapes bare; for example, an IllegalArgumentException thrown
        // in the bean reaches the caller as IllegalArgumentException, not as EJBException.
        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
        throw e;
      }
      finally
      {
       Logger logger = Logger.getLogger("oracle.iam.clientperf");
       if (logger.isLoggable(Level.FINE)) {
         StackTraceElement[] stes = (new Exception()).getStackTrace();
         StackTraceElement ste = null;
         for (int i = 0; i < stes.length && ste == null; ++i) if (stes[i].getClassName().contains(".ui.")) ste = stes[i];

       // The list is rendered through its toString, so a large list yields a long log line.
       logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createEntitlementList", "tcEntitlementsOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ct), "" + listArrayList });
        }
      }
    }

    /**
     * Map overload; Java chooses it by the static argument type, and it calls the
     * createEntitlementListx overload that takes a map and returns a single long.
     */
    public long createEntitlementList(Map mapHashMap) throws tcInvalidAttributeException, tcAPIException
    {
       if (ContextManager.getContext() == null) {
                 // Set ClientContext
                 ClientContextSetter.setClientContext();
             }
             String contextString = null;
             try {
                 // serialize the current context to a string
                 contextString = ContextManager.wrapContext();
             } catch (Exception e) {
                        e.printStackTrace();
                     }
              // Timing is measured per call; the only state kept between calls is the remote
              // reference.
              long ct = System.currentTimeMillis();

      try
      {
        // pass the context string as the argument of the EJB method.
        return this.tcEntitlementsOperationsIntf.createEntitlementListx(mapHashMap, contextString); 
      }
      catch (EJBException e)
      {
        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
        throw e;
      }
      finally
      {
       Logger logger = Logger.getLogger("oracle.iam.clientperf");
       if (logger.isLoggable(Level.FINE)) {
         StackTraceElement[] stes = (new Exception()).getStackTrace();
         StackTraceElement ste = null;
         for (int i = 0; i < stes.length && ste == null; ++i) if (stes[i].getClassName().contains(".ui.")) ste = stes[i];

       // Logged under the same name, createEntitlementList, as the list overload, so the two can
       // only be told apart by the printed argument.
       logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createEntitlementList", "tcEntitlementsOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ct), "" + mapHashMap });
        }
      }
    }

    /**
     * Sends the list and the tcDataSet together in one remote call; nothing is returned, so
     * failure shows only as an exception.
     */
    public void modfiyEntitlementlist(List listArrayList, tcDataSet Dataset) throws tcAPIException, tcAPIException
    {
      if (ContextManager.getContext() == null) {
                 // Set ClientContext
                 ClientContextSetter.setClientContext();
             }
             String contextString = null;
             try {
                 // serialize the current context to a string
                 contextString = ContextManager.wrapContext();
             } catch (Exception e) {
                        e.printStackTrace();
                     }
              long ct = System.currentTimeMillis();

      try
      {
		
        // pass the context string as the argument of the EJB method.
        this.tcEntitlementsOperationsIntf.modfiyEntitlementlistx(listArrayList, Dataset, contextString); 
      }
      catch (EJBException e)
      {
        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
        throw e;
      }
      finally
      {
       Logger logger = Logger.getLogger("oracle.iam.clientperf");
       if (logger.isLoggable(Level.FINE)) {
         StackTraceElement[] stes = (new Exception()).getStackTrace();
         StackTraceElement ste = null;
         for (int i = 0; i < stes.length && ste == null; ++i) if (stes[i].getClassName().contains(".ui.")) ste = stes[i];

       // Two-argument form of the log: slot 5 is the list and slot 6 the data set, each rendered
       // as text.
       logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "modfiyEntitlementlist", "tcEntitlementsOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ct), "" + listArrayList, "" + Dataset });
        }
      }
    }

    /**
     * Takes no arguments of its own, so only the context string is sent to getNamex.
     */
    public String getName() throws tcAPIException
    {
      if (ContextManager.getContext() == null) {
                 // Set ClientContext
                 ClientContextSetter.setClientContext();
             }
             String contextString = null;
             try {
                 // serialize the current context to a string
                 contextString = ContextManager.wrapContext();
             } catch (Exception e) {
                        e.printStackTrace();
                     }
              long ct = System.currentTimeMillis();

      try
      {
        // pass the context string as the argument of the EJB method.
        return this.tcEntitlementsOperationsIntf.getNamex(contextString); 
       }
      catch (EJBException e)
      {
        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
        throw e;
      }
      finally
      {
       Logger logger = Logger.getLogger("oracle.iam.clientperf");
       if (logger.isLoggable(Level.FINE)) {
         StackTraceElement[] stes = (new Exception()).getStackTrace();
         StackTraceElement ste = null;
         for (int i = 0; i < stes.length && ste == null; ++i) if (stes[i].getClassName().contains(".ui.")) ste = stes[i];

       // With no arguments to show, the parameter array ends at the elapsed time.
       logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcEntitlementsOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ct) });
        }
      }
    }

    /**
     * close declares no checked exceptions, so only runtime failures, including an unwrapped bean
     * exception, can leave it; the remote reference stays assigned afterwards.
     */
    public void close()
    {
      if (ContextManager.getContext() == null) {
                 // Set ClientContext
                 ClientContextSetter.setClientContext();
             }
             String contextString = null;
             try {
                 // serialize the current context to a string
                 contextString = ContextManager.wrapContext();
             } catch (Exception e) {
                        e.printStackTrace();
                     }
              long ct = System.currentTimeMillis();

      try
      {
        // pass the context string as the argument of the EJB method.
        this.tcEntitlementsOperationsIntf.closex(contextString); 
      }
      catch (EJBException e)
      {
        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
        throw e;
      }
      finally
      {
       Logger logger = Logger.getLogger("oracle.iam.clientperf");
       if (logger.isLoggable(Level.FINE)) {
         StackTraceElement[] stes = (new Exception()).getStackTrace();
         StackTraceElement ste = null;
         for (int i = 0; i < stes.length && ste == null; ++i) if (stes[i].getClassName().contains(".ui.")) ste = stes[i];

       logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcEntitlementsOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ct) });
        }
      }
    }

    /**
     * setCountry, setLanguage and setVariant each send one string to the bean and keep no copy
     * here, so the value is held only on the remote side.
     */
    public void setCountry(String strCountry)
    {
      if (ContextManager.getContext() == null) {
                 // Set ClientContext
                 ClientContextSetter.setClientContext();
             }
             String contextString = null;
             try {
                 // serialize the current context to a string
                 contextString = ContextManager.wrapContext();
             } catch (Exception e) {
                        e.printStackTrace();
                     }
              long ct = System.currentTimeMillis();

      try
      {
        // pass the context string as the argument of the EJB method.
        this.tcEntitlementsOperationsIntf.setCountryx(strCountry, contextString); 
      }
      catch (EJBException e)
      {
        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
        throw e;
      }
      finally
      {
       Logger logger = Logger.getLogger("oracle.iam.clientperf");
       if (logger.isLoggable(Level.FINE)) {
         StackTraceElement[] stes = (new Exception()).getStackTrace();
         StackTraceElement ste = null;
         for (int i = 0; i < stes.length && ste == null; ++i) if (stes[i].getClassName().contains(".ui.")) ste = stes[i];

       logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcEntitlementsOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ct), "" + strCountry });
        }
      }
    }

    /**
     * Same flow as setCountry, forwarding to setLanguagex.
     */
    public void setLanguage(String strLanguage)
    {
      if (ContextManager.getContext() == null) {
                 // Set ClientContext
                 ClientContextSetter.setClientContext();
             }
             String contextString = null;
             try {
                 // serialize the current context to a string
                 contextString = ContextManager.wrapContext();
             } catch (Exception e) {
                        e.printStackTrace();
                     }
              long ct = System.currentTimeMillis();

      try
      {   // pass the context string as the argument of the EJB method.
        this.tcEntitlementsOperationsIntf.setLanguagex(strLanguage, contextString); 
      }
      catch (EJBException e)
      {
        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
        throw e;
      }
      finally
      {
       Logger logger = Logger.getLogger("oracle.iam.clientperf");
       if (logger.isLoggable(Level.FINE)) {
         StackTraceElement[] stes = (new Exception()).getStackTrace();
         StackTraceElement ste = null;
         for (int i = 0; i < stes.length && ste == null; ++i) if (stes[i].getClassName().contains(".ui.")) ste = stes[i];

       logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcEntitlementsOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ct), "" + strLanguage });
        }
      }
    }

    /**
     * Same flow as setCountry, forwarding to setVariantx.
     */
    public void setVariant(String strVariant)
    {
     if (ContextManager.getContext() == null) {
                 // Set ClientContext
                 ClientContextSetter.setClientContext();
             }
             String contextString = null;
             try {
                 // serialize the current context to a string
                 contextString = ContextManager.wrapContext();
             } catch (Exception e) {
                        e.printStackTrace();
                     }
              long ct = System.currentTimeMillis();

      try
      {
        // pass the context string as the argument of the EJB method.
        this.tcEntitlementsOperationsIntf.setVariantx(strVariant, contextString); 
      }
      catch (EJBException e)
      {
        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
        throw e;
      }
      finally
      {
       Logger logger = Logger.getLogger("oracle.iam.clientperf");
       if (logger.isLoggable(Level.FINE)) {
         StackTraceElement[] stes = (new Exception()).getStackTrace();
         StackTraceElement ste = null;
         for (int i = 0; i < stes.length && ste == null; ++i) if (stes[i].getClassName().contains(".ui.")) ste = stes[i];

       // As with the other setters, a null string logs as the text null.
       logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcEntitlementsOperationsIntf", (ste != null) ? ste.getClassName() : "NON-UI Class", (ste != null) ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - ct), "" + strVariant });
        }
      }
    }

    /**
     * Assigns the remote reference and replaces whatever the constructor or readObject set; this
     * is how an instance built with the no-argument constructor becomes usable.
     */
    public void settcEntitlementsOperationsIntf(
            tcEntitlementsOperationsIntfExtended remote)
    {
        tcEntitlementsOperationsIntf = remote;
    }

    /**
     * Called by Java serialization when a delegate is read back; defaultReadObject runs first, as
     * the serialization contract requires, and then the transient reference, which is null at this
     * point, is filled again.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {

        in.defaultReadObject();
        // Takes the bean named tcEntitlementsOperationsIntfEJB from SpringBeanFactory instead of
        // doing a JNDI lookup, so the receiving side must be able to supply that bean.
        this.tcEntitlementsOperationsIntf = SpringBeanFactory
                .getBean("tcEntitlementsOperationsIntfEJB",
                        tcEntitlementsOperationsIntfExtended.class);
    }
}

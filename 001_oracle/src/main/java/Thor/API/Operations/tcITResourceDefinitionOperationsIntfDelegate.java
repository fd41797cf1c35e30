/*
 * Client-side wrapper that forwards IT resource definition calls to a remote stateless bean held
 * in a single transient field. Each public operation first makes sure a client context exists and
 * turns it into a string with ContextManager.wrapContext. It then passes that string as the extra
 * last argument to the matching x-suffixed method of tcITResourceDefinitionOperationsIntfExtended.
 * An EJBException is unwrapped so callers see the underlying RuntimeException, and a finally block
 * writes a FINE-level timing record to the oracle.iam.clientperf logger. The remote reference
 * comes from a JNDI lookup, from the setter, or, after deserialization, from a Spring bean lookup
 * in readObject.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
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
 * Implements Serializable, but its only field is the transient remote reference, so nothing is
 * carried through serialization and readObject has to supply the reference again.
 */
public class tcITResourceDefinitionOperationsIntfDelegate
    implements tcITResourceDefinitionOperationsIntf, Serializable
{
    /**
     * Leaves the remote reference null, so settcITResourceDefinitionOperationsIntf must be called
     * before any operation. Otherwise the first forwarded call fails with a NullPointerException
     * inside its try block.
     */
    public tcITResourceDefinitionOperationsIntfDelegate() throws NoSuchServiceException
    {
    }

    /**
     * Looks up the remote bean through the given JndiTemplate. Any NamingException, including a
     * failed type check in the typed lookup, is rethrown as NoSuchServiceException, so this
     * constructor never returns with a null reference.
     */
    public tcITResourceDefinitionOperationsIntfDelegate(JndiTemplate jndi) throws NoSuchServiceException
    {
        try
        {
            // When isWebSphere() is true, the plain remote name is looked up and the result must
            // be narrowed with PortableRemoteObject before the cast. Otherwise the mapped
            // "ejb.stateless...#..." name is used, and JndiTemplate's typed lookup checks the
            // class.
            if (OIMPlatformFactory.isWebSphere())
                _tcITResourceDefinitionOperationsIntf = (tcITResourceDefinitionOperationsIntfExtended) PortableRemoteObject.narrow(jndi.lookup("Thor.API.Operations.tcITResourceDefinitionOperationsIntfRemote"), tcITResourceDefinitionOperationsIntfExtended.class);
            else
                _tcITResourceDefinitionOperationsIntf = jndi.lookup("ejb.stateless.tcITResourceDefinitionOperationsIntf#Thor.API.Operations.tcITResourceDefinitionOperationsIntfRemote", tcITResourceDefinitionOperationsIntfExtended.class);
        }
        catch (NamingException e)
        {
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Passes the filter map through unchanged and returns the tcResultSet from
     * getITResourceDefinitionx directly.
     */
    public tcResultSet getITResourceDefinition(Map parametersMap)
        throws tcAPIException
    {
        // Creates a client context only when none is bound, so a context the caller already set is
        // reused, not replaced.
        if(ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String arg0 = null;
        try
        {
            // If wrapping throws, the stack trace is printed and the call still goes ahead with a
            // null context string. The failure never reaches the caller as an exception.
            arg0 = ContextManager.wrapContext();
        } catch(Exception e) {e.printStackTrace();}
        // The timestamp is taken after context setup, so the logged TIME covers only the remote
        // call and any unwrapping.
        long startTime = System.currentTimeMillis();
        try
        {
            return _tcITResourceDefinitionOperationsIntf.getITResourceDefinitionx(parametersMap, arg0);
        }
        catch (EJBException e)
        {
            // A RuntimeException cause, such as an IllegalStateException, is rethrown on its own
            // in place of the container's EJBException. A null or checked cause fails the
            // instanceof test, and the original EJBException is rethrown.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        }
        finally {
            // Runs after success and on every exception path, so failed calls are timed too. When
            // FINE is off, no stack trace or argument array is built.
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                // This Exception is never thrown; it exists only to capture the current call
                // stack.
                Exception e = new Exception();
                StackTraceElement[] traceElements = e.getStackTrace();
                StackTraceElement uiTrace = null;
                // Scans from the innermost frame outward and stops at the first class name
                // containing ".ui.". For a stack of this delegate, then a service, then
                // com.x.ui.Page, the Page frame is picked.
                for (int tint = 0; tint < traceElements.length && uiTrace == null; tint++) {
                    if (traceElements[tint].getClassName().contains(".ui.")) {
                        uiTrace = traceElements[tint];
                    }
                }
                // The array fills placeholders {0} to {5} in order. With no ".ui." frame, the UI
                // pair reads "NON-UI Class" and "NON-UI Method", and a call that took 40 ms logs
                // TIME:[40]. The map is logged by string concatenation, so a null map appears as
                // "null".
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getITResourceDefinition", "tcITResourceDefinitionOperationsIntf", uiTrace!=null?uiTrace.getClassName():"NON-UI Class",uiTrace!=null?uiTrace.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime), parametersMap+"" });
            }
        }
    }

    /**
     * Same pattern with the definition key copied into arg0. A
     * tcITResourceDefinitionNotFoundException from the remote method passes through untouched,
     * because only EJBException is caught.
     */
    public tcResultSet getITResourceDefinitionParameters(long definitionKey)
        throws tcITResourceDefinitionNotFoundException, tcAPIException
    {
        if(ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        long arg0 = definitionKey;
        String arg1 = null;
        try
        {
            arg1 = ContextManager.wrapContext();
        } catch(Exception e) {e.printStackTrace();}
        long startTime = System.currentTimeMillis();
        try
        {
            return _tcITResourceDefinitionOperationsIntf.getITResourceDefinitionParametersx(arg0, arg1);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] traceElements = e.getStackTrace();
                StackTraceElement uiTrace = null;
                for (int tint = 0; tint < traceElements.length && uiTrace == null; tint++) {
                    if (traceElements[tint].getClassName().contains(".ui.")) {
                        uiTrace = traceElements[tint];
                    }
                }
                // Only the key is logged, as a decimal string; a key of 12 gives ARGS: [arg0:12
                // ].
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getITResourceDefinitionParameters", "tcITResourceDefinitionOperationsIntf", uiTrace!=null?uiTrace.getClassName():"NON-UI Class",uiTrace!=null?uiTrace.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime), arg0+"" });
            }
        }
    }

    /**
     * Passes the key and the update map through and returns nothing. Declared checked exceptions
     * from the remote call propagate as they are.
     */
    public void updateITResourceDefinitionName(long definitionKey, Map updateDefinitionInfo)
        throws tcITResourceDefinitionNotFoundException, tcInvalidAttributeException, tcAPIException
    {
        if(ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        long arg0 = definitionKey;
        Map arg1 = updateDefinitionInfo;
        String arg2 = null;
        try
        {
            arg2 = ContextManager.wrapContext();
        } catch(Exception e) {e.printStackTrace();}
        long startTime = System.currentTimeMillis();
        try
        {
            _tcITResourceDefinitionOperationsIntf.updateITResourceDefinitionNamex(arg0, arg1, arg2);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] traceElements = e.getStackTrace();
                StackTraceElement uiTrace = null;
                for (int tint = 0; tint < traceElements.length && uiTrace == null; tint++) {
                    if (traceElements[tint].getClassName().contains(".ui.")) {
                        uiTrace = traceElements[tint];
                    }
                }
                // Logs both arguments, so the whole update map's toString appears in the FINE
                // record.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateITResourceDefinitionName", "tcITResourceDefinitionOperationsIntf", uiTrace!=null?uiTrace.getClassName():"NON-UI Class",uiTrace!=null?uiTrace.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime), arg0+"",arg1+"" });
            }
        }
    }

    /**
     * Sends nothing but the wrapped context, so the logged ARGS list is empty.
     */
    public String getName()
        throws tcAPIException
    {
        if(ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String arg0 = null;
        try
        {
            arg0 = ContextManager.wrapContext();
        } catch(Exception e) {e.printStackTrace();}
        long startTime = System.currentTimeMillis();
        try
        {
            return _tcITResourceDefinitionOperationsIntf.getNamex(arg0);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] traceElements = e.getStackTrace();
                StackTraceElement uiTrace = null;
                for (int tint = 0; tint < traceElements.length && uiTrace == null; tint++) {
                    if (traceElements[tint].getClassName().contains(".ui.")) {
                        uiTrace = traceElements[tint];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "tcITResourceDefinitionOperationsIntf", uiTrace!=null?uiTrace.getClassName():"NON-UI Class",uiTrace!=null?uiTrace.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Forwards close like any other call, creating a client context first if none exists. The
     * remote reference is not cleared afterwards, so later calls still go to the same bean.
     */
    public void close()
    {
        if(ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String arg0 = null;
        try
        {
            arg0 = ContextManager.wrapContext();
        } catch(Exception e) {e.printStackTrace();}
        long startTime = System.currentTimeMillis();
        try
        {
            _tcITResourceDefinitionOperationsIntf.closex(arg0);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] traceElements = e.getStackTrace();
                StackTraceElement uiTrace = null;
                for (int tint = 0; tint < traceElements.length && uiTrace == null; tint++) {
                    if (traceElements[tint].getClassName().contains(".ui.")) {
                        uiTrace = traceElements[tint];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "tcITResourceDefinitionOperationsIntf", uiTrace!=null?uiTrace.getClassName():"NON-UI Class",uiTrace!=null?uiTrace.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
            }
        }
    }

    /**
     * Passes the country code through and logs it as arg0. Like close, it declares no checked
     * exception.
     */
    public void setCountry(String countryCode)
    {
        if(ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String arg0 = countryCode;
        String arg1 = null;
        try
        {
            arg1 = ContextManager.wrapContext();
        } catch(Exception e) {e.printStackTrace();}
        long startTime = System.currentTimeMillis();
        try
        {
            _tcITResourceDefinitionOperationsIntf.setCountryx(arg0, arg1);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] traceElements = e.getStackTrace();
                StackTraceElement uiTrace = null;
                for (int tint = 0; tint < traceElements.length && uiTrace == null; tint++) {
                    if (traceElements[tint].getClassName().contains(".ui.")) {
                        uiTrace = traceElements[tint];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "tcITResourceDefinitionOperationsIntf", uiTrace!=null?uiTrace.getClassName():"NON-UI Class",uiTrace!=null?uiTrace.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime), arg0+"" });
            }
        }
    }

    /**
     * Same as setCountry but with the language code; a null code is logged as "null".
     */
    public void setLanguage(String languageCode)
    {
        if(ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String arg0 = languageCode;
        String arg1 = null;
        try
        {
            arg1 = ContextManager.wrapContext();
        } catch(Exception e) {e.printStackTrace();}
        long startTime = System.currentTimeMillis();
        try
        {
            _tcITResourceDefinitionOperationsIntf.setLanguagex(arg0, arg1);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] traceElements = e.getStackTrace();
                StackTraceElement uiTrace = null;
                for (int tint = 0; tint < traceElements.length && uiTrace == null; tint++) {
                    if (traceElements[tint].getClassName().contains(".ui.")) {
                        uiTrace = traceElements[tint];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "tcITResourceDefinitionOperationsIntf", uiTrace!=null?uiTrace.getClassName():"NON-UI Class",uiTrace!=null?uiTrace.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime), arg0+"" });
            }
        }
    }

    /**
     * Same pattern for the variant code. Only runtime failures can reach the caller here.
     */
    public void setVariant(String variantCode)
    {
        if(ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String arg0 = variantCode;
        String arg1 = null;
        try
        {
            arg1 = ContextManager.wrapContext();
        } catch(Exception e) {e.printStackTrace();}
        long startTime = System.currentTimeMillis();
        try
        {
            _tcITResourceDefinitionOperationsIntf.setVariantx(arg0, arg1);
        }
        catch (EJBException e)
        {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            else {
                throw e;
            }
        }
        finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement[] traceElements = e.getStackTrace();
                StackTraceElement uiTrace = null;
                for (int tint = 0; tint < traceElements.length && uiTrace == null; tint++) {
                    if (traceElements[tint].getClassName().contains(".ui.")) {
                        uiTrace = traceElements[tint];
                    }
                }
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "tcITResourceDefinitionOperationsIntf", uiTrace!=null?uiTrace.getClassName():"NON-UI Class",uiTrace!=null?uiTrace.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime), arg0+"" });
            }
        }
    }


    /**
     * Replaces the remote reference without any check. This is the only way to make a delegate
     * built with the no-arg constructor usable, and a later deserialization replaces the value
     * with the Spring bean.
     */
    public void settcITResourceDefinitionOperationsIntf(tcITResourceDefinitionOperationsIntfExtended tcITResourceDefinitionOperationsIntf)
    {
        this._tcITResourceDefinitionOperationsIntf = tcITResourceDefinitionOperationsIntf;
    }

    /**
     * defaultReadObject restores no data here and leaves the transient reference null. The
     * reference is then fetched from SpringBeanFactory under the name
     * "tcITResourceDefinitionOperationsIntfEJB", not read from the stream.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        ois.defaultReadObject();
        this._tcITResourceDefinitionOperationsIntf = SpringBeanFactory.getBean("tcITResourceDefinitionOperationsIntfEJB", tcITResourceDefinitionOperationsIntfExtended.class);
    }

    /**
     * Transient, so the remote stub is never written to the stream; every public operation
     * dereferences it.
     */
    private transient tcITResourceDefinitionOperationsIntfExtended _tcITResourceDefinitionOperationsIntf;
}

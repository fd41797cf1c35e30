/*
 * Client-side proxy that forwards connector-installation operations to a remote implementation
 * held in a single transient field, adding a context string to every call. The field is set in one
 * of three ways: by JNDI lookup in the JndiTemplate constructor, through the setter, or through
 * the bean factory when an instance is deserialized. The no-argument constructor sets nothing.
 * Every operation method follows the same sequence: make sure a context exists, wrap it into a
 * string, and call the matching x-suffixed remote method. It then unwraps runtime causes from
 * EJBException and, in a finally block, logs elapsed time and arguments when the performance
 * logger is enabled at FINE.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.w3c.dom.Document;

/**
 * The remote endpoint is the only instance field, and it is transient. Default serialization
 * therefore writes no state of its own, and readObject alone decides what the deserialized copy
 * forwards to.
 */
public class ConnectorInstallationOperationsIntfDelegate implements ConnectorInstallationOperationsIntf, Serializable {


    /**
     * Every operation forwards through this reference. It is null until a lookup in the
     * JndiTemplate constructor, the setter or readObject assigns it. Because it is transient, a
     * serialized instance never carries it across.
     */
    private transient ConnectorInstallationOperationsIntfExtended connectorInstallationOperationsIntf ;

    /**
     * Leaves the delegate null, so setConnectorInstallationOperationsIntf must be called before
     * any operation. Otherwise the forwarding call inside each method throws NullPointerException,
     * which is not an EJBException and so propagates after the timing block runs.
     */
    public ConnectorInstallationOperationsIntfDelegate() throws NoSuchServiceException{

    }

    /**
     * Resolves the remote bean through the given JNDI template. A NamingException from either
     * lookup branch is rethrown as NoSuchServiceException, so construction fails instead of
     * producing an instance with a null delegate.
     */
    public ConnectorInstallationOperationsIntfDelegate(JndiTemplate jt) throws NoSuchServiceException {
        try {
            // On WebSphere the untyped lookup result goes through PortableRemoteObject.narrow, the
            // RMI-IIOP conversion of a remote stub to the requested interface, before the cast.
            // Other servers use a typed lookup instead.
            if(OIMPlatformFactory.isWebSphere()) {
               
                Object lookup = jt.lookup( "Thor.API.Operations.ConnectorInstallationOperationsIntfRemote" );
                connectorInstallationOperationsIntf =(ConnectorInstallationOperationsIntfExtended) PortableRemoteObject.narrow(lookup,ConnectorInstallationOperationsIntfExtended.class);
            }else{
                // The typed JndiTemplate lookup checks the found object against
                // ConnectorInstallationOperationsIntfExtended itself. A type mismatch surfaces as
                // a NamingException subclass and so also ends in NoSuchServiceException.
                connectorInstallationOperationsIntf =jt.lookup( "ejb.stateless.ConnectorInstallationOperationsIntf#Thor.API.Operations.ConnectorInstallationOperationsIntfRemote", ConnectorInstallationOperationsIntfExtended.class);
            }
        } catch ( NamingException e ) {
            throw new NoSuchServiceException(e);
        }

    }

    
    /**
     * Passes the document and four strings unchanged to collectObjectsFromXMLx, together with the
     * wrapped context, and returns that method's list as is. Each operation below repeats these
     * same steps, differing only in the remote method called and the arguments logged.
     */
    public ArrayList collectObjectsFromXML(Document eventXMLDoc, String type, String queryPart, String archiveName, String mode) throws tcAPIException, tcAPIException {
		// A thread with no context gets a client context installed first, so the wrapContext call
		// that follows has something to wrap. An existing context is left untouched.
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		// Starts as null so that, if wrapping throws, the stack trace is printed and the remote
		// call still goes ahead with a null context string rather than failing here.
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		// Captured after context setup, so the logged time covers the remote call and exception
		// unwrapping but not the wrapping work above.
		long startTime = System.currentTimeMillis();
		try{
			// The x-suffixed method takes the same arguments in the same order, with the context
			// string added last.
			return connectorInstallationOperationsIntf.collectObjectsFromXMLx(eventXMLDoc, type, queryPart, archiveName, mode, wrappedContext);
		}
		catch (EJBException e) {
			// Unwraps exactly one level. When the cause is a RuntimeException, that cause is
			// thrown in place of the EJBException. Any other cause, including none, rethrows the
			// EJBException unchanged. Declared checked exceptions such as tcAPIException are not
			// caught at all and reach the caller directly.
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			// Being in finally, the timing block runs after a successful return and after every
			// thrown exception alike. The FINE check keeps the stack walk and message building off
			// the normal path when this logger is quieter.
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				// The exception is created only to read the current call stack and is never
				// thrown. Its frames start at this method and move outward through its callers.
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				// The loop stops at the first frame whose class name contains ".ui.", the nearest
				// caller in such a package. For example, if the stack runs this method, then a
				// service helper, then a class in an x.ui package, the third frame is picked. With
				// no match, the class and method both log as the NON-UI placeholders.
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				// Placeholders 0 to 4 hold the operation name, the field label, the UI class, the
				// UI method and the elapsed milliseconds. The rest hold the arguments turned into
				// strings by concatenation, so null prints as "null" and a Document prints only
				// its toString. Example: a start at 1000 ms and an end at 1250 ms logs TIME:[250].
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "collectObjectsFromXML", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+eventXMLDoc ,""+type ,""+queryPart ,""+archiveName ,""+mode });
			}
		}
    }

    
    /**
     * Hands the parameter map to getConnectorInstallationHistoryx and returns the result set it
     * produces. The map is not read or checked locally, so an empty or null map goes to the remote
     * side as it is.
     */
    public tcResultSet getConnectorInstallationHistory(Map parameters) throws tcAPIException, tcAPIException {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			return connectorInstallationOperationsIntf.getConnectorInstallationHistoryx(parameters, wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				// Only placeholder 5 carries an argument here, and it prints the whole map through
				// the map's own toString.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getConnectorInstallationHistory", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+parameters });
			}
		}
    }

    
    /**
     * Sends the list to validateConnectorBeforeUpgradex and returns the map it produces. No key or
     * value in that map is inspected here; interpreting the validation outcome is left to the
     * caller.
     */
    public Map validateConnectorBeforeUpgrade(List parameters) throws tcAPIException, tcAPIException {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			return connectorInstallationOperationsIntf.validateConnectorBeforeUpgradex(parameters, wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "validateConnectorBeforeUpgrade", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+parameters });
			}
		}
    }

    
    /**
     * The record number and the map go to updateConnectorInstallationHistoryx along with the
     * context. Nothing is returned, so the caller learns of success only from the absence of an
     * exception.
     */
    public void updateConnectorInstallationHistory(long name, Map parameters) throws tcAPIException, tcAPIException {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			connectorInstallationOperationsIntf.updateConnectorInstallationHistoryx(name, parameters, wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				// The primitive long becomes its decimal text through concatenation; for example,
				// 42 is logged as arg0:42.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateConnectorInstallationHistory", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+name ,""+parameters });
			}
		}
    }

    
    /**
     * Returns the long produced by createConnectorInstallationHistoryx untouched. Declared
     * exceptions from the remote call pass through without conversion, since only EJBException is
     * caught.
     */
    public long createConnectorInstallationHistory(Map parameters) throws tcAPIException, tcInvalidAttributeException, tcAPIException {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			// This is the only operation whose result is a primitive. An exception here skips the
			// return entirely and runs only the timing block.
			return connectorInstallationOperationsIntf.createConnectorInstallationHistoryx(parameters, wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "createConnectorInstallationHistory", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+parameters });
			}
		}
    }

    
    /**
     * Forwards the document, the list and the string to updateXMLforCloningOperationx in the order
     * received. Nothing is returned, so any outcome of the call lies in the remote side's own
     * effects.
     */
    public void updateXMLforCloningOperation(Document parameter1, ArrayList parameter2, String parameter3) throws tcAPIException, tcAPIException {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			connectorInstallationOperationsIntf.updateXMLforCloningOperationx(parameter1, parameter2, parameter3, wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[] { "updateXMLforCloningOperation", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+parameter1 ,""+parameter2 ,""+parameter3 });
			}
		}
    }

    
    /**
     * Two documents, a list and a string go to mergeXMLforUpgradeOperationx in the order received.
     * The log below prints both documents as arg0 and arg1 through their toString.
     */
    public void mergeXMLforUpgradeOperation(Document parameter1, Document parameter2, ArrayList parameter3, String parameter4) throws tcAPIException, tcAPIException {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			connectorInstallationOperationsIntf.mergeXMLforUpgradeOperationx(parameter1, parameter2, parameter3, parameter4, wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] { "mergeXMLforUpgradeOperation", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+parameter1 ,""+parameter2 ,""+parameter3 ,""+parameter4 });
			}
		}
    }

    
    /**
     * Passes the two strings with the context to softDeleteITResInstanceParameterx and returns
     * nothing. The strings are not checked for null or emptiness before being sent.
     */
    public void softDeleteITResInstanceParameter(String parameter1, String parameter2) throws tcAPIException {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			connectorInstallationOperationsIntf.softDeleteITResInstanceParameterx(parameter1, parameter2, wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "softDeleteITResInstanceParameter", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+parameter1 ,""+parameter2 });
			}
		}
    }

    
    /**
     * Takes no arguments of its own, so getNamex receives only the context string, and the log
     * line carries an empty ARGS list.
     */
    public String getName() throws tcAPIException {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			return connectorInstallationOperationsIntf.getNamex(wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
			}
		}
    }


    /**
     * The remote closex receives only the context. The local field keeps its reference afterwards,
     * so later calls on this instance still forward to the same endpoint.
     */
    public void close() {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			connectorInstallationOperationsIntf.closex(wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) });
			}
		}
    }

    /**
     * Sends one string with the context to setCountryx. This class stores none of the values
     * passed through these setters, so reading them back has to go through the remote side.
     */
    public void setCountry(String country) {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			connectorInstallationOperationsIntf.setCountryx(country, wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+country });
			}
		}
    }

	
    /**
     * The same single-string forward as setCountry, aimed at setLanguagex and logged as arg0.
     */
    public void setLanguage(String language) {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			connectorInstallationOperationsIntf.setLanguagex(language, wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+language });
			}
		}
    }

    
    /**
     * The last of the three single-string setters. The value reaches setVariantx and is logged as
     * arg0.
     */
    public void setVariant(String variant) {
		if( ContextManager.getContext() == null ) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext= null;
        try {
           wrappedContext = ContextManager.wrapContext();
        }catch (Exception e){
            e.printStackTrace();
        }
		long startTime = System.currentTimeMillis();
		try{
			connectorInstallationOperationsIntf.setVariantx(variant, wrappedContext);
		}
		catch (EJBException e) {
			if( e.getCause() instanceof RuntimeException)
				throw ((RuntimeException)e.getCause());
			throw e;
		} finally {
			Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
			if( perfLogger.isLoggable(Level.FINE))
			{
				StackTraceElement firstNonAPIClass = null;
				Exception ex = new Exception();
				StackTraceElement[] stackTrace = ex.getStackTrace();
				for(int i=0; i<stackTrace.length && firstNonAPIClass==null; i++)
				{
					if( stackTrace[i].getClassName().contains(".ui."))
						firstNonAPIClass = stackTrace[i];
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant", "connectorInstallationOperationsIntf", firstNonAPIClass!=null?firstNonAPIClass.getClassName():"NON-UI Class", firstNonAPIClass!=null?firstNonAPIClass.getMethodName():"NON-UI Method", new Long(System.currentTimeMillis() - startTime) ,""+variant });
			}
		}
    }

    /**
     * Installs the endpoint directly, bypassing JNDI. This is the only way to make an instance
     * built with the no-argument constructor usable. Passing null returns the object to that
     * unusable state.
     */
    public void setConnectorInstallationOperationsIntf(ConnectorInstallationOperationsIntfExtended connectorInstallationOperationsIntf) {
        this.connectorInstallationOperationsIntf = connectorInstallationOperationsIntf;
    }

    /**
     * Serialization calls this private hook while reading the object back. Since the only field is
     * transient, the default read restores nothing. The endpoint is then fetched from the bean
     * factory under the name ConnectorInstallationOperationsIntfEJB, so a deserialized copy never
     * reuses the sender's JNDI-resolved reference.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // Runs first, because ObjectInputStream expects the default field read to happen before
        // any fields are assigned by hand.
        in.defaultReadObject();
        connectorInstallationOperationsIntf = SpringBeanFactory.getBean("ConnectorInstallationOperationsIntfEJB" ,ConnectorInstallationOperationsIntfExtended.class);
    }

}

/*
 * Client-side delegate that implements tcOrganizationOperationsIntf by forwarding calls to a
 * remote tcOrganizationOperationsIntfExtended reference held in a single transient field. Every
 * operation method runs the same sequence. It calls ClientContextSetter only when ContextManager
 * has no context, wraps the current context into a string, and calls the matching method whose
 * name ends in an extra x, with that string as the last argument. It then rethrows an
 * EJBException's cause when that cause is a RuntimeException. The field is filled by the JNDI
 * constructor, by settcOrganizationOperationsIntf, or by a bean lookup in readObject; the
 * no-argument constructor leaves it null.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDuplicateOrganizationException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidNameException;
import Thor.API.Exceptions.tcInvalidOperationException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcProvisioningNotAllowedException;
import Thor.API.Exceptions.tcStaleDataUpdateException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.ResourceData;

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
 * The class is Serializable but its only field is transient, so a serialized instance carries no
 * remote reference; readObject supplies a new one when the object is read back.
 */
public class tcOrganizationOperationsIntfDelegate implements tcOrganizationOperationsIntf, Serializable {
	/**
	 * Target of every forwarded call. It stays null after the no-argument constructor until the
	 * setter runs. A call made while it is null throws NullPointerException inside its try block,
	 * so that method's finally logging still runs.
	 */
	private transient tcOrganizationOperationsIntfExtended tcOrganizationOperationsIntf;

	/**
	 * Leaves the remote reference null. A caller using this constructor must inject one with
	 * settcOrganizationOperationsIntf before the first operation.
	 */
	public tcOrganizationOperationsIntfDelegate() throws NoSuchServiceException {
	}

	/**
	 * Resolves the remote reference from JNDI at construction time, picking both the lookup name
	 * and the lookup style according to the platform check.
	 */
	public tcOrganizationOperationsIntfDelegate(JndiTemplate jndiLookupTemplate) throws NoSuchServiceException {
		try{
			// On WebSphere the untyped lookup result, found under the plain remote interface name,
			// is narrowed with PortableRemoteObject and then cast to the extended interface.
			if(OIMPlatformFactory.isWebSphere()){
				this.tcOrganizationOperationsIntf = (tcOrganizationOperationsIntfExtended) PortableRemoteObject.narrow(jndiLookupTemplate.lookup("Thor.API.Operations.tcOrganizationOperationsIntfRemote"),tcOrganizationOperationsIntfExtended.class);
			}else{
				// On other platforms a typed lookup uses a name of the form
				// bean-name#interface-name. Spring's JndiTemplate reports a result of the wrong
				// type as a NamingException subclass, which the catch below handles.
				this.tcOrganizationOperationsIntf = jndiLookupTemplate.lookup("ejb.stateless.tcOrganizationOperationsIntf#Thor.API.Operations.tcOrganizationOperationsIntfRemote", tcOrganizationOperationsIntfExtended.class);
			}
		}catch (NamingException exception){
			// A naming failure on either branch is rethrown as NoSuchServiceException with the
			// original as its cause, so construction fails instead of returning a delegate with a
			// null reference.
			throw new NoSuchServiceException(exception);
		}
	}

	/**
	 * Sends an organization result set plus an attribute map to updateOrganizationx. The numbered
	 * steps inside are repeated, apart from names and arguments, by every operation that follows,
	 * so a change to one copy must be carried to all of them.
	 */
	public void updateOrganization(tcResultSet organization, Map q_Attributes) throws tcAPIException, tcOrganizationNotFoundException, tcStaleDataUpdateException, tcAPIException {
		// setClientContext runs only when ContextManager.getContext returns null, so a context
		// already present is left untouched.
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        // Stays null if wrapping fails, in which case the remote method receives null as its
        // context argument.
        String securityContextInformation = null;
		try {
			// The wrapped string is the only context the remote side receives; it always goes in
			// the last argument position of the x method.
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			// Any exception from wrapping, checked or unchecked, is printed to standard error and
			// swallowed, so the remote call still goes ahead.
			ex.printStackTrace();
		}
		// Taken after the context handling, so the logged TIME covers the remote call and the
		// stack scan in finally, but not the context setup.
		final long start = System.currentTimeMillis();
		try {
			// Checked exceptions declared by the remote method, and runtime exceptions other than
			// EJBException, are not caught here and reach the caller unchanged.
			this.tcOrganizationOperationsIntf.updateOrganizationx(organization, q_Attributes, securityContextInformation); 
		} catch (EJBException e) {
			// Unwraps exactly one level. An EJBException caused by, say, an IllegalStateException
			// surfaces as that IllegalStateException. If the cause is null or a checked exception,
			// the EJBException itself is rethrown.
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			// Runs whether the call returned or threw, so failed calls are timed too. The logger
			// is looked up by name on each call and not kept in a field.
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			// This guard keeps the stack capture and the argument string building off the normal
			// path whenever FINE is disabled for this logger.
			if(perfLogger.isLoggable(Level.FINE)){
				// A new Exception is created only to read the current call stack and is never
				// thrown. Frame 0 is this method, whose fully qualified class name contains no
				// ".ui." segment, so it never matches.
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				// The elem == null condition ends the scan at the first hit, so the matching frame
				// nearest to this call wins. With no hit, elem stays null and the NON-UI labels
				// are logged.
				for(int i = 0; i < stack.length && elem == null; i++){
					// Case-sensitive substring test. A caller class a.b.ui.OrgPage matches, while
					// a.b.UI.OrgPage or a.b.uiext.OrgPage do not.
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// Placeholders: {0} is the operation name and {1} a fixed interface label. {2} and
				// {3} are the UI frame's class and method, or the NON-UI fallbacks, and {4} is
				// elapsed milliseconds, for example start 1000 and now 1042 gives 42. Each
				// argument then fills one slot. Arguments become strings through ""+, so null
				// prints as null and the result set prints as its own toString.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"updateOrganization","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+organization, ""+q_Attributes});
			}
		}
	}

	/**
	 * The same update addressed by organization key instead of a result set. It calls the long
	 * overload of updateOrganizationx and, unlike the result-set form, declares no
	 * tcStaleDataUpdateException.
	 */
	public void updateOrganization(long orgKey, Map q_Attributes) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			// Wrapping happens on every call, not once per delegate, so each call carries whatever
			// context is current at that moment.
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			// orgKey goes out as is; nothing on this side checks for zero or negative keys.
			this.tcOrganizationOperationsIntf.updateOrganizationx(orgKey, q_Attributes, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// Both arguments are logged; the attribute map appears through its own toString,
				// which for common Map types lists each key and value.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"updateOrganization","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey, ""+q_Attributes});
			}
		}
	}

	/**
	 * Returns the remote result set unchanged. The return expression is evaluated before the
	 * finally block runs, so the logged time includes the remote call that produced the value.
	 */
	public tcResultSet getObjects(long orgKey) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getObjectsx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// Only one argument slot, {5}, because this operation takes just the organization
				// key.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getObjects","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Passes the criteria map straight to findOrganizationsx. Nothing here copies or validates it,
	 * so an empty or null map reaches the remote side as given.
	 */
	public tcResultSet findOrganizations(Map xlOrganizationCriteria) throws tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			// A null result from the remote side is returned to the caller without substitution.
			return this.tcOrganizationOperationsIntf.findOrganizationsx(xlOrganizationCriteria, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"findOrganizations","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+xlOrganizationCriteria});
			}
		}
	}

	/**
	 * Key-based form. The Map overload below calls a different overload of getAdministratorsx, yet
	 * both log the same name, getAdministrators, and are told apart in the log only by their
	 * argument text.
	 */
	public tcResultSet getAdministrators(long orgKey) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			// The result set comes back exactly as getAdministratorsx built it; no filtering or
			// paging happens in this class.
			return this.tcOrganizationOperationsIntf.getAdministratorsx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAdministrators","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Criteria-based form of the administrator query. Not-found and API exceptions raised remotely
	 * pass through untouched because only EJBException is caught.
	 */
	public tcResultSet getAdministrators(Map xlUtilityCriteria) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getAdministratorsx(xlUtilityCriteria, securityContextInformation); 
		} catch (EJBException e) {
			// An EJBException wrapping a checked cause is rethrown as the EJBException itself. It
			// is unchecked, which is why it need not appear in the throws clause.
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAdministrators","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+xlUtilityCriteria});
			}
		}
	}

	/**
	 * Forwards a variant type and a value to getEncodedValuex and returns its result set; no
	 * encoding is computed locally.
	 */
	public tcResultSet getEncodedValue(String sVariantType, String sValue) throws tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getEncodedValuex(sVariantType, sValue, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// Both strings are written verbatim into the FINE record whenever that level is
				// enabled.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getEncodedValue","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+sVariantType, ""+sValue});
			}
		}
	}

	/**
	 * Key form of the unassigned-administrators query; it mirrors getAdministrators but calls
	 * getUnassignedAdministratorsx.
	 */
	public tcResultSet getUnassignedAdministrators(long orgKey) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			// An empty result set is returned exactly as the remote side produced it.
			return this.tcOrganizationOperationsIntf.getUnassignedAdministratorsx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getUnassignedAdministrators","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Criteria form of the same query; the map reaches the log through its own toString.
	 */
	public tcResultSet getUnassignedAdministrators(Map xlUtilityCriteria) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getUnassignedAdministratorsx(xlUtilityCriteria, securityContextInformation); 
		} catch (EJBException e) {
			// Runtime failures raised remotely and carried inside an EJBException reach the caller
			// as their original type after this unwrap.
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getUnassignedAdministrators","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+xlUtilityCriteria});
			}
		}
	}

	/**
	 * Provisions an object to an organization with attribute values and returns the long produced
	 * by provisionObjectx without interpreting it.
	 */
	public long provisionObject(long orgKey, long objectKey, Map Attributes) throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			// The attribute map is the third remote argument and the context string the fourth;
			// the order matches the overload chosen at compile time.
			return this.tcOrganizationOperationsIntf.provisionObjectx(orgKey, objectKey, Attributes, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// Three argument slots, {5} to {7}, one per parameter in declaration order.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"provisionObject","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey, ""+objectKey, ""+Attributes});
			}
		}
	}

	/**
	 * Same as the form above without attributes. It reaches the three-argument provisionObjectx
	 * overload, two keys plus the context string.
	 */
	public long provisionObject(long orgKey, long objectKey) throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.provisionObjectx(orgKey, objectKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"provisionObject","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey, ""+objectKey});
			}
		}
	}

	/**
	 * Returns the ResourceData built by provisionResourcex instead of a bare long. The log line
	 * shows only the two keys, never the returned object.
	 */
	public ResourceData provisionResource(long orgKey, long objectKey) throws tcAPIException, tcObjectNotFoundException, tcProvisioningNotAllowedException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.provisionResourcex(orgKey, objectKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"provisionResource","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey, ""+objectKey});
			}
		}
	}

	/**
	 * A boolean query answered wholly by the remote side. The primitive return type means no null
	 * can reach the caller.
	 */
	public boolean canResourceBeProvisioned(long orgKey, long objectKey) throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.canResourceBeProvisionedx(orgKey, objectKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"canResourceBeProvisioned","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey, ""+objectKey});
			}
		}
	}

	/**
	 * Search limited to the columns named in selectList; both the criteria and the list are passed
	 * on unexamined.
	 */
	public tcResultSet findOrganizationsFiltered(Map xlOrganizationCriteria, String[] selectList) throws tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.findOrganizationsFilteredx(xlOrganizationCriteria, selectList, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// selectList is a String array, so ""+selectList logs its default Object.toString
				// form, the array type and a hash code, not the column names.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"findOrganizationsFiltered","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+xlOrganizationCriteria, ""+selectList});
			}
		}
	}

	/**
	 * Paged and sorted form of the filtered search. pageStart, pageSize, sortByList and
	 * ascendingOrder are passed through without checks here. Any range rules for them, including zero or
	 * negative counts, are enforced only remotely.
	 */
	public tcResultSet findOrganizationsFiltered(Map xlOrganizationCriteria, String[] selectList, int pageStart, int pageSize, String[] sortByList, boolean ascendingOrder) throws tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			// All six caller arguments plus the context string go out in one call, in declaration
			// order.
			return this.tcOrganizationOperationsIntf.findOrganizationsFilteredx(xlOrganizationCriteria, selectList, pageStart, pageSize, sortByList, ascendingOrder, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// Six argument slots, {5} to {10}. sortByList is an array and logs like
				// selectList, while pageStart, pageSize and ascendingOrder print as plain numbers
				// and true or false.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]", new Object[]{"findOrganizationsFiltered","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+xlOrganizationCriteria, ""+selectList, ""+pageStart, ""+pageSize, ""+sortByList, ""+ascendingOrder});
			}
		}
	}

	/**
	 * Fetches the organization's users through getListOfUsersx; the result set is handed back
	 * whole, with no paging on this side.
	 */
	public tcResultSet getListOfUsers(long orgKey) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getListOfUsersx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getListOfUsers","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Returns the sub-organization result set exactly as getSubOrganizationsx reports it; nothing
	 * here walks the hierarchy.
	 */
	public tcResultSet getSubOrganizations(long orgKey) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getSubOrganizationsx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getSubOrganizations","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Creates an organization from entityMap and returns the long from createOrganizationx.
	 * Duplicate, missing-attribute, invalid-attribute and invalid-name failures are raised
	 * remotely and arrive as the declared checked exceptions.
	 */
	public long createOrganization(Map entityMap) throws tcDuplicateOrganizationException, tcAttributeMissingException, tcInvalidAttributeException, tcInvalidNameException, tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.createOrganizationx(entityMap, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// The whole entity map is logged, so each value supplied for the new organization
				// shows up in FINE output.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"createOrganization","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+entityMap});
			}
		}
	}

	/**
	 * Sends the organization key, the group key and the edit and delete flags to addAdministratorx
	 * in that order, followed by the context string.
	 */
	public void addAdministrator(long lOrganizationKey, long lGroupKey, boolean boolCanEdit, boolean boolCanDelete) throws tcAPIException, tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.addAdministratorx(lOrganizationKey, lGroupKey, boolCanEdit, boolCanDelete, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// The two booleans print as true or false in slots {7} and {8}.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"addAdministrator","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+lOrganizationKey, ""+lGroupKey, ""+boolCanEdit, ""+boolCanDelete});
			}
		}
	}

	/**
	 * Boolean form: marks object lObjectKey as allowed for the organization, with a single
	 * provisioning-allowed flag.
	 */
	public void addObjectAllowed(long lOrganizationKey, long lObjectKey, boolean boolProvisioningAllowed) throws tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			// Calls the boolean overload of addObjectAllowedx; the Map form below reaches a
			// separate remote overload.
			this.tcOrganizationOperationsIntf.addObjectAllowedx(lOrganizationKey, lObjectKey, boolProvisioningAllowed, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"addObjectAllowed","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+lOrganizationKey, ""+lObjectKey, ""+boolProvisioningAllowed});
			}
		}
	}

	/**
	 * Map form: supplies the allowed-object settings as attributes, so it also declares
	 * tcInvalidAttributeException, which the boolean form does not.
	 */
	public void addObjectAllowed(long orgKey, long objectKey, Map q_Attributes) throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.addObjectAllowedx(orgKey, objectKey, q_Attributes, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"addObjectAllowed","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey, ""+objectKey, ""+q_Attributes});
			}
		}
	}

	/**
	 * Single-key enable. Invalid-operation and not-found conditions can only come from the remote
	 * side, since nothing is checked here.
	 */
	public void enableOrganization(long orgKey) throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.enableOrganizationx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"enableOrganization","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Bulk enable. The whole key array goes out in one enableOrganizationsx call, not one call per
	 * key, and this bulk form adds tcBulkException to its throws clause.
	 */
	public void enableOrganizations(long[] orgKeys) throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			// An empty or null array is passed on unchanged, since nothing in this method reads
			// its length or elements.
			this.tcOrganizationOperationsIntf.enableOrganizationsx(orgKeys, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// orgKeys is a long array, so the logged text is [J@ followed by a hash code, not
				// the keys themselves.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"enableOrganizations","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKeys});
			}
		}
	}

	/**
	 * Single-key disable, the counterpart of enableOrganization, routed through its own remote
	 * method disableOrganizationx.
	 */
	public void disableOrganization(long orgKey) throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.disableOrganizationx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"disableOrganization","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Bulk counterpart of disableOrganization, sending every key in one disableOrganizationsx call
	 * along with the context string.
	 */
	public void disableOrganizations(long[] orgKeys) throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.disableOrganizationsx(orgKeys, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"disableOrganizations","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKeys});
			}
		}
	}

	/**
	 * Deletes one organization by key. No local state refers to organizations, so nothing here
	 * needs updating after the call.
	 */
	public void deleteOrganization(long orgKey) throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.deleteOrganizationx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"deleteOrganization","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Bulk delete in a single deleteOrganizationsx call; the array is sent in the order the caller
	 * built it.
	 */
	public void deleteOrganizations(long[] orgKeys) throws tcInvalidOperationException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.deleteOrganizationsx(orgKeys, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"deleteOrganizations","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKeys});
			}
		}
	}

	/**
	 * User count computed by getNumberOfUsersx and returned as a primitive long; no result set is
	 * fetched or counted locally.
	 */
	public long getNumberOfUsers(long orgKey) throws tcOrganizationNotFoundException, tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getNumberOfUsersx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getNumberOfUsers","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Sub-organization count from getNumberOfSubOrgsx, following the same forward-and-return path
	 * as getNumberOfUsers.
	 */
	public long getNumberOfSubOrgs(long orgKey) throws tcOrganizationNotFoundException, tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getNumberOfSubOrgsx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getNumberOfSubOrgs","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Removes the allowed-object entry identified by the pair orgKey and objectKey through
	 * removeObjectAllowedx.
	 */
	public void removeObjectAllowed(long orgKey, long objectKey) throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.removeObjectAllowedx(orgKey, objectKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"removeObjectAllowed","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey, ""+objectKey});
			}
		}
	}

	/**
	 * Changes the attributes of an allowed-object entry named by the same key pair that
	 * addObjectAllowed and removeObjectAllowed use.
	 */
	public void updateObjectAllowed(long orgKey, long objectKey, Map q_Attributes) throws tcAPIException, tcOrganizationNotFoundException, tcObjectNotFoundException, tcInvalidAttributeException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.updateObjectAllowedx(orgKey, objectKey, q_Attributes, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"updateObjectAllowed","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey, ""+objectKey, ""+q_Attributes});
			}
		}
	}

	/**
	 * Read side of the allowed-object methods: lists them for one organization through
	 * getObjectsAllowedx.
	 */
	public tcResultSet getObjectsAllowed(long orgKey) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getObjectsAllowedx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getObjectsAllowed","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Removes an administrator entry by organization key and adminKey through
	 * removeAdministratorx; like addAdministrator it declares tcGroupNotFoundException.
	 */
	public void removeAdministrator(long orgKey, long adminKey) throws tcAPIException, tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.removeAdministratorx(orgKey, adminKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"removeAdministrator","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey, ""+adminKey});
			}
		}
	}

	/**
	 * Changes the two flags of an administrator entry. The fourth parameter is named boolDelete
	 * here and boolCanDelete in addAdministrator, but it holds the same position in both remote
	 * calls.
	 */
	public void updateAdministrator(long lOrganizationKey, long lGroupKey, boolean boolCanEdit, boolean boolDelete) throws tcOrganizationNotFoundException, tcGroupNotFoundException, tcAPIException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.updateAdministratorx(lOrganizationKey, lGroupKey, boolCanEdit, boolDelete, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"updateAdministrator","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+lOrganizationKey, ""+lGroupKey, ""+boolCanEdit, ""+boolDelete});
			}
		}
	}

	/**
	 * Moves the users in userKeys to organization orgKey. The array comes first and the target key
	 * second, the reverse of the key-first order used elsewhere in this class.
	 */
	public void moveUsers(long[] userKeys, long orgKey) throws tcAPIException, tcUserNotFoundException, tcOrganizationNotFoundException, tcBulkException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.moveUsersx(userKeys, orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// userKeys is logged as an array identity string; only orgKey shows as a readable
				// number.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"moveUsers","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+userKeys, ""+orgKey});
			}
		}
	}

	/**
	 * Sends orgKeys and the new parent key parentOrgKey in one moveOrganizationsx call; any
	 * validation of the move happens remotely.
	 */
	public void moveOrganizations(long[] orgKeys, long parentOrgKey) throws tcAPIException, tcOrganizationNotFoundException, tcBulkException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.moveOrganizationsx(orgKeys, parentOrgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"moveOrganizations","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKeys, ""+parentOrgKey});
			}
		}
	}

	/**
	 * Resources not yet assigned to the organization, as returned by getUnassignedResourcesx.
	 */
	public tcResultSet getUnassignedResources(long orgKey) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getUnassignedResourcesx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getUnassignedResources","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Sub-organization candidates not yet assigned, from getUnassignedSubOrganizationsx, returned
	 * unchanged.
	 */
	public tcResultSet getUnassignedSubOrganizations(long orgKey) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getUnassignedSubOrganizationsx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getUnassignedSubOrganizations","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Users not yet assigned to the organization, from getUnassignedUsersx; like the other
	 * unassigned queries it takes only the key.
	 */
	public tcResultSet getUnassignedUsers(long orgKey) throws tcAPIException, tcOrganizationNotFoundException, tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getUnassignedUsersx(orgKey, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getUnassignedUsers","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+orgKey});
			}
		}
	}

	/**
	 * Takes no caller arguments, so the remote call carries only the context string.
	 */
	public String getName() throws tcAPIException {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			return this.tcOrganizationOperationsIntf.getNamex(securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				// The format ends with an empty ARGS list and the Object array holds five entries,
				// filling {0} to {4}.
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getName","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start)});
			}
		}
	}

	/**
	 * Forwards closex with the context string. It declares no checked exceptions, so only
	 * unchecked ones, including an unwrapped EJBException cause, reach the caller. The field is
	 * not cleared afterwards, so later calls still use the same reference.
	 */
	public void close() {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.closex(securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"close","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start)});
			}
		}
	}

	/**
	 * Sends the country value through setCountryx; nothing is stored in this object, so the
	 * delegate keeps no locale state of its own.
	 */
	public void setCountry(String country) {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.setCountryx(country, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setCountry","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+country});
			}
		}
	}

	/**
	 * Sends the language value through setLanguagex. Like setCountry it declares no checked
	 * exceptions and stores nothing locally.
	 */
	public void setLanguage(String language) {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.setLanguagex(language, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setLanguage","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+language});
			}
		}
	}

	/**
	 * Sends the variant value through setVariantx; the three locale setters are independent calls,
	 * and this class sets no order among them.
	 */
	public void setVariant(String variant) {
		if(ContextManager.getContext() == null) ClientContextSetter.setClientContext();
        String securityContextInformation = null;
		try {
			securityContextInformation = ContextManager.wrapContext();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		final long start = System.currentTimeMillis();
		try {
			this.tcOrganizationOperationsIntf.setVariantx(variant, securityContextInformation); 
		} catch (EJBException e) {
			if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause(); else throw(e);
		}finally{
			final Logger perfLogger= Logger.getLogger("oracle.iam.clientperf");
			if(perfLogger.isLoggable(Level.FINE)){
				StackTraceElement[] stack = new Exception().getStackTrace();
				StackTraceElement elem = null;
				for(int i = 0; i < stack.length && elem == null; i++){
					if (stack[i].getClassName().contains(".ui.")) {
						elem = stack[i];
					}
				}
				perfLogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"setVariant","tcOrganizationOperationsIntf", (elem!=null)? elem.getClassName():"NON-UI Class", (elem!=null)? elem.getMethodName():"NON-UI Method", (System.currentTimeMillis() - start), ""+variant});
			}
		}
	}

	/**
	 * Replaces the reference used by all later calls. There is no null check, so passing null
	 * makes later operations throw NullPointerException inside their try blocks.
	 */
	public void settcOrganizationOperationsIntf(tcOrganizationOperationsIntfExtended remoteInterface) {
		this.tcOrganizationOperationsIntf = remoteInterface;
	}

	/**
	 * Java serialization calls this when an instance is read back. defaultReadObject runs first,
	 * as the stream format requires. The reference then comes from the bean factory under
	 * tcOrganizationOperationsIntfEJB, not from the JNDI names the constructor used.
	 */
	private void readObject(ObjectInputStream step1) throws IOException, ClassNotFoundException {
		step1.defaultReadObject();
		// the remote reference is transient, so it is looked up again after deserialization
		this.tcOrganizationOperationsIntf = SpringBeanFactory.getBean("tcOrganizationOperationsIntfEJB",tcOrganizationOperationsIntfExtended.class);
	}
}

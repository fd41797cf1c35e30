/*
 * Client-side proxy that forwards each admin role operation to a remote AdminRoleServiceExtended
 * bean and adds the caller's context as a serialized string. Every public operation follows the
 * same path: make sure a context exists, wrap it into a string, call the matching "x" method on
 * the bean, unwrap an EJBException whose cause is unchecked, and log the timing at FINE to the
 * "oracle.iam.clientperf" logger. The bean reference is the only state. It is set by the JNDI
 * constructor, by setAdminRoleService, or by readObject after deserialization, and it is never
 * written to the serialized form.
 */
package oracle.iam.platformservice.api;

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
import oracle.iam.platform.authopss.vo.AdminRole;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side delegate for AdminRoleService that forwards each call, together
 * with the serialized caller context, to the remote admin role service.
 * A Wrapper used to communicate with the server.
 * 
 */
public class AdminRoleServiceDelegate implements AdminRoleService, Serializable
{
	/**
	 * Remote bean that every operation delegates to. It is transient, so serialization skips it
	 * and readObject looks it up again. It stays null after the no-argument constructor until
	 * setAdminRoleService is called. Any operation invoked before then throws NullPointerException
	 * from inside its try block, and that exception is not unwrapped because it is not an
	 * EJBException.
	 */
	private transient AdminRoleServiceExtended adminRoleService;
	
    /**
     * Leaves adminRoleService unset, for use when the bean is injected afterwards through
     * setAdminRoleService.
     */
    public AdminRoleServiceDelegate() throws NoSuchServiceException {
	}
	/**
	 * Looks up the remote admin role service through the given JNDI template.
	 */
	public AdminRoleServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{
		// A NamingException from either lookup is rethrown as NoSuchServiceException, so a missing
		// or mistyped binding makes construction fail instead of the first operation.
		try {
			// On WebSphere the bean is bound under its plain remote interface name and comes back
			// as an RMI-IIOP reference, which has to be narrowed rather than cast.
			if (OIMPlatformFactory.isWebSphere()) {
				Object objRef = jndiTemplate.lookup("oracle.iam.platformservice.api.AdminRoleServiceRemote");
				// PortableRemoteObject.narrow throws ClassCastException when the object cannot be
				// converted to AdminRoleServiceExtended, and the catch below does not handle that
				// exception.
				adminRoleService = (AdminRoleServiceExtended) PortableRemoteObject.narrow(objRef, AdminRoleServiceExtended.class);
			} else {
				// On other servers the bean is bound under a "ejb.stateless...#interface" name.
				// JndiTemplate's typed lookup throws a NamingException subtype when the bound
				// object is not an AdminRoleServiceExtended, so that case also ends in the catch
				// below.
				adminRoleService = jndiTemplate.lookup("ejb.stateless.AdminRoleService#oracle.iam.platformservice.api.AdminRoleServiceRemote", AdminRoleServiceExtended.class);
			}
		} catch (NamingException ne) {			
				// The original NamingException is kept as the cause, so the binding name that
				// failed stays visible to the caller.
				throw new NoSuchServiceException(ne);
		}
	}

	/*
	 * @see oracle.iam.platformservice.api.AdminRoleService#getAdminRoles()
	 */	 
	public List getAdminRoles()
	{        
        // A client context is installed only when the thread has none, so an existing context is
        // reused and never replaced.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Stays null if wrapping fails, and the remote call is still made with a null context
        // string.
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            // A wrapping failure is printed to standard error and not rethrown, so the caller gets
            // no exception from this step.
            wce.printStackTrace();
        }

	    // Taken after the context is wrapped, so the logged time covers only the remote call.
	    long start = System.currentTimeMillis();
	    try {
            // getAdminRolesx receives only the context string, so the result depends on the caller
            // identity carried inside it.
            return adminRoleService.getAdminRolesx(serializedContext);
        }
        catch (EJBException e) {
            // An unchecked exception wrapped by the container is unwrapped, so callers see the
            // exception the bean threw. For example, an IllegalArgumentException raised by the
            // bean arrives here as IllegalArgumentException, not as EJBException.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            // When the cause is a checked exception, an Error or null, the EJBException itself
            // propagates.
            throw e;
        }
        finally {            
            // The finally block runs on success and failure alike, so failed calls are timed and
            // logged too.
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            // The stack walk and the message below run only when FINE is enabled for this logger,
            // which keeps their cost off the normal path.
            if(perf.isLoggable(Level.FINE)) {
                // A new exception captures the current call stack with frame 0 being this method.
                // This class's package contains no ".ui." segment, so the search moves past it
                // toward the callers.
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                // Stops at the first, innermost frame whose class name contains ".ui.". For a call
                // from a.ui.Page.load, ste becomes that frame and the log reads
                // UI:[a.ui.Page,load].
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                // When no frame matched, the placeholders "NON-UI Class" and "NON-UI Method" are
                // logged. TIME is end minus start in milliseconds, so a start of 1000 and an end
                // of 1042 logs 42.
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getAdminRoles", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start)});
            }            
        }
	}


	/*
	 * @see oracle.iam.platformservice.api.AdminRoleService#getAdminRoles(java.lang.String)
	 */	
	public List getAdminRoles(String uid)
	{
        // Uses the same context, call, unwrap and timing steps as the no-argument getAdminRoles.
        // Only the remote method and the logged argument differ.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

	    long start = System.currentTimeMillis();
	    try {
            // The uid is passed through unchanged ahead of the context string, matching the
            // parameter order of getAdminRolesx(String, String).
            return adminRoleService.getAdminRolesx(uid, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                // uid + "" turns a null uid into the text "null" so MessageFormat still gets a
                // value for placeholder {5}.
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAdminRoles", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start),uid + ""});
            }
        }
	}


	/*
	 * @see oracle.iam.platformservice.api.AdminRoleService#getScopedAdminRoles()
	 */	
    public List getScopedAdminRoles()
    {        
        // A context is set up here only when the thread has none, as in every other operation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

	    long start = System.currentTimeMillis();
	    try {
            // Only the context string is sent, so the scoped roles returned depend on the caller
            // identity it carries.
            return adminRoleService.getScopedAdminRolesx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                // The ARGS section stays empty because this operation takes no parameters.
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getScopedAdminRoles", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start)});
            }
        }
    }
	
    /*
     * @see oracle.iam.platformservice.api.AdminRoleService#getGlobalAdminRoles()
     */ 
    public List getGlobalAdminRoles()
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // Delegates to getGlobalAdminRolesx with the context alone and returns its list
            // unchanged.
            return adminRoleService.getGlobalAdminRolesx(serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getGlobalAdminRoles", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start)});
            }
        }
		
    }
    
	/**
	 * Fetches one role by name with the same context, unwrap and timing steps as the list
	 * operations.
	 */
	public AdminRole getAdminRole(String roleName)
	{		
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

	    long start = System.currentTimeMillis();
	    try {
            // The role name is forwarded as given, and a null result from the bean is returned as
            // null.
            return adminRoleService.getAdminRolex(roleName,serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                // The role name appears as {5}, and a null name is logged as the text "null".
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAdminRole", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start),roleName + ""});
            }
        }
	}	
	
	/*
     * @see oracle.iam.platformservice.api.AdminRoleService#getAdminRoleForID(java.lang.String)
     */     
    public AdminRole getAdminRoleForID(String roleId)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
            }
        catch (Exception wce){
            wce.printStackTrace();
        }

	    long start = System.currentTimeMillis();
	    try {
            // The id is passed first and the context string last, the order getAdminRoleForIDx
            // declares.
            return adminRoleService.getAdminRoleForIDx(roleId, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                // Logs the role id rather than a name, so entries can be told apart from those of
                // getAdminRole.
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAdminRoleForID", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start),roleId + ""});
            }
        }
    }


	/*
	 * @see oracle.iam.platformservice.api.AdminRoleService#addAdminRoleMembership(oracle.iam.platform.authopss.vo.AdminRoleMembership)
	 */	
    public AdminRoleMembership addAdminRoleMembership(AdminRoleMembership roleMembership)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

	    long start = System.currentTimeMillis();
	    try {
            // The bean's returned membership is handed back to the caller unchanged.
            return adminRoleService.addAdminRoleMembershipx(roleMembership,serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                // The membership is logged through its toString via + "", and a null membership is
                // logged as "null".
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"addAdminRoleMembership", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start),roleMembership + ""});
            }
        }
    }

	/*
	 * @see oracle.iam.platformservice.api.AdminRoleService#removeAdminRoleMembership(oracle.iam.platform.authopss.vo.AdminRoleMembership)
	 */	
    public boolean removeAdminRoleMembership(AdminRoleMembership roleMembership)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

	    long start = System.currentTimeMillis();
	    try {
            // The boolean result is passed straight back. A false value comes from the bean, not
            // from this delegate.
            return adminRoleService.removeAdminRoleMembershipx(roleMembership, serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"removeAdminRoleMembership", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start),roleMembership + ""});
            }
        }
    }

	/*
	 * @see oracle.iam.platformservice.api.AdminRoleService#listUsersMembership(java.lang.String, java.lang.String, java.lang.String, boolean, java.util.Map)
	 */	
    public List listUsersMembership(String arg0, String arg1, String arg2, boolean arg3, Map arg4)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

	    long start = System.currentTimeMillis();
	    try {
          // All five arguments are forwarded in the same order, with the context string appended
          // as the sixth.
          return adminRoleService.listUsersMembershipx(arg0, arg1, arg2, arg3, arg4,serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                // arg3 is a boolean, so + "" logs "true" or "false". The map arg4 is logged
                // through its toString, and any null argument as "null". The five arguments fill
                // placeholders {5} through {9}.
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"listUsersMembership", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start),arg0 + "", arg1 +"", arg2 + "", arg3 + "", arg4 +""});
            }
        }
    }

	/*
	 * @see oracle.iam.platformservice.api.AdminRoleService#listMembershipsInScope(java.lang.String, java.lang.String, boolean, java.util.Map)
	 */	
    public List listMembershipsInScope(String arg0, String arg1, boolean arg2, Map arg3)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

	    long start = System.currentTimeMillis();
	    try {
            // The four arguments are forwarded in order, with the context string appended as the
            // fifth.
            return adminRoleService.listMembershipsInScopex(arg0, arg1, arg2, arg3,serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                // The four arguments are logged as {5} through {8}, with the boolean arg2 written
                // as "true" or "false".
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"listMembershipsInScope", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start),arg0 + "", arg1 +"", arg2 + "", arg3 + ""});
            }
        }
    }

	/*
	 * @see oracle.iam.platformservice.api.AdminRoleService#updateRoleMemberships(oracle.iam.platform.authopss.vo.AdminRoleMembership)
	 */	
    public boolean updateRoleMemberships(AdminRoleMembership roleMembership)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

	    long start = System.currentTimeMillis();
	    try {
          // The boolean result comes unchanged from updateRoleMembershipsx.
          return adminRoleService.updateRoleMembershipsx(roleMembership,serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"updateRoleMemberships", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start),roleMembership + ""});
            }
        }
    }
    
    /**
     * Forwards a user id and a parameter map. The map is passed to the bean as given and logged
     * through its toString.
     */
    public List getAdminRolesForUser(String userId, Map params)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The arguments keep the order userId, params, then the context string, as
            // getAdminRolesForUserx declares.
            return adminRoleService.getAdminRolesForUserx(userId,params,serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                // The user id fills {5} and the map fills {6}. A null value for either is logged
                // as "null".
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getAdminRolesForUser", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start),userId + "", params +""});
            }
        }
    }

    /*
     * @see oracle.iam.platformservice.api.AdminRoleService#listMembershipsForUserByRoleName(java.lang.String, java.util.List)
     */ 
    public List listMembershipsForUserByRoleName(String userId, List roleNameList)
    {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String serializedContext = null;
        try{
            serializedContext = ContextManager.wrapContext();
        }
        catch (Exception wce){
            wce.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The role name list is forwarded as given, and the context string is appended last.
            return adminRoleService.listMembershipsForUserByRoleNamex(userId,roleNameList,serializedContext);
        }
        catch (EJBException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            }
            throw e;
        }
        finally {            
            long end = System.currentTimeMillis();
            Logger perf = Logger.getLogger("oracle.iam.clientperf");
            if(perf.isLoggable(Level.FINE)) {
                StackTraceElement[] stack = (new Exception()).getStackTrace();
                StackTraceElement ste = null;
                for (int dex = 0; dex < stack.length && ste == null; dex++) {
                    if(stack[dex].getClassName().contains(".ui.")) {
                         ste = stack[dex];
                    }
                }
                // The list is logged through its toString, so large lists make long log lines at
                // FINE.
                perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"listMembershipsForUserByRoleName", "adminRoleService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(end - start),userId + "", roleNameList +""});
            }
        }
    }
    
	/**
	 * Replaces the bean used by every operation. It is required after the no-argument constructor,
	 * and it also lets callers inject a different implementation.
	 */
	public void setAdminRoleService(AdminRoleServiceExtended roleService) {
		this.adminRoleService = roleService;
	}

    /**
     * Restores the transient bean after deserialization. defaultReadObject is called first, as the
     * serialization contract requires, even though the class has no other fields to read.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // A deserialized copy always uses the Spring bean "AdminRoleServiceEJB". Any reference set
        // earlier through the JNDI constructor or setAdminRoleService is not carried over.
        adminRoleService = SpringBeanFactory.getBean("AdminRoleServiceEJB", AdminRoleServiceExtended.class);
    }

}

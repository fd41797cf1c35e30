package oracle.iam.identity.rolemgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.NoSuchRoleGrantException;
import oracle.iam.identity.exception.NoSuchRoleRelationshipException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RoleAlreadyExistsException;
import oracle.iam.identity.exception.RoleCreateException;
import oracle.iam.identity.exception.RoleDeleteException;
import oracle.iam.identity.exception.RoleGrantException;
import oracle.iam.identity.exception.RoleGrantLookupException;
import oracle.iam.identity.exception.RoleGrantRevokeException;
import oracle.iam.identity.exception.RoleGrantUpdateException;
import oracle.iam.identity.exception.RoleLookupException;
import oracle.iam.identity.exception.RoleMemberException;
import oracle.iam.identity.exception.RoleModifyException;
import oracle.iam.identity.exception.RoleRelationshipException;
import oracle.iam.identity.exception.RoleRelationshipLookupException;
import oracle.iam.identity.exception.RoleRelationshipRemoveException;
import oracle.iam.identity.exception.RoleRelationshipUpdateException;
import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.exception.UserMembershipException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.identity.vo.Relationship;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchRule;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * Implements the RoleManager interface by delegating to the remote role manager. This class allows operations
 * on a role such as creating, modifying, nesting and deleting roles. It also enables retrieving role members
 * for static and dynamic roles and assigning or revoking a role from an user.
 */

public class RoleManagerDelegate implements RoleManager, Serializable {
	
	/*
	 * remote role manager all calls are delegated to; it is transient and
	 * looked up again in readObject
	 */
	private transient RoleManagerExtended roleManager;
	
	  /**
	   *Default constructor; the role manager is then supplied through setRoleManager.
	   */
	  public RoleManagerDelegate() throws NoSuchServiceException {
			
		  
		}
	  
	  /**
	   * Looks up the remote role manager through JNDI once, at construction. Any NamingException,
	   * including a lookup that finds an object of the wrong type, is rethrown as
	   * NoSuchServiceException, so a constructed delegate holds a usable reference.
	   */
	  public RoleManagerDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		  
		  try {
			  // The lookup name and the cast differ by platform. On WebSphere the bean is bound
			  // under the bare interface name. The object returned there is an RMI-IIOP stub,
			  // which must go through PortableRemoteObject.narrow before it can be treated as
			  // RoleManagerExtended. A plain cast on such a stub can fail with ClassCastException.
			  if (OIMPlatformFactory.isWebSphere()) {
				      // On WebSphere the binding name is the remote interface's fully qualified
				      // name, with no mapped-name prefix.
				      Object obj = jndiTemplate.lookup("oracle.iam.identity.rolemgmt.api.RoleManagerRemote");				      
					  // narrow checks that the stub supports RoleManagerExtended and returns an
					  // object of that type. Keep this step even if a cast seems to work on one
					  // client, because it is what makes the remote reference portable across
					  // ORBs.
					  roleManager = (RoleManagerExtended)PortableRemoteObject.narrow(obj,RoleManagerExtended.class);
			  }
			  else {
				  // On other servers the bean is bound under "mappedName#interface". The typed
				  // lookup makes Spring check the type, and a mismatch surfaces as a
				  // NamingException subclass that the catch below also handles.
				  roleManager = jndiTemplate.lookup("ejb.stateless.RoleManager#oracle.iam.identity.rolemgmt.api.RoleManagerRemote", RoleManagerExtended.class);
			  }
			  
		  } catch (NamingException e) {			
			// The cause is kept so the original naming failure stays visible to callers.
			throw new NoSuchServiceException(e);
		}
		  
	  }

   /*
    *Deletes all role that satisfy the specified identifier and value pair.
    *@return the request result
    *@throws RoleDeleteException if a role cannot be deleted
    *@throws SearchKeyNotUniqueException if the specified key does not uniquely identify the role
    *@throws NoSuchRoleException if no roles match the specified identifier and value pair
    *@throws AccessDeniedException if the calling subject does not have permissions to delete the roles
    *@throws ValidationFailedException if the postponed synchronization of the request fails
    */

  public RoleManagerResult delete(
    String identifiedBy,
    Object value)
    throws
    SearchKeyNotUniqueException,
    ValidationFailedException,
      AccessDeniedException,
        RoleDeleteException,
          NoSuchRoleException,
            RoleLookupException {

		// Every public method below follows the same five steps, in the same order. First it makes
		// sure a client context exists, then it serialises that context into ctx, then it starts
		// the timer, then it makes the remote call, and finally it logs the timing. The context
		// must exist before wrapContext runs, otherwise the wrapped string would not carry the
		// caller's identity to the server. An already present context is left untouched, so
		// server-side or nested callers keep their own.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		// ctx stays null if wrapContext throws; the remote call is still made with that null
		// value.
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        // The start time is taken after context setup, so the logged TIME covers only the
	        // remote call, in milliseconds.
	        long st = System.currentTimeMillis();

    try {
      // Every remote method takes the wrapped context as its last argument; that is how the
      // caller's context reaches the server on each call.
      return roleManager.deletex(identifiedBy, value,ctx);
    } catch (EJBException ex) {
        // The container wraps unchecked exceptions thrown by the bean in EJBException. Rethrowing
        // the RuntimeException cause gives callers the original unchecked exception. Any other
        // cause, or none at all, leaves the EJBException to be rethrown as is. Checked exceptions
        // declared on the method are not wrapped, so they pass straight through.
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        // Reached when the cause is null, a checked exception or an Error.
        throw ex;
    } finally {

        // Runs on success and on failure alike, so failed calls are timed too. The logger is
        // looked up by name on every call; that cost is small compared to the work guarded below.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        // The guard means the stack capture and argument formatting cost nothing unless FINE is
        // enabled for "oracle.iam.clientperf".
        if (logger.isLoggable(Level.FINE)) {
            // This exception is never thrown. It exists only so getStackTrace can report the
            // current call chain.
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            // The loop stops at the first match. That is the innermost frame whose class name
            // contains ".ui.", which is the closest UI-layer caller. If no frame matches, the
            // element stays null and the log shows "NON-UI Class" and "NON-UI Method".
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            // MessageFormat indices are fixed as follows. {0} is the API method name, {1} is
            // "roleManager", {2} and {3} are the UI class and method, and {4} is the elapsed
            // milliseconds. Arguments follow from {5}, so a method with two arguments fills {5}
            // and {6}. The ""+ concatenation turns a null argument into the text "null" instead of
            // failing.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"delete","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+identifiedBy,""+value});
        }
    }
    }

  /**
   *Deletes the role for the specified key.
   *@param key the key of the role to be deleted
   *@return the request result
   *@throws RoleDeleteException if the role cannot be deleted
   *@throws AccessDeniedException if the calling subject does not have permissions to delete the role
   *@throws NoSuchRoleException if no roles is associated with the specified key
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult delete(String key)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleDeleteException,
          NoSuchRoleException {

		// Single-key delete follows the same steps as above. Only the remote method and the single
		// logged argument differ.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	    long st = System.currentTimeMillis();
    try {
      // Deletes the single role named by key, as opposed to the identifier and value pair form
      // above.
      return roleManager.deletex(key, ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"delete","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key});
        }
    }
  }
  

  /**
   *Deletes all roles with the specified keys.
   *@param roles the set of the role keys to be deleted
   *@return the request result
   *@throws RoleDeleteException if any of the roles cannot be deleted
   *@throws AccessDeniedException if the calling subject does not have permissions to delete any of the roles
   *@throws NoSuchRoleException if any of the roles do not exist
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult delete(Set roles)
      throws
      ValidationFailedException,
        AccessDeniedException,
          RoleDeleteException,
            NoSuchRoleException {

		// Bulk delete follows the same steps. The whole set goes to the server in one call.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Roles is sent as one argument, so the whole bulk delete is one remote call. Its string
      // form is what appears in the log.
      return roleManager.deletex(roles, ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"delete","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roles});
        }
    }
  }

  /**
   *Searches roles that match the specified criteria.
   *@param criteria a search query
   *@param attributes a set of attributes to be returned by this request
   *@param params modifiers pertaining to this search query
   *@return a list of entity values
   *@throws RoleSearchException if a search error has occurred
   *@throws AccessDeniedException if the calling subject does not have permissions to search the roles
   */
  
  public List search(
    SearchCriteria criteria,
    Set attributes,
    Map params)
    throws
    AccessDeniedException,
      RoleSearchException {

		// Search follows the same steps. Criteria, attributes and params are forwarded unchanged.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The returned list comes back from the server.
      return roleManager.searchx(criteria, attributes, params,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            // Three arguments fill indices {5} to {7}.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"search","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+criteria,""+attributes,""+params});
        }
    }
  }

  /**
   *Creates a new role with a role key specified.
   *@param role a container object that wraps the role metadata
   *@return the request result
   *@throws RoleAlreadyExistsException if a role already exists with the specified key
   *@throws RoleCreateException if a role cannot be created
   *@throws AccessDeniedException if the calling subject does not have permissions to create roles
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult create(Role role)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleAlreadyExistsException,
          RoleCreateException {

		// Create follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The role object is serialised across the remote call.
      return roleManager.createx(role,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            // The log shows the role through its toString.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"create","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+role});
        }
    }
  }

  /**
   *Retrieves the details of a role for the specified key.
   *@param key the key of the role to be retrieved
   *@param attributes a list of attributes to be returned
   *@return a container object that wraps all the retrieved role metadata
   *@throws AccessDeniedException if the calling subject does not have permissions to query the identity store
   *@throws NoSuchRoleException if no roles is associated with the specified key
   *@throws RoleLookupException if a lookup error has occurred
   */
  
  public Role getDetails(String key, Set attributes)
    throws
    AccessDeniedException,
      NoSuchRoleException,
        RoleLookupException {

		// Keyed detail lookup follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Fetches the details by key, with the requested attributes.
      return roleManager.getDetailsx(key, attributes,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"getDetails","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key,""+attributes});
        }
    }
  }

  /**
   *Retrieves the details of a role that satisfy the specified identifier and value pair.
   *@param identifiedBy the attribute that will be used to identify the role
   *@param value the value of the identifier
   *@param attributes a list of attributes to be returned
   *@return a container object that wraps all the retrieved role metadata
   *@throws AccessDeniedException if the calling subject does not have permissions to query the identity store
   *@throws NoSuchRoleException if no role matches the specified identifier and value pair
   *@throws SearchKeyNotUniqueException if more than one role match the specified identifier and value pair
   *@throws RoleLookupException if a lookup error has occurred
   */
  
  public Role getDetails(
    String identifiedBy,
    Object value,
    Set attributes)
    throws
    SearchKeyNotUniqueException,
      AccessDeniedException,
        NoSuchRoleException,
          RoleLookupException {

		// Lookup by identifier and value follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Identifier, value and attributes are forwarded in the same order as the parameters.
      return roleManager.getDetailsx(identifiedBy, value, attributes,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"getDetails","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+identifiedBy,""+value,""+attributes});
        }
    }
  }

   /**
    *Retrieves only the direct role parents of the role with the specified key.
    *@param key the key of the role
    *@param attributes a list of attributes to be returned
    *@param params modifiers pertaining to this search query
    *@return a list of fully populated role entities for all direct role parents
    *@throws AccessDeniedException if the calling subject does not have permissions to query the identity store
    *@throws RoleMemberException  if an error has occurred
    */
  
  public List getDirectRoleParents(
    String key,
    Set attributes,
    Map params)
    throws AccessDeniedException, RoleMemberException {

		// Lookup of direct parents follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Returns only the direct parents of the role.
      return roleManager.getDirectRoleParentsx(key, attributes, params,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"getDirectRoleParents","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key,""+attributes,""+params});
        }
    }
  }

  /**
   *Removes the specified role relationship.
   *@param key the role key
   *@param relatedKey the key of the related role or the name of the user attribute depending on context
   *@return the request result
   *@throws RoleRelationshipRemoveException if any of the child roles cannot be removed
   *@throws AccessDeniedException if the calling subject does not have permissions to remove any of the child roles
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   * @see #addRoleRelationship(String, String)
   */

  public RoleManagerResult removeRoleRelationship(
    String key,
    String relatedKey)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleRelationshipRemoveException {

		// Relationship removal by key follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Passes key and relatedKey in the same order as the parameters; swapping them would address
      // a different relationship.
      return roleManager.removeRoleRelationshipx(key, relatedKey,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"removeRoleRelationship","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key,""+relatedKey});
        }
    }
  }

  /**
   *Removes the specified child role dependency from a parent role, with both roles
   *identified by identifier and value pairs.
   *@param identifiedBy the attribute that will be used to identify the parent role
   *@param value the value of the identifier
   *@param relatedIdentifiedBy the attribute that will be used to identify the child role
   *@param relatedValue the value of the child role's identifier
   *@return the request result
   *@throws RoleRelationshipRemoveException if any of the child roles cannot be removed
   *@throws AccessDeniedException if the calling subject does not have permissions to remove any of the child roles
   *@throws NoSuchRoleException if any of the specified roles do not exist
   *@throws SearchKeyNotUniqueException if either the parent role's identifier field or the child role's identifier field or both are not unique
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   *@see #addRoleRelationship(String, Object, String, Object)
   */
  
  public RoleManagerResult removeRoleRelationship(
    String identifiedBy,
    Object value,
    String relatedIdentifiedBy,
    Object relatedValue)
      throws
      ValidationFailedException,
        AccessDeniedException,
          RoleRelationshipRemoveException,
            SearchKeyNotUniqueException,
              NoSuchRoleException {

		// Relationship removal by identifier pairs follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Four identifying values plus ctx are forwarded; the log uses indices {5} to {8} for them.
      return roleManager.removeRoleRelationshipx(identifiedBy, value,
        relatedIdentifiedBy, relatedValue,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                new Object[]{"removeRoleRelationship","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+identifiedBy,""+value,""+relatedIdentifiedBy,""+relatedValue});
        }
    }
  }

  /**
   *Retrieves only the direct role children of the role with the specified key.
   *@param key the key of the role
   *@param attributes a list of attributes to be returned
   *@param params modifiers pertaining to this search query
   *@return a list of fully populated role entities for all direct role children
   *@throws AccessDeniedException if the calling subject does not have permissions to query the identity store
   *@throws RoleMemberException  if an error has occurred
   */
  
  public List getDirectRoleChildren(
    String key,
    Set attributes,
    Map params)
    throws
    AccessDeniedException, RoleMemberException {

		// Lookup of direct children follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Returns only the direct children of the role.
      return roleManager.getDirectRoleChildrenx(key, attributes, params,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"getDirectRoleChildren","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key,""+attributes,""+params});
        }
    }
  }

  /**
   *Revokes an existing role membership from all of the specified users.
   *@param key the key of the role
   *@param userKeys a set of the user keys to revoke the role grant
   *@return the request result
   *@throws RoleGrantRevokeException if any member cannot be revoked
   *@throws AccessDeniedException if the calling subject does not have permissions to revoke the role membership from any of the specified users
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult revokeRoleGrant(
    String key,
    Set userKeys)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantRevokeException {

		// Revoke by user keys follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // One remote call covers every user key in the set.
      return roleManager.revokeRoleGrantx(key, userKeys,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"revokeRoleGrant","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key,""+userKeys});
        }
    }
  }

  /**
   *Revokes an existing role membership from all of the specified users.
   *@param key the key of the role
   *@param userKeys a set of the user keys to revoke the role grant
   *@param isSelfRevoke true if the calling subject is its self revoking the role
   *@return the request result
   *@throws RoleGrantRevokeException if any member cannot be revoked
   *@throws AccessDeniedException if the calling subject does not have permissions to revoke the role membership from any of the specified users.
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult revokeRoleGrant(
    String key,
    Set userKeys,
    boolean isSelfRevoke)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantRevokeException {

		// Self-revoke variant, following the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // isSelfRevoke is forwarded unchanged to the server.
      return roleManager.revokeRoleGrantx(key, userKeys, isSelfRevoke,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"revokeRoleGrant","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key,""+userKeys,""+isSelfRevoke});
        }
    }
  }

  /**
   *Revokes an existing role membership from the specified user. Unlike revokeRoleGrant(String, Set),
   *this method allows the generic specification of the role and user identifiers.
   *@param rolePropertyName a DataDefinition field name associated with the identifier of the role
   *@param roleIdentifier the value of the role identifier
   *@param userPropertyName a DataDefinition field name associated with the identifier of the user
   *@param userIdentifier the value of the user identifier
   *@return the request result
   *@throws RoleGrantRevokeException if any the role grant cannot be revoked from the user
   *@throws AccessDeniedException if the calling subject does not have permissions to revoke the role membership from any the specified user
   *@throws NoSuchRoleException if any of the specified roles do not exist
   *@throws NoSuchUserException if any of the specified users do not exist
   *@throws SearchKeyNotUniqueException if either the role's identifier field or the user's identifier field or both are not unique
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult revokeRoleGrant(
    String rolePropertyName,
    Object roleIdentifier,
    String userPropertyName,
    Object userIdentifier)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantRevokeException,
          SearchKeyNotUniqueException,
            NoSuchRoleException,
              NoSuchUserException {

		// Revoke by generic identifiers follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The role identifier pair comes before the user pair here. The request form further down
      // takes them in the same order.
      return roleManager.revokeRoleGrantx(rolePropertyName, roleIdentifier,
        userPropertyName, userIdentifier,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                new Object[]{"revokeRoleGrant","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+rolePropertyName,""+roleIdentifier,""+userPropertyName,""+userIdentifier});
        }
    }
  }

    /**
     *Retrieves the parents of the given role.
     *@param key the role key
     *@param direct true if only the direct parent roles are to be returned
     *@return a list of fully populated role entities for the role parents
     *@throws AccessDeniedException if the calling subject does not have permissions to query the identity store
     *@throws RoleMemberException  if an error has occurred
     */
  
  public List getRoleParents(
    String key,
    boolean direct)
    throws AccessDeniedException, RoleMemberException {

		// Parent lookup follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // direct is forwarded unchanged.
      return roleManager.getRoleParentsx(key, direct,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"getRoleParents","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key,""+direct});
        }
    }
  }

  /**
   *Adds a child role dependency to a parent role, which creates a role nesting
   *between the two roles. The method removeRoleRelationship(String, String)
   *breaks the nesting again.
   *@param key the key of the role
   *@param relatedKey  the key of the related role or the name of the user attribute depending on context
   *@return the request result
   *@throws RoleRelationshipException if any of the child roles cannot be added
   *@throws AccessDeniedException if the calling subject does not have permissions to add any of the role children
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult addRoleRelationship(
    String key,
    String relatedKey)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleRelationshipException {

		// Relationship add by key follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	    long st = System.currentTimeMillis();
		
    try {
      // Argument order matters here: key is the parent and relatedKey the child.
      return roleManager.addRoleRelationshipx(key, relatedKey,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"addRoleRelationship","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key,""+relatedKey});
        }
    }
  }

  /**
   *Adds the specified child role dependency to a parent role, with both roles
   *identified by identifier and value pairs.
   *@param identifiedBy the attribute that will be used to identify the parent role
   *@param value the value of the identifier
   *@param relatedIdentifiedBy the attribute that will be used to identify the child role
   *@param relatedValue the value of the child role's identifier
   *@return the request result
   *@throws RoleRelationshipException if any of the childs roles cannot be added
   *@throws AccessDeniedException if the calling subject does not have permissions to add any of the role children
   *@throws NoSuchRoleException if any of the specified roles do not exist
   *@throws SearchKeyNotUniqueException if either the parent role's identifier field or the child role's identifier field or both are not unique
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   *@see #removeRoleRelationship(String, String)
   *@see #removeRoleRelationship(String, Object, String, Object)
   */
  
  public RoleManagerResult addRoleRelationship(
    String identifiedBy,
    Object value,
    String relatedIdentifiedBy,
    Object relatedValue)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleRelationshipException,
          SearchKeyNotUniqueException,
            NoSuchRoleException {

		// Relationship add by identifier pairs follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The parent pair comes first, then the child pair.
      return roleManager.addRoleRelationshipx(identifiedBy, value,
        relatedIdentifiedBy, relatedValue,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                new Object[]{"addRoleRelationship","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+identifiedBy,""+value,""+relatedIdentifiedBy,""+relatedValue});
        }
    }
  }

  /**
   *Retrieves all roles that an user is member of.
   *@param userKey the key of the user
   *@param direct true if only direct role memberships are to be returned
   *@return a list of Role attirbutes for the retrieved roles
   *@throws AccessDeniedException if the calling subject does not have permissions to query the user's memberships
   *@throws UserMembershipException if an error has occured
   */
  
  public List getUserMemberships(
    String userKey,
    boolean direct)
    throws AccessDeniedException, UserMembershipException {

		// Membership lookup follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // direct is forwarded unchanged.
      return roleManager.getUserMembershipsx(userKey, direct,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"getUserMemberships","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+userKey,""+direct});
        }
    }
  }

  /**
   * Retrieves all roles that an user is member of by returning only those roles
   * that match the specified search query.
   * 
   * @param userKey
   *          the key of the user
   * @param criteria
   *          a search query
   * @param params
   *          modifiers pertaining to this search query
   * @param direct
   *          true if only direct role memberships are to be returned
   * @param roleAttributes
   *          a list of attributes to be returned
   * @return a list of Role attirbutes for the retrieved roles
   * @throws AccessDeniedException
   *           if the calling subject does not have permissions to query the
   *           user's memberships
   * @throws UserMembershipException
   *           if an error has occured
   */
  
  public List getUserMemberships(
    String userKey,
    SearchCriteria criteria,
    Set roleAttributes,
    Map params,
    boolean direct)
      throws AccessDeniedException,UserMembershipException {

	  		// Filtered membership lookup follows the same steps.
	  		if (ContextManager.getContext() == null) {
    			ClientContextSetter.setClientContext();
    		}
    		String ctx = null;
			try {
				ctx = ContextManager.wrapContext();
			} catch (Exception e) { e.printStackTrace(); }
    	        long st = System.currentTimeMillis(); 

	    try {
        // Parameter order and remote argument order are the same: userKey, criteria,
        // roleAttributes, params, direct. Five arguments fill indices {5} to {9} in the
        // log.
        return roleManager.getUserMembershipsx(userKey, criteria, roleAttributes,
          params, direct,ctx);
	    } catch (EJBException ex) {
	        if (ex.getCause() instanceof RuntimeException )
	            throw (RuntimeException) ex.getCause();
	        throw ex;
	    } finally {

	        Logger logger = Logger.getLogger("oracle.iam.clientperf");
	        if (logger.isLoggable(Level.FINE)) {
	            Exception e = new Exception();
	            StackTraceElement[] sta = e.getStackTrace();
	            StackTraceElement stackTraceElement = null;
	            for(int i=0; i < sta.length && stackTraceElement==null; i++){
	                if(sta[i].getClassName().contains(".ui.")){
	                    stackTraceElement = sta[i];
	                }
	            }
	            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
	                new Object[]{"getUserMemberships","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
	                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
	                         System.currentTimeMillis()-st,""+userKey,""+criteria,""+roleAttributes,""+params,""+direct});
	        }
	    }
  }

  /**
   *Reports if a role is granted to an user.
   *@param roleKey the key of the role to be verified
   *@param userKey the key of the user
   *@param direct true if only direct role membership is to be verified
   *@return true if the role is granted to the user
   *@throws AccessDeniedException if the calling subject does not have permission to query the specified user
   *@throws UserMembershipException if an error has occurred
   */
  
  public boolean isRoleGranted(
    String roleKey,
    String userKey,
    boolean direct)
    throws AccessDeniedException, UserMembershipException {

		// Grant check follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Returns the server's boolean directly. The timing is still logged afterwards by the
      // finally block.
      return roleManager.isRoleGrantedx(roleKey, userKey, direct,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"isRoleGranted","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+userKey,""+direct});
        }
    }
  }

    /**
     *Reports if a role is the parent of another role.
     *@param parentRoleKey the key of the potential parent role
     *@param childRoleKey the key of the potential child role
     *@param direct true if only first-level child roles are to be verified
     *@return true if the role is the parent to the specified child role
     *@throws AccessDeniedException if the calling subject does not have permission to query the role relationship
     *@throws RoleMemberException if an error has occurred
     */
  
  public boolean isRoleParent(
    String parentRoleKey,
    String childRoleKey,
    boolean direct)
    throws AccessDeniedException, RoleMemberException {

		// Parent check follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // direct is forwarded unchanged.
      return roleManager.isRoleParentx(parentRoleKey, childRoleKey,
        direct,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"isRoleParent","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+parentRoleKey,""+childRoleKey,""+direct});
        }
    }
  }

  /**
   *Returns the grant details of the role membership in the specified user.
   *@param roleKey  the key of the role
   *@param userKey the key of the user
   *@param attributes a list of attributes to be returned
   *@return the role grant details
   *@throws AccessDeniedException if the calling subject does not have permission to query the role membership
   *@throws RoleGrantLookupException if a lookup error has occurred
   *@throws NoSuchRoleGrantException if there's no role membership for the specified role and user
   */
  
  public Relationship getRoleGrantDetails(
    String roleKey,
    String userKey,
    Set attributes)
    throws
    AccessDeniedException,
      NoSuchRoleGrantException,
        RoleGrantLookupException {

		// Grant detail lookup by key follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // roleKey comes before userKey, matching the parameter order.
      return roleManager.getRoleGrantDetailsx(roleKey, userKey,
        attributes,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"getRoleGrantDetails","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+userKey,""+attributes});
        }
    }
  }

  /**
   *Returns the grant details of a role membership by using the specified identifier and value pairs
   *that would allow to identifiy the user and the role.
   *@param roleIdentifiedBy the attribute that will be used to identify the role
   *@param roleIdentifier the value of the role identifier
   *@param userIdentifiedBy the attribute that will be used to identify the user
   *@param userIdentifier the value of the user identifier
   *@param attributes a list of attributes to be returned
   *@return the role grant details
   *@throws AccessDeniedException if the calling subject does not have permission to query the role membership
   *@throws RoleGrantLookupException if a lookup error has occurred
   *@throws NoSuchRoleGrantException if the role membership for the specified role and user does not exist
   *@throws NoSuchRoleException if the role specified by the identifier and value pair does not exist
   *@throws NoSuchUserException if the user specified by the identifier and value pair does not exist
   *@throws SearchKeyNotUniqueException if either the role's identifier field or the user's identifier field or both are not unique
   */
  
  public Relationship getRoleGrantDetails(
    String roleIdentifiedBy,
    Object roleIdentifier,
    String userIdentifiedBy,
    Object userIdentifier,
    Set attributes)
    throws
    AccessDeniedException,
      NoSuchRoleGrantException,
        RoleGrantLookupException,
          SearchKeyNotUniqueException,
            NoSuchRoleException,
              NoSuchUserException {

		// Grant detail lookup by identifier pairs follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Five values are forwarded; the log uses indices {5} to {9} for them.
      return roleManager.getRoleGrantDetailsx(roleIdentifiedBy, roleIdentifier,
        userIdentifiedBy, userIdentifier, attributes,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                new Object[]{"getRoleGrantDetails","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleIdentifiedBy,""+roleIdentifier,""+userIdentifiedBy,""+userIdentifier,""+attributes});
        }
    }
  }

  /**
   *Updates all static roles that satisfy the specified identifier and value pair.
   *@param propertyName a DataDefinition field name associated with the identifier
   *@param propertyValue the value of the identifier
   *@param roleObject the property values to be applied
   *@return the request result
   *@throws RoleModifyException if a role cannot be updated
   *@throws NoSuchRoleException if no static roles match the specified identifier and value pair
   *@throws SearchKeyNotUniqueException if the specified identifier does not uniquely identify the role
   *@throws RoleLookupException if a lookup error has occurred
   *@throws AccessDeniedException if the calling subject does not have permissions to update the roles
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult modify(
    String propertyName,
    Object propertyValue,
    Role roleObject)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleModifyException,
          NoSuchRoleException,
            SearchKeyNotUniqueException,
              RoleLookupException {

		// Modify by identifier pair follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // propertyName and propertyValue select the roles, and roleObject carries the new values.
      return roleManager.modifyx(propertyName, propertyValue, roleObject,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"modify","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+propertyName,""+propertyValue,""+roleObject});
        }
    }
  }

  /**
   *Updates the specified static role.
   *@param role the role to be updated
   *@return the request result
   *@throws RoleModifyException if the role cannot be updated
   *@throws NoSuchRoleException if the role does not exist
   *@throws AccessDeniedException if the calling subject does not have permissions to update the role
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult modify(Role role)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleModifyException,
          NoSuchRoleException {

		// Single modify follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The role object carries both its own identity and the new values.
      return roleManager.modifyx(role,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"modify","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+role});
        }
    }
  }

  /**
   *Updates the specified static roles, all of which are updated with
   * the same information supplied by the second parameter.
   *@param roleKeys a list of role keys
   *@param roleObject the information to be supplied to all keys
   *@return the request result
   *@throws NoSuchRoleException if any of the roles do not exist
   *@throws RoleModifyException if any of the roles cannot be updated
   *@throws AccessDeniedException if the calling subject does not have permissions to update any of the roles
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult modify(
    Set roleKeys,
    Role roleObject)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleModifyException,
          NoSuchRoleException {

		// Bulk modify follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Every key in roleKeys receives the same roleObject in one remote call.
      return roleManager.modifyx(roleKeys, roleObject,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"modify","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKeys,""+roleObject});
        }
    }
  }

  /**
   *Sets the user membership rule for an already existing dynamic role.
   *@param key the role key
   *@param rule a search query
   *@return the request result
   *@throws RoleModifyException if the membership rule cannot be set
   *@throws NoSuchRoleException if the role does not exist
   *@throws AccessDeniedException if the calling subject does not have permissions to set the user membership rule
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult setUserMembershipRule(
    String key,
    SearchRule rule)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleModifyException,
          NoSuchRoleException {

		// Setting a membership rule follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Key and rule are forwarded unchanged.
      return roleManager.setUserMembershipRulex(key, rule,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"setUserMembershipRule","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key,""+rule});
        }
    }
  }

  /**
   *Retrieves the role membership rule set on a dynamic role.
   *@param key the key of the dynamic role to be retrieved
   *@return the search query used to evaluate dynamic role membership
   *@throws AccessDeniedException if the calling subject does not have permissions to  query the role membership rule
   *@throws NoSuchRoleException if the role does not exist
   *@throws RoleLookupException if a lookup error has occurred
   */
  
  public SearchRule getUserMembershipRule(String key)
    throws
    AccessDeniedException,
      NoSuchRoleException,
        RoleLookupException {

		// Reading a membership rule follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Reads the rule stored for the role.
      return roleManager.getUserMembershipRulex(key,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"getUserMembershipRule","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key});
        }
    }
  }

  /**
   *Returns a list of users to verify role membership rule application.
   *@param key the dynamic role key
   *@param rule a search query
   *@param attributes a list of attributes to be returned
   *@param params modifiers pertaining to this search query
   *@return a list of users that the rule would match
   *@throws AccessDeniedException if the calling subject does not have permissions to perform this operation
   *@throws ValidationFailedException if the role membership determination fails
   *@throws RoleMemberException if an error has occurred
   */
  
  public List previewDynamicUserMembership(
    String key,
    SearchRule rule,
    Set attributes,
    Map params)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleMemberException {

		// Membership preview follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Rule, attributes and params are forwarded unchanged. The result lists users the rule would
      // match.
      return roleManager.previewDynamicUserMembershipx(key, rule,
        attributes, params,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                new Object[]{"previewDynamicUserMembership","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key,""+rule,""+attributes,""+params});
        }
    }
  }

  /**
   *Revokes the role grants identified by the specified key and set of keys.
   *@param userKey the key of the user the role grants belong to
   *@param roleKeys a set of keys of the roles whose grants are revoked
   *@return the request result
   *@throws RoleGrantRevokeException if any of the role grants cannot be revoked
   *@throws AccessDeniedException if the calling subject does not have permissions to revoke any of the role grants
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult revokeRoleGrants(
    String userKey,
    Set roleKeys)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantRevokeException {

		// Bulk revoke follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // userKey and roleKeys are forwarded unchanged.
      return roleManager.revokeRoleGrantsx(userKey, roleKeys,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"revokeRoleGrants","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+userKey,""+roleKeys});
        }
    }
  }

  /**
   *Creates a new role with a role key specified with postponed commitment.
   *@param role a container object that wraps the role metadata
   *@return the process id of the request
   *@throws RoleAlreadyExistsException if a role already exists with the specified key
   *@throws RoleCreateException if a role cannot be created
   *@throws AccessDeniedException if the calling subject does not have permissions to create roles
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String createRequest(Role role)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleAlreadyExistsException,
          RoleCreateException {

		// The request variants return a process ID string instead of a RoleManagerResult. They
		// follow the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Returns the server's request ID unchanged.
      return roleManager.createRequestx(role,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"createRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+role});
        }
    }
  }

  /**
   *Updates the specified static role with postponed commitment; the returned
   *process ID identifies the request.
   *@param role the role to be updated
   *@return the process id of the request
   *@throws RoleModifyException if the role cannot be updated
   *@throws NoSuchRoleException if the role does not exist
   *@throws AccessDeniedException if the calling subject does not have permissions to update the role
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String modifyRequest(Role role)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleModifyException,
          NoSuchRoleException {

		// Modify request follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Returns the request ID for this modify.
      return roleManager.modifyRequestx(role,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"modifyRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+role});
        }
    }
  }

  /**
   *Updates the static roles matching the identifier and value pair with postponed
   *commitment; the returned process ID identifies the request.
   *@param propertyName a DataDefinition field name associated with the role identifier
   *@param propertyValue the value of the role identifier
   *@param roleObject the property values to be applied
   *@return the process id of the request
   *@throws RoleModifyException RoleModifyException if a role cannot be updated
   *@throws SearchKeyNotUniqueException if the role's identifier field is not unique
   *@throws NoSuchRoleException if no static roles match the specified identifier and value pair
   *@throws AccessDeniedException if the calling subject does not have permissions to update the roles
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String modifyRequest(
    String propertyName,
    Object propertyValue,
    Role roleObject)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleModifyException,
          NoSuchRoleException,
            SearchKeyNotUniqueException {

		// Modify request by identifier pair follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The pair selects the roles and roleObject carries the values.
      return roleManager.modifyRequestx(propertyName, propertyValue,
        roleObject,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"modifyRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+propertyName,""+propertyValue,""+roleObject});
        }
    }
  }

  /**
   *Updates the specified static roles, all of which are updated with the same
   *information supplied by the second parameter, with postponed commitment.
   *@param keys a list of role keys
   *@param roleObject the information to be supplied to all keys
   *@return the process id of the request
   *@throws NoSuchRoleException if any of the roles do not exist
   *@throws RoleModifyException if any of the roles cannot be updated
   *@throws AccessDeniedException if the calling subject does not have permissions to update any of the roles
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String modifyRequest(
    Set keys,
    Role roleObject)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleModifyException,
          NoSuchRoleException {

		// Bulk modify request follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // One request covers all keys.
      return roleManager.modifyRequestx(keys, roleObject,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"modifyRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+keys,""+roleObject});
        }
    }
  }

  /**
   *Deletes all roles that satisfy the specified identifier and value pair with
   *postponed commitment; the returned process ID identifies the request.
   *@param identifiedBy the attribute that will be used to identify the role
   *@param value the value of the identifier
   *@return the process id of the request
   *@throws RoleDeleteException if a role cannot be deleted
   *@throws SearchKeyNotUniqueException if the specified key does not uniquely identify the role
   *@throws NoSuchRoleException if no roles match the specified identifier and value pair
   *@throws AccessDeniedException if the calling subject does not have permissions to delete the roles
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String deleteRequest(
    String identifiedBy,
    Object value)
    throws
    SearchKeyNotUniqueException,
      ValidationFailedException,
        AccessDeniedException,
          RoleDeleteException,
            NoSuchRoleException {

		// Delete request by identifier pair follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Returns the request ID for the delete.
      return roleManager.deleteRequestx(identifiedBy, value,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"deleteRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+identifiedBy,""+value});
        }
    }
  }

  /**
   *Deletes the role for the specified key with postponed commitment; the returned
   *process ID identifies the request.
   *@param key the key of the role to be deleted
   *@return the process id of the request
   *@throws RoleDeleteException if the role cannot be deleted
   *@throws AccessDeniedException if the calling subject does not have permissions to delete the role
   *@throws NoSuchRoleException if no roles is associated with the specified key
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String deleteRequest(String key)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleDeleteException,
          NoSuchRoleException {

		// Delete request by key follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Returns the request ID for the delete.
      return roleManager.deleteRequestx(key,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"deleteRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+key});
        }
    }
  }

  /**
   *Deletes all roles with the specified keys, with postponed commitment; the returned
   *process ID identifies the request.
   *@param roleKeys the set of role keys to be deleted
   *@return the process id of the request
   *@throws RoleDeleteException if any of the roles cannot be deleted
   *@throws AccessDeniedException if the calling subject does not have permissions to delete any of the roles
   *@throws NoSuchRoleException if any of the roles do not exist
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String deleteRequest(Set roleKeys)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleDeleteException,
          NoSuchRoleException {

		// Bulk delete request follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // One request covers the whole key set.
      return roleManager.deleteRequestx(roleKeys,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"deleteRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKeys});
        }
    }
  }

  /**
   *Assigns the specified static roles to an user.
   *@param roleKey the key of the role
   *@param userKeys a set of user keys used to identify the users
   *@return the request result
   *@throws RoleGrantException if any of the role grants cannot be assigned to the user
   *@throws AccessDeniedException if the calling subject does not have permissions to assign any of the roles to the user
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult grantRole(
    String roleKey,
    Set userKeys)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantException {

		// Grant follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	    long st = System.currentTimeMillis();
    try {
      // roleKey comes first, then the user key set.
      return roleManager.grantRolex(roleKey, userKeys,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"grantRole","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+userKeys});
        }
    }
  }

  /**
   *Assigns the specified static roles to an user.
   *@param roleKey the key of the role
   *@param userKeys a set of user keys used to identify the users
   *@param propagateToDirectReports true if role is to be assigned to all direct reports of the user
   *@return the request result
   *@throws RoleGrantException if any of the role grants cannot be assigned to users
   *@throws AccessDeniedException if the calling subject does not have permissions to assign any of the roles to any of the users
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult grantRole(
    String roleKey,
    Set userKeys,
    boolean propagateToDirectReports)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantException {

		// Grant with propagation follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // propagateToDirectReports is forwarded unchanged.
      return roleManager.grantRolex(roleKey, userKeys,
        propagateToDirectReports,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"grantRole","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+userKeys,""+propagateToDirectReports});
        }
    }
  }

  /**
   *Assigns the specified static role to an user, both identified by
   *property name and value pairs.
   *@param propertyName a DataDefinition field name associated with the role
   *@param propertyValue the value of the specified field
   *@param userPropertyName a DataDefinition field name associated with the user
   *@param userPropertyValue the value of the specified user identifier field
   *@return the request result
   *@throws RoleGrantException if any of the role grants cannot be assigned to the user
   *@throws AccessDeniedException if the calling subject does not have permissions to assign any of the roles
   *@throws NoSuchRoleException if any of the roles do not exist
   *@throws NoSuchUserException if any of the users do not exist
   *@throws SearchKeyNotUniqueException if either the role's identifier field or the user's identifier field or both are not unique
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult grantRole(
    String propertyName,
    Object propertyValue,
    String userPropertyName,
    Object userPropertyValue)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantException,
          SearchKeyNotUniqueException,
            NoSuchRoleException,
              NoSuchUserException {

		// Grant by identifier pairs follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The role pair comes before the user pair.
      return roleManager.grantRolex(propertyName, propertyValue,
        userPropertyName, userPropertyValue,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                new Object[]{"grantRole","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+propertyName,""+propertyValue,""+userPropertyName,""+userPropertyValue});
        }
    }
  }

  /**
   *Assigns the specified static roles to an user, with postponed commitment; the
   *returned process ID identifies the request.
   *@param roleKey the key of the role to be granted
   *@param userKeys a set of user keys used to identify the users
   *@return the process id of the request
   *@throws RoleGrantException if any of the role grants cannot be assigned to the user
   *@throws AccessDeniedException if the calling subject does not have permissions to assign any of the role memberships to the user
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String grantRoleRequest(
    String roleKey,
    Set userKeys)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantException {

		// Grant request follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Returns the request ID for the grant.
      return roleManager.grantRoleRequestx(roleKey, userKeys,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"grantRoleRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+userKeys});
        }
    }
  }

  /**
   *Assigns the specified static role to an user, both identified by property name and
   *value pairs, with postponed commitment; the returned process ID identifies the request.
   *@param propertyName a DataDefinition field name associated with the role
   *@param propertyValue the value of the specified field
   *@param userPropertyName a DataDefinition field name associated with the user
   *@param userPropertyValue the value of the specified user identifier field
   *@return the process id of the request
   *@throws RoleGrantException if any of the role grants cannot be assigned to the user
   *@throws AccessDeniedException if the calling subject does not have permissions to assign any of the roles
   *@throws NoSuchRoleException if any of the roles do not exist
   *@throws NoSuchUserException if any of the users do not exist
   *@throws SearchKeyNotUniqueException if either the role's identifier field or the user's identifier field or both are not unique
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String grantRoleRequest(
    String propertyName,
    Object propertyValue,
    String userPropertyName,
    Object userPropertyValue)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantException,
          SearchKeyNotUniqueException,
            NoSuchRoleException,
              NoSuchUserException {

		// Grant request by identifier pairs follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The role pair comes before the user pair.
      return roleManager.grantRoleRequestx(propertyName, propertyValue,
        userPropertyName, userPropertyValue,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                new Object[]{"grantRoleRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+propertyName,""+propertyValue,""+userPropertyName,""+userPropertyValue});
        }
    }
  }

  /**
   *Revokes all of the specified static roles from an user, with postponed commitment;
   *the returned process ID identifies the request.
   *@param roleKey the key of the role whose membership is revoked
   *@param userKeys a set of user keys used to identify the users
   *@return the process id of the request
   *@throws RoleGrantRevokeException if any of the role grants cannot be revoked from the user
   *@throws AccessDeniedException if the calling subject does not have permissions to revoke any of the role memberships from the user
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String revokeRoleGrantRequest(
    String roleKey,
    Set userKeys)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantRevokeException {

		// Revoke request follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // roleKey comes first, then the user key set.
      return roleManager.revokeRoleGrantRequestx(roleKey, userKeys,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"revokeRoleGrantRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+userKeys});
        }
    }
  }

  /**
   *Revokes an existing role membership from the specified user, with postponed
   *commitment; the returned process ID identifies the request.
   *@param roleAttribute a DataDefinition field name associated with the identifier of the role
   *@param roleValue the value of the role identifier
   *@param userAttribute a DataDefinition field name associated with the identifier of the user
   *@param userValue the value of the user identifier
   *@return the process id of the request
   *@throws RoleGrantRevokeException if any the role grant cannot be revoked from the user
   *@throws AccessDeniedException if the calling subject does not have permissions to revoke any of the role memberships from the user
   *@throws NoSuchRoleException if any of the specified roles do not exist
   *@throws NoSuchUserException if any of the specified users do not exist
   *@throws SearchKeyNotUniqueException if either the role's identifier field or the user's identifier field or both are not unique
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String revokeRoleGrantRequest(
    String roleAttribute,
    Object roleValue,
    String userAttribute,
    Object userValue)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantRevokeException,
          SearchKeyNotUniqueException,
            NoSuchRoleException,
              NoSuchUserException {

		// Revoke request by identifier pairs follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The role pair comes before the user pair here, as in revokeRoleGrant above. The
      // values are passed in parameter order, so callers must follow this signature.
      return roleManager.revokeRoleGrantRequestx(roleAttribute,
        roleValue, userAttribute, userValue,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                new Object[]{"revokeRoleGrantRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleAttribute,""+roleValue,""+userAttribute,""+userValue});
        }
    }
  }

  /**
   *Assigns the specified static roles to an user.
   *@param userKey the key of the user
   *@param roleKeysArray an array of role keys
   *@return the request result
   *@throws RoleGrantException if any of the roles cannot be assigned to the user
   *@throws AccessDeniedException if the calling subject does not have permission to assign any of the roles to the user
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult grantRoles(
    String userKey,
    Set roleKeysArray)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantException {

		// Multi-grant follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Forwarded to grantRolesx, a separate remote method from grantRolex.
      return roleManager.grantRolesx(userKey, roleKeysArray,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"grantRoles","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+userKey,""+roleKeysArray});
        }
    }
  }

  /**
   *Assigns the specified static roles to an user, with postponed commitment; the
   *returned process ID identifies the request.
   *@param userKey the key of the user to assign the roles
   *@param roleKeysArray an array of role keys
   *@return the process id of the request
   *@throws RoleGrantException if any of the role grants cannot be assigned to the user
   *@throws AccessDeniedException if the calling subject does not have permission to assign any of the role grants to the user
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String grantRolesRequest(
    String userKey,
    Set roleKeysArray)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantException {

		// Multi-grant request follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Returns the request ID for the grant.
      return roleManager.grantRolesRequestx(userKey, roleKeysArray,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"grantRolesRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+userKey,""+roleKeysArray});
        }
    }
  }

  /**
   *Revokes all of the specified static roles from an user, with postponed commitment;
   *the returned process ID identifies the request.
   *@param userKey the key of the user to revoke the roles membership
   *@param roleKeysArray an array of role keys used to identify the roles
   *@return the process id of the request
   *@throws RoleGrantRevokeException if any of the role grants cannot be revoked from the user
   *@throws AccessDeniedException if the calling subject does not have permissions to revoke any of the role memberships from the user
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public String revokeRoleGrantsRequest(
    String userKey,
    Set roleKeysArray)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantRevokeException {

		// Multi-revoke request follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Returns the request ID for the revoke.
      return roleManager.revokeRoleGrantsRequestx(userKey, roleKeysArray,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"revokeRoleGrantsRequest","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+userKey,""+roleKeysArray});
        }
    }
  }

  /**
   *Updates an existing role membership assigned to an user.
   *@param roleKey the key of the role
   *@param userKey  the key of the user to update the role grant
   *@param propertyValues a map object that wraps the property names and values to be applied
   *@return the request result
   *@throws NoSuchRoleGrantException if there's no role membership for the specified role and user
   *@throws RoleGrantUpdateException if the role grant cannot be updated
   *@throws AccessDeniedException if the calling subject does not have permissions to update the role
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult updateRoleGrant(
    String roleKey,
    String userKey,
    Map propertyValues)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantUpdateException,
          NoSuchRoleGrantException {

		// Grant update follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // propertyValues is forwarded unchanged.
      return roleManager.updateRoleGrantx(roleKey, userKey,
        propertyValues,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"updateRoleGrant","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+userKey,""+propertyValues});
        }
    }
  }

  /**
   *Updates an existing role membership assigned to an user.
   *@param rolePropertyName  a DataDefinition field name associated with the identifier of the role
   *@param roleIdentifier the value of the role identifier
   *@param userPropertyName a DataDefinition field name associated with the identifier of the user
   *@param userIdentifier the value of the user identifier
   *@param propertyValues a map object that wraps property names and values to be applied
   *@return the request result
   *@throws NoSuchRoleGrantException if there's no role membership for the specified role and user
   *@throws RoleGrantUpdateException if the role grant cannot be updated
   *@throws AccessDeniedException if the calling subject does not have permissions to update the role
   *@throws NoSuchRoleException if the role does not exist
   *@throws NoSuchUserException if the user does not exist
   *@throws SearchKeyNotUniqueException if either the role's identifier field or the user's identifier field or both are not unique
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult updateRoleGrant(
    String rolePropertyName,
    Object roleIdentifier,
    String userPropertyName,
    Object userIdentifier,
    Map propertyValues)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleGrantUpdateException,
          NoSuchRoleGrantException,
            SearchKeyNotUniqueException,
              NoSuchRoleException,
                NoSuchUserException {

		// Grant update by identifier pairs follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Five values are forwarded, logged as {5} to {9}.
      return roleManager.updateRoleGrantx(rolePropertyName, roleIdentifier,
        userPropertyName, userIdentifier, propertyValues,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                new Object[]{"updateRoleGrant","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+rolePropertyName,""+roleIdentifier,""+userPropertyName,""+userIdentifier,""+propertyValues});
        }
    }
  }

  /**
   *Retrieves all members of a specified static role.
   *@param roleKey the key of the role
   *@param direct true if only direct role members are to be retrieved
   *@return a list of User entities
   *@throws AccessDeniedException if the calling subject does not have permission to query the role membership
   *@throws RoleMemberException if an error has occurred
   */
  
  public List getRoleMembers(
    String roleKey,
    boolean direct)
    throws AccessDeniedException, RoleMemberException {

		// Member lookup follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // direct is forwarded unchanged.
      return roleManager.getRoleMembersx(roleKey,direct,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"getRoleMembers","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+direct});
        }
    }
  }

  /**
   *Retrieves all members of a specified static role for the given search query.
   *@param roleKey the key of the role
   *@param criteria the search query to be used to match and return the users that belong to this role
   *@param attributes a list of attributes that the calling subject would desire to be returned
   *@param params a map object that contains role search configuration parameters
   *@param direct true if only direct role members are to be retrieved
   *@return a list of User entities
   *@throws AccessDeniedException if the calling subject does not have permission to query the role membership
   *@throws RoleMemberException if an error has occurred
   */
  
  public List getRoleMembers(
    String roleKey,
    SearchCriteria criteria,
    Set attributes,
    Map params,
    boolean direct)
      throws AccessDeniedException, RoleMemberException {

		// Filtered member lookup follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Five values are forwarded, logged as {5} to {9}.
      return roleManager.getRoleMembersx(roleKey, criteria,
        attributes, params, direct,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                new Object[]{"getRoleMembers","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+criteria,""+attributes,""+params,""+direct});
        }
    }
  }

  /**
   *Retrieves all members of the specified dynamic role.
   *@param roleKey the key of the role
   *@return a list of User entities
   *@throws AccessDeniedException if the calling subject does not have permission to query the role members
   *@throws RoleMemberException if an error has occured
   */
  
  public List getDynamicRoleMembers(String roleKey)
    throws
    AccessDeniedException, RoleMemberException {

		// Dynamic member lookup follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Only the role key is sent with the context.
      return roleManager.getDynamicRoleMembersx(roleKey,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"getDynamicRoleMembers","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey});
        }
    }
  }

  /**
   *Retrieves the indirect members of a specified static role for the given search query.
   *@param roleKey  the key of the role
   *@param criteria the search query to be used to match and return the users that belong to this role
   *@param attributes a list of attributes that the calling subject would desire to be returned
   *@param params a map object that contains role search configuration parameters
   *@return a list of User entities
   *@throws AccessDeniedException if the calling subject does not have permission to query the role membership
   *@throws RoleMemberException if an error has occurred
   */
  
  public List getRoleIndirectMembers(
    String roleKey,
    SearchCriteria criteria,
    Set attributes,
    Map params)
    throws AccessDeniedException, RoleMemberException {

		// Indirect member lookup follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Criteria, attributes and params are forwarded unchanged.
      return roleManager.getRoleIndirectMembersx(roleKey, criteria,
        attributes, params,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                new Object[]{"getRoleIndirectMembers","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+criteria,""+attributes,""+params});
        }
    }
  }

  /**
   *Retrieves the list of users(members) eligible for being granted a specified static role.
   *@param roleKey the key of the role
   *@return a list of User entities for all unassigned users
   *@throws AccessDeniedException if the calling subject does not have permission to list the unassigned memberships for the specified entity
   *@throws RoleMemberException if an error has occurred
   */
  
  public List getUnassignedRoleMembers(String roleKey)
    throws
    AccessDeniedException, RoleMemberException {

		// Unassigned member lookup follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Only the role key is sent with the context.
      return roleManager.getUnassignedRoleMembersx(roleKey,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                new Object[]{"getUnassignedRoleMembers","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey});
        }
    }
  }

  /**
   *Retrieves the list of users(members) eligible for being granted a specified static
   *role given a search query.
   *@param roleKey the key of the role
   *@param criteria the search query to be used to match and return the entities that do not instantiate this role
   *@param attributes a list of attributes that the calling subject would desire to be returned
   *@param params a map object that contains role search configuration parameters
   *@return a list of User entities for all unassigned users
   *@throws AccessDeniedException if the calling subject does not have permission to list the unassigned memberships for the specified entity
   *@throws RoleMemberException if an error has occurred
   */
  
  public List getUnassignedRoleMembers(
    String roleKey,
    SearchCriteria criteria,
    Set attributes,
    Map params)
    throws AccessDeniedException, RoleMemberException {

		// Filtered unassigned member lookup follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The four values are forwarded in parameter order.
      return roleManager.getUnassignedRoleMembersx(roleKey, criteria,
        attributes, params,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                new Object[]{"getUnassignedRoleMembers","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+criteria,""+attributes,""+params});
        }
    }
  }

  /**
   *Reports if a dynamic role is granted to an user utilizing the dynamic role membership rule.
   *@param roleKey the key of the role to be verified
   *@param userKey  the key of the user
   *@return true if the role is dynamically granted to the user
   *@throws AccessDeniedException if the calling subject does not have permission to query the specified user
   *@throws UserMembershipException if an error has occured
   */
  
  public boolean isRoleDynamicallyGranted(
    String roleKey,
    String userKey)
    throws AccessDeniedException, UserMembershipException {

		// Dynamic grant check follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // roleKey comes before userKey here, as in isRoleGranted.
      return roleManager.isRoleDynamicallyGrantedx(roleKey, userKey,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"isRoleDynamicallyGranted","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+userKey});
        }
    }
  }

  /**
   *Returns role grant details for a user.
   *@return a list with the results from the search query
   *@throws NoSuchRoleGrantException  if there's no role membership for the specified role and user
   *@throws NoSuchUserException if any of the specified users do not exist
   *@throws AccessDeniedException if the calling subject does not have permission to query the specified user, role or any of the role memberships
   *@throws UserMembershipException if an error has occurred
   *@throws RoleGrantLookupException if a lookup error has occurred
   *@throws UserLookupException if a user lookup error has occurred
   */
  
  public List getUserRoleGrants(
    String userKey,
    SearchCriteria criteria,
    Map configParams,
    boolean direct,
    Set grantAttributes,
    Set roleAttributes,
    Set userAttributes)
    throws
    AccessDeniedException,
      UserMembershipException,
        NoSuchRoleGrantException,
          RoleGrantLookupException,
            NoSuchUserException,
              UserLookupException {

		// Role grant search follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Seven values are forwarded in parameter order. Note that grantAttributes is a Set here and
      // configParams a Map.
      return roleManager.getUserRoleGrantsx(userKey, criteria,
        configParams, direct, grantAttributes, roleAttributes,
          userAttributes,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            // Seven arguments fill indices {5} to {11}; a new argument would have to start at
            // {12}.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
                new Object[]{"getUserRoleGrants","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+userKey,""+criteria,""+configParams,""+direct,""+grantAttributes,""+roleAttributes,""+userAttributes});
        }
    }
  }

  /**
   *Returns unassigned role details for the user specified by the inputKey arg.
   *@param inputKey the key of the user
   *@param criteria a search query
   *@param returnAttributes a list of attributes to be returned
   *@param params modifiers pertaining to this search query
   *@return a list of unassigned memberships
   *@throws UserMembershipException if an error has occurred
   *@throws AccessDeniedException if the calling subject does not have permission to query the specified user's unassigned membership(s)
   */
  
  public List getUnassignedUserMemberships(
    String inputKey,
    SearchCriteria criteria,
    Set returnAttributes,
    Map params)
    throws
    AccessDeniedException,
      UserMembershipException {

		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      return roleManager.getUnassignedUserMembershipsx(inputKey, criteria,
        returnAttributes, params,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                new Object[]{"getUnassignedUserMemberships","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+inputKey,""+criteria,""+returnAttributes,""+params});
        }
    }
  }

  /**
   * Returns the role relationship details of the specified role nesting.
   * 
   * @param parentKey
   *          the key of the parent role
   * @param childKey
   *          the key of the child role
   * @param attributes
   *          a list of attributes to be returned
   * @return the role relationship details
   * @throws AccessDeniedException
   *           if the calling subject does not have permission to query the role
   *           realationship
   * @throws NoSuchRoleRelationshipException
   *           if there's no role relationship for the specified parent and
   *           child roles
   * @throws RoleRelationshipLookupException
   *           if a lookup error has occurred
   */
  
  public Relationship getRoleRelationshipDetails(
    String parentKey,
    String childKey,
    Set attributes)
    throws
    AccessDeniedException,
      NoSuchRoleRelationshipException,
        RoleRelationshipLookupException {

	  // Relationship detail lookup by key follows the same steps.
	  if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
				
		  try {
		      // parentKey comes before childKey.
		      return roleManager.getRoleRelationshipDetailsx(parentKey, childKey,
		        attributes,ctx);
		    } catch (EJBException ex) {
		        if (ex.getCause() instanceof RuntimeException )
		            throw (RuntimeException) ex.getCause();
		        throw ex;
		    } finally {

		        Logger logger = Logger.getLogger("oracle.iam.clientperf");
		        if (logger.isLoggable(Level.FINE)) {
		            Exception e = new Exception();
		            StackTraceElement[] sta = e.getStackTrace();
		            StackTraceElement stackTraceElement = null;
		            for(int i=0; i < sta.length && stackTraceElement==null; i++){
		                if(sta[i].getClassName().contains(".ui.")){
		                    stackTraceElement = sta[i];
		                }
		            }
		            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
		                new Object[]{"getRoleRelationshipDetails","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
		                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
		                         System.currentTimeMillis()-st,""+parentKey,""+childKey,""+attributes});
		        }
		    }
		
	 
   
  }

  /**
   *Returns the role relationship details of a role nesting by using the specified identifier
   *and value pairs that would allow to identifiy the role relationship.
   *@param parentPropertyName the attribute that will be used to identify the parent role
   *@param parentPropertyValue the value of the parent role identifier
   *@param childPropertyName the attribute that will be used to identify the child role
   *@param childPropertyValue the value of the child role identifier
   *@param attributes a list of attributes to be returned
   *@return the role relationship details
   *@throws AccessDeniedException if the calling subject does not have permission to query the role relationship
   *@throws RoleRelationshipLookupException if a lookup error has occurred
   *@throws NoSuchRoleRelationshipException if there's no role relationship for the specified parent and child roles
   *@throws NoSuchRoleException if the role specified by the identifier and value pair does not exist
   *@throws SearchKeyNotUniqueException if either the parent role's identifier field or the child role's identifier field or both are not unique
   */
  
  public Relationship getRoleRelationshipDetails(
    String parentPropertyName,
    Object parentPropertyValue,
    String childPropertyName,
    Object childPropertyValue,
    Set attributes)
    throws
    AccessDeniedException,
      NoSuchRoleRelationshipException,
        RoleRelationshipLookupException,
          SearchKeyNotUniqueException,
            NoSuchRoleException {

		// Relationship detail lookup by identifier pairs follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // The parent pair comes first, then the child pair and the attributes.
      return roleManager.getRoleRelationshipDetailsx(parentPropertyName,
        parentPropertyValue, childPropertyName, childPropertyValue,
          attributes,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                new Object[]{"getRoleRelationshipDetails","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+parentPropertyName,""+parentPropertyValue,""+childPropertyName,""+childPropertyValue,""+attributes});
        }
    }
  }

  /**
   *Updates the specified child role dependencies.
   *@param parentKey the key of the parent role
   *@param childKey the key of the child role
   *@param params a map object that wraps the property names and values to be applied
   *@return the request result
   *@throws RoleRelationshipUpdateException if the role relationship cannot be updated
   *@throws NoSuchRoleRelationshipException if there's no role relationship for the specified parent and child roles
   *@throws AccessDeniedException if the calling subject does not have permission to update the role relationship
   *@throws ValidationFailedException if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult updateRoleRelationship(
    String parentKey,
    String childKey,
    Map params)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleRelationshipUpdateException,
          NoSuchRoleRelationshipException {

		// Relationship update follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // params holds the new property values.
      return roleManager.updateRoleRelationshipx(parentKey, childKey,
        params,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                new Object[]{"updateRoleRelationship","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+parentKey,""+childKey,""+params});
        }
    }
  }

  /**
   * Updates the specified child role dependencies from a parent role, with both
   * roles identified by property name and value pairs.
   * 
   * @param parentPropertyName
   *          the attribute that will be used to identify the parent role
   * @param parentPropertyValue
   *          the value of the parent role identifier
   * @param childPropertyName
   *          the attribute that will be used to identify the child role
   * @param childPropertyValue
   *          the value of the child role child's identifier
   * @param params
   *          the property names and values to be applied
   * @return the request result
   * @throws RoleRelationshipUpdateException
   *           if the role relationship cannot be updated
   * @throws NoSuchRoleRelationshipException
   *           if there's no role relationship for the specified parent and
   *           child roles
   * @throws NoSuchRoleException
   *           if any of the specified roles do not exist
   * @throws SearchKeyNotUniqueException
   *           if either the parent role's identifier field or the child role's
   *           identifier field or both are not unique
   * @throws AccessDeniedException
   *           if the calling subject does not have permission to update the role
   *           relationship
   * @throws ValidationFailedException
   *           if the postponed synchronization of the request fails
   */
  
  public RoleManagerResult updateRoleRelationship(
    String parentPropertyName,
    Object parentPropertyValue,
    String childPropertyName,
    Object childPropertyValue,
    Map params)
    throws
    ValidationFailedException,
      AccessDeniedException,
        RoleRelationshipUpdateException,
          NoSuchRoleRelationshipException,
            SearchKeyNotUniqueException,
              NoSuchRoleException {

		// Relationship update by identifier pairs follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Five values are forwarded, logged as {5} to {9}.
      return roleManager.updateRoleRelationshipx(parentPropertyName,
        parentPropertyValue, childPropertyName, childPropertyValue, params,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                new Object[]{"updateRoleRelationship","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+parentPropertyName,""+parentPropertyValue,""+childPropertyName,""+childPropertyValue,""+params});
        }
    }
  }

  /**
   *Retrieves the list of roles for all role children for the specified static role.
   *@param roleKey the key of the parent role
   *@param direct true if only the direct child roles are to be returned
   *@return a list of fully populated role entities for the role children
   *@throws AccessDeniedException if the calling subject does not have permissions to query the identity store
   *@throws RoleMemberException  if an error has occurred
   */
  
  public List getRoleChildren(
    String roleKey,
    boolean direct)
    throws AccessDeniedException, RoleMemberException {

		// Child lookup follows the same steps.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // direct is forwarded unchanged.
      return roleManager.getRoleChildrenx(roleKey, direct,ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                new Object[]{"getRoleChildren","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st,""+roleKey,""+direct});
        }
    }
  }
  
  /**
   * Updates the current role entity's metadata.
   *
   */
  
  public void updateEntityDefinition() {
		// Same steps as above, but with no arguments and no return value.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String ctx = null;
		try {
			ctx = ContextManager.wrapContext();
		} catch (Exception e) { e.printStackTrace(); }
	        long st = System.currentTimeMillis();
    try {
      // Only the context is sent.
      roleManager.updateEntityDefinitionx(ctx);
    } catch (EJBException ex) {
        if (ex.getCause() instanceof RuntimeException )
            throw (RuntimeException) ex.getCause();
        throw ex;
    } finally {

        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            Exception e = new Exception();
            StackTraceElement[] sta = e.getStackTrace();
            StackTraceElement stackTraceElement = null;
            for(int i=0; i < sta.length && stackTraceElement==null; i++){
                if(sta[i].getClassName().contains(".ui.")){
                    stackTraceElement = sta[i];
                }
            }
            // With no arguments, the log pattern stops at {4}.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                new Object[]{"updateEntityDefinition","roleManager",stackTraceElement != null? stackTraceElement.getClassName():"NON-UI Class",
                        stackTraceElement != null?stackTraceElement.getMethodName():"NON-UI Method",
                         System.currentTimeMillis()-st});
        }
    }
  }
  
  /**
   * Injection point used with the no-argument constructor. It must be called before any delegate
   * method, since every method calls roleManager directly.
   */
  public void setRoleManager(RoleManagerExtended roleManager) {
		this.roleManager = roleManager;
	}
  
  /**
   * The remote reference is transient and so arrives null after deserialisation. This hook
   * restores it from the Spring bean "RoleManagerEJB", not through the JNDI lookup the constructor
   * uses. defaultReadObject must come first so the non-transient state is read from the stream in
   * its expected order.
   */
  private void readObject(ObjectInputStream aInputStream) throws IOException,
	ClassNotFoundException {
		// always perform the default de-serialization first
		aInputStream.defaultReadObject();
		// the transient role manager is looked up again from the bean factory
		this.roleManager = SpringBeanFactory.getBean("RoleManagerEJB", RoleManagerExtended.class);
      
	}
  
}

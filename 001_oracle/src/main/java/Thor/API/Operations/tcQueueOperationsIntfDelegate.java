/*
 * Forwards each queue operation (administrators, members, creating, editing and finding queues,
 * and the locale setters) to a remote bean, calling the matching x-suffixed method with a wrapped
 * context string added as the last argument. Every interface operation follows the same sequence:
 * make sure a client context exists, wrap it into a string, start a timer, make the remote call,
 * unwrap a RuntimeException cause from any EJBException, and in a finally block log the elapsed
 * time and the nearest UI caller frame at FINE level. The remote reference is the only shared
 * state. The JNDI constructor, the setter or readObject sets it, and it must be non-null before
 * any operation runs.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateQueueException;
import Thor.API.Exceptions.tcExistingAdministratorException;
import Thor.API.Exceptions.tcExistingMemberException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidParentException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.Exceptions.tcNotExistingAdministratorException;
import Thor.API.Exceptions.tcNotExistingMemberException;
import Thor.API.Exceptions.tcQueueNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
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
 * Its only field is transient, so the serialized form carries no remote state, and readObject
 * supplies a fresh reference when an instance is read back.
 */
public class tcQueueOperationsIntfDelegate implements tcQueueOperationsIntf, Serializable {   

    /**
     * Each operation uses this remote reference without a null check. The no-argument constructor
     * leaves it null, so with that constructor settcQueueOperationsIntf must run first. Otherwise
     * the call ends in a NullPointerException inside the try block. That exception is not an
     * EJBException, so it passes through unchanged once the finally block has logged.
     */
    private transient tcQueueOperationsIntfExtended tcQueueOperationsIntf;
    
    
    //*********************************************************
    // tcQueueOperationsIntfDelegate Constructor
    //********************************************************* 
    public tcQueueOperationsIntfDelegate()throws NoSuchServiceException {
    }   
    //*********************************************************
    // tcQueueOperationsIntfDelegate Constructor
    //********************************************************* 
    public tcQueueOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException{   
        // Resolves the remote bean once, at construction. The two branches differ only in the JNDI
        // name used and in how the looked-up object becomes the extended interface type.
        try
        {
            // On WebSphere the lookup returns an RMI-IIOP stub, so a plain cast is not used here.
            if (OIMPlatformFactory.isWebSphere()) {
                // This branch looks up the bare remote interface name, with no bean-mapping
                // prefix.
                Object remoteObject = jndiTemplate.lookup("Thor.API.Operations.tcQueueOperationsIntfRemote");
                // PortableRemoteObject.narrow converts the stub to the requested interface and
                // throws ClassCastException if it cannot. That exception is not a NamingException,
                // so the catch below does not turn it into NoSuchServiceException.
                tcQueueOperationsIntf =
                    (tcQueueOperationsIntfExtended)PortableRemoteObject.narrow(remoteObject, tcQueueOperationsIntfExtended.class);
            }
            else {
                // The JndiTemplate overload with a required type does the lookup and the type
                // check in one call. The name joins the bean mapping and the remote interface with
                // '#'.
                tcQueueOperationsIntf =
                    jndiTemplate.lookup("ejb.stateless.tcQueueOperationsIntf#Thor.API.Operations.tcQueueOperationsIntfRemote",
                                                   tcQueueOperationsIntfExtended.class);
            }

        }
        catch(NamingException nex)
        {
            // Any naming failure, including a type mismatch from the typed lookup, is rethrown as
            // NoSuchServiceException with the original as its cause. No instance is then created
            // with an unset reference.
            throw new NoSuchServiceException(nex);
        }
    }
    //*********************************************************
    // getAdministrators returns the administrators of the queue
    //********************************************************* 
    @Override
    public tcResultSet getAdministrators(long queueKey)  throws tcAPIException, tcQueueNotFoundException, tcAPIException {   
        
       // Sets up a client context only when none is bound to the current thread, so a context the
       // caller already has is kept and wrapped as it is. The check runs before wrapContext so
       // that a context set up here is included in the wrapped string.
       if(ContextManager.getContext() == null)
      {          
              ClientContextSetter.setClientContext();
      }       
             
           // Starts as null and stays null if wrapping fails. The remote call below is still made
           // in that case, with null as its context argument.
           String context = null;
           try {
               // Computed once per call, after the context check. The string is the last argument
               // of the remote method and is not stored on this object.
               context = ContextManager.wrapContext();
               
           } catch (Exception e) {
               // A wrapping failure is printed to standard error and not rethrown, so it never
               // stops the operation.
               e.printStackTrace();
           }
         
          // Taken after context setup, so the logged time covers the remote call, any exception
          // handling and the stack walk in the finally block, but not the context work.
          long start= System.currentTimeMillis();
        
        try {
            // Passes queueKey unchanged and returns the remote result set as it comes. The
            // declared checked exceptions are not caught in this method and reach the caller
            // directly.
            return tcQueueOperationsIntf.getAdministratorsx( queueKey,  context);
            
        } catch (EJBException ejbException) {
            // EJB containers wrap unchecked exceptions from a bean in EJBException. When the cause
            // is a RuntimeException it is thrown on its own, so the caller sees the original type,
            // for example IllegalArgumentException, instead of the container wrapper.
            if ( ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbException.getCause();
            }
            // Any other EJBException, whether it has no cause or a checked cause, is rethrown
            // unchanged.
            throw ejbException;
        }
        finally{
           // The finally block runs on success and on every exception path, so each call is timed
           // and logged even when it fails. All operations log under this one logger name.
           Logger logger = Logger.getLogger("oracle.iam.clientperf");
           // Everything below is skipped unless FINE is enabled for this logger, so the stack
           // capture and walk cost nothing in normal runs.
           if (logger.isLoggable(Level.FINE)) {
               // A new Exception is created only to read the current call stack and is never
               // thrown. Index 0 is this method's own frame.
               StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
               StackTraceElement stackTraceElement = null;
               // Walks from the innermost frame outward and stops at the first class whose name
               // contains '.ui.'. Example: with frames [this delegate, a service class,
               // app.ui.QueuePage.load, ...] the loop ends at index 2, and app.ui.QueuePage and
               // load are logged. If no frame matches, the NON-UI placeholders are logged.
               for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                        if (stackTrace[i].getClassName().contains(".ui.")) {
                             stackTraceElement = stackTrace[i];
                        }

                   }
                   // Placeholders {0} and {1} are the operation and interface labels, {2} and {3}
                   // the UI frame, {4} the elapsed milliseconds and {5} the queue key. The key is
                   // joined to an empty string first, so 12345 logs as 12345. The elapsed time is
                   // passed as a Long and goes through MessageFormat's number formatting, so in an
                   // English locale it can show as 12,345.
                   logger.log(Level.FINE, 
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                   new Object[] {"getAdministrators", "tcQueueOperationsIntf", 
                                       (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                       (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                       System.currentTimeMillis() - start, "" + queueKey});

                }    
       }



    }
    //*********************************************************
    // addAdministrator  adds the administrator for the queue
    //********************************************************* 
   @Override
   public void addAdministrator(long queueKey, long userKey, boolean canEdit, boolean canDelete)  throws tcAPIException, tcExistingAdministratorException, tcAPIException {   
       
       // Uses the same context, timing and unwrap sequence as getAdministrators. Nothing is
       // returned, so a normal return from addAdministratorx is the only sign of success.
       if(ContextManager.getContext() == null)
      {          
              ClientContextSetter.setClientContext();
      }       
             
           // As in every operation, this stays null if wrapping fails below.
           String context = null;
           try {
               context = ContextManager.wrapContext();
               
           } catch (Exception e) {
               e.printStackTrace();
           }
        
        // Timer starts after context setup, as in getAdministrators.
        long start= System.currentTimeMillis();
        
        try {
            // Arguments go in declared order with the context last. canEdit and canDelete are both
            // boolean, so swapping them here would still compile while sending each right in the
            // other's place. tcExistingAdministratorException is checked and is not caught in this
            // method.
            tcQueueOperationsIntf.addAdministratorx( queueKey,  userKey,  canEdit,  canDelete,  context);
             
        } catch (EJBException ejbException) {
            // Same unwrapping as getAdministrators: a RuntimeException cause replaces the
            // container wrapper.
            if ( ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbException.getCause();
            }
            // An EJBException whose cause is missing or checked is rethrown unchanged.
            throw ejbException;
        }
        finally{
          // The argument list in the log pattern must match the Object array by position: {5} to
          // {8} here are queueKey, userKey, canEdit and canDelete.
          Logger logger = Logger.getLogger("oracle.iam.clientperf");
          // The stack capture below runs only when FINE is enabled for the timing logger.
          if (logger.isLoggable(Level.FINE)) {
              StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
              StackTraceElement stackTraceElement = null;
              // The loop condition stops at the first match, so a UI class deeper in the stack
              // never replaces the nearest one.
              for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                       if (stackTrace[i].getClassName().contains(".ui.")) {
                            stackTraceElement = stackTrace[i];
                       }

                  }
                  // The two booleans are joined to strings and log as true or false. The log line
                  // differs from updateAdministrator's only in the {0} label.
                  logger.log(Level.FINE, 
                                  "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", 
                                  new Object[] {"addAdministrator", "tcQueueOperationsIntf", 
                                      (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                      (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                      System.currentTimeMillis() - start, "" + queueKey, "" + userKey, "" +   canEdit, "" + canDelete});

               }        
       }

    }
    //*********************************************************
    // updateAdministrator updates a queue administrator
    //********************************************************* 
   @Override
   public void updateAdministrator(long queueKey, long userKey, boolean canEdit, boolean canDelete)  throws tcAPIException, tcNotExistingAdministratorException, tcAPIException {
      
       // Same sequence as addAdministrator. The target is a user who already administers the
       // queue, and tcNotExistingAdministratorException is declared for the case where that user
       // does not.
       if(ContextManager.getContext() == null)
      {          
              ClientContextSetter.setClientContext();
      }       
             
           // Stays null if wrapping fails, and the remote call below still goes ahead.
           String context = null;
           try {
               context = ContextManager.wrapContext();
               
           } catch (Exception e) {
               e.printStackTrace();
           }
     
       // Elapsed time is measured from here, after context setup.
       long start= System.currentTimeMillis();
     
     try {
         // Both flags are sent exactly as given. Passing false for both sends a request that
         // carries neither right, and what that means is decided remotely.
         tcQueueOperationsIntf.updateAdministratorx( queueKey,  userKey,  canEdit,  canDelete,  context);
          
     } catch (EJBException ejbException) {
         // Only a RuntimeException cause is unwrapped here. Checked exceptions never reach this
         // handler.
         if ( ejbException.getCause() instanceof RuntimeException) {
             throw (RuntimeException) ejbException.getCause();
         }
         // An EJBException with a missing or checked cause is rethrown as it is.
         throw ejbException;
     }
        finally{
        // Logged whether updateAdministratorx succeeded or threw.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            // Stops at the nearest frame whose class name contains '.ui.'.
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // The four argument slots match addAdministrator's, so only the {0} label tells
                // the two apart in the log.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", 
                                new Object[] {"updateAdministrator", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + queueKey, "" + userKey, "" +   canEdit, "" + canDelete});

            }            
        }       

    }
    //*********************************************************
    // findQueues  returns all the queue that matches the filter
    //********************************************************* 
    @Override
    public tcResultSet findQueues(Map filter)  throws tcAPIException, tcAPIException {    
              
            // Same context, timing and unwrap sequence as getAdministrators, with a map instead of
            // a key.
            if(ContextManager.getContext() == null)
           {          
                   ClientContextSetter.setClientContext();
           }       
                  
                // Stays null if wrapping fails, and the remote call below still goes ahead.
                String context = null;
                try {
                    context = ContextManager.wrapContext();
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
        
            // Timer starts after context setup.
            long start= System.currentTimeMillis();
            
            try {
                // The filter map is passed by reference and its entries are read remotely. This
                // method neither inspects nor checks them, and a null map is passed through.
                return tcQueueOperationsIntf.findQueuesx( filter,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        // The stack walk and log run only when FINE is on.
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // The map is logged through its toString. A HashMap filter holding name to Q1
                // appears as arg0:{name=Q1}. Braces inside an argument value are not treated as
                // placeholders, because only the pattern string is parsed.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                new Object[] {"findQueues", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + filter});

            }                    
        }
      
    }
    //**************************************************
    // returns the members of the queue
    //**************************************************
    @Override
    public tcResultSet getMembers(long queueKey)  throws tcAPIException, tcQueueNotFoundException, tcAPIException {      
           
            // Same sequence as getAdministrators, with the same single queue key and the same
            // checked tcQueueNotFoundException.
            if(ContextManager.getContext() == null)
           {          
                   ClientContextSetter.setClientContext();
           }       
                  
                // Stays null if wrapping fails, and the remote call below still goes ahead.
                String context = null;
                try {
                    context = ContextManager.wrapContext();
                    
                } catch (Exception e) {
                    e.printStackTrace();
                }
     
            // Timer starts after context setup.
            long start= System.currentTimeMillis(); 
            
            try {
                // Returns whatever result set getMembersx builds. getMemberUsersForQueue takes the
                // same single key but calls a different remote method.
                return tcQueueOperationsIntf.getMembersx( queueKey,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        // Timing is logged on both success and failure paths.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // One argument slot, {5}, holds the queue key as a string.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                new Object[] {"getMembers", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + queueKey});

            }                            
        }
    }
    //**************************************************
    // returns the child queues
    //**************************************************
    @Override
    public tcResultSet getChildQueues(long queueKey)  throws tcAPIException, tcQueueNotFoundException, tcAPIException {
          
          // Same sequence as getMembers. Only the parent queue key and the context cross to the
          // remote side.
          if(ContextManager.getContext() == null)
        {          
                ClientContextSetter.setClientContext();
        }       
               
             // Stays null if wrapping fails, and the remote call below still goes ahead.
             String context = null;
             try {
                 context = ContextManager.wrapContext();
                 
             } catch (Exception e) {
                 e.printStackTrace();
             }  
          
            // Timer starts after context setup.
            long start= System.currentTimeMillis();       
        
        try {
            // The remote method decides the rows and columns of the result set. This method
            // returns it as it comes.
            return tcQueueOperationsIntf.getChildQueuesx( queueKey,  context);
            
        } catch (EJBException ejbException) {
            // A RuntimeException cause is thrown in place of the wrapper.
            if ( ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbException.getCause();
            }
            // An EJBException with a missing or checked cause is rethrown as it is.
            throw ejbException;
        }
        finally{
        // Same FINE-only timing log as the other operations.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // Logs the parent key as the single argument.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                new Object[] {"getChildQueues", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + queueKey});

            }                    
        }
    }
    //******************************************************************
    // returns the queues associated with a group with a specific permission
    //******************************************************************
    @Override
    public tcResultSet getQueuesForGroup(long groupKey, String accessType, String sortColumn)  throws tcAPIException, tcGroupNotFoundException, tcInvalidPermissionsException, tcAPIException {
        
          // Same sequence as getAdministrators, with three arguments: a group key and two strings
          // that are forwarded without any checks.
          if(ContextManager.getContext() == null)
        {          
                ClientContextSetter.setClientContext();
        }       
               
             // Stays null if wrapping fails, and the remote call below still goes ahead.
             String context = null;
             try {
                 context = ContextManager.wrapContext();
                 
             } catch (Exception e) {
                 e.printStackTrace();
             }
        
        // Timer starts after context setup.
        long start= System.currentTimeMillis();
        
        try {
            // groupKey, accessType and sortColumn are passed in the same order, and the server
            // decides how they combine.
            return tcQueueOperationsIntf.getQueuesForGroupx( groupKey,  accessType,  sortColumn,  context);
            
        } catch (EJBException ejbException) {
            // tcGroupNotFoundException and tcInvalidPermissionsException are checked, so they
            // bypass this handler and reach the caller as thrown.
            if ( ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbException.getCause();
            }
            // An EJBException with a missing or checked cause is rethrown as it is.
            throw ejbException;
        }
        finally{
        // Logged whether the lookup succeeded or failed.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            // Stops at the nearest frame whose class name contains '.ui.'.
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // Three argument slots, {5} to {7}, match groupKey, accessType and sortColumn. A null
                // name logs as "null".
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
                                new Object[] {"getQueuesForGroup", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + groupKey, "" + accessType, "" + sortColumn});

            }                            
        }
    }
    //******************************************************************
   // returns the queues associated with an user with a specific permission
    //******************************************************************
    @Override
    public tcResultSet getQueuesForMemberUser(long userKey, String accessType, String sortColumn)  throws tcAPIException, tcUserNotFoundException, tcInvalidPermissionsException, tcAPIException {
                  // Mirrors getQueuesForGroup with a user key in place of the group key. The
                  // argument order and log layout are the same, and tcUserNotFoundException takes
                  // the place of the group exception.
                  if(ContextManager.getContext() == null)
                {          
                        ClientContextSetter.setClientContext();
                }       
                       
                     // Stays null if wrapping fails, and the remote call below still goes ahead.
                     String context = null;
                     try {
                         context = ContextManager.wrapContext();
                         
                     } catch (Exception e) {
                         e.printStackTrace();
                     }  
                  
                // Timer starts after context setup.
                long start= System.currentTimeMillis();
                
                try {
                    // userKey, accessType and sortColumn go through in the same order as
                    // declared.
                    return tcQueueOperationsIntf.getQueuesForMemberUserx( userKey,  accessType,  sortColumn,  context);
                    
                } catch (EJBException ejbException) {
                    // tcUserNotFoundException and tcInvalidPermissionsException are checked and
                    // never reach this handler. Only unchecked causes are unwrapped.
                    if ( ejbException.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) ejbException.getCause();
                    }
                    // An EJBException with a missing or checked cause is rethrown as it is.
                    throw ejbException;
                }
                finally{
        // Logged on every exit from the remote call.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            // Stops at the nearest frame whose class name contains '.ui.'.
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // {5} to {7} are userKey, accessType and sortColumn, each turned into a string first.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
                                new Object[] {"getQueuesForMemberUser", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + userKey, "" + accessType, "" + sortColumn});

            }                                    
        }
    }
    //******************************************************************
   // returns the users associated with a queue
    //******************************************************************
    @Override
    public tcResultSet getMemberUsersForQueue(long queueKey)  throws tcAPIException, tcQueueNotFoundException, tcAPIException {
        
        // Same sequence as getMembers, but it calls getMemberUsersForQueuex, so the two can return
        // different result sets for the same key.
        if(ContextManager.getContext() == null)
       {          
               ClientContextSetter.setClientContext();
       }       
              
            // Stays null if wrapping fails, and the remote call below still goes ahead.
            String context = null;
            try {
                context = ContextManager.wrapContext();
                
            } catch (Exception e) {
                e.printStackTrace();
            }
     
          // Timer starts after context setup.
          long start= System.currentTimeMillis();
          
        try {
            // The result set is returned as built remotely.
            return tcQueueOperationsIntf.getMemberUsersForQueuex( queueKey,  context);
            
        } catch (EJBException ejbException) {
            // A RuntimeException cause is thrown in place of the wrapper.
            if ( ejbException.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ejbException.getCause();
            }
            // An EJBException with a missing or checked cause is rethrown as it is.
            throw ejbException;
        }
        finally{
        // Same FINE-only timing log as the other operations.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // The queue key is the only argument slot.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                new Object[] {"getMemberUsersForQueue", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + queueKey});

            }                    
        }
    }
    //******************************************************************
   // creates a  queue
    //******************************************************************
    @Override
    public long createQueue(String queueName, String desc, long parentQueueKey)  throws tcAPIException, tcInvalidParentException, tcDuplicateQueueException, tcAPIException {
           
              // Same sequence as getAdministrators. It returns a long instead of a result set, and
              // it declares two checked exceptions of its own: one for the parent and one for
              // duplicates.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }  
              
            // Timer starts after context setup.
            long start= System.currentTimeMillis();
    
            try {
                // The long from createQueuex is returned unchanged and is not kept on this object.
                // The name, description and parent key are sent without local checks, so a
                // duplicate or an invalid parent is found only remotely.
                return tcQueueOperationsIntf.createQueuex( queueName,  desc,  parentQueueKey,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        // Logged even when creation fails, so failed attempts show up in the timing log too.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // The name and description are logged in full, so a long description gives a long
                // log line.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", 
                                new Object[] {"createQueue", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + queueName, "" + desc, "" + parentQueueKey});

            }        
        }
    }
    //******************************************************************
   // edits a queue
    //******************************************************************
    @Override
    public void editQueue(long queueKey, Map queueData)  throws tcAPIException, tcInvalidAttributeException, tcAPIException {
           
              // Same sequence as addAdministrator, with a queue key and a map of new values.
              // Nothing is returned.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }  
              
                       // Timer starts after context setup.
                       long start= System.currentTimeMillis();
               
            try {
                // queueData is forwarded without change. The keys it may hold are decided
                // remotely, and the declared tcInvalidAttributeException is checked, so it passes
                // straight through.
                tcQueueOperationsIntf.editQueuex( queueKey,  queueData,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        // Same FINE-only timing log as the other operations.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // Two slots: the queue key and the map's toString output.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                                new Object[] {"editQueue", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + queueKey, "" + queueData});

            }                
        }
    }
    //******************************************************************
   //  adds a member to  a queue
    //******************************************************************
    @Override
    public void addMember(long queueKey, long userKey, boolean canEdit, boolean canDelete)  throws tcAPIException, tcExistingMemberException, tcAPIException {
           
              // Same sequence and argument shape as addAdministrator, but aimed at queue members
              // through addMemberx.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }   
          // Timer starts right after the context block.
          long start= System.currentTimeMillis();
          
            try {
                // The flags canEdit and canDelete are forwarded in declared order, and adding an existing member
                // is reported by the bean through tcExistingMemberException.
                tcQueueOperationsIntf.addMemberx( queueKey,  userKey,  canEdit,  canDelete,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        // Logged whether the member was added or not.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            // Stops at the nearest frame whose class name contains '.ui.'.
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // Four slots, as for addAdministrator, with the booleans logged as true or false.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", 
                                new Object[] {"addMember", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + queueKey, "" + userKey, "" +   canEdit, "" +   canDelete});

            }                            
        }
    }
    //******************************************************************
  // Sets the permissions of a member
    //******************************************************************
    @Override
    public void updateMember(long queueKey, long userKey, boolean canEdit, boolean canDelete)  throws tcAPIException, tcNotExistingMemberException, tcAPIException {
          
              // Same sequence as updateAdministrator, applied to members.
              // tcNotExistingMemberException is declared for a user who is not a member.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }   
   
         // Timer starts after context setup.
         long start= System.currentTimeMillis();
         
            try {
                // Both flags are sent as given, in declared order.
                tcQueueOperationsIntf.updateMemberx( queueKey,  userKey,  canEdit,  canDelete,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        // Same FINE-only timing log as the other operations.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // {5} to {8} match queueKey, userKey, canEdit and canDelete.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", 
                                new Object[] {"updateMember", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + queueKey, "" + userKey, "" +   canEdit, "" +   canDelete});

            }                    
        }
    }
    //******************************************************************
   //  deletes a member of the queue
    //******************************************************************
    @Override
    public void deleteMember(long queueKey, long userKey)  throws tcAPIException, tcNotExistingMemberException, tcAPIException {
           
              // Same sequence as updateMember, but with only the two keys and no permission flags.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }  
       
         // Timer starts after context setup.
         long start= System.currentTimeMillis();
         
            try {
                // Sends the queue key, then the user key. Swapping them would still compile, since
                // both are long.
                tcQueueOperationsIntf.deleteMemberx( queueKey,  userKey,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        // Logged whether the deletion succeeded or threw.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // Two slots, queue key then user key, in the same order as the call.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                                new Object[] {"deleteMember", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + queueKey, "" + userKey});

            }                    
        }
    }
    //******************************************************************
  // deletes the administrator with the specified key
    //******************************************************************
    @Override
    public void deleteAdministrator(long queueKey, long userKey)  throws tcAPIException, tcNotExistingAdministratorException, tcAPIException {
           
              // The administrator counterpart of deleteMember: same two keys, same sequence, and
              // tcNotExistingAdministratorException for a user who does not administer the queue.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }  
          
       // Timer starts after context setup.
       long start= System.currentTimeMillis();
       
            try {
                // Sends the queue key, then the user key, with the context last.
                tcQueueOperationsIntf.deleteAdministratorx( queueKey,  userKey,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        // Same FINE-only timing log as the other operations.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // Logs the same two keys as deleteMember, under a different {0} label.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", 
                                new Object[] {"deleteAdministrator", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + queueKey, "" + userKey});

            }                     
        }
    }
    //******************************************************************
   //  returns the root queues
    //******************************************************************
    @Override
    public tcResultSet getRootQueues(Map searchParams)   throws tcAPIException, tcAPIException {
           
              // Same sequence as findQueues. The only checked exception declared is
              // tcAPIException.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }  
       
         // Timer starts after context setup.
         long start= System.currentTimeMillis();
         
            try {
                // searchParams goes to getRootQueuesx without change, as the filter does in
                // findQueues, and a null map is passed through.
                return tcQueueOperationsIntf.getRootQueuesx( searchParams,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        // Logged on every exit from the remote call.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // The parameter map is logged through its toString.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                new Object[] {"getRootQueues", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + searchParams});

            }                     
        }
    }
    //******************************************************************
   //  returns the name
    //******************************************************************
    @Override
    public String getName()  throws tcAPIException {
           
              // Same sequence as getAdministrators, but the remote method takes no argument other
              // than the context.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }  
        
          // Timer starts after context setup.
          long start= System.currentTimeMillis();
        
            try {
                // Returns the remote string unchanged. This object keeps no copy of it, so each
                // call goes to the remote side again.
                return tcQueueOperationsIntf.getNamex( context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        // Same FINE-only timing log as the other operations.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // The pattern ends in an empty ARGS list and the array stops at the elapsed time,
                // so there is no {5} to fill.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                                new Object[] {"getName", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start});

            }                        
        }
    }
    //******************************************************************
   //  closes the remote operations instance
    //******************************************************************
    @Override
    public void close() { 
            
              // Declared with no checked exceptions, so only unchecked failures, including an
              // unwrapped RuntimeException cause, can leave this method.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
                 
         // Timer starts after context setup.
         long start= System.currentTimeMillis();
         
            try {
                // The field is not cleared after closex, so later calls on this object still go to
                // the same remote reference.
                tcQueueOperationsIntf.closex( context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        // Closing is timed and logged like any other operation.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // Like getName, it logs no argument slots.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", 
                                new Object[] {"close", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start});

            }                    
        }
    }
    //******************************************************************
    //  sets the country on this instance
    //******************************************************************
    @Override
    public void setCountry(String country) {
           
              // setCountry, setLanguage and setVariant each forward one string to a matching
              // remote setter. This object stores none of them, so any effect exists only on the
              // remote side.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }  
        
        // Timer starts after context setup.
        long start= System.currentTimeMillis();
        
            try {
                // The country string is sent as given, including null.
                tcQueueOperationsIntf.setCountryx( country,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        // The stack walk and log run only when FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // The country value fills {5}, and a null country shows as null.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                new Object[] {"setCountry", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + country});

            }                        
        }
    }
    //******************************************************************
   //  sets the language 
    //******************************************************************
    @Override
    public void setLanguage(String language) {
           
              // Same as setCountry, forwarding the language string to setLanguagex.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }  
        
        // Timer starts after context setup.
        long start= System.currentTimeMillis();
        
            try {
                // The language string is sent as given.
                tcQueueOperationsIntf.setLanguagex( language,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        // Same FINE-only timing log as the other operations.
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // Logs the language value as the single argument.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                new Object[] {"setLanguage", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + language});

            }                               
        }
    }
    //******************************************************************
   //  sets the variant
    //******************************************************************
    @Override
    public void setVariant(String variant) {
           
              // Same as setCountry, forwarding the variant string to setVariantx.
              if(ContextManager.getContext() == null)
            {          
                    ClientContextSetter.setClientContext();
            }       
                   
                 // Stays null if wrapping fails, and the remote call below still goes ahead.
                 String context = null;
                 try {
                     context = ContextManager.wrapContext();
                     
                 } catch (Exception e) {
                     e.printStackTrace();
                 }  
        
        // Timer starts after context setup.
        long start= System.currentTimeMillis();
        
            try {
                // The variant string is sent as given.
                tcQueueOperationsIntf.setVariantx( variant,  context);
                
            } catch (EJBException ejbException) {
                // A RuntimeException cause is thrown in place of the wrapper.
                if ( ejbException.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) ejbException.getCause();
                }
                // An EJBException with a missing or checked cause is rethrown as it is.
                throw ejbException;
            }
            finally{
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        // Same FINE-only timing log as the other operations.
        if (logger.isLoggable(Level.FINE)) {
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            StackTraceElement stackTraceElement = null;
            for (int i = 0; (i < stackTrace.length) && (stackTraceElement == null); i++) {
                     if (stackTrace[i].getClassName().contains(".ui.")) {
                          stackTraceElement = stackTrace[i];
                     }

                }
                // Logs the variant value as the single argument.
                logger.log(Level.FINE, 
                                "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", 
                                new Object[] {"setVariant", "tcQueueOperationsIntf", 
                                    (stackTraceElement != null) ? stackTraceElement.getClassName() : "NON-UI Class",
                                    (stackTraceElement != null) ? stackTraceElement.getMethodName() : "NON-UI Method",  
                                    System.currentTimeMillis() - start, "" + variant});

            }                                    
        }
    }
    
    /**
     * Replaces the remote reference for all later calls. Apart from deserialization, this is the
     * only way to give an instance from the no-argument constructor something to forward to.
     * Passing null leaves every operation failing with a NullPointerException.
     */
    public void settcQueueOperationsIntf(tcQueueOperationsIntfExtended tcQueueOperationsIntf)
    {
      this.tcQueueOperationsIntf = tcQueueOperationsIntf;
    }
  
    // the transient remote reference is re-resolved from the Spring context after deserialization
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
      // Reads the default serialized state first, as a custom readObject is expected to do. Since
      // the only field is transient, nothing of it comes from the stream.
      in.defaultReadObject();
      // Takes the bean named tcQueueOperationsIntfEJB from the Spring bean factory rather than
      // from JNDI. The reference after deserialization can therefore differ from the one the
      // constructor or setter gave before serialization.
      this.tcQueueOperationsIntf = SpringBeanFactory.getBean("tcQueueOperationsIntfEJB", tcQueueOperationsIntfExtended.class);
    }
    
}

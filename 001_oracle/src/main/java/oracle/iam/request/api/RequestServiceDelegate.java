package oracle.iam.request.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.AccessDeniedException;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestComment;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestError;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

import org.springframework.jndi.JndiTemplate;

/**
 * This class is EJB Interface to the Request Service. The details
 * of the functionality provided
 * by this service can be found in the documentation of the RequestService
 * interface.
 */
public class RequestServiceDelegate implements RequestService, Serializable {

    /* EJB Object that needs to be used to invoke the EJB */
    private transient RequestServiceExtended requestService;

    /**
     * Default constructor
     * @throws NoSuchServiceException 
     */
    public RequestServiceDelegate() throws NoSuchServiceException {
        // Leaves requestService null. Every API call on an instance built this way throws
        // NullPointerException until setRequestService supplies the EJB or until deserialization
        // restores it in readObject.
        super();
    }

    /**
     * Constructor that to obtain the reference to the request service and the context
     * @param template             Jndi template to lookup request service
     * @exception NoSuchServiceException
     *
     */
    public RequestServiceDelegate(JndiTemplate template) throws NoSuchServiceException {
        // Looks up the remote request service once, at construction. The field is transient, so
        // this reference never travels with a serialized delegate; readObject obtains a new one
        // instead.
        try {
            // WebSphere returns the remote reference under the bare interface name and needs
            // PortableRemoteObject.narrow to cast it. Other servers accept the mapped
            // "ejb.stateless..." name and let JndiTemplate check the type.
            if (OIMPlatformFactory.isWebSphere()) {
                requestService = (RequestServiceExtended)PortableRemoteObject
                                  .narrow(template.lookup("oracle.iam.request.api.RequestServiceRemote"),
                RequestServiceExtended.class);
            } else {
                // JndiTemplate.lookup with a required type throws a NamingException subclass when
                // the bound object is not a RequestServiceExtended. That failure is reported the
                // same way as a missing binding.
                requestService = template.lookup("ejb.stateless.RequestService#oracle.iam.request.api.RequestServiceRemote",
                RequestServiceExtended.class);
            }
        } catch (NamingException e) {
            // Both a missing binding and a wrong type reach callers only as
            // NoSuchServiceException, with the NamingException as its cause.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * This method returns a list of Request objects that meets specific search criteria.
     * The return list is sorted based on specific search criteria.
     * By default, search criteria is sorted on request key.
     * A Resulting list of the Request object will have only those which contains attributes which are specified
     * as <tt>requestAttributes</tt>. If requestAttributes is empty, it would indicate that Code which invokes
     * this API is interested in only requestID of the Request objects. As part of HashMap, if String <pagesize>
     * and String <startpagenumber> are mentioned with their Values. This API will return Result set with
     * <pagesize> size and data returned would be from <startpagenumber>.
     * If these values are not mentioned then all the matched requests will be returned.
     *
     * @param            requestSearchCriteria                     Search criteria that decides the list of Request
     *                                                             returned by this API
     * @param            requestAttributes                         List of attributes that needs to included
     *                                                             in the Request Objects returned by this API
     * @param            configParams                                   Other details (HashMap) to be used for performing
     *                                                             this operation
     * @return                              List of requests which matches the search criteria
     * @exception        RequestServiceException                   Generic Exception thrown by the API
     */
    public List search(RequestSearchCriteria requestSearchCriteria, Set requestAttributes, HashMap configParams) throws RequestServiceException {
        // Every delegate method starts this way. A client context is installed only when the
        // thread has none, so a context the caller already set is kept and passed on to the
        // server.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Stays null if wrapping fails. The null is still sent to the server, so the call goes
        // ahead without the caller's context rather than failing here.
        String wrappedContext = null;
        try {
            // The context must be wrapped after the client context is set above. Wrapping first
            // would capture an empty context on threads that had none.
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            // A wrapping failure is only printed to standard error and never reaches the caller.
            e.printStackTrace();
        }
        // Taken before the remote call so the logged TIME covers the whole EJB round trip,
        // including calls that end in an exception.
        long sTime = System.currentTimeMillis();
        try {
            // The cast names the same RequestSearchCriteria type as the parameter. The remote "x"
            // variant receives the wrapped context as an extra last argument.
            return requestService.searchx(requestSearchCriteria,
                    requestAttributes, configParams, wrappedContext);
        } catch (EJBException ex) {
            Throwable cause = ex.getCause();
            // A RuntimeException cause is rethrown bare, so callers see the server's own unchecked
            // exception type instead of the container wrapper.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            // A null or checked cause leaves the EJBException itself to propagate, cause intact.
            throw ex;
        } finally {
            // This timing log sits in finally, so it is written for normal returns and for
            // exceptions alike. At any level coarser than FINE it costs only the isLoggable check.
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                // A fresh exception is used only to capture the current call stack. Nothing throws
                // it.
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                // Stops at the first, innermost frame whose class name contains ".ui.". Frame 0 is
                // this delegate, whose package has no ".ui." segment, so it never matches itself.
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    // A plain substring test. A class such as "a.b.ui.Page" matches, but
                    // "a.b.uix.Page" does not, because the dots on both sides are part of the
                    // search string.
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Placeholders {0} to {4} are always the method name, "requestService", the UI
                // class, the UI method and the elapsed milliseconds. {5} onward are the arguments
                // in parameter order. The elapsed time is formatted by MessageFormat, so 1234 ms
                // appears as "1,234".
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                   new Object[] {
                                       "search", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       requestSearchCriteria + "",
                                       requestAttributes + "",
                                       configParams + ""
                                   });
            }

        }
    }

    /**
     * This method provides a Template object which would contain all the details
     * that were captured about a RequestTemplate in OIM System.
     *
     * @param            templateName                  Request TemplateName that is used to lookup
     *                                                 RequestTemplate
     * @return                         Template object that contains details
     *                                 about the RequestTemplate
     * @exception        RequestServiceException       Generic Exception thrown
     *                                                 by the API
     */
    public RequestTemplate getTemplate(String templateName) throws RequestServiceException {
        // Same context setup as search. A client context is created only when the thread has none.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        // A wrapping failure is printed only, and the template lookup proceeds with a null
        // context.
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        // The timer starts before the remote call, so a slow or failing lookup is still timed.
        try {
            return requestService.getTemplatex(templateName, wrappedContext);
        } catch (EJBException ex) {
            // Unwraps container-level runtime failures so the caller gets the server's unchecked
            // exception directly. Checked exceptions pass through untouched.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Logged only at FINE. The one argument {5} is the template name, or "null".
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    // Picks the innermost caller frame from a ".ui." package. If there is none,
                    // "NON-UI Class" and "NON-UI Method" are logged.
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getTemplate", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       templateName + ""
                                   });
            }

        }
    }

    /**
     * This method provides a Request object containing basic data
     * of the specified Request.
     * This API is intended to support the functionality of getting the
     * basic request data and the entity details of a request.
     * If the Request data is not found for the specified requestId,
     * or if the Request data has been archived,
     * a RequestServiceException will be thrown. The RequestServiceException
     * contains specific information regarding the exception.
     *
     * @param        requestId                        Identifier of the request
     * @return                   Request object containing its basic details or
     *                           an error code and a message if an exception occured
     * @exception    RequestServiceException          Generic Exception thrown by the API
     * @exception    NoRequestPermissionException    Thrown when the requester does not
     *                                                 have permission to view details of the request
     */
    public Request getBasicRequestData(String requestId) throws RequestServiceException,
                                                                NoRequestPermissionException {
        // Same context handling as the other delegate methods. An existing thread context is never
        // replaced.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // NoRequestPermissionException is a checked API exception. It is thrown as declared
            // and is not affected by the EJBException handling below.
            return requestService.getBasicRequestDatax(requestId,
                    wrappedContext);
        } catch (EJBException ex) {
            // Only the container wrapper is unwrapped, and only when its cause is unchecked.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            // Runs whether the lookup returned or threw, so permission failures are timed too.
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getBasicRequestData",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       requestId + ""
                                   });
            }

        }
    }

    /**
     * This method provides information of all the RequestData
     * and the Entities in a specified Model along with some RequestTemplate information.
     *
     * @param        modelName                 Model Name that is used to lookup the Request Model
     * @return                  RequestModel object for the specified Model Name
     * @exception   RequestServiceException  Generic Exception thrown by the API
     */
    public RequestModel getModel(String modelName) throws RequestServiceException {
        // Installs a client context only when none is present on the thread.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The model name is forwarded as given, with the wrapped context as the final
            // argument.
            return requestService.getModelx(modelName, wrappedContext);
        } catch (EJBException ex) {
            // Runtime causes are rethrown without the EJBException wrapper. Anything else keeps
            // the wrapper.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            // At FINE, logs one argument, the model name.
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getModel", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       modelName + ""
                                   });
            }

        }
    }

    /**
     * This method provides specified type of Data Set
     * for the specified Request.
     *
     * @param            dataSetName          Name of related data set
     * @param            entityType           Type of the entity the data set is for
     * @return                      RequestDataSet object for specified
     *                              dataSetName and entityType
     * @exception        RequestServiceException              Generic Exception thrown by the API
     *
     */
    public RequestDataSet getRequestDataSet(String dataSetName,
                                            String entityType) throws RequestServiceException {
        // Same context preparation as the other delegate methods.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Both identifiers are forwarded unchanged. Argument order matters because both are
            // Strings, so swapping them would still compile.
            return requestService.getRequestDataSetx(dataSetName, entityType,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unwraps only unchecked causes of the container exception.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs dataSetName as {5} and entityType as {6}, matching the parameter order.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                   new Object[] {
                                       "getRequestDataSet",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       dataSetName + "",
                                       entityType + ""
                                   });
            }

        }
    }

    /**
     * This method returns a list of Model names that are present in the OIM System.
     *
     * @return                     Returns the list of Model Names
     * @exception                  RequestServiceException     Generic Exception thrown by the API
     */
    public List getModelNames() throws RequestServiceException {
        // Same context preparation. This overload takes no arguments besides the context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Distinct from the one-argument overload below. The remote call also has a
            // context-only overload.
            return requestService.getModelNamesx(wrappedContext);
        } catch (EJBException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            // A checked or absent cause leaves the original EJBException to propagate.
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // With no arguments, the message stops at {4} and the ARGS section is empty.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                   new Object[] {
                                       "getModelNames", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime))
                                   });
            }

        }
    }

    /**
     * This method returns a list of Models for an entity type, generic Models included.
     *
     * @param            entityType                 Entity type of the Models
     * @return                         List of Models for the entity type
     * @exception        RequestServiceException       Generic Exception thrown by the API
     *
     */
    public List getModelNames(String entityType) throws RequestServiceException {
        // Same context preparation as the no-argument overload.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The template name selects which models are returned. Both overloads log under the
            // same name "getModelNames" and differ only in whether arg0 is present.
            return requestService.getModelNamesx(entityType,
                                                 wrappedContext);
        } catch (EJBException ex) {
            // Runtime causes are rethrown bare, as in every delegate method.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // "getModelNames" with an arg0 identifies this overload in the performance log.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getModelNames", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       entityType + ""
                                   });
            }

        }
    }

    /**
     * This method returns the specified RequestModel.
     *
     * @param            modelName         Identifier of the model
     * @param            entityType       Entity type the model must be for
     * @return                      RequestModel for the specified Model Name
     * @exception                   RequestServiceException          Generic Exception thrown by the API
     *
     */
    public RequestModel getRequestModel(String modelName,
                                        String entityType) throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // modelName comes before entityType here. Both are Strings, so the compiler will not
            // catch a swap.
            return requestService.getRequestModelx(modelName, entityType,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unwraps unchecked causes only.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs modelName as {5} and entityType as {6}.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                   new Object[] {
                                       "getRequestModel",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       modelName + "",
                                       entityType + ""
                                   });
            }

        }
    }

    /**
     * This method returns specified type of Restricted Data Set
     * for the specified Request Template with values that are restricted
     * based on the AttributeUsage selected as Restricted in Manage Request Data
     *
     * @param            templateName    Name of the Request Template
     * @param            dataSetName  Name of the Data Set related to which data is required
     * @return                      Returns the RequestDataSet object for the specified
     *                              Data Set Name and Template Name
     * @exception        RequestServiceException            Generic Exception thrown by the API
     *
     */
    public RequestDataSet getRestrictedDataSet(String templateName,
                                               String dataSetName) throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Forwards to the restricted variant. Apart from the remote method name, the call is
            // shaped like getRequestDataSet.
            return requestService.getRestrictedDataSetx(templateName,
                    dataSetName, wrappedContext);
        } catch (EJBException ex) {
            // Only unchecked causes are unwrapped.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logged under "getRequestStageNames"-style naming, here "getRestrictedDataSet",
                // so it can be told apart from getRequestDataSet in the log.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                   new Object[] {
                                       "getRestrictedDataSet",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       templateName + "",
                                       dataSetName + ""
                                   });
            }

        }
    }


    /**
     * This method returns get Request Stage Names that occur in a Model for a given Request.
     * @return List of stage names
     * @throws RequestServiceException
     */
    public List getRequestStageNames() throws RequestServiceException {
        // Same context preparation. This method takes no arguments besides the context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The only input to the remote call is the wrapped context.
            return requestService.getRequestStageNamesx(wrappedContext);
        } catch (EJBException ex) {
            // Rethrows unchecked causes directly.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // There are no arguments, so the ARGS section of the message is empty.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                   new Object[] {
                                       "getRequestStageNames",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime))
                                   });
            }

        }
    }

    /**
     * This method returns a list of all Model names present in the system
     * @return List
     * @throws RequestServiceException
     */
    public List getAllModelNames() throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The only input to the remote call is the wrapped context.
            return requestService.getAllModelNamesx(wrappedContext);
        } catch (EJBException ex) {
            // Rethrows unchecked causes directly.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // There are no arguments, so the ARGS section of the message is empty.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                   new Object[] {
                                       "getAllModelNames", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime))
                                   });
            }

        }
    }

    /**
     * This method returns a list of Request Template objects that meets specific search criteria.
     * The return list is sorted based on specific search criteria.
     * By default, search criteria is sorted on name.
     * A Resulting list of the Request Template object will have only those which contains
     * attributes which are specified as <tt>requestTemplateAttributes</tt>.
     * If requestTemplateAttributes is empty, it would indicate that Code which invokes this API
     * is interested in only requestTemplateID of the RequestTemplate objects.
     * As part of HashMap, if String <pagesize> and String <startpagenumber> are mentioned with their Values.
     * This API will return Result set with <pagesize> size and data returned would be from <startpagenumber>.
     * If these values are not mentioned then all the matched requests will be returned.
     *
     *  @param          templateSearchCriteria  Search criteria that decides the list of RequestTemplates
     *                                          returned by this API
     *  @param          templateAttributes      Set of all attribute names that needs to be included in the
     *                                          RequestTemplate objects
     *  @param          configParams                 Other details to be used for performing this operation
     *                                          decide the number of matching requests returned by this API
     *
     *  @return                                 List of RequestTemplate Objects
     * @throws RequestServiceException
     */
    public List getRequestTemplates(RequestTemplateSearchCriteria templateSearchCriteria, Set templateAttributes,
                                    Map configParams) throws RequestServiceException {
        // Same context preparation. configParams is typed as Map here, unlike the HashMap parameter of
        // search.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The criteria, attribute set and option map are forwarded as passed, followed by the
            // context.
            return requestService.getRequestTemplatesx(templateSearchCriteria,
                    templateAttributes, configParams, wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown without the container wrapper.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the criteria, attribute set and map through their toString text as {5} to
                // {7}.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                   new Object[] {
                                       "getRequestTemplates",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       templateSearchCriteria + "",
                                       templateAttributes + "",
                                       configParams + ""
                                   });
            }

        }
    }

    /**
     * This method lets an OIM client create and submit a request
     * to OIM Server.
     *
     * @param            requestData         RequestData containing information
     *                                       about request that needs to be submitted
     * @return                      String containing the RequestID of the submitted request
     * @exception        InvalidRequestException         Thrown to indicate that request
     *                                                   template does not exist in OIM system
     *                                                   Or template has been De-Activated
     * @exception        InvalidRequestDataException     Thrown to indicate that Invalid
     *                                                   Data is present in RequestData
     * @exception        RequestServiceException         Generic Exception thrown by the API
     * @exception        BulkBeneficiariesAddException   Thrown when complexType attribute
     *                                                   refers to CheckBoxSelectionValue entity
     *                                                   and More than one beneficiary is present in the attribute
     * @exception        BulkEntitiesAddException        Thrown when complexType attribute
     *                                                   refers to CheckBoxSelectionValue entity and
     *                                                   more than one beneficiary is present in the attribute
     *
     */
    public String submitRequest(RequestData requestData) throws InvalidRequestException,
                                                                InvalidRequestDataException,
                                                                RequestServiceException, BulkBeneficiariesAddException,
                                                                BulkEntitiesAddException {
        // Same context preparation. The submission runs under whichever context is on the thread,
        // or under a client context created here.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The checked exceptions InvalidRequestException, InvalidRequestDataException,
            // BulkBeneficiariesAddException and BulkEntitiesAddException propagate unchanged.
            return requestService.submitRequestx(requestData,
                    wrappedContext);
        } catch (EJBException ex) {
            // A runtime failure inside the container surfaces as its original unchecked type.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // The request data appears in the log only through its toString text. The returned
                // request ID is not logged.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "submitRequest", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       requestData + ""
                                   });
            }

        }
    }

    /**
     * This method lets an OIM client/User to add Request Comment against an existing request.
     *This adds the comment to the specified request for the logged in user only if the logged
     * in user has a permission to add comments to the request
     *
     * @param            requestId                        Identifier of the request against which comment needs to be added
     * @param            requestComment                   RequestComment containing comment details
     *                                                    to be added to an existing request
     * @exception        RequestServiceException          Generic Exception thrown by the API
     */
    public void addRequestComment(String requestId,
                                  RequestComment requestComment) throws RequestServiceException {
        // Same context preparation. The comment is added under the context of this thread.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Nothing is returned. Success is signalled only by the absence of an exception.
            requestService.addRequestCommentx(requestId,
                    requestComment,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unwraps unchecked causes only.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the request ID and the comment's toString text.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                   new Object[] {
                                       "addRequestComment",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       requestId + "",
                                       requestComment + ""
                                   });
            }

        }
    }

    /**
     * This method lets OIM client to send PrePopulate request to OIM Server.
     *
     * @param           fieldName          Name of the field to pre populate
     * @param           dataSet            RequestDataSet that will be searched for data
     * @param           data               RequestData used for pre populate
     * @return     <tt>Serializable</tt> containing the requested data
     * 
     */
    public Serializable prePopulate(String fieldName, RequestDataSet dataSet,
                                    RequestData data) throws RequestServiceException {
        // Same context preparation. This is the template-name overload of prePopulate.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The casts name the same types as the parameters. The remote overload is selected by
            // the String first argument.
            return requestService.prePopulatex(fieldName,
                    dataSet,
                    data,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // All four prePopulate overloads log under the same name "prePopulate". This one
                // is told apart by a String template name as {5} and by having three arguments.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                   new Object[] {
                                       "prePopulate", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       fieldName + "",
                                       dataSet + "",
                                       data + ""
                                   });
            }

        }
    }

    /**
     * This method lets OIM Client to send Stage Prepopulate Request for Entities.
     * <p> This api supports the prepopulate operation from an adapter. The adapter will provide the Entity (its
     *     data, attributes, reconciliation fields, operation, entity type) and the information about data in the
     *     form of dataSet and data, as inputs to this api.The api invokes all prepopulate adapters associated to
     *     the entity defined in the data provided. Advanced options provided in the data are considered when
     *     creating the formData for running the adapter. If no advanced options are defined for the entity
     *     present in the data, then the
     *     adapter will be called with default values.The external entity will be updated based on the attribute/process data mappings in the dataSet
     *
     *
     * @param           entity           Request Entity that contains entity data, mapping related information and entity keys to uniquely identify the entity
     * @param           dataSet          Data that will be searched for prepopulate
     * @param           data             RequestData used for prepopulate
     * @return          <tt>RequestEntity</tt> with updated attribute/process data from prepopulate
     */
    public RequestEntity prePopulate(RequestEntity entity, RequestDataSet dataSet,
                                     RequestData data) throws RequestServiceException {
        // Same context preparation. This is the RequestEntity overload.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Overload resolution on the remote interface depends on the static RequestEntity type
            // of the first argument.
            return requestService.prePopulatex(entity,
                    dataSet,
                    data,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the entity, data set and data through their toString text. It shares the
                // "prePopulate" name with the other overloads.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                   new Object[] {
                                       "prePopulate", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       entity + "",
                                       dataSet + "",
                                       data + ""
                                   });
            }

        }
    }

    /**
     * This method lets OIM Client to send Stage Prepopulate Request for Entities.
     *  This api supports the prepopulate operation from an adapter. The adapter will provide the Entity (its
     *       data, attributes, reconciliation fields, operation, entity type) and the information about data in the
     *       form of dataSet and data, as inputs to this api.The api invokes all prepopulate adapters associated to
     *       the entity defined in the data provided. Advanced options provided in the data are considered when
     *       creating the formData for running the adapter. If no advanced options are defined for the entity
     *       present in the data, then the
     *       adapter will be called with default values.The external entity will be updated based on the attribute/process data mappings in the dataSet
     *
     * @param           entity           Beneficiary Entity that contains beneficiary entity data, mapping related information and entity keys to uniquely identify the entity
     * @param           dataSet          Data that will be searched for prepopulate
     * @param           data             RequestData used for prepopulate
     * @return          <tt>RequestBeneficiaryEntity</tt> with updated attribute/process data from prepopulate
     *
     */
    public RequestBeneficiaryEntity prePopulate(RequestBeneficiaryEntity entity, RequestDataSet dataSet,
                                                RequestData data) throws RequestServiceException {
        // Same context preparation. This is the RequestBeneficiaryEntity overload.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The static RequestBeneficiaryEntity type of the first argument selects the
            // beneficiary overload of prePopulatex.
            return requestService.prePopulatex(entity,
                    dataSet,
                    data,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Shares the "prePopulate" name and three-argument shape with the entity overload.
                // Only the toString of arg0 tells the two apart in the log.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                   new Object[] {
                                       "prePopulate", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       entity + "",
                                       dataSet + "",
                                       data + ""
                                   });
            }

        }
    }

    /**
     * This method lets OIM client to perform Stage PrePopulate for Beneficiary entities
     * @param childFormName Name of the child form the field belongs to
     * @param fieldName     Name of the field to pre populate
     * @param requestDataSet RequestDataSet that will be searched for data for Stage PrePopulate
     * @param requestData   RequestData used for stage PrePopulate
     * @return      <tt>Serializable</tt> containing the result of the api call
     * @throws RequestServiceException
     */
    public Serializable prePopulate(String childFormName, String fieldName, RequestDataSet requestDataSet,
                                    RequestData requestData) throws RequestServiceException {
        // Same context preparation. This is the stage overload, and it takes four arguments.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // childFormName and fieldName are both Strings and must stay in this order.
            return requestService.prePopulatex(childFormName, fieldName,
                    requestDataSet,
                    requestData,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // The only prePopulate overload that logs four arguments, {5} to {8}.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                                   new Object[] {
                                       "prePopulate", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), childFormName + "",
                                       fieldName + "",
                                       requestDataSet + "",
                                       requestData + ""
                                   });
            }

        }
    }

    /**
     * This method allows an existing request to be withdrawn from further processing.
     * This is possible only when the current logged in user has rights to withdraw
     * this request. All the tasks that are part of the request are put in withdrawn
     * state and are not processed further. Comments from the user for
     * withdrawing the request are added to the request.
     *
     * @param        requestId                     Identifier of the Request
     * @exception    RequestServiceException       Generic Exception thrown by the API
     * @exception    AccessDeniedException         Thrown when the call made to provider
     *                                             failed due to any issues
     *
     */
    public void withdrawRequest(String requestId) throws RequestServiceException,
                                                         AccessDeniedException {
        // Same context preparation. The withdrawal runs under the context of this thread.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // AccessDeniedException is checked and propagates as declared.
            requestService.withdrawRequestx(requestId, wrappedContext);
        } catch (EJBException ex) {
            // Unwraps unchecked causes only.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs only the request ID.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "withdrawRequest", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       requestId + ""
                                   });
            }

        }
    }

    /**
     * This method fetches the list of request comments associated with an existing request
     *
     * @param           requestId                      Identifier of the Request
     * @return                     List of comments associated with the Request,
     *                             might have zero elements if no comments are added
     * @exception                  RequestServiceException        Generic Exception thrown by the API
     *
     */
    public List getRequestComments(String requestId) throws RequestServiceException {
        // Same context preparation. This overload fetches comments without a type filter.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Same remote name as the typed overloads. The overload is selected by argument count.
            return requestService.getRequestCommentsx(requestId,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // All three getRequestComments overloads log under the same name. They are told
                // apart by the number of arguments.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getRequestComments",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), requestId + ""
                                   });
            }

        }
    }

    /**
     * This method fetches the list of request comments associated with an existing
     * request based on the comment type
     *
     * @param           requestId                  Identifier of the Request
     * @param           type                       TYPE of comments to be fetched.
     *                                             Ex: User Comments / System Comments / All Comments
     *
     *@return                      List of comments associated with the Request,
     *                             might have zero elements if no comments are added
     * @exception                  RequestServiceException        Generic Exception thrown by the API
     */
    public List getRequestComments(String requestId,
                                   RequestComment.TYPE type) throws RequestServiceException {
        // Same context preparation. This overload filters comments by TYPE.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // A null type is forwarded as null. This delegate sends it on unchanged.
            return requestService.getRequestCommentsx(requestId, type,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // The type is logged through its toString, or "null".
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                   new Object[] {
                                       "getRequestComments",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), requestId + "",
                                       type + ""
                                   });
            }

        }
    }

    /**
     * This method fetches the list of request comments associated with an existing
     * request and a given stage name based on the comment type
     *
     * @param           requestId                  Identifier of the Request
     * @param           stageName                  Name of the stage for which comments are to be fetched
     * @param           type                       TYPE of comments to be fetched.
     *                                             Ex: User Comments / System Comments / All Comments
     * @return                      List of comments associated with the Request,
     *                             might have zero elements if no comments are added
     * @exception                  RequestServiceException        Generic Exception thrown by the API
     *
     */
    public List getRequestComments(String requestId, String stageName,
                                   RequestComment.TYPE type) throws RequestServiceException {
        // Same context preparation. This overload filters by both model and type.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // requestId, then stageName, then type. The two Strings must not be swapped.
            return requestService.getRequestCommentsx(requestId, stageName,
                    type,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs three arguments, {5} to {7}, which sets this overload apart from the others
                // in the log.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                   new Object[] {
                                       "getRequestComments",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), requestId + "",
                                       stageName + "",
                                       type + ""
                                   });
            }

        }
    }

    /**
     * This API returns a list of RequestHistory objects that represents all the events that have
     * occurred while processing the request.
     *This can be used to know how the request has been processed during its lifetime or
     * as an audit log. The objects in this list are dated and the most recent item would be last.
     *
     * @param            requestId                   Identifier of the Request
     * @return                     A list of RequestHistory objects for the specified Request
     * @exception        RequestServiceException    Generic Exception thrown by the API
     *
     */
    public List getRequestHistory(String requestId) throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Forwards the request ID and the context unchanged.
            return requestService.getRequestHistoryx(requestId,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the request ID only.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getRequestHistory",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), requestId + ""
                                   });
            }

        }
    }

    /**
     * This method fetches the list of request details for the children of existing request.
     * This fetches details of all children present for a parent request in the OIM Server
     *
     * @param            requestId                Identifier of the parent request
     * @return            List of child requests related to the parent request
     * @exception         RequestServiceException    Generic Exception thrown by the API
     * @exception         NoRequestPermissionException Thrown when the requester does not
     *                                                 have permission to view details of the parent request
     */
    public List getChildRequests(String requestId) throws RequestServiceException,
                                                          NoRequestPermissionException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // NoRequestPermissionException is checked and passes through untouched.
            return requestService.getChildRequestsx(requestId,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the parent request ID only.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getChildRequests",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), requestId + ""
                                   });
            }

        }
    }

    /**
     * This method provides an error object containing the error details
     * for the specified request
     *
     * @param            requestId              Identifier of the request/
     * @return                      Error object containing error details for
     *                              the specified request or null if no error
     *                              exists for the request
     * @exception        RequestServiceException        Generic Exception thrown by the API
     *
     */
    public RequestError getRequestError(String requestId) throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The remote result is returned as is. A null from the server is handed straight to
            // the caller.
            return requestService.getRequestErrorx(requestId,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the request ID only. The returned error is not logged.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getRequestError",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), requestId + ""
                                   });
            }

        }
    }

    /**
     * This method validates all the data present in RequestData object
     *
     * @param            requestData                 RequestData containing information
     *                                               about request that needs to be submitted
     * @exception        InvalidRequestDataException  Thrown to indicate that Invalid Data
     *                                               is present in RequestData
     * @exception        RequestServiceException          Generic Exception thrown by the API
     *
     */
    public void validateRequestData(RequestData requestData) throws InvalidRequestDataException,
                                                                    RequestServiceException {
        // Same context preparation. Validation runs under this thread's context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Returns nothing. Invalid data is reported only through InvalidRequestDataException.
            requestService.validateRequestDatax(requestData,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the request data through its toString text.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "validateRequestData",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       requestData + ""
                                   });
            }

        }
    }

    /**
     * This method returns a list of RequestTemplate Names that are present in the OIM System
     * @return List
     * @throws RequestServiceException
     */
    public List getTemplateNames() throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The only input to the remote call is the wrapped context.
            return requestService.getTemplateNamesx(wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // There are no arguments, so the ARGS section is empty.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                                   new Object[] {
                                       "getTemplateNames", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime))
                                   });
            }

        }
    }

    /**
     * This method returns the Data Set Name
     * for the specified entity
     * @param entityKey Key of the concerned entity
     * @param entityType  Type of the concerned entity
     * @return Data Set Name
     * @throws RequestServiceException
     */
    public String getRequestDataSetName(String entityKey, String entityType) throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // entityKey first, then entityType. Both are Strings.
            return requestService.getRequestDataSetNamex(entityKey, entityType,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs both identifiers as {5} and {6}.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                   new Object[] {
                                       "getRequestDataSetName",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), entityKey + "",
                                       entityType + ""
                                   });
            }

        }
    }

    /**
     * This method provides the Model associated with the specified Template Name
     * @param templateName of the RequestTemplate for which the related model object is required
     * @return Model object of the concerned template
     * @throws RequestServiceException
     */
    public RequestModel getModelForTemplate(String templateName) throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Forwards the template name unchanged.
            return requestService.getModelForTemplatex(templateName,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the template name only.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getModelForTemplate",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       templateName + ""
                                   });
            }

        }
    }

    /**
     * This method returns the number of requests that has been created by the user based on the search criteria
     *
     * @param userKey user key for which to return the request creation count for self
     * @param criteria search criteria that decides the list of requests created by the user
     * @return number of requests created by the user
     * @throws RequestServiceException generic exception
     */
    public long getNumberOfRequestsCreatedByUser(long userKey,
                                                 RequestSearchCriteria criteria) throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The primitive userKey cannot be null. The criteria can be, and it is forwarded as
            // passed.
            return requestService.getNumberOfRequestsCreatedByUserx(userKey,
                    criteria,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // userKey + "" logs the plain decimal key, because string concatenation does not
                // use MessageFormat grouping.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                   new Object[] {
                                       "getNumberOfRequestsCreatedByUser",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), userKey + "",
                                       criteria + ""
                                   });
            }

        }
    }

    /**
     * This method returns the number of requests that has been created for a user based on the search criteria
     *
     * @param userKey user key for which to return the request creation count for a user
     * @param criteria search criteria that decides the list of requests created for a user
     * @return number of requests created by the user
     * @throws RequestServiceException generic exception
     */
    public long getNumberOfRequestsCreatedForUser(long userKey,
                                                  RequestSearchCriteria criteria) throws RequestServiceException {
        // Same context preparation. This differs from the ByUser variant only in the remote method
        // it calls.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Counts requests created for the user rather than by the user.
            return requestService.getNumberOfRequestsCreatedForUserx(userKey,
                    criteria,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the user key and the criteria as {5} and {6}.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                                   new Object[] {
                                       "getNumberOfRequestsCreatedForUser",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), userKey + "",
                                       criteria + ""
                                   });
            }

        }
    }

    /**
     * This api returns a summary for all the statues that a particular request can be in
     * The users can run this api to retrieve the list of status summaries for each status in a request summary format.
     * The statuses are not based on the current status of the request.
     *
     * @param requestId for which the list of status summaries should be retrieved
     * @return the list of statuses in summary format
     */

    public RequestStatusSummary[] getRequestStatusSummary(String requestId) throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // The remote array is returned to the caller unchanged.
            return requestService.getRequestStatusSummaryx(requestId,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the request ID only. The summaries are not logged.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getRequestStatusSummary",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), requestId + ""
                                   });
            }

        }
    }

    /**
     * This API returns the count for a given search criteria
     *
     * @param requestSearchCriteria the search criteria which could be one or more of the following -
     *
     * Attributes which can be used for searching and sorting Requests are Request Date, Requester, Target User, Request Status and Request Template
     *
     * @return the count of rows that match the search criteria
     * 
     */
    public long getSearchResultCount(RequestSearchCriteria requestSearchCriteria) throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Returns a primitive count.
            return requestService.getSearchResultCountx(requestSearchCriteria,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the criteria's toString text as {5}.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "getSearchResultCount",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), requestSearchCriteria + ""
                                   });
            }

        }
    }

    /**
     * To close an existing request
     *
     * @param requestId        Identifier of the Request
     * @exception              RequestServiceException        Generic Exception thrown by the API
     * @exception              AccessDeniedException        This exception is thrown when requester  doesn't
     *                                                       have permission to close the request
     */
    public void closeRequest(String requestId) throws RequestServiceException,
                                                      AccessDeniedException {
        // Same context preparation. The close runs under this thread's context.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // AccessDeniedException is checked and propagates as declared.
            requestService.closeRequestx(requestId, wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs the request ID only.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                                   new Object[] {
                                       "closeRequest", "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), requestId + ""
                                   });
            }

        }
    }

    /**
     * This method returns the list of Request Objects created by the logged in user
     *
     * @param            requestSearchCriteria                     Search criteria that decides # Request objects returned
     *                                                             by this API
     * @param            requestAttributes                         List of attributes that needs to included in the Request
     *                                                             Objects returned by this API
     * @param            configParams                                   Other details (HashMap) to be used for performing this operation
     * @return                              List of requests which matches the search criteria
     * @exception        RequestServiceException                     Generic Exception thrown by the API
     * 
     */
    public List getRequestsRaisedByMe(RequestSearchCriteria requestSearchCriteria, Set requestAttributes,
                                      HashMap configParams) throws RequestServiceException {
        // Same context preparation. The server decides who "Me" is from the wrapped context, so a
        // null context from a failed wrap goes through as well.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Forwards the criteria, attributes, options and context in this order.
            return requestService.getRequestsRaisedByMex(requestSearchCriteria,
                    requestAttributes, configParams,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs three arguments, {5} to {7}.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                   new Object[] {
                                       "getRequestsRaisedByMe",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       requestSearchCriteria + "",
                                       requestAttributes + "",
                                       configParams + ""
                                   });
            }

        }
    }

    /**
     * This method returns the list of Request Objects raised for the logged in user
     *
     * @param            requestSearchCriteria                     Search criteria that decides # Request objects returned
     *                                                             by this API
     * @param            requestAttributes                         List of attributes that needs to included in the Request
     *                                                             Objects returned by this API
     * @param            configParams                                   Other details (HashMap) to be used for performing this operation
     * @return                              List of requests  raised for logged in user based on search criteria
     * @exception        RequestServiceException                     Generic Exception thrown by the API
     * 
     */
    public List getRequestsRaisedForMe(RequestSearchCriteria requestSearchCriteria, Set requestAttributes,
                                       HashMap configParams) throws RequestServiceException {
        // Same context preparation. "Me" again depends on the context passed to the server.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // Same argument order as getRequestsRaisedByMe. Only the remote method differs.
            return requestService.getRequestsRaisedForMex(requestSearchCriteria,
                    requestAttributes, configParams,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs three arguments, {5} to {7}.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                   new Object[] {
                                       "getRequestsRaisedForMe",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)),
                                       requestSearchCriteria + "",
                                       requestAttributes + "",
                                       configParams + ""
                                   });
            }

        }
    }

	/**
	 * This method returns the number of requests raised by the logged in user
	 *
	 * @param            requestSearchCriteria                     Search criteria that decides the number of request raised
	*                                                             by this API
	 * @return                              Number of requests raised by logged in user satisfying the search criteria
	 * @exception                  RequestServiceException                     Generic Exception thrown by the API
	 */
	public long getNumberOfRequestsRaisedByMe(RequestSearchCriteria requestSearchCriteria) throws RequestServiceException {
		// Same context preparation. The count is for the user identified by this thread's context.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sTime = System.currentTimeMillis();
		try {
            // Returns a primitive count.
            return requestService.getNumberOfRequestsRaisedByMex(requestSearchCriteria, wrappedContext);
		} catch (EJBException ex) {
			// Unchecked causes are rethrown bare.
			Throwable cause = ex.getCause();
			if (cause instanceof RuntimeException) { 
			throw (RuntimeException) cause; }
			throw ex;
		} finally {
			Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (clntPerfLogger.isLoggable(Level.FINE)) {
				// This block has the same frame search as the other methods, written more
				// compactly.
				StackTraceElement[] stacks = new Exception().getStackTrace();
				StackTraceElement uiFrame = null;
				for(int i=0; (i < stacks.length) && (uiFrame == null);i++) {
					if(stacks[i].getClassName().contains(".ui.")) { 
					uiFrame = stacks[i];
					}
				}
				// Logs the criteria as {5}.
				clntPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getNumberOfRequestsRaisedByMe","requestService",(uiFrame != null) ?uiFrame.getClassName() : "NON-UI Class",(uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method",new Long((System.currentTimeMillis() - sTime)),requestSearchCriteria+""});
			}
			
		}
	}


	/**
	 * This method returns the number of requests rasied for the logged in user
	 *
	 * @param            requestSearchCriteria                     Search criteria that decides the number of request raised for the logged in user
*                                                             by this API
	 * @return                              Number of  requests  raised for logged in user satisfying the search criteria
	 * @exception                  RequestServiceException                     Generic Exception thrown by the API
	 */
	public long getNumberOfRequestsRaisedForMe(RequestSearchCriteria requestSearchCriteria) throws RequestServiceException {
		// Same context preparation.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sTime = System.currentTimeMillis();
		try {
            // Returns a primitive count.
            return requestService.getNumberOfRequestsRaisedForMex(requestSearchCriteria, wrappedContext);
		} catch (EJBException ex) {
			// Unchecked causes are rethrown bare.
			Throwable cause = ex.getCause();
			if (cause instanceof RuntimeException) { 
			throw (RuntimeException) cause; }
			throw ex;
		} finally {
			Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (clntPerfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stacks = new Exception().getStackTrace();
				StackTraceElement uiFrame = null;
				for(int i=0; (i < stacks.length) && (uiFrame == null);i++) {
					if(stacks[i].getClassName().contains(".ui.")) { 
					uiFrame = stacks[i];
					}
				}
				// Logs the criteria as {5}.
				clntPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getNumberOfRequestsRaisedForMe","requestService",(uiFrame != null) ?uiFrame.getClassName() : "NON-UI Class",(uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method",new Long((System.currentTimeMillis() - sTime)),requestSearchCriteria+""});
			}
			
		}
	}
    
	/**
	 * This method returns the list of Requests and Certification requests corresponding to the userId and Search criteria passed
	 * The userId can be used to specify the attestor Id
	 * This can be used to fetch all the Request Details including the Certification requests 
	 * @param userId Id of the user for which the requests need to be retrieved
	 * @param requestSearchCriteria Search criteria used to filter the requests to be fetched
	 * @param options HashMap containing any additional parameters used to fetch the requests
	 * @return Returns a List of Requests including the Certification details
	 * 
	 */
	public List getRequestsForUser(String userId, RequestSearchCriteria requestSearchCriteria,
                                   HashMap options) throws RequestServiceException {
		// Same context preparation.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sTime = System.currentTimeMillis();
		try {
            // userId is forwarded separately from the context, so the user queried need not be the
            // logged-in one.
            return requestService.getRequestsForUserx(userId, requestSearchCriteria, options, wrappedContext);
		} catch (EJBException ex) {
			// Unchecked causes are rethrown bare.
			Throwable cause = ex.getCause();
			if (cause instanceof RuntimeException) { 
			throw (RuntimeException) cause; }
			throw ex;
		} finally {
			Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (clntPerfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stacks = new Exception().getStackTrace();
				StackTraceElement uiFrame = null;
				for(int i=0; (i < stacks.length) && (uiFrame == null);i++) {
					if(stacks[i].getClassName().contains(".ui.")) { 
					uiFrame = stacks[i];
					}
				}
				// Logs userId, criteria and options as {5} to {7}.
				clntPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",new Object[]{"getRequestsForUser","requestService",(uiFrame != null) ?uiFrame.getClassName() : "NON-UI Class",(uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method",new Long((System.currentTimeMillis() - sTime)),userId+"",requestSearchCriteria+"",options+""});
			}
			
		}
	}
	
	/**
	 * Updates (Replace) the ApproverOnlyData associated with a request with the data from the specified list.
	 * The RequestData passed in should not be null and should contain the keys of the data.
	 * @param requestId Request unique identifier
	 * @param beneficiaryEntities Beneficiary entities with new attribute values
	 * @param entities Request entities with new attribute values
	 * @throws RequestServiceException
	 */
	public void updateApproverOnlyData(String requestId, List beneficiaryEntities,
                                       List entities) throws RequestServiceException {
		// Same context preparation.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sTime = System.currentTimeMillis();
		try {
			// Both lists are forwarded as given. Their contents are not checked here.
			requestService.updateApproverOnlyDatax(requestId, beneficiaryEntities, entities, wrappedContext);
		} catch (EJBException ex) {
			// Unchecked causes are rethrown bare.
			Throwable cause = ex.getCause();
			if (cause instanceof RuntimeException) { 
			throw (RuntimeException) cause; }
			throw ex;
		} finally {
			Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (clntPerfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stacks = new Exception().getStackTrace();
				StackTraceElement uiFrame = null;
				for(int i=0; (i < stacks.length) && (uiFrame == null);i++) {
					if(stacks[i].getClassName().contains(".ui.")) { 
					uiFrame = stacks[i];
					}
				}
				// The lists are logged through their toString text, which includes every element.
				clntPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",new Object[]{"updateApproverOnlyData","requestService",(uiFrame != null) ?uiFrame.getClassName() : "NON-UI Class",(uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method",new Long((System.currentTimeMillis() - sTime)),requestId+"",beneficiaryEntities+"",entities+""});
			}
			
		}
	}

	/**
	 * Updates (Merge) the requestData associated with a request with the data from the specified list.
	 * The RequestData passed in should not be null and should contain the keys of the data.
	 * @param requestId Request unique identifier
	 * @param beneficiaryEntities Beneficiary entities with new attribute values
	 * @param entities Request entities with new attribute values
	 * @throws RequestServiceException
	 */
	public void updateRequestData(String requestId, List beneficiaryEntities,
                                  List entities) throws RequestServiceException, InvalidRequestDataException {
		// Same context preparation.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sTime = System.currentTimeMillis();
		try {
			// InvalidRequestDataException is checked and propagates as declared.
			requestService.updateRequestDatax(requestId, beneficiaryEntities, entities, wrappedContext);
		} catch (EJBException ex) {
			// Unchecked causes are rethrown bare.
			Throwable cause = ex.getCause();
			if (cause instanceof RuntimeException) { 
			throw (RuntimeException) cause; }
			throw ex;
		} finally {
			Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (clntPerfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stacks = new Exception().getStackTrace();
				StackTraceElement uiFrame = null;
				for(int i=0; (i < stacks.length) && (uiFrame == null);i++) {
					if(stacks[i].getClassName().contains(".ui.")) { 
					uiFrame = stacks[i];
					}
				}
				// Logs requestId and both lists as {5} to {7}.
				clntPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",new Object[]{"updateRequestData","requestService",(uiFrame != null) ?uiFrame.getClassName() : "NON-UI Class",(uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method",new Long((System.currentTimeMillis() - sTime)),requestId+"",beneficiaryEntities+"",entities+""});
			}
			
		}
	}
	/**
	 * Gets a list of template names for which the logged in user is allowed to create a request
	 * @return List of RequestTemplate names
	 * @throws RequestServiceException
	 */
	public List getTemplateNamesForSelf() throws RequestServiceException {
		// Same context preparation. "Self" is whoever the wrapped context identifies.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long sTime = System.currentTimeMillis();
		try {
            // The only input to the remote call is the wrapped context.
            return requestService.getTemplateNamesForSelfx(wrappedContext);
		} catch (EJBException ex) {
			// Unchecked causes are rethrown bare.
			Throwable cause = ex.getCause();
			if (cause instanceof RuntimeException) { 
			throw (RuntimeException) cause; }
			throw ex;
		} finally {
			Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (clntPerfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stacks = new Exception().getStackTrace();
				StackTraceElement uiFrame = null;
				for(int i=0; (i < stacks.length) && (uiFrame == null);i++) {
					if(stacks[i].getClassName().contains(".ui.")) { 
					uiFrame = stacks[i];
					}
				}
				// There are no arguments, so the ARGS section is empty.
				clntPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getTemplateNamesForSelf","requestService",(uiFrame != null) ?uiFrame.getClassName() : "NON-UI Class",(uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method",new Long((System.currentTimeMillis() - sTime))});
			}
			
		}
	}


	/**
	 * Updates the status of a request to the new status provided.
	 * @param requestId Request unique identifier
	 * @param status New request status to be updated.
	 * @throws RequestServiceException
	 */
	public void updateRequestStatus(String requestId, String status) throws RequestServiceException {
		// Same context preparation.
		if (ContextManager.getContext() == null) {
			ClientContextSetter.setClientContext();
		}
		String wrappedContext = null;
		try {
			wrappedContext = ContextManager.wrapContext();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long sTime = System.currentTimeMillis();
		try {
          // The status String is forwarded unchanged.
          requestService.updateRequestStatusx(requestId, status, wrappedContext);
        } catch (EJBException ex) {
			// Unchecked causes are rethrown bare.
			Throwable cause = ex.getCause();
			if (cause instanceof RuntimeException) { 
			throw (RuntimeException) cause; }
			throw ex;
		} finally {
			Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
			if (clntPerfLogger.isLoggable(Level.FINE)) {
				StackTraceElement[] stacks = new Exception().getStackTrace();
				StackTraceElement uiFrame = null;
				for(int i=0; (i < stacks.length) && (uiFrame == null);i++) {
					if(stacks[i].getClassName().contains(".ui.")) { 
					uiFrame = stacks[i];
					}
				}
				// Logs requestId and status as {5} and {6}.
				clntPerfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"updateRequestStatus","requestService",(uiFrame != null) ?uiFrame.getClassName() : "NON-UI Class",(uiFrame != null) ? uiFrame.getMethodName() : "NON-UI Method",new Long((System.currentTimeMillis() - sTime)),requestId+"",status+""});
			}
			
		}
	}


    /**
     * Sets the request service that this delegate forwards calls to.
     */
    public void setRequestService(RequestServiceExtended requestService) {
        // This is the only way to make an instance from the default constructor usable. It
        // replaces any reference set by the JNDI constructor.
        this.requestService = requestService;
    }

    /**
     * Restores the transient request service from the Spring bean factory after deserialization.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Restores the non-transient state first. requestService is transient, so it arrives as
        // null and must be set again just below.
        ois.defaultReadObject();
        // The deserialized copy uses the Spring bean "RequestServiceEJB", not the JNDI lookup used
        // by the constructor.
        requestService = SpringBeanFactory.getBean("RequestServiceEJB", RequestServiceExtended.class);
    }

    /**
     * Forwards a certification request search for the given user, with the same context handling,
     * exception unwrapping and timing log as the other delegate methods.
     */
    public List getCertificationRequests(String userId, RequestSearchCriteria requestSearchCriteria,
                                         HashMap options) throws RequestServiceException {
        // Same context preparation.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String wrappedContext = null;
        try {
            wrappedContext = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long sTime = System.currentTimeMillis();
        try {
            // userId, criteria, options and context, in this order.
            return requestService.getCertificationRequestsx(userId,
                    requestSearchCriteria,
                    options,
                    wrappedContext);
        } catch (EJBException ex) {
            // Unchecked causes are rethrown bare.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw ex;
        } finally {
            Logger clntPerfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (clntPerfLogger.isLoggable(Level.FINE)) {
                StackTraceElement[] stacks = new Exception().getStackTrace();
                StackTraceElement uiFrame = null;
                for (int i = 0; (i < stacks.length) && (uiFrame == null); i++) {
                    if (stacks[i].getClassName().contains(".ui.")) {
                        uiFrame = stacks[i];
                    }
                }
                // Logs userId, criteria and options as {5} to {7}.
                clntPerfLogger.log(Level.FINE,
                                   "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                                   new Object[] {
                                       "getCertificationRequests",
                                       "requestService",
                                       (uiFrame != null) ?
                                       uiFrame.getClassName() : "NON-UI Class",
                                       (uiFrame != null) ?
                                       uiFrame.getMethodName() : "NON-UI Method",
                                       new Long((System.currentTimeMillis() -
                                                 sTime)), userId + "",
                                       requestSearchCriteria + "",
                                       options + ""
                                   });
            }

        }
    }
}

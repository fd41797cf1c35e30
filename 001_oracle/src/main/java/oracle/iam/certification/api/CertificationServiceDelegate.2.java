package oracle.iam.certification.api;
import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.iam.certification.exception.CertificationEngineException;
import oracle.iam.certification.exception.CertificationIllegalStateException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.exception.InvalidArgumentException;
import oracle.iam.certification.vo.AppInstCertificationStats;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Client-side delegate for CertificationService: every method sets up a client context if none
 * exists, wraps it into a string, forwards the call to the matching "x" method of
 * certificationService with that string as the last argument, unwraps EJB failures, and logs
 * timing at FINE on the "oracle.iam.clientperf" logger.
 */
public class CertificationServiceDelegate implements CertificationService,  Serializable {
    /**
     * Transient, so it is not carried through serialization; after deserialization it stays null
     * and every method would throw NullPointerException unless something outside this class sets
     * it again.
     */
    private transient CertificationServiceExtended certificationService;




    @Override
    public IdentityCertification reassignItemsPhase1(Long certDefId, String baseDefId, Long certId, Set itemDefIds, Set accountIds,
                                                        Set resourceIds, Set itemIds, String
                                                        toUser) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException {
        // The client context is created only when none is present, so an existing context on this
        // thread is reused and not replaced.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            // If wrapping fails, ctx stays null and the call still goes ahead with a null context
            // string; the failure is only printed, not rethrown.
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Taken after context setup, so the logged time covers the remote call and exception
        // handling but not the context wrapping.
        long $startTimeMillis = System.currentTimeMillis();
        try {
            return certificationService.reassignItemsPhase1x(certDefId, baseDefId, certId, itemDefIds, accountIds, resourceIds, itemIds, toUser, ctx);
        } catch (javax.ejb.EJBException exception) {
            // Only a RuntimeException cause is rethrown bare, so callers see the service's own
            // unchecked exception instead of the container wrapper; checked or absent causes leave
            // the EJBException as it is.
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                // A fresh exception is built only to read the current call stack; this runs only
                // when FINE is enabled, so the cost is not paid on the normal path.
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                // The loop stops at the first frame whose class name contains ".ui.", which is the
                // nearest such caller; if none matches, the log shows "NON-UI Class" and "NON-UI
                // Method".
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // Arguments are joined to "" so that null values print as "null" instead of
                // failing the formatter; the elapsed time is in milliseconds, for example a start
                // of 1000 and an end of 1250 logs TIME:[250].
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]", new Object[]{"reassignItemsPhase1", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certDefId, "" + baseDefId, "" + certId, "" + itemDefIds, "" + accountIds, "" + resourceIds, "" + itemIds, "" + toUser});
            }
        }
    }

    @Override
    public String reassignItemsPhase2(Long certDefId, String baseDefId, Long certId, Set itemDefIds, Set accountIds,
                                       Set resourceIds, Set itemIds,
                                       String
                                               toUser) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            return certificationService.reassignItemsPhase2x(certDefId, baseDefId, certId, itemDefIds, accountIds,
                                                             resourceIds, itemIds, toUser, ctx);
        } catch (javax.ejb.EJBException exception) {
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // The message pattern lists eight argument slots, matching the eight parameters of
                // this method.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]", new Object[]{"reassignItemsPhase2", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certDefId, "" + baseDefId, "" + certId, "" + itemDefIds, "" + accountIds, "" + resourceIds, "" + itemIds, "" + toUser});
            }
        }
    }

    @Override
    public Integer getPhase(Long certDefId, String baseDefId) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            return certificationService.getPhasex(certDefId, baseDefId, ctx);
        } catch (javax.ejb.EJBException exception) {
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                // Only two argument slots are formatted here, matching the two parameters of
                // getPhase.
                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getPhase", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certDefId, "" + baseDefId});
            }
        }
    }

    @Override
    public List getCertificationHistory(Long certDefId, String baseDefId, CertificationConstants.EntityType
                                        entityType, Long roleId, Long userId) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            return certificationService.getCertificationHistoryx(certDefId, baseDefId, entityType, roleId, userId, ctx);
        } catch (javax.ejb.EJBException exception) {
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"getCertificationHistory", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certDefId, "" + baseDefId, "" + entityType, "" + roleId, "" + userId});
            }
        }
    }

    @Override
    public AppInstCertificationStats getAppInstCertificationStats(Long certId,
                                                                   String baseDefId) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            return certificationService.getAppInstCertificationStatsx(certId, baseDefId, ctx);
        } catch (javax.ejb.EJBException exception) {
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"getAppInstCertificationStats", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certId, "" + baseDefId});
            }
        }
    }

    /**
     * Used to fetch the application instances for the given Certifications on Batch Basis
     * @param id
     * @param taskName
     * @param context
     * @param searchCriteria
     * @return List of IDCApplicationInstance objects for the given certification
     */
    @Override
    public List getIDCApplicationInstancesByBatch(Long id, String taskName, PaginationContext context, SearchCriteria

            searchCriteria) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            return certificationService.getIDCApplicationInstancesByBatchx(id, taskName, context, searchCriteria, ctx);
        } catch (javax.ejb.EJBException exception) {
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"getIDCApplicationInstancesByBatch", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + id, "" + taskName, "" + context, "" + searchCriteria});
            }
        }
    }


    /**
     * Used to fetch the appInstAccounts which belong to the current Batch
     *
     * @param id
     * @param taskName
     * @param certId
     * @param context
     * @param searchCriteria
     * @return List of IDCApplicationInstanceAccount objects for the given certification and batch.
     */
    @Override
    public List loadBatchApplicationInstanceAccounts(Long id, String taskName, Long certId, PaginationContext context, SearchCriteria searchCriteria) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            return certificationService.loadBatchApplicationInstanceAccountsx(id, taskName, certId, context,
                                                                              searchCriteria, ctx);
        } catch (javax.ejb.EJBException exception) {
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"loadBatchApplicationInstanceAccounts", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + id, "" + taskName, "" + certId, "" + context, "" + searchCriteria});
            }
        }
    }




    /**
     * Used to fetch the count of IDCApplicationInstanceAccountAttributeValue objects matching the given criteria
     *
     * @param certId
     * @param entityDefinitionId
     * @param entityUserId
     * @param searchCriteria
     * @return Long Count of the IDCApplicationInstanceAccountAttributeValue objects
     */
    @Override
    public Long getFilteredAccountAttributeValueCountByCertification(Long certId, String entityDefinitionId, Long entityUserId, SearchCriteria searchCriteria) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            return certificationService.getFilteredAccountAttributeValueCountByCertificationx(certId,
                                                                                              entityDefinitionId,
                                                                                              entityUserId,
                                                                                              searchCriteria, ctx);
        } catch (javax.ejb.EJBException exception) {
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"getFilteredAccountAttributeValueCountByCertification", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certId, "" + entityDefinitionId, "" + entityUserId, "" + searchCriteria});
            }
        }
    }

    @Override
    public void updateApplicationInstanceCertificationComments(Long certId, String baseDefId, Set entityIds, String
                                                               comment) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            certificationService.updateApplicationInstanceCertificationCommentsx(certId, baseDefId, entityIds, comment, ctx);
        } catch (javax.ejb.EJBException exception) {
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"updateApplicationInstanceCertificationComments", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certId, "" + baseDefId, "" + entityIds, "" + comment});
            }
        }
    }

    @Override
    public void updateApplicationInstanceCertificationComments(Long certId, String baseDefId, SearchCriteria searchCriteria, String comment) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            certificationService.updateApplicationInstanceCertificationCommentsx(certId, baseDefId, searchCriteria,
                                                                                 comment, ctx);
        } catch (javax.ejb.EJBException exception) {
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"updateApplicationInstanceCertificationComments", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certId, "" + baseDefId, "" + searchCriteria, "" + comment});
            }
        }
    }

    @Override
    public void certifyRemainingApplicationInstanceContent(Long certId, String baseDefId, Set skipEntityIds, String
                                                           comment) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String ctx = null;
        try {
            ctx = ContextManager.wrapContext();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long $startTimeMillis = System.currentTimeMillis();
        try {
            certificationService.certifyRemainingApplicationInstanceContentx(certId, baseDefId, skipEntityIds, comment,ctx);
        } catch (javax.ejb.EJBException exception) {
            if (exception.getCause() instanceof RuntimeException) {
                throw (RuntimeException)exception.getCause();
            } else {
                throw exception;
            }
        } finally {
            Logger clientperflogger = Logger.getLogger("oracle.iam.clientperf");
            if (clientperflogger.isLoggable(java.util.logging.Level.FINE)) {
                StackTraceElement stackTraceElement = null;
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                for (int i = 0; i < stackTrace.length && stackTraceElement == null; i++) {
                    if (stackTrace[i].getClassName().contains(".ui.")) {
                        stackTraceElement = stackTrace[i];
                    }
                }

                clientperflogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[]{"certifyRemainingApplicationInstanceContent", "certificationService", (stackTraceElement != null ? stackTraceElement.getClassName() : "NON-UI Class"), (stackTraceElement != null ? stackTraceElement.getMethodName() : "NON-UI Method"), new Long((System.currentTimeMillis() - $startTimeMillis)), "" + certId, "" + baseDefId, "" + skipEntityIds, "" + comment});
            }
        }
    }


}

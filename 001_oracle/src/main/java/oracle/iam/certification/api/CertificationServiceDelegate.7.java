package oracle.iam.certification.api;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.vo.EntitlementCertificationStats;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Delegates certification calls to the extended service, wrapping the current
 * context and logging performance details for each call.
 */
public class CertificationServiceDelegate implements CertificationService, Serializable {

    /**
     * Marked transient, so the service reference is never written out when the delegate is
     * serialized; only the delegate's own state travels.
     */
    private transient CertificationServiceExtended certificationService;

    /**
     * Gets user count for the certification.
     * <p/>
     * @param certificationKey
     * @param reviewerUserKey
     * @param criteria
     * @return Long User count for the certification.
     * @throws CertificationServiceException
     */
    @Override
    public Long getFilteredUserCountByCertification(Long certificationKey,
                                                    String reviewerUserKey,
                                                    SearchCriteria criteria)
            throws CertificationServiceException {

        // A client context is created only when none is bound to the thread, so a caller's
        // existing context is reused rather than replaced.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // The current context is wrapped into an id that is passed to the extended service as the
        // last argument. If wrapping fails, the exception is only printed, ctxId stays null and
        // the service call still goes ahead with a null id.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      // Timing starts after the context setup, so the logged TIME covers only the service call and
      // not the context work above.
      long beforeTime = System.currentTimeMillis();
      try {
        return certificationService
          .getFilteredUserCountByCertificationx(certificationKey, reviewerUserKey, criteria, ctxId);
      } catch (EJBException e) {
        // A runtime cause is rethrown unwrapped, so callers see the original runtime exception
        // rather than the container wrapper. Any other cause, or none, leaves the EJBException
        // itself to propagate. The declared CertificationServiceException is not produced here and
        // can only come straight from the service.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        // This finally block runs on success and on failure alike, so a call that throws is still
        // timed and logged. On the success path the return value is already computed before this
        // block runs.
        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        // The check keeps the stack capture and argument formatting off the normal path; with FINE
        // disabled the finally block costs one logger lookup.
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          // The throwaway exception is used only to read the current call stack. Frame 0 is this
          // method, so the scan goes outward from the delegate toward its callers.
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          // The loop stops at the first frame whose class name contains ".ui.", which is the
          // nearest UI caller. If no frame matches, uiCaller stays null and the placeholder texts
          // are logged instead.
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // The values fill MessageFormat slots in order: {0} and {1} name the API, {2} and {3}
          // the UI caller, {4} the elapsed milliseconds and {5} onward the arguments. For example,
          // arg0 maps to {5} and arg2 maps to {7}. Adding an argument means adding both a slot and
          // an array entry.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                         new Object[] {
                           "getFilteredUserCountByCertification",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + reviewerUserKey + "",
                           "" + criteria + ""
                         });
        }
      }

    }

    /**
     * Certifies specified users.
     * <p/>
     * @param certificationKey
     * @param reviewerUserKey
     * @param certifyUserKeys
     * @param accessDecision
     * @param comments
     * @throws CertificationServiceException
     */
    @Override
    public void certifyUsers(Long certificationKey,
                             String reviewerUserKey,
                             List certifyUserKeys,
                             Integer accessDecision,
                             String comments)
            throws CertificationServiceException {

        // The context handling here follows the same rule as in the other methods: a new client
        // context is set up only when none exists.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrapping failure is printed and not rethrown; the user list is then certified with a
        // null context id.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      // The elapsed time here is measured from this point until the finally block, so it includes
      // any exception path.
      long beforeTime = System.currentTimeMillis();
      try {
        certificationService
          .certifyUsersx(
              certificationKey, reviewerUserKey, certifyUserKeys, accessDecision, comments,  ctxId);
      } catch (EJBException e) {
        // Runtime causes are unwrapped and every other EJBException passes through unchanged, so
        // callers never see the wrapper for a runtime failure.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          // The stack is read in the finally block, so the UI caller search sees the same frames
          // whether the certification succeeded or failed.
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // The five arguments fill slots {5} to {9}. The list prints through its own toString,
          // and a null list prints as "null".
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                         new Object[] {
                           "certifyUsers",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + reviewerUserKey + "",
                           "" + certifyUserKeys + "",
                           "" + accessDecision + "",
                           "" + comments + ""
                         });
        }
      }

    }

    /**
     * Certifies specified users.
     * <p/>
     * @param certificationKey
     * @param reviewerUserKey
     * @param certifyUserKeysWithDecision
     * @param accessDecision
     * @param comments
     * @throws CertificationServiceException
     */
    @Override
    public void certifyUsers(Long certificationKey,
                             String reviewerUserKey,
                             Map certifyUserKeysWithDecision,
                             Integer accessDecision,
                             String comments)
        throws CertificationServiceException{

        // This overload takes a map instead of a list, presumably carrying a decision per user
        // key, and it also passes accessDecision. The context setup is the same as in the list
        // form.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // As elsewhere, a failed wrap still leads to a call with a null context id.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        certificationService
          .certifyUsersx(
              certificationKey,
              reviewerUserKey,
              certifyUserKeysWithDecision,
              accessDecision,
              comments,
              ctxId);
      } catch (EJBException e) {
        // The exception mapping is the same as in the list overload, so both forms surface runtime
        // failures identically.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // The log entry reads "certifyUsers" for both overloads; only the printed arg2 shows
          // whether a list or a map was passed.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                         new Object[] {
                           "certifyUsers",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + reviewerUserKey + "",
                           "" + certifyUserKeysWithDecision + "",
                           "" + accessDecision + "",
                           "" + comments + ""
                         });
        }
      }
    }

    /**
     * Certifies the remaining content for the given users. The reviewer key and comments are
     * forwarded unchanged with the wrapped context id.
     */
    @Override
    public void certifyRemainingUserContent(Long certificationKey,
                                            String reviewerUserKey,
                                            List certifyUserKeys,
                                            String comments)
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrapping failure is printed and the call proceeds with a null ctxId.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        certificationService
          .certifyRemainingUserContentx(certificationKey, reviewerUserKey, certifyUserKeys, comments, ctxId);
      } catch (EJBException e) {
        // Runtime causes are rethrown bare; anything else stays wrapped in the EJBException.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Four arguments fill slots {5} to {8}.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                         new Object[] {
                           "certifyRemainingUserContent",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + reviewerUserKey + "",
                           "" + certifyUserKeys + "",
                           "" + comments + ""
                         });
        }
      }
    }

    /**
     * This is the map form of certifyRemainingUserContent. Unlike certifyUsers, neither form here
     * takes an accessDecision.
     */
    @Override
    public void certifyRemainingUserContent(Long certificationKey,
                                            String reviewerUserKey,
                                            Map certifyUserKeysWithDecision,
                                            String comments)
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrapping failure is only printed and does not stop the call.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        certificationService
          .certifyRemainingUserContentx(
              certificationKey,
              reviewerUserKey,
              certifyUserKeysWithDecision,
              comments,
              ctxId);
      } catch (EJBException e) {
        // The exception mapping matches the list form.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // The API name logged is the same for both overloads; arg2 distinguishes them.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                         new Object[] {
                           "certifyRemainingUserContent",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + reviewerUserKey + "",
                           "" + certifyUserKeysWithDecision + "",
                           "" + comments + ""
                         });
        }

      }
    }

    /**
     * Updates comments for the listed users without recording a decision. The arguments are
     * forwarded in the same order as received.
     */
    @Override
    public void updateUserCertificationComments(Long certificationKey,
                                                String reviewerUserKey,
                                                List userKeys,
                                                String comments)
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrapping failure leaves ctxId null and the update still runs.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        certificationService
          .updateUserCertificationCommentsx(
              certificationKey,
              reviewerUserKey,
              userKeys,
              comments,
              ctxId);
      } catch (EJBException e) {
        // Runtime causes are unwrapped; other EJBExceptions propagate as they are.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // The userKeys list appears as arg2; a large list is printed in full in the log line.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                         new Object[] {
                           "updateUserCertificationComments",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + reviewerUserKey + "",
                           "" + userKeys + "",
                           "" + comments + ""
                         });
        }
      }
    }

    /**
     * Comments are applied to users chosen by userOptions rather than by an explicit key list. The
     * map is passed through without inspection.
     */
    @Override
    public void updateUsersCommentsWithFilter(Long certificationKey,
                                              String reviewerUserKey,
                                              Map userOptions,
                                              String comments)
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrapping failure is printed and the call continues with a null id.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        certificationService
          .updateUsersCommentsWithFilterx(
              certificationKey,
              reviewerUserKey,
              userOptions,
              comments,
              ctxId);
      } catch (EJBException e) {
        // The exception mapping is the same as in the other methods.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // userOptions is logged through the map's toString as arg2.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                         new Object[] {
                           "updateUsersCommentsWithFilter",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + reviewerUserKey + "",
                           "" + userOptions + "",
                           "" + comments + ""
                         });
        }
      }

    }

    /**
     * All nine arguments are forwarded in order, followed by the context id. Null sets or dates
     * are passed through without checks at this layer.
     */
    @Override
    public void certifyUserEntitlements(Long certificationKey,
                                        String userKey,
                                        Long entitlementKey,
                                        Set entitlementInstanceKeys,
                                        Set accountKeys,
                                        Set resourceKeys,
                                        Integer accessStatusKey,
                                        Date anticipatedUpdateDate,
                                        String comments)
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrapping failure is printed and the certification is still sent with a null ctxId.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        certificationService
          .certifyUserEntitlementsx(
              certificationKey,
              userKey,
              entitlementKey,
              entitlementInstanceKeys,
              accountKeys,
              resourceKeys,
              accessStatusKey,
              anticipatedUpdateDate,
              comments,
              ctxId);
      } catch (EJBException e) {
        // Runtime causes surface unwrapped; other EJBExceptions propagate unchanged.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // This is the widest entry: nine arguments fill slots {5} to {13}. For example, comments
          // is arg8 and maps to {13}.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  arg8:{13}  ]",
                         new Object[] {
                           "certifyUserEntitlements",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + userKey + "",
                           "" + entitlementKey + "",
                           "" + entitlementInstanceKeys + "",
                           "" + accountKeys + "",
                           "" + resourceKeys +"",
                           "" + accessStatusKey + "",
                           "" + anticipatedUpdateDate + "",
                           "" + comments + ""
                         });
        }
      }

    }

    /**
     * Takes incompletePeriodEnd in place of an access status and comments. It is forwarded as is.
     */
    @Override
    public void approveUserEntitlements(Long certificationKey,
                                        String userKey,
                                        Long entitlementKey,
                                        Set entitlementInstanceKeys,
                                        Set accountKeys,
                                        Set resourceKeys,
                                        Date incompletePeriodEnd)
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrapping failure does not stop the approval; ctxId stays null.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        certificationService
          .approveUserEntitlementsx(
              certificationKey,
              userKey,
              entitlementKey,
              entitlementInstanceKeys,
              accountKeys,
              resourceKeys,
              incompletePeriodEnd,
              ctxId);
      } catch (EJBException e) {
        // The exception mapping is the same as in the other methods.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Seven arguments fill slots {5} to {11}; incompletePeriodEnd prints through Date's
          // toString, or as "null".
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
                         new Object[] {
                           "approveUserEntitlements",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + userKey + "",
                           "" + entitlementKey + "",
                           "" + entitlementInstanceKeys + "",
                           "" + accountKeys + "",
                           "" + resourceKeys +"",
                           "" + incompletePeriodEnd + ""
                         });
        }
      }

    }

    /**
     * Has the same key sets as approveUserEntitlements but carries comments instead of a date.
     */
    @Override
    public void updateUserEntitlementComments(Long certificationKey,
                                              String userKey,
                                              Long entitlementKey,
                                              Set entitlementInstanceKeys,
                                              Set accountKeys,
                                              Set resourceKeys,
                                              String comments)
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrapping failure is printed and the update still runs.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        certificationService
          .updateUserEntitlementCommentsx(
              certificationKey,
              userKey,
              entitlementKey,
              entitlementInstanceKeys,
              accountKeys,
              resourceKeys,
              comments,
              ctxId);
      } catch (EJBException e) {
        // Runtime causes are unwrapped; others stay wrapped.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Seven arguments fill slots {5} to {11}, with comments as arg6.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  ]",
                         new Object[] {
                           "updateUserEntitlementComments",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + userKey + "",
                           "" + entitlementKey + "",
                           "" + entitlementInstanceKeys + "",
                           "" + accountKeys + "",
                           "" + resourceKeys +"",
                           "" + comments + ""
                         });
        }
      }

    }

    /**
     * Returns the statistics object from the service as is; the timing in the finally block is
     * recorded after the return value has been obtained.
     */
    @Override
    public EntitlementCertificationStats getEntitlementCertificationStats(Long certificationKey, String reviewerUserKey) 
        throws CertificationServiceException {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

      String ctxId = null;
      try {
        // A wrapping failure leaves ctxId null for the stats query.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        return certificationService
          .getEntitlementCertificationStatsx(certificationKey, reviewerUserKey, ctxId);
      } catch (EJBException e) {
        // Runtime causes are rethrown bare; other EJBExceptions propagate.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // Only two arguments are logged, in slots {5} and {6}.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
                         new Object[] {
                           "getEntitlementCertificationStats",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certificationKey + "",
                           "" + reviewerUserKey + ""
                         });
        }
      }

    }

    /**
     * This method declares no checked exception, so only runtime failures, including unwrapped
     * EJBException causes, reach the caller. The page and criteria are forwarded unchanged.
     */
    @Override
    public List getIDCEntitlementsByBatch(Long certKey, String userKey, PaginationContext page, SearchCriteria criteria) {

        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
      String ctxId = null;
      try {
        // A wrapping failure is printed and the batch query proceeds with a null ctxId.
        ctxId = ContextManager.wrapContext();
      } catch (Exception exc) {
        exc.printStackTrace();
      }

      long beforeTime = System.currentTimeMillis();
      try {
        return certificationService
          .getIDCEntitlementsByBatchx(certKey, userKey, page, criteria, ctxId);
      } catch (EJBException e) {
        // Runtime causes surface unwrapped; any other EJBException propagates as is.
        if(e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
        } else {
            throw e;
        }
      } finally {

        Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
        if (perfLogger.isLoggable(Level.FINE)) {

          // Find nearest caller in UI layer.
          StackTraceElement uiCaller = null;
          StackTraceElement[] trace = (new Exception()).getStackTrace();
          for (int i = 0; i < trace.length && uiCaller == null; i++) {
            if (trace[i].getClassName().contains(".ui.")) {
              uiCaller = trace[i];
            }
          }

          // The page and criteria are logged through their toString as arg2 and arg3.
          perfLogger.log(Level.FINE,
                         "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                         new Object[] {
                           "getIDCEntitlementsByBatch",
                           "certificationService",
                           (uiCaller != null? uiCaller.getClassName() : "NON-UI Class"),
                           (uiCaller != null? uiCaller.getMethodName() : "NON-UI Method"),
                           (System.currentTimeMillis() - beforeTime),
                           "" + certKey + "",
                           "" + userKey + "",
                           "" + page + "",
                           "" + criteria + ""
                         });
        }
      }
    }

}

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
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Client-side delegate for the certification service: each method ensures a client context, wraps
 * it, forwards to the matching "x" method on the extended service with the wrapped context
 * appended, unwraps EJB failures, and logs timing at FINE.
 */
public class CertificationServiceDelegate implements CertificationService, Serializable {

  /**
   * Transient, so serializing the delegate drops the service reference; after deserialization it
   * is null and every call would fail with NullPointerException until it is set again.
   */
  private transient CertificationServiceExtended certificationService;

  public Long getUserCertPh2Pg1ItemCount(Long jobHistoryKey,
                                         String identityField,
                                         SearchCriteria searchCriteria) throws CertificationServiceException {
    // A client context is created only when none is bound to this thread, so an existing caller
    // context is kept and reused rather than replaced.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      // The current context is serialized into a string and passed as the last argument of every
      // remote call, because the remote side receives it only through that parameter.
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      // A failure to wrap the context is printed and swallowed, so the remote call still goes
      // ahead with a null context string instead of aborting the request.
      ec.printStackTrace();
    }
    // Start time for the perf log; the elapsed time is measured in finally, so it is recorded even
    // when the call throws.
    long __trt = System.currentTimeMillis();
    try {
      return certificationService.getUserCertPh2Pg1ItemCountx(jobHistoryKey,
                                                              identityField,
                                                              searchCriteria,
                                                              __xctxStr);
    } catch (EJBException ee) {
      // The remote call wraps failures in EJBException, so an unchecked cause is unwrapped and
      // rethrown as is, letting callers catch the real runtime type; a checked or absent cause
      // leaves the EJBException itself to propagate.
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        // A non-runtime cause cannot be rethrown from here without changing the declared throws
        // clause, so the wrapper is rethrown unchanged.
        throw ee;
      }
    } finally {
      // Logging lives in finally so it runs on success and on every failure path; anything thrown
      // here would replace the original exception.
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        // A throwaway Exception is created only to read the current call stack; this is costly,
        // which is why it sits inside the FINE level check and never runs when perf logging is
        // off.
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          // Only the first stack frame whose class name contains ".ui." is kept, so the log names
          // the nearest UI caller rather than the outermost one; if no frame matches, the "NON-UI"
          // placeholders are logged instead.
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // The arg placeholders must stay in step with the array: indices 0 to 4 are fixed API, UI
        // and time fields and the method arguments start at index 5, so with three arguments the
        // highest placeholder is {7}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                       new Object[]{"getUserCertPh2Pg1ItemCount",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + identityField,
                                    "" + searchCriteria});
      }
    }
  }

  /**
   * Records one decision for the given item, item content and entitlement instance key sets; the
   * call returns nothing, so success shows only as the absence of an exception.
   */
  public void certifyUserCertPh2Pg1Items(Long jobHistoryKey,
                                         String identityField, Set itemKeys,
                                         Set itemContentKeys,
                                         Set entitlementInstanceKeys,
                                         Integer decision, Date decisionDate,
                                         String decisionUser) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      certificationService.certifyUserCertPh2Pg1Itemsx(jobHistoryKey,
                                                       identityField, itemKeys,
                                                       itemContentKeys,
                                                       entitlementInstanceKeys,
                                                       decision,
                                                       decisionDate,
                                                       decisionUser, __xctxStr);
      // The finally block still runs after this return, so the perf entry is written for
      // successful decision calls too.
      return;
    } catch (EJBException ee) {
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Eight arguments, so placeholders run from {5} to {12}; adding a parameter needs both a
        // new placeholder and a new array entry.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]",
                       new Object[]{"certifyUserCertPh2Pg1Items",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + identityField,
                                    "" + itemKeys, "" + itemContentKeys,
                                    "" + entitlementInstanceKeys, "" + decision,
                                    "" + decisionDate, "" + decisionUser});
      }
    }
  }


  /**
   * Applies one decision to the remaining item content selected by the grouping and key sets; the
   * delegate passes the sets on unchanged and does not check them for null or empty.
   */
  public void certifyRemainingUserCertPh2Pg1ItemContent(Long jobHistoryKey,
                                                        String identityField,
                                                        Set groupBy,
                                                        Set itemKeys,
                                                        Set itemContentKeys,
                                                        Integer decision,
                                                        Date decisionDate,
                                                        String decisionUser) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      certificationService.certifyRemainingUserCertPh2Pg1ItemContentx(jobHistoryKey,
                                                                      identityField,
                                                                      groupBy,
                                                                      itemKeys,
                                                                      itemContentKeys,
                                                                      decision,
                                                                      decisionDate,
                                                                      decisionUser,
                                                                      __xctxStr);
      return;
    } catch (EJBException ee) {
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  arg6:{11}  arg7:{12}  ]",
                       new Object[]{"certifyRemainingUserCertPh2Pg1ItemContent",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + identityField,
                                    "" + groupBy, "" + itemKeys,
                                    "" + itemContentKeys, "" + decision,
                                    "" + decisionDate, "" + decisionUser});
      }
    }
  }

  /**
   * Unlike the other methods this declares no checked exception, so only runtime and EJB
   * exceptions can reach the caller.
   */
  public Map getUserRiskSummary(Long jobHistoryKey, String identityField,
                                Long identityKey) {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      return certificationService.getUserRiskSummaryx(jobHistoryKey,
                                                      identityField,
                                                      identityKey, __xctxStr);
    } catch (EJBException ee) {
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                       new Object[]{"getUserRiskSummary",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + identityField,
                                    "" + identityKey});
      }
    }
  }

  /**
   * Returns one page of user items as a raw List; paging is controlled entirely by the pagination
   * object passed through.
   */
  public List
    getUserCertPh2Pg2UserItemList(Long jobHistoryKey, String identityField,
                                  Long itemStatusKey,
                                  PaginationContext pagination,
                                  SearchCriteria searchCriteria) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      return certificationService.getUserCertPh2Pg2UserItemListx(jobHistoryKey,
                                                                 identityField,
                                                                 itemStatusKey,
                                                                 pagination,
                                                                 searchCriteria,
                                                                 __xctxStr);
    } catch (EJBException ee) {
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                       new Object[]{"getUserCertPh2Pg2UserItemList",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + identityField,
                                    "" + itemStatusKey, "" + pagination,
                                    "" + searchCriteria});
      }
    }
  }

  /**
   * Count counterpart of the user item list; it takes no pagination, so it counts all items that
   * match the same search criteria.
   */
  public Long getUserCertPh2Pg2UserItemCount(Long jobHistoryKey,
                                             String identityField,
                                             Long itemStatusKey,
                                             SearchCriteria searchCriteria) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      return certificationService.getUserCertPh2Pg2UserItemCountx(jobHistoryKey,
                                                                  identityField,
                                                                  itemStatusKey,
                                                                  searchCriteria,
                                                                  __xctxStr);
    } catch (EJBException ee) {
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                       new Object[]{"getUserCertPh2Pg2UserItemCount",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + identityField,
                                    "" + itemStatusKey, "" + searchCriteria});
      }
    }
  }

  /**
   * Returns one page of account items for the given item status; the result type is a raw List, so
   * element types are not checked here.
   */
  public List getUserCertPh2Pg2AppInstanceAccountItemList(Long jobHistoryKey,
                                                          String identityField,
                                                          Long itemStatusKey,
                                                          PaginationContext pagination,
                                                          SearchCriteria searchCriteria) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      return certificationService.getUserCertPh2Pg2AppInstanceAccountItemListx(jobHistoryKey,
                                                                               identityField,
                                                                               itemStatusKey,
                                                                               pagination,
                                                                               searchCriteria,
                                                                               __xctxStr);
    } catch (EJBException ee) {
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                       new Object[]{"getUserCertPh2Pg2AppInstanceAccountItemList",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + identityField,
                                    "" + itemStatusKey, "" + pagination,
                                    "" + searchCriteria});
      }
    }
  }

  /**
   * Count counterpart of the account item list, using the same filters without pagination.
   */
  public Long getUserCertPh2Pg2AppInstanceAccountItemCount(Long jobHistoryKey,
                                                           String identityField,
                                                           Long itemStatusKey,
                                                           SearchCriteria searchCriteria) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      return certificationService.getUserCertPh2Pg2AppInstanceAccountItemCountx(jobHistoryKey,
                                                                                identityField,
                                                                                itemStatusKey,
                                                                                searchCriteria,
                                                                                __xctxStr);
    } catch (EJBException ee) {
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                       new Object[]{"getUserCertPh2Pg2AppInstanceAccountItemCount",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + identityField,
                                    "" + itemStatusKey, "" + searchCriteria});
      }
    }
  }

  /**
   * Returns one page of entitlement assignment items; arguments are forwarded as they are, with no
   * validation in the delegate.
   */
  public List getUserCertPh2Pg2EntDefinitionEntAssignItemList(Long jobHistoryKey,
                                                              String identityField,
                                                              Long itemStatusKey,
                                                              PaginationContext pagination,
                                                              SearchCriteria searchCriteria) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      return certificationService.getUserCertPh2Pg2EntDefinitionEntAssignItemListx(jobHistoryKey,
                                                                                   identityField,
                                                                                   itemStatusKey,
                                                                                   pagination,
                                                                                   searchCriteria,
                                                                                   __xctxStr);
    } catch (EJBException ee) {
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                       new Object[]{"getUserCertPh2Pg2EntDefinitionEntAssignItemList",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + identityField,
                                    "" + itemStatusKey, "" + pagination,
                                    "" + searchCriteria});
      }
    }
  }

  /**
   * Count counterpart of the entitlement assignment item list, using the same filters without
   * pagination.
   */
  public Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(Long jobHistoryKey,
                                                               String identityField,
                                                               Long itemStatusKey,
                                                               SearchCriteria searchCriteria) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      return certificationService.getUserCertPh2Pg2EntDefinitionEntAssignItemCountx(jobHistoryKey,
                                                                                    identityField,
                                                                                    itemStatusKey,
                                                                                    searchCriteria,
                                                                                    __xctxStr);
    } catch (EJBException ee) {
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                       new Object[]{"getUserCertPh2Pg2EntDefinitionEntAssignItemCount",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + identityField,
                                    "" + itemStatusKey, "" + searchCriteria});
      }
    }
  }

  /**
   * Returns one batch of users for the job history key, grouped by the given field; the batch size
   * comes from the pagination argument.
   */
  public List getIDCUsersByBatch(Long jobHistoryKey, String groupBy,
                                 PaginationContext pagination,
                                 SearchCriteria searchCriteria) throws CertificationServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String __xctxStr = null;
    try {
      __xctxStr = ContextManager.wrapContext();
    } catch (Exception ec) {
      ec.printStackTrace();
    }
    long __trt = System.currentTimeMillis();
    try {
      return certificationService.getIDCUsersByBatchx(jobHistoryKey, groupBy,
                                                      pagination,
                                                      searchCriteria,
                                                      __xctxStr);
    } catch (EJBException ee) {
      if (ee.getCause() instanceof RuntimeException) {
        throw (RuntimeException) ee.getCause();
      } else {
        throw ee;
      }
    } finally {
      Logger perfLogger =
        Logger.getLogger("oracle.iam.clientperf");
      if (perfLogger.isLoggable(Level.FINE)) {
        StackTraceElement[] __uitrac =
          new Exception().getStackTrace();
        StackTraceElement __uimet = null;
        for (int j = 0;
             j < __uitrac.length && __uimet == null; j++) {
          if (__uitrac[j].getClassName().contains(".ui.")) {
            __uimet = __uitrac[j];
          }
        }
        // Four arguments, so the placeholders end at {8}.
        perfLogger.log(Level.FINE,
                       "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",
                       new Object[]{"getIDCUsersByBatch",
                                    "certificationService",
                                    (__uimet !=
                                     null ? __uimet.getClassName() : "NON-UI Class"),
                                    (__uimet !=
                                     null ? __uimet.getMethodName() : "NON-UI Method"),
                                    (new Long(System.currentTimeMillis() -
                                              __trt)),
                                    "" + jobHistoryKey, "" + groupBy,
                                    "" + pagination, "" + searchCriteria});
      }
    }
  }

}

package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDataObjectNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.tcResultSet;
import com.selmedor.xl.vo.DataObjectPermissions;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.SpringBeanFactory;

/**
 * Delegate that forwards group operation calls to the extended interface,
 * wrapping each call with context handling and performance logging.
 */
public class tcGroupOperationsIntfDelegate
    implements tcGroupOperationsIntf, Serializable {

    /**
     * Transient, so it is not written out with the delegate; readObject refills it from the bean
     * factory. Every public method dereferences it without a null check, so it must be set through
     * the setter or by deserialization before any call.
     */
    private transient tcGroupOperationsIntfExtended tcGroupOperationsIntf;

    /**
     * Injection point for the target; it replaces any earlier target, including one set by
     * readObject.
     */
    public void settcGroupOperationsIntf(
        tcGroupOperationsIntfExtended tcGroupOperationsIntfBean) {
        this.tcGroupOperationsIntf = tcGroupOperationsIntfBean;
    }

    /**
     * Forwards to getAllMembersx with the wrapped context appended as the last argument; paging
     * and sort arguments pass through unchanged. The result is whatever the target returned.
     */
    public tcResultSet getAllMembers(long groupKey, int startRow, int maxRows,
                                     String attrName, boolean asc) throws tcAPIException,
                                                                          tcGroupNotFoundException,
                                                                          tcAPIException {
        tcResultSet result = null;
        // A client context has to exist before it can be wrapped, so one is created only when the
        // thread has none; an existing context is kept as it is.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        // If wrapping fails, the stack trace is printed and ctx stays null; the call still goes
        // ahead and passes the null context to the target.
        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Timing starts after context setup, so the logged TIME covers the forwarded call but not
        // the wrapping.
        long start = System.currentTimeMillis();
        try {
          result =
              this.tcGroupOperationsIntf.getAllMembersx(groupKey, startRow, maxRows, attrName,
                                                        asc, ctx);
        } catch (EJBException ae) {
          // The container wraps runtime failures in EJBException; rethrowing the cause gives
          // callers the original runtime exception. An EJBException whose cause is checked or null
          // is rethrown unchanged. Declared checked exceptions are not caught here and reach the
          // caller directly.
          if (ae.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ae.getCause();
          } else {
              throw ae;
          }
        } finally {
          // Runs whether the call returned or threw, so failed calls are timed and logged too; on
          // failure the log entry is written before the exception leaves the method.
          Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
          // The level check keeps the stack capture and string building off the normal path; at
          // any level above FINE nothing inside runs.
          if (perfLog.isLoggable(Level.FINE)) {
              /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
              StackTraceElement ea[] = new Exception().getStackTrace();
              StackTraceElement uiStack = null;
              // The loop stops at the first match, which is the frame nearest this call, so the
              // innermost class whose name contains ".ui." is reported, not the outermost one.
              for (int i = 0; i < ea.length && uiStack == null; i++) {
                  if (ea[i].getClassName().contains(".ui.")) {
                      uiStack = ea[i];
                  }
              }
              // The Object[] order must match the numbered placeholders: {0} to {4} are fixed,
              // then one slot per argument in declaration order. TIME is a millisecond difference,
              // e.g. start 1000 and end 1250 logs 250. The "" + prefix turns a null argument into
              // the text "null" instead of failing.
              perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "getAllMembers",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupKey, "" + startRow,
                    "" + maxRows, "" + attrName, "" + asc });
          }
        }
      return result;
    }

  /**
   * Same forwarding pattern as getAllMembers; nothing is returned, so only groupKey is logged.
   */
  public void removeAllMembers(long groupKey) throws tcGroupNotFoundException,
                                                         tcAPIException, tcAPIException {
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        this.tcGroupOperationsIntf.removeAllMembersx(groupKey, ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
            */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "removeAllMembers",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupKey });
        }
    }
  }

  /**
   * The permission array is forwarded as is. tcBulkException and the other declared checked
   * exceptions are not caught and reach the caller directly.
   */
  public void updateObjectPermissions(long groupKey,
                                      DataObjectPermissions[] objectPermData) throws tcAPIException,
                                                                                        tcGroupNotFoundException,
                                                                                        tcDataObjectNotFoundException,
                                                                                        tcBulkException,
                                                                                        tcAPIException {
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        this.tcGroupOperationsIntf.updateObjectPermissionsx(groupKey, objectPermData, ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            // objectPermData is an array, so "" + logs its identity string, not the permission
            // entries.
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "updateObjectPermissions",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupKey,
                    "" + objectPermData });
        }
    }
  }

  /**
   * Forwards the criteria map and user group key; the map is logged through its toString.
   */
  public tcResultSet findUnAssignedGroups(Map groupCriteria,
                                          long userGroupKey) throws tcAPIException,
                                              tcAPIException {
      tcResultSet result = null;
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        result =
            this.tcGroupOperationsIntf.findUnAssignedGroupsx(groupCriteria, userGroupKey, ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "findUnAssignedGroups",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupCriteria,
                    "" + userGroupKey });
        }
    }
      return result;
    }

  /**
   * This overload has no paging arguments. It logs under the same API name as the paged overload,
   * so the two are told apart in the log only by the number of ARGS.
   */
  public tcResultSet getAllMemberUsersAndGroups(long groupKey) throws tcGroupNotFoundException,
                                                                              tcAPIException,
                                                                              tcAPIException {
      tcResultSet result = null;
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        result = this.tcGroupOperationsIntf.getAllMemberUsersAndGroupsx(groupKey, ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "getAllMemberUsersAndGroups",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupKey });
        }
    }
      return result;
    }

  /**
   * Paged overload; all five arguments are forwarded and logged in declaration order, then the
   * context is appended.
   */
  public tcResultSet getAllMemberUsersAndGroups(long groupKey,
                                                int startRow, int maxRows,
                                                String attrName,
                                                boolean asc) throws tcAPIException,
                                                                    tcGroupNotFoundException,
                                                                    tcAPIException {
      tcResultSet result = null;
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        result =
            this.tcGroupOperationsIntf.getAllMemberUsersAndGroupsx(groupKey, startRow, maxRows,
                                                                   attrName, asc, ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[] { "getAllMemberUsersAndGroups",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupKey,
                    "" + startRow, "" + maxRows, "" + attrName, "" + asc });
        }
    }
      return result;
    }

  /**
   * Forwards filter, column list, paging and sort order to findGroupsFilteredx in the same order,
   * followed by the context.
   */
  public tcResultSet findGroupsFiltered(Map groupCriteria,
                                        String[] attrsToReturn,
                                        int startRow,
                                        int numOfRecords,
                                        String[] orderByAttrNames,
                                        boolean sortAscending) throws tcAPIException,
                                                                         tcAPIException {
      tcResultSet result = null;
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        result =
            this.tcGroupOperationsIntf.findGroupsFilteredx(groupCriteria, attrsToReturn,
                                                           startRow, numOfRecords,
                                                           orderByAttrNames, sortAscending,
                                                           ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            // attrsToReturn and orderByAttrNames are arrays, so the log shows their identity
            // strings rather than the attribute names; groupCriteria is logged through its own
            // toString.
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  arg5:{10}  ]", new Object[] { "findGroupsFiltered",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start, "" + groupCriteria,
                    "" + attrsToReturn, "" + startRow, "" + numOfRecords,
                    "" + orderByAttrNames, "" + sortAscending });
        }
    }
      return result;
    }

    /**
     * Even this no-argument getter goes through context setup, error unwrapping and timing; ARGS
     * is empty in its log entry.
     */
    public String getName() throws tcAPIException {
        String result = null;
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try {
          result = this.tcGroupOperationsIntf.getNamex(ctx);
        } catch (EJBException ae) {
          if (ae.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ae.getCause();
          } else {
              throw ae;
          }
        } finally {
          Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
          if (perfLog.isLoggable(Level.FINE)) {
              /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
              StackTraceElement ea[] = new Exception().getStackTrace();
              StackTraceElement uiStack = null;
              for (int i = 0; i < ea.length && uiStack == null; i++) {
                  if (ea[i].getClassName().contains(".ui.")) {
                      uiStack = ea[i];
                  }
              }
              perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "getName",
                      "tcGroupOperationsIntf",
                      uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                      uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                      System.currentTimeMillis() - start });
          }
      }
        return result;
    }

  /**
   * close is forwarded like any other call, with context setup first. An EJBException from the
   * target still propagates, so callers cannot count on close finishing quietly.
   */
  public void close() {
      if (ContextManager.getContext() == null) {
          ClientContextSetter.setClientContext();
      }
      String ctx = null;
      try {
        ctx = ContextManager.wrapContext();
      } catch (Exception e) {
        e.printStackTrace();
      }
      long start = System.currentTimeMillis();
      try {
        this.tcGroupOperationsIntf.closex(ctx);
      } catch (EJBException ae) {
        if (ae.getCause() instanceof RuntimeException) {
              throw (RuntimeException) ae.getCause();
        } else {
            throw ae;
        }
      } finally {
        Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
        if (perfLog.isLoggable(Level.FINE)) {
            /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
            StackTraceElement ea[] = new Exception().getStackTrace();
            StackTraceElement uiStack = null;
            for (int i = 0; i < ea.length && uiStack == null; i++) {
                if (ea[i].getClassName().contains(".ui.")) {
                    uiStack = ea[i];
                }
            }
            perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[] { "close",
                    "tcGroupOperationsIntf",
                    uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                    uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                    System.currentTimeMillis() - start });
        }
    }
  }

    /**
     * The locale setters each forward one value with the context; a null value is passed on and
     * logged as "null".
     */
    public void setCountry(String country) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try {
          this.tcGroupOperationsIntf.setCountryx(country, ctx);
        } catch (EJBException ae) {
          if (ae.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ae.getCause();
          } else {
              throw ae;
          }
        } finally {
          Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
          if (perfLog.isLoggable(Level.FINE)) {
              /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
              StackTraceElement ea[] = new Exception().getStackTrace();
              StackTraceElement uiStack = null;
              for (int i = 0; i < ea.length && uiStack == null; i++) {
                  if (ea[i].getClassName().contains(".ui.")) {
                      uiStack = ea[i];
                  }
              }
              perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setCountry",
                      "tcGroupOperationsIntf",
                      uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                      uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                      System.currentTimeMillis() - start, "" + country });
          }
      }
    }

    /**
     * Same pattern as setCountry, for the language value.
     */
    public void setLanguage(String language) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try {
          this.tcGroupOperationsIntf.setLanguagex(language, ctx);
        } catch (EJBException ae) {
          if (ae.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ae.getCause();
          } else {
              throw ae;
          }
        } finally {
          Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
          if (perfLog.isLoggable(Level.FINE)) {
              /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
              StackTraceElement ea[] = new Exception().getStackTrace();
              StackTraceElement uiStack = null;
              for (int i = 0; i < ea.length && uiStack == null; i++) {
                  if (ea[i].getClassName().contains(".ui.")) {
                      uiStack = ea[i];
                  }
              }
              perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setLanguage",
                      "tcGroupOperationsIntf",
                      uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                      uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                      System.currentTimeMillis() - start, "" + language });
          }
      }
    }

    /**
     * Same pattern as setCountry, for the variant value.
     */
    public void setVariant(String variant) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String ctx = null;
        try {
          ctx = ContextManager.wrapContext();
        } catch (Exception e) {
          e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        try {
          this.tcGroupOperationsIntf.setVariantx(variant, ctx);
        } catch (EJBException ae) {
          if (ae.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ae.getCause();
          } else {
              throw ae;
          }
        } finally {
          Logger perfLog = Logger.getLogger("oracle.iam.clientperf");
          if (perfLog.isLoggable(Level.FINE)) {
              /*
                 For logging purpose, it is required to get UI class and corresponding method.
                 So, for that purpose, we create new exception for whenever this API is being
                 called and iterate the call stack for specific requirement. We do it only
                 when application has logging level fine to log performance data.
               */
              StackTraceElement ea[] = new Exception().getStackTrace();
              StackTraceElement uiStack = null;
              for (int i = 0; i < ea.length && uiStack == null; i++) {
                  if (ea[i].getClassName().contains(".ui.")) {
                      uiStack = ea[i];
                  }
              }
              perfLog.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "setVariant",
                      "tcGroupOperationsIntf",
                      uiStack != null ? uiStack.getClassName() : "NON-UI Class",
                      uiStack != null ? uiStack.getMethodName() : "NON-UI Method",
                      System.currentTimeMillis() - start, "" + variant });
          }
      }
    }

    /**
     * Restores the delegate target after deserialization. The field is transient, so default
     * reading leaves it null and every forwarding method would then fail with a
     * NullPointerException; the bean is looked up again by name instead.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        // Non-transient state is read first, as the default serialized form requires, before the
        // transient target is assigned.
        stream.defaultReadObject();
        this.tcGroupOperationsIntf =
                (tcGroupOperationsIntfExtended) SpringBeanFactory.getBean("tcGroupOperationsIntfEJB",
                                                                          tcGroupOperationsIntfExtended.class);
    }
}

package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateGroupException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcMemberGroupNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import java.io.Serializable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;

/**
 * Client-side delegate for group operations. Every public method takes the same steps: make sure a
 * client context exists, wrap it into a string, and forward to the matching "x" method with that
 * string appended. It then unwraps runtime failures from the EJB layer and times the call for the
 * performance log.
 */
public class tcGroupOperationsIntfDelegate
  implements tcGroupOperationsIntf, Serializable
{
  /**
   * Every forwarded call goes to this target. Being transient, it is not written out when this
   * delegate is serialized, so a deserialized copy holds null here until it is assigned again.
   */
  private transient tcGroupOperationsIntfExtended tcGroupOperationsIntf;

  /**
   * Forwards to decreaseMemberUserPriorityx. Both keys appear in the performance log as arg0 and
   * arg1.
   */
  @Override
  public void decreaseMemberUserPriority(long groupKey, long userKey)
    throws tcAPIException, tcUserNotFoundException, tcGroupNotFoundException, tcAPIException
  {
    // A client context is created only when none is current, so a context the caller already set
    // up is kept as is. This must run before wrapContext, which packs the current context.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      // The wrapped string travels as the last argument of the forwarded call.
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The clock starts after context setup, so TIME covers only the forwarded call and the
    // exception handling around it. For example, a start of 1000 ms and a finish of 1042 ms logs
    // TIME:[42].
    long __time1__ = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.decreaseMemberUserPriorityx(groupKey, userKey, ctx);
    } catch (EJBException e) {
      // The EJB layer wraps runtime exceptions thrown by the bean. Rethrowing the cause gives
      // callers the original type instead of EJBException.
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      // A checked or absent cause leaves the EJBException itself to propagate. Checked API
      // exceptions such as tcAPIException are not caught here and pass straight through.
      throw e;
    } finally {
      // This runs in finally, so the timing line is written whether the call returns or throws.
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      // The stack walk and argument array are built only when FINE is enabled. With the logger
      // off, the cost is one level check.
      if (perf.isLoggable(Level.FINE)) {
        // This exception is never thrown; it only captures the current call stack. Frame 0 is this
        // method, whose package has no ".ui." segment, so it cannot match.
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        // first caller frame from a UI package, if any
        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          // A package segment named ui matches anywhere in the class name, so "a.ui.B" matches but
          // "a.uix.B" does not.
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        // Placeholders {0} to {6} line up with the array: method name, interface name, UI class
        // and method (or the NON-UI fallbacks), elapsed milliseconds, then the arguments. The "" +
        // form turns each argument into text, and a null reference prints as "null".
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
          new Object[] { "decreaseMemberUserPriority", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + userKey });
      }
    }
  }

  /**
   * Forwards to getAllMemberUsersx. Only groupKey is logged.
   */
  @Override
  public tcResultSet getAllMemberUsers(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAllMemberUsersx(groupKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "getAllMemberUsers", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey });
      }
    }
  }

  /**
   * This is the paged and sorted variant. All five arguments are logged as arg0 to arg4, and a
   * null sortBy shows as "null".
   */
  @Override
  public tcResultSet getAllMemberUsers(long groupKey, int startRow, int pageSize, String sortBy, boolean ascending)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      // startRow, pageSize, sortBy and ascending reach the target unchanged. No range or null
      // check is made here.
      return this.tcGroupOperationsIntf.getAllMemberUsersx(groupKey, startRow, pageSize, sortBy, ascending, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        // Placeholders run to {9}. An array entry with no placeholder is left out of the line, and
        // a placeholder with no entry prints as written, so pattern and array must change
        // together.
        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
          new Object[] { "getAllMemberUsers", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + startRow, "" + pageSize,
            "" + sortBy, "" + ascending });
      }
    }
  }

  /**
   * Forwards to getMemberGroupsx. Only groupKey is logged.
   */
  @Override
  public tcResultSet getMemberGroups(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getMemberGroupsx(groupKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "getMemberGroups", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey });
      }
    }
  }

  /**
   * Forwards to decreaseMemberGroupPriorityx, with memberKey logged as arg1.
   */
  @Override
  public void decreaseMemberGroupPriority(long groupKey, long memberKey)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.decreaseMemberGroupPriorityx(groupKey, memberKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
          new Object[] { "decreaseMemberGroupPriority", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + memberKey });
      }
    }
  }

  /**
   * The filter map reaches the target unchanged and is logged through its toString, so a large
   * filter makes a long log line. A null filter prints as "null".
   */
  @Override
  public tcResultSet getUnassignedMemberGroups(long groupKey, Map filter)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getUnassignedMemberGroupsx(groupKey, filter, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
          new Object[] { "getUnassignedMemberGroups", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + filter });
      }
    }
  }

  /**
   * Follows the same pattern as getUnassignedMemberGroups, forwarding to
   * getUnassignedMemberUsersx.
   */
  @Override
  public tcResultSet getUnassignedMemberUsers(long groupKey, Map filter)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getUnassignedMemberUsersx(groupKey, filter, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
          new Object[] { "getUnassignedMemberUsers", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + filter });
      }
    }
  }

  /**
   * Returns the long produced by createGroupx. The whole attributes map is written to the FINE log
   * through its toString.
   */
  @Override
  public long createGroup(Map attributes)
    throws tcAPIException, tcDuplicateGroupException, tcInvalidAttributeException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.createGroupx(attributes, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "createGroup", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + attributes });
      }
    }
  }

  /**
   * Returns the tcDataSetData from getAllMemberGroupsDatax as is.
   */
  @Override
  public tcDataSetData getAllMemberGroupsData(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAllMemberGroupsDatax(groupKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "getAllMemberGroupsData", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey });
      }
    }
  }

  /**
   * Forwards to getMemberUsersx. Only groupKey is logged.
   */
  @Override
  public tcResultSet getMemberUsers(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getMemberUsersx(groupKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "getMemberUsers", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey });
      }
    }
  }

  /**
   * Forwards to getAllParentGroupsx. Only groupKey is logged.
   */
  @Override
  public tcResultSet getAllParentGroups(long groupKey)
    throws tcAPIException, tcGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAllParentGroupsx(groupKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
          new Object[] { "getAllParentGroups", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey });
      }
    }
  }

  /**
   * This is the counterpart of decreaseMemberGroupPriority, forwarding to
   * increaseMemberGroupPriorityx with the same logging.
   */
  @Override
  public void increaseMemberGroupPriority(long groupKey, long memberKey)
    throws tcAPIException, tcGroupNotFoundException, tcMemberGroupNotFoundException, tcAPIException
  {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }

    String ctx = null;
    try {
      ctx = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long __time1__ = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.increaseMemberGroupPriorityx(groupKey, memberKey, ctx);
    } catch (EJBException e) {
      if ((e.getCause() instanceof RuntimeException))
        throw ((RuntimeException)e.getCause());
      throw e;
    } finally {
      Logger perf = Logger.getLogger("oracle.iam.clientperf");
      if (perf.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] elems = e.getStackTrace();
        StackTraceElement uiClassName = null;

        int i = 0;
        while ((i < elems.length) && (uiClassName == null)) {
          if (elems[i].getClassName().contains(".ui.")) {
            uiClassName = elems[i];
          }
          i++;
        }

        perf.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",
          new Object[] { "increaseMemberGroupPriority", "tcGroupOperationsIntf",
            (uiClassName != null ? uiClassName.getClassName() : 
              "NON-UI Class"),
            (uiClassName != null ? uiClassName.getMethodName() : 
              "NON-UI Method"),
            new Long(System.currentTimeMillis() - __time1__), "" + groupKey, "" + memberKey });
      }
    }
  }
}

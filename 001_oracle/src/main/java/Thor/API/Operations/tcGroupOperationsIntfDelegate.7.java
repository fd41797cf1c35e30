package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcDataObjectNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.tcResultSet;
import java.io.Serializable;
import java.util.Map;
import java.util.logging.Logger;

import javax.ejb.EJBException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;

/**
 * Client-side delegate for group operations. Each public method follows the same steps: make sure
 * a context exists, wrap it into a string, forward to the matching x-suffixed method with that
 * string as the last argument, and optionally log timing in a finally block.
 */
public class tcGroupOperationsIntfDelegate
  implements tcGroupOperationsIntf, Serializable
{
  /**
   * Transient, so serialization does not carry this reference. A deserialized copy holds null here
   * until something assigns it again, and any call made before that fails with a
   * NullPointerException.
   */
  private transient tcGroupOperationsIntfExtended tcGroupOperationsIntf;

  /**
   * Forwards to addObjectPermissionx. The other methods repeat the comments written here, so keep
   * the steps in step across all of them when editing one.
   */
  public void addObjectPermission(long l, long l1, boolean flag, boolean flag1, boolean flag2)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    // A client context is set only when none exists. This must run before wrapContext so there is
    // a context to wrap. An existing context is never replaced.
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      // Any failure while wrapping is printed and swallowed. strContext then stays null and the
      // call below still goes ahead with a null context string.
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Taken after context setup, so the logged TIME covers only the forwarded call and the
    // unwrapping below.
    long startTime = System.currentTimeMillis();
    try
    {
      // Checked tc exceptions are not caught here. They reach the caller unchanged.
      this.tcGroupOperationsIntf.addObjectPermissionx (l, l1, flag, flag1, flag2, strContext);
      
    }
    catch (EJBException e)
    {
      // A RuntimeException inside an EJBException is rethrown as itself, so callers see the
      // original unchecked type. Any other cause, or no cause, lets the EJBException itself
      // propagate.
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		// Runs on success and on any exception, so failed calls are timed and logged too.
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		// The stack capture and search below run only when FINE is enabled, so nothing beyond this
		// check is paid otherwise.
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			// A fresh Exception supplies the current stack. Index 0 is this method, and later
			// frames are its callers, nearest first.
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			// Stops at the first frame whose class name contains ".ui.", which is the nearest UI
			// caller. If no frame matches, ste2 stays null and the placeholders below are logged
			// instead.
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			// Placeholders {0} to {4} are always method name, interface name, UI class, UI method
			// and elapsed milliseconds. Argument values start at {5} in parameter order. The
			// placeholder count must match the array length, because unmatched placeholders appear
			// literally in the message.
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"addObjectPermission",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			l + "",
			l1 + "",
			flag + "",
			flag1 + "",
			flag2 + ""});
		}
	} 
  }

  /**
   * Bulk form of addObjectPermission. It forwards the single long and all four arrays to
   * addObjectPermissionsx in the same order.
   */
  public void addObjectPermissions(long l, long[] al, boolean[] aflag, boolean[] aflag1, boolean[] aflag2)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.addObjectPermissionsx (l, al, aflag, aflag1, aflag2, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			// Five arguments map to {5} through {9}.
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]", new Object[]{"addObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			l + "",
			al + "",
			aflag + "",
			aflag1 + "",
			aflag2 + ""});
		}
	} 
  }

  /**
   * Forwards to removeObjectPermissionx with both ids and the wrapped context.
   */
  public void removeObjectPermission(long l, long l1)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.removeObjectPermissionx (l, l1, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			// Two arguments, so the message stops at {6}.
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"removeObjectPermission",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			l + "",
			l1 + ""});
		}
	} 
  }

  /**
   * Bulk form of removeObjectPermission. It forwards to removeObjectPermissionsx.
   */
  public void removeObjectPermissions(long l, long[] al)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcBulkException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.removeObjectPermissionsx (l, al, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[]{"removeObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			l + "",
			al + ""});
		}
	} 
  }

  /**
   * Forwards to getAssignedObjectPermissionsx and returns its result unchanged.
   */
  public tcResultSet getAssignedObjectPermissions(long l)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      // The finally block runs after this value is computed, so the logged time includes the full
      // call.
      return this.tcGroupOperationsIntf.getAssignedObjectPermissionsx (l, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAssignedObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			l + ""});
		}
	} 
  }

  /**
   * Map overload. The map is passed through as given, and the log records its toString form.
   */
  public tcResultSet getAssignedObjectPermissions(Map map)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAssignedObjectPermissionsx (map, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAssignedObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			map + ""});
		}
	} 
  }

  /**
   * Forwards to getUnassignedObjectPermissionsx and returns its result unchanged.
   */
  public tcResultSet getUnassignedObjectPermissions(long l)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getUnassignedObjectPermissionsx (l, strContext);
     
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getUnassignedObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			l + ""});
		}
	} 
  }

  /**
   * Map overload of getUnassignedObjectPermissions. The map is passed through as given.
   */
  public tcResultSet getUnassignedObjectPermissions(Map map)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getUnassignedObjectPermissionsx (map, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getUnassignedObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			map + ""});
		}
	} 
  }

  /**
   * Takes no arguments, so only the wrapped context is forwarded.
   */
  public tcResultSet getAllObjectPermissions()
    throws tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAllObjectPermissionsx (strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			// Only the five fixed entries are supplied, matching the empty ARGS list. The trailing
			// comma in the array initializer is legal Java and adds no element.
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []", new Object[]{"getAllObjectPermissions",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			});
		}
	} 
  }

  /**
   * Forwards both ids and the map to updateObjectPermissionx.
   */
  public void updateObjectPermission(long l, long l1, Map map)
    throws tcGroupNotFoundException, tcDataObjectNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.updateObjectPermissionx (l, l1, map, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]", new Object[]{"updateObjectPermission",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			l + "",
			l1 + "",
			map + ""});
		}
	} 
  }

  /**
   * Forwards to deleteGroupx with the single id.
   */
  public void deleteGroup(long l)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.deleteGroupx (l, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"deleteGroup",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			l + ""});
		}
	} 
  }

  /**
   * Bulk form of deleteGroup. The array is passed through as given to deleteGroupsx.
   */
  public void deleteGroups(long[] al)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      this.tcGroupOperationsIntf.deleteGroupsx (al, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"deleteGroups",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			al + ""});
		}
	} 
  }

  /**
   * Forwards to getAllMembersx and returns its result unchanged.
   */
  public tcResultSet getAllMembers(long l)
    throws tcGroupNotFoundException, tcAPIException, tcAPIException
  {
    String strContext = null;
  
    if(ContextManager.getContext()==null)ClientContextSetter.setClientContext();
  
    try
    {
      strContext = ContextManager.wrapContext();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    long startTime = System.currentTimeMillis();
    try
    {
      return this.tcGroupOperationsIntf.getAllMembersx(l, strContext);
      
    }
    catch (EJBException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof java.lang.RuntimeException)
      {
        throw ((java.lang.RuntimeException)cause);
      }
      throw e;
    }
    finally {
		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
		if (perfLogger.isLoggable(java.util.logging.Level.FINE))
		{
			StackTraceElement[] ste = (new Exception()).getStackTrace();
			StackTraceElement ste2 = null;
			for (int idx = 0; ((idx < ste.length) && (ste2 == null)); idx++)
			{
				if (ste[idx].getClassName().contains(".ui."))
				{ ste2 = ste[idx]; }
			}
			perfLogger.log(java.util.logging.Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[]{"getAllMembers",
			"tcGroupOperationsIntf",
			(ste2 != null) ? ste2.getClassName() : "NON-UI Class",
			(ste2 != null) ? ste2.getMethodName() : "NON-UI Method",
			(System.currentTimeMillis() - startTime),
    
			l + ""});
		}
	} 
  }

}

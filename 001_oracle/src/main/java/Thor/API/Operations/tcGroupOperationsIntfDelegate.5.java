package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcPolicyNotFoundException;
import Thor.API.tcResultSet;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;

/**
 * Client-side delegate for group operations. Each method makes sure a client context exists, wraps
 * it, passes the call to the matching "x" method of tcGroupOperationsIntf along with the wrapped
 * context, unwraps EJB failures, and, at FINE level, logs how long the call took.
 */
public class tcGroupOperationsIntfDelegate implements tcGroupOperationsIntf, Serializable {

    /**
     * Transient, so this reference is not serialized with the delegate. It must be set again after
     * deserialization, before any method is called.
     */
    private transient tcGroupOperationsIntfExtended tcGroupOperationsIntf;

    @Override
    public void removeForms(long arg0, long[] arg1) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
// wrapContext needs a context on the current thread, so a client context is installed first if
// none exists. An existing context is left alone.
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();

    
}
String wcontext = null;
try {
    // If wrapping fails, the trace is printed and the call still goes ahead, with wcontext left
    // null.
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
// The start time is taken after the context is set up, so TIME covers only the delegated call and
// the code after it.
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.removeFormsx(arg0, arg1,wcontext);
}
catch (EJBException e) {
// The remote layer wraps unchecked failures in EJBException. The cause is rethrown so callers see
// the original runtime exception. Declared checked exceptions are not caught here and reach the
// caller unchanged.
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
// If the cause is not a RuntimeException (or is null), the EJBException itself is rethrown.
throw e;
} finally {
    // Because this runs in finally, a call that throws is still timed and logged.
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    // The stack walk below costs time, so it runs only when FINE is enabled for the
    // "oracle.iam.clientperf" logger.
    if(log.isLoggable(Level.FINE) ) {
        // The Exception is created only to capture the current stack. It is never thrown.
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        // The loop stops at the first frame whose class name contains ".ui.", which is the UI
        // frame nearest this call. For example, "a.ui.Page" matches but "a.uix.Page" does not. If
        // nothing matches, the log shows "NON-UI Class" and "NON-UI Method".
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        // The arguments fill {5} and {6}. For arg0 = 7 and arg1 = 9 the log reads "ARGS: [arg0:7
        // arg1:9  ]". Here arg1 is a long[], and ""+arg1 gives the array's type and identity hash,
        // not its elements. TIME is the elapsed milliseconds: a start of 1000 and an end of 1042
        // log 42.
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "removeForms",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

    }
    }

    /**
     * Same context, delegation and timing steps as removeForms, with one argument.
     */
    @Override
    public tcResultSet getAssignedForms(long arg0) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    return tcGroupOperationsIntf.getAssignedFormsx(arg0,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        // With one argument the pattern stops at {5}, so arg0 = 7 logs "ARGS: [arg0:7  ]".
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}  ]",
        new Object[]{
        "getAssignedForms",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0
        });
        }

}
}
/**
 * Same steps as getAssignedForms, delegating to getUnassignedFormsx.
 */
@Override
public tcResultSet getUnassignedForms(long arg0) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    return tcGroupOperationsIntf.getUnassignedFormsx(arg0,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}  ]",
        new Object[]{
        "getUnassignedForms",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0
        });
        }

}
    }

    /**
     * Takes no arguments, so only the wrapped context is passed on.
     */
    @Override
    public tcResultSet getAllForms() throws tcAPIException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    return tcGroupOperationsIntf.getAllFormsx(wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        // The pattern has no argument placeholders, so the array stops after the elapsed time.
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
        new Object[]{
        "getAllForms",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l)
        });
        }

    }
    }

    /**
     * Both ids are scalars, so the logged arg1 is the number itself.
     */
    @Override
    public void addMenuItem(long arg0, long arg1) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.addMenuItemx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "addMenuItem",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
    }

    /**
     * Bulk form of addMenuItem. As in removeForms, the logged arg1 is the array reference, not its
     * contents.
     */
    @Override
    public void addMenuItems(long arg0, long[] arg1) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.addMenuItemsx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "addMenuItems",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
}

    /**
     * Same steps as addMenuItem, delegating to removeMenuItemx.
     */
    @Override
    public void removeMenuItem(long arg0, long arg1) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.removeMenuItemx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "removeMenuItem",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
}

    /**
     * Bulk form of removeMenuItem. The logging of arg1 matches addMenuItems.
     */
    @Override
    public void removeMenuItems(long arg0, long[] arg1) throws tcAPIException, tcGroupNotFoundException, tcFormNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.removeMenuItemsx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "removeMenuItems",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
}

    /**
     * Same steps as getAssignedForms, delegating to getAssignedMenuItemsx.
     */
    @Override
    public tcResultSet getAssignedMenuItems(long arg0) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    return tcGroupOperationsIntf.getAssignedMenuItemsx(arg0,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}  ]",
        new Object[]{
        "getAssignedMenuItems",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0
        });
        }

}
    }

    /**
     * Same steps as getAssignedForms, delegating to getUnassignedMenuItemsx.
     */
    @Override
    public tcResultSet getUnassignedMenuItems(long arg0) throws tcAPIException, tcGroupNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    return tcGroupOperationsIntf.getUnassignedMenuItemsx(arg0,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}  ]",
        new Object[]{
        "getUnassignedMenuItems",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0
        });
        }

}
    }

    /**
     * Same steps as getAllForms, delegating to getAllMenuItemsx.
     */
    @Override
    public tcResultSet getAllMenuItems() throws tcAPIException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    return tcGroupOperationsIntf.getAllMenuItemsx(wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
        new Object[]{
        "getAllMenuItems",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l)
        });
        }

}
    }

    /**
     * Same steps as addMenuItem. A missing policy surfaces as tcPolicyNotFoundException rather
     * than tcFormNotFoundException.
     */
    @Override
    public void addProvisionPolicy(long arg0, long arg1) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.addProvisionPolicyx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "addProvisionPolicy",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
    }

    /**
     * Bulk form of addProvisionPolicy. It may also throw tcBulkException, and the logged arg1 is
     * the array reference.
     */
    @Override
    public void addProvisionPolicies(long arg0, long[] arg1) throws tcAPIException, tcGroupNotFoundException, tcPolicyNotFoundException, tcBulkException, tcAPIException {
        if (ContextManager.getContext() == null) {
    ClientContextSetter.setClientContext();


}
String wcontext = null;
try {
    wcontext = ContextManager.wrapContext();
} catch (Exception e) {
    e.printStackTrace();
}
long l = System.currentTimeMillis();
try {
    tcGroupOperationsIntf.addProvisionPoliciesx(arg0, arg1,wcontext);
}
catch (EJBException e) {
if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException)e.getCause();
        }
throw e;
} finally {
    Logger log = Logger.getLogger("oracle.iam.clientperf");
    if(log.isLoggable(Level.FINE) ) {
        StackTraceElement arr[] = (new Exception()).getStackTrace();
        StackTraceElement uiStk = null;
        for(int i = 0;i < arr.length && uiStk == null;i++) {
        String cls = arr[i].getClassName();
        if(cls.contains(".ui.") )
        uiStk = arr[i];
        }
        log.log(Level.FINE,
        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [{5}{6}  ]",
        new Object[]{
        "addProvisionPolicies",
        "tcGroupOperationsIntf",
        (uiStk == null)? "NON-UI Class" : uiStk.getClassName(),
        (uiStk == null)? "NON-UI Method" : uiStk.getMethodName(),
        new Long(System.currentTimeMillis() - l),
        "arg0:"+arg0+"  arg1:",""+arg1
        });
        }

}
    }
}

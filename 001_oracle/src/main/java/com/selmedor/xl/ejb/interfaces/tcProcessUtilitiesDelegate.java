/*
 * Forwards process operations from a client to a remote EJB found through JNDI, passing the
 * caller's wrapped platform context as an extra string argument. Every operation runs the same
 * sequence. It installs a client context if the thread has none, serializes it with
 * ContextManager.wrapContext, and times the remote call. It rethrows an unchecked cause out of any
 * EJBException. When the clientperf logger allows FINE, it logs the timing with the nearest caller
 * whose class name contains ".ui.". The remote reference is a transient field set by the JNDI
 * constructor, by settcProcessUtilities, or by readObject after deserialization.
 */
package com.selmedor.xl.ejb.interfaces;

import java.io.IOException;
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

public class tcProcessUtilitiesDelegate implements
        tcProcessUtilities, java.io.Serializable {

    /**
     * Target of every forwarded call. Because it is transient it is never written to the stream,
     * and readObject fetches a fresh one from the Spring bean factory.
     */
    private transient tcProcessUtilitiesExtended tcProcessUtilities;

    /**
     * Leaves the remote reference null, so settcProcessUtilities has to be called before any
     * process method; otherwise the forwarding call throws a NullPointerException.
     */
    public tcProcessUtilitiesDelegate() throws NoSuchServiceException {
    }

    public tcProcessUtilitiesDelegate (JndiTemplate lookup) throws NoSuchServiceException {
        try {
            // On WebSphere the lookup result is an RMI-IIOP object, so PortableRemoteObject.narrow
            // converts it to the extended interface instead of a plain cast.
            if (OIMPlatformFactory.isWebSphere()) {
                this.tcProcessUtilities = (tcProcessUtilitiesExtended)PortableRemoteObject.narrow(lookup.lookup("com.selmedor.xl.ejb.interfaces.tcProcessUtilitiesRemote"), tcProcessUtilitiesExtended.class);
            } else {
                // Elsewhere Spring's typed lookup checks the type itself, using a name that joins
                // the bean name and remote interface with '#'. A type mismatch arrives as a
                // NamingException and is caught below.
                this.tcProcessUtilities = lookup.lookup("ejb.stateful.tcProcessUtilities#com.selmedor.xl.ejb.interfaces.tcProcessUtilitiesRemote", tcProcessUtilitiesExtended.class);
            }
        } catch (NamingException ne) {
            // Any lookup failure is rethrown as NoSuchServiceException with the naming exception
            // as its cause.
            throw new NoSuchServiceException(ne); 
        }
    }

    /**
     * Forwards to cancelProcessx and returns its boolean unchanged. The four methods below repeat
     * these steps exactly and differ only in the remote method called and the name logged.
     */
    @Override
    public boolean cancelProcess(String arg0) {
        // Ensures a client context exists so wrapContext has something to serialize.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // If wrapping throws, the trace is printed and context stays null, and the remote call
        // still goes ahead with that null.
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The finally block subtracts this from the time at exit, so a call taking 250 ms logs
        // TIME:[250] whether it returned or threw.
        long startTime = System.currentTimeMillis();

        try {
            return tcProcessUtilities.cancelProcessx(arg0, context);
        } catch (EJBException ex) {
            // An unchecked cause is thrown bare so callers see the bean's own exception type. A
            // checked or absent cause lets the EJBException itself propagate.
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            // The stack trace is captured only when FINE is enabled, so calls made with logging
            // off skip that cost.
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                // Scans from the innermost frame outward and stops at the first class name
                // containing ".ui.". With no match the log shows NON-UI Class and NON-UI Method.
                for (int loop = 0; loop < stackTrace.length && ste == null; loop++) {
                    if (stackTrace[loop].getClassName().contains(".ui.")) {
                        ste = stackTrace[loop];
                    }
                }

                // Placeholders 0 to 5 take, in order, the method name, service name, UI class, UI
                // method, elapsed milliseconds and arg0 as text, which reads "null" for a null
                // arg0.
                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  "
                        + "ARGS: [arg0:{5}  ]", new Object[] {"cancelProcess", "tcProcessUtilities", (ste != null ? ste.getClassName() : "NON-UI Class"),
                                (ste != null ? ste.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                                (arg0 + "")});
            }
        }
    }

    /**
     * Same steps as cancelProcess, forwarding to suspendProcessx.
     */
    @Override
    public boolean suspendProcess(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();

        try {
            return tcProcessUtilities.suspendProcessx(arg0, context);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int loop = 0; loop < stackTrace.length && ste == null; loop++) {
                    if (stackTrace[loop].getClassName().contains(".ui.")) {
                        ste = stackTrace[loop];
                    }
                }

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  "
                        + "ARGS: [arg0:{5}  ]", new Object[] {"suspendProcess", "tcProcessUtilities", (ste != null ? ste.getClassName() : "NON-UI Class"),
                                (ste != null ? ste.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                                (arg0 + "")});
            }
        }
    }

    /**
     * Same steps as cancelProcess, forwarding to reactivateProcessx.
     */
    @Override
    public boolean reactivateProcess(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();

        try {
            return tcProcessUtilities.reactivateProcessx(arg0, context);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int loop = 0; loop < stackTrace.length && ste == null; loop++) {
                    if (stackTrace[loop].getClassName().contains(".ui.")) {
                        ste = stackTrace[loop];
                    }
                }

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  "
                        + "ARGS: [arg0:{5}  ]", new Object[] {"reactivateProcess", "tcProcessUtilities", (ste != null ? ste.getClassName() : "NON-UI Class"),
                                (ste != null ? ste.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                                (arg0 + "")});
            }
        }
    }

    /**
     * Same steps as cancelProcess, forwarding to enableProcessx.
     */
    @Override
    public boolean enableProcess(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();

        try {
            return tcProcessUtilities.enableProcessx(arg0, context);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int loop = 0; loop < stackTrace.length && ste == null; loop++) {
                    if (stackTrace[loop].getClassName().contains(".ui.")) {
                        ste = stackTrace[loop];
                    }
                }

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  "
                        + "ARGS: [arg0:{5}  ]", new Object[] {"enableProcess", "tcProcessUtilities", (ste != null ? ste.getClassName() : "NON-UI Class"),
                                (ste != null ? ste.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                                (arg0 + "")});
            }
        }
    }

    /**
     * Same steps as cancelProcess, forwarding to disableProcessx.
     */
    @Override
    public boolean disableProcess(String arg0) {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String context = null;
        try {
            context = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long startTime = System.currentTimeMillis();

        try {
            return tcProcessUtilities.disableProcessx(arg0, context);
        } catch (EJBException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException)ex.getCause();
            }
            throw ex;
        } finally {
            Logger logger = Logger.getLogger("oracle.iam.clientperf");
            if (logger.isLoggable(Level.FINE)) {
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                StackTraceElement ste = null;
                for (int loop = 0; loop < stackTrace.length && ste == null; loop++) {
                    if (stackTrace[loop].getClassName().contains(".ui.")) {
                        ste = stackTrace[loop];
                    }
                }

                logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  "
                        + "ARGS: [arg0:{5}  ]", new Object[] {"disableProcess", "tcProcessUtilities", (ste != null ? ste.getClassName() : "NON-UI Class"),
                                (ste != null ? ste.getMethodName() : "NON-UI Method"), new Long(System.currentTimeMillis() - startTime),
                                (arg0 + "")});
            }
        }
    }

    /**
     * Supplies the target for an instance built with the no-argument constructor, or replaces the
     * one found by lookup.
     */
    public void settcProcessUtilities(tcProcessUtilitiesExtended arg) {
        this.tcProcessUtilities = arg;
    }

    /**
     * After the default fields are read, the transient reference is restored from the Spring bean
     * tcProcessUtilitiesEJB. A deserialized delegate therefore uses whatever bean that name
     * resolves to, not necessarily the one it was serialized with.
     */
    private void readObject (java.io.ObjectInputStream in) throws IOException,
                                                                  ClassNotFoundException {
        in.defaultReadObject();
        this.tcProcessUtilities = SpringBeanFactory.getBean("tcProcessUtilitiesEJB", tcProcessUtilitiesExtended.class);
    }

}

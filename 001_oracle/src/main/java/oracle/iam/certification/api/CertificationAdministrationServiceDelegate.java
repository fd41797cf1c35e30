/*
 * Forwards certification administration calls to a remote service reference. Each interface method
 * ensures the thread has a client context, serializes it with ContextManager.wrapContext, and
 * passes that string as the last argument to the matching x-suffixed method on the
 * CertificationAdministrationServiceExtended field. The field is filled in one of three ways: a
 * JNDI lookup in the template constructor, the setter, or a Spring bean fetched in readObject,
 * since the field is transient and is not serialized. When an EJBException has a RuntimeException
 * cause, that cause is rethrown in its place. A finally block times each call and, when the
 * oracle.iam.clientperf logger is at FINE, logs the elapsed time, the nearest UI caller frame and
 * the arguments.
 */
package oracle.iam.certification.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.certification.exception.AlreadyExistsException;
import oracle.iam.certification.exception.CertificationEngineException;
import oracle.iam.certification.exception.InvalidArgumentException;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.EventListener;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.RiskConfiguration;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.scheduler.vo.Trigger;

import org.springframework.jndi.JndiTemplate;

/**
 * Delegate for the {@link CertificationAdministrationService CertificationAdministrationService}.
 */
public class CertificationAdministrationServiceDelegate implements CertificationAdministrationService, Serializable {

    /**
     * Reference to the EJB interface.
     */
    private transient CertificationAdministrationServiceExtended certificationAdministrationService;

    /**
     * Default constructor
     */
    public CertificationAdministrationServiceDelegate() throws NoSuchServiceException {

    }

    /**
     * Construct a new instance
     * 
     * @param template
     *            Jndi Template
     */
    public CertificationAdministrationServiceDelegate(final JndiTemplate template) throws NoSuchServiceException {
        // Only this constructor looks up the remote service. The no-argument constructor leaves
        // the field null, so calls on such an instance need the setter or deserialization first.
        super();

        // Lookup the EJB.
        try {
            // On WebSphere the bound object is a remote stub. PortableRemoteObject.narrow converts
            // it to the requested interface, and throws ClassCastException if it cannot; a plain
            // cast is not used on this path.
            if (OIMPlatformFactory.isWebSphere()) {
                this.certificationAdministrationService =
                    (CertificationAdministrationServiceExtended) PortableRemoteObject
                            .narrow(
                                template.lookup("oracle.iam.certification.api.CertificationAdministrationServiceRemote"),
                                CertificationAdministrationServiceExtended.class);
            }
            else {
                // On other servers the name combines a mapped bean name and the remote interface,
                // joined by #. JndiTemplate's typed lookup checks the result against
                // CertificationAdministrationServiceExtended and reports a mismatch as a
                // NamingException, so that case also reaches the catch below.
                this.certificationAdministrationService =
                    template
                            .lookup(
                                "ejb.stateless.CertificationAdministrationService#oracle.iam.certification.api.CertificationAdministrationServiceRemote",
                                CertificationAdministrationServiceExtended.class);
            }
        }
        catch (NamingException e) {
            // Any naming failure, whether a missing binding or a wrong type, becomes
            // NoSuchServiceException with the original as its cause. The constructor therefore
            // either leaves a usable reference or throws.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * @see oracle.iam.certification.api.CertificationAdministrationService#loadCertificationConfiguration()
     */
    @Override
    public IDCConfiguration loadCertificationConfiguration() throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            // A client context is created only when none is bound to the current thread, so an
            // existing caller context is reused rather than replaced. Either way, wrapContext
            // below has a context to serialize.
            ClientContextSetter.setClientContext();
        }

        // The wrapped context is the string form of the thread context that travels with the
        // remote call. It starts null and stays null if wrapping throws.
        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            // A wrapping failure is only printed here, and the remote call below still runs with a
            // null context string.
            e1.printStackTrace();
        }

        // Timing starts after the context setup, so the logged TIME covers only the remote call
        // and the exception handling, in milliseconds.
        long start = System.currentTimeMillis();
        try {
            // The finally block runs after this return expression is evaluated and before the
            // IDCConfiguration reaches the caller, so the logged time includes the whole remote
            // round trip.
            return this.certificationAdministrationService.loadCertificationConfigurationx(cntxtString);
        }
        catch (EJBException e) {
            // The container wraps bean failures in EJBException. Rethrowing a RuntimeException
            // cause lets callers catch the server's own runtime type. A null cause fails the
            // instanceof test, so the EJBException itself propagates. Declared checked exceptions
            // such as CertificationEngineException are not caught here and pass straight through.
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            // The logger is looked up on each call. All of the work below is skipped unless FINE
            // is enabled, so the stack capture costs something only while performance debugging is
            // on. Because this is a finally block, failed calls are logged as well.
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                // The Exception is created only to read the current call stack and is never
                // thrown.
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                // Frames run from innermost to outermost, so the first class name containing .ui.
                // is the nearest UI caller, and the loop condition stops the scan there. Example:
                // for a stack of this method, then app.ui.ConfigBean.load, then framework frames,
                // frame 0 (an oracle.iam.certification.api class) is skipped and uiSte becomes the
                // ConfigBean.load frame.
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // The placeholders are MessageFormat indexes: {0} is the method label, {1} the
                // service label, {2} and {3} the UI class and method or the NON-UI fallbacks, and
                // {4} the elapsed milliseconds. This method has no parameters, so the ARGS
                // brackets stay empty.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "loadCertificationConfiguration",
                            "certificationAdministrationService", uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start) });
            }
        }

    }

    /**
     * @see oracle.iam.certification.api.CertificationAdministrationService#saveCertificationConfiguration(oracle.iam.certification.vo.IDCConfiguration)
     */
    @Override
    public void saveCertificationConfiguration(final IDCConfiguration configVO) throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            // Same context rule as the other methods: a context is set only when ContextManager
            // reports none for this thread.
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            // If wrapping fails, the save is still sent, carrying a null context string.
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The configuration object goes to saveCertificationConfigurationx together with the
            // context. Nothing is returned, so success shows only as the absence of an exception.
            this.certificationAdministrationService.saveCertificationConfigurationx(configVO, cntxtString);
        }
        catch (EJBException e) {
            // A RuntimeException raised inside the save reaches the caller unwrapped. Other causes
            // stay wrapped in the original EJBException.
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            // The timing log is written even when the save throws, because this runs in finally.
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // {5} is the configuration turned into text by string concatenation, so a null
                // configVO is logged as the word null instead of failing, and a non-null one as
                // its toString result.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "saveCertificationConfiguration", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + configVO });
            }
        }

    }

    /**
     * @see oracle.iam.certification.api.CertificationAdministrationService#saveRiskConfiguration(oracle.iam.certification.vo.RiskConfiguration)
     */
    @Override
    public void saveRiskConfiguration(final RiskConfiguration configVO) throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            // The thread context is set here only if absent, before it is wrapped for the risk
            // save.
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The RiskConfiguration and the wrapped context go to saveRiskConfigurationx. The flow
            // matches saveCertificationConfiguration, with a different value type and remote
            // method.
            this.certificationAdministrationService.saveRiskConfigurationx(configVO, cntxtString);
        }
        catch (EJBException e) {
            // The cause is examined so that runtime failures from the risk save surface under
            // their own type.
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // The label in {0} is saveRiskConfiguration, so entries for the two save methods
                // can be told apart in the perf log even though their layouts match.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "saveRiskConfiguration", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + configVO });
            }
        }

    }

    /**
     * @see oracle.iam.certification.api.CertificationAdministrationService#loadRiskConfiguration()
     */
    @Override
    public RiskConfiguration loadRiskConfiguration() throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            // Ensures a thread context exists before loading the risk configuration.
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            // A wrapping failure leaves cntxtString null for the load call below.
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The RiskConfiguration comes back from the remote side as-is. No copy is kept in this
            // delegate, so every call is a fresh remote round trip.
            return this.certificationAdministrationService.loadRiskConfigurationx(cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // Like loadCertificationConfiguration, this load has no arguments, so only the
                // labels, caller frame and time are logged.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "loadRiskConfiguration", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start) });
            }
        }

    }

    /**
     * Sends a CertificationDefinition to saveCertificationDefinitionx and returns the Long that
     * the remote method yields. InvalidArgumentException and AlreadyExistsException are declared
     * checked exceptions, so they bypass the EJBException handler and reach the caller unchanged.
     */
    @Override
    public Long saveCertificationDefinition(final CertificationDefinition def) throws InvalidArgumentException, CertificationEngineException, AlreadyExistsException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            // If the context cannot be wrapped, the definition is still sent, with a null context
            // string.
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The def argument is forwarded without any check here. Null handling, duplicate
            // detection and validation all depend on the remote implementation.
            return this.certificationAdministrationService.saveCertificationDefinitionx(def, cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // {5} holds the definition as text. String concatenation logs a null def as null
                // and calls toString on any other value.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "saveCertificationDefinition", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + def });
            }
        }

    }

    /**
     * Overload that loads a definition by name. The Long overload below uses the same
     * loadCertificationDefinition label in the perf log, so only the ARGS value tells the two
     * apart there.
     */
    @Override
    public CertificationDefinition loadCertificationDefinition(final String name) throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            // A failed wrap leaves the context string null, but the lookup still runs.
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The name is forwarded as given, including null. Overload resolution on the String
            // type selects the name-based remote variant.
            return this.certificationAdministrationService.loadCertificationDefinitionx(name,
                cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "loadCertificationDefinition", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + name });
            }
        }

    }

    /**
     * Overload that loads a definition by its Long id. The compiler picks this overload, and the
     * Long variant of loadCertificationDefinitionx, from the static argument type. A literal null
     * argument would make a call to the two overloads ambiguous.
     */
    @Override
    public CertificationDefinition loadCertificationDefinition(final Long definitionId) throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The id is passed unchanged, and the remote result is returned directly. Nothing is
            // cached between calls.
            return this.certificationAdministrationService.loadCertificationDefinitionx(definitionId,
                cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // {5} shows the id as text, for example 42, or null when no id was given.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "loadCertificationDefinition", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + definitionId });
            }
        }

    }

    /**
     * Returns a raw List from the remote finder. This signature does not fix the element type, so
     * callers cast the entries themselves. The type code, the bulk-load option set and the
     * fetch-option map are forwarded unchanged.
     */
    @Override
    public List findCertificationDefinitionsByType(final Integer defType, final Set bulkLoadOptions,
                                                   final Map fetchOptions)
        throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // All three filter arguments and the context go in one remote call. A null set or map
            // is passed through rather than replaced with an empty one.
            return this.certificationAdministrationService
                    .findCertificationDefinitionsByTypex(defType, bulkLoadOptions, fetchOptions, cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // The three arguments fill {5} to {7}. Concatenation logs a null set or map as
                // null and a non-null one through its toString, which for standard collections
                // lists every entry.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                    new Object[] { "findCertificationDefinitionsByType", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + defType, "" + bulkLoadOptions,
                            "" + fetchOptions });
            }
        }

    }

    /**
     * Searches with a SearchCriteria instead of a type code. Otherwise it matches
     * findCertificationDefinitionsByType in arguments, result type and log layout.
     */
    @Override
    public List findCertificationDefinitions(final SearchCriteria filterCriteria, final Set bulkLoadOptions,
                                             final Map fetchOptions)
        throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            // A wrapping failure leaves cntxtString null, and the search still runs with it.
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The criteria, both option arguments and the context are forwarded in one remote
            // call, and the raw List result is returned untouched.
            return this.certificationAdministrationService.findCertificationDefinitionsx(filterCriteria, bulkLoadOptions,
                fetchOptions, cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                    new Object[] { "findCertificationDefinitions", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + filterCriteria, "" + bulkLoadOptions,
                            "" + fetchOptions });
            }
        }

    }

    /**
     * Deletes the definition with the given Long id through deleteCertificationDefinitionx. There
     * is no return value; a failure surfaces only as an exception.
     */
    @Override
    public void deleteCertificationDefinition(final Long id) throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The id is forwarded even when null. Whatever the remote side does with a missing or
            // unknown id shows up only through an exception.
            this.certificationAdministrationService.deleteCertificationDefinitionx(id, cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // The log records which id the delete targeted, as {5}.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "deleteCertificationDefinition", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + id });
            }
        }

    }

    /**
     * Counts the definitions matching a SearchCriteria. It takes the same criteria type as
     * findCertificationDefinitions but no load or fetch options.
     */
    @Override
    public Long getCertificationDefinitionCount(final SearchCriteria filterCriteria)
        throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The Long count from getCertificationDefinitionDefinitionCountx is returned as
            // received, with no null check or unboxing here.
            return this.certificationAdministrationService.getCertificationDefinitionCountx(filterCriteria,
                cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // Only the criteria are logged as {5}, because this method takes no option
                // arguments.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCertificationDefinitionCount", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + filterCriteria });
            }
        }

    }

    /**
     * Registers an EventListener and returns the EventListener that the remote method gives back.
     * AlreadyExistsException is declared checked, so it reaches the caller directly instead of
     * through the EJBException handler.
     */
    @Override
    public EventListener createEventListener(final EventListener eventListener) throws CertificationEngineException,
                                                                               AlreadyExistsException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The listener and the context string go to createEventListenerx. The object returned
            // may differ from the one passed in, so callers should use the return value.
            return this.certificationAdministrationService
                    .createEventListenerx(eventListener, cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // {5} renders the listener passed in, not the returned one, because the argument
                // array is built from the method parameter.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "createEventListener", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + eventListener });
            }
        }

    }

    /**
     * Sends a changed EventListener to updateEventListenerx and returns the listener it yields. No
     * AlreadyExistsException is declared here, unlike create.
     */
    @Override
    public EventListener updateEventListener(final EventListener eventListener) throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The listener is forwarded unchanged, and the remote result is returned.
            return this.certificationAdministrationService
                    .updateEventListenerx(eventListener, cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "updateEventListener", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + eventListener });
            }
        }

    }

    /**
     * Deletes a listener identified by its event name string, not by an object or numeric id.
     */
    @Override
    public void deleteEventListener(final String eventName) throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The event name and the context go to deleteEventListenerx. The method returns
            // nothing, so failure shows only as an exception.
            this.certificationAdministrationService.deleteEventListenerx(eventName, cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "deleteEventListener", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + eventName });
            }
        }

    }

    /**
     * Loads a single listener by event name and returns whatever the remote call yields.
     */
    @Override
    public EventListener loadEventListener(final String eventName) throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The name-based lookup is forwarded as-is. An absent listener is reported however
            // loadEventListenerx reports it; this delegate adds no check of its own.
            return this.certificationAdministrationService.loadEventListenerx(eventName, cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "loadEventListener", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + eventName });
            }
        }

    }

    /**
     * Answers whether a listener exists for the given event name. The answer comes from the remote
     * side on every call, with nothing cached locally.
     */
    @Override
    public boolean isExistingEventListener(final String eventName) throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The boolean result from isExistingEventListenerx is returned directly to the caller.
            return this.certificationAdministrationService.isExistingEventListenerx(eventName, cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "isExistingEventListener", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + eventName });
            }
        }

    }

    /**
     * Lists the active listeners as a raw List. It takes no parameters, so the wrapped context is
     * the only argument sent.
     */
    @Override
    public List findAllActiveEventListeners() throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The result of findAllActiveEventListenersx is returned without filtering or copying
            // here.
            return this.certificationAdministrationService.findAllActiveEventListenersx(cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // With no parameters, the ARGS brackets stay empty in this log line.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "findAllActiveEventListeners", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start) });
            }
        }

    }

    /**
     * Lists all listeners, not only the active ones, as a raw List returned straight from the
     * remote call.
     */
    @Override
    public List findAllEventListeners() throws CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // Only the context string is sent, and the remote List is returned as received.
            return this.certificationAdministrationService.findAllEventListenersx(cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",
                    new Object[] { "findAllEventListeners", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start) });
            }
        }

    }

    /**
     * Create the IDC scheduler job.
     */
    @Override
    public boolean createCertificationJob(final String certificationName, final String jobClass,
                                          final Trigger trigger) throws AlreadyExistsException,
                                                                   CertificationEngineException {
        //add client context
        if (ContextManager.getContext() == null) {
            // Sets up the thread context before the job creation call, like the other methods.
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The certification name, the job class name and the scheduler Trigger are forwarded
            // together with the context. The boolean result from the remote side is returned
            // unchanged.
            return this.certificationAdministrationService.createCertificationJobx(certificationName, jobClass, trigger,
                cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                // If the EJBException has no runtime cause, it propagates as-is.
                // AlreadyExistsException and CertificationEngineException are declared checked
                // exceptions and are not caught here.
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // {5} to {7} log the name, the job class and the trigger as text. A null trigger
                // appears as null rather than stopping the log line.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",
                    new Object[] { "createCertificationJob", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + certificationName, "" + jobClass,
                            "" + trigger });
            }
        }

    }

    /**
     * @see oracle.iam.certification.api.CertificationAdministrationService#getCertificationDefinitionDependancies(java.lang.String)
     */
    @Override
    public Map getCertificationDefinitionDependancies(final String definitionName)
        throws CertificationEngineException {

        //add client context
        if (ContextManager.getContext() == null) {
            // Ensures a thread context exists before asking for a definition's dependencies by
            // name.
            ClientContextSetter.setClientContext();
        }

        String cntxtString = null;
        try {
            cntxtString = ContextManager.wrapContext();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        long start = System.currentTimeMillis();
        try {
            // The definition name and the context go to getCertificationDefinitionDependanciesx.
            // Its raw Map is returned unchanged, so callers interpret the keys and values
            // themselves.
            return this.certificationAdministrationService.getCertificationDefinitionDependanciesx(definitionName,
                cntxtString);
        }
        catch (EJBException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else {
                throw e;
            }
        }
        finally { // add performance logging
            Logger l = Logger.getLogger("oracle.iam.clientperf");
            if (l.isLoggable(Level.FINE)) {
                final java.lang.Exception ex = new java.lang.Exception();
                final StackTraceElement[] stack = ex.getStackTrace();
                StackTraceElement uiSte = null;
                for (int i = 0; i < stack.length && uiSte == null; i++) {
                    if (stack[i].getClassName().contains(".ui.")) {
                        uiSte = stack[i];
                    }
                }

                // The label in {0} keeps the Dependancies spelling of the method name, so log
                // searches must use that spelling.
                l.log(Level.FINE,
                    "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",
                    new Object[] { "getCertificationDefinitionDependancies", "certificationAdministrationService",
                            uiSte != null ? uiSte.getClassName() : "NON-UI Class",
                            uiSte != null ? uiSte.getMethodName() : "NON-UI Method",
                            new Long(System.currentTimeMillis() - start), "" + definitionName });
            }
        }

    }

    

    /**
     * Set the CertificationAdministrationServiceExtended.
     * 
     * @param certificationAdministrationService
     *            CertificationAdministrationServiceExtended
     */
    public void setCertificationAdministrationService(final CertificationAdministrationServiceExtended certificationAdministrationService) {
        // Replaces the remote reference without any lookup. This is how an instance built with the
        // no-argument constructor gets a working service, and it overrides a reference obtained by
        // JNDI.
        this.certificationAdministrationService = certificationAdministrationService;
    }
    
    /**
     * Custom deserialization hook, needed because the transient service field arrives null after
     * deserialization.
     */
    private void readObject(ObjectInputStream in)
                            throws IOException, ClassNotFoundException {
       // The non-transient state must be read first, as Java serialization requires before any
       // custom restore step.
       in.defaultReadObject();
       
       // The reference comes back from the CertificationAdministrationServiceEJB Spring bean
       // rather than by repeating the JNDI lookup. A deserialized copy therefore uses whatever
       // that bean resolves to in the receiving process.
       certificationAdministrationService = 
       		SpringBeanFactory.getBean("CertificationAdministrationServiceEJB", 
                                  CertificationAdministrationServiceExtended.class);
    }
}

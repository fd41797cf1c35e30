package oracle.iam.certification.api;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.UserCertificationStats;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Client-side delegate for CertificationService. Each method follows the same sequence: make sure
 * a context exists, wrap it as a string, call the matching "x" method on certificationService with
 * that string added as the last argument, unwrap EJBException, and log the timing when FINE is
 * enabled.
 */
public class CertificationServiceDelegate implements CertificationService, Serializable {

    /**
     * Marked transient, so it is not serialized with the delegate. After deserialization it stays
     * null unless something outside the shown code assigns it again, and every method then fails
     * with a NullPointerException at the remote call.
     */
    private transient CertificationServiceExtended certificationService;

    @Override
    public void certifyRemainingRoleContent(Long certId, String stage, List items, String comments) throws CertificationServiceException {
        // A client context is created only when none is present. This step has to come before
        // wrapContext, because wrapping works from whatever context is current at that moment.
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        // Stays null when wrapContext throws. Its exception is printed and swallowed, so the
        // remote call still runs with a null context string rather than being aborted.
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Taken after context setup, so the logged TIME covers only the remote call and its
        // exception handling, not context creation or wrapping.
        long startTime = System.currentTimeMillis();
        try {
            certificationService.certifyRemainingRoleContentx(certId, stage, items, comments, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            // The logger is looked up by name on every call. Both the stack walk and the message
            // building are skipped unless FINE is enabled for "oracle.iam.clientperf".
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                // The exception is created only to capture the current call stack. It is never
                // thrown.
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                // Stops at the first frame whose class name contains ".ui.", which is the
                // innermost matching caller. When no frame matches, ste stays null and the log
                // shows "NON-UI Class" and "NON-UI Method".
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                // Placeholders {0} to {8} line up with the array positions: method name, service
                // label, UI class, UI method, elapsed milliseconds, then the four arguments. The
                // arguments are concatenated with "" so that null values print as "null".
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "certifyRemainingRoleContent", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certId, "" + stage, "" + items, "" + comments });
            }
        }
    }
	
	
    /**
     * Same flow as the List overload, but the items to certify are selected by a SearchCriteria
     * instead of an explicit list.
     */
    @Override
    public void certifyRemainingRoleContent(Long certId, String stage, SearchCriteria sc, String comments) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            certificationService.certifyRemainingRoleContentx(certId, stage, sc, comments, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "certifyRemainingRoleContent", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certId, "" + stage, "" + sc, "" + comments });
            }
        }
    }
	
    /**
     * Forwards a comment update for the given items to updateRoleCertificationCommentsx, together
     * with the wrapped context.
     */
    @Override
	public void updateRoleCertificationComments(Long certId, String stage, List items, String comments) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            certificationService.updateRoleCertificationCommentsx(certId, stage, items, comments, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "updateRoleCertificationComments", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certId, "" + stage, "" + items, "" + comments });
            }
        }
    }
	
    /**
     * SearchCriteria overload of updateRoleCertificationComments. It differs from the List version
     * only in the argument type and in what gets logged as arg2.
     */
    @Override
    public void updateRoleCertificationComments(Long certId, String stage, SearchCriteria sc, String comments) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            certificationService.updateRoleCertificationCommentsx(certId, stage, sc, comments, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "updateRoleCertificationComments", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certId, "" + stage, "" + sc, "" + comments });
            }
        }
    }
	
	
    /**
     * The double result is returned from inside the try block, and the finally block still logs
     * the elapsed time before the value reaches the caller.
     */
    @Override
    public double getUserCertPhase2Progress(Long certId, String stage, String previous, long csv) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return certificationService.getUserCertPhase2Progressx(certId, stage, previous, csv, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "getUserCertPhase2Progress", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + certId, "" + stage, "" + previous, "" + csv });
            }
        }
    }

    /**
     * Takes two arguments, so the format string stops at {6}.
     */
    @Override
    public UserCertificationStats getUserCertificationStats(Long cid, String ctxGUID) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return certificationService.getUserCertificationStatsx(cid, ctxGUID, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "getUserCertificationStats", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + cid, "" + ctxGUID });
            }
        }
    }
	

    /**
     * The Map overload passes sortOpts through. Its toString is what appears in the log as arg3.
     */
    @Override
    public Long getUserEntitlementCount(Long cid, String ctxGUID, Long itemKey, Map sortOpts) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return certificationService.getUserEntitlementCountx(cid, ctxGUID, itemKey, sortOpts, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "getUserEntitlementCount", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + cid, "" + ctxGUID, "" + itemKey, "" + sortOpts });
            }
        }
    }
	

    /**
     * Same as the Map overload, except the fourth argument is a SearchCriteria, named ftxt here.
     */
    @Override
    public Long getUserEntitlementCount(Long cid, String ctxGUID, Long itemKey, SearchCriteria ftxt) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return certificationService.getUserEntitlementCountx(cid, ctxGUID, itemKey, ftxt, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "getUserEntitlementCount", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + cid, "" + ctxGUID, "" + itemKey, "" + ftxt });
            }
        }
    }
	

    /**
     * Two-argument call. ctx is a String here, not a PaginationContext, and it is logged as arg1.
     */
    @Override
    public List loadBatchUserEntitlementForXls(Long cid, String ctx) throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return certificationService.loadBatchUserEntitlementForXlsx(cid, ctx, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] {
                                "loadBatchUserEntitlementForXls", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + cid, "" + ctx });
            }
        }
    }
	

    /**
     * Five arguments, so the format string runs up to {9}. The raw List is returned exactly as
     * loadBatchUserEntitlementsx hands it back.
     */
    @Override
    @SuppressWarnings("rawtypes")
	public List loadBatchUserEntitlements(Long cid, String ctxGUID, Long itemKey, PaginationContext ctx, SearchCriteria ftxt)
            throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return certificationService.loadBatchUserEntitlementsx(cid, ctxGUID, itemKey, ctx, ftxt, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                        new Object[] { "loadBatchUserEntitlements", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + cid, "" + ctxGUID, "" + itemKey, "" + ctx, "" + ftxt });
            }
        }
    }

    /**
     * Identical to the SearchCriteria overload except for the fifth argument, sortOpts.
     */
    @Override
    @SuppressWarnings("rawtypes")
	public List loadBatchUserEntitlements(Long cid, String ctxGUID, Long itemKey, PaginationContext ctx, Map sortOpts)
            throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return certificationService.loadBatchUserEntitlementsx(cid, ctxGUID, itemKey, ctx, sortOpts, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  arg4:{9}  ]",
                        new Object[] { "loadBatchUserEntitlements", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + cid, "" + ctxGUID, "" + itemKey, "" + ctx, "" + sortOpts });
            }
        }
    }

    /**
     * Four arguments: the paging context ctx and the SearchCriteria ftxt are passed through to
     * getUserCertPh2Pg1ItemListx.
     */
    @Override
    public List getUserCertPh2Pg1ItemList(Long cid, String ctxGUID, PaginationContext ctx, SearchCriteria ftxt)
            throws CertificationServiceException {
        if (ContextManager.getContext() == null) {
            ClientContextSetter.setClientContext();
        }
        String oimCtx = null;
        try {
            oimCtx = ContextManager.wrapContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long startTime = System.currentTimeMillis();
        try {
            return certificationService.getUserCertPh2Pg1ItemListx(cid, ctxGUID, ctx, ftxt, oimCtx);
        } catch (EJBException oe) {
            if (oe.getCause() instanceof RuntimeException)
                throw (RuntimeException) oe.getCause();
            throw oe;
        } finally {
            Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");
            if (perfLogger.isLoggable(Level.FINE)) {
                Exception e = new Exception();
                StackTraceElement stela[] = e.getStackTrace();
                StackTraceElement ste = null;
                for (int i = 0; i < stela.length && ste == null; i++)
                    if (stela[i].getClassName().contains(".ui."))
                        ste = stela[i];
                perfLogger.log(Level.FINE,
                        "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]", new Object[] {
                                "getUserCertPh2Pg1ItemList", "certificationService",
                                ste == null ? "NON-UI Class" : ste.getClassName(), ste == null ? "NON-UI Method" : ste.getMethodName(),
                                System.currentTimeMillis() - startTime, "" + cid, "" + ctxGUID, "" + ctx, "" + ftxt });
            }
        }
    }

}

package com.selmedor.xl.audit.engine;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataaccess.tcDataProvider;

import com.selmedor.xl.util.logging.LoggerMessages;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps the audit context of the current thread: the audit transaction a change belongs to and
 * the reasons (a kind, such as "API" or "Manual", and the user key) the changes are made for.
 * Each finished transaction is written to the audit log (category Xellerate.Auditor) with its
 * outcome and the reasons given within it.
 */
public class AuditEngine
{
    private static Logger logger = Logger.getLogger("Xellerate.Auditor");

    /**
     * One engine per thread, made on first use and kept with the thread. Only finishTransaction
     * clears its state between uses.
     */
    private static final ThreadLocal<AuditEngine> engines = new ThreadLocal<AuditEngine>();

    private final Deque<String> reasons = new ArrayDeque<String>();
    private final StringBuilder given = new StringBuilder();
    private String transactionName;
    private String transactionClass;

    private AuditEngine()
    {
    }

    /**
     * The audit engine of the current thread.
     */
    public static AuditEngine getAuditEngine(tcDataProvider poDataBase)
    {
        // poDataBase plays no part here. Callers on one thread share one engine whatever provider
        // they pass.
        AuditEngine engine = engines.get();
        if (engine == null)
        {
            engine = new AuditEngine();
            engines.set(engine);
        }
        return engine;
    }

    public void startTransaction(String name, String className, tcDataProvider poDataBase)
    {
        transactionName = name;
        transactionClass = className;
        // Only the logged reason text is reset. The reason stack is kept, so a reason pushed
        // earlier stays until popped.
        given.setLength(0);
    }

    public void pushReason(String reasonType, long userKey)
    {
        // Example: kind "API" and user 42 give "API/42".
        String reason = reasonType + "/" + userKey;
        reasons.push(reason);
        // Records every reason pushed in this transaction, including ones popped again. Only the
        // stack forgets them.
        given.append(given.length() > 0 ? ", " : "").append(reason);
    }

    /**
     * Drops the reason pushed last; without one it does nothing.
     */
    public void popReason()
    {
        reasons.poll();
    }

    /**
     * Ends the audit transaction and writes it to the audit log.
     */
    public void finishTransaction(boolean success, tcDataProvider poDataBase)
    {
        // Without a started transaction nothing is logged, but the state below is still cleared.
        if (transactionName != null)
        {
            logger.info(LoggerMessages.getMessage("DataValueInfo", transactionName + "/" + transactionClass,
                    success + " " + given));
        }
        transactionName = null;
        transactionClass = null;
        given.setLength(0);
        reasons.clear();
    }
}

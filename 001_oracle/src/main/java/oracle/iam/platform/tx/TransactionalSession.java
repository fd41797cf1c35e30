package oracle.iam.platform.tx;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.eclipse.persistence.queries.DatabaseQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.eclipse.persistence.sessions.server.Server;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * The platform's EclipseLink session (bean toplinkSession): the server session, whose
 * getActiveUnitOfWork() answers a unit of work of the transaction that OIMTransactionManager runs
 * on this thread (null outside a transaction). The unit of work is committed when the transaction
 * commits and released when it ends. A named query that threads add at once is added once.
 */
public final class TransactionalSession implements InvocationHandler {

    private final Server serverSession;

    private TransactionalSession(Server serverSession) {
        this.serverSession = serverSession;
    }

    public static Session create(Server serverSession) {
        // Callers only get the Session interface and cannot cast the proxy to Server.
        return (Session) Proxy.newProxyInstance(Session.class.getClassLoader(), new Class[] { Session.class },
                new TransactionalSession(serverSession));
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Only the no-argument form is answered here; every other call goes to the server session.
        if ("getActiveUnitOfWork".equals(method.getName()) && method.getParameterCount() == 0) {
            return getActiveUnitOfWork();
        }
        if ("addQuery".equals(method.getName()) && method.getParameterCount() == 2) {
            // The DAOs add a named query on first use, when they find none; two threads may both.
            synchronized (serverSession) {
                // The check and the add share the lock, so a query already present is kept and a
                // second one for the same name is dropped.
                if (serverSession.getQuery((String) args[0]) == null) {
                    serverSession.addQuery((String) args[0], (DatabaseQuery) args[1]);
                }
            }
            return null;
        }
        try {
            return method.invoke(serverSession, args);
        } catch (InvocationTargetException e) {
            // Unwrapped so callers see the session's own exception, not the reflection wrapper.
            throw e.getCause();
        }
    }

    private UnitOfWork getActiveUnitOfWork() {
        // Returns null when only synchronization is active without a real transaction.
        if (!TransactionSynchronizationManager.isActualTransactionActive()) {
            return null;
        }
        // Keyed by this handler, so each transaction gets one unit of work per session, however
        // often it is asked for.
        UnitOfWork uow = (UnitOfWork) TransactionSynchronizationManager.getResource(this);
        if (uow == null) {
            final UnitOfWork newUow = serverSession.acquireUnitOfWork();
            TransactionSynchronizationManager.bindResource(this, newUow);
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                // Unbound while suspended so an inner transaction gets its own unit of work;
                // resume() binds this one again.
                public void suspend() {
                    TransactionSynchronizationManager.unbindResource(TransactionalSession.this);
                }

                public void resume() {
                    TransactionSynchronizationManager.bindResource(TransactionalSession.this, newUow);
                }

                // Committed before the transaction commits, so a failure here rolls the
                // transaction back. This runs for read-only transactions too.
                public void beforeCommit(boolean readOnly) {
                    newUow.commit();
                }

                public void afterCompletion(int status) {
                    // IfPossible because the resource may already be unbound; the unit of work is
                    // released after both commit and rollback.
                    TransactionSynchronizationManager.unbindResourceIfPossible(TransactionalSession.this);
                    newUow.release();
                }
            });
            uow = newUow;
        }
        return uow;
    }
}

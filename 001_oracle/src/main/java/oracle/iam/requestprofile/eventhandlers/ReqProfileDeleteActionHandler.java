/*
 * Deletes the request profile whose key is given in the orchestration's "profileKey" parameter.
 * The profile is read and deleted through an EclipseLink unit of work inside a new transaction.
 * The single-event execute always returns null, whether or not a profile was found. Failures mark
 * the transaction rollback-only and are rethrown as SuperRuntimeException. The bulk variant
 * returns null, cancel returns false, and compensate and initialize are empty.
 */
package oracle.iam.requestprofile.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.requestprofile.vo.RequestProfile;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

public class ReqProfileDeleteActionHandler implements ActionHandler
{

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.iam.platform.kernel.spi.ActionHandler#execute(long, long,
     * oracle.iam.platform.kernel.vo.Orchestration)
     */
    @Override
    public Serializable execute(final long processId, final long eventId, final Orchestration orchestration)
    {
        final OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        // Configured before execute so the delete runs in its own new transaction, suspending any
        // transaction already in progress.
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        final RequestProfile rp = (RequestProfile) txManager.execute(new OIMTransactionCallback<RequestProfile>() {
            public RequestProfile process(final TransactionStatus txStatus) throws Throwable
            {
                try
                {

                    Session session = Platform.getToplinkSession();
                    UnitOfWork uow = getUnitOfWork(session);
                    // A missing parameter leaves profileKey null, and the toString below then
                    // throws. A value that is not a Long throws on the cast. Both cases land in
                    // the catch and roll back.
                    Long profileKey = (Long) orchestration.getParameters().get("profileKey");
                    ExpressionBuilder expressionBuilder = new ExpressionBuilder();
                    // The key is matched as text, ignoring case; for example, a profileKey of 42
                    // is compared with the stored key as the string "42".
                    Expression expression = expressionBuilder.get("profileKey").equalsIgnoreCase(profileKey.toString());
                    // readObject returns the first matching profile, or null when none matches.
                    RequestProfile requestProfile = (RequestProfile) uow.readObject(RequestProfile.class, expression);
                    // deleteObject marks the object for removal in the unit of work; the DELETE is
                    // issued when that unit of work writes or commits its changes.
                    uow.deleteObject(requestProfile);
                    // The callback result is discarded, since execute returns null regardless.
                    return null;

                }
                catch (Exception e)
                {
                    // Ensures no partial delete survives, then rethrows the failure wrapped so the
                    // orchestration sees it.
                    txStatus.setRollbackOnly();

                    throw new SuperRuntimeException(e);
                }
            }

        });
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.iam.platform.kernel.spi.ActionHandler#execute(long, long,
     * oracle.iam.platform.kernel.vo.BulkOrchestration)
     */
    @Override
    public BulkResult execute(long processId, long eventId, BulkOrchestration bulkOrchestration)
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.iam.platform.kernel.spi.ActionHandler#compensate(long, long,
     * oracle.iam.platform.kernel.vo.AbstractGenericOrchestration)
     */
    @Override
    public void compensate(long processId, long eventId, AbstractGenericOrchestration abstractOrchestration)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.iam.platform.kernel.spi.ActionHandler#cancel(long, long,
     * oracle.iam.platform.kernel.vo.AbstractGenericOrchestration)
     */
    @Override
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration abstractOrchestration)
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.iam.platform.kernel.spi.ActionHandler#initialize(java.util.HashMap
     * )
     */
    @Override
    public void initialize(HashMap<String, String> params)
    {

    }

    /**
     * Prefers the session's active unit of work so the delete joins it; a new one is acquired only
     * when none is active.
     */
    private UnitOfWork getUnitOfWork(Session session)
    {
        UnitOfWork work = session.getActiveUnitOfWork();

        if (work == null)
            work = session.acquireUnitOfWork();

        return work;
    }

}

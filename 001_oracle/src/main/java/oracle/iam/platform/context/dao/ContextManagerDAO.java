/*
 * Loads and saves Context records through the persistence session from Platform. saveContext runs
 * in a new transaction. For a positive id, it reloads and refreshes the stored row in the active
 * unit of work and passes a registered clone to ContextManager.UpdateContext. For a missing row or
 * a non-positive id, it asks ContextManager for a proxy context. The result is then read again
 * through the session after the transaction returns.
 */
package oracle.iam.platform.context.dao;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

public class ContextManagerDAO   {
	
	public static UnitOfWork acquireUnitOfWork() { 
		Session ses = Platform.getToplinkSession();
		UnitOfWork txn = ses.getActiveUnitOfWork();
		
		return txn;
	}  
	
	
	public static Context saveContext(final long ctxid)
	{
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// REQUIRES_NEW is set before execute so the save runs in its own transaction rather than
		// joining the caller's.
		txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		Context newctx = (Context) txManager.execute(new OIMTransactionCallback<Context>() {
	
			@Override
			public Context process(TransactionStatus txStatus) throws Throwable {
				Context newctx = null;
				UnitOfWork uow = acquireUnitOfWork();
				
				boolean rollback = false;
				try
				{
					if (ctxid > 0L)
					{ 
						Context ctxfromdb = loadContext(uow,ctxid);
						if (ctxfromdb == null)
						{
							newctx = ContextManager.getProxyContext(uow);
						}
						else
						{
							// Registering yields a working clone tracked by the unit of work, and
							// UpdateContext changes that clone, not the loaded object.
							Context ctx = (Context)uow.registerObject(ctxfromdb);
							newctx = UpdateContext(uow,ctx);
						}
						
					}
					else
					{ 
						newctx = ContextManager.getProxyContext(uow); 	
					}
					return newctx;
				}
				catch(Exception e)
				{
					// Any failure while loading or updating marks the transaction for rollback and
					// is rethrown wrapped in SuperRuntimeException.
					txStatus.setRollbackOnly();
					throw new SuperRuntimeException(e);  
				}
			}
		});
		
		
		// The object is read through the session outside the callback, so the caller does not get
		// the unit-of-work clone.
		newctx = (Context) Platform.getToplinkSession().readObject(newctx);
		
		return newctx;
	}
	

	public static Context UpdateContext(UnitOfWork txn,Context ctxclone)
	{
		return ContextManager.UpdateContext(txn,ctxclone);

	}
	
	
	public static Context loadContext(long id)
    {
		Session ses = Platform.getToplinkSession();
		Context ctx = (Context) ses.executeQuery("findbyId", Context.class,id);
    	return ctx;
    }
	
	
	public static Context loadContext(UnitOfWork txn,long id)
    {
		Context ctx = (Context) txn.executeQuery("findbyId", Context.class,id);
		if (ctx != null)
		{
			// Refreshing replaces cached state with the current database row before any update.
			ctx = (Context) txn.refreshObject(ctx); 
		}
    	return ctx;
    }
	
}

/*
 * Reads and writes approval records tied to requests through EclipseLink sessions. Lookups read an
 * ApprovalData by its approval instance ID directly from the session. Both writes instead run in a
 * callback on the platform transaction manager and work through a unit of work. On failure they
 * mark the transaction rollback-only and rethrow the error as a RequestServiceException. Callers
 * normally use a lazily built shared instance, though the constructor is also public.
 */
package oracle.iam.request.repository;

import java.io.Serializable;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.ApprovalData;
import oracle.iam.request.vo.BasicRequest;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

public class ApprovalRepository {
    private static ApprovalRepository instance = null;

    public ApprovalRepository() {
    }

    /**
     * Checks the field without locking first, then again inside the class lock, so two threads
     * racing on the first call build only one instance.
     */
    public static ApprovalRepository getInstance() {
      if (instance != null)
        return instance;
      synchronized (ApprovalRepository.class) {
        if (instance == null)
          instance = new ApprovalRepository();

      }
      return instance;
    }
    
    /**
     * Reads through the session itself rather than a unit of work, so the returned object is not
     * registered for change tracking; the result is null when no row matches.
     */
    public ApprovalData getApprovalData(String instanceId){
        Session session = Platform.getToplinkSession();
        ExpressionBuilder builder =
          new ExpressionBuilder();
        Expression expression =
          builder.get("approvalInstanceID").equal(instanceId);
        ApprovalData approvalData =
          (ApprovalData)session.readObject(ApprovalData.class,
                                           expression);
        return approvalData;
    }
  /**
   * Creates an entry in the ApprovalData Table. Performs all its tasks in an isolated datasource transaction.
   *
   * @param approvalData
   * @param reqKey
   *
   * @throws RequestServiceException
   */
  public void createApprovalData(final ApprovalData approvalData, final long reqKey)
    throws RequestServiceException {
    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    txManager.setPropagationBehavior(3);

    txManager.execute(new OIMTransactionCallbackWithoutResult() {

        @Override
        public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
          try {
            Session session = Platform.getToplinkSession();
            UnitOfWork work = getUnitOfWork(session);

            ExpressionBuilder builder =
              new ExpressionBuilder();
            Expression expression =
              builder.get("reqKey").equal(reqKey);
            // The request is read through the same unit of work so that attaching the approval to
            // it is tracked and written together with the new approval record.
            BasicRequest basicRequestClone =
              (BasicRequest)work.readObject(BasicRequest.class,
                                            expression);

            ApprovalData approvalDataClone =
              (ApprovalData)work.registerObject(approvalData);
            // Links the registered clone rather than the caller's approvalData, because only the
            // clone is known to the unit of work; writeChanges then flushes both objects within
            // the transaction.
            basicRequestClone.addApprovalData(approvalDataClone);
            work.writeChanges();
          } catch (Exception e) {
            // Marking the transaction rollback-only undoes anything already flushed, and the
            // wrapped exception carries the original cause back to the caller of
            // createApprovalData.
            txStatus.setRollbackOnly();
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050200");
            final Serializable[] params = { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException("IAM-2050050", 
                                              LRB.DEFAULT.getString("IAM-2050200"), 
                                              params, e);
          }
        }
      });
  }

    /**
     * method to update an already created approval instance with the outcome
     * @param id
     * @param outcome
     * @throws RequestServiceException
     */
  public void updateApprovalInstanceWithOutcome(final String id,
    final String outcome) throws RequestServiceException {
    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    txManager.setPropagationBehavior(3);
    txManager.execute(new OIMTransactionCallbackWithoutResult() {

        @Override
        public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
          try {
            Session session = Platform.getToplinkSession();
            ExpressionBuilder builder =
              new ExpressionBuilder();
            Expression expression =
              builder.get("approvalInstanceID").equal(id);

            UnitOfWork work = getUnitOfWork(session);
            ApprovalData approvalData =
              (ApprovalData)work.readObject(ApprovalData.class, expression);
            work.registerObject(approvalData);
            
      // The test is null-safe and case-sensitive: "approved" or "rejected" is stored as given,
      // while null, "Approved" or any other value is stored as "approval failure".
      if((outcome!=null) && (outcome.equals("approved")||outcome.equals("rejected")))
          
            approvalData.setStatus(outcome);
      else
          approvalData.setStatus("approval failure");
      
            work.writeChanges();
          } catch (Exception e) {
            txStatus.setRollbackOnly();
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050200");
            final Serializable[] params = { e };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
            throw new RequestServiceException("IAM-2050050", 
                                              LRB.DEFAULT.getString("IAM-2050200"), 
                                              params, e);
          }
        }
      });
  }

  /**
   * Joins the unit of work already active on the session and acquires a new one only when none is
   * active.
   */
  private static UnitOfWork getUnitOfWork(Session session) {
    UnitOfWork work = session.getActiveUnitOfWork();
    if (work == null)
      work = session.acquireUnitOfWork();
    return work;
  }   
}

/*
 * Stores and queries callback invocation records through EclipseLink. The two store overloads and
 * the two update methods each run a callback inside a transaction from the platform transaction
 * manager. That callback gets a unit of work from getUnitOfWork, registers or reads a
 * CallbackInvocationResult, and flushes it with writeChanges. On any exception it marks the
 * transaction rollback-only, logs, and rethrows a CallbackException. The read methods query the
 * platform session directly, with no transaction, and copy any matches into a new list. The
 * correlation id returned by a store call is the key for every later update.
 */
package oracle.iam.callbacks.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import oracle.iam.callbacks.common.CallbackLogger;
import oracle.iam.callbacks.common.NoSuchCallbackException;
import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.callbacks.resources.LRB;
import oracle.iam.callbacks.vo.CallbackInvocationResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

public class CallbackResultDAOImpl
  implements CallbackResultDAO
{
  /**
   * Creates a record that holds only identifiers and a creation time; this method sets no result
   * or error code, and addCallbackResult can supply them later by correlation id.
   */
  public long storeCallbackInvocation(final long orchProcessID, final long eventID, final String requestID, final String extID, final String callbackName)
    throws CallbackException
  {
    // A null callback name is rejected before any transaction starts, and it is raised as an
    // unchecked IllegalArgumentException, not as a CallbackException.
    if (callbackName == null) {
      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030088");
      throw new IllegalArgumentException("DBError:storeCallbackInvocation");
    }

    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    // 3 = requires a new transaction
    txManager.setPropagationBehavior(3);
    // The callback returns the new correlation id; execute hands it back as an Object, hence the
    // cast and the unboxing below.
    Long ret = (Long)txManager.execute(new OIMTransactionCallback<Long>() {
      public Long process(TransactionStatus txStatus) throws Throwable {
        try {
          Session session = Platform.getToplinkSession();
          // Joins the unit of work already active on the session, or acquires a new one when none
          // is active.
          UnitOfWork work = CallbackResultDAOImpl.getUnitOfWork(session);
          CallbackInvocationResult result = new CallbackInvocationResult();
          result.setCallbackName(callbackName);
          result.setOrchestrationId(orchProcessID); result.setEventId(eventID);
          result.setRequestId(requestID);
          result.setExternalMsgId(extID);
          result.setCirCreate(new Date(System.currentTimeMillis()));
          // registerObject returns the managed clone, and the correlation id is read from that
          // clone after writeChanges has flushed the insert, not from result.
          CallbackInvocationResult result2 = (CallbackInvocationResult)work.registerObject(result);
          // writeChanges sends the SQL without committing the unit of work; the commit happens
          // only if the transaction callback returns normally.
          work.writeChanges();

          return Long.valueOf(result2.getCorrelationId());
        }
        catch (Exception e) {
          // Rollback-only discards the partial insert; the thrown exception carries the process
          // id, event id, callback name and the cause.
          txStatus.setRollbackOnly();

          Object[] params = { Long.valueOf(orchProcessID), Long.valueOf(eventID), callbackName, e };
          CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030000", params);
          throw new CallbackException(LRB.DEFAULT.getString("IAM-2030000", params), e);
        }
      }
    });
    return ret.longValue();
  }

  /**
   * Same flow as the five-argument overload, but the outcome is stored in the same insert; a
   * non-null result keeps the record out of getPendingResults, while a null result leaves it
   * pending.
   */
  public long storeCallbackInvocation(final long orchProcessID, final long eventID, final String requestID, final String extID, final String callbackName, final String result, final String error)
    throws CallbackException
  {
    if (callbackName == null) {
      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030088");
      throw new IllegalArgumentException("DBError:storeCallbackInvocation");
    }

    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    // 3 = requires a new transaction
    txManager.setPropagationBehavior(3);
    Long ret = (Long)txManager.execute(new OIMTransactionCallback<Long>() {
      public Long process(TransactionStatus txStatus) throws Throwable {
        try {
          Session session = Platform.getToplinkSession();
          UnitOfWork work = CallbackResultDAOImpl.getUnitOfWork(session);
          CallbackInvocationResult cresult = new CallbackInvocationResult();
          cresult.setCallbackName(callbackName);
          cresult.setOrchestrationId(orchProcessID);
          cresult.setEventId(eventID);
          cresult.setRequestId(requestID);
          cresult.setExternalMsgId(extID);
          // One Date is used for cirCreate, resultOn and cirUpdate, so all three times on a new
          // record are exactly equal.
          Date newdate = new Date(System.currentTimeMillis());
          cresult.setCirCreate(newdate);
          cresult.setResult(result);
          cresult.setErrorCode(error);
          cresult.setResultOn(newdate);
          cresult.setCirUpdate(newdate);
          CallbackInvocationResult result2 = (CallbackInvocationResult)work.registerObject(cresult);
          work.writeChanges();

          return Long.valueOf(result2.getCorrelationId());
        }
        catch (Exception e) {
          txStatus.setRollbackOnly();

          Object[] params = { Long.valueOf(orchProcessID), Long.valueOf(eventID), callbackName, e };
          CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030000", params);
          throw new CallbackException(LRB.DEFAULT.getString("IAM-2030000", params), e);
        }
      }
    });
    return ret.longValue();
  }

  /**
   * Sets the external message id on an existing record and moves cirUpdate forward. A null extID
   * returns at once without touching the database. If no record has the correlation id, readObject
   * yields null, the dereference below throws, and the catch turns that into a CallbackException.
   */
  public void addExternalMsgId(final long correlationId, final String extID)
    throws CallbackException, NoSuchCallbackException
  {
    if (extID == null) {
      return;
    }
    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    // 3 = requires a new transaction
    txManager.setPropagationBehavior(3);
    txManager.execute(new OIMTransactionCallbackWithoutResult() {

      public void processWithoutResult(TransactionStatus txStatus)
        throws Throwable
      {
        try
        {
          Session session = Platform.getToplinkSession();
          ExpressionBuilder builder = new ExpressionBuilder();
          // Matches on the correlationId attribute; readObject returns one match, or null when no
          // record has the id.
          Expression expression = builder.get("correlationId").equal(correlationId);
          UnitOfWork work = CallbackResultDAOImpl.getUnitOfWork(session);
          CallbackInvocationResult storedRes = (CallbackInvocationResult)work.readObject(CallbackInvocationResult.class, expression);
          if (storedRes.getExternalMsgId() != null);
          // The new id replaces whatever value the record already held.
          storedRes.setExternalMsgId(extID);
          storedRes.setCirUpdate(new Date(System.currentTimeMillis()));
          work.writeChanges();
          return;
        }
        catch (Exception e) {
          txStatus.setRollbackOnly();
          Object[] params = { Long.valueOf(correlationId) };
          CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030002", params);
          // Two log entries are written: first the correlation id under one key, then the cause
          // under another; the thrown message is formatted from the cause only.
          params = new Object[] { e };
          CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030003", params);

          throw new CallbackException(LRB.DEFAULT.getString("IAM-2030003", params), e);
        }
      }
    });
  }

  /**
   * Records the outcome of an existing invocation. A null status returns without touching the
   * database, while a null error is stored as given. Unlike addExternalMsgId, a missing record is
   * only logged and the call returns normally with nothing written.
   */
  public void addCallbackResult(final long correlationId, final String status, final String error)
    throws CallbackException, NoSuchCallbackException
  {
    if (status == null) {
      return;
    }
    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    // 3 = requires a new transaction
    txManager.setPropagationBehavior(3);
    txManager.execute(new OIMTransactionCallbackWithoutResult() {
      public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
        try {
          Session session = Platform.getToplinkSession();
          ExpressionBuilder builder = new ExpressionBuilder();
          Expression expression = builder.get("correlationId").equal(correlationId);
          UnitOfWork work = CallbackResultDAOImpl.getUnitOfWork(session);
          CallbackInvocationResult storedRes = (CallbackInvocationResult)work.readObject(CallbackInvocationResult.class, expression);
          if (storedRes == null) {
            Object[] params = { Long.valueOf(correlationId) };
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030151", params);
            return;
          }
          storedRes.setResult(status);
          storedRes.setErrorCode(error);
          // resultOn and cirUpdate share one timestamp, and the stored cirCreate is left as it
          // was.
          Date newdate = new Date(System.currentTimeMillis());
          storedRes.setResultOn(newdate);
          storedRes.setCirUpdate(newdate);
          work.writeChanges();
          return;
        }
        catch (Exception e) {
          txStatus.setRollbackOnly();
          Object[] params = { Long.valueOf(correlationId) };
          CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030002", params);
          params = new Object[] { e };
          CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030003", params);

          throw new CallbackException(LRB.DEFAULT.getString("IAM-2030003", params), e);
        }
      }
    });
  }

  /**
   * Has no logic of its own and behaves exactly like addCallbackResult, including the quiet return
   * on a null status or an unknown correlation id.
   */
  public void changeCallbackResult(long correlationId, String status, String error)
    throws CallbackException, NoSuchCallbackException
  {
    addCallbackResult(correlationId, status, error);
  }

  /**
   * Returns every record for the process and event pair, with or without a result; the list is
   * empty, never null, when nothing matches, and the query applies no ordering.
   */
  public List<CallbackInvocationResult> getResults(long processID, long eventID)
    throws CallbackException
  {
    List<CallbackInvocationResult> results = new ArrayList<>();
    try {
      Session session = Platform.getToplinkSession();
      ExpressionBuilder builder = new ExpressionBuilder();
      Expression expression1 = builder.get("orchestrationId").equal(processID);
      Expression expression2 = builder.get("eventId").equal(eventID);
      Expression expression = expression1.and(expression2);
      // Reads through the session directly, with no unit of work and no transaction.
      Vector<CallbackInvocationResult> resultVect = session.readAllObjects(CallbackInvocationResult.class, expression);

      // A null Vector leaves the list empty, so callers never receive null.
      if (resultVect != null) {
        results.addAll(resultVect);
      }
      return results;
    }
    catch (Exception e) {
      // Unlike the store methods, the parameters carry only the cause's message, not the exception
      // itself.
      Object[] params = { Long.valueOf(processID), Long.valueOf(eventID), e.getMessage() };
      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030004", params);
      throw new CallbackException(LRB.DEFAULT.getString("IAM-2030004", params), e);
    }
  }

  /**
   * Like getResults, but keeps only records whose result is null, meaning addCallbackResult has
   * not yet stored a non-null status for them.
   */
  public List<CallbackInvocationResult> getPendingResults(long processID, long eventID)
    throws CallbackException
  {
    List<CallbackInvocationResult> results = new ArrayList<>();
    try {
      Session session = Platform.getToplinkSession();
      ExpressionBuilder builder = new ExpressionBuilder();
      Expression expression1 = builder.get("orchestrationId").equal(processID);
      Expression expression2 = builder.get("eventId").equal(eventID);
      Expression expression3 = builder.get("result").isNull();
      Expression expression = expression1.and(expression2).and(expression3);
      Vector<CallbackInvocationResult> resultVect = session.readAllObjects(CallbackInvocationResult.class, expression);

      if (resultVect != null) {
        results.addAll(resultVect);
      }
      return results;
    }
    catch (Exception e) {
      Object[] params = { Long.valueOf(processID), Long.valueOf(eventID), e.getMessage() };
      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030004", params);
      throw new CallbackException(LRB.DEFAULT.getString("IAM-2030004", params), e);
    }
  }

  /**
   * Returns records with this request id across all processes and events.
   */
  public List<CallbackInvocationResult> getResultsForRequest(String reqID)
    throws CallbackException
  {
    List<CallbackInvocationResult> results = new ArrayList<>();
    try {
      Session session = Platform.getToplinkSession();
      ExpressionBuilder builder = new ExpressionBuilder();
      Expression expression = builder.get("requestId").equal(reqID);
      Vector<CallbackInvocationResult> resultVect = session.readAllObjects(CallbackInvocationResult.class, expression);

      if (resultVect != null) {
        results.addAll(resultVect);
      }
      return results;
    }
    catch (Exception e) {
      // The request id takes the place of the process and event ids in the parameters, under the
      // same message key used by the other reads.
      Object[] params = { reqID, e.getMessage() };
      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030004", params);
      throw new CallbackException(LRB.DEFAULT.getString("IAM-2030004", params), e);
    }
  }

  /**
   * Keeps only records for the request whose result equals "failure" ignoring case, so "FAILURE"
   * or "Failure" match but any other status does not.
   */
  public List<CallbackInvocationResult> getFailedResultsForRequest(String reqID)
    throws CallbackException
  {
    List<CallbackInvocationResult> results = new ArrayList<>();
    try {
      Session session = Platform.getToplinkSession();
      ExpressionBuilder builder = new ExpressionBuilder();
      Expression expression1 = builder.get("requestId").equal(reqID);
      Expression expression2 = builder.get("result").equalsIgnoreCase("failure");
      Expression expression = expression1.and(expression2);
      Vector<CallbackInvocationResult> resultVect = session.readAllObjects(CallbackInvocationResult.class, expression);

      if (resultVect != null) {
        results.addAll(resultVect);
      }
      return results;
    }
    catch (Exception e) {
      Object[] params = { reqID, e.getMessage() };
      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030004", params);
      throw new CallbackException(LRB.DEFAULT.getString("IAM-2030004", params), e);
    }
  }

  /**
   * Matches the external message id set at store time or later by addExternalMsgId; nothing in
   * this code keeps that id unique, so the result is a list.
   */
  public List<CallbackInvocationResult> getResultsForExternalMsgId(String msgID)
    throws CallbackException
  {
    List<CallbackInvocationResult> results = new ArrayList<>();
    try {
      Session session = Platform.getToplinkSession();
      ExpressionBuilder builder = new ExpressionBuilder();
      Expression expression = builder.get("externalMsgId").equal(msgID);
      Vector<CallbackInvocationResult> resultVect = session.readAllObjects(CallbackInvocationResult.class, expression);

      if (resultVect != null) {
        results.addAll(resultVect);
      }
      return results;
    }
    catch (Exception e) {
      Object[] params = { msgID, e.getMessage() };
      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030004", params);
      throw new CallbackException(LRB.DEFAULT.getString("IAM-2030004", params), e);
    }
  }

  /**
   * Reads one record by correlation id with no transaction and no try block; it returns null when
   * no record matches, and any query failure propagates unchecked.
   */
  public CallbackInvocationResult getResult(long correlationID)
  {
    Session session = Platform.getToplinkSession();
    ExpressionBuilder builder = new ExpressionBuilder();
    Expression expression = builder.get("correlationId").equal(correlationID);
    CallbackInvocationResult result = 
      (CallbackInvocationResult)session.readObject(CallbackInvocationResult.class, expression);
    return result;
  }

  /**
   * Reusing the session's active unit of work lets writes made inside the transaction callbacks
   * share it; a new one is acquired only when none is active.
   */
  private static UnitOfWork getUnitOfWork(Session session) {
    UnitOfWork work = session.getActiveUnitOfWork();
    if (work == null) {
      work = session.acquireUnitOfWork();
    }
    return work;
  }
}

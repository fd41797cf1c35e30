/*
 * Stores and reads callback destinations, serialized callback payloads and failed-callback records
 * through EclipseLink units of work. Every public method runs its database work inside an
 * anonymous OIMTransactionCallback passed to the platform transaction manager, with propagation
 * behavior 3 set just before execute. Each callback gets the TopLink session, asks getUnitOfWork
 * for a unit of work, then registers, reads or deletes objects. Add and delete methods throw
 * IllegalArgumentException on a null key, and turn persistence failures into a CallbackException
 * after marking the transaction rollback-only. Get methods log instead, returning null both for a
 * null key and for a failed query. Failed-callback records refer to destinations and payloads only
 * by their numeric ids.
 */
package oracle.iam.callbacks.dao;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.callbacks.common.CallbackLogger;
import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.callbacks.resources.LRB;
import oracle.iam.callbacks.vo.CallbackDestinations;
import oracle.iam.callbacks.vo.CallbackPayload;
import oracle.iam.callbacks.vo.FailedCallbacks;
import oracle.iam.platform.Platform;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionManager;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

/**
 * Holds no fields, so each call gets its transaction manager, session and unit of work afresh from
 * Platform.
 */
public class CallbacksDAOImpl
  implements CallbacksDAO
{
  /**
* 
* Add a Callback URL to the store
* 
* @param url
*          URL of the Call-Back service
*/
  @Override
  public Long addCallbackDestination(final String url)
      throws CallbackException
  {
    // A null url is rejected before any transaction is opened; a blank or duplicate url is not
    // checked here and goes on to the insert.
    if (url == null)
    {
      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030404");            
      // The message parameter array holds the null url itself, so the formatted text gets a null
      // placeholder value.
      throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2030404", new String[] { url }));
    }

    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    // The behavior is set on the manager object, not on the callback, so it is set again before
    // every execute call in this class.
    txManager.setPropagationBehavior(3);
    // propagate a new transaction - REQUIRES_NEW

    Long ret = (Long) txManager.execute(new OIMTransactionCallback<Long>() {
      // Runs inside the transaction opened by execute; the value it returns becomes the result of
      // execute, which is cast back to Long below.
      @Override
      public Long process(TransactionStatus txStatus) throws Throwable
      {
        Long ret = null;
        Session session = null;
        UnitOfWork work = null;
        try
        {
          // The session comes from the platform, so all persistence in this class shares its
          // mappings and cache.
          session = Platform.getToplinkSession();
          work = CallbacksDAOImpl.getUnitOfWork(session);

          // The values are set before registerObject, so the object is registered as a new
          // instance and its url goes into the insert.
          CallbackDestinations dest = new CallbackDestinations();
          dest.setCallbackDestinationUrl(url);

          // registerObject returns the working clone tracked by the unit of work; the id is read
          // from that clone, not from dest.
          CallbackDestinations result = (CallbackDestinations) work
            .registerObject(dest);
          // writeChanges sends the insert within the open transaction, so the id on the clone can
          // be read on the next line while the transaction is still open.
          work.writeChanges();
          ret = result.getCallbackDestinationId();
        } catch (Exception e)
        {
          // Parameters for the message are entity name, field label, offending value and cause
          // text, in that order.
          Serializable[] params = { "CallbackDestinations",
            "Destination Url", url, e.getMessage() };
          CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030401", params);
          // Rollback is flagged before throwing so the insert written by writeChanges is discarded
          // along with the transaction.
          txStatus.setRollbackOnly();
          throw new CallbackException(LRB.DEFAULT.getString(
            "IAM-2030401", params), e);
        }
        // Returns null only if the clone has no id after writeChanges.
        return ret;
      }
    });

    // Hands the generated id back to the caller; a failure never gets here because the
    // CallbackException leaves process first.
    return ret;
  }
  /**
* Get a Unit of Work from the {@link Session} object
* 
* @param session
*          The {@link Session} object
* @return the unit of work
*/
  private static UnitOfWork getUnitOfWork(Session session)
  {
    // Reuses a unit of work that is already active on the session, so a call made inside existing
    // work joins it instead of opening a second one.
    UnitOfWork work = session.getActiveUnitOfWork();
    // Only when no unit of work is active is a new one acquired; nothing in this method commits or
    // releases it.
    if (work == null)
      work = session.acquireUnitOfWork();
    return work;
  }

/**
 * Removes the destination whose url matches exactly, in its own transaction like the other writes.
 */
@Override
public void deleteCallbackDestination(final String url)
  throws CallbackException {
   // Same null guard as the add method: log the key without parameters, then throw before touching
   // the database.
   if (url == null) {
     CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030404");            
     throw new IllegalArgumentException(
                                        LRB.DEFAULT.getString("IAM-2030404", new String[] { url }));
   }

   OIMTransactionManager txManager = Platform.getOIMTransactionManager();
   txManager.setPropagationBehavior(3);
   txManager.execute(new OIMTransactionCallback() {

       @Override
       public Object process(TransactionStatus txStatus)
         throws Throwable
       {
         Session session = null;
         UnitOfWork work = null;
         try {
           session = Platform.getToplinkSession();
           work = CallbacksDAOImpl.getUnitOfWork(session);
           // The expression compares the mapped attribute callbackDestinationUrl, the field set by
           // addCallbackDestination, with the given url.
           ExpressionBuilder builder = new ExpressionBuilder();
           Expression expression = builder
             .get("callbackDestinationUrl")
             .equal(url);
           // readObject returns at most one match, so if several rows share the url only the first
           // one read is deleted.
           CallbackDestinations dest = (CallbackDestinations) work
             .readObject(
                         CallbackDestinations.class,
                         expression);
           // The delete is registered with the unit of work; unlike the add methods, no
           // writeChanges call follows here.
           work.deleteObject(dest);
         } catch (Exception e) {
           // Label reads Destination URL here, unlike Destination Url in the add method, so log
           // text differs between the two.
           Serializable[] params = { "CallbackDestinations",
                                     "Destination URL", url, e.getMessage() };
           CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030402", params);
           // Any failure in lookup or delete marks the transaction for rollback and is rethrown
           // wrapped, with the original exception as cause.
           txStatus.setRollbackOnly();
           throw new CallbackException(
                                       LRB.DEFAULT.getString("IAM-2030402", params), e);
         }
         return null;
       }
     });
 }

/**
 * Overload of the url-based delete that matches on the generated id instead; the body is otherwise
 * the same.
 */
@Override
public void deleteCallbackDestination(final Long destinationId)
  throws CallbackException 
{
  if (destinationId == null) {
      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030404");            
      // The id is turned into text by concatenation, so the message shows the word null for a null
      // id.
      throw new IllegalArgumentException(
                                         LRB.DEFAULT.getString("IAM-2030404", new String[] { "" + destinationId }));
    }

    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    txManager.setPropagationBehavior(3);
    txManager.execute(new OIMTransactionCallback() {

        @Override
        public Object process(TransactionStatus txStatus)
          throws Throwable {
          Session session = null;
          UnitOfWork work = null;
          try {
            session = Platform.getToplinkSession();
            work = CallbacksDAOImpl.getUnitOfWork(session);
            ExpressionBuilder builder = new ExpressionBuilder();
            // Matches callbackDestinationId, the id returned by addCallbackDestination.
            Expression expression = builder.get("callbackDestinationId").equal(destinationId);
            CallbackDestinations dest = (CallbackDestinations) work
              .readObject(
                          CallbackDestinations.class,
                          expression);
            work.deleteObject(dest);
          } catch (Exception e) {
            // The id is a Long, which is Serializable, so it can go straight into the parameter
            // array.
            Serializable[] params = { "CallbackDestinations",
                                      "destinationId", destinationId, e.getMessage() };
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030402", params);
            txStatus.setRollbackOnly();
            throw new CallbackException(LRB.DEFAULT.getString(
                                                              "IAM-2030402", params), e);
          }
          return null;
        }
      });
  }



/**
 * Stores any Serializable value as a payload row and returns the generated payload id, which
 * failed-callback records can point to.
 */
@Override
public Long addCallbackPayload(final Serializable object)
  throws CallbackException {
    // Only a null object is rejected; whether a value can really be stored depends on the payload
    // mapping.
    if (object == null) {
      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030404");            
      throw new IllegalArgumentException(LRB.DEFAULT.getString(
        "IAM-2030404", new String[] { "callbackPayload" }));
    }

    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    txManager.setPropagationBehavior(3);
        // Outer and inner variables are both named ret; the inner one is local to process and only
        // reaches this one through the execute result.
        Long ret = (Long) txManager
          .execute(new OIMTransactionCallback<Long>() {
            @Override
            public Long process(TransactionStatus txStatus) throws Throwable {
                Long ret = null;
                Session session = null;
                UnitOfWork work = null;
                try {
                  session = Platform.getToplinkSession();
                  work = CallbacksDAOImpl.getUnitOfWork(session);
                  // The caller's object is set as payload data before registration, so it is
                  // written with the insert.
                  CallbackPayload payload = new CallbackPayload();
                  payload.setCallbackPayloadData(object);
                  CallbackPayload result = (CallbackPayload) work.registerObject(payload);
                  // Flushing here makes the generated payload id available on the clone before the
                  // transaction ends.
                  work.writeChanges();
                  ret = result.getCallbackPayloadId();
                } catch (Exception e) {
                  // Only two parameters, entity name and cause text, are passed, so this key is
                  // formatted differently from the four-part keys.
                  Serializable[] params = { "CallbackPayload",
                                            e.getMessage() };
                  CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030400", params);
                  txStatus.setRollbackOnly();
                  throw new CallbackException(
                                              LRB.DEFAULT.getString("IAM-2030400",
                                                                    params), e);
                }
                return ret;
            }
          });
        return ret;
      }

/**
 * Deletes the payload with the given id; like the other deletes it returns nothing and throws on
 * failure.
 */
@Override
public void deleteCallbackPayload(final Long payloadId)
        throws CallbackException {
          // Rejects a null id before starting a transaction, logging the key without parameters.
          if (payloadId == null) {
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030404");            
            throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-2030404", new String[] { "" + payloadId }));
          }

          OIMTransactionManager txManager = Platform.getOIMTransactionManager();
          txManager.setPropagationBehavior(3);
          txManager.execute(new OIMTransactionCallback(){

              @Override
              public Object process(TransactionStatus txStatus)
                throws Throwable {
                Session session = null;
                UnitOfWork work = null;
                try {
                  session = Platform.getToplinkSession();
                  work = CallbacksDAOImpl.getUnitOfWork(session);
                  ExpressionBuilder builder = new ExpressionBuilder();
                  // Matches the attribute callbackPayloadId, the value returned by
                  // addCallbackPayload.
                  Expression expression = builder.get("callbackPayloadId").equal(payloadId);
                  CallbackPayload dest = (CallbackPayload) work
                    .readObject(CallbackPayload.class,
                                expression);
                  work.deleteObject(dest);
                } catch (Exception e) {
                  // The exception object itself is passed as the last parameter, not its message;
                  // Throwable is Serializable, so the array accepts it.
                  Serializable[] params = { "CallbackPayload",
                                            "payloadId", payloadId, e };
                  CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030402", params);
                  txStatus.setRollbackOnly();
                  throw new CallbackException(
                                              LRB.DEFAULT.getString("IAM-2030402",
                                                                    params), e);
                }
                return null;
              }
            });
      }


/**
 * Records one failed callback, linking a correlation id to a destination id and a payload id with
 * a timestamp.
 */
@Override
public Long addFailedCallbacks(final Long correlationId, final Long destinationId,
        final Long payloadId, final Calendar time)
        throws CallbackException {
          // Only correlationId is checked; destinationId, payloadId and time may be null and are
          // stored as given.
          if (correlationId == null) {
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030404");            
            throw new IllegalArgumentException(
                                               LRB.DEFAULT.getString("IAM-2030404",
                                                                     new String[] { "" + correlationId }));
          }

          OIMTransactionManager txManager = Platform.getOIMTransactionManager();
          txManager.setPropagationBehavior(3);
          // The Long returned by the callback becomes the method result, read from the registered
          // clone after the flush.
          Long ret = (Long) txManager
            .execute(new OIMTransactionCallback<Long>() {

                @Override
                public Long process(TransactionStatus txStatus)
                  throws Throwable {
                  Long ret = null;
                  Session session = null;
                  UnitOfWork work = null;
                  try {
                    session = Platform.getToplinkSession();
                    work = CallbacksDAOImpl.getUnitOfWork(session);
                    // The ids are copied in as plain values; nothing here checks that the
                    // destination or payload exists.
                    FailedCallbacks failed = new FailedCallbacks();
                    failed.setCorrelationId(correlationId);
                    failed.setCallbackDestinationId(destinationId);
                    failed.setCallbackPayloadId(payloadId);
                    failed.setAddedDateTime(time);
                    FailedCallbacks result = (FailedCallbacks) work
                      .registerObject(failed);
                    work.writeChanges();
                    // Returns the correlation id from the clone, which is the value the caller
                    // passed in, not a generated key.
                    ret = result.getCorrelationId();
                  } catch (Exception e) {
                    // Logged with the same key as a failed destination insert, told apart by the
                    // entity name and field label.
                    Serializable[] params = { "FailedCallbacks",
                                              "correlationId", correlationId,
                                              e.getMessage() };
                    CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030401", params);
                    txStatus.setRollbackOnly();
                    throw new CallbackException(LRB.DEFAULT
                                                .getString("IAM-2030401", params), e);
                  }
                  return ret;
                }
              });
          return ret;
        }

/**
 * Removes the failed-callback record for one correlation id, for example after a retry succeeds.
 */
@Override
public void deleteFailedCallbacks(final Long correlationId)
        throws CallbackException {
          // Like the other deletes, a null key throws IllegalArgumentException rather than being
          // ignored.
          if (correlationId == null) {
            CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030404");            
            throw new IllegalArgumentException(
                                               LRB.DEFAULT.getString("IAM-2030404",
                                                                     new String[] { "" + correlationId }));
          }

          OIMTransactionManager txManager = Platform.getOIMTransactionManager();
          txManager.setPropagationBehavior(3);
          txManager.execute(new OIMTransactionCallback() {

              @Override
              public Object process(TransactionStatus txStatus)
                throws Throwable {
                Session session = null;
                UnitOfWork work = null;
                try {
                  session = Platform.getToplinkSession();
                  work = CallbacksDAOImpl.getUnitOfWork(session);
                  ExpressionBuilder builder = new ExpressionBuilder();
                  // Built on correlationId, the value addFailedCallbacks returns, so a caller can
                  // delete with that result.
                  Expression expression = builder
                    .get("correlationId")
                    .equal(correlationId);
                  // readObject picks a single record, so only one of several records sharing a
                  // correlation id is removed per call.
                  FailedCallbacks dest = (FailedCallbacks) work
                    .readObject(FailedCallbacks.class,
                                expression);
                  work.deleteObject(dest);
                } catch (Exception e) {
                  // The exception itself, not its message, goes in as the last parameter, matching
                  // deleteCallbackPayload.
                  Serializable[] params = { "FailedCallbacks",
                                            "correlationId", correlationId, e };
                  CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030402", params);
                  txStatus.setRollbackOnly();
                  throw new CallbackException(LRB.DEFAULT
                                              .getString("IAM-2030402", params), e);
                }
                return null;
              }
            });
        }

        /**
         * Returns a page of failed callbacks for one destination, or null on a null id or a failed
         * query; no exception reaches the caller.
         */
        @Override
        @SuppressWarnings("unchecked")
public List<FailedCallbacks> getFailedCallbacks(final Long destinationId,
          final int maxRows) {
            // Stays null on the null-id path, so callers must check for null as well as for an
            // empty list.
            List<FailedCallbacks> result = null;
            // A null destination id is logged with a one-element parameter array holding the text
            // null, and no query runs.
            if (destinationId == null) {
              Serializable[] params = new String[] { "" + destinationId };
              CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030404", params);

              return result;
            }
            OIMTransactionManager txManager = Platform.getOIMTransactionManager();
            // A read-only fetch still gets its own transaction with the same propagation value.
            txManager.setPropagationBehavior(3);
            result = (List<FailedCallbacks>) txManager
              .execute(new OIMTransactionCallback<List<FailedCallbacks>>() {

                  @Override
                  public List<FailedCallbacks> process(
                    TransactionStatus txStatus)
                    throws Throwable {
                    List<FailedCallbacks> result = null;
                    Session session = null;
                    UnitOfWork work = null;
                    try {
                      session = Platform.getToplinkSession();
                      work = CallbacksDAOImpl.getUnitOfWork(session);
                      // Filters on callbackDestinationId, the id produced by
                      // addCallbackDestination.
                      Expression expression = new ExpressionBuilder()
                        .get("callbackDestinationId").equal(destinationId);
                      // Unlike the other reads, this query is not set read-only, so the rows come
                      // back through the unit of work.
                      ReadAllQuery query = new ReadAllQuery(
                                                            FailedCallbacks.class, expression);
                      // maxRows limits the result, and in EclipseLink a value of 0 means no limit;
                      // with 10, at most 10 records come back.
                      query.setMaxRows(maxRows);
                      // Ascending correlation id order makes the limit return the lowest ids
                      // first: with records 7, 3 and 9 and maxRows 2, the result is 3 then 7.
                      query.addAscendingOrdering("correlationId");
                      // executeQuery on a ReadAllQuery returns a List, which is why the unchecked
                      // cast is needed.
                      result = (List<FailedCallbacks>) work.executeQuery(query);
                    } catch (Exception ex) {
                      // Failures are only logged and rollback is flagged; the exception is not
                      // rethrown, so result stays null.
                      Serializable[] params = { "FailedCallbacks",
                                                "destinationId", destinationId, ex };
                      CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030403", params);
                      txStatus.setRollbackOnly();
                    }
                  // Null here means the query failed; an empty list means the destination has no
                  // failed callbacks.
                  return result;
                }
              });
        // Returns the list from the callback, or null on either failure path.
        return result;
      }

/**
 * Looks up one stored payload by id, returning null if the id is null, nothing matches or the
 * query fails.
 */
@Override
public CallbackPayload getCallbackPayload(final Long payloadId) {
        CallbackPayload result = null;
        // A null id is logged and returns null at once without opening a transaction.
        if (payloadId == null) {
          Serializable[] params = new String[] { "" + payloadId };
          CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030404", params);
          return null;
        }

        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        result = (CallbackPayload) txManager
          .execute(new OIMTransactionCallback<CallbackPayload>() {

              @Override
              public CallbackPayload process(TransactionStatus txStatus)
                throws Throwable {
                CallbackPayload result = null;
                Session session = null;
                UnitOfWork work = null;
                try {
                  session = Platform.getToplinkSession();
                  work = CallbacksDAOImpl.getUnitOfWork(session);
                  ExpressionBuilder builder = new ExpressionBuilder();
                  Expression expression = builder
                    .get("callbackPayloadId")
                    .equal(payloadId);
                  // ReadObjectQuery yields the first matching object or null when no row has this
                  // id.
                  ReadObjectQuery query = new ReadObjectQuery(
                                                              CallbackPayload.class, expression);
                  // Read-only means the result is not registered for change tracking, so the
                  // caller gets it without it being cloned into the unit of work.
                  query.setIsReadOnly(true);
                  // The cast is safe because the query is built for CallbackPayload.class.
                  result = (CallbackPayload) work
                    .executeQuery(query);
                } catch (Exception e) {
                  // Logged under the same read-failure key as the other getters, with the
                  // exception itself as the last parameter.
                  Serializable[] params = { "CallbackPayload",
                                            "payloadId", payloadId, e };
                  CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030403", params);
                  txStatus.setRollbackOnly();
                }
                return result;
              }
            });
        return result;
      }




/**
 * Finds the destination whose url matches exactly, so callers can get its id before adding failed
 * callbacks or deleting it.
 */
@Override
public CallbackDestinations getCallbackDestination(final String url) {
        CallbackDestinations ret = null;
        // A null url returns null after logging, the same as when no destination matches.
        if (url == null) {
          // The array holds the null url itself, so the log placeholder gets a null value.
          Serializable[] params = new String[] { url };
          CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030404", params);
          return null;
        }

        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        ret = (CallbackDestinations) txManager
          .execute(new OIMTransactionCallback<CallbackDestinations>() {

              @Override
              public CallbackDestinations process(TransactionStatus txStatus)
                throws Throwable {
                CallbackDestinations ret = null;
                Session session = null;
                UnitOfWork work = null;
                try {
                  session = Platform.getToplinkSession();
                  work = CallbacksDAOImpl.getUnitOfWork(session);
                  ExpressionBuilder builder = new ExpressionBuilder();
                  Expression expression = builder
                    .get("callbackDestinationUrl").equal(url);
                  // A single-object query returns the first match, so with duplicate urls only one
                  // destination is returned.
                  ReadObjectQuery query = new ReadObjectQuery(
                                                              CallbackDestinations.class, expression);
                  // Marked read-only like getCallbackPayload, so the returned object is not
                  // registered for change tracking.
                  query.setIsReadOnly(true);
                  ret = (CallbackDestinations) work.executeQuery(query);
                } catch (Exception e) {
                  // Rollback is flagged before logging here, the reverse of the other getters; the
                  // order has no effect because nothing is rethrown.
                  txStatus.setRollbackOnly();
                  Serializable[] params = { "CallbackDestinations",
                                            "Destination URL", url, e };
                  CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030403", params);
                }
                return ret;
              }
            });
        return ret;
      }


/**
 * Lists every destination with no filter, so the result grows with the table.
 */
@Override
@SuppressWarnings("unchecked")
public List<CallbackDestinations> getCallbackDestinations() {
        // Stays null if the query fails; an empty table gives an empty list instead.
        List<CallbackDestinations> ret = null;

        OIMTransactionManager txManager = Platform.getOIMTransactionManager();
        txManager.setPropagationBehavior(3);
        // No argument to check, so the transaction is opened straight away.
        ret = (List<CallbackDestinations>) txManager
          .execute(new OIMTransactionCallback<List<CallbackDestinations>>() {

              @Override
              public List<CallbackDestinations> process(
                TransactionStatus txStatus) throws Throwable {
                List<CallbackDestinations> ret = null;
                Session session = null;
                UnitOfWork work = null;
                try {
                  session = Platform.getToplinkSession();
                  work = CallbacksDAOImpl.getUnitOfWork(session);
                  // The query has no selection expression, so it reads every CallbackDestinations
                  // row.
                  ReadAllQuery query = new ReadAllQuery(
                                                        CallbackDestinations.class);
                  // Sorted by id ascending, so destinations come back in the order their generated
                  // ids were assigned.
                  query.addAscendingOrdering("callbackDestinationId");
                  // Read-only so the returned objects are not registered for change tracking.
                  query.setIsReadOnly(true);
                  ret = (List<CallbackDestinations>) work
                    .executeQuery(query);
                } catch (Exception e) {
                  // A failure marks rollback and logs with the value ALL in place of a key, since
                  // there is no single value to report.
                  txStatus.setRollbackOnly();
                  Serializable[] params = { "CallbackDestinations",
                                            "Destinations ", "ALL", e };
                  CallbackLogger.LOGGER.log(Level.SEVERE, "IAM-2030403", params);
                }
                return ret;
              }
            });
        // Hands back the list from the callback, or null when the query failed.
        return ret;
      }
}

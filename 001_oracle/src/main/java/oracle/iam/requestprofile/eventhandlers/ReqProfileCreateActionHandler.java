/*
 * Creates a request profile from the RequestProfile in the orchestration's "requestProfile"
 * parameter. It links each entity and attribute back to its owner, stamps the creation time and
 * the logged-in user, and registers the graph with an EclipseLink unit of work inside a new
 * transaction. The registered working clone is flushed with writeChanges and returned as the
 * single-event result. Any exception inside the transaction marks it rollback-only and is rethrown
 * wrapped in SuperRuntimeException. The bulk variant returns null, cancel returns false, and
 * compensate and initialize are empty.
 */
package oracle.iam.requestprofile.eventhandlers;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.requestprofile.util.RequestProfileUtil;
import oracle.iam.requestprofile.vo.RequestProfile;
import oracle.iam.requestprofile.vo.RequestProfileEntity;
import oracle.iam.requestprofile.vo.RequestProfileEntityAttribute;

import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

public class ReqProfileCreateActionHandler implements
  ActionHandler {
 @Override
 public Serializable execute(final long processId,
   final long eventId,
   final Orchestration orchestration) {
  OIMTransactionManager txManager = Platform.getOIMTransactionManager();
  // Set before execute so the callback runs in a transaction of its own; under REQUIRES_NEW, any
  // transaction already in progress is suspended, and the insert commits or rolls back
  // independently of it.
  txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
  final RequestProfile rp = (RequestProfile) txManager
    .execute(new OIMTransactionCallback<RequestProfile>() {
     @Override
     public RequestProfile process(
       TransactionStatus txStatus) throws Throwable {
      Session session = null;
      try {
       session = Platform.getToplinkSession();
       // Reuses the unit of work already active on the session if there is one, so the write joins
       // it instead of opening a second one.
       UnitOfWork uow = getUnitOfWork(session);
       RequestProfile requestProfile = (RequestProfile) orchestration
         .getParameters().get(
           "requestProfile");
       // Back-references are set before registration so the registered copy carries them; masked
       // attributes are also passed through encryptAttribute here.
       updateReferences(requestProfile);
       // new Date(now).getTime() yields the same millisecond value as System.currentTimeMillis(),
       // so the timestamp is simply the current time.
       requestProfile
         .setCreatedOn(new Timestamp(new Date(
           System.currentTimeMillis())
           .getTime()));
       requestProfile.setCreatedBy(RequestProfileUtil
         .getInstance().getLoggedInUserKey());
       // registerObject returns the unit of work's working copy; that clone, not the parameter
       // object, is what the caller receives.
       RequestProfile requestProfileClone = (RequestProfile) uow
         .registerObject(requestProfile);
       // writeChanges sends the SQL within the current transaction without committing; the commit
       // happens when the transaction manager finishes the callback.
       uow.writeChanges();
       return requestProfileClone;
      } catch (Exception e) {
       // Marks the new transaction for rollback so nothing written above is kept, then rethrows
       // the cause wrapped.
       txStatus.setRollbackOnly();
       throw new SuperRuntimeException(e);
      }
     }

    });
  return rp;

 }

 @Override
 public BulkResult execute(long processId, long eventId,
   BulkOrchestration bulkOrchestration) {
  return null;
 }

 @Override
 public void compensate(long processId, long eventId,
   AbstractGenericOrchestration abstractOrchestration) {

 }

 @Override
 public boolean cancel(long processId, long eventId,
   AbstractGenericOrchestration abstractOrchestration) {
  return false;
 }

 @Override
 public void initialize(HashMap<String, String> params) {

 }

 /**
  * Returns the session's active unit of work, or acquires a fresh one when none is active.
  */
 private UnitOfWork getUnitOfWork(Session session) {
  UnitOfWork work = session.getActiveUnitOfWork();
  if (work == null) {
   work = session.acquireUnitOfWork();
  }
  return work;
 }

 /**
  * Walks two levels: entity to profile, attribute to entity, and child to parent attribute. A null
  * entity list links nothing, and children of child attributes are not visited.
  */
 private void updateReferences(RequestProfile requestProfile) {
  List<RequestProfileEntity> entities = requestProfile
    .getEntities();

  if (entities != null) {

   for (RequestProfileEntity entity : entities) {
    entity.setRequestProfile(requestProfile);

    // Requires a non-null attribute list; a null list throws here, and the transaction callback
    // turns that into a rollback.
    if (entity.getAttributes().size() > 0) {
     for (RequestProfileEntityAttribute attribute : entity
       .getAttributes()) {
      attribute.setProfileEntity(entity);

      // Children are linked and passed to encryptAttribute before the parent's own masked check.
      if (attribute.hasChild()) {
       for (RequestProfileEntityAttribute childAttr : attribute
         .getChildAttributes()) {

        childAttr.setParentEntityAttribute(attribute);
        if (childAttr.isMasked()) {
         RequestProfileUtil.getInstance()
           .encryptAttribute(childAttr);

        }

       }

      }

      if (attribute.isMasked()) {
       RequestProfileUtil.getInstance().encryptAttribute(
         attribute);

      }

     }
    }

   }
  }

 }

}

/*
 * Updates a stored request profile so that it matches the RequestProfile in the orchestration's
 * "requestProfile" parameter. Inside a new transaction, the stored profile is read by key, and its
 * lazy relationships are touched so they are loaded. The client's data is then merged into it:
 * entities are matched by entityID, attributes and child attributes by key. Matched stored objects
 * are updated in place and kept. Unmatched client objects are linked in as new, and stored objects
 * the client no longer lists are left out of the rebuilt lists. The merged profile is registered,
 * flushed with writeChanges, and its working clone returned.
 */
package oracle.iam.requestprofile.eventhandlers;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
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

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

public class ReqProfileModifyActionHandler implements ActionHandler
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
        // Set on the manager before execute so this update commits or rolls back in its own
        // transaction.
        txManager.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        final RequestProfile rp = (RequestProfile) txManager.execute(new OIMTransactionCallback<RequestProfile>() {
            public RequestProfile process(final TransactionStatus txStatus) throws Throwable
            {
                try
                {
                    Session session = Platform.getToplinkSession();
                    UnitOfWork uow = getUnitOfWork(session);
                    // The client copy supplies the key and the new values; it is never registered
                    // itself, only merged into the stored copy.
                    RequestProfile requestProfile = (RequestProfile) orchestration.getParameters().get("requestProfile");
                    ExpressionBuilder expressionBuilder = new ExpressionBuilder();

                    Expression expression = expressionBuilder.get("profileKey").equal(requestProfile.getProfileKey());
                    // If no stored profile has this key, reqProfileToUpdate is null and the next
                    // call throws, which rolls the transaction back.
                    RequestProfile reqProfileToUpdate = (RequestProfile) uow.readObject(RequestProfile.class, expression);
                    // Must precede updateProfile so the stored relationships are loaded before the
                    // merge reads and replaces them.
                    populateReqProfileData(reqProfileToUpdate);
                    updateProfile(reqProfileToUpdate, requestProfile);
                    // Registering after the merge makes the unit of work compare the working clone
                    // against the stored state and write the differences.
                    RequestProfile requestProfileClone = (RequestProfile) uow.registerObject(reqProfileToUpdate);
                    // Flushes without committing; the commit comes when the transaction manager
                    // completes the callback.
                    uow.writeChanges();

                    return requestProfileClone;
                }
                catch (Exception e)
                {
                    // Rolls back everything written in this transaction before rethrowing the
                    // failure wrapped.
                    txStatus.setRollbackOnly();

                    throw new SuperRuntimeException(e);
                }
            }

        });
        return rp;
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
     * Reuses the session's active unit of work, or acquires one when none is active.
     */
    private UnitOfWork getUnitOfWork(Session session)
    {
        UnitOfWork work = session.getActiveUnitOfWork();

        if (work == null)
            work = session.acquireUnitOfWork();

        return work;
    }

    /**
     * Stamps updater and time, then copies the name unconditionally and the description only when
     * the client sent one. It rebuilds the entity list in client order. For example, stored [A, B]
     * and client [b, C] give [B updated from b, C new]; A is dropped from the list.
     */
    private void updateProfile(RequestProfile reqProfileToUpdate, RequestProfile requestProfile)
    {

        reqProfileToUpdate.setUpdatedBy(RequestProfileUtil.getInstance().getLoggedInUserKey());
        reqProfileToUpdate.setUpdatedOn(new Timestamp(new Date(System.currentTimeMillis()).getTime()));
        reqProfileToUpdate.setProfileName(requestProfile.getProfileName());
        if (requestProfile.getDescription() != null)
            reqProfileToUpdate.setDescription(requestProfile.getDescription());

        List<RequestProfileEntity> entities = new ArrayList<RequestProfileEntity>();
        List<RequestProfileEntity> clientObjEntities = requestProfile.getEntities();
        // The client's entity list must not be null; a null list throws here and causes a
        // rollback.
        for (RequestProfileEntity clientEntity : clientObjEntities)
        {
            boolean isUpdated = false;

            for (RequestProfileEntity dbEntity : reqProfileToUpdate.getEntities())
            {
                // touch the attributes so they are loaded
                dbEntity.getAttributes().size();
                // Entity IDs are compared ignoring case, so "Role1" on the client matches "ROLE1"
                // in storage; only the first match is used.
                if (dbEntity.getEntityID().equalsIgnoreCase(clientEntity.getEntityID()))
                {

                    updateEntity(dbEntity, clientEntity);
                    entities.add(dbEntity);
                    isUpdated = true;
                    break;
                }
            }
            // A client entity with no stored match is adopted as new: it is pointed at the stored
            // profile, and its attributes and children are linked and passed to encryptAttribute
            // the same way as on create.
            if (!isUpdated)
            {
                clientEntity.setRequestProfile(reqProfileToUpdate);

                if (clientEntity.getAttributes().size() > 0)
                {
                    for (RequestProfileEntityAttribute attribute : clientEntity.getAttributes())
                    {
                        attribute.setProfileEntity(clientEntity);

                        if (attribute.hasChild())
                        {
                            for (RequestProfileEntityAttribute childAttr : attribute.getChildAttributes())
                            {

                                childAttr.setParentEntityAttribute(attribute);
                                if (childAttr.isMasked())
                                {
                                    RequestProfileUtil.getInstance().encryptAttribute(childAttr);

                                }

                            }

                        }

                        if (attribute.isMasked())
                        {
                            RequestProfileUtil.getInstance().encryptAttribute(attribute);

                        }

                    }
                }

                entities.add(clientEntity);
                isUpdated = true;

            }
        }
        // Replaces the stored list, so any stored entity not in the client list is no longer
        // referenced by the profile.
        reqProfileToUpdate.setEntities(entities);
    }

    /**
     * Copies name, type and operation, then rebuilds the attribute list in client order.
     * Attributes are matched by key with equals, so matching is exact, unlike the case-insensitive
     * entity match.
     */
    private void updateEntity(RequestProfileEntity dbEntity, RequestProfileEntity clientEntity)
    {
        dbEntity.setEntityName(clientEntity.getEntityName());
        dbEntity.setEntityType(clientEntity.getEntityType());
        dbEntity.setOperation(clientEntity.getOperation());
        List<RequestProfileEntityAttribute> clientAttributes = clientEntity.getAttributes();
        List<RequestProfileEntityAttribute> dbAttributes = dbEntity.getAttributes();
        List<RequestProfileEntityAttribute> attributes = new ArrayList<RequestProfileEntityAttribute>();
        for (RequestProfileEntityAttribute clientAttr : clientAttributes)
        {
            boolean isUpdated = false;

            for (RequestProfileEntityAttribute dbAttr : dbAttributes)
            {
                if (dbAttr.getKey().equals(clientAttr.getKey()))
                {

                    updateEntityAttributes(dbAttr, clientAttr);
                    attributes.add(dbAttr);
                    isUpdated = true;
                    break;
                }
            }
            // A new attribute is attached to the stored entity, and its children are linked to it;
            // each masked child and the attribute itself go through encryptAttribute.
            if (!isUpdated)
            {
                clientAttr.setProfileEntity(dbEntity);

                if (clientAttr.hasChild())
                {

                    for (RequestProfileEntityAttribute childAttr : clientAttr.getChildAttributes())
                    {
                        childAttr.setParentEntityAttribute(clientAttr);
                        if (childAttr.isMasked())
                        {
                            RequestProfileUtil.getInstance().encryptAttribute(childAttr);
                        }

                    }

                }
                if (clientAttr.isMasked())
                {
                    RequestProfileUtil.getInstance().encryptAttribute(clientAttr);
                }

                attributes.add(clientAttr);
                isUpdated = true;

            }
        }
        // Stored attributes whose key is absent on the client are dropped from the entity.
        dbEntity.setAttributes(attributes);

    }

    /**
     * Copies the client's fields onto dbAttr and rebuilds its child list recursively, matching
     * children by key. A client attribute without children leaves dbAttr with an empty child list.
     */
    private void updateEntityAttributes(RequestProfileEntityAttribute dbAttr, RequestProfileEntityAttribute clientAttr)
    {
        List<RequestProfileEntityAttribute> childAttributes = new ArrayList<RequestProfileEntityAttribute>();
        dbAttr.setName(clientAttr.getName());
        dbAttr.setMasked(clientAttr.isMasked());
        // encryptAttribute runs on the client attribute before its value is copied, so dbAttr
        // receives the value as that call leaves it.
        if (clientAttr.isMasked())
        {
            RequestProfileUtil.getInstance().encryptAttribute(clientAttr);
        }
        dbAttr.setValue(clientAttr.getValue());
        // A null blob on the client keeps the stored blob rather than clearing it.
        if (clientAttr.getEntityFieldValueBlob() != null)
        {
            dbAttr.setEntityFieldValueBlob(clientAttr.getEntityFieldValueBlob());
        }
        dbAttr.setHasChild(clientAttr.hasChild());
        dbAttr.setType(clientAttr.getType());
        // Checks the flag just copied from the client, so children are processed only when the
        // client says there are some.
        if (dbAttr.hasChild())
        {
            for (RequestProfileEntityAttribute childAttr : clientAttr.getChildAttributes())
            {
                boolean isUpdated = false;
                for (RequestProfileEntityAttribute dbchildAttr : dbAttr.getChildAttributes())
                {

                    if (dbchildAttr.getKey().equals(childAttr.getKey()))
                    {
                        // Recurses for a matched child, so grandchildren are merged the same way.
                        updateEntityAttributes(dbchildAttr, childAttr);
                        childAttributes.add(dbchildAttr);
                        isUpdated = true;
                        break;
                    }
                }
                // An unmatched client child is attached to the stored parent and kept after
                // passing through encryptAttribute if masked.
                if (!isUpdated)
                {
                    childAttr.setParentEntityAttribute(dbAttr);
                    if (childAttr.isMasked())
                    {
                        RequestProfileUtil.getInstance().encryptAttribute(childAttr);
                    }

                    childAttributes.add(childAttr);
                    isUpdated = true;

                }
            }
        }
        // Always replaces the child list; stored children missing from the client are dropped.
        dbAttr.setChildAttributes(childAttributes);
    }

    // touches the profile's relationships so they are loaded before the update
    private void populateReqProfileData(RequestProfile requestProfile)
    {

        // A null or empty entity list loads nothing further.
        List<RequestProfileEntity> entities = requestProfile.getEntities();

        if (entities != null && entities.size() > 0)
        {
            for (RequestProfileEntity entity : entities)
            {
                List<RequestProfileEntityAttribute> entityAttributes = entity.getAttributes();
                if (entityAttributes != null && entityAttributes.size() > 0)
                    for (RequestProfileEntityAttribute attribute : entityAttributes)
                    {
                        // Children are reached only through attributes whose hasChild flag is set.
                        if (attribute.hasChild())
                        {
                            List<RequestProfileEntityAttribute> childAttributes = attribute.getChildAttributes();
                            for (RequestProfileEntityAttribute childAttr : childAttributes)
                            {
                                childAttr.getParentEntityAttribute();

                            }

                        }
                        // The return values are discarded; each call is there only to trigger
                        // loading of that relationship.
                        attribute.getProfileEntity();

                    }
                entity.getRequestProfile();
            }
        }

    }

}

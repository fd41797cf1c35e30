/*
 * Carries out create, modify and delete requests for entities through the platform EntityManager,
 * for one entity at a time or in bulk. The single form returns the affected entity's ID, and the
 * bulk form returns a BulkResult that holds the successful IDs and a FailedRecord for each
 * failure. A modify in either form also flushes the cache category of each touched entity. Any
 * operation other than CREATE, MODIFY or DELETE ends in an EventFailedException. In the bulk form,
 * parameter maps are unwrapped first, so ContextAware values reach the entity manager as their
 * current plain values.
 */
package oracle.iam.platform.kernel.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.FailedResult;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.FailedRecord;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;
import oracle.iam.platform.utils.cache.Cache;

public class EntityDefaultActionHandler extends DefaultActionHandler {

    protected String execute(
        String entityId, String operation, String entityType, HashMap<String, Object> params, Orchestration orchestration)
    throws Exception {
        String retObj = null;
        EntityManager entityMgr = Platform.getService(EntityManager.class);
        Entity retEntity = null;

        if (operation.equals("CREATE")) {
            retEntity = entityMgr.createEntity(entityType, params);

            // When create returns no entity, the entity is looked up again by a directory-style ID
            // built from the "uid" parameter, e.g. uid "jdoe" gives
            // "uid=jdoe,ou=People,dc=oracle,dc=com".
            if(retEntity == null) {
                String id = "uid="+params.get("uid")+",ou=People,dc=oracle,dc=com";
                retEntity = entityMgr.findEntity(entityType,id, null);
            }
           // The log argument is the created ID, or the literal text "null" when even the lookup
           // found nothing.
           __.LOGGER.log(Level.INFO, "IAM-0080016", 
                new Object[] { retEntity != null ? retEntity.getID() : "null" });
        } else if (operation.equals("MODIFY")) {
            retEntity = entityMgr.modifyEntity(entityType, entityId, params);
           // The flushed category name is type and ID joined by a dot, e.g. "User.42", so entries
           // cached for this entity under that category are dropped after the change.
           Cache cache = Cache.getInstance();
           cache.flushCategory(entityType +"."+entityId);
           __.LOGGER.log(Level.INFO, "IAM-0080017", entityId);
        } else if (operation.equals("DELETE")) {
            entityMgr.deleteEntity(entityType, entityId, true, params);
            // Delete returns no entity, so the requested ID itself becomes the result.
            retObj = entityId;
           __.LOGGER.log(Level.INFO, "IAM-0080018", entityId);
        } else {
            throw new EventFailedException("IAM-0080015", LRB.DEFAULT.getString("IAM-0080015", operation), null, null, null);
        }

        // For CREATE and MODIFY the result is the returned entity's ID; if the manager returned
        // null, the method returns null.
        if (retEntity != null) {
            retObj = retEntity.getID();
        }

        return retObj;
    }

    /**
     * Sends all records of the bulk orchestration to the entity manager in one bulk call, then
     * splits that call's outcome into the successful IDs and one FailedRecord per failure.
     */
    public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        try {
        	String entityType = orchestration.getTarget().getType();
            String operation = orchestration.getOperation();
            String[] entityIds = orchestration.getTarget().getAllEntityId();

           __.LOGGER.log(Level.INFO, "IAM-0080014", 
                new Object[] { processId, eventId, entityType, operation, entityIds });

            BulkResult retObj = new BulkResult();
            // One parameter map per record; getParamsList keeps their order, so map k is paired
            // with entityIds[k] for modify and delete.
            HashMap<String, ? extends Serializable>[] bulkParams = orchestration.getBulkParameters();
            EntityManager entityMgr = Platform.getService(EntityManager.class);
            ArrayList<String> ids = new ArrayList<String>();
            ArrayList<FailedRecord> failedOrchs = new ArrayList<FailedRecord>();
            oracle.iam.platform.entitymgr.vo.BulkResult br = null;
            if (operation.equals("CREATE")) {
        		br = entityMgr.createBulkEntity(entityType, getParamsList(bulkParams));
            } else if (operation.equals("MODIFY")) {
        		br = entityMgr.modifyBulkEntity(entityType, entityIds, getParamsList(bulkParams));
                Cache cache = Cache.getInstance();
                // Every requested ID is flushed, whether or not its modify succeeded.
                for(int i=0; i< entityIds.length; i++) {
                	cache.flushCategory(entityType +"."+entityIds[i]);
                }
            } else if (operation.equals("DELETE")) {
            	br = entityMgr.deleteBulkEntity(entityType, entityIds, true, getParamsList(bulkParams));
            } else {
                throw new EventFailedException("IAM-0080015", LRB.DEFAULT.getString("IAM-0080015", operation), null, null, null);
            }
            
            FailedResult[] fr = br.getFailed();
            String[] entities = br.getSuccessful();
            for(String id : entities) {
            	ids.add(id);
            }
            // Each failure is turned into a single-entity orchestration so it can be reported or
            // retried on its own.
            failedOrchs.addAll(getFailedRecords(orchestration, fr));
            if(!failedOrchs.isEmpty()) {
            	retObj.setFailedRecord(failedOrchs.toArray(new FailedRecord[0]));
            }
            if(ids != null) {
            	retObj.setResult(ids);
            }
            return retObj;
        } catch (EventFailedException e) {
           __.LOGGER.log(Level.INFO, "IAM-0080001", e);
            throw e;
        } catch (Exception e) {
           __.LOGGER.log(Level.INFO, "IAM-0080001", e);
           throw new EventFailedException(processId, "IAM-0080001", LRB.DEFAULT.getString("IAM-0080001"), null, null, e);
        }

    }
    
    /**
     * Common method to get the failure records
     * @param bulkOrch The BulkOrchestration instance
     * @return Collection The collection of FailedRecord objects
     */
    private Collection<? extends FailedRecord> getFailedRecords(BulkOrchestration bulkOrch, FailedResult[] failedResults) {
        
        // Each failure becomes an Orchestration with the bulk operation and sync flag and an
        // EntityOrchestration target of the bulk target's type and the failed ID. An empty failure
        // array yields an empty list.
        ArrayList<FailedRecord> failedList = new ArrayList<FailedRecord>();
        for(FailedResult fr : failedResults) {
            OrchestrationTarget target = bulkOrch.getTarget();
            target = new EntityOrchestration(target.getType(), fr.getId());
            Orchestration orch = new Orchestration(bulkOrch.getOperation(), bulkOrch.isSync(), target);
            FailedRecord failedRecord = new FailedRecord(orch, fr.getReason());
            failedList.add(failedRecord);
        }        
        return failedList;
    }
    
    private Collection<String> getIds(Entity[] entities) {
        
        ArrayList<String> ids = new ArrayList<String>();
        for(Entity entity : entities) {
            ids.add(entity.getID());
        }
        return ids;
    }
    
    /**
     * Common method to convert an array of parameter maps into an array of plain maps.
     * Resolves the ContextAware values to their current value.
     * @param bulkParams Array of Hashmaps
     * @return HashMap<String, Object>[]
     */
    private HashMap<String, Object>[] getParamsList(HashMap<String, ? extends Serializable>[] bulkParams)
    {
        // A raw array is created because Java cannot create arrays of a parameterized type; the
        // result has the same length as the input.
        HashMap<String, Object>[] paramsList = new HashMap[bulkParams.length];
        
        int i=0;
        for(HashMap<String, ? extends Serializable> ctxParams: bulkParams) 
        {
            HashMap<String, Object> params = new HashMap<String, Object>();
            for(String key : ctxParams.keySet()) 
            {
                Object value = ctxParams.get(key);
                // Only ContextAware values are replaced by their current value; all other values
                // are copied as they are, under the same key.
                if(value instanceof ContextAware) {
                    value = ((ContextAware)value).getObjectValue();
                }
                params.put(key, value);
            }
            paramsList[i] = params;
            i++;
        }
        
        return paramsList;
    }
    
}

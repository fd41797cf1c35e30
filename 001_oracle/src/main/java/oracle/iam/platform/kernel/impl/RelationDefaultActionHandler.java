/*
 * Performs the default CREATE or DELETE action for a relation orchestration. execute turns each
 * participant id named in the orchestration target into an entity. It finds each entity's type
 * through the relation definition's two attribute-to-type pairs. It then asks the entity manager
 * to add or delete the relation using the participants it found. Any other operation fails with an
 * EventFailedException, and the method always returns null.
 */
package oracle.iam.platform.kernel.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.RelationDefinition;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.RelationOrchestration;

public class RelationDefaultActionHandler extends DefaultActionHandler {
  @Override
  protected String execute(String entityId, String operation, String entityType, HashMap<String, Object> params, Orchestration orchestration)
          throws Exception {
    EntityManager entityMgr = Platform.getService(EntityManager.class);
    RelationOrchestration target = (RelationOrchestration) orchestration.getTarget();

    RelationDefinition relationDef = entityMgr.getRelationDefinition(entityType);

    ArrayList<String> participantList = new ArrayList<String>();

    HashMap<String, Entity> participants = new HashMap<String, Entity>();
    HashMap<String, ? extends Serializable> contextParticipants = target.getParticipants();
    for (String name : contextParticipants.keySet()) {
      // A participant value may be wrapped in a ContextAware holder. Its object value is used
      // instead, and it must be a String for the cast below.
      Object pid = contextParticipants.get(name);
      if (pid instanceof ContextAware) {
        pid = ((ContextAware)pid).getObjectValue();
      }
      String participantId = (String) pid;
      // A name that matches neither relation attribute gives a null entity type, which is passed
      // to findEntity unchanged.
      String attrEntityType = findEntityTypeForRelationAttr(relationDef, name);
      Entity participantEntity = entityMgr.findEntity(attrEntityType, participantId, null);
      // Participants the entity manager cannot find are skipped, so the relation is added or
      // deleted with only the members that were found.
      if (participantEntity != null) {
        participants.put(name, participantEntity);
        participantList.add(participantId);
      }
    }

    if (operation.equals("CREATE")) {
      entityMgr.addRelation(entityType, participants, params);
      KernelUtil.LOGGER.log(Level.INFO, "IAM-0080019", participantList);
    } else if (operation.equals("DELETE")) {
      entityMgr.deleteRelation(entityType, participants, null);
      KernelUtil.LOGGER.log(Level.INFO, "IAM-0080020", participantList);
    } else {
      throw new EventFailedException("IAM-0080015", LRB.DEFAULT.getString("IAM-0080015", operation), null, null, null);
    }
    return null;
  }

  /**
   * Maps attribute 1's name to entity type 1 and attribute 2's name to entity type 2. Any other
   * name, or a null definition, gives null.
   */
  private String findEntityTypeForRelationAttr(RelationDefinition relationDef, String relAttrName) {
    String attrEntityType = null;
    if (relationDef != null) {
      if (relAttrName.equals(relationDef.getAttributeName1())) {
        attrEntityType = relationDef.getEntityType1();
      } else if (relAttrName.equals(relationDef.getAttributeName2())) {
        attrEntityType = relationDef.getEntityType2();
      }
    }
    return attrEntityType;
  }
}

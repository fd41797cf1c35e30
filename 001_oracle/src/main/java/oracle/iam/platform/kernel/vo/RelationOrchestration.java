/*
 * An orchestration target for a relation: a relation type, which is also reported as the target
 * type, and a map from participant type to participant id. It has no single entity, so the id and
 * existing-object getters return null and the id setters do nothing. Its default action handler is
 * the relation handler class.
 */
package oracle.iam.platform.kernel.vo;

import java.util.HashMap;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.kernel.impl.RelationDefaultActionHandler;
import oracle.iam.platform.kernel.spi.ActionHandler;

public class RelationOrchestration extends AbstractOrchestrationTarget {
  private String relationType;
  private HashMap<String, ContextAware> participants;

  public RelationOrchestration() {
  }

  /**
   * Only this constructor creates the participant map; the no-argument constructor leaves it null.
   */
  public RelationOrchestration(String relationType) {
    this.relationType = relationType;
    participants = new HashMap();
  }

  public void setRelationType(String relationType) {
    this.relationType = relationType;
  }

  public String getRelationType() {
    return relationType;
  }

  /**
   * The map is keyed by participant type, so adding a second participant of the same type replaces
   * the first.
   */
  public void addParticipant(String partType, ContextAwareString partID) {
    participants.put(partType, partID);
  }

  public void deleteParticipant(String partType) {
    participants.remove(partType);
  }

  /**
   * Returns the live map, so changes made through it change this target's participants.
   */
  public HashMap<String, ContextAware> getParticipants() {
    return participants;
  }

  public Object getExisting() {
    return null;
  }

  public String getType() {
    return relationType;
  }

  public String getEntityId() {
    return null;
  }

  public Class<? extends ActionHandler> getDefaultActionHandler() {
    return RelationDefaultActionHandler.class;
  }

  public void setEntityId(String entityId)
  {
  }

  public String[] getAllEntityId()
  {
    return null;
  }

  public Object[] getAllExisting()
  {
    return null;
  }

  public void setAllEntityId(String[] entityId)
  {
  }
}

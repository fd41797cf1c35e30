package oracle.iam.certification.vo;

/**
 * Bean class holding the entity id and listener name of a required certification.
 *
 */
public class CertRequired{

  private String entityId = null;
  /**
   * The listener name defaults to "none" rather than null. entityId starts as null.
   */
  private String listenerName = "none";

  public CertRequired(){
  }

  public void setEntityId(String objId){
    entityId = objId;
  }

  public String getEntityId(){
    return entityId;
  }

  public void setListenerName(String listenerName){
    this.listenerName = listenerName;
  }

  public String getListenerName(){
    return listenerName;
  }

}

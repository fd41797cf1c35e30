/*
 * Describes a duty as a serializable bean: its attributes, its DutyType, the long registration ID
 * of a source datastore context, a set flag, an array of nested Duty objects and a connecting
 * operator string. Arrays of Duty are held by RuleElement and Violation. Nothing here ties the set
 * flag to the nested array, so the two are kept in step only by whoever fills them.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;

public class Duty implements Serializable
{
    
  private Attribute[] attributes;
  private DutyType dutyType;
  /**
   * A primitive long, so the ID reads 0 until it is set and is never null.
   */
  private long sourceDatastoreContextRegID;
  /**
   * Starts false, so a new Duty reports isSet() as false until setSet(true) is called.
   */
  private boolean set = false;
  private Duty[] dutyObjects;
  private String connectingOperator;

  public Attribute[] getAttributes() {
    return attributes;
  }

  public void setAttributes(Attribute[] attributes) {
    this.attributes = attributes;
  }

  public String getConnectingOperator() {
    return connectingOperator;
  }

  public void setConnectingOperator(String connectingOperator) {
    this.connectingOperator = connectingOperator;
  }

  public Duty[] getDutyObjects() {
    return dutyObjects;
  }

  public void setDutyObjects(Duty[] dutyObjects) {
    this.dutyObjects = dutyObjects;
  }

  public DutyType getDutyType() {
    return dutyType;
  }

  public void setDutyType(DutyType dutyType) {
    this.dutyType = dutyType;
  }

  public boolean isSet() {
    return set;
  }

  public void setSet(boolean set) {
    this.set = set;
  }

public long getSourceDatastoreContextRegID() {
		return sourceDatastoreContextRegID;
	}

public void setSourceDatastoreContextRegID(long sourceDatastoreContextregID) {
	this.sourceDatastoreContextRegID = sourceDatastoreContextregID;
}
	
}

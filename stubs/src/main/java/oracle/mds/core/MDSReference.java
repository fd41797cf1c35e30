/* Stand-in for the metadata store's MDSReference (outside code no registry serves): a reference
   to a document, as query results and beans hold it. */
package oracle.mds.core;

import oracle.mds.naming.MOName;

public class MDSReference {
  private final MOName name;

  public MDSReference(MOName name) {
    this.name = name;
  }

  public MOReference getMOReference() {
    return new MOReference(name);
  }

  @Override
  public String toString() {
    return name.toString();
  }
}

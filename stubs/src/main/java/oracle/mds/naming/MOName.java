/* Stand-in for the metadata store's MOName (outside code no registry serves): the name of one
   metadata object, leading to the reference that sessions take. */
package oracle.mds.naming;

import oracle.mds.core.MDSReference;

public class MOName extends DocumentName {
  public MOName(String absoluteName) {
    super(absoluteName);
  }

  public MDSReference getMDSReference() {
    return new MDSReference(this);
  }
}
